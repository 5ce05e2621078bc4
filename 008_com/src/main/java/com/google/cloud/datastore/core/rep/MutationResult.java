package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

/** The result of one mutation: the key written and the entity's version after the write. */
public final class MutationResult {

  private final OnestoreEntity.Reference key;
  private final long updateVersion;

  private MutationResult(OnestoreEntity.Reference key, long updateVersion) {
    this.key = key;
    this.updateVersion = updateVersion;
  }

  public static MutationResult create(OnestoreEntity.Reference key, long updateVersion) {
    return new MutationResult(key, updateVersion);
  }

  public OnestoreEntity.Reference key() {
    return key;
  }

  public long updateVersion() {
    return updateVersion;
  }
}
