/*
 * Records one change to an entity as an optional new entity proto, an optional EntityV3Differ
 * delta and a long creation time, with value equality and hashing over all three. Neither object
 * field is checked for null, so a change may carry either, both or neither. equals and hashCode
 * treat null as matching only null, and a null field hashes to 0.
 */
package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * An Entity change.
 */
final class AutoValue_EntityChange extends EntityChange {

  private final @Nullable OnestoreEntity.EntityProto newValue;

  private final @Nullable EntityV3Differ.EntityDelta entityDelta;

  private final long createTime;

  AutoValue_EntityChange(
      @Nullable OnestoreEntity.EntityProto newValue,
      @Nullable EntityV3Differ.EntityDelta entityDelta,
      long createTime) {
    this.newValue = newValue;
    this.entityDelta = entityDelta;
    this.createTime = createTime;
  }

  @Override
  public @Nullable OnestoreEntity.EntityProto newValue() {
    return newValue;
  }

  @Override
  public @Nullable EntityV3Differ.EntityDelta entityDelta() {
    return entityDelta;
  }

  @Override
  public long createTime() {
    return createTime;
  }

  @Override
  public String toString() {
    return "EntityChange{"
        + "newValue=" + newValue
        + ", "
        + "entityDelta=" + entityDelta
        + ", "
        + "createTime=" + createTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityChange) {
      EntityChange that = (EntityChange) o;
      return ((this.newValue == null) ? (that.newValue() == null) : this.newValue.equals(that.newValue()))
          && ((this.entityDelta == null) ? (that.entityDelta() == null) : this.entityDelta.equals(that.entityDelta()))
          && (this.createTime == that.createTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (newValue == null) ? 0 : this.newValue.hashCode();
    h$ *= 1000003;
    h$ ^= (entityDelta == null) ? 0 : this.entityDelta.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit createTime into an int by XOR-ing its high and low halves, as Long.hashCode
    // does. For createTime 4294967301 (2^32 + 5) the halves are 1 and 5, giving 4.
    h$ ^= (int) ((createTime >>> 32) ^ createTime);
    return h$;
  }

}
