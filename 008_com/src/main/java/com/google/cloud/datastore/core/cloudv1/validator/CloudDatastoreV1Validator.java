/*
 * Checks the parts of a Cloud Datastore v1 request (mutations, property masks, commit modes, read
 * options, structured queries and GQL bindings) and throws ValidationException at the first rule
 * that fails. Checks on single elements such as entities, keys, kinds, property names and values
 * go to the injected EntityV1Validator, whose config() also decides whether base_version and
 * new_transaction may be used. Property mask paths are first turned into PropertyPath chains by
 * the injected converter. constraintForMutation gives the constraint a caller can pass to
 * validateMutation. validateMutation then checks the entity or key, compares the key's partition
 * with the request database, and checks conflict detection and the mask.
 */
package com.google.cloud.datastore.core.cloudv1.validator;

import com.google.cloud.datastore.core.cloudv1.V1Paths;
import com.google.cloud.datastore.core.cloudv1.converter.CloudDatastoreV1PropertyPathToRepConverter;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CompositeFilter;
import com.google.datastore.v1.CompositeFilterOrBuilder;
import com.google.datastore.v1.Filter;
import com.google.datastore.v1.FilterOrBuilder;
import com.google.datastore.v1.GeoRegion;
import com.google.datastore.v1.GeoRegionOrBuilder;
import com.google.datastore.v1.GqlQueryOrBuilder;
import com.google.datastore.v1.GqlQueryParameter;
import com.google.datastore.v1.GqlQueryParameterOrBuilder;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.datastore.v1.KindExpressionOrBuilder;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.ProjectionOrBuilder;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyFilterOrBuilder;
import com.google.datastore.v1.PropertyMask;
import com.google.datastore.v1.PropertyOrderOrBuilder;
import com.google.datastore.v1.PropertyReferenceOrBuilder;
import com.google.datastore.v1.QueryOrBuilder;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.StContainsFilter;
import com.google.protobuf.ByteString;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Validator for Cloud Datastore v1 API.
 */
public class CloudDatastoreV1Validator {

  // The character set supported by GQL query parameter names.
  private static final Pattern
      GQL_ARG_NAME_CHARACTER_SET_PATTERN = Pattern.compile("");

  /**
   * Does the per-element checks and supplies config() for the request-level feature flags; no null
   * check is applied to it, unlike the converter.
   */
  private final EntityV1Validator entityValidator;
  /**
   * Turns raw property mask path bytes into linked PropertyPath segments for validatePropertyPath.
   */
  private final CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter;

  public CloudDatastoreV1Validator(
      EntityV1Validator entityValidator,
      CloudDatastoreV1PropertyPathToRepConverter propertyPathToRepConverter) {
    this.entityValidator = entityValidator;
    // Only the converter is null-checked here, so a null converter fails at construction instead
    // of at the first property mask.
    this.propertyPathToRepConverter = Preconditions.checkNotNull(propertyPathToRepConverter);
  }

  public EntityV1Validator getEntityValidator() {
    return entityValidator;
  }

  /**
   * Maps the mutation's operation case one-to-one to a constraint, so a mutation with no operation
   * is rejected before any entity validation runs.
   */
  public static ValidationConstraint constraintForMutation(Mutation mutation)
      throws ValidationException {
    switch (mutation.getOperationCase()) {
      case INSERT:
        return ValidationConstraint.INSERT;
      case UPDATE:
        return ValidationConstraint.UPDATE;
      case UPSERT:
        return ValidationConstraint.UPSERT;
      case DELETE:
        return ValidationConstraint.DELETE;
      case OPERATION_NOT_SET:
      default:
        throw new ValidationException("Mutation is missing operation.");
    }
  }

