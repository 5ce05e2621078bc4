/*
 * Holds one graph-transfer node input as two int32 fields, a node id and an output port, and
 * converts it between protobuf wire bytes and Java objects. Bytes enter through the static
 * parseFrom overloads. Each overload hands them to PARSER, which runs the private stream
 * constructor; that constructor reads tags until the input ends. writeTo turns a message back into
 * bytes, and getSerializedSize computes the matching length. The nested Builder keeps its own
 * copies of the two fields, and buildPartial copies them into a fresh message. Zero is the default
 * for both fields, so a zero is never written and never merged.
 */
package org.tensorflow.proto.framework;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code tensorflow.GraphTransferNodeInput}
 */
public final class GraphTransferNodeInput extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:tensorflow.GraphTransferNodeInput)
        GraphTransferNodeInputOrBuilder {
private static final long serialVersionUID = 0L;
    // Use GraphTransferNodeInput.newBuilder() to construct.
    private GraphTransferNodeInput(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    private GraphTransferNodeInput() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new GraphTransferNodeInput();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tags until the input ends. Tag 0 means the end of input. Tag 8 is field 1 as a varint
     * and tag 16 is field 2 as a varint. A tag is the field number times eight plus the wire type,
     * so field 2 with wire type 0 gives 2*8+0 = 16. Any other tag goes into the unknown-field set,
     * so it is written back out unchanged later.
     */
    private GraphTransferNodeInput(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any bytes are read, even though this message has no
        // extensions to look up.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // A field that appears twice in the input keeps the last value read,
                        // because each read overwrites the one before.
                        nodeId_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        outputPort_ = input.readInt32();
                        break;
                    }
                    default: {
                        // When parseUnknownField returns false, the loop stops just as it does for
                        // tag 0.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so a caller such as
            // Builder.mergeFrom can still use the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message attached to an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return GraphTransferInfoProto.internal_static_tensorflow_GraphTransferNodeInput_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return GraphTransferInfoProto.internal_static_tensorflow_GraphTransferNodeInput_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GraphTransferNodeInput.class, GraphTransferNodeInput.Builder.class);
    }

    public static final int NODE_ID_FIELD_NUMBER = 1;
    /**
     * Holds node_id. A value of 0 is the default and is left out on the wire.
     */
    private int nodeId_;
    /**
     * <code>int32 node_id = 1;</code>
     */
    @Override
    public int getNodeId() {
        return nodeId_;
    }

    public static final int OUTPUT_PORT_FIELD_NUMBER = 2;
    /**
     * Holds output_port, with the same zero-means-default rule as node_id.
     */
    private int outputPort_;
    /**
     * <code>int32 output_port = 2;</code>
     */
    @Override
    public int getOutputPort() {
        return outputPort_;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet checked, 0 means false and 1 means
     * true. There are no required fields, so the check always ends true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Each field equal to 0 is skipped. A message with both fields 0 and no unknown fields
        // therefore writes zero bytes.
        if (nodeId_ != 0) {
            output.writeInt32(1, nodeId_);
        }
        if (outputPort_ != 0) {
            output.writeInt32(2, outputPort_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSize, where -1 means not yet computed. The cache stays
        // valid because the fields are not reassigned once the message is handed out. For example,
        // node_id 5 and port 0 gives 1 tag byte plus 1 varint byte, so 2 bytes. A negative node_id
        // is sign-extended to 10 varint bytes, giving 11 bytes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (nodeId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, nodeId_);
        }
        if (outputPort_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, outputPort_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other kind of object falls back to the superclass's generic comparison.
        if (!(obj instanceof GraphTransferNodeInput)) {
            return super.equals(obj);
        }
        GraphTransferNodeInput other = (GraphTransferNodeInput) obj;

        if (getNodeId()
                != other.getNodeId()) return false;
        if (getOutputPort()
                != other.getOutputPort()) return false;
        // Unknown fields count too, so two messages with the same id and port but different extra
        // fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero also means "not yet computed", so a hash that truly comes out 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, each field's number and value, and then the unknown fields.
        // These are the same parts equals compares, so equal messages hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NODE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getNodeId();
        hash = (37 * hash) + OUTPUT_PORT_FIELD_NUMBER;
        hash = (53 * hash) + getOutputPort();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] forms throw InvalidProtocolBufferException directly.
     * The stream forms below go through parseWithIOException and can also throw a plain
     * IOException.
     */
    public static GraphTransferNodeInput parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GraphTransferNodeInput parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GraphTransferNodeInput parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GraphTransferNodeInput parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GraphTransferNodeInput parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GraphTransferNodeInput parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GraphTransferNodeInput parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static GraphTransferNodeInput parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes. This lets
     * several messages be read one after another from one stream.
     */
    public static GraphTransferNodeInput parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static GraphTransferNodeInput parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GraphTransferNodeInput parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static GraphTransferNodeInput parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A new builder starts empty, because toBuilder on the default instance returns a fresh
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GraphTransferNodeInput prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The identity check skips merging the default instance, since merging it would change
        // nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code tensorflow.GraphTransferNodeInput}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:tensorflow.GraphTransferNodeInput)
            GraphTransferNodeInputOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GraphTransferInfoProto.internal_static_tensorflow_GraphTransferNodeInput_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GraphTransferInfoProto.internal_static_tensorflow_GraphTransferNodeInput_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GraphTransferNodeInput.class, Builder.class);
        }

        // Construct using org.tensorflow.proto.framework.GraphTransferNodeInput.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * The superclass clears the unknown fields, and both fields then go back to 0.
         */
        @Override
        public Builder clear() {
            super.clear();
            nodeId_ = 0;

            outputPort_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return GraphTransferInfoProto.internal_static_tensorflow_GraphTransferNodeInput_descriptor;
        }

        @Override
        public GraphTransferNodeInput getDefaultInstanceForType() {
            return GraphTransferNodeInput.getDefaultInstance();
        }

        @Override
        public GraphTransferNodeInput build() {
            // isInitialized is always true here, so build never throws and gives the same result
            // as buildPartial.
            GraphTransferNodeInput result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GraphTransferNodeInput buildPartial() {
            // Copies the builder's current int values into a new message. Later setter calls on
            // the builder do not reach that message.
            GraphTransferNodeInput result = new GraphTransferNodeInput(this);
            result.nodeId_ = nodeId_;
            result.outputPort_ = outputPort_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // Uses the typed path when the other message is this type. Otherwise the superclass
            // merges it field by field through descriptors.
            if (other instanceof GraphTransferNodeInput) {
                return mergeFrom((GraphTransferNodeInput)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A nonzero field in other overwrites this builder's value, and a zero field leaves it
         * alone, so a zero can never be merged in. For example, builder (node 3, port 1) merged
         * with other (node 0, port 4) gives node 3, port 4. Unknown fields are merged in as well.
         */
        public Builder mergeFrom(GraphTransferNodeInput other) {
            if (other == GraphTransferNodeInput.getDefaultInstance()) return this;
            if (other.getNodeId() != 0) {
                setNodeId(other.getNodeId());
            }
            if (other.getOutputPort() != 0) {
                setOutputPort(other.getOutputPort());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // The whole message is parsed first and then merged. If parsing fails, the fields read
            // before the error are still merged in the finally block before the exception is
            // rethrown. The builder can therefore end up partly updated.
            GraphTransferNodeInput parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GraphTransferNodeInput) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the stream itself
                // failed; otherwise it rethrows the protobuf exception.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * This is the builder's mutable copy of node_id. Every setter and clear method calls
         * onChanged and returns this builder, so calls can be chained.
         */
        private int nodeId_ ;
        /**
         * <code>int32 node_id = 1;</code>
         */
        @Override
        public int getNodeId() {
            return nodeId_;
        }
        /**
         * <code>int32 node_id = 1;</code>
         */
        public Builder setNodeId(int value) {
            nodeId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 node_id = 1;</code>
         */
        public Builder clearNodeId() {
            // Resetting to 0 matches the default, so the field is then left out when the message
            // is serialized.
            nodeId_ = 0;
            onChanged();
            return this;
        }

        private int outputPort_ ;
        /**
         * <code>int32 output_port = 2;</code>
         */
        @Override
        public int getOutputPort() {
            return outputPort_;
        }
        /**
         * <code>int32 output_port = 2;</code>
         */
        public Builder setOutputPort(int value) {
            outputPort_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 output_port = 2;</code>
         */
        public Builder clearOutputPort() {
            // Like clearNodeId, this sets the default 0, and a built message will not write the
            // field.
            outputPort_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:tensorflow.GraphTransferNodeInput)
    }

    // @@protoc_insertion_point(class_scope:tensorflow.GraphTransferNodeInput)
    private static final GraphTransferNodeInput DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so both fields are 0 and there are no unknown
        // fields. newBuilder and mergeFrom compare against this instance by identity.
        DEFAULT_INSTANCE = new GraphTransferNodeInput();
    }

    public static GraphTransferNodeInput getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One parser shared by every parse method. parsePartialFrom runs the stream constructor, and
     * the non-partial AbstractParser methods add an initialization check that always passes here.
     */
    private static final Parser<GraphTransferNodeInput>
            PARSER = new AbstractParser<GraphTransferNodeInput>() {
        @Override
        public GraphTransferNodeInput parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new GraphTransferNodeInput(input, extensionRegistry);
        }
    };

    public static Parser<GraphTransferNodeInput> parser() {
        return PARSER;
    }

    @Override
    public Parser<GraphTransferNodeInput> getParserForType() {
        return PARSER;
    }

    @Override
    public GraphTransferNodeInput getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
