/*
 * Holds one single-field index description as an immutable value: an optional id, a required field
 * reference, mode and workflow state, an optional update time in microseconds, and an error flag.
 * The constructor rejects null for the three required references, and equals, hashCode and
 * toString all read the same six properties in the same order. A nested builder gathers properties
 * one at a time, either from empty or copied from an existing instance through toBuilder, and its
 * autoBuild checks that every required property was set before creating the instance.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

abstract class $AutoValue_SingleFieldIndex extends SingleFieldIndex {

  private final Long id;
  private final SingleFieldRef ref;
  private final Mode mode;
  private final WorkflowState workflowState;
  private final Long updateTimeMicros;
  private final boolean error;

  $AutoValue_SingleFieldIndex(
      @Nullable Long id,
      SingleFieldRef ref,
      Mode mode,
      WorkflowState workflowState,
      @Nullable Long updateTimeMicros,
      boolean error) {
    // id and updateTimeMicros are stored without a check because both may be null; the other three
    // object properties fail fast with a NullPointerException naming the property.
    this.id = id;
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    if (workflowState == null) {
      throw new NullPointerException("Null workflowState");
    }
    this.workflowState = workflowState;
    this.updateTimeMicros = updateTimeMicros;
    this.error = error;
  }

  @Nullable
  @Override
  public Long id() {
    return id;
  }

  @Override
  public SingleFieldRef ref() {
    return ref;
  }

  @Override
  public Mode mode() {
    return mode;
  }

  @Override
  public WorkflowState workflowState() {
    return workflowState;
  }

  @Nullable
  @Override
  public Long updateTimeMicros() {
    return updateTimeMicros;
  }

  @Override
  public boolean error() {
    return error;
  }

  @Override
  public String toString() {
    String idString = String.valueOf(id);
    String refString = String.valueOf(ref);
    String modeString = String.valueOf(mode);
    String workflowStateString = String.valueOf(workflowState);
    String updateTimeMicrosString = String.valueOf(updateTimeMicros);
    boolean error = this.error;
    // 82 is the fixed text plus room for the boolean: the labels, separators and braces add up to
    // 77 characters, and "false", the longer boolean word, adds 5. Each variable part adds its own
    // length, and a null counts as the four characters of "null".
    int length =
        82
            + String.valueOf(idString).length()
            + String.valueOf(refString).length()
            + String.valueOf(modeString).length()
            + String.valueOf(workflowStateString).length()
            + String.valueOf(updateTimeMicrosString).length();
    StringBuilder sb = new StringBuilder(length);
    sb
        .append("SingleFieldIndex{id=")
        .append(idString)
        .append(", ref=")
        .append(refString)
        .append(", mode=")
        .append(modeString)
        .append(", workflowState=")
        .append(workflowStateString)
        .append(", updateTimeMicros=")
        .append(updateTimeMicrosString)
        .append(", error=")
        .append(error)
        .append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SingleFieldIndex, not only this class, and reads the other side through its
    // accessors, so an instance of another subclass with the same six values compares equal;
    // nullable properties match only when both are null or both are equal.
    if (o instanceof SingleFieldIndex) {
      SingleFieldIndex that = (SingleFieldIndex) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && this.ref.equals(that.ref())
          && this.mode.equals(that.mode())
          && this.workflowState.equals(that.workflowState())
          && ((this.updateTimeMicros == null) ? (that.updateTimeMicros() == null) : this.updateTimeMicros.equals(that.updateTimeMicros()))
          && this.error == that.error();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before folding in each property makes the order of properties matter;
    // a null adds 0, the boolean adds 1231 for true and 1237 for false as Boolean.hashCode does,
    // and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.ref.hashCode();
    h *= 1000003;
    h ^= this.mode.hashCode();
    h *= 1000003;
    h ^= this.workflowState.hashCode();
    h *= 1000003;
    h ^= (updateTimeMicros == null) ? 0 : this.updateTimeMicros.hashCode();
    h *= 1000003;
    h ^= this.error ? 1231 : 1237;
    return h;
  }

  @Override
  public SingleFieldIndex.Builder toBuilder() {
    return new $AutoValue_SingleFieldIndex.Builder(this);
  }

  /**
   * Builder fields start as null; error is boxed so an unset flag can be told apart from false.
   */
  static final class Builder extends SingleFieldIndex.Builder {
    private Long id;
    private SingleFieldRef ref;
    private Mode mode;
    private WorkflowState workflowState;
    private Long updateTimeMicros;
    private Boolean error;
    Builder() {
    }
    /**
     * Copies every property through the source's accessors, so building again without changes
     * gives an instance equal to the source, and error is never missing on this path.
     */
    private Builder(SingleFieldIndex source) {
      this.id = source.id();
      this.ref = source.ref();
      this.mode = source.mode();
      this.workflowState = source.workflowState();
      this.updateTimeMicros = source.updateTimeMicros();
      this.error = source.error();
    }
    @Override
    public SingleFieldIndex.Builder setId(@Nullable Long id) {
      this.id = id;
      return this;
    }
    @Override
    public SingleFieldIndex.Builder setRef(SingleFieldRef ref) {
      // Required properties are rejected at the setter, so a null is reported at the call that
      // passed it rather than at build time.
      if (ref == null) {
        throw new NullPointerException("Null ref");
      }
      this.ref = ref;
      return this;
    }
    @Override
    public SingleFieldIndex.Builder setMode(Mode mode) {
      if (mode == null) {
        throw new NullPointerException("Null mode");
      }
      this.mode = mode;
      return this;
    }
    @Override
    public SingleFieldIndex.Builder setWorkflowState(WorkflowState workflowState) {
      if (workflowState == null) {
        throw new NullPointerException("Null workflowState");
      }
      this.workflowState = workflowState;
      return this;
    }
    @Override
    public SingleFieldIndex.Builder setUpdateTimeMicros(@Nullable Long updateTimeMicros) {
      this.updateTimeMicros = updateTimeMicros;
      return this;
    }
    @Override
    public SingleFieldIndex.Builder setError(boolean error) {
      this.error = error;
      return this;
    }
    @Override
    SingleFieldIndex autoBuild() {
      // Collects the name of each required property still unset, in declaration order; for
      // example, with mode and error unset the message is "Missing required properties: mode
      // error". id and updateTimeMicros may stay null.
      String missing = "";
      if (this.ref == null) {
        missing = String.valueOf(missing).concat(" ref");
      }
      if (this.mode == null) {
        missing = String.valueOf(missing).concat(" mode");
      }
      if (this.workflowState == null) {
        missing = String.valueOf(missing).concat(" workflowState");
      }
      if (this.error == null) {
        missing = String.valueOf(missing).concat(" error");
      }
      if (!missing.isEmpty()) {
        String missingString = String.valueOf(missing);
        throw new IllegalStateException((missingString.length() != 0) ? "Missing required properties:".concat(missingString) : new String("Missing required properties:"));
      }
      return new AutoValue_SingleFieldIndex(
          this.id,
          this.ref,
          this.mode,
          this.workflowState,
          this.updateTimeMicros,
          this.error);
    }
  }

}