  public void validateMutation(
      ValidationConstraint constraint,
      DatabaseRef requestInternalDatabase,
      Mutation mutation) throws ValidationException {
    // Every case below either assigns this or throws, so it is non-null when the partition check
    // runs.
    KeyOrBuilder keyToValidate = null;
    switch (mutation.getOperationCase()) {
      case INSERT: {
        entityValidator.validateEntity(constraint, mutation.getInsert());
        keyToValidate = mutation.getInsert().getKey();
        break;
      }
      case UPDATE: {
        entityValidator.validateEntity(constraint, mutation.getUpdate());
        keyToValidate = mutation.getUpdate().getKey();
        break;
      }
      case UPSERT: {
        entityValidator.validateEntity(constraint, mutation.getUpsert());
        keyToValidate = mutation.getUpsert().getKey();
        break;
      }
      case DELETE: {
        // A delete carries only a key, so key validation is used in place of entity validation.
        entityValidator.validateKey(constraint, mutation.getDelete());
        keyToValidate = mutation.getDelete();
        break;
      }
      default:
        throw new ValidationException("mutation lacks required op");
    }

    // An empty project id or database id in the key's partition counts as unset; only the ids that
    // are set must match the request's database.
    PartitionId keyPartitionId = keyToValidate.getPartitionId();
    CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(
        requestInternalDatabase,
        keyPartitionId.getProjectId(),
        keyPartitionId.getDatabaseId());

    // A conflict detection strategy such as base_version is accepted only when the config allows
    // it; a mutation with no strategy always passes this check.
    ValidationException.validateAssertion(
        getEntityValidator().config().getAllowMutationBaseVersion()
            || mutation
                .getConflictDetectionStrategyCase()
                .equals(Mutation.ConflictDetectionStrategyCase.CONFLICTDETECTIONSTRATEGY_NOT_SET),
        "setting base_version in mutation is not allowed");
    // Conflict detection needs a key whose last path element is complete, so a mutation with both
    // a strategy and an incomplete key is rejected.
    if (!mutation
        .getConflictDetectionStrategyCase()
        .equals(Mutation.ConflictDetectionStrategyCase.CONFLICTDETECTIONSTRATEGY_NOT_SET)) {
      ValidationException.validateAssertion(
          !V1Paths.hasIncompleteLastElement(keyToValidate),
          "conflict detection is not allowed for incomplete keys");
    }

    if (mutation.getConflictDetectionStrategyCase()
        .equals(Mutation.ConflictDetectionStrategyCase.BASE_VERSION)) {
      // For example, a base_version of 0 passes and -1 fails with the value in the message.
      ValidationException.validateAssertion(
          mutation.getBaseVersion() >= 0,
          "Invalid base_version: %d, it should be >= 0",
          mutation.getBaseVersion());
    }

    if (mutation.hasPropertyMask()) {
      // Mask paths get the IN_PROPERTY_MASK context so that name checks can tell them apart from
      // entity properties.
      validatePropertyMask(
          constraint.withContext(ValidationConstraint.Context.IN_PROPERTY_MASK),
          mutation.getPropertyMask());
    }
  }

  public void validatePropertyMask(ValidationConstraint constraint, PropertyMask propertyMask)
      throws ValidationException {
    // Each path is validated on its own; an empty mask passes without any checks.
    for (ByteString path : propertyMask.getPathsList().asByteStringList()) {
      validatePropertyPath(constraint, propertyPathToRepConverter.convertPropertyPath(path));
    }
  }

  /**
   * Walks the segment chain and validates each name with its character offset in the dotted path.
   * Each segment must be a Member, or the cast throws ClassCastException.
   */
  private void validatePropertyPath(ValidationConstraint constraint, PropertyPath propertyPath)
      throws ValidationException {
    int prefixLength = 0;
    while (propertyPath != null) {
      PropertyName propertyName = ((PropertyPathSegment.Member) propertyPath.segment()).name();
      ByteString propertyNameByteString = ByteString.copyFrom(propertyName.bytes());
      entityValidator.validatePropertyName(
          constraint, propertyNameByteString, prefixLength, "property_mask");
      // The offset moves past the name plus one dot. For "a.bc.d" the offsets are 0 for a, 0+1+1=2
      // for bc and 2+2+1=5 for d, matching each name's index in the string.
      prefixLength += propertyNameByteString.size() + ".".length();

      propertyPath = propertyPath.next();
    }
  }

  public void validateCommitMode(CommitRequest.Mode mode, boolean hasTransaction)
      throws ValidationException {
    // MODE_UNSPECIFIED falls through, so it is treated as TRANSACTIONAL and needs a transaction.
    switch (mode) {
      case MODE_UNSPECIFIED: // fall through
      case TRANSACTIONAL:
        ValidationException.validateAssertion(
            hasTransaction, "transactional commit requires a transaction");
        break;
      case NON_TRANSACTIONAL:
        ValidationException.validateAssertion(
            !hasTransaction, "non-transaction commit cannot specify a transaction");
        break;
      // UNRECOGNIZED is the protobuf value for a mode number the enum does not define.
      case UNRECOGNIZED:
        throw new ValidationException("unknown commit mode: " + mode);
      default:
        break;
    }
  }

