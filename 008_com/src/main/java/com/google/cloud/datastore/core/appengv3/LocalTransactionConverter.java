/*
 * Both directions go through Transactions. A handle becomes v1 transaction bytes, and bytes are
 * decoded back to a handle, which is set on a new v3 Transaction with the given app and database
 * id.
 */
package com.google.cloud.datastore.core.appengv3;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.internal.Transactions;
import com.google.protobuf.ByteString;

/** Converts between the transaction bytes of the v1 API and the local store's v3 transactions. */
public class LocalTransactionConverter {

  public ByteString toTransactionBytes(long handle) {
    return Transactions.toTransactionBytes(handle);
  }

  public DatastorePb.Transaction toV3Transaction(
      ByteString transaction, String appId, String databaseId) throws InvalidConversionException {
    // The declared InvalidConversionException can only come from decoding the handle, before
    // anything else is set.
    DatastorePb.Transaction v3Transaction =
        new DatastorePb.Transaction()
            .setHandle(Transactions.getTransactionHandle(transaction))
            .setApp(appId);
    // An empty database id leaves the field unset; a null one throws NullPointerException.
    if (!databaseId.isEmpty()) {
      v3Transaction.setDatabaseId(databaseId);
    }
    return v3Transaction;
  }
}
