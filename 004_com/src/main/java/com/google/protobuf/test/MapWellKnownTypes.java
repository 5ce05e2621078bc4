/*
 * Defines a message that holds eighteen maps, each keyed by an int and valued by one of the
 * protobuf well-known message types, plus a mutable Builder that produces it. Bytes are read by a
 * private constructor that loops over tags and fills one MapField per field. writeTo and
 * getSerializedSize walk the same maps in the same field order, turning each key and value into a
 * MapEntry built from a per-field default entry held in a small nested holder class. The Builder
 * keeps its own MapFields, hands them to the message in buildPartial after freezing them, and
 * copies a frozen map before its next change. Unrecognised fields are skipped while parsing and
 * are never stored, so the unknown-field set is always empty.
 */
package com.google.protobuf.test;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.util.Map;

/**
 * Public readers go through the internalGet methods, which substitute an empty MapField when a
 * field was never set, so none of the eighteen getters returns null even on the default instance.
 */
public final class  MapWellKnownTypes
    extends GeneratedMessage
    implements MapWellKnownTypesOrBuilder {
 
  /**
   * Used only by Builder.buildPartial; every map field starts null here, and buildPartial assigns
   * each one right after this call returns.
   */
  private MapWellKnownTypes(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves every map field null, which the internalGet methods treat as an empty map;
   * DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  private MapWellKnownTypes() {
    
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // The shared empty set is returned whatever was parsed, because the parsing loop discards
    // unrecognised tags instead of keeping them, and the Builder ignores unknown fields too.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads fields until the input ends, dispatching on the raw tag, which is the field number
   * shifted left three bits with wire type 2 (length-delimited) in the low bits. For field 1 that
   * is 1*8+2 = 10, and for field 18 it is 18*8+2 = 146. Each map entry arrives as its own
   * length-delimited submessage, so a map with three keys appears in the bytes as three tags with
   * the same number, which need not be adjacent.
   */
  private MapWellKnownTypes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    // One bit per map field records whether that field's MapField was already created during this
    // parse: field n uses bit n-1, so field 1 tests 0x1 and field 10 tests 0x200. Checking the bit
    // instead of the field means the map is created once, on the first entry seen, and every later
    // entry for the same field is added to that map.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which case 0 below turns into the end of
        // the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not listed, including unknown field numbers and a known number sent with a
          // wire type other than 2, is skipped and its data dropped; skipField returns false on an
          // end-group tag, which also stops the loop. Placing default before the numbered cases
          // does not change matching, because Java picks a switch label by its value, not its
          // position.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // First entry for field 1 (tag 10): create the map from the Any prototype and set bit
            // 0x1 so later field-1 entries reuse it.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              anyField_ = MapField.newMapField(
                  AnyFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            // readMessage parses exactly one length-delimited entry with the default entry's
            // parser, so an entry whose bytes omit the key or the value comes out with the
            // prototype's defaults, key 0 or the value type's default instance.
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Any>
            anyField = input.readMessage(
                AnyFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // put overwrites, so when the same key appears twice the entry read last wins; for two
            // entries with key 5, the map ends with one key 5 holding the second value.
            anyField_.getMutableMap().put(anyField.getKey(), anyField.getValue());
            break;
          }
          // Field 2 arrives with tag 2*8+2 = 18 and uses bit 0x2; the steps match field 1, with
          // the Api prototype.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              apiField_ = MapField.newMapField(
                  ApiFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Api>
            apiField = input.readMessage(
                ApiFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            apiField_.getMutableMap().put(apiField.getKey(), apiField.getValue());
            break;
          }
          // Field 3, tag 26, bit 0x4; entries are parsed with the Duration prototype and added to
          // the same map on every later occurrence.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              durationField_ = MapField.newMapField(
                  DurationFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000004;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Duration>
            durationField = input.readMessage(
                DurationFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            durationField_.getMutableMap().put(durationField.getKey(), durationField.getValue());
            break;
          }
          // Field 4, tag 34, bit 0x8; an Empty value carries no fields, so each entry contributes
          // only its key, and a present entry still adds that key to the map.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              emptyField_ = MapField.newMapField(
                  EmptyFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000008;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Empty>
            emptyField = input.readMessage(
                EmptyFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            emptyField_.getMutableMap().put(emptyField.getKey(), emptyField.getValue());
            break;
          }
          // Field 5, tag 42, bit 0x10, using the FieldMask prototype.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              fieldMaskField_ = MapField.newMapField(
                  FieldMaskFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000010;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.FieldMask>
            fieldMaskField = input.readMessage(
                FieldMaskFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            fieldMaskField_.getMutableMap().put(fieldMaskField.getKey(), fieldMaskField.getValue());
            break;
          }
          // Field 6, tag 50, bit 0x20, using the SourceContext prototype.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              sourceContextField_ = MapField.newMapField(
                  SourceContextFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000020;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.SourceContext>
            sourceContextField =input.readMessage(
                SourceContextFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            sourceContextField_.getMutableMap().put(sourceContextField.getKey(), sourceContextField.getValue());
            break;
          }
          // Field 7, tag 58, bit 0x40; a Struct value is itself a nested message, parsed in full
          // by the entry parser before the put.
          case 58: {
            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
              structField_ = MapField.newMapField(
                  StructFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000040;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Struct>
            structField =input.readMessage(
                StructFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            structField_.getMutableMap().put(structField.getKey(), structField.getValue());
            break;
          }
          // Field 8, tag 66, bit 0x80, using the Timestamp prototype.
          case 66: {
            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
              timestampField_ = MapField.newMapField(
                  TimestampFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000080;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Timestamp>
            timestampField = input.readMessage(
                TimestampFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            timestampField_.getMutableMap().put(timestampField.getKey(), timestampField.getValue());
            break;
          }
          // Field 9, tag 74, bit 0x100, using the Type prototype.
          case 74: {
            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
              typeField_ = MapField.newMapField(
                  TypeFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000100;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Type>
            typeField = input.readMessage(
                TypeFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            typeField_.getMutableMap().put(typeField.getKey(), typeField.getValue());
            break;
          }
          // Field 10, tag 82, bit 0x200; from here on the values are the single-value wrapper
          // messages, each still carried inside a length-delimited entry.
          case 82: {
            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
              doubleField_ = MapField.newMapField(
                  DoubleFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000200;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.DoubleValue>
            doubleField = input.readMessage(
                DoubleFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            doubleField_.getMutableMap().put(doubleField.getKey(), doubleField.getValue());
            break;
          }
          // Field 11, tag 90, bit 0x400, using the FloatValue prototype.
          case 90: {
            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
              floatField_ = MapField.newMapField(
                  FloatFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000400;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.FloatValue>
            floatField = input.readMessage(
                FloatFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            floatField_.getMutableMap().put(floatField.getKey(), floatField.getValue());
            break;
          }
          // Field 12, tag 98, bit 0x800, using the Int64Value prototype.
          case 98: {
            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
              int64Field_ = MapField.newMapField(
                  Int64FieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000800;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int64Value>
            int64Field = input.readMessage(
                Int64FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            int64Field_.getMutableMap().put(int64Field.getKey(), int64Field.getValue());
            break;
          }
          // Field 13, tag 106, bit 0x1000, using the UInt64Value prototype.
          case 106: {
            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
              uint64Field_ = MapField.newMapField(
                  Uint64FieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00001000;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt64Value>
            uint64Field = input.readMessage(
                Uint64FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            uint64Field_.getMutableMap().put(uint64Field.getKey(), uint64Field.getValue());
            break;
          }
          // Field 14, tag 114, bit 0x2000, using the Int32Value prototype.
          case 114: {
            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
              int32Field_ = MapField.newMapField(
                  Int32FieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00002000;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int32Value>
            int32Field = input.readMessage(
                Int32FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            int32Field_.getMutableMap().put(int32Field.getKey(), int32Field.getValue());
            break;
          }
          // Field 15, tag 122, bit 0x4000; this is the last tag small enough to fit in a single
          // varint byte.
          case 122: {
            if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
              uint32Field_ = MapField.newMapField(
                  Uint32FieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00004000;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt32Value>
            uint32Field = input.readMessage(
                Uint32FieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            uint32Field_.getMutableMap().put(uint32Field.getKey(), uint32Field.getValue());
            break;
          }
          // Field 16, tag 130, bit 0x8000; since 130 is above 127 the tag occupies two varint
          // bytes on the wire, which readTag decodes before the switch sees it.
          case 130: {
            if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
              boolField_ = MapField.newMapField(
                  BoolFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00008000;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.BoolValue>
            boolField = input.readMessage(
                BoolFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            boolField_.getMutableMap().put(boolField.getKey(), boolField.getValue());
            break;
          }
          // Field 17, tag 138, bit 0x10000, using the StringValue prototype.
          case 138: {
            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
              stringField_ = MapField.newMapField(
                  StringFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00010000;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.StringValue>
            stringField = input.readMessage(
                StringFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            stringField_.getMutableMap().put(stringField.getKey(), stringField.getValue());
            break;
          }
          // Field 18, tag 146, bit 0x20000, the highest field and the highest tag this loop
          // recognises.
          case 146: {
            if (!((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
              bytesField_ = MapField.newMapField(
                  BytesFieldDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00020000;
            }
            final com.google.protobuf.MapEntry<Integer, com.google.protobuf.BytesValue>
            bytesField = input.readMessage(
                BytesFieldDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            bytesField_.getMutableMap().put(bytesField.getKey(), bytesField.getValue());
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
    	  // Attaching this partly filled object lets a caller recover the entries read before the
    	  // error; the checked exception is wrapped because this constructor declares none, and
    	  // PARSER unwraps it again.
    	  throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
    	// Other I/O failures are first turned into an InvalidProtocolBufferException with the same
    	// text, so PARSER's unwrapping handles both failure kinds the same way and the partial
    	// message is attached in both.
    	throw new RuntimeException(
    			new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs whether the loop finished or threw, so the object handed back, complete or partial,
      // has gone through the same final step.
      this.makeExtensionsImmutable();
    }
  }

  /**
   * Nested holder so the default entry, and the descriptor it reads, are initialized only when
   * this class is first touched, following Java's lazy class initialization. The prototype
   * declares an int32 key defaulting to 0 and a message value defaulting to Any's default
   * instance; parsing, writing, sizing and MapField creation for field 1 all derive from it.
   */
  private static final class 
      AnyFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Any> defaultEntry =
            com.google.protobuf.MapEntry
            .newDefaultInstance(
                UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_AnyFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Any.getDefaultInstance());
  }
  /**
   * Null until the parsing constructor sees a field-1 entry or buildPartial assigns the builder's
   * map.
   */
  private MapField<
      Integer, com.google.protobuf.Any> anyField_;
  /**
   * Returns the stored MapField or, when null, an empty one made from the same prototype, so
   * callers need no null checks; the field itself is not assigned on that path.
   */
  private MapField<Integer, com.google.protobuf.Any>
  internalGetAnyField() {
    if (anyField_ == null) {
      return MapField.emptyMapField(
          AnyFieldDefaultEntryHolder.defaultEntry);
    }
    return anyField_;
  }

  /**
   * Map view of field 1; for a message that never received a field-1 entry this is an empty map.
   */
  public  Map<Integer, com.google.protobuf.Any> getAnyField() {
    return internalGetAnyField().getMap();
  }
  
  /**
   * Same lazy holder pattern for field 2, with Api's default instance as the value default.
   */
  private static final class 
      ApiFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Api> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.Api>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_ApiFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Api.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.Api> apiField_;
  private MapField<Integer, com.google.protobuf.Api>
  internalGetApiField() {
    if (apiField_ == null) {
      return MapField.emptyMapField(
          ApiFieldDefaultEntryHolder.defaultEntry);
    }
    return apiField_;
  }

  /**
   * Map view of field 2, empty when the field was never set.
   */
  public  Map<Integer, com.google.protobuf.Api> getApiField() {
    return internalGetApiField().getMap();
  }
  
  /**
   * Holder for field 3; its prototype supplies the Duration entry parser used in the parsing loop
   * and the entry builder used by writeTo.
   */
  private static final class 
      DurationFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Duration> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.Duration>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_DurationFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Duration.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.Duration> durationField_;
  private MapField<Integer, com.google.protobuf.Duration>
  internalGetDurationField() {
    if (durationField_ == null) {
      return MapField.emptyMapField(
          DurationFieldDefaultEntryHolder.defaultEntry);
    }
    return durationField_;
  }

  public Map<Integer, com.google.protobuf.Duration> getDurationField() {
    return internalGetDurationField().getMap();
  }
  
  /**
   * Holder for field 4, whose values default to the Empty instance.
   */
  private static final class 
      EmptyFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Empty> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.Empty>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_EmptyFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Empty.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.Empty> emptyField_;
  private MapField<Integer, com.google.protobuf.Empty>
  internalGetEmptyField() {
    if (emptyField_ == null) {
      return MapField.emptyMapField(
          EmptyFieldDefaultEntryHolder.defaultEntry);
    }
    return emptyField_;
  }

  public Map<Integer, com.google.protobuf.Empty> getEmptyField() {
    return internalGetEmptyField().getMap();
  }
  
  /**
   * Holder for field 5, whose values default to the FieldMask instance.
   */
  private static final class 
      FieldMaskFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.FieldMask> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.FieldMask>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_FieldMaskFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.FieldMask.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.FieldMask> fieldMaskField_;
  private MapField<Integer, com.google.protobuf.FieldMask>
  internalGetFieldMaskField() {
    if (fieldMaskField_ == null) {
      return MapField.emptyMapField(
          FieldMaskFieldDefaultEntryHolder.defaultEntry);
    }
    return fieldMaskField_;
  }

  public Map<Integer, com.google.protobuf.FieldMask> getFieldMaskField() {
    return internalGetFieldMaskField().getMap();
  }
  
  /**
   * Holder for field 6, whose values default to the SourceContext instance.
   */
  private static final class 
      SourceContextFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.SourceContext> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.SourceContext>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_SourceContextFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.SourceContext.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.SourceContext> sourceContextField_;
  private MapField<Integer, com.google.protobuf.SourceContext>
  internalGetSourceContextField() {
    if (sourceContextField_ == null) {
      return MapField.emptyMapField(
          SourceContextFieldDefaultEntryHolder.defaultEntry);
    }
    return sourceContextField_;
  }

  public Map<Integer, com.google.protobuf.SourceContext> getSourceContextField() {
    return internalGetSourceContextField().getMap();
  }
  
  /**
   * Holder for field 7, whose values default to the Struct instance.
   */
  private static final class 
      StructFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Struct> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.Struct>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_StructFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Struct.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.Struct> structField_;
  private MapField<Integer, com.google.protobuf.Struct>
  internalGetStructField() {
    if (structField_ == null) {
      return MapField.emptyMapField(
          StructFieldDefaultEntryHolder.defaultEntry);
    }
    return structField_;
  }

  public Map<Integer, com.google.protobuf.Struct> getStructField() {
    return internalGetStructField().getMap();
  }
  
  /**
   * Holder for field 8, whose values default to the Timestamp instance.
   */
  private static final class 
      TimestampFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Timestamp> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.Timestamp>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_TimestampFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Timestamp.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.Timestamp> timestampField_;
  private MapField<Integer, com.google.protobuf.Timestamp>
  internalGetTimestampField() {
    if (timestampField_ == null) {
      return MapField.emptyMapField(
          TimestampFieldDefaultEntryHolder.defaultEntry);
    }
    return timestampField_;
  }

  public Map<Integer, com.google.protobuf.Timestamp> getTimestampField() {
    return internalGetTimestampField().getMap();
  }
  
  /**
   * Holder for field 9, whose values default to the Type instance.
   */
  private static final class 
      TypeFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Type> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.Type>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_TypeFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Type.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.Type> typeField_;
  private MapField<Integer, com.google.protobuf.Type>
  internalGetTypeField() {
    if (typeField_ == null) {
      return MapField.emptyMapField(
          TypeFieldDefaultEntryHolder.defaultEntry);
    }
    return typeField_;
  }

  public Map<Integer, com.google.protobuf.Type> getTypeField() {
    return internalGetTypeField().getMap();
  }
  
  /**
   * Holder for field 10, the first of the wrapper-valued maps; keys are still int32 with default
   * 0.
   */
  private static final class 
      DoubleFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.DoubleValue> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.DoubleValue>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_DoubleFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.DoubleValue.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.DoubleValue> doubleField_;
  private MapField<Integer, com.google.protobuf.DoubleValue>
  internalGetDoubleField() {
    if (doubleField_ == null) {
      return MapField.emptyMapField(
          DoubleFieldDefaultEntryHolder.defaultEntry);
    }
    return doubleField_;
  }

  public Map<Integer, com.google.protobuf.DoubleValue> getDoubleField() {
    return internalGetDoubleField().getMap();
  }
  
  /**
   * Holder for field 11, whose values default to the FloatValue instance.
   */
  private static final class 
      FloatFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.FloatValue> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.FloatValue>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_FloatFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.FloatValue.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.FloatValue> floatField_;
  private MapField<Integer, com.google.protobuf.FloatValue>
  internalGetFloatField() {
    if (floatField_ == null) {
      return MapField.emptyMapField(
          FloatFieldDefaultEntryHolder.defaultEntry);
    }
    return floatField_;
  }

  public Map<Integer, com.google.protobuf.FloatValue> getFloatField() {
    return internalGetFloatField().getMap();
  }
  
  /**
   * Holder for field 12, whose values default to the Int64Value instance.
   */
  private static final class 
      Int64FieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Int64Value> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.Int64Value>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_Int64FieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Int64Value.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.Int64Value> int64Field_;
  private MapField<Integer, com.google.protobuf.Int64Value>
  internalGetInt64Field() {
    if (int64Field_ == null) {
      return MapField.emptyMapField(
          Int64FieldDefaultEntryHolder.defaultEntry);
    }
    return int64Field_;
  }

  public Map<Integer, com.google.protobuf.Int64Value> getInt64Field() {
    return internalGetInt64Field().getMap();
  }
  
  /**
   * Holder for field 13, whose values default to the UInt64Value instance.
   */
  private static final class 
      Uint64FieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.UInt64Value> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.UInt64Value>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_Uint64FieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.UInt64Value.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.UInt64Value> uint64Field_;
  private MapField<Integer, com.google.protobuf.UInt64Value>
  internalGetUint64Field() {
    if (uint64Field_ == null) {
      return MapField.emptyMapField(
          Uint64FieldDefaultEntryHolder.defaultEntry);
    }
    return uint64Field_;
  }

  public Map<Integer, com.google.protobuf.UInt64Value> getUint64Field() {
    return internalGetUint64Field().getMap();
  }
  
  /**
   * Holder for field 14, whose values default to the Int32Value instance.
   */
  private static final class 
      Int32FieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.Int32Value> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.Int32Value>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_Int32FieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Int32Value.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.Int32Value> int32Field_;
  private MapField<Integer, com.google.protobuf.Int32Value>
  internalGetInt32Field() {
    if (int32Field_ == null) {
      return MapField.emptyMapField(
          Int32FieldDefaultEntryHolder.defaultEntry);
    }
    return int32Field_;
  }

  public Map<Integer, com.google.protobuf.Int32Value> getInt32Field() {
    return internalGetInt32Field().getMap();
  }
  
  /**
   * Holder for field 15, whose values default to the UInt32Value instance.
   */
  private static final class 
      Uint32FieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.UInt32Value> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.UInt32Value>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_Uint32FieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.UInt32Value.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.UInt32Value> uint32Field_;
  private MapField<Integer, com.google.protobuf.UInt32Value>
  internalGetUint32Field() {
    if (uint32Field_ == null) {
      return MapField.emptyMapField(
          Uint32FieldDefaultEntryHolder.defaultEntry);
    }
    return uint32Field_;
  }

  public Map<Integer, com.google.protobuf.UInt32Value> getUint32Field() {
    return internalGetUint32Field().getMap();
  }
  
  /**
   * Holder for field 16, whose values default to the BoolValue instance.
   */
  private static final class 
      BoolFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.BoolValue> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.BoolValue>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_BoolFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.BoolValue.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.BoolValue> boolField_;
  private MapField<Integer, com.google.protobuf.BoolValue>
  internalGetBoolField() {
    if (boolField_ == null) {
      return MapField.emptyMapField(
          BoolFieldDefaultEntryHolder.defaultEntry);
    }
    return boolField_;
  }

  public Map<Integer, com.google.protobuf.BoolValue> getBoolField() {
    return internalGetBoolField().getMap();
  }
  
  /**
   * Holder for field 17, whose values default to the StringValue instance.
   */
  private static final class 
      StringFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.StringValue> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.StringValue>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_StringFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.StringValue.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.StringValue> stringField_;
  private MapField<Integer, com.google.protobuf.StringValue>
  internalGetStringField() {
    if (stringField_ == null) {
      return MapField.emptyMapField(
          StringFieldDefaultEntryHolder.defaultEntry);
    }
    return stringField_;
  }

  public Map<Integer, com.google.protobuf.StringValue> getStringField() {
    return internalGetStringField().getMap();
  }
  
  /**
   * Holder for field 18, whose values default to the BytesValue instance.
   */
  private static final class 
      BytesFieldDefaultEntryHolder {
    static final  com.google.protobuf.MapEntry<
        Integer, com.google.protobuf.BytesValue> defaultEntry =
            com.google.protobuf.MapEntry.
            <Integer, com.google.protobuf.BytesValue>newDefaultInstance(
                com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_BytesFieldEntry_descriptor, 
                WireFormat.FieldType.INT32,
                0,
                WireFormat.FieldType.MESSAGE,
                com.google.protobuf.BytesValue.getDefaultInstance());
  }
  private MapField<
      Integer, com.google.protobuf.BytesValue> bytesField_;
  private MapField<Integer, com.google.protobuf.BytesValue>
  internalGetBytesField() {
    if (bytesField_ == null) {
      return MapField.emptyMapField(
          BytesFieldDefaultEntryHolder.defaultEntry);
    }
    return bytesField_;
  }

  public Map<Integer, com.google.protobuf.BytesValue> getBytesField() {
    return internalGetBytesField().getMap();
  }
  
  
  /**
   * Field numbers 1 through 18 follow the order of the maps; each number times eight plus two
   * gives the tag the parsing loop matches, for example 1 gives 10 and 9 gives 74.
   */
  public static final int ANY_FIELD_FIELD_NUMBER = 1;
  
  public static final int API_FIELD_FIELD_NUMBER = 2;
  
  public static final int DURATION_FIELD_FIELD_NUMBER = 3;
  
  public static final int EMPTY_FIELD_FIELD_NUMBER = 4;
  
  public static final int FIELD_MASK_FIELD_FIELD_NUMBER = 5;
  
  public static final int SOURCE_CONTEXT_FIELD_FIELD_NUMBER = 6;
  
  public static final int STRUCT_FIELD_FIELD_NUMBER = 7;
  
  public static final int TIMESTAMP_FIELD_FIELD_NUMBER = 8;
  
  public static final int TYPE_FIELD_FIELD_NUMBER = 9;
  
  /**
   * Numbers 10 to 18 belong to the wrapper-valued maps; their tags continue 82, 90, 98 and onward
   * in steps of eight.
   */
  public static final int DOUBLE_FIELD_FIELD_NUMBER = 10;
  
  public static final int FLOAT_FIELD_FIELD_NUMBER = 11;
  
  public static final int INT64_FIELD_FIELD_NUMBER = 12;
  
  public static final int UINT64_FIELD_FIELD_NUMBER = 13;
  
  public static final int INT32_FIELD_FIELD_NUMBER = 14;
  
  public static final int UINT32_FIELD_FIELD_NUMBER = 15;
  
  /**
   * Field 16 is the first whose tag, 130, exceeds 127 and so takes two bytes on the wire.
   */
  public static final int BOOL_FIELD_FIELD_NUMBER = 16;
  
  public static final int STRING_FIELD_FIELD_NUMBER = 17;
  
  public static final int BYTES_FIELD_FIELD_NUMBER = 18;
  /**
   * Lets the superclass's descriptor-based accessors reach a map by field number. It has to cover
   * the same numbers as the constants above and the parsing switch; any other number, such as 0 or
   * 19, throws a RuntimeException naming it.
   */
  protected  MapField internalGetMapField(
      int number) {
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
  /**
   * Binds the shared accessor table to this class and its Builder on first use so descriptor-based
   * reads can find the fields; later calls return the table already set up.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MapWellKnownTypes.class, com.google.protobuf.test.MapWellKnownTypes.Builder.class);
  }

  /**
   * Cache of the initialization check: -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is inspected, so the first call stores 1 and every later call returns true straight
    // from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the maps in field-number order, one length-delimited entry per key; maps that are empty
   * or never set write nothing. getSerializedSize must mirror this loop, field order and entry
   * construction included, or the size it reports will not match the bytes written here.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    for (java.util.Map.Entry<Integer, com.google.protobuf.Any> entry
         : internalGetAnyField().getMap().entrySet()) {
      // Each key and value pair is copied into a fresh MapEntry from the field's prototype,
      // because writeMessage takes a message object; pairs go out in the map's own iteration
      // order.
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Any>
      anyField = AnyFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // For key 1 with an Any value this writes tag 10, then the entry's byte length, then the
      // entry's own key and value fields.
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
      // Entries with Empty values still write the tag, a length and the key, so the key survives a
      // round trip through the parsing loop.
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
      // Field 9 entries go out under tag 74.
      output.writeMessage(9, typeField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.DoubleValue> entry
         : internalGetDoubleField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.DoubleValue>
      doubleField = DoubleFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // The wrapper-valued maps begin here with tag 82; each wrapper is written as a nested
      // message inside the entry, not as a bare scalar.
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
      // Tag 130 for field 16 takes two varint bytes, which writeMessage encodes.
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
      // The last loop writes tag 146; no trailing marker follows, since the reader stops when the
      // input runs out.
      output.writeMessage(18, bytesField);
    }
  }

  /**
   * Caches the total in the inherited memoizedSize, where -1 marks a size not yet computed; once
   * set, later calls return it without walking the maps, so the figure reflects the maps as they
   * were at the first call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (java.util.Map.Entry<Integer, com.google.protobuf.Any> entry
         : internalGetAnyField().getMap().entrySet()) {
      // Entries are rebuilt exactly as in writeTo so computeMessageSize measures the same bytes
      // writeTo would produce.
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Any>
      anyField = AnyFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // computeMessageSize adds tag size, length-prefix size and entry size: for field 1 the tag
      // 10 takes one byte, and an entry that encodes to 20 bytes gets a one-byte length prefix,
      // giving 1 + 1 + 20 = 22.
      size += CodedOutputStream
          .computeMessageSize(1, anyField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Api> entry
         : internalGetApiField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Api>
      apiField = ApiFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(2, apiField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Duration> entry
         : internalGetDurationField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Duration>
      durationField = DurationFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(3, durationField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Empty> entry
         : internalGetEmptyField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Empty>
      emptyField = EmptyFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(4, emptyField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.FieldMask> entry
         : internalGetFieldMaskField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.FieldMask>
      fieldMaskField = FieldMaskFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(5, fieldMaskField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.SourceContext> entry
         : internalGetSourceContextField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.SourceContext>
      sourceContextField = SourceContextFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(6, sourceContextField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Struct> entry
         : internalGetStructField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Struct>
      structField = StructFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(7, structField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Timestamp> entry
         : internalGetTimestampField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Timestamp>
      timestampField = TimestampFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(8, timestampField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Type> entry
         : internalGetTypeField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Type>
      typeField = TypeFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(9, typeField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.DoubleValue> entry
         : internalGetDoubleField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.DoubleValue>
      doubleField = DoubleFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // For field 10 the tag 82 still fits in one byte, so the same arithmetic applies as for
      // field 1.
      size += CodedOutputStream
          .computeMessageSize(10, doubleField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.FloatValue> entry
         : internalGetFloatField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.FloatValue>
      floatField = FloatFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(11, floatField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Int64Value> entry
         : internalGetInt64Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int64Value>
      int64Field = Int64FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(12, int64Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.UInt64Value> entry
         : internalGetUint64Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt64Value>
      uint64Field = Uint64FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(13, uint64Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.Int32Value> entry
         : internalGetInt32Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.Int32Value>
      int32Field = Int32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(14, int32Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.UInt32Value> entry
         : internalGetUint32Field().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.UInt32Value>
      uint32Field = Uint32FieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(15, uint32Field);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.BoolValue> entry
         : internalGetBoolField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.BoolValue>
      boolField = BoolFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // From field 16 the tag is two bytes, so a 20-byte entry now adds 2 + 1 + 20 = 23.
      size += CodedOutputStream
          .computeMessageSize(16, boolField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.StringValue> entry
         : internalGetStringField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.StringValue>
      stringField = StringFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(17, stringField);
    }
    for (java.util.Map.Entry<Integer, com.google.protobuf.BytesValue> entry
         : internalGetBytesField().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, com.google.protobuf.BytesValue>
      bytesField = BytesFieldDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      // For field 18 the tag 146 needs two bytes, so an entry of 200 bytes, whose length prefix
      // needs two bytes because 200 exceeds 127, adds 2 + 2 + 200 = 204.
      size += CodedOutputStream
          .computeMessageSize(18, bytesField);
    }
    // Stored so repeated calls, such as a size check followed by writeTo in the library, do not
    // rebuild every entry again.
    memoizedSize = size;
    return size;
  }

  /**
   * Fixed identifier for Java serialization of this class.
   */
  private static final long serialVersionUID = 0L;
  /**
   * Every parse overload delegates to PARSER, which runs the tag loop in the private constructor
   * and reports failures as InvalidProtocolBufferException instead of the RuntimeException the
   * constructor throws.
   */
  public static com.google.protobuf.test.MapWellKnownTypes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.protobuf.test.MapWellKnownTypes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.protobuf.test.MapWellKnownTypes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.protobuf.test.MapWellKnownTypes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads declare IOException because reading the underlying stream can fail as well as
   * the decoding.
   */
  public static com.google.protobuf.test.MapWellKnownTypes parseFrom(InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.protobuf.test.MapWellKnownTypes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited form reads a varint length first and then only that many bytes, so several
   * messages can follow one another in a single stream.
   */
  public static com.google.protobuf.test.MapWellKnownTypes parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.protobuf.test.MapWellKnownTypes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  /**
   * Overloads that take a CodedInputStream read from wherever that stream currently stands,
   * passing it straight to the parsing constructor.
   */
  public static com.google.protobuf.test.MapWellKnownTypes parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.protobuf.test.MapWellKnownTypes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Same as the static newBuilder, returning an empty Builder.
   */
  @Override
  public com.google.protobuf.test.MapWellKnownTypes.Builder newBuilderForType() { return newBuilder(); }
  public static com.google.protobuf.test.MapWellKnownTypes.Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns a fresh empty Builder without
    // merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static com.google.protobuf.test.MapWellKnownTypes.Builder newBuilder(com.google.protobuf.test.MapWellKnownTypes prototype) {
    // Copies prototype's maps into a new Builder through mergeFrom; passing the default instance
    // yields an empty Builder, since that mergeFrom returns at once for it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public com.google.protobuf.test.MapWellKnownTypes.Builder toBuilder() {
    // The identity test with DEFAULT_INSTANCE skips a merge that would add nothing; any other
    // message is merged into a Builder whose maps start null, so the merge fills new MapFields and
    // later builder edits leave this message's maps alone.
    return this == DEFAULT_INSTANCE
        ? new com.google.protobuf.test.MapWellKnownTypes.Builder() : new com.google.protobuf.test.MapWellKnownTypes.Builder().mergeFrom(this);
  }

  @Override
  protected com.google.protobuf.test.MapWellKnownTypes.Builder newBuilderForType(
      BuilderParent parent) {
    // A Builder tied to a parent builder, which the base class uses to report changes upward when
    // this message is edited as part of another.
    com.google.protobuf.test.MapWellKnownTypes.Builder builder = new com.google.protobuf.test.MapWellKnownTypes.Builder(parent);
    return builder;
  }
  /**
   * Holds its own eighteen MapFields, separate from any message's. A map passes to a message only
   * through buildPartial, which freezes it; the Builder then copies it before its next change, so
   * one Builder can produce several messages without them sharing edits.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements com.google.protobuf.test.MapWellKnownTypesOrBuilder {
    private int bitField0_;
    /**
     * Static access to the same descriptor that getDescriptorForType returns.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_descriptor;
    }

    /**
     * Read-side lookup for descriptor-based access; it returns an empty MapField for a field never
     * set and does not create one.
     */
    @Override
    protected MapField internalGetMapField(
        int number) {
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
    /**
     * Write-side lookup for descriptor-based access: unlike internalGetMapField, each call marks
     * the builder changed and creates or copies the map so it can be edited; numbers outside 1 to
     * 18 throw.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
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
    /**
     * Uses the same accessor table as the message, bound to both classes, so it is initialized
     * once for either side.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MapWellKnownTypes.class, com.google.protobuf.test.MapWellKnownTypes.Builder.class);
    }

    /**
     * Creates a Builder with no parent, used by newBuilder and toBuilder.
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
      if (com.google.protobuf.test.MapWellKnownTypes.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets base state, then empties every map. Each internalGetMutable call creates a map if
     * none exists and copies a frozen one, so clearing never empties a map that an already built
     * message holds, and after clear every field holds an empty, editable map instead of null.
     */
    @Override
    public Builder clear() {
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

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_MapWellKnownTypes_descriptor;
    }

    @Override
    public com.google.protobuf.test.MapWellKnownTypes getDefaultInstanceForType() {
      // Returns the message's shared default instance, the same object newBuilder starts from.
      return com.google.protobuf.test.MapWellKnownTypes.getDefaultInstance();
    }

    /**
     * The message's isInitialized returns true in every case, so build returns exactly what
     * buildPartial produced.
     */
    @Override
    public com.google.protobuf.test.MapWellKnownTypes build() {
      com.google.protobuf.test.MapWellKnownTypes result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Hands each builder map to the new message and then freezes it. Because the builder keeps the
     * same reference, its next internalGetMutable call sees a frozen map and copies it, leaving
     * the built message unchanged. For a field never set, the empty MapField from internalGet is
     * passed instead.
     */
    @Override
    public com.google.protobuf.test.MapWellKnownTypes buildPartial() {
    	com.google.protobuf.test.MapWellKnownTypes result = new MapWellKnownTypes(this);
      int from_bitField0_ = bitField0_;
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
      // Notifies the base class that the current state has been built, after all eighteen maps are
      // assigned.
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of this exact class take the typed path below; any other message goes through the
      // superclass's descriptor-driven merge.
      if (other instanceof com.google.protobuf.test.MapWellKnownTypes) {
        return mergeFrom((com.google.protobuf.test.MapWellKnownTypes)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges every map from other into this builder: keys already present take other's value, new
     * keys are added, and keys only in the builder stay. Merging {1: a} into a builder holding {1:
     * b, 2: c} gives {1: a, 2: c}. The default instance is skipped by identity, since it holds no
     * entries.
     */
    public Builder mergeFrom(com.google.protobuf.test.MapWellKnownTypes other) {
      if (other == com.google.protobuf.test.MapWellKnownTypes.getDefaultInstance()) return this;
      // Each mutable getter runs before reading other, so this builder gets its own editable copy
      // even when its map is currently shared with a built message.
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
      // Signals one change for the whole merge, on top of the signals the mutable getters already
      // sent.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The builder checks nothing either, matching the message's isInitialized.
      return true;
    }

    /**
     * Parses a whole message with PARSER and merges it in. On failure the unfinished message
     * carried by the exception is merged in the finally block before the exception propagates, so
     * entries read before the error remain in the builder.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
    	com.google.protobuf.test.MapWellKnownTypes parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message attached in the parsing constructor is taken back out here; the cast
        // holds because that constructor attaches an instance of this class.
        parsedMessage = (com.google.protobuf.test.MapWellKnownTypes) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's own field-1 map; null until the first call to internalGetMutableAnyField.
     */
    private MapField<
        Integer, com.google.protobuf.Any> anyField_;
    private MapField<Integer, com.google.protobuf.Any>
    internalGetAnyField() {
      // Read path: a null field yields an empty MapField without assigning one, so reading never
      // marks the builder changed.
      if (anyField_ == null) {
        return MapField.emptyMapField(
            AnyFieldDefaultEntryHolder.defaultEntry);
      }
      return anyField_;
    }
    /**
     * Every edit of field 1 goes through here: it signals the change first, creates the MapField
     * on first use, and replaces a frozen one with a copy. After buildPartial the field is frozen
     * and shared with the message, so the copy keeps that message's map intact.
     */
    private MapField<Integer, com.google.protobuf.Any>
    internalGetMutableAnyField() {
      onChanged();;
      if (anyField_ == null) {
        anyField_ = MapField.newMapField(
            AnyFieldDefaultEntryHolder.defaultEntry);
      }
      if (!anyField_.isMutable()) {
        anyField_ = anyField_.copy();
      }
      return anyField_;
    }

    /**
     * Read-only view; use getMutableAnyField or putAllAnyField to change entries.
     */
    public  Map<Integer, com.google.protobuf.Any> getAnyField() {
      return internalGetAnyField().getMap();
    }
    /**
     * Returns the editable map of the builder's field after the copy step above, so entries put
     * into it become part of the next message built.
     */
    public  Map<Integer, com.google.protobuf.Any>
    getMutableAnyField() {
      return internalGetMutableAnyField().getMutableMap();
    }
    /**
     * Adds every given pair, replacing values for keys already present: putting {1: x} into {1: y,
     * 2: z} gives {1: x, 2: z}.
     */
    public  Builder putAllAnyField(
    		Map<Integer, com.google.protobuf.Any> values) {
      internalGetMutableAnyField().getMutableMap()
          .putAll(values);
      return this;
    }

    /**
     * Field-2 map, following the same null-until-edited rule as field 1.
     */
    private MapField<
        Integer, com.google.protobuf.Api> apiField_;
    private MapField<Integer, com.google.protobuf.Api>
    internalGetApiField() {
      if (apiField_ == null) {
        return MapField.emptyMapField(
            ApiFieldDefaultEntryHolder.defaultEntry);
      }
      return apiField_;
    }
    /**
     * Same create-then-copy sequence as for field 1, applied to the Api map.
     */
    private MapField<Integer, com.google.protobuf.Api>
    internalGetMutableApiField() {
      onChanged();;
      if (apiField_ == null) {
        apiField_ = MapField.newMapField(
            ApiFieldDefaultEntryHolder.defaultEntry);
      }
      if (!apiField_.isMutable()) {
        apiField_ = apiField_.copy();
      }
      return apiField_;
    }

    public  Map<Integer, com.google.protobuf.Api> getApiField() {
      return internalGetApiField().getMap();
    }
    public  Map<Integer, com.google.protobuf.Api>
    getMutableApiField() {
      return internalGetMutableApiField().getMutableMap();
    }
    /**
     * Adds the given Api entries; existing keys take the new values.
     */
    public  Builder putAllApiField(
    		Map<Integer, com.google.protobuf.Api> values) {
      internalGetMutableApiField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.Duration> durationField_;
    private MapField<Integer, com.google.protobuf.Duration>
    internalGetDurationField() {
      if (durationField_ == null) {
        return MapField.emptyMapField(
            DurationFieldDefaultEntryHolder.defaultEntry);
      }
      return durationField_;
    }
    /**
     * Editable access for field 3; the copy happens only when the current MapField was frozen by a
     * buildPartial call.
     */
    private MapField<Integer, com.google.protobuf.Duration>
    internalGetMutableDurationField() {
      onChanged();;
      if (durationField_ == null) {
        durationField_ = MapField.newMapField(
            DurationFieldDefaultEntryHolder.defaultEntry);
      }
      if (!durationField_.isMutable()) {
        durationField_ = durationField_.copy();
      }
      return durationField_;
    }

    public  Map<Integer, com.google.protobuf.Duration> getDurationField() {
      return internalGetDurationField().getMap();
    }
    public  Map<Integer, com.google.protobuf.Duration>
    getMutableDurationField() {
      return internalGetMutableDurationField().getMutableMap();
    }
    public  Builder putAllDurationField(
    		Map<Integer, com.google.protobuf.Duration> values) {
      internalGetMutableDurationField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.Empty> emptyField_;
    private MapField<Integer, com.google.protobuf.Empty>
    internalGetEmptyField() {
      if (emptyField_ == null) {
        return MapField.emptyMapField(
            EmptyFieldDefaultEntryHolder.defaultEntry);
      }
      return emptyField_;
    }
    /**
     * Editable access for field 4; after clear or a first edit this field is never null again.
     */
    private MapField<Integer, com.google.protobuf.Empty>
    internalGetMutableEmptyField() {
      onChanged();;
      if (emptyField_ == null) {
        emptyField_ = MapField.newMapField(
            EmptyFieldDefaultEntryHolder.defaultEntry);
      }
      if (!emptyField_.isMutable()) {
        emptyField_ = emptyField_.copy();
      }
      return emptyField_;
    }

    public  Map<Integer, com.google.protobuf.Empty> getEmptyField() {
      return internalGetEmptyField().getMap();
    }
    public  Map<Integer, com.google.protobuf.Empty>
    getMutableEmptyField() {
      return internalGetMutableEmptyField().getMutableMap();
    }
    public  Builder putAllEmptyField(
    		Map<Integer, com.google.protobuf.Empty> values) {
      internalGetMutableEmptyField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.FieldMask> fieldMaskField_;
    private MapField<Integer, com.google.protobuf.FieldMask>
    internalGetFieldMaskField() {
      if (fieldMaskField_ == null) {
        return MapField.emptyMapField(
            FieldMaskFieldDefaultEntryHolder.defaultEntry);
      }
      return fieldMaskField_;
    }
    /**
     * Editable access for field 5, signalling a change even when the caller then changes nothing.
     */
    private MapField<Integer, com.google.protobuf.FieldMask>
    internalGetMutableFieldMaskField() {
      onChanged();;
      if (fieldMaskField_ == null) {
        fieldMaskField_ = MapField.newMapField(
            FieldMaskFieldDefaultEntryHolder.defaultEntry);
      }
      if (!fieldMaskField_.isMutable()) {
        fieldMaskField_ = fieldMaskField_.copy();
      }
      return fieldMaskField_;
    }

    public  Map<Integer, com.google.protobuf.FieldMask> getFieldMaskField() {
      return internalGetFieldMaskField().getMap();
    }
    public  Map<Integer, com.google.protobuf.FieldMask>
    getMutableFieldMaskField() {
      return internalGetMutableFieldMaskField().getMutableMap();
    }
    public  Builder putAllFieldMaskField(
    		Map<Integer, com.google.protobuf.FieldMask> values) {
      internalGetMutableFieldMaskField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.SourceContext> sourceContextField_;
    private MapField<Integer, com.google.protobuf.SourceContext>
    internalGetSourceContextField() {
      if (sourceContextField_ == null) {
        return MapField.emptyMapField(
            SourceContextFieldDefaultEntryHolder.defaultEntry);
      }
      return sourceContextField_;
    }
    /**
     * Editable access for field 6, with the same copy-on-write rule.
     */
    private MapField<Integer, com.google.protobuf.SourceContext>
    internalGetMutableSourceContextField() {
      onChanged();;
      if (sourceContextField_ == null) {
        sourceContextField_ = MapField.newMapField(
            SourceContextFieldDefaultEntryHolder.defaultEntry);
      }
      if (!sourceContextField_.isMutable()) {
        sourceContextField_ = sourceContextField_.copy();
      }
      return sourceContextField_;
    }

    public  Map<Integer, com.google.protobuf.SourceContext> getSourceContextField() {
      return internalGetSourceContextField().getMap();
    }
    public  Map<Integer, com.google.protobuf.SourceContext>
    getMutableSourceContextField() {
      return internalGetMutableSourceContextField().getMutableMap();
    }
    public  Builder putAllSourceContextField(
    		Map<Integer, com.google.protobuf.SourceContext> values) {
      internalGetMutableSourceContextField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.Struct> structField_;
    private MapField<Integer, com.google.protobuf.Struct>
    internalGetStructField() {
      if (structField_ == null) {
        return MapField.emptyMapField(
            StructFieldDefaultEntryHolder.defaultEntry);
      }
      return structField_;
    }
    /**
     * Editable access for field 7; copying a frozen map copies the entries, so the built message
     * and the builder hold separate maps afterwards.
     */
    private MapField<Integer, com.google.protobuf.Struct>
    internalGetMutableStructField() {
      onChanged();;
      if (structField_ == null) {
        structField_ = MapField.newMapField(
            StructFieldDefaultEntryHolder.defaultEntry);
      }
      if (!structField_.isMutable()) {
        structField_ = structField_.copy();
      }
      return structField_;
    }

    public  Map<Integer, com.google.protobuf.Struct> getStructField() {
      return internalGetStructField().getMap();
    }
    public  Map<Integer, com.google.protobuf.Struct>
    getMutableStructField() {
      return internalGetMutableStructField().getMutableMap();
    }
    public  Builder putAllStructField(
    		Map<Integer, com.google.protobuf.Struct> values) {
      internalGetMutableStructField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.Timestamp> timestampField_;
    private MapField<Integer, com.google.protobuf.Timestamp>
    internalGetTimestampField() {
      if (timestampField_ == null) {
        return MapField.emptyMapField(
            TimestampFieldDefaultEntryHolder.defaultEntry);
      }
      return timestampField_;
    }
    /**
     * Editable access for field 8, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.Timestamp>
    internalGetMutableTimestampField() {
      onChanged();;
      if (timestampField_ == null) {
        timestampField_ = MapField.newMapField(
            TimestampFieldDefaultEntryHolder.defaultEntry);
      }
      if (!timestampField_.isMutable()) {
        timestampField_ = timestampField_.copy();
      }
      return timestampField_;
    }

    public  Map<Integer, com.google.protobuf.Timestamp> getTimestampField() {
      return internalGetTimestampField().getMap();
    }
    public  Map<Integer, com.google.protobuf.Timestamp>
    getMutableTimestampField() {
      return internalGetMutableTimestampField().getMutableMap();
    }
    public  Builder putAllTimestampField(
    		Map<Integer, com.google.protobuf.Timestamp> values) {
      internalGetMutableTimestampField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.Type> typeField_;
    private MapField<Integer, com.google.protobuf.Type>
    internalGetTypeField() {
      if (typeField_ == null) {
        return MapField.emptyMapField(
            TypeFieldDefaultEntryHolder.defaultEntry);
      }
      return typeField_;
    }
    /**
     * Editable access for field 9, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.Type>
    internalGetMutableTypeField() {
      onChanged();;
      if (typeField_ == null) {
        typeField_ = MapField.newMapField(
            TypeFieldDefaultEntryHolder.defaultEntry);
      }
      if (!typeField_.isMutable()) {
        typeField_ = typeField_.copy();
      }
      return typeField_;
    }

    public  Map<Integer, com.google.protobuf.Type> getTypeField() {
      return internalGetTypeField().getMap();
    }
    public  Map<Integer, com.google.protobuf.Type>
    getMutableTypeField() {
      return internalGetMutableTypeField().getMutableMap();
    }
    public  Builder putAllTypeField(
    		Map<Integer, com.google.protobuf.Type> values) {
      internalGetMutableTypeField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.DoubleValue> doubleField_;
    private MapField<Integer, com.google.protobuf.DoubleValue>
    internalGetDoubleField() {
      if (doubleField_ == null) {
        return MapField.emptyMapField(
            DoubleFieldDefaultEntryHolder.defaultEntry);
      }
      return doubleField_;
    }
    /**
     * Editable access for field 10, the first wrapper-valued map in the builder.
     */
    private MapField<Integer, com.google.protobuf.DoubleValue>
    internalGetMutableDoubleField() {
      onChanged();;
      if (doubleField_ == null) {
        doubleField_ = MapField.newMapField(
            DoubleFieldDefaultEntryHolder.defaultEntry);
      }
      if (!doubleField_.isMutable()) {
        doubleField_ = doubleField_.copy();
      }
      return doubleField_;
    }

    public  Map<Integer, com.google.protobuf.DoubleValue> getDoubleField() {
      return internalGetDoubleField().getMap();
    }
    public  Map<Integer, com.google.protobuf.DoubleValue>
    getMutableDoubleField() {
      return internalGetMutableDoubleField().getMutableMap();
    }
    public  Builder putAllDoubleField(
    		Map<Integer, com.google.protobuf.DoubleValue> values) {
      internalGetMutableDoubleField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.FloatValue> floatField_;
    private MapField<Integer, com.google.protobuf.FloatValue>
    internalGetFloatField() {
      if (floatField_ == null) {
        return MapField.emptyMapField(
            FloatFieldDefaultEntryHolder.defaultEntry);
      }
      return floatField_;
    }
    /**
     * Editable access for field 11, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.FloatValue>
    internalGetMutableFloatField() {
      onChanged();;
      if (floatField_ == null) {
        floatField_ = MapField.newMapField(
            FloatFieldDefaultEntryHolder.defaultEntry);
      }
      if (!floatField_.isMutable()) {
        floatField_ = floatField_.copy();
      }
      return floatField_;
    }

    public  Map<Integer, com.google.protobuf.FloatValue> getFloatField() {
      return internalGetFloatField().getMap();
    }
    public  Map<Integer, com.google.protobuf.FloatValue>
    getMutableFloatField() {
      return internalGetMutableFloatField().getMutableMap();
    }
    public  Builder putAllFloatField(
    		Map<Integer, com.google.protobuf.FloatValue> values) {
      internalGetMutableFloatField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.Int64Value> int64Field_;
    private MapField<Integer, com.google.protobuf.Int64Value>
    internalGetInt64Field() {
      if (int64Field_ == null) {
        return MapField.emptyMapField(
            Int64FieldDefaultEntryHolder.defaultEntry);
      }
      return int64Field_;
    }
    /**
     * Editable access for field 12, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.Int64Value>
    internalGetMutableInt64Field() {
      onChanged();;
      if (int64Field_ == null) {
        int64Field_ = MapField.newMapField(
            Int64FieldDefaultEntryHolder.defaultEntry);
      }
      if (!int64Field_.isMutable()) {
        int64Field_ = int64Field_.copy();
      }
      return int64Field_;
    }

    public  Map<Integer, com.google.protobuf.Int64Value> getInt64Field() {
      return internalGetInt64Field().getMap();
    }
    public  Map<Integer, com.google.protobuf.Int64Value>
    getMutableInt64Field() {
      return internalGetMutableInt64Field().getMutableMap();
    }
    public  Builder putAllInt64Field(
    		Map<Integer, com.google.protobuf.Int64Value> values) {
      internalGetMutableInt64Field().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.UInt64Value> uint64Field_;
    private MapField<Integer, com.google.protobuf.UInt64Value>
    internalGetUint64Field() {
      if (uint64Field_ == null) {
        return MapField.emptyMapField(
            Uint64FieldDefaultEntryHolder.defaultEntry);
      }
      return uint64Field_;
    }
    /**
     * Editable access for field 13, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.UInt64Value>
    internalGetMutableUint64Field() {
      onChanged();;
      if (uint64Field_ == null) {
        uint64Field_ = MapField.newMapField(
            Uint64FieldDefaultEntryHolder.defaultEntry);
      }
      if (!uint64Field_.isMutable()) {
        uint64Field_ = uint64Field_.copy();
      }
      return uint64Field_;
    }

    public  Map<Integer, com.google.protobuf.UInt64Value> getUint64Field() {
      return internalGetUint64Field().getMap();
    }
    public  Map<Integer, com.google.protobuf.UInt64Value>
    getMutableUint64Field() {
      return internalGetMutableUint64Field().getMutableMap();
    }
    public  Builder putAllUint64Field(
    		Map<Integer, com.google.protobuf.UInt64Value> values) {
      internalGetMutableUint64Field().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.Int32Value> int32Field_;
    private MapField<Integer, com.google.protobuf.Int32Value>
    internalGetInt32Field() {
      if (int32Field_ == null) {
        return MapField.emptyMapField(
            Int32FieldDefaultEntryHolder.defaultEntry);
      }
      return int32Field_;
    }
    /**
     * Editable access for field 14, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.Int32Value>
    internalGetMutableInt32Field() {
      onChanged();;
      if (int32Field_ == null) {
        int32Field_ = MapField.newMapField(
            Int32FieldDefaultEntryHolder.defaultEntry);
      }
      if (!int32Field_.isMutable()) {
        int32Field_ = int32Field_.copy();
      }
      return int32Field_;
    }

    public  Map<Integer, com.google.protobuf.Int32Value> getInt32Field() {
      return internalGetInt32Field().getMap();
    }
    public  Map<Integer, com.google.protobuf.Int32Value>
    getMutableInt32Field() {
      return internalGetMutableInt32Field().getMutableMap();
    }
    public  Builder putAllInt32Field(
    		Map<Integer, com.google.protobuf.Int32Value> values) {
      internalGetMutableInt32Field().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.UInt32Value> uint32Field_;
    private MapField<Integer, com.google.protobuf.UInt32Value>
    internalGetUint32Field() {
      if (uint32Field_ == null) {
        return MapField.emptyMapField(
            Uint32FieldDefaultEntryHolder.defaultEntry);
      }
      return uint32Field_;
    }
    /**
     * Editable access for field 15, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.UInt32Value>
    internalGetMutableUint32Field() {
      onChanged();;
      if (uint32Field_ == null) {
        uint32Field_ = MapField.newMapField(
            Uint32FieldDefaultEntryHolder.defaultEntry);
      }
      if (!uint32Field_.isMutable()) {
        uint32Field_ = uint32Field_.copy();
      }
      return uint32Field_;
    }

    public  Map<Integer, com.google.protobuf.UInt32Value> getUint32Field() {
      return internalGetUint32Field().getMap();
    }
    public  Map<Integer, com.google.protobuf.UInt32Value>
    getMutableUint32Field() {
      return internalGetMutableUint32Field().getMutableMap();
    }
    public  Builder putAllUint32Field(
    		Map<Integer, com.google.protobuf.UInt32Value> values) {
      internalGetMutableUint32Field().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.BoolValue> boolField_;
    private MapField<Integer, com.google.protobuf.BoolValue>
    internalGetBoolField() {
      if (boolField_ == null) {
        return MapField.emptyMapField(
            BoolFieldDefaultEntryHolder.defaultEntry);
      }
      return boolField_;
    }
    /**
     * Editable access for field 16, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.BoolValue>
    internalGetMutableBoolField() {
      onChanged();;
      if (boolField_ == null) {
        boolField_ = MapField.newMapField(
            BoolFieldDefaultEntryHolder.defaultEntry);
      }
      if (!boolField_.isMutable()) {
        boolField_ = boolField_.copy();
      }
      return boolField_;
    }

    public  Map<Integer, com.google.protobuf.BoolValue> getBoolField() {
      return internalGetBoolField().getMap();
    }
    public  Map<Integer, com.google.protobuf.BoolValue>
    getMutableBoolField() {
      return internalGetMutableBoolField().getMutableMap();
    }
    public  Builder putAllBoolField(
    		Map<Integer, com.google.protobuf.BoolValue> values) {
      internalGetMutableBoolField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.StringValue> stringField_;
    private MapField<Integer, com.google.protobuf.StringValue>
    internalGetStringField() {
      if (stringField_ == null) {
        return MapField.emptyMapField(
            StringFieldDefaultEntryHolder.defaultEntry);
      }
      return stringField_;
    }
    /**
     * Editable access for field 17, following the same steps.
     */
    private MapField<Integer, com.google.protobuf.StringValue>
    internalGetMutableStringField() {
      onChanged();;
      if (stringField_ == null) {
        stringField_ = MapField.newMapField(
            StringFieldDefaultEntryHolder.defaultEntry);
      }
      if (!stringField_.isMutable()) {
        stringField_ = stringField_.copy();
      }
      return stringField_;
    }

    public  Map<Integer, com.google.protobuf.StringValue> getStringField() {
      return internalGetStringField().getMap();
    }
    public  Map<Integer, com.google.protobuf.StringValue>
    getMutableStringField() {
      return internalGetMutableStringField().getMutableMap();
    }
    public  Builder putAllStringField(
    		Map<Integer, com.google.protobuf.StringValue> values) {
      internalGetMutableStringField().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, com.google.protobuf.BytesValue> bytesField_;
    private MapField<Integer, com.google.protobuf.BytesValue>
    internalGetBytesField() {
      if (bytesField_ == null) {
        return MapField.emptyMapField(
            BytesFieldDefaultEntryHolder.defaultEntry);
      }
      return bytesField_;
    }
    /**
     * Editable access for field 18, the last map handled by clear, mergeFrom and buildPartial.
     */
    private MapField<Integer, com.google.protobuf.BytesValue>
    internalGetMutableBytesField() {
      onChanged();;
      if (bytesField_ == null) {
        bytesField_ = MapField.newMapField(
            BytesFieldDefaultEntryHolder.defaultEntry);
      }
      if (!bytesField_.isMutable()) {
        bytesField_ = bytesField_.copy();
      }
      return bytesField_;
    }

    public  Map<Integer, com.google.protobuf.BytesValue> getBytesField() {
      return internalGetBytesField().getMap();
    }
    public  Map<Integer, com.google.protobuf.BytesValue>
    getMutableBytesField() {
      return internalGetMutableBytesField().getMutableMap();
    }
    /**
     * Adds the given BytesValue entries; as with the other putAll methods, keys already present
     * take the new values.
     */
    public  Builder putAllBytesField(
    		Map<Integer, com.google.protobuf.BytesValue> values) {
      internalGetMutableBytesField().getMutableMap()
          .putAll(values);
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set and returns this builder, matching the message's always-empty
      // unknown-field set.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Discards the input too, so unknown data merged in from elsewhere never reaches a built
      // message.
      return this;
    }
  }

  // @@protoc_insertion_point(class_scope:gartevo.MapWellKnownTypes)
  private static final com.google.protobuf.test.MapWellKnownTypes DEFAULT_INSTANCE;
  static {
    // Created with every map null; newBuilder starts from it, and toBuilder and mergeFrom compare
    // against it by identity.
    DEFAULT_INSTANCE = new com.google.protobuf.test.MapWellKnownTypes();
  }

  public static com.google.protobuf.test.MapWellKnownTypes getDefaultInstance() {
    // Shared empty instance; its getters return empty maps.
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser shared by every parse method, by getParserForType and by the parser accessor.
   */
  private static final Parser<MapWellKnownTypes>
      PARSER = new AbstractParser<MapWellKnownTypes>() {
    @Override
    public MapWellKnownTypes parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new MapWellKnownTypes(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The constructor wraps parse errors in RuntimeException; when the cause is an
        // InvalidProtocolBufferException it is rethrown as itself, keeping the unfinished message
        // attached, and any other runtime failure propagates unchanged.
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<MapWellKnownTypes> parser() {
    // Exposes the shared parser for callers that hold no instance.
    return PARSER;
  }

  @Override
  public Parser<MapWellKnownTypes> getParserForType() {
    // Returns the same parser as the static accessor, so instance-based and static parsing behave
    // alike.
    return PARSER;
  }

  @Override
  public com.google.protobuf.test.MapWellKnownTypes getDefaultInstanceForType() {
    // Same object as getDefaultInstance, with every map empty.
    return DEFAULT_INSTANCE;
  }

}
