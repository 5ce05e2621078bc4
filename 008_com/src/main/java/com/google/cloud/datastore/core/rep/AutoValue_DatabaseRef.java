/*
 * Adds lazily computed, cached copies of three derived values (the database id as a ByteString,
 * the app id, and the app id as a ByteString) to the DatabaseRef built by its superclass. Each
 * accessor uses double-checked locking on a volatile field, so the superclass computation runs at
 * most once per instance once it succeeds.
 */
package com.google.cloud.datastore.core.rep;

import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.protobuf.ByteString;

final class AutoValue_DatabaseRef extends $AutoValue_DatabaseRef {

  /**
   * The field is transient, so it is not serialized and is recomputed on first use after
   * deserialization. volatile makes a value written inside the lock visible to the unsynchronized
   * first check.
   */
  @LazyInit
  private transient volatile ByteString databaseIdAsByteString;

  @LazyInit
  private transient volatile String appId;

  @LazyInit
  private transient volatile ByteString appIdAsByteString;

  AutoValue_DatabaseRef(
      DatabaseRef.Directory directory,
      String autoPartitionId,
      String rawProjectId,
      String databaseId) {
    super(directory, autoPartitionId, rawProjectId, databaseId);
  }

  @java.lang.Override
  public ByteString databaseIdAsByteString() {
    // The first check skips the lock once a value is cached. The second check, inside the lock,
    // stops two racing threads from both computing it. A null result throws and leaves the field
    // null, so the next call tries again.
    if (databaseIdAsByteString == null) {
      synchronized (this) {
        if (databaseIdAsByteString == null) {
          ByteString tmp = super.databaseIdAsByteString();
          if (tmp == null) {
            throw new NullPointerException("databaseIdAsByteString() cannot return null");
          }
          databaseIdAsByteString = tmp;
        }
      }
    }
    return databaseIdAsByteString;
  }

  @java.lang.Override
  public String appId() {
    if (appId == null) {
      synchronized (this) {
        if (appId == null) {
          String tmp = super.appId();
          if (tmp == null) {
            throw new NullPointerException("appId() cannot return null");
          }
          appId = tmp;
        }
      }
    }
    return appId;
  }

  @java.lang.Override
  public ByteString appIdAsByteString() {
    if (appIdAsByteString == null) {
      synchronized (this) {
        if (appIdAsByteString == null) {
          ByteString tmp = super.appIdAsByteString();
          if (tmp == null) {
            throw new NullPointerException("appIdAsByteString() cannot return null");
          }
          appIdAsByteString = tmp;
        }
      }
    }
    return appIdAsByteString;
  }

}
