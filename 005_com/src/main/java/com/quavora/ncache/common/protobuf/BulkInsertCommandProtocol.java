/*
 * Holds one protocol buffer message for a bulk insert request, with its builder and the descriptor
 * that describes its nine fields. Parsing reads tagged fields from a stream into a builder. The
 * builder writes straight into one private message instance and hands that same instance over on
 * build, so each builder yields one message. Serializing writes only the fields whose has-flag is
 * set, in field-number order, followed by any unknown fields kept from parsing. The outer static
 * block must build the descriptor before the message's default instance exists, and the inner
 * static block calls internalForceInit to make sure it has.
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
 * Acts only as a namespace for the message class and the shared descriptor state, so it cannot be
 * instantiated.
 */
public final class BulkInsertCommandProtocol
{
    private BulkInsertCommandProtocol()
    {
    }

    /**
     * Does nothing, because the descriptor declares no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    /**
     * Each optional field has a private has-flag and a value. The flag is what decides whether the
     * field is written, so a value set to its default still goes on the wire, while a cleared
     * field does not.
     */
    public static final class BulkInsertCommand extends GeneratedMessage
    {
        // Use BulkInsertCommand.newBuilder() to construct.
        private BulkInsertCommand()
        {
            // initFields is empty, so both constructors give the same state: every field at its
            // declared default and the insert list the shared empty list.
            initFields();
        }

        /**
         * The flag parameter only selects a different signature. It lets the static block build
         * the default instance without going through the builder path.
         */
        private BulkInsertCommand(boolean noInit)
        {
        }

        /**
         * Shared empty message. mergeFrom compares against it by identity to skip merging a
         * message that can hold nothing.
         */
        private static final BulkInsertCommand defaultInstance;

        static
        {
            // Forces the outer class to initialize, so the descriptor and accessor table are
            // assigned before anything reads them through this class.
            com.quavora.ncache.common.protobuf.BulkInsertCommandProtocol.internalForceInit();
            // The no-init constructor is followed by an explicit initFields call, so the default
            // instance ends up set up the same way as one made by the builder.
            defaultInstance = new BulkInsertCommand(true);
            defaultInstance.initFields();
        }

        public static BulkInsertCommand getDefaultInstance()
        {
            return defaultInstance;
        }

        public BulkInsertCommand getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Reads a static that the outer class's descriptor assigner fills in. Before that block
         * has run, it would be null.
         */
        public static final Descriptors.Descriptor getDescriptor()
        {
            return com.quavora.ncache.common.protobuf.BulkInsertCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkInsertCommand_descriptor;
        }

        /**
         * Gives the reflective accessor table, built with the descriptor, that the base class uses
         * for generic field get and set by name.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return com.quavora.ncache.common.protobuf.BulkInsertCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkInsertCommand_fieldAccessorTable;
        }

        // optional int64 requestId = 1;
        public static final int REQUESTID_FIELD_NUMBER = 1;
        /**
         * Marks whether requestId was set explicitly. A parsed or set value of 0 still counts as
         * present and is written out.
         */
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasRequestId()
        {
            return hasRequestId;
        }

        public long getRequestId()
        {
            return requestId_;
        }

        // optional sint32 datasourceUpdatedCallbackId = 2;
        public static final int DATASOURCEUPDATEDCALLBACKID_FIELD_NUMBER = 2;
        /**
         * Field 2 is encoded as sint32, so zigzag encoding keeps small negative ids short: -1 goes
         * on the wire as varint 1, a single byte.
         */
        private boolean hasDatasourceUpdatedCallbackId;
        private int datasourceUpdatedCallbackId_ = 0;

        public boolean hasDatasourceUpdatedCallbackId()
        {
            return hasDatasourceUpdatedCallbackId;
        }

        public int getDatasourceUpdatedCallbackId()
        {
            return datasourceUpdatedCallbackId_;
        }

