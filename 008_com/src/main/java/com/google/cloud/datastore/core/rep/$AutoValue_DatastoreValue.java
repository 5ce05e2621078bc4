/*
 * Immutable holder for a PropertyValue together with two optional long fields, doubleBits and
 * pointYBits, any of which may be null. Equality and hashing are null-safe, each null field
 * matching only another null, and toString prints all three fields.
 */
package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

abstract class $AutoValue_DatastoreValue extends DatastoreValue {

  private final OnestoreEntity.PropertyValue internalValue;

  private final Long doubleBits;

  private final Long pointYBits;

  $AutoValue_DatastoreValue(
      @Nullable OnestoreEntity.PropertyValue internalValue,
      @Nullable Long doubleBits,
      @Nullable Long pointYBits) {
    // No null checks: all three fields are optional, so any of them may be null.
    this.internalValue = internalValue;
    this.doubleBits = doubleBits;
    this.pointYBits = pointYBits;
  }

  @Nullable
  @Deprecated
  @Override
  OnestoreEntity.PropertyValue internalValue() {
    return internalValue;
  }

  @Nullable
  @Deprecated
  @Override
  Long doubleBits() {
    return doubleBits;
  }

  @Nullable
  @Deprecated
  @Override
  Long pointYBits() {
    return pointYBits;
  }

  @Override
  public String toString() {
    String internalValueString = String.valueOf(internalValue);
    String doubleBitsString = String.valueOf(doubleBits);
    String pointYBitsString = String.valueOf(pointYBits);
    // 56 is the length of the fixed text appended below: 15 for "DatastoreValue{", 14, 13 and 13
    // for the three labels, and 1 for the closing brace. Adding the field string lengths sizes the
    // builder to the whole result, so it never has to grow.
    int length = 56 + String.valueOf(internalValueString).length() + String.valueOf(doubleBitsString).length()
        + String.valueOf(pointYBitsString).length();
    return new StringBuilder(length)
      .append("DatastoreValue{")
      .append("internalValue=")
      .append(internalValueString)
      .append(", doubleBits=")
      .append(doubleBitsString)
      .append(", pointYBits=")
      .append(pointYBitsString)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatastoreValue) {
      DatastoreValue that = (DatastoreValue) o;
      return ((this.internalValue == null) ? (that.internalValue() == null) : this.internalValue.equals(that.internalValue()))
           && ((this.doubleBits == null) ? (that.doubleBits() == null) : this.doubleBits.equals(that.doubleBits()))
           && ((this.pointYBits == null) ? (that.pointYBits() == null) : this.pointYBits.equals(that.pointYBits()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 before the next multiply by 1000003, so nulls in different
    // positions still give different hashes.
    h$ ^= (internalValue == null) ? 0 : internalValue.hashCode();
    h$ *= 1000003;
    h$ ^= (doubleBits == null) ? 0 : doubleBits.hashCode();
    h$ *= 1000003;
    h$ ^= (pointYBits == null) ? 0 : pointYBits.hashCode();
    return h$;
  }

}
