/*
 * Defines an immutable wire message carrying a list of TopicMessages, a list of pattern strings,
 * an optional int command ID and an optional long request ID, encoded and decoded with the
 * protobuf library. Each parse path creates a Builder, merges input into it and calls buildParsed.
 * The Builder fills one private message instance and hands it over on build, after which it can't
 * be reused. writeTo emits fields in number order after caching the size, while the outer class's
 * static block builds the descriptors that reflective access and getDescriptor rely on.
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

import java.io.InputStream;

public final class GetMessageResponseProtocol {

    private GetMessageResponseProtocol() {
    }

    /**
     * Left empty, so passing a registry adds nothing to it.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class GetMessageResponse extends GeneratedMessage {

        // Use GetMessageResponse.newBuilder() to construct.
        private GetMessageResponse() {
            // initFields is empty, so this only creates a message with every list empty and both
            // optional fields unset at their defaults.
            initFields();
        }

        /**
         * Used only for the shared default instance, which then calls initFields itself in the
         * static block.
         */
        private GetMessageResponse(boolean noInit) {
        }

        private static final GetMessageResponse defaultInstance;

        static {
            // Touching the outer class runs its static block first, so the descriptors exist
            // before any instance is made.
            GetMessageResponseProtocol.internalForceInit();
            defaultInstance = new GetMessageResponse(true);
            defaultInstance.initFields();
        }

        public static GetMessageResponse getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Returns the descriptor that the outer class's assigner stored, so it is only valid after
         * that static block has run.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return GetMessageResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetMessageResponse_descriptor;
        }

        public GetMessageResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Gives the base class reflective get and has access to the four fields through the table
         * built in the outer static block.
         */
        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetMessageResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetMessageResponse_fieldAccessorTable;
        }

        // repeated .com.quavora.ncache.common.protobuf.TopicMessages topicMessages = 1;
        public static final int TOPICMESSAGES_FIELD_NUMBER = 1;
        /**
         * Starts as the shared immutable empty list; the Builder swaps in an ArrayList on first
         * add and wraps it unmodifiable in buildPartial, so the getters below hand out that list
         * directly.
         */
        private java.util.List<TopicMessagesProtocol.TopicMessages> topicMessages_
                = java.util.Collections.emptyList();

        public java.util.List<TopicMessagesProtocol.TopicMessages> getTopicMessagesList() {
            return topicMessages_;
        }

        public int getTopicMessagesCount() {
            return topicMessages_.size();
        }

        public TopicMessagesProtocol.TopicMessages getTopicMessages(int index) {
            return topicMessages_.get(index);
        }

        // repeated string RegisteredPatterns = 2;
        public static final int REGISTEREDPATTERNS_FIELD_NUMBER = 2;
        private java.util.List<String> registeredPatterns_
                = java.util.Collections.emptyList();

        public java.util.List<String> getRegisteredPatternsList() {
            return registeredPatterns_;
        }

        public int getRegisteredPatternsCount() {
            return registeredPatterns_.size();
        }

        public String getRegisteredPatterns(int index) {
            return registeredPatterns_.get(index);
        }

        // optional int32 commandID = 3 [default = -1];
        public static final int COMMANDID_FIELD_NUMBER = 3;
        /**
         * Presence flag: getCommandID returns -1 when unset, so this is what tells an unset field
         * from one explicitly set to -1.
         */
        private boolean hasCommandID;
        private int commandID_ = -1;

        public boolean hasCommandID() {
            return hasCommandID;
        }

        public int getCommandID() {
            return commandID_;
        }

        // optional int64 requestId = 4;
        public static final int REQUESTID_FIELD_NUMBER = 4;
        /**
         * Presence flag for requestId, whose unset value 0 is also a legal set value.
         */
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasRequestId() {
            return hasRequestId;
        }

        public long getRequestId() {
            return requestId_;
        }

        private void initFields() {
        }

        /**
         * Returns true unconditionally, so build and buildParsed never reject a message of this
         * type as uninitialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called first so this message's size is computed and cached before writing begins.
            getSerializedSize();
            for (TopicMessagesProtocol.TopicMessages element : getTopicMessagesList()) {
                // Writes each element as tag 1 with a length prefix, in list order.
                output.writeMessage(1, element);
            }
            for (String element : getRegisteredPatternsList()) {
                output.writeString(2, element);
            }
            // Optional fields are written only when their presence flag is set, so unset ones take
            // no bytes.
            if (hasCommandID()) {
                output.writeInt32(3, getCommandID());
            }
            if (hasRequestId()) {
                output.writeInt64(4, getRequestId());
            }
            // Fields read from input that this type does not recognise are written back last, so a
            // parse then write keeps them.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks the size as not yet computed; the first call to getSerializedSize stores the
         * result here.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The cached value is returned without recounting.
            if (size != -1) {
                return size;
            }

            size = 0;
            for (TopicMessagesProtocol.TopicMessages element : getTopicMessagesList()) {
                // Each element's size includes its tag, its length prefix and its body.
                size += CodedOutputStream
                        .computeMessageSize(1, element);
            }
            {
                int dataSize = 0;
                for (String element : getRegisteredPatternsList()) {
                    // Counts only the length prefix and UTF-8 bytes of each string, without tags.
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(element);
                }
                size += dataSize;
                // Adds one tag byte per string, since field 2's tag fits in one byte; for patterns
                // "ab" and "xyz" dataSize is 3 + 4 = 7, plus 2 tag bytes gives 9.
                size += 1 * getRegisteredPatternsList().size();
            }
            if (hasCommandID()) {
                size += CodedOutputStream
                        .computeInt32Size(3, getCommandID());
            }
            if (hasRequestId()) {
                size += CodedOutputStream
                        .computeInt64Size(4, getRequestId());
            }
            // Unknown fields are counted too, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static GetMessageResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload follows the same steps: a fresh builder, mergeFrom from the
            // source, then buildParsed; the cast narrows the base builder type returned by the
            // inherited mergeFrom.
            return ((GetMessageResponse.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetMessageResponse parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((GetMessageResponse.Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static GetMessageResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((GetMessageResponse.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetMessageResponse parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((GetMessageResponse.Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static GetMessageResponse parseFrom(InputStream input)
                throws java.io.IOException {
            return ((GetMessageResponse.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetMessageResponse parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return ((GetMessageResponse.Builder) newBuilder().mergeFrom(input, extensionRegistry))
                    .buildParsed();
        }

        /**
         * Reads one length-prefixed message, so several can be read in turn from one stream.
         */
        public static GetMessageResponse parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            GetMessageResponse.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                // Reached when mergeDelimitedFrom reports the stream ended before any message
                // started, so callers must treat null as end of input.
                return null;
            }
        }

        public static GetMessageResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            GetMessageResponse.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static GetMessageResponse parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return ((GetMessageResponse.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetMessageResponse parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // No cast here because this Builder's own mergeFrom for a CodedInputStream already
            // returns the concrete type.
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static GetMessageResponse.Builder newBuilder() {
            return GetMessageResponse.Builder.create();
        }

        /**
         * Copies the prototype's set fields and list contents into a fresh builder.
         */
        public static GetMessageResponse.Builder newBuilder(GetMessageResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public GetMessageResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The returned builder holds its own lists, so changes to it leave this message unchanged.
         */
        public GetMessageResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessage.Builder<GetMessageResponse.Builder> {

            /**
             * The message under construction; it becomes null once buildPartial hands it over,
             * which is how later calls find out the builder was already used.
             */
            private GetMessageResponse result;

            // Construct using GetMessageResponse.newBuilder()
            private Builder() {
            }

            private static GetMessageResponse.Builder create() {
                GetMessageResponse.Builder builder = new GetMessageResponse.Builder();
                // Each builder starts from its own new message, never from the shared default
                // instance.
                builder.result = new GetMessageResponse();
                return builder;
            }

            /**
             * Lets the base builder read and write this message's fields reflectively.
             */
            @Override
            protected GetMessageResponse internalGetResult() {
                return result;
            }

            public GetMessageResponse.Builder clear() {
                // A null result means buildPartial already gave the message away.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                // Swaps in a new message, dropping lists, optional fields and unknown fields
                // alike.
                result = new GetMessageResponse();
                return this;
            }

            public GetMessageResponse.Builder clone() {
                // The copy goes through mergeFrom, which adds elements into new ArrayLists, so the
                // clone does not share list objects with this builder.
                return GetMessageResponse.Builder.create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetMessageResponse.getDescriptor();
            }

            public GetMessageResponse getDefaultInstanceForType() {
                return GetMessageResponse.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }

            public GetMessageResponse build() {
                // The null test lets an already-used builder fall through to buildPartial, which
                // throws the IllegalStateException.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private GetMessageResponse buildParsed()
                    throws InvalidProtocolBufferException {
                // The failure is turned into InvalidProtocolBufferException so parse callers see a
                // parse error; since isInitialized is always true, this never fires for this type.
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public GetMessageResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Identity comparison: the shared empty list is already immutable, so only a list
                // the builder created needs wrapping.
                if (result.topicMessages_ != java.util.Collections.EMPTY_LIST) {
                    result.topicMessages_ =
                            java.util.Collections.unmodifiableList(result.topicMessages_);
                }
                if (result.registeredPatterns_ != java.util.Collections.EMPTY_LIST) {
                    result.registeredPatterns_ =
                            java.util.Collections.unmodifiableList(result.registeredPatterns_);
                }
                // The message is handed over and result is cleared, so the builder can't change
                // the returned message afterwards.
                GetMessageResponse returnMe = result;
                result = null;
                return returnMe;
            }

            public GetMessageResponse.Builder mergeFrom(Message other) {
                // A message of this exact type takes the field-by-field path below; any other
                // Message uses the base class's descriptor-based merge.
                if (other instanceof GetMessageResponse) {
                    return mergeFrom((GetMessageResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GetMessageResponse.Builder mergeFrom(GetMessageResponse other) {
                // Merging the default instance would add nothing, so it returns at once.
                if (other == GetMessageResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.topicMessages_.isEmpty()) {
                    // The current list may be the shared immutable empty list, which can't be
                    // added to, so it is replaced first.
                    if (result.topicMessages_.isEmpty()) {
                        result.topicMessages_ = new java.util.ArrayList<TopicMessagesProtocol.TopicMessages>();
                    }
                    // Repeated fields are appended: merging two elements onto three gives five, in
                    // that order.
                    result.topicMessages_.addAll(other.topicMessages_);
                }
                if (!other.registeredPatterns_.isEmpty()) {
                    if (result.registeredPatterns_.isEmpty()) {
                        result.registeredPatterns_ = new java.util.ArrayList<String>();
                    }
                    result.registeredPatterns_.addAll(other.registeredPatterns_);
                }
                // Scalar fields are overwritten only when the other message sets them; with
                // commandID 5 here and unset in other, it stays 5.
                if (other.hasCommandID()) {
                    setCommandID(other.getCommandID());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                // Unknown fields are merged as well, so they survive into the built message.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public GetMessageResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
               // Starts from the unknown fields already held, so repeated merges keep collecting
               // them.
               com.google.protobuf.UnknownFieldSet.Builder unknownFields =
         com.google.protobuf.UnknownFieldSet.newBuilder(
             this.getUnknownFields());
     while (true) {
           // Each tag is the field number shifted left three bits plus the wire type: 10 is field
           // 1 length-delimited, 18 field 2 length-delimited, 24 field 3 varint, 32 field 4
           // varint.
           final int tag = input.readTag();
           switch (tag) {
             // A tag of 0 marks the end of input, so the collected unknown fields are stored and
             // the merge ends.
             case 0:
               this.setUnknownFields(unknownFields.build());
               return this;
             default: {
               // Unrecognised tags are kept in unknownFields; a false return means an end-group
               // tag ended this message, which also ends the merge.
               if (!parseUnknownField(input, unknownFields,
                                      extensionRegistry, tag)) {
                 this.setUnknownFields(unknownFields.build());
                 return this;
               }
               break;
             }
             case 10: {
               // Each occurrence of field 1 is read into a new nested builder and appended, so
               // repeated tags build up the list.
               TopicMessagesProtocol.TopicMessages.Builder subBuilder = TopicMessagesProtocol.TopicMessages.newBuilder();
               input.readMessage(subBuilder, extensionRegistry);
               // buildPartial is used here so the nested message is added without an
               // initialization check.
               this.addTopicMessages(subBuilder.buildPartial());
               break;
             }
             case 18: {
               // Each occurrence of field 2 appends one string.
               this.addRegisteredPatterns(input.readString());
               break;
             }
             case 24: {
               // A later occurrence overwrites an earlier one: commandID 7 then 9 in the input
               // leaves 9.
               this.setCommandID(input.readInt32());
               break;
             }
             case 32: {
               this.setRequestId(input.readInt64());
               break;
             }
           }
         }
            }

            // repeated .com.quavora.ncache.common.protobuf.TopicMessages topicMessages = 1;
            public java.util.List<TopicMessagesProtocol.TopicMessages> getTopicMessagesList() {
                // A read-only view of the live list, so it reflects later adds through this
                // builder.
                return java.util.Collections
                        .unmodifiableList(result.topicMessages_);
            }

            public int getTopicMessagesCount() {
                return result.getTopicMessagesCount();
            }

            public TopicMessagesProtocol.TopicMessages getTopicMessages(int index) {
                return result.getTopicMessages(index);
            }

            /**
             * Replaces an existing element only; it never grows the list, so index must be below
             * the current count.
             */
            public GetMessageResponse.Builder setTopicMessages(int index,
                    TopicMessagesProtocol.TopicMessages value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.topicMessages_.set(index, value);
                return this;
            }

            public GetMessageResponse.Builder setTopicMessages(
                    int index, TopicMessagesProtocol.TopicMessages.Builder builderForValue) {
                // The nested builder is built first and the built message is stored at index.
                result.topicMessages_.set(index, builderForValue.build());
                return this;
            }

            /**
             * A null element is refused here rather than failing later when the message is
             * written.
             */
            public GetMessageResponse.Builder addTopicMessages(TopicMessagesProtocol.TopicMessages value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Ensures a modifiable list before adding, as in mergeFrom.
                if (result.topicMessages_.isEmpty()) {
                    result.topicMessages_ =
                            new java.util.ArrayList<TopicMessagesProtocol.TopicMessages>();
                }
                result.topicMessages_.add(value);
                return this;
            }

            public GetMessageResponse.Builder addTopicMessages(
                    TopicMessagesProtocol.TopicMessages.Builder builderForValue) {
                if (result.topicMessages_.isEmpty()) {
                    result.topicMessages_ =
                            new java.util.ArrayList<TopicMessagesProtocol.TopicMessages>();
                }
                result.topicMessages_.add(builderForValue.build());
                return this;
            }

            /**
             * The elements are appended through the base builder's addAll.
             */
            public GetMessageResponse.Builder addAllTopicMessages(
                    Iterable<? extends TopicMessagesProtocol.TopicMessages> values) {
                if (result.topicMessages_.isEmpty()) {
                    result.topicMessages_ =
                            new java.util.ArrayList<TopicMessagesProtocol.TopicMessages>();
                }
                super.addAll(values, result.topicMessages_);
                return this;
            }

            public GetMessageResponse.Builder clearTopicMessages() {
                // Resetting to the shared empty list means the next add creates a new ArrayList.
                result.topicMessages_ = java.util.Collections.emptyList();
                return this;
            }

            // repeated string RegisteredPatterns = 2;
            public java.util.List<String> getRegisteredPatternsList() {
                return java.util.Collections
                        .unmodifiableList(result.registeredPatterns_);
            }

            public int getRegisteredPatternsCount() {
                return result.getRegisteredPatternsCount();
            }

            public String getRegisteredPatterns(int index) {
                return result.getRegisteredPatterns(index);
            }

            /**
             * Like setTopicMessages, this replaces an existing entry and refuses null.
             */
            public GetMessageResponse.Builder setRegisteredPatterns(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.registeredPatterns_.set(index, value);
                return this;
            }

            /**
             * A null string is refused before it can reach the list.
             */
            public GetMessageResponse.Builder addRegisteredPatterns(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                if (result.registeredPatterns_.isEmpty()) {
                    result.registeredPatterns_ = new java.util.ArrayList<String>();
                }
                result.registeredPatterns_.add(value);
                return this;
            }

            public GetMessageResponse.Builder addAllRegisteredPatterns(
                    Iterable<? extends String> values) {
                if (result.registeredPatterns_.isEmpty()) {
                    result.registeredPatterns_ = new java.util.ArrayList<String>();
                }
                super.addAll(values, result.registeredPatterns_);
                return this;
            }

            public GetMessageResponse.Builder clearRegisteredPatterns() {
                // Clears back to the shared empty list, same as clearTopicMessages.
                result.registeredPatterns_ = java.util.Collections.emptyList();
                return this;
            }

            // optional int32 commandID = 3 [default = -1];
            public boolean hasCommandID() {
                return result.hasCommandID();
            }

            public int getCommandID() {
                return result.getCommandID();
            }

            /**
             * Sets the presence flag with the value, so even -1 is written out once set.
             */
            public GetMessageResponse.Builder setCommandID(int value) {
                result.hasCommandID = true;
                result.commandID_ = value;
                return this;
            }

            /**
             * Restores both the flag and the -1 default, so a cleared field reads the same as one
             * never set.
             */
            public GetMessageResponse.Builder clearCommandID() {
                result.hasCommandID = false;
                result.commandID_ = -1;
                return this;
            }

            // optional int64 requestId = 4;
            public boolean hasRequestId() {
                return result.hasRequestId();
            }

            public long getRequestId() {
                return result.getRequestId();
            }

            /**
             * Sets the presence flag with the value, so even 0 is written out once set.
             */
            public GetMessageResponse.Builder setRequestId(long value) {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            /**
             * Restores both the flag and the 0 default.
             */
            public GetMessageResponse.Builder clearRequestId() {
                result.hasRequestId = false;
                result.requestId_ = 0L;
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.GetMessageResponse)
        }

        // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.GetMessageResponse)
    }
    /**
     * Set only by the assigner in the static block below; getDescriptor on the message class reads
     * it.
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_GetMessageResponse_descriptor;
    /**
     * Built by the assigner from the message descriptor and the field names;
     * internalGetFieldAccessorTable returns it.
     */
    private static
            com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_GetMessageResponse_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    /**
     * The file descriptor, stored by the assigner when the static block runs.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor data split over string literals; it is passed as-is to
        // internalBuildGeneratedFileFrom.
        java.lang.String[] descriptorData = {
            "\n\030GetMessageResponse.proto\022%com.alachisof" +
            "t.ncache.common.protobuf\032\023TopicMessages." +
            "proto\"\247\001\n\022GetMessageResponse\022K\n\rtopicMes" +
            "sages\030\001 \003(\01324.com.quavora.ncache.co" +
            "mmon.protobuf.TopicMessages\022\032\n\022Registere" +
            "dPatterns\030\002 \003(\t\022\025\n\tcommandID\030\003 \001(\005:\002-1\022\021" +
            "\n\trequestId\030\004 \001(\003B\034B\032GetMessageResponseP" +
            "rotocol"
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public com.google.protobuf.ExtensionRegistry assignDescriptors(
                    com.google.protobuf.Descriptors.FileDescriptor root) {
                // The root must be stored first, because the next step reads it back through
                // getDescriptor.
                descriptor = root;
                // Takes the first message type from the file, which the accessor table and
                // GetMessageResponse.getDescriptor then use.
                internal_static_com_quavora_ncache_common_protobuf_GetMessageResponse_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                // The names are joined with get, set, has and similar prefixes to find this
                // class's accessor methods, so they must match the method names above.
                internal_static_com_quavora_ncache_common_protobuf_GetMessageResponse_fieldAccessorTable = new
                        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_quavora_ncache_common_protobuf_GetMessageResponse_descriptor,
                        new java.lang.String[] { "TopicMessages", "RegisteredPatterns", "CommandID", "RequestId", },
                        GetMessageResponse.class,
                        GetMessageResponse.Builder.class);
                // Returning null means no extension registry is needed for this file.
                return null;
            }
        };
        // The dependency array supplies TopicMessagesProtocol's file descriptor, so that class
        // initializes first and field 1's message type can be resolved.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                    com.quavora.ncache.common.protobuf.TopicMessagesProtocol.getDescriptor(),
                }, assigner);
    }

    /**
     * Empty on purpose: calling it only forces this class's static block to run.
     */
    public static void internalForceInit() {
    }
    // @@protoc_insertion_point(outer_class_scope)
}
