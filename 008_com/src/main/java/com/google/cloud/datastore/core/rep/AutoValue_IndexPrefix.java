/*
 * Immutable value holding an index, an optional ancestor with its optional index value, and a list
 * of values, with value-based equality, hashing and a readable string. The constructor rejects a
 * null index or values list with NullPointerException but accepts null for both ancestor fields.
 * equals, hashCode and toString then treat those two fields as possibly null.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

final class AutoValue_IndexPrefix extends IndexPrefix {

  private final Index index;

  private final EntityRef ancestor;

  private final UnifiedIndexValue ancestorIndexValue;

  private final ImmutableList<UnifiedIndexValue> values;

  AutoValue_IndexPrefix(
      Index index,
      @Nullable EntityRef ancestor,
      @Nullable UnifiedIndexValue ancestorIndexValue,
      ImmutableList<UnifiedIndexValue> values) {
    // Null checks run in field order, so when both index and values are null the exception reports
    // the index.
    if (index == null) {
      throw new NullPointerException("Null index");
    }
    this.index = index;
    this.ancestor = ancestor;
    this.ancestorIndexValue = ancestorIndexValue;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public Index index() {
    return index;
  }

  @Nullable
  @Override
  public EntityRef ancestor() {
    return ancestor;
  }

  @Nullable
  @Override
  public UnifiedIndexValue ancestorIndexValue() {
    return ancestorIndexValue;
  }

  @Override
  public ImmutableList<UnifiedIndexValue> values() {
    return values;
  }

  @Override
  public String toString() {
    String indexString = String.valueOf(index);
    String ancestorString = String.valueOf(ancestor);
    String ancestorIndexValueString = String.valueOf(ancestorIndexValue);
    String valuesString = String.valueOf(values);
    // The constant 60 is the combined length of the fixed text appended below
    // ("IndexPrefix{index=" alone is 18 characters), so the builder starts at the exact output
    // length.
    int length =
        60
            + String.valueOf(indexString).length()
            + String.valueOf(ancestorString).length()
            + String.valueOf(ancestorIndexValueString).length()
            + String.valueOf(valuesString).length();
    return new StringBuilder(length)
        .append("IndexPrefix{index=")
        .append(indexString)
        .append(", ancestor=")
        .append(ancestorString)
        .append(", ancestorIndexValue=")
        .append(ancestorIndexValueString)
        .append(", values=")
        .append(valuesString)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexPrefix) {
      IndexPrefix that = (IndexPrefix) o;
      // Accepts any IndexPrefix, not only this class, and reads the other side through its
      // accessors. Two null ancestors count as equal, but null against non-null does not.
      return this.index.equals(that.index())
          && (this.ancestor == null ? that.ancestor() == null : this.ancestor.equals(that.ancestor()))
          && (this.ancestorIndexValue == null ? that.ancestorIndexValue() == null : this.ancestorIndexValue.equals(that.ancestorIndexValue()))
          && this.values.equals(that.values());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with null
    // fields contributing 0, so equal objects always get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.index.hashCode();
    h$ *= 1000003;
    h$ ^= (ancestor == null) ? 0 : this.ancestor.hashCode();
    h$ *= 1000003;
    h$ ^= (ancestorIndexValue == null) ? 0 : this.ancestorIndexValue.hashCode();
    h$ *= 1000003;
    h$ ^= this.values.hashCode();
    return h$;
  }

}
