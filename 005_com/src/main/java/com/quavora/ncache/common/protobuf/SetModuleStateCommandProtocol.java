/*
 * Holds the message type SetModuleStateCommand and its protocol-buffer plumbing. The message has
 * five optional fields: a module name, two 64-bit ids, a version string and a byte payload. A
 * Builder fills a private message instance through setters or by parsing the wire format, then
 * hands that same instance out on build, after which the builder can no longer change it.
 * Serialization writes only the fields whose has-flag is set, in ascending field number, followed
 * by any unknown fields kept from parsing. The outer class's static block builds the file
 * descriptor and the field accessor table used by reflection-based calls, and the nested class's
 * static block forces that setup to run before its default instance is ready.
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

public final class SetModuleStateCommandProtocol {

    /**
     * Private so the holder is never instantiated; everything here is static or nested.
     */
    private SetModuleStateCommandProtocol() {
    }

    /**
     * There are no extensions to register, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Fields are written only by its Builder, which works on a private instance and gives it up on
     * build. Each field pairs a value with a has-flag, so an explicitly set default such as
     * requestId 0 is still serialized, while an unset field is skipped.
     */
    public static final class SetModuleStateCommand extends
            GeneratedMessage {

        // Use SetModuleStateCommand.newBuilder() to construct.
        private SetModuleStateCommand() {
            // initFields has an empty body, so fields keep their declared defaults: empty strings,
            // zero longs and an empty ByteString.
            initFields();
        }

        /**
         * Used only by the static initializer to make the default instance; skipping initFields
         * changes nothing, since that method is empty.
         */
        private SetModuleStateCommand(
                boolean noInit) {
        }
        /**
         * Shared empty message returned by getDefaultInstance; Builder.mergeFrom compares against
         * it by identity to skip a merge that would change nothing.
         */
        private static final SetModuleStateCommand defaultInstance;

        public static SetModuleStateCommand getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SetModuleStateCommand getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Null until the outer class's static block has run its descriptor assigner; the
            // nested class's static block forces that through internalForceInit.
            return SetModuleStateCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_SetModuleStateCommand_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SetModuleStateCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_SetModuleStateCommand_fieldAccessorTable;
        }

        // optional string moduleName = 1;
        public static final int MODULENAME_FIELD_NUMBER = 1;
        /**
         * The has-flags record whether a field was set, separately from its value; when a flag is
         * false, the getter still returns the default.
         */
        private boolean hasModuleName;
        private String moduleName_ = "";

        public boolean hasModuleName() {
            return hasModuleName;
        }

        public String getModuleName() {
            return moduleName_;
        }

        // optional int64 requestId = 2;
        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasRequestId() {
            return hasRequestId;
        }

        public long getRequestId() {
            return requestId_;
        }

        // optional int64 commandId = 3;
        public static final int COMMANDID_FIELD_NUMBER = 3;
        private boolean hasCommandId;
        private long commandId_ = 0L;

        public boolean hasCommandId() {
            return hasCommandId;
        }

        public long getCommandId() {
            return commandId_;
        }

        // optional string version = 4;
        public static final int VERSION_FIELD_NUMBER = 4;
        private boolean hasVersion;
        private String version_ = "";

        public boolean hasVersion() {
            return hasVersion;
        }

        public String getVersion() {
            return version_;
        }

        // optional bytes state = 5;
        public static final int STATE_FIELD_NUMBER = 5;
        private boolean hasState;
        private ByteString state_ = ByteString.EMPTY;

        public boolean hasState() {
            return hasState;
        }

        public ByteString getState() {
            return state_;
        }

        private void initFields() {
        }
        /**
         * The value -1 means not yet computed; the first call to getSerializedSize stores the sum,
         * and later calls return it unchanged.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Always true because no field is required, so build and buildParsed never reject a
         * message for missing fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written; the return value is discarded.
            getSerializedSize();
            // Each field is written only if its has-flag is set, in ascending field number; an
            // unset field takes no bytes at all.
            if (hasModuleName()) {
                output.writeString(1, getModuleName());
            }
            if (hasRequestId()) {
                output.writeInt64(2, getRequestId());
            }
            if (hasCommandId()) {
                output.writeInt64(3, getCommandId());
            }
            if (hasVersion()) {
                output.writeString(4, getVersion());
            }
            if (hasState()) {
                output.writeBytes(5, getState());
            }
            // Fields the parser did not recognise are kept and written back after the known ones,
            // so a round trip does not drop them.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: with only requestId set to 7, the field takes 1 tag byte plus 1 varint
            // byte, so size is 2; a negative requestId always encodes as a 10-byte varint, giving
            // 11.
            size = 0;
            if (hasModuleName()) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so
                // moduleName "abc" adds 1 + 1 + 3 = 5.
                size += CodedOutputStream
                        .computeStringSize(1, getModuleName());
            }
            if (hasRequestId()) {
                size += CodedOutputStream
                        .computeInt64Size(2, getRequestId());
            }
            if (hasCommandId()) {
                size += CodedOutputStream
                        .computeInt64Size(3, getCommandId());
            }
            if (hasVersion()) {
                size += CodedOutputStream
                        .computeStringSize(4, getVersion());
            }
            if (hasState()) {
                size += CodedOutputStream
                        .computeBytesSize(5, getState());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload builds a fresh Builder, merges the whole input into it and
         * finishes with buildParsed, so bad wire data surfaces as InvalidProtocolBufferException
         * or IOException rather than as a partly filled message.
         */
        public static SetModuleStateCommand parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return SetModuleStateCommand.newBuilder().mergeFrom(data)
                    .buildParsed();
        }

        public static SetModuleStateCommand parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return SetModuleStateCommand.newBuilder().mergeFrom(data,
                    extensionRegistry)
                    .buildParsed();
        }

        public static SetModuleStateCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return SetModuleStateCommand.newBuilder().mergeFrom(data)
                    .buildParsed();
        }

        public static SetModuleStateCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return SetModuleStateCommand.newBuilder().mergeFrom(data,
                    extensionRegistry)
                    .buildParsed();
        }

        public static SetModuleStateCommand parseFrom(
                InputStream input)
                throws IOException {
            return SetModuleStateCommand.newBuilder().mergeFrom(input)
                    .buildParsed();
        }

        public static SetModuleStateCommand parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return SetModuleStateCommand.newBuilder().mergeFrom(input,
                    extensionRegistry)
                    .buildParsed();
        }

        public static SetModuleStateCommand parseDelimitedFrom(
                InputStream input)
                throws IOException {
            // mergeDelimitedFrom reads a varint length prefix and then that many bytes, returning
            // false when the stream is already at its end; that case is reported as null rather
            // than as an exception.
            Builder builder = SetModuleStateCommand.newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static SetModuleStateCommand parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = SetModuleStateCommand.newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static SetModuleStateCommand parseFrom(
                CodedInputStream input)
                throws IOException {
            return SetModuleStateCommand.newBuilder().mergeFrom(input)
                    .buildParsed();
        }

        public static SetModuleStateCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return SetModuleStateCommand.newBuilder().mergeFrom(input,
                    extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each new builder owns a fresh message instance to fill.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields set on prototype, plus its unknown fields, into a new builder.
         */
        public static Builder newBuilder(
                SetModuleStateCommand prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder
                extends
                GeneratedMessage.Builder<Builder> {

            /**
             * The message under construction; setters write its fields directly. It becomes null
             * once buildPartial hands it out, after which clear and buildPartial throw
             * IllegalStateException.
             */
            private SetModuleStateCommand result;

            // Construct using SetModuleStateCommand.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new SetModuleStateCommand();
                return builder;
            }

            @Override
            protected SetModuleStateCommand internalGetResult() {
                return result;
            }

            /**
             * Replaces the instance rather than resetting each flag, which gives every field its
             * default and drops any unknown fields.
             */
            @Override
            public Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new SetModuleStateCommand();
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the current state into a separate builder, so edits to the clone leave
                // this builder alone.
                return SetModuleStateCommand.newBuilder().mergeFrom(result);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SetModuleStateCommand.getDescriptor();
            }

            @Override
            public SetModuleStateCommand getDefaultInstanceForType() {
                return SetModuleStateCommand.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return result.isInitialized();
            }

            @Override
            public SetModuleStateCommand build() {
                // The isInitialized check cannot fail for this message, so build reduces to
                // buildPartial.
                if (result != null
                        && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private SetModuleStateCommand buildParsed()
                    throws InvalidProtocolBufferException {
                // A missing-field problem would be reported as InvalidProtocolBufferException,
                // matching the parse methods' signatures; since isInitialized is always true, this
                // goes straight to buildPartial.
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public SetModuleStateCommand buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // The instance itself is handed out and the reference is nulled, so the builder
                // cannot change a message after returning it, and a second build fails.
                SetModuleStateCommand returnMe = result;
                result = null;
                return returnMe;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Other message types go to the library's descriptor-based merge, which copies
                // fields by matching descriptors.
                if (other instanceof SetModuleStateCommand) {
                    return mergeFrom((SetModuleStateCommand) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    SetModuleStateCommand other) {
                // Merging the shared default instance would change nothing, so the method returns
                // at once.
                if (other == SetModuleStateCommand.getDefaultInstance()) {
                    return this;
                }
                // Only fields set on other are copied, each replacing the value here, while fields
                // unset on other keep their current value. Example: if this builder has requestId
                // 1 and a version, and other has requestId 2 and no version, the result has
                // requestId 2 and keeps this version.
                if (other.hasModuleName()) {
                    setModuleName(other.getModuleName());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasCommandId()) {
                    setCommandId(other.getCommandId());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                // Unknown fields from other are combined with those already held rather than
                // replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the unknown fields already held, so parsing adds to them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                        .newBuilder(
                                this.getUnknownFields());
                while (true) {
                    // A tag is the field number shifted left three bits, OR'd with the wire type;
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        // Unrecognised tags are stored in unknownFields; parseUnknownField returns
                        // false on an end-group tag, which also ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2. If a
                        // field appears more than once, the last value wins, because each set
                        // overwrites the previous one.
                        case 10: {
                            setModuleName(input.readString());
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0, varint: 2 << 3 | 0; tag 24 below is
                        // field 3, built the same way.
                        case 16: {
                            setRequestId(input.readInt64());
                            break;
                        }
                        case 24: {
                            setCommandId(input.readInt64());
                            break;
                        }
                        // Tags 34 and 42 are fields 4 and 5, both length-delimited: 4 << 3 | 2 and
                        // 5 << 3 | 2.
                        case 34: {
                            setVersion(input.readString());
                            break;
                        }
                        case 42: {
                            setState(input.readBytes());
                            break;
                        }
                    }
                }
            }

            // optional string moduleName = 1;
            public boolean hasModuleName() {
                return result.hasModuleName();
            }

            public String getModuleName() {
                return result.getModuleName();
            }

            /**
             * Null is rejected up front; an empty string is accepted and still sets the has-flag,
             * so it is serialized.
             */
            public Builder setModuleName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasModuleName = true;
                result.moduleName_ = value;
                return this;
            }

            /**
             * Resets both the flag and the value, so the field is skipped on write and reads back
             * as the empty string.
             */
            public Builder clearModuleName() {
                result.hasModuleName = false;
                result.moduleName_ = SetModuleStateCommand.getDefaultInstance().getModuleName();
                return this;
            }

            // optional int64 requestId = 2;
            public boolean hasRequestId() {
                return result.hasRequestId();
            }

            public long getRequestId() {
                return result.getRequestId();
            }

            /**
             * Any long is accepted, including 0, which becomes present and is written even though
             * it equals the default.
             */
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

            // optional int64 commandId = 3;
            public boolean hasCommandId() {
                return result.hasCommandId();
            }

            public long getCommandId() {
                return result.getCommandId();
            }

            public Builder setCommandId(long value) {
                result.hasCommandId = true;
                result.commandId_ = value;
                return this;
            }

            public Builder clearCommandId() {
                result.hasCommandId = false;
                result.commandId_ = 0L;
                return this;
            }

            // optional string version = 4;
            public boolean hasVersion() {
                return result.hasVersion();
            }

            public String getVersion() {
                return result.getVersion();
            }

            public Builder setVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasVersion = true;
                result.version_ = value;
                return this;
            }

            public Builder clearVersion() {
                result.hasVersion = false;
                result.version_ = SetModuleStateCommand.getDefaultInstance().getVersion();
                return this;
            }

            // optional bytes state = 5;
            public boolean hasState() {
                return result.hasState();
            }

            public ByteString getState() {
                return result.getState();
            }

            /**
             * Null is rejected; ByteString.EMPTY is accepted and marks the field present.
             */
            public Builder setState(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasState = true;
                result.state_ = value;
                return this;
            }

            public Builder clearState() {
                result.hasState = false;
                result.state_ = SetModuleStateCommand.getDefaultInstance().getState();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.SetModuleStateCommand)
        }

        static {
            // The default instance is created first with the no-init constructor;
            // internalForceInit then makes sure the outer class, and so the descriptor, is
            // initialized before initFields runs.
            defaultInstance = new SetModuleStateCommand(true);
            SetModuleStateCommandProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.SetModuleStateCommand)
    }
    /**
     * Set once by the assigner in the static block below; getDescriptor and
     * internalGetFieldAccessorTable read them.
     */
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_SetModuleStateCommand_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_SetModuleStateCommand_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of the .proto file, split into string pieces; the library call
        // below decodes it, not this code.
        String[] descriptorData = {
            "\n\033SetModuleStateCommand.proto\022%com.alach"
            + "isoft.ncache.common.protobuf\"q\n\025SetModu"
            + "leStateCommand\022\022\n\nmoduleName\030\001 \001(\t\022\021\n\tr"
            + "equestId\030\002 \001(\003\022\021\n\tcommandId\030\003 \001(\003\022\017\n\007ver"
            + "sion\030\004 \001(\t\022\r\n\005state\030\005 \001(\014B\037B\035SetModuleS"
            + "tateCommandProtocol"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner
                = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                // Stores the built file descriptor, then takes message type 0 as
                // SetModuleStateCommand's descriptor.
                descriptor = root;
                internal_static_com_quavora_ncache_common_protobuf_SetModuleStateCommand_descriptor
                        = getDescriptor().getMessageTypes().get(0);
                // The accessor table pairs each descriptor field, in order, with the camel-case
                // name used to find the hasX, getX and setX methods by reflection, so this name
                // list must follow the field order.
                internal_static_com_quavora_ncache_common_protobuf_SetModuleStateCommand_fieldAccessorTable
                        = new GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_SetModuleStateCommand_descriptor,
                                new String[]{"ModuleName", "RequestId", "CommandId", "Version", "State",},
                                SetModuleStateCommand.class,
                                SetModuleStateCommand.Builder.class);
                // Returning null means no extensions need registering.
                return null;
            }
        };
        // Builds the file descriptor from the data with no dependencies, then invokes the assigner
        // to fill the static fields.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }

    /**
     * Has no body; calling it only triggers this class's static initializer if that has not run
     * yet.
     */
    public static void internalForceInit() {
    }
}
