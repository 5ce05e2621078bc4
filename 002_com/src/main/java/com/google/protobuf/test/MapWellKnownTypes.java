/*
 * Holds eighteen maps, each keyed by an int32 and valued by one well-known message type (Any, Api,
 * Duration, Empty, FieldMask, SourceContext, Struct, Timestamp, Type and the nine wrapper types),
 * and provides a Builder that edits them. Bytes come in through PARSER, whose parsePartialFrom
 * runs the stream constructor; that constructor decodes each length-delimited entry into its map.
 * Bytes go out through writeTo, which rebuilds every map pair as a MapEntry under its field
 * number, and getSerializedSize counts the same bytes. Messages and builders share MapField
 * objects copy-on-write: buildPartial hands the builder's maps to the message after freezing them,
 * and the builder copies any frozen map before its next edit. Unknown fields are skipped while
 * parsing and are never stored.
 */
package com.google.protobuf.test;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Protobuf type {@code gartevo.MapWellKnownTypes}
 */
public  final class MapWellKnownTypes extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:gartevo.MapWellKnownTypes)
    MapWellKnownTypesOrBuilder {
  // Use MapWellKnownTypes.newBuilder() to construct.
  private MapWellKnownTypes(GeneratedMessage.Builder<?> builder) {
    // Only Builder.buildPartial calls this constructor. Every map field is still null when it
    // returns, and the builder assigns all eighteen right afterwards.
    super(builder);
  }
  /**
   * Leaves every map field null. The internalGet accessors read null as an empty map, so
   * DEFAULT_INSTANCE and the parse constructor both start from an all-empty message.
   */
  private MapWellKnownTypes() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always returns the empty set. The parse constructor discards unrecognised fields through
    // skipField, so a round trip through this type drops any field numbers outside 1 to 18.
    return UnknownFieldSet.getDefaultInstance();
  }
  private MapWellKnownTypes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    // One bit per map records whether that map has been allocated during this parse, in
    // field-number order: 0x1 for field 1 up to 0x20000 for field 18. A map is created only when
    // its first entry arrives, so a map missing from the input stays null and later reads as
    // empty.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, OR'd with the wire type. Every map
        // case below uses wire type 2 (length-delimited), so field n arrives as tag 8n+2.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 when the input is exhausted, which ends the message normally.
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are skipped and lost. This includes a known field number with an
            // unexpected wire type: field 1 sent as a varint has tag 8, not 10, so it lands here.
            // skipField returns false on an end-group tag, which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Field 1, the Any map: tag (1 << 3) | 2 = 10.
          case 10: {
            // On the first entry for this map in this stream, allocate a fresh mutable MapField so
            // that later entries append to it instead of replacing it.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              anyField_ = com.google.protobuf.MapField.newMapField(
                  AnyFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            // Each wire entry is a small message with the key in field 1 and the value in field 2.
            // It is parsed by the default entry's parser, so a missing key becomes 0 and a missing
            // value becomes Any's default instance.
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Any>
            anyField = input.readMessage(
                AnyFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // put replaces any earlier value, so when a key repeats in the input the last entry
            // wins. For example, entries (5, a) then (5, b) leave only 5 -> b.
            anyField_.getMutableMap().put(anyField.getKey(), anyField.getValue());
            break;
          }
          // Field 2, the Api map: tag (2 << 3) | 2 = 18. Allocation is tracked by bit 0x2, and the
          // map follows the same allocate-then-put steps as field 1.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              apiField_ = com.google.protobuf.MapField.newMapField(
                  ApiFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Api>
            apiField = input.readMessage(
                ApiFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            apiField_.getMutableMap().put(apiField.getKey(), apiField.getValue());
            break;
          }
          // Field 3, the Duration map: tag 26, allocation bit 0x4.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              durationField_ = com.google.protobuf.MapField.newMapField(
                  DurationFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000004;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Duration>
            durationField = input.readMessage(
                DurationFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            durationField_.getMutableMap().put(durationField.getKey(), durationField.getValue());
            break;
          }
          // Field 4, the Empty map: tag 34, allocation bit 0x8.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              emptyField_ = com.google.protobuf.MapField.newMapField(
                  EmptyFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000008;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Empty>
            emptyField = input.readMessage(
                EmptyFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            emptyField_.getMutableMap().put(emptyField.getKey(), emptyField.getValue());
            break;
          }
          // Field 5, the FieldMask map: tag 42, allocation bit 0x10.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              fieldMaskField_ = com.google.protobuf.MapField.newMapField(
                  FieldMaskFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000010;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.FieldMask>
            fieldMaskField = input.readMessage(
                FieldMaskFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            fieldMaskField_.getMutableMap().put(fieldMaskField.getKey(), fieldMaskField.getValue());
            break;
          }
          // Field 6, the SourceContext map: tag 50, allocation bit 0x20.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              sourceContextField_ = com.google.protobuf.MapField.newMapField(
                  SourceContextFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000020;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.SourceContext>
            sourceContextField = input.readMessage(
                SourceContextFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            sourceContextField_.getMutableMap().put(sourceContextField.getKey(), sourceContextField.getValue());
            break;
          }
          // Field 7, the Struct map: tag 58, allocation bit 0x40.
          case 58: {
            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
              structField_ = com.google.protobuf.MapField.newMapField(
                  StructFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000040;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Struct>
            structField = input.readMessage(
                StructFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            structField_.getMutableMap().put(structField.getKey(), structField.getValue());
            break;
          }
          // Field 8, the Timestamp map: tag 66, allocation bit 0x80.
          case 66: {
            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
              timestampField_ = com.google.protobuf.MapField.newMapField(
                  TimestampFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000080;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Timestamp>
            timestampField = input.readMessage(
                TimestampFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            timestampField_.getMutableMap().put(timestampField.getKey(), timestampField.getValue());
            break;
          }
          // Field 9, the Type map: tag 74, allocation bit 0x100.
          case 74: {
            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
              typeField_ = com.google.protobuf.MapField.newMapField(
                  TypeFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000100;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Type>
            typeField = input.readMessage(
                TypeFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            typeField_.getMutableMap().put(typeField.getKey(), typeField.getValue());
            break;
          }
          // Field 10, the DoubleValue map: tag 82, allocation bit 0x200.
          case 82: {
            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
              doubleField_ = com.google.protobuf.MapField.newMapField(
                  DoubleFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000200;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.DoubleValue>
            doubleField = input.readMessage(
                DoubleFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            doubleField_.getMutableMap().put(doubleField.getKey(), doubleField.getValue());
            break;
          }
          // Field 11, the FloatValue map: tag 90, allocation bit 0x400.
          case 90: {
            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
              floatField_ = com.google.protobuf.MapField.newMapField(
                  FloatFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000400;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.FloatValue>
            floatField = input.readMessage(
                FloatFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            floatField_.getMutableMap().put(floatField.getKey(), floatField.getValue());
            break;
          }
          // Field 12, the Int64Value map: tag 98, allocation bit 0x800.
          case 98: {
            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
              int64Field_ = com.google.protobuf.MapField.newMapField(
                  Int64FieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000800;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int64Value>
            int64Field = input.readMessage(
                Int64FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            int64Field_.getMutableMap().put(int64Field.getKey(), int64Field.getValue());
            break;
          }
          // Field 13, the UInt64Value map: tag 106, allocation bit 0x1000.
          case 106: {
            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
              uint64Field_ = com.google.protobuf.MapField.newMapField(
                  Uint64FieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00001000;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt64Value>
            uint64Field = input.readMessage(
                Uint64FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            uint64Field_.getMutableMap().put(uint64Field.getKey(), uint64Field.getValue());
            break;
          }
          // Field 14, the Int32Value map: tag 114, allocation bit 0x2000.
          case 114: {
            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
              int32Field_ = com.google.protobuf.MapField.newMapField(
                  Int32FieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00002000;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int32Value>
            int32Field = input.readMessage(
                Int32FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            int32Field_.getMutableMap().put(int32Field.getKey(), int32Field.getValue());
            break;
          }
          // Field 15, the UInt32Value map: tag 122, allocation bit 0x4000. This is the last tag
          // below 128, so it still fits in one varint byte.
          case 122: {
            if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
              uint32Field_ = com.google.protobuf.MapField.newMapField(
                  Uint32FieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00004000;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt32Value>
            uint32Field = input.readMessage(
                Uint32FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            uint32Field_.getMutableMap().put(uint32Field.getKey(), uint32Field.getValue());
            break;
          }
          // Field 16, the BoolValue map: tag (16 << 3) | 2 = 130. That value is above 127, so this
          // tag and every later one take two varint bytes on the wire. Allocation bit 0x8000.
          case 130: {
            if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
              boolField_ = com.google.protobuf.MapField.newMapField(
                  BoolFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00008000;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.BoolValue>
            boolField = input.readMessage(
                BoolFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            boolField_.getMutableMap().put(boolField.getKey(), boolField.getValue());
            break;
          }
          // Field 17, the StringValue map: tag 138, allocation bit 0x10000.
          case 138: {
            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
              stringField_ = com.google.protobuf.MapField.newMapField(
                  StringFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00010000;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.StringValue>
            stringField = input.readMessage(
                StringFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            stringField_.getMutableMap().put(stringField.getKey(), stringField.getValue());
            break;
          }
          // Field 18, the BytesValue map: tag 146, allocation bit 0x20000, the highest bit used.
          case 146: {
            if (!((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
              bytesField_ = com.google.protobuf.MapField.newMapField(
                  BytesFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00020000;
            }
            com.google.protobuf.MapEntry<Integer, com.google.protobuf.BytesValue>
            bytesField = input.readMessage(
                BytesFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            bytesField_.getMutableMap().put(bytesField.getKey(), bytesField.getValue());
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // This constructor declares no checked exceptions, so protobuf errors leave it wrapped in a
      // RuntimeException. The half-filled message is attached so callers can recover the entries
      // already read, and PARSER.parsePartialFrom unwraps the exception again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // A plain I/O failure becomes an InvalidProtocolBufferException that keeps only the original
      // message text, with this partial message attached. It is then wrapped the same way, so the
      // parser's unwrapping handles both kinds of failure alike.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs whether parsing finished or threw, so the partial message carried by an exception
      // goes through the same final step as a complete one.
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    // The descriptor lives in the outer class UnittestWellKnownTypes, and the Builder returns this
    // same static descriptor.
    return UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  protected com.google.protobuf.MapField internalGetMapField(
      int number) {
    // Maps a field number from 1 to 18 onto its read-only MapField for descriptor-based access.
    // Any other number, such as 0 or 19, throws. Adding a map field needs a case here, in both
    // Builder switches and in the parse constructor.
    switch (number) {
      case 1:
        return internalGetAnyField();
      case 2:
        return internalGetApiField();
      case 3:
        return internalGetDurationField();
      case 4:
        return internalGetEmptyField();
      case 5:
        return internalGetFieldMaskField();
      case 6:
        return internalGetSourceContextField();
      case 7:
        return internalGetStructField();
      case 8:
        return internalGetTimestampField();
      case 9:
        return internalGetTypeField();
      case 10:
        return internalGetDoubleField();
      case 11:
        return internalGetFloatField();
      case 12:
        return internalGetInt64Field();
      case 13:
        return internalGetUint64Field();
      case 14:
        return internalGetInt32Field();
      case 15:
        return internalGetUint32Field();
      case 16:
        return internalGetBoolField();
      case 17:
        return internalGetStringField();
      case 18:
        return internalGetBytesField();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared accessor table to this class and its
    // Builder on first use. The Builder's copy of this method passes the same pair of classes, so
    // both sides resolve fields identically.
    return UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MapWellKnownTypes.class, MapWellKnownTypes.Builder.class);
  }

  /**
   * Field numbers 1 to 18 must agree with the parse tags (8n+2), with the numbers passed to
   * writeMessage and computeMessageSize, and with the cases in internalGetMapField.
   */
  public static final int ANY_FIELD_FIELD_NUMBER = 1;
  /**
   * Holds the prototype entry for the Any map: an INT32 key that defaults to 0 and a message value
   * that defaults to Any's default instance. As a separate nested class, its static field is built
   * on first access rather than when MapWellKnownTypes itself loads.
   */
  private static final class AnyFieldDefaultEntryHolder {
    /**
     * This entry's parser reads the map pairs in the parse constructor, and its newBuilderForType
     * builds the pairs that writeTo emits and getSerializedSize counts.
     */
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Any> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Any>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_AnyFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Any.getDefaultInstance());
  }
  /**
   * Stays null when a parse saw no field-1 entries. A message produced by buildPartial always has
   * it set, possibly to an empty map.
   */
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Any> anyField_;
  /**
   * Returns an empty MapField when the field is null, so callers never see null. The same
   * null-means-empty rule applies to all eighteen maps here and again in the Builder.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Any>
  internalGetAnyField() {
    if (anyField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          AnyFieldDefaultEntryHolder.defaultEntry);
    }
    return anyField_;
  }

  /**
   * Read-only view through MapField.getMap. Edits go through the Builder's getMutableAnyField or
   * putAllAnyField.
   */
  public Map<Integer, com.google.protobuf.Any> getAnyField() {
    return internalGetAnyField().getMap();
  }

  public static final int API_FIELD_FIELD_NUMBER = 2;
  /**
   * Prototype entry for the Api map (field 2): INT32 key defaulting to 0, with the default Api as
   * the value.
   */
  private static final class ApiFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Api> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Api>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_ApiFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Api.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Api> apiField_;
  /**
   * A null Api map reads as empty, the same rule as for field 1.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Api>
  internalGetApiField() {
    if (apiField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          ApiFieldDefaultEntryHolder.defaultEntry);
    }
    return apiField_;
  }

  public Map<Integer, com.google.protobuf.Api> getApiField() {
    return internalGetApiField().getMap();
  }

  public static final int DURATION_FIELD_FIELD_NUMBER = 3;
  /**
   * Prototype entry for the Duration map (field 3): INT32 key defaulting to 0, with the default
   * Duration as the value.
   */
  private static final class DurationFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Duration> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Duration>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_DurationFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Duration.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Duration> durationField_;
  /**
   * A null Duration map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Duration>
  internalGetDurationField() {
    if (durationField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          DurationFieldDefaultEntryHolder.defaultEntry);
    }
    return durationField_;
  }

  public Map<Integer, com.google.protobuf.Duration> getDurationField() {
    return internalGetDurationField().getMap();
  }

  public static final int EMPTY_FIELD_FIELD_NUMBER = 4;
  /**
   * Prototype entry for the Empty map (field 4): INT32 key defaulting to 0, with the default Empty
   * as the value.
   */
  private static final class EmptyFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Empty> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Empty>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_EmptyFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Empty.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Empty> emptyField_;
  /**
   * A null Empty map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Empty>
  internalGetEmptyField() {
    if (emptyField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          EmptyFieldDefaultEntryHolder.defaultEntry);
    }
    return emptyField_;
  }

  public Map<Integer, com.google.protobuf.Empty> getEmptyField() {
    return internalGetEmptyField().getMap();
  }

  public static final int FIELD_MASK_FIELD_FIELD_NUMBER = 5;
  /**
   * Prototype entry for the FieldMask map (field 5): INT32 key defaulting to 0, with the default
   * FieldMask as the value.
   */
  private static final class FieldMaskFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.FieldMask> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.FieldMask>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_FieldMaskFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.FieldMask.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.FieldMask> fieldMaskField_;
  /**
   * A null FieldMask map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.FieldMask>
  internalGetFieldMaskField() {
    if (fieldMaskField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          FieldMaskFieldDefaultEntryHolder.defaultEntry);
    }
    return fieldMaskField_;
  }

  public Map<Integer, com.google.protobuf.FieldMask> getFieldMaskField() {
    return internalGetFieldMaskField().getMap();
  }

  public static final int SOURCE_CONTEXT_FIELD_FIELD_NUMBER = 6;
  /**
   * Prototype entry for the SourceContext map (field 6): INT32 key defaulting to 0, with the
   * default SourceContext as the value.
   */
  private static final class SourceContextFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.SourceContext> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.SourceContext>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_SourceContextFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.SourceContext.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.SourceContext> sourceContextField_;
  /**
   * A null SourceContext map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.SourceContext>
  internalGetSourceContextField() {
    if (sourceContextField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          SourceContextFieldDefaultEntryHolder.defaultEntry);
    }
    return sourceContextField_;
  }

  public Map<Integer, com.google.protobuf.SourceContext> getSourceContextField() {
    return internalGetSourceContextField().getMap();
  }

  public static final int STRUCT_FIELD_FIELD_NUMBER = 7;
  /**
   * Prototype entry for the Struct map (field 7): INT32 key defaulting to 0, with the default
   * Struct as the value.
   */
  private static final class StructFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Struct> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Struct>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_StructFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Struct.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Struct> structField_;
  /**
   * A null Struct map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Struct>
  internalGetStructField() {
    if (structField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          StructFieldDefaultEntryHolder.defaultEntry);
    }
    return structField_;
  }

  public Map<Integer, com.google.protobuf.Struct> getStructField() {
    return internalGetStructField().getMap();
  }

  public static final int TIMESTAMP_FIELD_FIELD_NUMBER = 8;
  /**
   * Prototype entry for the Timestamp map (field 8): INT32 key defaulting to 0, with the default
   * Timestamp as the value.
   */
  private static final class TimestampFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Timestamp> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Timestamp>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_TimestampFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Timestamp.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Timestamp> timestampField_;
  /**
   * A null Timestamp map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Timestamp>
  internalGetTimestampField() {
    if (timestampField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          TimestampFieldDefaultEntryHolder.defaultEntry);
    }
    return timestampField_;
  }

  public Map<Integer, com.google.protobuf.Timestamp> getTimestampField() {
    return internalGetTimestampField().getMap();
  }

  public static final int TYPE_FIELD_FIELD_NUMBER = 9;
  /**
   * Prototype entry for the Type map (field 9): INT32 key defaulting to 0, with the default Type
   * as the value.
   */
  private static final class TypeFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Type> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Type>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_TypeFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Type.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Type> typeField_;
  /**
   * A null Type map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Type>
  internalGetTypeField() {
    if (typeField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          TypeFieldDefaultEntryHolder.defaultEntry);
    }
    return typeField_;
  }

  public Map<Integer, com.google.protobuf.Type> getTypeField() {
    return internalGetTypeField().getMap();
  }

  public static final int DOUBLE_FIELD_FIELD_NUMBER = 10;
  /**
   * Prototype entry for the DoubleValue map (field 10): INT32 key defaulting to 0, with the
   * default DoubleValue as the value.
   */
  private static final class DoubleFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.DoubleValue> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.DoubleValue>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_DoubleFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.DoubleValue.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.DoubleValue> doubleField_;
  /**
   * A null DoubleValue map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.DoubleValue>
  internalGetDoubleField() {
    if (doubleField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          DoubleFieldDefaultEntryHolder.defaultEntry);
    }
    return doubleField_;
  }

  public Map<Integer, com.google.protobuf.DoubleValue> getDoubleField() {
    return internalGetDoubleField().getMap();
  }

  public static final int FLOAT_FIELD_FIELD_NUMBER = 11;
  /**
   * Prototype entry for the FloatValue map (field 11): INT32 key defaulting to 0, with the default
   * FloatValue as the value.
   */
  private static final class FloatFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.FloatValue> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.FloatValue>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_FloatFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.FloatValue.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.FloatValue> floatField_;
  /**
   * A null FloatValue map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.FloatValue>
  internalGetFloatField() {
    if (floatField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          FloatFieldDefaultEntryHolder.defaultEntry);
    }
    return floatField_;
  }

  public Map<Integer, com.google.protobuf.FloatValue> getFloatField() {
    return internalGetFloatField().getMap();
  }

  public static final int INT64_FIELD_FIELD_NUMBER = 12;
  /**
   * Prototype entry for the Int64Value map (field 12): INT32 key defaulting to 0, with the default
   * Int64Value as the value.
   */
  private static final class Int64FieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Int64Value> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Int64Value>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_Int64FieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Int64Value.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Int64Value> int64Field_;
  /**
   * A null Int64Value map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Int64Value>
  internalGetInt64Field() {
    if (int64Field_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          Int64FieldDefaultEntryHolder.defaultEntry);
    }
    return int64Field_;
  }

  public Map<Integer, com.google.protobuf.Int64Value> getInt64Field() {
    return internalGetInt64Field().getMap();
  }

  public static final int UINT64_FIELD_FIELD_NUMBER = 13;
  /**
   * Prototype entry for the UInt64Value map (field 13): INT32 key defaulting to 0, with the
   * default UInt64Value as the value.
   */
  private static final class Uint64FieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.UInt64Value> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.UInt64Value>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_Uint64FieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.UInt64Value.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.UInt64Value> uint64Field_;
  /**
   * A null UInt64Value map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.UInt64Value>
  internalGetUint64Field() {
    if (uint64Field_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          Uint64FieldDefaultEntryHolder.defaultEntry);
    }
    return uint64Field_;
  }

  public Map<Integer, com.google.protobuf.UInt64Value> getUint64Field() {
    return internalGetUint64Field().getMap();
  }

  public static final int INT32_FIELD_FIELD_NUMBER = 14;
  /**
   * Prototype entry for the Int32Value map (field 14): INT32 key defaulting to 0, with the default
   * Int32Value as the value.
   */
  private static final class Int32FieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Int32Value> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.Int32Value>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_Int32FieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Int32Value.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.Int32Value> int32Field_;
  /**
   * A null Int32Value map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.Int32Value>
  internalGetInt32Field() {
    if (int32Field_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          Int32FieldDefaultEntryHolder.defaultEntry);
    }
    return int32Field_;
  }

  public Map<Integer, com.google.protobuf.Int32Value> getInt32Field() {
    return internalGetInt32Field().getMap();
  }

  public static final int UINT32_FIELD_FIELD_NUMBER = 15;
  /**
   * Prototype entry for the UInt32Value map (field 15): INT32 key defaulting to 0, with the
   * default UInt32Value as the value.
   */
  private static final class Uint32FieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.UInt32Value> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.UInt32Value>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_Uint32FieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.UInt32Value.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.UInt32Value> uint32Field_;
  /**
   * A null UInt32Value map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.UInt32Value>
  internalGetUint32Field() {
    if (uint32Field_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          Uint32FieldDefaultEntryHolder.defaultEntry);
    }
    return uint32Field_;
  }

  public Map<Integer, com.google.protobuf.UInt32Value> getUint32Field() {
    return internalGetUint32Field().getMap();
  }

  public static final int BOOL_FIELD_FIELD_NUMBER = 16;
  /**
   * Prototype entry for the BoolValue map (field 16): INT32 key defaulting to 0, with the default
   * BoolValue as the value.
   */
  private static final class BoolFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.BoolValue> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.BoolValue>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_BoolFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.BoolValue.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.BoolValue> boolField_;
  /**
   * A null BoolValue map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.BoolValue>
  internalGetBoolField() {
    if (boolField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          BoolFieldDefaultEntryHolder.defaultEntry);
    }
    return boolField_;
  }

  public Map<Integer, com.google.protobuf.BoolValue> getBoolField() {
    return internalGetBoolField().getMap();
  }

  public static final int STRING_FIELD_FIELD_NUMBER = 17;
  /**
   * Prototype entry for the StringValue map (field 17): INT32 key defaulting to 0, with the
   * default StringValue as the value.
   */
  private static final class StringFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.StringValue> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.StringValue>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_StringFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.StringValue.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.StringValue> stringField_;
  /**
   * A null StringValue map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.StringValue>
  internalGetStringField() {
    if (stringField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          StringFieldDefaultEntryHolder.defaultEntry);
    }
    return stringField_;
  }

  public Map<Integer, com.google.protobuf.StringValue> getStringField() {
    return internalGetStringField().getMap();
  }

  public static final int BYTES_FIELD_FIELD_NUMBER = 18;
  /**
   * Prototype entry for the BytesValue map (field 18): INT32 key defaulting to 0, with the default
   * BytesValue as the value.
   */
  private static final class BytesFieldDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.BytesValue> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, com.google.protobuf.BytesValue>newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_BytesFieldEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.BytesValue.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      Integer, com.google.protobuf.BytesValue> bytesField_;
  /**
   * A null BytesValue map reads as empty.
   */
  private com.google.protobuf.MapField<Integer, com.google.protobuf.BytesValue>
  internalGetBytesField() {
    if (bytesField_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          BytesFieldDefaultEntryHolder.defaultEntry);
    }
    return bytesField_;
  }

  public Map<Integer, com.google.protobuf.BytesValue> getBytesField() {
    return internalGetBytesField().getMap();
  }

  /**
   * Caches the result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;

  /**
   * No map here holds required fields to check, so the first call records 1 and every later call
   * answers true from the cache.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the maps in field-number order, 1 through 18. Within one map, entries follow the
   * iteration order of getMap's entry set. Each pair is rebuilt as a MapEntry and written as one
   * length-delimited message, so an empty map writes nothing at all.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // internalGetAnyField returns an empty map when the field is null, so this loop simply does
    // not run for a missing map instead of failing.
    for (java.util.Map.Entry<Integer, com.google.protobuf.Any> entry
         : internalGetAnyField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Any>
      anyField = AnyFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // Emits tag 10, then the entry's length, then the entry itself. getSerializedSize counts
      // exactly these bytes for the same pair.
      output.writeMessage(1, anyField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Api> entry
         : internalGetApiField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Api>
      apiField = ApiFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(2, apiField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Duration> entry
         : internalGetDurationField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Duration>
      durationField = DurationFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(3, durationField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Empty> entry
         : internalGetEmptyField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Empty>
      emptyField = EmptyFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(4, emptyField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.FieldMask> entry
         : internalGetFieldMaskField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.FieldMask>
      fieldMaskField = FieldMaskFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(5, fieldMaskField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.SourceContext> entry
         : internalGetSourceContextField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.SourceContext>
      sourceContextField = SourceContextFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(6, sourceContextField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Struct> entry
         : internalGetStructField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Struct>
      structField = StructFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(7, structField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Timestamp> entry
         : internalGetTimestampField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Timestamp>
      timestampField = TimestampFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(8, timestampField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Type> entry
         : internalGetTypeField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Type>
      typeField = TypeFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(9, typeField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.DoubleValue> entry
         : internalGetDoubleField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.DoubleValue>
      doubleField = DoubleFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(10, doubleField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.FloatValue> entry
         : internalGetFloatField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.FloatValue>
      floatField = FloatFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(11, floatField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Int64Value> entry
         : internalGetInt64Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int64Value>
      int64Field = Int64FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(12, int64Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.UInt64Value> entry
         : internalGetUint64Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt64Value>
      uint64Field = Uint64FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(13, uint64Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Int32Value> entry
         : internalGetInt32Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int32Value>
      int32Field = Int32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(14, int32Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.UInt32Value> entry
         : internalGetUint32Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt32Value>
      uint32Field = Uint32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(15, uint32Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.BoolValue> entry
         : internalGetBoolField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.BoolValue>
      boolField = BoolFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // Field 16's tag, 130, is the first tag here that takes two bytes. computeMessageSize
      // accounts for that, so the two methods stay in agreement.
      output.writeMessage(16, boolField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.StringValue> entry
         : internalGetStringField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.StringValue>
      stringField = StringFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(17, stringField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.BytesValue> entry
         : internalGetBytesField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.BytesValue>
      bytesField = BytesFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // Field 18 is written last and is the highest field number in this message.
      output.writeMessage(18, bytesField);
    }
  }

  public int getSerializedSize() {
    // memoizedSize, held in the base class, is -1 until the first call. After that, the cached
    // total comes back without rebuilding any entry.
    int size = memoizedSize;
    if (size != -1) return size;

    // With all eighteen maps empty the total stays 0, which matches writeTo writing no bytes.
    size = 0;
    for (java.util.Map.Entry<Integer, com.google.protobuf.Any> entry
         : internalGetAnyField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Any>
      anyField = AnyFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // computeMessageSize adds the tag size, the varint length prefix and the entry's own size.
      // This mirrors the writeMessage call in writeTo for the same pair.
      size += CodedOutputStream.computeMessageSize(1, anyField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Api> entry
         : internalGetApiField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Api>
      apiField = ApiFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(2, apiField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Duration> entry
         : internalGetDurationField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Duration>
      durationField = DurationFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(3, durationField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Empty> entry
         : internalGetEmptyField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Empty>
      emptyField = EmptyFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(4, emptyField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.FieldMask> entry
         : internalGetFieldMaskField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.FieldMask>
      fieldMaskField = FieldMaskFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(5, fieldMaskField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.SourceContext> entry
         : internalGetSourceContextField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.SourceContext>
      sourceContextField = SourceContextFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(6, sourceContextField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Struct> entry
         : internalGetStructField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Struct>
      structField = StructFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(7, structField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Timestamp> entry
         : internalGetTimestampField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Timestamp>
      timestampField = TimestampFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(8, timestampField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Type> entry
         : internalGetTypeField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Type>
      typeField = TypeFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(9, typeField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.DoubleValue> entry
         : internalGetDoubleField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.DoubleValue>
      doubleField = DoubleFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(10, doubleField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.FloatValue> entry
         : internalGetFloatField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.FloatValue>
      floatField = FloatFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(11, floatField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Int64Value> entry
         : internalGetInt64Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int64Value>
      int64Field = Int64FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(12, int64Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.UInt64Value> entry
         : internalGetUint64Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt64Value>
      uint64Field = Uint64FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(13, uint64Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Int32Value> entry
         : internalGetInt32Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int32Value>
      int32Field = Int32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(14, int32Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.UInt32Value> entry
         : internalGetUint32Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt32Value>
      uint32Field = Uint32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(15, uint32Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.BoolValue> entry
         : internalGetBoolField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.BoolValue>
      boolField = BoolFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(16, boolField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.StringValue> entry
         : internalGetStringField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.StringValue>
      stringField = StringFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(17, stringField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.BytesValue> entry
         : internalGetBytesField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.BytesValue>
      bytesField = BytesFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(18, bytesField);
    }
    // The sum is cached so later calls skip the eighteen loops.
    memoizedSize = size;
    return size;
  }

  public static MapWellKnownTypes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every static parse overload hands its input to PARSER, which also checks that the result is
    // initialised. That check always passes for this type, so only malformed input or an I/O
    // failure makes these throw.
    return PARSER.parseFrom(data);
  }
  public static MapWellKnownTypes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed through to each entry parse, but the entries hold only int32 keys and
    // well-known values and read no extensions here.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MapWellKnownTypes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MapWellKnownTypes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MapWellKnownTypes parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MapWellKnownTypes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length and then parse exactly that many bytes, so
   * several messages can sit back to back in one stream.
   */
  public static MapWellKnownTypes parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MapWellKnownTypes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MapWellKnownTypes parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MapWellKnownTypes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Instance-level route to a blank builder; it ignores this message's contents.
   */
  public MapWellKnownTypes.Builder newBuilderForType() { return newBuilder(); }
  public static MapWellKnownTypes.Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, which toBuilder turns into a blank Builder without merging
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static MapWellKnownTypes.Builder newBuilder(MapWellKnownTypes prototype) {
    // Copies the prototype's maps into a fresh builder. mergeFrom returns at once if the prototype
    // is the default instance.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public MapWellKnownTypes.Builder toBuilder() {
    // Skips the merge for DEFAULT_INSTANCE because its maps are all empty. Any other message is
    // merged into a new builder through Builder.mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new MapWellKnownTypes.Builder() : new MapWellKnownTypes.Builder().mergeFrom(this);
  }

  @Override
  protected MapWellKnownTypes.Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward through onChanged, so an enclosing
    // builder sees edits made here.
    MapWellKnownTypes.Builder builder = new MapWellKnownTypes.Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code gartevo.MapWellKnownTypes}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<MapWellKnownTypes.Builder> implements
      // @@protoc_insertion_point(builder_implements:gartevo.MapWellKnownTypes)
      MapWellKnownTypesOrBuilder {
    /**
     * Returns the same static descriptor as the message class's getDescriptor.
     */
    public static final  com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
    return UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapField internalGetMapField(
        int number) {
      // Read-only lookup by field number for descriptor-based getters. It uses the same numbering,
      // and the same exception for numbers outside 1 to 18, as the message's version.
      switch (number) {
        case 1:
          return internalGetAnyField();
        case 2:
          return internalGetApiField();
        case 3:
          return internalGetDurationField();
        case 4:
          return internalGetEmptyField();
        case 5:
          return internalGetFieldMaskField();
        case 6:
          return internalGetSourceContextField();
        case 7:
          return internalGetStructField();
        case 8:
          return internalGetTimestampField();
        case 9:
          return internalGetTypeField();
        case 10:
          return internalGetDoubleField();
        case 11:
          return internalGetFloatField();
        case 12:
          return internalGetInt64Field();
        case 13:
          return internalGetUint64Field();
        case 14:
          return internalGetInt32Field();
        case 15:
          return internalGetUint32Field();
        case 16:
          return internalGetBoolField();
        case 17:
          return internalGetStringField();
        case 18:
          return internalGetBytesField();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapField internalGetMutableMapField(
        int number) {
      // Mutable lookup for descriptor-based setters. Each case goes through internalGetMutableX,
      // so merely asking for a map marks the builder changed and unshares that map, even if
      // nothing is then written.
      switch (number) {
        case 1:
          return internalGetMutableAnyField();
        case 2:
          return internalGetMutableApiField();
        case 3:
          return internalGetMutableDurationField();
        case 4:
          return internalGetMutableEmptyField();
        case 5:
          return internalGetMutableFieldMaskField();
        case 6:
          return internalGetMutableSourceContextField();
        case 7:
          return internalGetMutableStructField();
        case 8:
          return internalGetMutableTimestampField();
        case 9:
          return internalGetMutableTypeField();
        case 10:
          return internalGetMutableDoubleField();
        case 11:
          return internalGetMutableFloatField();
        case 12:
          return internalGetMutableInt64Field();
        case 13:
          return internalGetMutableUint64Field();
        case 14:
          return internalGetMutableInt32Field();
        case 15:
          return internalGetMutableUint32Field();
        case 16:
          return internalGetMutableBoolField();
        case 17:
          return internalGetMutableStringField();
        case 18:
          return internalGetMutableBytesField();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the same accessor table to the same class pair as the message side.
      return UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MapWellKnownTypes.class, MapWellKnownTypes.Builder.class);
    }

    // Construct using MapWellKnownTypes.newBuilder()
    private Builder() {
      // Allocates nothing up front. Each map stays null until its first mutable access.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent receives this builder's change notifications.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (MapWellKnownTypes.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Clears each map through its mutable accessor, which first copies any map still frozen by a
     * previous build. Clearing therefore empties only the builder's own copy and never a message
     * built earlier.
     */
    public MapWellKnownTypes.Builder clear() {
      // The base class resets its own state before the eighteen maps are emptied.
      super.clear();
      internalGetMutableAnyField().clear();
      internalGetMutableApiField().clear();
      internalGetMutableDurationField().clear();
      internalGetMutableEmptyField().clear();
      internalGetMutableFieldMaskField().clear();
      internalGetMutableSourceContextField().clear();
      internalGetMutableStructField().clear();
      internalGetMutableTimestampField().clear();
      internalGetMutableTypeField().clear();
      internalGetMutableDoubleField().clear();
      internalGetMutableFloatField().clear();
      internalGetMutableInt64Field().clear();
      internalGetMutableUint64Field().clear();
      internalGetMutableInt32Field().clear();
      internalGetMutableUint32Field().clear();
      internalGetMutableBoolField().clear();
      internalGetMutableStringField().clear();
      internalGetMutableBytesField().clear();
      return this;
    }

    public  com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      // Same descriptor as the message class.
      return UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_descriptor;
    }

    public MapWellKnownTypes getDefaultInstanceForType() {
      // The default instance is the message with all eighteen maps empty.
      return MapWellKnownTypes.getDefaultInstance();
    }

    /**
     * Calls buildPartial and then checks initialisation. Since isInitialized always reports true
     * for this type, build and buildPartial return the same kind of result.
     */
    public MapWellKnownTypes build() {
      MapWellKnownTypes result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public MapWellKnownTypes buildPartial() {
      // The new message starts with null maps. Each assign-then-freeze pair below hands it one of
      // the builder's maps.
      MapWellKnownTypes result = new MapWellKnownTypes(this);
      int from_bitField0_ = bitField0_;
      // The message takes the very MapField the builder holds, or an empty one if the builder
      // never touched this map. makeImmutable then freezes it, so the builder's next
      // internalGetMutableAnyField sees isMutable false and copies before editing. Without the
      // freeze, a later put on the builder would show up inside the already built message.
      result.anyField_ = internalGetAnyField();
      result.anyField_.makeImmutable();
      result.apiField_ = internalGetApiField();
      result.apiField_.makeImmutable();
      result.durationField_ = internalGetDurationField();
      result.durationField_.makeImmutable();
      result.emptyField_ = internalGetEmptyField();
      result.emptyField_.makeImmutable();
      result.fieldMaskField_ = internalGetFieldMaskField();
      result.fieldMaskField_.makeImmutable();
      result.sourceContextField_ = internalGetSourceContextField();
      result.sourceContextField_.makeImmutable();
      result.structField_ = internalGetStructField();
      result.structField_.makeImmutable();
      result.timestampField_ = internalGetTimestampField();
      result.timestampField_.makeImmutable();
      result.typeField_ = internalGetTypeField();
      result.typeField_.makeImmutable();
      result.doubleField_ = internalGetDoubleField();
      result.doubleField_.makeImmutable();
      result.floatField_ = internalGetFloatField();
      result.floatField_.makeImmutable();
      result.int64Field_ = internalGetInt64Field();
      result.int64Field_.makeImmutable();
      result.uint64Field_ = internalGetUint64Field();
      result.uint64Field_.makeImmutable();
      result.int32Field_ = internalGetInt32Field();
      result.int32Field_.makeImmutable();
      result.uint32Field_ = internalGetUint32Field();
      result.uint32Field_.makeImmutable();
      result.boolField_ = internalGetBoolField();
      result.boolField_.makeImmutable();
      result.stringField_ = internalGetStringField();
      result.stringField_.makeImmutable();
      result.bytesField_ = internalGetBytesField();
      result.bytesField_.makeImmutable();
      // onBuilt marks the builder clean in the base class, so the next edit again reports a change
      // to any parent.
      onBuilt();
      return result;
    }

    /**
     * A message of this exact type takes the typed merge path. Any other Message is merged field
     * by field through descriptors by the base class.
     */
    public MapWellKnownTypes.Builder mergeFrom(Message other) {
      if (other instanceof MapWellKnownTypes) {
        return mergeFrom((MapWellKnownTypes)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public MapWellKnownTypes.Builder mergeFrom(MapWellKnownTypes other) {
      // Merging the default instance changes nothing. Returning early also avoids marking the
      // builder changed and avoids unsharing any of its maps.
      if (other == MapWellKnownTypes.getDefaultInstance()) return this;
      // MapField.mergeFrom adds every pair from the other message's map. When a key exists on both
      // sides, the other message's value replaces this builder's: builder {1: a} merged with {1:
      // b, 2: c} becomes {1: b, 2: c}.
      internalGetMutableAnyField().mergeFrom(
          other.internalGetAnyField());
      internalGetMutableApiField().mergeFrom(
          other.internalGetApiField());
      internalGetMutableDurationField().mergeFrom(
          other.internalGetDurationField());
      internalGetMutableEmptyField().mergeFrom(
          other.internalGetEmptyField());
      internalGetMutableFieldMaskField().mergeFrom(
          other.internalGetFieldMaskField());
      internalGetMutableSourceContextField().mergeFrom(
          other.internalGetSourceContextField());
      internalGetMutableStructField().mergeFrom(
          other.internalGetStructField());
      internalGetMutableTimestampField().mergeFrom(
          other.internalGetTimestampField());
      internalGetMutableTypeField().mergeFrom(
          other.internalGetTypeField());
      internalGetMutableDoubleField().mergeFrom(
          other.internalGetDoubleField());
      internalGetMutableFloatField().mergeFrom(
          other.internalGetFloatField());
      internalGetMutableInt64Field().mergeFrom(
          other.internalGetInt64Field());
      internalGetMutableUint64Field().mergeFrom(
          other.internalGetUint64Field());
      internalGetMutableInt32Field().mergeFrom(
          other.internalGetInt32Field());
      internalGetMutableUint32Field().mergeFrom(
          other.internalGetUint32Field());
      internalGetMutableBoolField().mergeFrom(
          other.internalGetBoolField());
      internalGetMutableStringField().mergeFrom(
          other.internalGetStringField());
      internalGetMutableBytesField().mergeFrom(
          other.internalGetBytesField());
      // Reports the change to any parent once more after all maps are merged.
      onChanged();;
      return this;
    }

    public final boolean isInitialized() {
      // No map value here carries required fields, so a builder is always ready to build.
      return true;
    }

    /**
     * Parses a whole message into a temporary and then merges it into this builder. On a parse
     * error, the finally block merges the partial message taken from the exception before the
     * exception propagates, so entries read before the fault stay in this builder.
     */
    public MapWellKnownTypes.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MapWellKnownTypes parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message was attached by the parse constructor before it wrapped the error.
        // It may be null, which the finally block checks for.
        parsedMessage = (MapWellKnownTypes) e.getUnfinishedMessage();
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
     * The builder's own map for field 1. It is null until first mutable access, and after
     * buildPartial it is the same frozen object the built message holds.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Any> anyField_;
    /**
     * Read path: it never allocates or copies, so reading a map neither marks the builder changed
     * nor breaks sharing with a built message.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Any>
    internalGetAnyField() {
      if (anyField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            AnyFieldDefaultEntryHolder.defaultEntry);
      }
      return anyField_;
    }
    /**
     * Write path: marks the builder changed, allocates the map if it is null, and replaces a
     * frozen map with a mutable copy. The MapField it returns can always be edited without
     * touching any message built earlier.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Any>
    internalGetMutableAnyField() {
      // Runs before the map is touched, so a parent learns of the change even if the caller then
      // makes no edit.
      onChanged();;
      if (anyField_ == null) {
        anyField_ = com.google.protobuf.MapField.newMapField(
            AnyFieldDefaultEntryHolder.defaultEntry);
      }
      if (!anyField_.isMutable()) {
        // After buildPartial froze the shared map, copy gives this builder a private map again.
        anyField_ = anyField_.copy();
      }
      return anyField_;
    }

    /**
     * Read-only view; edits must go through getMutableAnyField or putAllAnyField.
     */
    public Map<Integer, com.google.protobuf.Any> getAnyField() {
      return internalGetAnyField().getMap();
    }
    public Map<Integer, com.google.protobuf.Any>
    getMutableAnyField() {
      // Returns the live map backing this builder, so a put through it edits the field directly.
      // Fetch it again after a build rather than keeping it, because building freezes the MapField
      // it came from.
      return internalGetMutableAnyField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllAnyField(
        Map<Integer, com.google.protobuf.Any> values) {
      // putAll follows Map semantics: keys already present take the new value and all other keys
      // are kept.
      getMutableAnyField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 2. It is null until first written and shared with the message after a
     * build, like the Any map.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Api> apiField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Api>
    internalGetApiField() {
      if (apiField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            ApiFieldDefaultEntryHolder.defaultEntry);
      }
      return apiField_;
    }
    /**
     * Write path for the Api map. It marks the builder changed, allocates a missing map and copies
     * a frozen one before handing it out.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Api>
    internalGetMutableApiField() {
      onChanged();;
      if (apiField_ == null) {
        apiField_ = com.google.protobuf.MapField.newMapField(
            ApiFieldDefaultEntryHolder.defaultEntry);
      }
      if (!apiField_.isMutable()) {
        apiField_ = apiField_.copy();
      }
      return apiField_;
    }

    public Map<Integer, com.google.protobuf.Api> getApiField() {
      return internalGetApiField().getMap();
    }
    public Map<Integer, com.google.protobuf.Api>
    getMutableApiField() {
      return internalGetMutableApiField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllApiField(
        Map<Integer, com.google.protobuf.Api> values) {
      // Adds or overwrites Api entries by key through the mutable map.
      getMutableApiField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 3, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Duration> durationField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Duration>
    internalGetDurationField() {
      if (durationField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            DurationFieldDefaultEntryHolder.defaultEntry);
      }
      return durationField_;
    }
    /**
     * Write path for the Duration map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Duration>
    internalGetMutableDurationField() {
      onChanged();;
      if (durationField_ == null) {
        durationField_ = com.google.protobuf.MapField.newMapField(
            DurationFieldDefaultEntryHolder.defaultEntry);
      }
      if (!durationField_.isMutable()) {
        durationField_ = durationField_.copy();
      }
      return durationField_;
    }

    public Map<Integer, com.google.protobuf.Duration> getDurationField() {
      return internalGetDurationField().getMap();
    }
    public Map<Integer, com.google.protobuf.Duration>
    getMutableDurationField() {
      return internalGetMutableDurationField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllDurationField(
        Map<Integer, com.google.protobuf.Duration> values) {
      // Adds or overwrites Duration entries by key.
      getMutableDurationField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 4, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Empty> emptyField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Empty>
    internalGetEmptyField() {
      if (emptyField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            EmptyFieldDefaultEntryHolder.defaultEntry);
      }
      return emptyField_;
    }
    /**
     * Write path for the Empty map: marks the builder changed, allocates a missing map and copies
     * a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Empty>
    internalGetMutableEmptyField() {
      onChanged();;
      if (emptyField_ == null) {
        emptyField_ = com.google.protobuf.MapField.newMapField(
            EmptyFieldDefaultEntryHolder.defaultEntry);
      }
      if (!emptyField_.isMutable()) {
        emptyField_ = emptyField_.copy();
      }
      return emptyField_;
    }

    public Map<Integer, com.google.protobuf.Empty> getEmptyField() {
      return internalGetEmptyField().getMap();
    }
    public Map<Integer, com.google.protobuf.Empty>
    getMutableEmptyField() {
      return internalGetMutableEmptyField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllEmptyField(
        Map<Integer, com.google.protobuf.Empty> values) {
      // Adds or overwrites Empty entries by key.
      getMutableEmptyField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 5, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.FieldMask> fieldMaskField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.FieldMask>
    internalGetFieldMaskField() {
      if (fieldMaskField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            FieldMaskFieldDefaultEntryHolder.defaultEntry);
      }
      return fieldMaskField_;
    }
    /**
     * Write path for the FieldMask map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.FieldMask>
    internalGetMutableFieldMaskField() {
      onChanged();;
      if (fieldMaskField_ == null) {
        fieldMaskField_ = com.google.protobuf.MapField.newMapField(
            FieldMaskFieldDefaultEntryHolder.defaultEntry);
      }
      if (!fieldMaskField_.isMutable()) {
        fieldMaskField_ = fieldMaskField_.copy();
      }
      return fieldMaskField_;
    }

    public Map<Integer, com.google.protobuf.FieldMask> getFieldMaskField() {
      return internalGetFieldMaskField().getMap();
    }
    public Map<Integer, com.google.protobuf.FieldMask>
    getMutableFieldMaskField() {
      return internalGetMutableFieldMaskField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllFieldMaskField(
        Map<Integer, com.google.protobuf.FieldMask> values) {
      // Adds or overwrites FieldMask entries by key.
      getMutableFieldMaskField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 6, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.SourceContext> sourceContextField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.SourceContext>
    internalGetSourceContextField() {
      if (sourceContextField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            SourceContextFieldDefaultEntryHolder.defaultEntry);
      }
      return sourceContextField_;
    }
    /**
     * Write path for the SourceContext map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.SourceContext>
    internalGetMutableSourceContextField() {
      onChanged();;
      if (sourceContextField_ == null) {
        sourceContextField_ = com.google.protobuf.MapField.newMapField(
            SourceContextFieldDefaultEntryHolder.defaultEntry);
      }
      if (!sourceContextField_.isMutable()) {
        sourceContextField_ = sourceContextField_.copy();
      }
      return sourceContextField_;
    }

    public Map<Integer, com.google.protobuf.SourceContext> getSourceContextField() {
      return internalGetSourceContextField().getMap();
    }
    public Map<Integer, com.google.protobuf.SourceContext>
    getMutableSourceContextField() {
      return internalGetMutableSourceContextField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllSourceContextField(
        Map<Integer, com.google.protobuf.SourceContext> values) {
      // Adds or overwrites SourceContext entries by key.
      getMutableSourceContextField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 7, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Struct> structField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Struct>
    internalGetStructField() {
      if (structField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            StructFieldDefaultEntryHolder.defaultEntry);
      }
      return structField_;
    }
    /**
     * Write path for the Struct map: marks the builder changed, allocates a missing map and copies
     * a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Struct>
    internalGetMutableStructField() {
      onChanged();;
      if (structField_ == null) {
        structField_ = com.google.protobuf.MapField.newMapField(
            StructFieldDefaultEntryHolder.defaultEntry);
      }
      if (!structField_.isMutable()) {
        structField_ = structField_.copy();
      }
      return structField_;
    }

    public Map<Integer, com.google.protobuf.Struct> getStructField() {
      return internalGetStructField().getMap();
    }
    public Map<Integer, com.google.protobuf.Struct>
    getMutableStructField() {
      return internalGetMutableStructField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllStructField(
        Map<Integer, com.google.protobuf.Struct> values) {
      // Adds or overwrites Struct entries by key.
      getMutableStructField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 8, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Timestamp> timestampField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Timestamp>
    internalGetTimestampField() {
      if (timestampField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            TimestampFieldDefaultEntryHolder.defaultEntry);
      }
      return timestampField_;
    }
    /**
     * Write path for the Timestamp map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Timestamp>
    internalGetMutableTimestampField() {
      onChanged();;
      if (timestampField_ == null) {
        timestampField_ = com.google.protobuf.MapField.newMapField(
            TimestampFieldDefaultEntryHolder.defaultEntry);
      }
      if (!timestampField_.isMutable()) {
        timestampField_ = timestampField_.copy();
      }
      return timestampField_;
    }

    public Map<Integer, com.google.protobuf.Timestamp> getTimestampField() {
      return internalGetTimestampField().getMap();
    }
    public Map<Integer, com.google.protobuf.Timestamp>
    getMutableTimestampField() {
      return internalGetMutableTimestampField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllTimestampField(
        Map<Integer, com.google.protobuf.Timestamp> values) {
      // Adds or overwrites Timestamp entries by key.
      getMutableTimestampField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 9, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Type> typeField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Type>
    internalGetTypeField() {
      if (typeField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            TypeFieldDefaultEntryHolder.defaultEntry);
      }
      return typeField_;
    }
    /**
     * Write path for the Type map: marks the builder changed, allocates a missing map and copies a
     * frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Type>
    internalGetMutableTypeField() {
      onChanged();;
      if (typeField_ == null) {
        typeField_ = com.google.protobuf.MapField.newMapField(
            TypeFieldDefaultEntryHolder.defaultEntry);
      }
      if (!typeField_.isMutable()) {
        typeField_ = typeField_.copy();
      }
      return typeField_;
    }

    public Map<Integer, com.google.protobuf.Type> getTypeField() {
      return internalGetTypeField().getMap();
    }
    public Map<Integer, com.google.protobuf.Type>
    getMutableTypeField() {
      return internalGetMutableTypeField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllTypeField(
        Map<Integer, com.google.protobuf.Type> values) {
      // Adds or overwrites Type entries by key.
      getMutableTypeField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 10, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.DoubleValue> doubleField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.DoubleValue>
    internalGetDoubleField() {
      if (doubleField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            DoubleFieldDefaultEntryHolder.defaultEntry);
      }
      return doubleField_;
    }
    /**
     * Write path for the DoubleValue map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.DoubleValue>
    internalGetMutableDoubleField() {
      onChanged();;
      if (doubleField_ == null) {
        doubleField_ = com.google.protobuf.MapField.newMapField(
            DoubleFieldDefaultEntryHolder.defaultEntry);
      }
      if (!doubleField_.isMutable()) {
        doubleField_ = doubleField_.copy();
      }
      return doubleField_;
    }

    public Map<Integer, com.google.protobuf.DoubleValue> getDoubleField() {
      return internalGetDoubleField().getMap();
    }
    public Map<Integer, com.google.protobuf.DoubleValue>
    getMutableDoubleField() {
      return internalGetMutableDoubleField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllDoubleField(
        Map<Integer, com.google.protobuf.DoubleValue> values) {
      // Adds or overwrites DoubleValue entries by key.
      getMutableDoubleField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 11, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.FloatValue> floatField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.FloatValue>
    internalGetFloatField() {
      if (floatField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            FloatFieldDefaultEntryHolder.defaultEntry);
      }
      return floatField_;
    }
    /**
     * Write path for the FloatValue map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.FloatValue>
    internalGetMutableFloatField() {
      onChanged();;
      if (floatField_ == null) {
        floatField_ = com.google.protobuf.MapField.newMapField(
            FloatFieldDefaultEntryHolder.defaultEntry);
      }
      if (!floatField_.isMutable()) {
        floatField_ = floatField_.copy();
      }
      return floatField_;
    }

    public Map<Integer, com.google.protobuf.FloatValue> getFloatField() {
      return internalGetFloatField().getMap();
    }
    public Map<Integer, com.google.protobuf.FloatValue>
    getMutableFloatField() {
      return internalGetMutableFloatField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllFloatField(
        Map<Integer, com.google.protobuf.FloatValue> values) {
      // Adds or overwrites FloatValue entries by key.
      getMutableFloatField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 12, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Int64Value> int64Field_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Int64Value>
    internalGetInt64Field() {
      if (int64Field_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            Int64FieldDefaultEntryHolder.defaultEntry);
      }
      return int64Field_;
    }
    /**
     * Write path for the Int64Value map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Int64Value>
    internalGetMutableInt64Field() {
      onChanged();;
      if (int64Field_ == null) {
        int64Field_ = com.google.protobuf.MapField.newMapField(
            Int64FieldDefaultEntryHolder.defaultEntry);
      }
      if (!int64Field_.isMutable()) {
        int64Field_ = int64Field_.copy();
      }
      return int64Field_;
    }

    public Map<Integer, com.google.protobuf.Int64Value> getInt64Field() {
      return internalGetInt64Field().getMap();
    }
    public Map<Integer, com.google.protobuf.Int64Value>
    getMutableInt64Field() {
      return internalGetMutableInt64Field().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllInt64Field(
        Map<Integer, com.google.protobuf.Int64Value> values) {
      // Adds or overwrites Int64Value entries by key.
      getMutableInt64Field().putAll(values);
      return this;
    }

    /**
     * Builder map for field 13, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.UInt64Value> uint64Field_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.UInt64Value>
    internalGetUint64Field() {
      if (uint64Field_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            Uint64FieldDefaultEntryHolder.defaultEntry);
      }
      return uint64Field_;
    }
    /**
     * Write path for the UInt64Value map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.UInt64Value>
    internalGetMutableUint64Field() {
      onChanged();;
      if (uint64Field_ == null) {
        uint64Field_ = com.google.protobuf.MapField.newMapField(
            Uint64FieldDefaultEntryHolder.defaultEntry);
      }
      if (!uint64Field_.isMutable()) {
        uint64Field_ = uint64Field_.copy();
      }
      return uint64Field_;
    }

    public Map<Integer, com.google.protobuf.UInt64Value> getUint64Field() {
      return internalGetUint64Field().getMap();
    }
    public Map<Integer, com.google.protobuf.UInt64Value>
    getMutableUint64Field() {
      return internalGetMutableUint64Field().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllUint64Field(
        Map<Integer, com.google.protobuf.UInt64Value> values) {
      // Adds or overwrites UInt64Value entries by key.
      getMutableUint64Field().putAll(values);
      return this;
    }

    /**
     * Builder map for field 14, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.Int32Value> int32Field_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Int32Value>
    internalGetInt32Field() {
      if (int32Field_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            Int32FieldDefaultEntryHolder.defaultEntry);
      }
      return int32Field_;
    }
    /**
     * Write path for the Int32Value map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.Int32Value>
    internalGetMutableInt32Field() {
      onChanged();;
      if (int32Field_ == null) {
        int32Field_ = com.google.protobuf.MapField.newMapField(
            Int32FieldDefaultEntryHolder.defaultEntry);
      }
      if (!int32Field_.isMutable()) {
        int32Field_ = int32Field_.copy();
      }
      return int32Field_;
    }

    public Map<Integer, com.google.protobuf.Int32Value> getInt32Field() {
      return internalGetInt32Field().getMap();
    }
    public Map<Integer, com.google.protobuf.Int32Value>
    getMutableInt32Field() {
      return internalGetMutableInt32Field().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllInt32Field(
        Map<Integer, com.google.protobuf.Int32Value> values) {
      // Adds or overwrites Int32Value entries by key.
      getMutableInt32Field().putAll(values);
      return this;
    }

    /**
     * Builder map for field 15, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.UInt32Value> uint32Field_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.UInt32Value>
    internalGetUint32Field() {
      if (uint32Field_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            Uint32FieldDefaultEntryHolder.defaultEntry);
      }
      return uint32Field_;
    }
    /**
     * Write path for the UInt32Value map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.UInt32Value>
    internalGetMutableUint32Field() {
      onChanged();;
      if (uint32Field_ == null) {
        uint32Field_ = com.google.protobuf.MapField.newMapField(
            Uint32FieldDefaultEntryHolder.defaultEntry);
      }
      if (!uint32Field_.isMutable()) {
        uint32Field_ = uint32Field_.copy();
      }
      return uint32Field_;
    }

    public Map<Integer, com.google.protobuf.UInt32Value> getUint32Field() {
      return internalGetUint32Field().getMap();
    }
    public Map<Integer, com.google.protobuf.UInt32Value>
    getMutableUint32Field() {
      return internalGetMutableUint32Field().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllUint32Field(
        Map<Integer, com.google.protobuf.UInt32Value> values) {
      // Adds or overwrites UInt32Value entries by key.
      getMutableUint32Field().putAll(values);
      return this;
    }

    /**
     * Builder map for field 16, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.BoolValue> boolField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.BoolValue>
    internalGetBoolField() {
      if (boolField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            BoolFieldDefaultEntryHolder.defaultEntry);
      }
      return boolField_;
    }
    /**
     * Write path for the BoolValue map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.BoolValue>
    internalGetMutableBoolField() {
      onChanged();;
      if (boolField_ == null) {
        boolField_ = com.google.protobuf.MapField.newMapField(
            BoolFieldDefaultEntryHolder.defaultEntry);
      }
      if (!boolField_.isMutable()) {
        boolField_ = boolField_.copy();
      }
      return boolField_;
    }

    public Map<Integer, com.google.protobuf.BoolValue> getBoolField() {
      return internalGetBoolField().getMap();
    }
    public Map<Integer, com.google.protobuf.BoolValue>
    getMutableBoolField() {
      return internalGetMutableBoolField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllBoolField(
        Map<Integer, com.google.protobuf.BoolValue> values) {
      // Adds or overwrites BoolValue entries by key.
      getMutableBoolField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 17, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.StringValue> stringField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.StringValue>
    internalGetStringField() {
      if (stringField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            StringFieldDefaultEntryHolder.defaultEntry);
      }
      return stringField_;
    }
    /**
     * Write path for the StringValue map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.StringValue>
    internalGetMutableStringField() {
      onChanged();;
      if (stringField_ == null) {
        stringField_ = com.google.protobuf.MapField.newMapField(
            StringFieldDefaultEntryHolder.defaultEntry);
      }
      if (!stringField_.isMutable()) {
        stringField_ = stringField_.copy();
      }
      return stringField_;
    }

    public Map<Integer, com.google.protobuf.StringValue> getStringField() {
      return internalGetStringField().getMap();
    }
    public Map<Integer, com.google.protobuf.StringValue>
    getMutableStringField() {
      return internalGetMutableStringField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllStringField(
        Map<Integer, com.google.protobuf.StringValue> values) {
      // Adds or overwrites StringValue entries by key.
      getMutableStringField().putAll(values);
      return this;
    }

    /**
     * Builder map for field 18, the last map, with the same null and sharing rules as field 1.
     */
    private com.google.protobuf.MapField<
        Integer, com.google.protobuf.BytesValue> bytesField_;
    private com.google.protobuf.MapField<Integer, com.google.protobuf.BytesValue>
    internalGetBytesField() {
      if (bytesField_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            BytesFieldDefaultEntryHolder.defaultEntry);
      }
      return bytesField_;
    }
    /**
     * Write path for the BytesValue map: marks the builder changed, allocates a missing map and
     * copies a frozen one.
     */
    private com.google.protobuf.MapField<Integer, com.google.protobuf.BytesValue>
    internalGetMutableBytesField() {
      onChanged();;
      if (bytesField_ == null) {
        bytesField_ = com.google.protobuf.MapField.newMapField(
            BytesFieldDefaultEntryHolder.defaultEntry);
      }
      if (!bytesField_.isMutable()) {
        bytesField_ = bytesField_.copy();
      }
      return bytesField_;
    }

    public Map<Integer, com.google.protobuf.BytesValue> getBytesField() {
      return internalGetBytesField().getMap();
    }
    public Map<Integer, com.google.protobuf.BytesValue>
    getMutableBytesField() {
      return internalGetMutableBytesField().getMutableMap();
    }
    public MapWellKnownTypes.Builder putAllBytesField(
        Map<Integer, com.google.protobuf.BytesValue> values) {
      // Adds or overwrites BytesValue entries by key.
      getMutableBytesField().putAll(values);
      return this;
    }
    /**
     * Returns this builder without storing the argument, matching the message side, which never
     * holds unknown fields.
     */
    public final MapWellKnownTypes.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Stores nothing, so unknown fields carried by another message are dropped when it is merged
     * into this builder.
     */
    public final MapWellKnownTypes.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:gartevo.MapWellKnownTypes)
  }

  // @@protoc_insertion_point(class_scope:gartevo.MapWellKnownTypes)
  private static final MapWellKnownTypes DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every map is null and reads as empty. toBuilder
    // and Builder.mergeFrom compare against this exact object with ==.
    DEFAULT_INSTANCE = new MapWellKnownTypes();
  }

  public static MapWellKnownTypes getDefaultInstance() {
    // The identity of the returned object matters, because toBuilder and Builder.mergeFrom test
    // for it with == to skip work.
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser behind every static parseFrom and parseDelimitedFrom method and
   * getParserForType.
   */
  private static final Parser<MapWellKnownTypes>
      PARSER = new AbstractParser<MapWellKnownTypes>() {
    public MapWellKnownTypes parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // The stream constructor does all the decoding. Because it declares no checked exceptions,
        // it reports protobuf errors wrapped in a RuntimeException.
        return new MapWellKnownTypes(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Unwraps the protobuf exception the constructor packed inside, restoring the checked type
        // together with its attached partial message. Any other runtime exception passes through
        // unchanged.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<MapWellKnownTypes> parser() {
    // Static access to the same parser instance that the parse methods use.
    return PARSER;
  }

  @Override
  public Parser<MapWellKnownTypes> getParserForType() {
    // Returns the same parser as parser(), so reflective and static parsing decode identically.
    return PARSER;
  }

  public MapWellKnownTypes getDefaultInstanceForType() {
    // Returns the all-empty shared instance, the same object getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
