package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.extractor.Extractor;
import com.google.cloud.datastore.core.internal.Transactions;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import javax.annotation.Nullable;

/**
 * Miscellaneous utility methods.
 */
class Utils {
  /**
   * Extracts the transaction handle for a request.
   *
   * @param requestTransactionHandleExtractor The extractor for the request's transaction handle.
   * @param message                         The request of interest.
   * @return The transaction handle, or null if there is no request.
   */
  static Long transactionHandleFromMessage(
      Extractor<Long> requestTransactionHandleExtractor, MessageLite message)
  {
    try {
      // A null message returns null rather than failing, so callers must treat null as "no
      // transaction".
      return message == null ? null : requestTransactionHandleExtractor.extract(message);
    } catch (DatastoreException ex) {
      // The checked DatastoreException is wrapped unchecked, so callers get a RuntimeException
      // instead of an error they can map to a response code.
      throw new RuntimeException(ex);
    }
  }

  // Ensure the supplied condition is true; otherwise, raise an error for interpretation upstream.
  static void checkRequest(boolean condition, String message, @Nullable Throwable cause)
      throws DatastoreException {
    if (!condition) {
      // A failed check is always reported as BAD_REQUEST; use newError directly for any other
      // error code.
      throw newError(DatastorePb.Error.ErrorCode.BAD_REQUEST, message, cause);
    }
  }

  static void checkRequest(boolean condition, String message) throws DatastoreException {
    checkRequest(condition, message, null);
  }

  static DatastoreException newError(
      DatastorePb.Error.ErrorCode errorCode, String message, @Nullable Throwable cause) {
    return new DatastoreException(message, errorCode, cause);
  }

  static DatastoreException newError(DatastorePb.Error.ErrorCode errorCode, String message) {
    return newError(errorCode, message, null);
  }

  /**
   * Extracts the transaction handle from a {@link ByteString}.
   *
   * @param transactionHandle The bytes containing the transaction handle.
   * @return The transaction handle as a long.
   */
  public static long transactionHandleFromTransactionBytes(ByteString transactionHandle)
      throws InvalidConversionException {
    // Malformed bytes raise InvalidConversionException, which the caller must handle or translate.
    return Transactions.getTransactionHandle(transactionHandle);
  }
}
