/*
 * Defines a Protocol Buffers message for a continuous-query callback response, with optional
 * fields key, changeType, queryId, an embedded EventId, flag and datafilter, plus the static
 * descriptor wiring the protobuf runtime needs for reflection. Messages are built through the
 * nested Builder, which mutates a single private CQCallbackResponse instance and hands it over on
 * build, or produced by the parseFrom family, which funnels every input form through a fresh
 * Builder's mergeFrom and buildParsed. Each field has a has-flag, and only fields whose flag is
 * set are sized, written and merged. The outer static initializer builds the file descriptor,
 * which depends on EventIdProtocol's descriptor, and fills the descriptor and accessor-table
 * fields that the message's static getters return.
 */
package com.quavora.ncache.common.protobuf;

import com.quavora.ncache.common.protobuf.EventIdProtocol.EventId;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * This protocol class defines Callback response for Continuous Query
 */
public final class CQCallbackResponseProtocol {

    /**
     * Registers nothing: the body is empty, so passing any registry leaves it unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Immutable once built; a Builder owns the instance it fills and drops its reference in
     * buildPartial, so later setter calls cannot change a message that callers already hold.
     */
    public static final class CQCallbackResponse extends
            GeneratedMessage {

        // Use CQCallbackResponse.newBuilder() to construct.
        private CQCallbackResponse() {
            // Gives eventId_ the EventId default instance, so getEventId returns a non-null value
            // even when hasEventId is false.
            initFields();
        }

        /**
         * Skips initFields so the static default instance can be created before the outer
         * descriptor is forced to load; the static block below finishes it.
         */
        private CQCallbackResponse(boolean noInit) {
        }

        /**
         * Shared instance with no has-flags set; mergeFrom compares against it by identity to skip
         * merging it.
         */
        private static final CQCallbackResponse defaultInstance;

        public static CQCallbackResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptor
                getDescriptor() {
            return internal_static_com_quavora_ncache_common_protobuf_CQCallbackResponse_descriptor;
        }

        public static CQCallbackResponse
                parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload follows the same path: a new Builder merges the input, then
            // buildParsed turns an uninitialized result into InvalidProtocolBufferException
            // instead of an unchecked exception.
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static CQCallbackResponse
                parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static CQCallbackResponse
                parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static CQCallbackResponse
                parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static CQCallbackResponse
                parseFrom(
                InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static CQCallbackResponse
                parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static CQCallbackResponse
                parseDelimitedFrom(
                InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            // mergeDelimitedFrom first reads a varint length prefix, then reads only that many
            // bytes; it returns false when the stream is already at its end, which this method
            // reports as null rather than as an empty message.
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static CQCallbackResponse
                parseDelimitedFrom(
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

        public static CQCallbackResponse
                parseFrom(
                CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static CQCallbackResponse
                parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each call creates a new Builder holding a new empty message, so builders never share
         * state.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's set fields and its unknown fields into a new builder; the
         * prototype itself is not modified.
         */
        public static Builder newBuilder(
                CQCallbackResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public CQCallbackResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return internal_static_com_quavora_ncache_common_protobuf_CQCallbackResponse_fieldAccessorTable;
        }

        // optional string key = 1;
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Has-flags are separate from values, so a field explicitly set to its default value still
         * counts as present and is serialized.
         */
        private boolean hasKey;
        private String key_
                = "";

        public boolean hasKey() {
            return hasKey;
        }

        public String getKey() {
            return key_;
        }
        // optional int32 changeType = 2;
        public static final int CHANGETYPE_FIELD_NUMBER = 2;
        private boolean hasChangeType;
        private int changeType_
                = 0;

        public boolean hasChangeType() {
            return hasChangeType;
        }

        public int getChangeType() {
            return changeType_;
        }
        // optional string queryId = 3;
        public static final int QUERYID_FIELD_NUMBER = 3;
        private boolean hasQueryId;
        private String queryId_
                = "";

        public boolean hasQueryId() {
            return hasQueryId;
        }

        public String getQueryId() {
            return queryId_;
        }
        // optional EventId eventId = 4;
        public static final int EVENTID_FIELD_NUMBER = 4;
        private boolean hasEventId;
        /**
         * Stays null between the noInit constructor and initFields; only the default instance
         * passes through that window, inside the static block.
         */
        private EventId eventId_;

        public boolean hasEventId() {
            return hasEventId;
        }

        public EventId getEventId() {
            return eventId_;
        }
        // optional sint32 flag = 5;
        public static final int FLAG_FIELD_NUMBER = 5;
        private boolean hasFlag;
        /**
         * Declared sint32 on the wire, so negative values are zigzag-encoded: -1 becomes 1 and
         * takes one byte, unlike the int32 changeType, where -1 takes ten.
         */
        private int flag_ = 0;

        public boolean hasFlag() {
            return hasFlag;
        }

        public int getFlag() {
            return flag_;
        }
        // optional sint32 datafilter = 6;
        public static final int DATAFILTER_FIELD_NUMBER = 6;
        private boolean hasDatafilter;
        private int datafilter_ = 0;

        public boolean hasDatafilter() {
            return hasDatafilter;
        }

        public int getDatafilter() {
            return datafilter_;
        }

        private void initFields() {
            eventId_ = EventId.getDefaultInstance();
        }

        /**
         * Returns true unconditionally, so build and buildParsed never raise the
         * uninitialized-message exception for this type.
         */
        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(
                CodedOutputStream output)
                throws IOException {
            // Computes and caches this message's size before any bytes are written; the return
            // value is not needed here.
            getSerializedSize();
            // Fields are written in ascending field-number order, each only when its has-flag is
            // set.
            if (hasKey()) {
                output.writeString(1, getKey());
            }
            if (hasChangeType()) {
                output.writeInt32(2, getChangeType());
            }
            if (hasQueryId()) {
                output.writeString(3, getQueryId());
            }
            if (hasEventId()) {
                output.writeMessage(4, getEventId());
            }
            if (hasFlag()) {
                output.writeSInt32(5, getFlag());
            }
            if (hasDatafilter()) {
                output.writeSInt32(6, getDatafilter());
            }
            // Unknown fields collected during parsing are written back unchanged, so fields this
            // class does not know about survive a parse and re-serialize round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; caching is only sound because a built message can no longer
         * be changed through its builder.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasKey()) {
                // computeStringSize counts the tag byte, the length varint and the UTF-8 bytes, so
                // a key of five ASCII characters adds 1 + 1 + 5 = 7.
                size
                        += CodedOutputStream.computeStringSize(1, getKey());
            }
            if (hasChangeType()) {
                size
                        += CodedOutputStream.computeInt32Size(2, getChangeType());
            }
            if (hasQueryId()) {
                size
                        += CodedOutputStream.computeStringSize(3, getQueryId());
            }
            if (hasEventId()) {
                size
                        += CodedOutputStream.computeMessageSize(4, getEventId());
            }
            if (hasFlag()) {
                // With zigzag encoding a flag of -1 costs 1 tag byte plus 1 value byte, so the
                // total added is 2.
                size
                        += CodedOutputStream.computeSInt32Size(5, getFlag());
            }
            if (hasDatafilter()) {
                size
                        += CodedOutputStream.computeSInt32Size(6, getDatafilter());
            }
            // Unknown fields count toward the size because writeTo emits them too; leaving them
            // out would make the cached size disagree with the bytes written.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> {

            /**
             * The message under construction; it is null once buildPartial has run, and clear,
             * build and buildPartial check for that.
             */
            private CQCallbackResponse result;

            // Construct using CQCallbackResponseProtocol.CQCallbackResponse.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new CQCallbackResponse();
                return builder;
            }

            protected CQCallbackResponse internalGetResult() {
                return result;
            }

            /**
             * Replaces the message rather than resetting fields, but refuses to run after build,
             * so a builder cannot be reused once it has handed its message over.
             */
            public Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new CQCallbackResponse();
                return this;
            }

            /**
             * Copies the current state into a new builder through mergeFrom, so the clone and the
             * original change independently afterwards.
             */
            public Builder clone() {
                return create().mergeFrom(result);
            }

            public Descriptor getDescriptorForType() {
                return CQCallbackResponse.getDescriptor();
            }

            public CQCallbackResponse getDefaultInstanceForType() {
                return CQCallbackResponse.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }

            /**
             * If result is already null, the initialization check is skipped and buildPartial
             * throws the IllegalStateException instead.
             */
            public CQCallbackResponse build() {
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used only by the parse methods, so a failure there surfaces as the checked
             * InvalidProtocolBufferException that they declare.
             */
            private CQCallbackResponse buildParsed()
                    throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public CQCallbackResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                CQCallbackResponse returnMe = result;
                // Dropping the reference makes this builder single-use: a second build or any
                // clear throws, and the returned message can no longer be changed through it.
                result = null;
                return returnMe;
            }

            public Builder mergeFrom(Message other) {
                // Takes the typed path when possible; any other Message goes to the library's
                // descriptor-based merge.
                if (other instanceof CQCallbackResponse) {
                    return mergeFrom((CQCallbackResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CQCallbackResponse other) {
                // The default instance has no fields set, so merging it could not change anything
                // and is skipped.
                if (other == CQCallbackResponse.getDefaultInstance()) {
                    return this;
                }
                // Scalar and string fields from other overwrite this builder's values, while
                // eventId below is merged field by field.
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasChangeType()) {
                    setChangeType(other.getChangeType());
                }
                if (other.hasQueryId()) {
                    setQueryId(other.getQueryId());
                }
                if (other.hasEventId()) {
                    mergeEventId(other.getEventId());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasDatafilter()) {
                    setDatafilter(other.getDatafilter());
                }
                // Unknown fields from other are combined with those already present instead of
                // replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the existing unknown fields, so parsing into a partly filled builder
                // keeps what it already had.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                // Loops tag by tag until the input ends or an end-group tag appears; a field seen
                // twice is simply handled again, so the last scalar value wins.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends a normal parse.
                        case 0:

                            this.setUnknownFields(unknownFields.build());
                            return this;
                        // The position of default among the case labels has no effect in Java; any
                        // tag not listed here is stored as an unknown field, and a false return
                        // means an end-group tag was read.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // A tag is the field number shifted left three bits OR the wire type:
                        // field 1 with length-delimited type 2 gives 8 + 2 = 10.
                        case 10: {
                            setKey(input.readString());
                            break;
                        }
                        // Field 2 with varint type 0 gives 16 + 0 = 16.
                        case 16: {
                            setChangeType(input.readInt32());
                            break;
                        }
                        // Field 3, length-delimited: 24 + 2 = 26.
                        case 26: {
                            setQueryId(input.readString());
                            break;
                        }
                        // Field 4, length-delimited: 32 + 2 = 34; an EventId that occurs more than
                        // once is merged into the one already held rather than replacing it.
                        case 34: {
                            EventId.Builder subBuilder = EventId.newBuilder();
                            if (hasEventId()) {
                                subBuilder.mergeFrom(getEventId());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setEventId(subBuilder.buildPartial());
                            break;
                        }
                        // Field 5 with varint type gives 40; readSInt32 undoes the zigzag encoding
                        // used by writeSInt32.
                        case 40: {
                            setFlag(input.readSInt32());
                            break;
                        }
                        // Field 6 with varint type gives 48, read the same zigzag way as flag.
                        case 48: {
                            setDatafilter(input.readSInt32());
                            break;
                        }
                    }
                }
            }

            // optional string key = 1;
            public boolean hasKey() {
                return result.hasKey();
            }

            public String getKey() {
                return result.getKey();
            }

            public Builder setKey(String value) {
                // Null is rejected because writeTo and getSerializedSize would fail later on a
                // null string.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasKey = true;
                result.key_ = value;
                return this;
            }

            public Builder clearKey() {
                result.hasKey = false;
                // Resets both the flag and the value, so getKey returns the default instance's
                // value again.
                result.key_ = getDefaultInstance().getKey();
                return this;
            }
            // optional int32 changeType = 2;

            public boolean hasChangeType() {
                return result.hasChangeType();
            }

            public int getChangeType() {
                return result.getChangeType();
            }

            public Builder setChangeType(int value) {
                // Setting 0 still marks the field present, so it is written as 2 bytes: tag 16 and
                // value 0.
                result.hasChangeType = true;
                result.changeType_ = value;
                return this;
            }

            public Builder clearChangeType() {
                result.hasChangeType = false;
                result.changeType_ = 0;
                return this;
            }
            // optional string queryId = 3;

            public boolean hasQueryId() {
                return result.hasQueryId();
            }

            public String getQueryId() {
                return result.getQueryId();
            }

            public Builder setQueryId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasQueryId = true;
                result.queryId_ = value;
                return this;
            }

            public Builder clearQueryId() {
                result.hasQueryId = false;
                result.queryId_ = getDefaultInstance().getQueryId();
                return this;
            }
            // optional EventId eventId = 4;

            public boolean hasEventId() {
                return result.hasEventId();
            }

            public EventId getEventId() {
                return result.getEventId();
            }

            public Builder setEventId(EventId value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasEventId = true;
                result.eventId_ = value;
                return this;
            }

            public Builder setEventId(EventId.Builder builderForValue) {
                result.hasEventId = true;
                // Builds the nested message immediately, so later changes to builderForValue do
                // not affect this message.
                result.eventId_ = builderForValue.build();
                return this;
            }

            public Builder mergeEventId(EventId value) {
                // Merges only when an EventId is already set and is not the shared default;
                // otherwise the given value is stored directly, which avoids building a copy of
                // the default.
                if (result.hasEventId()
                        && result.eventId_
                        != EventId.getDefaultInstance()) {
                    result.eventId_
                            = EventId.newBuilder(result.eventId_).mergeFrom(value).buildPartial();
                } else {
                    result.eventId_ = value;
                }
                result.hasEventId = true;
                return this;
            }

            public Builder clearEventId() {
                result.hasEventId = false;
                // Restores the shared default instance, so getEventId stays non-null after
                // clearing.
                result.eventId_ = EventId.getDefaultInstance();
                return this;
            }
            // optional sint32 flag = 5;

            public boolean hasFlag() {
                return result.hasFlag();
            }

            public int getFlag() {
                return result.getFlag();
            }

            public Builder setFlag(int value) {
                result.hasFlag = true;
                result.flag_ = value;
                return this;
            }

            public Builder clearFlag() {
                result.hasFlag = false;
                result.flag_ = 0;
                return this;
            }
            // optional sint32 datafilter = 6;

            public boolean hasDatafilter() {
                return result.hasDatafilter();
            }

            public int getDatafilter() {
                return result.getDatafilter();
            }

            public Builder setDatafilter(int value) {
                result.hasDatafilter = true;
                result.datafilter_ = value;
                return this;
            }

            public Builder clearDatafilter() {
                result.hasDatafilter = false;
                result.datafilter_ = 0;
                return this;
            }
        }

        static {
            // Order matters: create the instance without fields, force the outer descriptor to
            // load, then fill eventId_.
            defaultInstance = new CQCallbackResponse(true);
            // The method is empty, but calling a static method forces the outer class's static
            // initializer to run, so the descriptors exist before they are used.
            CQCallbackResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }
    }
    /**
     * Set once by the assigner below during static initialization and read by getDescriptor and
     * internalGetFieldAccessorTable.
     */
    private static Descriptor
            internal_static_com_quavora_ncache_common_protobuf_CQCallbackResponse_descriptor;
    private static
            FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_CQCallbackResponse_fieldAccessorTable;

    public static FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    private static FileDescriptor
            descriptor;

    static {
        // Serialized form of the file descriptor, passed as-is to the protobuf runtime.
        String[] descriptorData = {
            "\n\030CQCallbackResponse.proto\022%com.alachisof"
            + "t.ncache.common.protobuf\032\rEventId.proto"
            + "\"\251\001\n\022CQCallbackResponse\022\013\n\003key\030\001 \001(\t\022\022\n"
            + "\nchangeType\030\002 \001(\005\022\017\n\007queryId\030\003 \001(\t\022?\n\007e"
            + "ventId\030\004 \001(\0132..com.quavora.ncache.co"
            + "mmon.protobuf.EventId\022\014\n\004flag\030\005 \001(\021\022\022\n\nd"
            + "atafilter\030\006 \001(\021B\034B\032CQCallbackResponsePro"
            + "tocol"
        };
        // The runtime calls this once the file descriptor has been built, handing over the root so
        // the static fields can be filled.
        InternalDescriptorAssigner assigner
                = new InternalDescriptorAssigner() {
            @Override
                    public ExtensionRegistry
                    assignDescriptors(
                    FileDescriptor root) {
                descriptor = root;
                // Index 0 is used because the descriptor data declares this one message type at
                // that position.
                internal_static_com_quavora_ncache_common_protobuf_CQCallbackResponse_descriptor
                        = getDescriptor().getMessageTypes().get(0);
                // The names are the suffixes of the has, get and set accessors, listed in field
                // order, which the library uses to reach fields reflectively.
                internal_static_com_quavora_ncache_common_protobuf_CQCallbackResponse_fieldAccessorTable = new
                        FieldAccessorTable(
                        internal_static_com_quavora_ncache_common_protobuf_CQCallbackResponse_descriptor,
                        new String[]{"Key", "ChangeType", "QueryId", "EventId", "Flag", "Datafilter",},
                        CQCallbackResponse.class,
                        CQCallbackResponse.Builder.class);
                // Returning null tells the runtime there are no extensions to register for this
                // file.
                return null;
            }
        };
        // The EventIdProtocol descriptor is passed as a dependency because the eventId field
        // refers to the EventId message type.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new FileDescriptor[]{
                    EventIdProtocol.getDescriptor(),}, assigner);
    }

    // @@protoc_insertion_point(outer_class_scope)
    private CQCallbackResponseProtocol() {
    }

    /**
     * Exists only to be called for its class-loading side effect, so its body needs nothing.
     */
    public static void internalForceInit() {
    }
}
