package com.google.cloud.datastore.core.appengv3.converter;

import com.google.apphosting.api.DatastorePb;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.appengv3.AppEngV3DatabaseRefExtractor;
import com.google.cloud.datastore.core.appengv3.UserValueObfuscator;
import com.google.cloud.datastore.core.common.DatastoreCoreConfig;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.Condition;
import com.google.cloud.datastore.core.rep.Cursor;
import com.google.cloud.datastore.core.rep.Direction;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.GeoRegion;
import com.google.cloud.datastore.core.rep.IdAllocationPolicy;
import com.google.cloud.datastore.core.rep.LogicalCondition;
import com.google.cloud.datastore.core.rep.Lookup;
import com.google.cloud.datastore.core.rep.Mutation;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.PropertyCondition;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathWithDirection;
import com.google.cloud.datastore.core.rep.PropertyValueCondition;
import com.google.cloud.datastore.core.rep.Query;
import com.google.cloud.datastore.core.rep.QueryScope;
import com.google.cloud.datastore.core.rep.TransactionOptions;
import com.google.cloud.datastore.core.rep.UnifiedIndexValue;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.Write;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Utf8;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.type.LatLng;

import java.util.List;

import javax.annotation.Nullable;

public class AppEngV3ToRepConverter {

  private final UserValueObfuscator userValueObfuscator;
  /**
   * Turns v3 references (query ancestors and postfix cursor keys) into EntityRef, honouring the
   * config overrides.
   */
  private final AppEngV3ResourceRefToRepConverter appEngV3ResourceRefToRepConverter;
  /**
   * Converts filter property values into rep Values for query conditions.
   */
  private final AppEngV3EntityToRepConverter entityToRepConverter;

  public AppEngV3ToRepConverter(
      Config.DatastoreConfig config,
      UserValueObfuscator userValueObfuscator,
      AppEngV3ResourceRefToRepConverter appEngV3ResourceRefToRepConverter,
      AppEngV3EntityToRepConverter entityToRepConverter) {
    this.userValueObfuscator = userValueObfuscator;
    this.appEngV3ResourceRefToRepConverter = appEngV3ResourceRefToRepConverter;
    this.entityToRepConverter = entityToRepConverter;
  }

  /*
   * ############## covert outer level API requests protos ###########################
   */

  /**
   * Converts an App Engine v3 query (datastore_v3.Query) to a {@link Query}.
   *
   * @throws InvalidConversionException if there is a problem converting the incoming message
   */
  public Query convertQueryNoIndexes(
      DatastorePb.Query v3Query,
      PropertyMask propertyMask,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // Do a deep copy here to avoid modifying the incoming query.
    v3Query = v3Query.clone();
    try {
      CompiledCursorUtil.modernizeQueryCursors(v3Query);
      CompiledCursorUtil.unobfuscateQueryCursors(v3Query, userValueObfuscator);
    } catch (InvalidConversionException exception) {
      throw new InvalidConversionException(
          "Invalid cursor: " + exception.getMessage(), exception);
    }

    // convertConditions yields null when there are no filters. Group-by and projection reuse
    // convertPropertyPaths, so both get the same UTF-8 validation.
    Query.Builder builder =
        Query.builder()
            .scope(convertQueryScope(v3Query))
            .isShallow(v3Query.isShallow())
            .condition(convertConditions(v3Query.filters(), configOverrides))
            .orderBy(convertOrderBy(v3Query.orders()))
            .groupBy(convertPropertyPaths(v3Query.groupByPropertyNamesAsBytes()))
            .projection(convertPropertyPaths(v3Query.propertyNamesAsBytes()))
            .selectOnlyKeys(v3Query.isKeysOnly())
            .offset(v3Query.getOffset())
            .propertyMask(propertyMask);

    if (v3Query.hasKind()) {
      builder.kind(v3Query.getKind());
    }
    if (v3Query.hasAncestor()) {
      builder.ancestor(
          appEngV3ResourceRefToRepConverter.convertEntityRef(v3Query.getAncestor(), configOverrides));
    }
    // An explicit distinct flag wins. For example, distinct=true gives
    // allowDuplicateResults=false. Without the flag, a projection on ["a"] gives true and a query
    // with no projected properties gives false.
    if (v3Query.hasDistinct()) {
      builder.allowDuplicateResults(!v3Query.isDistinct());
    } else {
      // Without explicit distinct, projection queries may return duplicate results.
      builder.allowDuplicateResults(!v3Query.propertyNames().isEmpty());
    }

    // Start and end cursors convert independently, and each is left unset when absent. Both rely
    // on the normalization done above.
    if (v3Query.hasCompiledCursor()) {
      builder.startCursor(toCursor(v3Query.getCompiledCursor(), configOverrides));
    }
    if (v3Query.hasEndCompiledCursor()) {
      builder.endCursor(toCursor(v3Query.getEndCompiledCursor(), configOverrides));
    }
    if (v3Query.hasLimit()) {
      builder.limit(v3Query.getLimit());
    }
    return builder.build();
  }

