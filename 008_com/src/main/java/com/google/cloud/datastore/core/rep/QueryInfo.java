package com.google.cloud.datastore.core.rep;

import com.google.apphosting.api.DatastorePb;

import javax.annotation.Nullable;

/** Information about a query - is it an index query, index-only query etc. */
public interface QueryInfo {
  /** The {@link DatastorePb.CompiledQuery} for a datastore query. */
  @Nullable
  DatastorePb.CompiledQuery compiledQuery();

  /** Returns the query-plan used by the query. */
  String planLabel();

  /** If true, the query metadata indicates that the query produces only keys. */
  boolean hasOnlyKeys();

  /** True if the query is index only. */
  boolean isIndexOnly();

  /** True if the query is small ops. */
  boolean isSmallOps();

  /** The snapshot version that was used when running the query. */
  long snapshotVersion();
}
