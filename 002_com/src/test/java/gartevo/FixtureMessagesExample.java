/*
 * Builds one sample of each of six generated message types, writes it to bytes, parses the bytes
 * back and prints a value showing what survived. Each block stands alone, so one can be dropped or
 * copied without touching the rest.
 */
package gartevo;

import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;
import com.google.protobuf.TextFormat;
import com.google.protobuf.test.OneofWellKnownTypes;
import com.google.protobuf.test.TestWellKnownTypes;
import gartevo.lite_equals_and_hash.LiteEqualsAndHash;
import map_test.MapForProto2TestProto.TestMap;
import soltavan.TestCheckUtf8Size.BytesWrapperSize;

/** Library example: builds one message of each kind, serializes it and parses it back. */
public class FixtureMessagesExample {
  public static void main(String[] args) throws Exception {
    TestWellKnownTypes wkt = TestWellKnownTypes.newBuilder()
        .setStringField(StringValue.newBuilder().setValue("hello")).build();
    // shortDebugString prints the parsed message on a single line, including the wrapped string.
    System.out.println("TestWellKnownTypes: " + TextFormat.shortDebugString(TestWellKnownTypes.parseFrom(wkt.toByteArray())));

    OneofWellKnownTypes oneof = OneofWellKnownTypes.newBuilder().setInt32Field(Int32Value.newBuilder().setValue(42)).build();
    // Prints the case of the int32 field, the only oneof member set.
    System.out.println("OneofWellKnownTypes case: " + OneofWellKnownTypes.parseFrom(oneof.toByteArray()).getOneofFieldCase());

    UnittestEmbedOptimizeFor.TestEmbedOptimizedForSize embed = UnittestEmbedOptimizeFor.TestEmbedOptimizedForSize.newBuilder()
        .addRepeatedMessage(UnittestOptimizeFor.TestOptimizedForSize.getDefaultInstance()).build();
    // Prints 1: an element equal to the default instance still takes a slot in a repeated field.
    System.out.println("TestEmbedOptimizedForSize repeated: "
        + UnittestEmbedOptimizeFor.TestEmbedOptimizedForSize.parseFrom(embed.toByteArray()).getRepeatedMessageCount());

    BytesWrapperSize bytes = BytesWrapperSize.newBuilder().setReq(com.google.protobuf.ByteString.copyFromUtf8("r")).build();
    // copyFromUtf8 encodes the one-character string as a single byte.
    System.out.println("BytesWrapperSize equal after round trip: " + bytes.equals(BytesWrapperSize.parseFrom(bytes.toByteArray())));

    TestMap.Builder map = TestMap.newBuilder();
    map.getMutableInt32ToStringField().put(1, "one");
    // Prints {1=one}, the map read back from bytes.
    System.out.println("TestMap: " + TestMap.parseFrom(map.build().toByteArray()).getInt32ToStringField());

    LiteEqualsAndHash.Foo foo = LiteEqualsAndHash.Foo.newBuilder().setValue(3).build();
    System.out.println("lite Foo equal after round trip: " + foo.equals(LiteEqualsAndHash.Foo.parseFrom(foo.toByteArray())));
  }
}
