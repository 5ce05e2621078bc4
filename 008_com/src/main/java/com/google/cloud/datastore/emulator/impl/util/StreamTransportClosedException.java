package com.google.cloud.datastore.emulator.impl.util;

import com.google.common.annotations.VisibleForTesting;

/**
 * Indicates that the underlying stream transport was closed while the gRPC service method was
 * executing.
 */
public final class StreamTransportClosedException extends IllegalStateException {

  /**
   * Only the wrapping observer creates this, keeping the closed-stream IllegalStateException as
   * its cause.
   */
  StreamTransportClosedException(IllegalStateException cause) {
    super(cause);
  }

  /**
   * Builds an instance without a real closed stream.
   */
  @VisibleForTesting
  public static StreamTransportClosedException fake() {
    return new StreamTransportClosedException(
        new IllegalStateException("fake stream closed error"));
  }
}
