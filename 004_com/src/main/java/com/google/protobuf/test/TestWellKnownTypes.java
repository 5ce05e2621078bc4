/*
 * Holds one immutable message with eighteen optional fields, each typed as a protobuf well-known
 * type, together with its Builder and its parser. Incoming bytes reach PARSER, which runs the
 * private stream constructor; that constructor reads one tag at a time and fills the matching
 * field. Outgoing bytes come from writeTo, which writes each non-null field in field-number order,
 * while getSerializedSize computes the same total once and caches it. The Builder keeps each field
 * either as a plain message or as a SingleFieldBuilder created on demand, and buildPartial copies
 * whichever one is in use into a new instance. Unset fields are null inside the object and read
 * back as the type's default instance, and unknown fields are dropped on both the message and the
 * Builder side.
 */
package com.google.protobuf.test;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.Api;
import com.google.protobuf.ApiOrBuilder;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;
import com.google.protobuf.BytesValueOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.Empty;
import com.google.protobuf.EmptyOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldMask;
import com.google.protobuf.FieldMaskOrBuilder;
import com.google.protobuf.FloatValue;
import com.google.protobuf.FloatValueOrBuilder;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.SourceContext;
import com.google.protobuf.SourceContextOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.Type;
import com.google.protobuf.TypeOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UInt64Value;
import com.google.protobuf.UInt64ValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

