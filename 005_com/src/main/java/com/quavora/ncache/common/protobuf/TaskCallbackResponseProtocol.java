/*
 * Defines a protocol buffer message that carries the outcome of a task callback. Its fields are a
 * request id, a callback id, a status code, result bytes, failure text, a task id, a nested
 * EventId message and a command id, each with its own presence flag. A Builder owns one mutable
 * instance, fills it through setters or by parsing tagged wire data, and hands it out once through
 * build, buildPartial or buildParsed. The outer class's static initializer builds the file
 * descriptor from embedded schema data, depends on EventIdProtocol's descriptor, and derives the
 * field accessor table used for reflective access.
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

public final class TaskCallbackResponseProtocol {

  private TaskCallbackResponseProtocol() {}
  /**
   * Empty because the schema declares no extensions, so any registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  public static final class TaskCallbackResponse extends
      GeneratedMessage {

    /**
     * Shared empty message; mergeFrom compares against it by identity to skip merging, so it must
     * stay the single instance created here.
     */
    private static final TaskCallbackResponse defaultInstance;
    static {
      defaultInstance = new TaskCallbackResponse(true);
      // Called only to make the outer class's static initializer run, which builds the
      // descriptors; initFields then gives the default instance its nested EventId default.
      TaskCallbackResponseProtocol.internalForceInit();

      defaultInstance.initFields();
    }

    /**
     * Used by the Builder; initFields sets eventId_ to the EventId default, so getEventId on a
     * fresh message never returns null.
     */
    private TaskCallbackResponse() {
      initFields();
    }

    /**
     * Skips initFields so the default instance can be created before the outer static state is
     * ready; eventId_ stays null until the static block calls initFields.
     */
    private TaskCallbackResponse(boolean noInit) {}

    public static TaskCallbackResponse getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public TaskCallbackResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      // Set by the assigner in the outer static block and null before that block has run.
      return TaskCallbackResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_TaskCallbackResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskCallbackResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_TaskCallbackResponse_fieldAccessorTable;
    }

    public static final int REQUESTID_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value, so a field set to 0 is still serialized while an
     * unset field is skipped.
     */
    private boolean hasRequestId;
    private long requestId_ = 0L;
    public boolean hasRequestId() { return hasRequestId; }
    public long getRequestId() { return requestId_; }

    public static final int CALLBACKID_FIELD_NUMBER = 2;
    private boolean hasCallbackId;
    private int callbackId_ = 0;
    public boolean hasCallbackId() { return hasCallbackId; }
    public int getCallbackId() { return callbackId_; }

    public static final int TASKSTATUS_FIELD_NUMBER = 3;
    private boolean hasTaskStatus;
    private int taskStatus_ = 0;
    public boolean hasTaskStatus() { return hasTaskStatus; }
    public int getTaskStatus() { return taskStatus_; }

    public static final int TASKRESULT_FIELD_NUMBER = 4;
    private boolean hasTaskResult;
    private ByteString taskResult_ = ByteString.EMPTY;
    public boolean hasTaskResult() { return hasTaskResult; }
    public ByteString getTaskResult() { return taskResult_; }

    public static final int TASKFAILUREREASON_FIELD_NUMBER = 5;
    private boolean hasTaskFailureReason;
    private String taskFailureReason_ = "";
    public boolean hasTaskFailureReason() { return hasTaskFailureReason; }
    public String getTaskFailureReason() { return taskFailureReason_; }

    public static final int TASKID_FIELD_NUMBER = 6;
    private boolean hasTaskId;
    private String taskId_ = "";
    public boolean hasTaskId() { return hasTaskId; }
    public String getTaskId() { return taskId_; }

    public static final int EVENTID_FIELD_NUMBER = 7;
    private boolean hasEventId;
    /**
     * Unlike the scalar fields this has no initializer; initFields supplies EventId's default
     * instance.
     */
    private EventIdProtocol.EventId eventId_;
    public boolean hasEventId() { return hasEventId; }
    public EventIdProtocol.EventId getEventId() { return eventId_; }

    public static final int COMMANDID_FIELD_NUMBER = 8;
    private boolean hasCommandID;
    private int commandID_ = 0;
    public boolean hasCommandID() { return hasCommandID; }
    public int getCommandID() { return commandID_; }

    private void initFields() {
      eventId_ = EventIdProtocol.EventId.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
      // No field is required, so this is always true and build and buildParsed never throw for
      // missing fields.
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called only to fill memoizedSerializedSize; the returned value is not used here.
      getSerializedSize();
      // Fields are written in field-number order and only when their flag is set. Example:
      // requestId 300 alone writes tag byte 8, then the varint bytes 0xAC 0x02, three bytes in
      // all.
      if (hasRequestId()) {
        output.writeInt64(1, getRequestId());
      }
      if (hasCallbackId()) {
        output.writeInt32(2, getCallbackId());
      }
      if (hasTaskStatus()) {
        // Written as an int32 varint, so a negative status is sign-extended and takes ten value
        // bytes.
        output.writeInt32(3, getTaskStatus());
      }
      if (hasTaskResult()) {
        output.writeBytes(4, getTaskResult());
      }
      if (hasTaskFailureReason()) {
        output.writeString(5, getTaskFailureReason());
      }
      if (hasTaskId()) {
        output.writeString(6, getTaskId());
      }
      if (hasEventId()) {
        // writeMessage puts the nested message's length before its bytes.
        output.writeMessage(7, getEventId());
      }
      if (hasCommandID()) {
        output.writeInt32(8, getCommandID());
      }
      // Unknown fields kept from parsing are appended after the known ones, so they survive a
      // parse-and-reserialize round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Once stored, the size is returned without recomputation, so the
     * message must not change after the first call.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These checks mirror writeTo field by field and must stay in step with it. Example:
      // callbackId set to 0 adds computeInt32Size(2, 0) = 1 tag byte + 1 value byte = 2.
      if (hasRequestId()) {
        size += CodedOutputStream
          .computeInt64Size(1, getRequestId());
      }
      if (hasCallbackId()) {
        size += CodedOutputStream
          .computeInt32Size(2, getCallbackId());
      }
      if (hasTaskStatus()) {
        size += CodedOutputStream
          .computeInt32Size(3, getTaskStatus());
      }
      if (hasTaskResult()) {
        // Counts the tag, the length varint and the bytes themselves: a 200-byte result gives 1 +
        // 2 + 200 = 203.
        size += CodedOutputStream
          .computeBytesSize(4, getTaskResult());
      }
      if (hasTaskFailureReason()) {
        size += CodedOutputStream
          .computeStringSize(5, getTaskFailureReason());
      }
      if (hasTaskId()) {
        size += CodedOutputStream
          .computeStringSize(6, getTaskId());
      }
      if (hasEventId()) {
        // Includes EventId's own serialized size plus its tag and length prefix.
        size += CodedOutputStream
          .computeMessageSize(7, getEventId());
      }
      if (hasCommandID()) {
        size += CodedOutputStream
          .computeInt32Size(8, getCommandID());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static TaskCallbackResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parseFrom merges the input into a fresh builder and finishes with buildParsed. Any
      // missing-field error therefore surfaces as InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TaskCallbackResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TaskCallbackResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TaskCallbackResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TaskCallbackResponse parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TaskCallbackResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. Returns null when the stream is
     * already at its end before any prefix, so callers can loop until null.
     */
    public static TaskCallbackResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TaskCallbackResponse parseDelimitedFrom(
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
    public static TaskCallbackResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TaskCallbackResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TaskCallbackResponse prototype) {
      // Copies only the fields the prototype has set; the prototype itself is not modified.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction. buildPartial sets it to null, so the builder cannot touch
       * a message after handing it out.
       */
      private TaskCallbackResponse result;

      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new TaskCallbackResponse();
        return builder;
      }

      @Override
      protected TaskCallbackResponse internalGetResult() {
        return result;
      }

      @Override
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        // Starts over with a fresh instance whose fields are all unset.
        result = new TaskCallbackResponse();
        return this;
      }

      @Override
      public Builder clone() {
        // Copies the set fields into a new builder, so edits to the clone do not reach this one.
        return create().mergeFrom(result);
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TaskCallbackResponse.getDescriptor();
      }

      @Override
      public TaskCallbackResponse getDefaultInstanceForType() {
        return TaskCallbackResponse.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }
      @Override
      public TaskCallbackResponse build() {
        // When result is already null, the check is skipped and buildPartial throws
        // IllegalStateException for the spent builder.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      private TaskCallbackResponse buildParsed()
          throws InvalidProtocolBufferException {
        // Used by the parseFrom methods, which need the parse-specific exception type.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public TaskCallbackResponse buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Ownership passes to the caller, and nulling result makes this builder single-use.
        TaskCallbackResponse returnMe = result;
        result = null;
        return returnMe;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same-type messages take the typed path; others go through the reflective merge in the
        // base class.
        if (other instanceof TaskCallbackResponse) {
          return mergeFrom((TaskCallbackResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TaskCallbackResponse other) {
        // Merging the default instance would change nothing, so the method returns at once.
        if (other == TaskCallbackResponse.getDefaultInstance()) return this;
        // Set scalar and string fields in other overwrite this builder's values; fields unset in
        // other leave existing values alone.
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        if (other.hasCallbackId()) {
          setCallbackId(other.getCallbackId());
        }
        if (other.hasTaskStatus()) {
          setTaskStatus(other.getTaskStatus());
        }
        if (other.hasTaskResult()) {
          setTaskResult(other.getTaskResult());
        }
        if (other.hasTaskFailureReason()) {
          setTaskFailureReason(other.getTaskFailureReason());
        }
        if (other.hasTaskId()) {
          setTaskId(other.getTaskId());
        }
        if (other.hasEventId()) {
          // EventId is merged field by field rather than replaced.
          mergeEventId(other.getEventId());
        }
        if (other.hasCommandID()) {
          setCommandID(other.getCommandID());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already on the builder, so repeated merges add to them
        // rather than discard them.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is the field number shifted left three bits plus the wire type. So 8 is field
          // 1 as a varint, 34 is field 4 length-delimited (4*8+2), and 58 is field 7
          // length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Case order does not matter in a Java switch. Any tag not listed, including a known
            // field number with another wire type, goes to parseUnknownField, which returns false
            // on an end-group tag and stops parsing.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 8: {
              // A field repeated in the input overwrites its earlier value, so the last occurrence
              // wins.
              setRequestId(input.readInt64());
              break;
            }
            case 16: {
              setCallbackId(input.readInt32());
              break;
            }
            case 24: {
              setTaskStatus(input.readInt32());
              break;
            }
            case 34: {
              setTaskResult(input.readBytes());
              break;
            }
            case 42: {
              setTaskFailureReason(input.readString());
              break;
            }
            case 50: {
              setTaskId(input.readString());
              break;
            }
            case 58: {
              // If EventId is already set, the new bytes are merged into it, so two occurrences of
              // field 7 combine instead of the second replacing the first.
              EventIdProtocol.EventId.Builder subBuilder = EventIdProtocol.EventId.newBuilder();
              if (hasEventId()) {
                subBuilder.mergeFrom(getEventId());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEventId(subBuilder.buildPartial());
              break;
            }
            case 64: {
              setCommandID(input.readInt32());
              break;
            }
          }
        }
      }


      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      public long getRequestId() {
        return result.getRequestId();
      }
      /**
       * Writes straight into the message being built and marks the field present, so even 0 is
       * serialized.
       */
      public Builder setRequestId(long value) {
        result.hasRequestId = true;
        result.requestId_ = value;
        return this;
      }
      /**
       * Clears reset both the flag and the value to the field's default, so neither size nor
       * output counts the field.
       */
      public Builder clearRequestId() {
        result.hasRequestId = false;
        result.requestId_ = 0L;
        return this;
      }

      public boolean hasCallbackId() {
        return result.hasCallbackId();
      }
      public int getCallbackId() {
        return result.getCallbackId();
      }
      public Builder setCallbackId(int value) {
        result.hasCallbackId = true;
        result.callbackId_ = value;
        return this;
      }
      public Builder clearCallbackId() {
        result.hasCallbackId = false;
        result.callbackId_ = 0;
        return this;
      }

      public boolean hasTaskStatus() {
        return result.hasTaskStatus();
      }
      public int getTaskStatus() {
        return result.getTaskStatus();
      }
      public Builder setTaskStatus(int value) {
        result.hasTaskStatus = true;
        result.taskStatus_ = value;
        return this;
      }
      public Builder clearTaskStatus() {
        result.hasTaskStatus = false;
        result.taskStatus_ = 0;
        return this;
      }

      public boolean hasTaskResult() {
        return result.hasTaskResult();
      }
      public ByteString getTaskResult() {
        return result.getTaskResult();
      }
      public Builder setTaskResult(ByteString value) {
        // A null is rejected before any state changes; the primitive setters cannot receive null.
        if (value == null) {
    throw new NullPointerException();
  }
        result.hasTaskResult = true;
        result.taskResult_ = value;
        return this;
      }
      public Builder clearTaskResult() {
        result.hasTaskResult = false;
        // Restores the default instance's value, ByteString.EMPTY as initialized on the message.
        result.taskResult_ = getDefaultInstance().getTaskResult();
        return this;
      }

      public boolean hasTaskFailureReason() {
        return result.hasTaskFailureReason();
      }
      public String getTaskFailureReason() {
        return result.getTaskFailureReason();
      }
      public Builder setTaskFailureReason(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
        result.hasTaskFailureReason = true;
        result.taskFailureReason_ = value;
        return this;
      }
      public Builder clearTaskFailureReason() {
        result.hasTaskFailureReason = false;
        result.taskFailureReason_ = getDefaultInstance().getTaskFailureReason();
        return this;
      }

      public boolean hasTaskId() {
        return result.hasTaskId();
      }
      public String getTaskId() {
        return result.getTaskId();
      }
      public Builder setTaskId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
        result.hasTaskId = true;
        result.taskId_ = value;
        return this;
      }
      public Builder clearTaskId() {
        result.hasTaskId = false;
        result.taskId_ = getDefaultInstance().getTaskId();
        return this;
      }

      public boolean hasEventId() {
        return result.hasEventId();
      }
      public EventIdProtocol.EventId getEventId() {
        return result.getEventId();
      }
      public Builder setEventId(EventIdProtocol.EventId value) {
        if (value == null) {
    throw new NullPointerException();
  }
        result.hasEventId = true;
        result.eventId_ = value;
        return this;
      }
      /**
       * Stores the result of calling build on the given builder rather than the builder itself.
       */
      public Builder setEventId(EventIdProtocol.EventId.Builder builderForValue) {
        result.hasEventId = true;
        result.eventId_ = builderForValue.build();
        return this;
      }
      public Builder mergeEventId(EventIdProtocol.EventId value) {
        // A merge happens only when a real EventId is present. If the field is unset or still
        // holds the shared default by identity, value is stored as is.
        if (result.hasEventId() &&
            result.eventId_ != EventIdProtocol.EventId.getDefaultInstance()) {
          result.eventId_ =
            EventIdProtocol.EventId.newBuilder(result.eventId_).mergeFrom(value).buildPartial();
        } else {
          result.eventId_ = value;
        }
        result.hasEventId = true;
        return this;
      }
      public Builder clearEventId() {
        result.hasEventId = false;
        // Resets to the default instance rather than null, keeping getEventId non-null.
        result.eventId_ = EventIdProtocol.EventId.getDefaultInstance();
        return this;
      }

      public boolean hasCommandID() {
        return result.hasCommandID();
      }
      public int getCommandID() {
        return result.getCommandID();
      }
      public Builder setCommandID(int value) {
        result.hasCommandID = true;
        result.commandID_ = value;
        return this;
      }
      public Builder clearCommandID() {
        result.hasCommandID = false;
        result.commandID_ = 0;
        return this;
      }
    }
  }


  /**
   * Filled by the assigner during static initialization.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_TaskCallbackResponse_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_TaskCallbackResponse_fieldAccessorTable;

  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized schema data for this message and its eight fields, naming EventId.proto as a
    // dependency. It is parsed into the file descriptor below.
    String[] descriptorData = {
      "\n\032TaskCallbackResponse.proto\022%com.alachi" +
      "soft.ncache.common.protobuf\032\rEventId.prot" +
      "o\"\344\001\n\024TaskCallbackResponse\022\021\n\tRequestId\030" +
      "\001 \001(\003\022\022\n\nCallbackId\030\002 \001(\005\022\022\n\nTaskStatus" +
      "\030\003 \001(\005\022\022\n\nTaskResult\030\004 \001(\014\022\031\n\021TaskFailur" +
      "eReason\030\005 \001(\t\022\016\n\006TaskId\030\006 \001(\t\022?\n\007EventId" +
      "\030\007 \001(\0132..com.quavora.ncache.common.pr" +
      "otobuf.EventId\022\021\n\tcommandID\030\010 \001(\005B\036B\034Tas" +
      "kCallbackResponseProtocol"
    };
    // Callback that receives the built file descriptor, stores it, and derives the message
    // descriptor and accessor table from it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        descriptor = root;
        internal_static_com_quavora_ncache_common_protobuf_TaskCallbackResponse_descriptor =
          getDescriptor().getMessageTypes().get(0);
        internal_static_com_quavora_ncache_common_protobuf_TaskCallbackResponse_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_com_quavora_ncache_common_protobuf_TaskCallbackResponse_descriptor,
            new String[] { "RequestId", "CallbackId", "TaskStatus", "TaskResult", "TaskFailureReason", "TaskId", "EventId", "CommandID", },
            TaskCallbackResponse.class,
            TaskCallbackResponse.Builder.class);
        // Returns null because there are no extensions to register.
        return null;
      }
    };
    // EventIdProtocol.getDescriptor runs that class's static initialization first. The data is
    // then parsed against it and the assigner is invoked.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EventIdProtocol.getDescriptor(),
        }, assigner);
  }

  /**
   * The empty body is enough: calling it makes the JVM run this class's static initializer.
   */
  public static void internalForceInit() {}
}
