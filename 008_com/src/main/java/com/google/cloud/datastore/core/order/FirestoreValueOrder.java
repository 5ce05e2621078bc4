/*
 * Defines the sort order and category boundaries for Firestore values on top of ValueOrder. Values
 * are canonicalized (indexing set to AUTO, integral doubles turned into longs), compared by
 * converting both sides to IndexValue form, and grouped into categories through two tables indexed
 * by Value.Type ordinal. When DatastoreCoreConfig.compareIndexValueJndexValue is set, each
 * comparison is also computed in JndexValue form and disagreements are reported, and new value
 * sets hold JndexValue entries instead.
 */
package com.google.cloud.datastore.core.order;

import com.google.cloud.datastore.core.common.DatastoreCoreConfig;
import com.google.cloud.datastore.core.index.IndexValueComparator;
import com.google.cloud.datastore.core.index.IndexValueConverter;
import com.google.cloud.datastore.core.index.firestore.FirestoreIndexValueComparator;
import com.google.cloud.datastore.core.index.firestore.ValueToFirestoreIndexValueConverter;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.ValueOrder;
import com.google.cloud.datastore.core.rep.ValueSet;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.common.base.Preconditions;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.TreeSet;

import javax.annotation.Nullable;

/**
 * An implementation of {@link ValueOrder} for Firestore values.
 */
public class FirestoreValueOrder extends ValueOrder {
  /**
   * Must stay above every other static field: the constants below call canonicalizeValue on it,
   * and static fields initialize in textual order, so moving this line down would make those calls
   * fail with a NullPointerException.
   */
  public static final FirestoreValueOrder INSTANCE = new FirestoreValueOrder();

  /* Canonical forms of the values used as category boundaries. */
  private static final Value NULL_VALUE = INSTANCE.canonicalizeValue(Value.NULL);
  private static final Value FALSE_VALUE = INSTANCE.canonicalizeValue(Value.FALSE);
  private static final Value NAN_VALUE = INSTANCE.canonicalizeValue(Value.NAN);
  private static final Value NEGATIVE_INFINITY_VALUE =
      INSTANCE.canonicalizeValue(Value.NEGATIVE_INFINITY);
  private static final Value MIN_VALID_TIMESTAMP_VALUE =
      INSTANCE.canonicalizeValue(Value.MIN_VALID_TIMESTAMP);
  private static final Value EMPTY_STRING_VALUE = INSTANCE.canonicalizeValue(Value.EMPTY_STRING);

  private static final Value EMPTY_BYTES_VALUE = INSTANCE.canonicalizeValue(Value.EMPTY_BYTES);
  private static final Value EMPTY_RESOURCE_REF_VALUE =
      INSTANCE.canonicalizeValue(Value.EMPTY_RESOURCE_REF);
  private static final Value MIN_VALID_GEO_POINT_VALUE =
      INSTANCE.canonicalizeValue(Value.MIN_VALID_GEO_POINT);
  private static final Value EMPTY_ARRAY_VALUE = INSTANCE.canonicalizeValue(Value.EMPTY_ARRAY);
  private static final Value EMPTY_MAP_VALUE = INSTANCE.canonicalizeValue(Value.EMPTY_MAP);

  /**
   * The minimum value of this order.
   */
  public static final Value MIN_VALUE = NULL_VALUE;

  private FirestoreValueOrder() {
    super();
  }

  @Override
  public Value minValue() {
    return MIN_VALUE;
  }

  @Override
  public Value canonicalizeValue(Value value) {
    // Indexing is forced to AUTO first, so two values that differ only in that flag canonicalize
    // alike; the long built below gets the same flag.
    value = value.withDatastoreIndexing(Value.DatastoreIndexing.AUTO);
    if (value.type() != Value.Type.DOUBLE) return value;
    double dub = value.asDouble();
    // Only integral doubles go on: 3.0 becomes long 3, while 3.5, NaN and the infinities come back
    // unchanged as doubles.
    if (!DoubleMath.isMathematicalInteger(dub)) return value;
    // Only integral doubles in [-2^63, 2^63) convert exactly to a long.
    if (dub < Long.MIN_VALUE || dub >= Long.MAX_VALUE) return value;
    // UNNECESSARY cannot throw here because the checks above leave only exact integers in long
    // range; for example, -0.0 passes isMathematicalInteger and becomes long 0.
    return Value.createLong(DoubleMath.roundToLong(dub, RoundingMode.UNNECESSARY))
        .withDatastoreIndexing(Value.DatastoreIndexing.AUTO);
  }

