/*
 * Immutable workflow state paired with an error flag, with value-based equality, hashing and
 * string form; a null workflow state is rejected at construction.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_IndexState extends IndexState {

  private final WorkflowState workflowState;

  private final boolean error;

  AutoValue_IndexState(
      WorkflowState workflowState,
      boolean error) {
    if (workflowState == null) {
      throw new NullPointerException("Null workflowState");
    }
    this.workflowState = workflowState;
    this.error = error;
  }

  @Override
  public WorkflowState workflowState() {
    return workflowState;
  }

  @Override
  public boolean error() {
    return error;
  }

  @Override
  public String toString() {
    String workflowStateString = String.valueOf(workflowState);
    boolean error = this.error;
    // 39 covers the 34 characters of fixed text plus 5 for "false", the longer of the two boolean
    // spellings.
    int length = 39 + String.valueOf(workflowStateString).length();
    return new StringBuilder(length)
        .append("IndexState{workflowState=")
        .append(workflowStateString)
        .append(", error=")
        .append(error)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexState) {
      IndexState that = (IndexState) o;
      return this.workflowState.equals(that.workflowState())
          && this.error == that.error();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.workflowState.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= this.error ? 1231 : 1237;
    return h$;
  }

}
