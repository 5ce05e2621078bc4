package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

/** Request to initialize an index for a specific kind. */
@AutoValue
public abstract class IndexInitializationRequest {

  /** Kind. */
  public abstract String kind();

  /** Minimum initialize time, in microseconds; must be positive. */
  public abstract long minInitializeTimeMicros();

  public static IndexInitializationRequest create(String kind, long minInitializeTimeMicros) {
    // Zero or negative times throw IllegalArgumentException. A null kind is rejected by the
    // AutoValue constructor.
    Preconditions.checkArgument(minInitializeTimeMicros > 0, "invalid minInitializeTimeMicros");
    return new AutoValue_IndexInitializationRequest(kind, minInitializeTimeMicros);
  }
}
