/*
 * Immutable reference to an index, identified by its database reference plus a numeric id, with
 * value-based equality.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IndexRef implements ResourceRef {

  public abstract DatabaseRef databaseRef();

  public abstract long id();

  public static IndexRef create(DatabaseRef databaseRef, long id) {
    return new AutoValue_IndexRef(databaseRef, id);
  }

}