//  TestWellKnownTypes contains well-known types as message fields.
public  final class TestWellKnownTypes extends
    GeneratedMessage implements
    TestWellKnownTypesOrBuilder {
  // Use TestWellKnownTypes.newBuilder() to construct.
  private TestWellKnownTypes(GeneratedMessage.Builder<?> builder) {
    // Called only from Builder.buildPartial. The base class receives the builder here, and
    // buildPartial then assigns every field of the new instance directly, right after this
    // returns.
    super(builder);
  }
  /**
   * Leaves all eighteen fields null. This is the state DEFAULT_INSTANCE keeps, and it is also the
   * starting point that the stream constructor fills in.
   */
  private TestWellKnownTypes() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // No unknown-field set is stored. The stream constructor skips unrecognised tags instead of
    // recording them, so every instance reports the same shared empty set.
    return UnknownFieldSet.getDefaultInstance();
  }
  private TestWellKnownTypes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Because parsing starts from the all-null state, a field ends up set only if its tag actually
    // appears in the input.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      // Each pass reads one tag and then the field it introduces. The loop stops when the tag is 0
      // or when skipField reports an end-group tag.
      while (!done) {
        // A tag packs the field number and wire type as (fieldNumber << 3) | wireType. Every field
        // here is an embedded message with wire type 2, so each case label below equals
        // fieldNumber * 8 + 2.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is used up, and that is the normal way this loop
          // ends.
          case 0:
            done = true;
            break;
          // Java matches switch labels by value, not by position, so putting default first does
          // not hide the numbered cases after it.
          default: {
            // Unrecognised tags are skipped and their bytes are discarded. This includes a known
            // field number sent with a wire type other than 2. skipField returns false on an
            // end-group tag, which ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 = 1 * 8 + 2, which is field 1 (any_field).
          case 10: {
            Any.Builder subBuilder = null;
            // If field 1 already appeared earlier in the same input, its current value is moved
            // into a builder so the new occurrence can be merged into it rather than replace it.
            if (anyField_ != null) {
              subBuilder = anyField_.toBuilder();
            }
            // readMessage reads a varint length and then parses exactly that many bytes with Any's
            // parser. The extension registry is passed on to that nested parse.
            anyField_ = (Any) input.readMessage(Any.parser(), extensionRegistry);
            if (subBuilder != null) {
              // Merging makes repeated occurrences of one field combine field by field, which is
              // what the protobuf wire format requires for embedded messages.
              subBuilder.mergeFrom(anyField_);
              // buildPartial turns the merged builder back into a message without an
              // initialization check, and the result replaces the value that was just read.
              anyField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 = 2 * 8 + 2, which is field 2 (api_field). The same read-then-merge steps as
          // field 1 follow.
          case 18: {
            Api.Builder subBuilder = null;
            if (apiField_ != null) {
              subBuilder = apiField_.toBuilder();
            }
            apiField_ = (Api) input.readMessage(Api.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(apiField_);
              apiField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 = 3 * 8 + 2, which is field 3 (duration_field).
          case 26: {
            Duration.Builder subBuilder = null;
            if (durationField_ != null) {
              subBuilder = durationField_.toBuilder();
            }
            durationField_ = (Duration) input.readMessage(Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              // Example: if the first chunk carries seconds 5 and a later chunk carries nanos 7,
              // durationField_ ends up with seconds 5 and nanos 7, not just nanos 7.
              subBuilder.mergeFrom(durationField_);
              durationField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 34 = 4 * 8 + 2, which is field 4 (empty_field). On the wire an Empty is just this
          // tag and a zero length, yet presence is still recorded because emptyField_ becomes
          // non-null.
          case 34: {
            Empty.Builder subBuilder = null;
            if (emptyField_ != null) {
              subBuilder = emptyField_.toBuilder();
            }
            emptyField_ = (Empty) input.readMessage(Empty.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(emptyField_);
              emptyField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 42 = 5 * 8 + 2, which is field 5 (field_mask_field).
          case 42: {
            FieldMask.Builder subBuilder = null;
            if (fieldMaskField_ != null) {
              subBuilder = fieldMaskField_.toBuilder();
            }
            fieldMaskField_ = (FieldMask) input.readMessage(FieldMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              // FieldMask's paths form a repeated field, so merging a second occurrence appends to
              // the list. Paths ["a"] followed by ["b"] give ["a", "b"].
              subBuilder.mergeFrom(fieldMaskField_);
              fieldMaskField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 50 = 6 * 8 + 2, which is field 6 (source_context_field).
          case 50: {
            SourceContext.Builder subBuilder = null;
            if (sourceContextField_ != null) {
              subBuilder = sourceContextField_.toBuilder();
            }
            sourceContextField_ = (SourceContext) input.readMessage(SourceContext.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sourceContextField_);
              sourceContextField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 58 = 7 * 8 + 2, which is field 7 (struct_field).
          case 58: {
            Struct.Builder subBuilder = null;
            if (structField_ != null) {
              subBuilder = structField_.toBuilder();
            }
            structField_ = (Struct) input.readMessage(Struct.parser(), extensionRegistry);
            if (subBuilder != null) {
              // Struct wraps a map. A second occurrence adds its keys, and an entry whose key is
              // already present takes the later value.
              subBuilder.mergeFrom(structField_);
              structField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 66 = 8 * 8 + 2, which is field 8 (timestamp_field).
          case 66: {
            Timestamp.Builder subBuilder = null;
            if (timestampField_ != null) {
              subBuilder = timestampField_.toBuilder();
            }
            timestampField_ = (Timestamp) input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(timestampField_);
              timestampField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 74 = 9 * 8 + 2, which is field 9 (type_field).
          case 74: {
            Type.Builder subBuilder = null;
            if (typeField_ != null) {
              subBuilder = typeField_.toBuilder();
            }
            typeField_ = (Type) input.readMessage(Type.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(typeField_);
              typeField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 82 = 10 * 8 + 2, which is field 10 (double_field). Each wrapper type from here
          // through field 18 is a one-field message, parsed the same way as the larger types
          // above.
          case 82: {
            DoubleValue.Builder subBuilder = null;
            if (doubleField_ != null) {
              subBuilder = doubleField_.toBuilder();
            }
            doubleField_ = (DoubleValue) input.readMessage(DoubleValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(doubleField_);
              doubleField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 90 = 11 * 8 + 2, which is field 11 (float_field).
          case 90: {
            FloatValue.Builder subBuilder = null;
            if (floatField_ != null) {
              subBuilder = floatField_.toBuilder();
            }
            floatField_ = (FloatValue) input.readMessage(FloatValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(floatField_);
              floatField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 98 = 12 * 8 + 2, which is field 12 (int64_field).
          case 98: {
            Int64Value.Builder subBuilder = null;
            if (int64Field_ != null) {
              subBuilder = int64Field_.toBuilder();
            }
            int64Field_ = (Int64Value) input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              // A scalar wrapper's merge copies the later value only when it is non-zero. So value
              // 7 followed by value 0 for field 12 leaves 7.
              subBuilder.mergeFrom(int64Field_);
              int64Field_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 106 = 13 * 8 + 2, which is field 13 (uint64_field).
          case 106: {
            UInt64Value.Builder subBuilder = null;
            if (uint64Field_ != null) {
              subBuilder = uint64Field_.toBuilder();
            }
            uint64Field_ = (UInt64Value) input.readMessage(UInt64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(uint64Field_);
              uint64Field_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 114 = 14 * 8 + 2, which is field 14 (int32_field).
          case 114: {
            Int32Value.Builder subBuilder = null;
            if (int32Field_ != null) {
              subBuilder = int32Field_.toBuilder();
            }
            int32Field_ = (Int32Value) input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(int32Field_);
              int32Field_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 122 = 15 * 8 + 2, which is field 15 (uint32_field). This is the last tag here that
          // fits in a single varint byte.
          case 122: {
            UInt32Value.Builder subBuilder = null;
            if (uint32Field_ != null) {
              subBuilder = uint32Field_.toBuilder();
            }
            uint32Field_ = (UInt32Value) input.readMessage(UInt32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(uint32Field_);
              uint32Field_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 130 = 16 * 8 + 2, which is field 16 (bool_field). Since 130 is above 127, this tag
          // takes two bytes on the wire (0x82 0x01), and so do tags 138 and 146 below.
          case 130: {
            BoolValue.Builder subBuilder = null;
            if (boolField_ != null) {
              subBuilder = boolField_.toBuilder();
            }
            boolField_ = (BoolValue) input.readMessage(BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              // A merged BoolValue stays true once any occurrence was true, because the merge
              // copies only a true value.
              subBuilder.mergeFrom(boolField_);
              boolField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 138 = 17 * 8 + 2, which is field 17 (string_field).
          case 138: {
            StringValue.Builder subBuilder = null;
            if (stringField_ != null) {
              subBuilder = stringField_.toBuilder();
            }
            stringField_ = (StringValue) input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(stringField_);
              stringField_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 146 = 18 * 8 + 2, which is field 18 (bytes_field). It is the highest field number
          // this parser recognises.
          case 146: {
            BytesValue.Builder subBuilder = null;
            if (bytesField_ != null) {
              subBuilder = bytesField_.toBuilder();
            }
            bytesField_ = (BytesValue) input.readMessage(BytesValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(bytesField_);
              bytesField_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // A constructor cannot declare the checked parse exception, so the error travels wrapped in
      // a RuntimeException. setUnfinishedMessage attaches this partly filled instance, which keeps
      // the fields read before the error, and PARSER unwraps the cause again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Other I/O failures are converted into the same InvalidProtocolBufferException form,
      // keeping their message text, so PARSER's single unwrapping rule handles both kinds.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure, so a partly filled instance handed out through the
      // exception is finished the same way as a complete one.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Static so callers can reach the message schema without an instance. The descriptor object
    // itself belongs to UnittestWellKnownTypes.
    return UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is bound to this class and its Builder on first use. The base class's
    // reflective field getters and setters depend on that binding.
    return UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TestWellKnownTypes.class, TestWellKnownTypes.Builder.class);
  }

  /**
   * writeTo and getSerializedSize use the literal 1 rather than this constant, and the parser
   * switches on tag 10, so all three places must change together if the number changes.
   */
  public static final int ANY_FIELD_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent. Callers never see the null, because getAnyField replaces it with
   * the default Any.
   */
  private Any anyField_;
  /**
   * <pre>
   * Any
   * </pre>
   *
   * <code>.google.protobuf.Any any_field = 1;</code>
   */
  public boolean hasAnyField() {
    // Presence is only a null test, so a field set to an Any with no content still reports true
    // and is still written by writeTo.
    return anyField_ != null;
  }
  /**
   * <pre>
   * Any
   * </pre>
   *
   * <code>.google.protobuf.Any any_field = 1;</code>
   */
  public Any getAnyField() {
    // The default instance is substituted only for reading; hasAnyField stays false. Code that
    // must tell "absent" from "set but empty" has to call hasAnyField.
    return anyField_ == null ? Any.getDefaultInstance() : anyField_;
  }
  /**
   * <pre>
   * Any
   * </pre>
   *
   * <code>.google.protobuf.Any any_field = 1;</code>
   */
  public AnyOrBuilder getAnyFieldOrBuilder() {
    // The message class itself implements AnyOrBuilder, so the value from getAnyField serves
    // directly.
    return getAnyField();
  }

  /**
   * Field 2, read by the stream constructor under tag 18.
   */
  public static final int API_FIELD_FIELD_NUMBER = 2;
  private Api apiField_;
  /**
   * <pre>
   * Api
   * </pre>
   *
   * <code>.google.protobuf.Api api_field = 2;</code>
   */
  public boolean hasApiField() {
    // Same null-based presence rule as field 1: any non-null Api counts as set.
    return apiField_ != null;
  }
  /**
   * <pre>
   * Api
   * </pre>
   *
   * <code>.google.protobuf.Api api_field = 2;</code>
   */
  public Api getApiField() {
    // A null field falls back to Api's shared default instance rather than a new empty object on
    // each call.
    return apiField_ == null ? Api.getDefaultInstance() : apiField_;
  }
  /**
   * <pre>
   * Api
   * </pre>
   *
   * <code>.google.protobuf.Api api_field = 2;</code>
   */
  public ApiOrBuilder getApiFieldOrBuilder() {
    // Goes through getApiField, so an absent field also yields the default instance here.
    return getApiField();
  }

  /**
   * Field 3, read under tag 26.
   */
  public static final int DURATION_FIELD_FIELD_NUMBER = 3;
  private Duration durationField_;
  /**
   * <pre>
   * Duration
   * </pre>
   *
   * <code>.google.protobuf.Duration duration_field = 3;</code>
   */
  public boolean hasDurationField() {
    // True whenever a Duration was parsed or built in, even one whose seconds and nanos are both
    // zero.
    return durationField_ != null;
  }
  /**
   * <pre>
   * Duration
   * </pre>
   *
   * <code>.google.protobuf.Duration duration_field = 3;</code>
   */
  public Duration getDurationField() {
    // An absent duration reads as the default, with seconds and nanos zero, which equals an
    // explicitly set zero duration by value. Only hasDurationField tells the two apart.
    return durationField_ == null ? Duration.getDefaultInstance() : durationField_;
  }
  /**
   * <pre>
   * Duration
   * </pre>
   *
   * <code>.google.protobuf.Duration duration_field = 3;</code>
   */
  public DurationOrBuilder getDurationFieldOrBuilder() {
    return getDurationField();
  }

  /**
   * Field 4, read under tag 34.
   */
  public static final int EMPTY_FIELD_FIELD_NUMBER = 4;
  private Empty emptyField_;
  /**
   * <pre>
   * Empty
   * </pre>
   *
   * <code>.google.protobuf.Empty empty_field = 4;</code>
   */
  public boolean hasEmptyField() {
    // An Empty has no content, so this null test is the only information field 4 carries.
    return emptyField_ != null;
  }
  /**
   * <pre>
   * Empty
   * </pre>
   *
   * <code>.google.protobuf.Empty empty_field = 4;</code>
   */
  public Empty getEmptyField() {
    // When unset, returns the shared default Empty, which is equal by value to any set Empty.
    return emptyField_ == null ? Empty.getDefaultInstance() : emptyField_;
  }
  /**
   * <pre>
   * Empty
   * </pre>
   *
   * <code>.google.protobuf.Empty empty_field = 4;</code>
   */
  public EmptyOrBuilder getEmptyFieldOrBuilder() {
    return getEmptyField();
  }

  /**
   * Field 5, read under tag 42.
   */
  public static final int FIELD_MASK_FIELD_FIELD_NUMBER = 5;
  private FieldMask fieldMaskField_;
  /**
   * <pre>
   * FieldMask
   * </pre>
   *
   * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
   */
  public boolean hasFieldMaskField() {
    // Presence depends only on the reference, not on how many paths the mask holds.
    return fieldMaskField_ != null;
  }
  /**
   * <pre>
   * FieldMask
   * </pre>
   *
   * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
   */
  public FieldMask getFieldMaskField() {
    // An absent mask reads as the default, which has no paths.
    return fieldMaskField_ == null ? FieldMask.getDefaultInstance() : fieldMaskField_;
  }
  /**
   * <pre>
   * FieldMask
   * </pre>
   *
   * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
   */
  public FieldMaskOrBuilder getFieldMaskFieldOrBuilder() {
    return getFieldMaskField();
  }

  /**
   * Field 6, read under tag 50.
   */
  public static final int SOURCE_CONTEXT_FIELD_FIELD_NUMBER = 6;
  private SourceContext sourceContextField_;
  /**
   * <pre>
   * SourceContext
   * </pre>
   *
   * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
   */
  public boolean hasSourceContextField() {
    // Non-null as soon as a SourceContext was read from input or assigned by buildPartial.
    return sourceContextField_ != null;
  }
  /**
   * <pre>
   * SourceContext
   * </pre>
   *
   * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
   */
  public SourceContext getSourceContextField() {
    // Falls back to SourceContext's default instance when field 6 was never set.
    return sourceContextField_ == null ? SourceContext.getDefaultInstance() : sourceContextField_;
  }
  /**
   * <pre>
   * SourceContext
   * </pre>
   *
   * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
   */
  public SourceContextOrBuilder getSourceContextFieldOrBuilder() {
    return getSourceContextField();
  }

  /**
   * Field 7, read under tag 58.
   */
  public static final int STRUCT_FIELD_FIELD_NUMBER = 7;
  private Struct structField_;
  /**
   * <pre>
   * Struct
   * </pre>
   *
   * <code>.google.protobuf.Struct struct_field = 7;</code>
   */
  public boolean hasStructField() {
    // A Struct with no entries still counts as present if it was set.
    return structField_ != null;
  }
  /**
   * <pre>
   * Struct
   * </pre>
   *
   * <code>.google.protobuf.Struct struct_field = 7;</code>
   */
  public Struct getStructField() {
    // An absent struct reads as the default, whose map is empty.
    return structField_ == null ? Struct.getDefaultInstance() : structField_;
  }
  /**
   * <pre>
   * Struct
   * </pre>
   *
   * <code>.google.protobuf.Struct struct_field = 7;</code>
   */
  public StructOrBuilder getStructFieldOrBuilder() {
    return getStructField();
  }

  /**
   * Field 8, read under tag 66.
   */
  public static final int TIMESTAMP_FIELD_FIELD_NUMBER = 8;
  private Timestamp timestampField_;
  /**
   * <pre>
   * Timestamp
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
   */
  public boolean hasTimestampField() {
    // Presence rule for field 8; a zero timestamp that was set still returns true.
    return timestampField_ != null;
  }
  /**
   * <pre>
   * Timestamp
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
   */
  public Timestamp getTimestampField() {
    // The default Timestamp has seconds and nanos zero, so an unset field reads the same as an
    // explicit zero instant.
    return timestampField_ == null ? Timestamp.getDefaultInstance() : timestampField_;
  }
  /**
   * <pre>
   * Timestamp
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
   */
  public TimestampOrBuilder getTimestampFieldOrBuilder() {
    return getTimestampField();
  }

  /**
   * Field 9, read under tag 74.
   */
  public static final int TYPE_FIELD_FIELD_NUMBER = 9;
  private Type typeField_;
  /**
   * <pre>
   * Type
   * </pre>
   *
   * <code>.google.protobuf.Type type_field = 9;</code>
   */
  public boolean hasTypeField() {
    return typeField_ != null;
  }
  /**
   * <pre>
   * Type
   * </pre>
   *
   * <code>.google.protobuf.Type type_field = 9;</code>
   */
  public Type getTypeField() {
    // Returns Type's default instance when field 9 is absent.
    return typeField_ == null ? Type.getDefaultInstance() : typeField_;
  }
  /**
   * <pre>
   * Type
   * </pre>
   *
   * <code>.google.protobuf.Type type_field = 9;</code>
   */
  public TypeOrBuilder getTypeFieldOrBuilder() {
    return getTypeField();
  }

  /**
   * Field 10, read under tag 82.
   */
  public static final int DOUBLE_FIELD_FIELD_NUMBER = 10;
  private DoubleValue doubleField_;
  /**
   * <pre>
   * DoubleValue
   * </pre>
   *
   * <code>.google.protobuf.DoubleValue double_field = 10;</code>
   */
  public boolean hasDoubleField() {
    // This test is what the wrapper adds over a plain double: it separates "absent" from an
    // explicit 0.0.
    return doubleField_ != null;
  }
  /**
   * <pre>
   * DoubleValue
   * </pre>
   *
   * <code>.google.protobuf.DoubleValue double_field = 10;</code>
   */
  public DoubleValue getDoubleField() {
    // The default DoubleValue carries 0.0, the same value an explicit zero would have.
    return doubleField_ == null ? DoubleValue.getDefaultInstance() : doubleField_;
  }
  /**
   * <pre>
   * DoubleValue
   * </pre>
   *
   * <code>.google.protobuf.DoubleValue double_field = 10;</code>
   */
  public DoubleValueOrBuilder getDoubleFieldOrBuilder() {
    return getDoubleField();
  }

  /**
   * Field 11, read under tag 90.
   */
  public static final int FLOAT_FIELD_FIELD_NUMBER = 11;
  private FloatValue floatField_;
  /**
   * <pre>
   * Float
   * </pre>
   *
   * <code>.google.protobuf.FloatValue float_field = 11;</code>
   */
  public boolean hasFloatField() {
    return floatField_ != null;
  }
  /**
   * <pre>
   * Float
   * </pre>
   *
   * <code>.google.protobuf.FloatValue float_field = 11;</code>
   */
  public FloatValue getFloatField() {
    // The default FloatValue carries 0.0f when field 11 is absent.
    return floatField_ == null ? FloatValue.getDefaultInstance() : floatField_;
  }
  /**
   * <pre>
   * Float
   * </pre>
   *
   * <code>.google.protobuf.FloatValue float_field = 11;</code>
   */
  public FloatValueOrBuilder getFloatFieldOrBuilder() {
    return getFloatField();
  }

  /**
   * Field 12, read under tag 98.
   */
  public static final int INT64_FIELD_FIELD_NUMBER = 12;
  private Int64Value int64Field_;
  /**
   * <pre>
   * Int64
   * </pre>
   *
   * <code>.google.protobuf.Int64Value int64_field = 12;</code>
   */
  public boolean hasInt64Field() {
    return int64Field_ != null;
  }
  /**
   * <pre>
   * Int64
   * </pre>
   *
   * <code>.google.protobuf.Int64Value int64_field = 12;</code>
   */
  public Int64Value getInt64Field() {
    // The default Int64Value carries 0.
    return int64Field_ == null ? Int64Value.getDefaultInstance() : int64Field_;
  }
  /**
   * <pre>
   * Int64
   * </pre>
   *
   * <code>.google.protobuf.Int64Value int64_field = 12;</code>
   */
  public Int64ValueOrBuilder getInt64FieldOrBuilder() {
    return getInt64Field();
  }

  /**
   * Field 13, read under tag 106. Java has no unsigned long, so the wrapper holds the value in a
   * long, and values above Long.MAX_VALUE read back as negative numbers.
   */
  public static final int UINT64_FIELD_FIELD_NUMBER = 13;
  private UInt64Value uint64Field_;
  /**
   * <pre>
   * Uint64
   * </pre>
   *
   * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
   */
  public boolean hasUint64Field() {
    return uint64Field_ != null;
  }
  /**
   * <pre>
   * Uint64
   * </pre>
   *
   * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
   */
  public UInt64Value getUint64Field() {
    // The default UInt64Value carries 0.
    return uint64Field_ == null ? UInt64Value.getDefaultInstance() : uint64Field_;
  }
  /**
   * <pre>
   * Uint64
   * </pre>
   *
   * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
   */
  public UInt64ValueOrBuilder getUint64FieldOrBuilder() {
    return getUint64Field();
  }

  /**
   * Field 14, read under tag 114.
   */
  public static final int INT32_FIELD_FIELD_NUMBER = 14;
  private Int32Value int32Field_;
  /**
   * <pre>
   * Int32
   * </pre>
   *
   * <code>.google.protobuf.Int32Value int32_field = 14;</code>
   */
  public boolean hasInt32Field() {
    return int32Field_ != null;
  }
  /**
   * <pre>
   * Int32
   * </pre>
   *
   * <code>.google.protobuf.Int32Value int32_field = 14;</code>
   */
  public Int32Value getInt32Field() {
    // The default Int32Value carries 0, so hasInt32Field must be checked to tell an explicit 0
    // from an absent field.
    return int32Field_ == null ? Int32Value.getDefaultInstance() : int32Field_;
  }
  /**
   * <pre>
   * Int32
   * </pre>
   *
   * <code>.google.protobuf.Int32Value int32_field = 14;</code>
   */
  public Int32ValueOrBuilder getInt32FieldOrBuilder() {
    return getInt32Field();
  }

  /**
   * Field 15, read under tag 122. The wrapper keeps the unsigned 32-bit value in a Java int, so
   * 4294967295 reads back as -1.
   */
  public static final int UINT32_FIELD_FIELD_NUMBER = 15;
  private UInt32Value uint32Field_;
  /**
   * <pre>
   * Uint32
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
   */
  public boolean hasUint32Field() {
    return uint32Field_ != null;
  }
  /**
   * <pre>
   * Uint32
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
   */
  public UInt32Value getUint32Field() {
    // The default UInt32Value carries 0.
    return uint32Field_ == null ? UInt32Value.getDefaultInstance() : uint32Field_;
  }
  /**
   * <pre>
   * Uint32
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
   */
  public UInt32ValueOrBuilder getUint32FieldOrBuilder() {
    return getUint32Field();
  }

  /**
   * Field 16, read under tag 130. It is the first field whose tag takes two bytes when written.
   */
  public static final int BOOL_FIELD_FIELD_NUMBER = 16;
  private BoolValue boolField_;
  /**
   * <pre>
   * Bool
   * </pre>
   *
   * <code>.google.protobuf.BoolValue bool_field = 16;</code>
   */
  public boolean hasBoolField() {
    return boolField_ != null;
  }
  /**
   * <pre>
   * Bool
   * </pre>
   *
   * <code>.google.protobuf.BoolValue bool_field = 16;</code>
   */
  public BoolValue getBoolField() {
    // The default BoolValue is false, so an absent field and an explicit false read the same way.
    return boolField_ == null ? BoolValue.getDefaultInstance() : boolField_;
  }
  /**
   * <pre>
   * Bool
   * </pre>
   *
   * <code>.google.protobuf.BoolValue bool_field = 16;</code>
   */
  public BoolValueOrBuilder getBoolFieldOrBuilder() {
    return getBoolField();
  }

  /**
   * Field 17, read under tag 138.
   */
  public static final int STRING_FIELD_FIELD_NUMBER = 17;
  private StringValue stringField_;
  /**
   * <pre>
   * String
   * </pre>
   *
   * <code>.google.protobuf.StringValue string_field = 17;</code>
   */
  public boolean hasStringField() {
    return stringField_ != null;
  }
  /**
   * <pre>
   * String
   * </pre>
   *
   * <code>.google.protobuf.StringValue string_field = 17;</code>
   */
  public StringValue getStringField() {
    // Falls back to StringValue's default instance when field 17 is unset.
    return stringField_ == null ? StringValue.getDefaultInstance() : stringField_;
  }
  /**
   * <pre>
   * String
   * </pre>
   *
   * <code>.google.protobuf.StringValue string_field = 17;</code>
   */
  public StringValueOrBuilder getStringFieldOrBuilder() {
    return getStringField();
  }

  /**
   * Field 18, read under tag 146, the highest field number in this message.
   */
  public static final int BYTES_FIELD_FIELD_NUMBER = 18;
  private BytesValue bytesField_;
  /**
   * <pre>
   * Bytes
   * </pre>
   *
   * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
   */
  public boolean hasBytesField() {
    return bytesField_ != null;
  }
  /**
   * <pre>
   * Bytes
   * </pre>
   *
   * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
   */
  public BytesValue getBytesField() {
    // Falls back to BytesValue's default instance when field 18 is unset.
    return bytesField_ == null ? BytesValue.getDefaultInstance() : bytesField_;
  }
  /**
   * <pre>
   * Bytes
   * </pre>
   *
   * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
   */
  public BytesValueOrBuilder getBytesFieldOrBuilder() {
    return getBytesField();
  }

  /**
   * Tri-state cache: -1 means not yet computed, 1 means initialized, 0 means not. This class
   * assigns only -1 and 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Fast path for every call after the first.
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message is required, so the first call records 1 and reports true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order, and a null field writes nothing, so the
    // default instance serializes to zero bytes.
    if (anyField_ != null) {
      // writeMessage writes tag 10, then the nested message's size as a varint, then the nested
      // bytes.
      output.writeMessage(1, getAnyField());
    }
    if (apiField_ != null) {
      output.writeMessage(2, getApiField());
    }
    if (durationField_ != null) {
      output.writeMessage(3, getDurationField());
    }
    if (emptyField_ != null) {
      // A set Empty costs exactly 2 bytes here: tag 34 and length 0.
      output.writeMessage(4, getEmptyField());
    }
    if (fieldMaskField_ != null) {
      output.writeMessage(5, getFieldMaskField());
    }
    if (sourceContextField_ != null) {
      output.writeMessage(6, getSourceContextField());
    }
    if (structField_ != null) {
      output.writeMessage(7, getStructField());
    }
    if (timestampField_ != null) {
      output.writeMessage(8, getTimestampField());
    }
    if (typeField_ != null) {
      output.writeMessage(9, getTypeField());
    }
    if (doubleField_ != null) {
      output.writeMessage(10, getDoubleField());
    }
    if (floatField_ != null) {
      output.writeMessage(11, getFloatField());
    }
    if (int64Field_ != null) {
      output.writeMessage(12, getInt64Field());
    }
    if (uint64Field_ != null) {
      output.writeMessage(13, getUint64Field());
    }
    if (int32Field_ != null) {
      output.writeMessage(14, getInt32Field());
    }
    if (uint32Field_ != null) {
      output.writeMessage(15, getUint32Field());
    }
    if (boolField_ != null) {
      // From field 16 onward each tag written here takes two bytes, which getSerializedSize
      // accounts for as well.
      output.writeMessage(16, getBoolField());
    }
    if (stringField_ != null) {
      output.writeMessage(17, getStringField());
    }
    if (bytesField_ != null) {
      output.writeMessage(18, getBytesField());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class. Any other value is a size already computed for
    // this instance.
    int size = memoizedSize;
    if (size != -1) return size;

    // The sum below must mirror writeTo field for field, or length prefixes written by an
    // enclosing message would not match the bytes actually written.
    size = 0;
    if (anyField_ != null) {
      // computeMessageSize counts the tag, the length prefix and the body. For field 1 holding a
      // 20-byte Any that is 1 + 1 + 20 = 22.
      size += CodedOutputStream.computeMessageSize(1, getAnyField());
    }
    if (apiField_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getApiField());
    }
    if (durationField_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getDurationField());
    }
    if (emptyField_ != null) {
      // A set empty_field adds 1 + 1 + 0 = 2.
      size += CodedOutputStream.computeMessageSize(4, getEmptyField());
    }
    if (fieldMaskField_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getFieldMaskField());
    }
    if (sourceContextField_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getSourceContextField());
    }
    if (structField_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getStructField());
    }
    if (timestampField_ != null) {
      size += CodedOutputStream.computeMessageSize(8, getTimestampField());
    }
    if (typeField_ != null) {
      size += CodedOutputStream.computeMessageSize(9, getTypeField());
    }
    if (doubleField_ != null) {
      size += CodedOutputStream.computeMessageSize(10, getDoubleField());
    }
    if (floatField_ != null) {
      size += CodedOutputStream.computeMessageSize(11, getFloatField());
    }
    if (int64Field_ != null) {
      size += CodedOutputStream.computeMessageSize(12, getInt64Field());
    }
    if (uint64Field_ != null) {
      size += CodedOutputStream.computeMessageSize(13, getUint64Field());
    }
    if (int32Field_ != null) {
      size += CodedOutputStream.computeMessageSize(14, getInt32Field());
    }
    if (uint32Field_ != null) {
      size += CodedOutputStream.computeMessageSize(15, getUint32Field());
    }
    if (boolField_ != null) {
      // For bool_field set to true this adds 2 tag bytes, 1 length byte and a 2-byte body (inner
      // tag 8 and value 1), so 5. A set false has an empty body and adds 3.
      size += CodedOutputStream.computeMessageSize(16, getBoolField());
    }
    if (stringField_ != null) {
      size += CodedOutputStream.computeMessageSize(17, getStringField());
    }
    if (bytesField_ != null) {
      size += CodedOutputStream.computeMessageSize(18, getBytesField());
    }
    // Caching is valid because no method of the message changes a field after the instance is
    // returned to callers.
    memoizedSize = size;
    return size;
  }

  /**
   * Pins the serialized form version, so changing members does not by itself change the stream
   * identity.
   */
  private static final long serialVersionUID = 0L;
  public static TestWellKnownTypes parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER, which reports malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static TestWellKnownTypes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed down to each nested readMessage call in the stream constructor.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TestWellKnownTypes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // The byte-array form behaves like the ByteString form, reading the whole array as one
    // message.
    return PARSER.parseFrom(data);
  }
  public static TestWellKnownTypes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TestWellKnownTypes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream forms can also throw a plain IOException when reading the stream fails.
    return PARSER.parseFrom(input);
  }
  public static TestWellKnownTypes parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static TestWellKnownTypes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can be
    // read one after another from one stream.
    return PARSER.parseDelimitedFrom(input);
  }
  public static TestWellKnownTypes parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static TestWellKnownTypes parseFrom(CodedInputStream input)
      throws java.io.IOException {
    // Reads from the stream's current position until a 0 tag or an end-group tag, as the stream
    // constructor's loop defines.
    return PARSER.parseFrom(input);
  }
  public static TestWellKnownTypes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Returns a fresh, empty, parentless Builder.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE takes its identity branch, so this gives a new empty Builder
    // without running a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TestWellKnownTypes prototype) {
    // Copies only the fields the prototype has set, through the typed mergeFrom. A default
    // prototype makes that merge return at once.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity check skips merging the all-null default, which could not change anything.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A Builder with a parent sends change notices upward. This lets a Builder nested in an
    // enclosing message's Builder pass its edits to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *  TestWellKnownTypes contains well-known types as message fields.
   * </pre>
   *
   * Protobuf type {@code protobuf.unittest.TestWellKnownTypes}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      TestWellKnownTypesOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The same descriptor as the message class, so reflection sees one schema for both.
      return UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Bound to the same classes as the message's table, so reflective access works the same on
      // either side.
      return UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TestWellKnownTypes.class, TestWellKnownTypes.Builder.class);
    }

    // Construct using com.google.protobuf.test.TestWellKnownTypes.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Records the parent that onChanged notifies when this Builder is modified.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (TestWellKnownTypes.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Each field is reset whichever form it is in: the plain value is nulled and any field
      // builder is dropped. hasAnyField then turns false, and a nested builder handed out earlier
      // no longer feeds this Builder.
      if (anyFieldBuilder_ == null) {
        anyField_ = null;
      } else {
        anyField_ = null;
        anyFieldBuilder_ = null;
      }
      if (apiFieldBuilder_ == null) {
        apiField_ = null;
      } else {
        apiField_ = null;
        apiFieldBuilder_ = null;
      }
      if (durationFieldBuilder_ == null) {
        durationField_ = null;
      } else {
        durationField_ = null;
        durationFieldBuilder_ = null;
      }
      if (emptyFieldBuilder_ == null) {
        emptyField_ = null;
      } else {
        emptyField_ = null;
        emptyFieldBuilder_ = null;
      }
      if (fieldMaskFieldBuilder_ == null) {
        fieldMaskField_ = null;
      } else {
        fieldMaskField_ = null;
        fieldMaskFieldBuilder_ = null;
      }
      if (sourceContextFieldBuilder_ == null) {
        sourceContextField_ = null;
      } else {
        sourceContextField_ = null;
        sourceContextFieldBuilder_ = null;
      }
      if (structFieldBuilder_ == null) {
        structField_ = null;
      } else {
        structField_ = null;
        structFieldBuilder_ = null;
      }
      if (timestampFieldBuilder_ == null) {
        timestampField_ = null;
      } else {
        timestampField_ = null;
        timestampFieldBuilder_ = null;
      }
      if (typeFieldBuilder_ == null) {
        typeField_ = null;
      } else {
        typeField_ = null;
        typeFieldBuilder_ = null;
      }
      if (doubleFieldBuilder_ == null) {
        doubleField_ = null;
      } else {
        doubleField_ = null;
        doubleFieldBuilder_ = null;
      }
      if (floatFieldBuilder_ == null) {
        floatField_ = null;
      } else {
        floatField_ = null;
        floatFieldBuilder_ = null;
      }
      if (int64FieldBuilder_ == null) {
        int64Field_ = null;
      } else {
        int64Field_ = null;
        int64FieldBuilder_ = null;
      }
      if (uint64FieldBuilder_ == null) {
        uint64Field_ = null;
      } else {
        uint64Field_ = null;
        uint64FieldBuilder_ = null;
      }
      if (int32FieldBuilder_ == null) {
        int32Field_ = null;
      } else {
        int32Field_ = null;
        int32FieldBuilder_ = null;
      }
      if (uint32FieldBuilder_ == null) {
        uint32Field_ = null;
      } else {
        uint32Field_ = null;
        uint32FieldBuilder_ = null;
      }
      if (boolFieldBuilder_ == null) {
        boolField_ = null;
      } else {
        boolField_ = null;
        boolFieldBuilder_ = null;
      }
      if (stringFieldBuilder_ == null) {
        stringField_ = null;
      } else {
        stringField_ = null;
        stringFieldBuilder_ = null;
      }
      if (bytesFieldBuilder_ == null) {
        bytesField_ = null;
      } else {
        bytesField_ = null;
        bytesFieldBuilder_ = null;
      }
      // Returns this for chaining, as every mutator of this Builder does.
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_descriptor;
    }

    @Override
    public TestWellKnownTypes getDefaultInstanceForType() {
      // Gives the same shared instance as TestWellKnownTypes.getDefaultInstance.
      return TestWellKnownTypes.getDefaultInstance();
    }

    @Override
    public TestWellKnownTypes build() {
      // build adds an initialization check on top of buildPartial. No field is required, so
      // isInitialized on the new message returns true and this check does not throw for any
      // combination of fields.
      TestWellKnownTypes result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TestWellKnownTypes buildPartial() {
      // A new instance whose private fields are assigned directly below.
      TestWellKnownTypes result = new TestWellKnownTypes(this);
      // For each field, the source is the field builder if one exists, otherwise the plain value.
      // A null plain value leaves the field absent in the result.
      if (anyFieldBuilder_ == null) {
        result.anyField_ = anyField_;
      } else {
        // The field builder stays in place after build(), so later edits through it show up only
        // in later builds, not in this result.
        result.anyField_ = anyFieldBuilder_.build();
      }
      if (apiFieldBuilder_ == null) {
        result.apiField_ = apiField_;
      } else {
        result.apiField_ = apiFieldBuilder_.build();
      }
      if (durationFieldBuilder_ == null) {
        result.durationField_ = durationField_;
      } else {
        result.durationField_ = durationFieldBuilder_.build();
      }
      if (emptyFieldBuilder_ == null) {
        result.emptyField_ = emptyField_;
      } else {
        result.emptyField_ = emptyFieldBuilder_.build();
      }
      if (fieldMaskFieldBuilder_ == null) {
        result.fieldMaskField_ = fieldMaskField_;
      } else {
        result.fieldMaskField_ = fieldMaskFieldBuilder_.build();
      }
      if (sourceContextFieldBuilder_ == null) {
        result.sourceContextField_ = sourceContextField_;
      } else {
        result.sourceContextField_ = sourceContextFieldBuilder_.build();
      }
      if (structFieldBuilder_ == null) {
        result.structField_ = structField_;
      } else {
        result.structField_ = structFieldBuilder_.build();
      }
      if (timestampFieldBuilder_ == null) {
        result.timestampField_ = timestampField_;
      } else {
        result.timestampField_ = timestampFieldBuilder_.build();
      }
      if (typeFieldBuilder_ == null) {
        result.typeField_ = typeField_;
      } else {
        result.typeField_ = typeFieldBuilder_.build();
      }
      if (doubleFieldBuilder_ == null) {
        result.doubleField_ = doubleField_;
      } else {
        result.doubleField_ = doubleFieldBuilder_.build();
      }
      if (floatFieldBuilder_ == null) {
        result.floatField_ = floatField_;
      } else {
        result.floatField_ = floatFieldBuilder_.build();
      }
      if (int64FieldBuilder_ == null) {
        result.int64Field_ = int64Field_;
      } else {
        result.int64Field_ = int64FieldBuilder_.build();
      }
      if (uint64FieldBuilder_ == null) {
        result.uint64Field_ = uint64Field_;
      } else {
        result.uint64Field_ = uint64FieldBuilder_.build();
      }
      if (int32FieldBuilder_ == null) {
        result.int32Field_ = int32Field_;
      } else {
        result.int32Field_ = int32FieldBuilder_.build();
      }
      if (uint32FieldBuilder_ == null) {
        result.uint32Field_ = uint32Field_;
      } else {
        result.uint32Field_ = uint32FieldBuilder_.build();
      }
      if (boolFieldBuilder_ == null) {
        result.boolField_ = boolField_;
      } else {
        result.boolField_ = boolFieldBuilder_.build();
      }
      if (stringFieldBuilder_ == null) {
        result.stringField_ = stringField_;
      } else {
        result.stringField_ = stringFieldBuilder_.build();
      }
      if (bytesFieldBuilder_ == null) {
        result.bytesField_ = bytesField_;
      } else {
        result.bytesField_ = bytesFieldBuilder_.build();
      }
      // Tells the base class that a message was produced from this Builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof TestWellKnownTypes) {
        // The typed path avoids the base class's reflective per-field merge.
        return mergeFrom((TestWellKnownTypes)other);
      } else {
        // Any other Message goes to the base class's merge, which works from the descriptor.
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TestWellKnownTypes other) {
      // Merging the default instance would change nothing, so this returns early without calling
      // onChanged.
      if (other == TestWellKnownTypes.getDefaultInstance()) return this;
      // Only fields set on other are touched, and each one is merged into this Builder's value
      // rather than replacing it. For example, int32_field 7 here merged with int32_field 0 from
      // other stays 7.
      if (other.hasAnyField()) {
        mergeAnyField(other.getAnyField());
      }
      if (other.hasApiField()) {
        mergeApiField(other.getApiField());
      }
      if (other.hasDurationField()) {
        mergeDurationField(other.getDurationField());
      }
      if (other.hasEmptyField()) {
        mergeEmptyField(other.getEmptyField());
      }
      if (other.hasFieldMaskField()) {
        mergeFieldMaskField(other.getFieldMaskField());
      }
      if (other.hasSourceContextField()) {
        mergeSourceContextField(other.getSourceContextField());
      }
      if (other.hasStructField()) {
        mergeStructField(other.getStructField());
      }
      if (other.hasTimestampField()) {
        // Timestamp example: seconds 10 here and nanos 5 from other give seconds 10 and nanos 5.
        mergeTimestampField(other.getTimestampField());
      }
      if (other.hasTypeField()) {
        mergeTypeField(other.getTypeField());
      }
      if (other.hasDoubleField()) {
        mergeDoubleField(other.getDoubleField());
      }
      if (other.hasFloatField()) {
        mergeFloatField(other.getFloatField());
      }
      if (other.hasInt64Field()) {
        mergeInt64Field(other.getInt64Field());
      }
      if (other.hasUint64Field()) {
        mergeUint64Field(other.getUint64Field());
      }
      if (other.hasInt32Field()) {
        mergeInt32Field(other.getInt32Field());
      }
      if (other.hasUint32Field()) {
        mergeUint32Field(other.getUint32Field());
      }
      if (other.hasBoolField()) {
        // Once this Builder's BoolValue is true, merging a false from other leaves it true.
        mergeBoolField(other.getBoolField());
      }
      if (other.hasStringField()) {
        mergeStringField(other.getStringField());
      }
      if (other.hasBytesField()) {
        mergeBytesField(other.getBytesField());
      }
      // One change notice after all fields, in addition to those the individual merge calls
      // already sent.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields, the Builder counts as complete in any state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      TestWellKnownTypes parsedMessage = null;
      try {
        // Parses into a separate message first, so a failure partway through the stream leaves no
        // half-written fields in this Builder from the parser itself.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The exception carries the partly parsed message. It is kept here so the finally block
        // can merge it before the exception propagates to the caller.
        parsedMessage = (TestWellKnownTypes) e.getUnfinishedMessage();
        throw e;
      } finally {
        // Runs after success and after InvalidProtocolBufferException. For any other exception
        // parsedMessage is still null, so nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Field 1 lives either here as a plain message or in anyFieldBuilder_. getAnyFieldFieldBuilder
     * moves the value into the builder and nulls this, so the two never hold field 1 at once.
     */
    private Any anyField_ = null;
    /**
     * Created on demand by getAnyFieldFieldBuilder. Once it is non-null, every read and write of
     * field 1 goes through it until clear or clearAnyField drops it.
     */
    private SingleFieldBuilder<
        Any, Any.Builder, AnyOrBuilder> anyFieldBuilder_;
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public boolean hasAnyField() {
      // True as soon as a field builder exists, even if nothing was written through it. So calling
      // getAnyFieldBuilder alone makes buildPartial produce a set, default-valued field 1 that
      // writeTo emits as 2 bytes.
      return anyFieldBuilder_ != null || anyField_ != null;
    }
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Any getAnyField() {
      if (anyFieldBuilder_ == null) {
        // In plain mode, null reads as the default Any, matching the message-side getter.
        return anyField_ == null ? Any.getDefaultInstance() : anyField_;
      } else {
        // getMessage returns the field builder's current value as a message.
        return anyFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Builder setAnyField(Any value) {
      if (anyFieldBuilder_ == null) {
        // In plain mode a null value is rejected with NullPointerException before any state
        // changes. In builder mode the value is passed to setMessage instead.
        if (value == null) {
          throw new NullPointerException();
        }
        anyField_ = value;
        // onChanged notifies a parent Builder, if there is one, that this one was modified.
        onChanged();
      } else {
        anyFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Builder setAnyField(
        Any.Builder builderForValue) {
      if (anyFieldBuilder_ == null) {
        // build() runs at the time of this call, so later changes to builderForValue do not reach
        // this Builder.
        anyField_ = builderForValue.build();
        onChanged();
      } else {
        anyFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Builder mergeAnyField(Any value) {
      if (anyFieldBuilder_ == null) {
        if (anyField_ != null) {
          // An existing value is combined with value. With no existing value, value is stored as
          // given, so the first merge acts like a set.
          anyField_ =
            Any.newBuilder(anyField_).mergeFrom(value).buildPartial();
        } else {
          anyField_ = value;
        }
        onChanged();
      } else {
        // In builder mode the merge happens inside the nested builder, so Any.Builder references
        // handed out earlier see the merged result.
        anyFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Builder clearAnyField() {
      // In builder mode the field builder is dropped as well, which makes hasAnyField false again
      // and detaches any Any.Builder returned earlier.
      if (anyFieldBuilder_ == null) {
        anyField_ = null;
        onChanged();
      } else {
        anyField_ = null;
        anyFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Any.Builder getAnyFieldBuilder() {
      
      // Marks this Builder changed, then switches field 1 into builder mode. Edits made to the
      // returned Any.Builder appear in later getAnyField and buildPartial calls.
      onChanged();
      return getAnyFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public AnyOrBuilder getAnyFieldOrBuilder() {
      if (anyFieldBuilder_ != null) {
        // Gives a read view over the nested builder without building a message.
        return anyFieldBuilder_.getMessageOrBuilder();
      } else {
        return anyField_ == null ?
            Any.getDefaultInstance() : anyField_;
      }
    }
    /**
     * <pre>
     * Any
     * </pre>
     *
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    private SingleFieldBuilder<
        Any, Any.Builder, AnyOrBuilder> 
        getAnyFieldFieldBuilder() {
      if (anyFieldBuilder_ == null) {
        // Seeds the field builder with the current value (the default Any if unset), with this
        // Builder as parent for change notices, and with the current clean flag.
        anyFieldBuilder_ = new SingleFieldBuilder<
            Any, Any.Builder, AnyOrBuilder>(
                getAnyField(),
                getParentForChildren(),
                isClean());
        // Nulling the plain value leaves the field builder as the only holder of field 1.
        anyField_ = null;
      }
      return anyFieldBuilder_;
    }

    /**
     * Plain holder for field 2. It is non-null only while apiFieldBuilder_ is null.
     */
    private Api apiField_ = null;
    private SingleFieldBuilder<
        Api, Api.Builder, ApiOrBuilder> apiFieldBuilder_;
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public boolean hasApiField() {
      // Either form counts as present. Field 2 becomes set once getApiFieldBuilder has been
      // called, even if nothing was changed through it.
      return apiFieldBuilder_ != null || apiField_ != null;
    }
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Api getApiField() {
      if (apiFieldBuilder_ == null) {
        return apiField_ == null ? Api.getDefaultInstance() : apiField_;
      } else {
        // In builder mode the value comes from the field builder's current state.
        return apiFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Builder setApiField(Api value) {
      if (apiFieldBuilder_ == null) {
        // A null Api is refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        apiField_ = value;
        onChanged();
      } else {
        apiFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Builder setApiField(
        Api.Builder builderForValue) {
      if (apiFieldBuilder_ == null) {
        // The Api.Builder argument is built immediately, and its later edits are not tracked.
        apiField_ = builderForValue.build();
        onChanged();
      } else {
        apiFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Builder mergeApiField(Api value) {
      if (apiFieldBuilder_ == null) {
        if (apiField_ != null) {
          // Combines the existing Api with value by protobuf merge rules; repeated members such as
          // methods are appended.
          apiField_ =
            Api.newBuilder(apiField_).mergeFrom(value).buildPartial();
        } else {
          apiField_ = value;
        }
        onChanged();
      } else {
        apiFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Builder clearApiField() {
      if (apiFieldBuilder_ == null) {
        // In plain mode clearing just nulls the value and sends a change notice.
        apiField_ = null;
        onChanged();
      } else {
        apiField_ = null;
        apiFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Api.Builder getApiFieldBuilder() {
      
      onChanged();
      // The first call creates the field builder seeded from the current value; later calls return
      // the same nested builder.
      return getApiFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public ApiOrBuilder getApiFieldOrBuilder() {
      if (apiFieldBuilder_ != null) {
        return apiFieldBuilder_.getMessageOrBuilder();
      } else {
        return apiField_ == null ?
            Api.getDefaultInstance() : apiField_;
      }
    }
    /**
     * <pre>
     * Api
     * </pre>
     *
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    private SingleFieldBuilder<
        Api, Api.Builder, ApiOrBuilder> 
        getApiFieldFieldBuilder() {
      if (apiFieldBuilder_ == null) {
        apiFieldBuilder_ = new SingleFieldBuilder<
            Api, Api.Builder, ApiOrBuilder>(
                getApiField(),
                getParentForChildren(),
                isClean());
        // Keeps one source of truth for field 2 once builder mode starts.
        apiField_ = null;
      }
      return apiFieldBuilder_;
    }

    /**
     * Plain holder for field 3, used until getDurationFieldFieldBuilder takes over.
     */
    private Duration durationField_ = null;
    private SingleFieldBuilder<
        Duration, Duration.Builder, DurationOrBuilder> durationFieldBuilder_;
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public boolean hasDurationField() {
      // True even for a zero Duration once one has been set or a builder requested.
      return durationFieldBuilder_ != null || durationField_ != null;
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Duration getDurationField() {
      if (durationFieldBuilder_ == null) {
        // Unset reads as the default Duration with seconds and nanos zero.
        return durationField_ == null ? Duration.getDefaultInstance() : durationField_;
      } else {
        return durationFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder setDurationField(Duration value) {
      if (durationFieldBuilder_ == null) {
        if (value == null) {
          // The null check guards only the plain path, before anything is assigned.
          throw new NullPointerException();
        }
        durationField_ = value;
        onChanged();
      } else {
        durationFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder setDurationField(
        Duration.Builder builderForValue) {
      if (durationFieldBuilder_ == null) {
        // A Duration.Builder passed here is snapshotted by build() at call time.
        durationField_ = builderForValue.build();
        onChanged();
      } else {
        durationFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder mergeDurationField(Duration value) {
      if (durationFieldBuilder_ == null) {
        if (durationField_ != null) {
          // Merging a Duration with nanos 7 into one with seconds 5 yields seconds 5 and nanos 7.
          durationField_ =
            Duration.newBuilder(durationField_).mergeFrom(value).buildPartial();
        } else {
          // First value for field 3 is stored directly, with no merge step.
          durationField_ = value;
        }
        onChanged();
      } else {
        durationFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder clearDurationField() {
      if (durationFieldBuilder_ == null) {
        durationField_ = null;
        onChanged();
      } else {
        durationField_ = null;
        // Dropping the field builder returns field 3 to plain mode with no value.
        durationFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Duration.Builder getDurationFieldBuilder() {
      
      onChanged();
      // Returns the live Duration.Builder; setting seconds on it updates what getDurationField
      // returns next.
      return getDurationFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public DurationOrBuilder getDurationFieldOrBuilder() {
      if (durationFieldBuilder_ != null) {
        return durationFieldBuilder_.getMessageOrBuilder();
      } else {
        return durationField_ == null ?
            Duration.getDefaultInstance() : durationField_;
      }
    }
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    private SingleFieldBuilder<
        Duration, Duration.Builder, DurationOrBuilder> 
        getDurationFieldFieldBuilder() {
      if (durationFieldBuilder_ == null) {
        durationFieldBuilder_ = new SingleFieldBuilder<
            Duration, Duration.Builder, DurationOrBuilder>(
                getDurationField(),
                getParentForChildren(),
                isClean());
        // The plain field is cleared so reads cannot see a value older than the field builder's.
        durationField_ = null;
      }
      return durationFieldBuilder_;
    }

    /**
     * Plain holder for field 4.
     */
    private Empty emptyField_ = null;
    private SingleFieldBuilder<
        Empty, Empty.Builder, EmptyOrBuilder> emptyFieldBuilder_;
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public boolean hasEmptyField() {
      // For Empty, presence is the whole meaning of the field, and a field builder alone is enough
      // to set it.
      return emptyFieldBuilder_ != null || emptyField_ != null;
    }
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Empty getEmptyField() {
      if (emptyFieldBuilder_ == null) {
        return emptyField_ == null ? Empty.getDefaultInstance() : emptyField_;
      } else {
        return emptyFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder setEmptyField(Empty value) {
      if (emptyFieldBuilder_ == null) {
        // Refuses null so an unset field is expressed only through clearEmptyField.
        if (value == null) {
          throw new NullPointerException();
        }
        emptyField_ = value;
        onChanged();
      } else {
        emptyFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder setEmptyField(
        Empty.Builder builderForValue) {
      if (emptyFieldBuilder_ == null) {
        emptyField_ = builderForValue.build();
        onChanged();
      } else {
        emptyFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder mergeEmptyField(Empty value) {
      if (emptyFieldBuilder_ == null) {
        if (emptyField_ != null) {
          // Merging two Empty messages yields an Empty; what changes is only that field 4 stays
          // present.
          emptyField_ =
            Empty.newBuilder(emptyField_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the given Empty is stored and field 4 becomes present.
          emptyField_ = value;
        }
        onChanged();
      } else {
        emptyFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder clearEmptyField() {
      if (emptyFieldBuilder_ == null) {
        // Clearing is the only way to make field 4 absent again after it was set.
        emptyField_ = null;
        onChanged();
      } else {
        emptyField_ = null;
        emptyFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Empty.Builder getEmptyFieldBuilder() {
      
      onChanged();
      // Asking for the nested builder sets field 4, even though an Empty has nothing to edit.
      return getEmptyFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public EmptyOrBuilder getEmptyFieldOrBuilder() {
      if (emptyFieldBuilder_ != null) {
        return emptyFieldBuilder_.getMessageOrBuilder();
      } else {
        return emptyField_ == null ?
            Empty.getDefaultInstance() : emptyField_;
      }
    }
    /**
     * <pre>
     * Empty
     * </pre>
     *
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    private SingleFieldBuilder<
        Empty, Empty.Builder, EmptyOrBuilder> 
        getEmptyFieldFieldBuilder() {
      if (emptyFieldBuilder_ == null) {
        emptyFieldBuilder_ = new SingleFieldBuilder<
            Empty, Empty.Builder, EmptyOrBuilder>(
                getEmptyField(),
                getParentForChildren(),
                isClean());
        // From here on emptyFieldBuilder_ alone represents field 4.
        emptyField_ = null;
      }
      return emptyFieldBuilder_;
    }

    /**
     * Plain holder for field 5.
     */
    private FieldMask fieldMaskField_ = null;
    private SingleFieldBuilder<
        FieldMask, FieldMask.Builder, FieldMaskOrBuilder> fieldMaskFieldBuilder_;
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public boolean hasFieldMaskField() {
      // Present once set, even if the mask holds no paths.
      return fieldMaskFieldBuilder_ != null || fieldMaskField_ != null;
    }
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public FieldMask getFieldMaskField() {
      if (fieldMaskFieldBuilder_ == null) {
        return fieldMaskField_ == null ? FieldMask.getDefaultInstance() : fieldMaskField_;
      } else {
        return fieldMaskFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder setFieldMaskField(FieldMask value) {
      if (fieldMaskFieldBuilder_ == null) {
        // Null masks are refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        fieldMaskField_ = value;
        onChanged();
      } else {
        fieldMaskFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder setFieldMaskField(
        FieldMask.Builder builderForValue) {
      if (fieldMaskFieldBuilder_ == null) {
        // The FieldMask.Builder is built now; paths added to it afterwards are not seen here.
        fieldMaskField_ = builderForValue.build();
        onChanged();
      } else {
        fieldMaskFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder mergeFieldMaskField(FieldMask value) {
      if (fieldMaskFieldBuilder_ == null) {
        if (fieldMaskField_ != null) {
          // Merge appends the paths of value after the existing ones, so ["a"] merged with ["b"]
          // gives ["a", "b"].
          fieldMaskField_ =
            FieldMask.newBuilder(fieldMaskField_).mergeFrom(value).buildPartial();
        } else {
          fieldMaskField_ = value;
        }
        onChanged();
      } else {
        fieldMaskFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder clearFieldMaskField() {
      if (fieldMaskFieldBuilder_ == null) {
        // Clearing drops all paths together with presence.
        fieldMaskField_ = null;
        onChanged();
      } else {
        fieldMaskField_ = null;
        fieldMaskFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public FieldMask.Builder getFieldMaskFieldBuilder() {
      
      onChanged();
      // Adding paths to the returned builder changes field 5 in place.
      return getFieldMaskFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public FieldMaskOrBuilder getFieldMaskFieldOrBuilder() {
      if (fieldMaskFieldBuilder_ != null) {
        return fieldMaskFieldBuilder_.getMessageOrBuilder();
      } else {
        return fieldMaskField_ == null ?
            FieldMask.getDefaultInstance() : fieldMaskField_;
      }
    }
    /**
     * <pre>
     * FieldMask
     * </pre>
     *
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    private SingleFieldBuilder<
        FieldMask, FieldMask.Builder, FieldMaskOrBuilder> 
        getFieldMaskFieldFieldBuilder() {
      if (fieldMaskFieldBuilder_ == null) {
        fieldMaskFieldBuilder_ = new SingleFieldBuilder<
            FieldMask, FieldMask.Builder, FieldMaskOrBuilder>(
                getFieldMaskField(),
                getParentForChildren(),
                isClean());
        // Leaves the field builder as the only holder of field 5.
        fieldMaskField_ = null;
      }
      return fieldMaskFieldBuilder_;
    }

    /**
     * Plain holder for field 6.
     */
    private SourceContext sourceContextField_ = null;
    private SingleFieldBuilder<
        SourceContext, SourceContext.Builder, SourceContextOrBuilder> sourceContextFieldBuilder_;
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public boolean hasSourceContextField() {
      // Either representation being non-null means field 6 is set.
      return sourceContextFieldBuilder_ != null || sourceContextField_ != null;
    }
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public SourceContext getSourceContextField() {
      if (sourceContextFieldBuilder_ == null) {
        // Unset reads as SourceContext's default instance.
        return sourceContextField_ == null ? SourceContext.getDefaultInstance() : sourceContextField_;
      } else {
        return sourceContextFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder setSourceContextField(SourceContext value) {
      if (sourceContextFieldBuilder_ == null) {
        // A null SourceContext is refused before assignment.
        if (value == null) {
          throw new NullPointerException();
        }
        sourceContextField_ = value;
        onChanged();
      } else {
        sourceContextFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder setSourceContextField(
        SourceContext.Builder builderForValue) {
      if (sourceContextFieldBuilder_ == null) {
        sourceContextField_ = builderForValue.build();
        onChanged();
      } else {
        sourceContextFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder mergeSourceContextField(SourceContext value) {
      if (sourceContextFieldBuilder_ == null) {
        if (sourceContextField_ != null) {
          // The merge combines the existing SourceContext with value under protobuf merge rules.
          sourceContextField_ =
            SourceContext.newBuilder(sourceContextField_).mergeFrom(value).buildPartial();
        } else {
          sourceContextField_ = value;
        }
        onChanged();
      } else {
        sourceContextFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder clearSourceContextField() {
      if (sourceContextFieldBuilder_ == null) {
        // Nulling the plain value is enough in plain mode, because no field builder exists yet.
        sourceContextField_ = null;
        onChanged();
      } else {
        sourceContextField_ = null;
        sourceContextFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public SourceContext.Builder getSourceContextFieldBuilder() {
      
      onChanged();
      // The returned SourceContext.Builder stays linked to this Builder until it is cleared.
      return getSourceContextFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public SourceContextOrBuilder getSourceContextFieldOrBuilder() {
      if (sourceContextFieldBuilder_ != null) {
        return sourceContextFieldBuilder_.getMessageOrBuilder();
      } else {
        return sourceContextField_ == null ?
            SourceContext.getDefaultInstance() : sourceContextField_;
      }
    }
    /**
     * <pre>
     * SourceContext
     * </pre>
     *
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    private SingleFieldBuilder<
        SourceContext, SourceContext.Builder, SourceContextOrBuilder> 
        getSourceContextFieldFieldBuilder() {
      if (sourceContextFieldBuilder_ == null) {
        sourceContextFieldBuilder_ = new SingleFieldBuilder<
            SourceContext, SourceContext.Builder, SourceContextOrBuilder>(
                getSourceContextField(),
                getParentForChildren(),
                isClean());
        // The field builder now holds field 6 alone.
        sourceContextField_ = null;
      }
      return sourceContextFieldBuilder_;
    }

    /**
     * Plain holder for field 7.
     */
    private Struct structField_ = null;
    private SingleFieldBuilder<
        Struct, Struct.Builder, StructOrBuilder> structFieldBuilder_;
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public boolean hasStructField() {
      // A Struct with no entries still counts as set.
      return structFieldBuilder_ != null || structField_ != null;
    }
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Struct getStructField() {
      if (structFieldBuilder_ == null) {
        // Unset reads as the default Struct with an empty map.
        return structField_ == null ? Struct.getDefaultInstance() : structField_;
      } else {
        return structFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder setStructField(Struct value) {
      if (structFieldBuilder_ == null) {
        // Refuses null in plain mode, leaving state untouched.
        if (value == null) {
          throw new NullPointerException();
        }
        structField_ = value;
        onChanged();
      } else {
        structFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder setStructField(
        Struct.Builder builderForValue) {
      if (structFieldBuilder_ == null) {
        structField_ = builderForValue.build();
        onChanged();
      } else {
        structFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder mergeStructField(Struct value) {
      if (structFieldBuilder_ == null) {
        if (structField_ != null) {
          // Map entries from value are added, and keys present in both take value's entry.
          structField_ =
            Struct.newBuilder(structField_).mergeFrom(value).buildPartial();
        } else {
          structField_ = value;
        }
        onChanged();
      } else {
        structFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder clearStructField() {
      if (structFieldBuilder_ == null) {
        // Clearing removes the whole Struct, not individual keys.
        structField_ = null;
        onChanged();
      } else {
        structField_ = null;
        structFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Struct.Builder getStructFieldBuilder() {
      
      onChanged();
      // Entries added through the returned builder show up in later getStructField results.
      return getStructFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public StructOrBuilder getStructFieldOrBuilder() {
      if (structFieldBuilder_ != null) {
        return structFieldBuilder_.getMessageOrBuilder();
      } else {
        return structField_ == null ?
            Struct.getDefaultInstance() : structField_;
      }
    }
    /**
     * <pre>
     * Struct
     * </pre>
     *
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    private SingleFieldBuilder<
        Struct, Struct.Builder, StructOrBuilder> 
        getStructFieldFieldBuilder() {
      if (structFieldBuilder_ == null) {
        structFieldBuilder_ = new SingleFieldBuilder<
            Struct, Struct.Builder, StructOrBuilder>(
                getStructField(),
                getParentForChildren(),
                isClean());
        // The field builder becomes the only holder of field 7.
        structField_ = null;
      }
      return structFieldBuilder_;
    }

    /**
     * Plain holder for field 8.
     */
    private Timestamp timestampField_ = null;
    private SingleFieldBuilder<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampFieldBuilder_;
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public boolean hasTimestampField() {
      // Presence covers both representations.
      return timestampFieldBuilder_ != null || timestampField_ != null;
    }
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Timestamp getTimestampField() {
      if (timestampFieldBuilder_ == null) {
        // Unset reads as the zero Timestamp.
        return timestampField_ == null ? Timestamp.getDefaultInstance() : timestampField_;
      } else {
        return timestampFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder setTimestampField(Timestamp value) {
      if (timestampFieldBuilder_ == null) {
        // A null Timestamp is refused before any change.
        if (value == null) {
          throw new NullPointerException();
        }
        timestampField_ = value;
        onChanged();
      } else {
        timestampFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder setTimestampField(
        Timestamp.Builder builderForValue) {
      if (timestampFieldBuilder_ == null) {
        // The Timestamp.Builder is built immediately, so its later edits are ignored.
        timestampField_ = builderForValue.build();
        onChanged();
      } else {
        timestampFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder mergeTimestampField(Timestamp value) {
      if (timestampFieldBuilder_ == null) {
        if (timestampField_ != null) {
          // Merging nanos 5 into seconds 10 gives seconds 10 and nanos 5; a zero component in
          // value leaves the existing one as it is.
          timestampField_ =
            Timestamp.newBuilder(timestampField_).mergeFrom(value).buildPartial();
        } else {
          timestampField_ = value;
        }
        onChanged();
      } else {
        timestampFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder clearTimestampField() {
      if (timestampFieldBuilder_ == null) {
        // Clearing makes field 8 absent rather than setting a zero time.
        timestampField_ = null;
        onChanged();
      } else {
        timestampField_ = null;
        timestampFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Timestamp.Builder getTimestampFieldBuilder() {
      
      onChanged();
      // Edits to the returned Timestamp.Builder update field 8 in place.
      return getTimestampFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public TimestampOrBuilder getTimestampFieldOrBuilder() {
      if (timestampFieldBuilder_ != null) {
        return timestampFieldBuilder_.getMessageOrBuilder();
      } else {
        return timestampField_ == null ?
            Timestamp.getDefaultInstance() : timestampField_;
      }
    }
    /**
     * <pre>
     * Timestamp
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    private SingleFieldBuilder<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> 
        getTimestampFieldFieldBuilder() {
      if (timestampFieldBuilder_ == null) {
        timestampFieldBuilder_ = new SingleFieldBuilder<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getTimestampField(),
                getParentForChildren(),
                isClean());
        // Ensures reads of field 8 come only from the field builder.
        timestampField_ = null;
      }
      return timestampFieldBuilder_;
    }

    /**
     * Plain holder for field 9.
     */
    private Type typeField_ = null;
    private SingleFieldBuilder<
        Type, Type.Builder, TypeOrBuilder> typeFieldBuilder_;
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public boolean hasTypeField() {
      // True once a Type has been set or a nested builder requested.
      return typeFieldBuilder_ != null || typeField_ != null;
    }
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Type getTypeField() {
      if (typeFieldBuilder_ == null) {
        return typeField_ == null ? Type.getDefaultInstance() : typeField_;
      } else {
        return typeFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Builder setTypeField(Type value) {
      if (typeFieldBuilder_ == null) {
        // Null is refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        typeField_ = value;
        onChanged();
      } else {
        typeFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Builder setTypeField(
        Type.Builder builderForValue) {
      if (typeFieldBuilder_ == null) {
        typeField_ = builderForValue.build();
        onChanged();
      } else {
        typeFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Builder mergeTypeField(Type value) {
      if (typeFieldBuilder_ == null) {
        if (typeField_ != null) {
          // Repeated members of Type, such as its fields list, are appended by the merge.
          typeField_ =
            Type.newBuilder(typeField_).mergeFrom(value).buildPartial();
        } else {
          typeField_ = value;
        }
        onChanged();
      } else {
        typeFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Builder clearTypeField() {
      if (typeFieldBuilder_ == null) {
        // Resets field 9 to absent in plain mode.
        typeField_ = null;
        onChanged();
      } else {
        typeField_ = null;
        typeFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Type.Builder getTypeFieldBuilder() {
      
      onChanged();
      // Returns the live Type.Builder for in-place edits.
      return getTypeFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public TypeOrBuilder getTypeFieldOrBuilder() {
      if (typeFieldBuilder_ != null) {
        return typeFieldBuilder_.getMessageOrBuilder();
      } else {
        return typeField_ == null ?
            Type.getDefaultInstance() : typeField_;
      }
    }
    /**
     * <pre>
     * Type
     * </pre>
     *
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    private SingleFieldBuilder<
        Type, Type.Builder, TypeOrBuilder> 
        getTypeFieldFieldBuilder() {
      if (typeFieldBuilder_ == null) {
        typeFieldBuilder_ = new SingleFieldBuilder<
            Type, Type.Builder, TypeOrBuilder>(
                getTypeField(),
                getParentForChildren(),
                isClean());
        // From here field 9 is read only through typeFieldBuilder_.
        typeField_ = null;
      }
      return typeFieldBuilder_;
    }

    /**
     * Plain holder for field 10.
     */
    private DoubleValue doubleField_ = null;
    private SingleFieldBuilder<
        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> doubleFieldBuilder_;
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public boolean hasDoubleField() {
      // Separates an explicit 0.0 from an unset field, which a bare double could not do.
      return doubleFieldBuilder_ != null || doubleField_ != null;
    }
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public DoubleValue getDoubleField() {
      if (doubleFieldBuilder_ == null) {
        // Unset reads as a DoubleValue carrying 0.0.
        return doubleField_ == null ? DoubleValue.getDefaultInstance() : doubleField_;
      } else {
        return doubleFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder setDoubleField(DoubleValue value) {
      if (doubleFieldBuilder_ == null) {
        // Null is refused; to unset field 10, call clearDoubleField.
        if (value == null) {
          throw new NullPointerException();
        }
        doubleField_ = value;
        onChanged();
      } else {
        doubleFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder setDoubleField(
        DoubleValue.Builder builderForValue) {
      if (doubleFieldBuilder_ == null) {
        doubleField_ = builderForValue.build();
        onChanged();
      } else {
        doubleFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder mergeDoubleField(DoubleValue value) {
      if (doubleFieldBuilder_ == null) {
        if (doubleField_ != null) {
          // The merge copies value's number only if it is non-zero, so 2.5 merged with 0.0 stays
          // 2.5.
          doubleField_ =
            DoubleValue.newBuilder(doubleField_).mergeFrom(value).buildPartial();
        } else {
          doubleField_ = value;
        }
        onChanged();
      } else {
        doubleFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder clearDoubleField() {
      if (doubleFieldBuilder_ == null) {
        // Makes field 10 absent again.
        doubleField_ = null;
        onChanged();
      } else {
        doubleField_ = null;
        doubleFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public DoubleValue.Builder getDoubleFieldBuilder() {
      
      onChanged();
      // Setting the value on the returned builder updates field 10.
      return getDoubleFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public DoubleValueOrBuilder getDoubleFieldOrBuilder() {
      if (doubleFieldBuilder_ != null) {
        return doubleFieldBuilder_.getMessageOrBuilder();
      } else {
        return doubleField_ == null ?
            DoubleValue.getDefaultInstance() : doubleField_;
      }
    }
    /**
     * <pre>
     * DoubleValue
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    private SingleFieldBuilder<
        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> 
        getDoubleFieldFieldBuilder() {
      if (doubleFieldBuilder_ == null) {
        doubleFieldBuilder_ = new SingleFieldBuilder<
            DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder>(
                getDoubleField(),
                getParentForChildren(),
                isClean());
        // The field builder becomes the single holder of field 10.
        doubleField_ = null;
      }
      return doubleFieldBuilder_;
    }

    /**
     * Plain holder for field 11.
     */
    private FloatValue floatField_ = null;
    private SingleFieldBuilder<
        FloatValue, FloatValue.Builder, FloatValueOrBuilder> floatFieldBuilder_;
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public boolean hasFloatField() {
      // Presence check for field 11 across both representations.
      return floatFieldBuilder_ != null || floatField_ != null;
    }
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public FloatValue getFloatField() {
      if (floatFieldBuilder_ == null) {
        // Unset reads as a FloatValue carrying 0.0f.
        return floatField_ == null ? FloatValue.getDefaultInstance() : floatField_;
      } else {
        return floatFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder setFloatField(FloatValue value) {
      if (floatFieldBuilder_ == null) {
        // Null is refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        floatField_ = value;
        onChanged();
      } else {
        floatFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder setFloatField(
        FloatValue.Builder builderForValue) {
      if (floatFieldBuilder_ == null) {
        floatField_ = builderForValue.build();
        onChanged();
      } else {
        floatFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder mergeFloatField(FloatValue value) {
      if (floatFieldBuilder_ == null) {
        if (floatField_ != null) {
          // As with doubles, a zero float in value does not overwrite an existing non-zero one.
          floatField_ =
            FloatValue.newBuilder(floatField_).mergeFrom(value).buildPartial();
        } else {
          floatField_ = value;
        }
        onChanged();
      } else {
        floatFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder clearFloatField() {
      if (floatFieldBuilder_ == null) {
        // Returns field 11 to absent.
        floatField_ = null;
        onChanged();
      } else {
        floatField_ = null;
        floatFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public FloatValue.Builder getFloatFieldBuilder() {
      
      onChanged();
      // The returned builder edits field 11 in place.
      return getFloatFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public FloatValueOrBuilder getFloatFieldOrBuilder() {
      if (floatFieldBuilder_ != null) {
        return floatFieldBuilder_.getMessageOrBuilder();
      } else {
        return floatField_ == null ?
            FloatValue.getDefaultInstance() : floatField_;
      }
    }
    /**
     * <pre>
     * Float
     * </pre>
     *
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    private SingleFieldBuilder<
        FloatValue, FloatValue.Builder, FloatValueOrBuilder> 
        getFloatFieldFieldBuilder() {
      if (floatFieldBuilder_ == null) {
        floatFieldBuilder_ = new SingleFieldBuilder<
            FloatValue, FloatValue.Builder, FloatValueOrBuilder>(
                getFloatField(),
                getParentForChildren(),
                isClean());
        // The field builder now owns field 11.
        floatField_ = null;
      }
      return floatFieldBuilder_;
    }

    /**
     * Plain holder for field 12.
     */
    private Int64Value int64Field_ = null;
    private SingleFieldBuilder<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> int64FieldBuilder_;
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public boolean hasInt64Field() {
      // Distinguishes an explicit 0 from an unset field 12.
      return int64FieldBuilder_ != null || int64Field_ != null;
    }
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Int64Value getInt64Field() {
      if (int64FieldBuilder_ == null) {
        // Unset reads as an Int64Value carrying 0.
        return int64Field_ == null ? Int64Value.getDefaultInstance() : int64Field_;
      } else {
        return int64FieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder setInt64Field(Int64Value value) {
      if (int64FieldBuilder_ == null) {
        // Null is refused before assignment.
        if (value == null) {
          throw new NullPointerException();
        }
        int64Field_ = value;
        onChanged();
      } else {
        int64FieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder setInt64Field(
        Int64Value.Builder builderForValue) {
      if (int64FieldBuilder_ == null) {
        int64Field_ = builderForValue.build();
        onChanged();
      } else {
        int64FieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder mergeInt64Field(Int64Value value) {
      if (int64FieldBuilder_ == null) {
        if (int64Field_ != null) {
          // Merging 9 into 4 gives 9, while merging 0 into 4 leaves 4, because only non-zero
          // values are copied.
          int64Field_ =
            Int64Value.newBuilder(int64Field_).mergeFrom(value).buildPartial();
        } else {
          int64Field_ = value;
        }
        onChanged();
      } else {
        int64FieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder clearInt64Field() {
      if (int64FieldBuilder_ == null) {
        // Makes field 12 absent.
        int64Field_ = null;
        onChanged();
      } else {
        int64Field_ = null;
        int64FieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Int64Value.Builder getInt64FieldBuilder() {
      
      onChanged();
      // The returned Int64Value.Builder stays linked to field 12.
      return getInt64FieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Int64ValueOrBuilder getInt64FieldOrBuilder() {
      if (int64FieldBuilder_ != null) {
        return int64FieldBuilder_.getMessageOrBuilder();
      } else {
        return int64Field_ == null ?
            Int64Value.getDefaultInstance() : int64Field_;
      }
    }
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    private SingleFieldBuilder<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> 
        getInt64FieldFieldBuilder() {
      if (int64FieldBuilder_ == null) {
        int64FieldBuilder_ = new SingleFieldBuilder<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getInt64Field(),
                getParentForChildren(),
                isClean());
        // Only int64FieldBuilder_ holds field 12 from this point.
        int64Field_ = null;
      }
      return int64FieldBuilder_;
    }

    /**
     * Plain holder for field 13.
     */
    private UInt64Value uint64Field_ = null;
    private SingleFieldBuilder<
        UInt64Value, UInt64Value.Builder, UInt64ValueOrBuilder> uint64FieldBuilder_;
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public boolean hasUint64Field() {
      // Presence check for field 13.
      return uint64FieldBuilder_ != null || uint64Field_ != null;
    }
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public UInt64Value getUint64Field() {
      if (uint64FieldBuilder_ == null) {
        // Unset reads as a UInt64Value carrying 0.
        return uint64Field_ == null ? UInt64Value.getDefaultInstance() : uint64Field_;
      } else {
        return uint64FieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder setUint64Field(UInt64Value value) {
      if (uint64FieldBuilder_ == null) {
        // Null is refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        uint64Field_ = value;
        onChanged();
      } else {
        uint64FieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder setUint64Field(
        UInt64Value.Builder builderForValue) {
      if (uint64FieldBuilder_ == null) {
        uint64Field_ = builderForValue.build();
        onChanged();
      } else {
        uint64FieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder mergeUint64Field(UInt64Value value) {
      if (uint64FieldBuilder_ == null) {
        if (uint64Field_ != null) {
          // Only a non-zero value is copied by the merge; a value stored as a negative long counts
          // as non-zero.
          uint64Field_ =
            UInt64Value.newBuilder(uint64Field_).mergeFrom(value).buildPartial();
        } else {
          uint64Field_ = value;
        }
        onChanged();
      } else {
        uint64FieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder clearUint64Field() {
      if (uint64FieldBuilder_ == null) {
        // Returns field 13 to absent.
        uint64Field_ = null;
        onChanged();
      } else {
        uint64Field_ = null;
        uint64FieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public UInt64Value.Builder getUint64FieldBuilder() {
      
      onChanged();
      // Edits to the returned builder update field 13.
      return getUint64FieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public UInt64ValueOrBuilder getUint64FieldOrBuilder() {
      if (uint64FieldBuilder_ != null) {
        return uint64FieldBuilder_.getMessageOrBuilder();
      } else {
        return uint64Field_ == null ?
            UInt64Value.getDefaultInstance() : uint64Field_;
      }
    }
    /**
     * <pre>
     * Uint64
     * </pre>
     *
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    private SingleFieldBuilder<
        UInt64Value, UInt64Value.Builder, UInt64ValueOrBuilder> 
        getUint64FieldFieldBuilder() {
      if (uint64FieldBuilder_ == null) {
        uint64FieldBuilder_ = new SingleFieldBuilder<
            UInt64Value, UInt64Value.Builder, UInt64ValueOrBuilder>(
                getUint64Field(),
                getParentForChildren(),
                isClean());
        // The field builder alone holds field 13.
        uint64Field_ = null;
      }
      return uint64FieldBuilder_;
    }

    /**
     * Plain holder for field 14.
     */
    private Int32Value int32Field_ = null;
    private SingleFieldBuilder<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> int32FieldBuilder_;
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public boolean hasInt32Field() {
      // Presence check for field 14.
      return int32FieldBuilder_ != null || int32Field_ != null;
    }
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Int32Value getInt32Field() {
      if (int32FieldBuilder_ == null) {
        // Unset reads as an Int32Value carrying 0.
        return int32Field_ == null ? Int32Value.getDefaultInstance() : int32Field_;
      } else {
        return int32FieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder setInt32Field(Int32Value value) {
      if (int32FieldBuilder_ == null) {
        // Null is refused before any change.
        if (value == null) {
          throw new NullPointerException();
        }
        int32Field_ = value;
        onChanged();
      } else {
        int32FieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder setInt32Field(
        Int32Value.Builder builderForValue) {
      if (int32FieldBuilder_ == null) {
        int32Field_ = builderForValue.build();
        onChanged();
      } else {
        int32FieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder mergeInt32Field(Int32Value value) {
      if (int32FieldBuilder_ == null) {
        if (int32Field_ != null) {
          // A merge of 0 leaves an existing 7 unchanged; a merge of 3 replaces it with 3.
          int32Field_ =
            Int32Value.newBuilder(int32Field_).mergeFrom(value).buildPartial();
        } else {
          int32Field_ = value;
        }
        onChanged();
      } else {
        int32FieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder clearInt32Field() {
      if (int32FieldBuilder_ == null) {
        // Makes field 14 absent.
        int32Field_ = null;
        onChanged();
      } else {
        int32Field_ = null;
        int32FieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Int32Value.Builder getInt32FieldBuilder() {
      
      onChanged();
      // The returned builder edits field 14 in place.
      return getInt32FieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Int32ValueOrBuilder getInt32FieldOrBuilder() {
      if (int32FieldBuilder_ != null) {
        return int32FieldBuilder_.getMessageOrBuilder();
      } else {
        return int32Field_ == null ?
            Int32Value.getDefaultInstance() : int32Field_;
      }
    }
    /**
     * <pre>
     * Int32
     * </pre>
     *
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    private SingleFieldBuilder<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getInt32FieldFieldBuilder() {
      if (int32FieldBuilder_ == null) {
        int32FieldBuilder_ = new SingleFieldBuilder<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getInt32Field(),
                getParentForChildren(),
                isClean());
        // The field builder becomes the only holder of field 14.
        int32Field_ = null;
      }
      return int32FieldBuilder_;
    }

    /**
     * Plain holder for field 15.
     */
    private UInt32Value uint32Field_ = null;
    private SingleFieldBuilder<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> uint32FieldBuilder_;
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public boolean hasUint32Field() {
      // Presence check for field 15.
      return uint32FieldBuilder_ != null || uint32Field_ != null;
    }
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public UInt32Value getUint32Field() {
      if (uint32FieldBuilder_ == null) {
        // Unset reads as a UInt32Value carrying 0.
        return uint32Field_ == null ? UInt32Value.getDefaultInstance() : uint32Field_;
      } else {
        return uint32FieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder setUint32Field(UInt32Value value) {
      if (uint32FieldBuilder_ == null) {
        // Null is refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        uint32Field_ = value;
        onChanged();
      } else {
        uint32FieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder setUint32Field(
        UInt32Value.Builder builderForValue) {
      if (uint32FieldBuilder_ == null) {
        uint32Field_ = builderForValue.build();
        onChanged();
      } else {
        uint32FieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder mergeUint32Field(UInt32Value value) {
      if (uint32FieldBuilder_ == null) {
        if (uint32Field_ != null) {
          // The merge copies value's number only when it is non-zero, with -1 (unsigned
          // 4294967295) counting as non-zero.
          uint32Field_ =
            UInt32Value.newBuilder(uint32Field_).mergeFrom(value).buildPartial();
        } else {
          uint32Field_ = value;
        }
        onChanged();
      } else {
        uint32FieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder clearUint32Field() {
      if (uint32FieldBuilder_ == null) {
        // Returns field 15 to absent.
        uint32Field_ = null;
        onChanged();
      } else {
        uint32Field_ = null;
        uint32FieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public UInt32Value.Builder getUint32FieldBuilder() {
      
      onChanged();
      // The returned builder stays linked to field 15.
      return getUint32FieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public UInt32ValueOrBuilder getUint32FieldOrBuilder() {
      if (uint32FieldBuilder_ != null) {
        return uint32FieldBuilder_.getMessageOrBuilder();
      } else {
        return uint32Field_ == null ?
            UInt32Value.getDefaultInstance() : uint32Field_;
      }
    }
    /**
     * <pre>
     * Uint32
     * </pre>
     *
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    private SingleFieldBuilder<
        UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> 
        getUint32FieldFieldBuilder() {
      if (uint32FieldBuilder_ == null) {
        uint32FieldBuilder_ = new SingleFieldBuilder<
            UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
                getUint32Field(),
                getParentForChildren(),
                isClean());
        // Field 15 is now held only by the field builder.
        uint32Field_ = null;
      }
      return uint32FieldBuilder_;
    }

    /**
     * Plain holder for field 16.
     */
    private BoolValue boolField_ = null;
    private SingleFieldBuilder<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> boolFieldBuilder_;
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public boolean hasBoolField() {
      // Lets callers tell an explicit false from an unset field 16.
      return boolFieldBuilder_ != null || boolField_ != null;
    }
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public BoolValue getBoolField() {
      if (boolFieldBuilder_ == null) {
        // Unset reads as a BoolValue carrying false.
        return boolField_ == null ? BoolValue.getDefaultInstance() : boolField_;
      } else {
        return boolFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder setBoolField(BoolValue value) {
      if (boolFieldBuilder_ == null) {
        // Null is refused before assignment.
        if (value == null) {
          throw new NullPointerException();
        }
        boolField_ = value;
        onChanged();
      } else {
        boolFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder setBoolField(
        BoolValue.Builder builderForValue) {
      if (boolFieldBuilder_ == null) {
        boolField_ = builderForValue.build();
        onChanged();
      } else {
        boolFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder mergeBoolField(BoolValue value) {
      if (boolFieldBuilder_ == null) {
        if (boolField_ != null) {
          // Only a true value is copied by the merge, so true merged with false stays true.
          boolField_ =
            BoolValue.newBuilder(boolField_).mergeFrom(value).buildPartial();
        } else {
          boolField_ = value;
        }
        onChanged();
      } else {
        boolFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder clearBoolField() {
      if (boolFieldBuilder_ == null) {
        // Clearing is the only way to go from true back to absent through merges.
        boolField_ = null;
        onChanged();
      } else {
        boolField_ = null;
        boolFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public BoolValue.Builder getBoolFieldBuilder() {
      
      onChanged();
      // Setting the value on the returned builder updates field 16.
      return getBoolFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public BoolValueOrBuilder getBoolFieldOrBuilder() {
      if (boolFieldBuilder_ != null) {
        return boolFieldBuilder_.getMessageOrBuilder();
      } else {
        return boolField_ == null ?
            BoolValue.getDefaultInstance() : boolField_;
      }
    }
    /**
     * <pre>
     * Bool
     * </pre>
     *
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    private SingleFieldBuilder<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> 
        getBoolFieldFieldBuilder() {
      if (boolFieldBuilder_ == null) {
        boolFieldBuilder_ = new SingleFieldBuilder<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getBoolField(),
                getParentForChildren(),
                isClean());
        // The field builder alone holds field 16.
        boolField_ = null;
      }
      return boolFieldBuilder_;
    }

    /**
     * Plain holder for field 17.
     */
    private StringValue stringField_ = null;
    private SingleFieldBuilder<
        StringValue, StringValue.Builder, StringValueOrBuilder> stringFieldBuilder_;
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public boolean hasStringField() {
      // Presence check for field 17.
      return stringFieldBuilder_ != null || stringField_ != null;
    }
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public StringValue getStringField() {
      if (stringFieldBuilder_ == null) {
        // Unset reads as StringValue's default instance.
        return stringField_ == null ? StringValue.getDefaultInstance() : stringField_;
      } else {
        return stringFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder setStringField(StringValue value) {
      if (stringFieldBuilder_ == null) {
        // Null is refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        stringField_ = value;
        onChanged();
      } else {
        stringFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder setStringField(
        StringValue.Builder builderForValue) {
      if (stringFieldBuilder_ == null) {
        stringField_ = builderForValue.build();
        onChanged();
      } else {
        stringFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder mergeStringField(StringValue value) {
      if (stringFieldBuilder_ == null) {
        if (stringField_ != null) {
          // Merging replaces the existing text with value's text when value carries non-default
          // text; otherwise the existing text is kept.
          stringField_ =
            StringValue.newBuilder(stringField_).mergeFrom(value).buildPartial();
        } else {
          stringField_ = value;
        }
        onChanged();
      } else {
        stringFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder clearStringField() {
      if (stringFieldBuilder_ == null) {
        // Returns field 17 to absent.
        stringField_ = null;
        onChanged();
      } else {
        stringField_ = null;
        stringFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public StringValue.Builder getStringFieldBuilder() {
      
      onChanged();
      // The returned StringValue.Builder edits field 17 in place.
      return getStringFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public StringValueOrBuilder getStringFieldOrBuilder() {
      if (stringFieldBuilder_ != null) {
        return stringFieldBuilder_.getMessageOrBuilder();
      } else {
        return stringField_ == null ?
            StringValue.getDefaultInstance() : stringField_;
      }
    }
    /**
     * <pre>
     * String
     * </pre>
     *
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    private SingleFieldBuilder<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getStringFieldFieldBuilder() {
      if (stringFieldBuilder_ == null) {
        stringFieldBuilder_ = new SingleFieldBuilder<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getStringField(),
                getParentForChildren(),
                isClean());
        // The field builder becomes the only holder of field 17.
        stringField_ = null;
      }
      return stringFieldBuilder_;
    }

    /**
     * Plain holder for field 18, the last field.
     */
    private BytesValue bytesField_ = null;
    private SingleFieldBuilder<
        BytesValue, BytesValue.Builder, BytesValueOrBuilder> bytesFieldBuilder_;
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public boolean hasBytesField() {
      // Presence check for field 18.
      return bytesFieldBuilder_ != null || bytesField_ != null;
    }
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public BytesValue getBytesField() {
      if (bytesFieldBuilder_ == null) {
        // Unset reads as BytesValue's default instance.
        return bytesField_ == null ? BytesValue.getDefaultInstance() : bytesField_;
      } else {
        return bytesFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder setBytesField(BytesValue value) {
      if (bytesFieldBuilder_ == null) {
        // Null is refused before assignment.
        if (value == null) {
          throw new NullPointerException();
        }
        bytesField_ = value;
        onChanged();
      } else {
        bytesFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder setBytesField(
        BytesValue.Builder builderForValue) {
      if (bytesFieldBuilder_ == null) {
        bytesField_ = builderForValue.build();
        onChanged();
      } else {
        bytesFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder mergeBytesField(BytesValue value) {
      if (bytesFieldBuilder_ == null) {
        if (bytesField_ != null) {
          // Merging replaces the existing bytes with value's bytes when value carries non-default
          // bytes.
          bytesField_ =
            BytesValue.newBuilder(bytesField_).mergeFrom(value).buildPartial();
        } else {
          bytesField_ = value;
        }
        onChanged();
      } else {
        bytesFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder clearBytesField() {
      if (bytesFieldBuilder_ == null) {
        // Returns field 18 to absent.
        bytesField_ = null;
        onChanged();
      } else {
        bytesField_ = null;
        bytesFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public BytesValue.Builder getBytesFieldBuilder() {
      
      onChanged();
      // The returned builder edits field 18 in place.
      return getBytesFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public BytesValueOrBuilder getBytesFieldOrBuilder() {
      if (bytesFieldBuilder_ != null) {
        return bytesFieldBuilder_.getMessageOrBuilder();
      } else {
        return bytesField_ == null ?
            BytesValue.getDefaultInstance() : bytesField_;
      }
    }
    /**
     * <pre>
     * Bytes
     * </pre>
     *
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    private SingleFieldBuilder<
        BytesValue, BytesValue.Builder, BytesValueOrBuilder> 
        getBytesFieldFieldBuilder() {
      if (bytesFieldBuilder_ == null) {
        bytesFieldBuilder_ = new SingleFieldBuilder<
            BytesValue, BytesValue.Builder, BytesValueOrBuilder>(
                getBytesField(),
                getParentForChildren(),
                isClean());
        // The field builder alone holds field 18.
        bytesField_ = null;
      }
      return bytesFieldBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is ignored and nothing is stored, which matches the message side, where
      // getUnknownFields returns the empty set.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merging unknown fields also does nothing, so unknown data cannot reach a built message
      // through this Builder.
      return this;
    }
  }

  private static final TestWellKnownTypes DEFAULT_INSTANCE;
  static {
    // Created once during class initialization with every field null. newBuilder, the identity
    // test in toBuilder and the early return in mergeFrom all compare against this one instance.
    DEFAULT_INSTANCE = new TestWellKnownTypes();
  }

  public static TestWellKnownTypes getDefaultInstance() {
    // Shared immutable instance in which every field is absent.
    return DEFAULT_INSTANCE;
  }

  /**
   * One stateless parser shared by every parseFrom overload, by the Builder's stream merge and by
   * getParserForType.
   */
  private static final Parser<TestWellKnownTypes>
      PARSER = new AbstractParser<TestWellKnownTypes>() {
    @Override
    public TestWellKnownTypes parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // All field reading happens in the stream constructor. This returns its result without an
        // initialization check.
        return new TestWellKnownTypes(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Turns the wrapped parse error back into the declared checked exception, with its
        // unfinished message still attached for Builder.mergeFrom to recover.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        // Any other runtime failure passes through unchanged.
        throw e;
      }
    }
  };

  public static Parser<TestWellKnownTypes> parser() {
    // Gives code outside this class the same parser instance that the static parse methods use.
    return PARSER;
  }

  @Override
  public Parser<TestWellKnownTypes> getParserForType() {
    // The per-instance route to PARSER, used where only a Message reference is at hand.
    return PARSER;
  }

  @Override
  public TestWellKnownTypes getDefaultInstanceForType() {
    // Returns the shared all-absent instance, the same object as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
