package com.google.cloud.datastore.core.rep;

/**
 * Generic workflow states.
 */
public enum WorkflowState {
  /** Initializing. */
  CREATED,
  /** Enabling. */
  ENABLING,
  /** Serving. */
  SERVING,
  /** Initialized, but non-serving. */
  NON_SERVING,
  /** Disabling. */
  DISABLING,
  /** Disabled. **/
  DELETED;

  /** Running but may be non-serving. */
  public boolean up() {
    // NON_SERVING is up, though it does not serve.
    return this == NON_SERVING || this == ENABLING || this == SERVING;
  }

  /** Whether write operations are acceptable. */
  public boolean write() {
    // ENABLING and NON_SERVING accept writes even though neither serves.
    return this == ENABLING || this == SERVING || this == NON_SERVING;
  }

  /** Whether the component is in an initializing state. */
  public boolean initializing() {
    return this == CREATED || this == NON_SERVING;
  }

  /** Whether the component is in a transitional finalizing state. */
  public boolean finalizing() {
    return this == ENABLING || this == DISABLING;
  }

  /** Whether the component is in a terminal state. */
  public boolean terminal() {
    // SERVING counts as terminal alongside DELETED.
    return this == SERVING || this == DELETED;
  }

  /** Allowed to transition. */
  @Deprecated
  public boolean adjacent(WorkflowState other) {
    // Allowed when both states agree on write(), or neither is terminal. E.g. SERVING to DELETED
    // is refused: write() differs and both are terminal.
    return (write() == other.write()) || (!terminal() && !other.terminal());
  }

  /** Converts to an {@link Index.State}, losing information. */
  @Deprecated
  public Index.State toIndexStateLossy() {
    // Lossy: ENABLING and NON_SERVING both map to ENABLING, and CREATED maps to DELETING along
    // with DISABLING.
    switch (this) {
      case ENABLING:
      case NON_SERVING:
        return Index.State.ENABLING;
      case SERVING:
        return Index.State.ENABLED;
      case DISABLING:
      case CREATED:
        return Index.State.DELETING;
      case DELETED:
        return Index.State.DISABLED;
      default:
        // Reached only if a constant is added without a case here.
        throw new AssertionError();
    }
  }
}
