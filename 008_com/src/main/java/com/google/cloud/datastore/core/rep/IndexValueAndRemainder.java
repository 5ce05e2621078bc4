/*
 * Index value paired with a property meaning, in two AutoValue forms: Regular, and one that also
 * carries an encoded byte array. The static factories choose the form, and callers read both
 * through the base accessors. For the Regular form, encodedMegastoreIndexValue falls back to a
 * shared empty array.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity;

public abstract class IndexValueAndRemainder {

  /**
   * Shared zero-length array returned by every Regular instance; since it is empty, it has no
   * contents for callers to change.
   */
  public static final byte[] UNUSED_MEGASTORE_ENCODED_BYTE_ARRAY = new byte[0];

  @AutoValue
  protected abstract static class Regular extends IndexValueAndRemainder {
  }

  @AutoValue
  protected abstract static class EncodedMegastoreIndexValue extends IndexValueAndRemainder {
    /**
     * Redeclaring the base method as abstract makes AutoValue treat it as a third property, stored
     * after unifiedIndexValue and meaning.
     */
    @Override
    public abstract byte[] encodedMegastoreIndexValue();
  }

  /**
   * Wraps the value with UnifiedIndexValue.create and NO_MEANING, giving the same result as
   * createForFirestore.
   */
  public static IndexValueAndRemainder createWithoutRemainder(JndexValue indexValue) {
    return new AutoValue_IndexValueAndRemainder_Regular(
        UnifiedIndexValue.create(indexValue),
        OnestoreEntity.Property.Meaning.NO_MEANING);
  }

  public static IndexValueAndRemainder createForDatastore(
      UnifiedIndexValue unifiedIndexValue,
      OnestoreEntity.Property.Meaning meaning) {
    return new AutoValue_IndexValueAndRemainder_Regular(unifiedIndexValue, meaning);
  }

  public static IndexValueAndRemainder createForDatastore(
      UnifiedIndexValue unifiedIndexValue,
      OnestoreEntity.Property.Meaning meaning,
      byte[] encodedMegastoreIndexValue) {
    return new AutoValue_IndexValueAndRemainder_EncodedMegastoreIndexValue(
        unifiedIndexValue,
        meaning,
        encodedMegastoreIndexValue);
  }

  public static IndexValueAndRemainder createForFirestore(JndexValue indexValue) {
    return new AutoValue_IndexValueAndRemainder_Regular(
        UnifiedIndexValue.create(indexValue),
        OnestoreEntity.Property.Meaning.NO_MEANING);
  }

  /**
   * Builds a string PropertyValue, so the index value comes from the Datastore form; the byte
   * overload below sets raw string bytes instead.
   */
  public static IndexValueAndRemainder createStringForDatastore(String value) {
    OnestoreEntity.PropertyValue pvalue = new OnestoreEntity.PropertyValue();
    pvalue.setStringValue(value);
    return new AutoValue_IndexValueAndRemainder_Regular(
        UnifiedIndexValue.create(pvalue),
        OnestoreEntity.Property.Meaning.NO_MEANING);
  }

  public static IndexValueAndRemainder createStringForDatastore(byte[] stringBytes) {
    OnestoreEntity.PropertyValue pvalue = new OnestoreEntity.PropertyValue();
    pvalue.setStringValueAsBytes(stringBytes);
    return new AutoValue_IndexValueAndRemainder_Regular(
        UnifiedIndexValue.create(pvalue),
        OnestoreEntity.Property.Meaning.NO_MEANING);
  }


  public abstract UnifiedIndexValue unifiedIndexValue();
  public abstract OnestoreEntity.Property.Meaning meaning();

  public byte[] encodedMegastoreIndexValue() {
    return UNUSED_MEGASTORE_ENCODED_BYTE_ARRAY;
  }

  /**
   * Neither form overrides this, so it always throws.
   */
  public IndexValueAndRemainder reverseMegastoreEncoding() {
    throw new UnsupportedOperationException();
  }

}
