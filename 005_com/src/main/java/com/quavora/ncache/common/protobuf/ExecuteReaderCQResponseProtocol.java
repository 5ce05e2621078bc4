/*
 * Defines a protocol buffer message holding a repeated list of ReaderResultSet messages plus four
 * optional numeric fields, along with its Builder and the file descriptor that describes its wire
 * layout. Parsing always goes through a fresh Builder: tags are read one by one into the Builder's
 * private result, then buildParsed hands that result out and detaches it from the Builder.
 * Serialization first caches the total size, then writes fields in field-number order, writing a
 * scalar only when its has-flag is set. The outer class's static block builds the descriptors, and
 * the message's static block forces that to happen first by calling internalForceInit.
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

/**
 * Holds the message type and the static descriptor state shared by it and its Builder; the private
 * constructor means no instance of this holder is ever created.
 */
public final class ExecuteReaderCQResponseProtocol {

  private ExecuteReaderCQResponseProtocol(){}

  /**
   * The body is empty, so nothing is added to the given registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry){

  }
public static final class ExecuteReaderCQResponse extends GeneratedMessage{

    /**
     * Shared empty message with every has-flag false and the shared empty list; it is created
     * through the constructor that skips initFields, which the static block below then calls.
     */
    private static final ExecuteReaderCQResponse defaultInstance = new ExecuteReaderCQResponse(true);
    static {
      // Calling a static method of the outer class triggers its static initializer, so the
      // descriptor and accessor-table fields are assigned before this message type is used.
      ExecuteReaderCQResponseProtocol.internalForceInit();
      defaultInstance.initFields();
    }
    /**
     * The boolean is ignored; it only selects the overload that skips initFields.
     */
    private ExecuteReaderCQResponse (boolean noInit) {}

    private ExecuteReaderCQResponse(){
        initFields();
    }

