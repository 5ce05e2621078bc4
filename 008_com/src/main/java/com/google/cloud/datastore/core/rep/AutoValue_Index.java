/*
 * Adds a lazily computed, cached state2 on top of the base index value, whose fields are all
 * passed straight to the superclass. The first call to state2 computes super.state2() while
 * holding a lock on this instance and stores the result. Later calls read the volatile field
 * without locking.
 */
package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.internal.StorageFormat;
import com.google.common.base.Optional;
import com.google.errorprone.annotations.concurrent.LazyInit;

final class AutoValue_Index extends $AutoValue_Index {

  /**
   * Transient, so the cached value is not serialized and is recomputed after deserialization.
   */
  @LazyInit
  private transient volatile IndexState state2;

  AutoValue_Index(
      IndexDef definition,
      long id,
      Optional<StorageFormat.BuiltinIndexId> builtinIndexId,
      Long updateTimeMicros,
      WorkflowState workflowState,
      boolean error,
      Index.StorageVersion storageVersion) {
    super(
        definition,
        id,
        builtinIndexId,
        updateTimeMicros,
        workflowState,
        error,
        storageVersion);
  }

  @Override
  public IndexState state2() {
    // The outer null check skips the lock once the value is cached. The inner check stops two
    // threads that raced past the outer check from both computing it. A null result throws and is
    // not cached, so the next call tries again.
    if (state2 == null) {
      synchronized (this) {
        if (state2 == null) {
          state2 = super.state2();
          if (state2 == null) {
            throw new NullPointerException("state2() cannot return null");
          }
        }
      }
    }
    return state2;
  }

}
