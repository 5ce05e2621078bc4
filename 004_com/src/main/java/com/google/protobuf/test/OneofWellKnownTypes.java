/*
 * Holds one message value chosen from eighteen well-known protobuf types, Any through BytesValue,
 * in a single oneof, and converts it to and from the protobuf wire format. A message keeps the
 * chosen member in oneofField_ and that member's field number in oneofFieldCase_, with 0 meaning
 * none is set. The getters, writeTo and getSerializedSize all branch on that number. PARSER and
 * the static parseFrom methods run the parsing constructor, which reads tags into that pair and
 * merges repeated records of the same member. The nested Builder keeps the same pair plus an
 * optional SingleFieldBuilder per member, and buildPartial copies whichever source holds the
 * current member into a new message, which has no setters of its own.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * 测试Oneof字段中18种{@code google/protobuf/wrappers.proto}等导入proto文件中类型的合法性<p>
 * Protobuf类型 {@code protobuf.unittest.OneofWellKnownTypes}
 */
public  final class OneofWellKnownTypes extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:protobuf.unittest.OneofWellKnownTypes)
    OneofWellKnownTypesOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OneofWellKnownTypes.newBuilder() to construct.
  private OneofWellKnownTypes(GeneratedMessage.Builder<?> builder) {
    // Takes only the common state from the builder. Builder.buildPartial assigns oneofField_ and
    // oneofFieldCase_ on the new object right after this returns, so a message built this way is
    // never observed half-filled by callers.
    super(builder);
  }
  /**
   * Leaves oneofFieldCase_ at 0 and oneofField_ null. This is the not-set state used by
   * DEFAULT_INSTANCE and the starting point of the parsing constructor.
   */
  private OneofWellKnownTypes() {
  }

  /**
   * Every instance reports the shared empty set. The parsing constructor skips tags it does not
   * recognise instead of recording them, and the Builder discards unknown fields handed to it, so
   * there is never anything else to return.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  private OneofWellKnownTypes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Starts from the not-set state, so an input with no recognised field yields case 0 and a null
    // value, the same content as the default instance.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      // Reads one field per pass until the input ends or a group end is met. Each recognised tag
      // fills the single oneof slot. A repeat of the current member merges into it, while a
      // different member replaces it, so with mixed records the last member read wins.
      while (!done) {
        // A tag packs the field number and wire type as number * 8 + type. Every member here is
        // length-delimited (type 2), so field 1 arrives as 10 and field 18 as 146.
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 once the input is exhausted, which ends the loop normally with
          // whatever member was read last.
          case 0:
            done = true;
            break;
          // Unknown tags are skipped and not stored. skipField returns false for an end-group tag,
          // and that also stops reading. Java matches case labels by value, so listing default
          // first does not shadow the numbered cases below.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Field 1, Any: tag 1 * 8 + 2 = 10.
          case 10: {
            // When Any is already the current member, the new bytes are merged into it. Otherwise
            // subBuilder stays null and the freshly read value simply replaces whatever member was
            // held before, for example a Duration read earlier.
            com.google.protobuf.Any.Builder subBuilder = null;
            if (oneofFieldCase_ == 1) {
              subBuilder = ((com.google.protobuf.Any) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Any.parser(), extensionRegistry);
            if (subBuilder != null) {
              // Example: two field-1 records, the first with only type_url set and the second with
              // only value set, end as one Any carrying both, because merging copies only
              // non-empty scalars.
              subBuilder.mergeFrom((com.google.protobuf.Any) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            // Set after the value so the case names the type just stored in oneofField_; every
            // getter relies on that pairing for its cast.
            oneofFieldCase_ = 1;
            break;
          }
          // Field 2, Api: tag 2 * 8 + 2 = 18. A repeated field-2 record merges: repeated parts
          // such as methods are appended, and a non-empty name overwrites the earlier one.
          case 18: {
            com.google.protobuf.Api.Builder subBuilder = null;
            if (oneofFieldCase_ == 2) {
              subBuilder = ((com.google.protobuf.Api) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Api.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.Api) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 2;
            break;
          }
          // Field 3, Duration: tag 26. Merging a second record with seconds 0 and nanos 5 into one
          // with seconds 2 gives seconds 2 and nanos 5, because zero scalars are not copied.
          case 26: {
            com.google.protobuf.Duration.Builder subBuilder = null;
            if (oneofFieldCase_ == 3) {
              subBuilder = ((com.google.protobuf.Duration) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.Duration) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 3;
            break;
          }
          // Field 4, Empty: tag 34. Empty declares no fields, so the merge branch only keeps the
          // member selected and cannot change its declared content.
          case 34: {
            com.google.protobuf.Empty.Builder subBuilder = null;
            if (oneofFieldCase_ == 4) {
              subBuilder = ((com.google.protobuf.Empty) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Empty.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.Empty) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 4;
            break;
          }
          // Field 5, FieldMask: tag 42. Paths are repeated, so records with paths [a] and then [b]
          // merge to [a, b].
          case 42: {
            com.google.protobuf.FieldMask.Builder subBuilder = null;
            if (oneofFieldCase_ == 5) {
              subBuilder = ((com.google.protobuf.FieldMask) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.FieldMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.FieldMask) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 5;
            break;
          }
          // Field 6, SourceContext: tag 50. A later non-empty file_name replaces the earlier one;
          // an empty one leaves it as it was.
          case 50: {
            com.google.protobuf.SourceContext.Builder subBuilder = null;
            if (oneofFieldCase_ == 6) {
              subBuilder = ((com.google.protobuf.SourceContext) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.SourceContext.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.SourceContext) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 6;
            break;
          }
          // Field 7, Struct: tag 58. Struct fields form a map, so two records combine their keys,
          // and a key present in both takes the later value.
          case 58: {
            com.google.protobuf.Struct.Builder subBuilder = null;
            if (oneofFieldCase_ == 7) {
              subBuilder = ((com.google.protobuf.Struct) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Struct.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.Struct) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 7;
            break;
          }
          // Field 8, Timestamp: tag 66. It merges like Duration: each non-zero seconds or nanos
          // from the later record overwrites, and zeros leave the earlier value.
          case 66: {
            com.google.protobuf.Timestamp.Builder subBuilder = null;
            if (oneofFieldCase_ == 8) {
              subBuilder = ((com.google.protobuf.Timestamp) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.Timestamp) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 8;
            break;
          }
          // Field 9, Type: tag 74. Repeated fields and options from a later record are appended to
          // those already read, and a non-empty name overwrites.
          case 74: {
            com.google.protobuf.Type.Builder subBuilder = null;
            if (oneofFieldCase_ == 9) {
              subBuilder = ((com.google.protobuf.Type) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Type.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.Type) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 9;
            break;
          }
          // Field 10, DoubleValue: tag 82. A later record holding 0.0 leaves the earlier value,
          // and any other value such as 2.5 replaces it.
          case 82: {
            com.google.protobuf.DoubleValue.Builder subBuilder = null;
            if (oneofFieldCase_ == 10) {
              subBuilder = ((com.google.protobuf.DoubleValue) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.DoubleValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.DoubleValue) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 10;
            break;
          }
          // Field 11, FloatValue: tag 90. It follows the same rule as DoubleValue, with a 4-byte
          // payload instead of 8.
          case 90: {
            com.google.protobuf.FloatValue.Builder subBuilder = null;
            if (oneofFieldCase_ == 11) {
              subBuilder = ((com.google.protobuf.FloatValue) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.FloatValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.FloatValue) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 11;
            break;
          }
          // Field 12, Int64Value: tag 98. Records with 7 and then 9 end as 9; 7 followed by a
          // record carrying 0 stays 7.
          case 98: {
            com.google.protobuf.Int64Value.Builder subBuilder = null;
            if (oneofFieldCase_ == 12) {
              subBuilder = ((com.google.protobuf.Int64Value) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.Int64Value) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 12;
            break;
          }
          // Field 13, UInt64Value: tag 106. The unsigned value lands in a Java long, so values
          // above Long.MAX_VALUE read back as negative longs.
          case 106: {
            com.google.protobuf.UInt64Value.Builder subBuilder = null;
            if (oneofFieldCase_ == 13) {
              subBuilder = ((com.google.protobuf.UInt64Value) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.UInt64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.UInt64Value) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 13;
            break;
          }
          // Field 14, Int32Value: tag 114. Merging keeps the earlier value when the later record
          // carries 0.
          case 114: {
            com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (oneofFieldCase_ == 14) {
              subBuilder = ((com.google.protobuf.Int32Value) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.Int32Value) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 14;
            break;
          }
          // Field 15, UInt32Value: tag 122, the largest tag here that still fits in one varint
          // byte.
          case 122: {
            com.google.protobuf.UInt32Value.Builder subBuilder = null;
            if (oneofFieldCase_ == 15) {
              subBuilder = ((com.google.protobuf.UInt32Value) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.UInt32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.UInt32Value) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 15;
            break;
          }
          // Field 16, BoolValue: tag 130. It exceeds 127 and so takes two varint bytes on the
          // wire. A later false does not overwrite an earlier true, since false is the default and
          // is not copied.
          case 130: {
            com.google.protobuf.BoolValue.Builder subBuilder = null;
            if (oneofFieldCase_ == 16) {
              subBuilder = ((com.google.protobuf.BoolValue) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.BoolValue) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 16;
            break;
          }
          // Field 17, StringValue: tag 138. A later non-empty string replaces the earlier one.
          case 138: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (oneofFieldCase_ == 17) {
              subBuilder = ((com.google.protobuf.StringValue) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.StringValue) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 17;
            break;
          }
          // Field 18, BytesValue: tag 146 = 18 * 8 + 2. A later non-empty byte string replaces the
          // earlier one.
          case 146: {
            com.google.protobuf.BytesValue.Builder subBuilder = null;
            if (oneofFieldCase_ == 18) {
              subBuilder = ((com.google.protobuf.BytesValue) oneofField_).toBuilder();
            }
            oneofField_ =
                input.readMessage(com.google.protobuf.BytesValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.protobuf.BytesValue) oneofField_);
              oneofField_ = subBuilder.buildPartial();
            }
            oneofFieldCase_ = 18;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Protocol errors leave this constructor inside a RuntimeException that carries the partly
      // filled message. PARSER.parsePartialFrom unwraps the cause, so callers see the
      // InvalidProtocolBufferException together with its unfinished message.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Other I/O failures are converted to InvalidProtocolBufferException with the same partly
      // filled message, so PARSER's unwrapping handles both failure kinds the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike, so even the unfinished message handed out with an
      // exception has had makeExtensionsImmutable applied.
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the descriptor held by UnittestWellKnownTypes. Builder.getDescriptor and
   * Builder.getDescriptorForType return the same object, so reflection sees one type for message
   * and builder.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_OneofWellKnownTypes_descriptor;
  }

  /**
   * Binds the reflective field accessors to this class and its Builder on first use; later calls
   * get the already prepared table back.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_OneofWellKnownTypes_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.protobuf.test.OneofWellKnownTypes.class, com.google.protobuf.test.OneofWellKnownTypes.Builder.class);
  }

  /**
   * Field number of the member now held, or 0 when none is held. Only values 0 to 18 are ever
   * assigned, which keeps getOneofFieldCase from throwing.
   */
  private int oneofFieldCase_ = 0;
  /**
   * Holds the member named by oneofFieldCase_ as its concrete message type, or null when the case
   * is 0. Every getter casts it according to the case, so the two fields must always change
   * together.
   */
  private Object oneofField_;
  /**
   * Names each oneof member by its field number, with ONEOFFIELD_NOT_SET standing for 0, so
   * callers can switch on which member is present instead of testing eighteen getters.
   */
  public enum OneofFieldCase
      implements com.google.protobuf.Internal.EnumLite {
    ANY_FIELD(1),
    API_FIELD(2),
    DURATION_FIELD(3),
    EMPTY_FIELD(4),
    FIELD_MASK_FIELD(5),
    SOURCE_CONTEXT_FIELD(6),
    STRUCT_FIELD(7),
    TIMESTAMP_FIELD(8),
    TYPE_FIELD(9),
    DOUBLE_FIELD(10),
    FLOAT_FIELD(11),
    INT64_FIELD(12),
    UINT64_FIELD(13),
    INT32_FIELD(14),
    UINT32_FIELD(15),
    BOOL_FIELD(16),
    STRING_FIELD(17),
    BYTES_FIELD(18),
    ONEOFFIELD_NOT_SET(0);
    /**
     * Field number of the member. The constructor always overwrites the 0 initializer.
     */
    private int value = 0;
    private OneofFieldCase(int value) {
      this.value = value;
    }
    /**
     * Maps a stored field number back to its constant, for example 8 to TIMESTAMP_FIELD and 0 to
     * ONEOFFIELD_NOT_SET. This int overload sits beside the enum's built-in valueOf(String).
     */
    public static OneofFieldCase valueOf(int value) {
      switch (value) {
        case 1: return ANY_FIELD;
        case 2: return API_FIELD;
        case 3: return DURATION_FIELD;
        case 4: return EMPTY_FIELD;
        case 5: return FIELD_MASK_FIELD;
        case 6: return SOURCE_CONTEXT_FIELD;
        case 7: return STRUCT_FIELD;
        case 8: return TIMESTAMP_FIELD;
        case 9: return TYPE_FIELD;
        case 10: return DOUBLE_FIELD;
        case 11: return FLOAT_FIELD;
        case 12: return INT64_FIELD;
        case 13: return UINT64_FIELD;
        case 14: return INT32_FIELD;
        case 15: return UINT32_FIELD;
        case 16: return BOOL_FIELD;
        case 17: return STRING_FIELD;
        case 18: return BYTES_FIELD;
        case 0: return ONEOFFIELD_NOT_SET;
        // Any number outside 0 to 18 is rejected rather than mapped to NOT_SET, so a corrupted
        // case would surface here instead of being silently treated as unset.
        default: throw new IllegalArgumentException(
          "Value is undefined for this oneof enum.");
      }
    }
    /**
     * Returns the field number, so valueOf(c.getNumber()) gives back c for every constant.
     */
    public int getNumber() {
      return this.value;
    }
  };

  public OneofFieldCase
  getOneofFieldCase() {
    // Converts the stored number on each call. An unset message gives ONEOFFIELD_NOT_SET.
    return OneofFieldCase.valueOf(
        oneofFieldCase_);
  }

  /**
   * Field number of any_field. The same value serves as its case number and yields its wire tag
   * 10.
   */
  public static final int ANY_FIELD_FIELD_NUMBER = 1;
  /**
   * <code>.google.protobuf.Any any_field = 1;</code>
   * @return The anyField.
   */
  @Override
  public com.google.protobuf.Any getAnyField() {
    // Never returns null. When another member or none is set, the shared empty Any is returned, so
    // callers use getOneofFieldCase to tell an unset member from an empty value.
    if (oneofFieldCase_ == 1) {
       return (com.google.protobuf.Any) oneofField_;
    }
    return com.google.protobuf.Any.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Any any_field = 1;</code>
   */
  @Override
  public com.google.protobuf.AnyOrBuilder getAnyFieldOrBuilder() {
    // On a built message the value itself serves as the OrBuilder view, so this returns the same
    // object as getAnyField.
    if (oneofFieldCase_ == 1) {
       return (com.google.protobuf.Any) oneofField_;
    }
    return com.google.protobuf.Any.getDefaultInstance();
  }

  /**
   * Field number 2 for api_field; its wire tag is 18.
   */
  public static final int API_FIELD_FIELD_NUMBER = 2;
  /**
   * <code>.google.protobuf.Api api_field = 2;</code>
   * @return The apiField.
   */
  @Override
  public com.google.protobuf.Api getApiField() {
    // Returns the stored Api only when the case is 2, otherwise the default Api. An explicitly set
    // default Api and an unset member look the same through this getter.
    if (oneofFieldCase_ == 2) {
       return (com.google.protobuf.Api) oneofField_;
    }
    return com.google.protobuf.Api.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Api api_field = 2;</code>
   */
  @Override
  public com.google.protobuf.ApiOrBuilder getApiFieldOrBuilder() {
    // Same object as getApiField. The OrBuilder return type is what lets the Builder hand out a
    // live view instead.
    if (oneofFieldCase_ == 2) {
       return (com.google.protobuf.Api) oneofField_;
    }
    return com.google.protobuf.Api.getDefaultInstance();
  }

  /**
   * Field number 3 for duration_field; its wire tag is 26.
   */
  public static final int DURATION_FIELD_FIELD_NUMBER = 3;
  /**
   * <code>.google.protobuf.Duration duration_field = 3;</code>
   * @return The durationField.
   */
  @Override
  public com.google.protobuf.Duration getDurationField() {
    // Case 3 selects the stored Duration. After parsing only a field-8 record, this returns the
    // default Duration with seconds 0 and nanos 0.
    if (oneofFieldCase_ == 3) {
       return (com.google.protobuf.Duration) oneofField_;
    }
    return com.google.protobuf.Duration.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Duration duration_field = 3;</code>
   */
  @Override
  public com.google.protobuf.DurationOrBuilder getDurationFieldOrBuilder() {
    // Mirrors getDurationField, including the default fallback.
    if (oneofFieldCase_ == 3) {
       return (com.google.protobuf.Duration) oneofField_;
    }
    return com.google.protobuf.Duration.getDefaultInstance();
  }

  /**
   * Field number 4 for empty_field; its wire tag is 34.
   */
  public static final int EMPTY_FIELD_FIELD_NUMBER = 4;
  /**
   * <code>.google.protobuf.Empty empty_field = 4;</code>
   * @return The emptyField.
   */
  @Override
  public com.google.protobuf.Empty getEmptyField() {
    // Empty carries no declared content, so only getOneofFieldCase shows whether this member is
    // set.
    if (oneofFieldCase_ == 4) {
       return (com.google.protobuf.Empty) oneofField_;
    }
    return com.google.protobuf.Empty.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Empty empty_field = 4;</code>
   */
  @Override
  public com.google.protobuf.EmptyOrBuilder getEmptyFieldOrBuilder() {
    // Same result as getEmptyField.
    if (oneofFieldCase_ == 4) {
       return (com.google.protobuf.Empty) oneofField_;
    }
    return com.google.protobuf.Empty.getDefaultInstance();
  }

  /**
   * Field number 5 for field_mask_field; its wire tag is 42.
   */
  public static final int FIELD_MASK_FIELD_FIELD_NUMBER = 5;
  /**
   * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
   * @return The fieldMaskField.
   */
  @Override
  public com.google.protobuf.FieldMask getFieldMaskField() {
    // The cast holds because case 5 is only ever paired with a FieldMask in oneofField_, both in
    // the parsing constructor and in Builder.buildPartial.
    if (oneofFieldCase_ == 5) {
       return (com.google.protobuf.FieldMask) oneofField_;
    }
    return com.google.protobuf.FieldMask.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
   */
  @Override
  public com.google.protobuf.FieldMaskOrBuilder getFieldMaskFieldOrBuilder() {
    // Same result as getFieldMaskField; an unset member gives a mask with no paths.
    if (oneofFieldCase_ == 5) {
       return (com.google.protobuf.FieldMask) oneofField_;
    }
    return com.google.protobuf.FieldMask.getDefaultInstance();
  }

  /**
   * Field number 6 for source_context_field; its wire tag is 50.
   */
  public static final int SOURCE_CONTEXT_FIELD_FIELD_NUMBER = 6;
  /**
   * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
   * @return The sourceContextField.
   */
  @Override
  public com.google.protobuf.SourceContext getSourceContextField() {
    // Returns the default SourceContext, whose file_name is empty, whenever another member is
    // selected.
    if (oneofFieldCase_ == 6) {
       return (com.google.protobuf.SourceContext) oneofField_;
    }
    return com.google.protobuf.SourceContext.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
   */
  @Override
  public com.google.protobuf.SourceContextOrBuilder getSourceContextFieldOrBuilder() {
    // Same result as getSourceContextField.
    if (oneofFieldCase_ == 6) {
       return (com.google.protobuf.SourceContext) oneofField_;
    }
    return com.google.protobuf.SourceContext.getDefaultInstance();
  }

  /**
   * Field number 7 for struct_field; its wire tag is 58.
   */
  public static final int STRUCT_FIELD_FIELD_NUMBER = 7;
  /**
   * <code>.google.protobuf.Struct struct_field = 7;</code>
   * @return The structField.
   */
  @Override
  public com.google.protobuf.Struct getStructField() {
    // An unset member yields a Struct with no entries, the same as a set but empty Struct.
    if (oneofFieldCase_ == 7) {
       return (com.google.protobuf.Struct) oneofField_;
    }
    return com.google.protobuf.Struct.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Struct struct_field = 7;</code>
   */
  @Override
  public com.google.protobuf.StructOrBuilder getStructFieldOrBuilder() {
    // Same result as getStructField.
    if (oneofFieldCase_ == 7) {
       return (com.google.protobuf.Struct) oneofField_;
    }
    return com.google.protobuf.Struct.getDefaultInstance();
  }

  /**
   * Field number 8 for timestamp_field; its wire tag is 66.
   */
  public static final int TIMESTAMP_FIELD_FIELD_NUMBER = 8;
  /**
   * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
   * @return The timestampField.
   */
  @Override
  public com.google.protobuf.Timestamp getTimestampField() {
    // When unset, the default Timestamp with seconds 0 and nanos 0 is returned, not null.
    if (oneofFieldCase_ == 8) {
       return (com.google.protobuf.Timestamp) oneofField_;
    }
    return com.google.protobuf.Timestamp.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
   */
  @Override
  public com.google.protobuf.TimestampOrBuilder getTimestampFieldOrBuilder() {
    // Same result as getTimestampField.
    if (oneofFieldCase_ == 8) {
       return (com.google.protobuf.Timestamp) oneofField_;
    }
    return com.google.protobuf.Timestamp.getDefaultInstance();
  }

  /**
   * Field number 9 for type_field; its wire tag is 74.
   */
  public static final int TYPE_FIELD_FIELD_NUMBER = 9;
  /**
   * <code>.google.protobuf.Type type_field = 9;</code>
   * @return The typeField.
   */
  @Override
  public com.google.protobuf.Type getTypeField() {
    // Case 9 returns the stored Type, any other case the default Type.
    if (oneofFieldCase_ == 9) {
       return (com.google.protobuf.Type) oneofField_;
    }
    return com.google.protobuf.Type.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Type type_field = 9;</code>
   */
  @Override
  public com.google.protobuf.TypeOrBuilder getTypeFieldOrBuilder() {
    // Same result as getTypeField.
    if (oneofFieldCase_ == 9) {
       return (com.google.protobuf.Type) oneofField_;
    }
    return com.google.protobuf.Type.getDefaultInstance();
  }

  /**
   * Field number 10 for double_field; its wire tag is 82.
   */
  public static final int DOUBLE_FIELD_FIELD_NUMBER = 10;
  /**
   * <code>.google.protobuf.DoubleValue double_field = 10;</code>
   * @return The doubleField.
   */
  @Override
  public com.google.protobuf.DoubleValue getDoubleField() {
    // Returns the wrapper rather than the double: getDoubleField().getValue() is 0.0 when the
    // member is unset.
    if (oneofFieldCase_ == 10) {
       return (com.google.protobuf.DoubleValue) oneofField_;
    }
    return com.google.protobuf.DoubleValue.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.DoubleValue double_field = 10;</code>
   */
  @Override
  public com.google.protobuf.DoubleValueOrBuilder getDoubleFieldOrBuilder() {
    // Same result as getDoubleField.
    if (oneofFieldCase_ == 10) {
       return (com.google.protobuf.DoubleValue) oneofField_;
    }
    return com.google.protobuf.DoubleValue.getDefaultInstance();
  }

  /**
   * Field number 11 for float_field; its wire tag is 90.
   */
  public static final int FLOAT_FIELD_FIELD_NUMBER = 11;
  /**
   * <code>.google.protobuf.FloatValue float_field = 11;</code>
   * @return The floatField.
   */
  @Override
  public com.google.protobuf.FloatValue getFloatField() {
    // Returns the FloatValue wrapper; its value reads 0.0f when another member is selected.
    if (oneofFieldCase_ == 11) {
       return (com.google.protobuf.FloatValue) oneofField_;
    }
    return com.google.protobuf.FloatValue.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.FloatValue float_field = 11;</code>
   */
  @Override
  public com.google.protobuf.FloatValueOrBuilder getFloatFieldOrBuilder() {
    // Same result as getFloatField.
    if (oneofFieldCase_ == 11) {
       return (com.google.protobuf.FloatValue) oneofField_;
    }
    return com.google.protobuf.FloatValue.getDefaultInstance();
  }

  /**
   * Field number 12 for int64_field; its wire tag is 98.
   */
  public static final int INT64_FIELD_FIELD_NUMBER = 12;
  /**
   * <code>.google.protobuf.Int64Value int64_field = 12;</code>
   * @return The int64Field.
   */
  @Override
  public com.google.protobuf.Int64Value getInt64Field() {
    // Unset reads as a wrapper holding 0, which cannot be told from a stored 0 without checking
    // the case.
    if (oneofFieldCase_ == 12) {
       return (com.google.protobuf.Int64Value) oneofField_;
    }
    return com.google.protobuf.Int64Value.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Int64Value int64_field = 12;</code>
   */
  @Override
  public com.google.protobuf.Int64ValueOrBuilder getInt64FieldOrBuilder() {
    // Same result as getInt64Field.
    if (oneofFieldCase_ == 12) {
       return (com.google.protobuf.Int64Value) oneofField_;
    }
    return com.google.protobuf.Int64Value.getDefaultInstance();
  }

  /**
   * Field number 13 for uint64_field; its wire tag is 106.
   */
  public static final int UINT64_FIELD_FIELD_NUMBER = 13;
  /**
   * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
   * @return The uint64Field.
   */
  @Override
  public com.google.protobuf.UInt64Value getUint64Field() {
    // Case 13 returns the stored wrapper; its unsigned value comes back as a Java long.
    if (oneofFieldCase_ == 13) {
       return (com.google.protobuf.UInt64Value) oneofField_;
    }
    return com.google.protobuf.UInt64Value.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
   */
  @Override
  public com.google.protobuf.UInt64ValueOrBuilder getUint64FieldOrBuilder() {
    // Same result as getUint64Field.
    if (oneofFieldCase_ == 13) {
       return (com.google.protobuf.UInt64Value) oneofField_;
    }
    return com.google.protobuf.UInt64Value.getDefaultInstance();
  }

  /**
   * Field number 14 for int32_field; its wire tag is 114.
   */
  public static final int INT32_FIELD_FIELD_NUMBER = 14;
  /**
   * <code>.google.protobuf.Int32Value int32_field = 14;</code>
   * @return The int32Field.
   */
  @Override
  public com.google.protobuf.Int32Value getInt32Field() {
    // Returns the Int32Value wrapper, or the default one holding 0 when another member is set.
    if (oneofFieldCase_ == 14) {
       return (com.google.protobuf.Int32Value) oneofField_;
    }
    return com.google.protobuf.Int32Value.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Int32Value int32_field = 14;</code>
   */
  @Override
  public com.google.protobuf.Int32ValueOrBuilder getInt32FieldOrBuilder() {
    // Same result as getInt32Field.
    if (oneofFieldCase_ == 14) {
       return (com.google.protobuf.Int32Value) oneofField_;
    }
    return com.google.protobuf.Int32Value.getDefaultInstance();
  }

  /**
   * Field number 15 for uint32_field; its wire tag is 122, the last one-byte tag in this message.
   */
  public static final int UINT32_FIELD_FIELD_NUMBER = 15;
  /**
   * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
   * @return The uint32Field.
   */
  @Override
  public com.google.protobuf.UInt32Value getUint32Field() {
    // Returns the UInt32Value wrapper; its unsigned value arrives in a Java int.
    if (oneofFieldCase_ == 15) {
       return (com.google.protobuf.UInt32Value) oneofField_;
    }
    return com.google.protobuf.UInt32Value.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
   */
  @Override
  public com.google.protobuf.UInt32ValueOrBuilder getUint32FieldOrBuilder() {
    // Same result as getUint32Field.
    if (oneofFieldCase_ == 15) {
       return (com.google.protobuf.UInt32Value) oneofField_;
    }
    return com.google.protobuf.UInt32Value.getDefaultInstance();
  }

  /**
   * Field number 16 for bool_field; its wire tag 130 takes two bytes, 0x82 0x01.
   */
  public static final int BOOL_FIELD_FIELD_NUMBER = 16;
  /**
   * <code>.google.protobuf.BoolValue bool_field = 16;</code>
   * @return The boolField.
   */
  @Override
  public com.google.protobuf.BoolValue getBoolField() {
    // getBoolField().getValue() is false both when the member is unset and when it is set to
    // false; only the case tells them apart.
    if (oneofFieldCase_ == 16) {
       return (com.google.protobuf.BoolValue) oneofField_;
    }
    return com.google.protobuf.BoolValue.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.BoolValue bool_field = 16;</code>
   */
  @Override
  public com.google.protobuf.BoolValueOrBuilder getBoolFieldOrBuilder() {
    // Same result as getBoolField.
    if (oneofFieldCase_ == 16) {
       return (com.google.protobuf.BoolValue) oneofField_;
    }
    return com.google.protobuf.BoolValue.getDefaultInstance();
  }

  /**
   * Field number 17 for string_field; its wire tag is 138.
   */
  public static final int STRING_FIELD_FIELD_NUMBER = 17;
  /**
   * <code>.google.protobuf.StringValue string_field = 17;</code>
   * @return The stringField.
   */
  @Override
  public com.google.protobuf.StringValue getStringField() {
    // Returns the StringValue wrapper, or the default holding an empty string.
    if (oneofFieldCase_ == 17) {
       return (com.google.protobuf.StringValue) oneofField_;
    }
    return com.google.protobuf.StringValue.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.StringValue string_field = 17;</code>
   */
  @Override
  public com.google.protobuf.StringValueOrBuilder getStringFieldOrBuilder() {
    // Same result as getStringField.
    if (oneofFieldCase_ == 17) {
       return (com.google.protobuf.StringValue) oneofField_;
    }
    return com.google.protobuf.StringValue.getDefaultInstance();
  }

  /**
   * Field number 18 for bytes_field; its wire tag is 146.
   */
  public static final int BYTES_FIELD_FIELD_NUMBER = 18;
  /**
   * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
   * @return The bytesField.
   */
  @Override
  public com.google.protobuf.BytesValue getBytesField() {
    // Returns the BytesValue wrapper, or the default holding an empty byte string.
    if (oneofFieldCase_ == 18) {
       return (com.google.protobuf.BytesValue) oneofField_;
    }
    return com.google.protobuf.BytesValue.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
   */
  @Override
  public com.google.protobuf.BytesValueOrBuilder getBytesFieldOrBuilder() {
    // Same result as getBytesField.
    if (oneofFieldCase_ == 18) {
       return (com.google.protobuf.BytesValue) oneofField_;
    }
    return com.google.protobuf.BytesValue.getDefaultInstance();
  }

  /**
   * Caches the required-field check: -1 means not yet computed, 1 means initialized and 0 means
   * not. Only 1 is ever stored here.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No member is required and nested members are not inspected, so the first call records true
    // and every later call returns it from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // At most one branch matches because the case holds a single number, so the output is one
    // length-delimited record or, for case 0, nothing. Each record is the tag, a length varint,
    // then the member's bytes; case 4 with an Empty and no unknown fields writes 34 then 0.
    if (oneofFieldCase_ == 1) {
      output.writeMessage(1, (com.google.protobuf.Any) oneofField_);
    }
    if (oneofFieldCase_ == 2) {
      output.writeMessage(2, (com.google.protobuf.Api) oneofField_);
    }
    if (oneofFieldCase_ == 3) {
      output.writeMessage(3, (com.google.protobuf.Duration) oneofField_);
    }
    if (oneofFieldCase_ == 4) {
      output.writeMessage(4, (com.google.protobuf.Empty) oneofField_);
    }
    if (oneofFieldCase_ == 5) {
      output.writeMessage(5, (com.google.protobuf.FieldMask) oneofField_);
    }
    if (oneofFieldCase_ == 6) {
      output.writeMessage(6, (com.google.protobuf.SourceContext) oneofField_);
    }
    if (oneofFieldCase_ == 7) {
      output.writeMessage(7, (com.google.protobuf.Struct) oneofField_);
    }
    if (oneofFieldCase_ == 8) {
      output.writeMessage(8, (com.google.protobuf.Timestamp) oneofField_);
    }
    if (oneofFieldCase_ == 9) {
      output.writeMessage(9, (com.google.protobuf.Type) oneofField_);
    }
    if (oneofFieldCase_ == 10) {
      output.writeMessage(10, (com.google.protobuf.DoubleValue) oneofField_);
    }
    if (oneofFieldCase_ == 11) {
      output.writeMessage(11, (com.google.protobuf.FloatValue) oneofField_);
    }
    if (oneofFieldCase_ == 12) {
      output.writeMessage(12, (com.google.protobuf.Int64Value) oneofField_);
    }
    if (oneofFieldCase_ == 13) {
      output.writeMessage(13, (com.google.protobuf.UInt64Value) oneofField_);
    }
    if (oneofFieldCase_ == 14) {
      output.writeMessage(14, (com.google.protobuf.Int32Value) oneofField_);
    }
    if (oneofFieldCase_ == 15) {
      output.writeMessage(15, (com.google.protobuf.UInt32Value) oneofField_);
    }
    if (oneofFieldCase_ == 16) {
      // Field 16 is the first whose tag needs two bytes, written as 0x82 0x01.
      output.writeMessage(16, (com.google.protobuf.BoolValue) oneofField_);
    }
    if (oneofFieldCase_ == 17) {
      output.writeMessage(17, (com.google.protobuf.StringValue) oneofField_);
    }
    if (oneofFieldCase_ == 18) {
      // Tag 146 is written as 0x92 0x01: the low seven bits with the continuation bit set, then
      // 146 >> 7 = 1.
      output.writeMessage(18, (com.google.protobuf.BytesValue) oneofField_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class, and any other value is a size computed earlier.
    // The fields are not changed after building, so the cached value stays accurate.
    int size = memoizedSize;
    if (size != -1) return size;

    // Only one branch below can add, so the total is the size of the single record, or 0 when
    // nothing is set.
    size = 0;
    if (oneofFieldCase_ == 1) {
      // computeMessageSize adds tag bytes, the length varint and the body. An Any with nothing set
      // costs 1 + 1 + 0 = 2.
      size += CodedOutputStream
        .computeMessageSize(1, (com.google.protobuf.Any) oneofField_);
    }
    if (oneofFieldCase_ == 2) {
      // An Api named "a" has a 3-byte body (tag, length 1, 'a'), so this adds 1 + 1 + 3 = 5.
      size += CodedOutputStream
        .computeMessageSize(2, (com.google.protobuf.Api) oneofField_);
    }
    if (oneofFieldCase_ == 3) {
      // A Duration with seconds 1 has a 2-byte body, so this adds 4.
      size += CodedOutputStream
        .computeMessageSize(3, (com.google.protobuf.Duration) oneofField_);
    }
    if (oneofFieldCase_ == 4) {
      // An Empty holding no unknown fields has a 0-byte body, so this adds 2.
      size += CodedOutputStream
        .computeMessageSize(4, (com.google.protobuf.Empty) oneofField_);
    }
    if (oneofFieldCase_ == 5) {
      // A FieldMask with paths [a] has a 3-byte body, so this adds 5.
      size += CodedOutputStream
        .computeMessageSize(5, (com.google.protobuf.FieldMask) oneofField_);
    }
    if (oneofFieldCase_ == 6) {
      // A SourceContext with file_name "x" has a 3-byte body, so this adds 5.
      size += CodedOutputStream
        .computeMessageSize(6, (com.google.protobuf.SourceContext) oneofField_);
    }
    if (oneofFieldCase_ == 7) {
      // A Struct with no entries adds 2; each entry adds its own nested record to the body.
      size += CodedOutputStream
        .computeMessageSize(7, (com.google.protobuf.Struct) oneofField_);
    }
    if (oneofFieldCase_ == 8) {
      // A Timestamp with seconds 1 and nanos 0 has a 2-byte body, so this adds 4.
      size += CodedOutputStream
        .computeMessageSize(8, (com.google.protobuf.Timestamp) oneofField_);
    }
    if (oneofFieldCase_ == 9) {
      // A Type named "t" has a 3-byte body, so this adds 5.
      size += CodedOutputStream
        .computeMessageSize(9, (com.google.protobuf.Type) oneofField_);
    }
    if (oneofFieldCase_ == 10) {
      // A DoubleValue of 1.5 has a body of a 1-byte tag plus 8 fixed bytes, 9 in all, so this adds
      // 11.
      size += CodedOutputStream
        .computeMessageSize(10, (com.google.protobuf.DoubleValue) oneofField_);
    }
    if (oneofFieldCase_ == 11) {
      // A FloatValue of 1.5 has a body of 1 + 4 = 5 bytes, so this adds 7.
      size += CodedOutputStream
        .computeMessageSize(11, (com.google.protobuf.FloatValue) oneofField_);
    }
    if (oneofFieldCase_ == 12) {
      // An Int64Value of 1 has a 2-byte body, so this adds 4.
      size += CodedOutputStream
        .computeMessageSize(12, (com.google.protobuf.Int64Value) oneofField_);
    }
    if (oneofFieldCase_ == 13) {
      // A UInt64Value of 128 needs a 2-byte varint, giving a 3-byte body, so this adds 5.
      size += CodedOutputStream
        .computeMessageSize(13, (com.google.protobuf.UInt64Value) oneofField_);
    }
    if (oneofFieldCase_ == 14) {
      // An Int32Value of -1 is sign-extended to a 10-byte varint, giving an 11-byte body, so this
      // adds 1 + 1 + 11 = 13.
      size += CodedOutputStream
        .computeMessageSize(14, (com.google.protobuf.Int32Value) oneofField_);
    }
    if (oneofFieldCase_ == 15) {
      // A UInt32Value of 300 needs 2 varint bytes, giving a 3-byte body, so this adds 5.
      size += CodedOutputStream
        .computeMessageSize(15, (com.google.protobuf.UInt32Value) oneofField_);
    }
    if (oneofFieldCase_ == 16) {
      // A BoolValue of true has a 2-byte body; with the 2-byte tag this adds 2 + 1 + 2 = 5.
      size += CodedOutputStream
        .computeMessageSize(16, (com.google.protobuf.BoolValue) oneofField_);
    }
    if (oneofFieldCase_ == 17) {
      // A StringValue of "ab" has a 4-byte body; with the 2-byte tag this adds 7.
      size += CodedOutputStream
        .computeMessageSize(17, (com.google.protobuf.StringValue) oneofField_);
    }
    if (oneofFieldCase_ == 18) {
      // An empty BytesValue has a 0-byte body, so this adds 2 + 1 = 3.
      size += CodedOutputStream
        .computeMessageSize(18, (com.google.protobuf.BytesValue) oneofField_);
    }
    // Stored so repeat calls return without recounting.
    memoizedSize = size;
    return size;
  }

  public static com.google.protobuf.test.OneofWellKnownTypes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each static parse method delegates to PARSER, which runs the parsing constructor; malformed
    // input surfaces as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed through to readMessage for whichever member is read.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // The whole array is read as one message, so concatenated encodings merge by the oneof rules
    // of the parsing constructor.
    return PARSER.parseFrom(data);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads the stream to its end as a single message.
    return PARSER.parseFrom(input);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length first and parses only that many bytes, so several messages can follow
    // one another in one stream.
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    // Reads from the coded stream directly, without an extra wrapping layer.
    return PARSER.parseFrom(input);
  }
  public static com.google.protobuf.test.OneofWellKnownTypes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Same as newBuilder(); useful when a caller holds only an instance or the Message interface.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through toBuilder on the default instance, which returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.google.protobuf.test.OneofWellKnownTypes prototype) {
    // Starts empty and merges the prototype, so the builder holds the prototype's member under the
    // same case.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare Builder is returned. Any other message
    // is copied through mergeFrom, which copies nothing for case 0.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The Builder is attached to the given parent so that its onChanged calls reach the enclosing
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <p>
   * 测试Oneof字段中18种{@code google/protobuf/wrappers.proto}等导入proto文件中类型的合法性<p>
   * Protobuf类型 {@code protobuf.unittest.OneofWellKnownTypes}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:protobuf.unittest.OneofWellKnownTypes)
      com.google.protobuf.test.OneofWellKnownTypesOrBuilder {
    /**
     * Same descriptor as the message's getDescriptor.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_OneofWellKnownTypes_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Shares the message's accessor table, bound to both classes.
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_OneofWellKnownTypes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.protobuf.test.OneofWellKnownTypes.class, com.google.protobuf.test.OneofWellKnownTypes.Builder.class);
    }

    // Construct using com.google.protobuf.test.OneofWellKnownTypes.newBuilder()
    private Builder() {
      // Member builders are created on demand by the get...FieldFieldBuilder methods rather than
      // here; the check below has an empty body.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent before anything else so that later onChanged calls propagate to it.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (OneofWellKnownTypes.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Clears the base state first, then the oneof pair. The per-member SingleFieldBuilders are
      // kept, and each is read again only when its own case is selected.
      super.clear();
      oneofFieldCase_ = 0;
      oneofField_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      // Same descriptor as the message class.
      return com.google.protobuf.test.UnittestWellKnownTypes.internal_static_gartevo_OneofWellKnownTypes_descriptor;
    }

    @Override
    public com.google.protobuf.test.OneofWellKnownTypes getDefaultInstanceForType() {
      // Returns the shared not-set message.
      return com.google.protobuf.test.OneofWellKnownTypes.getDefaultInstance();
    }

    @Override
    public com.google.protobuf.test.OneofWellKnownTypes build() {
      // Differs from buildPartial only by the initialization check. The message's isInitialized
      // always yields true, so the exception path is not reached for this type.
      com.google.protobuf.test.OneofWellKnownTypes result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.protobuf.test.OneofWellKnownTypes buildPartial() {
      // The new message receives only the member named by the current case; builders for other
      // members are ignored.
      com.google.protobuf.test.OneofWellKnownTypes result = new com.google.protobuf.test.OneofWellKnownTypes(this);
      // A member lives either directly in oneofField_ or, once its SingleFieldBuilder exists,
      // inside that builder with oneofField_ left null. build() on the member builder produces the
      // Any to store.
      if (oneofFieldCase_ == 1) {
        if (anyFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = anyFieldBuilder_.build();
        }
      }
      // Case 2: apiFieldBuilder_, once created, takes precedence over oneofField_.
      if (oneofFieldCase_ == 2) {
        if (apiFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = apiFieldBuilder_.build();
        }
      }
      // Case 3: the same choice between the stored Duration and durationFieldBuilder_.
      if (oneofFieldCase_ == 3) {
        if (durationFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = durationFieldBuilder_.build();
        }
      }
      // Case 4: the Empty comes from emptyFieldBuilder_ when it exists.
      if (oneofFieldCase_ == 4) {
        if (emptyFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = emptyFieldBuilder_.build();
        }
      }
      // Case 5: the FieldMask is taken from its builder when present, so edits made through
      // getFieldMaskFieldBuilder are included.
      if (oneofFieldCase_ == 5) {
        if (fieldMaskFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = fieldMaskFieldBuilder_.build();
        }
      }
      // Case 6: SourceContext, with the same precedence.
      if (oneofFieldCase_ == 6) {
        if (sourceContextFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = sourceContextFieldBuilder_.build();
        }
      }
      // Case 7: Struct, with the same precedence.
      if (oneofFieldCase_ == 7) {
        if (structFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = structFieldBuilder_.build();
        }
      }
      // Case 8: Timestamp, with the same precedence.
      if (oneofFieldCase_ == 8) {
        if (timestampFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = timestampFieldBuilder_.build();
        }
      }
      // Case 9: Type, with the same precedence.
      if (oneofFieldCase_ == 9) {
        if (typeFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = typeFieldBuilder_.build();
        }
      }
      // Case 10: DoubleValue, taken from doubleFieldBuilder_ when it exists.
      if (oneofFieldCase_ == 10) {
        if (doubleFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = doubleFieldBuilder_.build();
        }
      }
      // Case 11: FloatValue, with the same precedence.
      if (oneofFieldCase_ == 11) {
        if (floatFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = floatFieldBuilder_.build();
        }
      }
      // Case 12: Int64Value, with the same precedence.
      if (oneofFieldCase_ == 12) {
        if (int64FieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = int64FieldBuilder_.build();
        }
      }
      // Case 13: UInt64Value, with the same precedence.
      if (oneofFieldCase_ == 13) {
        if (uint64FieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = uint64FieldBuilder_.build();
        }
      }
      // Case 14: Int32Value, with the same precedence.
      if (oneofFieldCase_ == 14) {
        if (int32FieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = int32FieldBuilder_.build();
        }
      }
      // Case 15: UInt32Value, with the same precedence.
      if (oneofFieldCase_ == 15) {
        if (uint32FieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = uint32FieldBuilder_.build();
        }
      }
      // Case 16: BoolValue, with the same precedence.
      if (oneofFieldCase_ == 16) {
        if (boolFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = boolFieldBuilder_.build();
        }
      }
      // Case 17: StringValue, with the same precedence.
      if (oneofFieldCase_ == 17) {
        if (stringFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = stringFieldBuilder_.build();
        }
      }
      // Case 18: BytesValue, with the same precedence.
      if (oneofFieldCase_ == 18) {
        if (bytesFieldBuilder_ == null) {
          result.oneofField_ = oneofField_;
        } else {
          result.oneofField_ = bytesFieldBuilder_.build();
        }
      }
      // Assigned last so the result's case and value agree. For case 0 no branch ran and the
      // result's oneofField_ stays null.
      result.oneofFieldCase_ = oneofFieldCase_;
      // Marks this builder clean, so a later change notifies its parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of this exact type takes the typed merge below; any other Message goes through
      // the reflective merge of the base class.
      if (other instanceof com.google.protobuf.test.OneofWellKnownTypes) {
        return mergeFrom((com.google.protobuf.test.OneofWellKnownTypes)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.protobuf.test.OneofWellKnownTypes other) {
      // The default instance holds no member, so merging it changes nothing, and onChanged is not
      // called.
      if (other == com.google.protobuf.test.OneofWellKnownTypes.getDefaultInstance()) return this;
      // Merging follows the other message's member. The same member merges field by field, while a
      // different member replaces the current one: a builder holding a Duration merged with a
      // message holding a Timestamp ends with only the Timestamp.
      switch (other.getOneofFieldCase()) {
        case ANY_FIELD: {
          mergeAnyField(other.getAnyField());
          break;
        }
        case API_FIELD: {
          mergeApiField(other.getApiField());
          break;
        }
        case DURATION_FIELD: {
          mergeDurationField(other.getDurationField());
          break;
        }
        case EMPTY_FIELD: {
          mergeEmptyField(other.getEmptyField());
          break;
        }
        case FIELD_MASK_FIELD: {
          mergeFieldMaskField(other.getFieldMaskField());
          break;
        }
        case SOURCE_CONTEXT_FIELD: {
          mergeSourceContextField(other.getSourceContextField());
          break;
        }
        case STRUCT_FIELD: {
          mergeStructField(other.getStructField());
          break;
        }
        case TIMESTAMP_FIELD: {
          mergeTimestampField(other.getTimestampField());
          break;
        }
        case TYPE_FIELD: {
          mergeTypeField(other.getTypeField());
          break;
        }
        case DOUBLE_FIELD: {
          mergeDoubleField(other.getDoubleField());
          break;
        }
        case FLOAT_FIELD: {
          mergeFloatField(other.getFloatField());
          break;
        }
        case INT64_FIELD: {
          mergeInt64Field(other.getInt64Field());
          break;
        }
        case UINT64_FIELD: {
          mergeUint64Field(other.getUint64Field());
          break;
        }
        case INT32_FIELD: {
          mergeInt32Field(other.getInt32Field());
          break;
        }
        case UINT32_FIELD: {
          mergeUint32Field(other.getUint32Field());
          break;
        }
        case BOOL_FIELD: {
          mergeBoolField(other.getBoolField());
          break;
        }
        case STRING_FIELD: {
          mergeStringField(other.getStringField());
          break;
        }
        case BYTES_FIELD: {
          mergeBytesField(other.getBytesField());
          break;
        }
        // An unset other leaves this builder's member as it was.
        case ONEOFFIELD_NOT_SET: {
          break;
        }
      }
      // Reports the change once, after whichever member merge ran.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Always true, since no member is required.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // parsePartialFrom reads without the initialization check that parseFrom adds.
      com.google.protobuf.test.OneofWellKnownTypes parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a protocol error the partly read message is recovered, and the finally block still
        // merges it before the exception propagates, so fields read before the error remain in
        // this builder.
        parsedMessage = (com.google.protobuf.test.OneofWellKnownTypes) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          // Uses the typed mergeFrom, so a parsed member combines with this builder's member by
          // the usual oneof rules.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder-side copy of the message's pair. While a member's SingleFieldBuilder exists and that
     * member is selected, oneofField_ is null and the value lives in the builder.
     */
    private int oneofFieldCase_ = 0;
    private Object oneofField_;
    public OneofFieldCase
        getOneofFieldCase() {
      // Reads the builder's own case, not the one of any message it was copied from.
      return OneofFieldCase.valueOf(
          oneofFieldCase_);
    }

    public Builder clearOneofField() {
      // Unsets whichever member is chosen without touching the per-member builders. Their getters
      // return defaults until their case is selected again.
      oneofFieldCase_ = 0;
      oneofField_ = null;
      onChanged();
      return this;
    }


    /**
     * Created on demand by getAnyFieldFieldBuilder. Once present, it takes over storage of
     * any_field whenever the case is 1, and the set, merge and get calls route through it.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> anyFieldBuilder_;
    /**
     * <code>.google.protobuf.Any any_field = 1;</code>
     * @return The anyField.
     */
    @Override
    public com.google.protobuf.Any getAnyField() {
      // Reads from anyFieldBuilder_ if it exists, otherwise from oneofField_. Either way a
      // different case yields the default Any, never null.
      if (anyFieldBuilder_ == null) {
        if (oneofFieldCase_ == 1) {
          return (com.google.protobuf.Any) oneofField_;
        }
        return com.google.protobuf.Any.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 1) {
          return anyFieldBuilder_.getMessage();
        }
        return com.google.protobuf.Any.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Builder setAnyField(com.google.protobuf.Any value) {
      // With no member builder, the value goes straight into oneofField_ after a null check; with
      // one, the builder receives it. The case becomes 1 last, dropping whatever other member was
      // held.
      if (anyFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        anyFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 1;
      return this;
    }
    /**
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Builder setAnyField(
        com.google.protobuf.Any.Builder builderForValue) {
      // The given builder is built at once, so later edits to it do not reach this message.
      if (anyFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        anyFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 1;
      return this;
    }
    /**
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Builder mergeAnyField(com.google.protobuf.Any value) {
      // Merges only when Any is already the member and holds something other than the shared
      // default instance; otherwise the value is taken as it is. If the current Any has type_url
      // set and the incoming one has value set, the result carries both.
      if (anyFieldBuilder_ == null) {
        if (oneofFieldCase_ == 1 &&
            oneofField_ != com.google.protobuf.Any.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Any.newBuilder((com.google.protobuf.Any) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // In builder mode, a different prior case means the member builder's content does not
        // belong to the current oneof, so it is overwritten with setMessage rather than merged.
        if (oneofFieldCase_ == 1) {
          anyFieldBuilder_.mergeFrom(value);
        } else {
          anyFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 1;
      return this;
    }
    /**
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public Builder clearAnyField() {
      // Unsets the oneof only when Any is the current member, leaving any other member in place.
      // In builder mode the member builder is also emptied, whatever the case.
      if (anyFieldBuilder_ == null) {
        if (oneofFieldCase_ == 1) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 1) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        anyFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    public com.google.protobuf.Any.Builder getAnyFieldBuilder() {
      // Selects any_field and returns a mutable Any.Builder. Its edits appear in this builder's
      // next build() as long as Any stays selected.
      return getAnyFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    @Override
    public com.google.protobuf.AnyOrBuilder getAnyFieldOrBuilder() {
      // With a member builder, returns its live view, which reflects later edits; otherwise
      // returns the stored Any or the default.
      if ((oneofFieldCase_ == 1) && (anyFieldBuilder_ != null)) {
        return anyFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 1) {
          return (com.google.protobuf.Any) oneofField_;
        }
        return com.google.protobuf.Any.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Any any_field = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder>
        getAnyFieldFieldBuilder() {
      // On the first call, seeds a SingleFieldBuilder with the current Any, or with the default
      // Any if another member was selected, then clears oneofField_ so the builder is the only
      // holder. Every call selects case 1, so even reaching it through getAnyFieldBuilder switches
      // the oneof to Any.
      if (anyFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 1)) {
          oneofField_ = com.google.protobuf.Any.getDefaultInstance();
        }
        anyFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder>(
                (com.google.protobuf.Any) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 1;
      onChanged();
      return anyFieldBuilder_;
    }

    /**
     * Created on demand by getApiFieldFieldBuilder; it holds api_field whenever the case is 2 from
     * then on.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Api, com.google.protobuf.Api.Builder, com.google.protobuf.ApiOrBuilder> apiFieldBuilder_;
    /**
     * <code>.google.protobuf.Api api_field = 2;</code>
     * @return The apiField.
     */
    @Override
    public com.google.protobuf.Api getApiField() {
      // Returns the member builder's current Api when it exists and the case is 2, the stored Api
      // when only oneofField_ holds it, and otherwise the default Api.
      if (apiFieldBuilder_ == null) {
        if (oneofFieldCase_ == 2) {
          return (com.google.protobuf.Api) oneofField_;
        }
        return com.google.protobuf.Api.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 2) {
          return apiFieldBuilder_.getMessage();
        }
        return com.google.protobuf.Api.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Builder setApiField(com.google.protobuf.Api value) {
      // In direct mode, null is rejected before any state changes. The case becomes 2 in both
      // modes.
      if (apiFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        apiFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 2;
      return this;
    }
    /**
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Builder setApiField(
        com.google.protobuf.Api.Builder builderForValue) {
      // Builds the given Api.Builder now; the builder itself is not kept.
      if (apiFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        apiFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 2;
      return this;
    }
    /**
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Builder mergeApiField(com.google.protobuf.Api value) {
      // A current Api with methods [m1] merged with one having methods [m2] gives methods [m1,
      // m2], because repeated fields append.
      if (apiFieldBuilder_ == null) {
        if (oneofFieldCase_ == 2 &&
            oneofField_ != com.google.protobuf.Api.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Api.newBuilder((com.google.protobuf.Api) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // When the case was not 2, the Api builder's old content is replaced instead of merged
        // into.
        if (oneofFieldCase_ == 2) {
          apiFieldBuilder_.mergeFrom(value);
        } else {
          apiFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 2;
      return this;
    }
    /**
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public Builder clearApiField() {
      // Calling this while another member is selected changes nothing in direct mode.
      if (apiFieldBuilder_ == null) {
        if (oneofFieldCase_ == 2) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 2) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        apiFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    public com.google.protobuf.Api.Builder getApiFieldBuilder() {
      // Switches the oneof to api_field and hands out the mutable Api.Builder.
      return getApiFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    @Override
    public com.google.protobuf.ApiOrBuilder getApiFieldOrBuilder() {
      // The live view is used only while Api is the selected member.
      if ((oneofFieldCase_ == 2) && (apiFieldBuilder_ != null)) {
        return apiFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 2) {
          return (com.google.protobuf.Api) oneofField_;
        }
        return com.google.protobuf.Api.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Api api_field = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Api, com.google.protobuf.Api.Builder, com.google.protobuf.ApiOrBuilder>
        getApiFieldFieldBuilder() {
      // Seeds from oneofField_ only if it already holds the Api (case 2); otherwise starts from
      // the default Api. Nulls oneofField_ afterwards, so the builder alone holds the member.
      if (apiFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 2)) {
          oneofField_ = com.google.protobuf.Api.getDefaultInstance();
        }
        apiFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Api, com.google.protobuf.Api.Builder, com.google.protobuf.ApiOrBuilder>(
                (com.google.protobuf.Api) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 2;
      onChanged();
      return apiFieldBuilder_;
    }

    /**
     * Created on demand by getDurationFieldFieldBuilder; it holds duration_field whenever the case
     * is 3 from then on.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder> durationFieldBuilder_;
    /**
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     * @return The durationField.
     */
    @Override
    public com.google.protobuf.Duration getDurationField() {
      // Prefers durationFieldBuilder_ when it exists, and falls back to the default Duration for
      // any case other than 3.
      if (durationFieldBuilder_ == null) {
        if (oneofFieldCase_ == 3) {
          return (com.google.protobuf.Duration) oneofField_;
        }
        return com.google.protobuf.Duration.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 3) {
          return durationFieldBuilder_.getMessage();
        }
        return com.google.protobuf.Duration.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder setDurationField(com.google.protobuf.Duration value) {
      // Replaces the member outright, unlike mergeDurationField: a current seconds 5 becomes
      // whatever the new value holds, even 0.
      if (durationFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        durationFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 3;
      return this;
    }
    /**
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder setDurationField(
        com.google.protobuf.Duration.Builder builderForValue) {
      // Builds the given Duration.Builder immediately.
      if (durationFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        durationFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 3;
      return this;
    }
    /**
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder mergeDurationField(com.google.protobuf.Duration value) {
      // A current Duration with seconds 5 merged with one holding seconds 0 and nanos 100 gives
      // seconds 5 and nanos 100, since zero scalars are not copied.
      if (durationFieldBuilder_ == null) {
        if (oneofFieldCase_ == 3 &&
            oneofField_ != com.google.protobuf.Duration.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Duration.newBuilder((com.google.protobuf.Duration) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 3, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 3) {
          durationFieldBuilder_.mergeFrom(value);
        } else {
          durationFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 3;
      return this;
    }
    /**
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public Builder clearDurationField() {
      // Leaves another selected member in place, for example a Timestamp.
      if (durationFieldBuilder_ == null) {
        if (oneofFieldCase_ == 3) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 3) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        durationFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    public com.google.protobuf.Duration.Builder getDurationFieldBuilder() {
      // Switches the oneof to duration_field and returns its mutable builder.
      return getDurationFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    @Override
    public com.google.protobuf.DurationOrBuilder getDurationFieldOrBuilder() {
      // Returns the live builder view only while Duration is selected.
      if ((oneofFieldCase_ == 3) && (durationFieldBuilder_ != null)) {
        return durationFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 3) {
          return (com.google.protobuf.Duration) oneofField_;
        }
        return com.google.protobuf.Duration.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Duration duration_field = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder>
        getDurationFieldFieldBuilder() {
      // Seeds the new builder from the current Duration, or from the default when another member
      // is selected, then clears oneofField_.
      if (durationFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 3)) {
          oneofField_ = com.google.protobuf.Duration.getDefaultInstance();
        }
        durationFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder>(
                (com.google.protobuf.Duration) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 3;
      onChanged();
      return durationFieldBuilder_;
    }

    /**
     * Created on demand by getEmptyFieldFieldBuilder; it holds empty_field whenever the case is 4.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Empty, com.google.protobuf.Empty.Builder, com.google.protobuf.EmptyOrBuilder> emptyFieldBuilder_;
    /**
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     * @return The emptyField.
     */
    @Override
    public com.google.protobuf.Empty getEmptyField() {
      // Returns the Empty from whichever source holds it, or the default Empty for other cases.
      if (emptyFieldBuilder_ == null) {
        if (oneofFieldCase_ == 4) {
          return (com.google.protobuf.Empty) oneofField_;
        }
        return com.google.protobuf.Empty.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 4) {
          return emptyFieldBuilder_.getMessage();
        }
        return com.google.protobuf.Empty.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder setEmptyField(com.google.protobuf.Empty value) {
      // Null is rejected in direct mode; selecting Empty still replaces any other member.
      if (emptyFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        emptyFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 4;
      return this;
    }
    /**
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder setEmptyField(
        com.google.protobuf.Empty.Builder builderForValue) {
      // Builds the given Empty.Builder immediately.
      if (emptyFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        emptyFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 4;
      return this;
    }
    /**
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder mergeEmptyField(com.google.protobuf.Empty value) {
      // Merging two Empty values leaves no declared content to combine, so the visible effect is
      // that Empty becomes the selected member.
      if (emptyFieldBuilder_ == null) {
        if (oneofFieldCase_ == 4 &&
            oneofField_ != com.google.protobuf.Empty.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Empty.newBuilder((com.google.protobuf.Empty) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 4, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 4) {
          emptyFieldBuilder_.mergeFrom(value);
        } else {
          emptyFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 4;
      return this;
    }
    /**
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public Builder clearEmptyField() {
      // Unsets the oneof only while Empty is the selected member.
      if (emptyFieldBuilder_ == null) {
        if (oneofFieldCase_ == 4) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 4) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        emptyFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    public com.google.protobuf.Empty.Builder getEmptyFieldBuilder() {
      // Selects empty_field and returns its mutable builder.
      return getEmptyFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    @Override
    public com.google.protobuf.EmptyOrBuilder getEmptyFieldOrBuilder() {
      // The live view is used only while Empty is selected.
      if ((oneofFieldCase_ == 4) && (emptyFieldBuilder_ != null)) {
        return emptyFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 4) {
          return (com.google.protobuf.Empty) oneofField_;
        }
        return com.google.protobuf.Empty.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Empty empty_field = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Empty, com.google.protobuf.Empty.Builder, com.google.protobuf.EmptyOrBuilder>
        getEmptyFieldFieldBuilder() {
      // Seeds from the current Empty when the case is 4, otherwise from the default, and then
      // clears oneofField_.
      if (emptyFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 4)) {
          oneofField_ = com.google.protobuf.Empty.getDefaultInstance();
        }
        emptyFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Empty, com.google.protobuf.Empty.Builder, com.google.protobuf.EmptyOrBuilder>(
                (com.google.protobuf.Empty) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 4;
      onChanged();
      return emptyFieldBuilder_;
    }

    /**
     * Created on demand by getFieldMaskFieldFieldBuilder; it holds field_mask_field whenever the
     * case is 5.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder> fieldMaskFieldBuilder_;
    /**
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     * @return The fieldMaskField.
     */
    @Override
    public com.google.protobuf.FieldMask getFieldMaskField() {
      // Returns the builder's FieldMask, the stored one, or the default with no paths.
      if (fieldMaskFieldBuilder_ == null) {
        if (oneofFieldCase_ == 5) {
          return (com.google.protobuf.FieldMask) oneofField_;
        }
        return com.google.protobuf.FieldMask.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 5) {
          return fieldMaskFieldBuilder_.getMessage();
        }
        return com.google.protobuf.FieldMask.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder setFieldMaskField(com.google.protobuf.FieldMask value) {
      // Replaces the whole mask: a current mask with paths [a] set to paths [b] ends with only
      // [b].
      if (fieldMaskFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        fieldMaskFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 5;
      return this;
    }
    /**
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder setFieldMaskField(
        com.google.protobuf.FieldMask.Builder builderForValue) {
      // Builds the given FieldMask.Builder immediately.
      if (fieldMaskFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        fieldMaskFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 5;
      return this;
    }
    /**
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder mergeFieldMaskField(com.google.protobuf.FieldMask value) {
      // Merge appends paths: [a] merged with [b] gives [a, b]. A mask equal to the shared default
      // instance is simply replaced.
      if (fieldMaskFieldBuilder_ == null) {
        if (oneofFieldCase_ == 5 &&
            oneofField_ != com.google.protobuf.FieldMask.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.FieldMask.newBuilder((com.google.protobuf.FieldMask) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 5, the member builder appends paths; otherwise it takes the new
        // mask as given.
        if (oneofFieldCase_ == 5) {
          fieldMaskFieldBuilder_.mergeFrom(value);
        } else {
          fieldMaskFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 5;
      return this;
    }
    /**
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public Builder clearFieldMaskField() {
      // Unsets the oneof only while FieldMask is the selected member.
      if (fieldMaskFieldBuilder_ == null) {
        if (oneofFieldCase_ == 5) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 5) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        fieldMaskFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    public com.google.protobuf.FieldMask.Builder getFieldMaskFieldBuilder() {
      // Selects field_mask_field and returns a builder whose added paths show up in the next
      // build().
      return getFieldMaskFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    @Override
    public com.google.protobuf.FieldMaskOrBuilder getFieldMaskFieldOrBuilder() {
      // The live view reflects paths added later through getFieldMaskFieldBuilder.
      if ((oneofFieldCase_ == 5) && (fieldMaskFieldBuilder_ != null)) {
        return fieldMaskFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 5) {
          return (com.google.protobuf.FieldMask) oneofField_;
        }
        return com.google.protobuf.FieldMask.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.FieldMask field_mask_field = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder>
        getFieldMaskFieldFieldBuilder() {
      // Seeds from the current FieldMask when the case is 5, otherwise from the default, and then
      // clears oneofField_.
      if (fieldMaskFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 5)) {
          oneofField_ = com.google.protobuf.FieldMask.getDefaultInstance();
        }
        fieldMaskFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.FieldMask, com.google.protobuf.FieldMask.Builder, com.google.protobuf.FieldMaskOrBuilder>(
                (com.google.protobuf.FieldMask) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 5;
      onChanged();
      return fieldMaskFieldBuilder_;
    }

    /**
     * Created on demand by getSourceContextFieldFieldBuilder; it holds source_context_field
     * whenever the case is 6.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.SourceContext, com.google.protobuf.SourceContext.Builder, com.google.protobuf.SourceContextOrBuilder> sourceContextFieldBuilder_;
    /**
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     * @return The sourceContextField.
     */
    @Override
    public com.google.protobuf.SourceContext getSourceContextField() {
      // Returns the member from its builder or from oneofField_, or the default with an empty
      // file_name.
      if (sourceContextFieldBuilder_ == null) {
        if (oneofFieldCase_ == 6) {
          return (com.google.protobuf.SourceContext) oneofField_;
        }
        return com.google.protobuf.SourceContext.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 6) {
          return sourceContextFieldBuilder_.getMessage();
        }
        return com.google.protobuf.SourceContext.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder setSourceContextField(com.google.protobuf.SourceContext value) {
      // Null is rejected in direct mode; the case becomes 6 in both modes.
      if (sourceContextFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        sourceContextFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 6;
      return this;
    }
    /**
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder setSourceContextField(
        com.google.protobuf.SourceContext.Builder builderForValue) {
      // Builds the given SourceContext.Builder immediately.
      if (sourceContextFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        sourceContextFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 6;
      return this;
    }
    /**
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder mergeSourceContextField(com.google.protobuf.SourceContext value) {
      // A non-empty file_name in the incoming value overwrites the current one; an empty file_name
      // keeps it.
      if (sourceContextFieldBuilder_ == null) {
        if (oneofFieldCase_ == 6 &&
            oneofField_ != com.google.protobuf.SourceContext.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.SourceContext.newBuilder((com.google.protobuf.SourceContext) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 6, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 6) {
          sourceContextFieldBuilder_.mergeFrom(value);
        } else {
          sourceContextFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 6;
      return this;
    }
    /**
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public Builder clearSourceContextField() {
      // Unsets the oneof only while SourceContext is the selected member.
      if (sourceContextFieldBuilder_ == null) {
        if (oneofFieldCase_ == 6) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 6) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        sourceContextFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    public com.google.protobuf.SourceContext.Builder getSourceContextFieldBuilder() {
      // Selects source_context_field and returns its mutable builder.
      return getSourceContextFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    @Override
    public com.google.protobuf.SourceContextOrBuilder getSourceContextFieldOrBuilder() {
      // The live view is used only while SourceContext is selected.
      if ((oneofFieldCase_ == 6) && (sourceContextFieldBuilder_ != null)) {
        return sourceContextFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 6) {
          return (com.google.protobuf.SourceContext) oneofField_;
        }
        return com.google.protobuf.SourceContext.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.SourceContext source_context_field = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.SourceContext, com.google.protobuf.SourceContext.Builder, com.google.protobuf.SourceContextOrBuilder>
        getSourceContextFieldFieldBuilder() {
      // Seeds from the current SourceContext when the case is 6, otherwise from the default, and
      // then clears oneofField_.
      if (sourceContextFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 6)) {
          oneofField_ = com.google.protobuf.SourceContext.getDefaultInstance();
        }
        sourceContextFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.SourceContext, com.google.protobuf.SourceContext.Builder, com.google.protobuf.SourceContextOrBuilder>(
                (com.google.protobuf.SourceContext) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 6;
      onChanged();
      return sourceContextFieldBuilder_;
    }

    /**
     * Created on demand by getStructFieldFieldBuilder; it holds struct_field whenever the case is
     * 7.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder> structFieldBuilder_;
    /**
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     * @return The structField.
     */
    @Override
    public com.google.protobuf.Struct getStructField() {
      // Returns the Struct from whichever source holds it, or the empty default Struct.
      if (structFieldBuilder_ == null) {
        if (oneofFieldCase_ == 7) {
          return (com.google.protobuf.Struct) oneofField_;
        }
        return com.google.protobuf.Struct.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 7) {
          return structFieldBuilder_.getMessage();
        }
        return com.google.protobuf.Struct.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder setStructField(com.google.protobuf.Struct value) {
      // Replaces the whole Struct, so keys missing from the new value are gone afterwards.
      if (structFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        structFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 7;
      return this;
    }
    /**
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder setStructField(
        com.google.protobuf.Struct.Builder builderForValue) {
      // Builds the given Struct.Builder immediately.
      if (structFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        structFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 7;
      return this;
    }
    /**
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder mergeStructField(com.google.protobuf.Struct value) {
      // Merging combines map entries: {a: 1} merged with {a: 2, b: 3} gives {a: 2, b: 3}, since
      // the incoming value wins on shared keys.
      if (structFieldBuilder_ == null) {
        if (oneofFieldCase_ == 7 &&
            oneofField_ != com.google.protobuf.Struct.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Struct.newBuilder((com.google.protobuf.Struct) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 7, the member builder merges entries; otherwise it takes the value
        // as given.
        if (oneofFieldCase_ == 7) {
          structFieldBuilder_.mergeFrom(value);
        } else {
          structFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 7;
      return this;
    }
    /**
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public Builder clearStructField() {
      // Unsets the oneof only while Struct is the selected member.
      if (structFieldBuilder_ == null) {
        if (oneofFieldCase_ == 7) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 7) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        structFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    public com.google.protobuf.Struct.Builder getStructFieldBuilder() {
      // Selects struct_field and returns a builder whose entry edits appear in the next build().
      return getStructFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    @Override
    public com.google.protobuf.StructOrBuilder getStructFieldOrBuilder() {
      // The live view reflects entries changed later through getStructFieldBuilder.
      if ((oneofFieldCase_ == 7) && (structFieldBuilder_ != null)) {
        return structFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 7) {
          return (com.google.protobuf.Struct) oneofField_;
        }
        return com.google.protobuf.Struct.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Struct struct_field = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder>
        getStructFieldFieldBuilder() {
      // Seeds from the current Struct when the case is 7, otherwise from the default, and then
      // clears oneofField_.
      if (structFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 7)) {
          oneofField_ = com.google.protobuf.Struct.getDefaultInstance();
        }
        structFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Struct, com.google.protobuf.Struct.Builder, com.google.protobuf.StructOrBuilder>(
                (com.google.protobuf.Struct) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 7;
      onChanged();
      return structFieldBuilder_;
    }

    /**
     * Created on demand by getTimestampFieldFieldBuilder; it holds timestamp_field whenever the
     * case is 8.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> timestampFieldBuilder_;
    /**
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     * @return The timestampField.
     */
    @Override
    public com.google.protobuf.Timestamp getTimestampField() {
      // Returns the Timestamp from whichever source holds it, or the default with seconds 0 and
      // nanos 0.
      if (timestampFieldBuilder_ == null) {
        if (oneofFieldCase_ == 8) {
          return (com.google.protobuf.Timestamp) oneofField_;
        }
        return com.google.protobuf.Timestamp.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 8) {
          return timestampFieldBuilder_.getMessage();
        }
        return com.google.protobuf.Timestamp.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder setTimestampField(com.google.protobuf.Timestamp value) {
      // Null is rejected in direct mode; any other selected member is dropped.
      if (timestampFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        timestampFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 8;
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder setTimestampField(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      // Builds the given Timestamp.Builder immediately.
      if (timestampFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        timestampFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 8;
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder mergeTimestampField(com.google.protobuf.Timestamp value) {
      // A current Timestamp with seconds 10 merged with one holding seconds 0 and nanos 7 gives
      // seconds 10 and nanos 7, since zero scalars are not copied.
      if (timestampFieldBuilder_ == null) {
        if (oneofFieldCase_ == 8 &&
            oneofField_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Timestamp.newBuilder((com.google.protobuf.Timestamp) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 8, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 8) {
          timestampFieldBuilder_.mergeFrom(value);
        } else {
          timestampFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 8;
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public Builder clearTimestampField() {
      // Unsets the oneof only while Timestamp is the selected member.
      if (timestampFieldBuilder_ == null) {
        if (oneofFieldCase_ == 8) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 8) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        timestampFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    public com.google.protobuf.Timestamp.Builder getTimestampFieldBuilder() {
      // Selects timestamp_field and returns its mutable builder.
      return getTimestampFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    @Override
    public com.google.protobuf.TimestampOrBuilder getTimestampFieldOrBuilder() {
      // The live view is used only while Timestamp is selected.
      if ((oneofFieldCase_ == 8) && (timestampFieldBuilder_ != null)) {
        return timestampFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 8) {
          return (com.google.protobuf.Timestamp) oneofField_;
        }
        return com.google.protobuf.Timestamp.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp_field = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getTimestampFieldFieldBuilder() {
      // Seeds from the current Timestamp when the case is 8, otherwise from the default, and then
      // clears oneofField_.
      if (timestampFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 8)) {
          oneofField_ = com.google.protobuf.Timestamp.getDefaultInstance();
        }
        timestampFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                (com.google.protobuf.Timestamp) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 8;
      onChanged();
      return timestampFieldBuilder_;
    }

    /**
     * Created on demand by getTypeFieldFieldBuilder; it holds type_field whenever the case is 9.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Type, com.google.protobuf.Type.Builder, com.google.protobuf.TypeOrBuilder> typeFieldBuilder_;
    /**
     * <code>.google.protobuf.Type type_field = 9;</code>
     * @return The typeField.
     */
    @Override
    public com.google.protobuf.Type getTypeField() {
      // Returns the Type from its builder or from oneofField_, or the default Type for other
      // cases.
      if (typeFieldBuilder_ == null) {
        if (oneofFieldCase_ == 9) {
          return (com.google.protobuf.Type) oneofField_;
        }
        return com.google.protobuf.Type.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 9) {
          return typeFieldBuilder_.getMessage();
        }
        return com.google.protobuf.Type.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Builder setTypeField(com.google.protobuf.Type value) {
      // Null is rejected in direct mode; the case becomes 9 in both modes.
      if (typeFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        typeFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 9;
      return this;
    }
    /**
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Builder setTypeField(
        com.google.protobuf.Type.Builder builderForValue) {
      // Builds the given Type.Builder immediately.
      if (typeFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        typeFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 9;
      return this;
    }
    /**
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Builder mergeTypeField(com.google.protobuf.Type value) {
      // Merging appends repeated parts: a Type with fields [f1] merged with one with fields [f2]
      // has fields [f1, f2], and a non-empty incoming name overwrites.
      if (typeFieldBuilder_ == null) {
        if (oneofFieldCase_ == 9 &&
            oneofField_ != com.google.protobuf.Type.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Type.newBuilder((com.google.protobuf.Type) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 9, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 9) {
          typeFieldBuilder_.mergeFrom(value);
        } else {
          typeFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 9;
      return this;
    }
    /**
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public Builder clearTypeField() {
      // Unsets the oneof only while Type is the selected member.
      if (typeFieldBuilder_ == null) {
        if (oneofFieldCase_ == 9) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 9) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        typeFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    public com.google.protobuf.Type.Builder getTypeFieldBuilder() {
      // Selects type_field and returns its mutable builder.
      return getTypeFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    @Override
    public com.google.protobuf.TypeOrBuilder getTypeFieldOrBuilder() {
      // The live view is used only while Type is selected.
      if ((oneofFieldCase_ == 9) && (typeFieldBuilder_ != null)) {
        return typeFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 9) {
          return (com.google.protobuf.Type) oneofField_;
        }
        return com.google.protobuf.Type.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Type type_field = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Type, com.google.protobuf.Type.Builder, com.google.protobuf.TypeOrBuilder>
        getTypeFieldFieldBuilder() {
      // Seeds from the current Type when the case is 9, otherwise from the default, and then
      // clears oneofField_.
      if (typeFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 9)) {
          oneofField_ = com.google.protobuf.Type.getDefaultInstance();
        }
        typeFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Type, com.google.protobuf.Type.Builder, com.google.protobuf.TypeOrBuilder>(
                (com.google.protobuf.Type) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 9;
      onChanged();
      return typeFieldBuilder_;
    }

    /**
     * Created on demand by getDoubleFieldFieldBuilder; it holds double_field whenever the case is
     * 10.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder> doubleFieldBuilder_;
    /**
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     * @return The doubleField.
     */
    @Override
    public com.google.protobuf.DoubleValue getDoubleField() {
      // Returns the DoubleValue from whichever source holds it, or the default holding 0.0.
      if (doubleFieldBuilder_ == null) {
        if (oneofFieldCase_ == 10) {
          return (com.google.protobuf.DoubleValue) oneofField_;
        }
        return com.google.protobuf.DoubleValue.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 10) {
          return doubleFieldBuilder_.getMessage();
        }
        return com.google.protobuf.DoubleValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder setDoubleField(com.google.protobuf.DoubleValue value) {
      // Sets the wrapper as given, so a value of 0.0 still selects this member and is written as a
      // record with an empty body.
      if (doubleFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        doubleFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 10;
      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder setDoubleField(
        com.google.protobuf.DoubleValue.Builder builderForValue) {
      // Builds the given DoubleValue.Builder immediately.
      if (doubleFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        doubleFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 10;
      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder mergeDoubleField(com.google.protobuf.DoubleValue value) {
      // A current 1.5 merged with 0.0 stays 1.5, while merged with 2.5 it becomes 2.5, because
      // only non-zero values are copied.
      if (doubleFieldBuilder_ == null) {
        if (oneofFieldCase_ == 10 &&
            oneofField_ != com.google.protobuf.DoubleValue.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.DoubleValue.newBuilder((com.google.protobuf.DoubleValue) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 10, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 10) {
          doubleFieldBuilder_.mergeFrom(value);
        } else {
          doubleFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 10;
      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public Builder clearDoubleField() {
      // Unsets the oneof only while DoubleValue is the selected member.
      if (doubleFieldBuilder_ == null) {
        if (oneofFieldCase_ == 10) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 10) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        doubleFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    public com.google.protobuf.DoubleValue.Builder getDoubleFieldBuilder() {
      // Selects double_field and returns its mutable builder.
      return getDoubleFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    @Override
    public com.google.protobuf.DoubleValueOrBuilder getDoubleFieldOrBuilder() {
      // The live view is used only while DoubleValue is selected.
      if ((oneofFieldCase_ == 10) && (doubleFieldBuilder_ != null)) {
        return doubleFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 10) {
          return (com.google.protobuf.DoubleValue) oneofField_;
        }
        return com.google.protobuf.DoubleValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.DoubleValue double_field = 10;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder>
        getDoubleFieldFieldBuilder() {
      // Seeds from the current DoubleValue when the case is 10, otherwise from the default, and
      // then clears oneofField_.
      if (doubleFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 10)) {
          oneofField_ = com.google.protobuf.DoubleValue.getDefaultInstance();
        }
        doubleFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder>(
                (com.google.protobuf.DoubleValue) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 10;
      onChanged();
      return doubleFieldBuilder_;
    }

    /**
     * Created on demand by getFloatFieldFieldBuilder; it holds float_field whenever the case is
     * 11.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.FloatValue, com.google.protobuf.FloatValue.Builder, com.google.protobuf.FloatValueOrBuilder> floatFieldBuilder_;
    /**
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     * @return The floatField.
     */
    @Override
    public com.google.protobuf.FloatValue getFloatField() {
      // Returns the FloatValue from whichever source holds it, or the default holding 0.0f.
      if (floatFieldBuilder_ == null) {
        if (oneofFieldCase_ == 11) {
          return (com.google.protobuf.FloatValue) oneofField_;
        }
        return com.google.protobuf.FloatValue.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 11) {
          return floatFieldBuilder_.getMessage();
        }
        return com.google.protobuf.FloatValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder setFloatField(com.google.protobuf.FloatValue value) {
      // Null is rejected in direct mode; the case becomes 11 in both modes.
      if (floatFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        floatFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 11;
      return this;
    }
    /**
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder setFloatField(
        com.google.protobuf.FloatValue.Builder builderForValue) {
      // Builds the given FloatValue.Builder immediately.
      if (floatFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        floatFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 11;
      return this;
    }
    /**
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder mergeFloatField(com.google.protobuf.FloatValue value) {
      // A non-zero incoming value replaces the current one, while 0.0f leaves it, as for
      // DoubleValue.
      if (floatFieldBuilder_ == null) {
        if (oneofFieldCase_ == 11 &&
            oneofField_ != com.google.protobuf.FloatValue.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.FloatValue.newBuilder((com.google.protobuf.FloatValue) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 11, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 11) {
          floatFieldBuilder_.mergeFrom(value);
        } else {
          floatFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 11;
      return this;
    }
    /**
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public Builder clearFloatField() {
      // Unsets the oneof only while FloatValue is the selected member.
      if (floatFieldBuilder_ == null) {
        if (oneofFieldCase_ == 11) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 11) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        floatFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    public com.google.protobuf.FloatValue.Builder getFloatFieldBuilder() {
      // Selects float_field and returns its mutable builder.
      return getFloatFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    @Override
    public com.google.protobuf.FloatValueOrBuilder getFloatFieldOrBuilder() {
      // The live view is used only while FloatValue is selected.
      if ((oneofFieldCase_ == 11) && (floatFieldBuilder_ != null)) {
        return floatFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 11) {
          return (com.google.protobuf.FloatValue) oneofField_;
        }
        return com.google.protobuf.FloatValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.FloatValue float_field = 11;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.FloatValue, com.google.protobuf.FloatValue.Builder, com.google.protobuf.FloatValueOrBuilder>
        getFloatFieldFieldBuilder() {
      // Seeds from the current FloatValue when the case is 11, otherwise from the default, and
      // then clears oneofField_.
      if (floatFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 11)) {
          oneofField_ = com.google.protobuf.FloatValue.getDefaultInstance();
        }
        floatFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.FloatValue, com.google.protobuf.FloatValue.Builder, com.google.protobuf.FloatValueOrBuilder>(
                (com.google.protobuf.FloatValue) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 11;
      onChanged();
      return floatFieldBuilder_;
    }

    /**
     * Created on demand by getInt64FieldFieldBuilder; it holds int64_field whenever the case is
     * 12.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> int64FieldBuilder_;
    /**
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     * @return The int64Field.
     */
    @Override
    public com.google.protobuf.Int64Value getInt64Field() {
      // Returns the Int64Value from whichever source holds it, or the default holding 0.
      if (int64FieldBuilder_ == null) {
        if (oneofFieldCase_ == 12) {
          return (com.google.protobuf.Int64Value) oneofField_;
        }
        return com.google.protobuf.Int64Value.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 12) {
          return int64FieldBuilder_.getMessage();
        }
        return com.google.protobuf.Int64Value.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder setInt64Field(com.google.protobuf.Int64Value value) {
      // Null is rejected in direct mode; any other selected member is dropped.
      if (int64FieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        int64FieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 12;
      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder setInt64Field(
        com.google.protobuf.Int64Value.Builder builderForValue) {
      // Builds the given Int64Value.Builder immediately.
      if (int64FieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        int64FieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 12;
      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder mergeInt64Field(com.google.protobuf.Int64Value value) {
      // A current 7 merged with 9 gives 9, and merged with 0 stays 7.
      if (int64FieldBuilder_ == null) {
        if (oneofFieldCase_ == 12 &&
            oneofField_ != com.google.protobuf.Int64Value.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Int64Value.newBuilder((com.google.protobuf.Int64Value) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 12, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 12) {
          int64FieldBuilder_.mergeFrom(value);
        } else {
          int64FieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 12;
      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public Builder clearInt64Field() {
      // Unsets the oneof only while Int64Value is the selected member.
      if (int64FieldBuilder_ == null) {
        if (oneofFieldCase_ == 12) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 12) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        int64FieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    public com.google.protobuf.Int64Value.Builder getInt64FieldBuilder() {
      // Selects int64_field and returns its mutable builder.
      return getInt64FieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    @Override
    public com.google.protobuf.Int64ValueOrBuilder getInt64FieldOrBuilder() {
      // The live view is used only while Int64Value is selected.
      if ((oneofFieldCase_ == 12) && (int64FieldBuilder_ != null)) {
        return int64FieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 12) {
          return (com.google.protobuf.Int64Value) oneofField_;
        }
        return com.google.protobuf.Int64Value.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value int64_field = 12;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
        getInt64FieldFieldBuilder() {
      // Seeds from the current Int64Value when the case is 12, otherwise from the default, and
      // then clears oneofField_.
      if (int64FieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 12)) {
          oneofField_ = com.google.protobuf.Int64Value.getDefaultInstance();
        }
        int64FieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                (com.google.protobuf.Int64Value) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 12;
      onChanged();
      return int64FieldBuilder_;
    }

    /**
     * Created on demand by getUint64FieldFieldBuilder; it holds uint64_field whenever the case is
     * 13.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.UInt64Value, com.google.protobuf.UInt64Value.Builder, com.google.protobuf.UInt64ValueOrBuilder> uint64FieldBuilder_;
    /**
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     * @return The uint64Field.
     */
    @Override
    public com.google.protobuf.UInt64Value getUint64Field() {
      // Returns the UInt64Value from whichever source holds it, or the default holding 0.
      if (uint64FieldBuilder_ == null) {
        if (oneofFieldCase_ == 13) {
          return (com.google.protobuf.UInt64Value) oneofField_;
        }
        return com.google.protobuf.UInt64Value.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 13) {
          return uint64FieldBuilder_.getMessage();
        }
        return com.google.protobuf.UInt64Value.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder setUint64Field(com.google.protobuf.UInt64Value value) {
      // Null is rejected in direct mode; the case becomes 13 in both modes.
      if (uint64FieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        uint64FieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 13;
      return this;
    }
    /**
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder setUint64Field(
        com.google.protobuf.UInt64Value.Builder builderForValue) {
      // Builds the given UInt64Value.Builder immediately.
      if (uint64FieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        uint64FieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 13;
      return this;
    }
    /**
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder mergeUint64Field(com.google.protobuf.UInt64Value value) {
      // Any non-zero incoming value replaces the current one, including values stored as negative
      // longs; 0 leaves it.
      if (uint64FieldBuilder_ == null) {
        if (oneofFieldCase_ == 13 &&
            oneofField_ != com.google.protobuf.UInt64Value.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.UInt64Value.newBuilder((com.google.protobuf.UInt64Value) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 13, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 13) {
          uint64FieldBuilder_.mergeFrom(value);
        } else {
          uint64FieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 13;
      return this;
    }
    /**
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public Builder clearUint64Field() {
      // Unsets the oneof only while UInt64Value is the selected member.
      if (uint64FieldBuilder_ == null) {
        if (oneofFieldCase_ == 13) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 13) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        uint64FieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    public com.google.protobuf.UInt64Value.Builder getUint64FieldBuilder() {
      // Selects uint64_field and returns its mutable builder.
      return getUint64FieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    @Override
    public com.google.protobuf.UInt64ValueOrBuilder getUint64FieldOrBuilder() {
      // The live view is used only while UInt64Value is selected.
      if ((oneofFieldCase_ == 13) && (uint64FieldBuilder_ != null)) {
        return uint64FieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 13) {
          return (com.google.protobuf.UInt64Value) oneofField_;
        }
        return com.google.protobuf.UInt64Value.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.UInt64Value uint64_field = 13;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.UInt64Value, com.google.protobuf.UInt64Value.Builder, com.google.protobuf.UInt64ValueOrBuilder>
        getUint64FieldFieldBuilder() {
      // Seeds from the current UInt64Value when the case is 13, otherwise from the default, and
      // then clears oneofField_.
      if (uint64FieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 13)) {
          oneofField_ = com.google.protobuf.UInt64Value.getDefaultInstance();
        }
        uint64FieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.UInt64Value, com.google.protobuf.UInt64Value.Builder, com.google.protobuf.UInt64ValueOrBuilder>(
                (com.google.protobuf.UInt64Value) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 13;
      onChanged();
      return uint64FieldBuilder_;
    }

    /**
     * Created on demand by getInt32FieldFieldBuilder; it holds int32_field whenever the case is
     * 14.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> int32FieldBuilder_;
    /**
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     * @return The int32Field.
     */
    @Override
    public com.google.protobuf.Int32Value getInt32Field() {
      // Returns the Int32Value from whichever source holds it, or the default holding 0.
      if (int32FieldBuilder_ == null) {
        if (oneofFieldCase_ == 14) {
          return (com.google.protobuf.Int32Value) oneofField_;
        }
        return com.google.protobuf.Int32Value.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 14) {
          return int32FieldBuilder_.getMessage();
        }
        return com.google.protobuf.Int32Value.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder setInt32Field(com.google.protobuf.Int32Value value) {
      // Null is rejected in direct mode; any other selected member is dropped.
      if (int32FieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        int32FieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 14;
      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder setInt32Field(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      // Builds the given Int32Value.Builder immediately.
      if (int32FieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        int32FieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 14;
      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder mergeInt32Field(com.google.protobuf.Int32Value value) {
      // A current -1 merged with 0 stays -1, and merged with 4 it becomes 4.
      if (int32FieldBuilder_ == null) {
        if (oneofFieldCase_ == 14 &&
            oneofField_ != com.google.protobuf.Int32Value.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.Int32Value.newBuilder((com.google.protobuf.Int32Value) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 14, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 14) {
          int32FieldBuilder_.mergeFrom(value);
        } else {
          int32FieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 14;
      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public Builder clearInt32Field() {
      // Unsets the oneof only while Int32Value is the selected member.
      if (int32FieldBuilder_ == null) {
        if (oneofFieldCase_ == 14) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 14) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        int32FieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    public com.google.protobuf.Int32Value.Builder getInt32FieldBuilder() {
      // Selects int32_field and returns its mutable builder.
      return getInt32FieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getInt32FieldOrBuilder() {
      // The live view is used only while Int32Value is selected.
      if ((oneofFieldCase_ == 14) && (int32FieldBuilder_ != null)) {
        return int32FieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 14) {
          return (com.google.protobuf.Int32Value) oneofField_;
        }
        return com.google.protobuf.Int32Value.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value int32_field = 14;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getInt32FieldFieldBuilder() {
      // Seeds from the current Int32Value when the case is 14, otherwise from the default, and
      // then clears oneofField_.
      if (int32FieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 14)) {
          oneofField_ = com.google.protobuf.Int32Value.getDefaultInstance();
        }
        int32FieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                (com.google.protobuf.Int32Value) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 14;
      onChanged();
      return int32FieldBuilder_;
    }

    /**
     * Created on demand by getUint32FieldFieldBuilder; it holds uint32_field whenever the case is
     * 15.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder> uint32FieldBuilder_;
    /**
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     * @return The uint32Field.
     */
    @Override
    public com.google.protobuf.UInt32Value getUint32Field() {
      // Returns the UInt32Value from whichever source holds it, or the default holding 0.
      if (uint32FieldBuilder_ == null) {
        if (oneofFieldCase_ == 15) {
          return (com.google.protobuf.UInt32Value) oneofField_;
        }
        return com.google.protobuf.UInt32Value.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 15) {
          return uint32FieldBuilder_.getMessage();
        }
        return com.google.protobuf.UInt32Value.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder setUint32Field(com.google.protobuf.UInt32Value value) {
      // Null is rejected in direct mode; the case becomes 15 in both modes.
      if (uint32FieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        uint32FieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 15;
      return this;
    }
    /**
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder setUint32Field(
        com.google.protobuf.UInt32Value.Builder builderForValue) {
      // Builds the given UInt32Value.Builder immediately.
      if (uint32FieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        uint32FieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 15;
      return this;
    }
    /**
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder mergeUint32Field(com.google.protobuf.UInt32Value value) {
      // A current 300 merged with 0 stays 300, and merged with 5 it becomes 5.
      if (uint32FieldBuilder_ == null) {
        if (oneofFieldCase_ == 15 &&
            oneofField_ != com.google.protobuf.UInt32Value.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.UInt32Value.newBuilder((com.google.protobuf.UInt32Value) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 15, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 15) {
          uint32FieldBuilder_.mergeFrom(value);
        } else {
          uint32FieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 15;
      return this;
    }
    /**
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public Builder clearUint32Field() {
      // Unsets the oneof only while UInt32Value is the selected member.
      if (uint32FieldBuilder_ == null) {
        if (oneofFieldCase_ == 15) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 15) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        uint32FieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    public com.google.protobuf.UInt32Value.Builder getUint32FieldBuilder() {
      // Selects uint32_field and returns its mutable builder.
      return getUint32FieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    @Override
    public com.google.protobuf.UInt32ValueOrBuilder getUint32FieldOrBuilder() {
      // The live view is used only while UInt32Value is selected.
      if ((oneofFieldCase_ == 15) && (uint32FieldBuilder_ != null)) {
        return uint32FieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 15) {
          return (com.google.protobuf.UInt32Value) oneofField_;
        }
        return com.google.protobuf.UInt32Value.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.UInt32Value uint32_field = 15;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder>
        getUint32FieldFieldBuilder() {
      // Seeds from the current UInt32Value when the case is 15, otherwise from the default, and
      // then clears oneofField_.
      if (uint32FieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 15)) {
          oneofField_ = com.google.protobuf.UInt32Value.getDefaultInstance();
        }
        uint32FieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.UInt32Value, com.google.protobuf.UInt32Value.Builder, com.google.protobuf.UInt32ValueOrBuilder>(
                (com.google.protobuf.UInt32Value) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 15;
      onChanged();
      return uint32FieldBuilder_;
    }

    /**
     * Created on demand by getBoolFieldFieldBuilder; it holds bool_field whenever the case is 16.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> boolFieldBuilder_;
    /**
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     * @return The boolField.
     */
    @Override
    public com.google.protobuf.BoolValue getBoolField() {
      // Returns the BoolValue from whichever source holds it, or the default holding false.
      if (boolFieldBuilder_ == null) {
        if (oneofFieldCase_ == 16) {
          return (com.google.protobuf.BoolValue) oneofField_;
        }
        return com.google.protobuf.BoolValue.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 16) {
          return boolFieldBuilder_.getMessage();
        }
        return com.google.protobuf.BoolValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder setBoolField(com.google.protobuf.BoolValue value) {
      // Unlike merging, setting a BoolValue of false over a current true does make the stored
      // value false.
      if (boolFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        boolFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 16;
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder setBoolField(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      // Builds the given BoolValue.Builder immediately.
      if (boolFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        boolFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 16;
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder mergeBoolField(com.google.protobuf.BoolValue value) {
      // A current true merged with false stays true, since false is the default and is not copied;
      // merged with true it stays true.
      if (boolFieldBuilder_ == null) {
        if (oneofFieldCase_ == 16 &&
            oneofField_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.BoolValue.newBuilder((com.google.protobuf.BoolValue) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 16, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 16) {
          boolFieldBuilder_.mergeFrom(value);
        } else {
          boolFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 16;
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public Builder clearBoolField() {
      // Unsets the oneof only while BoolValue is the selected member.
      if (boolFieldBuilder_ == null) {
        if (oneofFieldCase_ == 16) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 16) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        boolFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    public com.google.protobuf.BoolValue.Builder getBoolFieldBuilder() {
      // Selects bool_field and returns its mutable builder.
      return getBoolFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    @Override
    public com.google.protobuf.BoolValueOrBuilder getBoolFieldOrBuilder() {
      // The live view is used only while BoolValue is selected.
      if ((oneofFieldCase_ == 16) && (boolFieldBuilder_ != null)) {
        return boolFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 16) {
          return (com.google.protobuf.BoolValue) oneofField_;
        }
        return com.google.protobuf.BoolValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.BoolValue bool_field = 16;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>
        getBoolFieldFieldBuilder() {
      // Seeds from the current BoolValue when the case is 16, otherwise from the default, and then
      // clears oneofField_.
      if (boolFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 16)) {
          oneofField_ = com.google.protobuf.BoolValue.getDefaultInstance();
        }
        boolFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>(
                (com.google.protobuf.BoolValue) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 16;
      onChanged();
      return boolFieldBuilder_;
    }

    /**
     * Created on demand by getStringFieldFieldBuilder; it holds string_field whenever the case is
     * 17.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> stringFieldBuilder_;
    /**
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     * @return The stringField.
     */
    @Override
    public com.google.protobuf.StringValue getStringField() {
      // Returns the StringValue from whichever source holds it, or the default holding an empty
      // string.
      if (stringFieldBuilder_ == null) {
        if (oneofFieldCase_ == 17) {
          return (com.google.protobuf.StringValue) oneofField_;
        }
        return com.google.protobuf.StringValue.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 17) {
          return stringFieldBuilder_.getMessage();
        }
        return com.google.protobuf.StringValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder setStringField(com.google.protobuf.StringValue value) {
      // Null is rejected in direct mode; setting a StringValue with an empty string still selects
      // this member.
      if (stringFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        stringFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 17;
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder setStringField(
        com.google.protobuf.StringValue.Builder builderForValue) {
      // Builds the given StringValue.Builder immediately.
      if (stringFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        stringFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 17;
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder mergeStringField(com.google.protobuf.StringValue value) {
      // A current "a" merged with "b" becomes "b", and merged with "" stays "a".
      if (stringFieldBuilder_ == null) {
        if (oneofFieldCase_ == 17 &&
            oneofField_ != com.google.protobuf.StringValue.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.StringValue.newBuilder((com.google.protobuf.StringValue) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 17, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 17) {
          stringFieldBuilder_.mergeFrom(value);
        } else {
          stringFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 17;
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public Builder clearStringField() {
      // Unsets the oneof only while StringValue is the selected member.
      if (stringFieldBuilder_ == null) {
        if (oneofFieldCase_ == 17) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 17) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        stringFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    public com.google.protobuf.StringValue.Builder getStringFieldBuilder() {
      // Selects string_field and returns its mutable builder.
      return getStringFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    @Override
    public com.google.protobuf.StringValueOrBuilder getStringFieldOrBuilder() {
      // The live view is used only while StringValue is selected.
      if ((oneofFieldCase_ == 17) && (stringFieldBuilder_ != null)) {
        return stringFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 17) {
          return (com.google.protobuf.StringValue) oneofField_;
        }
        return com.google.protobuf.StringValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.StringValue string_field = 17;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getStringFieldFieldBuilder() {
      // Seeds from the current StringValue when the case is 17, otherwise from the default, and
      // then clears oneofField_.
      if (stringFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 17)) {
          oneofField_ = com.google.protobuf.StringValue.getDefaultInstance();
        }
        stringFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                (com.google.protobuf.StringValue) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 17;
      onChanged();
      return stringFieldBuilder_;
    }

    /**
     * Created on demand by getBytesFieldFieldBuilder; it holds bytes_field whenever the case is
     * 18.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder> bytesFieldBuilder_;
    /**
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     * @return The bytesField.
     */
    @Override
    public com.google.protobuf.BytesValue getBytesField() {
      // Returns the BytesValue from whichever source holds it, or the default holding an empty
      // byte string.
      if (bytesFieldBuilder_ == null) {
        if (oneofFieldCase_ == 18) {
          return (com.google.protobuf.BytesValue) oneofField_;
        }
        return com.google.protobuf.BytesValue.getDefaultInstance();
      } else {
        if (oneofFieldCase_ == 18) {
          return bytesFieldBuilder_.getMessage();
        }
        return com.google.protobuf.BytesValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder setBytesField(com.google.protobuf.BytesValue value) {
      // Null is rejected in direct mode; the case becomes 18 in both modes.
      if (bytesFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        oneofField_ = value;
        onChanged();
      } else {
        bytesFieldBuilder_.setMessage(value);
      }
      oneofFieldCase_ = 18;
      return this;
    }
    /**
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder setBytesField(
        com.google.protobuf.BytesValue.Builder builderForValue) {
      // Builds the given BytesValue.Builder immediately.
      if (bytesFieldBuilder_ == null) {
        oneofField_ = builderForValue.build();
        onChanged();
      } else {
        bytesFieldBuilder_.setMessage(builderForValue.build());
      }
      oneofFieldCase_ = 18;
      return this;
    }
    /**
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder mergeBytesField(com.google.protobuf.BytesValue value) {
      // A non-empty incoming byte string replaces the current one, while an empty one leaves it.
      if (bytesFieldBuilder_ == null) {
        if (oneofFieldCase_ == 18 &&
            oneofField_ != com.google.protobuf.BytesValue.getDefaultInstance()) {
          oneofField_ = com.google.protobuf.BytesValue.newBuilder((com.google.protobuf.BytesValue) oneofField_)
              .mergeFrom(value).buildPartial();
        } else {
          oneofField_ = value;
        }
        onChanged();
      } else {
        // With the case already 18, the member builder merges; otherwise it takes the value as
        // given.
        if (oneofFieldCase_ == 18) {
          bytesFieldBuilder_.mergeFrom(value);
        } else {
          bytesFieldBuilder_.setMessage(value);
        }
      }
      oneofFieldCase_ = 18;
      return this;
    }
    /**
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public Builder clearBytesField() {
      // Unsets the oneof only while BytesValue is the selected member.
      if (bytesFieldBuilder_ == null) {
        if (oneofFieldCase_ == 18) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
          onChanged();
        }
      } else {
        if (oneofFieldCase_ == 18) {
          oneofFieldCase_ = 0;
          oneofField_ = null;
        }
        bytesFieldBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    public com.google.protobuf.BytesValue.Builder getBytesFieldBuilder() {
      // Selects bytes_field and returns its mutable builder.
      return getBytesFieldFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    @Override
    public com.google.protobuf.BytesValueOrBuilder getBytesFieldOrBuilder() {
      // The live view is used only while BytesValue is selected.
      if ((oneofFieldCase_ == 18) && (bytesFieldBuilder_ != null)) {
        return bytesFieldBuilder_.getMessageOrBuilder();
      } else {
        if (oneofFieldCase_ == 18) {
          return (com.google.protobuf.BytesValue) oneofField_;
        }
        return com.google.protobuf.BytesValue.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.BytesValue bytes_field = 18;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder>
        getBytesFieldFieldBuilder() {
      // Seeds from the current BytesValue when the case is 18, otherwise from the default, and
      // then clears oneofField_.
      if (bytesFieldBuilder_ == null) {
        if (!(oneofFieldCase_ == 18)) {
          oneofField_ = com.google.protobuf.BytesValue.getDefaultInstance();
        }
        bytesFieldBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder>(
                (com.google.protobuf.BytesValue) oneofField_,
                getParentForChildren(),
                isClean());
        oneofField_ = null;
      }
      oneofFieldCase_ = 18;
      onChanged();
      return bytesFieldBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields given to this builder are dropped and the builder comes back unchanged,
      // matching the message side, which always reports an empty set.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields are discarded here too, so merging never carries them into the next build.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:protobuf.unittest.OneofWellKnownTypes)
  }

  // @@protoc_insertion_point(class_scope:protobuf.unittest.OneofWellKnownTypes)
  private static final com.google.protobuf.test.OneofWellKnownTypes DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so its case is 0. newBuilder, toBuilder and the typed
    // mergeFrom compare against this exact object.
    DEFAULT_INSTANCE = new com.google.protobuf.test.OneofWellKnownTypes();
  }

  public static com.google.protobuf.test.OneofWellKnownTypes getDefaultInstance() {
    // Returns the one shared not-set message, never a new instance.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<OneofWellKnownTypes>
      PARSER = new AbstractParser<OneofWellKnownTypes>() {
    @Override
    public OneofWellKnownTypes parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // Each parse builds a new message through the parsing constructor, which wraps protocol
        // and I/O errors in a RuntimeException.
        return new OneofWellKnownTypes(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Unwraps that RuntimeException so callers get the declared
        // InvalidProtocolBufferException, carrying the unfinished message set in the constructor.
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)
              e.getCause();
        }
        // Any other runtime failure is rethrown unchanged.
        throw e;
      }
    }
  };

  public static Parser<OneofWellKnownTypes> parser() {
    // The same parser instance that the static parse methods use.
    return PARSER;
  }

  @Override
  public Parser<OneofWellKnownTypes> getParserForType() {
    // Lets code holding only an instance reach PARSER.
    return PARSER;
  }

  @Override
  public com.google.protobuf.test.OneofWellKnownTypes getDefaultInstanceForType() {
    // Same object as getDefaultInstance().
    return DEFAULT_INSTANCE;
  }

}
