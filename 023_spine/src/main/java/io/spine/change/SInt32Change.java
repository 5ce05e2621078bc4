/*
 * Holds a pair of signed 32-bit values, one from before a modification and one from after, as an
 * immutable protobuf message, with a nested mutable Builder that creates and fills instances.
 * Input arrives either through the Builder setters or through the static parse methods, which all
 * go through the shared PARSER. PARSER reads wire tags into a fresh Builder and then takes a
 * snapshot with buildPartial. On output, writeTo and getSerializedSize encode each field with
 * ZigZag sint32 encoding and skip fields equal to zero. Built messages cache their size and hash
 * code, and build also runs validate and throws ValidationException on any reported violation.
 */
package io.spine.change;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.spine.validate.ConstraintViolation;
import io.spine.validate.ValidatableMessage;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Optional;

/**
 * <pre>
 * A change of a 32-bit {@code sint} field.
 * Signed integer values that may often be negative (signed value) are likely to be represented
 * more efficiently if it uses field type like {@code sint64} or {@code sint32} (ZigZag encoding).
 * See {@code "ZigZag encoding"} section in the
 * <a href="https://developers.google.com/protocol-buffers/docs/encoding">official documentation</a>.
 * </pre>
 *
 * Protobuf type {@code spine.change.SInt32Change}
 */