        // optional string providerName = 3;
        public static final int PROVIDERNAME_FIELD_NUMBER = 3;
        /**
         * When unset, the getter returns the empty string rather than null. Callers must check
         * hasProviderName to tell an absent name from an empty one.
         */
        private boolean hasProviderName;
        private String providerName_ = "";

        public boolean hasProviderName()
        {
            return hasProviderName;
        }

        public String getProviderName()
        {
            return providerName_;
        }

        // repeated .com.quavora.ncache.common.protobuf.InsertCommand insertCommand = 4;
        public static final int INSERTCOMMAND_FIELD_NUMBER = 4;
        /**
         * Starts as the shared immutable empty list. The builder swaps in an ArrayList on the
         * first add, and buildPartial wraps the list read-only once the message is handed out.
         */
        private List<InsertCommandProtocol.InsertCommand> insertCommand_ = Collections.emptyList();

        public List<InsertCommandProtocol.InsertCommand> getInsertCommandList()
        {
            return insertCommand_;
        }

        public int getInsertCommandCount()
        {
            return insertCommand_.size();
        }

        public InsertCommandProtocol.InsertCommand getInsertCommand(int index)
        {
            return insertCommand_.get(index);
        }

        // optional bool returnVersions = 5;
        public static final int RETURNVERSIONS_FIELD_NUMBER = 5;
        private boolean hasReturnVersions;
        private boolean returnVersions_ = false;

        public boolean hasReturnVersions()
        {
            return hasReturnVersions;
        }

        public boolean getReturnVersions()
        {
            return returnVersions_;
        }

        // optional int64 clientLastViewId = 6 [default = -1];
        public static final int CLIENTLASTVIEWID_FIELD_NUMBER = 6;
        private boolean hasClientLastViewId;
        /**
         * The field declares a default of -1, so an unset clientLastViewId reads as -1, not 0.
         * Setting -1 explicitly still marks it present.
         */
        private long clientLastViewId_ = -1L;

        public boolean hasClientLastViewId()
        {
            return hasClientLastViewId;
        }

        public long getClientLastViewId()
        {
            return clientLastViewId_;
        }

        // optional string intendedRecipient = 7 [default = ""];
        public static final int INTENDEDRECIPIENT_FIELD_NUMBER = 7;
        private boolean hasIntendedRecipient;
        /**
         * When unset, this reads as the empty string, the same as the declared default. Only
         * hasIntendedRecipient tells the two apart.
         */
        private String intendedRecipient_ = "";

        public boolean hasIntendedRecipient()
        {
            return hasIntendedRecipient;
        }

        public String getIntendedRecipient()
        {
            return intendedRecipient_;
        }

        // optional string version = 8;
        public static final int VERSION_FIELD_NUMBER = 8;
        private boolean hasVersion;
        private String version_ = "";

        public boolean hasVersion()
        {
            return hasVersion;
        }

        public String getVersion()
        {
            return version_;
        }

        // optional int32 MethodOverload = 9 [default = 0];
        public static final int METHODOVERLOAD_FIELD_NUMBER = 9;
        private boolean hasMethodOverload;
        /**
         * Holds field 9. The default is 0, and it is written only when set through the builder or
         * read from input.
         */
        private int methodOverload_ = 0;

        public boolean hasMethodOverload()
        {
            return hasMethodOverload;
        }

        public int getMethodOverload()
        {
            return methodOverload_;
        }

        private void initFields()
        {
        }

        /**
         * No field is required, so every instance counts as initialized. build and buildParsed
         * therefore never throw for missing fields.
         */
        public final boolean isInitialized()
        {
            return true;
        }

