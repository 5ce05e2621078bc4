/*
 * Pairs a query handle with the list of indexes the query uses; instances are made only through
 * create and read through the two accessors.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

/** A prepared query: its handle (for resuming) and the indexes it uses. */
public final class PrepareQueryResult {

  private final long handle;
  private final ImmutableList<Index> indexes;

  private PrepareQueryResult(long handle, ImmutableList<Index> indexes) {
    this.handle = handle;
    this.indexes = indexes;
  }

  /**
   * Stores both arguments as given, without checks.
   */
  public static PrepareQueryResult create(long handle, ImmutableList<Index> indexes) {
    return new PrepareQueryResult(handle, indexes);
  }

  public long handle() {
    return handle;
  }

  public ImmutableList<Index> indexes() {
    return indexes;
  }
}
