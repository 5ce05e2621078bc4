package com.google.testing.platform.api.error

/**
 * Summary of an error, carried by the platform's exceptions.
 */
public interface ErrorSummary
