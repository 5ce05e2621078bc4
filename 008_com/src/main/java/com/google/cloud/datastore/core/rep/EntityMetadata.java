package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Entity metadata: the create and last update versions of an entity.
 */
@AutoValue public abstract class EntityMetadata {

  /**
   * Creates a nullable metadata.
   *
   * @param createdVersion the create version, or null if unset/unknown
   * @param updatedVersion the last update version, or null if unset/unknown
   */
  public static EntityMetadata create(@Nullable Long createdVersion, @Nullable Long updatedVersion) {
    // Each version may be null independently; null means unknown rather than any numeric version.
    return new AutoValue_EntityMetadata(createdVersion, updatedVersion);
  }

  /** Create version of the entity this metadata is associated with. */
  @Nullable public abstract Long createdVersion();

  /** Last update version of the entity this metadata is associated with. */
  @Nullable public abstract Long updatedVersion();
}
