package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Collections;

/** The result of a pending write: the list of keys those writes represent + stats of it */
@AutoValue
public abstract class BufferedWriteResult {
  /**
   * Shared empty result: no keys and zero sequence updates.
   */
  public static final BufferedWriteResult EMPTY =
      create(Collections.<OnestoreEntity.Reference>emptyList(), 0);

  public abstract ImmutableList<OnestoreEntity.Reference> keys();

  public abstract int idSequenceUpdates();

  public static BufferedWriteResult create(Iterable<OnestoreEntity.Reference> keys, int idSequenceUpdates) {
    // Copies the keys, so later changes to the passed iterable do not reach this result.
    return new AutoValue_BufferedWriteResult(ImmutableList.copyOf(keys), idSequenceUpdates);
  }
}