  /**
   * allowFailover depends only on whether failover_ms is present, not on its value.
   */
  public Lookup toLookup(DatastorePb.GetRequest request) throws InvalidConversionException {
    // isStrong is false only when there is no transaction and strong is explicitly false. For
    // example, no transaction with strong unset gives strong, and no transaction with strong=false
    // gives eventual.
    Lookup.Builder builder =
        Lookup.builder()
            .keys(request.keys())
            .allowFailover(request.hasFailoverMs())
            .allowDefer(request.isAllowDeferred())
            .isStrong(
                request.hasTransaction()
                    || !request.hasStrong()
                    || request.isStrong());
    return builder.build();
  }

  /*
   * ############## convertPb mutations - no index updates ############################
   */

  public Write.Builder toWriteNoIndexes(DatastorePb.PutRequest request)
      throws InvalidConversionException {

    // One upsert mutation is built per entity, in request order. An empty entity list yields an
    // empty mutation list.
    ImmutableList.Builder<Mutation> internalMutationList = ImmutableList.builder();
    for (OnestoreEntity.EntityProto entity : request.entitys()) {
      internalMutationList.add(Mutation.upsert(entity).build());
    }

    // markChanges is forced to false inside a transaction, whatever the request asks for.
    // isTrusted is copied as is.
    Write.Builder builder =
        Write.builder()
            .mutations(internalMutationList.build())
            .markChanges(!request.hasTransaction() && request.isMarkChanges())
            .isTrusted(request.isTrusted());
    // Only the SEQUENTIAL auto-id policy maps to a rep policy. Every other value leaves idPolicy
    // null.
    builder.idPolicy(
        (request.getAutoIdPolicyEnum() == DatastorePb.PutRequest.AutoIdPolicy.SEQUENTIAL)
            ? IdAllocationPolicy.SEQUENTIAL
            : null);
    return builder;
  }

  /**
   * A transaction message carries no mutations of its own, so the builder gets an empty list and
   * only the markChanges flag.
   */
  public Write.Builder toWriteNoIndexes(DatastorePb.Transaction request) {
    Write.Builder builder = Write.builder();
    builder.mutations(ImmutableList.of());
    builder.markChanges(request.isMarkChanges());
    return builder;
  }

  public Write.Builder toWriteNoIndexes(DatastorePb.DeleteRequest request)
      throws InvalidConversionException {
    Write.Builder builder = Write.builder();
    // Unlike the put path, markChanges is only set outside a transaction. Inside one it is left
    // unset on the builder instead of being set to false.
    if (!request.hasTransaction()) {
      builder.markChanges(request.isMarkChanges());
    }

    ImmutableList.Builder<Mutation> internalMutationList = ImmutableList.builder();
    // One delete mutation is built per key, in request order.
    for (OnestoreEntity.Reference reference : request.keys()) {
      internalMutationList.add(Mutation.delete(reference).build());
    }

    builder.mutations(internalMutationList.build());
    builder.isTrusted(request.isTrusted());
    return builder;
  }

  /*
   * ############## convertPb transaction components #################################
   */
  public TransactionOptions toTransactionOptions(DatastorePb.BeginTransactionRequest request)
      throws InvalidConversionException {
    // A previous transaction handle is carried over only when the request names one.
    TransactionOptions.Builder builder =
        TransactionOptions.builder()
            .allowMultipleEg(request.isAllowMultipleEg())
            .mode(toTransactionOptionsMode(request.getModeEnum()));
    if (request.hasPreviousTransaction()) {
      builder.previousTransactionHandle(request.getPreviousTransaction().getHandle());
    }
    return builder.build();
  }

