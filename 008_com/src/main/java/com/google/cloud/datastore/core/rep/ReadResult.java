/*
 * Holds the immutable outcome of reading one entity. It is either a found entity with its key,
 * cursor and versions, or a key with a reason the entity was missing or deferred. Factory methods
 * fill the AutoValue builder and use -1 wherever a version is absent, and exists() tells the two
 * shapes apart by whether an entity is present. The with* methods return modified copies.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/** Class to store the result of an entity-read. */
@AutoValue
public abstract class ReadResult {
  /** Denotes why an entity could not be read. */
  public enum MissingEntityReason {
    /** The entity was not available at the specified snapshot-version. */
    MISSING,

    /** The entity was not available because it was deferred. */
    DEFERRED;
  }

  public static ReadResult create(
      @Nullable OnestoreEntity.EntityProto entity,
      @Nullable Cursor cursor,
      long createVersion,
      long updateVersion) {
    // Leaves readTimestamp null.
    return create(entity, cursor, createVersion, updateVersion, null);
  }
  public static ReadResult create(
      @Nullable OnestoreEntity.EntityProto entity,
      @Nullable Cursor cursor,
      long createVersion,
      long updateVersion,
      @Nullable Long readTimestamp) {
    // The reference comes from the entity's key, so a null entity gives a null reference.
    // missingEntityReason stays null.
    return builder()
        .entity(entity)
        .reference(entity != null ? entity.getKey() : null)
        .cursor(cursor)
        .createVersion(createVersion)
        .updateVersion(updateVersion)
        .readTimestamp(readTimestamp)
        .build();
  }

  public ReadResult withMask(PropertyMask mask) {
    // Throws IllegalStateException for missing or deferred results. Masking with PropertyMask.FULL
    // returns this same object.
    Preconditions.checkState(exists());
    return mask.equals(PropertyMask.FULL) ? this : this.withEntity(mask.mask(entity()));
  }

  public ReadResult withEntity(OnestoreEntity.EntityProto entity) {
    // toBuilder keeps every other field, including the old reference, which is not re-derived from
    // the new entity.
    return this.toBuilder().entity(entity).build();
  }

  public ReadResult withUpdateVersion(long updateVersion) {
    // A createVersion of -1 is replaced by the new update version. For example, createVersion -1
    // with update 7 gives both 7, while createVersion 3 stays 3. Because this goes through the
    // four-argument create, the copy has a null readTimestamp and a null missingEntityReason, and
    // its reference is taken from the entity.
    return create(
        entity(),
        cursor(),
        createVersion() == -1L ? updateVersion : createVersion(),
        updateVersion);
  }

  public static ReadResult createNoVersion(@Nullable OnestoreEntity.EntityProto entity, @Nullable Cursor cursor) {
    return create(entity, cursor, -1L, -1L);
  }

  public static ReadResult createMissing(OnestoreEntity.Reference key, long version) {
    return createMissing(key, version, null);
  }

  public static ReadResult createMissing(OnestoreEntity.Reference key, long version, @Nullable Long readTimestamp) {
    // Missing results carry no entity, a createVersion of -1 and the given version as
    // updateVersion.
    return builder()
        .reference(key)
        .missingEntityReason(MissingEntityReason.MISSING)
        .createVersion(-1L)
        .updateVersion(version)
        .readTimestamp(readTimestamp)
        .build();
  }

  public static ReadResult createMissingNoVersion(OnestoreEntity.Reference key) {
    return createMissing(key, -1L);
  }

  public static ReadResult createMissingNoVersion(OnestoreEntity.Reference key, Long readTime) {
    return createMissing(key, -1L, readTime);
  }

  public static ReadResult createDeferred(OnestoreEntity.Reference key) {
    // Deferred results carry no entity, no readTimestamp, and -1 for both versions.
    return builder()
        .reference(key)
        .createVersion(-1L)
        .updateVersion(-1L)
        .missingEntityReason(MissingEntityReason.DEFERRED)
        .build();
  }

  @Nullable
  public abstract OnestoreEntity.Reference reference();

  @Nullable
  public abstract OnestoreEntity.EntityProto entity();

  public boolean exists() {
    return entity() != null;
  }

  /**
   * The reason the entity is missing, or null.
   */
  @Nullable
  public abstract MissingEntityReason missingEntityReason();

  /**
   * Creation version of the returned entity.
   *
   * <p>This will be -1 if the entity has never been created.
   */
  public abstract long createVersion();

  /**
   * Update/Delete version of the returned entity.
   */
  public abstract long updateVersion();

  @Nullable
  public abstract Long readTimestamp();

  @Nullable
  public abstract Cursor cursor();

  /**
   * AutoValue's build throws if createVersion or updateVersion was never set, since neither is
   * nullable.
   */
  static Builder builder() {
    return new AutoValue_ReadResult.Builder();
  }

  @AutoValue.Builder
  abstract static class Builder {
    public abstract Builder reference(@Nullable OnestoreEntity.Reference reference);

    public abstract Builder entity(@Nullable OnestoreEntity.EntityProto entityProto);

    public abstract Builder missingEntityReason(@Nullable MissingEntityReason missingEntityReason);

    public abstract Builder createVersion(long createVersion);

    public abstract Builder updateVersion(long updateVersion);

    public abstract Builder readTimestamp(@Nullable Long readTimestamp);

    public abstract Builder cursor(@Nullable Cursor cursor);

    public abstract ReadResult build();
  }

  abstract Builder toBuilder();
}
