/*
 * Defines three proto2 message types with their builders, all built around map fields: TestMap
 * with seven maps, TestUnknownEnumValue with one int32-to-int32 map on field 4, and
 * TestRecursiveMap, whose map values are TestRecursiveMap itself. Each message is read by a
 * private constructor that loops over wire tags and fills MapField objects one entry at a time.
 * Each is written back by wrapping every key/value pair in a MapEntry message. Builders own
 * MapField objects, pass them to the built message, mark them immutable and copy them before any
 * later edit. Every descriptor and accessor-table lookup reads static fields that the outer
 * class's static block fills from a serialized file descriptor, so reading any of them first runs
 * that block.
 */
package map_test;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;

/**
 * Groups the message classes with the static descriptors and field accessor tables they share; the
 * nested classes read those private statics directly, by qualified name.
 */
public final class MapForProto2TestProto {
  /**
   * Private and not called anywhere in the class, so no instance exists; every member is static.
   */
  private MapForProto2TestProto() {}
  /**
   * Takes a registry and adds nothing to it; the body is empty, so a call has no effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read interface shared by TestMap and its Builder, so callers can read the seven maps from
   * either one. The enum map is presented with EnumValue constants even though both classes store
   * wire numbers.
   */
  public interface TestMapOrBuilder extends
      // @@protoc_insertion_point(interface_extends:map_for_proto2_test.TestMap)
      MessageOrBuilder {
    
    /**
     * <code>map&lt;int32, int32&gt; int32_to_int32_field = 1;</code>
     */
    java.util.Map<Integer, Integer> getInt32ToInt32Field();
    
    /**
     * <code>map&lt;int32, string&gt; int32_to_string_field = 2;</code>
     */
    java.util.Map<Integer, String> getInt32ToStringField();
    
    /**
     * <code>map&lt;int32, bytes&gt; int32_to_bytes_field = 3;</code>
     */
    java.util.Map<Integer, com.google.protobuf.ByteString> getInt32ToBytesField();
    
    /**
     * <code>map&lt;int32, .map_for_proto2_test.TestMap.EnumValue&gt; int32_to_enum_field = 4;</code>
     */
    java.util.Map<Integer, TestMap.EnumValue> getInt32ToEnumField();
    
    /**
     * <code>map&lt;int32, .map_for_proto2_test.TestMap.MessageValue&gt; int32_to_message_field = 5;</code>
     */
    java.util.Map<Integer, TestMap.MessageValue> getInt32ToMessageField();
    
    /**
     * <code>map&lt;string, int32&gt; string_to_int32_field = 6;</code>
     */
    java.util.Map<String, Integer> getStringToInt32Field();
    
    /**
     * <code>map&lt;int32, .map_for_proto2_test.TestMap.MessageWithRequiredFields&gt; required_message_map = 11;</code>
     */
    java.util.Map<Integer, TestMap.MessageWithRequiredFields> getRequiredMessageMap();
  }
  /**
   * Protobuf type {@code map_for_proto2_test.TestMap}
   */
  public  static final class TestMap extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:map_for_proto2_test.TestMap)
      TestMapOrBuilder {
    // Use TestMap.newBuilder() to construct.
    private TestMap(GeneratedMessage.Builder<?> builder) {
      // Takes over the state the builder set on the superclass; Builder.buildPartial assigns the
      // seven map fields on the new object after this constructor returns.
      super(builder);
      
    }
    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor. All map fields
     * start null, and each internalGet accessor returns an empty MapField in place of null.
     */
    private TestMap() {
    }
    
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Returns the set the parsing constructor assigns in its finally block, so even a message
      // left unfinished by a failed parse has one.
      return unknownFields;
    }
    /**
     * Parses one TestMap by reading tags until readTag gives 0 or parseUnknownField returns false.
     * A tag is the field number shifted left three bits, ORed with the wire type. Map entries are
     * length-delimited (type 2), so field 1 arrives as 10, field 2 as 18 and field 11 as 88 + 2 =
     * 90. Any other tag, such as an unknown field, goes to parseUnknownField and is kept in the
     * local unknown-field builder.
     */
    private TestMap(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // One bit per map field records whether its MapField has been created in this parse: 0x1 for
      // field 1 through 0x40 for field 11. Only the first entry creates the map; later entries for
      // the same field add to it.
      int mutable_bitField0_ = 0;
      // Collects unrecognized fields locally; the finally block turns it into the message's set,
      // whether or not parsing succeeds.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default arm appears before the numbered cases, but Java matches by value, so it
            // handles only tags that no case lists.
            default: {
              // parseUnknownField keeps the field in unknownFields and returns false only on a
              // group-end tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // First entry for field 1 in this parse: the MapField is created from the field's
              // default entry, which carries the key and value wire types.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                int32ToInt32Field_ = MapField.newMapField(
                    Int32ToInt32FieldDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000001;
              }
              // Each entry is a nested length-delimited message holding a key and a value. The
              // default entry's parser decodes it into a MapEntry, using the extension registry
              // passed to this constructor.
              MapEntry<Integer, Integer>
              int32ToInt32Field = input.readMessage(
                  Int32ToInt32FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              // put replaces any earlier value for the same key. If key 7 arrives first with value
              // 1 and then with value 2, the map ends with 7 -> 2.
              int32ToInt32Field_.getMutableMap().put(
                  int32ToInt32Field.getKey(), int32ToInt32Field.getValue());
              break;
            }
            // Tag 18 is field 2 (2 << 3 | 2), the int32-to-string map.
            case 18: {
              // Bit 0x2 guards the one-time creation of the string-valued map.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                int32ToStringField_ = MapField.newMapField(
                    Int32ToStringFieldDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000002;
              }
              MapEntry<Integer, String>
              int32ToStringField = input.readMessage(
                  Int32ToStringFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              // A repeated key again keeps only the last string read.
              int32ToStringField_.getMutableMap().put(
                  int32ToStringField.getKey(), int32ToStringField.getValue());
              break;
            }
            // Tag 26 is field 3 (3 << 3 | 2), whose values are ByteString.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                int32ToBytesField_ = MapField.newMapField(
                    Int32ToBytesFieldDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000004;
              }
              MapEntry<Integer, ByteString>
              int32ToBytesField = input.readMessage(
                  Int32ToBytesFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              // Stores the ByteString decoded by the entry parser under its int32 key.
              int32ToBytesField_.getMutableMap().put(
                  int32ToBytesField.getKey(), int32ToBytesField.getValue());
              break;
            }
            // Tag 34 is field 4 (4 << 3 | 2), the enum-valued map. Unlike the other fields, its
            // entries are checked before they are stored.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                int32ToEnumField_ = MapField.newMapField(
                    Int32ToEnumFieldDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000008;
              }
              // The raw entry bytes are read first, not through readMessage, so the whole entry
              // can be kept unchanged if its value is not a known enum number.
              ByteString bytes = input.readBytes();
              // The entry is decoded from those bytes without the extension registry; its value
              // comes back as the enum's Integer number.
              MapEntry<Integer, Integer>
              int32ToEnumField =
                  Int32ToEnumFieldDefaultEntryHolder.defaultEntry.getParserForType().parseFrom(bytes);
              // valueOf returns null for any number outside 0 to 3. An entry such as key 1 with
              // value 9 is therefore left out of the map. Its bytes are added to the unknown-field
              // set as field 4, and writeTo emits them again after the known fields.
              if (EnumValue.valueOf(int32ToEnumField.getValue()) == null) {
                unknownFields.mergeLengthDelimitedField(4, bytes);
              } else {
                // Only entries whose value is FOO, BAR, BAZ or QUX reach the map, so a parsed map
                // holds numbers 0 to 3 only.
                int32ToEnumField_.getMutableMap().put(
                int32ToEnumField.getKey(), int32ToEnumField.getValue());
              }
              break;
            }
            // Tag 42 is field 5 (5 << 3 | 2), whose values are MessageValue messages.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                int32ToMessageField_ = MapField.newMapField(
                    Int32ToMessageFieldDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000010;
              }
              // The entry parser decodes the nested MessageValue along with the key, using the
              // same extension registry.
              MapEntry<Integer, MessageValue>
              int32ToMessageField = input.readMessage(
                  Int32ToMessageFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              int32ToMessageField_.getMutableMap().put(
                  int32ToMessageField.getKey(), int32ToMessageField.getValue());
              break;
            }
            // Tag 50 is field 6 (6 << 3 | 2), the only map in TestMap keyed by string.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                stringToInt32Field_ = MapField.newMapField(
                    StringToInt32FieldDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000020;
              }
              MapEntry<String, Integer>
              stringToInt32Field = input.readMessage(
                  StringToInt32FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              // String keys are compared by content, so the same key seen twice keeps its last
              // int32 value.
              stringToInt32Field_.getMutableMap().put(
                  stringToInt32Field.getKey(), stringToInt32Field.getValue());
              break;
            }
            // Tag 90 is field 11 (11 << 3 | 2); field numbers 7 to 10 have no case, so their tags
            // take the default arm.
            case 90: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                requiredMessageMap_ = MapField.newMapField(
                    RequiredMessageMapDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000040;
              }
              // The parse stores each MessageWithRequiredFields value as read. Whether field 1 is
              // present in each value is checked later, by isInitialized.
              MapEntry<Integer, MessageWithRequiredFields>
              requiredMessageMap = input.readMessage(
                  RequiredMessageMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              requiredMessageMap_.getMutableMap().put(
                  requiredMessageMap.getKey(), requiredMessageMap.getValue());
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The constructor declares no checked exceptions, so the failure is wrapped in a
        // RuntimeException. setUnfinishedMessage attaches this partly built message, and PARSER
        // later unwraps the cause.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become an InvalidProtocolBufferException with the same message before
        // being wrapped, so PARSER always finds that type as the cause.
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on success and on failure. An unfinished message handed to callers still has its
        // unknown fields, including any enum entries moved to field 4.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reading the outer class's static field runs the outer static block on first use, so the
      // descriptors exist before this returns.
      return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_descriptor;
    }
    
    /**
     * Lets reflective field access reach a map by field number. Only 1 to 6 and 11 are accepted;
     * any other number, such as 7, throws a RuntimeException naming it.
     */
    @Override
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 1:
          return internalGetInt32ToInt32Field();
        case 2:
          return internalGetInt32ToStringField();
        case 3:
          return internalGetInt32ToBytesField();
        case 4:
          return internalGetInt32ToEnumField();
        case 5:
          return internalGetInt32ToMessageField();
        case 6:
          return internalGetStringToInt32Field();
        case 11:
          return internalGetRequiredMessageMap();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Binds the shared accessor table to TestMap and its Builder on first call and returns it; the
     * table itself is created in the outer static block.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TestMap.class, Builder.class);
    }
    
    /**
     * Enum used as the value type of field 4. Each constant holds its position in the descriptor's
     * value list (index) and its wire number (value); the two match here, both running 0 to 3.
     */
    public enum EnumValue
        implements ProtocolMessageEnum {
      /**
       * <code>FOO = 0;</code>
       */
      FOO(0, 0),
      /**
       * <code>BAR = 1;</code>
       */
      BAR(1, 1),
      /**
       * <code>BAZ = 2;</code>
       */
      BAZ(2, 2),
      /**
       * <code>QUX = 3;</code>
       */
      QUX(3, 3),
      ;
      
      /**
       * <code>FOO = 0;</code>
       */
      public static final int FOO_VALUE = 0;
      /**
       * <code>BAR = 1;</code>
       */
      public static final int BAR_VALUE = 1;
      /**
       * <code>BAZ = 2;</code>
       */
      public static final int BAZ_VALUE = 2;
      /**
       * <code>QUX = 3;</code>
       */
      public static final int QUX_VALUE = 3;
      
      
      /**
       * Returns the wire number, which is what the field 4 map stores and what writeTo emits.
       */
      public final int getNumber() {
        return value;
      }
      
      /**
       * Maps a wire number to its constant, or to null for any other number, such as 4 or -1. The
       * field 4 parse relies on that null to move an entry into unknown fields.
       */
      public static EnumValue valueOf(int value) {
        switch (value) {
          case 0: return FOO;
          case 1: return BAR;
          case 2: return BAZ;
          case 3: return QUX;
          default: return null;
        }
      }
      
      /**
       * Gives the library a number-to-constant lookup; the field 4 value converter is built from
       * it.
       */
      public static Internal.EnumLiteMap<EnumValue>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to valueOf(int), so it also returns null for an unknown number.
       */
      private static final Internal.EnumLiteMap<
          EnumValue> internalValueMap =
            new Internal.EnumLiteMap<EnumValue>() {
              @Override
              public EnumValue findValueByNumber(int number) {
                return EnumValue.valueOf(number);
              }
            };
      
      /**
       * Looks up this constant's descriptor by index, so the constants must stay in the same order
       * as the values in the enum descriptor.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // EnumValue is the first enum nested in TestMap's descriptor, position 0 of getEnumTypes.
        return TestMap.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * Cached because values() returns a new array on every call; valueOf(descriptor) indexes
       * into this copy.
       */
      private static final EnumValue[] VALUES = values();
      
      /**
       * Maps a descriptor back to its constant. A descriptor belonging to another enum type throws
       * IllegalArgumentException, so its index is never used with this array.
       */
      public static EnumValue valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      
      /**
       * Position in the descriptor's value list, used by getValueDescriptor and
       * valueOf(descriptor).
       */
      private final int index;
      /**
       * Wire number, returned by getNumber.
       */
      private final int value;
      
      private EnumValue(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      // @@protoc_insertion_point(enum_scope:map_for_proto2_test.TestMap.EnumValue)
    }
    
    /**
     * Message with one optional int32 value (field 1), used as the value type of TestMap field 5.
     * It has no required field, so isInitialized always returns true.
     */
    public  static final class MessageValue extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:map_for_proto2_test.TestMap.MessageValue)
        MessageValueOrBuilder {
      // Use MessageValue.newBuilder() to construct.
      private MessageValue(GeneratedMessage.Builder<?> builder) {
        // Takes field state from the builder; buildPartial then copies value_ and its presence bit
        // into the new object.
        super(builder);
      }
      /**
       * value_ starts at 0 with its presence bit clear. The default instance, or a parse that
       * never sees field 1, therefore reports hasValue false and getValue 0.
       */
      private MessageValue() {
        value_ = 0;
      }
      
      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }
      /**
       * Reads tags until 0. Tag 8 is field 1 with the varint wire type (1 << 3 | 0); every other
       * tag is kept as an unknown field.
       */
      private MessageValue(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        this();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // The presence bit is set before the value is stored, so a 0 read from the wire
                // still counts as present and is written back. If field 1 appears twice, the last
                // value wins.
                bitField0_ |= 0x00000001;
                value_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Same wrapping as in TestMap's parsing constructor: the partial message travels on the
          // exception, and PARSER unwraps it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
          // Assigned even when parsing fails, so the unfinished message still has its unknown
          // fields.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        // This descriptor is nested type 0 of TestMap's descriptor, as assigned in the outer
        // static block.
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageValue_descriptor;
      }
      
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageValue_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MessageValue.class, Builder.class);
      }
      
      /**
       * Presence bits for this message; 0x1 means value was set, even if it was set to 0.
       */
      private int bitField0_;
      /**
       * Field number 1, also mixed into hashCode when the value is present.
       */
      public static final int VALUE_FIELD_NUMBER = 1;
      private int value_;
      /**
       * <code>optional int32 value = 1;</code>
       */
      public boolean hasValue() {
        // Tests bit 0x1; false for the default instance and for any message built or parsed
        // without field 1.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 value = 1;</code>
       */
      public int getValue() {
        // Returns 0 when the value was never set. Use hasValue to tell an absent field from an
        // explicit 0.
        return value_;
      }
      
      /**
       * Cached isInitialized result: -1 means not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      private static final long serialVersionUID = 0L;
      @Override
      public final boolean isInitialized() {
        // With no required field, the first call stores 1, and every later call returns true from
        // the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        
        memoizedIsInitialized = 1;
        return true;
      }
      
      /**
       * Writes field 1 only when its presence bit is set, then the unknown fields. A message whose
       * value was explicitly set to 0 therefore produces two bytes, while an unset one produces
       * none.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeInt32(1, value_);
        }
        unknownFields.writeTo(output);
      }
      
      /**
       * Computes the size once and caches it in memoizedSize, where -1 means not yet computed. For
       * value 5 the size is 2: one byte for tag 8 and one varint byte. A negative int32 is
       * sign-extended to ten varint bytes, giving 11. This must count exactly what writeTo writes.
       */
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
      
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeInt32Size(1, value_);
        }
        // Unknown fields are counted too, matching their write at the end of writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }
      
      /**
       * Equal when presence matches, the values match if present, and the unknown fields are
       * equal. A value explicitly set to 0 differs from an unset one, because hasValue differs.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof MessageValue)) {
          // For an object of another class, the superclass comparison decides the result.
          return super.equals(obj);
        }
        MessageValue other = (MessageValue) obj;
      
        boolean result = true;
        result = result && (hasValue() == other.hasValue());
        if (hasValue()) {
          result = result && (getValue()
              == other.getValue());
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }
      
      /**
       * Computes the hash once and caches it in memoizedHashCode, where 0 means not yet computed.
       * It starts at 41, mixes in the descriptor hash d, then field number 1 and the value when
       * present, then the unknown-field hash u. For an unset value the result is 29 * (19 * 41 +
       * d) + u.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasValue()) {
          hash = (37 * hash) + VALUE_FIELD_NUMBER;
          hash = (53 * hash) + getValue();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
      
      /**
       * Every parseFrom overload delegates to PARSER. PARSER runs the parsing constructor, and
       * AbstractParser's parseFrom then checks the result is initialized, which always holds for
       * this type.
       */
      public static MessageValue parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static MessageValue parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static MessageValue parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static MessageValue parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static MessageValue parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static MessageValue parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes, so several messages can be
       * read one after another from one stream.
       */
      public static MessageValue parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static MessageValue parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static MessageValue parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static MessageValue parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      
      /**
       * Same as the static newBuilder(): a fresh, empty builder.
       */
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Goes through DEFAULT_INSTANCE.toBuilder, which returns an empty Builder without merging
       * anything.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts from an empty builder and merges prototype into it; only a set value and the
       * unknown fields are copied.
       */
      public static Builder newBuilder(MessageValue prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * The default instance has nothing to copy, so it skips the merge; any other message is
       * merged into a new Builder.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }
      
      /**
       * Creates a builder tied to a parent builder, for editing this message inside an enclosing
       * builder; the parent is passed to the superclass.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code map_for_proto2_test.TestMap.MessageValue}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:map_for_proto2_test.TestMap.MessageValue)
          MessageValueOrBuilder {
        /**
         * The builder reports the same descriptor as MessageValue, read from the outer class's
         * static field.
         */
        public static final Descriptors.Descriptor
            getDescriptor() {
          return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageValue_descriptor;
        }
        
        /**
         * Same accessor table as the message, bound to MessageValue and this Builder on first use.
         */
        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageValue_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  MessageValue.class, Builder.class);
        }
        
        /**
         * Used by toBuilder and newBuilder; starts with value 0 and the presence bit clear.
         */
        private Builder() {
          maybeForceBuilderInitialization();
        }
        
        /**
         * Parent-linked builder; onChanged calls made in this builder are reported through that
         * parent.
         */
        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (MessageValue.alwaysUseFieldBuilders) {
          }
        }
        /**
         * After the superclass clears its state, this resets the value to 0 and clears bit 0x1,
         * leaving the builder equal to a fresh one.
         */
        @Override
        public Builder clear() {
          super.clear();
          value_ = 0;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        
        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageValue_descriptor;
        }
        
        @Override
        public MessageValue getDefaultInstanceForType() {
          return MessageValue.getDefaultInstance();
        }
        
        /**
         * Runs buildPartial and then the initialization check. For MessageValue the check always
         * passes, so this never throws newUninitializedMessageException.
         */
        @Override
        public MessageValue build() {
          MessageValue result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }
        
        /**
         * Copies the presence bit through a separate to_bitField0_ word, so only bit 0x1 can reach
         * the message. value_ is copied even when unset, in which case it is 0.
         */
        @Override
        public MessageValue buildPartial() {
          MessageValue result = new MessageValue(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.value_ = value_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }
        
        /**
         * A MessageValue takes the typed path below; any other Message goes to the superclass's
         * descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof MessageValue) {
            return mergeFrom((MessageValue)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Returns at once for the default instance, which carries nothing. A set value in other
         * overwrites this builder's value, and an unset one leaves it as is. Unknown fields are
         * merged, not replaced.
         */
        public Builder mergeFrom(MessageValue other) {
          if (other == MessageValue.getDefaultInstance()) return this;
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }
        
        /**
         * With no required field, a builder is always initialized, whatever its state.
         */
        @Override
        public final boolean isInitialized() {
          return true;
        }
        
        /**
         * Parses with parsePartialFrom and merges the result. On a parse error, the partly read
         * message taken from the exception is still merged in the finally block before the error
         * is rethrown, so fields read before the fault stay in the builder.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          MessageValue parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MessageValue) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder-side presence bits: setValue and mergeFrom set bit 0x1; clear and clearValue
         * clear it.
         */
        private int bitField0_;
        
        private int value_ ;
        /**
         * <code>optional int32 value = 1;</code>
         */
        public boolean hasValue() {
          // True once setValue has been called, or once a merge copied a set value, until the next
          // clear.
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 value = 1;</code>
         */
        public int getValue() {
          return value_;
        }
        /**
         * <code>optional int32 value = 1;</code>
         */
        public Builder setValue(int value) {
          bitField0_ |= 0x00000001;
          value_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional int32 value = 1;</code>
         */
        public Builder clearValue() {
          bitField0_ = (bitField0_ & ~0x00000001);
          value_ = 0;
          onChanged();
          return this;
        }
        
        // @@protoc_insertion_point(builder_scope:map_for_proto2_test.TestMap.MessageValue)
      }
      
      // @@protoc_insertion_point(class_scope:map_for_proto2_test.TestMap.MessageValue)
      private static final MessageValue DEFAULT_INSTANCE;
      static {
        // Built with the no-argument constructor, so it has no value. Builders and mergeFrom
        // compare against it by identity to skip work.
        DEFAULT_INSTANCE = new MessageValue();
      }
      
      public static MessageValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      
      /**
       * Shared parser. parsePartialFrom runs the parsing constructor and unwraps the
       * RuntimeException used to carry InvalidProtocolBufferException, so callers get the checked
       * exception with the partial message attached. Other runtime exceptions pass through
       * unchanged.
       */
      @Deprecated
      public static final Parser<MessageValue>
          PARSER = new AbstractParser<MessageValue>() {
        @Override
        public MessageValue parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          try {
            return new MessageValue(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof
                InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException)
                  e.getCause();
            }
            throw e;
          }
        }
      };
      
      /**
       * Returns the same object as PARSER.
       */
      public static Parser<MessageValue> parser() {
        return PARSER;
      }
      
      @Override
      public Parser<MessageValue> getParserForType() {
        return PARSER;
      }
      
      @Override
      public MessageValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }
      
    }
    
    /**
     * Same shape as MessageValue, except that value (field 1) is required: isInitialized is false
     * until it is set. It is the value type of TestMap field 11, and TestMap's isInitialized
     * checks every such value.
     */
    public  static final class MessageWithRequiredFields extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:map_for_proto2_test.TestMap.MessageWithRequiredFields)
        MessageWithRequiredFieldsOrBuilder {
      // Use MessageWithRequiredFields.newBuilder() to construct.
      private MessageWithRequiredFields(GeneratedMessage.Builder<?> builder) {
        super(builder);
      }
      private MessageWithRequiredFields() {
        // value_ starts at 0 with its bit clear, so the default instance and any fresh message are
        // uninitialized.
        value_ = 0;
      }
      
      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }
      /**
       * Reads tag 8 (field 1, varint) and keeps every other tag as unknown. A missing field 1 does
       * not stop this parse; it only makes isInitialized return false.
       */
      private MessageWithRequiredFields(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        this();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // Sets the presence bit that isInitialized depends on; a 0 on the wire still
                // satisfies the requirement.
                bitField0_ |= 0x00000001;
                value_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the failure with this partial message attached; PARSER unwraps it again.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
          // Assigned on failure as well, so the unfinished message has its unknown fields.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        // This descriptor is nested type 7 of TestMap's descriptor, placed between the entry types
        // at 6 and 8.
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_descriptor;
      }
      
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MessageWithRequiredFields.class, Builder.class);
      }
      
      /**
       * Presence bits; isInitialized requires bit 0x1.
       */
      private int bitField0_;
      public static final int VALUE_FIELD_NUMBER = 1;
      private int value_;
      /**
       * <code>required int32 value = 1;</code>
       */
      public boolean hasValue() {
        // Tests bit 0x1; this is the only condition isInitialized checks.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int32 value = 1;</code>
       */
      public int getValue() {
        // Returns 0 when the value is absent, the same as an explicit 0; only hasValue tells them
        // apart.
        return value_;
      }
      
      /**
       * Cached isInitialized result: -1 means not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      private static final long serialVersionUID = 0L;
      @Override
      public final boolean isInitialized() {
        // Caches the answer. Without field 1 it stores 0 and returns false, and the same object
        // keeps answering false, which holds because a built message has no setters.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        
        if (!hasValue()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }
      
      /**
       * Writes field 1 only if present. An uninitialized message still serializes, just without
       * the field.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeInt32(1, value_);
        }
        unknownFields.writeTo(output);
      }
      
      /**
       * Cached in memoizedSize with -1 as "not computed". For value 300 the size is 3: the tag
       * byte plus a two-byte varint.
       */
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
      
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeInt32Size(1, value_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }
      
      /**
       * Equal when presence matches, the values match if present, and the unknown fields are
       * equal; an object of another class goes to the superclass.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof MessageWithRequiredFields)) {
          return super.equals(obj);
        }
        MessageWithRequiredFields other = (MessageWithRequiredFields) obj;
      
        boolean result = true;
        result = result && (hasValue() == other.hasValue());
        if (hasValue()) {
          result = result && (getValue()
              == other.getValue());
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }
      
      /**
       * Cached in memoizedHashCode. For value 5 the result is 29 * (53 * (37 * (19 * 41 + d) + 1)
       * + 5) + u, where d is the descriptor hash and u the unknown-field hash.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasValue()) {
          hash = (37 * hash) + VALUE_FIELD_NUMBER;
          hash = (53 * hash) + getValue();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
      
      /**
       * Input without field 1 is rejected, because AbstractParser's parseFrom checks isInitialized
       * on the result; PARSER.parsePartialFrom skips that check.
       */
      public static MessageWithRequiredFields parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static MessageWithRequiredFields parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static MessageWithRequiredFields parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static MessageWithRequiredFields parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static MessageWithRequiredFields parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static MessageWithRequiredFields parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads one length-prefixed message; it is rejected like parseFrom when field 1 is absent.
       */
      public static MessageWithRequiredFields parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static MessageWithRequiredFields parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static MessageWithRequiredFields parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static MessageWithRequiredFields parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      
      /**
       * Same as the static newBuilder().
       */
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies prototype's value, if set, and its unknown fields into a fresh builder.
       */
      public static Builder newBuilder(MessageWithRequiredFields prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * Skips the merge for the default instance; any other message is merged into a new Builder.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }
      
      /**
       * Builder linked to a parent builder, passed to the superclass.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code map_for_proto2_test.TestMap.MessageWithRequiredFields}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:map_for_proto2_test.TestMap.MessageWithRequiredFields)
          MessageWithRequiredFieldsOrBuilder {
        /**
         * The builder reports the same descriptor as the message.
         */
        public static final Descriptors.Descriptor
            getDescriptor() {
          return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_descriptor;
        }
        
        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  MessageWithRequiredFields.class, Builder.class);
        }
        
        /**
         * Starts with no value, so build() fails until setValue is called.
         */
        private Builder() {
          maybeForceBuilderInitialization();
        }
        
        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (MessageWithRequiredFields.alwaysUseFieldBuilders) {
          }
        }
        /**
         * Resets value to 0 and clears its bit, which makes the builder uninitialized again.
         */
        @Override
        public Builder clear() {
          super.clear();
          value_ = 0;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        
        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_descriptor;
        }
        
        @Override
        public MessageWithRequiredFields getDefaultInstanceForType() {
          return MessageWithRequiredFields.getDefaultInstance();
        }
        
        /**
         * Throws newUninitializedMessageException when value was never set; for example,
         * newBuilder().build() throws. buildPartial returns the message without that check.
         */
        @Override
        public MessageWithRequiredFields build() {
          MessageWithRequiredFields result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }
        
        /**
         * Copies the presence bit and value into the new message without checking initialization,
         * so the result can lack field 1.
         */
        @Override
        public MessageWithRequiredFields buildPartial() {
          MessageWithRequiredFields result = new MessageWithRequiredFields(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.value_ = value_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }
        
        /**
         * A MessageWithRequiredFields takes the typed path; other messages use the superclass
         * merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof MessageWithRequiredFields) {
            return mergeFrom((MessageWithRequiredFields)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * The default instance is skipped by identity. A set value in other overwrites this one;
         * unknown fields are merged.
         */
        public Builder mergeFrom(MessageWithRequiredFields other) {
          if (other == MessageWithRequiredFields.getDefaultInstance()) return this;
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }
        
        /**
         * Not cached, since the builder can still change: it is true only while bit 0x1 is set.
         */
        @Override
        public final boolean isInitialized() {
          if (!hasValue()) {
            return false;
          }
          return true;
        }
        
        /**
         * Merges whatever was parsed, even from a failed parse, before rethrowing. The merged
         * message may lack field 1, since parsePartialFrom does not check it.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          MessageWithRequiredFields parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MessageWithRequiredFields) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Presence bits for the builder; build() depends on bit 0x1.
         */
        private int bitField0_;
        
        private int value_ ;
        /**
         * <code>required int32 value = 1;</code>
         */
        public boolean hasValue() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int32 value = 1;</code>
         */
        public int getValue() {
          return value_;
        }
        /**
         * <code>required int32 value = 1;</code>
         */
        public Builder setValue(int value) {
          bitField0_ |= 0x00000001;
          value_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required int32 value = 1;</code>
         */
        public Builder clearValue() {
          bitField0_ = (bitField0_ & ~0x00000001);
          value_ = 0;
          onChanged();
          return this;
        }
        
        // @@protoc_insertion_point(builder_scope:map_for_proto2_test.TestMap.MessageWithRequiredFields)
      }
      
      // @@protoc_insertion_point(class_scope:map_for_proto2_test.TestMap.MessageWithRequiredFields)
      private static final MessageWithRequiredFields DEFAULT_INSTANCE;
      static {
        // The default instance has no value, so it is itself uninitialized. It still serves as the
        // empty prototype for builders and as the value default of field 11 entries.
        DEFAULT_INSTANCE = new MessageWithRequiredFields();
      }
      
      public static MessageWithRequiredFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      
      /**
       * Shared parser with the same unwrapping as the other PARSER fields; its parsePartialFrom
       * does not require field 1.
       */
      @Deprecated
      public static final Parser<MessageWithRequiredFields>
          PARSER = new AbstractParser<MessageWithRequiredFields>() {
        @Override
        public MessageWithRequiredFields parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          try {
            return new MessageWithRequiredFields(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof
                InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException)
                  e.getCause();
            }
            throw e;
          }
        }
      };
      
      /**
       * Returns the same object as PARSER.
       */
      public static Parser<MessageWithRequiredFields> parser() {
        return PARSER;
      }
      
      @Override
      public Parser<MessageWithRequiredFields> getParserForType() {
        return PARSER;
      }
      
      @Override
      public MessageWithRequiredFields getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }
      
    }
    
    /**
     * Holds the prototype entry for field 1, with an int32 key and an int32 value that both
     * default to 0. As a nested class, it is initialized on first use, which runs the outer static
     * block and sets the entry descriptor before this reads it.
     */
    private static final class Int32ToInt32FieldDefaultEntryHolder {
      static final MapEntry<
          Integer, Integer> defaultEntry =
              MapEntry.<Integer, Integer>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_Int32ToInt32FieldEntry_descriptor, 
                  WireFormat.FieldType.INT32,
                  0,
                  WireFormat.FieldType.INT32,
                  0);
    }
    /**
     * Stays null until parsing creates it or buildPartial assigns it; readers go through
     * internalGetInt32ToInt32Field.
     */
    private MapField<
        Integer, Integer> int32ToInt32Field_;
    /**
     * Substitutes an empty MapField built from the default entry for null, so getters, writeTo,
     * equals and hashCode never see null.
     */
    private MapField<Integer, Integer>
    internalGetInt32ToInt32Field() {
      if (int32ToInt32Field_ == null) {
        return MapField.emptyMapField(
            Int32ToInt32FieldDefaultEntryHolder.defaultEntry);
      }
      return int32ToInt32Field_;
    }
    
    /**
     * Field number of the int32-to-int32 map, mixed into hashCode when the map is non-empty.
     */
    public static final int INT32_TO_INT32_FIELD_FIELD_NUMBER = 1;
    /**
     * <code>map&lt;int32, int32&gt; int32_to_int32_field = 1;</code>
     */
    
    public java.util.Map<Integer, Integer> getInt32ToInt32Field() {
      // Returns the MapField's map view, which is empty when the field was never filled.
      return internalGetInt32ToInt32Field().getMap();
    }
    
    /**
     * Prototype entry for field 2: an int32 key defaulting to 0 and a string value defaulting to
     * empty.
     */
    private static final class Int32ToStringFieldDefaultEntryHolder {
      static final MapEntry<
          Integer, String> defaultEntry =
              MapEntry.<Integer, String>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_Int32ToStringFieldEntry_descriptor, 
                  WireFormat.FieldType.INT32,
                  0,
                  WireFormat.FieldType.STRING,
                  "");
    }
    /**
     * Null until the parse sees tag 18 or buildPartial assigns it.
     */
    private MapField<
        Integer, String> int32ToStringField_;
    /**
     * Returns an empty MapField when the field is null.
     */
    private MapField<Integer, String>
    internalGetInt32ToStringField() {
      if (int32ToStringField_ == null) {
        return MapField.emptyMapField(
            Int32ToStringFieldDefaultEntryHolder.defaultEntry);
      }
      return int32ToStringField_;
    }
    
    /**
     * Field number of the int32-to-string map.
     */
    public static final int INT32_TO_STRING_FIELD_FIELD_NUMBER = 2;
    /**
     * <code>map&lt;int32, string&gt; int32_to_string_field = 2;</code>
     */
    
    public java.util.Map<Integer, String> getInt32ToStringField() {
      // Map view of field 2, empty when never filled.
      return internalGetInt32ToStringField().getMap();
    }
    
    /**
     * Prototype entry for field 3: an int32 key and a ByteString value defaulting to
     * ByteString.EMPTY.
     */
    private static final class Int32ToBytesFieldDefaultEntryHolder {
      static final MapEntry<
          Integer, ByteString> defaultEntry =
              MapEntry.<Integer, ByteString>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_Int32ToBytesFieldEntry_descriptor, 
                  WireFormat.FieldType.INT32,
                  0,
                  WireFormat.FieldType.BYTES,
                  ByteString.EMPTY);
    }
    /**
     * Null until the parse sees tag 26 or buildPartial assigns it.
     */
    private MapField<
        Integer, ByteString> int32ToBytesField_;
    /**
     * Returns an empty MapField when the field is null.
     */
    private MapField<Integer, ByteString>
    internalGetInt32ToBytesField() {
      if (int32ToBytesField_ == null) {
        return MapField.emptyMapField(
            Int32ToBytesFieldDefaultEntryHolder.defaultEntry);
      }
      return int32ToBytesField_;
    }
    
    /**
     * Field number of the int32-to-bytes map.
     */
    public static final int INT32_TO_BYTES_FIELD_FIELD_NUMBER = 3;
    /**
     * <code>map&lt;int32, bytes&gt; int32_to_bytes_field = 3;</code>
     */
    
    public java.util.Map<Integer, ByteString> getInt32ToBytesField() {
      // Map view of field 3; values are ByteString.
      return internalGetInt32ToBytesField().getMap();
    }
    
    /**
     * Prototype entry for field 4. The value is typed ENUM on the wire but held as an Integer,
     * defaulting to FOO's number, 0.
     */
    private static final class Int32ToEnumFieldDefaultEntryHolder {
      static final MapEntry<
          Integer, Integer> defaultEntry =
              MapEntry.<Integer, Integer>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_Int32ToEnumFieldEntry_descriptor, 
                  WireFormat.FieldType.INT32,
                  0,
                  WireFormat.FieldType.ENUM,
                  EnumValue.FOO.getNumber());
    }
    /**
     * Stores enum numbers, not constants; the public getter converts them.
     */
    private MapField<
        Integer, Integer> int32ToEnumField_;
    /**
     * Returns an empty MapField when the field is null.
     */
    private MapField<Integer, Integer>
    internalGetInt32ToEnumField() {
      if (int32ToEnumField_ == null) {
        return MapField.emptyMapField(
            Int32ToEnumFieldDefaultEntryHolder.defaultEntry);
      }
      return int32ToEnumField_;
    }
    
    /**
     * Converts between the stored Integer numbers and EnumValue constants for the public map
     * views, looking numbers up through internalGetValueMap. FOO is passed as the converter's
     * fallback constant.
     */
    private static final Internal.MapAdapter.Converter<
        Integer, EnumValue> int32ToEnumFieldValueConverter =
            Internal.MapAdapter.newEnumConverter(
                EnumValue.internalGetValueMap(),
                EnumValue.FOO);
    /**
     * Field number of the enum-valued map, matching tag 34 in the parser.
     */
    public static final int INT32_TO_ENUM_FIELD_FIELD_NUMBER = 4;
    /**
     * <code>map&lt;int32, .map_for_proto2_test.TestMap.EnumValue&gt; int32_to_enum_field = 4;</code>
     */
    
    public java.util.Map<Integer, EnumValue> getInt32ToEnumField() {
      // Wraps the stored Integer map in a new MapAdapter on every call; reads through the adapter
      // return EnumValue constants.
      return new Internal.MapAdapter(
              internalGetInt32ToEnumField().getMap(), int32ToEnumFieldValueConverter);
    }
    
    /**
     * Prototype entry for field 5, whose value default is MessageValue's default instance.
     */
    private static final class Int32ToMessageFieldDefaultEntryHolder {
      static final MapEntry<
          Integer, MessageValue> defaultEntry =
              MapEntry.<Integer, MessageValue>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_Int32ToMessageFieldEntry_descriptor, 
                  WireFormat.FieldType.INT32,
                  0,
                  WireFormat.FieldType.MESSAGE,
                  MessageValue.getDefaultInstance());
    }
    /**
     * Null until the parse sees tag 42 or buildPartial assigns it.
     */
    private MapField<
        Integer, MessageValue> int32ToMessageField_;
    /**
     * Returns an empty MapField when the field is null.
     */
    private MapField<Integer, MessageValue>
    internalGetInt32ToMessageField() {
      if (int32ToMessageField_ == null) {
        return MapField.emptyMapField(
            Int32ToMessageFieldDefaultEntryHolder.defaultEntry);
      }
      return int32ToMessageField_;
    }
    
    /**
     * Field number of the int32-to-message map.
     */
    public static final int INT32_TO_MESSAGE_FIELD_FIELD_NUMBER = 5;
    /**
     * <code>map&lt;int32, .map_for_proto2_test.TestMap.MessageValue&gt; int32_to_message_field = 5;</code>
     */
    
    public java.util.Map<Integer, MessageValue> getInt32ToMessageField() {
      // Map view of field 5; values are MessageValue messages.
      return internalGetInt32ToMessageField().getMap();
    }
    
    /**
     * Prototype entry for field 6: a string key defaulting to empty and an int32 value defaulting
     * to 0.
     */
    private static final class StringToInt32FieldDefaultEntryHolder {
      static final MapEntry<
          String, Integer> defaultEntry =
              MapEntry.<String, Integer>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_StringToInt32FieldEntry_descriptor, 
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.INT32,
                  0);
    }
    /**
     * Null until the parse sees tag 50 or buildPartial assigns it.
     */
    private MapField<
        String, Integer> stringToInt32Field_;
    /**
     * Returns an empty MapField when the field is null.
     */
    private MapField<String, Integer>
    internalGetStringToInt32Field() {
      if (stringToInt32Field_ == null) {
        return MapField.emptyMapField(
            StringToInt32FieldDefaultEntryHolder.defaultEntry);
      }
      return stringToInt32Field_;
    }
    
    /**
     * Field number of the string-keyed map.
     */
    public static final int STRING_TO_INT32_FIELD_FIELD_NUMBER = 6;
    /**
     * <code>map&lt;string, int32&gt; string_to_int32_field = 6;</code>
     */
    
    public java.util.Map<String, Integer> getStringToInt32Field() {
      // Map view of field 6, keyed by string.
      return internalGetStringToInt32Field().getMap();
    }
    
    /**
     * Prototype entry for field 11, whose value default is MessageWithRequiredFields' default
     * instance; that instance lacks its required field.
     */
    private static final class RequiredMessageMapDefaultEntryHolder {
      static final MapEntry<
          Integer, MessageWithRequiredFields> defaultEntry =
              MapEntry.<Integer, MessageWithRequiredFields>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_RequiredMessageMapEntry_descriptor, 
                  WireFormat.FieldType.INT32,
                  0,
                  WireFormat.FieldType.MESSAGE,
                  MessageWithRequiredFields.getDefaultInstance());
    }
    /**
     * Null until the parse sees tag 90 or buildPartial assigns it.
     */
    private MapField<
        Integer, MessageWithRequiredFields> requiredMessageMap_;
    /**
     * Returns an empty MapField when the field is null.
     */
    private MapField<Integer, MessageWithRequiredFields>
    internalGetRequiredMessageMap() {
      if (requiredMessageMap_ == null) {
        return MapField.emptyMapField(
            RequiredMessageMapDefaultEntryHolder.defaultEntry);
      }
      return requiredMessageMap_;
    }
    
    /**
     * Field number 11, the only map whose values are checked by isInitialized.
     */
    public static final int REQUIRED_MESSAGE_MAP_FIELD_NUMBER = 11;
    /**
     * <code>map&lt;int32, .map_for_proto2_test.TestMap.MessageWithRequiredFields&gt; required_message_map = 11;</code>
     */
    
    public java.util.Map<Integer, MessageWithRequiredFields> getRequiredMessageMap() {
      // Map view of field 11; isInitialized walks its values.
      return internalGetRequiredMessageMap().getMap();
    }
    
    /**
     * Cached isInitialized result: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;
    @Override
    public final boolean isInitialized() {
      // Only the field 11 map can make TestMap uninitialized. Any value there that lacks field 1
      // gives false, cached as 0, and an empty map passes. The other maps are not checked, because
      // MessageValue always reports itself initialized.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      for (MessageWithRequiredFields item : getRequiredMessageMap().values()) {
        if (!item.isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the maps in field-number order, 1 to 6 and then 11, each pair as its own
     * length-delimited entry message, and the unknown fields last.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (java.util.Map.Entry<Integer, Integer> entry
           : internalGetInt32ToInt32Field().getMap().entrySet()) {
        // A MapEntry is built from the holder's prototype for every pair, so writing creates one
        // object per entry.
        MapEntry<Integer, Integer>
        int32ToInt32Field = Int32ToInt32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(1, int32ToInt32Field);
      }
      // Field 2 entries carry their string values inside the entry message.
      for (java.util.Map.Entry<Integer, String> entry
           : internalGetInt32ToStringField().getMap().entrySet()) {
        MapEntry<Integer, String>
        int32ToStringField = Int32ToStringFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(2, int32ToStringField);
      }
      // Field 3 entries carry their bytes inside the entry message.
      for (java.util.Map.Entry<Integer, ByteString> entry
           : internalGetInt32ToBytesField().getMap().entrySet()) {
        MapEntry<Integer, ByteString>
        int32ToBytesField = Int32ToBytesFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(3, int32ToBytesField);
      }
      // Enum values are written as the stored numbers under tag 34. Entries that the parser moved
      // to unknown fields come back out through unknownFields.writeTo below.
      for (java.util.Map.Entry<Integer, Integer> entry
           : internalGetInt32ToEnumField().getMap().entrySet()) {
        MapEntry<Integer, Integer>
        int32ToEnumField = Int32ToEnumFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(4, int32ToEnumField);
      }
      // Each MessageValue is written whole inside its entry.
      for (java.util.Map.Entry<Integer, MessageValue> entry
           : internalGetInt32ToMessageField().getMap().entrySet()) {
        MapEntry<Integer, MessageValue>
        int32ToMessageField = Int32ToMessageFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(5, int32ToMessageField);
      }
      // String keys are written as the entry's key field.
      for (java.util.Map.Entry<String, Integer> entry
           : internalGetStringToInt32Field().getMap().entrySet()) {
        MapEntry<String, Integer>
        stringToInt32Field = StringToInt32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(6, stringToInt32Field);
      }
      // Values are written even when their required field is missing; writeTo does not call
      // isInitialized.
      for (java.util.Map.Entry<Integer, MessageWithRequiredFields> entry
           : internalGetRequiredMessageMap().getMap().entrySet()) {
        MapEntry<Integer, MessageWithRequiredFields>
        requiredMessageMap = RequiredMessageMapDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(11, requiredMessageMap);
      }
      // Unknown fields go last, after all known maps.
      unknownFields.writeTo(output);
    }
    
    /**
     * Mirrors writeTo field by field and entry by entry, so the cached total matches the bytes
     * written; a change to one must be made in the other. The result is cached in memoizedSize,
     * where -1 means not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
    
      size = 0;
      for (java.util.Map.Entry<Integer, Integer> entry
           : internalGetInt32ToInt32Field().getMap().entrySet()) {
        MapEntry<Integer, Integer>
        int32ToInt32Field = Int32ToInt32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        // computeMessageSize counts the tag, the length prefix and the entry body. For key 1 and
        // value 2 in field 1 that is 1 + 1 + 4 = 6 bytes, the body being tag 8, varint 1, tag 16,
        // varint 2.
        size += CodedOutputStream
            .computeMessageSize(1, int32ToInt32Field);
      }
      for (java.util.Map.Entry<Integer, String> entry
           : internalGetInt32ToStringField().getMap().entrySet()) {
        MapEntry<Integer, String>
        int32ToStringField = Int32ToStringFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream
            .computeMessageSize(2, int32ToStringField);
      }
      for (java.util.Map.Entry<Integer, ByteString> entry
           : internalGetInt32ToBytesField().getMap().entrySet()) {
        MapEntry<Integer, ByteString>
        int32ToBytesField = Int32ToBytesFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream
            .computeMessageSize(3, int32ToBytesField);
      }
      for (java.util.Map.Entry<Integer, Integer> entry
           : internalGetInt32ToEnumField().getMap().entrySet()) {
        MapEntry<Integer, Integer>
        int32ToEnumField = Int32ToEnumFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        // Counts the stored numbers for field 4; diverted entries are counted through the unknown
        // fields below.
        size += CodedOutputStream
            .computeMessageSize(4, int32ToEnumField);
      }
      for (java.util.Map.Entry<Integer, MessageValue> entry
           : internalGetInt32ToMessageField().getMap().entrySet()) {
        MapEntry<Integer, MessageValue>
        int32ToMessageField = Int32ToMessageFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream
            .computeMessageSize(5, int32ToMessageField);
      }
      for (java.util.Map.Entry<String, Integer> entry
           : internalGetStringToInt32Field().getMap().entrySet()) {
        MapEntry<String, Integer>
        stringToInt32Field = StringToInt32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream
            .computeMessageSize(6, stringToInt32Field);
      }
      for (java.util.Map.Entry<Integer, MessageWithRequiredFields> entry
           : internalGetRequiredMessageMap().getMap().entrySet()) {
        MapEntry<Integer, MessageWithRequiredFields>
        requiredMessageMap = RequiredMessageMapDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        // Field 11 uses a one-byte tag, 90, as fields 1 to 6 do.
        size += CodedOutputStream
            .computeMessageSize(11, requiredMessageMap);
      }
      // Counts the unknown fields, matching their write at the end of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
    
    /**
     * Compares the seven MapFields in order, then the unknown fields. An absent map is compared as
     * the empty MapField returned by its internalGet accessor.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TestMap)) {
        // For an object of another class, the superclass comparison decides the result.
        return super.equals(obj);
      }
      TestMap other = (TestMap) obj;
    
      boolean result = true;
      result = result && internalGetInt32ToInt32Field().equals(
          other.internalGetInt32ToInt32Field());
      result = result && internalGetInt32ToStringField().equals(
          other.internalGetInt32ToStringField());
      result = result && internalGetInt32ToBytesField().equals(
          other.internalGetInt32ToBytesField());
      result = result && internalGetInt32ToEnumField().equals(
          other.internalGetInt32ToEnumField());
      result = result && internalGetInt32ToMessageField().equals(
          other.internalGetInt32ToMessageField());
      result = result && internalGetStringToInt32Field().equals(
          other.internalGetStringToInt32Field());
      result = result && internalGetRequiredMessageMap().equals(
          other.internalGetRequiredMessageMap());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }
    
    /**
     * Empty maps are skipped, so a message with an empty map hashes the same as one where that map
     * was never set. Each non-empty map adds its field number after a factor of 37 and its
     * MapField hash after a factor of 53; the result is cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (!internalGetInt32ToInt32Field().getMap().isEmpty()) {
        hash = (37 * hash) + INT32_TO_INT32_FIELD_FIELD_NUMBER;
        hash = (53 * hash) + internalGetInt32ToInt32Field().hashCode();
      }
      if (!internalGetInt32ToStringField().getMap().isEmpty()) {
        hash = (37 * hash) + INT32_TO_STRING_FIELD_FIELD_NUMBER;
        hash = (53 * hash) + internalGetInt32ToStringField().hashCode();
      }
      if (!internalGetInt32ToBytesField().getMap().isEmpty()) {
        hash = (37 * hash) + INT32_TO_BYTES_FIELD_FIELD_NUMBER;
        hash = (53 * hash) + internalGetInt32ToBytesField().hashCode();
      }
      if (!internalGetInt32ToEnumField().getMap().isEmpty()) {
        hash = (37 * hash) + INT32_TO_ENUM_FIELD_FIELD_NUMBER;
        hash = (53 * hash) + internalGetInt32ToEnumField().hashCode();
      }
      if (!internalGetInt32ToMessageField().getMap().isEmpty()) {
        hash = (37 * hash) + INT32_TO_MESSAGE_FIELD_FIELD_NUMBER;
        hash = (53 * hash) + internalGetInt32ToMessageField().hashCode();
      }
      if (!internalGetStringToInt32Field().getMap().isEmpty()) {
        hash = (37 * hash) + STRING_TO_INT32_FIELD_FIELD_NUMBER;
        hash = (53 * hash) + internalGetStringToInt32Field().hashCode();
      }
      if (!internalGetRequiredMessageMap().getMap().isEmpty()) {
        hash = (37 * hash) + REQUIRED_MESSAGE_MAP_FIELD_NUMBER;
        hash = (53 * hash) + internalGetRequiredMessageMap().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * Rejects input whose field 11 values lack field 1, because AbstractParser checks
     * isInitialized on the result.
     */
    public static TestMap parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TestMap parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TestMap parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TestMap parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TestMap parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TestMap parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length and then one TestMap of that many bytes.
     */
    public static TestMap parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TestMap parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TestMap parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TestMap parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Same as the static newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder returns an empty Builder without merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every map of prototype and its unknown fields into a fresh builder.
     */
    public static Builder newBuilder(TestMap prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Any message other than the default instance is merged into a new Builder map by map.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    
    /**
     * Builder linked to a parent builder, passed to the superclass.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code map_for_proto2_test.TestMap}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:map_for_proto2_test.TestMap)
        TestMapOrBuilder {
      /**
       * The builder reports the same descriptor as TestMap.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_descriptor;
      }
      
      /**
       * Read-only lookup by field number for reflective access. It never creates a MapField, and
       * it accepts only 1 to 6 and 11.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMapField(
          int number) {
        switch (number) {
          case 1:
            return internalGetInt32ToInt32Field();
          case 2:
            return internalGetInt32ToStringField();
          case 3:
            return internalGetInt32ToBytesField();
          case 4:
            return internalGetInt32ToEnumField();
          case 5:
            return internalGetInt32ToMessageField();
          case 6:
            return internalGetStringToInt32Field();
          case 11:
            return internalGetRequiredMessageMap();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Lookup for reflective writes. Each branch goes through an internalGetMutable accessor,
       * which calls onChanged and creates or copies the MapField; the same numbers are accepted as
       * in the read-only lookup.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 1:
            return internalGetMutableInt32ToInt32Field();
          case 2:
            return internalGetMutableInt32ToStringField();
          case 3:
            return internalGetMutableInt32ToBytesField();
          case 4:
            return internalGetMutableInt32ToEnumField();
          case 5:
            return internalGetMutableInt32ToMessageField();
          case 6:
            return internalGetMutableStringToInt32Field();
          case 11:
            return internalGetMutableRequiredMessageMap();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Binds the shared table to TestMap and this Builder on first use.
       */
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TestMap.class, Builder.class);
      }
      
      /**
       * Starts with every map field null, which reads as empty.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (TestMap.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Clears each map through its mutable accessor, which first creates or copies the MapField.
       * A builder whose maps were passed to a built message gets fresh copies here, so that
       * message's maps stay intact.
       */
      @Override
      public Builder clear() {
        super.clear();
        internalGetMutableInt32ToInt32Field().clear();
        internalGetMutableInt32ToStringField().clear();
        internalGetMutableInt32ToBytesField().clear();
        internalGetMutableInt32ToEnumField().clear();
        internalGetMutableInt32ToMessageField().clear();
        internalGetMutableStringToInt32Field().clear();
        internalGetMutableRequiredMessageMap().clear();
        return this;
      }
      
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestMap_descriptor;
      }
      
      @Override
      public TestMap getDefaultInstanceForType() {
        return TestMap.getDefaultInstance();
      }
      
      /**
       * Fails when any field 11 value lacks field 1; buildPartial skips that check.
       */
      @Override
      public TestMap build() {
        TestMap result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Passes each of the builder's MapFields to the result and marks it immutable. The builder
       * keeps the same references, so its next mutable access copies the MapField instead of
       * changing the built message. A null field gives the result the empty MapField from the
       * internalGet accessor.
       */
      @Override
      public TestMap buildPartial() {
        TestMap result = new TestMap(this);
        int from_bitField0_ = bitField0_;
        result.int32ToInt32Field_ = internalGetInt32ToInt32Field();
        result.int32ToInt32Field_.makeImmutable();
        result.int32ToStringField_ = internalGetInt32ToStringField();
        result.int32ToStringField_.makeImmutable();
        result.int32ToBytesField_ = internalGetInt32ToBytesField();
        result.int32ToBytesField_.makeImmutable();
        result.int32ToEnumField_ = internalGetInt32ToEnumField();
        result.int32ToEnumField_.makeImmutable();
        result.int32ToMessageField_ = internalGetInt32ToMessageField();
        result.int32ToMessageField_.makeImmutable();
        result.stringToInt32Field_ = internalGetStringToInt32Field();
        result.stringToInt32Field_.makeImmutable();
        result.requiredMessageMap_ = internalGetRequiredMessageMap();
        result.requiredMessageMap_.makeImmutable();
        onBuilt();
        return result;
      }
      
      /**
       * A TestMap takes the typed merge; any other message uses the superclass's descriptor-driven
       * merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TestMap) {
          return mergeFrom((TestMap)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * The default instance is skipped by identity. Otherwise every mutable accessor is called,
       * even for empty maps in other, so all seven MapFields exist in this builder afterwards and
       * onChanged fires for each.
       */
      public Builder mergeFrom(TestMap other) {
        if (other == TestMap.getDefaultInstance()) return this;
        internalGetMutableInt32ToInt32Field().mergeFrom(
            other.internalGetInt32ToInt32Field());
        internalGetMutableInt32ToStringField().mergeFrom(
            other.internalGetInt32ToStringField());
        internalGetMutableInt32ToBytesField().mergeFrom(
            other.internalGetInt32ToBytesField());
        internalGetMutableInt32ToEnumField().mergeFrom(
            other.internalGetInt32ToEnumField());
        internalGetMutableInt32ToMessageField().mergeFrom(
            other.internalGetInt32ToMessageField());
        internalGetMutableStringToInt32Field().mergeFrom(
            other.internalGetStringToInt32Field());
        internalGetMutableRequiredMessageMap().mergeFrom(
            other.internalGetRequiredMessageMap());
        // Unknown fields from other are merged into this builder's set, not substituted for it.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      
      /**
       * Same rule as TestMap.isInitialized, but not cached, because the builder's field 11 map can
       * still change.
       */
      @Override
      public final boolean isInitialized() {
        for (MessageWithRequiredFields item : getRequiredMessageMap().values()) {
          if (!item.isInitialized()) {
            return false;
          }
        }
        return true;
      }
      
      /**
       * Merges what was parsed, even from a failed parse, before rethrowing. The parsed values in
       * field 11 are not checked here.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TestMap parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TestMap) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      /**
       * Null until first mutable access or merge. When it is shared with a built message it is
       * immutable, and it is copied before any change.
       */
      private MapField<
          Integer, Integer> int32ToInt32Field_;
      /**
       * Read-only access: never creates a MapField and never calls onChanged.
       */
      private MapField<Integer, Integer>
      internalGetInt32ToInt32Field() {
        if (int32ToInt32Field_ == null) {
          return MapField.emptyMapField(
              Int32ToInt32FieldDefaultEntryHolder.defaultEntry);
        }
        return int32ToInt32Field_;
      }
      /**
       * Calls onChanged, creates the MapField on first use, and copies it if it is immutable. The
       * copy keeps an earlier built message unchanged: after build(), putting key 3 here copies
       * the map, so that message still lacks key 3.
       */
      private MapField<Integer, Integer>
      internalGetMutableInt32ToInt32Field() {
        onChanged();;
        if (int32ToInt32Field_ == null) {
          int32ToInt32Field_ = MapField.newMapField(
              Int32ToInt32FieldDefaultEntryHolder.defaultEntry);
        }
        if (!int32ToInt32Field_.isMutable()) {
          int32ToInt32Field_ = int32ToInt32Field_.copy();
        }
        return int32ToInt32Field_;
      }
      
      /**
       * Read view of field 1 in the builder, empty while the field is null.
       */
      public java.util.Map<Integer, Integer> getInt32ToInt32Field() {
        return internalGetInt32ToInt32Field().getMap();
      }
      
      /**
       * Returns the live mutable map, so changes made through it land in the builder directly.
       */
      public java.util.Map<Integer, Integer> getMutableInt32ToInt32Field() {
        return internalGetMutableInt32ToInt32Field().getMutableMap();
      }
      
      /**
       * Adds every entry of values and replaces existing keys; for example, putting 1 -> 5 over 1
       * -> 2 leaves 1 -> 5.
       */
      public Builder putAllInt32ToInt32Field(
          java.util.Map<Integer, Integer> values) {
        getMutableInt32ToInt32Field().putAll(values);
        return this;
      }
      
      /**
       * Builder copy of field 2, null until first mutable access.
       */
      private MapField<
          Integer, String> int32ToStringField_;
      /**
       * Returns an empty MapField without allocating or notifying when null.
       */
      private MapField<Integer, String>
      internalGetInt32ToStringField() {
        if (int32ToStringField_ == null) {
          return MapField.emptyMapField(
              Int32ToStringFieldDefaultEntryHolder.defaultEntry);
        }
        return int32ToStringField_;
      }
      /**
       * Same create-then-copy rule as field 1; onChanged runs even when nothing is then modified.
       */
      private MapField<Integer, String>
      internalGetMutableInt32ToStringField() {
        onChanged();;
        if (int32ToStringField_ == null) {
          int32ToStringField_ = MapField.newMapField(
              Int32ToStringFieldDefaultEntryHolder.defaultEntry);
        }
        if (!int32ToStringField_.isMutable()) {
          int32ToStringField_ = int32ToStringField_.copy();
        }
        return int32ToStringField_;
      }
      
      /**
       * Read view of field 2 in the builder.
       */
      public java.util.Map<Integer, String> getInt32ToStringField() {
        return internalGetInt32ToStringField().getMap();
      }
      
      /**
       * Live mutable map of field 2.
       */
      public java.util.Map<Integer, String> getMutableInt32ToStringField() {
        return internalGetMutableInt32ToStringField().getMutableMap();
      }
      
      /**
       * Adds every entry of values to field 2, replacing existing keys.
       */
      public Builder putAllInt32ToStringField(
          java.util.Map<Integer, String> values) {
        getMutableInt32ToStringField().putAll(values);
        return this;
      }
      
      /**
       * Builder copy of field 3, null until first mutable access.
       */
      private MapField<
          Integer, ByteString> int32ToBytesField_;
      /**
       * Returns an empty MapField when null.
       */
      private MapField<Integer, ByteString>
      internalGetInt32ToBytesField() {
        if (int32ToBytesField_ == null) {
          return MapField.emptyMapField(
              Int32ToBytesFieldDefaultEntryHolder.defaultEntry);
        }
        return int32ToBytesField_;
      }
      /**
       * Creates field 3's MapField on first use and copies it when it is shared immutably with a
       * built message.
       */
      private MapField<Integer, ByteString>
      internalGetMutableInt32ToBytesField() {
        onChanged();;
        if (int32ToBytesField_ == null) {
          int32ToBytesField_ = MapField.newMapField(
              Int32ToBytesFieldDefaultEntryHolder.defaultEntry);
        }
        if (!int32ToBytesField_.isMutable()) {
          int32ToBytesField_ = int32ToBytesField_.copy();
        }
        return int32ToBytesField_;
      }
      
      /**
       * Read view of field 3 in the builder.
       */
      public java.util.Map<Integer, ByteString> getInt32ToBytesField() {
        return internalGetInt32ToBytesField().getMap();
      }
      
      /**
       * Live mutable map of field 3; values are ByteString.
       */
      public java.util.Map<Integer, ByteString> getMutableInt32ToBytesField() {
        return internalGetMutableInt32ToBytesField().getMutableMap();
      }
      
      /**
       * Adds every entry of values to field 3.
       */
      public Builder putAllInt32ToBytesField(
          java.util.Map<Integer, ByteString> values) {
        getMutableInt32ToBytesField().putAll(values);
        return this;
      }
      
      /**
       * Builder copy of field 4, storing enum numbers rather than constants.
       */
      private MapField<
          Integer, Integer> int32ToEnumField_;
      /**
       * Returns an empty MapField when null.
       */
      private MapField<Integer, Integer>
      internalGetInt32ToEnumField() {
        if (int32ToEnumField_ == null) {
          return MapField.emptyMapField(
              Int32ToEnumFieldDefaultEntryHolder.defaultEntry);
        }
        return int32ToEnumField_;
      }
      /**
       * Creates field 4's MapField on first use and copies it when it is immutable.
       */
      private MapField<Integer, Integer>
      internalGetMutableInt32ToEnumField() {
        onChanged();;
        if (int32ToEnumField_ == null) {
          int32ToEnumField_ = MapField.newMapField(
              Int32ToEnumFieldDefaultEntryHolder.defaultEntry);
        }
        if (!int32ToEnumField_.isMutable()) {
          int32ToEnumField_ = int32ToEnumField_.copy();
        }
        return int32ToEnumField_;
      }
      
      /**
       * Read view of field 4 that converts stored numbers to EnumValue through a new MapAdapter on
       * each call.
       */
      public java.util.Map<Integer, EnumValue> getInt32ToEnumField() {
        return new Internal.MapAdapter(
                internalGetInt32ToEnumField().getMap(), int32ToEnumFieldValueConverter);
      }
      
      /**
       * Wraps the live mutable Integer map in a MapAdapter, so callers put EnumValue constants and
       * the adapter stores their numbers.
       */
      public java.util.Map<Integer, EnumValue> getMutableInt32ToEnumField() {
        return new Internal.MapAdapter(
                internalGetMutableInt32ToEnumField().getMutableMap(), int32ToEnumFieldValueConverter);
      }
      
      /**
       * Goes through the adapter, so each EnumValue is stored as its number; BAZ, for example, is
       * stored as 2.
       */
      public Builder putAllInt32ToEnumField(
          java.util.Map<Integer, EnumValue> values) {
        getMutableInt32ToEnumField().putAll(values);
        return this;
      }
      
      /**
       * Builder copy of field 5, null until first mutable access.
       */
      private MapField<
          Integer, MessageValue> int32ToMessageField_;
      /**
       * Returns an empty MapField when null.
       */
      private MapField<Integer, MessageValue>
      internalGetInt32ToMessageField() {
        if (int32ToMessageField_ == null) {
          return MapField.emptyMapField(
              Int32ToMessageFieldDefaultEntryHolder.defaultEntry);
        }
        return int32ToMessageField_;
      }
      /**
       * Creates field 5's MapField on first use and copies it when it is immutable.
       */
      private MapField<Integer, MessageValue>
      internalGetMutableInt32ToMessageField() {
        onChanged();;
        if (int32ToMessageField_ == null) {
          int32ToMessageField_ = MapField.newMapField(
              Int32ToMessageFieldDefaultEntryHolder.defaultEntry);
        }
        if (!int32ToMessageField_.isMutable()) {
          int32ToMessageField_ = int32ToMessageField_.copy();
        }
        return int32ToMessageField_;
      }
      
      /**
       * Read view of field 5 in the builder.
       */
      public java.util.Map<Integer, MessageValue> getInt32ToMessageField() {
        return internalGetInt32ToMessageField().getMap();
      }
      
      /**
       * Live mutable map of field 5; values are MessageValue messages.
       */
      public java.util.Map<Integer, MessageValue> getMutableInt32ToMessageField() {
        return internalGetMutableInt32ToMessageField().getMutableMap();
      }
      
      /**
       * Adds every entry of values to field 5, replacing existing keys.
       */
      public Builder putAllInt32ToMessageField(
          java.util.Map<Integer, MessageValue> values) {
        getMutableInt32ToMessageField().putAll(values);
        return this;
      }
      
      /**
       * Builder copy of field 6, the string-keyed map.
       */
      private MapField<
          String, Integer> stringToInt32Field_;
      /**
       * Returns an empty MapField when null.
       */
      private MapField<String, Integer>
      internalGetStringToInt32Field() {
        if (stringToInt32Field_ == null) {
          return MapField.emptyMapField(
              StringToInt32FieldDefaultEntryHolder.defaultEntry);
        }
        return stringToInt32Field_;
      }
      /**
       * Creates field 6's MapField on first use and copies it when it is immutable.
       */
      private MapField<String, Integer>
      internalGetMutableStringToInt32Field() {
        onChanged();;
        if (stringToInt32Field_ == null) {
          stringToInt32Field_ = MapField.newMapField(
              StringToInt32FieldDefaultEntryHolder.defaultEntry);
        }
        if (!stringToInt32Field_.isMutable()) {
          stringToInt32Field_ = stringToInt32Field_.copy();
        }
        return stringToInt32Field_;
      }
      
      /**
       * Read view of field 6 in the builder.
       */
      public java.util.Map<String, Integer> getStringToInt32Field() {
        return internalGetStringToInt32Field().getMap();
      }
      
      /**
       * Live mutable map of field 6.
       */
      public java.util.Map<String, Integer> getMutableStringToInt32Field() {
        return internalGetMutableStringToInt32Field().getMutableMap();
      }
      
      /**
       * Adds every entry of values to field 6.
       */
      public Builder putAllStringToInt32Field(
          java.util.Map<String, Integer> values) {
        getMutableStringToInt32Field().putAll(values);
        return this;
      }
      
      /**
       * Builder copy of field 11, whose values decide whether build() succeeds.
       */
      private MapField<
          Integer, MessageWithRequiredFields> requiredMessageMap_;
      /**
       * Returns an empty MapField when null; an empty field 11 map passes isInitialized.
       */
      private MapField<Integer, MessageWithRequiredFields>
      internalGetRequiredMessageMap() {
        if (requiredMessageMap_ == null) {
          return MapField.emptyMapField(
              RequiredMessageMapDefaultEntryHolder.defaultEntry);
        }
        return requiredMessageMap_;
      }
      /**
       * Creates field 11's MapField on first use and copies it when it is immutable.
       */
      private MapField<Integer, MessageWithRequiredFields>
      internalGetMutableRequiredMessageMap() {
        onChanged();;
        if (requiredMessageMap_ == null) {
          requiredMessageMap_ = MapField.newMapField(
              RequiredMessageMapDefaultEntryHolder.defaultEntry);
        }
        if (!requiredMessageMap_.isMutable()) {
          requiredMessageMap_ = requiredMessageMap_.copy();
        }
        return requiredMessageMap_;
      }
      
      /**
       * Read view of field 11, which the builder's isInitialized walks.
       */
      public java.util.Map<Integer, MessageWithRequiredFields> getRequiredMessageMap() {
        return internalGetRequiredMessageMap().getMap();
      }
      
      /**
       * Live mutable map of field 11. Values put here are not checked until isInitialized or
       * build().
       */
      public java.util.Map<Integer, MessageWithRequiredFields> getMutableRequiredMessageMap() {
        return internalGetMutableRequiredMessageMap().getMutableMap();
      }
      
      /**
       * Values are stored whether or not their field 1 is set; build() then fails on any that lack
       * it.
       */
      public Builder putAllRequiredMessageMap(
          java.util.Map<Integer, MessageWithRequiredFields> values) {
        getMutableRequiredMessageMap().putAll(values);
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:map_for_proto2_test.TestMap)
    }
    
    // @@protoc_insertion_point(class_scope:map_for_proto2_test.TestMap)
    private static final TestMap DEFAULT_INSTANCE;
    static {
      // All seven maps are null, so every getter returns an empty map and isInitialized returns
      // true.
      DEFAULT_INSTANCE = new TestMap();
    }
    
    public static TestMap getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Shared parser for TestMap; it unwraps the parsing constructor's RuntimeException into the
     * InvalidProtocolBufferException it carries.
     */
    @Deprecated
    public static final Parser<TestMap>
        PARSER = new AbstractParser<TestMap>() {
      @Override
      public TestMap parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new TestMap(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };
    
    /**
     * Returns the same object as PARSER.
     */
    public static Parser<TestMap> parser() {
      return PARSER;
    }
    
    @Override
    public Parser<TestMap> getParserForType() {
      return PARSER;
    }
    
    @Override
    public TestMap getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Read interface shared by MessageWithRequiredFields and its Builder.
     */
    public interface MessageWithRequiredFieldsOrBuilder extends
        MessageOrBuilder {
      
      /**
       * <code>required int32 value = 1;</code>
       */
      boolean hasValue();
      /**
       * <code>required int32 value = 1;</code>
       */
      int getValue();
    }
    
    /**
     * Read interface shared by MessageValue and its Builder.
     */
    public interface MessageValueOrBuilder extends
        MessageOrBuilder {
      
      /**
       * <code>optional int32 value = 1;</code>
       */
      boolean hasValue();
      /**
       * <code>optional int32 value = 1;</code>
       */
      int getValue();
    }
    
  }
  
  /**
   * Read interface for TestUnknownEnumValue and its Builder, exposing its one int32-to-int32 map.
   */
  public interface TestUnknownEnumValueOrBuilder extends
      // @@protoc_insertion_point(interface_extends:map_for_proto2_test.TestUnknownEnumValue)
      MessageOrBuilder {
    
    /**
     * <code>map&lt;int32, int32&gt; int32_to_int32_field = 4;</code>
     */
    java.util.Map<Integer, Integer> getInt32ToInt32Field();
  }
  /**
   * Protobuf type {@code map_for_proto2_test.TestUnknownEnumValue}
   */
  public  static final class TestUnknownEnumValue extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:map_for_proto2_test.TestUnknownEnumValue)
      TestUnknownEnumValueOrBuilder {
    // Use TestUnknownEnumValue.newBuilder() to construct.
    private TestUnknownEnumValue(GeneratedMessage.Builder<?> builder) {
      // Takes the builder's state; buildPartial then assigns the map field.
      super(builder);
    }
    /**
     * The map field starts null, which reads as empty.
     */
    private TestUnknownEnumValue() {
    }
    
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    /**
     * Accepts only tag 34 (field 4, length-delimited) and keeps any int32 value, unlike TestMap's
     * field 4, which takes only 0 to 3. Because the tags match, bytes written by this message and
     * parsed as a TestMap reach TestMap's enum branch, where values outside 0 to 3 go to unknown
     * fields.
     */
    private TestUnknownEnumValue(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 34: {
              // Bit 0x1 marks that the map was created in this parse, so later entries add to it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                int32ToInt32Field_ = MapField.newMapField(
                    Int32ToInt32FieldDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000001;
              }
              MapEntry<Integer, Integer>
              int32ToInt32Field = input.readMessage(
                  Int32ToInt32FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              // The last value wins for a repeated key; any int32 value is stored without a check.
              int32ToInt32Field_.getMutableMap().put(
                  int32ToInt32Field.getKey(), int32ToInt32Field.getValue());
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the failure with this partial message attached, for PARSER to unwrap.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Assigned on failure as well, so an unfinished message has its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // This descriptor is message type 1 of the file descriptor.
      return MapForProto2TestProto.internal_static_map_for_proto2_test_TestUnknownEnumValue_descriptor;
    }
    
    /**
     * Only field number 4 is a map here; any other number throws a RuntimeException.
     */
    @Override
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 4:
          return internalGetInt32ToInt32Field();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Binds the shared table to TestUnknownEnumValue and its Builder on first use.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MapForProto2TestProto.internal_static_map_for_proto2_test_TestUnknownEnumValue_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TestUnknownEnumValue.class, Builder.class);
    }
    
    /**
     * A separate holder from TestMap's holder of the same name, bound to this message's own entry
     * descriptor; key and value are int32 and default to 0.
     */
    private static final class Int32ToInt32FieldDefaultEntryHolder {
      static final MapEntry<
          Integer, Integer> defaultEntry =
              MapEntry.<Integer, Integer>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestUnknownEnumValue_Int32ToInt32FieldEntry_descriptor, 
                  WireFormat.FieldType.INT32,
                  0,
                  WireFormat.FieldType.INT32,
                  0);
    }
    /**
     * Null until the parse sees tag 34 or buildPartial assigns it.
     */
    private MapField<
        Integer, Integer> int32ToInt32Field_;
    /**
     * Returns an empty MapField when null.
     */
    private MapField<Integer, Integer>
    internalGetInt32ToInt32Field() {
      if (int32ToInt32Field_ == null) {
        return MapField.emptyMapField(
            Int32ToInt32FieldDefaultEntryHolder.defaultEntry);
      }
      return int32ToInt32Field_;
    }
    
    /**
     * Field number 4, the same number TestMap uses for its enum map.
     */
    public static final int INT32_TO_INT32_FIELD_FIELD_NUMBER = 4;
    /**
     * <code>map&lt;int32, int32&gt; int32_to_int32_field = 4;</code>
     */
    
    public java.util.Map<Integer, Integer> getInt32ToInt32Field() {
      // Map view of field 4, empty when never filled.
      return internalGetInt32ToInt32Field().getMap();
    }
    
    /**
     * Cached isInitialized result: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;
    @Override
    public final boolean isInitialized() {
      // There is no required field, so the first call caches 1 and every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each pair as an entry under field 4. Because the values are plain int32, a value of 9
     * is written as the varint 9, the same encoding an enum number would use.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (java.util.Map.Entry<Integer, Integer> entry
           : internalGetInt32ToInt32Field().getMap().entrySet()) {
        MapEntry<Integer, Integer>
        int32ToInt32Field = Int32ToInt32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(4, int32ToInt32Field);
      }
      unknownFields.writeTo(output);
    }
    
    /**
     * Mirrors writeTo and caches the total in memoizedSize, where -1 means not computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
    
      size = 0;
      for (java.util.Map.Entry<Integer, Integer> entry
           : internalGetInt32ToInt32Field().getMap().entrySet()) {
        MapEntry<Integer, Integer>
        int32ToInt32Field = Int32ToInt32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream
            .computeMessageSize(4, int32ToInt32Field);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
    
    /**
     * Equal when the maps and the unknown fields are equal; an object of another class goes to the
     * superclass.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TestUnknownEnumValue)) {
        return super.equals(obj);
      }
      TestUnknownEnumValue other = (TestUnknownEnumValue) obj;
    
      boolean result = true;
      result = result && internalGetInt32ToInt32Field().equals(
          other.internalGetInt32ToInt32Field());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }
    
    /**
     * An empty map adds nothing, so an empty map and a never-set one hash alike; the result is
     * cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (!internalGetInt32ToInt32Field().getMap().isEmpty()) {
        hash = (37 * hash) + INT32_TO_INT32_FIELD_FIELD_NUMBER;
        hash = (53 * hash) + internalGetInt32ToInt32Field().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * All parse overloads delegate to PARSER; with no required fields, any well-formed input is
     * accepted.
     */
    public static TestUnknownEnumValue parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TestUnknownEnumValue parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TestUnknownEnumValue parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TestUnknownEnumValue parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TestUnknownEnumValue parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TestUnknownEnumValue parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length and then one message of that many bytes.
     */
    public static TestUnknownEnumValue parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TestUnknownEnumValue parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TestUnknownEnumValue parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TestUnknownEnumValue parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Same as the static newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder gives an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's map and unknown fields into a fresh builder.
     */
    public static Builder newBuilder(TestUnknownEnumValue prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Any message other than the default instance is merged into a new Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    
    /**
     * Builder linked to a parent builder, passed to the superclass.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code map_for_proto2_test.TestUnknownEnumValue}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:map_for_proto2_test.TestUnknownEnumValue)
        TestUnknownEnumValueOrBuilder {
      /**
       * The builder reports the same descriptor as the message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestUnknownEnumValue_descriptor;
      }
      
      /**
       * Read-only reflective lookup; only field 4 is accepted.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMapField(
          int number) {
        switch (number) {
          case 4:
            return internalGetInt32ToInt32Field();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Reflective lookup for writes, which creates or copies the MapField through the mutable
       * accessor.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 4:
            return internalGetMutableInt32ToInt32Field();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Binds the shared table to TestUnknownEnumValue and this Builder on first use.
       */
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestUnknownEnumValue_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TestUnknownEnumValue.class, Builder.class);
      }
      
      /**
       * Starts with the map field null.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * Parent-linked builder; the parent is passed to the superclass.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (TestUnknownEnumValue.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Clears the map through its mutable accessor, so a map shared with a built message is
       * copied first, not emptied in place.
       */
      @Override
      public Builder clear() {
        super.clear();
        internalGetMutableInt32ToInt32Field().clear();
        return this;
      }
      
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestUnknownEnumValue_descriptor;
      }
      
      @Override
      public TestUnknownEnumValue getDefaultInstanceForType() {
        return TestUnknownEnumValue.getDefaultInstance();
      }
      
      /**
       * The initialization check always passes here, so build() returns the buildPartial result.
       */
      @Override
      public TestUnknownEnumValue build() {
        TestUnknownEnumValue result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Passes the builder's MapField to the result and marks it immutable; the next edit in the
       * builder copies it.
       */
      @Override
      public TestUnknownEnumValue buildPartial() {
        TestUnknownEnumValue result = new TestUnknownEnumValue(this);
        int from_bitField0_ = bitField0_;
        result.int32ToInt32Field_ = internalGetInt32ToInt32Field();
        result.int32ToInt32Field_.makeImmutable();
        onBuilt();
        return result;
      }
      
      /**
       * A TestUnknownEnumValue takes the typed merge; other messages use the superclass merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TestUnknownEnumValue) {
          return mergeFrom((TestUnknownEnumValue)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Skips the default instance by identity; otherwise it merges other's map and unknown fields
       * into this builder.
       */
      public Builder mergeFrom(TestUnknownEnumValue other) {
        if (other == TestUnknownEnumValue.getDefaultInstance()) return this;
        internalGetMutableInt32ToInt32Field().mergeFrom(
            other.internalGetInt32ToInt32Field());
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      
      /**
       * No required fields, so the builder is always initialized.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Merges whatever was parsed, even from a failed parse, before rethrowing.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TestUnknownEnumValue parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TestUnknownEnumValue) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      /**
       * Builder copy of field 4, null until first mutable access.
       */
      private MapField<
          Integer, Integer> int32ToInt32Field_;
      /**
       * Returns an empty MapField without allocating or notifying when null.
       */
      private MapField<Integer, Integer>
      internalGetInt32ToInt32Field() {
        if (int32ToInt32Field_ == null) {
          return MapField.emptyMapField(
              Int32ToInt32FieldDefaultEntryHolder.defaultEntry);
        }
        return int32ToInt32Field_;
      }
      /**
       * Calls onChanged, creates the MapField on first use, and copies it when it is immutable.
       */
      private MapField<Integer, Integer>
      internalGetMutableInt32ToInt32Field() {
        onChanged();;
        if (int32ToInt32Field_ == null) {
          int32ToInt32Field_ = MapField.newMapField(
              Int32ToInt32FieldDefaultEntryHolder.defaultEntry);
        }
        if (!int32ToInt32Field_.isMutable()) {
          int32ToInt32Field_ = int32ToInt32Field_.copy();
        }
        return int32ToInt32Field_;
      }
      
      /**
       * Read view of field 4 in the builder.
       */
      public java.util.Map<Integer, Integer> getInt32ToInt32Field() {
        return internalGetInt32ToInt32Field().getMap();
      }
      
      /**
       * Live mutable map of field 4; values may be any int32.
       */
      public java.util.Map<Integer, Integer> getMutableInt32ToInt32Field() {
        return internalGetMutableInt32ToInt32Field().getMutableMap();
      }
      
      /**
       * Adds every entry of values, replacing existing keys.
       */
      public Builder putAllInt32ToInt32Field(
          java.util.Map<Integer, Integer> values) {
        getMutableInt32ToInt32Field().putAll(values);
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:map_for_proto2_test.TestUnknownEnumValue)
    }
    
    // @@protoc_insertion_point(class_scope:map_for_proto2_test.TestUnknownEnumValue)
    private static final TestUnknownEnumValue DEFAULT_INSTANCE;
    static {
      // The map field is null, so the default instance serializes to no field bytes.
      DEFAULT_INSTANCE = new TestUnknownEnumValue();
    }
    
    public static TestUnknownEnumValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Shared parser; it unwraps the parsing constructor's RuntimeException into the
     * InvalidProtocolBufferException it carries.
     */
    @Deprecated
    public static final Parser<TestUnknownEnumValue>
        PARSER = new AbstractParser<TestUnknownEnumValue>() {
      @Override
      public TestUnknownEnumValue parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new TestUnknownEnumValue(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };
    
    /**
     * Returns the same object as PARSER.
     */
    public static Parser<TestUnknownEnumValue> parser() {
      return PARSER;
    }
    
    @Override
    public Parser<TestUnknownEnumValue> getParserForType() {
      return PARSER;
    }
    
    @Override
    public TestUnknownEnumValue getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    
  }
  
  /**
   * Read interface for TestRecursiveMap and its Builder: an optional int32 plus a map whose values
   * are the same message type.
   */
  public interface TestRecursiveMapOrBuilder extends
      // @@protoc_insertion_point(interface_extends:map_for_proto2_test.TestRecursiveMap)
      MessageOrBuilder {
    
    /**
     * <code>optional int32 value = 1;</code>
     */
    boolean hasValue();
    /**
     * <code>optional int32 value = 1;</code>
     */
    int getValue();
    
    /**
     * <code>map&lt;int32, .map_for_proto2_test.TestRecursiveMap&gt; recursive_map_field = 2;</code>
     */
    java.util.Map<Integer, TestRecursiveMap> getRecursiveMapField();
  }
  /**
   * Protobuf type {@code map_for_proto2_test.TestRecursiveMap}
   */
  public  static final class TestRecursiveMap extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:map_for_proto2_test.TestRecursiveMap)
      TestRecursiveMapOrBuilder {
    // Use TestRecursiveMap.newBuilder() to construct.
    private TestRecursiveMap(GeneratedMessage.Builder<?> builder) {
      // Takes the builder's state; buildPartial then assigns value, its bit and the map.
      super(builder);
    }
    /**
     * value_ starts at 0 with its bit clear, and the map starts null.
     */
    private TestRecursiveMap() {
      value_ = 0;
    }
    
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads tag 8 into value and tag 18 entries into the recursive map. Each entry's value is a
     * whole TestRecursiveMap decoded by the entry parser, so nesting depth follows the input,
     * bounded by the stream's recursion limit on nested messages.
     */
    private TestRecursiveMap(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The presence bit is set before storing, so a 0 on the wire counts as present.
              bitField0_ |= 0x00000001;
              value_ = input.readInt32();
              break;
            }
            case 18: {
              // Bit 0x2 in the parse-local word marks that the map was created; bit 0x1 of
              // bitField0_ is the value's presence bit.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                recursiveMapField_ = MapField.newMapField(
                    RecursiveMapFieldDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000002;
              }
              MapEntry<Integer, TestRecursiveMap>
              recursiveMapField = input.readMessage(
                  RecursiveMapFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              // The last nested message wins for a repeated key.
              recursiveMapField_.getMutableMap().put(
                  recursiveMapField.getKey(), recursiveMapField.getValue());
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wraps the failure with this partial message attached, for PARSER to unwrap.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Assigned on failure as well, so an unfinished message has its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // This descriptor is message type 2 of the file descriptor.
      return MapForProto2TestProto.internal_static_map_for_proto2_test_TestRecursiveMap_descriptor;
    }
    
    /**
     * Only field number 2 is a map; number 1 is a plain int32 and throws here like any other
     * number.
     */
    @Override
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 2:
          return internalGetRecursiveMapField();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Binds the shared table to TestRecursiveMap and its Builder on first use.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MapForProto2TestProto.internal_static_map_for_proto2_test_TestRecursiveMap_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TestRecursiveMap.class, Builder.class);
    }
    
    /**
     * Presence bits; 0x1 means value was set.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * <code>optional int32 value = 1;</code>
     */
    public boolean hasValue() {
      // Tests bit 0x1; false for the default instance.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 value = 1;</code>
     */
    public int getValue() {
      // Returns 0 when unset; use hasValue to tell an absent value from an explicit 0.
      return value_;
    }
    
    /**
     * Its value default is TestRecursiveMap's own default instance. Because this holder is its own
     * class, the entry is built on first use, after TestRecursiveMap's static block has set
     * DEFAULT_INSTANCE, so the default passed here is not null.
     */
    private static final class RecursiveMapFieldDefaultEntryHolder {
      static final MapEntry<
          Integer, TestRecursiveMap> defaultEntry =
              MapEntry.<Integer, TestRecursiveMap>newDefaultInstance(
                  MapForProto2TestProto.internal_static_map_for_proto2_test_TestRecursiveMap_RecursiveMapFieldEntry_descriptor, 
                  WireFormat.FieldType.INT32,
                  0,
                  WireFormat.FieldType.MESSAGE,
                  TestRecursiveMap.getDefaultInstance());
    }
    /**
     * Null until the parse sees tag 18 or buildPartial assigns it.
     */
    private MapField<
        Integer, TestRecursiveMap> recursiveMapField_;
    /**
     * Returns an empty MapField when null, which ends the recursion for leaf messages.
     */
    private MapField<Integer, TestRecursiveMap>
    internalGetRecursiveMapField() {
      if (recursiveMapField_ == null) {
        return MapField.emptyMapField(
            RecursiveMapFieldDefaultEntryHolder.defaultEntry);
      }
      return recursiveMapField_;
    }
    
    /**
     * Field number of the recursive map, used in hashCode.
     */
    public static final int RECURSIVE_MAP_FIELD_FIELD_NUMBER = 2;
    /**
     * <code>map&lt;int32, .map_for_proto2_test.TestRecursiveMap&gt; recursive_map_field = 2;</code>
     */
    
    public java.util.Map<Integer, TestRecursiveMap> getRecursiveMapField() {
      // Map view of field 2; each value can hold its own map in turn.
      return internalGetRecursiveMapField().getMap();
    }
    
    /**
     * Cached isInitialized result: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;
    @Override
    public final boolean isInitialized() {
      // There is no required field and the nested values are not checked, so the first call caches
      // 1 and every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes value first (field 1) when present, then the map entries (field 2), then the unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, value_);
      }
      // Each nested TestRecursiveMap is written whole inside its entry, so writing recurses
      // through the tree.
      for (java.util.Map.Entry<Integer, TestRecursiveMap> entry
           : internalGetRecursiveMapField().getMap().entrySet()) {
        MapEntry<Integer, TestRecursiveMap>
        recursiveMapField = RecursiveMapFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        output.writeMessage(2, recursiveMapField);
      }
      unknownFields.writeTo(output);
    }
    
    /**
     * Mirrors writeTo and caches the total in memoizedSize. computeMessageSize asks each nested
     * message for its own size, so a deep tree is measured recursively, with each level caching
     * its own result.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, value_);
      }
      for (java.util.Map.Entry<Integer, TestRecursiveMap> entry
           : internalGetRecursiveMapField().getMap().entrySet()) {
        MapEntry<Integer, TestRecursiveMap>
        recursiveMapField = RecursiveMapFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream
            .computeMessageSize(2, recursiveMapField);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
    
    /**
     * Equal when value presence and value match, the maps are equal and the unknown fields are
     * equal; comparing the maps compares the nested messages.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TestRecursiveMap)) {
        return super.equals(obj);
      }
      TestRecursiveMap other = (TestRecursiveMap) obj;
    
      boolean result = true;
      result = result && (hasValue() == other.hasValue());
      if (hasValue()) {
        result = result && (getValue()
            == other.getValue());
      }
      result = result && internalGetRecursiveMapField().equals(
          other.internalGetRecursiveMapField());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }
    
    /**
     * Mixes in field 1 when present and field 2 when the map is non-empty; the result is cached in
     * memoizedHashCode, and nested messages contribute through the map's hash.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasValue()) {
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getValue();
      }
      if (!internalGetRecursiveMapField().getMap().isEmpty()) {
        hash = (37 * hash) + RECURSIVE_MAP_FIELD_FIELD_NUMBER;
        hash = (53 * hash) + internalGetRecursiveMapField().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * All parse overloads delegate to PARSER; with no required fields, any well-formed input is
     * accepted.
     */
    public static TestRecursiveMap parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TestRecursiveMap parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TestRecursiveMap parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TestRecursiveMap parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TestRecursiveMap parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TestRecursiveMap parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length and then one message of that many bytes.
     */
    public static TestRecursiveMap parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TestRecursiveMap parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TestRecursiveMap parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TestRecursiveMap parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Same as the static newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder gives an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's value, if set, its map and its unknown fields into a fresh builder.
     */
    public static Builder newBuilder(TestRecursiveMap prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Any message other than the default instance is merged into a new Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    
    /**
     * Builder linked to a parent builder, passed to the superclass.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code map_for_proto2_test.TestRecursiveMap}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:map_for_proto2_test.TestRecursiveMap)
        TestRecursiveMapOrBuilder {
      /**
       * The builder reports the same descriptor as the message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestRecursiveMap_descriptor;
      }
      
      /**
       * Read-only reflective lookup; only field 2 is accepted.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMapField(
          int number) {
        switch (number) {
          case 2:
            return internalGetRecursiveMapField();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Reflective lookup for writes; it creates or copies the MapField through the mutable
       * accessor.
       */
      @SuppressWarnings({"rawtypes"})
      protected MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 2:
            return internalGetMutableRecursiveMapField();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Binds the shared table to TestRecursiveMap and this Builder on first use.
       */
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestRecursiveMap_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TestRecursiveMap.class, Builder.class);
      }
      
      /**
       * Starts with value 0, its bit clear and the map null.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * Parent-linked builder; the parent is passed to the superclass.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (TestRecursiveMap.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the value and its bit, then clears the map through the mutable accessor, so a map
       * shared with a built message is copied first.
       */
      @Override
      public Builder clear() {
        super.clear();
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        internalGetMutableRecursiveMapField().clear();
        return this;
      }
      
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MapForProto2TestProto.internal_static_map_for_proto2_test_TestRecursiveMap_descriptor;
      }
      
      @Override
      public TestRecursiveMap getDefaultInstanceForType() {
        return TestRecursiveMap.getDefaultInstance();
      }
      
      /**
       * The initialization check always passes, so build() returns the buildPartial result.
       */
      @Override
      public TestRecursiveMap build() {
        TestRecursiveMap result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies the presence bit and value, passes the MapField over and marks it immutable. The
       * presence word is assigned last, after the map is in place.
       */
      @Override
      public TestRecursiveMap buildPartial() {
        TestRecursiveMap result = new TestRecursiveMap(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.value_ = value_;
        result.recursiveMapField_ = internalGetRecursiveMapField();
        result.recursiveMapField_.makeImmutable();
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * A TestRecursiveMap takes the typed merge; other messages use the superclass merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TestRecursiveMap) {
          return mergeFrom((TestRecursiveMap)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Skips the default instance by identity. A set value in other overwrites this one, map
       * entries from other are merged in by key, and the unknown fields are merged.
       */
      public Builder mergeFrom(TestRecursiveMap other) {
        if (other == TestRecursiveMap.getDefaultInstance()) return this;
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        internalGetMutableRecursiveMapField().mergeFrom(
            other.internalGetRecursiveMapField());
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      
      /**
       * No required fields, so the builder is always initialized.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Merges whatever was parsed, even from a failed parse, before rethrowing.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TestRecursiveMap parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TestRecursiveMap) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits; 0x1 is set by setValue and cleared by clear and clearValue.
       */
      private int bitField0_;
      
      private int value_ ;
      /**
       * <code>optional int32 value = 1;</code>
       */
      public boolean hasValue() {
        // True once a value has been set or merged in, until the next clear.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 value = 1;</code>
       */
      public int getValue() {
        // Returns 0 while unset.
        return value_;
      }
      /**
       * <code>optional int32 value = 1;</code>
       */
      public Builder setValue(int value) {
        // Sets the presence bit, so setValue(0) still makes the value present in the built
        // message.
        bitField0_ |= 0x00000001;
        value_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 value = 1;</code>
       */
      public Builder clearValue() {
        // Clears the bit and restores 0, matching a fresh builder.
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = 0;
        onChanged();
        return this;
      }
      
      /**
       * Builder copy of the recursive map, null until first mutable access.
       */
      private MapField<
          Integer, TestRecursiveMap> recursiveMapField_;
      /**
       * Returns an empty MapField without allocating or notifying when null.
       */
      private MapField<Integer, TestRecursiveMap>
      internalGetRecursiveMapField() {
        if (recursiveMapField_ == null) {
          return MapField.emptyMapField(
              RecursiveMapFieldDefaultEntryHolder.defaultEntry);
        }
        return recursiveMapField_;
      }
      /**
       * Calls onChanged, creates the MapField on first use, and copies it when it is shared
       * immutably with a built message.
       */
      private MapField<Integer, TestRecursiveMap>
      internalGetMutableRecursiveMapField() {
        onChanged();;
        if (recursiveMapField_ == null) {
          recursiveMapField_ = MapField.newMapField(
              RecursiveMapFieldDefaultEntryHolder.defaultEntry);
        }
        if (!recursiveMapField_.isMutable()) {
          recursiveMapField_ = recursiveMapField_.copy();
        }
        return recursiveMapField_;
      }
      
      /**
       * Read view of the recursive map in the builder.
       */
      public java.util.Map<Integer, TestRecursiveMap> getRecursiveMapField() {
        return internalGetRecursiveMapField().getMap();
      }
      
      /**
       * Live mutable map. Values put here are built messages, so editing a nested level means
       * building a new value and putting it back.
       */
      public java.util.Map<Integer, TestRecursiveMap> getMutableRecursiveMapField() {
        return internalGetMutableRecursiveMapField().getMutableMap();
      }
      
      /**
       * Adds every entry of values, replacing existing keys.
       */
      public Builder putAllRecursiveMapField(
          java.util.Map<Integer, TestRecursiveMap> values) {
        getMutableRecursiveMapField().putAll(values);
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:map_for_proto2_test.TestRecursiveMap)
    }
    
    // @@protoc_insertion_point(class_scope:map_for_proto2_test.TestRecursiveMap)
    private static final TestRecursiveMap DEFAULT_INSTANCE;
    static {
      // value unset and map null; RecursiveMapFieldDefaultEntryHolder uses this object as the
      // value default of every entry.
      DEFAULT_INSTANCE = new TestRecursiveMap();
    }
    
    public static TestRecursiveMap getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Shared parser; it unwraps the parsing constructor's RuntimeException into the
     * InvalidProtocolBufferException it carries.
     */
    @Deprecated
    public static final Parser<TestRecursiveMap>
        PARSER = new AbstractParser<TestRecursiveMap>() {
      @Override
      public TestRecursiveMap parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new TestRecursiveMap(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };
    
    /**
     * Returns the same object as PARSER.
     */
    public static Parser<TestRecursiveMap> parser() {
      return PARSER;
    }
    
    @Override
    public Parser<TestRecursiveMap> getParserForType() {
      return PARSER;
    }
    
    @Override
    public TestRecursiveMap getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    
  }
  
  /**
   * Descriptors and accessor tables for every message and map-entry type, each assigned once in
   * the static block below; the nested classes read them by name.
   */
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_MessageValue_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_MessageValue_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_Int32ToInt32FieldEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_Int32ToInt32FieldEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_Int32ToStringFieldEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_Int32ToStringFieldEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_Int32ToBytesFieldEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_Int32ToBytesFieldEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_Int32ToEnumFieldEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_Int32ToEnumFieldEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_Int32ToMessageFieldEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_Int32ToMessageFieldEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_StringToInt32FieldEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_StringToInt32FieldEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestMap_RequiredMessageMapEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestMap_RequiredMessageMapEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestUnknownEnumValue_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestUnknownEnumValue_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestUnknownEnumValue_Int32ToInt32FieldEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestUnknownEnumValue_Int32ToInt32FieldEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestRecursiveMap_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestRecursiveMap_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_map_for_proto2_test_TestRecursiveMap_RecursiveMapFieldEntry_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_map_for_proto2_test_TestRecursiveMap_RecursiveMapFieldEntry_fieldAccessorTable;
  
  /**
   * Returns the file descriptor that the static block's assigner stored.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned inside the assigner's callback, and a final static could not
   * be assigned from an inner class.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the whole schema, split across string literals and passed unchanged
    // to internalBuildGeneratedFileFrom.
    String[] descriptorData = {
      "\n-com/google/protobuf/map_for_proto2_test" +
      ".proto\022\023map_for_proto2_test\"\366\t\n\007TestMap\022" +
      "Q\n\024int32_to_int32_field\030\001 \003(\01323.map_for_" +
      "proto2_test.TestMap.Int32ToInt32FieldEnt" +
      "ry\022S\n\025int32_to_string_field\030\002 \003(\01324.map_" +
      "for_proto2_test.TestMap.Int32ToStringFie" +
      "ldEntry\022Q\n\024int32_to_bytes_field\030\003 \003(\01323." +
      "map_for_proto2_test.TestMap.Int32ToBytes" +
      "FieldEntry\022O\n\023int32_to_enum_field\030\004 \003(\0132" +
      "2.map_for_proto2_test.TestMap.Int32ToEn",
      "umFieldEntry\022U\n\026int32_to_message_field\030\005 " +
      "\003(\01325.map_for_proto2_test.TestMap.Int32T" +
      "oMessageFieldEntry\022S\n\025string_to_int32_fi" +
      "eld\030\006 \003(\01324.map_for_proto2_test.TestMap." +
      "StringToInt32FieldEntry\022R\n\024required_mess" +
      "age_map\030\013 \003(\01324.map_for_proto2_test.Test" +
      "Map.RequiredMessageMapEntry\032\035\n\014MessageVa" +
      "lue\022\r\n\005value\030\001 \001(\005\0328\n\026Int32ToInt32FieldE" +
      "ntry\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\005:\0028\001\0329\n\027" +
      "Int32ToStringFieldEntry\022\013\n\003key\030\001 \001(\005\022\r\n",
      "\005value\030\002 \001(\t:\0028\001\0328\n\026Int32ToBytesFieldEnt" +
      "ry\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\014:\0028\001\032_\n\025Int" +
      "32ToEnumFieldEntry\022\013\n\003key\030\001 \001(\005\0225\n\005value" +
      "\030\002 \001(\0162&.map_for_proto2_test.TestMap.Enum" +
      "Value:\0028\001\032e\n\030Int32ToMessageFieldEntry\022\013\n" +
      "\003key\030\001 \001(\005\0228\n\005value\030\002 \001(\0132).map_for_proto" +
      "2_test.TestMap.MessageValue:\0028\001\0329\n\027Strin" +
      "gToInt32FieldEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030" +
      "\002 \001(\005:\0028\001\032*\n\031MessageWithRequiredFields\022\r" +
      "\n\005value\030\001 \002(\005\032q\n\027RequiredMessageMapEntry",
      "\022\013\n\003key\030\001 \001(\005\022E\n\005value\030\002 \001(\01326.map_for_pr" +
      "oto2_test.TestMap.MessageWithRequiredFie" +
      "lds:\0028\001\"/\n\tEnumValue\022\007\n\003FOO\020\000\022\007\n\003BAR\020\001\022\007\n" +
      "\003BAZ\020\002\022\007\n\003QUX\020\003\"\260\001\n\024TestUnknownEnumValue" +
      "\022^\n\024int32_to_int32_field\030\004 \003(\0132@.map_for" +
      "_proto2_test.TestUnknownEnumValue.Int32T" +
      "oInt32FieldEntry\0328\n\026Int32ToInt32FieldEnt" +
      "ry\022\013\n\003key\030\001 \001(\005\022\r\n\005value\030\002 \001(\005:\0028\001\"\335\001\n\020T" +
      "estRecursiveMap\022\r\n\005value\030\001 \001(\005\022Y\n\023recurs" +
      "ive_map_field\030\002 \003(\0132<.map_for_proto2_tes",
      "t.TestRecursiveMap.RecursiveMapFieldEntr" +
      "y\032_\n\026RecursiveMapFieldEntry\022\013\n\003key\030\001 \001(\005" +
      "\0224\n\005value\030\002 \001(\0132%.map_for_proto2_test.Te" +
      "stRecursiveMap:\0028\001B$\n\010map_testB\025MapForPro" +
      "to2TestProto\240\001\001"
    };
    // Receives the built FileDescriptor and stores it in descriptor; returning null means no
    // extensions are registered.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the FileDescriptor from the serialized data with no dependency files, hence the empty
    // array, and calls the assigner before returning, so getDescriptor() below is already set.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are taken by position: 0 is TestMap, 1 TestUnknownEnumValue and 2
    // TestRecursiveMap. These positions must follow the order of types in the serialized data.
    internal_static_map_for_proto2_test_TestMap_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the field names the table uses to find each field's accessors by reflection,
    // for example Int32ToInt32Field for getInt32ToInt32Field.
    internal_static_map_for_proto2_test_TestMap_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_descriptor,
        new String[] { "Int32ToInt32Field", "Int32ToStringField", "Int32ToBytesField", "Int32ToEnumField", "Int32ToMessageField", "StringToInt32Field", "RequiredMessageMap", });
    // MessageValue is nested type 0 of TestMap, the position its getDescriptor reads.
    internal_static_map_for_proto2_test_TestMap_MessageValue_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(0);
    internal_static_map_for_proto2_test_TestMap_MessageValue_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_MessageValue_descriptor,
        new String[] { "Value", });
    // The map-entry types occupy positions 1 to 6 of TestMap's nested types,
    // MessageWithRequiredFields sits at 7 between them, and RequiredMessageMapEntry is at 8.
    internal_static_map_for_proto2_test_TestMap_Int32ToInt32FieldEntry_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(1);
    // Entry accessor tables expose only Key and Value.
    internal_static_map_for_proto2_test_TestMap_Int32ToInt32FieldEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_Int32ToInt32FieldEntry_descriptor,
        new String[] { "Key", "Value", });
    internal_static_map_for_proto2_test_TestMap_Int32ToStringFieldEntry_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(2);
    internal_static_map_for_proto2_test_TestMap_Int32ToStringFieldEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_Int32ToStringFieldEntry_descriptor,
        new String[] { "Key", "Value", });
    internal_static_map_for_proto2_test_TestMap_Int32ToBytesFieldEntry_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(3);
    internal_static_map_for_proto2_test_TestMap_Int32ToBytesFieldEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_Int32ToBytesFieldEntry_descriptor,
        new String[] { "Key", "Value", });
    // The enum map's entry type is position 4, matching field 4.
    internal_static_map_for_proto2_test_TestMap_Int32ToEnumFieldEntry_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(4);
    internal_static_map_for_proto2_test_TestMap_Int32ToEnumFieldEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_Int32ToEnumFieldEntry_descriptor,
        new String[] { "Key", "Value", });
    internal_static_map_for_proto2_test_TestMap_Int32ToMessageFieldEntry_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(5);
    internal_static_map_for_proto2_test_TestMap_Int32ToMessageFieldEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_Int32ToMessageFieldEntry_descriptor,
        new String[] { "Key", "Value", });
    internal_static_map_for_proto2_test_TestMap_StringToInt32FieldEntry_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(6);
    internal_static_map_for_proto2_test_TestMap_StringToInt32FieldEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_StringToInt32FieldEntry_descriptor,
        new String[] { "Key", "Value", });
    // MessageWithRequiredFields is position 7; its table exposes its single Value field.
    internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(7);
    internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_MessageWithRequiredFields_descriptor,
        new String[] { "Value", });
    // Entry type for field 11 at position 8, whose value type is the message at position 7.
    internal_static_map_for_proto2_test_TestMap_RequiredMessageMapEntry_descriptor =
      internal_static_map_for_proto2_test_TestMap_descriptor.getNestedTypes().get(8);
    internal_static_map_for_proto2_test_TestMap_RequiredMessageMapEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestMap_RequiredMessageMapEntry_descriptor,
        new String[] { "Key", "Value", });
    // TestUnknownEnumValue is message type 1 and exposes its one map field.
    internal_static_map_for_proto2_test_TestUnknownEnumValue_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_map_for_proto2_test_TestUnknownEnumValue_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestUnknownEnumValue_descriptor,
        new String[] { "Int32ToInt32Field", });
    // Its single entry type is nested type 0.
    internal_static_map_for_proto2_test_TestUnknownEnumValue_Int32ToInt32FieldEntry_descriptor =
      internal_static_map_for_proto2_test_TestUnknownEnumValue_descriptor.getNestedTypes().get(0);
    internal_static_map_for_proto2_test_TestUnknownEnumValue_Int32ToInt32FieldEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestUnknownEnumValue_Int32ToInt32FieldEntry_descriptor,
        new String[] { "Key", "Value", });
    // TestRecursiveMap is message type 2.
    internal_static_map_for_proto2_test_TestRecursiveMap_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Exposes the int32 field and the recursive map, in field order.
    internal_static_map_for_proto2_test_TestRecursiveMap_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestRecursiveMap_descriptor,
        new String[] { "Value", "RecursiveMapField", });
    // The recursive map's entry type is nested type 0 of TestRecursiveMap.
    internal_static_map_for_proto2_test_TestRecursiveMap_RecursiveMapFieldEntry_descriptor =
      internal_static_map_for_proto2_test_TestRecursiveMap_descriptor.getNestedTypes().get(0);
    internal_static_map_for_proto2_test_TestRecursiveMap_RecursiveMapFieldEntry_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_map_for_proto2_test_TestRecursiveMap_RecursiveMapFieldEntry_descriptor,
        new String[] { "Key", "Value", });
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
