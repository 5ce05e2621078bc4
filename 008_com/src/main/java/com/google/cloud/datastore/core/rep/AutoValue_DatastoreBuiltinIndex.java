/*
 * Stores an immutable index description made of a mode, a workflow state and an optional update
 * time in microseconds, and derives equality, hashing and string form from those three fields. The
 * constructor rejects a null mode or workflow state, so the other methods dereference both without
 * checks. Only updateTimeMicros is compared and hashed null-safely.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_DatastoreBuiltinIndex extends DatastoreBuiltinIndex {

  private final DatastoreBuiltinIndex.Mode mode;

  private final WorkflowState workflowState;

  private final @Nullable Long updateTimeMicros;

  AutoValue_DatastoreBuiltinIndex(
      DatastoreBuiltinIndex.Mode mode,
      WorkflowState workflowState,
      @Nullable Long updateTimeMicros) {
    // Each null check runs before its assignment, so construction fails with a
    // NullPointerException naming the first missing field, and no instance is returned.
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    if (workflowState == null) {
      throw new NullPointerException("Null workflowState");
    }
    this.workflowState = workflowState;
    this.updateTimeMicros = updateTimeMicros;
  }

  @Override
  public DatastoreBuiltinIndex.Mode mode() {
    return mode;
  }

  @Override
  public WorkflowState workflowState() {
    return workflowState;
  }

  @Override
  public @Nullable Long updateTimeMicros() {
    return updateTimeMicros;
  }

  @Override
  public String toString() {
    return "DatastoreBuiltinIndex{"
        + "mode=" + mode
        + ", "
        + "workflowState=" + workflowState
        + ", "
        + "updateTimeMicros=" + updateTimeMicros
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DatastoreBuiltinIndex, not only this class, and reads the other side through its
    // accessors, so a different implementation with equal field values compares equal.
    if (o instanceof DatastoreBuiltinIndex) {
      DatastoreBuiltinIndex that = (DatastoreBuiltinIndex) o;
      return this.mode.equals(that.mode())
          && this.workflowState.equals(that.workflowState())
          && ((this.updateTimeMicros == null) ? (that.updateTimeMicros() == null) : this.updateTimeMicros.equals(that.updateTimeMicros()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.mode.hashCode();
    h$ *= 1000003;
    h$ ^= this.workflowState.hashCode();
    h$ *= 1000003;
    h$ ^= (updateTimeMicros == null) ? 0 : this.updateTimeMicros.hashCode();
    return h$;
  }

}
