/*
 * Defines an immutable protocol-buffer message with five optional fields: a string key, a 64-bit
 * request id, a resync flag, a nested Dependency message and an int32 overload selector. It also
 * provides the code to serialize, parse and build that message. A Builder owns one mutable
 * instance and its setters write straight into it; buildPartial hands that instance out and drops
 * the builder's reference, so a built message is never changed afterwards. Serialization first
 * computes and caches the byte size, then writes each field whose presence flag is set, in
 * field-number order, followed by any unknown fields kept from parsing. Parsing reads tags in a
 * loop and sends each one to the matching setter. The outer class's static block builds the
 * descriptor from an embedded serialized form, and that must finish before the message's default
 * instance is complete.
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

/**
 * Holds the message class and the descriptor state it shares; the private constructor below
 * prevents instances of this holder.
 */
public final class AddDependencyCommandProtocol {

    private AddDependencyCommandProtocol() {}
    /**
     * Does nothing because no extensions are declared here, which is also why the descriptor
     * assigner below returns null.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    public static final class AddDependencyCommand extends
            GeneratedMessage {
        // Use AddDependencyCommand.newBuilder() to construct.
        private AddDependencyCommand() {
            // Used by Builder.create and clear; initFields swaps the null dependency reference for
            // the Dependency default instance, so getDependency on such an instance never returns
            // null.
            initFields();
        }
        /**
         * Called only from the static block for the default instance, whose fields are filled in
         * there after the descriptors have been built.
         */
        private AddDependencyCommand(boolean noInit) {}

        /**
         * Shared, empty instance; mergeFrom compares against it by identity to skip merging.
         */
        private static final AddDependencyCommand defaultInstance;
        public static AddDependencyCommand getDefaultInstance() {
            return defaultInstance;
        }

