/*
 * Tests the order used to compare index values: first by type, then by value within a type.
 * Seventeen values listed in ascending order are compared pairwise in both directions. Mixed long
 * and double numbers compare by exact numeric value, and proto index values compare in the same
 * type-first order.
 */
package com.google.cloud.datastore.core.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.cloud.datastore.core.index.firestore.FirestoreIndexValueComparator;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.type.LatLng;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Index values sort by type first, then by value, with NaN first among numbers. */
public class IndexValueOrderTest {

  /**
   * A singleton comparator, shared by the first two tests.
   */
  private static final FirestoreIndexValueComparator CMP = FirestoreIndexValueComparator.INSTANCE;

  @Test
  public void typesAndValuesSortInIndexOrder() {
    // The expected type order: null, booleans, numbers, timestamps, strings, bytes, geo points,
    // arrays. Within numbers, NaN comes before negative infinity. A truncated "a" sorts after an
    // untruncated "a" but before "b". Byte 0x80 after 0x7f means bytes compare unsigned; a signed
    // compare would put 0x80, as -128, first. The empty array comes before [NULL].
    List<JndexValue> ascending =
        Arrays.asList(
            JndexValue.NULL,
            JndexValue.createBoolean(false),
            JndexValue.createBoolean(true),
            JndexValue.NAN,
            JndexValue.createNumberDouble(Double.NEGATIVE_INFINITY),
            JndexValue.createNumberLong(-5),
            JndexValue.createNumberDouble(2.5),
            JndexValue.createNumberLong(3),
            JndexValue.createTimestamp(Timestamp.newBuilder().setSeconds(1).build()),
            JndexValue.createString(false, "a"),
            JndexValue.createString(true, "a"),
            JndexValue.createString(false, "b"),
            JndexValue.createBytes(false, ByteString.copyFrom(new byte[] {(byte) 0x7f})),
            JndexValue.createBytes(false, ByteString.copyFrom(new byte[] {(byte) 0x80})),
            JndexValue.createGeoPoint(LatLng.newBuilder().setLatitude(1).build()),
            JndexValue.EMPTY_ARRAY,
            JndexValue.createArray(false, ImmutableList.of(JndexValue.NULL)));
    // Each neighbouring pair is checked both ways, so compare must be antisymmetric. The
    // assertions only hold together if the order is also transitive.
    for (int i = 0; i < ascending.size() - 1; i++) {
      JndexValue lo = ascending.get(i);
      JndexValue hi = ascending.get(i + 1);
      assertTrue(lo + " < " + hi, CMP.compare(lo, hi) < 0);
      assertTrue(hi + " > " + lo, CMP.compare(hi, lo) > 0);
    }
  }

  @Test
  public void mixedNumbersCompareByValue() {
    // A long and a double of the same value compare equal, and so do negative and positive zero,
    // even though Double.compare would put -0.0 first.
    assertEquals(0, CMP.compare(JndexValue.createNumberLong(2), JndexValue.createNumberDouble(2.0)));
    assertEquals(0, CMP.compare(JndexValue.createNumberDouble(-0.0), JndexValue.createNumberDouble(0.0)));
    // Exactly: 2^53 + 1 as a long is above the nearest double 2^53.
    assertTrue(CMP.compare(JndexValue.createNumberDouble(9007199254740992.0),
        JndexValue.createNumberLong(9007199254740993L)) < 0);
    // The NAN constant equals a double NaN, so every NaN counts as one value.
    assertEquals(0, CMP.compare(JndexValue.NAN, JndexValue.createNumberDouble(Double.NaN)));
  }

  @Test
  public void protoIndexValuesOrderAsTheirIndexValues() {
    // Long 1 against the string "0": the number sorts first on type alone, whatever the text is.
    IndexValue one = IndexValue.newBuilder()
        .setNumberValue(IndexValue.NumberValue.newBuilder().setLongValue(1)).build();
    IndexValue text = IndexValue.newBuilder()
        .setStringValue(IndexValue.StringValue.newBuilder().setValue("0")).build();
    assertTrue(IndexValueComparator.INDEX_VALUE_COMPARATOR.compare(one, text) < 0);
    assertTrue(IndexValueComparator.INDEX_VALUE_COMPARATOR.compare(text, one) > 0);
  }
}
