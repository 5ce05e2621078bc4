package com.google.cloud.datastore.core.rep;

import com.google.protobuf.util.Timestamps;

import javax.annotation.Nullable;

/**
 * An index value comparator that produces total order of index values except for the truncated
 * index values not having a total order. Namely, it orders by the index value type first and then
 * compares the value on the same type.
 */
public class TotalIndexValueComparator extends BaseJndexValueComparator {
  public static final TotalIndexValueComparator INSTANCE = new TotalIndexValueComparator();

  private TotalIndexValueComparator() {}

  /**
   * Nulls sort after every value. Other values order by type first, using the JndexValue.Type
   * ordinal, so reordering that enum changes the sort order.
   */
  @Override
  public int compare(@Nullable JndexValue indexValue1, @Nullable JndexValue indexValue2) {
    if (indexValue1 == null) {
      return indexValue2 == null ? 0 : 1; // => null sorts last
    }
    if (indexValue2 == null) {
      return -1; // => null sorts last
    }
    JndexValue.Type type1 = indexValue1.type();
    int c = Integer.compare(type1.ordinal(), indexValue2.type().ordinal());
    if (c != 0) {
      return c;
    }
    // Boolean, number, timestamp, entity ref and geo point return directly. The other types fall
    // through to a truncation tie-break.
    switch (type1) {
      case ABSENT_TYPE:
      case NULL:
        return 0;
      case BOOLEAN:
        return Boolean.compare(indexValue1.asBoolean(), indexValue2.asBoolean());
      case NUMBER:
        return compareNumber(indexValue1, indexValue2);
      case TIMESTAMP:
        return Timestamps.compare(indexValue1.asTimestamp(), indexValue2.asTimestamp());
      case STRING:
        c = indexValue1.asString().compareTo(indexValue2.asString()); // UTF-16 code unit order.
        break;
      case BYTES:
        c = BYTE_STRING_COMPARATOR.compare(indexValue1.asBytes(), indexValue2.asBytes());
        break;
      case ENTITY_REF:
        return compareEntityRefWithoutTruncated(indexValue1.asEntityRef(), indexValue2.asEntityRef());
      case GEO_POINT:
        return compareGeoPoint(indexValue1.asGeoPoint(), indexValue2.asGeoPoint());
      case ARRAY:
        c = compareArrayWithoutTruncated(indexValue1.asArray(), indexValue2.asArray());
        break;
      case MAP:
        c = compareMapWithoutTruncated(indexValue1.asMap(), indexValue2.asMap());
        break;
      case LEGACY_USER:
        c = compareLegacyUserWithoutTruncation(indexValue1.asLegacyUser(), indexValue2.asLegacyUser());
        break;
      // Types without a case keep c at 0 from the type comparison, so only truncation orders them.
      default:
        break;
    }
    if (c != 0) {
      // The two values are either not truncated or are truncated and are distinct so don't compare
      // truncation.
      return c;
    }
    // Among otherwise equal values, an untruncated value sorts before a shallow-truncated one,
    // since false sorts before true.
    return Boolean.compare(indexValue1.isShallowTruncated(), indexValue2.isShallowTruncated());
  }

  /**
   * Integral and double numbers are never compared by magnitude, so long 5 sorts before double
   * 1.0. Double.compare puts NaN last and -0.0 before 0.0.
   */
  private static int compareNumber(JndexValue indexValue1, JndexValue indexValue2) {
    boolean indexValue1IsDouble = indexValue1.isNumberDouble();
    boolean indexValue2IsDouble = indexValue2.isNumberDouble();
    if (indexValue1IsDouble == indexValue2IsDouble) {
      return indexValue1IsDouble
          ? Double.compare(indexValue1.asNumberDouble(), indexValue2.asNumberDouble())
          : Long.compare(indexValue1.asNumberLong(), indexValue2.asNumberLong());
    }
    // Don't compare double and integral index values; doubles sort after integral values.
    return indexValue1IsDouble ? 1 : -1;
  }
}
