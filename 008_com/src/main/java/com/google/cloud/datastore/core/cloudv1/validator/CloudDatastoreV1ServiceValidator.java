package com.google.cloud.datastore.core.cloudv1.validator;

import com.google.cloud.datastore.core.cloudv1.V1Paths;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.google.datastore.v1.AllocateIdsRequestOrBuilder;
import com.google.datastore.v1.BeginTransactionRequestOrBuilder;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitRequestOrBuilder;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequestOrBuilder;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.MutationOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.ReadOptionsOrBuilder;
import com.google.datastore.v1.ReserveIdsRequestOrBuilder;
import com.google.datastore.v1.RollbackRequestOrBuilder;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryRequestOrBuilder;
import com.google.datastore.v1.TransactionOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Validator for Cloud Datastore v1 service requests.
 */
public class CloudDatastoreV1ServiceValidator {

  private final CloudDatastoreV1Validator validatorV1;

  public CloudDatastoreV1ServiceValidator(CloudDatastoreV1Validator validatorV1) {
    this.validatorV1 = validatorV1;
  }

  public CloudDatastoreV1Validator getDatastoreV1Validator() {
    return this.validatorV1;
  }

  /**
   * Validates a CommitRequest proto.
   *
   * @param isTrusted if this request was made by a trusted client.
   * @param req The CommitRequest proto to be validated.
   * @param configOverrides Runtime config overrides
   * @throws ValidationException if the CommitRequest proto is invalid.
   */
  public void validateCommitRequest(
      boolean isTrusted,
      CommitRequestOrBuilder req,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws ValidationException {
    // The database reference is checked first, so a bad project or database is reported before any
    // other problem.
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectId(), req.getDatabaseId());

    if (req.getTransactionSelectorCase() == CommitRequest.TransactionSelectorCase.TRANSACTION) {
      validatorV1.validateTransactionBytes(req.getTransaction());
    }
    // A single-use transaction needs the config flag and must not be read-only, since a commit
    // writes.
    if (req.getTransactionSelectorCase()
        == CommitRequest.TransactionSelectorCase.SINGLE_USE_TRANSACTION) {
      ValidationException.validateAssertion(
          validatorV1.getEntityValidator().config().getAllowSingleUseTransaction(),
          "setting single_use_transaction is not allowed.");
      ValidationException.validateAssertion(
          req.getSingleUseTransaction().getModeCase() != TransactionOptions.ModeCase.READ_ONLY,
          "single_use_transaction in a commit request must be READ_WRITE.");
    }

    // This is true for both an existing transaction and a single_use_transaction. Both count as
    // transactional for the commit mode check and for the duplicate-key rules below.
    boolean hasTransaction =
        req.getTransactionSelectorCase()
            != CommitRequest.TransactionSelectorCase.TRANSACTIONSELECTOR_NOT_SET;
    validatorV1.validateCommitMode(req.getMode(), hasTransaction);

    // Every mutation passes its own validation before any cross-mutation check runs. The trusted
    // flag only affects this per-mutation constraint.
    for (Mutation mutation : req.getMutationsList()) {
      ValidationConstraint constraint =
          CloudDatastoreV1Validator.constraintForMutation(mutation)
              .withContext(isTrusted, ValidationConstraint.Context.PRENORMALIZATION);
      validatorV1.validateMutation(
          constraint.withConfigOverrides(configOverrides),
          internalDatabase,
          mutation);
    }

    // Duplicates are detected by Key proto equality, so an upsert followed by a delete of the same
    // complete key is rejected. Mutations with incomplete keys are never tracked.
    if (!hasTransaction) {
      // Unless transactions are used, only one mutation per entity is allowed.
      Set<Key> completeKeysSeen = Sets.newHashSetWithExpectedSize(req.getMutationsCount());
      for (Mutation mutation : req.getMutationsList()) {
        Key key = getKey(mutation);

        if (V1Paths.hasIncompleteLastElement(key)) {
          // Key is incomplete: it's an insert-only mutation, which must be allowed.
        } else {
          // Key is complete.
          // It's not allowed to operate on the same entity twice in a non-transactional commit.
          ValidationException.validateAssertion(completeKeysSeen.add(key),
              "A non-transactional commit may not contain multiple mutations affecting the same "
                  + "entity.");
        }
      }
    } else {
      // When config disallows base versions, a transactional commit skips both per-entity
      // consistency checks. This return is the last step, so nothing after it is bypassed.
      if (!validatorV1.getEntityValidator().config().getAllowMutationBaseVersion()) {
        return;
      }
      Map<Key, Long> seenBaseVersions = new HashMap<Key, Long>();
      Map<Key, Mutation.ConflictResolutionStrategy> seenStrategies =
          new HashMap<Key, Mutation.ConflictResolutionStrategy>();
      for (Mutation mutation : req.getMutationsList()) {
        Key key = getKey(mutation);
        // A mutation without a base_version records null for its key. A later mutation on that key
        // must carry the same base_version, or none if none was recorded. So base versions 5
        // then none fail, none then 5 fail, and 5 then 6 fail.
        Long baseVersion = mutation.getConflictDetectionStrategyCase() ==
            Mutation.ConflictDetectionStrategyCase.BASE_VERSION ?
                mutation.getBaseVersion() : null;
        if (seenBaseVersions.containsKey(key)) {
          ValidationException.validateAssertion(
              Objects.equals(seenBaseVersions.get(key), baseVersion),
              "Mutations for the same entity must have the same base version.");
        } else {
          seenBaseVersions.put(key, baseVersion);
        }

        // Every mutation has a conflict resolution strategy, even when unset. So all mutations on
        // one key must agree, including on the default value.
        if (seenStrategies.containsKey(key)) {
          ValidationException.validateAssertion(Objects.equals(seenStrategies.get(key),
              mutation.getConflictResolutionStrategy()),
              "Mutations for the same entity must have the same conflict resolution strategy.");
        } else {
          seenStrategies.put(key, mutation.getConflictResolutionStrategy());
        }
      }
    }
  }

