package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Associates arbitrary data with a DatabaseRef for use as a cache key. Only the DatabaseRef takes
 * part in equality and hashing.
 */
@AutoValue
public abstract class DatabaseRefCacheKey<T> {

  /**
   * Only this field is an AutoValue property, so only it takes part in equals and hashCode.
   */
  public abstract DatabaseRef databaseRef();

  @Nullable
  private T data;

  @Nullable
  public T data() {
    return data;
  }

  public static <T> DatabaseRefCacheKey<T> of(DatabaseRef ref, @Nullable T data) {
    DatabaseRefCacheKey<T> key = new AutoValue_DatabaseRefCacheKey<>(ref);
    // Data is set after construction, outside the AutoValue fields, so two keys with different
    // data are still equal.
    key.data = data;
    return key;
  }
}
