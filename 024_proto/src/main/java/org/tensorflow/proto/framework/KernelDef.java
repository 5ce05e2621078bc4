package org.tensorflow.proto.framework;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Protobuf type {@code tensorflow.KernelDef}
 */
public final class KernelDef extends
    GeneratedMessageV3 implements
    KernelDefOrBuilder {
private static final long serialVersionUID = 0L;
  // Use KernelDef.newBuilder() to construct.
  private KernelDef(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets proto3 defaults. The empty lists are shared immutable instances, which parsing and the
   * builder replace before any write.
   */
  private KernelDef() {
    op_ = "";
    deviceType_ = "";
    constraint_ = java.util.Collections.emptyList();
    hostMemoryArg_ = LazyStringArrayList.EMPTY;
    label_ = "";
  }

  /**
   * Returns an empty message. The library calls this, and the unused parameter keeps other callers
   * out.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new KernelDef();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream, reading until tag 0 or an end-group tag. Any failure
   * surfaces as InvalidProtocolBufferException.
   */
  private KernelDef(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is checked before anything is read, so a null registry fails without consuming
    // input.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 means constraint_ has been swapped for a fresh ArrayList owned by this parse, and
    // bit 0x2 means the same for hostMemoryArg_. Until a bit is set, the field still holds the
    // shared empty default from this(), which must never be mutated.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted. Valid field tags are never 0 because field
          // numbers start at 1.
          case 0:
            done = true;
            break;
          // Tag = (field number << 3) | wire type, so 10 = (1 << 3) | 2 is field 1,
          // length-delimited. A repeated occurrence of a singular string overwrites the earlier
          // one, so the last value wins.
          case 10: {
            // readStringRequireUtf8 rejects bytes that are not valid UTF-8, so a parsed string
            // field always decodes cleanly later.
            String s = input.readStringRequireUtf8();

            op_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            deviceType_ = s;
            break;
          }
          case 26: {
            // The first occurrence allocates a private list. Later occurrences append in wire
            // order, and duplicates are kept.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              constraint_ = new java.util.ArrayList<AttrConstraint>();
              mutable_bitField0_ |= 0x00000001;
            }
            constraint_.add(
                input.readMessage(AttrConstraint.parser(), extensionRegistry));
            break;
          }
          // 34 = (4 << 3) | 2. Every occurrence appends one string, so repeated equal names are
          // all kept.
          case 34: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              hostMemoryArg_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            hostMemoryArg_.add(s);
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            label_ = s;
            break;
          }
          // 48 = (6 << 3) | 0 is field 6 with varint wire type. Any other wire type for field 6
          // takes the default branch and is kept as an unknown field.
          case 48: {

            priority_ = input.readInt32();
            break;
          }
          // Tags not listed above, including known field numbers arriving with an unexpected wire
          // type, are kept in unknownFields so they are written back out unchanged. A false return
          // means an end-group tag was read, which ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception. The finally block still runs before
      // the exception leaves, so that message is frozen the same way as a complete one.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Only lists this parse allocated are wrapped. Untouched fields keep the shared immutable
      // empty defaults. This runs in finally, so even a message handed out through
      // setUnfinishedMessage ends up with read-only lists and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        constraint_ = java.util.Collections.unmodifiableList(constraint_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        hostMemoryArg_ = hostMemoryArg_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return KernelDefProtos.internal_static_tensorflow_KernelDef_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return KernelDefProtos.internal_static_tensorflow_KernelDef_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            KernelDef.class, KernelDef.Builder.class);
  }

  /**
   * <pre>
   * A Constraint declares that attribute named 'name' can take only a
   * value from 'allowed_values'.
   * </pre>
   *
   * Protobuf type {@code tensorflow.KernelDef.AttrConstraint}
   */
  public static final class AttrConstraint extends
      GeneratedMessageV3 implements
      AttrConstraintOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use AttrConstraint.newBuilder() to construct.
    private AttrConstraint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private AttrConstraint() {
      name_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new AttrConstraint();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private AttrConstraint(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            case 10: {
              String s = input.readStringRequireUtf8();

              name_ = s;
              break;
            }
            case 18: {
              AttrValue.Builder subBuilder = null;
              // A message field that appears more than once is merged rather than replaced. Fields
              // from the later occurrence overwrite or extend the earlier value, following the
              // protobuf rule for split singular messages.
              if (allowedValues_ != null) {
                subBuilder = allowedValues_.toBuilder();
              }
              allowedValues_ = input.readMessage(AttrValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(allowedValues_);
                allowedValues_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return KernelDefProtos.internal_static_tensorflow_KernelDef_AttrConstraint_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return KernelDefProtos.internal_static_tensorflow_KernelDef_AttrConstraint_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AttrConstraint.class, AttrConstraint.Builder.class);
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private volatile Object name_;
    /**
     * <pre>
     * Name of an attr from the Op.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      // The first String read decodes the bytes once and replaces the field, so later reads return
      // the cached String.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * Name of an attr from the Op.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      // Stores the encoded bytes in place of the String, so repeated serialization encodes only
      // once.
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ALLOWED_VALUES_FIELD_NUMBER = 2;
    private AttrValue allowedValues_;
    /**
     * <pre>
     * A list of values that this Attr is allowed to take on.
     * </pre>
     *
     * <code>.tensorflow.AttrValue allowed_values = 2;</code>
     * @return Whether the allowedValues field is set.
     */
    @Override
    public boolean hasAllowedValues() {
      // Presence is tracked by null. getAllowedValues still returns the default instance when the
      // field is unset, never null.
      return allowedValues_ != null;
    }
    /**
     * <pre>
     * A list of values that this Attr is allowed to take on.
     * </pre>
     *
     * <code>.tensorflow.AttrValue allowed_values = 2;</code>
     * @return The allowedValues.
     */
    @Override
    public AttrValue getAllowedValues() {
      return allowedValues_ == null ? AttrValue.getDefaultInstance() : allowedValues_;
    }
    /**
     * <pre>
     * A list of values that this Attr is allowed to take on.
     * </pre>
     *
     * <code>.tensorflow.AttrValue allowed_values = 2;</code>
     */
    @Override
    public AttrValueOrBuilder getAllowedValuesOrBuilder() {
      return getAllowedValues();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (!getNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, name_);
      }
      if (allowedValues_ != null) {
        output.writeMessage(2, getAllowedValues());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, name_);
      }
      if (allowedValues_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getAllowedValues());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AttrConstraint)) {
        return super.equals(obj);
      }
      AttrConstraint other = (AttrConstraint) obj;

      if (!getName()
          .equals(other.getName())) return false;
      // Presence is compared first, so an explicitly set default AttrValue is not equal to an
      // unset one.
      if (hasAllowedValues() != other.hasAllowedValues()) return false;
      if (hasAllowedValues()) {
        if (!getAllowedValues()
            .equals(other.getAllowedValues())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      if (hasAllowedValues()) {
        hash = (37 * hash) + ALLOWED_VALUES_FIELD_NUMBER;
        hash = (53 * hash) + getAllowedValues().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static AttrConstraint parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AttrConstraint parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AttrConstraint parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AttrConstraint parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AttrConstraint parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AttrConstraint parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AttrConstraint parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static AttrConstraint parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static AttrConstraint parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static AttrConstraint parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AttrConstraint parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static AttrConstraint parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AttrConstraint prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance needs no merge, because a new builder already holds all default
      // values.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * A Constraint declares that attribute named 'name' can take only a
     * value from 'allowed_values'.
     * </pre>
     *
     * Protobuf type {@code tensorflow.KernelDef.AttrConstraint}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AttrConstraintOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return KernelDefProtos.internal_static_tensorflow_KernelDef_AttrConstraint_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return KernelDefProtos.internal_static_tensorflow_KernelDef_AttrConstraint_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AttrConstraint.class, AttrConstraint.Builder.class);
      }

      // Construct using org.tensorflow.proto.framework.KernelDef.AttrConstraint.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        name_ = "";

        // Both branches null the value. The field builder is dropped rather than cleared, so
        // hasAllowedValues turns false.
        if (allowedValuesBuilder_ == null) {
          allowedValues_ = null;
        } else {
          allowedValues_ = null;
          allowedValuesBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return KernelDefProtos.internal_static_tensorflow_KernelDef_AttrConstraint_descriptor;
      }

      @Override
      public AttrConstraint getDefaultInstanceForType() {
        return AttrConstraint.getDefaultInstance();
      }

      @Override
      public AttrConstraint build() {
        AttrConstraint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public AttrConstraint buildPartial() {
        AttrConstraint result = new AttrConstraint(this);
        result.name_ = name_;
        if (allowedValuesBuilder_ == null) {
          // Messages are immutable, so the stored value is shared with the built message instead
          // of being copied.
          result.allowedValues_ = allowedValues_;
        } else {
          result.allowedValues_ = allowedValuesBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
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
        if (other instanceof AttrConstraint) {
          return mergeFrom((AttrConstraint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AttrConstraint other) {
        if (other == AttrConstraint.getDefaultInstance()) return this;
        // Only a non-empty name overwrites. Merging cannot reset the name to empty.
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          onChanged();
        }
        if (other.hasAllowedValues()) {
          mergeAllowedValues(other.getAllowedValues());
        }
        this.mergeUnknownFields(other.unknownFields);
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
          throws java.io.IOException {
        AttrConstraint parsedMessage = null;
        try {
          // Partial parsing is used because this message has no required fields. On failure,
          // whatever was parsed is still merged in finally before the exception propagates.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
           // The unfinished message from the exception holds every field read before the failure.
           // It is merged in finally.
           parsedMessage = (AttrConstraint) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Object name_ = "";
      /**
       * <pre>
       * Name of an attr from the Op.
       * </pre>
       *
       * <code>string name = 1;</code>
       * @return The name.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * Name of an attr from the Op.
       * </pre>
       *
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * Name of an attr from the Op.
       * </pre>
       *
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Name of an attr from the Op.
       * </pre>
       *
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Name of an attr from the Op.
       * </pre>
       *
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected here, which keeps the later toStringUtf8 decode lossless and keeps
  // writeTo emitting a valid proto3 string.
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }

      private AttrValue allowedValues_;
      private SingleFieldBuilderV3<
          AttrValue, AttrValue.Builder, AttrValueOrBuilder> allowedValuesBuilder_;
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       * @return Whether the allowedValues field is set.
       */
      public boolean hasAllowedValues() {
        // Presence counts an existing field builder even when it is empty, so calling
        // getAllowedValuesBuilder alone makes hasAllowedValues true.
        return allowedValuesBuilder_ != null || allowedValues_ != null;
      }
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       * @return The allowedValues.
       */
      public AttrValue getAllowedValues() {
        if (allowedValuesBuilder_ == null) {
          return allowedValues_ == null ? AttrValue.getDefaultInstance() : allowedValues_;
        } else {
          return allowedValuesBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       */
      public Builder setAllowedValues(AttrValue value) {
        if (allowedValuesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          allowedValues_ = value;
          onChanged();
        } else {
          allowedValuesBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       */
      public Builder setAllowedValues(
          AttrValue.Builder builderForValue) {
        if (allowedValuesBuilder_ == null) {
          allowedValues_ = builderForValue.build();
          onChanged();
        } else {
          allowedValuesBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       */
      public Builder mergeAllowedValues(AttrValue value) {
        if (allowedValuesBuilder_ == null) {
          if (allowedValues_ != null) {
            // An existing value is merged field by field with the incoming one. With no current
            // value, the incoming message is used as is, without copying.
            allowedValues_ =
              AttrValue.newBuilder(allowedValues_).mergeFrom(value).buildPartial();
          } else {
            allowedValues_ = value;
          }
          onChanged();
        } else {
          allowedValuesBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       */
      public Builder clearAllowedValues() {
        if (allowedValuesBuilder_ == null) {
          allowedValues_ = null;
          onChanged();
        } else {
          allowedValues_ = null;
          allowedValuesBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       */
      public AttrValue.Builder getAllowedValuesBuilder() {
        
        onChanged();
        // Creating the nested builder marks the field as set. The built message will then carry
        // allowed_values even if it is never modified.
        return getAllowedValuesFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       */
      public AttrValueOrBuilder getAllowedValuesOrBuilder() {
        if (allowedValuesBuilder_ != null) {
          return allowedValuesBuilder_.getMessageOrBuilder();
        } else {
          return allowedValues_ == null ?
              AttrValue.getDefaultInstance() : allowedValues_;
        }
      }
      /**
       * <pre>
       * A list of values that this Attr is allowed to take on.
       * </pre>
       *
       * <code>.tensorflow.AttrValue allowed_values = 2;</code>
       */
      private SingleFieldBuilderV3<
          AttrValue, AttrValue.Builder, AttrValueOrBuilder> 
          getAllowedValuesFieldBuilder() {
        if (allowedValuesBuilder_ == null) {
          // The field builder is seeded with the current value and then takes over the field.
          // allowedValues_ is nulled, so reads go through allowedValuesBuilder_ from then on.
          allowedValuesBuilder_ = new SingleFieldBuilderV3<
              AttrValue, AttrValue.Builder, AttrValueOrBuilder>(
                  getAllowedValues(),
                  getParentForChildren(),
                  isClean());
          allowedValues_ = null;
        }
        return allowedValuesBuilder_;
      }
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

    }

    /**
     * Shared empty instance. mergeFrom uses identity with it as a cheap no-op test.
     */
    private static final AttrConstraint DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AttrConstraint();
    }

    public static AttrConstraint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The static parseFrom overloads delegate here. The parser also backs repeated constraint
     * entries while a KernelDef is being parsed.
     */
    private static final Parser<AttrConstraint>
        PARSER = new AbstractParser<AttrConstraint>() {
      @Override
      public AttrConstraint parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AttrConstraint(input, extensionRegistry);
      }
    };

    public static Parser<AttrConstraint> parser() {
      return PARSER;
    }

    @Override
    public Parser<AttrConstraint> getParserForType() {
      return PARSER;
    }

    @Override
    public AttrConstraint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public static final int OP_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. The getters convert on demand and cache the
   * other form here. Both forms carry the same text, so a race between threads only repeats the
   * conversion.
   */
  private volatile Object op_;
  /**
   * <pre>
   * Name of the Op.
   * </pre>
   *
   * <code>string op = 1;</code>
   * @return The op.
   */
  @Override
  public String getOp() {
    Object ref = op_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      op_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Name of the Op.
   * </pre>
   *
   * <code>string op = 1;</code>
   * @return The bytes for op.
   */
  @Override
  public ByteString
      getOpBytes() {
    Object ref = op_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      op_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEVICE_TYPE_FIELD_NUMBER = 2;
  private volatile Object deviceType_;
  /**
   * <pre>
   * Type of device this kernel runs on.
   * </pre>
   *
   * <code>string device_type = 2;</code>
   * @return The deviceType.
   */
  @Override
  public String getDeviceType() {
    Object ref = deviceType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      deviceType_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Type of device this kernel runs on.
   * </pre>
   *
   * <code>string device_type = 2;</code>
   * @return The bytes for deviceType.
   */
  @Override
  public ByteString
      getDeviceTypeBytes() {
    Object ref = deviceType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      deviceType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CONSTRAINT_FIELD_NUMBER = 3;
  /**
   * Always an immutable list here: the shared empty list, an unmodifiable wrapper from parsing or
   * buildPartial, or a list adopted from another message. So returning it directly cannot expose
   * mutation.
   */
  private List<AttrConstraint> constraint_;
  /**
   * <pre>
   * Constraints on what attribute values the kernel supports.
   * </pre>
   *
   * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
   */
  @Override
  public List<AttrConstraint> getConstraintList() {
    return constraint_;
  }
  /**
   * <pre>
   * Constraints on what attribute values the kernel supports.
   * </pre>
   *
   * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
   */
  @Override
  public List<? extends AttrConstraintOrBuilder>
      getConstraintOrBuilderList() {
    return constraint_;
  }
  /**
   * <pre>
   * Constraints on what attribute values the kernel supports.
   * </pre>
   *
   * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
   */
  @Override
  public int getConstraintCount() {
    return constraint_.size();
  }
  /**
   * <pre>
   * Constraints on what attribute values the kernel supports.
   * </pre>
   *
   * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
   */
  @Override
  public AttrConstraint getConstraint(int index) {
    return constraint_.get(index);
  }
  /**
   * <pre>
   * Constraints on what attribute values the kernel supports.
   * </pre>
   *
   * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
   */
  @Override
  public AttrConstraintOrBuilder getConstraintOrBuilder(
      int index) {
    return constraint_.get(index);
  }

  public static final int HOST_MEMORY_ARG_FIELD_NUMBER = 4;
  /**
   * Always read-only here, either the shared EMPTY list or an unmodifiable view, so the getters
   * below return it without copying.
   */
  private LazyStringList hostMemoryArg_;
  /**
   * <pre>
   * Names of the Op's input_/output_args to reside in host memory
   * instead of device memory.
   * </pre>
   *
   * <code>repeated string host_memory_arg = 4;</code>
   * @return A list containing the hostMemoryArg.
   */
  public ProtocolStringList
      getHostMemoryArgList() {
    return hostMemoryArg_;
  }
  /**
   * <pre>
   * Names of the Op's input_/output_args to reside in host memory
   * instead of device memory.
   * </pre>
   *
   * <code>repeated string host_memory_arg = 4;</code>
   * @return The count of hostMemoryArg.
   */
  public int getHostMemoryArgCount() {
    return hostMemoryArg_.size();
  }
  /**
   * <pre>
   * Names of the Op's input_/output_args to reside in host memory
   * instead of device memory.
   * </pre>
   *
   * <code>repeated string host_memory_arg = 4;</code>
   * @param index The index of the element to return.
   * @return The hostMemoryArg at the given index.
   */
  public String getHostMemoryArg(int index) {
    return hostMemoryArg_.get(index);
  }
  /**
   * <pre>
   * Names of the Op's input_/output_args to reside in host memory
   * instead of device memory.
   * </pre>
   *
   * <code>repeated string host_memory_arg = 4;</code>
   * @param index The index of the value to return.
   * @return The bytes of the hostMemoryArg at the given index.
   */
  public ByteString
      getHostMemoryArgBytes(int index) {
    return hostMemoryArg_.getByteString(index);
  }

  public static final int LABEL_FIELD_NUMBER = 5;
  private volatile Object label_;
  /**
   * <pre>
   * Label of the kernel.
   * </pre>
   *
   * <code>string label = 5;</code>
   * @return The label.
   */
  @Override
  public String getLabel() {
    Object ref = label_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      label_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Label of the kernel.
   * </pre>
   *
   * <code>string label = 5;</code>
   * @return The bytes for label.
   */
  @Override
  public ByteString
      getLabelBytes() {
    Object ref = label_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      label_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRIORITY_FIELD_NUMBER = 6;
  /**
   * Zero is both the default and the unset value. It is neither serialized nor copied by
   * mergeFrom.
   */
  private int priority_;
  /**
   * <pre>
   * Prioritization of kernel amongst different devices. By default we assume
   * priority is 0.
   * </pre>
   *
   * <code>int32 priority = 6;</code>
   * @return The priority.
   */
  @Override
  public int getPriority() {
    return priority_;
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not. With no required fields the
   * answer is always true, and it is cached on first use.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Empty strings are skipped, so a default op, device type or label adds no bytes. A
    // 6-character ASCII op costs 1 tag + 1 length + 6 = 8 bytes.
    if (!getOpBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, op_);
    }
    if (!getDeviceTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, deviceType_);
    }
    // Fields are written in field-number order, and repeated entries in list order. Unknown fields
    // always come last.
    for (int i = 0; i < constraint_.size(); i++) {
      output.writeMessage(3, constraint_.get(i));
    }
    for (int i = 0; i < hostMemoryArg_.size(); i++) {
      // getRaw returns whichever form is stored, String or ByteString, without converting it.
      // writeString accepts both.
      GeneratedMessageV3.writeString(output, 4, hostMemoryArg_.getRaw(i));
    }
    if (!getLabelBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, label_);
    }
    // Proto3 writes no default values: priority 0, like an empty string, produces no bytes at all.
    if (priority_ != 0) {
      output.writeInt32(6, priority_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message is immutable, so the cached size stays
    // valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getOpBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, op_);
    }
    if (!getDeviceTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, deviceType_);
    }
    for (int i = 0; i < constraint_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, constraint_.get(i));
    }
    {
      // Each tag for field 4 is 34, which fits in one varint byte, so tag bytes add 1 per element.
      // Example: "a" and "bc" give data (1+1) + (1+2) = 5, plus 2 tag bytes, for 7 in total.
      int dataSize = 0;
      for (int i = 0; i < hostMemoryArg_.size(); i++) {
        dataSize += computeStringSizeNoTag(hostMemoryArg_.getRaw(i));
      }
      size += dataSize;
      // getHostMemoryArgList returns the same list as hostMemoryArg_, so this is one tag byte per
      // element.
      size += 1 * getHostMemoryArgList().size();
    }
    if (!getLabelBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, label_);
    }
    if (priority_ != 0) {
      // A negative int32 is sign-extended to a 10-byte varint. Priority 1 costs 2 bytes, while
      // priority -1 costs 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(6, priority_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Anything that is not a KernelDef falls back to the base comparison, which can still match
    // another message of the same descriptor.
    if (!(obj instanceof KernelDef)) {
      return super.equals(obj);
    }
    KernelDef other = (KernelDef) obj;

    if (!getOp()
        .equals(other.getOp())) return false;
    if (!getDeviceType()
        .equals(other.getDeviceType())) return false;
    // List equality is order-sensitive, so the same constraints in a different order compare
    // unequal.
    if (!getConstraintList()
        .equals(other.getConstraintList())) return false;
    if (!getHostMemoryArgList()
        .equals(other.getHostMemoryArgList())) return false;
    if (!getLabel()
        .equals(other.getLabel())) return false;
    if (getPriority()
        != other.getPriority()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for not yet computed. A hash that really comes out as 0 is recomputed on every call
    // but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The field number is mixed in before each value, so the same value in different fields hashes
    // differently.
    hash = (37 * hash) + OP_FIELD_NUMBER;
    hash = (53 * hash) + getOp().hashCode();
    hash = (37 * hash) + DEVICE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceType().hashCode();
    // Repeated fields contribute only when non-empty, matching equals, where two empty lists are
    // equal. Strings and priority always contribute.
    if (getConstraintCount() > 0) {
      hash = (37 * hash) + CONSTRAINT_FIELD_NUMBER;
      hash = (53 * hash) + getConstraintList().hashCode();
    }
    if (getHostMemoryArgCount() > 0) {
      hash = (37 * hash) + HOST_MEMORY_ARG_FIELD_NUMBER;
      hash = (53 * hash) + getHostMemoryArgList().hashCode();
    }
    hash = (37 * hash) + LABEL_FIELD_NUMBER;
    hash = (53 * hash) + getLabel().hashCode();
    hash = (37 * hash) + PRIORITY_FIELD_NUMBER;
    hash = (53 * hash) + getPriority();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static KernelDef parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KernelDef parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KernelDef parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KernelDef parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KernelDef parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KernelDef parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KernelDef parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static KernelDef parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static KernelDef parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static KernelDef parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static KernelDef parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static KernelDef parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(KernelDef prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The shared default instance gets a fresh, untouched builder. Any other message is copied in
    // through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code tensorflow.KernelDef}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      KernelDefOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return KernelDefProtos.internal_static_tensorflow_KernelDef_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return KernelDefProtos.internal_static_tensorflow_KernelDef_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              KernelDef.class, KernelDef.Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.KernelDef.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library flag alwaysUseFieldBuilders is set, the constraint field builder is created
     * at once, so only the builder-mode branches run.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        // Forces builder mode for constraints from the start, so tests can cover the field-builder
        // branches.
        getConstraintFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      op_ = "";

      deviceType_ = "";

      // In builder mode the field builder is emptied but kept. In list mode the shared empty list
      // is restored and ownership is dropped, so nothing is mutated in place.
      if (constraintBuilder_ == null) {
        constraint_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        constraintBuilder_.clear();
      }
      hostMemoryArg_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      label_ = "";

      priority_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return KernelDefProtos.internal_static_tensorflow_KernelDef_descriptor;
    }

    @Override
    public KernelDef getDefaultInstanceForType() {
      return KernelDef.getDefaultInstance();
    }

    @Override
    public KernelDef build() {
      KernelDef result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Builds without checking initialization. The built message may share the builder's lists,
     * which is why ownership bits are cleared here.
     */
    @Override
    public KernelDef buildPartial() {
      KernelDef result = new KernelDef(this);
      int from_bitField0_ = bitField0_;
      result.op_ = op_;
      result.deviceType_ = deviceType_;
      if (constraintBuilder_ == null) {
        // The built message receives this same list, so it is made read-only and the ownership bit
        // is cleared. Any later edit through this builder then copies first instead of changing
        // the built message.
        if (((bitField0_ & 0x00000001) != 0)) {
          constraint_ = java.util.Collections.unmodifiableList(constraint_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.constraint_ = constraint_;
      } else {
        result.constraint_ = constraintBuilder_.build();
      }
      // Same hand-off for hostMemoryArg_. The message receives an unmodifiable view, and the
      // builder must copy before its next write.
      if (((bitField0_ & 0x00000002) != 0)) {
        hostMemoryArg_ = hostMemoryArg_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.hostMemoryArg_ = hostMemoryArg_;
      result.label_ = label_;
      result.priority_ = priority_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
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
      if (other instanceof KernelDef) {
        return mergeFrom((KernelDef)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges field by field using proto3 rules: non-default scalars overwrite, repeated fields
     * append, and unknown fields are merged.
     */
    public Builder mergeFrom(KernelDef other) {
      // Merging the default instance changes nothing. The identity check skips the work, including
      // the onChanged notification at the end.
      if (other == KernelDef.getDefaultInstance()) return this;
      if (!other.getOp().isEmpty()) {
        // The raw field is copied, whether a String or bytes, so no conversion happens during the
        // merge.
        op_ = other.op_;
        onChanged();
      }
      if (!other.getDeviceType().isEmpty()) {
        deviceType_ = other.deviceType_;
        onChanged();
      }
      // Repeated fields concatenate on merge. Singular strings and priority are replaced only when
      // the other value is non-empty or non-zero, so a merge can never reset a field to its
      // default.
      if (constraintBuilder_ == null) {
        if (!other.constraint_.isEmpty()) {
          // An empty builder list adopts the other message's immutable list without copying. The
          // ownership bit is cleared so the next write copies instead of altering the other
          // message.
          if (constraint_.isEmpty()) {
            constraint_ = other.constraint_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureConstraintIsMutable();
            constraint_.addAll(other.constraint_);
          }
          onChanged();
        }
      } else {
        if (!other.constraint_.isEmpty()) {
          // With an empty field builder, it is discarded and the other list is adopted directly,
          // as in the branch above. A new field builder is recreated only when
          // alwaysUseFieldBuilders forces one.
          if (constraintBuilder_.isEmpty()) {
            constraintBuilder_.dispose();
            constraintBuilder_ = null;
            constraint_ = other.constraint_;
            bitField0_ = (bitField0_ & ~0x00000001);
            constraintBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getConstraintFieldBuilder() : null;
          } else {
            // A non-empty builder keeps its entries, and the other message's constraints are
            // appended after them in order.
            constraintBuilder_.addAllMessages(other.constraint_);
          }
        }
      }
      // An empty builder list adopts the other message's read-only list without copying. Otherwise
      // the other list is appended after making this one private.
      if (!other.hostMemoryArg_.isEmpty()) {
        if (hostMemoryArg_.isEmpty()) {
          hostMemoryArg_ = other.hostMemoryArg_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureHostMemoryArgIsMutable();
          hostMemoryArg_.addAll(other.hostMemoryArg_);
        }
        onChanged();
      }
      if (!other.getLabel().isEmpty()) {
        label_ = other.label_;
        onChanged();
      }
      // A priority of 0 cannot be told apart from unset, so merging never copies a zero priority.
      if (other.getPriority() != 0) {
        setPriority(other.getPriority());
      }
      this.mergeUnknownFields(other.unknownFields);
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
        throws java.io.IOException {
      // If parsing fails partway, the fields read before the error are still merged into this
      // builder in finally. Then the error is rethrown, unwrapped to its underlying IOException
      // when it carries one.
      KernelDef parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (KernelDef) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means constraint_ is a private mutable ArrayList. Cleared means it may be shared
     * with a built message, another message or the empty default, and must be copied before any
     * write. Bit 0x2 has the same meaning for hostMemoryArg_.
     */
    private int bitField0_;

    private Object op_ = "";
    /**
     * <pre>
     * Name of the Op.
     * </pre>
     *
     * <code>string op = 1;</code>
     * @return The op.
     */
    public String getOp() {
      Object ref = op_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        op_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Name of the Op.
     * </pre>
     *
     * <code>string op = 1;</code>
     * @return The bytes for op.
     */
    public ByteString
        getOpBytes() {
      Object ref = op_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        op_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Name of the Op.
     * </pre>
     *
     * <code>string op = 1;</code>
     * @param value The op to set.
     * @return This builder for chaining.
     */
    public Builder setOp(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      op_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the Op.
     * </pre>
     *
     * <code>string op = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOp() {
      
      op_ = getDefaultInstance().getOp();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the Op.
     * </pre>
     *
     * <code>string op = 1;</code>
     * @param value The bytes for op to set.
     * @return This builder for chaining.
     */
    public Builder setOpBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other byte setters. Bytes stored here are decoded later by getOp.
  checkByteStringIsUtf8(value);
      
      op_ = value;
      onChanged();
      return this;
    }

    private Object deviceType_ = "";
    /**
     * <pre>
     * Type of device this kernel runs on.
     * </pre>
     *
     * <code>string device_type = 2;</code>
     * @return The deviceType.
     */
    public String getDeviceType() {
      Object ref = deviceType_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Type of device this kernel runs on.
     * </pre>
     *
     * <code>string device_type = 2;</code>
     * @return The bytes for deviceType.
     */
    public ByteString
        getDeviceTypeBytes() {
      Object ref = deviceType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        deviceType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Type of device this kernel runs on.
     * </pre>
     *
     * <code>string device_type = 2;</code>
     * @param value The deviceType to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceType(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      deviceType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Type of device this kernel runs on.
     * </pre>
     *
     * <code>string device_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceType() {
      
      deviceType_ = getDefaultInstance().getDeviceType();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Type of device this kernel runs on.
     * </pre>
     *
     * <code>string device_type = 2;</code>
     * @param value The bytes for deviceType to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      deviceType_ = value;
      onChanged();
      return this;
    }

    private List<AttrConstraint> constraint_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first mutation after sharing copies the current contents into a list this
     * builder owns. Later mutations reuse that copy until the bit is cleared again.
     */
    private void ensureConstraintIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        constraint_ = new java.util.ArrayList<AttrConstraint>(constraint_);
        bitField0_ |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        AttrConstraint, AttrConstraint.Builder, AttrConstraintOrBuilder> constraintBuilder_;

    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public List<AttrConstraint> getConstraintList() {
      // Wrapped so callers cannot alter the builder's list through the returned value. The wrapper
      // still reflects later edits made in place while this builder owns the list.
      if (constraintBuilder_ == null) {
        return java.util.Collections.unmodifiableList(constraint_);
      } else {
        return constraintBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public int getConstraintCount() {
      if (constraintBuilder_ == null) {
        return constraint_.size();
      } else {
        return constraintBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public AttrConstraint getConstraint(int index) {
      if (constraintBuilder_ == null) {
        return constraint_.get(index);
      } else {
        return constraintBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder setConstraint(
        int index, AttrConstraint value) {
      if (constraintBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureConstraintIsMutable();
        constraint_.set(index, value);
        onChanged();
      } else {
        constraintBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder setConstraint(
        int index, AttrConstraint.Builder builderForValue) {
      if (constraintBuilder_ == null) {
        ensureConstraintIsMutable();
        constraint_.set(index, builderForValue.build());
        onChanged();
      } else {
        constraintBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder addConstraint(AttrConstraint value) {
      if (constraintBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureConstraintIsMutable();
        constraint_.add(value);
        onChanged();
      } else {
        constraintBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder addConstraint(
        int index, AttrConstraint value) {
      if (constraintBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureConstraintIsMutable();
        constraint_.add(index, value);
        onChanged();
      } else {
        constraintBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder addConstraint(
        AttrConstraint.Builder builderForValue) {
      if (constraintBuilder_ == null) {
        ensureConstraintIsMutable();
        constraint_.add(builderForValue.build());
        onChanged();
      } else {
        constraintBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder addConstraint(
        int index, AttrConstraint.Builder builderForValue) {
      if (constraintBuilder_ == null) {
        ensureConstraintIsMutable();
        constraint_.add(index, builderForValue.build());
        onChanged();
      } else {
        constraintBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder addAllConstraint(
        Iterable<? extends AttrConstraint> values) {
      if (constraintBuilder_ == null) {
        ensureConstraintIsMutable();
        // Appends every element of values to the builder's own list. It runs only after
        // ensureConstraintIsMutable has made that list private.
        AbstractMessageLite.Builder.addAll(
            values, constraint_);
        onChanged();
      } else {
        constraintBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder clearConstraint() {
      if (constraintBuilder_ == null) {
        constraint_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        constraintBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public Builder removeConstraint(int index) {
      if (constraintBuilder_ == null) {
        ensureConstraintIsMutable();
        constraint_.remove(index);
        onChanged();
      } else {
        constraintBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public AttrConstraint.Builder getConstraintBuilder(
        int index) {
      // Calling this switches the builder to builder mode for good. The list-based branches in the
      // other accessors are no longer taken afterwards.
      return getConstraintFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public AttrConstraintOrBuilder getConstraintOrBuilder(
        int index) {
      if (constraintBuilder_ == null) {
        return constraint_.get(index);  } else {
        return constraintBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public List<? extends AttrConstraintOrBuilder>
         getConstraintOrBuilderList() {
      if (constraintBuilder_ != null) {
        return constraintBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(constraint_);
      }
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public AttrConstraint.Builder addConstraintBuilder() {
      return getConstraintFieldBuilder().addBuilder(
          AttrConstraint.getDefaultInstance());
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public AttrConstraint.Builder addConstraintBuilder(
        int index) {
      return getConstraintFieldBuilder().addBuilder(
          index, AttrConstraint.getDefaultInstance());
    }
    /**
     * <pre>
     * Constraints on what attribute values the kernel supports.
     * </pre>
     *
     * <code>repeated .tensorflow.KernelDef.AttrConstraint constraint = 3;</code>
     */
    public List<AttrConstraint.Builder>
         getConstraintBuilderList() {
      return getConstraintFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        AttrConstraint, AttrConstraint.Builder, AttrConstraintOrBuilder>
        getConstraintFieldBuilder() {
      // Switches this builder to builder mode. The current list and whether this builder owns it
      // go to the field builder, and constraint_ is nulled. From then on every constraint access
      // must go through constraintBuilder_.
      if (constraintBuilder_ == null) {
        constraintBuilder_ = new RepeatedFieldBuilderV3<
            AttrConstraint, AttrConstraint.Builder, AttrConstraintOrBuilder>(
                constraint_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Nulled so no code path reads a stale list that the field builder now owns.
        constraint_ = null;
      }
      return constraintBuilder_;
    }

    private LazyStringList hostMemoryArg_ = LazyStringArrayList.EMPTY;
    /**
     * Bit 0x2 guards hostMemoryArg_. Until it is set the list may be EMPTY or a built message's
     * view, so it is copied before the first write.
     */
    private void ensureHostMemoryArgIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        hostMemoryArg_ = new LazyStringArrayList(hostMemoryArg_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @return A list containing the hostMemoryArg.
     */
    public ProtocolStringList
        getHostMemoryArgList() {
      // Callers get a read-only view and cannot add to the builder's list without going through
      // the setters.
      return hostMemoryArg_.getUnmodifiableView();
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @return The count of hostMemoryArg.
     */
    public int getHostMemoryArgCount() {
      return hostMemoryArg_.size();
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @param index The index of the element to return.
     * @return The hostMemoryArg at the given index.
     */
    public String getHostMemoryArg(int index) {
      return hostMemoryArg_.get(index);
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the hostMemoryArg at the given index.
     */
    public ByteString
        getHostMemoryArgBytes(int index) {
      return hostMemoryArg_.getByteString(index);
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @param index The index to set the value at.
     * @param value The hostMemoryArg to set.
     * @return This builder for chaining.
     */
    public Builder setHostMemoryArg(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureHostMemoryArgIsMutable();
      hostMemoryArg_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @param value The hostMemoryArg to add.
     * @return This builder for chaining.
     */
    public Builder addHostMemoryArg(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureHostMemoryArgIsMutable();
      hostMemoryArg_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @param values The hostMemoryArg to add.
     * @return This builder for chaining.
     */
    public Builder addAllHostMemoryArg(
        Iterable<String> values) {
      // The list is made private before the bulk add, so the shared or built list is never
      // changed.
      ensureHostMemoryArgIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, hostMemoryArg_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearHostMemoryArg() {
      // Resets to the shared empty list and drops ownership. The next add copies, so the shared
      // instance is never mutated.
      hostMemoryArg_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Names of the Op's input_/output_args to reside in host memory
     * instead of device memory.
     * </pre>
     *
     * <code>repeated string host_memory_arg = 4;</code>
     * @param value The bytes of the hostMemoryArg to add.
     * @return This builder for chaining.
     */
    public Builder addHostMemoryArgBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before appending, so every element of the list decodes as a valid
  // string.
  checkByteStringIsUtf8(value);
      ensureHostMemoryArgIsMutable();
      hostMemoryArg_.add(value);
      onChanged();
      return this;
    }

    private Object label_ = "";
    /**
     * <pre>
     * Label of the kernel.
     * </pre>
     *
     * <code>string label = 5;</code>
     * @return The label.
     */
    public String getLabel() {
      Object ref = label_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        label_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Label of the kernel.
     * </pre>
     *
     * <code>string label = 5;</code>
     * @return The bytes for label.
     */
    public ByteString
        getLabelBytes() {
      Object ref = label_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        label_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Label of the kernel.
     * </pre>
     *
     * <code>string label = 5;</code>
     * @param value The label to set.
     * @return This builder for chaining.
     */
    public Builder setLabel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      label_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Label of the kernel.
     * </pre>
     *
     * <code>string label = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabel() {
      
      label_ = getDefaultInstance().getLabel();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Label of the kernel.
     * </pre>
     *
     * <code>string label = 5;</code>
     * @param value The bytes for label to set.
     * @return This builder for chaining.
     */
    public Builder setLabelBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      label_ = value;
      onChanged();
      return this;
    }

    private int priority_ ;
    /**
     * <pre>
     * Prioritization of kernel amongst different devices. By default we assume
     * priority is 0.
     * </pre>
     *
     * <code>int32 priority = 6;</code>
     * @return The priority.
     */
    @Override
    public int getPriority() {
      return priority_;
    }
    /**
     * <pre>
     * Prioritization of kernel amongst different devices. By default we assume
     * priority is 0.
     * </pre>
     *
     * <code>int32 priority = 6;</code>
     * @param value The priority to set.
     * @return This builder for chaining.
     */
    public Builder setPriority(int value) {
      
      priority_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Prioritization of kernel amongst different devices. By default we assume
     * priority is 0.
     * </pre>
     *
     * <code>int32 priority = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPriority() {
      
      priority_ = 0;
      onChanged();
      return this;
    }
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

  }

  /**
   * Shared empty instance. toBuilder and mergeFrom recognize it by identity to skip copying.
   */
  private static final KernelDef DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KernelDef();
  }

  public static KernelDef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * All static parseFrom overloads route through this parser, which delegates to the parsing
   * constructor.
   */
  private static final Parser<KernelDef>
      PARSER = new AbstractParser<KernelDef>() {
    @Override
    public KernelDef parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new KernelDef(input, extensionRegistry);
    }
  };

  public static Parser<KernelDef> parser() {
    return PARSER;
  }

  @Override
  public Parser<KernelDef> getParserForType() {
    return PARSER;
  }

  @Override
  public KernelDef getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Read accessors shared by AttrConstraint and its Builder, so code can read either without
   * building first.
   */
  public interface AttrConstraintOrBuilder extends
      MessageOrBuilder {

    String getName();

    ByteString
        getNameBytes();

    boolean hasAllowedValues();

    AttrValue getAllowedValues();

    AttrValueOrBuilder getAllowedValuesOrBuilder();
  }

}
