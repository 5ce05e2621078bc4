/*
 * Orders Firestore index values. Null sorts after any non-null value, values of different types
 * compare by their type's firestoreOrderNum, and only values of the same type are compared by
 * content. Strings, bytes, arrays and maps that tie on content are then ordered by shallow
 * truncation, with the untruncated value first; the other types return their content comparison
 * directly.
 */
package com.google.cloud.datastore.core.index.firestore;

import com.google.cloud.datastore.core.number.NumberComparisonHelper;
import com.google.cloud.datastore.core.rep.BaseJndexValueComparator;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.protobuf.util.Timestamps;

import javax.annotation.Nullable;

public class FirestoreIndexValueComparator extends BaseJndexValueComparator {

  public static final FirestoreIndexValueComparator INSTANCE =
      new FirestoreIndexValueComparator();

  private FirestoreIndexValueComparator() {}

  @Override
  public int compare(@Nullable JndexValue left, @Nullable JndexValue right) {
    // Two nulls are equal; a null left returns 1 and a null right returns -1, which places nulls
    // last.
    if (left == null) {
      if (right == null) {
        return 0;
      }
      return 1;
    }
    if (right == null) {
      return -1;
    }
    JndexValue.Type leftType = left.type();
    int typeComparison =
        Integer.compare(
            leftType.firestoreOrderNum(), right.type().firestoreOrderNum());
    if (typeComparison != 0) {
      return typeComparison;
    }
    int comparisonWithoutTruncated = 0;
    switch (leftType) {
      case ABSENT_TYPE:
      case NULL:
        return 0;
      case BOOLEAN:
        return Boolean.compare(left.asBoolean(), right.asBoolean());
      case NUMBER:
        return compareNumber(left, right);
      case TIMESTAMP:
        return Timestamps.compare(left.asTimestamp(), right.asTimestamp());
      case STRING:
        comparisonWithoutTruncated = left.asString().compareTo(right.asString());
        break;
      case BYTES:
        comparisonWithoutTruncated = BYTE_STRING_COMPARATOR.compare(left.asBytes(), right.asBytes());
        break;
      case ENTITY_REF:
        return compareEntityRefWithoutTruncated(left.asEntityRef(), right.asEntityRef());
      case GEO_POINT:
        return compareGeoPoint(left.asGeoPoint(), right.asGeoPoint());
      case ARRAY:
        comparisonWithoutTruncated =
            compareArrayWithoutTruncated(left.asArray(), right.asArray());
        break;
      case MAP:
        comparisonWithoutTruncated = compareMapWithoutTruncated(left.asMap(), right.asMap());
        break;
      // Legacy user values have no ordering here and make compare throw.
      case LEGACY_USER:
        throw new IllegalArgumentException();
    }
    if (comparisonWithoutTruncated != 0) {
      return comparisonWithoutTruncated;
    }
    // Boolean.compare puts false before true, so of two values with equal content the untruncated
    // one sorts first: false against true gives -1.
    return Boolean.compare(left.isShallowTruncated(), right.isShallowTruncated());
  }

  /**
   * Numbers of the same kind use the double or the long comparison directly. Mixed pairs always
   * pass the double first to the helper, so when the double is on the right the result is negated
   * to keep left-versus-right order.
   */
  private static int compareNumber(JndexValue left, JndexValue right) {
    boolean leftIsDouble = left.isNumberDouble();
    boolean rightIsDouble = right.isNumberDouble();
    if (leftIsDouble == rightIsDouble) {
      if (leftIsDouble) {
        return NumberComparisonHelper.firestoreCompareDoubles(
            left.asNumberDouble(), right.asNumberDouble());
      }
      return Long.compare(left.asNumberLong(), right.asNumberLong());
    }
    if (leftIsDouble) {
      return NumberComparisonHelper.firestoreCompareDoubleWithLong(
          left.asNumberDouble(), right.asNumberLong());
    }
    return -NumberComparisonHelper.firestoreCompareDoubleWithLong(
        right.asNumberDouble(), left.asNumberLong());
  }
}