    public static ExecuteReaderCQResponse getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return ExecuteReaderCQResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQResponse_descriptor;
    }

    /**
     * Each parseFrom overload merges the whole input into a new Builder and then calls
     * buildParsed, so a malformed input surfaces as an exception and no partial message is
     * returned.
     */
    public static ExecuteReaderCQResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
    }
    public static ExecuteReaderCQResponse parseFrom(byte[] data, ExtensionRegistryLite extensionsRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder)newBuilder().mergeFrom(data, extensionsRegistry)).buildParsed();
    }
    public static ExecuteReaderCQResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
    }
    public static ExecuteReaderCQResponse parseFrom(ByteString data, ExtensionRegistryLite extensionsRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder)newBuilder().mergeFrom(data, extensionsRegistry)).buildParsed();
    }
    public static ExecuteReaderCQResponse parseFrom(InputStream input) throws IOException {
      return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
    }
    public static ExecuteReaderCQResponse parseFrom(InputStream input, ExtensionRegistryLite extensionsRegistry)
        throws IOException {
      return ((Builder)newBuilder().mergeFrom(input, extensionsRegistry)).buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes; returns null when the stream
     * ends cleanly before any prefix, which lets callers read messages in a loop until null.
     */
    public static ExecuteReaderCQResponse parseDelimitedFrom(InputStream input) throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ExecuteReaderCQResponse parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionsRegistry) throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionsRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ExecuteReaderCQResponse parseFrom(CodedInputStream input) throws IOException {
      return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
    }
    public static ExecuteReaderCQResponse parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionsRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionsRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    /**
     * Starts from an empty builder and copies in the prototype's list entries, the scalars whose
     * has-flags are set, and its unknown fields.
     */
    public static Builder newBuilder(ExecuteReaderCQResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public ExecuteReaderCQResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Used by the reflective GeneratedMessage methods to reach each field by descriptor.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ExecuteReaderCQResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQResponse_fieldAccessorTable;
    }

    // repeated .com.quavora.ncache.common.protobuf.ReaderResultSet readerResultSets = 1;
  public static final int READERRESULTSETS_FIELD_NUMBER = 1;
    
      /**
       * Starts as the shared immutable empty list; the Builder swaps in an ArrayList on the first
       * add, and buildPartial wraps any non-empty list as unmodifiable.
       */
      private List<ReaderResultSetProtocol.ReaderResultSet> readerResultSets_ =
       Collections.emptyList();

    public List<ReaderResultSetProtocol.ReaderResultSet> getReaderResultSetsList() {
      return readerResultSets_;
    }

    public int getReaderResultSetsCount() { return readerResultSets_.size(); }

    public ReaderResultSetProtocol.ReaderResultSet getReaderResultSets(int index) {
      return readerResultSets_.get(index);
    }

    // optional int32 commandID = 2 [default = -1];
    public static final int COMMANDID_FIELD_NUMBER = 2;

    /**
     * Has-flags separate an explicitly set value from the default: a fresh message returns -1 from
     * getCommandID while hasCommandID is false, and writeTo omits the field.
     */
    private boolean hasCommandID;

    private int commandID_ = -1;

    public boolean hasCommandID() { return hasCommandID; }

    public int getCommandID() { return commandID_; }

    // optional int64 requestId = 3;
    public static final int REQUESTID_FIELD_NUMBER = 3;

    private boolean hasRequestId;

    /**
     * Default used when requestId was never set; setting it to 0 still sets the flag, so the field
     * is then written.
     */
    private long requestId_ = 0L;


    public boolean hasRequestId() { return hasRequestId; }

    public long getRequestId() { return requestId_; }

    // optional int32 sequenceId = 4 [default = 1];
    public static final int SEQUENCEID_FIELD_NUMBER = 4;

    private boolean hasSequenceId;

    /**
     * Default is 1, so an unset sequenceId reads the same as an explicit 1 and only the has-flag
     * tells them apart.
     */
    private int sequenceId_ = 1;


    public boolean hasSequenceId() { return hasSequenceId; }

    public int getSequenceId() { return sequenceId_; }

    // optional int32 numberOfChuncks = 5 [default = 1];
    public static final int NUMBEROFCHUNCKS_FIELD_NUMBER = 5;

    private boolean hasNumberOfChuncks;

    /**
     * Default is 1 when the field is absent on the wire.
     */
    private int numberOfChuncks_ = 1;


    public boolean hasNumberOfChuncks() { return hasNumberOfChuncks; }

    public int getNumberOfChuncks() { return numberOfChuncks_; }

    /**
     * Every field already gets its default from its initializer, so there is nothing to do here.
     */
    private void initFields() {
    }

    /**
     * There are no required fields, so build and buildParsed never throw for missing values.
     */
    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches this message's size, and through computeMessageSize the size of each
      // nested result set, so the length prefixes that writeMessage emits come from cached values.
      getSerializedSize();
      for (ReaderResultSetProtocol.ReaderResultSet element : getReaderResultSetsList()) {
        output.writeMessage(1, element);
      }
      if (hasCommandID()) {
        output.writeInt32(2, getCommandID());
      }
      if (hasRequestId()) {
        output.writeInt64(3, getRequestId());
      }
      if (hasSequenceId()) {
        output.writeInt32(4, getSequenceId());
      }
      if (hasNumberOfChuncks()) {
        output.writeInt32(5, getNumberOfChuncks());
      }
      // Unknown fields kept during parsing are written back after the known ones, so a
      // parse-then-write round trip preserves them.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the first call stores the sum and later calls return it directly.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (ReaderResultSetProtocol.ReaderResultSet element : getReaderResultSetsList()) {
        size += CodedOutputStream.computeMessageSize(1, element);
      }
      if (hasCommandID()) {
        // Example: an explicitly set commandID of -1 costs 11 bytes, one tag byte plus a 10-byte
        // varint, because negative int32 values are sign-extended to 64 bits on the wire.
        size += CodedOutputStream.computeInt32Size(2, getCommandID());
      }
      if (hasRequestId()) {
        // Example: a requestId of 300 costs 3 bytes, one tag byte plus a 2-byte varint.
        size += CodedOutputStream.computeInt64Size(3, getRequestId());
      }
      if (hasSequenceId()) {
        size += CodedOutputStream.computeInt32Size(4, getSequenceId());
      }
      if (hasNumberOfChuncks()) {
        size += CodedOutputStream.computeInt32Size(5, getNumberOfChuncks());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
    GeneratedMessage.Builder<Builder> {
      /**
       * The message being filled in; it becomes null once buildPartial hands it out, and every
       * later build or clear call then throws.
       */
      private ExecuteReaderCQResponse result;

      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new ExecuteReaderCQResponse();
        return builder;
      }

      protected ExecuteReaderCQResponse internalGetResult() {
        return result;
      }

      /**
       * Replaces the result with a new empty message rather than resetting each field.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new ExecuteReaderCQResponse();
        return this;
      }

      /**
       * Copies the current values into a fresh builder; list entries are shared references to the
       * same ReaderResultSet messages.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return ExecuteReaderCQResponse.getDescriptor();
      }

      public ExecuteReaderCQResponse getDefaultInstanceForType() {
        return ExecuteReaderCQResponse.getDefaultInstance();
      }

      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The null check lets buildPartial report the "already built" error instead of a
       * NullPointerException.
       */
      public ExecuteReaderCQResponse build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      /**
       * Used only by the parse methods; it reports an uninitialized result as
       * InvalidProtocolBufferException, which the parse method signatures declare.
       */
      private ExecuteReaderCQResponse buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      public ExecuteReaderCQResponse buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Identity comparison against the shared empty list, which is already immutable; any other
        // list is wrapped so callers of getReaderResultSetsList on the built message cannot change
        // it.
        if (result.readerResultSets_ != Collections.EMPTY_LIST) {
          result.readerResultSets_ =
            Collections.unmodifiableList(result.readerResultSets_);
        }
        ExecuteReaderCQResponse returnMe = result;
        // Detaching the result stops this Builder from mutating a message that has already been
        // handed out.
        result = null;
        return returnMe;
      }

      /**
       * Messages of any other type fall back to the base class merge, which copies fields by
       * descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ExecuteReaderCQResponse) {
          return mergeFrom((ExecuteReaderCQResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ExecuteReaderCQResponse other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == ExecuteReaderCQResponse.getDefaultInstance()) return this;
        // Repeated entries are appended after any already present, while set scalars below
        // overwrite the current values.
        if (!other.readerResultSets_.isEmpty()) {
          // The shared empty list cannot be added to, so it is swapped for an ArrayList first.
          if (result.readerResultSets_.isEmpty()) {
            result.readerResultSets_ = new ArrayList<ReaderResultSetProtocol.ReaderResultSet>();
          }
          result.readerResultSets_.addAll(other.readerResultSets_);
        }
        if (other.hasCommandID()) {
          setCommandID(other.getCommandID());
        }
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        if (other.hasSequenceId()) {
          setSequenceId(other.getSequenceId());
        }
        if (other.hasNumberOfChuncks()) {
          setNumberOfChuncks(other.getNumberOfChuncks());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Seeded with the unknown fields already on this Builder, so merging several inputs
        // accumulates them.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input, or the limited region of an enclosing message, has
            // ended.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message;
              // any other unrecognised tag is stored in unknownFields.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // A tag is field number times 8 plus wire type: 10 is field 1 with length-delimited
            // type 2. A known field number arriving with a different wire type, such as tag 11,
            // falls to the default branch and is kept as unknown.
            case 10: {
              ReaderResultSetProtocol.ReaderResultSet.Builder subBuilder = ReaderResultSetProtocol.ReaderResultSet.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // The nested builder is finished with buildPartial, so no initialization check runs
              // on each element.
              addReaderResultSets(subBuilder.buildPartial());
              break;
            }
            // 16 is field 2 with varint type 0; likewise 24, 32 and 40 are fields 3, 4 and 5 as
            // varints.
            case 16: {
              setCommandID(input.readInt32());
              break;
            }
            case 24: {
              setRequestId(input.readInt64());
              break;
            }
            case 32: {
              setSequenceId(input.readInt32());
              break;
            }
            case 40: {
              setNumberOfChuncks(input.readInt32());
              break;
            }
          }
        }
      }


      // repeated .com.quavora.ncache.common.protobuf.ReaderResultSet readerResultSets = 1;
      public List<ReaderResultSetProtocol.ReaderResultSet> getReaderResultSetsList() {
        // Read-only view of the Builder's current list.
        return java.util.Collections.unmodifiableList(result.readerResultSets_);
      }

      public int getReaderResultSetsCount() {
        return result.getReaderResultSetsCount();
      }

      public ReaderResultSetProtocol.ReaderResultSet getReaderResultSets(int index) {
        return result.getReaderResultSets(index);
      }

      /**
       * Replaces an existing entry, so index must already be within the list.
       */
      public Builder setReaderResultSets(int index, ReaderResultSetProtocol.ReaderResultSet value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.readerResultSets_.set(index, value);
        return this;
      }
      public Builder setReaderResultSets(int index, ReaderResultSetProtocol.ReaderResultSet.Builder builderForValue) {
        result.readerResultSets_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Null is rejected before the list is touched, so a failed call leaves the list unchanged.
       */
      public Builder addReaderResultSets(ReaderResultSetProtocol.ReaderResultSet value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (result.readerResultSets_.isEmpty()) {
          result.readerResultSets_ = new ArrayList<ReaderResultSetProtocol.ReaderResultSet>();
        }
        result.readerResultSets_.add(value);
        return this;
      }
      /**
       * Builds the given builder first, so each call stores a separate message built from it.
       */
      public Builder addReaderResultSets(ReaderResultSetProtocol.ReaderResultSet.Builder builderForValue) {
        if (result.readerResultSets_.isEmpty()) {
          result.readerResultSets_ = new ArrayList<ReaderResultSetProtocol.ReaderResultSet>();
        }
        result.readerResultSets_.add(builderForValue.build());
        return this;
      }
      public Builder addAllReaderResultSets(
          Iterable<? extends ReaderResultSetProtocol.ReaderResultSet> values) {
        if (result.readerResultSets_.isEmpty()) {
          result.readerResultSets_ = new ArrayList<ReaderResultSetProtocol.ReaderResultSet>();
        }
        // Delegates to the base builder's addAll, which appends each value to the list.
        super.addAll(values, result.readerResultSets_);
        return this;
      }
      /**
       * Restores the shared empty list, so the next add allocates a new ArrayList.
       */
      public Builder clearReaderResultSets() {
        result.readerResultSets_ = Collections.emptyList();
        return this;
      }

      // optional int32 commandID = 2 [default = -1];
      public boolean hasCommandID() {
        return result.hasCommandID();
      }
      public int getCommandID() {
        return result.getCommandID();
      }
      /**
       * Setting the flag means writeTo emits the value even when it equals the -1 default.
       */
      public Builder setCommandID(int value) {
        result.hasCommandID = true;
        result.commandID_ = value;
        return this;
      }
      /**
       * Resets both the flag and the value, so getCommandID returns -1 again and the field is
       * omitted on write.
       */
      public Builder clearCommandID() {
        result.hasCommandID = false;
        result.commandID_ = -1;
        return this;
      }

      // optional int64 requestId = 3;
      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      public long getRequestId() {
        return result.getRequestId();
      }
      /**
       * Sets the flag as well as the value, so even 0 is written.
       */
      public Builder setRequestId(long value) {
        result.hasRequestId = true;
        result.requestId_ = value;
        return this;
      }
      /**
       * Back to the 0 default with the flag cleared.
       */
      public Builder clearRequestId() {
        result.hasRequestId = false;
        result.requestId_ = 0L;
        return this;
      }

      // optional int32 sequenceId = 4 [default = 1];
      public boolean hasSequenceId() {
        return result.hasSequenceId();
      }
      public int getSequenceId() {
        return result.getSequenceId();
      }
      /**
       * Sets the flag as well as the value, so even 1 is written.
       */
      public Builder setSequenceId(int value) {
        result.hasSequenceId = true;
        result.sequenceId_ = value;
        return this;
      }
      /**
       * Back to the default of 1 with the flag cleared.
       */
      public Builder clearSequenceId() {
        result.hasSequenceId = false;
        result.sequenceId_ = 1;
        return this;
      }

      // optional int32 numberOfChuncks = 5 [default = 1];
      public boolean hasNumberOfChuncks() {
        return result.hasNumberOfChuncks();
      }
      public int getNumberOfChuncks() {
        return result.getNumberOfChuncks();
      }
      /**
       * Sets the flag as well as the value, so even 1 is written.
       */
      public Builder setNumberOfChuncks(int value) {
        result.hasNumberOfChuncks = true;
        result.numberOfChuncks_ = value;
        return this;
      }
      /**
       * Back to the default of 1 with the flag cleared.
       */
      public Builder clearNumberOfChuncks() {
        result.hasNumberOfChuncks = false;
        result.numberOfChuncks_ = 1;
        return this;
      }
    }
  }

  /**
   * Assigned once by the assigner in the static block below; the message's getDescriptor returns
   * this value.
   */
  private static Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQResponse_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQResponse_fieldAccessorTable;

  /**
   * Returns the file-level descriptor built in the static block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the message's field definitions, split into string pieces; the library
    // parses it when the class loads.
    String[] descriptorData = {
      "\n\035ExecuteReaderCQResponse.proto\022%com.alac" +
      "hisoft.ncache.common.protobuf\032\025ReaderRes" +
      "ultSet.proto\"\310\001\n\027ExecuteReaderCQResponse" +
      "\022P\n\020readerResultSets\030\001 \003(\01326.com.alachis" +
      "oft.ncache.common.protobuf.ReaderResultS" +
      "et\022\025\n\tcommandID\030\002 \001(\005:\002-1\022\021\n\trequestId\030" +
      "\003 \001(\003\022\025\n\nsequenceId\030\004 \001(\005:\0011\022\032\n\017numberOf" +
      "Chuncks\030\005 \001(\005:\0011B!B\037ExecuteReaderCQRespo" +
      "nseProtocol"
    };
    // Callback invoked once the file descriptor is built; it stores the root, takes its first
    // message type, and builds the accessor table. The name order in that table matches field
    // numbers 1 to 5.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQResponse_descriptor =
            ExecuteReaderCQResponseProtocol.getDescriptor().getMessageTypes().get(0);
          internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQResponse_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQResponse_descriptor,
              new String[] { "ReaderResultSets", "CommandID", "RequestId", "SequenceId", "NumberOfChuncks", },
              ExecuteReaderCQResponse.class,
              ExecuteReaderCQResponse.Builder.class);
          // Returning null means no extension registry needs to be filled in for this file.
          return null;
        }
      };
    // The dependency's descriptor is passed in so the nested ReaderResultSet field type can be
    // resolved; calling its getDescriptor triggers its own static initialization first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ReaderResultSetProtocol.getDescriptor(),
        }, assigner);
  }


  /**
   * Empty on purpose: calling it only serves to trigger this class's static initializer.
   */
  public static void internalForceInit(){

  }

  }
