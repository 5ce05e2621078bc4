/*
 * Turns a Firestore v1 StructuredQuery into a rep Query with Firestore semantics. The collection
 * selector gives the kind and shallowness, the where filter becomes a condition tree, and order-by
 * and select become property paths. Start and end cursors are matched against the converted
 * orders. Field paths go through the property-path converter, and filter and cursor values go
 * through the entity converter. convertQueryResumeState takes an already converted query and
 * repositions it from a resume token. Malformed input throws InvalidConversionException, which is
 * a bad request.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import static com.google.cloud.datastore.core.exception.InvalidConversionException.checkConversion;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.index.firestore.FirestoreIndexValueToValueConverter;
import com.google.cloud.datastore.core.index.firestore.ValueToFirestoreIndexValueConverter;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.rep.Condition;
import com.google.cloud.datastore.core.rep.Cursor;
import com.google.cloud.datastore.core.rep.Direction;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.LogicalCondition;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathWithDirection;
import com.google.cloud.datastore.core.rep.PropertyValueCondition;
import com.google.cloud.datastore.core.rep.Query;
import com.google.cloud.datastore.core.rep.QueryScope;
import com.google.cloud.datastore.core.rep.UnifiedIndexValue;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.cloud.datastore.core.rep.proto.QueryResumeToken;
import com.google.cloud.datastore.internal.InternalHeader;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.firestore.v1.StructuredQuery;
import java.util.List;
import javax.annotation.Nullable;

/** Converts Firestore v1 structured queries and their resume tokens to rep queries. */
public class FirestoreV1QueryToRepConverter {

  private final FirestoreV1PropertyPathToRepConverter propertyPathToRepConverter;
  private final FirestoreV1EntityToRepConverter entityToRepConverter;
  private final FirestoreV1ResourceRefToRepConverter resourceRefToRepConverter;

  public FirestoreV1QueryToRepConverter(
      FirestoreV1PropertyPathToRepConverter propertyPathToRepConverter,
      FirestoreV1EntityToRepConverter entityToRepConverter,
      FirestoreV1ResourceRefToRepConverter resourceRefToRepConverter) {
    this.propertyPathToRepConverter = Preconditions.checkNotNull(propertyPathToRepConverter);
    this.entityToRepConverter = Preconditions.checkNotNull(entityToRepConverter);
    this.resourceRefToRepConverter = Preconditions.checkNotNull(resourceRefToRepConverter);
  }

  /**
   * Converts a structured query over one collection (or, with all_descendants, every collection of
   * that id under {@code ancestor}) to a rep query with Firestore semantics.
   */
  public Query convertStructuredQuery(
      InternalHeader.ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      QueryScope scope,
      @Nullable EntityRef ancestor,
      StructuredQuery query)
      throws InvalidConversionException {
    Query.Builder builder =
        Query.builder().scope(scope).semantics(Query.Semantics.FIRESTORE).ancestor(ancestor);

    // The from list may be empty, and then neither kind nor isShallow is set here. More than one
    // selector is rejected.
    checkConversion(query.getFromCount() <= 1, "A query may have at most one collection selector.");
    if (query.getFromCount() == 1) {
      StructuredQuery.CollectionSelector from = query.getFrom(0);
      // An empty collection id leaves the kind unset. isShallow is still set from all_descendants.
      if (!from.getCollectionId().isEmpty()) {
        builder.kind(from.getCollectionId());
      }
      builder.isShallow(!from.getAllDescendants());
    }

    if (query.hasWhere()) {
      builder.condition(convertFilter(apiVersion, resolver, query.getWhere()));
    }

    // Orders must be built before the cursors, because convertCursor pairs each cursor value with
    // the order at the same position. Any direction other than DESCENDING, including unspecified,
    // maps to ASCENDING.
    ImmutableList.Builder<PropertyPathWithDirection> orderBy = ImmutableList.builder();
    for (StructuredQuery.Order order : query.getOrderByList()) {
      orderBy.add(
          PropertyPathWithDirection.create(
              fieldPath(apiVersion, order.getField()),
              order.getDirection() == StructuredQuery.Direction.DESCENDING
                  ? Direction.DESCENDING
                  : Direction.ASCENDING));
    }
    ImmutableList<PropertyPathWithDirection> orders = orderBy.build();
    builder.orderBy(orders);

    if (query.hasSelect()) {
      ImmutableList.Builder<PropertyPath> projection = ImmutableList.builder();
      // onlyKeys stays true only while every selected path is the key. An empty select list
      // therefore leaves it true: a select with no fields selects only keys.
      boolean onlyKeys = true;
      for (StructuredQuery.FieldReference field : query.getSelect().getFieldsList()) {
        PropertyPath path = fieldPath(apiVersion, field);
        onlyKeys &= path.isKey();
        projection.add(path);
      }
      builder.projection(projection.build());
      builder.selectOnlyKeys(onlyKeys);
    }

    if (query.hasStartAt()) {
      builder.startCursor(convertCursor(resolver, orders, query.getStartAt()));
    }
    if (query.hasEndAt()) {
      builder.endCursor(convertCursor(resolver, orders, query.getEndAt()));
    }
    // offset is a plain int32 whose default is 0, so an unset offset becomes 0 rather than being
    // skipped.
    checkConversion(query.getOffset() >= 0, "The offset must not be negative.");
    builder.offset(query.getOffset());
    // limit is a wrapper field, so an unset limit means no limit is set, while an explicit 0 is
    // passed through as 0.
    if (query.hasLimit()) {
      checkConversion(query.getLimit().getValue() >= 0, "The limit must not be negative.");
      builder.limit(query.getLimit().getValue());
    }
    return builder.build();
  }

