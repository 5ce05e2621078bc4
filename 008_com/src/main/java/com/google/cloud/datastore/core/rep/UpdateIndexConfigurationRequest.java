package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableSet;

/** Request to update the index configuration of an index field reference. */
@AutoValue
public abstract class UpdateIndexConfigurationRequest {

  public abstract SingleFieldRef ref();

  public abstract ImmutableSet<SingleFieldIndex.Mode> modes();

  public static UpdateIndexConfigurationRequest create(
      SingleFieldRef ref, Iterable<SingleFieldIndex.Mode> modes) {
    // Copying drops duplicate modes, keeps first-seen order, and throws NullPointerException on
    // null elements.
    return new AutoValue_UpdateIndexConfigurationRequest(ref, ImmutableSet.copyOf(modes));
  }
}
