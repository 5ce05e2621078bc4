/*
 * Serves the Datastore V1 API (id allocation and reservation, transactions, commit, lookup and
 * queries) on top of a LocalDatastore that speaks V3 protocol buffers. Each public method
 * validates the V1 request with a shared static validator, converts it to V3 or the internal rep
 * form through static converters built from one local config, calls the LocalDatastore, and
 * converts the reply back. Some work needs a transaction the client did not open: single-use
 * commits, new-transaction reads, strongly consistent ancestor queries and each non-transactional
 * mutation. For these, beginTransaction opens an ad hoc transaction, which is rolled back if the
 * work fails, keeping the first error. Commits apply mutations one at a time inside the
 * transaction, use a per-commit ExistenceCache for insert, update and base-version checks, then
 * commit once and emit one result per mutation in request order.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.api.DatastorePb;
import com.google.apphosting.api.DatastorePb.GetResponse;
import com.google.apphosting.api.DatastorePb.QueryResult;
import com.google.apphosting.api.DatastorePb.Transaction;
import com.google.apphosting.datastore.shared.Config;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.appengv3.AppEngV3TransactionExtractor;
import com.google.cloud.datastore.core.appengv3.LocalTransactionConverter;
import com.google.cloud.datastore.core.cloudv1.CloudV1TransactionExtractor;
import com.google.cloud.datastore.core.cloudv1.QueryHelper;
import com.google.cloud.datastore.core.cloudv1.converter.CloudDatastoreV1PropertyPathToRepConverter;
import com.google.cloud.datastore.core.cloudv1.converter.CloudDatastoreV1ToRepConverter;
import com.google.cloud.datastore.core.cloudv1.converter.EntityV3V1Converter;
import com.google.cloud.datastore.core.cloudv1.validator.CloudDatastoreV1ServiceValidator;
import com.google.cloud.datastore.core.cloudv1.validator.CloudDatastoreV1Validator;
import com.google.cloud.datastore.core.cloudv1.validator.EntityV1Validator;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.cloud.datastore.core.rep.Lookup;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.V3Paths;
import com.google.cloud.datastore.core.rep.converter.PropertyPathToMaskConverter;
import com.google.cloud.datastore.core.rep.validator.PropertyPathValidator;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;
import com.google.cloud.datastore.emulator.impl.LocalDatastore.RequestContext;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.AllocateIdsResponse;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KindExpression;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.MutationResult;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.ReadOptions.ReadConsistency;
import com.google.datastore.v1.ReserveIdsRequest;
import com.google.datastore.v1.ReserveIdsResponse;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RollbackResponse;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.TransactionOptions;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.checkerframework.checker.nullness.qual.Nullable;

/** Emulator implementation of the Datastore V1 service. */
public class CloudDatastoreV1 {

  /**
   * Passed as the first argument of validateCommitRequest on every commit; false is the only value
   * this class ever supplies.
   */
  private static final boolean NO_IN_MEMORY_OPERATIONS = false;

  /**
   * Marks "no stored entity": ExistenceCache reports it for absent keys, conflicts() skips its
   * greater-than check for it, and inserts may carry only this base version while updates may not.
   */
  private static final Long NO_VERSION = 0L;

  /**
   * Version that ExistenceCache.put gives to entities written earlier in the same commit, so the
   * cache sees them as existing with a non-zero version before the real version is known.
   */
  private static final Long MINIMUM_VERSION = 1L;

  // If the original requests first attempt fails we will retry up to BLIND_WRITE_MAX_RETRIES time
  // with random waits bounded by: .01, .02, .04, .08, .16, .32, .64, 1, 1....
  // we don't wait after the last try
  private static final long BLIND_WRITE_MAX_RETRIES = 25;
  /**
   * Each sleep is Math.random() times the current bound, so it falls anywhere in [0, bound); the
   * bound starts here and doubles per retry until capped by the maximum.
   */
  private static final long BLIND_WRITE_MIN_WAIT_MS = 10; // 10ms
  private static final long BLIND_WRITE_MAX_WAIT_MS = 1000; // 1000ms or 1 second

  /** Maximum number of entities in a commit request. */
  private static final int MAX_BATCH_WRITE_ENTITIES = 500;

  /**
   * Options for the ad hoc transaction that runQuery opens for strongly consistent ancestor
   * queries.
   */
  private static final TransactionOptions READ_ONLY_TRANSACTION_OPTIONS =
      TransactionOptions.newBuilder()
          .setReadOnly(TransactionOptions.ReadOnly.getDefaultInstance())
          .build();

  /**
   * Options for the one-mutation transactions that commitNonTransactional opens.
   */
  private static final TransactionOptions READ_WRITE_TRANSACTION_OPTIONS =
      TransactionOptions.newBuilder()
          .setReadWrite(TransactionOptions.ReadWrite.getDefaultInstance())
          .build();

  /**
   * Turns on the features that commit, lookup and runQuery depend on, such as mutation base
   * versions, single-use transactions and new-transaction read options; every validator and
   * converter below is built from this one config.
   */
  private static final Config.DatastoreConfig LOCAL_CONFIG =
      Config.DatastoreConfig.newBuilder()
          .setAllowIncompleteKeyPathsInQueryFilters(true)
          .setEnableIndexedEntityValues(true)
          .addAllReservedKindsToAllow(LocalDatastoreConfig.RESERVED_KIND_WHITELIST)
          .setAllowMutationBaseVersion(true)
          .setAllowSingleUseTransaction(true)
          .setAllowNewTransactionReadOptions(true)
          .build();

