package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/** The response to an index state update. */
@AutoValue
public abstract class UpdateIndexStateResponse {
  /** Returns the new state of the index being updated. */
  public abstract Index index();

  /** Returns the minimum initialize time, or {@code null} if none. */
  @Nullable
  public abstract Long minInitializeTime();

  public static UpdateIndexStateResponse create(Index index, @Nullable Long minInitializeTime) {
    // Only minInitializeTime may be null. A null index makes the generated constructor throw
    // NullPointerException.
    return new AutoValue_UpdateIndexStateResponse(index, minInitializeTime);
  }
}