  private TransactionOptions.Mode toTransactionOptionsMode(
      DatastorePb.BeginTransactionRequest.TransactionMode transactionMode)
      throws InvalidConversionException {
    // UNKNOWN maps to UNSPECIFIED. Any enum value not listed here raises
    // InvalidConversionException.
    switch (transactionMode) {
      case UNKNOWN:
        return TransactionOptions.Mode.UNSPECIFIED;
      case READ_ONLY:
        return TransactionOptions.Mode.READ_ONLY;
      case READ_WRITE:
        return TransactionOptions.Mode.READ_WRITE;
      default:
        throw InvalidConversionException.unrecognizedEnumValue(
            "transaction mode", transactionMode);
    }
  }

  @VisibleForTesting
  public QueryScope convertQueryScope(DatastorePb.Query v3Query)
      throws InvalidConversionException {
    // The database ref is extracted and validated from the query, then paired with its namespace
    // to form the partition.
    PartitionRef partition = PartitionRef.createFromDatabaseRefAndNamespace(
        AppEngV3DatabaseRefExtractor.INSTANCE.extractValidated(v3Query),
        v3Query.getNameSpace());
    // Replica names are kept only when a min safe time is set. Otherwise safeReplicaNames is null,
    // not an empty list.
    ImmutableList<String> safeReplicaNames =
        v3Query.hasMinSafeTimeSeconds() ? ImmutableList.copyOf(v3Query.safeReplicaNames()) : null;
    // Strong when there is a transaction with a nonzero handle. Failing that, an explicit strong
    // flag decides, and without one the presence of an ancestor decides. For example, no
    // transaction and no strong flag with an ancestor gives strong, and without an ancestor gives
    // not strong. A transaction whose handle is 0 counts as no transaction.
    QueryScope.Builder scopeBuilder =
        QueryScope.builder()
            .partition(partition)
            .safeReplicaNames(safeReplicaNames)
            .isStrong(
                (v3Query.hasTransaction() && v3Query.getTransaction().getHandle() != 0)
                    || (v3Query.hasStrong() ? v3Query.isStrong() : v3Query.hasAncestor()))
            .allowInMemoryOperations(!v3Query.isRequirePerfectPlan())
            .isVeryInconsistent(v3Query.hasFailoverMs());
    // The hint and the batch size (from count) are set only when present on the query.
    if (v3Query.hasHint()) {
      scopeBuilder.hint(v3Query.getHintEnum());
    }
    if (v3Query.hasCount()) {
      scopeBuilder.batchSize(v3Query.getCount());
    }

    return scopeBuilder.build();
  }

  @VisibleForTesting
  @Nullable
  Condition convertConditions(
      List<DatastorePb.Query.Filter> filters,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // No filters gives null (no condition). A single filter is returned unwrapped. Two or more
    // filters are combined with AND, in the given order.
    if (filters.isEmpty()) {
      return null;
    }
    if (filters.size() == 1) {
      return convertCondition(filters.get(0), configOverrides);
    }
    ImmutableList.Builder<Condition> subConditionsBuilder = ImmutableList.builder();
    for (DatastorePb.Query.Filter filter : filters) {
      subConditionsBuilder.add(convertCondition(filter, configOverrides));
    }
    return LogicalCondition.create(Condition.Op.AND, subConditionsBuilder.build());
  }

