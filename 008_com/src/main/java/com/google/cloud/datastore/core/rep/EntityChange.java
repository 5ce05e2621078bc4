package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * A change on an {@link OnestoreEntity.EntityProto}, used for updating indices.
 *
 * <p>This type contains 'new_value' and 'entity_delta' objects.
 *
 * <p>If only 'entity_delta' is set, the change is a delete; if only 'new_value' is set, it is an
 * insert; if both are set, it is an update. At least one of them must be set.
 */
@AutoValue public abstract class EntityChange {

  /**
   * Sentinel meaning the create time is unknown.
   */
  public static final long NO_CREATE_TIME = -1;

  /**
   * Constructs an EntityChange from an EntityProto and EntityDelta, with no create time.
   *
   * <p>At least one of newValue and entityDelta must be present. They are interpreted as
   * follows:
   *
   * <ul>
   * <li>Only newValue present: insert.
   * <li>Only entityDelta present: delete.
   * <li>Both present: update.
   * </ul>
   */
  public static EntityChange create(
      @Nullable OnestoreEntity.EntityProto newValue, @Nullable EntityV3Differ.EntityDelta entityDelta) {
    return create(newValue, entityDelta, NO_CREATE_TIME);
  }

  /**
   * Constructs an EntityChange from an EntityProto, EntityDelta, and given created timestamp.
   *
   * <p>At least one of newValue and entityDelta must be present. They are interpreted as
   * follows:
   *
   * <ul>
   * <li>Only newValue present: insert.
   * <li>Only entityDelta present: delete.
   * <li>Both present: update.
   * </ul>
   *
   * @param createTimeMicros Use {@code NO_CREATE_TIME} if no create time is known.
   */
  public static EntityChange create(
      @Nullable OnestoreEntity.EntityProto newValue,
      @Nullable EntityV3Differ.EntityDelta entityDelta,
      long createTimeMicros) {
    // Throws IllegalArgumentException when both are null, so every instance is exactly one of
    // insert, delete or update.
    Preconditions.checkArgument((newValue != null) || (entityDelta != null),
        "EntityProto and EntityDelta cannot both be null.");
    return new AutoValue_EntityChange(newValue, entityDelta, createTimeMicros);
  }

  /**
   * The new value of the entity, or {@code null} if being deleted.
   */
  @Nullable
  public abstract OnestoreEntity.EntityProto newValue();

  /**
   * A delta representing the difference between the entity state being updated and the state after
   * the update, or {@code null} if being inserted.
   */
  @Nullable
  public abstract EntityV3Differ.EntityDelta entityDelta();

  /**
   * The time this entity is created, in microseconds since epoch.
   *
   * <p>If not present, will be represented by {@code NO_CREATE_TIME}.
   */
  public abstract long createTime();

  /**
   * Since both cannot be null, a delete always has an entityDelta.
   */
  public boolean isDelete() {
    return newValue() == null;
  }

  /**
   * Since both cannot be null, an insert always has a newValue.
   */
  public boolean isInsert() {
    return entityDelta() == null;
  }

  /**
   * Exactly one of isDelete, isInsert and isUpdate is true for any instance.
   */
  public boolean isUpdate() {
    return (newValue() != null) && (entityDelta() != null);
  }
}
