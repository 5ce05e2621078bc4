/*
 * Holds an indexing rule for one field as an immutable value: a required field reference, state
 * and map from index mode to index, an optional id and update time, and an error flag. The
 * constructor rejects null for the required references, and equals, hashCode and toString each
 * walk the six properties in the order ref, id, state, updateTimeMicros, indexes, error.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

abstract class $AutoValue_SingleFieldIndexingRule extends SingleFieldIndexingRule {

  private final SingleFieldRef ref;
  private final @Nullable Long id;
  private final WorkflowState state;
  private final @Nullable Long updateTimeMicros;
  private final ImmutableMap<SingleFieldIndex.Mode,SingleFieldIndex> indexes;
  private final boolean error;

  $AutoValue_SingleFieldIndexingRule(
      SingleFieldRef ref,
      @Nullable Long id,
      WorkflowState state,
      @Nullable Long updateTimeMicros,
      ImmutableMap<SingleFieldIndex.Mode,SingleFieldIndex> indexes,
      boolean error) {
    // Checks run in parameter order, so when several are null the exception names the first of
    // ref, state and indexes.
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    this.id = id;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.updateTimeMicros = updateTimeMicros;
    if (indexes == null) {
      throw new NullPointerException("Null indexes");
    }
    this.indexes = indexes;
    this.error = error;
  }

  @Override
  public SingleFieldRef ref() {
    return ref;
  }

  @Override
  public @Nullable Long id() {
    return id;
  }

  @Override
  public WorkflowState state() {
    return state;
  }

  @Override
  public @Nullable Long updateTimeMicros() {
    return updateTimeMicros;
  }

  @Override
  public ImmutableMap<SingleFieldIndex.Mode,SingleFieldIndex> indexes() {
    return indexes;
  }

  @Override
  public boolean error() {
    return error;
  }

  @Override
  public String toString() {
    String refString = String.valueOf(ref);
    String idString = String.valueOf(id);
    String stateString = String.valueOf(state);
    String updateTimeMicrosString = String.valueOf(updateTimeMicros);
    String indexesString = String.valueOf(indexes);
    boolean error = this.error;
    // The fixed labels, separators and braces come to 79 characters; adding 5 for "false", the
    // longer boolean word, gives 84.
    int length =
        84
            + String.valueOf(refString).length()
            + String.valueOf(idString).length()
            + String.valueOf(stateString).length()
            + String.valueOf(updateTimeMicrosString).length()
            + String.valueOf(indexesString).length();
    StringBuilder sb = new StringBuilder(length);
    sb
        .append("SingleFieldIndexingRule{ref=")
        .append(refString)
        .append(", id=")
        .append(idString)
        .append(", state=")
        .append(stateString)
        .append(", updateTimeMicros=")
        .append(updateTimeMicrosString)
        .append(", indexes=")
        .append(indexesString)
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
    // Any SingleFieldIndexingRule is accepted and read through its accessors; indexes is compared
    // with the map's own equals, so two rules match only when they hold equal indexes under the
    // same modes, and a null id or update time matches only another null.
    if (o instanceof SingleFieldIndexingRule) {
      SingleFieldIndexingRule that = (SingleFieldIndexingRule) o;
      return this.ref.equals(that.ref())
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && this.state.equals(that.state())
          && ((this.updateTimeMicros == null) ? (that.updateTimeMicros() == null) : this.updateTimeMicros.equals(that.updateTimeMicros()))
          && this.indexes.equals(that.indexes())
          && this.error == that.error();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR in each property in order, with 0 for a null and 1231 or 1237
    // for the boolean; overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.ref.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= (updateTimeMicros == null) ? 0 : this.updateTimeMicros.hashCode();
    h *= 1000003;
    h ^= this.indexes.hashCode();
    h *= 1000003;
    h ^= this.error ? 1231 : 1237;
    return h;
  }

}
