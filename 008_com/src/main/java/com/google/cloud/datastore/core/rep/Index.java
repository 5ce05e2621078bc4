package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.admininternal.Filter;
import com.google.cloud.datastore.internal.StorageFormat;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

/**
 * Metadata about an index.
 */
@AutoValue
public abstract class Index {
  /** Enum describing the various states an Index can be in. */
  public enum State {
    ENABLING,

    ENABLED,

    DELETING,

    DISABLING,

    @Deprecated
    DISABLED,

    ERROR,

    CREATED,

    NON_SERVING;

    /**
     * Returns the corresponding {@link WorkflowState}.
     *
     * <p>The mapping is lossy: DISABLING, DELETING and ERROR all map to
     * {@link WorkflowState#DISABLING}.
     */
    public WorkflowState toWorkflowStateLossy() {
      switch (this) {
        case CREATED:
          return WorkflowState.CREATED;
        case NON_SERVING:
          return WorkflowState.NON_SERVING;
        case ENABLED:
          return WorkflowState.SERVING;
        case ENABLING:
          return WorkflowState.ENABLING;
        case DISABLING:
        case DELETING:
        case ERROR:
          return WorkflowState.DISABLING;
        case DISABLED:
          return WorkflowState.DELETED;
      }
      // Reached only if a State constant has no case above. The switch has no default, so each new
      // constant needs a case.
      throw new AssertionError(); // impossible
    }
  }

  /** Mapping from {@link Filter.StateFilter} to the set of workflow state that it returns. */
  public static final ImmutableMultimap<Filter.StateFilter, WorkflowState> STATE_FILTER_VISIBILITY =
      new ImmutableMultimap.Builder<Filter.StateFilter, WorkflowState>()
          .putAll(
              Filter.StateFilter.USER_VISIBLE,
              WorkflowState.CREATED,
              WorkflowState.ENABLING,
              WorkflowState.SERVING)
          .putAll(
              Filter.StateFilter.SHOW_NON_SERVING,
              WorkflowState.CREATED,
              WorkflowState.ENABLING,
              WorkflowState.SERVING,
              WorkflowState.NON_SERVING)
          .putAll(Filter.StateFilter.ALL, WorkflowState.values())
          .putAll(Filter.StateFilter.STATE_FILTER_UNSPECIFIED, WorkflowState.values())
          .build();

  /**
   * Workflow states not listed, such as CREATED, DISABLING and DELETED, do not receive index row
   * updates. writing() ignores the error flag.
   */
  private static final ImmutableSet<WorkflowState> WRITING_STATES =
      ImmutableSet.of(
        WorkflowState.ENABLING, WorkflowState.SERVING, WorkflowState.NON_SERVING);

  /** Definition of the index. */
  public abstract IndexDef definition();

  /** Internal ID of the index. */
  public abstract long id();


  /** Returns a builtin index id corresponding to this index, if it is a built-in index. */
  public abstract Optional<StorageFormat.BuiltinIndexId> builtinIndexId();

  /** Current {@link State} of the index. */
  @Deprecated
  public State state() {
    // Derived from the workflow state and error flag. It can differ from a State passed to
    // Builder.state, whose mapping is lossy.
    return state2().toLegacyState();
  }

  /** Last update time in microseconds; may be null. */
  @Nullable
  public abstract Long updateTimeMicros();

  /** Current location of the index in its workflow.*/
  public abstract WorkflowState workflowState();

  /** Error encountered by workflow execution. */
  public abstract boolean error();

  /** Current state of the index. */
  public IndexState state2() {
    return IndexState.create(workflowState(), error());
  }

  /** Indicates if the index can receive updates from index rows being added or removed.*/
  public boolean writing() {
    return WRITING_STATES.contains(workflowState());
  }

  /**
   * Storage format version followed by the index.
   */
  public abstract StorageVersion storageVersion();

  /** See description of {@link #storageVersion()}. */
  public enum StorageVersion {
    /** Default version. */
    V1,
    V2;
  }

  /** Whether this index is a firestore built-in index supporting a single field. */
  public boolean isFirestoreSingleField() {
    long indexId = id();
    // Decided from id() alone; builtinIndexId() is not consulted.
    return indexId == -6L
        || indexId == -9L
        || indexId == -7L
        || indexId == -10L
        || indexId == -12L
        || indexId == -13L;
  }

  public abstract Builder toBuilder();

  public static Index.Builder builder() {
    // Defaults the storage version to V1 and the error flag to false. builtinIndexId defaults to
    // absent and updateTimeMicros to null, so definition, id and workflow state must be set before
    // build().
    return new $AutoValue_Index.Builder().storageVersion(StorageVersion.V1).error(false);
  }

  /** Builder for {@link Index}. */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder definition(IndexDef indexDef);

    public abstract Builder id(long id);

    public abstract Builder builtinIndexId(StorageFormat.BuiltinIndexId builtinIndexId);

    public abstract Builder builtinIndexId(Optional<StorageFormat.BuiltinIndexId> builtinIndexId);

    /**
     * Sets the state of the index from a legacy {@link State}; ERROR also sets the error flag.
     *
     * @deprecated Prefer {@link #workflowState} and {@link #error} to properly set the {@link
     *     State}.
     */
    @Deprecated
    public Builder state(State state) {
      // ERROR becomes DISABLING with the error flag set, and every other state clears the flag.
      // DELETING and DISABLING both become DISABLING, so the distinction is lost.
      return workflowState(state.toWorkflowStateLossy()).error(state == State.ERROR);
    }

    /**
     * Protected so callers set the workflow state and error flag together through the public
     * setters.
     */
    protected abstract Builder error(boolean error);

    protected abstract Builder workflowState(WorkflowState workflowState);

    public Builder workflowState(WorkflowState workflowState, boolean error) {
      return workflowState(workflowState).error(error);
    }

    public Builder indexState(IndexState indexState) {
      return workflowState(indexState.workflowState()).error(indexState.error());
    }

    public abstract Builder storageVersion(StorageVersion storageVersion);

    public abstract Builder updateTimeMicros(@Nullable Long updateTimeMicros);

    public abstract Index build();
  }
}
