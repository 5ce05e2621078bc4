/*
 * Unchecked exception for reporting a thread interruption; every constructor sets the interrupt
 * flag of the current thread, so code further up that checks Thread.interrupted still sees the
 * interruption.
 */
package com.google.common.base;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;

import org.checkerframework.checker.nullness.qual.Nullable;

@Deprecated
@GoogleInternal
@GwtIncompatible
public class InterruptedRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public InterruptedRuntimeException() {
    super();
    // This runs at construction, not when thrown, so the thread that builds the exception is the
    // one marked interrupted.
    Thread.currentThread().interrupt();
  }

  public InterruptedRuntimeException(final @Nullable String message) {
    super(message);
    Thread.currentThread().interrupt();
  }

  public InterruptedRuntimeException(final @Nullable InterruptedException interruptedException) {
    super(interruptedException);
    Thread.currentThread().interrupt();
  }

  public InterruptedRuntimeException(
      final @Nullable String message, final @Nullable InterruptedException interruptedException) {
    super(message, interruptedException);
    Thread.currentThread().interrupt();
  }
}
