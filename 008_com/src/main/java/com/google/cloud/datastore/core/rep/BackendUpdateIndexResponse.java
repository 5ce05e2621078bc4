/*
 * Immutable value pairing an index with its minimum initialize time as a protobuf Timestamp, built
 * only through create.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.protobuf.Timestamp;

@AutoValue
public abstract class BackendUpdateIndexResponse {

  public abstract Index index();

  public abstract Timestamp minInitializeTime();

  public static BackendUpdateIndexResponse create(Index index, Timestamp minInitializeTime) {
    return new AutoValue_BackendUpdateIndexResponse(index, minInitializeTime);
  }
}
