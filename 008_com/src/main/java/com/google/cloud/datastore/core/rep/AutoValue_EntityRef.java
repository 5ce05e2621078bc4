/*
 * Extends the entity reference value class so that path() and parent() are computed lazily and
 * cached. Each result is computed under a lock on the first successful call and then read without
 * locking.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.concurrent.LazyInit;

final class AutoValue_EntityRef extends $AutoValue_EntityRef {

  AutoValue_EntityRef(
      PartitionRef partitionRef,
      ImmutableList<PathElement> pathElements) {
    super(partitionRef, pathElements);
  }

  /**
   * Null marks the path as not yet computed. volatile makes the double-checked read see a fully
   * published value, and transient leaves it out of serialized form, so it is rebuilt on first
   * use.
   */
  @LazyInit
  private transient volatile Path path;

  @Override
  public Path path() {
    if (path == null) {
      synchronized (this) {
        if (path == null) {
          path = super.path();
          // A null result could not be told apart from the not-yet-computed marker, so it is
          // rejected with a NullPointerException rather than cached. The next call then tries
          // again.
          if (path == null) {
            throw new NullPointerException("path() cannot return null");
          }
        }
      }
    }
    return path;
  }

  @LazyInit
  private transient volatile EntityRef parent;

  @Override
  public EntityRef parent() {
    if (parent == null) {
      synchronized (this) {
        if (parent == null) {
          parent = super.parent();
          if (parent == null) {
            throw new NullPointerException("parent() cannot return null");
          }
        }
      }
    }
    return parent;
  }
}
