/*
 * Defines a message carrying a tag comparison type, a list of tag strings, a request id, a client
 * last view id and a method overload number, and encodes it to and decodes it from the protocol
 * buffer wire format. Callers get a Builder, set or merge fields into the builder's single mutable
 * message, then build, which hands that message out and disables the builder. Parsing takes the
 * same path: parseFrom and parseDelimitedFrom create a builder, feed it bytes through
 * mergeFrom(CodedInputStream), then call buildParsed. The outer class's static initializer builds
 * the file descriptor and field accessor table that reflective access relies on, and the message
 * class forces that initializer to run before its default instance is used.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

// Original file: GetKeysByTagCommand.proto

public final class GetKeysByTagCommandProtocol {
  /**
   * Holds only static members and nested types and is never instantiated.
   */
  private GetKeysByTagCommandProtocol() {}
  /**
   * No extensions are declared, so nothing is registered.
   */
  public static void registerAllExtensions(
    ExtensionRegistry registry) {
  }
  /**
   * Once built, a message is not changed: fields are written only through its Builder, and each
   * optional scalar pairs a has-flag with its value so an explicitly set default can be told apart
   * from an unset field.
   */
  public static final class GetKeysByTagCommand extends
      GeneratedMessage {
    // Use GetKeysByTagCommand.newBuilder() to construct.
    private GetKeysByTagCommand() {
      initFields();
    }
    /**
     * Leaves fields as set in their declarations; used only for the shared default instance in the
     * static block below.
     */
    private GetKeysByTagCommand(boolean noInit) {}
    
    /**
     * Shared empty message, compared by identity in Builder.mergeFrom to skip merging.
     */
    private static final GetKeysByTagCommand defaultInstance;
    public static GetKeysByTagCommand getDefaultInstance() {
      return defaultInstance;
    }
    
    @Override
    public GetKeysByTagCommand getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Returns the value stored by the outer class's descriptor assigner; it would be null if read
     * before that static initializer ran, which the static block below prevents.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return GetKeysByTagCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_GetKeysByTagCommand_descriptor;
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return GetKeysByTagCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_GetKeysByTagCommand_fieldAccessorTable;
    }
    
    // optional int32 tagComparisonType = 1;
    public static final int TAGCOMPARISONTYPE_FIELD_NUMBER = 1;
    /**
     * Set only by the builder's setter and reset by its clear method; writeTo and
     * getSerializedSize emit field 1 only when this is true, even if the value is 0.
     */
    private boolean hasTagComparisonType;
    private int tagComparisonType_ = 0;
    public boolean hasTagComparisonType() { return hasTagComparisonType; }
    public int getTagComparisonType() { return tagComparisonType_; }
    
    // repeated string tags = 2;
    public static final int TAGS_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list; the builder swaps in an ArrayList before the
     * first add and wraps it unmodifiable at build.
     */
    private java.util.List<String> tags_ =
      java.util.Collections.emptyList();
    public java.util.List<String> getTagsList() {
      return tags_;
    }
    public int getTagsCount() { return tags_.size(); }
    public String getTags(int index) {
      return tags_.get(index);
    }
    
    // optional int64 requestId = 3;
    public static final int REQUESTID_FIELD_NUMBER = 3;
    private boolean hasRequestId;
    private long requestId_ = 0L;
    public boolean hasRequestId() { return hasRequestId; }
    public long getRequestId() { return requestId_; }
    
    // optional int64 clientLastViewId = 4 [default = -1];
    public static final int CLIENTLASTVIEWID_FIELD_NUMBER = 4;
    private boolean hasClientLastViewId;
    /**
     * Unset reads return -1, the declared default, not 0.
     */
    private long clientLastViewId_ = -1L;
    public boolean hasClientLastViewId() { return hasClientLastViewId; }
    public long getClientLastViewId() { return clientLastViewId_; }
    
    // optional int32 MethodOverload = 5 [default = 0];
    public static final int METHODOVERLOAD_FIELD_NUMBER = 5;
    private boolean hasMethodOverload;
    private int methodOverload_ = 0;
    public boolean hasMethodOverload() { return hasMethodOverload; }
    public int getMethodOverload() { return methodOverload_; }
    
    private void initFields() {
    }
    /**
     * No field is required, so this is always true and the checks in build and buildParsed never
     * throw.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect of caching the size in memoizedSerializedSize before any bytes
      // are written.
      getSerializedSize();
      if (hasTagComparisonType()) {
        output.writeInt32(1, getTagComparisonType());
      }
      // Each tag is written as its own field-2 record in list order; an empty list writes nothing.
      for (String element : getTagsList()) {
        output.writeString(2, element);
      }
      if (hasRequestId()) {
        output.writeInt64(3, getRequestId());
      }
      if (hasClientLastViewId()) {
        output.writeInt64(4, getClientLastViewId());
      }
      if (hasMethodOverload()) {
        output.writeInt32(5, getMethodOverload());
      }
      // Fields kept from parsing that this class does not know are written back unchanged after
      // the known ones.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed yet; the size is computed once and reused, which holds because a built
     * message does not change afterwards.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasTagComparisonType()) {
        size += CodedOutputStream.computeInt32Size(1, getTagComparisonType());
      }
      {
        int dataSize = 0;
        for (String element : getTagsList()) {
          dataSize += CodedOutputStream
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Field 2 with length-delimited type has the one-byte key 18, so each tag adds one key
        // byte; for tags "ab" and "c" the total is (1+2)+(1+1)+2 = 7 bytes.
        size += 1 * getTagsList().size();
      }
      if (hasRequestId()) {
        size += CodedOutputStream.computeInt64Size(3, getRequestId());
      }
      if (hasClientLastViewId()) {
        size += CodedOutputStream.computeInt64Size(4, getClientLastViewId());
      }
      if (hasMethodOverload()) {
        size += CodedOutputStream.computeInt32Size(5, getMethodOverload());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static GetKeysByTagCommand parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      // Merges into a fresh builder and builds; bytes that do not parse raise
      // InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetKeysByTagCommand parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetKeysByTagCommand parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetKeysByTagCommand parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetKeysByTagCommand parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetKeysByTagCommand parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; returns null when the stream is already at its end.
     */
    public static GetKeysByTagCommand parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetKeysByTagCommand parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetKeysByTagCommand parseFrom(CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetKeysByTagCommand parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each builder owns a fresh mutable message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields and tags into a new builder; the prototype is not changed.
     */
    public static Builder newBuilder(GetKeysByTagCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      /**
       * The message being filled; set to null by buildPartial, after which clear and buildPartial
       * throw IllegalStateException.
       */
      private GetKeysByTagCommand result;
      
      // Construct using GetKeysByTagCommandProtocol.GetKeysByTagCommand.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new GetKeysByTagCommand();
        return builder;
      }
      
      @Override
      protected GetKeysByTagCommand internalGetResult() {
        return result;
      }
      
      @Override
      public Builder clear() {
        // Once build has run, the builder cannot be reused, not even to reset it.
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        // Replaces rather than resets the message, so a message handed out earlier is not
        // affected.
        result = new GetKeysByTagCommand();
        return this;
      }
      
      @Override
      public Builder clone() {
        // Copies through a merge into a new builder, so later changes to either builder do not
        // reach the other.
        return create().mergeFrom(result);
      }
      
      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return GetKeysByTagCommand.getDescriptor();
      }
      
      @Override
      public GetKeysByTagCommand getDefaultInstanceForType() {
        return GetKeysByTagCommand.getDefaultInstance();
      }
      
      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }
      @Override
      public GetKeysByTagCommand build() {
        // The null check lets buildPartial report the already-built error instead of failing here.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used by the parse methods; an initialization failure would surface as
       * InvalidProtocolBufferException rather than an unchecked exception.
       */
      private GetKeysByTagCommand buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      @Override
      public GetKeysByTagCommand buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // emptyList returns the shared EMPTY_LIST instance, so this identity test shows whether a
        // list was ever put in; only such a list needs wrapping.
        if (result.tags_ != java.util.Collections.EMPTY_LIST) {
          result.tags_ =
            java.util.Collections.unmodifiableList(result.tags_);
        }
        GetKeysByTagCommand returnMe = result;
        // Dropping the reference keeps the builder from altering the message it just returned.
        result = null;
        return returnMe;
      }
      
      @Override
      public Builder mergeFrom(Message other) {
        // Messages of other types go through the generic descriptor-based merge.
        if (other instanceof GetKeysByTagCommand) {
          return mergeFrom((GetKeysByTagCommand)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(GetKeysByTagCommand other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == GetKeysByTagCommand.getDefaultInstance()) return this;
        // Only fields set in other overwrite this builder's values; unset ones leave them as they
        // are.
        if (other.hasTagComparisonType()) {
          setTagComparisonType(other.getTagComparisonType());
        }
        // Tags are appended, not replaced: merging ["a"] into a builder holding ["b"] gives ["b",
        // "a"].
        if (!other.tags_.isEmpty()) {
          // An empty list here may be the shared immutable one, so a new ArrayList is put in
          // before adding.
          if (result.tags_.isEmpty()) {
            result.tags_ = new java.util.ArrayList<String>();
          }
          result.tags_.addAll(other.tags_);
        }
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        if (other.hasClientLastViewId()) {
          setClientLastViewId(other.getClientLastViewId());
        }
        if (other.hasMethodOverload()) {
          setMethodOverload(other.getMethodOverload());
        }
        // Unknown fields of other are combined with those already held.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      @Override
      public Builder mergeFrom(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already held so repeated merges keep earlier ones.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is the field number shifted left by three plus the wire type: 8 is field 1 as
          // varint, 18 is field 2 length-delimited, and 24, 32 and 40 are fields 3 to 5 as varint.
          int tag = input.readTag();
          switch (tag) {
            // 0 means the input has ended.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Unrecognized tags are stored as unknown fields; a false return means an end-group
              // tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 8: {
              // If a scalar field appears more than once, the last value read wins.
              setTagComparisonType(input.readInt32());
              break;
            }
            case 18: {
              // Each occurrence of field 2 appends one tag.
              addTags(input.readString());
              break;
            }
            case 24: {
              setRequestId(input.readInt64());
              break;
            }
            case 32: {
              setClientLastViewId(input.readInt64());
              break;
            }
            case 40: {
              setMethodOverload(input.readInt32());
              break;
            }
          }
        }
      }
      
      // optional int32 tagComparisonType = 1;
      public boolean hasTagComparisonType() {
        return result.hasTagComparisonType();
      }
      public int getTagComparisonType() {
        return result.getTagComparisonType();
      }
      /**
       * Marks the field present even when value is 0, so it is still written on encoding.
       */
      public Builder setTagComparisonType(int value) {
        result.hasTagComparisonType = true;
        result.tagComparisonType_ = value;
        return this;
      }
      public Builder clearTagComparisonType() {
        // Resets both flag and value, so the field is neither written nor reported as present.
        result.hasTagComparisonType = false;
        result.tagComparisonType_ = 0;
        return this;
      }
      
      // repeated string tags = 2;
      public java.util.List<String> getTagsList() {
        // Read-only view so callers cannot change the builder's list directly.
        return java.util.Collections.unmodifiableList(result.tags_);
      }
      public int getTagsCount() {
        return result.getTagsCount();
      }
      public String getTags(int index) {
        return result.getTags(index);
      }
      /**
       * index must name an existing entry; null values are refused before the list is touched.
       */
      public Builder setTags(int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.tags_.set(index, value);
        return this;
      }
      public Builder addTags(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces the shared empty list on the first add, because that list cannot be modified.
        if (result.tags_.isEmpty()) {
          result.tags_ = new java.util.ArrayList<String>();
        }
        result.tags_.add(value);
        return this;
      }
      public Builder addAllTags(
          Iterable<? extends String> values) {
        if (result.tags_.isEmpty()) {
          result.tags_ = new java.util.ArrayList<String>();
        }
        // Adds the elements of values to the builder's list in iteration order.
        super.addAll(values, result.tags_);
        return this;
      }
      public Builder clearTags() {
        // Puts back the shared empty list, which buildPartial then leaves unwrapped.
        result.tags_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional int64 requestId = 3;
      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      public long getRequestId() {
        return result.getRequestId();
      }
      public Builder setRequestId(long value) {
        result.hasRequestId = true;
        result.requestId_ = value;
        return this;
      }
      public Builder clearRequestId() {
        result.hasRequestId = false;
        result.requestId_ = 0L;
        return this;
      }
      
      // optional int64 clientLastViewId = 4 [default = -1];
      public boolean hasClientLastViewId() {
        return result.hasClientLastViewId();
      }
      public long getClientLastViewId() {
        return result.getClientLastViewId();
      }
      public Builder setClientLastViewId(long value) {
        result.hasClientLastViewId = true;
        result.clientLastViewId_ = value;
        return this;
      }
      public Builder clearClientLastViewId() {
        result.hasClientLastViewId = false;
        // Resets to -1, the declared default, matching a fresh message.
        result.clientLastViewId_ = -1L;
        return this;
      }
      
      // optional int32 MethodOverload = 5 [default = 0];
      public boolean hasMethodOverload() {
        return result.hasMethodOverload();
      }
      public int getMethodOverload() {
        return result.getMethodOverload();
      }
      public Builder setMethodOverload(int value) {
        result.hasMethodOverload = true;
        result.methodOverload_ = value;
        return this;
      }
      public Builder clearMethodOverload() {
        result.hasMethodOverload = false;
        result.methodOverload_ = 0;
        return this;
      }
    }
    
    static {
      // Uses the constructor that skips initFields, since the descriptors are set up only by the
      // next call.
      defaultInstance = new GetKeysByTagCommand(true);
      // Calling a static method of the outer class forces its static initializer, which builds the
      // descriptors, to have run.
      GetKeysByTagCommandProtocol.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Filled in once by the assigner in the static block below; getDescriptor and
   * internalGetFieldAccessorTable read them.
   */
  private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_GetKeysByTagCommand_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_GetKeysByTagCommand_fieldAccessorTable;
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;
  
  static {
    // Serialized description of the message and its five fields, parsed when the class loads.
    String[] descriptorData = {
      "\n\031GetKeysByTagCommand.proto\022%com.alachis" +
      "oft.ncache.common.protobuf\"\212\001\n\023GetKeysBy" +
      "TagCommand\022\031\n\021tagComparisonType\030\001 \001(\005\022\014\n" +
      "\004tags\030\002 \003(\t\022\021\n\trequestId\030\003 \001(\003\022\034\n\020client" +
      "LastViewId\030\004 \001(\003:\002-1\022\031\n\016MethodOverload\030\005" +
      " \001(\005:\0010B\035B\033GetKeysByTagCommandProtocol"
    };
    // Called back once the file descriptor is built; it stores it, takes the first and only
    // message type, and builds the reflective field accessor table.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_quavora_ncache_common_protobuf_GetKeysByTagCommand_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_quavora_ncache_common_protobuf_GetKeysByTagCommand_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_GetKeysByTagCommand_descriptor,
              new String[] { "TagComparisonType", "Tags", "RequestId", "ClientLastViewId", "MethodOverload", },
              GetKeysByTagCommand.class,
              GetKeysByTagCommand.Builder.class);
          // null means no extension registry is needed.
          return null;
        }
      };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Empty body; calling it only makes sure this class's static initializer has run.
   */
  public static void internalForceInit() {}
}
