/*
 * Holds a message made of a remote GraphDef, two lists of input and output node names, an executor
 * name, opaque executor parameter bytes and two lists of default shape entries, together with the
 * nested TensorShapeTypeProto message that pairs a DataType number with an optional
 * TensorShapeProto. Bytes become an instance through the private parsing constructors, reached via
 * PARSER and the static parseFrom overloads. An instance becomes bytes through getSerializedSize
 * and writeTo, which skip unset or empty fields. Built instances do not change. Each Builder keeps
 * its own copies, uses bit flags to track which lists it owns, and hands them over in
 * buildPartial.
 */
package org.tensorflow.proto.framework;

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
 * Protobuf type {@code tensorflow.RemoteFusedGraphExecuteInfo}
 */
public  final class RemoteFusedGraphExecuteInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.RemoteFusedGraphExecuteInfo)
    RemoteFusedGraphExecuteInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RemoteFusedGraphExecuteInfo.newBuilder() to construct.
  private RemoteFusedGraphExecuteInfo(GeneratedMessageV3.Builder<?> builder) {
    // Message fields are left at Java defaults here; Builder.buildPartial assigns every one of
    // them right after this constructor returns.
    super(builder);
  }
  private RemoteFusedGraphExecuteInfo() {
    // Defaults for DEFAULT_INSTANCE and the starting state of the parsing constructor: shared
    // empty lists and empty string and bytes, so no getter returns null. remoteGraph_ is not set
    // and stays null, which hasRemoteGraph reports as absent.
    graphInputNodeName_ = LazyStringArrayList.EMPTY;
    graphOutputNodeName_ = LazyStringArrayList.EMPTY;
    executorName_ = "";
    serializedExecutorParameters_ = ByteString.EMPTY;
    defaultGraphInputTensorShape_ = java.util.Collections.emptyList();
    defaultGraphOutputTensorShape_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new RemoteFusedGraphExecuteInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds every field whose tag this message does not declare, as collected by the parsing
    // constructor; writeTo appends them again, so such data survives a parse and write round trip.
    return this.unknownFields;
  }
  private RemoteFusedGraphExecuteInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // this() installs the empty defaults first, so any field missing from the input keeps its
    // default value.
    this();
    // The registry is checked before any byte is read because it is passed on to every nested
    // readMessage call below.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bits 0x1, 0x2, 0x4 and 0x8 record whether the input-name, output-name, input-shape and
    // output-shape lists have been swapped for a fresh mutable list. Until a bit is set, that
    // field still points at a shared empty default that must not be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits ORed with the wire type; readTag
        // returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags with no case below go into unknownFields; parseUnknownField returns false on an
            // end-group tag, which also ends this message. The default label comes first, but Java
            // still matches the numbered cases by value.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 (1 << 3 = 8) with wire type 2, length-delimited. If remote_graph
          // occurs more than once, the earlier value becomes a builder and the new one is merged
          // into it, so a later occurrence adds to the graph instead of replacing it.
          case 10: {
            GraphDef.Builder subBuilder = null;
            if (remoteGraph_ != null) {
              subBuilder = remoteGraph_.toBuilder();
            }
            remoteGraph_ = input.readMessage(GraphDef.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(remoteGraph_);
              remoteGraph_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2 (16 + 2). Each occurrence appends one name, and
          // readStringRequireUtf8 fails the parse on invalid UTF-8. The first occurrence replaces
          // the shared empty list with a new one and sets bit 0x1, so later occurrences reuse it.
          case 18: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              graphInputNodeName_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            graphInputNodeName_.add(s);
            break;
          }
          // Tag 26 is field 3 (24 + 2), with the same append logic tracked by bit 0x2.
          case 26: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              graphOutputNodeName_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            graphOutputNodeName_.add(s);
            break;
          }
          // Tag 34 is field 4, a single string, so a repeated occurrence overwrites the earlier
          // one and the last value wins.
          case 34: {
            String s = input.readStringRequireUtf8();

            executorName_ = s;
            break;
          }
          // Tag 42 is field 5; the bytes are kept exactly as read, without interpretation.
          case 42: {

            serializedExecutorParameters_ = input.readBytes();
            break;
          }
          // Tag 50 is field 6. Each occurrence is decoded by the nested TensorShapeTypeProto
          // parser and appended, with bit 0x4 marking the list as freshly allocated.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              defaultGraphInputTensorShape_ = new java.util.ArrayList<TensorShapeTypeProto>();
              mutable_bitField0_ |= 0x00000004;
            }
            defaultGraphInputTensorShape_.add(
                input.readMessage(TensorShapeTypeProto.parser(), extensionRegistry));
            break;
          }
          // Tag 58 is field 7, handled like field 6 but tracked by bit 0x8.
          case 58: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              defaultGraphOutputTensorShape_ = new java.util.ArrayList<TensorShapeTypeProto>();
              mutable_bitField0_ |= 0x00000008;
            }
            defaultGraphOutputTensorShape_.add(
                input.readMessage(TensorShapeTypeProto.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so callers such as
      // Builder.mergeFrom can still merge what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O errors are wrapped, so callers see only InvalidProtocolBufferException, again
      // carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure. Only lists this parse allocated are wrapped read-only, so
      // neither a finished nor a partial message can be changed through its getters. Untouched
      // lists stay the shared empty defaults.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        graphInputNodeName_ = graphInputNodeName_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        graphOutputNodeName_ = graphOutputNodeName_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        defaultGraphInputTensorShape_ = java.util.Collections.unmodifiableList(defaultGraphInputTensorShape_);
      }
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        defaultGraphOutputTensorShape_ = java.util.Collections.unmodifiableList(defaultGraphOutputTensorShape_);
      }
      // Built last so it holds every tag skipped above, even when parsing stopped early.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor and accessor table come from the RemoteFusedGraphExecuteInfoProto holder; the
    // reflective methods such as setField and clearField rely on them.
    return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is bound to this class and its Builder on first use, then reused.
    return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RemoteFusedGraphExecuteInfo.class, RemoteFusedGraphExecuteInfo.Builder.class);
  }

  /**
   * Read-only view shared by TensorShapeTypeProto and its Builder, so code that only reads dtype
   * and shape can accept either one.
   */
  public interface TensorShapeTypeProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto)
      MessageOrBuilder {

    /**
     * <code>.tensorflow.DataType dtype = 1;</code>
     */
    int getDtypeValue();
    /**
     * <code>.tensorflow.DataType dtype = 1;</code>
     */
    DataType getDtype();

    /**
     * <code>.tensorflow.TensorShapeProto shape = 2;</code>
     */
    boolean hasShape();
    /**
     * <code>.tensorflow.TensorShapeProto shape = 2;</code>
     */
    TensorShapeProto getShape();
    /**
     * <code>.tensorflow.TensorShapeProto shape = 2;</code>
     */
    TensorShapeProtoOrBuilder getShapeOrBuilder();
  }
  /**
   * Protobuf type {@code tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto}
   */
  public  static final class TensorShapeTypeProto extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto)
      TensorShapeTypeProtoOrBuilder {
  /**
   * Nested message pairing a raw DataType number (field 1) with an optional TensorShapeProto
   * (field 2). It follows the outer class's pattern: parsing constructor, size and write methods,
   * equality, and a Builder of its own.
   */
  private static final long serialVersionUID = 0L;
    // Use TensorShapeTypeProto.newBuilder() to construct.
    private TensorShapeTypeProto(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private TensorShapeTypeProto() {
      // dtype starts at 0, the value that mergeFrom treats as unset; shape_ stays null, meaning
      // absent.
      dtype_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new TensorShapeTypeProto();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private TensorShapeTypeProto(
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
          // Only two tags are recognised: 8 (field 1 << 3 = 8, wire type 0, varint) and 18 (field
          // 2 << 3 = 16, plus wire type 2); 0 ends the input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The enum number is stored raw and is not checked against DataType, so an unknown
              // number survives a parse and write; getDtype reports it as UNRECOGNIZED.
              int rawValue = input.readEnum();

              dtype_ = rawValue;
              break;
            }
            case 18: {
              // A repeated shape field is merged into the earlier value, as is done for
              // remote_graph in the outer message.
              TensorShapeProto.Builder subBuilder = null;
              if (shape_ != null) {
                subBuilder = shape_.toBuilder();
              }
              shape_ = input.readMessage(TensorShapeProto.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(shape_);
                shape_ = subBuilder.buildPartial();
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
        // This message has no repeated fields, so finishing after success or failure only needs
        // the unknown fields built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_TensorShapeTypeProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_TensorShapeTypeProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TensorShapeTypeProto.class, TensorShapeTypeProto.Builder.class);
    }

    public static final int DTYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the DataType. It is kept as an int so that numbers the current enum lacks
     * are not lost.
     */
    private int dtype_;
    /**
     * <code>.tensorflow.DataType dtype = 1;</code>
     */
    public int getDtypeValue() {
      return dtype_;
    }
    /**
     * <code>.tensorflow.DataType dtype = 1;</code>
     */
    public DataType getDtype() {
      // DataType.valueOf returns null for a number with no constant, and that case is reported as
      // UNRECOGNIZED, while getDtypeValue still returns the number itself.
      DataType result = DataType.valueOf(dtype_);
      return result == null ? DataType.UNRECOGNIZED : result;
    }

    public static final int SHAPE_FIELD_NUMBER = 2;
    /**
     * null means the field is absent. getShape substitutes the default instance so callers never
     * get null, and hasShape tells an empty shape apart from no shape.
     */
    private TensorShapeProto shape_;
    /**
     * <code>.tensorflow.TensorShapeProto shape = 2;</code>
     */
    public boolean hasShape() {
      return shape_ != null;
    }
    /**
     * <code>.tensorflow.TensorShapeProto shape = 2;</code>
     */
    public TensorShapeProto getShape() {
      return shape_ == null ? TensorShapeProto.getDefaultInstance() : shape_;
    }
    /**
     * <code>.tensorflow.TensorShapeProto shape = 2;</code>
     */
    public TensorShapeProtoOrBuilder getShapeOrBuilder() {
      // An immutable message already satisfies the OrBuilder interface, so the message itself is
      // returned.
      return getShape();
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not. With no required fields, the
     * check only ever stores 1.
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
      // Field 1 is written only when it differs from DT_INVALID's number, the same test that
      // getSerializedSize uses. The two must stay in step, or the length prefix a parent writes
      // for this message would not match the bytes written.
      if (dtype_ != DataType.DT_INVALID.getNumber()) {
        output.writeEnum(1, dtype_);
      }
      if (shape_ != null) {
        output.writeMessage(2, getShape());
      }
      // Unknown fields go out after the known ones, so unfamiliar data is passed on unchanged.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not computed. The result is cached because the message does not change after
      // construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (dtype_ != DataType.DT_INVALID.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, dtype_);
      }
      if (shape_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getShape());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity shortcut first. An object that is some other Message type goes to the base-class
      // comparison instead of being rejected outright.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TensorShapeTypeProto)) {
        return super.equals(obj);
      }
      TensorShapeTypeProto other = (TensorShapeTypeProto) obj;

      // The raw numbers are compared, so two different unknown numbers are unequal even though
      // both read as UNRECOGNIZED.
      if (dtype_ != other.dtype_) return false;
      // Presence is compared before content, so an absent shape and an explicitly set default
      // shape count as different.
      if (hasShape() != other.hasShape()) return false;
      if (hasShape()) {
        if (!getShape()
            .equals(other.getShape())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 also means not computed, so a hash that works out to exactly 0 is recomputed on each
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor (times 19), then for each field its number (times 37) and value
      // (times 53), then the unknown fields (times 29). dtype is mixed in even when 0, and shape
      // only when present, matching what equals compares.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + DTYPE_FIELD_NUMBER;
      hash = (53 * hash) + dtype_;
      if (hasShape()) {
        hash = (37 * hash) + SHAPE_FIELD_NUMBER;
        hash = (53 * hash) + getShape().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static TensorShapeTypeProto parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload hands its input to PARSER. The ByteBuffer, ByteString and byte[]
      // forms throw InvalidProtocolBufferException, while the stream forms use
      // parseWithIOException so plain I/O errors surface as IOException.
      return PARSER.parseFrom(data);
    }
    public static TensorShapeTypeProto parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TensorShapeTypeProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TensorShapeTypeProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TensorShapeTypeProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TensorShapeTypeProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TensorShapeTypeProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TensorShapeTypeProto parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static TensorShapeTypeProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can be
      // read one after another from one stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TensorShapeTypeProto parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TensorShapeTypeProto parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TensorShapeTypeProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on DEFAULT_INSTANCE yields an empty Builder without a merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TensorShapeTypeProto prototype) {
      // Starts from an empty Builder and applies mergeFrom, so only the fields set in prototype
      // are copied.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Any other instance is copied into a new Builder through mergeFrom, so editing the builder
      // never touches this message.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // The new builder reports its edits to parent through onChanged; this form is used when the
      // message is edited in place inside another builder's field.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto)
        TensorShapeTypeProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_TensorShapeTypeProto_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_TensorShapeTypeProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TensorShapeTypeProto.class, TensorShapeTypeProto.Builder.class);
      }

      // Construct using org.tensorflow.proto.framework.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets the fields to the values a new Builder has. A live shape field builder is dropped
        // rather than cleared, so builders handed out earlier by getShapeBuilder no longer affect
        // this one.
        super.clear();
        dtype_ = 0;

        if (shapeBuilder_ == null) {
          shape_ = null;
        } else {
          shape_ = null;
          shapeBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_TensorShapeTypeProto_descriptor;
      }

      @Override
      public TensorShapeTypeProto getDefaultInstanceForType() {
        return TensorShapeTypeProto.getDefaultInstance();
      }

      @Override
      public TensorShapeTypeProto build() {
        // isInitialized is always true for this type, so the check after buildPartial never throws
        // here.
        TensorShapeTypeProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TensorShapeTypeProto buildPartial() {
        // When a shape field builder exists it is asked to build the nested message; otherwise the
        // plain reference is passed to the result.
        TensorShapeTypeProto result = new TensorShapeTypeProto(this);
        result.dtype_ = dtype_;
        if (shapeBuilder_ == null) {
          result.shape_ = shape_;
        } else {
          result.shape_ = shapeBuilder_.build();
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
        // A message of this type takes the typed path. Any other Message goes through the
        // reflective base-class merge, which matches fields by descriptor.
        if (other instanceof TensorShapeTypeProto) {
          return mergeFrom((TensorShapeTypeProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TensorShapeTypeProto other) {
        // Merging the default instance changes nothing, so the method returns early without
        // calling onChanged. Otherwise dtype is copied only when nonzero and shape is merged
        // rather than replaced, so fields unset in other leave this builder's values in place.
        if (other == TensorShapeTypeProto.getDefaultInstance()) return this;
        if (other.dtype_ != 0) {
          setDtypeValue(other.getDtypeValue());
        }
        if (other.hasShape()) {
          mergeShape(other.getShape());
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
        // Parses into a separate message first. If parsing fails, the finally block still merges
        // the partial message taken from the exception before the underlying IOException is
        // rethrown, so the builder keeps everything read up to the error.
        TensorShapeTypeProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TensorShapeTypeProto) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int dtype_ = 0;
      /**
       * <code>.tensorflow.DataType dtype = 1;</code>
       */
      public int getDtypeValue() {
        return dtype_;
      }
      /**
       * <code>.tensorflow.DataType dtype = 1;</code>
       */
      public Builder setDtypeValue(int value) {
        // Any int is accepted without checking it against DataType, so an unknown number can be
        // set and will round-trip.
        dtype_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.tensorflow.DataType dtype = 1;</code>
       */
      public DataType getDtype() {
        DataType result = DataType.valueOf(dtype_);
        return result == null ? DataType.UNRECOGNIZED : result;
      }
      /**
       * <code>.tensorflow.DataType dtype = 1;</code>
       */
      public Builder setDtype(DataType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // Stores the constant's wire number, which is what the field keeps.
        dtype_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.tensorflow.DataType dtype = 1;</code>
       */
      public Builder clearDtype() {
        
        dtype_ = 0;
        onChanged();
        return this;
      }

      /**
       * At most one of shape_ and shapeBuilder_ holds the value. Once getShapeFieldBuilder creates
       * the builder, it takes over the current value and shape_ becomes null, which is why every
       * accessor checks shapeBuilder_ first.
       */
      private TensorShapeProto shape_;
      private SingleFieldBuilderV3<
          TensorShapeProto, TensorShapeProto.Builder, TensorShapeProtoOrBuilder> shapeBuilder_;
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      public boolean hasShape() {
        // A field builder counts as present even if nothing was set on it, so calling
        // getShapeBuilder makes hasShape true.
        return shapeBuilder_ != null || shape_ != null;
      }
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      public TensorShapeProto getShape() {
        if (shapeBuilder_ == null) {
          return shape_ == null ? TensorShapeProto.getDefaultInstance() : shape_;
        } else {
          return shapeBuilder_.getMessage();
        }
      }
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      public Builder setShape(TensorShapeProto value) {
        // Without a field builder the value is stored directly and null is rejected here; with
        // one, the value goes to the builder's setMessage.
        if (shapeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          shape_ = value;
          onChanged();
        } else {
          shapeBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      public Builder setShape(
          TensorShapeProto.Builder builderForValue) {
        if (shapeBuilder_ == null) {
          // The passed builder is built at once, so later edits to it are not seen here.
          shape_ = builderForValue.build();
          onChanged();
        } else {
          shapeBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      public Builder mergeShape(TensorShapeProto value) {
        // If a shape is already set, a new TensorShapeProto is built from it with value merged on
        // top, using buildPartial so no initialization check runs. If no shape is set, value is
        // adopted as it is.
        if (shapeBuilder_ == null) {
          if (shape_ != null) {
            shape_ =
              TensorShapeProto.newBuilder(shape_).mergeFrom(value).buildPartial();
          } else {
            shape_ = value;
          }
          onChanged();
        } else {
          shapeBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      public Builder clearShape() {
        // Also drops any field builder, which detaches nested builders handed out earlier.
        if (shapeBuilder_ == null) {
          shape_ = null;
          onChanged();
        } else {
          shape_ = null;
          shapeBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      public TensorShapeProto.Builder getShapeBuilder() {
        
        // onChanged is called first because the caller receives a mutable nested builder and may
        // change it at any later time.
        onChanged();
        return getShapeFieldBuilder().getBuilder();
      }
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      public TensorShapeProtoOrBuilder getShapeOrBuilder() {
        if (shapeBuilder_ != null) {
          return shapeBuilder_.getMessageOrBuilder();
        } else {
          return shape_ == null ?
              TensorShapeProto.getDefaultInstance() : shape_;
        }
      }
      /**
       * <code>.tensorflow.TensorShapeProto shape = 2;</code>
       */
      private SingleFieldBuilderV3<
          TensorShapeProto, TensorShapeProto.Builder, TensorShapeProtoOrBuilder> 
          getShapeFieldBuilder() {
        // Created on first need from the current shape, or from the default instance if none is
        // set, with this builder as the parent so nested edits are reported back. shape_ is then
        // nulled because the field builder now owns the value.
        if (shapeBuilder_ == null) {
          shapeBuilder_ = new SingleFieldBuilderV3<
              TensorShapeProto, TensorShapeProto.Builder, TensorShapeProtoOrBuilder>(
                  getShape(),
                  getParentForChildren(),
                  isClean());
          shape_ = null;
        }
        return shapeBuilder_;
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


      // @@protoc_insertion_point(builder_scope:tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto)
    }

    // @@protoc_insertion_point(class_scope:tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto)
    private static final TensorShapeTypeProto DEFAULT_INSTANCE;
    static {
      // Shared empty instance. getDefaultInstance returns it, and toBuilder and mergeFrom compare
      // against it by identity as the "nothing to copy" case.
      DEFAULT_INSTANCE = new TensorShapeTypeProto();
    }

    public static TensorShapeTypeProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<TensorShapeTypeProto>
        PARSER = new AbstractParser<TensorShapeTypeProto>() {
      @Override
      public TensorShapeTypeProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Every parse path ends in this constructor call, which does all the decoding; the
        // parseFrom methods of AbstractParser add their checks around it.
        return new TensorShapeTypeProto(input, extensionRegistry);
      }
    };

    public static Parser<TensorShapeTypeProto> parser() {
      return PARSER;
    }

    @Override
    public Parser<TensorShapeTypeProto> getParserForType() {
      return PARSER;
    }

    @Override
    public TensorShapeTypeProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public static final int REMOTE_GRAPH_FIELD_NUMBER = 1;
  /**
   * null means absent. getRemoteGraph returns GraphDef's default instance instead, so use
   * hasRemoteGraph to tell an empty graph from no graph.
   */
  private GraphDef remoteGraph_;
  /**
   * <code>.tensorflow.GraphDef remote_graph = 1;</code>
   */
  public boolean hasRemoteGraph() {
    return remoteGraph_ != null;
  }
  /**
   * <code>.tensorflow.GraphDef remote_graph = 1;</code>
   */
  public GraphDef getRemoteGraph() {
    return remoteGraph_ == null ? GraphDef.getDefaultInstance() : remoteGraph_;
  }
  /**
   * <code>.tensorflow.GraphDef remote_graph = 1;</code>
   */
  public GraphDefOrBuilder getRemoteGraphOrBuilder() {
    return getRemoteGraph();
  }

  public static final int GRAPH_INPUT_NODE_NAME_FIELD_NUMBER = 2;
  /**
   * Each element is stored as a String or as UTF-8 bytes. In a built message the list is either
   * the shared empty list or a read-only list, so it can be returned by the getter without
   * copying.
   */
  private LazyStringList graphInputNodeName_;
  /**
   * <code>repeated string graph_input_node_name = 2;</code>
   */
  public ProtocolStringList
      getGraphInputNodeNameList() {
    return graphInputNodeName_;
  }
  /**
   * <code>repeated string graph_input_node_name = 2;</code>
   */
  public int getGraphInputNodeNameCount() {
    return graphInputNodeName_.size();
  }
  /**
   * <code>repeated string graph_input_node_name = 2;</code>
   */
  public String getGraphInputNodeName(int index) {
    return graphInputNodeName_.get(index);
  }
  /**
   * <code>repeated string graph_input_node_name = 2;</code>
   */
  public ByteString
      getGraphInputNodeNameBytes(int index) {
    // The lazy list converts the element to its byte form on demand.
    return graphInputNodeName_.getByteString(index);
  }

  public static final int GRAPH_OUTPUT_NODE_NAME_FIELD_NUMBER = 3;
  private LazyStringList graphOutputNodeName_;
  /**
   * <code>repeated string graph_output_node_name = 3;</code>
   */
  public ProtocolStringList
      getGraphOutputNodeNameList() {
    return graphOutputNodeName_;
  }
  /**
   * <code>repeated string graph_output_node_name = 3;</code>
   */
  public int getGraphOutputNodeNameCount() {
    return graphOutputNodeName_.size();
  }
  /**
   * <code>repeated string graph_output_node_name = 3;</code>
   */
  public String getGraphOutputNodeName(int index) {
    return graphOutputNodeName_.get(index);
  }
  /**
   * <code>repeated string graph_output_node_name = 3;</code>
   */
  public ByteString
      getGraphOutputNodeNameBytes(int index) {
    return graphOutputNodeName_.getByteString(index);
  }

  public static final int EXECUTOR_NAME_FIELD_NUMBER = 4;
  /**
   * Holds a String or a ByteString. Each getter converts to the form it needs and stores that form
   * back; volatile makes the stored reference visible to other threads reading the same message.
   */
  private volatile Object executorName_;
  /**
   * <code>string executor_name = 4;</code>
   */
  public String getExecutorName() {
    Object ref = executorName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // Decoding happens once, and the String replaces the ByteString so later calls return it
      // directly.
      String s = bs.toStringUtf8();
      executorName_ = s;
      return s;
    }
  }
  /**
   * <code>string executor_name = 4;</code>
   */
  public ByteString
      getExecutorNameBytes() {
    Object ref = executorName_;
    if (ref instanceof String) {
      // Encoding likewise happens once. Because writeTo and getSerializedSize call this to test
      // for emptiness, after serialization the field holds the byte form.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      executorName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SERIALIZED_EXECUTOR_PARAMETERS_FIELD_NUMBER = 5;
  /**
   * Opaque bytes, stored and written without interpretation; ByteString.EMPTY when unset.
   */
  private ByteString serializedExecutorParameters_;
  /**
   * <code>bytes serialized_executor_parameters = 5;</code>
   */
  public ByteString getSerializedExecutorParameters() {
    return serializedExecutorParameters_;
  }

  public static final int DEFAULT_GRAPH_INPUT_TENSOR_SHAPE_FIELD_NUMBER = 6;
  /**
   * An empty list by default, or the unmodifiable list built by the parser or by
   * Builder.buildPartial when no field builder is involved.
   */
  private List<TensorShapeTypeProto> defaultGraphInputTensorShape_;
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
   */
  public List<TensorShapeTypeProto> getDefaultGraphInputTensorShapeList() {
    return defaultGraphInputTensorShape_;
  }
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
   */
  public List<? extends TensorShapeTypeProtoOrBuilder> 
      getDefaultGraphInputTensorShapeOrBuilderList() {
    // The same list serves as the OrBuilder list because every element is an immutable message.
    return defaultGraphInputTensorShape_;
  }
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
   */
  public int getDefaultGraphInputTensorShapeCount() {
    return defaultGraphInputTensorShape_.size();
  }
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
   */
  public TensorShapeTypeProto getDefaultGraphInputTensorShape(int index) {
    return defaultGraphInputTensorShape_.get(index);
  }
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
   */
  public TensorShapeTypeProtoOrBuilder getDefaultGraphInputTensorShapeOrBuilder(
      int index) {
    return defaultGraphInputTensorShape_.get(index);
  }

  public static final int DEFAULT_GRAPH_OUTPUT_TENSOR_SHAPE_FIELD_NUMBER = 7;
  private List<TensorShapeTypeProto> defaultGraphOutputTensorShape_;
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
   */
  public List<TensorShapeTypeProto> getDefaultGraphOutputTensorShapeList() {
    return defaultGraphOutputTensorShape_;
  }
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
   */
  public List<? extends TensorShapeTypeProtoOrBuilder> 
      getDefaultGraphOutputTensorShapeOrBuilderList() {
    return defaultGraphOutputTensorShape_;
  }
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
   */
  public int getDefaultGraphOutputTensorShapeCount() {
    return defaultGraphOutputTensorShape_.size();
  }
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
   */
  public TensorShapeTypeProto getDefaultGraphOutputTensorShape(int index) {
    return defaultGraphOutputTensorShape_.get(index);
  }
  /**
   * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
   */
  public TensorShapeTypeProtoOrBuilder getDefaultGraphOutputTensorShapeOrBuilder(
      int index) {
    return defaultGraphOutputTensorShape_.get(index);
  }

  private byte memoizedIsInitialized = -1;
  /**
   * No field is required and nested messages are not checked, so this always ends up true.
   */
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
    // Fields are written in field-number order and unset ones are skipped. Each repeated element
    // is written with its own tag. The total must equal getSerializedSize, which a parent uses for
    // the length prefix of this message.
    if (remoteGraph_ != null) {
      output.writeMessage(1, getRemoteGraph());
    }
    for (int i = 0; i < graphInputNodeName_.size(); i++) {
      // getRaw returns the element in whichever form it is stored, so writing needs no String to
      // bytes conversion.
      GeneratedMessageV3.writeString(output, 2, graphInputNodeName_.getRaw(i));
    }
    for (int i = 0; i < graphOutputNodeName_.size(); i++) {
      GeneratedMessageV3.writeString(output, 3, graphOutputNodeName_.getRaw(i));
    }
    // The byte form is used for the emptiness test; writeString then writes executorName_ in
    // whatever form it now holds.
    if (!getExecutorNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, executorName_);
    }
    // An empty parameter value is left out, matching the size computation below.
    if (!serializedExecutorParameters_.isEmpty()) {
      output.writeBytes(5, serializedExecutorParameters_);
    }
    for (int i = 0; i < defaultGraphInputTensorShape_.size(); i++) {
      output.writeMessage(6, defaultGraphInputTensorShape_.get(i));
    }
    for (int i = 0; i < defaultGraphOutputTensorShape_.size(); i++) {
      output.writeMessage(7, defaultGraphOutputTensorShape_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (remoteGraph_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getRemoteGraph());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < graphInputNodeName_.size(); i++) {
        dataSize += computeStringSizeNoTag(graphInputNodeName_.getRaw(i));
      }
      size += dataSize;
      // Each name costs its length varint plus its bytes, from computeStringSizeNoTag, plus one
      // tag byte, since tag 18 fits in a single byte. For example, names "a" and "bc" give (1+1) +
      // (1+2) = 5 data bytes plus 2 tag bytes, 7 in all.
      size += 1 * getGraphInputNodeNameList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < graphOutputNodeName_.size(); i++) {
        dataSize += computeStringSizeNoTag(graphOutputNodeName_.getRaw(i));
      }
      size += dataSize;
      // Same sum for output names; tag 26 also fits in one byte.
      size += 1 * getGraphOutputNodeNameList().size();
    }
    if (!getExecutorNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, executorName_);
    }
    if (!serializedExecutorParameters_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(5, serializedExecutorParameters_);
    }
    // Each shape entry costs its tag, a length varint and its own serialized size.
    for (int i = 0; i < defaultGraphInputTensorShape_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, defaultGraphInputTensorShape_.get(i));
    }
    for (int i = 0; i < defaultGraphOutputTensorShape_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(7, defaultGraphOutputTensorShape_.get(i));
    }
    size += unknownFields.getSerializedSize();
    // Cached because the message does not change; writing a parent asks for this size before
    // writing these bytes.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RemoteFusedGraphExecuteInfo)) {
      return super.equals(obj);
    }
    RemoteFusedGraphExecuteInfo other = (RemoteFusedGraphExecuteInfo) obj;

    // Fields are compared in order. The executor name is compared as decoded Strings, so a copy
    // holding the String form equals one holding the byte form of the same name.
    if (hasRemoteGraph() != other.hasRemoteGraph()) return false;
    if (hasRemoteGraph()) {
      if (!getRemoteGraph()
          .equals(other.getRemoteGraph())) return false;
    }
    if (!getGraphInputNodeNameList()
        .equals(other.getGraphInputNodeNameList())) return false;
    if (!getGraphOutputNodeNameList()
        .equals(other.getGraphOutputNodeNameList())) return false;
    if (!getExecutorName()
        .equals(other.getExecutorName())) return false;
    if (!getSerializedExecutorParameters()
        .equals(other.getSerializedExecutorParameters())) return false;
    if (!getDefaultGraphInputTensorShapeList()
        .equals(other.getDefaultGraphInputTensorShapeList())) return false;
    if (!getDefaultGraphOutputTensorShapeList()
        .equals(other.getDefaultGraphOutputTensorShapeList())) return false;
    // Two messages with identical known fields but different unknown fields are unequal.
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
    // remote_graph and the repeated fields contribute only when present or non-empty, while
    // executor name and parameters are always mixed in; empty and absent lists are therefore
    // hashed alike, just as equals treats them alike.
    if (hasRemoteGraph()) {
      hash = (37 * hash) + REMOTE_GRAPH_FIELD_NUMBER;
      hash = (53 * hash) + getRemoteGraph().hashCode();
    }
    if (getGraphInputNodeNameCount() > 0) {
      hash = (37 * hash) + GRAPH_INPUT_NODE_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getGraphInputNodeNameList().hashCode();
    }
    if (getGraphOutputNodeNameCount() > 0) {
      hash = (37 * hash) + GRAPH_OUTPUT_NODE_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getGraphOutputNodeNameList().hashCode();
    }
    hash = (37 * hash) + EXECUTOR_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getExecutorName().hashCode();
    hash = (37 * hash) + SERIALIZED_EXECUTOR_PARAMETERS_FIELD_NUMBER;
    hash = (53 * hash) + getSerializedExecutorParameters().hashCode();
    if (getDefaultGraphInputTensorShapeCount() > 0) {
      hash = (37 * hash) + DEFAULT_GRAPH_INPUT_TENSOR_SHAPE_FIELD_NUMBER;
      hash = (53 * hash) + getDefaultGraphInputTensorShapeList().hashCode();
    }
    if (getDefaultGraphOutputTensorShapeCount() > 0) {
      hash = (37 * hash) + DEFAULT_GRAPH_OUTPUT_TENSOR_SHAPE_FIELD_NUMBER;
      hash = (53 * hash) + getDefaultGraphOutputTensorShapeList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RemoteFusedGraphExecuteInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Same set of entry points as on TensorShapeTypeProto, all decoding through this class's
    // PARSER.
    return PARSER.parseFrom(data);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static RemoteFusedGraphExecuteInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RemoteFusedGraphExecuteInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RemoteFusedGraphExecuteInfo parseFrom(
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
  public static Builder newBuilder(RemoteFusedGraphExecuteInfo prototype) {
    // Starts from an empty Builder and merges prototype into it, so the result reflects only
    // prototype's set fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Copies a non-default instance into a new Builder, so edits to the builder never reach this
    // message.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The returned builder reports edits to parent, for editing this message inside another
    // builder's field.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code tensorflow.RemoteFusedGraphExecuteInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.RemoteFusedGraphExecuteInfo)
      RemoteFusedGraphExecuteInfoOrBuilder {
    /**
     * Ownership flags: 0x1 graph_input_node_name, 0x2 graph_output_node_name, 0x4
     * default_graph_input_tensor_shape, 0x8 default_graph_output_tensor_shape. A set bit means
     * this builder holds its own mutable list. A clear bit means the list may be shared with a
     * message or be the empty default, so it must be copied before any write.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor
        getDescriptor() {
      return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RemoteFusedGraphExecuteInfo.class, RemoteFusedGraphExecuteInfo.Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.RemoteFusedGraphExecuteInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime flag alwaysUseFieldBuilders is on, the two repeated message fields get
      // their field builders at once instead of on first request.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getDefaultGraphInputTensorShapeFieldBuilder();
        getDefaultGraphOutputTensorShapeFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // The remote graph field builder is discarded, while the repeated field builders are cleared
      // in place and kept. The string lists return to the shared empty list with their ownership
      // bits cleared.
      if (remoteGraphBuilder_ == null) {
        remoteGraph_ = null;
      } else {
        remoteGraph_ = null;
        remoteGraphBuilder_ = null;
      }
      graphInputNodeName_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      graphOutputNodeName_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      executorName_ = "";

      serializedExecutorParameters_ = ByteString.EMPTY;

      if (defaultGraphInputTensorShapeBuilder_ == null) {
        defaultGraphInputTensorShape_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        defaultGraphInputTensorShapeBuilder_.clear();
      }
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        defaultGraphOutputTensorShape_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        defaultGraphOutputTensorShapeBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return RemoteFusedGraphExecuteInfoProto.internal_static_tensorflow_RemoteFusedGraphExecuteInfo_descriptor;
    }

    @Override
    public RemoteFusedGraphExecuteInfo getDefaultInstanceForType() {
      return RemoteFusedGraphExecuteInfo.getDefaultInstance();
    }

    @Override
    public RemoteFusedGraphExecuteInfo build() {
      RemoteFusedGraphExecuteInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RemoteFusedGraphExecuteInfo buildPartial() {
      // Lists this builder owns are wrapped read-only and their bits cleared before being handed
      // to the result, so the next edit here copies the list instead of changing the message just
      // built. Example: add two names, build, then add a third; the built message keeps two names
      // and the builder has three.
      RemoteFusedGraphExecuteInfo result = new RemoteFusedGraphExecuteInfo(this);
      int from_bitField0_ = bitField0_;
      // Either the plain GraphDef is handed over or the field builder builds one.
      if (remoteGraphBuilder_ == null) {
        result.remoteGraph_ = remoteGraph_;
      } else {
        result.remoteGraph_ = remoteGraphBuilder_.build();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        graphInputNodeName_ = graphInputNodeName_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.graphInputNodeName_ = graphInputNodeName_;
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        graphOutputNodeName_ = graphOutputNodeName_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.graphOutputNodeName_ = graphOutputNodeName_;
      result.executorName_ = executorName_;
      result.serializedExecutorParameters_ = serializedExecutorParameters_;
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          defaultGraphInputTensorShape_ = java.util.Collections.unmodifiableList(defaultGraphInputTensorShape_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.defaultGraphInputTensorShape_ = defaultGraphInputTensorShape_;
      } else {
        // When a field builder exists, it produces the list itself.
        result.defaultGraphInputTensorShape_ = defaultGraphInputTensorShapeBuilder_.build();
      }
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          defaultGraphOutputTensorShape_ = java.util.Collections.unmodifiableList(defaultGraphOutputTensorShape_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.defaultGraphOutputTensorShape_ = defaultGraphOutputTensorShape_;
      } else {
        result.defaultGraphOutputTensorShape_ = defaultGraphOutputTensorShapeBuilder_.build();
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
      // A message of this type takes the typed path; any other Message goes through the reflective
      // base-class merge.
      if (other instanceof RemoteFusedGraphExecuteInfo) {
        return mergeFrom((RemoteFusedGraphExecuteInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RemoteFusedGraphExecuteInfo other) {
      // Merge rules: remote_graph is merged into any existing graph, repeated fields are appended
      // after the existing elements, and executor name and parameters replace the current value
      // only when other's value is non-empty.
      if (other == RemoteFusedGraphExecuteInfo.getDefaultInstance()) return this;
      if (other.hasRemoteGraph()) {
        mergeRemoteGraph(other.getRemoteGraph());
      }
      if (!other.graphInputNodeName_.isEmpty()) {
        // If this list is empty, other's read-only list is adopted as it is and the ownership bit
        // cleared, avoiding a copy until the next write. Otherwise the list is made mutable and
        // other's names are appended.
        if (graphInputNodeName_.isEmpty()) {
          graphInputNodeName_ = other.graphInputNodeName_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureGraphInputNodeNameIsMutable();
          graphInputNodeName_.addAll(other.graphInputNodeName_);
        }
        onChanged();
      }
      if (!other.graphOutputNodeName_.isEmpty()) {
        if (graphOutputNodeName_.isEmpty()) {
          graphOutputNodeName_ = other.graphOutputNodeName_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureGraphOutputNodeNameIsMutable();
          graphOutputNodeName_.addAll(other.graphOutputNodeName_);
        }
        onChanged();
      }
      if (!other.getExecutorName().isEmpty()) {
        // The raw field is copied, so whichever String or byte form other has stored is reused
        // without conversion.
        executorName_ = other.executorName_;
        onChanged();
      }
      // Identity test: the parameters are copied unless other holds the shared ByteString.EMPTY
      // instance, which is what the constructor and clear assign.
      if (other.getSerializedExecutorParameters() != ByteString.EMPTY) {
        setSerializedExecutorParameters(other.getSerializedExecutorParameters());
      }
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        if (!other.defaultGraphInputTensorShape_.isEmpty()) {
          if (defaultGraphInputTensorShape_.isEmpty()) {
            defaultGraphInputTensorShape_ = other.defaultGraphInputTensorShape_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureDefaultGraphInputTensorShapeIsMutable();
            defaultGraphInputTensorShape_.addAll(other.defaultGraphInputTensorShape_);
          }
          onChanged();
        }
      } else {
        if (!other.defaultGraphInputTensorShape_.isEmpty()) {
          // If the field builder exists but holds nothing, it is disposed of and other's list is
          // adopted as above; a new field builder is made again only when alwaysUseFieldBuilders
          // is set. Otherwise other's entries are appended through the field builder.
          if (defaultGraphInputTensorShapeBuilder_.isEmpty()) {
            defaultGraphInputTensorShapeBuilder_.dispose();
            defaultGraphInputTensorShapeBuilder_ = null;
            defaultGraphInputTensorShape_ = other.defaultGraphInputTensorShape_;
            bitField0_ = (bitField0_ & ~0x00000004);
            defaultGraphInputTensorShapeBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDefaultGraphInputTensorShapeFieldBuilder() : null;
          } else {
            defaultGraphInputTensorShapeBuilder_.addAllMessages(other.defaultGraphInputTensorShape_);
          }
        }
      }
      // Same logic for the output shapes, with bit 0x8.
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        if (!other.defaultGraphOutputTensorShape_.isEmpty()) {
          if (defaultGraphOutputTensorShape_.isEmpty()) {
            defaultGraphOutputTensorShape_ = other.defaultGraphOutputTensorShape_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureDefaultGraphOutputTensorShapeIsMutable();
            defaultGraphOutputTensorShape_.addAll(other.defaultGraphOutputTensorShape_);
          }
          onChanged();
        }
      } else {
        if (!other.defaultGraphOutputTensorShape_.isEmpty()) {
          if (defaultGraphOutputTensorShapeBuilder_.isEmpty()) {
            defaultGraphOutputTensorShapeBuilder_.dispose();
            defaultGraphOutputTensorShapeBuilder_ = null;
            defaultGraphOutputTensorShape_ = other.defaultGraphOutputTensorShape_;
            bitField0_ = (bitField0_ & ~0x00000008);
            defaultGraphOutputTensorShapeBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDefaultGraphOutputTensorShapeFieldBuilder() : null;
          } else {
            defaultGraphOutputTensorShapeBuilder_.addAllMessages(other.defaultGraphOutputTensorShape_);
          }
        }
      }
      // Other's unknown fields are merged into this builder's set, and one final onChanged covers
      // all the changes above.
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
      RemoteFusedGraphExecuteInfo parsedMessage = null;
      try {
        // Parses into a separate message. On failure the partial message from the exception is
        // still merged in the finally block before the underlying IOException is rethrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RemoteFusedGraphExecuteInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same rule as for shape in the nested Builder: once remoteGraphBuilder_ exists it owns the
     * value and remoteGraph_ is null.
     */
    private GraphDef remoteGraph_;
    private SingleFieldBuilderV3<
        GraphDef, GraphDef.Builder, GraphDefOrBuilder> remoteGraphBuilder_;
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    public boolean hasRemoteGraph() {
      // A field builder counts as present, so calling getRemoteGraphBuilder makes this true.
      return remoteGraphBuilder_ != null || remoteGraph_ != null;
    }
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    public GraphDef getRemoteGraph() {
      if (remoteGraphBuilder_ == null) {
        return remoteGraph_ == null ? GraphDef.getDefaultInstance() : remoteGraph_;
      } else {
        return remoteGraphBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    public Builder setRemoteGraph(GraphDef value) {
      if (remoteGraphBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        remoteGraph_ = value;
        onChanged();
      } else {
        remoteGraphBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    public Builder setRemoteGraph(
        GraphDef.Builder builderForValue) {
      if (remoteGraphBuilder_ == null) {
        // The passed builder is built at once, so later edits to it are not seen here.
        remoteGraph_ = builderForValue.build();
        onChanged();
      } else {
        remoteGraphBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    public Builder mergeRemoteGraph(GraphDef value) {
      if (remoteGraphBuilder_ == null) {
        if (remoteGraph_ != null) {
          // An existing graph is copied into a builder, value is merged on top, and buildPartial
          // skips the initialization check. With no existing graph, value is stored as it is.
          remoteGraph_ =
            GraphDef.newBuilder(remoteGraph_).mergeFrom(value).buildPartial();
        } else {
          remoteGraph_ = value;
        }
        onChanged();
      } else {
        remoteGraphBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    public Builder clearRemoteGraph() {
      if (remoteGraphBuilder_ == null) {
        // With a field builder in use, it is dropped too, which detaches nested builders handed
        // out earlier.
        remoteGraph_ = null;
        onChanged();
      } else {
        remoteGraph_ = null;
        remoteGraphBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    public GraphDef.Builder getRemoteGraphBuilder() {
      
      // onChanged is called first because the caller receives a mutable nested builder and may
      // change it later.
      onChanged();
      return getRemoteGraphFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    public GraphDefOrBuilder getRemoteGraphOrBuilder() {
      if (remoteGraphBuilder_ != null) {
        return remoteGraphBuilder_.getMessageOrBuilder();
      } else {
        return remoteGraph_ == null ?
            GraphDef.getDefaultInstance() : remoteGraph_;
      }
    }
    /**
     * <code>.tensorflow.GraphDef remote_graph = 1;</code>
     */
    private SingleFieldBuilderV3<
        GraphDef, GraphDef.Builder, GraphDefOrBuilder> 
        getRemoteGraphFieldBuilder() {
      if (remoteGraphBuilder_ == null) {
        // Created from the current graph, or from the default instance if none is set, with this
        // builder as the parent. remoteGraph_ is then nulled because the field builder now owns
        // the value.
        remoteGraphBuilder_ = new SingleFieldBuilderV3<
            GraphDef, GraphDef.Builder, GraphDefOrBuilder>(
                getRemoteGraph(),
                getParentForChildren(),
                isClean());
        remoteGraph_ = null;
      }
      return remoteGraphBuilder_;
    }

    /**
     * Starts as the shared empty list, with bit 0x1 clear, so the first write copies it.
     */
    private LazyStringList graphInputNodeName_ = LazyStringArrayList.EMPTY;
    private void ensureGraphInputNodeNameIsMutable() {
      // Copies the current list into a new LazyStringArrayList the first time a write follows a
      // build, a merge or a clear, then sets bit 0x1 so later writes reuse the copy.
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        graphInputNodeName_ = new LazyStringArrayList(graphInputNodeName_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public ProtocolStringList
        getGraphInputNodeNameList() {
      // A read-only view, so callers cannot change the list without going through the methods that
      // call onChanged.
      return graphInputNodeName_.getUnmodifiableView();
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public int getGraphInputNodeNameCount() {
      return graphInputNodeName_.size();
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public String getGraphInputNodeName(int index) {
      return graphInputNodeName_.get(index);
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public ByteString
        getGraphInputNodeNameBytes(int index) {
      return graphInputNodeName_.getByteString(index);
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public Builder setGraphInputNodeName(
        int index, String value) {
      // Null is rejected. index must lie within the current size, as for any List.set.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGraphInputNodeNameIsMutable();
      graphInputNodeName_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public Builder addGraphInputNodeName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGraphInputNodeNameIsMutable();
      graphInputNodeName_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public Builder addAllGraphInputNodeName(
        Iterable<String> values) {
      ensureGraphInputNodeNameIsMutable();
      // Copies each element of values into the list through the shared helper in
      // AbstractMessageLite.Builder.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, graphInputNodeName_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public Builder clearGraphInputNodeName() {
      // Switches back to the shared empty list instead of emptying the current one, which may be
      // shared with a built message.
      graphInputNodeName_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string graph_input_node_name = 2;</code>
     */
    public Builder addGraphInputNodeNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must be valid UTF-8; checkByteStringIsUtf8 rejects anything else before the list is
  // touched.
  checkByteStringIsUtf8(value);
      ensureGraphInputNodeNameIsMutable();
      graphInputNodeName_.add(value);
      onChanged();
      return this;
    }

    /**
     * Same scheme as the input names, with bit 0x2.
     */
    private LazyStringList graphOutputNodeName_ = LazyStringArrayList.EMPTY;
    private void ensureGraphOutputNodeNameIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        graphOutputNodeName_ = new LazyStringArrayList(graphOutputNodeName_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public ProtocolStringList
        getGraphOutputNodeNameList() {
      return graphOutputNodeName_.getUnmodifiableView();
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public int getGraphOutputNodeNameCount() {
      return graphOutputNodeName_.size();
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public String getGraphOutputNodeName(int index) {
      return graphOutputNodeName_.get(index);
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public ByteString
        getGraphOutputNodeNameBytes(int index) {
      return graphOutputNodeName_.getByteString(index);
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public Builder setGraphOutputNodeName(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGraphOutputNodeNameIsMutable();
      graphOutputNodeName_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public Builder addGraphOutputNodeName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGraphOutputNodeNameIsMutable();
      graphOutputNodeName_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public Builder addAllGraphOutputNodeName(
        Iterable<String> values) {
      ensureGraphOutputNodeNameIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, graphOutputNodeName_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public Builder clearGraphOutputNodeName() {
      graphOutputNodeName_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string graph_output_node_name = 3;</code>
     */
    public Builder addGraphOutputNodeNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureGraphOutputNodeNameIsMutable();
      graphOutputNodeName_.add(value);
      onChanged();
      return this;
    }

    private Object executorName_ = "";
    /**
     * <code>string executor_name = 4;</code>
     */
    public String getExecutorName() {
      // Decodes a stored ByteString once and keeps the String for later calls.
      Object ref = executorName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        executorName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string executor_name = 4;</code>
     */
    public ByteString
        getExecutorNameBytes() {
      Object ref = executorName_;
      if (ref instanceof String) {
        // Encodes once and keeps the bytes for later calls.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        executorName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string executor_name = 4;</code>
     */
    public Builder setExecutorName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      executorName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string executor_name = 4;</code>
     */
    public Builder clearExecutorName() {
      
      // The default instance's name is the empty string set in its constructor.
      executorName_ = getDefaultInstance().getExecutorName();
      onChanged();
      return this;
    }
    /**
     * <code>string executor_name = 4;</code>
     */
    public Builder setExecutorNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them in the byte form.
  checkByteStringIsUtf8(value);
      
      executorName_ = value;
      onChanged();
      return this;
    }

    private ByteString serializedExecutorParameters_ = ByteString.EMPTY;
    /**
     * <code>bytes serialized_executor_parameters = 5;</code>
     */
    public ByteString getSerializedExecutorParameters() {
      return serializedExecutorParameters_;
    }
    /**
     * <code>bytes serialized_executor_parameters = 5;</code>
     */
    public Builder setSerializedExecutorParameters(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored exactly as given; the bytes are never inspected.
      serializedExecutorParameters_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes serialized_executor_parameters = 5;</code>
     */
    public Builder clearSerializedExecutorParameters() {
      
      // Resets to the default instance's value, ByteString.EMPTY.
      serializedExecutorParameters_ = getDefaultInstance().getSerializedExecutorParameters();
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list with bit 0x4 clear, so the first write copies it.
     */
    private List<TensorShapeTypeProto> defaultGraphInputTensorShape_ =
      java.util.Collections.emptyList();
    private void ensureDefaultGraphInputTensorShapeIsMutable() {
      // Copies the list into a new ArrayList the first time a write follows a build, a merge or a
      // clear, then sets bit 0x4.
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        defaultGraphInputTensorShape_ = new java.util.ArrayList<TensorShapeTypeProto>(defaultGraphInputTensorShape_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Once created, this field builder owns the list and defaultGraphInputTensorShape_ is null, so
     * every method below checks it first and does not touch the plain list while it exists.
     */
    private RepeatedFieldBuilderV3<
        TensorShapeTypeProto, TensorShapeTypeProto.Builder, TensorShapeTypeProtoOrBuilder> defaultGraphInputTensorShapeBuilder_;

    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public List<TensorShapeTypeProto> getDefaultGraphInputTensorShapeList() {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        // Returned read-only so callers cannot make changes that skip onChanged.
        return java.util.Collections.unmodifiableList(defaultGraphInputTensorShape_);
      } else {
        return defaultGraphInputTensorShapeBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public int getDefaultGraphInputTensorShapeCount() {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        return defaultGraphInputTensorShape_.size();
      } else {
        return defaultGraphInputTensorShapeBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public TensorShapeTypeProto getDefaultGraphInputTensorShape(int index) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        return defaultGraphInputTensorShape_.get(index);
      } else {
        return defaultGraphInputTensorShapeBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder setDefaultGraphInputTensorShape(
        int index, TensorShapeTypeProto value) {
      // index must already exist; the element at it is replaced.
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDefaultGraphInputTensorShapeIsMutable();
        defaultGraphInputTensorShape_.set(index, value);
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder setDefaultGraphInputTensorShape(
        int index, TensorShapeTypeProto.Builder builderForValue) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        ensureDefaultGraphInputTensorShapeIsMutable();
        defaultGraphInputTensorShape_.set(index, builderForValue.build());
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder addDefaultGraphInputTensorShape(TensorShapeTypeProto value) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDefaultGraphInputTensorShapeIsMutable();
        defaultGraphInputTensorShape_.add(value);
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder addDefaultGraphInputTensorShape(
        int index, TensorShapeTypeProto value) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDefaultGraphInputTensorShapeIsMutable();
        // Inserts at index and shifts later elements right; an index equal to the count appends.
        defaultGraphInputTensorShape_.add(index, value);
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder addDefaultGraphInputTensorShape(
        TensorShapeTypeProto.Builder builderForValue) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        ensureDefaultGraphInputTensorShapeIsMutable();
        defaultGraphInputTensorShape_.add(builderForValue.build());
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder addDefaultGraphInputTensorShape(
        int index, TensorShapeTypeProto.Builder builderForValue) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        ensureDefaultGraphInputTensorShapeIsMutable();
        defaultGraphInputTensorShape_.add(index, builderForValue.build());
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder addAllDefaultGraphInputTensorShape(
        Iterable<? extends TensorShapeTypeProto> values) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        ensureDefaultGraphInputTensorShapeIsMutable();
        // Makes the list mutable first, then copies every element of values into it.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, defaultGraphInputTensorShape_);
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder clearDefaultGraphInputTensorShape() {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        // Switches back to the shared empty list and clears bit 0x4, as the list may be shared
        // with a built message.
        defaultGraphInputTensorShape_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public Builder removeDefaultGraphInputTensorShape(int index) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        ensureDefaultGraphInputTensorShapeIsMutable();
        // Removes the element at index and shifts later ones left.
        defaultGraphInputTensorShape_.remove(index);
        onChanged();
      } else {
        defaultGraphInputTensorShapeBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public TensorShapeTypeProto.Builder getDefaultGraphInputTensorShapeBuilder(
        int index) {
      // Switches the field to field-builder mode; the returned builder edits element index in
      // place.
      return getDefaultGraphInputTensorShapeFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public TensorShapeTypeProtoOrBuilder getDefaultGraphInputTensorShapeOrBuilder(
        int index) {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        return defaultGraphInputTensorShape_.get(index);  } else {
        return defaultGraphInputTensorShapeBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public List<? extends TensorShapeTypeProtoOrBuilder> 
         getDefaultGraphInputTensorShapeOrBuilderList() {
      if (defaultGraphInputTensorShapeBuilder_ != null) {
        return defaultGraphInputTensorShapeBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(defaultGraphInputTensorShape_);
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public TensorShapeTypeProto.Builder addDefaultGraphInputTensorShapeBuilder() {
      // Appends a default TensorShapeTypeProto and returns its builder for in-place editing, which
      // also switches the field to field-builder mode.
      return getDefaultGraphInputTensorShapeFieldBuilder().addBuilder(
          TensorShapeTypeProto.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public TensorShapeTypeProto.Builder addDefaultGraphInputTensorShapeBuilder(
        int index) {
      return getDefaultGraphInputTensorShapeFieldBuilder().addBuilder(
          index, TensorShapeTypeProto.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_input_tensor_shape = 6;</code>
     */
    public List<TensorShapeTypeProto.Builder> 
         getDefaultGraphInputTensorShapeBuilderList() {
      return getDefaultGraphInputTensorShapeFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TensorShapeTypeProto, TensorShapeTypeProto.Builder, TensorShapeTypeProtoOrBuilder> 
        getDefaultGraphInputTensorShapeFieldBuilder() {
      if (defaultGraphInputTensorShapeBuilder_ == null) {
        // The field builder receives the current list together with bit 0x4, which says whether
        // this builder owns that list, so a shared list is not changed in place. The plain field
        // is nulled afterwards.
        defaultGraphInputTensorShapeBuilder_ = new RepeatedFieldBuilderV3<
            TensorShapeTypeProto, TensorShapeTypeProto.Builder, TensorShapeTypeProtoOrBuilder>(
                defaultGraphInputTensorShape_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        defaultGraphInputTensorShape_ = null;
      }
      return defaultGraphInputTensorShapeBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x8 clear; all methods for output shapes follow the
     * input-shape pattern.
     */
    private List<TensorShapeTypeProto> defaultGraphOutputTensorShape_ =
      java.util.Collections.emptyList();
    private void ensureDefaultGraphOutputTensorShapeIsMutable() {
      // Copies the list the first time a write follows a build, a merge or a clear, then sets bit
      // 0x8.
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        defaultGraphOutputTensorShape_ = new java.util.ArrayList<TensorShapeTypeProto>(defaultGraphOutputTensorShape_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * When present, owns the output-shape list; defaultGraphOutputTensorShape_ is then null.
     */
    private RepeatedFieldBuilderV3<
        TensorShapeTypeProto, TensorShapeTypeProto.Builder, TensorShapeTypeProtoOrBuilder> defaultGraphOutputTensorShapeBuilder_;

    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public List<TensorShapeTypeProto> getDefaultGraphOutputTensorShapeList() {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        // Returned read-only so callers cannot make changes that skip onChanged.
        return java.util.Collections.unmodifiableList(defaultGraphOutputTensorShape_);
      } else {
        return defaultGraphOutputTensorShapeBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public int getDefaultGraphOutputTensorShapeCount() {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        return defaultGraphOutputTensorShape_.size();
      } else {
        return defaultGraphOutputTensorShapeBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public TensorShapeTypeProto getDefaultGraphOutputTensorShape(int index) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        return defaultGraphOutputTensorShape_.get(index);
      } else {
        return defaultGraphOutputTensorShapeBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder setDefaultGraphOutputTensorShape(
        int index, TensorShapeTypeProto value) {
      // index must already exist; the element at it is replaced.
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDefaultGraphOutputTensorShapeIsMutable();
        defaultGraphOutputTensorShape_.set(index, value);
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder setDefaultGraphOutputTensorShape(
        int index, TensorShapeTypeProto.Builder builderForValue) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        ensureDefaultGraphOutputTensorShapeIsMutable();
        defaultGraphOutputTensorShape_.set(index, builderForValue.build());
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder addDefaultGraphOutputTensorShape(TensorShapeTypeProto value) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDefaultGraphOutputTensorShapeIsMutable();
        defaultGraphOutputTensorShape_.add(value);
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder addDefaultGraphOutputTensorShape(
        int index, TensorShapeTypeProto value) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDefaultGraphOutputTensorShapeIsMutable();
        // Inserts at index and shifts later elements right; an index equal to the count appends.
        defaultGraphOutputTensorShape_.add(index, value);
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder addDefaultGraphOutputTensorShape(
        TensorShapeTypeProto.Builder builderForValue) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        ensureDefaultGraphOutputTensorShapeIsMutable();
        defaultGraphOutputTensorShape_.add(builderForValue.build());
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder addDefaultGraphOutputTensorShape(
        int index, TensorShapeTypeProto.Builder builderForValue) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        ensureDefaultGraphOutputTensorShapeIsMutable();
        defaultGraphOutputTensorShape_.add(index, builderForValue.build());
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder addAllDefaultGraphOutputTensorShape(
        Iterable<? extends TensorShapeTypeProto> values) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        ensureDefaultGraphOutputTensorShapeIsMutable();
        // Makes the list mutable, then copies every element of values into it.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, defaultGraphOutputTensorShape_);
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder clearDefaultGraphOutputTensorShape() {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        // Switches back to the shared empty list and clears bit 0x8.
        defaultGraphOutputTensorShape_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public Builder removeDefaultGraphOutputTensorShape(int index) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        ensureDefaultGraphOutputTensorShapeIsMutable();
        // Removes the element at index and shifts later ones left.
        defaultGraphOutputTensorShape_.remove(index);
        onChanged();
      } else {
        defaultGraphOutputTensorShapeBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public TensorShapeTypeProto.Builder getDefaultGraphOutputTensorShapeBuilder(
        int index) {
      // Switches the field to field-builder mode and returns the builder for element index.
      return getDefaultGraphOutputTensorShapeFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public TensorShapeTypeProtoOrBuilder getDefaultGraphOutputTensorShapeOrBuilder(
        int index) {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        return defaultGraphOutputTensorShape_.get(index);  } else {
        return defaultGraphOutputTensorShapeBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public List<? extends TensorShapeTypeProtoOrBuilder> 
         getDefaultGraphOutputTensorShapeOrBuilderList() {
      if (defaultGraphOutputTensorShapeBuilder_ != null) {
        return defaultGraphOutputTensorShapeBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(defaultGraphOutputTensorShape_);
      }
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public TensorShapeTypeProto.Builder addDefaultGraphOutputTensorShapeBuilder() {
      // Appends a default entry and returns its builder, switching the field to field-builder
      // mode.
      return getDefaultGraphOutputTensorShapeFieldBuilder().addBuilder(
          TensorShapeTypeProto.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public TensorShapeTypeProto.Builder addDefaultGraphOutputTensorShapeBuilder(
        int index) {
      return getDefaultGraphOutputTensorShapeFieldBuilder().addBuilder(
          index, TensorShapeTypeProto.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.RemoteFusedGraphExecuteInfo.TensorShapeTypeProto default_graph_output_tensor_shape = 7;</code>
     */
    public List<TensorShapeTypeProto.Builder> 
         getDefaultGraphOutputTensorShapeBuilderList() {
      return getDefaultGraphOutputTensorShapeFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TensorShapeTypeProto, TensorShapeTypeProto.Builder, TensorShapeTypeProtoOrBuilder> 
        getDefaultGraphOutputTensorShapeFieldBuilder() {
      if (defaultGraphOutputTensorShapeBuilder_ == null) {
        // Receives the current list and whether this builder owns it (bit 0x8); the plain field is
        // nulled afterwards.
        defaultGraphOutputTensorShapeBuilder_ = new RepeatedFieldBuilderV3<
            TensorShapeTypeProto, TensorShapeTypeProto.Builder, TensorShapeTypeProtoOrBuilder>(
                defaultGraphOutputTensorShape_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        defaultGraphOutputTensorShape_ = null;
      }
      return defaultGraphOutputTensorShapeBuilder_;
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


    // @@protoc_insertion_point(builder_scope:tensorflow.RemoteFusedGraphExecuteInfo)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.RemoteFusedGraphExecuteInfo)
  private static final RemoteFusedGraphExecuteInfo DEFAULT_INSTANCE;
  static {
    // Shared empty message built with the no-arg constructor; getDefaultInstance returns it and
    // toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new RemoteFusedGraphExecuteInfo();
  }

  public static RemoteFusedGraphExecuteInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RemoteFusedGraphExecuteInfo>
      PARSER = new AbstractParser<RemoteFusedGraphExecuteInfo>() {
    @Override
    public RemoteFusedGraphExecuteInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse of this type ends in the parsing constructor, which holds all the decoding
      // logic.
      return new RemoteFusedGraphExecuteInfo(input, extensionRegistry);
    }
  };

  public static Parser<RemoteFusedGraphExecuteInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<RemoteFusedGraphExecuteInfo> getParserForType() {
    // Returns the same PARSER instance as parser(), for code that only has a message instance.
    return PARSER;
  }

  @Override
  public RemoteFusedGraphExecuteInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
