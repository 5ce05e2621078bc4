/*
 * Immutable pair of an index and an optional minimum initialize time held as a nullable Long,
 * built through create.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class CreateIndexResponse {

  public abstract Index index();

  @Nullable
  public abstract Long minInitializeTime();

  public static CreateIndexResponse create(Index index, @Nullable Long minInitializeTime) {
    return new AutoValue_CreateIndexResponse(index, minInitializeTime);
  }
}
