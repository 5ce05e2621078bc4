/*
 * Translates between the emulator's Cloud Datastore v1 protos and the datastore_v3 protos that its
 * local store runs on. A query request goes through toV3Query, which walks the filter tree with
 * addFilter and addPropertyFilter and decodes cursors with toCompiledCursor. A GQL query is first
 * turned into a structured query by toV1Query. Store answers come back through toV1LookupResponse
 * and toV1RunQueryResponse, which re-encode compiled cursors as bytes that a later request can
 * feed back to toV3Query. Transactions pass through the shared transaction converter in both
 * directions.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.api.DatastorePb;
import com.google.apphosting.api.DatastorePb.BeginTransactionRequest.TransactionMode;
import com.google.apphosting.api.DatastorePb.CompiledCursor;
import com.google.apphosting.api.DatastorePb.GetResponse;
import com.google.apphosting.api.DatastorePb.QueryResult;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.appengv3.LocalTransactionConverter;
import com.google.cloud.datastore.core.cloudv1.converter.EntityV3V1Converter;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CompositeFilter;
import com.google.datastore.v1.EntityResult;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.GqlQuery;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Projection;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyOrder;
import com.google.datastore.v1.PropertyReference;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.QueryResultBatch;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.TransactionOptions;
import com.google.datastore.v1.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.util.Timestamps;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;

import javax.annotation.Nullable;

/**
 * Converts the v1 requests and answers of the emulator to and from the datastore_v3 messages of
 * its local store. Cursors are the bytes of v3 compiled cursors; transactions are the bytes of
 * their handles.
 */
class EmulatorCloudDatastoreV1Converter {
  private final Config.DatastoreConfig config;
  /**
   * Codec between v3 transaction handles and the opaque bytes that clients see. A handle that
   * toV1BeginTransactionResponse encodes through it is decoded again by toV3Transaction and
   * toV3Query.
   */
  private final LocalTransactionConverter transactionConverter;

  EmulatorCloudDatastoreV1Converter(
      Config.DatastoreConfig config, LocalTransactionConverter transactionConverter) {
    this.config = config;
    this.transactionConverter = transactionConverter;
  }

  /**
   * Only an explicit read-only option gives READ_ONLY; a read-write option, or no mode at all,
   * gives READ_WRITE.
   */
  TransactionMode toV3TransactionMode(TransactionOptions options) {
    return options.getModeCase() == TransactionOptions.ModeCase.READ_ONLY
        ? TransactionMode.READ_ONLY
        : TransactionMode.READ_WRITE;
  }

  /**
   * The app and database ids are needed together with the bytes to rebuild the v3 transaction;
   * bytes the converter cannot read surface as InvalidConversionException.
   */
  DatastorePb.Transaction toV3Transaction(RollbackRequest request, String appId, String databaseId)
      throws InvalidConversionException {
    return transactionConverter.toV3Transaction(request.getTransaction(), appId, databaseId);
  }

  BeginTransactionResponse.Builder toV1BeginTransactionResponse(DatastorePb.Transaction transaction) {
    return BeginTransactionResponse.newBuilder()
        .setTransaction(transactionConverter.toTransactionBytes(transaction.getHandle()));
  }

