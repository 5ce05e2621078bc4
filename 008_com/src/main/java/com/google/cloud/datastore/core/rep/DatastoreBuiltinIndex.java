package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * Describes a Datastore builtin index.
 */
@AutoValue public abstract class DatastoreBuiltinIndex {

  /**
   * Each mode maps to a distinct negative applied-index id. The ids are the keys of the reverse
   * lookup map, so two modes sharing one id would make the map build throw while the enum
   * initializes.
   */
  public static enum Mode {
    KIND(-1),
    KIND_SCATTER(-8),
    ASC(-2),
    DESC(-3),
    COLLECTION_ASC(-4),
    COLLECTION_DESC(-5);

    public final long appliedIndexId;

    Mode(long appliedIndexId) {
      this.appliedIndexId = appliedIndexId;
    }

    /**
     * Get the appropriate mode for the AppliedIndex id, or null if there is none.
     */
    @Nullable
    public static Mode fromAppliedIndexId(long appliedIndexId) {
      // Returns null for any id that no mode uses, including every non-negative id.
      return APPLIED_INDEX_ID_TO_MODE.get(appliedIndexId);
    }

    private static final ImmutableMap<Long, Mode> APPLIED_INDEX_ID_TO_MODE;
    static {
      ImmutableMap.Builder<Long, Mode> appliedIndexIdToMapBuilder = ImmutableMap.builder();
      for (Mode mode : values()) {
        appliedIndexIdToMapBuilder.put(mode.appliedIndexId, mode);
      }
      APPLIED_INDEX_ID_TO_MODE = appliedIndexIdToMapBuilder.build();
    }
  }

  public abstract Mode mode();

  public abstract WorkflowState workflowState();

  /**
   * The time this index is committed, in microseconds since epoch.
   */
  @Nullable public abstract Long updateTimeMicros();

  /**
   * Create an index with the given mode and workflowState.
   */
  public static DatastoreBuiltinIndex create(Mode mode, WorkflowState workflowState) {
    // No update time is recorded; updateTimeMicros() will return null.
    return create(mode, workflowState, null);
  }

  /**
   * Create an index with the given mode, workflowState and update time.
   */
  public static DatastoreBuiltinIndex create(Mode mode, WorkflowState workflowState, @Nullable Long updateTimeMicros) {
    return new AutoValue_DatastoreBuiltinIndex(mode, workflowState, updateTimeMicros);
  }

  /**
   * Create a SERVING index with the given mode.
   */
  public static DatastoreBuiltinIndex serving(Mode mode) {
    return create(mode, WorkflowState.SERVING);
  }

  /**
   * Create a SERVING index with the given mode, with specified updateTimeMicros.
   */
  public static DatastoreBuiltinIndex serving(Mode mode, Long updateTimeMicros) {
    return create(mode, WorkflowState.SERVING, updateTimeMicros);
  }
}
