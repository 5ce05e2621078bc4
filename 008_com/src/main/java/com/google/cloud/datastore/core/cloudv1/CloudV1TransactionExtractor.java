/*
 * Reads the transaction handle carried by lookup, query, commit and rollback requests, returning
 * null when the request names no transaction. Every extract overload funnels into the ByteString
 * helper. That helper treats empty bytes as no transaction and turns a decoding failure from
 * Transactions into a bad-request DatastoreException. One shared instance serves all callers,
 * since the class holds no state.
 */
package com.google.cloud.datastore.core.cloudv1;

import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.DatastoreExceptionHelper;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.extractor.Extractor;
import com.google.cloud.datastore.core.internal.Transactions;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RunQueryRequest;
import com.google.protobuf.ByteString;

/** The transaction handle of a v1 request, or null when it runs outside a transaction. */
public final class CloudV1TransactionExtractor extends Extractor<Long> {

  public static final CloudV1TransactionExtractor INSTANCE = new CloudV1TransactionExtractor();

  private CloudV1TransactionExtractor() {}

  private static Long handle(ByteString transaction) throws DatastoreException {
    // Empty bytes mean no transaction, so a rollback request with no transaction set yields null
    // rather than an error.
    if (transaction.isEmpty()) {
      return null;
    }
    try {
      return Transactions.getTransactionHandle(transaction);
    } catch (InvalidConversionException e) {
      // The conversion message goes in as an argument to a %s template, so any percent signs in it
      // are not read as format codes.
      throw DatastoreExceptionHelper.badRequest(e, "%s", e.getMessage());
    }
  }

  private static Long handle(ReadOptions readOptions) throws DatastoreException {
    // Only the TRANSACTION case of the consistency oneof carries a handle; any other case,
    // including none set, gives null.
    return readOptions.getConsistencyTypeCase() == ReadOptions.ConsistencyTypeCase.TRANSACTION
        ? handle(readOptions.getTransaction())
        : null;
  }

  public Long extract(LookupRequest request) throws DatastoreException {
    return handle(request.getReadOptions());
  }

  public Long extract(RunQueryRequest request) throws DatastoreException {
    return handle(request.getReadOptions());
  }

  public Long extract(CommitRequest request) throws DatastoreException {
    // A commit whose transaction selector is unset or is not TRANSACTION is treated as running
    // outside a transaction.
    return request.getTransactionSelectorCase() == CommitRequest.TransactionSelectorCase.TRANSACTION
        ? handle(request.getTransaction())
        : null;
  }

  public Long extract(RollbackRequest request) throws DatastoreException {
    return handle(request.getTransaction());
  }
}