  /**
   * Shared by the service converter and applyMutationList, so V1 transaction bytes become V3
   * Transaction objects the same way on every path.
   */
  private static final LocalTransactionConverter TRANSACTION_CONVERTER =
      new LocalTransactionConverter();

  static final EmulatorCloudDatastoreV1Converter LOCAL_SERVICE_CONVERTER =
      new EmulatorCloudDatastoreV1Converter(LOCAL_CONFIG, TRANSACTION_CONVERTER);

  /**
   * Start of a chain in which each object wraps the previous one: path validator, mask converter,
   * path-to-rep converter, then the V1-to-rep converter; LOCAL_VALIDATOR reuses the same path
   * converter, so masks are checked and converted under one set of rules.
   */
  private static final PropertyPathValidator PROPERTY_PATH_VALIDATOR =
      new PropertyPathValidator(LOCAL_CONFIG);

  private static final PropertyPathToMaskConverter PROPERTY_PATH_TO_MASK_CONVERTER =
      new PropertyPathToMaskConverter(PROPERTY_PATH_VALIDATOR);

  private static final CloudDatastoreV1PropertyPathToRepConverter PROPERTY_PATH_TO_REP_CONVERTER =
      new CloudDatastoreV1PropertyPathToRepConverter(PROPERTY_PATH_TO_MASK_CONVERTER);

  private static final CloudDatastoreV1ToRepConverter LOCAL_TO_REP_CONVERTER =
      new CloudDatastoreV1ToRepConverter(PROPERTY_PATH_TO_REP_CONVERTER);

  private static final CloudDatastoreV1ServiceValidator LOCAL_VALIDATOR =
      new CloudDatastoreV1ServiceValidator(
          new CloudDatastoreV1Validator(new EntityV1Validator(LOCAL_CONFIG), PROPERTY_PATH_TO_REP_CONVERTER));
  /**
   * Null is handed as the customizable config to every validator call in this class.
   */
  private static final DatastoreCustomizableConfigPb.DatastoreCustomizableConfig CUSTOMIZABLE_CONFIG = null;

  /** Request headers. */
  @AutoValue
  public abstract static class RequestHeader {

    /**
     * App ID the RPC was sent for; newResolver derives the storage cluster from it.
     */
    abstract String appId();

    /** Creates a request header with an empty App ID. */
    public static RequestHeader create() {
      return create("");
    }

    /** Creates a request header with the supplied App ID. */
    public static RequestHeader create(String appId) {
      return new AutoValue_CloudDatastoreV1_RequestHeader(appId);
    }
  }

  /**
   * Backend that every operation delegates to; apart from per-call ExistenceCache instances, this
   * class keeps no other instance state.
   */
  private final LocalDatastore localDatastore;

  /**
   * Creates a new {@link CloudDatastoreV1}.
   *
   * @param localDatastore the datastore backing the service
   */
  public CloudDatastoreV1(LocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
  }

  /**
   * Asks the backend for a block as large as the number of keys, then returns each request key
   * with its last path element given an id from the next counter in the block. For example, three
   * keys and a block from 5 to 7 give ids toScatteredId(5), toScatteredId(6) and toScatteredId(7)
   * in request order.
   */
  public AllocateIdsResponse allocateIds(
      RequestHeader header, AllocateIdsRequest req) throws DatastoreException {
    AllocateIdsResponse.Builder respBuilder = AllocateIdsResponse.newBuilder();

    LOCAL_VALIDATOR.validateAllocateIdsRequest(req, CUSTOMIZABLE_CONFIG);

    DatastorePb.AllocateIdsRequest reqV3 = new DatastorePb.AllocateIdsRequest();
    reqV3.setSize(req.getKeysCount());

    DatastorePb.AllocateIdsResponse respV3 = localDatastore.allocateIds(reqV3);

    // Start and end are both inclusive, so the block holds end - start + 1 ids; a block from 5 to
    // 6 holds 2 and fails a 3-key request.
    if (respV3.getEnd() - respV3.getStart() + 1 < req.getKeysCount()) {
      throw new ValidationException("could not allocate sufficent ids");
    }

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());
    long i = respV3.getStart();

    for (Key reqKey : req.getKeysList()) {
      Key.Builder respKey;
      try {
        // Round-trips the key through the V3 form so the returned key comes from the same
        // conversion the store uses; a conversion failure here is reported as INTERNAL_ERROR, not
        // as a validation error.
        respKey =
            EntityV3V1Converter.INSTANCE.toV1Key(
                resolver, EntityV3V1Converter.INSTANCE.toV3Reference(resolver, reqKey));
      } catch (InvalidConversionException e) {
        throw new DatastoreException(
            e.getMessage(), DatastorePb.Error.ErrorCode.INTERNAL_ERROR, e);
      }

      // Only the last path element gets the new id; ancestor elements keep their own ids or names.
      Key.PathElement.Builder pathBuilder = respKey.getPathBuilder(respKey.getPathCount() - 1);
      pathBuilder.setId(BaseLocalDatastore.toScatteredId(i++));

      respBuilder.addKeys(respKey);
    }

