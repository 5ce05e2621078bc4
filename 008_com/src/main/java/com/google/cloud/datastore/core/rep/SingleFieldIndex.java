package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

@AutoValue
public abstract class SingleFieldIndex {
  public enum Mode {
    COLLECTION_ASC(-6),
    COLLECTION_DESC(-7),
    COLLECTION_CONTAINS(-11),
    COLLECTION_GROUP_ASC(-12),
    COLLECTION_GROUP_DESC(-13),
    COLLECTION_GROUP_CONTAINS(-14),
    ;

    final long idWhenDatabaseDefault;

    Mode(long appliedIndexIdWhenDatabaseDefault) {
      // Each mode's fixed id must be negative; a zero or positive value makes the enum fail to
      // initialize.
      Preconditions.checkArgument(appliedIndexIdWhenDatabaseDefault < 0);
      this.idWhenDatabaseDefault = appliedIndexIdWhenDatabaseDefault;
    }

    public long appliedIndexIdWhenDatabaseDefault() {
      return idWhenDatabaseDefault;
    }

    /**
     * The switch lists every mode, so the throw below runs only if a mode is added without a case
     * here.
     */
    public boolean isContains() {
      switch (this) {
        case COLLECTION_CONTAINS:
        case COLLECTION_GROUP_CONTAINS:
          return true;
        case COLLECTION_ASC:
        case COLLECTION_DESC:
        case COLLECTION_GROUP_ASC:
        case COLLECTION_GROUP_DESC:
          return false;
      }
      throw new AssertionError("unreachable");
    }
  }

  @AutoValue
  public abstract static class Def {
    public abstract SingleFieldRef ref();

    public abstract Mode mode();

    public static Def create(SingleFieldRef ref, Mode mode) {
      return new AutoValue_SingleFieldIndex_Def(ref, mode);
    }
  }

  /**
   * Id of the applied SFI.
   *
   * <p>For indexes configured at the database level, the id is the fixed negative constant
   * returned by {@link Mode#appliedIndexIdWhenDatabaseDefault()}.
   */
  @Nullable
  public abstract Long id();

  /**
   * The field whose indexing is configured.
   *
   * If neither kind nor propertyPath is set, this is a database-level index configuration
   * (i.e. defaults for all field indexing configurations).
   *
   * If kind is set, this is a kind-level index configuration (i.e. defaults for all
   * field indexing configurations within the kind).
   *
   * If propertyPath is also set, this is a property-level index configuration.
   */
  public abstract SingleFieldRef ref();

  public abstract Mode mode();

  /**
   * The Def keeps only ref and mode, so two indexes that differ only in id, state, time or error
   * give equal Defs.
   */
  public Def def() {
    return Def.create(ref(), mode());
  }

  public abstract WorkflowState workflowState();

  /** The last modification time of this index. */
  @Nullable
  public abstract Long updateTimeMicros();

  /** If set, there was an error in the workflow; only allowed in a finalizing state. */
  public abstract boolean error();

  /**
   * The error flag is always false here because builder() presets it.
   */
  public static SingleFieldIndex create(
      @Nullable Long id,
      SingleFieldRef fieldRef,
      Mode mode,
      WorkflowState workflowState,
      @Nullable Long updateTimeMicros) {
    return builder()
        .setId(id)
        .setRef(fieldRef)
        .setMode(mode)
        .setWorkflowState(workflowState)
        .setUpdateTimeMicros(updateTimeMicros)
        .build();
  }

  /** create a database-default SFI with fixed ID based on the IndexMode */
  public static SingleFieldIndex createDatabaseIndex(
      Mode mode, WorkflowState workflowState, @Nullable Long updateTimeMicros) {
    // The id comes from the mode, e.g. COLLECTION_DESC gives -7, and the ref is always the
    // database ref.
    return create(
        mode.appliedIndexIdWhenDatabaseDefault(),
        SingleFieldRef.database(),
        mode,
        workflowState,
        updateTimeMicros);
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(@Nullable Long id);

    public abstract Builder setRef(SingleFieldRef ref);

    public abstract Builder setMode(Mode mode);

    public abstract Builder setWorkflowState(WorkflowState workflowState);

    public abstract Builder setUpdateTimeMicros(@Nullable Long updateTimeMicros);

    public abstract Builder setError(boolean error);

    abstract SingleFieldIndex autoBuild();

    public SingleFieldIndex build() {
      SingleFieldIndex instance = autoBuild();
      // An index may carry an error only in a finalizing workflow state; otherwise build throws
      // IllegalArgumentException.
      Preconditions.checkArgument(
          !instance.error() || instance.workflowState().finalizing(),
          "indexes must not have errors unless they are in a finalizing state");

      return instance;
    }
  }

  public static Builder builder() {
    // Presetting error to false lets callers that never set it pass the AutoValue check that every
    // non-nullable property is set.
    return new $AutoValue_SingleFieldIndex.Builder().setError(false);
  }
}
