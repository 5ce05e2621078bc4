package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import javax.annotation.Nullable;

/** A lookup of entities by key; its value class is {@code AutoValue_Lookup}. */
public abstract class Lookup {

  public abstract ImmutableList<OnestoreEntity.Reference> keys();

  /** The properties to return. */
  public abstract PropertyMask propertyMask();

  /** The time to read at, or null for the latest. */
  @Nullable
  public abstract Long readTimestamp();

  public abstract boolean isStrong();

  public abstract boolean allowDefer();

  public abstract boolean allowFailover();

  public abstract Builder toBuilder();

  /** A builder reading all properties, strongly, without deferral or failover. */
  public static Builder builder() {
    return new AutoValue_Lookup.Builder()
        .propertyMask(PropertyMask.FULL)
        .isStrong(true)
        .allowDefer(false)
        .allowFailover(false);
  }

  /** Builder of {@link Lookup}. */
  public abstract static class Builder {
    public abstract Builder keys(Iterable<OnestoreEntity.Reference> keys);

    public abstract Builder propertyMask(PropertyMask propertyMask);

    public abstract Builder readTimestamp(@Nullable Long readTimestamp);

    public abstract Builder isStrong(boolean isStrong);

    public abstract Builder allowDefer(boolean allowDefer);

    public abstract Builder allowFailover(boolean allowFailover);

    abstract Lookup autoBuild();

    public Lookup build() {
      return autoBuild();
    }
  }
}
