package com.google.testing.platform.core.error

import com.google.testing.platform.api.error.ErrorSummary

/**
 * Unchecked base exception of the test platform; keeps the summary of the error it reports.
 */
public open class UtpException(
  public val errorSummary: ErrorSummary,
  message: String,
  cause: Throwable?,
) : RuntimeException(message, cause)
