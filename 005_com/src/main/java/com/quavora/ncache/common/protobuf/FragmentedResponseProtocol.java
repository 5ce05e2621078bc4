/*
 * Holds a protobuf message with four optional fields: an int64 id (field 1), two int32 counters
 * for fragment number and total fragments (fields 2 and 3), and a bytes payload (field 4). The
 * outer class also builds the descriptor used for reflective access. Values enter through a
 * Builder, either from setters or by parsing a stream in parseFrom/mergeFrom. build() then hands
 * over the builder's own instance. writeTo and getSerializedSize turn a finished message back into
 * wire bytes, and unknown fields survive the round trip. The outer class's static initializer must
 * have assigned the descriptor fields before getDescriptor or the field accessor table are used.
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

public final class FragmentedResponseProtocol {

    private FragmentedResponseProtocol() {}
    /**
     * Has an empty body; calling it only forces the JVM to initialize this outer class, so its
     * static block assigns the descriptors first.
     */
    public static void internalForceInit() { }
    /**
     * The message declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions( ExtensionRegistry registry) {
    }

    /**
     * Instances are treated as immutable once built; the only writes to their fields happen
     * through the Builder's private result reference before build() releases it.
     */
    public static final class FragmentedResponse extends GeneratedMessage {
        private FragmentedResponse() {
            initFields();
        }
        /**
         * Leaves fields untouched, for use by the static block that creates the shared default
         * instance.
         */
        private FragmentedResponse( boolean noInit) {}

        /**
         * Assigned once in the static block below and used as the empty prototype, for example by
         * mergeFrom to skip merging a default message.
         */
        private static final FragmentedResponse defaultInstance;
        public static FragmentedResponse getDefaultInstance() {
            return defaultInstance;
        }

        public FragmentedResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FragmentedResponseProtocol.fragmentedResponseDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FragmentedResponseProtocol.fragmentedResponseFieldAccessorTable;
        }

        public static final int MESSAGEID_FIELD_NUMBER = 1;
        /**
         * Each field pairs a has-flag with its value, so an explicit zero is told apart from
         * absence: setFragmentNo(0) makes hasFragmentNo true, and writeTo then emits the field.
         */
        private boolean hasMessageId;
        private long messageId_ = 0L;

        public boolean hasMessageId() {
            return hasMessageId;
        }

        public long getMessageId() {
            return messageId_;
        }

        public static final int FRAGMENTNO_FIELD_NUMBER = 2;
        private boolean hasFragmentNo;
        private int fragmentNo_ = 0;

        public boolean hasFragmentNo() {
            return hasFragmentNo;
        }

        public int getFragmentNo() {
            return fragmentNo_;
        }

        public static final int TOTALFRAGMENTS_FIELD_NUMBER = 3;
        private boolean hasTotalFragments;
        private int totalFragments_ = 0;

        public boolean hasTotalFragments() {
            return hasTotalFragments;
        }

        public int getTotalFragments() {
            return totalFragments_;
        }

        public static final int MESSAGE_FIELD_NUMBER = 4;
        private boolean hasMessage;
        private ByteString message_ = ByteString.EMPTY;

        public boolean hasMessage() {
            return hasMessage;
        }

        public ByteString getMessage() {
            return message_;
        }

        private void initFields() {
        }

        /**
         * No field is declared required, so every instance counts as initialized, and build and
         * buildParsed never throw for missing fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes present fields in ascending field-number order, then any unknown fields kept from
         * parsing, so a parsed message re-serializes with those fields intact.
         */
        public void writeTo( CodedOutputStream output)
            throws IOException {
            // Fills memoizedSerializedSize before any output is written; the returned value is not
            // needed here.
            getSerializedSize();
            if (hasMessageId()) {
                output.writeInt64( 1, getMessageId());
            }
            if (hasFragmentNo()) {
                output.writeInt32( 2, getFragmentNo());
            }
            if (hasTotalFragments()) {
                output.writeInt32( 3, getTotalFragments());
            }
            if (hasMessage()) {
                output.writeBytes( 4, getMessage());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Holds -1 until the first size computation and caches the result afterwards, which relies
         * on the message not changing once it has been built.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Adds the tag-plus-value size of each present field. For example, messageId 5 costs 2
         * bytes (one tag byte and one varint byte), and a 3-byte message costs 5 bytes (tag,
         * length, data), for 7 in total. A negative int32 is sign-extended to a 10-byte varint, so
         * it costs 11 bytes with its tag.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (hasMessageId()) {
                size += CodedOutputStream.computeInt64Size(1, getMessageId());
            }
            if (hasFragmentNo()) {
                size += CodedOutputStream.computeInt32Size(2, getFragmentNo());
            }
            if (hasTotalFragments()) {
                size += CodedOutputStream.computeInt32Size(3, getTotalFragments());
            }
            if (hasMessage()) {
                size += CodedOutputStream.computeBytesSize(4, getMessage());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload merges the input into a fresh builder and finishes with
         * buildParsed, so a parse failure surfaces as the checked protobuf exception.
         */
        public static FragmentedResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static FragmentedResponse parseFrom( ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static FragmentedResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static FragmentedResponse parseFrom( byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static FragmentedResponse parseFrom(InputStream input)
            throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static FragmentedResponse parseFrom( InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Reads a varint length prefix and then that many bytes. Returns null instead of throwing
         * when the stream is already at its end before a message starts.
         */
        public static FragmentedResponse parseDelimitedFrom(InputStream input)
            throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static FragmentedResponse parseDelimitedFrom( InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static FragmentedResponse parseFrom( CodedInputStream input)
            throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static FragmentedResponse parseFrom( CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Copies only the fields the prototype has set, plus its unknown fields, into a new
         * builder.
         */
        public static Builder newBuilder(FragmentedResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
        GeneratedMessage.Builder<Builder> {

            /**
             * The message under construction, which setters write into directly. It is set to null
             * after buildPartial, which makes the builder single-use: later setters would
             * dereference null, and clear() and buildPartial() report this with
             * IllegalStateException.
             */
            private FragmentedResponse result;

            private Builder() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                // Uses the initializing constructor so the new message starts with its declared
                // default values.
                builder.result = new FragmentedResponse();
                return builder;
            }

            protected FragmentedResponse internalGetResult() {
                return result;
            }

            public Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                // Replaces the instance rather than resetting fields, which also drops any unknown
                // fields collected so far.
                result = new FragmentedResponse();
                return this;
            }

            public Builder clone() {
                // Merges the current result into a brand-new builder, so the copy holds its own
                // message instance.
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FragmentedResponse.getDescriptor();
            }

            public FragmentedResponse getDefaultInstanceForType() {
                return FragmentedResponse.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }
            public FragmentedResponse build() {
                // Allows a null result through so that buildPartial raises the clearer "already
                // built" error.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Converts an uninitialized message into InvalidProtocolBufferException, so parse
             * callers see one exception type for both malformed and incomplete input.
             */
            private FragmentedResponse buildParsed()
                throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Hands over the internal instance without copying it, then forgets it, so no later
             * setter can change the returned message.
             */
            public FragmentedResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                FragmentedResponse returnMe = result;
                result = null;
                return returnMe;
            }

            /**
             * Takes the typed path for the same message type; any other Message goes through the
             * reflective merge of the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof FragmentedResponse) {
                    return mergeFrom((FragmentedResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FragmentedResponse other) {
                // Returns early for the shared default instance, which has no fields set, to skip
                // work. Otherwise only the fields present in other overwrite this builder's
                // values, and unknown fields are merged.
                if (other == FragmentedResponse.getDefaultInstance()) return this;
                if (other.hasMessageId()) {
                    setMessageId(other.getMessageId());
                }
                if (other.hasFragmentNo()) {
                    setFragmentNo(other.getFragmentNo());
                }
                if (other.hasTotalFragments()) {
                    setTotalFragments(other.getTotalFragments());
                }
                if (other.hasMessage()) {
                    setMessage(other.getMessage());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /*
            * (non-Javadoc)
            *
            * @see
            * com.google.protobuf.MessageLite.Builder#mergeFrom(com.google.protobuf
            * .CodedInputStream,
            * com.google.protobuf.ExtensionRegistryLite)
            */
            public Builder mergeFrom( CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                // Starts from the unknown fields already held, so repeated merges add to them
                // rather than replacing them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder( this.getUnknownFields());
                while (true) {
                    // A tag is (field number << 3) | wire type. Field 1 as a varint gives 8,
                    // fields 2 and 3 give 16 and 24, and field 4 as length-delimited gives 34. For
                    // example, the bytes 08 05 set messageId to 5.
                    int tag = input.readTag();
                    switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the merge normally
                    // after storing the collected unknown fields.
                    case 0:
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    default: {
                        // Keeps unrecognized fields in the unknown set. A false return means an
                        // end-group tag was read, which also ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated occurrence of a field overwrites the earlier value, so the
                        // last one in the input wins.
                        this.setMessageId(input.readInt64());
                        break;
                    }
                    case 16: {
                        this.setFragmentNo(input.readInt32());
                        break;
                    }
                    case 24: {
                        this.setTotalFragments(input.readInt32());
                        break;
                    }
                    case 34: {
                        this.setMessage(input.readBytes());
                        break;
                    }
                    }
                }
            }

            public boolean hasMessageId() {
                return result.hasMessageId();
            }

            public long getMessageId() {
                return result.getMessageId();
            }

            /**
             * Writes straight into result and marks the field present; this must be called before
             * build(), or result is null.
             */
            public Builder setMessageId(long value) {
                result.hasMessageId = true;
                result.messageId_ = value;
                return this;
            }

            /**
             * Restores the default of 0 and marks the field absent, so writeTo and
             * getSerializedSize skip it.
             */
            public Builder clearMessageId() {
                result.hasMessageId = false;
                result.messageId_ = 0L;
                return this;
            }

            public boolean hasFragmentNo() {
                return result.hasFragmentNo();
            }

            public int getFragmentNo() {
                return result.getFragmentNo();
            }

            public Builder setFragmentNo(int value) {
                result.hasFragmentNo = true;
                result.fragmentNo_ = value;
                return this;
            }

            public Builder clearFragmentNo() {
                result.hasFragmentNo = false;
                result.fragmentNo_ = 0;
                return this;
            }

            public boolean hasTotalFragments() {
                return result.hasTotalFragments();
            }

            public int getTotalFragments() {
                return result.getTotalFragments();
            }

            public Builder setTotalFragments(int value) {
                result.hasTotalFragments = true;
                result.totalFragments_ = value;
                return this;
            }

            public Builder clearTotalFragments() {
                result.hasTotalFragments = false;
                result.totalFragments_ = 0;
                return this;
            }

            public boolean hasMessage() {
                return result.hasMessage();
            }

            public ByteString getMessage() {
                return result.getMessage();
            }

            public Builder setMessage(ByteString value) {
                // Rejects null at once, because a null payload would later fail inside
                // getSerializedSize or writeTo.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasMessage = true;
                result.message_ = value;
                return this;
            }

            public Builder clearMessage() {
                result.hasMessage = false;
                // Resets the payload to the default instance's value, the empty ByteString.
                result.message_ = FragmentedResponse.getDefaultInstance().getMessage();
                return this;
            }
        }

        static {
            // Uses the non-initializing constructor, then touches the outer class so its static
            // block has run and the descriptors exist before the default instance is returned.
            defaultInstance = new FragmentedResponse(true);
            FragmentedResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }
    }

    /**
     * Both fields stay null until the descriptor assigner below runs during the outer class's
     * static initialization.
     */
    private static Descriptors.Descriptor fragmentedResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable fragmentedResponseFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
    descriptor;
    static {
        // A serialized file descriptor, split into string pieces and parsed by the protobuf
        // runtime when the class loads.
        String descriptorData[] = {
                "\n\030FragmentedResponse.proto\022%com.alachisof" +
                "t.ncache.common.protobuf\"d\n\022FragmentedRe" +
                "sponse\022\021\n\tmessageId\030\001 \001(\003\022\022\n\nfragmentNo\030" +
                "\002 \001(\005\022\026\n\016totalFragments\030\003 \001(\005\022\017\n\007message" +
                "\030\004 \001(\014B\034B\032FragmentedResponseProtocol"
        };
        // Called back once the file descriptor has been built. It stores the root descriptor,
        // takes its first message type, and builds the accessor table.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                Descriptors.FileDescriptor root) {
                descriptor = root;
                fragmentedResponseDescriptor =
                        getDescriptor().getMessageTypes().get(0);
                // The camel-case names are matched against the get/has/set accessor methods on the
                // message and Builder classes, so reflective field access fails if those methods
                // are renamed.
                fragmentedResponseFieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        fragmentedResponseDescriptor,
                        new String[] { "MessageId", "FragmentNo", "TotalFragments", "Message", },
                        FragmentedResponse.class,
                        FragmentedResponse.Builder.class);
                // Returning null tells the runtime there is no extension registry to fill.
                return null;
            }
        };
        // The empty array means this descriptor depends on no other proto files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                }, assigner);
    }
}
