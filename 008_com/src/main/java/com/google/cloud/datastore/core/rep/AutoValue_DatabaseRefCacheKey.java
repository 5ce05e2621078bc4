/*
 * A cache key whose identity is its non-null DatabaseRef. The type parameter T takes no part in
 * equals or hashCode, so keys for different T with the same DatabaseRef are equal and hash alike.
 */
package com.google.cloud.datastore.core.rep;

/**
 * Cache key addressed by a {@link DatabaseRef}.
 *
 * @param <T> The type that can be addressed by this key.
 */
final class AutoValue_DatabaseRefCacheKey<T> extends DatabaseRefCacheKey<T> {

  private final DatabaseRef databaseRef;

  AutoValue_DatabaseRefCacheKey(DatabaseRef databaseRef) {
    if (databaseRef == null) {
      throw new NullPointerException("Null databaseRef");
    }
    this.databaseRef = databaseRef;
  }

  @Override
  public DatabaseRef databaseRef() {
    return databaseRef;
  }

  @Override
  public String toString() {
    return "DatabaseRefCacheKey{"
        + "databaseRef=" + databaseRef + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatabaseRefCacheKey) {
      DatabaseRefCacheKey<?> that = (DatabaseRefCacheKey<?>) o;
      // Any DatabaseRefCacheKey counts regardless of its type argument, because the wildcard cast
      // discards T.
      return (this.databaseRef.equals(that.databaseRef()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= databaseRef.hashCode();
    return h;
  }

}
