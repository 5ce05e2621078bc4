/*
 * Immutable request to move one index to a new state, optionally carrying the state it is expected
 * to be in beforehand; instances are made through Builder.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class IndexUpdate {

  public abstract IndexRef indexRef();

  public abstract IndexState newState();

  @Nullable
  public abstract IndexState expectedState();

  public static Builder builder() {
    return new AutoValue_IndexUpdate.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder indexRef(IndexRef indexRef);
    public abstract Builder newState(IndexState state);
    public abstract Builder expectedState(@Nullable IndexState state);
    /**
     * Throws if indexRef or newState was never set; expectedState may be left unset and then stays
     * null.
     */
    public abstract IndexUpdate build();

  }

}
