/*
 * Defines a protocol buffer message holding a product name, four byte-string version parts, an
 * int32 edition number and a byte-string of extra data, together with its builder and its
 * descriptor. Callers fill a ProductVersion.Builder through its setters or one of the parse
 * methods, then call build or buildPartial, which hand over the message the builder has been
 * filling. The message sends each field to the wire only when its has-flag is set, with its fields
 * in number order and any unknown fields after them. The outer class's static block builds the
 * file descriptor and the reflection accessor table, and the message class forces that block to
 * run before it is used.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class ProductVersionProtocol {
  private ProductVersionProtocol() {}
  /**
   * There are no extensions in this protocol, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Immutable once a builder hands it out: its fields are written only through Builder, whose
   * result reference is cleared at build time.
   */
  public static final class ProductVersion extends
      GeneratedMessage {
    // Use ProductVersion.newBuilder() to construct.
    private ProductVersion() {
      // initFields is empty, so this and the no-init constructor leave the same defaults, which
      // come from the field initializers.
      initFields();
    }
    private ProductVersion(boolean noInit) {}
    
    /**
     * Shared empty message with every has-flag false; it is set in the static block below and used
     * for the default-value lookups in the clear methods.
     */
    private static final ProductVersion defaultInstance;
    public static ProductVersion getDefaultInstance() {
      return defaultInstance;
    }
    
    public ProductVersion getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The descriptor is assigned in the outer class's static block, which the nested class's own
      // static block forces to run.
      return ProductVersionProtocol.internal_static_com_quavora_ncache_common_protobuf_ProductVersion_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProductVersionProtocol.internal_static_com_quavora_ncache_common_protobuf_ProductVersion_fieldAccessorTable;
    }
    
    // optional string ProductName = 1;
    public static final int PRODUCTNAME_FIELD_NUMBER = 1;
    /**
     * Each field is paired with a has-flag, so an explicitly set value equal to the default, such
     * as an empty name, is still serialized and reported as present.
     */
    private boolean hasProductName;
    private java.lang.String productName_ = "";
    public boolean hasProductName() { return hasProductName; }
    public java.lang.String getProductName() { return productName_; }
    
    // optional bytes MajorVersion1 = 2;
    public static final int MAJORVERSION1_FIELD_NUMBER = 2;
    private boolean hasMajorVersion1;
    private com.google.protobuf.ByteString majorVersion1_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasMajorVersion1() { return hasMajorVersion1; }
    public com.google.protobuf.ByteString getMajorVersion1() { return majorVersion1_; }
    
    // optional bytes MinorVersion1 = 3;
    public static final int MINORVERSION1_FIELD_NUMBER = 3;
    private boolean hasMinorVersion1;
    private com.google.protobuf.ByteString minorVersion1_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasMinorVersion1() { return hasMinorVersion1; }
    public com.google.protobuf.ByteString getMinorVersion1() { return minorVersion1_; }
    
    // optional bytes MajorVersion2 = 4;
    public static final int MAJORVERSION2_FIELD_NUMBER = 4;
    private boolean hasMajorVersion2;
    private com.google.protobuf.ByteString majorVersion2_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasMajorVersion2() { return hasMajorVersion2; }
    public com.google.protobuf.ByteString getMajorVersion2() { return majorVersion2_; }
    
    // optional bytes MinorVersion2 = 5;
    public static final int MINORVERSION2_FIELD_NUMBER = 5;
    private boolean hasMinorVersion2;
    private com.google.protobuf.ByteString minorVersion2_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasMinorVersion2() { return hasMinorVersion2; }
    public com.google.protobuf.ByteString getMinorVersion2() { return minorVersion2_; }
    
    // optional int32 EditionID = 6;
    public static final int EDITIONID_FIELD_NUMBER = 6;
    private boolean hasEditionID;
    private int editionID_ = 0;
    public boolean hasEditionID() { return hasEditionID; }
    public int getEditionID() { return editionID_; }
    
    // optional bytes AddiotionalData = 7;
    public static final int ADDIOTIONALDATA_FIELD_NUMBER = 7;
    private boolean hasAddiotionalData;
    private com.google.protobuf.ByteString addiotionalData_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasAddiotionalData() { return hasAddiotionalData; }
    public com.google.protobuf.ByteString getAddiotionalData() { return addiotionalData_; }
    
    private void initFields() {
    }
    /**
     * No field is required, so every instance counts as complete and the initialization checks in
     * build and buildParsed never throw.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size memo before writing; the returned value is not used here.
      getSerializedSize();
      if (hasProductName()) {
        output.writeString(1, getProductName());
      }
      if (hasMajorVersion1()) {
        output.writeBytes(2, getMajorVersion1());
      }
      if (hasMinorVersion1()) {
        output.writeBytes(3, getMinorVersion1());
      }
      if (hasMajorVersion2()) {
        output.writeBytes(4, getMajorVersion2());
      }
      if (hasMinorVersion2()) {
        output.writeBytes(5, getMinorVersion2());
      }
      if (hasEditionID()) {
        output.writeInt32(6, getEditionID());
      }
      if (hasAddiotionalData()) {
        output.writeBytes(7, getAddiotionalData());
      }
      // Unknown fields kept from parsing are written back after the known ones, so a round trip
      // preserves them.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks a size that has not been computed yet, since a real size is zero or more.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The memo is never reset, which relies on the message not changing once it has been built.
      if (size != -1) return size;
    
      size = 0;
      if (hasProductName()) {
        // For example, the name "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getProductName());
      }
      if (hasMajorVersion1()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getMajorVersion1());
      }
      if (hasMinorVersion1()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getMinorVersion1());
      }
      if (hasMajorVersion2()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getMajorVersion2());
      }
      if (hasMinorVersion2()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getMinorVersion2());
      }
      if (hasEditionID()) {
        // A negative EditionID costs 11 bytes: one tag byte plus the ten-byte varint form used for
        // negative int32 values.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, getEditionID());
      }
      if (hasAddiotionalData()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getAddiotionalData());
      }
      // The size of the preserved unknown fields is added so that it matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse overload merges into a fresh builder and finishes with buildParsed, so a
      // missing-field failure surfaces as InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom reads a length prefix and then that many bytes; it reports false when
      // the stream is already at its end.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // Null rather than an exception means no further message, which lets callers read
        // delimited messages in a loop until null.
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's fields whose has-flags are set, plus its unknown fields.
     */
    public static Builder newBuilder(com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Gives a new builder holding a copy of this message's fields, so edits do not touch this
     * message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction; null after buildPartial, which blocks further use of this
       * builder.
       */
      private com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion result;
      
      // Construct using com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.newBuilder()
      private Builder() {}
      
      /**
       * Every builder starts with its own fresh message, so separate builders never share state.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion();
        return builder;
      }
      
      protected com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        // result is null only after a build call, so clear cannot reuse a builder whose message
        // has been handed out.
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion();
        return this;
      }
      
      /**
       * Copies the set fields into a new builder; the copy and the original can then change
       * independently.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.getDescriptor();
      }
      
      public com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion getDefaultInstanceForType() {
        return com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion build() {
        // The null check lets a second build call reach buildPartial's IllegalStateException
        // instead of failing in isInitialized.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Same completeness check as build, but reported as a parse error for the parse methods.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Hands out the very object the setters wrote to, then drops the builder's reference to it
        // so later setter calls cannot change the returned message.
        com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact type takes the field-by-field path below; any other type goes to
        // the library's descriptor-based merge.
        if (other instanceof com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion) {
          return mergeFrom((com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion other) {
        // Merging the shared empty instance would change nothing, so identity with it returns
        // early.
        if (other == com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.getDefaultInstance()) return this;
        // Fields set in other overwrite this builder's values; fields unset in other leave the
        // current values as they are.
        if (other.hasProductName()) {
          setProductName(other.getProductName());
        }
        if (other.hasMajorVersion1()) {
          setMajorVersion1(other.getMajorVersion1());
        }
        if (other.hasMinorVersion1()) {
          setMinorVersion1(other.getMinorVersion1());
        }
        if (other.hasMajorVersion2()) {
          setMajorVersion2(other.getMajorVersion2());
        }
        if (other.hasMinorVersion2()) {
          setMinorVersion2(other.getMinorVersion2());
        }
        if (other.hasEditionID()) {
          setEditionID(other.getEditionID());
        }
        if (other.hasAddiotionalData()) {
          setAddiotionalData(other.getAddiotionalData());
        }
        // Unknown fields from both messages are combined rather than replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so a merge adds to them instead of
        // discarding them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left by three bits, with the wire type in the low
          // three bits; case 10 is field 1 with wire type 2 (length-delimited), and 48 is field 6
          // with wire type 0 (varint).
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input has ended; the unknown fields collected so far are stored
            // before returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // In a Java switch the position of default does not matter; it is taken only when no
            // listed tag matches, including a known field number sent with a different wire type.
            default: {
              // parseUnknownField keeps unrecognized fields and returns false on an end-group tag,
              // which ends this message's input.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              // A field that appears more than once in the input keeps its last value, because
              // each setter overwrites the previous one.
              setProductName(input.readString());
              break;
            }
            case 18: {
              setMajorVersion1(input.readBytes());
              break;
            }
            case 26: {
              setMinorVersion1(input.readBytes());
              break;
            }
            case 34: {
              setMajorVersion2(input.readBytes());
              break;
            }
            case 42: {
              setMinorVersion2(input.readBytes());
              break;
            }
            // 48 is field 6 with the varint wire type, read as int32.
            case 48: {
              setEditionID(input.readInt32());
              break;
            }
            // 58 is field 7, length-delimited, read as raw bytes.
            case 58: {
              setAddiotionalData(input.readBytes());
              break;
            }
          }
        }
      }
      
      
      // optional string ProductName = 1;
      public boolean hasProductName() {
        // The builder's getters read straight from the message under construction.
        return result.hasProductName();
      }
      public java.lang.String getProductName() {
        return result.getProductName();
      }
      public Builder setProductName(java.lang.String value) {
        // Null is rejected at once, so the message never holds a null field.
        if (value == null) {
    throw new NullPointerException();
  }
  // Setting the flag makes writeTo and getSerializedSize include this field even when the value
  // equals the default.
  result.hasProductName = true;
        result.productName_ = value;
        return this;
      }
      public Builder clearProductName() {
        result.hasProductName = false;
        // Restores the value from the shared empty instance as well as clearing the flag, so the
        // getter again returns the default.
        result.productName_ = getDefaultInstance().getProductName();
        return this;
      }
      
      // optional bytes MajorVersion1 = 2;
      public boolean hasMajorVersion1() {
        return result.hasMajorVersion1();
      }
      public com.google.protobuf.ByteString getMajorVersion1() {
        return result.getMajorVersion1();
      }
      public Builder setMajorVersion1(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasMajorVersion1 = true;
        result.majorVersion1_ = value;
        return this;
      }
      public Builder clearMajorVersion1() {
        result.hasMajorVersion1 = false;
        result.majorVersion1_ = getDefaultInstance().getMajorVersion1();
        return this;
      }
      
      // optional bytes MinorVersion1 = 3;
      public boolean hasMinorVersion1() {
        return result.hasMinorVersion1();
      }
      public com.google.protobuf.ByteString getMinorVersion1() {
        return result.getMinorVersion1();
      }
      public Builder setMinorVersion1(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasMinorVersion1 = true;
        result.minorVersion1_ = value;
        return this;
      }
      public Builder clearMinorVersion1() {
        result.hasMinorVersion1 = false;
        result.minorVersion1_ = getDefaultInstance().getMinorVersion1();
        return this;
      }
      
      // optional bytes MajorVersion2 = 4;
      public boolean hasMajorVersion2() {
        return result.hasMajorVersion2();
      }
      public com.google.protobuf.ByteString getMajorVersion2() {
        return result.getMajorVersion2();
      }
      public Builder setMajorVersion2(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasMajorVersion2 = true;
        result.majorVersion2_ = value;
        return this;
      }
      public Builder clearMajorVersion2() {
        result.hasMajorVersion2 = false;
        result.majorVersion2_ = getDefaultInstance().getMajorVersion2();
        return this;
      }
      
      // optional bytes MinorVersion2 = 5;
      public boolean hasMinorVersion2() {
        return result.hasMinorVersion2();
      }
      public com.google.protobuf.ByteString getMinorVersion2() {
        return result.getMinorVersion2();
      }
      public Builder setMinorVersion2(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasMinorVersion2 = true;
        result.minorVersion2_ = value;
        return this;
      }
      public Builder clearMinorVersion2() {
        result.hasMinorVersion2 = false;
        result.minorVersion2_ = getDefaultInstance().getMinorVersion2();
        return this;
      }
      
      // optional int32 EditionID = 6;
      public boolean hasEditionID() {
        return result.hasEditionID();
      }
      public int getEditionID() {
        return result.getEditionID();
      }
      /**
       * There is no null check because the value is a primitive; any int32, negative ones
       * included, is accepted.
       */
      public Builder setEditionID(int value) {
        result.hasEditionID = true;
        result.editionID_ = value;
        return this;
      }
      public Builder clearEditionID() {
        result.hasEditionID = false;
        // 0 is the same default as the field initializer in the message.
        result.editionID_ = 0;
        return this;
      }
      
      // optional bytes AddiotionalData = 7;
      public boolean hasAddiotionalData() {
        return result.hasAddiotionalData();
      }
      public com.google.protobuf.ByteString getAddiotionalData() {
        return result.getAddiotionalData();
      }
      public Builder setAddiotionalData(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAddiotionalData = true;
        result.addiotionalData_ = value;
        return this;
      }
      public Builder clearAddiotionalData() {
        result.hasAddiotionalData = false;
        result.addiotionalData_ = getDefaultInstance().getAddiotionalData();
        return this;
      }
    }
    
    static {
      // The no-init constructor is used here; its fields still get their defaults from the field
      // initializers.
      defaultInstance = new ProductVersion(true);
      // Calling this empty static method forces the outer class to initialize, which runs the
      // static block that assigns the descriptors.
      ProductVersionProtocol.internalForceInit();
      // Empty, so this has no effect on the default instance's values.
      defaultInstance.initFields();
    }
  }
  
  /**
   * The single message type's descriptor, taken from the file descriptor when the static block
   * runs.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_ProductVersion_descriptor;
  /**
   * Maps the seven field names to the message's and builder's accessor methods for
   * reflection-based access.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_ProductVersion_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split across string literals and passed unchanged to the
    // library.
    java.lang.String[] descriptorData = {
      "\n\024ProductVersion.proto\022\"com.quavora.nc" +
      "ache.common.protobuf\"\255\001\n\016ProductVersion\022" +
      "\023\n\013ProductName\030\001 \001(\t\022\025\n\rMajorVersion1\030\002 " +
      "\001(\014\022\025\n\rMinorVersion1\030\003 \001(\014\022\025\n\rMajorVersio" +
      "n2\030\004 \001(\014\022\025\n\rMinorVersion2\030\005 \001(\014\022\021\n\tEditio" +
      "nID\030\006 \001(\005\022\027\n\017AddiotionalData\030\007 \001(\014B\030B\026Pro" +
      "ductVersionProtocol"
    };
    // The library calls this once it has built the file descriptor, so the fields below are
    // assigned during class initialization, before any message is used.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Index 0 is the only message type declared in this file.
          internal_static_com_quavora_ncache_common_protobuf_ProductVersion_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The name array must keep the same order as the fields so that each accessor lines up
          // with its field number.
          internal_static_com_quavora_ncache_common_protobuf_ProductVersion_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_ProductVersion_descriptor,
              new java.lang.String[] { "ProductName", "MajorVersion1", "MinorVersion1", "MajorVersion2", "MinorVersion2", "EditionID", "AddiotionalData", },
              com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.class,
              com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.Builder.class);
          // Returning null means no extension registry is needed to re-read the descriptor's
          // options.
          return null;
        }
      };
    // The empty array means this descriptor depends on no other descriptor files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Does nothing itself; a call to it only makes sure this class's static initializer has run.
   */
  public static void internalForceInit() {}
}
