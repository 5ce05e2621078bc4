/*
 * Builds App Engine v3 `DatastorePb` response messages for get, commit, put, delete and query
 * calls from the internal rep result objects, through one stateless shared instance. The commit,
 * delete and result-based put responses carry a `Cost` built by `toV3Cost`, and only the commit
 * flavour fills the requested put and delete counts. Query pages all pass through
 * `toV3QueryResultBatch`, which copies entities, versions and cursors and converts each rep cursor
 * with `AppEngV3QueryFromRepConverter`. The next-page and run-query entry points then add a
 * continuation cursor only when more results remain. Run-query also attaches the compiled query,
 * corrected to the caller's original settings, and the indexes the query was prepared with.
 */
package com.google.cloud.datastore.core.appengv3.converter;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.appengv3.AppEngV3DatabaseRefExtractor;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.BufferedWriteResult;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.Index;
import com.google.cloud.datastore.core.rep.LookupResults;
import com.google.cloud.datastore.core.rep.MutationResult;
import com.google.cloud.datastore.core.rep.PrepareQueryResult;
import com.google.cloud.datastore.core.rep.QueryResults;
import com.google.cloud.datastore.core.rep.ReadResult;
import com.google.cloud.datastore.core.rep.WriteResult;
import com.google.cloud.datastore.core.rep.WriteStats;
import com.google.datastore.v1.QueryResultBatch;

/**
 * Converter to {@link DatastorePb} (Runtime) v3 response messages.
 */
public class AppEngV3FromRepConverter {

  /**
   * Single shared instance; the private constructor blocks other instances, and since the class
   * has no fields, calls share no state.
   */
  public static final AppEngV3FromRepConverter INSTANCE = new AppEngV3FromRepConverter();

  private AppEngV3FromRepConverter() {
  }

  public DatastorePb.GetResponse toV3GetResponse(LookupResults lookupResults) {
    DatastorePb.GetResponse res = new DatastorePb.GetResponse();
    res.setInOrder(lookupResults.inOrder());
    for (ReadResult result : lookupResults.results()) {
      // Deferred reads go only into the deferred list and get no `Entity` slot, so the entity list
      // can be shorter than the results list.
      if (result.missingEntityReason() == ReadResult.MissingEntityReason.DEFERRED) {
        res.addDeferred(result.reference());
      } else {
        DatastorePb.GetResponse.Entity e = res.addEntity();
        // A result that is neither deferred nor found still takes an `Entity` slot holding just
        // its key, keeping it apart from found entities.
        if (result.exists()) {
          e.setEntity(result.entity());
        } else {
          e.setKey(result.reference());
        }
        // -1 means no version is known; in that case the version field is left unset.
        if (result.updateVersion() != -1) {
          e.setVersion(result.updateVersion());
        }
      }
    }
    return res;
  }

  /**
   * Adds one version entry per collapsed mutation result, paired with its root entity key.
   */
  public DatastorePb.CommitResponse toV3CommitResponse(WriteResult commitResult) {
    DatastorePb.CommitResponse res = new DatastorePb.CommitResponse();
    // Passing true makes the cost include the requested entity put and delete counts.
    res.setCost(toV3Cost(commitResult.stats(), true));
    for (MutationResult mutationResult : commitResult.collapsedMutationResults()) {
      res.addVersion()
          .setRootEntityKey(mutationResult.key())
          .setVersion(mutationResult.updateVersion());
    }
    return res;
  }

  /**
   * Constructs a v3 PutResponse message.
   *
   * @param commitResult result of the commit.
   */
  public DatastorePb.PutResponse toV3PutResponse(WriteResult commitResult) {
    DatastorePb.PutResponse res = new DatastorePb.PutResponse();
    // Keys and versions are appended in the same loop, so entry i of each list belongs to the same
    // mutation.
    for (MutationResult result : commitResult.mutationResults()) {
      res.mutableKeys().add(result.key());
      res.addVersion(result.updateVersion());
    }
    res.setCost(toV3Cost(commitResult.stats(), false));
    return res;
  }

  /**
   * Constructs a v3 PutResponse message.
   *
   * @param bufferedWriteResult the result of a buffered put.
   */
  public DatastorePb.PutResponse toV3PutResponse(BufferedWriteResult bufferedWriteResult) {
    // A buffered put yields only keys; no versions or cost are set.
    DatastorePb.PutResponse res = new DatastorePb.PutResponse();
    res.mutableKeys().addAll(bufferedWriteResult.keys());
    return res;
  }

  public DatastorePb.DeleteResponse toV3DeleteResponse(WriteResult commitResult) {
    DatastorePb.DeleteResponse res = new DatastorePb.DeleteResponse();
    res.setCost(toV3Cost(commitResult.stats(), false));
    // Versions are appended in mutation order; unlike put, no keys are returned.
    for (MutationResult result : commitResult.mutationResults()) {
      res.addVersion(result.updateVersion());
    }
    return res;
  }


  /**
   * Copies the index and entity write counters into a new `Cost`; the `CommitCost` sub-message is
   * created only when `commitCost` is true.
   */
  public DatastorePb.Cost toV3Cost(WriteStats stats, boolean commitCost) {
    DatastorePb.Cost cost = new DatastorePb.Cost();
    cost.setIndexWrites(stats.indexWrites());
    cost.setIndexWriteBytes(stats.indexWriteBytes());
    cost.setEntityWrites(stats.entityWrites());
    cost.setEntityWriteBytes(stats.entityWriteBytes());
    if (commitCost) {
      // requestedEntityPuts and requestedEntityDeletes are only populated in the commit response.
      DatastorePb.Cost.CommitCost mutableCommitCost = cost.getMutableCommitCost();
      mutableCommitCost.setRequestedEntityPuts(stats.requestedPuts());
      mutableCommitCost.setRequestedEntityDeletes(stats.requestedDeletes());
    }
    // The storage delta is narrowed with a cast to int before it is stored.
    cost.setApproximateStorageDelta((int) stats.approximateStorageDelta());
    cost.setIdSequenceUpdates(stats.idSequenceUpdates());
    return cost;
  }

