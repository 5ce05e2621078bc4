package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

/** Stores the latest index configuration and its propagation time. */
@AutoValue
public abstract class IndexConfigurationChangeResponse {

  /** Propagation time of the configuration, in microseconds. */
  public abstract long propagationTimeMicros();

  /** The latest index configuration. */
  public abstract IndexConfiguration indexConfiguration();

  /**
   * The propagation time is not checked, so zero or negative values are accepted. AutoValue
   * rejects a null configuration.
   */
  public static IndexConfigurationChangeResponse create(
      long propagationTimeMicros, IndexConfiguration indexConfiguration) {
    return new AutoValue_IndexConfigurationChangeResponse(
        propagationTimeMicros, indexConfiguration);
  }
}