  /**
   * The v3 form of a (structured) v1 query request. The query reads in {@code newTransaction}
   * when one was begun for it, else in the transaction of the read options; an eventual read
   * leaves the unapplied writes of its ancestor's group unapplied.
   *
   * @param allowFailover unused by the local store, which serves every read itself
   */
  DatastorePb.Query toV3Query(
      ProjectIdAppIdResolver resolver,
      RunQueryRequest request,
      @Nullable ByteString newTransaction,
      boolean allowFailover)
      throws DatastoreException {
    Query query = request.getQuery();
    String appId = resolver.toAppId(request.getPartitionId().getProjectId());
    DatastorePb.Query v3Query = new DatastorePb.Query().setApp(appId);
    String databaseId = request.getPartitionId().getDatabaseId();
    if (!databaseId.isEmpty()) {
      v3Query.setDatabaseId(databaseId);
    }
    if (!request.getPartitionId().getNamespaceId().isEmpty()) {
      v3Query.setNameSpace(request.getPartitionId().getNamespaceId());
    }
    // Only the first kind expression is carried over; a query with no kind leaves the v3 kind
    // unset.
    if (query.getKindCount() > 0) {
      v3Query.setKind(query.getKind(0).getName());
    }
    // Composite AND filters are flattened into the v3 query's single list of filters.
    if (query.hasFilter()) {
      addFilter(resolver, v3Query, query.getFilter());
    }
    for (PropertyOrder order : query.getOrderList()) {
      v3Query
          .addOrder()
          .setProperty(order.getProperty().getName())
          .setDirection(
              order.getDirection() == PropertyOrder.Direction.DESCENDING
                  ? DatastorePb.Query.Order.Direction.DESCENDING
                  : DatastorePb.Query.Order.Direction.ASCENDING);
    }
    // Keys-only needs at least one projection, and every projection must be __key__. For example,
    // SELECT __key__ becomes keys-only, while SELECT __key__, a keeps both names as property
    // names.
    boolean keysOnly = query.getProjectionCount() > 0;
    for (Projection projection : query.getProjectionList()) {
      if (!projection.getProperty().getName().equals(ReservedName.KEY.asString())) {
        keysOnly = false;
      }
    }
    if (keysOnly) {
      v3Query.setKeysOnly(true);
    } else {
      for (Projection projection : query.getProjectionList()) {
        v3Query.addPropertyName(projection.getProperty().getName());
      }
    }
    for (PropertyReference distinctOn : query.getDistinctOnList()) {
      v3Query.addGroupByPropertyName(distinctOn.getName());
    }
    // Zero is the default offset, so it is not written.
    if (query.getOffset() > 0) {
      v3Query.setOffset(query.getOffset());
    }
    if (query.hasLimit()) {
      v3Query.setLimit(query.getLimit().getValue());
    }
    // Empty bytes mean no cursor; any other bytes must parse as a v3 compiled cursor, or the
    // request fails validation.
    if (!query.getStartCursor().isEmpty()) {
      v3Query.setCompiledCursor(toCompiledCursor(query.getStartCursor()));
    }
    if (!query.getEndCursor().isEmpty()) {
      v3Query.setEndCompiledCursor(toCompiledCursor(query.getEndCursor()));
    }
    // A transaction begun for this request takes precedence over one named in the read options.
    ByteString transaction = newTransaction;
    if (transaction == null
        && request.getReadOptions().getConsistencyTypeCase()
            == ReadOptions.ConsistencyTypeCase.TRANSACTION) {
      transaction = request.getReadOptions().getTransaction();
    }
    if (transaction != null) {
      v3Query.setTransaction(transactionConverter.toV3Transaction(transaction, appId, databaseId));
    }
    // Eventual reads set a zero failover delay; any other consistency, including unspecified, asks
    // for a strong read.
    if (request.getReadOptions().getReadConsistency() == ReadOptions.ReadConsistency.EVENTUAL) {
      v3Query.setFailoverMs(0);
    } else {
      v3Query.setStrong(true);
    }
    // Compiling makes the store return compiled cursors, which toV1RunQueryResponse hands back as
    // v1 cursor bytes.
    v3Query.setCompile(true);
    return v3Query;
  }

  private static CompiledCursor toCompiledCursor(ByteString bytes) throws ValidationException {
    CompiledCursor cursor = new CompiledCursor();
    // parseFrom reports malformed bytes by returning false rather than by throwing.
    if (!cursor.parseFrom(bytes.toByteArray())) {
      throw new ValidationException("Invalid query cursor.");
    }
    return cursor;
  }

  private static void addFilter(ProjectIdAppIdResolver resolver, DatastorePb.Query v3Query, Filter filter)
      throws DatastoreException {
    // Nested AND filters recurse, so AND(a, AND(b, c)) adds a, b and c side by side. A filter with
    // no type set adds nothing.
    switch (filter.getFilterTypeCase()) {
      case COMPOSITE_FILTER:
        CompositeFilter composite = filter.getCompositeFilter();
        if (composite.getOp() != CompositeFilter.Operator.AND) {
          throw new ValidationException("Only AND composite filters are supported.");
        }
        for (Filter child : composite.getFiltersList()) {
          addFilter(resolver, v3Query, child);
        }
        break;
      case PROPERTY_FILTER:
        addPropertyFilter(resolver, v3Query, filter.getPropertyFilter());
        break;
      default:
        break;
    }
  }

  private static void addPropertyFilter(
      ProjectIdAppIdResolver resolver, DatastorePb.Query v3Query, PropertyFilter filter)
      throws DatastoreException {
    String name = filter.getProperty().getName();
    // An ancestor filter becomes the query's ancestor rather than a filter; a second ancestor
    // filter replaces the first.
    if (filter.getOp() == PropertyFilter.Operator.HAS_ANCESTOR) {
      v3Query.setAncestor(
          EntityV3V1Converter.INSTANCE.toV3Reference(resolver, filter.getValue().getKeyValue()));
      return;
    }
    DatastorePb.Query.Filter.Operator op;
    switch (filter.getOp()) {
      case LESS_THAN: op = DatastorePb.Query.Filter.Operator.LESS_THAN; break;
      case LESS_THAN_OR_EQUAL: op = DatastorePb.Query.Filter.Operator.LESS_THAN_OR_EQUAL; break;
      case GREATER_THAN: op = DatastorePb.Query.Filter.Operator.GREATER_THAN; break;
      case GREATER_THAN_OR_EQUAL: op = DatastorePb.Query.Filter.Operator.GREATER_THAN_OR_EQUAL; break;
      case EQUAL: op = DatastorePb.Query.Filter.Operator.EQUAL; break;
      case IN: op = DatastorePb.Query.Filter.Operator.IN; break;
      case NOT_EQUAL: op = DatastorePb.Query.Filter.Operator.NOT_EQUAL; break;
      case NOT_IN: op = DatastorePb.Query.Filter.Operator.NOT_IN; break;
      default:
        throw new ValidationException("Unsupported filter operator: " + filter.getOp() + ".");
    }
    DatastorePb.Query.Filter v3Filter = v3Query.addFilter().setOp(op);
    Value value = filter.getValue();
    // An IN or NOT IN with an array puts each element on the one v3 filter as its own property,
    // all under the same name. For example, a IN [1, 2] gives one filter with two properties named
    // a. Any other value stays a single property.
    if ((op == DatastorePb.Query.Filter.Operator.IN || op == DatastorePb.Query.Filter.Operator.NOT_IN)
        && value.hasArrayValue()) {
      for (Value element : value.getArrayValue().getValuesList()) {
        v3Filter.addProperty(toFilterProperty(resolver, name, element));
      }
    } else {
      v3Filter.addProperty(toFilterProperty(resolver, name, value));
    }
  }