  @Override
  public int compare(@Nullable Value leftValue, @Nullable Value rightValue) {
    // Null sorts after every non-null value and two nulls are equal, so compare(x, null) is -1 and
    // compare(null, x) is 1.
    if (rightValue == null) return leftValue == null ? 0 : -1;
    else if (leftValue == null) return 1;

    int valueOrderComparison = 0;
    int firestoreValueOrderComparison = 0;

    // The returned result always comes from this IndexValue comparison; the JndexValue comparison
    // below only feeds the mismatch report.
    valueOrderComparison =
        IndexValueComparator.INDEX_VALUE_COMPARATOR.compare(
            IndexValueConverter.INSTANCE.toIndexValue(leftValue),
            IndexValueConverter.INSTANCE.toIndexValue(rightValue));
    // Optionally cross-check the result against the JndexValue comparison and report mismatches.
    if (DatastoreCoreConfig.compareIndexValueJndexValue) {
      firestoreValueOrderComparison =
          FirestoreIndexValueComparator.INSTANCE.compare(
              ValueToFirestoreIndexValueConverter.DEFAULT.convertValueIgnoreThreshold(leftValue),
              ValueToFirestoreIndexValueConverter.DEFAULT.convertValueIgnoreThreshold(rightValue));
    }
    // Only signs are compared, since two comparators can give different magnitudes for the same
    // order; for example, -1 and -7 agree.
    if (DatastoreCoreConfig.compareIndexValueJndexValue
        && Integer.signum(valueOrderComparison) != Integer.signum(firestoreValueOrderComparison)) {
      DatastoreCoreConfig.hackReportProblem(
          DatastoreCoreConfig.ProblemType.INDEX_JNDEX_VALUE_COMPARISON_MISMATCH,
          /* throwable= */ null,
          new Exception(leftValue + " vs " + rightValue));
    }

    return valueOrderComparison;
  }

  /**
   * Minimum value of each category, indexed by the ordinal of Value.Type.
   */
  private static final Value[] VALUE_TYPE_MIN_VALUE_ARRAY = {
    NULL_VALUE,
    FALSE_VALUE,
    NEGATIVE_INFINITY_VALUE,
    NEGATIVE_INFINITY_VALUE,
    MIN_VALID_TIMESTAMP_VALUE,
    EMPTY_STRING_VALUE,
    EMPTY_BYTES_VALUE,
    EMPTY_RESOURCE_REF_VALUE,
    EMPTY_RESOURCE_REF_VALUE,
    MIN_VALID_GEO_POINT_VALUE,
    EMPTY_ARRAY_VALUE,
    EMPTY_MAP_VALUE,
    EMPTY_MAP_VALUE,
    EMPTY_MAP_VALUE,
    EMPTY_MAP_VALUE,
  };

  /**
   * Minimum value of the next category, indexed by the ordinal of Value.Type; null where there is
   * no next category.
   */
  private static final Value[] VALUE_TYPE_NEXT_CATEGORY_MIN_VALUE_ARRAY = {
    FALSE_VALUE,
    NAN_VALUE,
    MIN_VALID_TIMESTAMP_VALUE,
    MIN_VALID_TIMESTAMP_VALUE,
    EMPTY_STRING_VALUE,
    EMPTY_BYTES_VALUE,
    EMPTY_RESOURCE_REF_VALUE,
    MIN_VALID_GEO_POINT_VALUE,
    MIN_VALID_GEO_POINT_VALUE,
    EMPTY_ARRAY_VALUE,
    EMPTY_MAP_VALUE,
    null,
    null,
    null,
    null,
  };

