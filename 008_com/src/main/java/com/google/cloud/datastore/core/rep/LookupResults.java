package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

/** The results of a {@link Lookup}, and whether they are in the order of its keys. */
public final class LookupResults {

  private final ImmutableList<ReadResult> results;
  private final boolean inOrder;

  private LookupResults(ImmutableList<ReadResult> results, boolean inOrder) {
    this.results = results;
    this.inOrder = inOrder;
  }

  public static LookupResults create(ImmutableList<ReadResult> results, boolean inOrder) {
    return new LookupResults(results, inOrder);
  }

  public ImmutableList<ReadResult> results() {
    return results;
  }

  public boolean inOrder() {
    return inOrder;
  }
}
