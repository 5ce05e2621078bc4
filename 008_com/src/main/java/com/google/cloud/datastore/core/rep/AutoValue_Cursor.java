/*
 * Represents a query cursor as a required category and required index-value list, plus an optional
 * raw byte key, optional entity reference, optional property paths and two boolean flags. The byte
 * array is compared, hashed and printed by content through java.util.Arrays, not by identity. The
 * accessor returns the stored array itself, so callers must not modify it. The remaining fields
 * follow the usual null-aware equals and hashCode.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import javax.annotation.Nullable;

/** A representation for cursor. */
final class AutoValue_Cursor extends Cursor {

  private final Category category;

  /**
   * The array reference is stored as received, so the cursor's equality and hash follow any later
   * change a holder makes to its contents.
   */
  private final @Nullable byte[] rawIndexKey;

  private final @Nullable EntityRef key;

  private final ImmutableList<UnifiedIndexValue> indexValues;

  private final @Nullable ImmutableList<PropertyPath> propertyPaths;

  private final boolean before;

  private final boolean beforeAscending;

  AutoValue_Cursor(
      Category category,
      @Nullable byte[] rawIndexKey,
      @Nullable EntityRef key,
      ImmutableList<UnifiedIndexValue> indexValues,
      @Nullable ImmutableList<PropertyPath> propertyPaths,
      boolean before,
      boolean beforeAscending) {
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    // Only category and indexValues are required; the byte key, entity key and property paths may
    // each be null.
    this.rawIndexKey = rawIndexKey;
    this.key = key;
    if (indexValues == null) {
      throw new NullPointerException("Null indexValues");
    }
    this.indexValues = indexValues;
    this.propertyPaths = propertyPaths;
    this.before = before;
    this.beforeAscending = beforeAscending;
  }

  @Override
  protected Category category() {
    return category;
  }

  /** The raw index key, if any. */
  @Override
  public @Nullable byte[] rawIndexKey() {
    return rawIndexKey;
  }

  /** Entity key of the entity this cursor points to. */
  @Override
  public @Nullable EntityRef key() {
    return key;
  }

  /** Unified index values of this cursor. */
  @Override
  public ImmutableList<UnifiedIndexValue> indexValues() {
    return indexValues;
  }

  /** Property paths of this cursor, if any. */
  @Override
  public @Nullable ImmutableList<PropertyPath> propertyPaths() {
    return propertyPaths;
  }

  @Override
  public boolean before() {
    return before;
  }

  @Override
  public boolean beforeAscending() {
    return beforeAscending;
  }

  @Override
  public String toString() {
    return "Cursor{"
        + "category=" + category + ", "
        + "rawIndexKey=" + Arrays.toString(rawIndexKey) + ", "
        + "key=" + key + ", "
        + "indexValues=" + indexValues + ", "
        + "propertyPaths=" + propertyPaths + ", "
        + "before=" + before + ", "
        + "beforeAscending=" + beforeAscending + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Cursor) {
      Cursor that = (Cursor) o;
      // For another AutoValue_Cursor the byte field is read directly, without its accessor.
      // Arrays.equals compares by content and treats two null arrays as equal.
      return (this.category.equals(that.category()))
           && (Arrays.equals(this.rawIndexKey, (that instanceof AutoValue_Cursor) ? ((AutoValue_Cursor) that).rawIndexKey : that.rawIndexKey()))
           && ((this.key == null) ? (that.key() == null) : this.key.equals(that.key()))
           && (this.indexValues.equals(that.indexValues()))
           && ((this.propertyPaths == null) ? (that.propertyPaths() == null) : this.propertyPaths.equals(that.propertyPaths()))
           && (this.before == that.before())
           && (this.beforeAscending == that.beforeAscending());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    // Arrays.hashCode hashes by content and gives 0 for a null array, which matches the
    // content-based equals.
    h ^= Arrays.hashCode(rawIndexKey);
    h *= 1000003;
    h ^= (key == null) ? 0 : key.hashCode();
    h *= 1000003;
    h ^= indexValues.hashCode();
    h *= 1000003;
    h ^= (propertyPaths == null) ? 0 : propertyPaths.hashCode();
    h *= 1000003;
    // The values 1231 and 1237 are the ones Boolean.hashCode uses for true and false.
    h ^= before ? 1231 : 1237;
    h *= 1000003;
    h ^= beforeAscending ? 1231 : 1237;
    return h;
  }

}
