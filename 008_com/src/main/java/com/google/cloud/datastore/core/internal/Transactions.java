package com.google.cloud.datastore.core.internal;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.primitives.Longs;
import com.google.protobuf.ByteString;

/** The byte form of transaction handles: the handle as 8 big-endian bytes. */
public final class Transactions {

  private Transactions() {}

  public static ByteString toTransactionBytes(long handle) {
    return ByteString.copyFrom(Longs.toByteArray(handle));
  }

  /** The handle held by transaction bytes. */
  public static long getTransactionHandle(ByteString transaction)
      throws InvalidConversionException {
    InvalidConversionException.checkConversion(
        transaction.size() == Longs.BYTES, "Invalid transaction.");
    return Longs.fromByteArray(transaction.toByteArray());
  }
}
