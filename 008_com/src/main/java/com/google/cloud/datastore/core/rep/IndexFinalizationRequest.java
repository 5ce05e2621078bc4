package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

/** Request to finalize an index for a kind. */
@AutoValue
public abstract class IndexFinalizationRequest {

  /** Kind. */
  public abstract String kind();

  /** Minimum start time, in microseconds. */
  public abstract long minStartTimeMicros();

  /** Whether the request is an error. Defaults to false. */
  public abstract boolean isError();

  public static Builder builder() {
    // isError is preset, so build() succeeds without setting it. kind and minStartTimeMicros must
    // still be set, or AutoValue throws IllegalStateException.
    return new AutoValue_IndexFinalizationRequest.Builder().isError(false);
  }

  /** Builder. */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder kind(String kind);

    public abstract Builder minStartTimeMicros(long minStartTimeMicros);

    // Will be false unless overridden.
    public abstract Builder isError(boolean isError);

    public abstract IndexFinalizationRequest build();
  }
}
