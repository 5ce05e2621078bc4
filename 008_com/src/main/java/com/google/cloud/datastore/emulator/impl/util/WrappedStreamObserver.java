/*
 * Wraps a gRPC StreamObserver to give streaming handlers clearer failures. Values and completion
 * pass straight through. An IllegalStateException from onNext is rethrown as
 * StreamTransportClosedException. In onError, a DatastoreException becomes a StatusException
 * carrying its canonical code, and any other error is forwarded unchanged.
 */
package com.google.cloud.datastore.emulator.impl.util;

import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.common.flogger.GoogleLogger;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.stub.StreamObserver;

public class WrappedStreamObserver<T> implements StreamObserver<T> {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/cloud/datastore/emulator/impl/util/WrappedStreamObserver");

  private final StreamObserver<T> underlying;

  public WrappedStreamObserver(StreamObserver<T> underlying) {
    this.underlying = underlying;
  }

  @Override
  public void onNext(T value) {
    try {
      underlying.onNext(value);
    } catch (IllegalStateException e) {
      // Calling onNext on a stream whose transport is already closed throws an
      // IllegalStateException; rethrow it as a distinct type so callers can tell it apart.
      throw new StreamTransportClosedException(e);
    }
  }

  @Override
  public void onError(Throwable t) {
    // The full cause is logged only at fine level, while info level gets just the message.
    logger.atFine().withCause(t).log("operation failed.");
    logger.atInfo().log("operation failed: %s", t.getMessage());
    if (t instanceof DatastoreException) {
      DatastoreException e = (DatastoreException) t;
      // The numeric code from toStatus is turned back into a gRPC Status, and the exception
      // message becomes its description.
      Status status =
          Status.fromCodeValue(FirestoreEmulatorConverters.toStatus(e).getCode())
              .withDescription(e.getMessage());
      underlying.onError(new StatusException(status));
    } else {
      underlying.onError(t);
    }
  }

  @Override
  public void onCompleted() {
    this.underlying.onCompleted();
  }
}
