/*
 * Defines an immutable protobuf message with eighteen optional message-typed fields, each holding
 * one of the library's well-known or wrapper types, together with its mutable Builder and a static
 * parser. Bytes enter through PARSER, whose parsePartialFrom runs the private streaming
 * constructor; that constructor reads tags and fills the matching field, and every static
 * parseFrom overload and Builder.mergeFrom route through it. Output goes through writeTo and the
 * memoized getSerializedSize, and both emit only non-null fields in field-number order. A builder
 * keeps each field either as a plain message or as a lazily created nested field builder, and
 * copies the values into a fresh message in buildPartial. Unknown fields are skipped on parse and
 * never stored.
 */
package com.google.protobuf.test;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * <pre>
 * Test every field type of our well known types.
 * </pre>
 *
 * Protobuf type {@code gartevo.TestWellKnownTypes}
 */
public  final class TestWellKnownTypes extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:gartevo.TestWellKnownTypes)
    TestWellKnownTypesOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TestWellKnownTypes.newBuilder() to construct.
  private TestWellKnownTypes(GeneratedMessage.Builder<?> builder) {
    // Hands the builder to the base-class constructor. The field values are not copied here;
    // Builder.buildPartial assigns them one by one right after this call returns.
    super(builder);
  }
  /**
   * Leaves every field null, which means absent. It backs DEFAULT_INSTANCE and is the starting
   * state of the parsing constructor.
   */
  private TestWellKnownTypes() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always returns the shared empty set. The parsing constructor discards unrecognized tags
    // through skipField, and the Builder's unknown-field setters return without storing, so there
    // is no unknown data to report.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Streaming parse: reads tags until the input ends, sends each length-delimited field number 1
   * to 18 to its type's parser, and skips any other tag. Every failure is rethrown as an unchecked
   * RuntimeException. It carries an InvalidProtocolBufferException that holds this partly filled
   * message, and PARSER.parsePartialFrom unwraps it back into the checked exception.
   */
  private TestWellKnownTypes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Runs the no-argument constructor first so every field begins null; a field becomes non-null
    // only if its tag is actually read.
    this();
  try {
    boolean done = false;
    // Handles one field per iteration. A field may appear several times in the input, and each
    // later occurrence is merged into the earlier one instead of replacing it.
    while (!done) {
      // A tag packs the field number and the wire type as (number << 3) | wireType. readTag yields
      // 0 once the input is exhausted, and the case below turns that into the loop exit.
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 never names a real field, so it is seen only at the end of input and ends the loop
        // normally.
        case 0:
          done = true;
          break;
        // Any tag not listed is skipped unread, including a known field number sent with a
        // different wire type. skipField returns false for an end-group tag, which also stops the
        // loop. Placing the default label before the other cases changes nothing: Java takes it
        // only when no case value matches.
        default: {
          if (!input.skipField(tag)) {
            done = true;
          }
          break;
        }
        // Field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10. Every case below follows
        // the same read-then-merge pattern for its own field.
        case 10: {
          com.google.protobuf.Any.Builder subBuilder = null;
          // Handles a field already read earlier in the same input: a builder over the earlier
          // value is kept so the new occurrence can be merged into it.
          if (anyField_ != null) {
            subBuilder = anyField_.toBuilder();
          }
          // readMessage reads a varint length prefix and then parses exactly that many bytes with
          // the field type's parser. Input that ends before that count is reached throws
          // InvalidProtocolBufferException.
          anyField_ = input.readMessage(com.google.protobuf.Any.parser(), extensionRegistry);
          // Runs only on a repeat. The newly read Any is merged over the old one, so a non-empty
          // type_url or value in the later occurrence wins. buildPartial skips the initialization
          // check on the merged result.
          if (subBuilder != null) {
            subBuilder.mergeFrom(anyField_);
            anyField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 2: 2 << 3 | 2 = 18.
        case 18: {
          com.google.protobuf.Api.Builder subBuilder = null;
          if (apiField_ != null) {
            subBuilder = apiField_.toBuilder();
          }
          apiField_ = input.readMessage(com.google.protobuf.Api.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(apiField_);
            apiField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 3: 3 << 3 | 2 = 26. A repeat merges by proto3 rules: a first Duration of seconds 5
        // and a second of seconds 0, nanos 3 combine into seconds 5, nanos 3. Zero scalars in the
        // later occurrence are not copied.
        case 26: {
          com.google.protobuf.Duration.Builder subBuilder = null;
          if (durationField_ != null) {
            subBuilder = durationField_.toBuilder();
          }
          durationField_ = input.readMessage(com.google.protobuf.Duration.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(durationField_);
            durationField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 4: 4 << 3 | 2 = 34. Empty has no fields, so a repeat merges into the same Empty
        // and only presence is recorded.
        case 34: {
          com.google.protobuf.Empty.Builder subBuilder = null;
          if (emptyField_ != null) {
            subBuilder = emptyField_.toBuilder();
          }
          emptyField_ = input.readMessage(com.google.protobuf.Empty.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(emptyField_);
            emptyField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 5: 5 << 3 | 2 = 42. A repeat concatenates the repeated paths, so paths [a]
        // followed by paths [b] yield [a, b].
        case 42: {
          com.google.protobuf.FieldMask.Builder subBuilder = null;
          if (fieldMaskField_ != null) {
            subBuilder = fieldMaskField_.toBuilder();
          }
          fieldMaskField_ = input.readMessage(com.google.protobuf.FieldMask.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(fieldMaskField_);
            fieldMaskField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 6: 6 << 3 | 2 = 50.
        case 50: {
          com.google.protobuf.SourceContext.Builder subBuilder = null;
          if (sourceContextField_ != null) {
            subBuilder = sourceContextField_.toBuilder();
          }
          sourceContextField_ = input.readMessage(com.google.protobuf.SourceContext.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(sourceContextField_);
            sourceContextField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 7: 7 << 3 | 2 = 58. Struct map entries merge by key, so a repeat keeps the keys of
        // both occurrences, and the later value wins on a shared key.
        case 58: {
          com.google.protobuf.Struct.Builder subBuilder = null;
          if (structField_ != null) {
            subBuilder = structField_.toBuilder();
          }
          structField_ = input.readMessage(com.google.protobuf.Struct.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(structField_);
            structField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 8: 8 << 3 | 2 = 66.
        case 66: {
          com.google.protobuf.Timestamp.Builder subBuilder = null;
          if (timestampField_ != null) {
            subBuilder = timestampField_.toBuilder();
          }
          timestampField_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(timestampField_);
            timestampField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 9: 9 << 3 | 2 = 74.
        case 74: {
          com.google.protobuf.Type.Builder subBuilder = null;
          if (typeField_ != null) {
            subBuilder = typeField_.toBuilder();
          }
          typeField_ = input.readMessage(com.google.protobuf.Type.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(typeField_);
            typeField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 10: 10 << 3 | 2 = 82. The wrapper fields start here; each wraps a single scalar so
        // that the scalar can be absent.
        case 82: {
          com.google.protobuf.DoubleValue.Builder subBuilder = null;
          if (doubleField_ != null) {
            subBuilder = doubleField_.toBuilder();
          }
          doubleField_ = input.readMessage(com.google.protobuf.DoubleValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(doubleField_);
            doubleField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 11: 11 << 3 | 2 = 90.
        case 90: {
          com.google.protobuf.FloatValue.Builder subBuilder = null;
          if (floatField_ != null) {
            subBuilder = floatField_.toBuilder();
          }
          floatField_ = input.readMessage(com.google.protobuf.FloatValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(floatField_);
            floatField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 12: 12 << 3 | 2 = 98.
        case 98: {
          com.google.protobuf.Int64Value.Builder subBuilder = null;
          if (int64Field_ != null) {
            subBuilder = int64Field_.toBuilder();
          }
          int64Field_ = input.readMessage(com.google.protobuf.Int64Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(int64Field_);
            int64Field_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 13: 13 << 3 | 2 = 106.
        case 106: {
          com.google.protobuf.UInt64Value.Builder subBuilder = null;
          if (uint64Field_ != null) {
            subBuilder = uint64Field_.toBuilder();
          }
          uint64Field_ = input.readMessage(com.google.protobuf.UInt64Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(uint64Field_);
            uint64Field_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 14: 14 << 3 | 2 = 114.
        case 114: {
          com.google.protobuf.Int32Value.Builder subBuilder = null;
          if (int32Field_ != null) {
            subBuilder = int32Field_.toBuilder();
          }
          int32Field_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(int32Field_);
            int32Field_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 15: 15 << 3 | 2 = 122, the last tag here that fits in one varint byte (one byte
        // holds values up to 127).
        case 122: {
          com.google.protobuf.UInt32Value.Builder subBuilder = null;
          if (uint32Field_ != null) {
            subBuilder = uint32Field_.toBuilder();
          }
          uint32Field_ = input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(uint32Field_);
            uint32Field_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 16: 16 << 3 | 2 = 130. From here on, tags exceed 127 and take two varint bytes on
        // the wire. readTag returns the decoded int, so the case value is still 130.
        case 130: {
          com.google.protobuf.BoolValue.Builder subBuilder = null;
          if (boolField_ != null) {
            subBuilder = boolField_.toBuilder();
          }
          boolField_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
          // A repeat holding false does not clear an earlier true. Proto3 merge skips default
          // scalars, so true followed by false merges to true.
          if (subBuilder != null) {
            subBuilder.mergeFrom(boolField_);
            boolField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 17: 17 << 3 | 2 = 138.
        case 138: {
          com.google.protobuf.StringValue.Builder subBuilder = null;
          if (stringField_ != null) {
            subBuilder = stringField_.toBuilder();
          }
          stringField_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
          // An earlier "abc" merged with a later empty-string StringValue stays "abc", because the
          // empty string is the default and is not copied.
          if (subBuilder != null) {
            subBuilder.mergeFrom(stringField_);
            stringField_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 18: 18 << 3 | 2 = 146, the highest tag this switch handles.
        case 146: {
          com.google.protobuf.BytesValue.Builder subBuilder = null;
          if (bytesField_ != null) {
            subBuilder = bytesField_.toBuilder();
          }
          bytesField_ = input.readMessage(com.google.protobuf.BytesValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(bytesField_);
            bytesField_ = subBuilder.buildPartial();
          }

          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaches this partly parsed message to the checked exception and wraps it in an unchecked
    // one. Callers can then recover the fields read before the failure, and PARSER unwraps the
    // exception again.
    throw new RuntimeException(e.setUnfinishedMessage(this));
  } catch (java.io.IOException e) {
    // A plain I/O failure is turned into an InvalidProtocolBufferException with the same text and
    // given the same unfinished message, so callers see one exception type.
    throw new RuntimeException(
        new InvalidProtocolBufferException(e.getMessage())
            .setUnfinishedMessage(this));
  } finally {
    // Runs on success and on failure alike, before the message or its wrapping exception leaves
    // the constructor.
    makeExtensionsImmutable();
  }
}
  /**
   * Returns the descriptor held by UnittestWellKnownTypes. Reflection-based operations use it to
   * find this message's fields by number and name.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared accessor table to this class and its
    // Builder on first use; later calls get back the same table.
    return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TestWellKnownTypes.class, Builder.class);
  }

  /**
   * Field number 1. Every getter in this block treats a null anyField_ as unset.
   */
  public static final int ANY_FIELD_FIELD_NUMBER = 1;
  /**
   * Null means the field was never set. After construction this reference is written only by the
   * parsing constructor and by Builder.buildPartial before the message is handed out.
   */
  private com.google.protobuf.Any anyField_;
  /**
   * <pre>
   * Test WKT
   * </pre>
   *
   * <code>optional .google.protobuf.Any any_field = 1;</code>
   */
  @Override
  public boolean hasAnyField() {
    // Presence means exactly non-null. A field set to Any's default instance still reports true
    // and is still written out.
    return anyField_ != null;
  }
  /**
   * <pre>
   * Test WKT
   * </pre>
   *
   * <code>optional .google.protobuf.Any any_field = 1;</code>
   */
  @Override
  public com.google.protobuf.Any getAnyField() {
    // Never returns null: an unset field reads as the shared default Any. That is why hasAnyField,
    // not this getter, tells an unset field from an empty one.
    return anyField_ == null ? com.google.protobuf.Any.getDefaultInstance() : anyField_;
  }
  /**
   * <pre>
   * Test WKT
   * </pre>
   *
   * <code>optional .google.protobuf.Any any_field = 1;</code>
   */
  @Override
  public com.google.protobuf.AnyOrBuilder getAnyFieldOrBuilder() {
    // An immutable message serves as its own OrBuilder view, so this forwards to getAnyField.
    return getAnyField();
  }

  /**
   * Field number 2. The remaining field blocks repeat the null-means-absent pattern of field 1.
   */
  public static final int API_FIELD_FIELD_NUMBER = 2;
  private com.google.protobuf.Api apiField_;
  /**
   * <code>optional .google.protobuf.Api api_field = 2;</code>
   */
  @Override
  public boolean hasApiField() {
    return apiField_ != null;
  }
  /**
   * <code>optional .google.protobuf.Api api_field = 2;</code>
   */
  @Override
  public com.google.protobuf.Api getApiField() {
    return apiField_ == null ? com.google.protobuf.Api.getDefaultInstance() : apiField_;
  }
  /**
   * <code>optional .google.protobuf.Api api_field = 2;</code>
   */
  @Override
  public com.google.protobuf.ApiOrBuilder getApiFieldOrBuilder() {
    return getApiField();
  }

  public static final int DURATION_FIELD_FIELD_NUMBER = 3;
  private com.google.protobuf.Duration durationField_;
  /**
   * <code>optional .google.protobuf.Duration duration_field = 3;</code>
   */
  @Override
  public boolean hasDurationField() {
    return durationField_ != null;
  }
  /**
   * <code>optional .google.protobuf.Duration duration_field = 3;</code>
   */
  @Override
  public com.google.protobuf.Duration getDurationField() {
    // An unset field reads as zero seconds and zero nanos. An explicitly set zero Duration differs
    // only in hasDurationField returning true.
    return durationField_ == null ? com.google.protobuf.Duration.getDefaultInstance() : durationField_;
  }
  /**
   * <code>optional .google.protobuf.Duration duration_field = 3;</code>
   */
  @Override
  public com.google.protobuf.DurationOrBuilder getDurationFieldOrBuilder() {
    return getDurationField();
  }

  public static final int EMPTY_FIELD_FIELD_NUMBER = 4;
  private com.google.protobuf.Empty emptyField_;
  /**
   * <code>optional .google.protobuf.Empty empty_field = 4;</code>
   */
  @Override
  public boolean hasEmptyField() {
    return emptyField_ != null;
  }
  /**
   * <code>optional .google.protobuf.Empty empty_field = 4;</code>
   */
  @Override
  public com.google.protobuf.Empty getEmptyField() {
    // Empty carries no data, so hasEmptyField is the only real information this field gives.
    return emptyField_ == null ? com.google.protobuf.Empty.getDefaultInstance() : emptyField_;
  }
  /**
   * <code>optional .google.protobuf.Empty empty_field = 4;</code>
   */
  @Override
  public com.google.protobuf.EmptyOrBuilder getEmptyFieldOrBuilder() {
    return getEmptyField();
  }

  public static final int FIELD_MASK_FIELD_FIELD_NUMBER = 5;
  private com.google.protobuf.FieldMask fieldMaskField_;
  /**
   * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
   */
  @Override
  public boolean hasFieldMaskField() {
    return fieldMaskField_ != null;
  }
  /**
   * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
   */
  @Override
  public com.google.protobuf.FieldMask getFieldMaskField() {
    // An unset field reads as a FieldMask with no paths.
    return fieldMaskField_ == null ? com.google.protobuf.FieldMask.getDefaultInstance() : fieldMaskField_;
  }
  /**
   * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
   */
  @Override
  public com.google.protobuf.FieldMaskOrBuilder getFieldMaskFieldOrBuilder() {
    return getFieldMaskField();
  }

  public static final int SOURCE_CONTEXT_FIELD_FIELD_NUMBER = 6;
  private com.google.protobuf.SourceContext sourceContextField_;
  /**
   * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
   */
  @Override
  public boolean hasSourceContextField() {
    return sourceContextField_ != null;
  }
  /**
   * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
   */
  @Override
  public com.google.protobuf.SourceContext getSourceContextField() {
    return sourceContextField_ == null ? com.google.protobuf.SourceContext.getDefaultInstance() : sourceContextField_;
  }
  /**
   * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
   */
  @Override
  public com.google.protobuf.SourceContextOrBuilder getSourceContextFieldOrBuilder() {
    return getSourceContextField();
  }

  public static final int STRUCT_FIELD_FIELD_NUMBER = 7;
  private com.google.protobuf.Struct structField_;
  /**
   * <code>optional .google.protobuf.Struct struct_field = 7;</code>
   */
  @Override
  public boolean hasStructField() {
    return structField_ != null;
  }
  /**
   * <code>optional .google.protobuf.Struct struct_field = 7;</code>
   */
  @Override
  public com.google.protobuf.Struct getStructField() {
    // An unset field reads as a Struct with no entries.
    return structField_ == null ? com.google.protobuf.Struct.getDefaultInstance() : structField_;
  }
  /**
   * <code>optional .google.protobuf.Struct struct_field = 7;</code>
   */
  @Override
  public com.google.protobuf.StructOrBuilder getStructFieldOrBuilder() {
    return getStructField();
  }

  public static final int TIMESTAMP_FIELD_FIELD_NUMBER = 8;
  private com.google.protobuf.Timestamp timestampField_;
  /**
   * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
   */
  @Override
  public boolean hasTimestampField() {
    return timestampField_ != null;
  }
  /**
   * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
   */
  @Override
  public com.google.protobuf.Timestamp getTimestampField() {
    // An unset field reads as the zero Timestamp (seconds 0, nanos 0), so check hasTimestampField
    // before treating the value as a real instant.
    return timestampField_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestampField_;
  }
  /**
   * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
   */
  @Override
  public com.google.protobuf.TimestampOrBuilder getTimestampFieldOrBuilder() {
    return getTimestampField();
  }

  public static final int TYPE_FIELD_FIELD_NUMBER = 9;
  private com.google.protobuf.Type typeField_;
  /**
   * <code>optional .google.protobuf.Type type_field = 9;</code>
   */
  @Override
  public boolean hasTypeField() {
    return typeField_ != null;
  }
  /**
   * <code>optional .google.protobuf.Type type_field = 9;</code>
   */
  @Override
  public com.google.protobuf.Type getTypeField() {
    return typeField_ == null ? com.google.protobuf.Type.getDefaultInstance() : typeField_;
  }
  /**
   * <code>optional .google.protobuf.Type type_field = 9;</code>
   */
  @Override
  public com.google.protobuf.TypeOrBuilder getTypeFieldOrBuilder() {
    return getTypeField();
  }

  /**
   * Field number 10, the first wrapper field. Here the absence of the scalar is expressed by
   * doubleField_ being null.
   */
  public static final int DOUBLE_FIELD_FIELD_NUMBER = 10;
  private com.google.protobuf.DoubleValue doubleField_;
  /**
   * <pre>
   * Test Wrapper types
   * </pre>
   *
   * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
   */
  @Override
  public boolean hasDoubleField() {
    return doubleField_ != null;
  }
  /**
   * <pre>
   * Test Wrapper types
   * </pre>
   *
   * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
   */
  @Override
  public com.google.protobuf.DoubleValue getDoubleField() {
    // An unset field reads as a DoubleValue holding 0.0. An explicitly set 0.0 differs only in
    // hasDoubleField returning true.
    return doubleField_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : doubleField_;
  }
  /**
   * <pre>
   * Test Wrapper types
   * </pre>
   *
   * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
   */
  @Override
  public com.google.protobuf.DoubleValueOrBuilder getDoubleFieldOrBuilder() {
    return getDoubleField();
  }

  public static final int FLOAT_FIELD_FIELD_NUMBER = 11;
  private com.google.protobuf.FloatValue floatField_;
  /**
   * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
   */
  @Override
  public boolean hasFloatField() {
    return floatField_ != null;
  }
  /**
   * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
   */
  @Override
  public com.google.protobuf.FloatValue getFloatField() {
    return floatField_ == null ? com.google.protobuf.FloatValue.getDefaultInstance() : floatField_;
  }
  /**
   * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
   */
  @Override
  public com.google.protobuf.FloatValueOrBuilder getFloatFieldOrBuilder() {
    return getFloatField();
  }

  public static final int INT64_FIELD_FIELD_NUMBER = 12;
  private com.google.protobuf.Int64Value int64Field_;
  /**
   * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
   */
  @Override
  public boolean hasInt64Field() {
    return int64Field_ != null;
  }
  /**
   * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
   */
  @Override
  public com.google.protobuf.Int64Value getInt64Field() {
    return int64Field_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : int64Field_;
  }
  /**
   * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
   */
  @Override
  public com.google.protobuf.Int64ValueOrBuilder getInt64FieldOrBuilder() {
    return getInt64Field();
  }

  public static final int UINT64_FIELD_FIELD_NUMBER = 13;
  private com.google.protobuf.UInt64Value uint64Field_;
  /**
   * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
   */
  @Override
  public boolean hasUint64Field() {
    return uint64Field_ != null;
  }
  /**
   * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
   */
  @Override
  public com.google.protobuf.UInt64Value getUint64Field() {
    // UInt64Value exposes its value as a Java long, so values above Long.MAX_VALUE read back as
    // negative numbers.
    return uint64Field_ == null ? com.google.protobuf.UInt64Value.getDefaultInstance() : uint64Field_;
  }
  /**
   * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
   */
  @Override
  public com.google.protobuf.UInt64ValueOrBuilder getUint64FieldOrBuilder() {
    return getUint64Field();
  }

  public static final int INT32_FIELD_FIELD_NUMBER = 14;
  private com.google.protobuf.Int32Value int32Field_;
  /**
   * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
   */
  @Override
  public boolean hasInt32Field() {
    return int32Field_ != null;
  }
  /**
   * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
   */
  @Override
  public com.google.protobuf.Int32Value getInt32Field() {
    return int32Field_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : int32Field_;
  }
  /**
   * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
   */
  @Override
  public com.google.protobuf.Int32ValueOrBuilder getInt32FieldOrBuilder() {
    return getInt32Field();
  }

  public static final int UINT32_FIELD_FIELD_NUMBER = 15;
  private com.google.protobuf.UInt32Value uint32Field_;
  /**
   * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
   */
  @Override
  public boolean hasUint32Field() {
    return uint32Field_ != null;
  }
  /**
   * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
   */
  @Override
  public com.google.protobuf.UInt32Value getUint32Field() {
    // UInt32Value exposes its value as a Java int, so 4294967295, for example, reads back as -1.
    return uint32Field_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : uint32Field_;
  }
  /**
   * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
   */
  @Override
  public com.google.protobuf.UInt32ValueOrBuilder getUint32FieldOrBuilder() {
    return getUint32Field();
  }

  public static final int BOOL_FIELD_FIELD_NUMBER = 16;
  private com.google.protobuf.BoolValue boolField_;
  /**
   * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
   */
  @Override
  public boolean hasBoolField() {
    return boolField_ != null;
  }
  /**
   * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
   */
  @Override
  public com.google.protobuf.BoolValue getBoolField() {
    // An unset field reads as a BoolValue holding false.
    return boolField_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : boolField_;
  }
  /**
   * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
   */
  @Override
  public com.google.protobuf.BoolValueOrBuilder getBoolFieldOrBuilder() {
    return getBoolField();
  }

  public static final int STRING_FIELD_FIELD_NUMBER = 17;
  private com.google.protobuf.StringValue stringField_;
  /**
   * <code>optional .google.protobuf.StringValue string_field = 17;</code>
   */
  @Override
  public boolean hasStringField() {
    return stringField_ != null;
  }
  /**
   * <code>optional .google.protobuf.StringValue string_field = 17;</code>
   */
  @Override
  public com.google.protobuf.StringValue getStringField() {
    // An unset field reads as a StringValue holding the empty string.
    return stringField_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : stringField_;
  }
  /**
   * <code>optional .google.protobuf.StringValue string_field = 17;</code>
   */
  @Override
  public com.google.protobuf.StringValueOrBuilder getStringFieldOrBuilder() {
    return getStringField();
  }

  public static final int BYTES_FIELD_FIELD_NUMBER = 18;
  private com.google.protobuf.BytesValue bytesField_;
  /**
   * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
   */
  @Override
  public boolean hasBytesField() {
    return bytesField_ != null;
  }
  /**
   * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
   */
  @Override
  public com.google.protobuf.BytesValue getBytesField() {
    // An unset field reads as a BytesValue holding an empty ByteString.
    return bytesField_ == null ? com.google.protobuf.BytesValue.getDefaultInstance() : bytesField_;
  }
  /**
   * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
   */
  @Override
  public com.google.protobuf.BytesValueOrBuilder getBytesFieldOrBuilder() {
    return getBytesField();
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false. This class
   * only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Copies the cached value into a local so the field is read once per call.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message is required, so the check has nothing to inspect and records
    // success.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes each present field in ascending field-number order and skips the null ones. Each getter
   * is called only after its null test, so it returns the stored message itself rather than a
   * default.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // writeMessage emits the tag, then the nested message's size as a varint, then the nested
    // bytes. That size comes from the nested message's own getSerializedSize.
    if (anyField_ != null) {
      output.writeMessage(1, getAnyField());
    }
    if (apiField_ != null) {
      output.writeMessage(2, getApiField());
    }
    if (durationField_ != null) {
      output.writeMessage(3, getDurationField());
    }
    if (emptyField_ != null) {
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
    // A BoolValue that is set but holds false still costs output: tag 130 in two bytes plus a zero
    // length byte, 3 bytes in all, with no payload.
    if (boolField_ != null) {
      output.writeMessage(16, getBoolField());
    }
    if (stringField_ != null) {
      output.writeMessage(17, getStringField());
    }
    if (bytesField_ != null) {
      output.writeMessage(18, getBytesField());
    }
  }

  /**
   * Adds up computeMessageSize for every present field and memoizes the total in the inherited
   * memoizedSize, where -1 means not computed yet. A built message's fields no longer change, so
   * the cached total stays correct.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    // An all-null message, such as DEFAULT_INSTANCE, therefore has size 0 and serializes to no
    // bytes at all.
    size = 0;
    if (anyField_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getAnyField());
    }
    if (apiField_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getApiField());
    }
    if (durationField_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getDurationField());
    }
    if (emptyField_ != null) {
      // A present Empty costs 1 byte for tag 34 plus 1 byte for the zero length, with no payload:
      // 2 bytes.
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
      // A DoubleValue holding 1.5 is 9 nested bytes (tag 9 plus 8 fixed bytes), so this adds 1 + 1
      // + 9 = 11.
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
      // Fields 16 and up take one extra tag byte. A BoolValue holding true is 2 nested bytes, so
      // this adds 2 + 1 + 2 = 5.
      size += CodedOutputStream.computeMessageSize(16, getBoolField());
    }
    if (stringField_ != null) {
      size += CodedOutputStream.computeMessageSize(17, getStringField());
    }
    if (bytesField_ != null) {
      size += CodedOutputStream.computeMessageSize(18, getBytesField());
    }
    // The total is stored only after the whole sum is done, so a concurrent caller sees either -1,
    // and recomputes the same value, or the final total.
    memoizedSize = size;
    return size;
  }

  /**
   * All parseFrom and parseDelimitedFrom overloads delegate to PARSER. Its AbstractParser base
   * wraps the input, calls parsePartialFrom and rejects uninitialized results; for this type that
   * check always passes.
   */
  public static TestWellKnownTypes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * The registry is passed down to the nested readMessage calls in the parsing constructor.
   */
  public static TestWellKnownTypes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Treats the whole array as one message: every byte is read as fields of this message.
   */
  public static TestWellKnownTypes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TestWellKnownTypes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message, so the stream must hold nothing after it.
   */
  public static TestWellKnownTypes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static TestWellKnownTypes parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then parses exactly that many bytes, so several messages can
   * follow each other on one stream, as writeDelimitedTo lays them out.
   */
  public static TestWellKnownTypes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static TestWellKnownTypes parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  /**
   * Parses from a stream the caller has already wrapped. Reading stops at the stream's end or at
   * its current limit.
   */
  public static TestWellKnownTypes parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static TestWellKnownTypes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes its first branch and returns a plain new Builder, so no
    // merge of an all-null message is performed.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TestWellKnownTypes prototype) {
    // Copies the prototype's present fields into a fresh builder by merging. Each builder field is
    // still empty, so each merge stores the prototype's nested message reference as it is.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The test is by identity. Only the shared default skips the merge; any other message, even an
    // equal empty one, goes through mergeFrom, which copies nothing if no field is present.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications from this builder. This is how a builder nested
    // inside another message's builder tells its owner to rebuild.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Test every field type of our well known types.
   * </pre>
   *
   * Protobuf type {@code gartevo.TestWellKnownTypes}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:gartevo.TestWellKnownTypes)
      TestWellKnownTypesOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TestWellKnownTypes.class, Builder.class);
    }

    // Construct using com.google.protobuf.test.TestWellKnownTypes.newBuilder()
    private Builder() {
      // A standalone builder with no parent, so its changes are reported nowhere.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Attaches the parent passed to newBuilderForType(parent) before anything else runs.
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The branch body is empty, so no field builder is created here even when
     * alwaysUseFieldBuilders is set. Each one appears only when its get…FieldBuilder method is
     * first called.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to absent. Both branches of each pair null the plain field; when a nested
     * builder exists it is dropped too, so has…Field turns false and later edits start from
     * scratch.
     */
    @Override
    public Builder clear() {
      super.clear();
      // The two branches differ only in also dropping the nested builder. An Any.Builder handed
      // out earlier keeps its content but no longer affects this builder.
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
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_TestWellKnownTypes_descriptor;
    }

    /**
     * Returns the shared all-absent message, the same object newBuilder starts from.
     */
    @Override
    public TestWellKnownTypes getDefaultInstanceForType() {
      return TestWellKnownTypes.getDefaultInstance();
    }

    /**
     * Builds and then checks initialization. isInitialized on this type always ends up true, so
     * the exception branch is not taken for it.
     */
    @Override
    public TestWellKnownTypes build() {
      TestWellKnownTypes result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Creates the message and copies each field into it. Nothing is copied deeply, so the result
     * shares nested messages with this builder. This works because those messages are immutable:
     * later builder calls replace references instead of changing the shared messages.
     */
    @Override
    public TestWellKnownTypes buildPartial() {
      TestWellKnownTypes result = new TestWellKnownTypes(this);
      // With no nested builder the plain field holds the value. Null is copied as it is, so the
      // result reports the field absent.
      if (anyFieldBuilder_ == null) {
        result.anyField_ = anyField_;
      } else {
        // A nested builder takes precedence. Its build() gives the current value, which is the
        // default Any if the builder was created for an unset field, so the result reports the
        // field present.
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
      // Tells the base class that a message was produced, so the next change to this builder is
      // again reported to any parent.
      onBuilt();
      return result;
    }

    /**
     * Generic entry point: a TestWellKnownTypes goes to the typed merge below, and any other
     * message type falls back to the base class's descriptor-driven merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof TestWellKnownTypes) {
        return mergeFrom((TestWellKnownTypes)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges other into this builder field by field. Only fields present in other are touched, so
     * fields absent there keep their current values here.
     */
    public Builder mergeFrom(TestWellKnownTypes other) {
      // The shared default has no present fields, so merging it would change nothing. Returning
      // early also skips the onChanged call.
      if (other == TestWellKnownTypes.getDefaultInstance()) return this;
      if (other.hasAnyField()) {
        // Each merge call combines with any existing value rather than overwriting it. An absent
        // field here simply takes other's value.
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
        // For a wrapper the inner value merges only when it is non-zero: existing 4 merged with 7
        // gives 7, but merged with 0 it stays 4.
        mergeInt32Field(other.getInt32Field());
      }
      if (other.hasUint32Field()) {
        mergeUint32Field(other.getUint32Field());
      }
      if (other.hasBoolField()) {
        mergeBoolField(other.getBoolField());
      }
      if (other.hasStringField()) {
        mergeStringField(other.getStringField());
      }
      if (other.hasBytesField()) {
        mergeBytesField(other.getBytesField());
      }
      // Sends one notification for the whole merge, after all fields, even when none of the has
      // checks matched.
      onChanged();
      return this;
    }

    /**
     * Matches the message: there are no required fields, so any builder state can be built.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a message from the stream and merges it into this builder. The finally block merges
     * whatever was parsed even when parsing fails, so input that breaks after fields 1 to 3 still
     * leaves those three merged here before the exception propagates.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      TestWellKnownTypes parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The failing constructor attached its partial state through setUnfinishedMessage. It is
        // recovered here so the finally block can merge it.
        parsedMessage = (TestWellKnownTypes) e.getUnfinishedMessage();
        throw e;
      } finally {
        // Null when a different exception escaped or no unfinished message was attached; in that
        // case nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The field lives in one of two places: anyField_ while no nested builder exists, and
     * anyFieldBuilder_ once getAnyFieldFieldBuilder has created one. At that point anyField_ is
     * set to null. Every accessor below first checks which of the two is active.
     */
    private com.google.protobuf.Any anyField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> anyFieldBuilder_;
    /**
     * <pre>
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    public boolean hasAnyField() {
      // True as soon as a nested builder exists, even one never written to. Calling
      // getAnyFieldBuilder alone makes the field present, and buildPartial then emits a default
      // Any.
      return anyFieldBuilder_ != null || anyField_ != null;
    }
    /**
     * <pre>
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    public com.google.protobuf.Any getAnyField() {
      // In plain mode returns the stored value or the default Any; in builder mode returns the
      // nested builder's current message.
      if (anyFieldBuilder_ == null) {
        return anyField_ == null ? com.google.protobuf.Any.getDefaultInstance() : anyField_;
      } else {
        return anyFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    public Builder setAnyField(com.google.protobuf.Any value) {
      // Replaces the value entirely, unlike mergeAnyField, which combines with the existing one.
      if (anyFieldBuilder_ == null) {
        // Null is rejected because null is what marks the field absent; clearAnyField is the way
        // to unset it.
        if (value == null) {
          throw new NullPointerException();
        }
        anyField_ = value;
        // In plain mode the change is reported here; in builder mode the report is left to the
        // nested builder.
        onChanged();
      } else {
        anyFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    public Builder setAnyField(
        com.google.protobuf.Any.Builder builderForValue) {
      // Stores a snapshot: builderForValue.build() is called now, so later edits to that builder
      // do not reach this field. A null argument fails with NullPointerException at that call.
      if (anyFieldBuilder_ == null) {
        anyField_ = builderForValue.build();
        onChanged();
      } else {
        anyFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    public Builder mergeAnyField(com.google.protobuf.Any value) {
      // Combines value with the current one. With no existing value the argument is stored as it
      // is. Otherwise a new Any is built from the existing one with value merged over it, so a
      // non-empty type_url or value in the argument replaces the existing one.
      if (anyFieldBuilder_ == null) {
        if (anyField_ != null) {
          anyField_ =
            com.google.protobuf.Any.newBuilder(anyField_).mergeFrom(value).buildPartial();
        } else {
          anyField_ = value;
        }
        onChanged();
      } else {
        // In builder mode the merge happens inside the nested builder, so an Any.Builder handed
        // out earlier by getAnyFieldBuilder sees the merged content.
        anyFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    public Builder clearAnyField() {
      // In plain mode nulls the value. In builder mode it also discards the nested builder, so a
      // previously returned Any.Builder is detached and edits to it no longer affect this message.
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
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    public com.google.protobuf.Any.Builder getAnyFieldBuilder() {
      
      // Reports the change before the nested builder is even created, because the caller is
      // expected to edit what it gets back, outside this builder's view.
      onChanged();
      // Creating the field builder moves any current value into it, so the returned Any.Builder
      // starts from the existing value rather than from empty.
      return getAnyFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    public com.google.protobuf.AnyOrBuilder getAnyFieldOrBuilder() {
      // Gives read access without creating a nested builder. In builder mode the returned view may
      // be the live builder rather than a built message.
      if (anyFieldBuilder_ != null) {
        return anyFieldBuilder_.getMessageOrBuilder();
      } else {
        return anyField_ == null ?
            com.google.protobuf.Any.getDefaultInstance() : anyField_;
      }
    }
    /**
     * <pre>
     * Test WKT
     * </pre>
     *
     * <code>optional .google.protobuf.Any any_field = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> 
        getAnyFieldFieldBuilder() {
      // Switches the field into builder mode the first time it is needed and returns the same
      // instance on later calls.
      if (anyFieldBuilder_ == null) {
        // Seeds the nested builder with getAnyField(), which is the default Any when the field is
        // unset. It links the nested builder to this one through getParentForChildren() so its
        // edits propagate up, and passes this builder's isClean() state.
        anyFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder>(
                getAnyField(),
                getParentForChildren(),
                isClean());
        // Keeps the invariant that the value is held in only one place at a time; from here on
        // anyFieldBuilder_ alone holds it.
        anyField_ = null;
      }
      return anyFieldBuilder_;
    }

    /**
     * Uses the same two-place storage as the Any field; apiField_ is meaningful only while
     * apiFieldBuilder_ is null.
     */
    private com.google.protobuf.Api apiField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Api, com.google.protobuf.Api.Builder, com.google.protobuf.ApiOrBuilder> apiFieldBuilder_;
    /**
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    public boolean hasApiField() {
      return apiFieldBuilder_ != null || apiField_ != null;
    }
    /**
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    public com.google.protobuf.Api getApiField() {
      if (apiFieldBuilder_ == null) {
        return apiField_ == null ? com.google.protobuf.Api.getDefaultInstance() : apiField_;
      } else {
        return apiFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    public Builder setApiField(com.google.protobuf.Api value) {
      if (apiFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    public Builder setApiField(
        com.google.protobuf.Api.Builder builderForValue) {
      if (apiFieldBuilder_ == null) {
        apiField_ = builderForValue.build();
        onChanged();
      } else {
        apiFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    public Builder mergeApiField(com.google.protobuf.Api value) {
      if (apiFieldBuilder_ == null) {
        if (apiField_ != null) {
          // Api's repeated methods and options are appended on merge, so merging two Api values
          // that have one method each leaves two methods.
          apiField_ =
            com.google.protobuf.Api.newBuilder(apiField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    public Builder clearApiField() {
      if (apiFieldBuilder_ == null) {
        apiField_ = null;
        onChanged();
      } else {
        apiField_ = null;
        apiFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    public com.google.protobuf.Api.Builder getApiFieldBuilder() {
      
      onChanged();
      return getApiFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    public com.google.protobuf.ApiOrBuilder getApiFieldOrBuilder() {
      if (apiFieldBuilder_ != null) {
        return apiFieldBuilder_.getMessageOrBuilder();
      } else {
        return apiField_ == null ?
            com.google.protobuf.Api.getDefaultInstance() : apiField_;
      }
    }
    /**
     * <code>optional .google.protobuf.Api api_field = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Api, com.google.protobuf.Api.Builder, com.google.protobuf.ApiOrBuilder> 
        getApiFieldFieldBuilder() {
      if (apiFieldBuilder_ == null) {
        apiFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Api, com.google.protobuf.Api.Builder, com.google.protobuf.ApiOrBuilder>(
                getApiField(),
                getParentForChildren(),
                isClean());
        apiField_ = null;
      }
      return apiFieldBuilder_;
    }

    /**
     * Storage for field 3, handled exactly as for field 1.
     */
    private com.google.protobuf.Duration durationField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder> durationFieldBuilder_;
    /**
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    public boolean hasDurationField() {
      return durationFieldBuilder_ != null || durationField_ != null;
    }
    /**
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    public com.google.protobuf.Duration getDurationField() {
      if (durationFieldBuilder_ == null) {
        return durationField_ == null ? com.google.protobuf.Duration.getDefaultInstance() : durationField_;
      } else {
        return durationFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder setDurationField(com.google.protobuf.Duration value) {
      if (durationFieldBuilder_ == null) {
        if (value == null) {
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
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder setDurationField(
        com.google.protobuf.Duration.Builder builderForValue) {
      if (durationFieldBuilder_ == null) {
        durationField_ = builderForValue.build();
        onChanged();
      } else {
        durationFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder mergeDurationField(com.google.protobuf.Duration value) {
      if (durationFieldBuilder_ == null) {
        if (durationField_ != null) {
          // Any non-zero scalar in the argument replaces the existing one: existing seconds 5
          // merged with seconds -2 gives -2, while nanos stay unless the argument's nanos are
          // non-zero.
          durationField_ =
            com.google.protobuf.Duration.newBuilder(durationField_).mergeFrom(value).buildPartial();
        } else {
          durationField_ = value;
        }
        onChanged();
      } else {
        durationFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder clearDurationField() {
      if (durationFieldBuilder_ == null) {
        durationField_ = null;
        onChanged();
      } else {
        durationField_ = null;
        durationFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    public com.google.protobuf.Duration.Builder getDurationFieldBuilder() {
      
      onChanged();
      return getDurationFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    public com.google.protobuf.DurationOrBuilder getDurationFieldOrBuilder() {
      if (durationFieldBuilder_ != null) {
        return durationFieldBuilder_.getMessageOrBuilder();
      } else {
        return durationField_ == null ?
            com.google.protobuf.Duration.getDefaultInstance() : durationField_;
      }
    }
    /**
     * <code>optional .google.protobuf.Duration duration_field = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder> 
        getDurationFieldFieldBuilder() {
      if (durationFieldBuilder_ == null) {
        durationFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder>(
                getDurationField(),
                getParentForChildren(),
                isClean());
        durationField_ = null;
      }
      return durationFieldBuilder_;
    }

    /**
     * Storage for field 4. Empty carries no content, so these accessors really track presence
     * only.
     */
    private com.google.protobuf.Empty emptyField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Empty, com.google.protobuf.Empty.Builder, com.google.protobuf.EmptyOrBuilder> emptyFieldBuilder_;
    /**
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    public boolean hasEmptyField() {
      // For Empty this is the only read that means anything: true whenever a value or a nested
      // builder exists.
      return emptyFieldBuilder_ != null || emptyField_ != null;
    }
    /**
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    public com.google.protobuf.Empty getEmptyField() {
      if (emptyFieldBuilder_ == null) {
        return emptyField_ == null ? com.google.protobuf.Empty.getDefaultInstance() : emptyField_;
      } else {
        return emptyFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder setEmptyField(com.google.protobuf.Empty value) {
      if (emptyFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder setEmptyField(
        com.google.protobuf.Empty.Builder builderForValue) {
      if (emptyFieldBuilder_ == null) {
        emptyField_ = builderForValue.build();
        onChanged();
      } else {
        emptyFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder mergeEmptyField(com.google.protobuf.Empty value) {
      if (emptyFieldBuilder_ == null) {
        if (emptyField_ != null) {
          // Merging two Empty values builds an Empty identical to the first. The branch still runs
          // so that presence and notification behave as for the other fields.
          emptyField_ =
            com.google.protobuf.Empty.newBuilder(emptyField_).mergeFrom(value).buildPartial();
        } else {
          emptyField_ = value;
        }
        onChanged();
      } else {
        emptyFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder clearEmptyField() {
      if (emptyFieldBuilder_ == null) {
        emptyField_ = null;
        onChanged();
      } else {
        emptyField_ = null;
        emptyFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    public com.google.protobuf.Empty.Builder getEmptyFieldBuilder() {
      
      onChanged();
      return getEmptyFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    public com.google.protobuf.EmptyOrBuilder getEmptyFieldOrBuilder() {
      if (emptyFieldBuilder_ != null) {
        return emptyFieldBuilder_.getMessageOrBuilder();
      } else {
        return emptyField_ == null ?
            com.google.protobuf.Empty.getDefaultInstance() : emptyField_;
      }
    }
    /**
     * <code>optional .google.protobuf.Empty empty_field = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Empty, com.google.protobuf.Empty.Builder, com.google.protobuf.EmptyOrBuilder> 
        getEmptyFieldFieldBuilder() {
      if (emptyFieldBuilder_ == null) {
        emptyFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Empty, com.google.protobuf.Empty.Builder, com.google.protobuf.EmptyOrBuilder>(
                getEmptyField(),
                getParentForChildren(),
                isClean());
        emptyField_ = null;
      }
      return emptyFieldBuilder_;
    }

    /**
     * Storage for field 5.
     */
    private com.google.protobuf.FieldMask fieldMaskField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder> fieldMaskFieldBuilder_;
    /**
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public boolean hasFieldMaskField() {
      return fieldMaskFieldBuilder_ != null || fieldMaskField_ != null;
    }
    /**
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public com.google.protobuf.FieldMask getFieldMaskField() {
      if (fieldMaskFieldBuilder_ == null) {
        return fieldMaskField_ == null ? com.google.protobuf.FieldMask.getDefaultInstance() : fieldMaskField_;
      } else {
        return fieldMaskFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder setFieldMaskField(com.google.protobuf.FieldMask value) {
      if (fieldMaskFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder setFieldMaskField(
        com.google.protobuf.FieldMask.Builder builderForValue) {
      if (fieldMaskFieldBuilder_ == null) {
        fieldMaskField_ = builderForValue.build();
        onChanged();
      } else {
        fieldMaskFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder mergeFieldMaskField(com.google.protobuf.FieldMask value) {
      if (fieldMaskFieldBuilder_ == null) {
        if (fieldMaskField_ != null) {
          // Paths are appended, not deduplicated: merging paths [a] into an existing [a] gives [a,
          // a].
          fieldMaskField_ =
            com.google.protobuf.FieldMask.newBuilder(fieldMaskField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder clearFieldMaskField() {
      if (fieldMaskFieldBuilder_ == null) {
        fieldMaskField_ = null;
        onChanged();
      } else {
        fieldMaskField_ = null;
        fieldMaskFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public com.google.protobuf.FieldMask.Builder getFieldMaskFieldBuilder() {
      
      onChanged();
      return getFieldMaskFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public com.google.protobuf.FieldMaskOrBuilder getFieldMaskFieldOrBuilder() {
      if (fieldMaskFieldBuilder_ != null) {
        return fieldMaskFieldBuilder_.getMessageOrBuilder();
      } else {
        return fieldMaskField_ == null ?
            com.google.protobuf.FieldMask.getDefaultInstance() : fieldMaskField_;
      }
    }
    /**
     * <code>optional .google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder> 
        getFieldMaskFieldFieldBuilder() {
      if (fieldMaskFieldBuilder_ == null) {
        fieldMaskFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder>(
                getFieldMaskField(),
                getParentForChildren(),
                isClean());
        fieldMaskField_ = null;
      }
      return fieldMaskFieldBuilder_;
    }

    /**
     * Storage for field 6.
     */
    private com.google.protobuf.SourceContext sourceContextField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.SourceContext, com.google.protobuf.SourceContext.Builder, com.google.protobuf.SourceContextOrBuilder> sourceContextFieldBuilder_;
    /**
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public boolean hasSourceContextField() {
      return sourceContextFieldBuilder_ != null || sourceContextField_ != null;
    }
    /**
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public com.google.protobuf.SourceContext getSourceContextField() {
      if (sourceContextFieldBuilder_ == null) {
        return sourceContextField_ == null ? com.google.protobuf.SourceContext.getDefaultInstance() : sourceContextField_;
      } else {
        return sourceContextFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder setSourceContextField(com.google.protobuf.SourceContext value) {
      if (sourceContextFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder setSourceContextField(
        com.google.protobuf.SourceContext.Builder builderForValue) {
      if (sourceContextFieldBuilder_ == null) {
        sourceContextField_ = builderForValue.build();
        onChanged();
      } else {
        sourceContextFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder mergeSourceContextField(com.google.protobuf.SourceContext value) {
      if (sourceContextFieldBuilder_ == null) {
        if (sourceContextField_ != null) {
          // SourceContext holds one string, file_name. A non-empty incoming name replaces the
          // existing one; an empty one leaves it.
          sourceContextField_ =
            com.google.protobuf.SourceContext.newBuilder(sourceContextField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder clearSourceContextField() {
      if (sourceContextFieldBuilder_ == null) {
        sourceContextField_ = null;
        onChanged();
      } else {
        sourceContextField_ = null;
        sourceContextFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public com.google.protobuf.SourceContext.Builder getSourceContextFieldBuilder() {
      
      onChanged();
      return getSourceContextFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public com.google.protobuf.SourceContextOrBuilder getSourceContextFieldOrBuilder() {
      if (sourceContextFieldBuilder_ != null) {
        return sourceContextFieldBuilder_.getMessageOrBuilder();
      } else {
        return sourceContextField_ == null ?
            com.google.protobuf.SourceContext.getDefaultInstance() : sourceContextField_;
      }
    }
    /**
     * <code>optional .google.protobuf.SourceContext source_context_field = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.SourceContext, com.google.protobuf.SourceContext.Builder, com.google.protobuf.SourceContextOrBuilder> 
        getSourceContextFieldFieldBuilder() {
      if (sourceContextFieldBuilder_ == null) {
        sourceContextFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.SourceContext, com.google.protobuf.SourceContext.Builder, com.google.protobuf.SourceContextOrBuilder>(
                getSourceContextField(),
                getParentForChildren(),
                isClean());
        sourceContextField_ = null;
      }
      return sourceContextFieldBuilder_;
    }

    /**
     * Storage for field 7.
     */
    private com.google.protobuf.Struct structField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder> structFieldBuilder_;
    /**
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    public boolean hasStructField() {
      return structFieldBuilder_ != null || structField_ != null;
    }
    /**
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    public com.google.protobuf.Struct getStructField() {
      if (structFieldBuilder_ == null) {
        return structField_ == null ? com.google.protobuf.Struct.getDefaultInstance() : structField_;
      } else {
        return structFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder setStructField(com.google.protobuf.Struct value) {
      if (structFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder setStructField(
        com.google.protobuf.Struct.Builder builderForValue) {
      if (structFieldBuilder_ == null) {
        structField_ = builderForValue.build();
        onChanged();
      } else {
        structFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder mergeStructField(com.google.protobuf.Struct value) {
      if (structFieldBuilder_ == null) {
        if (structField_ != null) {
          // Struct's map merges by key: existing {a:1} merged with {b:2} gives {a:1, b:2}, and a
          // shared key takes the incoming value.
          structField_ =
            com.google.protobuf.Struct.newBuilder(structField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder clearStructField() {
      if (structFieldBuilder_ == null) {
        structField_ = null;
        onChanged();
      } else {
        structField_ = null;
        structFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    public com.google.protobuf.Struct.Builder getStructFieldBuilder() {
      
      onChanged();
      return getStructFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    public com.google.protobuf.StructOrBuilder getStructFieldOrBuilder() {
      if (structFieldBuilder_ != null) {
        return structFieldBuilder_.getMessageOrBuilder();
      } else {
        return structField_ == null ?
            com.google.protobuf.Struct.getDefaultInstance() : structField_;
      }
    }
    /**
     * <code>optional .google.protobuf.Struct struct_field = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder> 
        getStructFieldFieldBuilder() {
      if (structFieldBuilder_ == null) {
        structFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder>(
                getStructField(),
                getParentForChildren(),
                isClean());
        structField_ = null;
      }
      return structFieldBuilder_;
    }

    /**
     * Storage for field 8.
     */
    private com.google.protobuf.Timestamp timestampField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> timestampFieldBuilder_;
    /**
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public boolean hasTimestampField() {
      return timestampFieldBuilder_ != null || timestampField_ != null;
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public com.google.protobuf.Timestamp getTimestampField() {
      if (timestampFieldBuilder_ == null) {
        return timestampField_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestampField_;
      } else {
        return timestampFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder setTimestampField(com.google.protobuf.Timestamp value) {
      if (timestampFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder setTimestampField(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      if (timestampFieldBuilder_ == null) {
        timestampField_ = builderForValue.build();
        onChanged();
      } else {
        timestampFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder mergeTimestampField(com.google.protobuf.Timestamp value) {
      if (timestampFieldBuilder_ == null) {
        if (timestampField_ != null) {
          // Seconds and nanos merge independently. Existing seconds 10, nanos 500 merged with
          // seconds 20, nanos 0 gives seconds 20, nanos 500, a mix of both instants.
          timestampField_ =
            com.google.protobuf.Timestamp.newBuilder(timestampField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder clearTimestampField() {
      if (timestampFieldBuilder_ == null) {
        timestampField_ = null;
        onChanged();
      } else {
        timestampField_ = null;
        timestampFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public com.google.protobuf.Timestamp.Builder getTimestampFieldBuilder() {
      
      onChanged();
      return getTimestampFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getTimestampFieldOrBuilder() {
      if (timestampFieldBuilder_ != null) {
        return timestampFieldBuilder_.getMessageOrBuilder();
      } else {
        return timestampField_ == null ?
            com.google.protobuf.Timestamp.getDefaultInstance() : timestampField_;
      }
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> 
        getTimestampFieldFieldBuilder() {
      if (timestampFieldBuilder_ == null) {
        timestampFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                getTimestampField(),
                getParentForChildren(),
                isClean());
        timestampField_ = null;
      }
      return timestampFieldBuilder_;
    }

    /**
     * Storage for field 9.
     */
    private com.google.protobuf.Type typeField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Type, com.google.protobuf.Type.Builder, com.google.protobuf.TypeOrBuilder> typeFieldBuilder_;
    /**
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    public boolean hasTypeField() {
      return typeFieldBuilder_ != null || typeField_ != null;
    }
    /**
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    public com.google.protobuf.Type getTypeField() {
      if (typeFieldBuilder_ == null) {
        return typeField_ == null ? com.google.protobuf.Type.getDefaultInstance() : typeField_;
      } else {
        return typeFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    public Builder setTypeField(com.google.protobuf.Type value) {
      if (typeFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    public Builder setTypeField(
        com.google.protobuf.Type.Builder builderForValue) {
      if (typeFieldBuilder_ == null) {
        typeField_ = builderForValue.build();
        onChanged();
      } else {
        typeFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    public Builder mergeTypeField(com.google.protobuf.Type value) {
      if (typeFieldBuilder_ == null) {
        if (typeField_ != null) {
          // Type's repeated fields, oneofs and options are appended on merge, while its name is
          // replaced only by a non-empty incoming name.
          typeField_ =
            com.google.protobuf.Type.newBuilder(typeField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    public Builder clearTypeField() {
      if (typeFieldBuilder_ == null) {
        typeField_ = null;
        onChanged();
      } else {
        typeField_ = null;
        typeFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    public com.google.protobuf.Type.Builder getTypeFieldBuilder() {
      
      onChanged();
      return getTypeFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    public com.google.protobuf.TypeOrBuilder getTypeFieldOrBuilder() {
      if (typeFieldBuilder_ != null) {
        return typeFieldBuilder_.getMessageOrBuilder();
      } else {
        return typeField_ == null ?
            com.google.protobuf.Type.getDefaultInstance() : typeField_;
      }
    }
    /**
     * <code>optional .google.protobuf.Type type_field = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Type, com.google.protobuf.Type.Builder, com.google.protobuf.TypeOrBuilder> 
        getTypeFieldFieldBuilder() {
      if (typeFieldBuilder_ == null) {
        typeFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Type, com.google.protobuf.Type.Builder, com.google.protobuf.TypeOrBuilder>(
                getTypeField(),
                getParentForChildren(),
                isClean());
        typeField_ = null;
      }
      return typeFieldBuilder_;
    }

    /**
     * Storage for field 10, the first wrapper field.
     */
    private com.google.protobuf.DoubleValue doubleField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder> doubleFieldBuilder_;
    /**
     * <pre>
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    public boolean hasDoubleField() {
      return doubleFieldBuilder_ != null || doubleField_ != null;
    }
    /**
     * <pre>
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    public com.google.protobuf.DoubleValue getDoubleField() {
      if (doubleFieldBuilder_ == null) {
        return doubleField_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : doubleField_;
      } else {
        return doubleFieldBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder setDoubleField(com.google.protobuf.DoubleValue value) {
      if (doubleFieldBuilder_ == null) {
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
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder setDoubleField(
        com.google.protobuf.DoubleValue.Builder builderForValue) {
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
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder mergeDoubleField(com.google.protobuf.DoubleValue value) {
      if (doubleFieldBuilder_ == null) {
        if (doubleField_ != null) {
          // The inner double is copied only when it is non-zero: existing 2.5 merged with 0.0
          // stays 2.5, while merged with -1.0 it becomes -1.0.
          doubleField_ =
            com.google.protobuf.DoubleValue.newBuilder(doubleField_).mergeFrom(value).buildPartial();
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
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder clearDoubleField() {
      if (doubleFieldBuilder_ == null) {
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
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    public com.google.protobuf.DoubleValue.Builder getDoubleFieldBuilder() {
      
      onChanged();
      return getDoubleFieldFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    public com.google.protobuf.DoubleValueOrBuilder getDoubleFieldOrBuilder() {
      if (doubleFieldBuilder_ != null) {
        return doubleFieldBuilder_.getMessageOrBuilder();
      } else {
        return doubleField_ == null ?
            com.google.protobuf.DoubleValue.getDefaultInstance() : doubleField_;
      }
    }
    /**
     * <pre>
     * Test Wrapper types
     * </pre>
     *
     * <code>optional .google.protobuf.DoubleValue double_field = 10;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder> 
        getDoubleFieldFieldBuilder() {
      if (doubleFieldBuilder_ == null) {
        doubleFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder>(
                getDoubleField(),
                getParentForChildren(),
                isClean());
        doubleField_ = null;
      }
      return doubleFieldBuilder_;
    }

    /**
     * Storage for field 11.
     */
    private com.google.protobuf.FloatValue floatField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.FloatValue, com.google.protobuf.FloatValue.Builder, com.google.protobuf.FloatValueOrBuilder> floatFieldBuilder_;
    /**
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    public boolean hasFloatField() {
      return floatFieldBuilder_ != null || floatField_ != null;
    }
    /**
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    public com.google.protobuf.FloatValue getFloatField() {
      if (floatFieldBuilder_ == null) {
        return floatField_ == null ? com.google.protobuf.FloatValue.getDefaultInstance() : floatField_;
      } else {
        return floatFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder setFloatField(com.google.protobuf.FloatValue value) {
      if (floatFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder setFloatField(
        com.google.protobuf.FloatValue.Builder builderForValue) {
      if (floatFieldBuilder_ == null) {
        floatField_ = builderForValue.build();
        onChanged();
      } else {
        floatFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder mergeFloatField(com.google.protobuf.FloatValue value) {
      if (floatFieldBuilder_ == null) {
        if (floatField_ != null) {
          // FloatValue follows the same non-zero rule, so 0.0f in the argument never overwrites an
          // existing value.
          floatField_ =
            com.google.protobuf.FloatValue.newBuilder(floatField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder clearFloatField() {
      if (floatFieldBuilder_ == null) {
        floatField_ = null;
        onChanged();
      } else {
        floatField_ = null;
        floatFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    public com.google.protobuf.FloatValue.Builder getFloatFieldBuilder() {
      
      onChanged();
      return getFloatFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    public com.google.protobuf.FloatValueOrBuilder getFloatFieldOrBuilder() {
      if (floatFieldBuilder_ != null) {
        return floatFieldBuilder_.getMessageOrBuilder();
      } else {
        return floatField_ == null ?
            com.google.protobuf.FloatValue.getDefaultInstance() : floatField_;
      }
    }
    /**
     * <code>optional .google.protobuf.FloatValue float_field = 11;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.FloatValue, com.google.protobuf.FloatValue.Builder, com.google.protobuf.FloatValueOrBuilder> 
        getFloatFieldFieldBuilder() {
      if (floatFieldBuilder_ == null) {
        floatFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.FloatValue, com.google.protobuf.FloatValue.Builder, com.google.protobuf.FloatValueOrBuilder>(
                getFloatField(),
                getParentForChildren(),
                isClean());
        floatField_ = null;
      }
      return floatFieldBuilder_;
    }

    /**
     * Storage for field 12.
     */
    private com.google.protobuf.Int64Value int64Field_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> int64FieldBuilder_;
    /**
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    public boolean hasInt64Field() {
      return int64FieldBuilder_ != null || int64Field_ != null;
    }
    /**
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    public com.google.protobuf.Int64Value getInt64Field() {
      if (int64FieldBuilder_ == null) {
        return int64Field_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : int64Field_;
      } else {
        return int64FieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder setInt64Field(com.google.protobuf.Int64Value value) {
      if (int64FieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder setInt64Field(
        com.google.protobuf.Int64Value.Builder builderForValue) {
      if (int64FieldBuilder_ == null) {
        int64Field_ = builderForValue.build();
        onChanged();
      } else {
        int64FieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder mergeInt64Field(com.google.protobuf.Int64Value value) {
      if (int64FieldBuilder_ == null) {
        if (int64Field_ != null) {
          // Because zero never overwrites, merge cannot reset this wrapper to zero; setInt64Field
          // or clearInt64Field is needed for that.
          int64Field_ =
            com.google.protobuf.Int64Value.newBuilder(int64Field_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder clearInt64Field() {
      if (int64FieldBuilder_ == null) {
        int64Field_ = null;
        onChanged();
      } else {
        int64Field_ = null;
        int64FieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    public com.google.protobuf.Int64Value.Builder getInt64FieldBuilder() {
      
      onChanged();
      return getInt64FieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    public com.google.protobuf.Int64ValueOrBuilder getInt64FieldOrBuilder() {
      if (int64FieldBuilder_ != null) {
        return int64FieldBuilder_.getMessageOrBuilder();
      } else {
        return int64Field_ == null ?
            com.google.protobuf.Int64Value.getDefaultInstance() : int64Field_;
      }
    }
    /**
     * <code>optional .google.protobuf.Int64Value int64_field = 12;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> 
        getInt64FieldFieldBuilder() {
      if (int64FieldBuilder_ == null) {
        int64FieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                getInt64Field(),
                getParentForChildren(),
                isClean());
        int64Field_ = null;
      }
      return int64FieldBuilder_;
    }

    /**
     * Storage for field 13.
     */
    private com.google.protobuf.UInt64Value uint64Field_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.UInt64Value, com.google.protobuf.UInt64Value.Builder, com.google.protobuf.UInt64ValueOrBuilder> uint64FieldBuilder_;
    /**
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public boolean hasUint64Field() {
      return uint64FieldBuilder_ != null || uint64Field_ != null;
    }
    /**
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public com.google.protobuf.UInt64Value getUint64Field() {
      if (uint64FieldBuilder_ == null) {
        return uint64Field_ == null ? com.google.protobuf.UInt64Value.getDefaultInstance() : uint64Field_;
      } else {
        return uint64FieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder setUint64Field(com.google.protobuf.UInt64Value value) {
      if (uint64FieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder setUint64Field(
        com.google.protobuf.UInt64Value.Builder builderForValue) {
      if (uint64FieldBuilder_ == null) {
        uint64Field_ = builderForValue.build();
        onChanged();
      } else {
        uint64FieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder mergeUint64Field(com.google.protobuf.UInt64Value value) {
      if (uint64FieldBuilder_ == null) {
        if (uint64Field_ != null) {
          // An incoming -1 as a Java long, the largest unsigned 64-bit value, is non-zero and
          // therefore replaces the existing value.
          uint64Field_ =
            com.google.protobuf.UInt64Value.newBuilder(uint64Field_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder clearUint64Field() {
      if (uint64FieldBuilder_ == null) {
        uint64Field_ = null;
        onChanged();
      } else {
        uint64Field_ = null;
        uint64FieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public com.google.protobuf.UInt64Value.Builder getUint64FieldBuilder() {
      
      onChanged();
      return getUint64FieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public com.google.protobuf.UInt64ValueOrBuilder getUint64FieldOrBuilder() {
      if (uint64FieldBuilder_ != null) {
        return uint64FieldBuilder_.getMessageOrBuilder();
      } else {
        return uint64Field_ == null ?
            com.google.protobuf.UInt64Value.getDefaultInstance() : uint64Field_;
      }
    }
    /**
     * <code>optional .google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.UInt64Value, com.google.protobuf.UInt64Value.Builder, com.google.protobuf.UInt64ValueOrBuilder> 
        getUint64FieldFieldBuilder() {
      if (uint64FieldBuilder_ == null) {
        uint64FieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.UInt64Value, com.google.protobuf.UInt64Value.Builder, com.google.protobuf.UInt64ValueOrBuilder>(
                getUint64Field(),
                getParentForChildren(),
                isClean());
        uint64Field_ = null;
      }
      return uint64FieldBuilder_;
    }

    /**
     * Storage for field 14.
     */
    private com.google.protobuf.Int32Value int32Field_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> int32FieldBuilder_;
    /**
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    public boolean hasInt32Field() {
      return int32FieldBuilder_ != null || int32Field_ != null;
    }
    /**
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    public com.google.protobuf.Int32Value getInt32Field() {
      if (int32FieldBuilder_ == null) {
        return int32Field_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : int32Field_;
      } else {
        return int32FieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder setInt32Field(com.google.protobuf.Int32Value value) {
      if (int32FieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder setInt32Field(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (int32FieldBuilder_ == null) {
        int32Field_ = builderForValue.build();
        onChanged();
      } else {
        int32FieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder mergeInt32Field(com.google.protobuf.Int32Value value) {
      if (int32FieldBuilder_ == null) {
        if (int32Field_ != null) {
          int32Field_ =
            com.google.protobuf.Int32Value.newBuilder(int32Field_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder clearInt32Field() {
      if (int32FieldBuilder_ == null) {
        int32Field_ = null;
        onChanged();
      } else {
        int32Field_ = null;
        int32FieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    public com.google.protobuf.Int32Value.Builder getInt32FieldBuilder() {
      
      onChanged();
      return getInt32FieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    public com.google.protobuf.Int32ValueOrBuilder getInt32FieldOrBuilder() {
      if (int32FieldBuilder_ != null) {
        return int32FieldBuilder_.getMessageOrBuilder();
      } else {
        return int32Field_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : int32Field_;
      }
    }
    /**
     * <code>optional .google.protobuf.Int32Value int32_field = 14;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getInt32FieldFieldBuilder() {
      if (int32FieldBuilder_ == null) {
        int32FieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getInt32Field(),
                getParentForChildren(),
                isClean());
        int32Field_ = null;
      }
      return int32FieldBuilder_;
    }

    /**
     * Storage for field 15.
     */
    private com.google.protobuf.UInt32Value uint32Field_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder> uint32FieldBuilder_;
    /**
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public boolean hasUint32Field() {
      return uint32FieldBuilder_ != null || uint32Field_ != null;
    }
    /**
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public com.google.protobuf.UInt32Value getUint32Field() {
      if (uint32FieldBuilder_ == null) {
        return uint32Field_ == null ? com.google.protobuf.UInt32Value.getDefaultInstance() : uint32Field_;
      } else {
        return uint32FieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder setUint32Field(com.google.protobuf.UInt32Value value) {
      if (uint32FieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder setUint32Field(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      if (uint32FieldBuilder_ == null) {
        uint32Field_ = builderForValue.build();
        onChanged();
      } else {
        uint32FieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder mergeUint32Field(com.google.protobuf.UInt32Value value) {
      if (uint32FieldBuilder_ == null) {
        if (uint32Field_ != null) {
          uint32Field_ =
            com.google.protobuf.UInt32Value.newBuilder(uint32Field_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder clearUint32Field() {
      if (uint32FieldBuilder_ == null) {
        uint32Field_ = null;
        onChanged();
      } else {
        uint32Field_ = null;
        uint32FieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public com.google.protobuf.UInt32Value.Builder getUint32FieldBuilder() {
      
      onChanged();
      return getUint32FieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public com.google.protobuf.UInt32ValueOrBuilder getUint32FieldOrBuilder() {
      if (uint32FieldBuilder_ != null) {
        return uint32FieldBuilder_.getMessageOrBuilder();
      } else {
        return uint32Field_ == null ?
            com.google.protobuf.UInt32Value.getDefaultInstance() : uint32Field_;
      }
    }
    /**
     * <code>optional .google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder> 
        getUint32FieldFieldBuilder() {
      if (uint32FieldBuilder_ == null) {
        uint32FieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder>(
                getUint32Field(),
                getParentForChildren(),
                isClean());
        uint32Field_ = null;
      }
      return uint32FieldBuilder_;
    }

    /**
     * Storage for field 16.
     */
    private com.google.protobuf.BoolValue boolField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> boolFieldBuilder_;
    /**
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    public boolean hasBoolField() {
      return boolFieldBuilder_ != null || boolField_ != null;
    }
    /**
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    public com.google.protobuf.BoolValue getBoolField() {
      if (boolFieldBuilder_ == null) {
        return boolField_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : boolField_;
      } else {
        return boolFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder setBoolField(com.google.protobuf.BoolValue value) {
      if (boolFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder setBoolField(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      if (boolFieldBuilder_ == null) {
        boolField_ = builderForValue.build();
        onChanged();
      } else {
        boolFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder mergeBoolField(com.google.protobuf.BoolValue value) {
      if (boolFieldBuilder_ == null) {
        if (boolField_ != null) {
          // Merging false into true leaves true, since false is the default. Only setBoolField or
          // clearBoolField can turn a stored true off.
          boolField_ =
            com.google.protobuf.BoolValue.newBuilder(boolField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder clearBoolField() {
      if (boolFieldBuilder_ == null) {
        boolField_ = null;
        onChanged();
      } else {
        boolField_ = null;
        boolFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    public com.google.protobuf.BoolValue.Builder getBoolFieldBuilder() {
      
      onChanged();
      return getBoolFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    public com.google.protobuf.BoolValueOrBuilder getBoolFieldOrBuilder() {
      if (boolFieldBuilder_ != null) {
        return boolFieldBuilder_.getMessageOrBuilder();
      } else {
        return boolField_ == null ?
            com.google.protobuf.BoolValue.getDefaultInstance() : boolField_;
      }
    }
    /**
     * <code>optional .google.protobuf.BoolValue bool_field = 16;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> 
        getBoolFieldFieldBuilder() {
      if (boolFieldBuilder_ == null) {
        boolFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>(
                getBoolField(),
                getParentForChildren(),
                isClean());
        boolField_ = null;
      }
      return boolFieldBuilder_;
    }

    /**
     * Storage for field 17.
     */
    private com.google.protobuf.StringValue stringField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> stringFieldBuilder_;
    /**
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    public boolean hasStringField() {
      return stringFieldBuilder_ != null || stringField_ != null;
    }
    /**
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    public com.google.protobuf.StringValue getStringField() {
      if (stringFieldBuilder_ == null) {
        return stringField_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : stringField_;
      } else {
        return stringFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder setStringField(com.google.protobuf.StringValue value) {
      if (stringFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder setStringField(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (stringFieldBuilder_ == null) {
        stringField_ = builderForValue.build();
        onChanged();
      } else {
        stringFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder mergeStringField(com.google.protobuf.StringValue value) {
      if (stringFieldBuilder_ == null) {
        if (stringField_ != null) {
          // An incoming empty string is the default and leaves the existing text unchanged. A
          // non-empty one replaces it whole; strings are not joined.
          stringField_ =
            com.google.protobuf.StringValue.newBuilder(stringField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder clearStringField() {
      if (stringFieldBuilder_ == null) {
        stringField_ = null;
        onChanged();
      } else {
        stringField_ = null;
        stringFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    public com.google.protobuf.StringValue.Builder getStringFieldBuilder() {
      
      onChanged();
      return getStringFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getStringFieldOrBuilder() {
      if (stringFieldBuilder_ != null) {
        return stringFieldBuilder_.getMessageOrBuilder();
      } else {
        return stringField_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : stringField_;
      }
    }
    /**
     * <code>optional .google.protobuf.StringValue string_field = 17;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getStringFieldFieldBuilder() {
      if (stringFieldBuilder_ == null) {
        stringFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getStringField(),
                getParentForChildren(),
                isClean());
        stringField_ = null;
      }
      return stringFieldBuilder_;
    }

    /**
     * Storage for field 18, the last field.
     */
    private com.google.protobuf.BytesValue bytesField_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder> bytesFieldBuilder_;
    /**
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public boolean hasBytesField() {
      return bytesFieldBuilder_ != null || bytesField_ != null;
    }
    /**
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public com.google.protobuf.BytesValue getBytesField() {
      if (bytesFieldBuilder_ == null) {
        return bytesField_ == null ? com.google.protobuf.BytesValue.getDefaultInstance() : bytesField_;
      } else {
        return bytesFieldBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder setBytesField(com.google.protobuf.BytesValue value) {
      if (bytesFieldBuilder_ == null) {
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
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder setBytesField(
        com.google.protobuf.BytesValue.Builder builderForValue) {
      if (bytesFieldBuilder_ == null) {
        bytesField_ = builderForValue.build();
        onChanged();
      } else {
        bytesFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder mergeBytesField(com.google.protobuf.BytesValue value) {
      if (bytesFieldBuilder_ == null) {
        if (bytesField_ != null) {
          // An incoming empty ByteString leaves the existing bytes. Non-empty bytes replace them
          // whole.
          bytesField_ =
            com.google.protobuf.BytesValue.newBuilder(bytesField_).mergeFrom(value).buildPartial();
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
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder clearBytesField() {
      if (bytesFieldBuilder_ == null) {
        bytesField_ = null;
        onChanged();
      } else {
        bytesField_ = null;
        bytesFieldBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public com.google.protobuf.BytesValue.Builder getBytesFieldBuilder() {
      
      onChanged();
      return getBytesFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public com.google.protobuf.BytesValueOrBuilder getBytesFieldOrBuilder() {
      if (bytesFieldBuilder_ != null) {
        return bytesFieldBuilder_.getMessageOrBuilder();
      } else {
        return bytesField_ == null ?
            com.google.protobuf.BytesValue.getDefaultInstance() : bytesField_;
      }
    }
    /**
     * <code>optional .google.protobuf.BytesValue bytes_field = 18;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder> 
        getBytesFieldFieldBuilder() {
      if (bytesFieldBuilder_ == null) {
        bytesFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder>(
                getBytesField(),
                getParentForChildren(),
                isClean());
        bytesField_ = null;
      }
      return bytesFieldBuilder_;
    }
    /**
     * Returns this without storing anything, so unknown fields given to the builder are dropped.
     * This agrees with the message's getUnknownFields always returning the empty set.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also stores nothing, so merging another message's unknown fields adds nothing here.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:gartevo.TestWellKnownTypes)
  }

  // @@protoc_insertion_point(class_scope:gartevo.TestWellKnownTypes)
  private static final TestWellKnownTypes DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field is null. newBuilder, toBuilder and
    // the typed mergeFrom compare against this exact object by identity.
    DEFAULT_INSTANCE = new TestWellKnownTypes();
  }

  /**
   * Returns the same object on every call, so an == test against it is a valid identity check.
   */
  public static TestWellKnownTypes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A single shared parser. Its only override is parsePartialFrom, and the other parse methods
   * come from AbstractParser and end up calling it.
   */
  private static final Parser<TestWellKnownTypes>
      PARSER = new AbstractParser<TestWellKnownTypes>() {
    @Override
    public TestWellKnownTypes parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // The constructor does the reading; its checked failures arrive wrapped in a
        // RuntimeException.
        return new TestWellKnownTypes(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Unwraps the exception built in the constructor's catch blocks, so callers get the
        // checked type with its unfinished message attached.
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        // Any other runtime failure, not caused by a parse error, is rethrown unchanged.
        throw e;
      }
    }
  };

  /**
   * Exposes the same PARSER to code that parses this type directly, such as an enclosing message
   * reading it as a nested field.
   */
  public static Parser<TestWellKnownTypes> parser() {
    return PARSER;
  }

  @Override
  public Parser<TestWellKnownTypes> getParserForType() {
    // Gives access to the same parser through an instance, for code that holds only a message.
    return PARSER;
  }

  @Override
  public TestWellKnownTypes getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
