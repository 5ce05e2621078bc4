/*
 * Unchecked exception that keeps two messages apart: an internal one, which getMessage returns,
 * and an external one that starts as a generic notice. Each constructor picks which arguments fill
 * each message, and the final setters can change both later.
 */
package com.google.common.base;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;

import org.checkerframework.checker.nullness.qual.Nullable;

@Deprecated
@GoogleInternal
@GwtIncompatible
public class GoogleRuntimeException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  private @Nullable String internalMessage;

  private String externalMessage = "A system error has occurred";

  public GoogleRuntimeException() {
    super();
  }

  public GoogleRuntimeException(@Nullable String internalMessage) {
    super(internalMessage);
    setInternalMessage(internalMessage);
  }

  public GoogleRuntimeException(@Nullable String externalMessage, @Nullable Throwable cause) {
    super(externalMessage, cause);
    // A null cause leaves the internal message null rather than a stack trace; a null
    // externalMessage on the next line replaces the default notice with null.
    setInternalMessage(cause == null ? null : Throwables.getStackTraceAsString(cause));
    setExternalMessage(externalMessage);
  }

  public GoogleRuntimeException(@Nullable GoogleException googleException) {
    super(googleException);
    setInternalMessage(googleException.getInternalMessage());
    setExternalMessage(googleException.getExternalMessage());
  }

  public final @Nullable String getInternalMessage() {
    return internalMessage;
  }

  public final void setInternalMessage(@Nullable String internalMessage) {
    this.internalMessage = internalMessage;
  }

  public final @Nullable String getExternalMessage() {
    return externalMessage;
  }

  public final void setExternalMessage(@Nullable String externalMessage) {
    this.externalMessage = externalMessage;
  }

  /**
   * Returns the message for internal consumption.
   */
  @Override
  public @Nullable String getMessage() {
    // Because this returns the internal message, after the cause constructor it yields the cause's
    // stack trace, not externalMessage.
    return getInternalMessage();
  }
}
