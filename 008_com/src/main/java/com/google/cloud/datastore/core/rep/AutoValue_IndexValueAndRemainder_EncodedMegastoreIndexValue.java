/*
 * Immutable value pairing a UnifiedIndexValue and its OnestoreEntity property meaning with an
 * encoded byte form. All three fields are required and checked for null at construction. Because
 * one field is an array, equals, hashCode and toString go through java.util.Arrays. This compares,
 * hashes and prints the bytes by content rather than by array identity.
 */
package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Arrays;

final class AutoValue_IndexValueAndRemainder_EncodedMegastoreIndexValue extends IndexValueAndRemainder.EncodedMegastoreIndexValue {

  private final UnifiedIndexValue unifiedIndexValue;

  private final OnestoreEntity.Property.Meaning meaning;

  private final byte[] encodedMegastoreIndexValue;

  AutoValue_IndexValueAndRemainder_EncodedMegastoreIndexValue(
      UnifiedIndexValue unifiedIndexValue,
      OnestoreEntity.Property.Meaning meaning,
      byte[] encodedMegastoreIndexValue) {
    if (unifiedIndexValue == null) {
      throw new NullPointerException("Null unifiedIndexValue");
    }
    this.unifiedIndexValue = unifiedIndexValue;
    if (meaning == null) {
      throw new NullPointerException("Null meaning");
    }
    this.meaning = meaning;
    if (encodedMegastoreIndexValue == null) {
      throw new NullPointerException("Null encodedMegastoreIndexValue");
    }
    // The array is stored as passed in, and the accessor below returns that same array.
    this.encodedMegastoreIndexValue = encodedMegastoreIndexValue;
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
  public byte[] encodedMegastoreIndexValue() {
    return encodedMegastoreIndexValue;
  }

  @Override
  public String toString() {
    String unifiedIndexValueString = String.valueOf(unifiedIndexValue);
    String meaningString = String.valueOf(meaning);
    String encodedMegastoreIndexValueString = Arrays.toString(encodedMegastoreIndexValue);
    // 85 is the length of the fixed text; the array part is sized from its Arrays.toString form,
    // such as "[1, 2]".
    int length = 85 + String.valueOf(unifiedIndexValueString).length() + String.valueOf(meaningString).length() + String.valueOf(encodedMegastoreIndexValueString).length();
    return new StringBuilder(length)
        .append("EncodedMegastoreIndexValue{unifiedIndexValue=")
        .append(unifiedIndexValueString)
        .append(", meaning=")
        .append(meaningString)
        .append(", encodedMegastoreIndexValue=")
        .append(encodedMegastoreIndexValueString)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexValueAndRemainder.EncodedMegastoreIndexValue) {
      IndexValueAndRemainder.EncodedMegastoreIndexValue that = (IndexValueAndRemainder.EncodedMegastoreIndexValue) o;
      // When the other object is this same class, the array is read from its field directly,
      // otherwise through the accessor. Either way, Arrays.equals compares the length and each
      // byte.
      return this.unifiedIndexValue.equals(that.unifiedIndexValue())
          && this.meaning.equals(that.meaning())
          && Arrays.equals(this.encodedMegastoreIndexValue, (that instanceof AutoValue_IndexValueAndRemainder_EncodedMegastoreIndexValue) ? ((AutoValue_IndexValueAndRemainder_EncodedMegastoreIndexValue) that).encodedMegastoreIndexValue : that.encodedMegastoreIndexValue());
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
    h$ *= 1000003;
    // Arrays.hashCode hashes the array contents, which keeps the hash consistent with the
    // content-based equals above.
    h$ ^= Arrays.hashCode(this.encodedMegastoreIndexValue);
    return h$;
  }

}