        /**
         * Writes fields in ascending field number, skipping any optional field whose has-flag is
         * false. Each insert command is written as its own length-delimited entry under tag 4.
         */
        public void writeTo(CodedOutputStream output) throws IOException
        {
            // Fills the memoized sizes of this message and of every nested insert command before
            // writing. writeMessage then prefixes each element with its length from the cached
            // value instead of recomputing it.
            getSerializedSize();
            if (hasRequestId())
            {
                output.writeInt64(1, getRequestId());
            }
            if (hasDatasourceUpdatedCallbackId())
            {
                output.writeSInt32(2, getDatasourceUpdatedCallbackId());
            }
            if (hasProviderName())
            {
                output.writeString(3, getProviderName());
            }
            // The repeated field is written as one entry per element, not packed. Three commands
            // produce three separate field-4 records.
            for (InsertCommandProtocol.InsertCommand element : getInsertCommandList())
            {
                output.writeMessage(4, element);
            }
            if (hasReturnVersions())
            {
                output.writeBool(5, getReturnVersions());
            }
            if (hasClientLastViewId())
            {
                output.writeInt64(6, getClientLastViewId());
            }
            if (hasIntendedRecipient())
            {
                output.writeString(7, getIntendedRecipient());
            }
            if (hasVersion())
            {
                output.writeString(8, getVersion());
            }
            if (hasMethodOverload())
            {
                output.writeInt32(9, getMethodOverload());
            }
            // Unknown fields kept from parsing are re-emitted after the known ones, so reading and
            // rewriting a message from a newer schema keeps those fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed, since no serialized size can be negative. The first
         * getSerializedSize call replaces it.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds, for each present field, the tag size plus the value size, then the unknown fields,
         * and caches the total. The cache assumes the message no longer changes once built.
         */
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if (hasRequestId())
            {
                size += CodedOutputStream.computeInt64Size(1, getRequestId());
            }
            if (hasDatasourceUpdatedCallbackId())
            {
                // Zigzag makes a negative callback id cheap: computeSInt32Size for -1 is one tag
                // byte plus one value byte, so 2.
                size += CodedOutputStream.computeSInt32Size(2, getDatasourceUpdatedCallbackId());
            }
            if (hasProviderName())
            {
                size += CodedOutputStream.computeStringSize(3, getProviderName());
            }
            // computeMessageSize counts the tag, the length prefix and the element's own
            // serialized size, which also memoizes each element's size.
            for (InsertCommandProtocol.InsertCommand element : getInsertCommandList())
            {
                size += CodedOutputStream.computeMessageSize(4, element);
            }
            if (hasReturnVersions())
            {
                size += CodedOutputStream.computeBoolSize(5, getReturnVersions());
            }
            if (hasClientLastViewId())
            {
                // An explicitly set default of -1 is costly here. As plain int64, a negative value
                // takes a 10-byte varint, so 11 bytes with the tag.
                size += CodedOutputStream.computeInt64Size(6, getClientLastViewId());
            }
            if (hasIntendedRecipient())
            {
                size += CodedOutputStream.computeStringSize(7, getIntendedRecipient());
            }
            if (hasVersion())
            {
                size += CodedOutputStream.computeStringSize(8, getVersion());
            }
            if (hasMethodOverload())
            {
                size += CodedOutputStream.computeInt32Size(9, getMethodOverload());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BulkInsertCommand parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            // Every parseFrom variant merges the input into a fresh builder and finishes with
            // buildParsed, which would report a missing-field failure as
            // InvalidProtocolBufferException rather than as the unchecked exception from build.
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static BulkInsertCommand parseFrom(ByteString data,
                                                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data, extensionRegistry)
                               .buildParsed();
        }

        public static BulkInsertCommand parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static BulkInsertCommand parseFrom(byte[] data,
                                                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data, extensionRegistry)
                               .buildParsed();
        }

        public static BulkInsertCommand parseFrom(InputStream input) throws IOException
        {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static BulkInsertCommand parseFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return newBuilder().mergeFrom(input, extensionRegistry)
                               .buildParsed();
        }

        /**
         * Reads one length-prefixed message, so several messages can be read one after another
         * from the same stream.
         */
        public static BulkInsertCommand parseDelimitedFrom(InputStream input)
                throws IOException
        {
            Builder builder = newBuilder();
            // mergeDelimitedFrom returns false when the stream is already at its end before a
            // length prefix. That case gives null rather than an exception.
            if (builder.mergeDelimitedFrom(input))
            {
                return builder.buildParsed();
            }
            else
            {
                return null;
            }
        }

