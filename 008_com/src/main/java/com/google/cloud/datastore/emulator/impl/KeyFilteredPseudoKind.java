package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.api.DatastorePb.Query;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.List;

/**
 * A metadata kind (such as __kind__) whose entities are made up from the store when queried. Its
 * queries may only filter on __key__; the key range is handed to {@link #runQuery}.
 */
abstract class KeyFilteredPseudoKind {
  final BaseLocalDatastore localDatastore;

  KeyFilteredPseudoKind(BaseLocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
  }

  BaseLocalDatastore getDatastore() {
    return localDatastore;
  }

  abstract String getKindName();

  /**
   * The entities of this kind in the key range; a null key leaves that end open.
   */
  abstract List<EntityProto> runQuery(
      Query query,
      Reference startKey,
      boolean startInclusive,
      Reference endKey,
      boolean endInclusive)
      throws DatastoreException;
}