    return respBuilder.build();
  }

  /**
   * Converts every key to a V3 reference and sends them all as reserves in one allocate request;
   * the backend reply is ignored and the V1 reply is always the empty default.
   */
  public ReserveIdsResponse reserveIds(
      RequestHeader header, ReserveIdsRequest req) throws DatastoreException {
    LOCAL_VALIDATOR.validateReserveIdsRequest(req, CUSTOMIZABLE_CONFIG);
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());

    DatastorePb.AllocateIdsRequest reqV3 = new DatastorePb.AllocateIdsRequest();

    for (Key key : req.getKeysList()) {
      Reference v3Key = EntityV3V1Converter.INSTANCE.toV3Reference(resolver, key);
      reqV3.addReserve(v3Key);
    }

    localDatastore.allocateIds(reqV3);
    return ReserveIdsResponse.getDefaultInstance();
  }

  public BeginTransactionResponse beginTransaction(
      RequestHeader header, BeginTransactionRequest req) throws DatastoreException {
    LOCAL_VALIDATOR.validateBeginTransactionRequest(req);

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());

    String appId = resolver.toAppId(req.getProjectId());
    try {
      // allowMultipleEg lets the transaction span several entity groups; the read-only or
      // read-write mode comes from the V1 options.
      DatastorePb.BeginTransactionRequest reqV3 =
          new DatastorePb.BeginTransactionRequest()
              .setApp(appId)
              .setAllowMultipleEg(true)
              .setMode(LOCAL_SERVICE_CONVERTER.toV3TransactionMode(req.getTransactionOptions()));

      // An empty byte string means no previous transaction, so the conversion runs only when one
      // was supplied with read-write options.
      if (!req.getTransactionOptions().getReadWrite().getPreviousTransaction().isEmpty()) {
        reqV3.setPreviousTransaction(
            TRANSACTION_CONVERTER.toV3Transaction(
                req.getTransactionOptions().getReadWrite().getPreviousTransaction(),
                appId,
                req.getDatabaseId()));
      }

      DatastorePb.Transaction internalResp = localDatastore.beginTransaction(reqV3);

      return LOCAL_SERVICE_CONVERTER.toV1BeginTransactionResponse(internalResp).build();
    } catch (InvalidConversionException e) {
      // Conversion failures in either direction map to INTERNAL_ERROR while keeping the original
      // exception as the cause.
      throw new DatastoreException(
          e.getMessage(), DatastorePb.Error.ErrorCode.INTERNAL_ERROR, e);
    }
  }

  /**
   * Builds a normal BeginTransactionRequest, so ad hoc transactions pass through the same
   * validation and conversion as client ones, and returns the opaque V1 handle.
   */
  private ByteString beginAdHocTransaction(
      RequestHeader header, String projectId, String databaseId, TransactionOptions opts)
      throws DatastoreException {
    BeginTransactionRequest request =
        BeginTransactionRequest.newBuilder()
            .setProjectId(projectId)
            .setDatabaseId(databaseId)
            .setTransactionOptions(opts)
            .build();
    return beginTransaction(header, request).getTransaction();
  }

  /**
   * Rollback failures are attached as suppressed exceptions to cause instead of thrown, so callers
   * can rethrow the error that made the rollback necessary.
   */
  private void rollbackAdHocTransactionQuietly(
      RequestHeader header,
      ByteString txn,
      String projectId,
      String databaseId,
      Throwable cause) {
    RollbackRequest request =
        RollbackRequest.newBuilder()
            .setProjectId(projectId)
            .setDatabaseId(databaseId)
            .setTransaction(txn)
            .build();

    try {
      rollback(header, request);
    } catch (DatastoreException e) {
      cause.addSuppressed(e);
    }
  }

  /**
   * Per-commit view of stored entities inside one transaction: a key is read from the store on
   * first use, and after that only the writes of this commit change what it reports, with no
   * further reads.
   */
  final class ExistenceCache {
    /**
     * Each value is a GetResponse.Entity, where one without hasEntity() means the key is absent;
     * no size limit or expiry is configured, and the cache lives only as long as one
     * applyMutationList call.
     */
    private final LoadingCache<Reference, DatastorePb.GetResponse.Entity> loadingCache;

    ExistenceCache(final Transaction transactionV3) {
      Preconditions.checkNotNull(transactionV3);

      loadingCache =
          CacheBuilder.newBuilder()
              .build(
                  new CacheLoader<Reference, DatastorePb.GetResponse.Entity>() {
                    @Override
                    public DatastorePb.GetResponse.Entity load(Reference key) throws Exception {
                      // Loads a single key inside the commit's transaction, so reads see that
                      // transaction's view; entity 0 of the response answers that one key.
                      Lookup lookup = Lookup.builder().keys(Collections.singletonList(key)).build();
                      GetResponse res =
                          localDatastore.get(
                              RequestContext.builder()
                                  .setRpcService(RequestContext.RpcService.DATASTORE_V1)
                                  .setTransactionHandle(
                                      AppEngV3TransactionExtractor.INSTANCE.extract(transactionV3))
                                  .build(),
                              lookup);
                      return res.getEntity(0);
                    }
                  });
    }

    DatastorePb.GetResponse.Entity getFromCache(Reference key) throws DatastoreException {
      try {
        return loadingCache.get(key);
      } catch (ExecutionException e) {
        // DatastoreException from the loader is rethrown unwrapped so its error code reaches the
        // caller; any other checked cause is wrapped unchecked.
        Throwables.throwIfInstanceOf(e.getCause(), DatastoreException.class);
        throw new UncheckedExecutionException(e.getMessage(), e.getCause());
      }
    }

    /** Returns the persisted version for the supplied key, or NO_VERSION if no such key exists. */
    long getPersistedVersion(Reference key) throws DatastoreException {
      DatastorePb.GetResponse.Entity entity = getFromCache(key);

      return entity.hasEntity() ? entity.getVersion() : NO_VERSION;
    }

    @Nullable
    EntityProto getPersistedEntity(Reference key) throws DatastoreException {
      DatastorePb.GetResponse.Entity entity = getFromCache(key);

      return entity.hasEntity() ? entity.getEntity() : null;
    }

    boolean exists(Reference key) throws DatastoreException {
      return getFromCache(key).hasEntity();
    }

    /**
     * Records the key as absent after a delete in this transaction, so later exists() calls in the
     * same commit return false without a store read.
     */
    void delete(Reference key) {
      loadingCache.put(key, DatastorePb.GetResponse.Entity.getDefaultInstance());
    }

    /**
     * The real version exists only after commit, so the cached copy carries MINIMUM_VERSION.
     */
    void put(EntityProto entityProto) {
      DatastorePb.GetResponse.Entity entity = new DatastorePb.GetResponse.Entity();
      entity.setEntity(entityProto);
      entity.setVersion(MINIMUM_VERSION);
      loadingCache.put(entityProto.getKey(), entity);
    }
  }

  public CommitResponse commit(
      RequestHeader header, CommitRequest req) throws DatastoreException {
    CommitResponse.Builder builder = CommitResponse.newBuilder();

    LOCAL_VALIDATOR.validateCommitRequest(NO_IN_MEMORY_OPERATIONS, req, CUSTOMIZABLE_CONFIG);

    // Counts mutations, not distinct entities, so 501 mutations on one key are rejected as well.
    Utils.checkRequest(
        req.getMutationsCount() <= MAX_BATCH_WRITE_ENTITIES,
        String.format("cannot write more than %d entities in a single call", MAX_BATCH_WRITE_ENTITIES));
    // NON_TRANSACTIONAL commits each mutation on its own; any other mode applies all mutations in
    // one transaction, either the client's or a single-use one.
    if (req.getMode() == CommitRequest.Mode.NON_TRANSACTIONAL) {
      commitNonTransactional(
          header,
          req,
          builder,
          BLIND_WRITE_MAX_RETRIES,
          BLIND_WRITE_MIN_WAIT_MS,
          BLIND_WRITE_MAX_WAIT_MS);
    } else {
      ByteString singleUseTxn = null;
      ByteString txn = req.getTransaction();

      if (req.getTransactionSelectorCase()
          == CommitRequest.TransactionSelectorCase.SINGLE_USE_TRANSACTION) {
        // Begun with the client's single-use options; on success applyMutationList commits it, and
        // on failure it is rolled back below.
        singleUseTxn =
            beginAdHocTransaction(
                header,
                req.getProjectId(),
                req.getDatabaseId(),
                req.getSingleUseTransaction());
        txn = singleUseTxn;
      }

      try {
        applyMutationList(header, req, txn, builder);
      } catch (DatastoreException e) {
        if (singleUseTxn != null) {
          rollbackAdHocTransactionQuietly(
              header, singleUseTxn, req.getProjectId(), req.getDatabaseId(), e);
        }

        // Rethrown after any rollback, carrying the rollback's own failure as a suppressed
        // exception.
        throw e;
      }
    }

    return builder.build();
  }

  /**
   * Emulates the non-atomic nature of non-transactional mutations by wrapping each mutation in a
   * single transaction. If the first attempt fails we will retry up to `maxRetries` time in an
   * exponential backoff pattern starting with `minWaitMs` after the first retry and doubling up to
   * `maxWaitMs`. We don't wait after the last try.
   *
   * @param header the request header
   * @param originalRequest the request
   * @param response the response builder
   * @param maxRetries The maximum number of times to retry a request.
   * @param minWaitMs The minimum number of milliseconds to wait after a failure.
   * @param maxWaitMs The maximum number of milliseconds to wait after a failure.
   */
  private void commitNonTransactional(
      RequestHeader header,
      CommitRequest originalRequest,
      CommitResponse.Builder response,
      long maxRetries,
      long minWaitMs,
      long maxWaitMs)
      throws DatastoreException {
    // Each mutation gets its own retry budget and backoff, and a mutation that commits stays
    // committed even if a later one fails, which gives the non-atomic behaviour.
    for (Mutation mutation : originalRequest.getMutationsList()) {
      long waitMs = minWaitMs;
      long retries = maxRetries;

      while (true) {
        ByteString txn = null;

        try {
          txn =
              beginAdHocTransaction(
                  header,
                  originalRequest.getProjectId(),
                  originalRequest.getDatabaseId(),
                  READ_WRITE_TRANSACTION_OPTIONS);

          // Copies the original request to keep its other fields, then switches to TRANSACTIONAL
          // with only this mutation and the fresh transaction, so the nested commit takes the
          // transactional branch and does not recurse again.
          CommitRequest commitRequest =
              CommitRequest.newBuilder(originalRequest)
                  .setProjectId(originalRequest.getProjectId())
                  .setDatabaseId(originalRequest.getDatabaseId())
                  .setMode(CommitRequest.Mode.TRANSACTIONAL)
                  .clearMutations()
                  .addMutations(mutation)
                  .setTransaction(txn)
                  .build();

          CommitResponse commitResponse = commit(header, commitRequest);

          // Index updates are summed across the one-mutation commits; each nested response holds
          // exactly one mutation result, at index 0.
          response.setIndexUpdates(response.getIndexUpdates() + commitResponse.getIndexUpdates());
          response.addMutationResults(commitResponse.getMutationResults(0));
          break; //no throw? break retry loop, continue with for loop
        } catch (DatastoreException e) {
          // txn stays null when beginning the transaction itself failed, and then there is nothing
          // to roll back.
          if (txn != null) {
            rollbackAdHocTransactionQuietly(
                header, txn, originalRequest.getProjectId(), originalRequest.getDatabaseId(), e);
          }

          // Only CONCURRENT_TRANSACTION is retried; the post-decrement allows 25 retries after the
          // first attempt (26 attempts in all) before the error is rethrown, and every other error
          // is rethrown at once.
          if (e.getErrorCode() == DatastorePb.Error.ErrorCode.CONCURRENT_TRANSACTION
              && retries-- > 0) {
            try {
              Thread.sleep((long) (Math.random() * waitMs));
            } catch (InterruptedException e1) {
              /* Ignore, just retry */
            }
            // With the defaults the bound goes 10, 20, 40, 80, 160, 320, 640, then min(1000, 1280)
            // = 1000 for every later retry.
            waitMs = Math.min(maxWaitMs, waitMs * 2);
          } else {
            throw e;
          }
        }
      }
    }
  }

  /**
   * Resolves the backend app id for the request's project and converts the V1 handle to a V3
   * transaction before rolling back; the reply is always empty.
   */
  public RollbackResponse rollback(
      RequestHeader header, RollbackRequest req) throws DatastoreException {
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), req.getProjectId());

    LOCAL_VALIDATOR.validateRollbackRequest(req);

    localDatastore.rollback(
        LOCAL_SERVICE_CONVERTER.toV3Transaction(req, resolver.toAppId(req.getProjectId()), req.getDatabaseId()));
    return RollbackResponse.getDefaultInstance();
  }

  public LookupResponse lookup(
      RequestHeader header, LookupRequest request) throws DatastoreException {
    ByteString newTxn = null;

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());

    RequestContext.Builder context =
        RequestContext.builder().setRpcService(RequestContext.RpcService.DATASTORE_V1);

    try {
      LOCAL_VALIDATOR.validateLookupRequest(request, CUSTOMIZABLE_CONFIG);
      // Takes the handle from the request's read options first; a NEW_TRANSACTION request replaces
      // it below with the ad hoc transaction.
      context.setTransactionHandle(
          Utils.transactionHandleFromMessage(CloudV1TransactionExtractor.INSTANCE, request));

      if (request.getReadOptions().getConsistencyTypeCase()
          == ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION) {
        newTxn =
            beginAdHocTransaction(
                header,
                request.getProjectId(),
                request.getDatabaseId(),
                request.getReadOptions().getNewTransaction());
        context.setTransactionHandle(Utils.transactionHandleFromTransactionBytes(newTxn));
      }

      // newTxn is also given to both converters, so the lookup and its response are built knowing
      // about the ad hoc transaction.
      GetResponse internResp =
          localDatastore.get(context.build(), LOCAL_TO_REP_CONVERTER.toLookup(resolver, request, newTxn));

      return LOCAL_SERVICE_CONVERTER.toV1LookupResponse(resolver, internResp, newTxn).build();

    } catch (DatastoreException e) {
      // Only an ad hoc transaction is rolled back here; a transaction the client passed in is left
      // to the client.
      if (newTxn != null) {
        rollbackAdHocTransactionQuietly(
            header, newTxn, request.getProjectId(), request.getDatabaseId(), e);
      }

      throw e;
    }
  }

  /**
   * A GQL request is validated and replaced by the equivalent structured query in the request's
   * partition, and the GQL field is cleared so later steps see only a structured query; any other
   * request is returned unchanged.
   */
  private static RunQueryRequest normalizeRunQueryRequest(RunQueryRequest request)
      throws ValidationException {
    if (request.getQueryTypeCase() == RunQueryRequest.QueryTypeCase.GQL_QUERY) {
      LOCAL_VALIDATOR.getDatastoreV1Validator().validateGqlQuery(request.getGqlQuery());

      request =
          RunQueryRequest.newBuilder(request)
              .setQuery(LOCAL_SERVICE_CONVERTER.toV1Query(request.getGqlQuery(), request.getPartitionId()))
              .clearGqlQuery()
              .build();
    }

    return request;
  }

  public RunQueryResponse runQuery(
      RequestHeader header, RunQueryRequest request) throws DatastoreException {

    ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());
    // Stays 0 unless the query ran inside some transaction.
    long snapshotVersion = 0;
    ByteString txn = null;
    // The transaction to clean up if an error occurs.
    ByteString txnToCleanUpOnError = null;
    ByteString newTxn = null;

    try {
      RunQueryRequest normalizedRequest = normalizeRunQueryRequest(request);
      LOCAL_VALIDATOR.validateRunQueryRequest(normalizedRequest, CUSTOMIZABLE_CONFIG);

      // A client transaction is used as given, a NEW_TRANSACTION one is begun here and rolled back
      // on error, and with neither one an ad hoc read-only transaction may be opened.
      switch (normalizedRequest.getReadOptions().getConsistencyTypeCase()) {
        case TRANSACTION:
          txn = normalizedRequest.getReadOptions().getTransaction();
          break;
        case NEW_TRANSACTION:
          newTxn =
              beginAdHocTransaction(
                  header,
                  request.getProjectId(),
                  request.getDatabaseId(),
                  request.getReadOptions().getNewTransaction());
          txnToCleanUpOnError = newTxn;
          txn = txnToCleanUpOnError;
          break;
        default: // no transaction specified
          boolean hasAncestor = QueryHelper.hasAncestorOrParent(normalizedRequest.getQuery());

          KindExpression propertyPseudokind =
              KindExpression.newBuilder().setName("__property__").build();

          // All three must hold: consistency is not EVENTUAL, the kinds do not include
          // __property__, and the query has an ancestor or parent. For example, an ancestor query
          // on kind Foo with default consistency gets a transaction, while the same query with
          // EVENTUAL does not.
          if (normalizedRequest.getReadOptions().getReadConsistency() != ReadConsistency.EVENTUAL
              && !normalizedRequest.getQuery().getKindList().contains(propertyPseudokind)
              && hasAncestor) {
            txnToCleanUpOnError =
                beginAdHocTransaction(
                    header, request.getProjectId(), request.getDatabaseId(), READ_ONLY_TRANSACTION_OPTIONS);
            txn = txnToCleanUpOnError;
            // Rewrites the request so the converted V3 query runs inside the ad hoc transaction.
            RunQueryRequest.Builder newRequestBuilder = normalizedRequest.toBuilder();
            newRequestBuilder.getReadOptionsBuilder().setTransaction(txn);
            normalizedRequest = newRequestBuilder.build();
          }
      }

      // Every property is returned unless the request carries a property mask.
      PropertyMask mask = PropertyMask.FULL;

      if (normalizedRequest.hasPropertyMask()) {
        mask = LOCAL_TO_REP_CONVERTER.toPropertyMask(normalizedRequest.getPropertyMask(), ValidationConstraint.QUERY);
      }
      // Only newTxn is passed to toV3Query; it is null both for client transactions and for the ad
      // hoc read-only one.
      QueryResult internResp =
          localDatastore.runQuery(LOCAL_SERVICE_CONVERTER.toV3Query(resolver, normalizedRequest, newTxn, false), mask);

      // For any transactional query, this looks up the fixed key of kind __none__ and id 1 inside
      // the same transaction and uses the version from that single-entity response as the batch's
      // snapshot version.
      if (txn != null) {
        RequestContext.Builder context =
            RequestContext.builder().setRpcService(RequestContext.RpcService.DATASTORE_V1);
        LookupRequest lookupReq =
            LookupRequest.newBuilder()
                .setProjectId(request.getProjectId())
                .setDatabaseId(request.getDatabaseId())
                .setReadOptions(ReadOptions.newBuilder().setTransaction(txn))
                .addKeys(
                    Key.newBuilder()
                        .setPartitionId(
                            PartitionId.newBuilder()
                                .setProjectId(request.getProjectId())
                                .setDatabaseId(request.getDatabaseId()))
                        .addPath(Key.PathElement.newBuilder().setKind("__none__").setId(1)))
                .build();
        context.setTransactionHandle(
            Utils.transactionHandleFromMessage(CloudV1TransactionExtractor.INSTANCE, lookupReq));
        GetResponse getResp =
            localDatastore.get(context.build(), LOCAL_TO_REP_CONVERTER.toLookup(resolver, lookupReq, null));
        snapshotVersion = getResp.getEntity(0).getVersion();
      }

      try {
        // The structured query goes to the response converter only when the client sent GQL;
        // otherwise it gets null.
        RunQueryResponse.Builder responseBuilder =
            LOCAL_SERVICE_CONVERTER.toV1RunQueryResponse(resolver, internResp,
                request.getQueryTypeCase() == RunQueryRequest.QueryTypeCase.GQL_QUERY
                    ? normalizedRequest.getQuery()
                    : null, newTxn);

        responseBuilder.getBatchBuilder().setSnapshotVersion(snapshotVersion);

        return responseBuilder.build();
      } catch (InvalidConversionException e) {
        throw new DatastoreException(
            e.getMessage(), DatastorePb.Error.ErrorCode.INTERNAL_ERROR, e);
      }
    } catch (DatastoreException e) {
      // Rolls back both a NEW_TRANSACTION transaction and the ad hoc read-only one; a client
      // transaction is never rolled back here.
      if (txnToCleanUpOnError != null) {
        rollbackAdHocTransactionQuietly(
            header, txnToCleanUpOnError, request.getProjectId(), request.getDatabaseId(), e);
      }

      throw e;
    }
  }

  /**
   * Returns true when the versions differ and throws when a stored version exists and the base
   * version is newer. For example, stored 5 with base 3 conflicts, stored 5 with base 7 throws,
   * and stored 0 (absent) with base 3 conflicts without throwing.
   */
  private static boolean conflicts(long persistedVersion, long baseVersion)
      throws ValidationException {
    if (persistedVersion != NO_VERSION && baseVersion > persistedVersion) {
      throw new ValidationException(
          "Invalid base version, it is greater than the stored version");
    }

    return persistedVersion != baseVersion;
  }

  /**
   * Writes one entity in the transaction and returns the key as stored, which holds the allocated
   * id when the input key was incomplete.
   */
  private Reference put(EntityProto entity, Transaction txn) throws DatastoreException {
    Preconditions.checkNotNull(txn);
    DatastorePb.PutRequest req = new DatastorePb.PutRequest().setTransaction(txn);
    req.addEntity(entity);

    return localDatastore
        .put(RequestContext.builder().setRpcService(RequestContext.RpcService.DATASTORE_V1).build(), req)
        .getKey(0);
  }

  private void delete(Reference key, Transaction txn) throws DatastoreException {
    Preconditions.checkNotNull(txn);
    DatastorePb.DeleteRequest req = new DatastorePb.DeleteRequest();
    req.setTransaction(txn);
    req.addKey(key);

    localDatastore.delete(req);
  }

  /**
   * Converts the transaction and mutations, applies each mutation in request order, then commits
   * once. State is kept per key: mutations with incomplete keys are recorded as allocated, and a
   * key that hits a conflict has its later mutations in this request skipped.
   */
  private void applyMutationList(
      RequestHeader header,
      CommitRequest request,
      ByteString v1Txn,
      CommitResponse.Builder response)
      throws DatastoreException {
    ProjectIdAppIdResolver resolver = newResolver(header.appId(), request.getProjectId());
    Transaction txn =
        TRANSACTION_CONVERTER.toV3Transaction(
            v1Txn, resolver.toAppId(request.getProjectId()), request.getDatabaseId());

    // keep the keys in the order of the mutation list
    List<Reference> mutationKeys = new ArrayList<>();
    // The base version is honoured only on the first mutation for a key; later mutations on that
    // key are checked against this commit's own writes, which carry no real version yet.
    Set<Reference> seenKeys = new HashSet<>();
    // Only keys allocated by incomplete-key puts have their key echoed back in the mutation
    // results.
    Set<Reference> allocatedKeys = new HashSet<>();
    // Once a key conflicts, later mutations on it in this request are skipped but still get a
    // result reporting the conflict.
    Map<Reference, Long> conflictingVersions = new HashMap<>();
    ExistenceCache existenceCache = new ExistenceCache(txn);

    List<com.google.cloud.datastore.core.rep.Mutation> mutations = LOCAL_TO_REP_CONVERTER.toMutationList(resolver, request.getMutationsList());

    for (com.google.cloud.datastore.core.rep.Mutation mutation : mutations) {
      Reference key = mutation.key();

      // The put assigns the id, so no existence or base-version checks apply, and the stored key
      // replaces the incomplete one.
      if (V3Paths.hasIncompleteLastElement(key)) {
        key = applyIncompleteKeyMutation(mutation, txn);
        allocatedKeys.add(key);
      } else if (!conflictingVersions.containsKey(key)) {
        Long baseVersion = null;

        // For example, with two updates of key K that both carry base version 3, only the first is
        // checked against the stored version; the second is applied without a check.
        if (mutation.hasConflictDetection() && !seenKeys.contains(key)) {
          baseVersion = mutation.baseVersion();
        }

        Long conflictingVersion = applyMutation(mutation, txn, existenceCache, baseVersion);

        if (conflictingVersion != null) {
          conflictingVersions.put(key, conflictingVersion);
        }
      }

      // Added even for skipped mutations and repeated keys, so there is exactly one result per
      // mutation in request order.
      mutationKeys.add(key);
      seenKeys.add(key);
    }

    // The whole transaction is committed once, after every mutation has been applied.
    commitMutations(resolver, txn, mutationKeys, allocatedKeys, conflictingVersions, response);
  }

  /**
   * Applies a mutation using an incomplete key.
   *
   * @param mutation the mutation to apply.
   * @param txn the transaction to execute within.
   * @return the key.
   * @throws DatastoreException
   */
  private Reference applyIncompleteKeyMutation(
      com.google.cloud.datastore.core.rep.Mutation mutation, Transaction txn) throws DatastoreException {
    // Only INSERT and UPSERT may carry an incomplete key; any other op fails with
    // IllegalArgumentException.
    Preconditions.checkArgument(
        mutation.op() == com.google.cloud.datastore.core.rep.Mutation.Op.INSERT
            || mutation.op() == com.google.cloud.datastore.core.rep.Mutation.Op.UPSERT,
        "Invalid operation on an incomplete key.");

    EntityProto entityV3 = mutation.entity();
    Reference keyV3 = put(entityV3, txn);

    return keyV3;
  }

  /**
   * Applies a mutation using a complete key. For example, a mutation with key Foo(10) without
   * one with key Foo(), or Foo("manchu").
   *
   * @param mutation the mutation to apply.
   * @param txn the transaction to execute within.
   * @param baseVersion if non null, conflict detection will be performed.
   * @return a conflicting version if and only if a mutation conflict occurred, and the mutation was
   *     to be overwritten.
   */
  @Nullable
  private Long applyMutation(
      com.google.cloud.datastore.core.rep.Mutation mutation,
      Transaction txn,
      ExistenceCache existenceCache,
      @Nullable Long baseVersion)
      throws DatastoreException {
    EntityProto entityV3 = null;
    Reference keyV3 = mutation.key();

    // INSERT needs the key to be absent and a base version of 0 if one is given; UPDATE needs it
    // to exist and a non-zero base version if one is given; UPSERT and DELETE have no such checks.
    if (mutation.op() == com.google.cloud.datastore.core.rep.Mutation.Op.INSERT) {
      if (baseVersion != null && !baseVersion.equals(NO_VERSION)) {
        throw new ValidationException(
            "Cannot insert an entity with a base version greater than zero");
      }

      if (existenceCache.exists(keyV3)) {
        throw new ValidationException(
            "entity already exists", DatastorePb.Error.ErrorCode.ALREADY_EXISTS);
      }
    } else if (mutation.op() == com.google.cloud.datastore.core.rep.Mutation.Op.UPDATE) {
      if (baseVersion != null && baseVersion.equals(NO_VERSION)) {
        throw new ValidationException(
            "Cannot update an entity with a base version set to zero");
      }

      if (!existenceCache.exists(keyV3)) {
        throw new ValidationException(
            "no entity to update", DatastorePb.Error.ErrorCode.NOT_FOUND);
      }
    }

    // Without a base version there is no conflict check, and the mutation is always applied.
    boolean clientWins = true;
    Long conflictingVersion = null;

    if (baseVersion != null) {
      long persistedVersion = existenceCache.getPersistedVersion(keyV3);

      // A FAIL strategy fails the validatePrecondition check with both versions in the message.
      // Any other strategy records the stored version, and the mutation is still applied only
      // under CLIENT_VALUE.
      if (conflicts(persistedVersion, baseVersion)) {
        ValidationException.validatePrecondition(
            mutation.conflictResolutionStrategy()
                != com.google.cloud.datastore.core.rep.Mutation.ConflictResolutionStrategy.FAIL,
            "the stored version (%d) does not match the required base version (%d)",
            persistedVersion,
            baseVersion);
        conflictingVersion = persistedVersion;
        clientWins =
            mutation.conflictResolutionStrategy()
                == com.google.cloud.datastore.core.rep.Mutation.ConflictResolutionStrategy
                    .CLIENT_VALUE;
      }
    }

    if (clientWins) {
      if (mutation.op() == com.google.cloud.datastore.core.rep.Mutation.Op.DELETE) {
        delete(keyV3, txn);
        existenceCache.delete(keyV3);
      } else {
        entityV3 = mutation.entity();
        PropertyMask writeMask = mutation.writePropertyMask();

        // If the entity exists, the write mask merges the mutation's masked properties into the
        // stored entity; otherwise the mask is applied to the mutation's entity alone.
        if (existenceCache.exists(entityV3.getKey())) {
          // always use persisted entity as the base for mask writes
          entityV3 = writeMask.maskInto(entityV3, existenceCache.getPersistedEntity(keyV3));
        } else {
          entityV3 = writeMask.mask(entityV3);
        }

        put(entityV3, txn);

        // Cached so later mutations in this commit see the key as existing, with the merged entity
        // as their mask base.
        existenceCache.put(entityV3);
      }
    }

    return conflictingVersion;
  }

  private void commitMutations(
      ProjectIdAppIdResolver resolver,
      Transaction txn,
      Collection<Reference> mutationKeys,
      Set<Reference> allocatedKeys,
      Map<Reference, Long> conflictingVersions,
      CommitResponse.Builder responseBuilder)
      throws DatastoreException {
    DatastorePb.CommitResponse commitResponse = localDatastore.commit(txn);
    // Overwrites rather than adds; commitNonTransactional does the summing across its per-mutation
    // commits.
    responseBuilder.setIndexUpdates(commitResponse.getCost().getIndexWrites());

    long commitVersion = 0;
    Map<Reference, Long> nonConflictingVersions = new HashMap<>();

    // Committed versions are keyed by root entity key; commitVersion keeps the largest one seen.
    for (DatastorePb.CommitResponse.Version version : commitResponse.versions()) {
      Reference key = version.getRootEntityKey();
      nonConflictingVersions.put(key, version.getVersion());
      commitVersion = Math.max(commitVersion, version.getVersion());
    }

    for (Reference mutatedKey : mutationKeys) {
      MutationResult.Builder mutationResult = responseBuilder.addMutationResultsBuilder();

      // Allocated keys are converted back to V1 so the client learns the assigned ids.
      if (allocatedKeys.contains(mutatedKey)) {
        mutationResult.setKey(EntityV3V1Converter.INSTANCE.toV1Key(resolver, mutatedKey));
      }

      // A conflicting key reports the stored version seen at conflict time, with conflictDetected
      // set; any other key reports the committed version found under that key.
      if (conflictingVersions.containsKey(mutatedKey)) {
        mutationResult.setConflictDetected(true);
        mutationResult.setVersion(conflictingVersions.get(mutatedKey));
      } else {
        mutationResult.setVersion(nonConflictingVersions.get(mutatedKey));
      }
    }

  }

  /**
   * Creates a resolver to convert between the request ({@code requestAppId} and {@code
   * requestProjectId}) and the backend storage ({@code AppId}).
   *
   * @param requestAppId the app id the rpc was sent for.
   * @param requestProjectId the requestProjectId is the optional project id used in the rpc body.
   * @return Returns a resolver to convert from {@code projectId} and {@code appId}s used in the v3
   *     storage layer.
   */
  public static ProjectIdAppIdResolver newResolver(
      final String requestAppId, final String requestProjectId) {
    // The cluster is taken from the request's app ID once and reused by every toAppId call.
    final String cluster = ProjectIds.cluster(requestAppId);
    return new ProjectIdAppIdResolver() {

      @Override
      public String toAppId(String projectId) throws InvalidConversionException {
        // if the project is the empty string, then use the request's projectId.
        if (projectId.isEmpty()) {
          // For example, toAppId("") with request project "p" resolves as
          // ProjectIds.projectIdToApp(cluster, "p").
          projectId = requestProjectId;
        }

        return ProjectIds.projectIdToApp(cluster, projectId);
      }

      @Override
      public String toProjectId(String appId) {
        // Uses only the given app id; neither the cluster nor the request project is consulted.
        return ProjectIds.appToProjectId(appId);
      }
    };
  }
}
