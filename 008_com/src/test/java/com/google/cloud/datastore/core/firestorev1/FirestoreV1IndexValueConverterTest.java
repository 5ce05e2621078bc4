/*
 * Tests the Firestore v1 index-value converters on nested values, in both directions. A map marked
 * truncated holds an array with NaN, an entity reference and null; it must reach proto form with
 * the truncation flag and reference segments in place, and come back equal and deep-truncated.
 * Protos with no value set, or with a truncated project id in a resource name, must be rejected.
 */
package com.google.cloud.datastore.core.firestorev1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1IndexValueFromRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1IndexValueToRepConverter;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import org.junit.Test;

/** Firestore v1 index values to and from the core model. */
public class FirestoreV1IndexValueConverterTest {

  /**
   * Both converters are stateless singletons shared by every test.
   */
  private static final FirestoreV1IndexValueToRepConverter TO_REP =
      FirestoreV1IndexValueToRepConverter.INSTANCE;
  private static final FirestoreV1IndexValueFromRepConverter FROM_REP =
      FirestoreV1IndexValueFromRepConverter.INSTANCE;

  @Test
  public void valuesRoundTripWithTruncationAndEntityRefs() throws Exception {
    // An entity reference in project "p" and namespace "ns", whose path array holds kind "Kind"
    // and the numeric id 7. None of its parts is marked truncated.
    JndexValue ref =
        JndexValue.createEntityRef(
            new JndexValue.EntityRef(
                JndexValue.createString(false, "p"),
                JndexValue.createString(false, ""),
                JndexValue.createString(false, "ns"),
                JndexValue.createArray(
                    false,
                    ImmutableList.of(
                        JndexValue.createString(false, "Kind"), JndexValue.createNumberLong(7)))));
    // Only the outer map is marked truncated (true); its key "k" and the array below it are not.
    // The array puts NaN at index 0, the reference at 1 and null at 2.
    JndexValue map =
        JndexValue.createMap(
            true,
            ImmutableMap.of(
                JndexValue.createString(false, "k"),
                JndexValue.createArray(
                    false, ImmutableList.of(JndexValue.NAN, ref, JndexValue.NULL))));
    IndexValue proto = FROM_REP.convertIndexValue(map);
    assertTrue(proto.getMapValue().getTruncated());
    // The map's single entry, then index 1 of its array, is the reference; its path's first
    // segment carries "Kind" as a string id.
    assertEquals(
        "Kind",
        proto.getMapValue().getEntries(0).getValue().getArrayValue().getValues(1)
            .getResourceNameValue().getDocumentResourceName().getSegments(0).getStringId()
            .getValue());
    // Converting back must give a value equal to the original map, truncation flags included.
    JndexValue back = TO_REP.convertIndexValue(proto);
    assertEquals(map, back);
    // The outer map is truncated, so the whole tree reports deep truncation, while the reference
    // alone, with no truncated part, does not.
    assertTrue(back.isDeepTruncated());
    assertFalse(ref.isDeepTruncated());
  }

  @Test(expected = InvalidConversionException.class)
  public void unsetValueIsRejected() throws Exception {
    // A default instance has no value case set, so there is nothing to convert.
    TO_REP.convertIndexValue(IndexValue.getDefaultInstance());
  }

  @Test(expected = InvalidConversionException.class)
  public void truncatedProjectIdIsRejected() throws Exception {
    // The project id is marked truncated. A resource name needs the whole id, so the conversion
    // must throw.
    IndexValue.StringValue truncated =
        IndexValue.StringValue.newBuilder().setValue("p").setTruncated(true).build();
    TO_REP.convertIndexValue(
        IndexValue.newBuilder()
            .setResourceNameValue(
                IndexValue.ResourceName.newBuilder()
                    .setDocumentResourceName(
                        IndexValue.DocumentResourceName.newBuilder().setProjectId(truncated)))
            .build());
  }
}
