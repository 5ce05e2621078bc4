/*
 * Holds one index record as an immutable value: its definition, numeric id, optional builtin id,
 * optional update time in microseconds, workflow state, error flag and storage version. The
 * constructor rejects null for every reference field except updateTimeMicros, so the accessors
 * return fields without further checks. The nested Builder gathers fields one call at a time, and
 * toBuilder can seed it from an existing Index. build then checks the required fields and creates
 * an AutoValue_Index.
 */
package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.internal.StorageFormat;
import com.google.common.base.Optional;

import javax.annotation.Nullable;

abstract class $AutoValue_Index extends Index {

  private final IndexDef definition;

  private final long id;

  private final Optional<StorageFormat.BuiltinIndexId> builtinIndexId;

  /**
   * The only field that may be null; equals, hashCode and toString each handle the null case.
   */
  private final Long updateTimeMicros;

  private final WorkflowState workflowState;

  private final boolean error;

  private final Index.StorageVersion storageVersion;

  $AutoValue_Index(
      IndexDef definition,
      long id,
      Optional<StorageFormat.BuiltinIndexId> builtinIndexId,
      @Nullable Long updateTimeMicros,
      WorkflowState workflowState,
      boolean error,
      Index.StorageVersion storageVersion) {
    if (definition == null) {
      throw new NullPointerException("Null definition");
    }
    this.definition = definition;
    this.id = id;
    if (builtinIndexId == null) {
      throw new NullPointerException("Null builtinIndexId");
    }
    this.builtinIndexId = builtinIndexId;
    this.updateTimeMicros = updateTimeMicros;
    if (workflowState == null) {
      throw new NullPointerException("Null workflowState");
    }
    this.workflowState = workflowState;
    this.error = error;
    if (storageVersion == null) {
      throw new NullPointerException("Null storageVersion");
    }
    this.storageVersion = storageVersion;
  }

  @Override
  public IndexDef definition() {
    return definition;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public Optional<StorageFormat.BuiltinIndexId> builtinIndexId() {
    return builtinIndexId;
  }

  @Override
  @Nullable
  public Long updateTimeMicros() {
    return updateTimeMicros;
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
  public Index.StorageVersion storageVersion() {
    return storageVersion;
  }

  @Override
  public String toString() {
    return "Index{"
        + "definition=" + definition + ", "
        + "id=" + id + ", "
        + "builtinIndexId=" + builtinIndexId + ", "
        + "updateTimeMicros=" + updateTimeMicros + ", "
        + "workflowState=" + workflowState + ", "
        + "error=" + error + ", "
        + "storageVersion=" + storageVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Index) {
      Index that = (Index) o;
      // Reads the other side through its accessors, so any Index implementation can compare equal
      // to this one. updateTimeMicros is compared null-safely: two nulls match, and null against
      // 5L does not.
      return (this.definition.equals(that.definition()))
           && (this.id == that.id())
           && (this.builtinIndexId.equals(that.builtinIndexId()))
           && ((this.updateTimeMicros == null) ? (that.updateTimeMicros() == null) : this.updateTimeMicros.equals(that.updateTimeMicros()))
           && (this.workflowState.equals(that.workflowState()))
           && (this.error == that.error())
           && (this.storageVersion.equals(that.storageVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
    // field order changes the result. Int overflow wraps silently, as Java int arithmetic does.
    h *= 1000003;
    h ^= this.definition.hashCode();
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same result as
    // Long.hashCode; for example, an id of (1L << 32) | 1 gives 1 ^ 1 = 0.
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= this.builtinIndexId.hashCode();
    h *= 1000003;
    h ^= (updateTimeMicros == null) ? 0 : this.updateTimeMicros.hashCode();
    h *= 1000003;
    h ^= this.workflowState.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= this.error ? 1231 : 1237;
    h *= 1000003;
    h ^= this.storageVersion.hashCode();
    return h;
  }

  @Override
  public Index.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Index.Builder {
    private IndexDef definition;
    /**
     * id and error are boxed so that build can tell "never set" apart from 0 or false.
     */
    private Long id;
    /**
     * Starts absent, so builtinIndexId is never reported missing by build.
     */
    private Optional<StorageFormat.BuiltinIndexId> builtinIndexId = Optional.absent();
    private Long updateTimeMicros;
    private WorkflowState workflowState;
    private Boolean error;
    private Index.StorageVersion storageVersion;
    Builder() {
    }
    /**
     * Copies every field from source, so a builder from toBuilder passes build's checks without
     * further calls.
     */
    private Builder(Index source) {
      this.definition = source.definition();
      this.id = source.id();
      this.builtinIndexId = source.builtinIndexId();
      this.updateTimeMicros = source.updateTimeMicros();
      this.workflowState = source.workflowState();
      this.error = source.error();
      this.storageVersion = source.storageVersion();
    }
    @Override
    public Index.Builder definition(IndexDef definition) {
      if (definition == null) {
        throw new NullPointerException("Null definition");
      }
      this.definition = definition;
      return this;
    }
    @Override
    public Index.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Index.Builder builtinIndexId(StorageFormat.BuiltinIndexId builtinIndexId) {
      // Optional.of throws NullPointerException on null; pass an Optional to the overload below to
      // clear the value.
      this.builtinIndexId = Optional.of(builtinIndexId);
      return this;
    }
    @Override
    public Index.Builder builtinIndexId(Optional<StorageFormat.BuiltinIndexId> builtinIndexId) {
      if (builtinIndexId == null) {
        throw new NullPointerException("Null builtinIndexId");
      }
      this.builtinIndexId = builtinIndexId;
      return this;
    }
    @Override
    public Index.Builder updateTimeMicros(@Nullable Long updateTimeMicros) {
      // Unlike the other setters, this one accepts null, which clears a previously set time.
      this.updateTimeMicros = updateTimeMicros;
      return this;
    }
    @Override
    protected Index.Builder workflowState(WorkflowState workflowState) {
      if (workflowState == null) {
        throw new NullPointerException("Null workflowState");
      }
      this.workflowState = workflowState;
      return this;
    }
    @Override
    protected Index.Builder error(boolean error) {
      this.error = error;
      return this;
    }
    @Override
    public Index.Builder storageVersion(Index.StorageVersion storageVersion) {
      if (storageVersion == null) {
        throw new NullPointerException("Null storageVersion");
      }
      this.storageVersion = storageVersion;
      return this;
    }
    @Override
    public Index build() {
      // Appends the name of every unset required field, so one exception lists them all; with id
      // and error unset, the message is "Missing required properties: id error".
      String missing = "";
      if (this.definition == null) {
        missing = String.valueOf(missing).concat(" definition");
      }
      if (this.id == null) {
        missing = String.valueOf(missing).concat(" id");
      }
      if (this.workflowState == null) {
        missing = String.valueOf(missing).concat(" workflowState");
      }
      if (this.error == null) {
        missing = String.valueOf(missing).concat(" error");
      }
      if (this.storageVersion == null) {
        missing = String.valueOf(missing).concat(" storageVersion");
      }
      if (!missing.isEmpty()) {
        String missingStr = String.valueOf(missing);
        throw new IllegalStateException(missingStr.length() != 0 ? "Missing required properties:".concat(missingStr) : new String("Missing required properties:"));
      }
      // id and error are unboxed here; the checks above guarantee neither is null at this point.
      return new AutoValue_Index(
          this.definition,
          this.id,
          this.builtinIndexId,
          this.updateTimeMicros,
          this.workflowState,
          this.error,
          this.storageVersion);
    }
  }

}
