/*
 * Immutable pair of a UnifiedIndexValue and its OnestoreEntity property meaning, both required,
 * with value-based equality, hashing and string form. Unlike the EncodedMegastoreIndexValue type,
 * it holds no byte array, so every field is compared and hashed with its own equals and hashCode.
 */
package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

final class AutoValue_IndexValueAndRemainder_Regular extends IndexValueAndRemainder.Regular {

  private final UnifiedIndexValue unifiedIndexValue;

  private final OnestoreEntity.Property.Meaning meaning;

  AutoValue_IndexValueAndRemainder_Regular(
      UnifiedIndexValue unifiedIndexValue,
      OnestoreEntity.Property.Meaning meaning) {
    if (unifiedIndexValue == null) {
      throw new NullPointerException("Null unifiedIndexValue");
    }
    // Checks run in declaration order, so if both arguments are null the exception names
    // unifiedIndexValue.
    this.unifiedIndexValue = unifiedIndexValue;
    if (meaning == null) {
      throw new NullPointerException("Null meaning");
    }
    this.meaning = meaning;
  }

  @Override
  public UnifiedIndexValue unifiedIndexValue() {
    return unifiedIndexValue;
  }

  @Override
  public OnestoreEntity.Property.Meaning meaning() {
    return meaning;
  }

  @Override
  public String toString() {
    String unifiedIndexValueString = String.valueOf(unifiedIndexValue);
    String meaningString = String.valueOf(meaning);
    // 37 is the combined length of "Regular{unifiedIndexValue=", ", meaning=" and "}".
    int length = 37 + String.valueOf(unifiedIndexValueString).length() + String.valueOf(meaningString).length();
    return new StringBuilder(length)
        .append("Regular{unifiedIndexValue=")
        .append(unifiedIndexValueString)
        .append(", meaning=")
        .append(meaningString)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any IndexValueAndRemainder.Regular, not just this class, and compares both fields
    // through the other object's accessors.
    if (o instanceof IndexValueAndRemainder.Regular) {
      IndexValueAndRemainder.Regular that = (IndexValueAndRemainder.Regular) o;
      return this.unifiedIndexValue.equals(that.unifiedIndexValue())
          && this.meaning.equals(that.meaning());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.unifiedIndexValue.hashCode();
    h$ *= 1000003;
    h$ ^= this.meaning.hashCode();
    return h$;
  }

}
