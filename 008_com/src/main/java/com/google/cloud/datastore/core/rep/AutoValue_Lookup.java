/*
 * Concrete final Lookup value that hands its six fields straight to the $AutoValue_Lookup
 * superclass.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import javax.annotation.Nullable;

/** The final value class of {@link Lookup}, over {@code $AutoValue_Lookup}. */
final class AutoValue_Lookup extends $AutoValue_Lookup {
  AutoValue_Lookup(
      ImmutableList<OnestoreEntity.Reference> keys,
      PropertyMask propertyMask,
      @Nullable Long readTimestamp,
      boolean isStrong,
      boolean allowDefer,
      boolean allowFailover) {
    // The three booleans must stay in this order (isStrong, allowDefer, allowFailover); swapping
    // them still compiles but mixes up the flags.
    super(keys, propertyMask, readTimestamp, isStrong, allowDefer, allowFailover);
  }
}
