/*
 * Writes a PartitionRef onto a v3 key in place and returns that same key: the app is always set,
 * while database id and namespace are set only when non-empty.
 */
package com.google.cloud.datastore.core.appengv3;

import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

/** Stamps a partition (app, database id and namespace) on v3 keys. */
public final class AppEngV3PartitionRefAccessor {

  private AppEngV3PartitionRefAccessor() {}

  public static Reference set(Reference key, PartitionRef partitionRef) {
    key.setApp(partitionRef.databaseRef().appId());
    // An empty value clears the field, so it is absent rather than present and empty; e.g. a
    // namespace of "" leaves the key with no namespace.
    if (partitionRef.databaseRef().databaseId().isEmpty()) {
      key.clearDatabaseId();
    } else {
      key.setDatabaseId(partitionRef.databaseRef().databaseId());
    }
    if (partitionRef.namespace().isEmpty()) {
      key.clearNameSpace();
    } else {
      key.setNameSpace(partitionRef.namespace());
    }
    return key;
  }
}
