/*
 * Defines an immutable protobuf message that carries a session id, a signed offset, a path as raw
 * bytes and a signed length, along with a Builder that fills it. Data flows one way. The setters
 * or the wire parser write into the Builder, which records each touched field in a bit mask, and
 * buildPartial copies only the marked fields into a new message. Serialization writes only
 * non-zero, non-empty fields, so a field left at its default is absent on the wire. The static
 * block creates the shared default instance and the parser that every newBuilder and parseFrom
 * call relies on.
 */
package com.i2.dto.grpc.protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ReadRequest extends GeneratedMessage  implements ReadRequestOrBuilder
{

    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial; the new message starts with the declared field defaults, and
     * buildPartial0 then overwrites only the fields the builder marked.
     */
    private ReadRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Only used to create DEFAULT_INSTANCE in the static block.
     */
    private ReadRequest()
    {
        path_ = ByteString.EMPTY;
    }


    public static final Descriptors.Descriptor
    getDescriptor()
    {
        return CDataRWProto.internal_static_i2_ReadRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable()
    {
        // ensureFieldAccessorsInitialized binds the reflective accessors for this class and its
        // Builder the first time it is asked, then returns the same table on later calls.
        return CDataRWProto.internal_static_i2_ReadRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ReadRequest.class, ReadRequest.Builder.class);
    }

    /**
     * Each field number must agree with the tags decoded in Builder.mergeFrom, where tag = number
     * << 3 | wire type.
     */
    public static final int SESSIONID_FIELD_NUMBER = 1;
    private long sessionId_ = 0L;
    @Override
    public long getSessionId()
    {
        return sessionId_;
    }


    public static final int OFFSET_FIELD_NUMBER = 2;
    private long offset_ = 0L;
    @Override
    public long getOffset()
    {
        return offset_;
    }


    public static final int PATH_FIELD_NUMBER = 3;
    private ByteString path_ = ByteString.EMPTY;
    @Override
    public ByteString getPath()
    {
        return path_;
    }

    public static final int LENGTH_FIELD_NUMBER = 4;
    private int length_ = 0;

    @Override
    public int getLength()
    {
        return length_;
    }


    /**
     * -1 means not yet checked and 1 means initialized. No field is required, so only 1 is ever
     * stored and isInitialized returns true for every instance.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
        {
            return true;
        }
        if (isInitialized == 0)
        {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }


    /**
     * Writes fields in number order and skips any field at its default. The unknown fields kept
     * from parsing are written back, so a parse-then-write round trip keeps data this class does
     * not know about.
     */
    @Override
    public void
    writeTo(CodedOutputStream output)
            throws IOException
    {
        if (this.sessionId_ != 0L)
        {
            // sfixed64 always costs eight bytes plus one tag byte, whatever the value.
            output.writeSFixed64(1, this.sessionId_);
        }
        if (this.offset_ != 0L)
        {
            // sint64 uses zigzag encoding, so small negatives stay short. An offset of -1 becomes
            // 1 and takes one varint byte after the tag.
            output.writeSInt64(2, this.offset_);
        }
        if (!this.path_.isEmpty())
        {
            output.writeBytes(3, this.path_);
        }
        if (this.length_ != 0)
        {
            output.writeSInt32(4, this.length_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int
    getSerializedSize()
    {
        // memoizedSize is -1 until the first call. The message is immutable, so the cached size
        // stays valid.
        int size = this.memoizedSize;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        if (this.sessionId_ != 0L)
        {
            size += CodedOutputStream
                    .computeSFixed64Size(1, this.sessionId_);
        }
        if (this.offset_ != 0L)
        {
            size += CodedOutputStream
                    .computeSInt64Size(2, this.offset_);
        }
        if (!this.path_.isEmpty())
        {
            // For a 5-byte path this adds 1 tag byte, 1 length-prefix byte and 5 data bytes, which
            // is 7.
            size += CodedOutputStream
                    .computeBytesSize(3, this.path_);
        }
        if (this.length_ != 0)
        {
            size += CodedOutputStream
                    .computeSInt32Size(4, this.length_);
        }
        // Unknown fields count toward the size because writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean
    equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Any other object goes to the superclass comparison rather than being rejected here.
        if (!(obj instanceof ReadRequest))
        {
            return super
                    .equals(obj);
        }
        ReadRequest other = (ReadRequest) obj;

        if (getSessionId() != other.getSessionId())
        {
            return false;
        }
        if (getOffset() != other.getOffset())
        {
            return false;
        }
        if (!getPath()
                .equals(other.getPath()))
        {
            return false;
        }
        if (getLength() != other.getLength())
        {
            return false;
        }
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // data are not equal.
        if (!getUnknownFields()
                .equals(other.getUnknownFields()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int
    hashCode()
    {
        // 0 doubles as the "not computed" marker. If the hash really is 0, it is recomputed on
        // each call with the same result.
        if (this.memoizedHashCode != 0)
        {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor makes equal values in a different message type hash
        // differently.
        hash = 19 * hash + getDescriptor().hashCode();
        // Each field adds its number and then its value, so the same value under different fields
        // gives a different hash.
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal
                .hashLong(getSessionId());
        hash = 37 * hash + 2;
        hash = 53 * hash + Internal
                .hashLong(getOffset());
        hash = 37 * hash + 3;
        hash = 53 * hash + getPath()
                .hashCode();
        hash = 37 * hash + 4;
        hash = 53 * hash + getLength();
        hash = 29 * hash + getUnknownFields()
                .hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }


    /**
     * Every parseFrom overload delegates to PARSER. The byte-source forms report malformed input
     * as InvalidProtocolBufferException, while the stream forms go through parseWithIOException so
     * read failures surface as IOException.
     */
    public static ReadRequest
    parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static ReadRequest
    parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }


    public static ReadRequest
    parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static ReadRequest
    parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReadRequest
    parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static ReadRequest
    parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReadRequest
    parseFrom(InputStream input)
            throws IOException
    {
        return
                GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static ReadRequest
    parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return
                GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static ReadRequest
    parseDelimitedFrom(InputStream input)
            throws IOException
    {
        return
                GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }


    public static ReadRequest
    parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return
                GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ReadRequest
    parseFrom(CodedInputStream input)
            throws IOException
    {
        return
                GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static ReadRequest
    parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return
                GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }


    @Override
    public Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static Builder
    newBuilder()
    {
        // Starts from the default instance, whose toBuilder returns an empty Builder.
        return DEFAULT_INSTANCE
                .toBuilder();
    }

    public static Builder
    newBuilder(ReadRequest prototype)
    {
        return DEFAULT_INSTANCE
                .toBuilder()
                .mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder()
    {
        // The default instance holds only defaults, so it skips the merge and returns a fresh
        // Builder.
        return (this == DEFAULT_INSTANCE) ?
                new Builder() : new Builder()
                .mergeFrom(this);
    }


    @Override
    protected Builder
    newBuilderForType(AbstractMessage.BuilderParent parent)
    {
        // A builder created with a parent reports its changes to that parent through onChanged.
        ReadRequest.Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Holds its own copy of the four fields plus bitField0_, where bit 0x1 marks sessionId, 0x2
     * offset, 0x4 path and 0x8 length. Only marked fields reach the built message.
     */
    public static final class Builder
            extends GeneratedMessage.Builder<Builder>
            implements ReadRequestOrBuilder
    {
        public static final Descriptors.Descriptor
        getDescriptor()
        {
            return CDataRWProto.internal_static_i2_ReadRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable()
        {
            return CDataRWProto.internal_static_i2_ReadRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ReadRequest.class, ReadRequest.Builder.class);
        }

        private Builder()
        {
        }

        private Builder(AbstractMessage.BuilderParent parent)
        {
            super(parent);
        }

        @Override
        public Builder clear()
        {
            super.clear();
            // Resetting the mask means a following buildPartial copies nothing and yields all
            // defaults.
            this.bitField0_ = 0;
            this.sessionId_ = 0L;
            this.offset_ = 0L;
            this.path_ = ByteString.EMPTY;
            this.length_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType()
        {
            return CDataRWProto.internal_static_i2_ReadRequest_descriptor;
        }

        @Override
        public ReadRequest
        getDefaultInstanceForType()
        {
            return ReadRequest.getDefaultInstance();
        }


        @Override
        public ReadRequest
        build()
        {
            // isInitialized on the message is true for every instance, so this check does not
            // throw here.
            ReadRequest result = buildPartial();
            if (!result.isInitialized())
            {
                throw newUninitializedMessageException(result);
            }
            return result;
        }


        @Override
        public ReadRequest
        buildPartial()
        {
            ReadRequest result = new ReadRequest(this);
            // When no bit is set, the result keeps the defaults from its field initializers, and
            // the copy step is skipped.
            if (this.bitField0_ != 0)
            {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }


        private void
        buildPartial0(ReadRequest result)
        {
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 0x1) != 0)
            {
                result.sessionId_ = this.sessionId_;
            }
            if ((from_bitField0_ & 0x2) != 0)
            {
                result.offset_ = this.offset_;
            }
            if ((from_bitField0_ & 0x4) != 0)
            {
                result.path_ = this.path_;
            }
            if ((from_bitField0_ & 0x8) != 0)
            {
                result.length_ = this.length_;
            }
        }


        @Override
        public Builder
        mergeFrom(Message other)
        {
            // Another ReadRequest takes the typed field-by-field merge. Any other message type
            // goes to the superclass merge.
            if (other instanceof ReadRequest)
            {
                return mergeFrom((ReadRequest) other);
            }
            super
                    .mergeFrom(other);


            return this;
        }

        public Builder
        mergeFrom(ReadRequest other)
        {
            // The default instance holds only defaults, so merging it would change nothing.
            if (other == ReadRequest
                    .getDefaultInstance())
            {
                return this;
            }
            // Only non-default values overwrite. For example, a builder with offset 7 merged with
            // a message whose offset is 0 keeps 7, so a merge can never clear a field back to
            // zero.
            if (other.getSessionId() != 0L)
            {
                setSessionId(other
                        .getSessionId());
            }
            if (other.getOffset() != 0L)
            {
                setOffset(other
                        .getOffset());
            }
            if (other.getPath() != ByteString.EMPTY)
            {
                setPath(other
                        .getPath());
            }
            if (other.getLength() != 0)
            {
                setLength(other
                        .getLength());
            }
            // Unknown fields from the other message are combined with this builder's own rather
            // than replacing them.
            mergeUnknownFields(other
                    .getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean
        isInitialized()
        {
            return true;
        }


        @Override
        public Builder
        mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            // The registry is required, even though this message has no extension handling of its
            // own.
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            try
            {
                boolean done = false;
                while (!done)
                {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        // 9 = field 1 << 3 | wire type 1 (fixed 64-bit). If a tag repeats, the
                        // last value read wins.
                        case 9:
                            this.sessionId_ = input.readSFixed64();
                            this.bitField0_ |= 0x1;
                            break;
                        // 16 = field 2 << 3 | wire type 0 (varint), decoded with zigzag.
                        case 16:
                            this.offset_ = input.readSInt64();
                            this.bitField0_ |= 0x2;
                            break;
                        // 26 = field 3 << 3 | wire type 2 (length-delimited bytes).
                        case 26:
                            this.path_ = input.readBytes();
                            this.bitField0_ |= 0x4;
                            break;
                        // 32 = field 4 << 3 | wire type 0 (varint), decoded with zigzag.
                        case 32:
                            this.length_ = input.readSInt32();
                            this.bitField0_ |= 0x8;
                            break;

                        default:
                            // Unrecognized tags are stored as unknown fields. A false return, as
                            // at an end-group tag, stops reading.
                            if (!super.parseUnknownField(input, extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                    }

                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // If the parse error wraps an underlying IOException, that exception is rethrown
                // instead.
                throw e.unwrapIOException();
            }
            finally
            {
                // Runs even on failure, so listeners still hear about the fields set before the
                // error.
                onChanged();
            }
            return this;
        }

        /**
         * Each bit records a field that was set through a setter or read from the wire, which lets
         * buildPartial0 copy only those fields.
         */
        private int bitField0_;

        private long sessionId_;

        @Override
        public long getSessionId()
        {
            return this.sessionId_;
        }

        public Builder setSessionId(long value)
        {
            this.sessionId_ = value;
            // The bit is set even when the value is 0, so buildPartial copies the 0 explicitly.
            this.bitField0_ |= 0x1;
            onChanged();
            return this;
        }

        public Builder clearSessionId()
        {
            // 0xFFFFFFFE clears bit 0x1 only. The other clear methods use the matching masks for
            // 0x2, 0x4 and 0x8.
            this.bitField0_ &= 0xFFFFFFFE;
            this.sessionId_ = 0L;
            onChanged();
            return this;
        }

        private long offset_;

        @Override
        public long getOffset()
        {
            return this.offset_;
        }

        public Builder setOffset(long value)
        {
            this.offset_ = value;
            this.bitField0_ |= 0x2;
            onChanged();
            return this;
        }

        public Builder clearOffset()
        {
            this.bitField0_ &= 0xFFFFFFFD;
            this.offset_ = 0L;
            onChanged();
            return this;
        }

        private ByteString path_ = ByteString.EMPTY;
        private int length_;

        @Override
        public ByteString getPath()
        {
            return this.path_;
        }

        public Builder
        setPath(ByteString value)
        {
            // A null path is rejected, so path_ is never null. Use clearPath to reset it.
            if (value == null)
            {
                throw new NullPointerException();
            }
            this.path_ = value;

            this.bitField0_ |= 0x4;
            onChanged();
            return this;
        }

        public Builder clearPath()
        {
            this.bitField0_ &= 0xFFFFFFFB;
            // Restores the default instance's path, which is ByteString.EMPTY.
            this.path_ = ReadRequest
                    .getDefaultInstance()
                    .getPath();
            onChanged();
            return this;
        }


        @Override
        public int getLength()
        {
            return this.length_;
        }

        public Builder setLength(int value)
        {
            this.length_ = value;
            this.bitField0_ |= 0x8;
            onChanged();
            return this;
        }

        public Builder clearLength()
        {
            this.bitField0_ &= 0xFFFFFFF7;
            this.length_ = 0;
            onChanged();
            return this;
        }

    }


    /**
     * The shared all-defaults instance that newBuilder, getDefaultInstance and the typed mergeFrom
     * check rely on.
     */
    private static final ReadRequest DEFAULT_INSTANCE;

    public static ReadRequest
    getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }


    private static final Parser<ReadRequest> PARSER;

    public static Parser<ReadRequest>
    parser()
    {
        return PARSER;
    }


    @Override
    public Parser<ReadRequest>
    getParserForType()
    {
        return PARSER;
    }


    @Override
    public ReadRequest
    getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    static {
        // Checks that the protobuf runtime on the classpath is compatible with the generated
        // code's version before the default instance and parser are created.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 0, "", ReadRequest.class
                .getName());
        DEFAULT_INSTANCE = new ReadRequest();
        PARSER = new AbstractParser<ReadRequest>()
        {
            @Override
            public ReadRequest
            parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                // Parsing reuses the Builder's tag loop, so wire decoding lives in one place.
                ReadRequest.Builder builder = ReadRequest.newBuilder();
                try
                {
                    builder.mergeFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    // Attaches the fields read before the error, so a caller can inspect the
                    // partial message through the exception.
                    throw e
                            .setUnfinishedMessage(builder.buildPartial());
                }
                catch (UninitializedMessageException e)
                {
                    throw e
                            .asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                }
                catch (IOException e)
                {
                    // Plain I/O failures are wrapped so parsePartialFrom only throws
                    // InvalidProtocolBufferException.
                    throw (new InvalidProtocolBufferException(e))
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check. Every instance is initialized in
                // any case, since no field is required.
                return builder.buildPartial();
            }
        };
    }


}