  public void validateReadOptions(ReadOptions readOptions) throws ValidationException {
    // Only the transaction and read_consistency cases have content checks; when no consistency
    // type is set, the only check left is the new_transaction gate below.
    if (readOptions.getConsistencyTypeCase() == ReadOptions.ConsistencyTypeCase.TRANSACTION) {
      validateTransactionBytes(readOptions.getTransaction());
    } else if (readOptions
        .getConsistencyTypeCase()
        .equals(ReadOptions.ConsistencyTypeCase.READ_CONSISTENCY)) {
      ValidationException.validateAssertion(
          readOptions.getReadConsistency() != ReadOptions.ReadConsistency.READ_CONSISTENCY_UNSPECIFIED,
          "ReadConsistency must be specified.");
    }
    // new_transaction is accepted only when the entity validator's config allows it.
    ValidationException.validateAssertion(
        readOptions.getConsistencyTypeCase()
                != ReadOptions.ConsistencyTypeCase.NEW_TRANSACTION
            || getEntityValidator().config().getAllowNewTransactionReadOptions(),
        "setting new_transaction in read_options is not allowed.");
  }

  public void validateTransactionBytes(ByteString transaction) throws ValidationException {
    // Only emptiness is checked; the bytes are not parsed.
    ValidationException.validateAssertion(!transaction.isEmpty(), "a transaction cannot be the empty string.");
  }

  public void validateQuery(
      ValidationConstraint constraint, boolean isStrongReadConsistency, QueryOrBuilder query)
      throws ValidationException {
    boolean isQuerySearch = isQuerySearch(query);
    // Geo queries may not use strong consistency or any sort order; these checks run before the
    // filter is walked.
    if (isQuerySearch) {
      ValidationException.validateAssertion(
          !isStrongReadConsistency, "geo queries do not support strong consistency");
      ValidationException.validateAssertion(
          query.getOrderCount() == 0, "geo queries do not support ordering");
    }

    // The filter flag is passed down so that every nested property filter is held to the geo
    // rules.
    if (query.hasFilter()) {
      validateFilter(constraint, isQuerySearch, query.getFilter());
    }

    for (KindExpressionOrBuilder kindExp : query.getKindOrBuilderList()) {
      validateKindExpression(constraint, kindExp);
    }

    for (PropertyReferenceOrBuilder propRef : query.getDistinctOnOrBuilderList()) {
      validatePropertyReference(constraint, propRef);
    }

    for (ProjectionOrBuilder propExp : query.getProjectionOrBuilderList()) {
      validateProjection(constraint, propExp);
    }

    for (PropertyOrderOrBuilder order : query.getOrderOrBuilderList()) {
      validatePropertyOrder(constraint, order);
    }

    // An unset limit wrapper reads as 0 under protobuf defaults, so leaving out the limit passes.
    ValidationException.validateAssertion(
        query.getLimit().getValue() >= 0, "Limit must be non-negative.");
    ValidationException.validateAssertion(
        query.getOffset() >= 0, "Offset must be non-negative.");
  }

  public void validateGqlQuery(GqlQueryOrBuilder gqlQuery) throws ValidationException {
    for (Map.Entry<String, GqlQueryParameter> namedGqlQueryParam :
        gqlQuery.getNamedBindings().entrySet()) {
      String name = namedGqlQueryParam.getKey();
      // This empty check comes before charAt(0) below, which needs at least one character.
      entityValidator.validateStringNotEmpty(name, "GQL query parameter name is empty.");
      // The whole name must match the pattern, not just a prefix of it.
      ValidationException.validateAssertion(
          GQL_ARG_NAME_CHARACTER_SET_PATTERN.matcher(name).matches(),
          "GQL query parameter name \"%s\" contains an invalid character.",
          name);
      ValidationException.validateAssertion(
          !Character.isDigit(name.charAt(0)),
          "GQL query parameter name \"%s\" starts with a digit.",
          name);
      entityValidator.validateStringNotReserved(name, "GQL query parameter name");
      validateGqlQueryParam(namedGqlQueryParam.getValue());
    }

    // Positional bindings have no names, so only their values are checked.
    for (GqlQueryParameter numberedGqlQueryParam : gqlQuery.getPositionalBindingsList()) {
      validateGqlQueryParam(numberedGqlQueryParam);
    }
  }

  private void validateGqlQueryParam(GqlQueryParameterOrBuilder gqlQueryParam)
      throws ValidationException {
    // Any parameter with a type set passes; only a binding with nothing set is rejected.
    switch (gqlQueryParam.getParameterTypeCase()) {
      case PARAMETERTYPE_NOT_SET:
        throw new ValidationException("A GQL query parameter is empty.");
      default:
        break;
    }
  }

  private void validatePropertyOrder(
      ValidationConstraint constraint, PropertyOrderOrBuilder order) throws ValidationException {
    validatePropertyReference(constraint, order.getProperty());
  }

  private void validateProjection(
      ValidationConstraint constraint, ProjectionOrBuilder propExp) throws ValidationException {
    validatePropertyReference(constraint, propExp.getPropertyOrBuilder());
  }

  private void validateKindExpression(
      ValidationConstraint constraint, KindExpressionOrBuilder kindExp)
      throws ValidationException {
    entityValidator.validateKind(constraint, kindExp.getNameBytes());
  }