  @VisibleForTesting
  Condition convertCondition(
      DatastorePb.Query.Filter v3Filter,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {


    // The two flags record what the operator needs: a property value for comparisons, nothing for
    // EXISTS, and a geo region for CONTAINED_IN_REGION. They drive the checks that follow.
    Condition.Op op;
    boolean expectV3Value = true;
    boolean expectV3GeoRegion = false;
    if (!v3Filter.hasOp()) {
      throw new InvalidConversionException("missing filter operator");
    }
    switch (v3Filter.getOpEnum()) {
      case LESS_THAN:
        op = Condition.Op.LT;
        break;
      case LESS_THAN_OR_EQUAL:
        op = Condition.Op.LE;
        break;
      case GREATER_THAN:
        op = Condition.Op.GT;
        break;
      case GREATER_THAN_OR_EQUAL:
        op = Condition.Op.GE;
        break;
      // IN is converted to the same EQ operator as EQUAL.
      case IN:
      case EQUAL:
        op = Condition.Op.EQ;
        break;
      case EXISTS:
        op = Condition.Op.EXISTS;
        expectV3Value = false;
        break;
      case CONTAINED_IN_REGION:
        op = Condition.Op.GEO_IN;
        expectV3Value = false;
        expectV3GeoRegion = true;
        break;
      default:
        // Operators not listed raise an Error here, not an InvalidConversionException.
        throw new Error("unknown filter op"); // SUPPRESS CHECKSTYLE
    }

    // Exactly one property per filter. Zero and several properties are rejected with different
    // messages.
    if (v3Filter.propertySize() != 1) {
      throw new InvalidConversionException(
          (v3Filter.propertySize() == 0) ? "filter.property required" : "multiple filter.property");
    }
    OnestoreEntity.Property v3Property = v3Filter.getProperty(0);
    PropertyPath propertyPath = convertPropertyPath(v3Property.getNameAsBytes());

    OnestoreEntity.PropertyValue v3Value = v3Property.getValue();
    // Properties carrying stashed or computed fields cannot be used as filters.
    InvalidConversionException.checkConversion(!v3Property.hasStashed(),
        "Property \"%s\" has field stashed", propertyPath.asStringLossy());

    InvalidConversionException.checkConversion(!v3Property.hasComputed(),
        "Property \"%s\" has field computed", propertyPath.asStringLossy());

    // For EXISTS and GEO_IN, the property value must be the default (empty) instance, because
    // those operators take no value.
    InvalidConversionException.checkConversion(expectV3Value
            || v3Value.equals(OnestoreEntity.PropertyValue.IMMUTABLE_DEFAULT_INSTANCE),
        "Filter property \"%s\" has unexpected value", propertyPath.asStringLossy());

    // A geo region must be present exactly when the operator is GEO_IN. The message says "missing"
    // or "has unexpected" according to which side failed.
    InvalidConversionException.checkConversion(expectV3GeoRegion == v3Filter.hasGeoRegion(),
        "Filter property \"%s\" %s geo region", propertyPath.asStringLossy(),
        expectV3GeoRegion ? "missing" : "has unexpected");

    // Value stays null for EXISTS, which is why that case builds a PropertyCondition, the
    // condition type without a value.
    Value value = null;
    if (expectV3Value) {
      value = entityToRepConverter.convertValueForQueryCondition(v3Property.getValue(),
          configOverrides);
    } else if (expectV3GeoRegion) {
      value = Value.createGeoRegion(toGeoRegion(v3Filter.getGeoRegion()));
    }
    final Condition result;
    if (op == Condition.Op.EXISTS) {
      result = PropertyCondition.create(op, propertyPath);
    } else {
      result = PropertyValueCondition.create(op, propertyPath, value);
    }
    return result;
  }

  private GeoRegion toGeoRegion(DatastorePb.GeoRegion geoRegion)
      throws InvalidConversionException {
    // XOR: exactly one of circle or rectangle must be set. Having neither or both is rejected.
    InvalidConversionException.checkConversion(
        geoRegion.hasCircle() ^ geoRegion.hasRectangle(),
         "GeoRegion must have either Circle or Rectangle");
    // A rectangle is given by its southwest and northeast corners, and a circle by its center and
    // radius in meters.
    if (geoRegion.hasRectangle()) {
      return GeoRegion.rectangle(GeoRegion.Rectangle.of(
          toLatLng(geoRegion.getRectangle().getSouthwest()),
          toLatLng(geoRegion.getRectangle().getNortheast())));
    } else {
      return GeoRegion.circle(GeoRegion.Circle.of(
          toLatLng(geoRegion.getCircle().getCenter()),
          geoRegion.getCircle().getRadiusMeters()));
    }
  }

  /**
   * Copies latitude and longitude into a LatLng as given.
   */
  private LatLng toLatLng(DatastorePb.RegionPoint regionPoint) {
    return LatLng.newBuilder()
        .setLatitude(regionPoint.getLatitude())
        .setLongitude(regionPoint.getLongitude())
        .build();
  }

  @VisibleForTesting
  public ImmutableList<PropertyPathWithDirection> convertOrderBy(
      List<DatastorePb.Query.Order> v3OrderBy) throws InvalidConversionException {
    ImmutableList.Builder<PropertyPathWithDirection> orderByBuilder = ImmutableList.builder();
    // Only DESCENDING maps to descending. Every other direction value, including an unset one,
    // becomes ASCENDING. Order entries keep their request order.
    for (DatastorePb.Query.Order v3Order : v3OrderBy) {
      PropertyPath propertyPath = convertPropertyPath(v3Order.getPropertyAsBytes());
      Direction direction =
          (v3Order.getDirectionEnum() == DatastorePb.Query.Order.Direction.DESCENDING)
          ? Direction.DESCENDING : Direction.ASCENDING;
      PropertyPathWithDirection propertyPathWithDirection =
          PropertyPathWithDirection.create(propertyPath, direction);
      orderByBuilder.add(propertyPathWithDirection);
    }
    return orderByBuilder.build();
  }

  @VisibleForTesting
  public ImmutableList<PropertyPath> convertPropertyPaths(
      List<byte[]> propertyPathByteArrays) throws InvalidConversionException {
    ImmutableList.Builder<PropertyPath> propertyPathsBuilder = ImmutableList.builder();
    for (byte[] propertyPathByteArray : propertyPathByteArrays) {
      propertyPathsBuilder.add(convertPropertyPath(propertyPathByteArray));
    }
    return propertyPathsBuilder.build();
  }

  private PropertyPath convertPropertyPath(byte[] v3PropertyPathBytes)
      throws InvalidConversionException {
    // The UTF-8 check is applied only when the global DatastoreCoreConfig flag requires it.
    // Otherwise any bytes are passed on to path parsing.
    InvalidConversionException.checkConversion(
        (!DatastoreCoreConfig.validationRequiresUtf8PropertyName)
            || Utf8.isWellFormed(v3PropertyPathBytes),
          "non-Utf-8 property path");
    return PropertyPath.createFromAmbiguousPathByteArray(v3PropertyPathBytes);
  }

  /*
   * ############## Cursor conversions
   *
   * This code assumes that the incoming cursors have been unobfuscated and normalized if needed.
   */

  public Cursor toCursor(
      DatastorePb.CompiledCursor v3Cursor,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // Normalization must already have removed the legacy position field. Absolute and postfix
    // positions are mutually exclusive.
    InvalidConversionException.checkConversion(!v3Cursor.hasPosition(),
        "Cannot convert a non-normalized cursor.");
    InvalidConversionException.checkConversion(
        !v3Cursor.hasPostfixPosition() || !v3Cursor.hasAbsolutePosition(),
        "Cursors cannot specify both postfix and absolute positions.");

    if (v3Cursor.hasAbsolutePosition()) {
      OnestoreEntity.IndexPosition v3Position = v3Cursor.getAbsolutePosition();
      // An absolute position with no key maps to the shared RAW_INDEX_KEY_FIRST cursor.
      if (!v3Position.hasKey()) {
        return Cursor.RAW_INDEX_KEY_FIRST;
      }
      return Cursor.createRawIndex(
          v3Position.getKeyAsBytes(), v3Position.isBefore(), v3Position.isBeforeAscending());
    } else if (v3Cursor.hasPostfixPosition()) {
      return convertPostfixCursor(v3Cursor, configOverrides);
    } else {
      // A cursor with neither position converts to Cursor.EMPTY.
      return Cursor.EMPTY;
    }
  }

  public Cursor convertPostfixCursor(
      DatastorePb.CompiledCursor v3Cursor,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    OnestoreEntity.IndexPostfix v3Postfix = v3Cursor.getPostfixPosition();

    // A before flag is rejected only when there is neither a key nor any index value to anchor it.
    InvalidConversionException.checkConversion(
        v3Postfix.hasKey()
        || v3Postfix.indexValueSize() > 0
        || !v3Postfix.hasBefore(),
        "Cursor position cannot specify start inclusivity without a key.");

    // The key is optional, and a postfix with only index values gives a null EntityRef.
    EntityRef key = v3Postfix.hasKey()
        ? appEngV3ResourceRefToRepConverter.convertEntityRef(v3Postfix.getKey(), configOverrides) : null;
    ImmutableList.Builder<PropertyPath> propertyPathsBuilder = ImmutableList.builder();
    ImmutableList.Builder<UnifiedIndexValue> indexValuesBuilder = ImmutableList.builder();

    // Property paths and index values are appended in pairs, so position i in one list always
    // matches position i in the other.
    for (OnestoreEntity.IndexPostfix_IndexValue v3IndexValue : v3Postfix.indexValues()) {
      PropertyPath propertyPath = 
          PropertyPath.createFromAmbiguousPathByteArray(v3IndexValue.getPropertyNameAsBytes());
      UnifiedIndexValue indexValue = UnifiedIndexValue.create(v3IndexValue.getValue());
      propertyPathsBuilder.add(propertyPath);
      indexValuesBuilder.add(indexValue);
    }
    // The before and beforeAscending flags are copied straight from the postfix.
    return Cursor.create(
        key,
        propertyPathsBuilder.build(),
        indexValuesBuilder.build(),
        v3Postfix.isBefore(),
        v3Postfix.isBeforeAscending());
  }
}