  @Override
  public Value minValueOfCategory(Value value) {
    // Table positions must follow the declaration order of Value.Type; the check turns an ordinal
    // past the table end into an IllegalArgumentException.
    int typeOrdinal = value.type().ordinal();
    Preconditions.checkArgument(typeOrdinal < VALUE_TYPE_MIN_VALUE_ARRAY.length);
    // Any value whose meaning is not NONE falls into the MAP row whatever its own type; NaN is
    // tested only when there is no meaning.
    if (value.meaning() != Value.Meaning.NONE) {
      typeOrdinal = Value.Type.MAP.ordinal();
    } else if (value.isNaN()) {
      // NaN is the "minimum" value for NUMBER category.
      return NAN_VALUE;
    }
    // Rows that repeat a constant mark types sharing one category; for example, ordinals 2 and 3
    // both give NEGATIVE_INFINITY_VALUE.
    return VALUE_TYPE_MIN_VALUE_ARRAY[typeOrdinal];
  }

  @Override
  @Nullable
  public Value minValueOfNextCategory(Value value) {
    int typeOrdinal = value.type().ordinal();
    Preconditions.checkArgument(typeOrdinal < VALUE_TYPE_NEXT_CATEGORY_MIN_VALUE_ARRAY.length);
    if (value.meaning() != Value.Meaning.NONE) {
      typeOrdinal = Value.Type.MAP.ordinal();
    } else if (value.isNaN()) {
      // The numbers after NaN start at negative infinity.
      return NEGATIVE_INFINITY_VALUE;
    }
    // A null result means there is no later category; the last four table rows are null.
    return VALUE_TYPE_NEXT_CATEGORY_MIN_VALUE_ARRAY[typeOrdinal];
  }

  @Override
  @Nullable
  public Value bottomValueOfCategory(Value value) {
    // NaN is the first element of a number value category.
    Value.Type type = value.type();
    // LONG and DOUBLE share NaN as their bottom; the tables place NaN just before
    // NEGATIVE_INFINITY_VALUE, since NaN's next category starts there.
    if (type == Value.Type.LONG || type == Value.Type.DOUBLE) {
      return NAN_VALUE;
    } else {
      // NaN is not the bottom of any other categories.
      return null;
    }
  }

  /**
   * Identity (==) on table rows works because each row holds one of the shared static constants,
   * so two types count as comparable exactly when their rows hold the same object; meaning and NaN
   * are not consulted here.
   */
  @Override
  public boolean areValuesComparableForRelOp(Value leftValue, Value rightValue) {
    // Whether the two values are in the same category.
    return (VALUE_TYPE_MIN_VALUE_ARRAY[leftValue.type().ordinal()]
        == VALUE_TYPE_MIN_VALUE_ARRAY[rightValue.type().ordinal()]);
  }

  @Override
  public boolean isValueBottom(Value value) {
    return value.isNaN();
  }

  @Override
  public ValueSet createValueSet() {
    // The flag is read once, when the set is made, so an existing set keeps its backing form if
    // the flag changes later. Membership follows the comparator, not equals: a value that compares
    // as 0 to a stored one counts as present, and adding it returns false.
    if (DatastoreCoreConfig.compareIndexValueJndexValue) {
      return new ValueSet() {
        TreeSet<JndexValue> valueTreeSet = new TreeSet<>(FirestoreIndexValueComparator.INSTANCE);

        @Override
        public boolean add(Value value) {
          // Every add and contains call converts its argument, and the tree holds only the
          // converted forms.
          return valueTreeSet.add(
              ValueToFirestoreIndexValueConverter.DEFAULT.convertValueIgnoreThreshold(value));
        }

        @Override
        public boolean contains(Value value) {
          return valueTreeSet.contains(
              ValueToFirestoreIndexValueConverter.DEFAULT.convertValueIgnoreThreshold(value));
        }
      };
    } else {
      return new ValueSet() {
        TreeSet<IndexValue> valueTreeSet =
            new TreeSet<>(IndexValueComparator.INDEX_VALUE_COMPARATOR);

        @Override
        public boolean add(Value value) {
          return valueTreeSet.add(IndexValueConverter.INSTANCE.toIndexValue(value));
        }

        @Override
        public boolean contains(Value value) {
          return valueTreeSet.contains(IndexValueConverter.INSTANCE.toIndexValue(value));
        }
      };
    }
  }
}