        public static BulkInsertCommand parseDelimitedFrom(InputStream input,
                                                           ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry))
            {
                return builder.buildParsed();
            }
            else
            {
                return null;
            }
        }

        /**
         * Reads up to the end of the coded stream, or up to an end-group tag. The stream's
         * position is left after the last field read.
         */
        public static BulkInsertCommand parseFrom(CodedInputStream input) throws IOException
        {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static BulkInsertCommand parseFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return newBuilder().mergeFrom(input, extensionRegistry)
                               .buildParsed();
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype has set, and appends its insert commands, into a
         * new builder.
         */
        public static Builder newBuilder(BulkInsertCommand prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * The builder owns a private mutable message in result. Setters write into it directly,
         * and buildPartial gives it away and sets result to null, after which clear, build and
         * setters cannot be used.
         */
        public static final class Builder extends GeneratedMessage.Builder<BulkInsertCommand.Builder>
        {
            // Construct using com.quavora.ncache.common.protobuf.BulkInsertCommandProtocol.BulkInsertCommand.newBuilder()
            private Builder()
            {
            }

            /**
             * Null once the message has been built. That state is what clear and buildPartial
             * check to reject reuse.
             */
            private BulkInsertCommand result;

            private static BulkInsertCommand.Builder create()
            {
                BulkInsertCommand.Builder builder = new BulkInsertCommand.Builder();
                builder.result = new BulkInsertCommand();
                return builder;
            }

            protected BulkInsertCommand internalGetResult()
            {
                return result;
            }

            /**
             * Replaces the working message with a fresh one instead of resetting fields one by
             * one. It throws once build has handed the previous instance away.
             */
            public Builder clear()
            {
                if (result == null)
                {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new BulkInsertCommand();
                return this;
            }

            /**
             * Builds a new builder and merges the current state into it, so set flags, insert
             * commands and unknown fields carry over while the two builders stay independent.
             */
            public BulkInsertCommand.Builder clone()
            {
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return BulkInsertCommand.getDescriptor();
            }

            public BulkInsertCommand getDefaultInstanceForType()
            {
                return BulkInsertCommand.getDefaultInstance();
            }

            public boolean isInitialized()
            {
                return result.isInitialized();
            }

            /**
             * With no required fields the initialization check passes, so this comes down to
             * buildPartial. If result is already null, buildPartial throws IllegalStateException.
             */
            public BulkInsertCommand build()
            {
                if (result != null && !isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Same flow as build, but turns an uninitialized-message failure into the checked
             * parse exception that the parseFrom methods declare.
             */
            private BulkInsertCommand buildParsed()
                    throws InvalidProtocolBufferException
            {
                if (!isInitialized())
                {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Hands back the working instance itself rather than a copy, then drops the builder's
             * reference so later changes cannot alter the built message.
             */
            public BulkInsertCommand buildPartial()
            {
                if (result == null)
                {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Compares identity with the shared empty list: an unused insert list is left as
                // the already-immutable singleton, and only a list the builder filled gets wrapped
                // read-only.
                if (result.insertCommand_ != Collections.EMPTY_LIST)
                {
                    result.insertCommand_ = Collections.unmodifiableList(result.insertCommand_);
                }
                BulkInsertCommand returnMe = result;
                // Clearing result is what makes a second build call fail, instead of returning the
                // same instance twice.
                result = null;
                return returnMe;
            }

            /**
             * A message of another type goes to the base class's reflective merge, which matches
             * fields by descriptor.
             */
            public Builder mergeFrom(Message other)
            {
                if (other instanceof BulkInsertCommand)
                {
                    return mergeFrom((BulkInsertCommand) other);
                }
                else
                {
                    // The base merge copies fields by descriptor and then comes back through this
                    // builder's setters.
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merge rules: each optional field overwrites only when other has it set, so a
             * requestId of 5 here stays 5 if other lacks one. Insert commands are appended, never
             * replaced.
             */
            public BulkInsertCommand.Builder mergeFrom(BulkInsertCommand other)
            {
                // Identity check only. An empty message that is not the shared default instance
                // still goes through every branch below, with no effect.
                if (other == BulkInsertCommand.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasRequestId())
                {
                    setRequestId(other.getRequestId());
                }
                if (other.hasDatasourceUpdatedCallbackId())
                {
                    setDatasourceUpdatedCallbackId(
                            other.getDatasourceUpdatedCallbackId());
                }
                if (other.hasProviderName())
                {
                    setProviderName(other.getProviderName());
                }
                if (!other.insertCommand_.isEmpty())
                {
                    // An empty list here may be the immutable shared singleton, so it is replaced
                    // with an ArrayList before addAll, which the singleton would reject.
                    if (result.insertCommand_.isEmpty())
                    {
                        result.insertCommand_ = new ArrayList<InsertCommandProtocol.InsertCommand>();
                    }
                    result.insertCommand_.addAll(other.insertCommand_);
                }
                if (other.hasReturnVersions())
                {
                    setReturnVersions(other.getReturnVersions());
                }
                if (other.hasClientLastViewId())
                {
                    setClientLastViewId(other.getClientLastViewId());
                }
                if (other.hasIntendedRecipient())
                {
                    setIntendedRecipient(other.getIntendedRecipient());
                }
                if (other.hasVersion())
                {
                    setVersion(other.getVersion());
                }
                if (other.hasMethodOverload())
                {
                    setMethodOverload(other.getMethodOverload());
                }
                // Unknown fields from other are merged into this builder's set, not substituted
                // for it.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Reads tags until the stream ends. A tag is the field number shifted left three bits
             * OR the wire type: field 1 as varint gives 8, field 3 as length-delimited gives
             * 3<<3|2 = 26.
             */
            public BulkInsertCommand.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Starts from the builder's current unknown fields, so a parse merged on top of
                // earlier state keeps fields collected before.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true)
                {
                    // readTag returns 0 at the end of input, which case 0 below treats as normal
                    // completion.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default:
                            {
                                // Any tag not matched below arrives here, including a known field
                                // number sent with an unexpected wire type. It is stored as
                                // unknown. A false result means an end-group tag was reached, so
                                // parsing stops there.
                                if (!parseUnknownField(
                                        input, unknownFields, extensionRegistry, tag))
                                {
                                    this.setUnknownFields(
                                            unknownFields.build());
                                    return this;
                                }
                                break;
                            }
                        // A repeated scalar tag overwrites the earlier value, so the last
                        // requestId in the input wins.
                        case 8:
                            {
                                setRequestId(input.readInt64());
                                break;
                            }
                        case 16:
                            {
                                setDatasourceUpdatedCallbackId(
                                        input.readSInt32());
                                break;
                            }
                        case 26:
                            {
                                setProviderName(input.readString());
                                break;
                            }
                        // Tag 34 is field 4 with wire type 2 (4<<3|2). Each occurrence adds one
                        // more insert command to the list.
                        case 34:
                            {
                                InsertCommandProtocol.InsertCommand.Builder subBuilder = InsertCommandProtocol.InsertCommand.newBuilder();
                                // readMessage reads the length prefix and merges exactly that many
                                // bytes into the sub-builder, then returns to this message's
                                // stream.
                                input.readMessage(subBuilder, extensionRegistry);
                                // buildPartial on the nested builder skips the nested message's
                                // initialization check before the element is appended.
                                addInsertCommand(subBuilder.buildPartial());
                                break;
                            }
                        case 40:
                            {
                                setReturnVersions(input.readBool());
                                break;
                            }
                        case 48:
                            {
                                setClientLastViewId(input.readInt64());
                                break;
                            }
                        case 58:
                            {
                                setIntendedRecipient(input.readString());
                                break;
                            }
                        case 66:
                            {
                                setVersion(input.readString());
                                break;
                            }
                        // Tag 72 is field 9 as a varint (9<<3|0). It is read as plain int32, so a
                        // negative value takes ten bytes on the wire.
                        case 72:
                            {
                                setMethodOverload(input.readInt32());
                                break;
                            }
                    }
                }
            }

            // optional int64 requestId = 1;
            public boolean hasRequestId()
            {
                return result.hasRequestId();
            }

            public long getRequestId()
            {
                return result.getRequestId();
            }

            /**
             * Setters mutate result in place and return this for chaining. After build they fail,
             * because result is null.
             */
            public BulkInsertCommand.Builder setRequestId(long value)
            {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            public BulkInsertCommand.Builder clearRequestId()
            {
                result.hasRequestId = false;
                result.requestId_ = 0L;
                return this;
            }

            // optional sint32 datasourceUpdatedCallbackId = 2;
            public boolean hasDatasourceUpdatedCallbackId()
            {
                return result.hasDatasourceUpdatedCallbackId();
            }

            public int getDatasourceUpdatedCallbackId()
            {
                return result.getDatasourceUpdatedCallbackId();
            }

            public BulkInsertCommand.Builder setDatasourceUpdatedCallbackId(int value)
            {
                result.hasDatasourceUpdatedCallbackId = true;
                result.datasourceUpdatedCallbackId_ = value;
                return this;
            }

            public BulkInsertCommand.Builder clearDatasourceUpdatedCallbackId()
            {
                result.hasDatasourceUpdatedCallbackId = false;
                result.datasourceUpdatedCallbackId_ = 0;
                return this;
            }

            // optional string providerName = 3;
            public boolean hasProviderName()
            {
                return result.hasProviderName();
            }

            public String getProviderName()
            {
                return result.getProviderName();
            }

            /**
             * Null is rejected so the message never holds a null string. Use clearProviderName to
             * remove the field instead.
             */
            public BulkInsertCommand.Builder setProviderName(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.hasProviderName = true;
                result.providerName_ = value;
                return this;
            }

            /**
             * Restores the default instance's value, the empty string, and drops the has-flag so
             * the field is not serialized.
             */
            public BulkInsertCommand.Builder clearProviderName()
            {
                result.hasProviderName = false;
                result.providerName_ = getDefaultInstance().getProviderName();
                return this;
            }

            // repeated .com.quavora.ncache.common.protobuf.InsertCommand insertCommand = 4;
            public List<InsertCommandProtocol.InsertCommand> getInsertCommandList()
            {
                // Wraps the working list so callers see later adds but cannot change the list
                // except through the add, set and clear methods.
                return Collections.unmodifiableList(result.insertCommand_);
            }

            public int getInsertCommandCount()
            {
                return result.getInsertCommandCount();
            }

            public InsertCommandProtocol.InsertCommand getInsertCommand(int index)
            {
                return result.getInsertCommand(index);
            }

            /**
             * Replaces an existing element in place. The index must refer to an element already
             * added, since List.set does not grow the list.
             */
            public BulkInsertCommand.Builder setInsertCommand(int index, InsertCommandProtocol.InsertCommand value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.insertCommand_.set(index, value);
                return this;
            }

            /**
             * Calls build on the supplied builder, which gives up that builder's own instance as
             * described above.
             */
            public BulkInsertCommand.Builder setInsertCommand(int index,
                                                              InsertCommandProtocol.InsertCommand.Builder builderForValue)
            {
                result.insertCommand_.set(index, builderForValue.build());
                return this;
            }

            /**
             * The first add replaces the shared empty list with an ArrayList. After that, elements
             * are appended in call order, which is the order they are serialized in.
             */
            public BulkInsertCommand.Builder addInsertCommand(InsertCommandProtocol.InsertCommand value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                if (result.insertCommand_.isEmpty())
                {
                    result.insertCommand_ = new ArrayList<InsertCommandProtocol.InsertCommand>();
                }
                result.insertCommand_.add(value);
                return this;
            }

            /**
             * Calls build on the given nested builder before appending, so that builder cannot be
             * built again afterwards.
             */
            public BulkInsertCommand.Builder addInsertCommand(InsertCommandProtocol.InsertCommand.Builder builderForValue)
            {
                if (result.insertCommand_.isEmpty())
                {
                    result.insertCommand_ = new ArrayList<InsertCommandProtocol.InsertCommand>();
                }
                result.insertCommand_.add(builderForValue.build());
                return this;
            }

            /**
             * Makes sure the list is a growable ArrayList, then uses the base-class helper to
             * append each value from the iterable in iteration order.
             */
            public BulkInsertCommand.Builder addAllInsertCommand(
                    Iterable<? extends InsertCommandProtocol.InsertCommand> values)
            {
                if (result.insertCommand_.isEmpty())
                {
                    result.insertCommand_ = new ArrayList<InsertCommandProtocol.InsertCommand>();
                }
                super.addAll(values, result.insertCommand_);
                return this;
            }

            /**
             * Goes back to the shared empty singleton rather than emptying the list in place. The
             * identity check in buildPartial then skips the read-only wrapper.
             */
            public BulkInsertCommand.Builder clearInsertCommand()
            {
                result.insertCommand_ = Collections.emptyList();
                return this;
            }

            // optional bool returnVersions = 5;
            public boolean hasReturnVersions()
            {
                return result.hasReturnVersions();
            }

            public boolean getReturnVersions()
            {
                return result.getReturnVersions();
            }

            public BulkInsertCommand.Builder setReturnVersions(boolean value)
            {
                result.hasReturnVersions = true;
                result.returnVersions_ = value;
                return this;
            }

            public BulkInsertCommand.Builder clearReturnVersions()
            {
                result.hasReturnVersions = false;
                result.returnVersions_ = false;
                return this;
            }

            // optional int64 clientLastViewId = 6 [default = -1];
            public boolean hasClientLastViewId()
            {
                return result.hasClientLastViewId();
            }

            public long getClientLastViewId()
            {
                return result.getClientLastViewId();
            }

            public BulkInsertCommand.Builder setClientLastViewId(long value)
            {
                result.hasClientLastViewId = true;
                result.clientLastViewId_ = value;
                return this;
            }

            /**
             * Clearing restores the declared default of -1, not 0, and removes the field from
             * serialization.
             */
            public BulkInsertCommand.Builder clearClientLastViewId()
            {
                result.hasClientLastViewId = false;
                result.clientLastViewId_ = -1L;
                return this;
            }

            // optional string intendedRecipient = 7 [default = ""];
            public boolean hasIntendedRecipient()
            {
                return result.hasIntendedRecipient();
            }

            public String getIntendedRecipient()
            {
                return result.getIntendedRecipient();
            }

            public BulkInsertCommand.Builder setIntendedRecipient(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.hasIntendedRecipient = true;
                result.intendedRecipient_ = value;
                return this;
            }

            /**
             * Resets to the default instance's value and clears the flag. A later
             * setIntendedRecipient("") would mark it present again.
             */
            public BulkInsertCommand.Builder clearIntendedRecipient()
            {
                result.hasIntendedRecipient = false;
                result.intendedRecipient_ = getDefaultInstance().getIntendedRecipient();
                return this;
            }

            // optional string version = 8;
            public boolean hasVersion()
            {
                return result.hasVersion();
            }

            public String getVersion()
            {
                return result.getVersion();
            }

            public BulkInsertCommand.Builder setVersion(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.hasVersion = true;
                result.version_ = value;
                return this;
            }

            public BulkInsertCommand.Builder clearVersion()
            {
                result.hasVersion = false;
                result.version_ = getDefaultInstance().getVersion();
                return this;
            }

            // optional int32 MethodOverload = 9 [default = 0];
            public boolean hasMethodOverload()
            {
                return result.hasMethodOverload();
            }

            public int getMethodOverload()
            {
                return result.getMethodOverload();
            }

            /**
             * Marks field 9 present even for 0, so writeTo then emits tag 72 with a single zero
             * byte.
             */
            public BulkInsertCommand.Builder setMethodOverload(int value)
            {
                result.hasMethodOverload = true;
                result.methodOverload_ = value;
                return this;
            }

            public BulkInsertCommand.Builder clearMethodOverload()
            {
                result.hasMethodOverload = false;
                result.methodOverload_ = 0;
                return this;
            }
        }
    }

    /**
     * Both statics are assigned inside the descriptor assigner in the static block below. They
     * stay null until that block runs.
     */
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_BulkInsertCommand_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_BulkInsertCommand_fieldAccessorTable;

    /**
     * Returns the file-level descriptor, which holds this file's only message type and points to
     * the InsertCommand file as its dependency.
     */
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    /**
     * Builds the file descriptor when the outer class initializes. Anything that reads the
     * descriptor fields, including the message's static block, depends on this block having run.
     */
    static
    {
        // The descriptor is kept as a serialized, escaped byte string split into concatenated
        // pieces. The pieces must be kept byte for byte, since the library parses them as one
        // descriptor.
        String[] descriptorData = {
            "\n\027BulkInsertCommand.proto\022%com.alachisof" +
                "t.ncache.common.protobuf\032\023InsertCommand" +
                ".proto\"\255\002\n\021BulkInsertCommand\022\021\n\trequest" +
                "Id\030\001 \001(\003\022#\n\033datasourceUpdatedCallbackId" +
                "\030\002 \001(\021\022\024\n\014providerName\030\003 \001(\t\022K\n\rinsertC" +
                "ommand\030\004 \003(\01324.com.quavora.ncache.com" +
                "mon.protobuf.InsertCommand\022\026\n\016returnVers" +
                "ions\030\005 \001(\b\022\034\n\020clientLastViewId\030\006 \001(\003:\002-" +
                "1\022\033\n\021intendedRecipient\030\007 \001(\t:\0\022\017\n\007version" +
                "\030\010 \001(\t\022\031\n\016MethodOverload\030\t \001(\005:\0010B\033B\031Bul" +
                "kInsertCommandProtocol"
        };
        // The callback runs once the descriptor is parsed and linked, and publishes the pieces
        // this class's messages read through static fields.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner()
                {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
                    {
                        descriptor = root;
                        // Index 0 is the first message type declared in the file descriptor, the
                        // one the accessor table below is built for.
                        internal_static_com_quavora_ncache_common_protobuf_BulkInsertCommand_descriptor = getDescriptor().getMessageTypes().get(0);
                        // The name array must list fields in the same order as the descriptor.
                        // Each name is turned into accessor method names such as getRequestId and
                        // hasRequestId, which are then found by reflection.
                        internal_static_com_quavora_ncache_common_protobuf_BulkInsertCommand_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_BulkInsertCommand_descriptor,
                                new String[]
                                {"RequestId", "DatasourceUpdatedCallbackId", "ProviderName", "InsertCommand", "ReturnVersions", "ClientLastViewId", "IntendedRecipient", "Version", "MethodOverload",},
                                BulkInsertCommand.class,
                                BulkInsertCommand.Builder.class);
                        // Returning null means no extension registry is supplied, since the file
                        // declares no extensions to parse again.
                        return null;
                    }
                };
        // Parses the descriptor bytes and links them against InsertCommandProtocol's descriptor,
        // which makes that class initialize first so the field-4 message type can be resolved.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                                                                  new Descriptors.FileDescriptor[]
                                                                  {com.quavora.ncache.common.protobuf.InsertCommandProtocol.getDescriptor()},
                                                                  assigner);
    }

    /**
     * Has an empty body. Calling it only triggers this class's static initialization, which is how
     * the message class makes sure the descriptor exists.
     */
    public static void internalForceInit()
    {
    }
}