  private PropertyPath fieldPath(
      InternalHeader.ApiVersion apiVersion, StructuredQuery.FieldReference field)
      throws InvalidConversionException {
    return propertyPathToRepConverter.convertFieldPathToPropertyPath(
        apiVersion, field.getFieldPath());
  }

  /**
   * Walks the filter tree recursively. Composite filters become an AND LogicalCondition over their
   * converted children. Field filters become a PropertyValueCondition with the converted value.
   * Unary filters become an equality against a fixed operand.
   */
  private Condition convertFilter(
      InternalHeader.ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      StructuredQuery.Filter filter)
      throws InvalidConversionException {
    switch (filter.getFilterTypeCase()) {
      case COMPOSITE_FILTER:
        {
          StructuredQuery.CompositeFilter composite = filter.getCompositeFilter();
          // Only AND is accepted. An AND with no children is rejected rather than treated as
          // matching everything.
          checkConversion(
              composite.getOp() == StructuredQuery.CompositeFilter.Operator.AND,
              "Unsupported composite filter operator %s.", composite.getOp());
          checkConversion(composite.getFiltersCount() > 0, "A composite filter has no filters.");
          ImmutableList.Builder<Condition> subs = ImmutableList.builder();
          for (StructuredQuery.Filter sub : composite.getFiltersList()) {
            subs.add(convertFilter(apiVersion, resolver, sub));
          }
          return LogicalCondition.create(Condition.Op.AND, subs.build());
        }
      case FIELD_FILTER:
        {
          StructuredQuery.FieldFilter field = filter.getFieldFilter();
          return PropertyValueCondition.create(
              convertOperator(field.getOp()),
              fieldPath(apiVersion, field.getField()),
              entityToRepConverter.convertValue(resolver, field.getValue()));
        }
      case UNARY_FILTER:
        {
          StructuredQuery.UnaryFilter unary = filter.getUnaryFilter();
          Value operand;
          switch (unary.getOp()) {
            // IS_NULL becomes equality with Value.NULL, and IS_NAN becomes equality with a double
            // NaN. Any other unary operator, including unspecified, throws.
            case IS_NULL:
              operand = Value.NULL;
              break;
            case IS_NAN:
              operand = Value.createDouble(Double.NaN);
              break;
            default:
              throw new InvalidConversionException("Unsupported unary operator " + unary.getOp());
          }
          return PropertyValueCondition.create(
              Condition.Op.EQ, fieldPath(apiVersion, unary.getField()), operand);
        }
      // Reached when the filter's oneof is FILTERTYPE_NOT_SET.
      default:
        throw new InvalidConversionException("A filter must set a filter type.");
    }
  }

  /**
   * Maps the five comparison operators one to one. Every other operator value throws.
   */
  private static Condition.Op convertOperator(StructuredQuery.FieldFilter.Operator op)
      throws InvalidConversionException {
    switch (op) {
      case EQUAL:
        return Condition.Op.EQ;
      case LESS_THAN:
        return Condition.Op.LT;
      case LESS_THAN_OR_EQUAL:
        return Condition.Op.LE;
      case GREATER_THAN:
        return Condition.Op.GT;
      case GREATER_THAN_OR_EQUAL:
        return Condition.Op.GE;
      default:
        throw new InvalidConversionException("Unsupported field filter operator " + op);
    }
  }