        public AddDependencyCommand getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Assigned by the assigner in the outer static block; it is null until that block has
            // run.
            return AddDependencyCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_AddDependencyCommand_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AddDependencyCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_AddDependencyCommand_fieldAccessorTable;
        }

        // optional string key = 1;
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Presence is tracked apart from the value so that a field set to its default is still
         * written: setRequestId(0) sets hasRequestId, and writeTo then emits field 2 with value 0.
         */
        private boolean hasKey;
        private java.lang.String key_ = "";
        public boolean hasKey() { return hasKey; }
        public String getKey() { return key_; }

        // optional int64 requestId = 2;
        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        private long requestId_ = 0L;
        public boolean hasRequestId() { return hasRequestId; }
        public long getRequestId() { return requestId_; }

        // optional bool isResync = 3;
        public static final int ISRESYNC_FIELD_NUMBER = 3;
        private boolean hasIsResync;
        private boolean isResync_ = false;
        public boolean hasIsResync() { return hasIsResync; }
        public boolean getIsResync() { return isResync_; }

        // optional .com.quavora.ncache.common.protobuf.Dependency dependency = 4;
        public static final int DEPENDENCY_FIELD_NUMBER = 4;
        private boolean hasDependency;
        /**
         * Null only on the default instance between its construction and initFields; every other
         * path stores a non-null Dependency.
         */
        private DependencyProtocol.Dependency dependency_;
        public boolean hasDependency() { return hasDependency; }
        public DependencyProtocol.Dependency getDependency() { return dependency_; }

        // optional int32 MethodOverload = 5 [default = 0];
        public static final int METHODOVERLOAD_FIELD_NUMBER = 5;
        private boolean hasMethodOverload;
        private int methodOverload_ = 0;
        public boolean hasMethodOverload() { return hasMethodOverload; }
        public int getMethodOverload() { return methodOverload_; }

        private void initFields() {
            dependency_ = DependencyProtocol.Dependency.getDefaultInstance();
        }
        public final boolean isInitialized() {


            // No field is required, so every instance, including an empty one, counts as
            // initialized, and build never fails for missing fields.
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the sizes first, since writeMessage writes a length prefix for
            // the nested Dependency and needs its size.
            getSerializedSize();
            if (hasKey()) {
                output.writeString(1, getKey());
            }
            if (hasRequestId()) {
                output.writeInt64(2, getRequestId());
            }
            if (hasIsResync()) {
                output.writeBool(3, getIsResync());
            }
            if (hasDependency()) {
                output.writeMessage(4, getDependency());
            }
            if (hasMethodOverload()) {
                output.writeInt32(5, getMethodOverload());
            }
            // Re-emits fields that were parsed but not recognized, so a parse-then-write round
            // trip keeps them.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks "not computed yet"; 0 cannot serve for that because a message with no fields
         * set really has size 0.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (hasKey()) {
                // For key "abc" this adds 5 bytes: one tag byte, one length byte and three UTF-8
                // bytes.
                size += CodedOutputStream.computeStringSize(1, getKey());
            }
            if (hasRequestId()) {
                // Varint encoding: requestId 300 costs one tag byte plus two value bytes, 3 in
                // all.
                size += CodedOutputStream.computeInt64Size(2, getRequestId());
            }
            if (hasIsResync()) {
                size += CodedOutputStream.computeBoolSize(3, getIsResync());
            }
            if (hasDependency()) {
                size += CodedOutputStream.computeMessageSize(4, getDependency());
            }
            if (hasMethodOverload()) {
                // A negative int32 is sign-extended to a 64-bit varint, so MethodOverload -1 costs
                // one tag byte plus 10 value bytes.
                size += CodedOutputStream.computeInt32Size(5, getMethodOverload());
            }
            size += getUnknownFields().getSerializedSize();
            // Caching is only sound because a built message is never mutated; the builder gives up
            // its reference in buildPartial.
            memoizedSerializedSize = size;
            return size;
        }

        public static AddDependencyCommand parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // buildParsed turns an uninitialized-message error into
            // InvalidProtocolBufferException; that cannot happen here because isInitialized is
            // always true.
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static AddDependencyCommand parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static AddDependencyCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static AddDependencyCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static AddDependencyCommand parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads until the end of the stream, so the stream must contain exactly one message.
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static AddDependencyCommand parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Reads a varint length prefix and then that many bytes, which lets several messages share
         * one stream; returns null when mergeDelimitedFrom reports the stream was already at its
         * end.
         */
        public static AddDependencyCommand parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            AddDependencyCommand.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static AddDependencyCommand parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            AddDependencyCommand.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static AddDependencyCommand parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static AddDependencyCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each call yields a builder holding a fresh, non-default instance.
         */
        public static AddDependencyCommand.Builder newBuilder() { return Builder.create(); }
        public AddDependencyCommand.Builder newBuilderForType() { return newBuilder(); }
        public static AddDependencyCommand.Builder newBuilder(AddDependencyCommand prototype) {
            // Copies only the prototype's fields that have their presence flag set, plus its
            // unknown fields.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<AddDependencyCommand.Builder> {
            /**
             * The instance being built; it becomes null once buildPartial has handed it out.
             */
            private AddDependencyCommand result;

            // Construct using com.quavora.ncache.common.protobuf.AddDependencyCommandProtocol.AddDependencyCommand.newBuilder()
            private Builder() {}

            private static AddDependencyCommand.Builder create() {
                AddDependencyCommand.Builder builder = new AddDependencyCommand.Builder();
                // Uses the initializing constructor so dependency_ starts as the Dependency
                // default instance.
                builder.result = new AddDependencyCommand();
                return builder;
            }

            protected AddDependencyCommand internalGetResult() {
                return result;
            }

            public AddDependencyCommand.Builder clear() {
                // After build the builder is spent and clear refuses to revive it; otherwise a
                // fresh instance drops all set fields and unknown fields.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new AddDependencyCommand();
                return this;
            }

            public AddDependencyCommand.Builder clone() {
                // Copies the current state into a new builder, so later changes to either builder
                // don't affect the other's pending message.
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AddDependencyCommand.getDescriptor();
            }

            public AddDependencyCommand getDefaultInstanceForType() {
                return AddDependencyCommand.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }
            public AddDependencyCommand build() {
                // The null test lets a spent builder reach buildPartial, which raises the clearer
                // "already been called" error.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private AddDependencyCommand buildParsed()
                    throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Transfers ownership of the instance to the caller; a second call throws
             * IllegalStateException.
             */
            public AddDependencyCommand buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                AddDependencyCommand returnMe = result;
                result = null;
                return returnMe;
            }

            public  Builder mergeFrom(Message other) {
                // Takes the typed path for this message type; any other Message falls back to the
                // superclass's descriptor-driven merge.
                if (other instanceof AddDependencyCommand) {
                    return mergeFrom((AddDependencyCommand)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AddDependencyCommand.Builder mergeFrom(AddDependencyCommand other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == AddDependencyCommand.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    // Scalar and string fields that are set in other overwrite this builder's
                    // values, while unset ones leave them as they are.
                    setKey(other.getKey());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasIsResync()) {
                    setIsResync(other.getIsResync());
                }
                if (other.hasDependency()) {
                    // The nested message is merged field by field rather than replaced; see
                    // mergeDependency.
                    mergeDependency(other.getDependency());
                }
                if (other.hasMethodOverload()) {
                    setMethodOverload(other.getMethodOverload());
                }
                // Unknown fields from both sides are combined, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public AddDependencyCommand.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Seeded with the unknown fields already held, so parsing appends to them instead
                // of discarding them.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    // A tag is (field number << 3) | wire type; for example field 4 with wire type
                    // 2 (length-delimited) gives 34.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends a message that isn't
                        // length-delimited.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default: {
                            // Unrecognized tags are stored as unknown fields; a false return means
                            // an end-group tag ended this message. A known field number with the
                            // wrong wire type, e.g. key sent as varint tag 8, also lands here.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 (key) with wire type 2; readString decodes UTF-8
                        // bytes.
                        case 10: {
                            setKey(input.readString());
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (varint).
                        case 16: {
                            setRequestId(input.readInt64());
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0; a varint of any non-zero value reads
                        // as true.
                        case 24: {
                            setIsResync(input.readBool());
                            break;
                        }
                        case 34: {
                            // Tag 34 is field 4. When field 4 occurs more than once, each
                            // occurrence is merged onto the one already read rather than replacing
                            // it.
                            DependencyProtocol.Dependency.Builder subBuilder = DependencyProtocol.Dependency.newBuilder();
                            if (hasDependency()) {
                                subBuilder.mergeFrom(getDependency());
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes into the sub-builder.
                            input.readMessage(subBuilder, extensionRegistry);
                            setDependency(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 40 is field 5 with wire type 0; negative values arrive as 10-byte
                        // varints.
                        case 40: {
                            setMethodOverload(input.readInt32());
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
            public AddDependencyCommand.Builder setKey(String value) {
                // Rejects null, because writeTo would otherwise fail later when it computes the
                // string size.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasKey = true;
                result.key_ = value;
                return this;
            }
            public AddDependencyCommand.Builder clearKey() {
                result.hasKey = false;
                // Restores the default instance's value so getKey keeps returning a non-null
                // string after clearing.
                result.key_ = getDefaultInstance().getKey();
                return this;
            }

            // optional int64 requestId = 2;
            public boolean hasRequestId() {
                return result.hasRequestId();
            }
            public long getRequestId() {
                return result.getRequestId();
            }
            public AddDependencyCommand.Builder setRequestId(long value) {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }
            public AddDependencyCommand.Builder clearRequestId() {
                result.hasRequestId = false;
                // Clearing resets both the flag and the value, so a cleared field reads the same
                // as one that was never set.
                result.requestId_ = 0L;
                return this;
            }

            // optional bool isResync = 3;
            public boolean hasIsResync() {
                return result.hasIsResync();
            }
            public boolean getIsResync() {
                return result.getIsResync();
            }
            public AddDependencyCommand.Builder setIsResync(boolean value) {
                result.hasIsResync = true;
                result.isResync_ = value;
                return this;
            }
            public AddDependencyCommand.Builder clearIsResync() {
                result.hasIsResync = false;
                result.isResync_ = false;
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.Dependency dependency = 4;
            public boolean hasDependency() {
                return result.hasDependency();
            }
            public DependencyProtocol.Dependency getDependency() {
                return result.getDependency();
            }
            public AddDependencyCommand.Builder setDependency(DependencyProtocol.Dependency value) {
                // Rejects null so getDependency and the size computation never meet a null nested
                // message.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasDependency = true;
                result.dependency_ = value;
                return this;
            }
            public AddDependencyCommand.Builder setDependency(DependencyProtocol.Dependency.Builder builderForValue) {
                result.hasDependency = true;
                // Builds the given builder immediately and stores the result; later changes to
                // that builder don't reach this message.
                result.dependency_ = builderForValue.build();
                return this;
            }
            public AddDependencyCommand.Builder mergeDependency(DependencyProtocol.Dependency value) {
                // A set, non-default dependency is merged field by field with value; otherwise
                // value simply replaces it. Comparing to the default instance by identity avoids
                // copying an empty message.
                if (result.hasDependency() &&
                        result.dependency_ != DependencyProtocol.Dependency.getDefaultInstance()) {
                    result.dependency_ =
                            DependencyProtocol.Dependency.newBuilder(result.dependency_).mergeFrom(value).buildPartial();
                } else {
                    result.dependency_ = value;
                }
                // Marks the field present even when value is the Dependency default instance, so
                // field 4 will be written, as an empty message.
                result.hasDependency = true;
                return this;
            }
            public AddDependencyCommand.Builder clearDependency() {
                result.hasDependency = false;
                // Restores the default instance rather than null, keeping getDependency non-null.
                result.dependency_ = DependencyProtocol.Dependency.getDefaultInstance();
                return this;
            }

            // optional int32 MethodOverload = 5 [default = 0];
            public boolean hasMethodOverload() {
                return result.hasMethodOverload();
            }
            public int getMethodOverload() {
                return result.getMethodOverload();
            }
            public AddDependencyCommand.Builder setMethodOverload(int value) {
                // Any int is accepted; negative values cost 11 bytes on the wire, as computed in
                // getSerializedSize.
                result.hasMethodOverload = true;
                result.methodOverload_ = value;
                return this;
            }
            public AddDependencyCommand.Builder clearMethodOverload() {
                result.hasMethodOverload = false;
                result.methodOverload_ = 0;
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.AddDependencyCommand)
        }

        static {
            // The order matters: the instance is created without initFields, internalForceInit
            // makes the outer class's static block build the descriptors (loading
            // DependencyProtocol too), and only then does initFields fetch the Dependency default
            // instance.
            defaultInstance = new AddDependencyCommand(true);
            AddDependencyCommandProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.AddDependencyCommand)
    }

    /**
     * Both references are set once, inside the assigner callback, and read by getDescriptor and
     * internalGetFieldAccessorTable.
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_AddDependencyCommand_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_AddDependencyCommand_fieldAccessorTable;

    /**
     * Returns the file descriptor that the static block below builds.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized form of the file descriptor; its field numbers and types must agree with the
        // tags handled in mergeFrom and with writeTo.
        String[] descriptorData = {
                "\n\032AddDependencyCommand.proto\022%com.alachi" +
                        "soft.ncache.common.protobuf\032\020Dependency.p" +
                        "roto\"\252\001\n\024AddDependencyCommand\022\013\n\003key\030\001 \001" +
                        "(\t\022\021\n\trequestId\030\002 \001(\003\022\020\n\010isResync\030\003 \001(\010" +
                        "\022E\n\ndependency\030\004 \001(\01321.com.quavora.nc" +
                        "ache.common.protobuf.Dependency\022\031\n\016Metho" +
                        "dOverload\030\005 \001(\005:\0010B\036B\034AddDependencyComm" +
                        "andProtocol"
        };
        // Callback run by internalBuildGeneratedFileFrom once the descriptor is parsed and its
        // imports are resolved; it stores the results in the static fields.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_quavora_ncache_common_protobuf_AddDependencyCommand_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_com_quavora_ncache_common_protobuf_AddDependencyCommand_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_AddDependencyCommand_descriptor,
                                new String[] { "Key", "RequestId", "IsResync", "Dependency", "MethodOverload", },
                                AddDependencyCommand.class, AddDependencyCommand.Builder.class);
                        // Returns null because there are no extensions to register.
                        return null;
                    }
                };
        // Passes DependencyProtocol's file descriptor so field 4's message type can be resolved;
        // calling its getDescriptor also makes sure that class is initialized first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        DependencyProtocol.getDescriptor(),
                }, assigner);
    }

    /**
     * Empty on purpose: calling any static method loads and initializes this class, which runs the
     * descriptor-building static block.
     */
    public static void internalForceInit() {}

    // @@protoc_insertion_point(outer_class_scope)
}
