package com.google.common.base;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;

import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * Checked exception class for displaying various error messages.
 */
@Deprecated
@GoogleInternal
@GwtIncompatible
public class GoogleException extends Exception {

  private static final long serialVersionUID = 1L;

  private @Nullable String internalMessage;

  /**
   * Default text for external viewing, kept unless a constructor or setExternalMessage replaces
   * it. Passing a null external message replaces it with null.
   */
  private String externalMessage = "A system error has occurred";

  public GoogleException() {}

  public GoogleException(@Nullable Throwable t) {
    super(t);
    // The whole stack trace of the cause becomes the internal message, so getMessage returns that
    // trace rather than the cause's own message.
    setInternalMessage(Throwables.getStackTraceAsString(t));
  }

  public GoogleException(@Nullable Throwable t, @Nullable String externalMessage) {
    // The superclass message is the external one, but getMessage is overridden to return the
    // internal message instead.
    super(externalMessage, t);
    setInternalMessage(Throwables.getStackTraceAsString(t));
    setExternalMessage(externalMessage);
  }

  public GoogleException(@Nullable String internalMessage) {
    super(internalMessage);
    setInternalMessage(internalMessage);
  }

  public GoogleException(@Nullable String internalMessage, @Nullable String externalMessage) {
    super(internalMessage);
    setInternalMessage(internalMessage);
    setExternalMessage(externalMessage);
  }

  /**
   * Returns the message for internal consumption.
   */
  public @Nullable String getInternalMessage() {
    return internalMessage;
  }

  /**
   * Sets the message for internal consumption.
   */
  public final void setInternalMessage(@Nullable String internalMessage) {
    this.internalMessage = internalMessage;
  }

  /**
   * Returns the message for external viewing.
   */
  public @Nullable String getExternalMessage() {
    return externalMessage;
  }

  /**
   * Sets the message for external viewing.
   */
  public final void setExternalMessage(@Nullable String externalMessage) {
    this.externalMessage = externalMessage;
  }

  /**
   * Returns the message for internal consumption.
   */
  @Override
  public @Nullable String getMessage() {
    // getMessage returns the internal message, so it is null whenever no internal message was set,
    // as with the no-argument constructor.
    return getInternalMessage();
  }
}
