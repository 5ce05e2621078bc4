/*
 * Pairs an entity proto with its version and its create and update times as one serializable
 * value.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.io.Serializable;

/** A stored entity with its version and its create and update times (microseconds). */
@AutoValue
abstract class VersionedEntity implements Serializable {
  private static final long serialVersionUID = 1L;

  abstract EntityProto entityProto();

  abstract long version();

  abstract long createTime();

  abstract long updateTime();

  Reference getKey() {
    return entityProto().getKey();
  }

  /**
   * AutoValue makes equals and hashCode compare all four fields, so two values differing only in
   * updateTime are unequal.
   */
  static VersionedEntity create(
      EntityProto entityProto, long version, long createTime, long updateTime) {
    return new AutoValue_VersionedEntity(entityProto, version, createTime, updateTime);
  }
}