  /**
   * Package-private, unlike the other per-part helpers, so that code in the same package can reuse
   * the property-name check.
   */
  void validatePropertyReference(
      ValidationConstraint constraint, PropertyReferenceOrBuilder propertyRef)
          throws ValidationException {
    entityValidator.validatePropertyName(constraint, propertyRef.getNameBytes());
  }

  private void validateFilter(
      ValidationConstraint constraint, boolean isQuerySearch, FilterOrBuilder filter)
      throws ValidationException {
    // Recurses through composite filters so that every property filter at any depth gets the
    // operator, index and value checks. Filter types not listed fall to default and pass
    // unchecked.
    switch (filter.getFilterTypeCase()) {
      case COMPOSITE_FILTER: {
        CompositeFilterOrBuilder cmpFilter = filter.getCompositeFilterOrBuilder();
        ValidationException.validateAssertion(
            cmpFilter.getOp() != CompositeFilter.Operator.OPERATOR_UNSPECIFIED,
            "a composite filter must specify an operator");
        // An empty composite filter is rejected, but a composite with a single child is allowed.
        ValidationException.validateAssertion(
            cmpFilter.getFiltersCount() > 0,
            "a composite filter must have at least one sub-filter");
        for (Filter subFilter : cmpFilter.getFiltersList()) {
          validateFilter(constraint, isQuerySearch, subFilter);
        }
        break;
      }
      case PROPERTY_FILTER: {
        PropertyFilterOrBuilder propFilter = filter.getPropertyFilterOrBuilder();
        ValidationException.validateAssertion(
            propFilter.getOp() != PropertyFilter.Operator.OPERATOR_UNSPECIFIED,
            "a property filter must specify an operator");
        ValidationException.validateAssertion(
            !isQuerySearch || (propFilter.getOp() == PropertyFilter.Operator.EQUAL),
            "only equality filters are allowed in geo queries");
        validatePropertyReference(constraint, propFilter.getPropertyOrBuilder());
        // A filter value marked exclude_from_indexes is rejected.
        ValidationException.validateAssertion(
            !propFilter.getValueOrBuilder().getExcludeFromIndexes(),
            "a filter value must be indexed");
        // For a name such as "owner.__key__" the context switches to
        // IN_FILTER_ON_ENTITY_VALUE_KEY. The new constraint is local, so sibling filters keep the
        // original context.
        if (propFilter.getProperty().getName().endsWith(".__key__")) {
          constraint = constraint.withContext(
              ValidationConstraint.Context.IN_FILTER_ON_ENTITY_VALUE_KEY);
        }
        entityValidator.validateValue(
            constraint,
            propFilter.getValue(),
            0,
            0,
            propFilter.getPropertyOrBuilder().getName());
        break;
      }

      case FILTERTYPE_NOT_SET:
        throw new ValidationException("a filter must have exactly one of its fields set");
      default:
        break;
    }
  }

  /**
   * Both shapes have their coordinates checked; a circle radius of 0 is accepted.
   */
  private void validateGeoRegion(GeoRegionOrBuilder region) throws ValidationException {
    switch (region.getShapeCase()) {
      case CIRCLE: {
        GeoRegion.Circle circle = region.getCircle();
        entityValidator.validateLatLng(circle.getCenter());
        ValidationException.validateAssertion(
            circle.getRadiusMeters() >= 0, "a geo circle must have a non-negative radius");
        break;
      }
      case RECTANGLE: {
        GeoRegion.Rectangle rectangle = region.getRectangle();
        entityValidator.validateLatLng(rectangle.getSouthwest());
        entityValidator.validateLatLng(rectangle.getNortheast());
        // Only latitudes are compared here; the two longitudes are not ordered against each other.
        ValidationException.validateAssertion(
            rectangle.getSouthwest().getLatitude() <= rectangle.getNortheast().getLatitude(),
            "a geo rectangle must not have a southwest point at a latitude greater than the"
                + " northeast point");
        break;
      }
      case SHAPE_NOT_SET:
        throw new ValidationException("a geo region must specify a shape");
      default:
        break;
    }
  }

  private static boolean isQuerySearch(QueryOrBuilder query) {
    return containsGeoFilter(query.getFilterOrBuilder());
  }

  /**
   * Descends only through composite filters; a filter of any other type returns false at once.
   */
  private static boolean containsGeoFilter(FilterOrBuilder filter) {
    if (filter.getFilterTypeCase() == Filter.FilterTypeCase.COMPOSITE_FILTER) {
      for (FilterOrBuilder sub : filter.getCompositeFilterOrBuilder().getFiltersOrBuilderList()) {
        if (containsGeoFilter(sub)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }
}