  /**
   * A mutation with no operation set fails here with a ValidationException rather than yielding a
   * default key.
   */
  private static Key getKey(MutationOrBuilder mutation) throws ValidationException {
    switch (mutation.getOperationCase()) {
      case INSERT:
        return mutation.getInsert().getKey();
      case UPDATE:
        return mutation.getUpdate().getKey();
      case UPSERT:
        return mutation.getUpsert().getKey();
      case DELETE:
        return mutation.getDelete();
      default:
        throw new ValidationException("Mutation is missing operation.");
    }
  }

  /**
   * These constraints are built once and shared. Each call adds its own config overrides without
   * changing the shared value.
   */
  private static final ValidationConstraint LOOKUP_CONSTRAINT =
      ValidationConstraint.LOOKUP.withContext(ValidationConstraint.Context.PRENORMALIZATION);

  /**
   * Validate lookup request, which checks if all the keys are valid.
   *
   * @param req The {@link LookupRequestOrBuilder} to be validated.
   * @param configOverrides Runtime config overrides.
   * @throws ValidationException if the {@link LookupRequestOrBuilder} proto is invalid.
   */
  public void validateLookupRequest(
      LookupRequestOrBuilder req,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws ValidationException {
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectId(), req.getDatabaseId());

    // Keys are checked before read options, so an invalid key is reported first.
    validatorV1.getEntityValidator().validateKeys(
        LOOKUP_CONSTRAINT.withConfigOverrides(configOverrides),
        internalDatabase,
        req.getKeysList());
    validatorV1.validateReadOptions(req.getReadOptions());
  }

  private static final ValidationConstraint ALLOCATE_ID_CONSTRAINT =
      ValidationConstraint.ALLOCATE_ID.withContext(ValidationConstraint.Context.PRENORMALIZATION);

  public void validateAllocateIdsRequest(
      AllocateIdsRequestOrBuilder req,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws ValidationException {
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectId(), req.getDatabaseId());

    validatorV1.getEntityValidator().validateKeys(
        ALLOCATE_ID_CONSTRAINT.withConfigOverrides(configOverrides),
        internalDatabase,
        req.getKeysList());
  }

  private static final ValidationConstraint RESERVE_ID_CONSTRAINT =
      ValidationConstraint.RESERVE_ID.withContext(ValidationConstraint.Context.PRENORMALIZATION);

