/*
 * Carries an index value in up to two representations, a JndexValue and a DatastoreValue. The
 * constructor stores both as given without checks, so both, one or neither may be present.
 * Equality treats two nulls in the same field as matching, and hashing counts a null field as 0.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_UnifiedIndexValue extends UnifiedIndexValue {
  private final JndexValue internalFirestoreIndexValue;

  private final DatastoreValue internalDatastoreIndexValue;

  AutoValue_UnifiedIndexValue(
      @Nullable JndexValue internalFirestoreIndexValue,
      @Nullable DatastoreValue internalDatastoreIndexValue) {
    this.internalFirestoreIndexValue = internalFirestoreIndexValue;
    this.internalDatastoreIndexValue = internalDatastoreIndexValue;
  }

  @Nullable
  @Override
  protected JndexValue internalFirestoreIndexValue() {
    return internalFirestoreIndexValue;
  }

  @Nullable
  @Override
  protected DatastoreValue internalDatastoreIndexValue() {
    return internalDatastoreIndexValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnifiedIndexValue) {
      UnifiedIndexValue that = (UnifiedIndexValue) o;
      // Compares field by field: an instance holding only a JndexValue never equals one holding
      // only a DatastoreValue, even if they describe the same value.
      return ((this.internalFirestoreIndexValue == null) ? (that.internalFirestoreIndexValue() == null) : this.internalFirestoreIndexValue.equals(that.internalFirestoreIndexValue()))
           && ((this.internalDatastoreIndexValue == null) ? (that.internalDatastoreIndexValue() == null) : this.internalDatastoreIndexValue.equals(that.internalDatastoreIndexValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (internalFirestoreIndexValue == null) ? 0 : internalFirestoreIndexValue.hashCode();
    h$ *= 1000003;
    h$ ^= (internalDatastoreIndexValue == null) ? 0 : internalDatastoreIndexValue.hashCode();
    return h$;
  }
}
