/*
 * Immutable index status that combines a workflow state with an error flag and can be converted to
 * the legacy Index.State values.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IndexState {

  public abstract WorkflowState workflowState();
  public abstract boolean error();

  public static IndexState of(WorkflowState workflowState) {
    return create(workflowState, false);
  }

  public static IndexState create(WorkflowState workflowState, boolean error) {
    return new AutoValue_IndexState(workflowState, error);
  }

  public Index.State toLegacyState() {
    // The error flag wins over any workflow state, so create(SERVING, true) yields ERROR rather
    // than ENABLED.
    if (error()) {
      return Index.State.ERROR;
    }
    switch (workflowState()) {
      case CREATED:
        return Index.State.CREATED;
      case ENABLING:
        return Index.State.ENABLING;
      case SERVING:
        return Index.State.ENABLED;
      case NON_SERVING:
        return Index.State.NON_SERVING;
      // Names differ across the two enums here: DISABLING becomes DELETING, and DELETED becomes
      // DISABLED.
      case DISABLING:
        return Index.State.DELETING;
      case DELETED:
        return Index.State.DISABLED;
      default:
        // Any workflow state not listed above fails here instead of being mapped.
        throw new IllegalArgumentException(String.format("Invalid or unknown index state: %s", workflowState()));
    }
  }
}