  private static Property toFilterProperty(ProjectIdAppIdResolver resolver, String name, Value value)
      throws InvalidConversionException {
    // Every filter property is marked single-valued, since each holds one operand.
    return EntityV3V1Converter.INSTANCE.toV3Property(resolver, value).setName(name).setMultiple(false);
  }

  /** The structured form of a GQL query, run in the given partition. */
  Query toV1Query(GqlQuery gqlQuery, PartitionId partitionId) throws ValidationException {
    return new GqlParser(gqlQuery, partitionId).parse();
  }

  LookupResponse.Builder toV1LookupResponse(
      ProjectIdAppIdResolver resolver, GetResponse response, @Nullable ByteString newTransaction)
      throws DatastoreException {
    LookupResponse.Builder builder = LookupResponse.newBuilder();
    // Entities with a body go to found; the rest go to missing and carry only their key and
    // version.
    for (GetResponse.Entity entity : response.entitys()) {
      if (entity.hasEntity()) {
        builder.addFound(
            EntityResult.newBuilder()
                .setEntity(EntityV3V1Converter.INSTANCE.toV1Entity(resolver, entity.getEntity()))
                .setVersion(entity.getVersion()));
      } else {
        builder
            .addMissingBuilder()
            .setVersion(entity.getVersion())
            .getEntityBuilder()
            .setKey(EntityV3V1Converter.INSTANCE.toV1Key(resolver, entity.getKey()));
      }
    }
    // Only a transaction begun for this lookup is echoed back.
    if (newTransaction != null) {
      builder.setTransaction(newTransaction);
    }
    return builder;
  }

  RunQueryResponse.Builder toV1RunQueryResponse(
      ProjectIdAppIdResolver resolver,
      QueryResult result,
      @Nullable Query gqlParsedQuery,
      @Nullable ByteString newTransaction)
      throws InvalidConversionException {
    RunQueryResponse.Builder response = RunQueryResponse.newBuilder();
    QueryResultBatch.Builder batch = response.getBatchBuilder();
    // Keys-only wins over index-only: a keys-only result is KEY_ONLY, an index-only one is
    // PROJECTION, and anything else is FULL.
    batch.setEntityResultType(
        result.isKeysOnly()
            ? EntityResult.ResultType.KEY_ONLY
            : result.isIndexOnly() ? EntityResult.ResultType.PROJECTION : EntityResult.ResultType.FULL);
    for (int i = 0; i < result.resultSize(); i++) {
      EntityProto entity = result.getResult(i);
      EntityResult.Builder entityResult =
          batch.addEntityResultsBuilder().setEntity(EntityV3V1Converter.INSTANCE.toV1Entity(resolver, entity));
      // Versions and per-result cursors are copied only while their lists reach index i, so when
      // those lists are shorter, the trailing results go without them.
      if (i < result.versionSize()) {
        entityResult.setVersion(result.getVersion(i));
      }
      if (i < result.resultCompiledCursorSize()) {
        entityResult.setCursor(ByteString.copyFrom(result.getResultCompiledCursor(i).toByteArray()));
      }
    }
    batch.setSkippedResults(result.getSkippedResults());
    // The skipped cursor is sent only when something was actually skipped.
    if (result.hasSkippedResultsCompiledCursor() && result.getSkippedResults() > 0) {
      batch.setSkippedCursor(ByteString.copyFrom(result.getSkippedResultsCompiledCursor().toByteArray()));
    }
    if (result.hasCompiledCursor()) {
      batch.setEndCursor(ByteString.copyFrom(result.getCompiledCursor().toByteArray()));
    }
    // A result flagged as having more is reported as more after the limit; otherwise it is
    // reported as no more results.
    batch.setMoreResults(
        result.isMoreResults()
            ? QueryResultBatch.MoreResultsType.MORE_RESULTS_AFTER_LIMIT
            : QueryResultBatch.MoreResultsType.NO_MORE_RESULTS);
    // Read time arrives in epoch microseconds and becomes a v1 timestamp.
    if (result.hasReadTimeEpochMicros()) {
      batch.setReadTime(Timestamps.fromMicros(result.getReadTimeEpochMicros()));
    }
    // The structured form of a GQL query is returned so the caller can see how the query was read.
    if (gqlParsedQuery != null) {
      response.setQuery(gqlParsedQuery);
    }
    if (newTransaction != null) {
      response.setTransaction(newTransaction);
    }
    return response;
  }
}
