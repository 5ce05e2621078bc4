/*
 * Defines a protocol buffers message holding a repeated list of KeyValuePair messages under field
 * number 6, together with its Builder and the descriptor setup. Parsing always goes through a
 * fresh Builder: input is read tag by tag, each field-6 entry becomes a KeyValuePair appended to
 * the builder's private result, and buildParsed hands that result out. Serialization walks the
 * same list, caching the total size before writing each entry and then any unknown fields kept
 * from parsing. The outer class's static block builds the file descriptor and field accessor
 * table, and the message's static block forces it to run before the default instance is finished.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageKeyValueResponseProtocol {
  private MessageKeyValueResponseProtocol() {}
  /**
   * Does nothing, since no extensions are declared here.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  public static final class MessageKeyValueResponse extends
      GeneratedMessage {
    /**
     * Used by Builder.create and clear to get a mutable message that starts with the shared empty
     * list.
     */
    private MessageKeyValueResponse() {
      initFields();
    }
    /**
     * Used only for the default instance, which is created before the outer class's descriptors
     * are assigned.
     */
    private MessageKeyValueResponse(boolean noInit) {}
    
    /**
     * Shared empty message; mergeFrom compares against it by identity to skip work.
     */
    private static final MessageKeyValueResponse defaultInstance;
    public static MessageKeyValueResponse getDefaultInstance() {
      return defaultInstance;
    }
    
    public MessageKeyValueResponse getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MessageKeyValueResponseProtocol.messageKeyValueResponseDescriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MessageKeyValueResponseProtocol.messageKeyValueResponseFieldAccessorTable;
    }
    
    public static final int KEYVALUEPAIR_FIELD_NUMBER = 6;
    /**
     * Starts as the shared immutable empty list, so the builder must swap in an ArrayList before
     * the first add.
     */
    private List<KeyValuePairProtocol.KeyValuePair> keyValuePair_ =
      Collections.emptyList();
    /**
     * On a built message this is either the shared empty list or an unmodifiable wrapper.
     */
    public List<KeyValuePairProtocol.KeyValuePair> getKeyValuePairList() {
      return keyValuePair_;
    }
    public int getKeyValuePairCount() { return keyValuePair_.size(); }
    public KeyValuePairProtocol.KeyValuePair getKeyValuePair(int index) {
      return keyValuePair_.get(index);
    }
    
    private void initFields() {
    }
    /**
     * No required fields exist, so this is always true and build never throws for uninitialized
     * content.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache first; writeMessage takes each element's length prefix from that
      // element's own getSerializedSize.
      getSerializedSize();
      for (com.quavora.ncache.common.protobuf.KeyValuePairProtocol.KeyValuePair element : getKeyValuePairList()) {
        output.writeMessage(6, element);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks "not yet computed"; once set it is reused, so the message must not change after its
     * size is first asked for.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (com.quavora.ncache.common.protobuf.KeyValuePairProtocol.KeyValuePair element : getKeyValuePairList()) {
        // Counts the tag, the length varint and the element bytes; a 10-byte element costs 1 + 1 +
        // 10 = 12 bytes.
        size += CodedOutputStream
          .computeMessageSize(6, element);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static MessageKeyValueResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parse overload creates a builder, merges the input and calls buildParsed, which
      // reports problems as InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static MessageKeyValueResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static MessageKeyValueResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static MessageKeyValueResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static MessageKeyValueResponse parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static MessageKeyValueResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static MessageKeyValueResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom reads a varint length and then that many bytes; it returns false when
      // the stream is already at its end, which gives null rather than an empty message.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static MessageKeyValueResponse parseDelimitedFrom(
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
    public static MessageKeyValueResponse parseFrom(CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static MessageKeyValueResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's entries into a fresh builder list, so toBuilder edits never touch the
     * built message's unmodifiable list.
     */
    public static Builder newBuilder(MessageKeyValueResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      /**
       * Message being filled in; buildPartial sets it to null, making the builder single-use.
       */
      private MessageKeyValueResponse result;
      
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new MessageKeyValueResponse();
        return builder;
      }
      
      protected MessageKeyValueResponse internalGetResult() {
        return result;
      }
      
      /**
       * Replaces result with a fresh empty message, which is only allowed while the builder has
       * not been built.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new MessageKeyValueResponse();
        return this;
      }
      
      /**
       * The copy gets its own list, but the KeyValuePair elements are the same references.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MessageKeyValueResponse.getDescriptor();
      }
      
      public MessageKeyValueResponse getDefaultInstanceForType() {
        return MessageKeyValueResponse.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * With isInitialized always true the check never throws; after build, result is null, so the
       * check is skipped and buildPartial throws IllegalStateException.
       */
      public MessageKeyValueResponse build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse path counterpart of build, reporting failure as an InvalidProtocolBufferException.
       */
      private MessageKeyValueResponse buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public MessageKeyValueResponse buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Only a list the builder replaced gets wrapped; the shared empty list returned by
        // Collections.emptyList is EMPTY_LIST and is already immutable.
        if (result.keyValuePair_ != java.util.Collections.EMPTY_LIST) {
          result.keyValuePair_ =
            java.util.Collections.unmodifiableList(result.keyValuePair_);
        }
        MessageKeyValueResponse returnMe = result;
        // Dropping the reference stops later builder calls from altering the returned message.
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(Message other) {
        if (other instanceof MessageKeyValueResponse) {
          return mergeFrom((MessageKeyValueResponse)other);
        } else {
          // For any other message type, the superclass merges field by field through the
          // descriptors.
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(MessageKeyValueResponse other) {
        // Merging the default instance adds nothing, so it returns at once.
        if (other == MessageKeyValueResponse.getDefaultInstance()) return this;
        if (!other.keyValuePair_.isEmpty()) {
          // A fresh ArrayList is needed because both the shared empty list and a built message's
          // wrapped list reject additions; for example, an empty builder merging two entries ends
          // with a new list holding those two references.
          if (result.keyValuePair_.isEmpty()) {
            result.keyValuePair_ = new ArrayList<com.quavora.ncache.common.protobuf.KeyValuePairProtocol.KeyValuePair>();
          }
          result.keyValuePair_.addAll(other.keyValuePair_);
        }
        // Unknown fields from the other message are merged in as well.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Seeded with the current unknown fields so a second merge adds to them instead of
        // discarding them.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag returns 0 at end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // parseUnknownField stores any unrecognised field in unknownFields and returns false
              // on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // field 6 (keyValuePair), length-delimited
            case 50: {
              com.quavora.ncache.common.protobuf.KeyValuePairProtocol.KeyValuePair.Builder subBuilder = 
                com.quavora.ncache.common.protobuf.KeyValuePairProtocol.KeyValuePair.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the required-field check for the entry; entries are appended in
              // the order read, so repeated occurrences keep wire order.
              addKeyValuePair(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      /**
       * Wrapped so callers cannot edit the builder's list directly.
       */
      public List<KeyValuePairProtocol.KeyValuePair> getKeyValuePairList() {
        return java.util.Collections.unmodifiableList(result.keyValuePair_);
      }
      public int getKeyValuePairCount() {
        return result.getKeyValuePairCount();
      }
      public KeyValuePairProtocol.KeyValuePair getKeyValuePair(int index) {
        return result.getKeyValuePair(index);
      }
      /**
       * Replaces an existing entry; the index must be below the current count, and on the shared
       * empty list any set fails.
       */
      public Builder setKeyValuePair(int index, KeyValuePairProtocol.KeyValuePair value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.keyValuePair_.set(index, value);
        return this;
      }
      public Builder setKeyValuePair(int index, KeyValuePairProtocol.KeyValuePair.Builder builderForValue) {
        result.keyValuePair_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Null is rejected up front so the list never holds null.
       */
      public Builder addKeyValuePair(KeyValuePairProtocol.KeyValuePair value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (result.keyValuePair_.isEmpty()) {
          result.keyValuePair_ = new ArrayList<com.quavora.ncache.common.protobuf.KeyValuePairProtocol.KeyValuePair>();
        }
        result.keyValuePair_.add(value);
        return this;
      }
      /**
       * The sub-builder's build result is appended.
       */
      public Builder addKeyValuePair(KeyValuePairProtocol.KeyValuePair.Builder builderForValue) {
        if (result.keyValuePair_.isEmpty()) {
          result.keyValuePair_ = new ArrayList<com.quavora.ncache.common.protobuf.KeyValuePairProtocol.KeyValuePair>();
        }
        result.keyValuePair_.add(builderForValue.build());
        return this;
      }
      public Builder addAllKeyValuePair(
          Iterable<? extends KeyValuePairProtocol.KeyValuePair> values) {
        if (result.keyValuePair_.isEmpty()) {
          result.keyValuePair_ = new ArrayList<KeyValuePairProtocol.KeyValuePair>();
        }
        // The superclass helper appends each value from the iterable to the list.
        super.addAll(values, result.keyValuePair_);
        return this;
      }
      public Builder clearKeyValuePair() {
        // Back to the shared empty list; the next add allocates a new ArrayList.
        result.keyValuePair_ = java.util.Collections.emptyList();
        return this;
      }
    }
    
    static {
      defaultInstance = new MessageKeyValueResponse(true);
      // Forces the outer class's static block to run so the descriptors are assigned before this
      // class is used.
      MessageKeyValueResponseProtocol.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Assigned by the assigner callback in the static block below.
   */
  private static Descriptors.Descriptor
    messageKeyValueResponseDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable messageKeyValueResponseFieldAccessorTable;
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor handed to internalBuildGeneratedFileFrom.
    String[] descriptorData = {
      "\n\035MessageKeyValueResponse.proto\022%com.ala" +
      "chisoft.ncache.common.protobuf\032\022KeyValue" +
      "Pair.proto\"d\n\027MessageKeyValueResponse\022I\n" +
      "\014keyValuePair\030\006 \003(\01323.com.quavora.nc" +
      "ache.common.protobuf.KeyValuePairB!B\037Mes" +
      "sageKeyValueResponseProtocol"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called once the file descriptor is built; it stores the root, takes the message type at
        // index 0 and builds the accessor table for it.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          messageKeyValueResponseDescriptor =
            getDescriptor().getMessageTypes().get(0);
          messageKeyValueResponseFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              messageKeyValueResponseDescriptor,
              new String[] { "KeyValuePair", },
              MessageKeyValueResponse.class,
              MessageKeyValueResponse.Builder.class);
          // Returns null because there are no extensions to register.
          return null;
        }
      };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          KeyValuePairProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Empty; calling it only makes the JVM run this class's static initializer.
   */
  public static void internalForceInit() {}
}