  /**
   * Validate reserveIds request.
   *
   * @param req the {@link ReserveIdsRequestOrBuilder} to be validated.
   * @param configOverrides Runtime config overrides.
   * @throws ValidationException if the {@link ReserveIdsRequestOrBuilder} proto is invalid.
   */
  public void validateReserveIdsRequest(
      ReserveIdsRequestOrBuilder req,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws ValidationException {
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectId(), req.getDatabaseId());
    validatorV1
        .getEntityValidator()
        .validateKeys(
            RESERVE_ID_CONSTRAINT.withConfigOverrides(configOverrides),
            internalDatabase,
            req.getKeysList());
  }

  private static final ValidationConstraint QUERY_CONSTRAINT =
      ValidationConstraint.QUERY.withContext(ValidationConstraint.Context.PRENORMALIZATION);

  /**
   * Validates a RunQuery request proto.
   *
   * @param req the `RunQuery` request proto to validate.
   * @param configOverrides Runtime config overrides
   * @throws ValidationException if the request is invalid.
   */
  public void validateRunQueryRequest(
      RunQueryRequestOrBuilder req,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws ValidationException {
    DatabaseRef internalDatabase =
        CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
            req.getProjectId(), req.getDatabaseId());
    PartitionId reqPartitionId = req.getPartitionId();
    // The partition's project and database must match those named by the request itself.
    CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(
        internalDatabase, reqPartitionId.getProjectId(), reqPartitionId.getDatabaseId());

    // GQL must already be converted to a structured query before this call. Violating this throws
    // IllegalArgumentException, not a ValidationException, so it is not reported as a request
    // error.
    Preconditions.checkArgument(
        req.getQueryTypeCase() != RunQueryRequest.QueryTypeCase.GQL_QUERY,
        "RunQueryRequest not normalized");

    validatorV1.getEntityValidator().validatePartitionId(QUERY_CONSTRAINT,
        req.getPartitionIdOrBuilder());
    validatorV1.validateReadOptions(req.getReadOptions());
    // After the GQL check, the only other failing case is an unset query.
    ValidationException.validateAssertion(
        req.getQueryTypeCase() == RunQueryRequest.QueryTypeCase.QUERY,
        "one of fields Query.query and Query.gql_query must be set");
    // Transactional reads count as strong. Reads with no consistency set count as not strong.
    validatorV1.validateQuery(QUERY_CONSTRAINT.withConfigOverrides(configOverrides),
        isStrongRead(req.getReadOptionsOrBuilder()), req.getQuery());
  }

  /**
   * Validates a {@link RollbackRequestOrBuilder} request.
   *
   * @param req the request to validate.
   * @throws ValidationException if the request is invalid.
   */
  public void validateRollbackRequest(RollbackRequestOrBuilder req)
      throws ValidationException {
    // Only the database reference is checked here. The returned ref is unused, and any failure
    // surfaces as the thrown exception.
    CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
        req.getProjectId(), req.getDatabaseId());
    // An empty transaction byte string is rejected.
    ValidationException.validateAssertion(!req.getTransaction().isEmpty(), "transaction required");
  }

  /**
   * Validate BeginTransactionRequest.
   *
   * @param req the request to validate
   * @throws ValidationException if the request is invalid
   */
  public void validateBeginTransactionRequest(BeginTransactionRequestOrBuilder req)
      throws ValidationException {
    // Only the database reference is validated. Transaction options are not inspected here.
    CloudV1DatabaseRefValidator.INSTANCE.createAndValidateRequiredDatabaseRef(
        req.getProjectId(), req.getDatabaseId());
  }

  /**
   * This maps read options to strong or not strong. A consistency case not listed here raises a
   * ValidationException instead of defaulting.
   */
  private boolean isStrongRead(ReadOptionsOrBuilder opts)
      throws ValidationException {
    switch (opts.getConsistencyTypeCase()) {
      case READ_CONSISTENCY:
        return opts.getReadConsistency() == ReadOptions.ReadConsistency.STRONG;
      case TRANSACTION:
      case NEW_TRANSACTION:
        return true;
      case CONSISTENCYTYPE_NOT_SET:
        return false;
      default:
        throw new ValidationException(
            "Unknown consistency type " + opts.getConsistencyTypeCase());
    }
  }

}
