/*
 * Collects one batch of query output as the caller feeds it results. Read results go into a list,
 * skipped results are only counted, and both kinds advance the end and result-set cursors to the
 * latest result's cursor. A progress flag records whether any result, skip or more-results state
 * was set; setEndCursor and setException leave it alone. The object is mutable, and readResults
 * returns the live list.
 */
package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.common.base.MoreObjects;
import com.google.datastore.v1.QueryResultBatch;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Accumulates the results of a datastore query.
 */
public class QueryResults {

  private final QueryInfo queryInfo;
  private int skippedResults = 0;
  @Nullable private Cursor skippedCursor = null;
  private List<ReadResult> readResults = new ArrayList<>();

  /**
   * The cursor of the most recent read or skipped result; setEndCursor does not touch it.
   */
  @Nullable protected Cursor resultSetCursor = null;

  /**
   * Advanced by every added result, and can also be overwritten through setEndCursor.
   */
  @Nullable protected Cursor endCursor = null;

  /**
   * Starts at NOT_FINISHED, which madeResultSetProgress treats as no result-set progress.
   */
  private QueryResultBatch.MoreResultsType moreResults = QueryResultBatch.MoreResultsType.NOT_FINISHED;

  @Nullable
  private DatastoreException exception = null;

  private boolean progress = false;

  public QueryResults(QueryInfo queryInfo) {
    this.queryInfo = queryInfo;
  }

  public QueryInfo query() {
    return queryInfo;
  }

  @Nullable
  public Cursor skippedCursor() {
    return skippedCursor;
  }

  public int skippedResults() {
    return skippedResults;
  }

  public List<ReadResult> readResults() {
    return readResults;
  }

  @Nullable
  public Cursor resultSetCursor() {
    return resultSetCursor;
  }

  @Nullable
  public Cursor endCursor() {
    return endCursor;
  }

  public QueryResultBatch.MoreResultsType moreResults() {
    return moreResults;
  }

  @Nullable
  public DatastoreException exception() {
    return exception;
  }

  /** Returns true if any result, skipped result or more-results state was recorded. */
  public boolean madeProgress() {
    return progress;
  }

  /**
   * Returns true if progress was made and either a result-set cursor is present or the more-results
   * state has left NOT_FINISHED.
   */
  public boolean madeResultSetProgress() {
    return madeProgress() && (resultSetCursor() != null || moreResults() != QueryResultBatch.MoreResultsType.NOT_FINISHED);
  }

  /**
   * Add a skipped result.
   */
  public void addSkippedResult(ReadResult result) {
      progress = true;
    // Skipped results move all three cursors, so a batch that only skips still reports where it
    // stopped.
    endCursor = result.cursor();
      resultSetCursor = result.cursor();
      skippedCursor = result.cursor();
      skippedResults++;
  }

  public void addQueryResult(ReadResult result) {
    progress = true;
    endCursor = result.cursor();
    resultSetCursor = result.cursor();
    readResults.add(result);
  }

  /**
   * Unlike the other setters except setException, this does not mark progress.
   */
  public void setEndCursor(Cursor endCursor) {
    this.endCursor = endCursor;
  }

  public void setMoreResults(QueryResultBatch.MoreResultsType moreResults) {
    progress = true;
    this.moreResults = moreResults;
  }

  public synchronized void setException(DatastoreException exception) {
    this.exception = exception;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("skippedResults", skippedResults)
        .add("skippedCursor", skippedCursor)
        .add("readResults", readResults)
        .add("resultSetCursor", resultSetCursor)
        .add("endCursor", endCursor)
        .add("moreResults", moreResults)
        .add("exception", exception)
        .toString();
  }
}
