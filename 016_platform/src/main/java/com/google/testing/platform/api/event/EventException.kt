/*
 * Exception for failures in the event layer, carrying an error summary, a message and an optional
 * cause.
 */
package com.google.testing.platform.api.event

import com.google.testing.platform.api.error.ErrorSummary
import com.google.testing.platform.core.error.UtpException

/**
 * Passes errorSummary first to UtpException.
 */
public class EventException(
  message: String,
  errorSummary: ErrorSummary,
  throwable: Throwable? = null,
) : UtpException(errorSummary, message, throwable)
