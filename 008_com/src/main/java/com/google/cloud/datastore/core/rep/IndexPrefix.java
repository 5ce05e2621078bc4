/*
 * Immutable value pairing an index with an optional ancestor, that ancestor's index value and a
 * list of index values.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

import javax.annotation.Nullable;

@AutoValue
public abstract class IndexPrefix {

  public static IndexPrefix create(
      Index index,
      @Nullable EntityRef ancestor,
      @Nullable UnifiedIndexValue ancestorIndexValue,
      Collection<UnifiedIndexValue> values) {
    // copyOf snapshots values in iteration order; a null element, or a null index, makes this
    // throw.
    return new AutoValue_IndexPrefix(index, ancestor, ancestorIndexValue, ImmutableList.copyOf(values));
  }


  public abstract Index index();

  @Nullable
  public abstract EntityRef ancestor();

  @Nullable public abstract UnifiedIndexValue ancestorIndexValue();

  public abstract ImmutableList<UnifiedIndexValue> values();

}