  /**
   * A query cursor: its values line up with the order by; a value for the key ("__name__") order
   * gives the cursor's key. A cursor with before set falls before its position.
   */
  private Cursor convertCursor(
      ProjectIdAppIdResolver resolver,
      List<PropertyPathWithDirection> orders,
      com.google.firestore.v1.Cursor apiCursor)
      throws InvalidConversionException {
    // A cursor may give fewer values than there are orders, as a prefix. For example, with orders
    // (a ASC, __name__ ASC), the single value [5] positions on a = 5 and sets no key.
    checkConversion(
        apiCursor.getValuesCount() <= orders.size(),
        "Too many cursor values: the query orders by %d properties.", orders.size());
    ImmutableList.Builder<UnifiedIndexValue> indexValues = ImmutableList.builder();
    ImmutableList.Builder<PropertyPath> paths = ImmutableList.builder();
    // key stays null unless a value falls on a __name__ order. Key values are left out of paths
    // and indexValues, so those two lists line up with each other but can be shorter than orders.
    EntityRef key = null;
    for (int i = 0; i < apiCursor.getValuesCount(); i++) {
      PropertyPath path = orders.get(i).propertyPath();
      Value value = entityToRepConverter.convertValue(resolver, apiCursor.getValues(i));
      if (path.isKey()) {
        checkConversion(
            value.type() == Value.Type.ENTITY_REF, "A cursor value for __name__ must be a reference.");
        key = value.asEntityRef();
      } else {
        // Each non-key value is stored as a Firestore index value at the same position as its path
        // in paths.
        indexValues.add(
            UnifiedIndexValue.create(
                ValueToFirestoreIndexValueConverter.DEFAULT.convertValueIgnoreThreshold(value)));
        paths.add(path);
      }
    }
    boolean before = apiCursor.getBefore();
    // Only the first order's direction is passed on. With no orders there can be no values, and
    // the direction defaults to ASCENDING.
    Direction firstDirection = orders.isEmpty() ? Direction.ASCENDING : orders.get(0).direction();
    return Cursor.create(key, paths.build(), indexValues.build(), before, firstDirection);
  }

  /**
   * Resumes {@code query} from a resume token made by {@code FirestoreV1QueryFromRepConverter}: the
   * token's index values followed by the key of the last result, the offset still to skip and the
   * limit still to return.
   */
  public Query convertQueryResumeState(
      Query query, long queryFingerprint, QueryResumeToken token)
      throws InvalidConversionException {
    // The fingerprint check stops a token from one query resuming a different query. The token
    // lists index values followed by the key, so it needs at least one entry.
    checkConversion(token.hasV1(), "Unsupported query resume token.");
    QueryResumeToken.V1 v1 = token.getV1();
    checkConversion(
        v1.getFingerprint() == queryFingerprint, "The resume token belongs to another query.");
    checkConversion(v1.getIndexValuesCount() > 0, "The resume token has no key.");
    ImmutableList.Builder<UnifiedIndexValue> indexValues = ImmutableList.builder();
    // Every entry but the last is an order value. For example, three entries give two index values
    // and a key.
    for (IndexValue apiIndexValue : v1.getIndexValuesList().subList(0, v1.getIndexValuesCount() - 1)) {
      indexValues.add(
          UnifiedIndexValue.create(
              FirestoreV1IndexValueToRepConverter.INSTANCE.convertIndexValue(apiIndexValue)));
    }
    IndexValue apiKey = v1.getIndexValues(v1.getIndexValuesCount() - 1);
    // The key is read relative to the query's own database and then turned into an EntityRef in
    // that database's partition. An IllegalArgumentException from that step is reported as a bad
    // request.
    JndexValue.EntityRef keyIndexValue =
        FirestoreV1IndexValueToRepConverter.INSTANCE.convertEntityRefRelDatabase(
            query.scope().partition().databaseRef(), apiKey);
    EntityRef key;
    try {
      key = FirestoreIndexValueToValueConverter.INSTANCE.convertEntityRef(
          query.scope().partition().databaseRef().partitionId(), keyIndexValue);
    } catch (IllegalArgumentException e) {
      throw new InvalidConversionException("The resume token's key is invalid.", e);
    }
    // Unlike a start cursor, the resume cursor carries no paths. The offset is replaced by the
    // remaining offset. The limit is replaced only when the token has one; otherwise the query
    // keeps its own limit.
    Query.Builder builder =
        query.toBuilder()
            .resumeCursor(Cursor.create(key, null, indexValues.build()))
            .offset(v1.getOffsetRemaining());
    if (v1.hasLimitRemaining()) {
      builder.limit(v1.getLimitRemaining().getValue());
    }
    return builder.build();
  }
}
