/*
 * Checks generated protobuf messages against their own byte form: each test builds messages,
 * writes them to bytes, parses them back and asserts what survives. One test covers plain round
 * trips for six message types. The other three each cover one rule: unknown enum values in a map,
 * equality with presence and extensions, and required fields. They share no state, so they can run
 * in any order.
 */
package gartevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.test.MapWellKnownTypes;
import com.google.protobuf.test.OneofWellKnownTypes;
import com.google.protobuf.test.TestWellKnownTypes;
import gartevo.lite_equals_and_hash.LiteEqualsAndHash;
import java.util.Collections;
import map_test.MapForProto2TestProto.TestMap;
import map_test.MapForProto2TestProto.TestUnknownEnumValue;
import org.junit.Test;
import soltavan.TestCheckUtf8Size.StringWrapperSize;

public class FixtureMessagesTest {

  @Test
  public void messagesRoundTripThroughBytes() throws Exception {
    TestWellKnownTypes wkt = TestWellKnownTypes.newBuilder()
        .setDurationField(Duration.newBuilder().setSeconds(5))
        .setStringField(StringValue.newBuilder().setValue("x")).build();
    assertEquals(wkt, TestWellKnownTypes.parseFrom(wkt.toByteArray()));

    OneofWellKnownTypes oneof = OneofWellKnownTypes.newBuilder()
        .setInt32Field(Int32Value.newBuilder().setValue(7))
        .setTimestampField(Timestamp.newBuilder().setSeconds(9)).build();
    OneofWellKnownTypes oneofBack = OneofWellKnownTypes.parseFrom(oneof.toByteArray());
    // setTimestampField came after setInt32Field and replaced it in the oneof, so only the
    // timestamp survives and the int32 getter gives the default value 0.
    assertEquals(OneofWellKnownTypes.OneofFieldCase.TIMESTAMP_FIELD, oneofBack.getOneofFieldCase());
    assertEquals(0, oneofBack.getInt32Field().getValue());

    MapWellKnownTypes map = MapWellKnownTypes.newBuilder()
        .putAllDurationField(Collections.singletonMap(1, Duration.newBuilder().setNanos(3).build())).build();
    // The map value keeps its nanos, 3, after the trip.
    assertEquals(3, MapWellKnownTypes.parseFrom(map.toByteArray()).getDurationField().get(1).getNanos());

    UnittestEmbedOptimizeFor.TestEmbedOptimizedForSize embed = UnittestEmbedOptimizeFor.TestEmbedOptimizedForSize
        .newBuilder().setOptionalMessage(UnittestOptimizeFor.TestOptimizedForSize.getDefaultInstance())
        .addRepeatedMessage(UnittestOptimizeFor.TestOptimizedForSize.getDefaultInstance()).build();
    UnittestEmbedOptimizeFor.TestEmbedOptimizedForSize embedBack =
        UnittestEmbedOptimizeFor.TestEmbedOptimizedForSize.parseFrom(embed.toByteArray());
    // The optional message is present even though it equals the default instance, because being
    // set, not its content, marks presence.
    assertTrue(embedBack.hasOptionalMessage());
    assertEquals(1, embedBack.getRepeatedMessageCount());

    // The non-ASCII text takes more bytes than characters in UTF-8: 4 characters, 6 bytes.
    StringWrapperSize utf8 = StringWrapperSize.newBuilder().setReq("grüß").addRep("a").build();
    assertEquals(utf8, StringWrapperSize.parseFrom(utf8.toByteArray()));

    TestMap.Builder testMap = TestMap.newBuilder();
    testMap.getMutableInt32ToEnumField().put(1, TestMap.EnumValue.BAZ);
    testMap.getMutableStringToInt32Field().put("k", 2);
    assertEquals(testMap.build(), TestMap.parseFrom(testMap.build().toByteArray()));

    LiteEqualsAndHash.Foo foo = LiteEqualsAndHash.Foo.newBuilder().setValue(1)
        .addBar(LiteEqualsAndHash.Bar.newBuilder().setName("b")).build();
    LiteEqualsAndHash.Foo fooBack = LiteEqualsAndHash.Foo.parseFrom(foo.toByteArray());
    assertEquals(foo, fooBack);
    // Equal lite messages must also give equal hash codes.
    assertEquals(foo.hashCode(), fooBack.hashCode());
  }

  @Test
  public void unknownEnumValueInProto2MapIsKeptAsUnknownField() throws Exception {
    TestUnknownEnumValue.Builder raw = TestUnknownEnumValue.newBuilder();
    // Writes plain int32 values: 1 is a value the enum map knows, 99 is not.
    raw.getMutableInt32ToInt32Field().put(1, 1);
    raw.getMutableInt32ToInt32Field().put(2, 99);
    byte[] bytes = raw.build().toByteArray();

    TestMap parsed = TestMap.parseFrom(bytes);
    // Only key 1 comes through, as the enum BAR; the entry holding 99 is left out of the map.
    assertEquals(Collections.singletonMap(1, TestMap.EnumValue.BAR), parsed.getInt32ToEnumField());
    // Writing the parsed TestMap out again restores the 99 entry too, because it was kept as an
    // unknown field rather than dropped.
    assertEquals(raw.build(), TestUnknownEnumValue.parseFrom(parsed.toByteArray()));
  }

  @Test
  public void liteEqualityHonoursPresenceTypeAndExtensions() throws Exception {
    // An explicit 0 counts as set, so it differs from the default instance, where value is unset.
    assertNotEquals(LiteEqualsAndHash.Foo.getDefaultInstance(),
        LiteEqualsAndHash.Foo.newBuilder().setValue(0).build());
    // Same field value but different message types, so equality also compares the type.
    assertNotEquals(LiteEqualsAndHash.Bar.newBuilder().setName("n").build(),
        LiteEqualsAndHash.BarPrime.newBuilder().setName("n").build());

    LiteEqualsAndHash.Foo withExt = LiteEqualsAndHash.Foo.newBuilder()
        .setExtension(LiteEqualsAndHash.varint, 22).build();
    ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
    LiteEqualsAndHash.registerAllExtensions(registry);
    LiteEqualsAndHash.Foo back = LiteEqualsAndHash.Foo.parseFrom(withExt.toByteArray(), registry);
    assertEquals(withExt, back);
    assertEquals(22, (int) back.getExtension(LiteEqualsAndHash.varint));
    // Parsed without the registry, the extension is not recognised, so the result differs from the
    // original.
    assertNotEquals(back, LiteEqualsAndHash.Foo.parseFrom(withExt.toByteArray()));
  }

  @Test(expected = UninitializedMessageException.class)
  public void missingRequiredStringRefusesToBuild() {
    // The optional fields are set but the required req is not, so build throws.
    StringWrapperSize.newBuilder().setOpt("o").setOptBytes(ByteString.copyFromUtf8("p")).build();
  }
}