public final class SInt32Change extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:spine.change.SInt32Change)
        ValidatableMessage, SInt32ChangeOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SInt32Change.newBuilder() to construct.
  private SInt32Change(GeneratedMessageV3.Builder<?> builder) {
    // The superclass constructor takes over the builder's unknown fields; the two declared fields
    // are assigned afterwards by buildPartial.
    super(builder);
  }
  private SInt32Change() {
    // This constructor is used by newInstance and by DEFAULT_INSTANCE; zero is the proto3 default,
    // which writeTo treats as absent.
    previousValue_ = 0;
    newValue_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new SInt32Change();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields met during parsing whose tags this type does not declare, kept so they are
    // written out again unchanged.
    return unknownFields;
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The same descriptor is returned by Builder.getDescriptor and getDescriptorForType, so
    // message and builder always agree on the schema.
    return io.spine.change.ChangeProto.internal_static_spine_change_SInt32Change_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflective field access such as getField and setField goes through this table, which is
    // bound to the message and builder classes on first use.
    return io.spine.change.ChangeProto.internal_static_spine_change_SInt32Change_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SInt32Change.class, SInt32Change.Builder.class);
  }

  /**
   * Field number 1 with varint wire type gives tag (1 << 3) | 0 = 8, the case Builder.mergeFrom
   * matches.
   */
  public static final int PREVIOUS_VALUE_FIELD_NUMBER = 1;
  private int previousValue_;
  /**
   * <pre>
   * The value of the field before modification.
   * </pre>
   *
   * <code>sint32 previous_value = 1;</code>
   * @return The previousValue.
   */
  @Override
  public int getPreviousValue() {
    return previousValue_;
  }

  /**
   * Field number 2 with varint wire type gives tag (2 << 3) | 0 = 16 in Builder.mergeFrom.
   */
  public static final int NEW_VALUE_FIELD_NUMBER = 2;
  private int newValue_;
  /**
   * <pre>
   * The value of the field after modification.
   * </pre>
   *
   * <code>sint32 new_value = 2;</code>
   * @return The newValue.
   */
  @Override
  public int getNewValue() {
    return newValue_;
  }

  /**
   * -1 means not yet checked and 1 means initialized; with no required fields, the first call
   * stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // A reader that finds no field 1 leaves the value at 0, so skipping zero still round-trips.
    // ZigZag maps -1 to 1 and 1 to 2, so small negative values take one byte instead of the ten a
    // plain int32 needs.
    if (previousValue_ != 0) {
      output.writeSInt32(1, previousValue_);
    }
    if (newValue_ != 0) {
      output.writeSInt32(2, newValue_);
    }
    // Unknown fields are written after the known ones, so data from a wider schema survives a read
    // and write cycle.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed yet; the cache stays valid because the fields never change after
    // construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (previousValue_ != 0) {
      // The size includes the tag byte, for example previousValue_ = -1 gives 1 tag byte plus 1
      // varint byte, which is 2.
      size += CodedOutputStream
        .computeSInt32Size(1, previousValue_);
    }
    if (newValue_ != 0) {
      size += CodedOutputStream
        .computeSInt32Size(2, newValue_);
    }
    // Adding the unknown fields keeps this size equal to the number of bytes writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof SInt32Change)) {
      // Other Message types fall back to the superclass's generic, descriptor-based comparison.
      return super.equals(obj);
    }
    SInt32Change other = (SInt32Change) obj;

    if (getPreviousValue()
        != other.getPreviousValue()) {
      return false;
    }
    if (getNewValue()
        != other.getNewValue()) {
      return false;
    }
    // Unknown fields take part, so two messages with equal values but different unknown data are
    // not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not computed; a hash that really is 0 is recomputed each call, but it yields the
    // same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in each field number before its value makes (1, 2) and (2, 1) hash differently; int
    // overflow simply wraps.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PREVIOUS_VALUE_FIELD_NUMBER;
    hash = (53 * hash) + getPreviousValue();
    hash = (37 * hash) + NEW_VALUE_FIELD_NUMBER;
    hash = (53 * hash) + getNewValue();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte[] overloads report malformed input as
   * InvalidProtocolBufferException. The stream overloads below can also pass on a plain
   * IOException from the stream.
   */
  public static SInt32Change parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SInt32Change parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SInt32Change parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SInt32Change parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SInt32Change parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SInt32Change parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SInt32Change parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SInt32Change parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Delimited parsing first reads a varint length prefix, so several messages can follow one
   * another in a single stream.
   */
  public static SInt32Change parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SInt32Change parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SInt32Change parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SInt32Change parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public SInt32Change.Builder newBuilderForType() {
    return newBuilder();
  }
  public static SInt32Change.Builder newBuilder() {
    // The default instance's toBuilder gives an empty Builder with both fields at zero.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static SInt32Change.Builder newBuilder(SInt32Change prototype) {
    // Merge semantics apply, so zero fields of the prototype do not overwrite anything in the new
    // builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public SInt32Change.Builder toBuilder() {
    // Nothing needs copying from the default instance, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new SInt32Change.Builder() : new SInt32Change.Builder().mergeFrom(this);
  }

  @Override
  protected SInt32Change.Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent through onChanged, which lets it
    // be nested inside another message's builder.
    SInt32Change.Builder builder = new SInt32Change.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A change of a 32-bit {@code sint} field.
   * Signed integer values that may often be negative (signed value) are likely to be represented
   * more efficiently if it uses field type like {@code sint64} or {@code sint32} (ZigZag encoding).
   * See {@code "ZigZag encoding"} section in the
   * <a href="https://developers.google.com/protocol-buffers/docs/encoding">official documentation</a>.
   * </pre>
   *
   * Protobuf type {@code spine.change.SInt32Change}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:spine.change.SInt32Change)
      SInt32ChangeOrBuilder, ValidatingBuilder<SInt32Change> {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return io.spine.change.ChangeProto.internal_static_spine_change_SInt32Change_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.spine.change.ChangeProto.internal_static_spine_change_SInt32Change_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SInt32Change.class, SInt32Change.Builder.class);
    }

    // Construct using SInt32Change.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // The superclass clear also drops any unknown fields.
      super.clear();
      previousValue_ = 0;

      newValue_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.spine.change.ChangeProto.internal_static_spine_change_SInt32Change_descriptor;
    }

    @Override
    public SInt32Change getDefaultInstanceForType() {
      return SInt32Change.getDefaultInstance();
    }

    @Override
    public SInt32Change build() {
      // Validation runs only after the initialization check, and the violations of any
      // ValidationError are rethrown as ValidationException. The caller gets either a message that
      // passed validate or an exception.
      SInt32Change result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      Optional<ValidationError> error = result.validate();
        if (error.isPresent()) {
            throw new ValidationException(error.get().getConstraintViolationList());
        }
      return result;
    }

    @Override
    public SInt32Change buildPartial() {
      // The values are copied at this moment, so later changes to this builder do not affect the
      // returned message.
      SInt32Change result = new SInt32Change(this);
      result.previousValue_ = previousValue_;
      result.newValue_ = newValue_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * Reflective mutators delegate to the superclass, which resolves fields through the accessor
     * table.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A same-type argument takes the typed merge; any other Message is merged field by field by
      // the superclass.
      if (other instanceof SInt32Change) {
        return mergeFrom((SInt32Change)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SInt32Change other) {
      // Merging the default instance cannot change anything, so it returns early.
      if (other == SInt32Change.getDefaultInstance()) {
        return this;
      }
      // Only nonzero values overwrite, for example a builder at (5, 7) merged with (0, 3) becomes
      // (5, 3).
      if (other
          .getPreviousValue() != 0) {
        setPreviousValue(other.getPreviousValue());
      }
      if (other.getNewValue() != 0) {
        setNewValue(other.getNewValue());
      }
      // Unknown fields are combined rather than replaced.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // If field 1 appears more than once, the last occurrence wins.
              previousValue_ = input.readSInt32();

              break;
            } // case 8
            case 16: {
              newValue_ = input.readSInt32();

              break;
            } // case 16
            default: {
              // parseUnknownField keeps unrecognized tags in this builder's unknown fields; it
              // returns false on an end-group tag, which ends the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse exception wraps an IOException from the stream, that IOException is
        // rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Running in finally notifies a parent even when parsing fails partway; fields read before
        // the failure stay in the builder.
        onChanged();
      } // finally
      return this;
    }

    private int previousValue_ ;
    /**
     * <pre>
     * The value of the field before modification.
     * </pre>
     *
     * <code>sint32 previous_value = 1;</code>
     * @return The previousValue.
     */
    @Override
    public int getPreviousValue() {
      return previousValue_;
    }
    /**
     * <pre>
     * The value of the field before modification.
     * </pre>
     *
     * <code>sint32 previous_value = 1;</code>
     * @param value The previousValue to set.
     * @return This builder for chaining.
     */
    public Builder setPreviousValue(int value) {

      // No range check is made: any int is accepted, and negative values are what sint32 encodes
      // compactly.
      previousValue_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The value of the field before modification.
     * </pre>
     *
     * <code>sint32 previous_value = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPreviousValue() {

      // Zero is the same as unset in proto3, so after clearing, the field is not serialized.
      previousValue_ = 0;
      onChanged();
      return this;
    }

    private int newValue_ ;
    /**
     * <pre>
     * The value of the field after modification.
     * </pre>
     *
     * <code>sint32 new_value = 2;</code>
     * @return The newValue.
     */
    @Override
    public int getNewValue() {
      return newValue_;
    }
    /**
     * <pre>
     * The value of the field after modification.
     * </pre>
     *
     * <code>sint32 new_value = 2;</code>
     * @param value The newValue to set.
     * @return This builder for chaining.
     */
    public Builder setNewValue(int value) {

      newValue_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The value of the field after modification.
     * </pre>
     *
     * <code>sint32 new_value = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNewValue() {

      newValue_ = 0;
      onChanged();
      return this;
    }
    /**
     * Final override that only delegates, so subclasses cannot change how unknown fields are
     * replaced.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:spine.change.SInt32Change)
  }

  // This message declares no constraints, so no violations are ever collected.
  @Override
  public Optional<ValidationError> validate() {
    ArrayList<ConstraintViolation> violations = new ArrayList<>();
    if (!violations.isEmpty()) {
      return Optional.of(ValidationError.newBuilder().addAllConstraintViolation(violations).build());
    }
    return Optional.empty();
  }

  // @@protoc_insertion_point(class_scope:spine.change.SInt32Change)
  private static final SInt32Change DEFAULT_INSTANCE;
  static {
    // The shared instance is returned by getDefaultInstance, used by toBuilder to skip copying,
    // and compared by identity in mergeFrom.
    DEFAULT_INSTANCE = new SInt32Change();
  }

  public static SInt32Change getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SInt32Change>
      PARSER = new AbstractParser<SInt32Change>() {
    @Override
    public SInt32Change parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // On every failure kind, whatever was read so far is attached through setUnfinishedMessage
      // so callers can inspect the partial message.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // UninitializedMessageException is converted so that callers of the parser only see
        // InvalidProtocolBufferException.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips validate, so parsing never throws ValidationException.
      return builder.buildPartial();
    }
  };

  /**
   * The same PARSER instance backs every parseFrom overload and getParserForType.
   */
  public static Parser<SInt32Change> parser() {
    return PARSER;
  }

  @Override
  public Parser<SInt32Change> getParserForType() {
    return PARSER;
  }

  @Override
  public SInt32Change getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
