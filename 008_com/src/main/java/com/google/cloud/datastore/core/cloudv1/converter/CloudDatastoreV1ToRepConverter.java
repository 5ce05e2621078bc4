/*
 * Maps v1 lookup and commit request content onto the rep model. Keys and entities pass through the
 * shared EntityV3V1Converter, which yields v3 references and entities. Property masks go through
 * the injected path converter with a constraint chosen per operation. toLookup builds one Lookup
 * from a LookupRequest, and toMutationList converts each v1 mutation in request order. Any
 * unsupported or malformed part raises InvalidConversionException, and nothing partial is
 * returned.
 */
package com.google.cloud.datastore.core.cloudv1.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.rep.Lookup;
import com.google.cloud.datastore.core.rep.Mutation;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.ReadOptions;
import com.google.protobuf.ByteString;
import com.google.protobuf.util.Timestamps;
import com.google.storage.onestore.v3.OnestoreEntity;
import java.util.List;
import javax.annotation.Nullable;

/** Converts datastore v1 lookups, mutations and property masks to the rep model. */
public class CloudDatastoreV1ToRepConverter {

  private final CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter;

  public CloudDatastoreV1ToRepConverter(
      CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter) {
    // The path converter is the only state, and toPropertyMask forwards to it.
    this.propertyPathToRepConverter = Preconditions.checkNotNull(propertyPathToRepConverter);
  }

  /**
   * The lookup of a v1 request. {@code newTransaction}, when the request began one, makes the
   * lookup strong; so do a transaction and the default read consistency.
   */
  public Lookup toLookup(
      ProjectIdAppIdResolver resolver, LookupRequest request, @Nullable ByteString newTransaction)
      throws InvalidConversionException {
    // Keys keep request order and duplicates, and one failing key aborts the whole lookup.
    ImmutableList.Builder<OnestoreEntity.Reference> keys = ImmutableList.builder();
    for (Key key : request.getKeysList()) {
      keys.add(EntityV3V1Converter.INSTANCE.toV3Reference(resolver, key));
    }
    ReadOptions readOptions = request.getReadOptions();
    // Strong unless eventual consistency was asked for and no transaction is being started.
    // Unspecified consistency, STRONG, or a transaction set in the oneof (which leaves read
    // consistency at its default) all give true.
    Lookup.Builder lookup =
        Lookup.builder()
            .keys(keys.build())
            .isStrong(
                newTransaction != null
                    || readOptions.getReadConsistency() != ReadOptions.ReadConsistency.EVENTUAL);
    // The read time is kept as microseconds since the epoch; e.g. 1.5 seconds becomes 1500000, and
    // finer nanoseconds are dropped.
    if (readOptions.hasReadTime()) {
      lookup.readTimestamp(Timestamps.toMicros(readOptions.getReadTime()));
    }
    if (request.hasPropertyMask()) {
      // Without a mask the builder keeps its own default; with one, the paths are checked under
      // the LOOKUP constraint.
      lookup.propertyMask(toPropertyMask(request.getPropertyMask(), ValidationConstraint.LOOKUP));
    }
    return lookup.build();
  }

  /** The mutations of a commit, in order. */
  public List<Mutation> toMutationList(
      ProjectIdAppIdResolver resolver, List<com.google.datastore.v1.Mutation> mutations)
      throws InvalidConversionException {
    // Conversion stops at the first bad mutation, and the result is immutable.
    ImmutableList.Builder<Mutation> result = ImmutableList.builder();
    for (com.google.datastore.v1.Mutation mutation : mutations) {
      result.add(toMutation(resolver, mutation));
    }
    return result.build();
  }

  /**
   * Builds one rep mutation in three steps: the operation with its converted entity or key, the
   * write mask, and then conflict handling. A mutation with no operation is rejected before
   * anything else is read.
   */
  private Mutation toMutation(ProjectIdAppIdResolver resolver, com.google.datastore.v1.Mutation v1)
      throws InvalidConversionException {
    Mutation.Builder mutation;
    switch (v1.getOperationCase()) {
      case INSERT:
        mutation = Mutation.insert(EntityV3V1Converter.INSTANCE.toV3Entity(resolver, v1.getInsert()));
        break;
      case UPDATE:
        mutation = Mutation.update(EntityV3V1Converter.INSTANCE.toV3Entity(resolver, v1.getUpdate()));
        break;
      case UPSERT:
        mutation = Mutation.upsert(EntityV3V1Converter.INSTANCE.toV3Entity(resolver, v1.getUpsert()));
        break;
      case DELETE:
        mutation = Mutation.delete(EntityV3V1Converter.INSTANCE.toV3Reference(resolver, v1.getDelete()));
        break;
      default:
        throw new InvalidConversionException("Mutation is missing operation.");
    }
    // An absent mask means the full entity is written; a present one is validated against the rule
    // set of this operation.
    mutation.writePropertyMask(
        v1.hasPropertyMask()
            ? toPropertyMask(v1.getPropertyMask(), constraint(v1.getOperationCase()))
            : PropertyMask.FULL);
    // Only base-version detection is carried over. Update-time detection is refused, and no
    // strategy leaves the mutation unconditional.
    switch (v1.getConflictDetectionStrategyCase()) {
      case BASE_VERSION:
        mutation.baseVersion(v1.getBaseVersion());
        break;
      case UPDATE_TIME:
        throw new InvalidConversionException("Conflict detection by update time is not supported.");
      default:
        break;
    }
    // SERVER_VALUE is recorded only alongside a base version. Without one, an unspecified or
    // SERVER_VALUE strategy adds nothing. An enum number this code does not know reaches the
    // default branch and is refused.
    switch (v1.getConflictResolutionStrategy()) {
      case FAIL:
        mutation.conflictResolutionStrategy(Mutation.ConflictResolutionStrategy.FAIL);
        break;
      case SERVER_VALUE:
      case STRATEGY_UNSPECIFIED:
        if (v1.hasBaseVersion()) {
          mutation.conflictResolutionStrategy(Mutation.ConflictResolutionStrategy.SERVER_VALUE);
        }
        break;
      default:
        throw new InvalidConversionException(
            "Unknown conflict resolution strategy " + v1.getConflictResolutionStrategy());
    }
    return mutation.build();
  }

  private static ValidationConstraint constraint(
      com.google.datastore.v1.Mutation.OperationCase operation) {
    // Only DELETE reaches the default branch, because toMutation has already thrown for a missing
    // operation.
    switch (operation) {
      case INSERT:
        return ValidationConstraint.INSERT;
      case UPDATE:
        return ValidationConstraint.UPDATE;
      case UPSERT:
        return ValidationConstraint.UPSERT;
      default:
        return ValidationConstraint.DELETE;
    }
  }

  public PropertyMask toPropertyMask(
      com.google.datastore.v1.PropertyMask v1Mask, ValidationConstraint constraint)
      throws InvalidConversionException {
    // Kept public so other callers can convert a standalone v1 mask with their own constraint.
    return propertyPathToRepConverter.convertPropertyMask(v1Mask, constraint);
  }
}
