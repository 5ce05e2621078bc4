package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/** An index value that is either a Firestore or a Datastore value. */
@AutoValue
public abstract class UnifiedIndexValue {

  /** Returns firestoreIndexValue. */
  public JndexValue firestoreIndexValue() {
    // Throws IllegalStateException when this holds a Datastore value instead.
    Preconditions.checkState(isFirestore());
    return internalFirestoreIndexValue();
  }

  /** Returns datastoreIndexValue. */
  public OnestoreEntity.PropertyValue datastoreIndexValue() {
    Preconditions.checkState(isDatastore());
    return internalDatastoreIndexValue().v3Value();
  }

  @Nullable
  protected abstract JndexValue internalFirestoreIndexValue();

  @Nullable
  protected abstract DatastoreValue internalDatastoreIndexValue();

  /** Returns an instance of {@link UnifiedIndexValue} created from Firestore {@link JndexValue} */
  public static UnifiedIndexValue create(JndexValue firestoreIndexValue) {
    // Each factory sets exactly one of the two fields. isDatastore and isFirestore test which
    // field is non-null.
    return new AutoValue_UnifiedIndexValue(firestoreIndexValue, null);
  }

  /**
   * Returns an instance of {@link UnifiedIndexValue} created from Datastore
   * {@link OnestoreEntity.PropertyValue}
   */
  public static UnifiedIndexValue create(OnestoreEntity.PropertyValue datastoreIndexValue) {
    return new AutoValue_UnifiedIndexValue(null, DatastoreValue.create(datastoreIndexValue));
  }

  /** Returns true if this unified index value is a datastore mode value. */
  public boolean isDatastore() {
    return internalDatastoreIndexValue() != null;
  }

  /** Returns true if this unified index value is a Firestore mode value. */
  public boolean isFirestore() {
    return internalFirestoreIndexValue() != null;
  }

  @Override
  public final String toString() {
    // Checks the Datastore side first and uses the accessor matching whichever field is set.
    return isDatastore() ? datastoreIndexValue().toString() : firestoreIndexValue().toString();
  }
}