  /**
   * Yields a copy whose keys-only, offset and limit come from the caller's original query. For
   * example, an original query with limit 10 and no offset gives a compiled query with limit 10
   * and no offset, whatever the compiled query held.
   */
  private DatastorePb.CompiledQuery correctCompiledQuery(
      DatastorePb.Query v3OriginalQuery, DatastorePb.CompiledQuery compiledQuery) {
    // The query is cloned first because the compiled query still belongs to the result's query and
    // must not be modified here. The limit and offset are cleared so that an original query
    // without a limit or offset gets none.
    compiledQuery = compiledQuery.clone().clearLimit().clearOffset();
    // Keys-only is taken from the original request, not from what the compiled query held.
    compiledQuery.setKeysOnly(v3OriginalQuery.isKeysOnly());
    if (v3OriginalQuery.hasOffset()) {
      compiledQuery.setOffset(v3OriginalQuery.getOffset());
    }
    if (v3OriginalQuery.hasLimit()) {
      compiledQuery.setLimit(v3OriginalQuery.getLimit());
    }
    return compiledQuery;
  }

  /**
   * Converts a Datastore V1 Page to a Datastore Runtime v3 Page.
   *
   * @param internalResult the internal Datastore V1 page.
   *
   * @throws InvalidConversionException if conversion of the end cursor fails.
   */
  public DatastorePb.QueryResult toV3NextResult(
      DatastorePb.NextRequest v3NextRequest, QueryResults internalResult)
      throws InvalidConversionException {
    DatastorePb.QueryResult result = toV3QueryResultBatch(internalResult);
    // The request's cursor is echoed back only when more results remain, so the client can ask for
    // the next page with the same handle.
    if (result.isMoreResults()) {
      result.setCursor(v3NextRequest.getCursor());
    }
    return result;
  }

  /**
   * Fills the page fields shared by the run-query and next-page responses; the caller adds any
   * continuation cursor.
   */
  private DatastorePb.QueryResult toV3QueryResultBatch(QueryResults internalResult)
      throws InvalidConversionException {
    DatastorePb.QueryResult result = new DatastorePb.QueryResult();
    result.setSkippedResults(internalResult.skippedResults());
    // The skipped-results cursor is set only when the rep page carries one.
    if (internalResult.skippedCursor() != null) {
      result.setSkippedResultsCompiledCursor(
          AppEngV3QueryFromRepConverter.INSTANCE.convertCursor(internalResult.skippedCursor()));
    }
    for (ReadResult readResult : internalResult.readResults()) {
      result.addResult(readResult.entity());
      // A version is added only for results that have one, so the version list holds entries just
      // for those results.
      if (readResult.updateVersion() != -1) {
        result.addVersion(readResult.updateVersion());
      }
      // Per-result cursors are likewise added only when present.
      if (readResult.cursor() != null) {
        result.addResultCompiledCursor(
            AppEngV3QueryFromRepConverter.INSTANCE.convertCursor(readResult.cursor()));
      }
    }
    if (internalResult.endCursor() != null) {
      result.setCompiledCursor(
          AppEngV3QueryFromRepConverter.INSTANCE.convertCursor(internalResult.endCursor()));
    }
    // More results is true only for `NOT_FINISHED`; any other type, such as
    // `MORE_RESULTS_AFTER_LIMIT`, maps to false.
    result.setMoreResults(
        internalResult.moreResults()
            == QueryResultBatch.MoreResultsType.NOT_FINISHED);
    result.setKeysOnly(internalResult.query().hasOnlyKeys());
    result.setIndexOnly(internalResult.query().isIndexOnly());
    result.setSmallOps(internalResult.query().isSmallOps());
    return result;
  }

  /**
   * Converts a Datastore V1 Page to a Datastore Runtime v3 RunQuery Page.
   *
   * @param v3OriginalQuery the original RunQueryRequest
   * @param prepareQueryResult the original QueryHandle
   * @param internalResults the internal Datastore V1 page.
   *
   * @throws InvalidConversionException if conversion of the end cursor fails.
   */
  public DatastorePb.QueryResult toV3RunQueryResult(
      DatabaseRef databaseRef,
      DatastorePb.Query v3OriginalQuery,
      PrepareQueryResult prepareQueryResult,
      QueryResults internalResults) throws InvalidConversionException {
    DatastorePb.QueryResult result = toV3QueryResultBatch(internalResults);
    // The compiled query is attached only when the rep query carries one.
    if (internalResults.query().compiledQuery() != null) {
      result.setCompiledQuery(
          correctCompiledQuery(v3OriginalQuery, internalResults.query().compiledQuery()));
    }

    // Each index the query was prepared with is converted in the context of the given database.
    for (Index index : prepareQueryResult.indexes()) {
      result.addIndex(IndexAppEngV3FromRepConverter.INSTANCE.convertIndex(databaseRef, index));
    }
    if (result.isMoreResults()) {
      // The cursor is first stamped with the database reference, then given the prepared query
      // handle, so a later next request carries both.
      AppEngV3DatabaseRefExtractor.set(result.getMutableCursor(), databaseRef)
          .setCursor(prepareQueryResult.handle());
    }
    return result;
  }
}
