/*
 * Defines a protocol buffer message with three optional fields: a string key, a nested
 * ExceptionProtocol.Exception and a boolean success flag. It also holds the message's Builder and
 * the file descriptor that drives reflective access. A Builder is filled by setters, by merging
 * another message, or by reading tagged fields from a CodedInputStream; build or buildPartial then
 * hands over the accumulated instance and leaves the builder unusable. Each field keeps a has-flag
 * apart from its value, and only flagged fields are written, sized or merged. The outer class's
 * static initializer must run before the default instance is created, and the message's static
 * block forces that through internalForceInit.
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

/**
 * Holder for the message type and its descriptor state; it has only static members.
 */
public final class DSUpdatedCallbackResultProtocol
{
    /**
     * Private so the holder can never be instantiated.
     */
    private DSUpdatedCallbackResultProtocol()
    {

    }

    /**
     * Nothing is registered because this file declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    /**
     * Instances are filled through Builder and are not changed once build or buildPartial has
     * returned them.
     */
    public static final class DSUpdatedCallbackResult extends
            GeneratedMessage
    {
        /**
         * Used by Builder.create and Builder.clear; initFields puts the default Exception in
         * place, so getException returns a non-null value even when hasException is false.
         */
        private DSUpdatedCallbackResult()
        {
            initFields();
        }

        /**
         * Skips initFields so the static block can call it only after the outer class has been
         * initialized.
         */
        private DSUpdatedCallbackResult(boolean noInit)
        {
        }

        /**
         * Shared instance with no fields flagged; mergeFrom compares against it by identity to
         * skip needless work.
         */
        private static final DSUpdatedCallbackResult defaultInstance;

        static
        {
            // The method body is empty, but calling a static method triggers the outer class's
            // static initializer, which builds the descriptor and accessor table before the
            // default instance exists.
            DSUpdatedCallbackResultProtocol.internalForceInit();
            defaultInstance = new DSUpdatedCallbackResult(true);
            defaultInstance.initFields();
        }

        public static DSUpdatedCallbackResult getDefaultInstance()
        {
            return defaultInstance;
        }

        public DSUpdatedCallbackResult getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return DSUpdatedCallbackResultProtocol.internal_static_com_quavora_ncache_common_protobuf_DSUpdatedCallbackResult_descriptor;
        }

        /**
         * GeneratedMessage reflection uses this table to map field names to the accessor methods
         * below.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return DSUpdatedCallbackResultProtocol.internal_static_com_quavora_ncache_common_protobuf_DSUpdatedCallbackResult_fieldAccessorTable;
        }

        /**
         * Field number 1; combined with wire type 2 (length-delimited) it gives the tag 10 that
         * the parser matches.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Presence is tracked apart from the value, so a key explicitly set to the default still
         * counts as present.
         */
        private boolean hasKey;
        private String key_ = "";

        public boolean hasKey()
        {
            return hasKey;
        }

        public String getKey()
        {
            return key_;
        }

        public static final int EXCEPTION_FIELD_NUMBER = 2;
        private boolean hasException;
        /**
         * Holds the default Exception until a value is set, so reading it never yields null.
         */
        private ExceptionProtocol.Exception exception_;

        public boolean hasException()
        {
            return hasException;
        }

        public ExceptionProtocol.Exception getException()
        {
            return exception_;
        }

        public static final int SUCCESS_FIELD_NUMBER = 3;
        private boolean hasSuccess;
        /**
         * An unset field still reads as false; only hasSuccess tells an explicit false from an
         * unset field.
         */
        private boolean success_ = false;

        public boolean hasSuccess()
        {
            return hasSuccess;
        }

        public boolean getSuccess()
        {
            return success_;
        }

        private void initFields()
        {
            exception_ = ExceptionProtocol.Exception.getDefaultInstance();
        }

        /**
         * No field is required, so this is constant and build and buildParsed never raise an
         * uninitialized-message error for this type.
         */
        public final boolean isInitialized()
        {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException
        {
            // The returned size is discarded; the call only fills memoizedSerializedSize before
            // any bytes are written.
            getSerializedSize();
            if (hasKey())
            {
                // Fields are emitted in field-number order and only when their has-flag is set.
                output.writeString(1, getKey());
            }
            if (hasException())
            {
                output.writeMessage(2, getException());
            }
            if (hasSuccess())
            {
                output.writeBool(3, getSuccess());
            }
            // Unknown fields kept from parsing are written back, so a parse-then-write round trip
            // preserves them.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means the size has not been computed yet; a real byte count is never negative, so it
         * cannot collide. Once computed, the size is reused for every later call.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if (hasKey())
            {
                // For example, a three-character ASCII key costs 1 tag byte, 1 length byte and 3
                // data bytes, which is 5 bytes; the success flag always adds 2 bytes (tag plus a
                // one-byte varint).
                size += CodedOutputStream
                        .computeStringSize(1, getKey());
            }
            if (hasException())
            {
                size += CodedOutputStream
                        .computeMessageSize(2, getException());
            }
            if (hasSuccess())
            {
                size += CodedOutputStream
                        .computeBoolSize(3, getSuccess());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static DSUpdatedCallbackResult parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException
        {
            // Every parse overload follows the same pattern: a fresh builder merges the input,
            // then buildParsed turns an uninitialized-message failure into
            // InvalidProtocolBufferException.
            return ((DSUpdatedCallbackResult.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static DSUpdatedCallbackResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return ((DSUpdatedCallbackResult.Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static DSUpdatedCallbackResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return ((DSUpdatedCallbackResult.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static DSUpdatedCallbackResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return ((DSUpdatedCallbackResult.Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static DSUpdatedCallbackResult parseFrom(InputStream input)
                throws IOException
        {
            return ((DSUpdatedCallbackResult.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static DSUpdatedCallbackResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return ((DSUpdatedCallbackResult.Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes; null is returned when the
         * stream ends before a prefix, so a caller reading a sequence can stop on null.
         */
        public static DSUpdatedCallbackResult parseDelimitedFrom(InputStream input)
                throws IOException
        {
            DSUpdatedCallbackResult.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input))
            {
                return builder.buildParsed();
            } else
            {
                return null;
            }
        }

        public static DSUpdatedCallbackResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            DSUpdatedCallbackResult.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry))
            {
                return builder.buildParsed();
            } else
            {
                return null;
            }
        }

        public static DSUpdatedCallbackResult parseFrom(CodedInputStream input)
                throws IOException
        {
            return ((DSUpdatedCallbackResult.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static DSUpdatedCallbackResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            // Here the Builder's own CodedInputStream overload is selected, and it already returns
            // Builder, so the result is used without a cast.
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
         * Copies only the fields flagged in prototype; exception is merged rather than replaced.
         */
        public static Builder newBuilder(final DSUpdatedCallbackResult prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The returned builder works on its own new instance, so changing it never alters this
         * message.
         */
        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
        {
            /**
             * The in-progress message, which setters change directly; it becomes null once it has
             * been handed out by build or buildPartial.
             */
            private DSUpdatedCallbackResult result;

            private Builder()
            {
            }

            private static Builder create()
            {
                Builder builder = new Builder();
                // A fresh instance goes through initFields, so its exception starts as the default
                // instance.
                builder.result = new DSUpdatedCallbackResult();
                return builder;
            }

            protected DSUpdatedCallbackResult internalGetResult()
            {
                return result;
            }

            public Builder clear()
            {
                if (result == null)
                {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                // A new instance resets every has-flag to false and every value to its default in
                // one step.
                result = new DSUpdatedCallbackResult();
                return this;
            }

            public Builder clone()
            {
                // A new builder receives a copy of the flagged fields, so the two builders never
                // share a result instance.
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return DSUpdatedCallbackResult.getDescriptor();
            }

            public DSUpdatedCallbackResult getDefaultInstanceForType()
            {
                return DSUpdatedCallbackResult.getDefaultInstance();
            }

            public boolean isInitialized()
            {
                return result.isInitialized();
            }

            public DSUpdatedCallbackResult build()
            {
                // When result is already null, validation is skipped so that buildPartial can
                // report that build was already called.
                if (result != null && !isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private DSUpdatedCallbackResult buildParsed()
                    throws InvalidProtocolBufferException
            {
                // Used only by the parse methods, so a failure surfaces as
                // InvalidProtocolBufferException rather than an unchecked exception.
                if (!isInitialized())
                {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public DSUpdatedCallbackResult buildPartial()
            {
                if (result == null)
                {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Ownership passes to the caller without a copy; nulling result keeps later
                // builder calls from changing the returned message, and a second call throws.
                DSUpdatedCallbackResult returnMe = result;
                result = null;
                return returnMe;
            }

            public Builder mergeFrom(Message other)
            {
                // Messages of any other type go through the superclass's descriptor-based merge.
                if (other instanceof DSUpdatedCallbackResult)
                {
                    return mergeFrom((DSUpdatedCallbackResult) other);
                } else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DSUpdatedCallbackResult other)
            {
                // The default instance has no flagged fields, so merging it would change nothing.
                if (other == DSUpdatedCallbackResult.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasKey())
                {
                    setKey(other.getKey());
                }
                if (other.hasException())
                {
                    // The exception field is merged field by field, while key and success are
                    // simply overwritten by the incoming values.
                    mergeException(other.getException());
                }
                if (other.hasSuccess())
                {
                    setSuccess(other.getSuccess());
                }
                // The other message's unknown fields are added to this builder's own unknown
                // fields.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Starting from the existing unknown fields lets repeated merges accumulate them
                // instead of dropping earlier ones.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                        .newBuilder(
                                this.getUnknownFields());
                while (true)
                {
                    // A tag is (field number << 3) | wire type; readTag returns 0 at the end of
                    // the input, which ends this message.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                        {
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        }
                        default:
                        {
                            // Unrecognised tags are stored in unknownFields; a false result means
                            // an end-group tag was read, which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                            {
                                this.setUnknownFields(unknownFields
                                        .build());
                                return this;
                            }
                            break;
                        }
                        // Tag 10 = (1 << 3) | 2: the key field, length-delimited.
                        case 10:
                        {
                            setKey(input.readString());
                            break;
                        }
                        case 18:
                        {
                            // Tag 18 = (2 << 3) | 2. If the exception already appeared earlier in
                            // the input, the new bytes are merged into it, so two occurrences
                            // combine rather than the last one winning.
                            ExceptionProtocol.Exception.Builder subBuilder = ExceptionProtocol.Exception
                                    .newBuilder();
                            if (hasException())
                            {
                                subBuilder.mergeFrom(getException());
                            }
                            // Reads the length prefix, then parses that many bytes into
                            // subBuilder.
                            input.readMessage(subBuilder, extensionRegistry);
                            setException(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 24 = (3 << 3) | 0: the success field, encoded as a varint.
                        case 24:
                        {
                            setSuccess(input.readBool());
                            break;
                        }
                    }
                }
            }


            public boolean hasKey()
            {
                return result.hasKey();
            }

            public String getKey()
            {
                return result.getKey();
            }

            /**
             * Null is rejected up front; the has-flag is set even when the value equals the
             * default.
             */
            public Builder setKey(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.hasKey = true;
                result.key_ = value;
                return this;
            }

            public Builder clearKey()
            {
                result.hasKey = false;
                // Restores the default instance's key value along with clearing the flag.
                result.key_ = getDefaultInstance().getKey();
                return this;
            }

            public boolean hasException()
            {
                return result.hasException();
            }

            public ExceptionProtocol.Exception getException()
            {
                return result.getException();
            }

            public Builder setException(
                    ExceptionProtocol.Exception value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.hasException = true;
                result.exception_ = value;
                return this;
            }

            /**
             * Calls build on the given builder, which consumes that builder in the process.
             */
            public Builder setException(
                    ExceptionProtocol.Exception.Builder builderForValue)
            {
                result.hasException = true;
                result.exception_ = builderForValue.build();
                return this;
            }

            public Builder mergeException(
                    ExceptionProtocol.Exception value)
            {
                // When no exception is set, or only the default one, value replaces it. Otherwise
                // a copy of the current exception takes value's flagged fields; for example, if
                // the current one has field A and value has field B, the result has both.
                if (result.hasException() &&
                        result.exception_ != ExceptionProtocol.Exception
                                .getDefaultInstance())
                {
                    result.exception_ = ExceptionProtocol.Exception
                            .newBuilder(result.exception_)
                            .mergeFrom(value).buildPartial();
                } else
                {
                    result.exception_ = value;
                }
                result.hasException = true;
                return this;
            }

            public Builder clearException()
            {
                result.hasException = false;
                // Resetting to the default instance keeps getException non-null after clearing.
                result.exception_ = ExceptionProtocol.Exception
                        .getDefaultInstance();
                return this;
            }

            public boolean hasSuccess()
            {
                return result.hasSuccess();
            }

            public boolean getSuccess()
            {
                return result.getSuccess();
            }

            public Builder setSuccess(boolean value)
            {
                result.hasSuccess = true;
                result.success_ = value;
                return this;
            }

            public Builder clearSuccess()
            {
                result.hasSuccess = false;
                // Resets to false, matching the value an unset field reads as.
                result.success_ = false;
                return this;
            }
        }

    }

    /**
     * Assigned once by the descriptor assigner in the static block below, then read by
     * getDescriptor and internalGetFieldAccessorTable.
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_DSUpdatedCallbackResult_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_DSUpdatedCallbackResult_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor()
    {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static
    {
        // Serialized file descriptor, written with octal escapes under Java string rules; the
        // protobuf library parses it below.
        String[] descriptorData = {
                "\n\035DSUpdatedCallbackResult.proto\022%com.ala" +
                        "chisoft.ncache.common.protobuf\032\017Excepti" +
                        "on.proto\"|\n\027DSUpdatedCallbackResult\022\013\n\003k" +
                        "ey\030\001 \001(\t\022C\n\texception\030\002 \001(\0132" +
                        "0.com.quavora.ncache.common.protobuf." +
                        "Exception\022\017\n\007success\030\003 \001(\010B!B\037DSUpdated" +
                        "CallbackResultProtocol"
        };
        // Callback run once the file descriptor has been built; it stores the descriptor and the
        // derived per-message state in the static fields.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner()
                {
                    public com.google.protobuf.ExtensionRegistry
                    assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root)
                    {
                        descriptor = root;
                        internal_static_com_quavora_ncache_common_protobuf_DSUpdatedCallbackResult_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_com_quavora_ncache_common_protobuf_DSUpdatedCallbackResult_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_DSUpdatedCallbackResult_descriptor,
                                new String[]{"Key",
                                        "Exception",
                                        "Success",},
                                DSUpdatedCallbackResult.class,
                                DSUpdatedCallbackResult.Builder.class);
                        // Returning null tells the library that no extension registry is needed
                        // for this file.
                        return null;
                    }
                };
        // The Exception file descriptor is passed as a dependency so the exception field's type
        // can be resolved; calling its getDescriptor also initializes that class first.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors
                                .FileDescriptor[]{
                                ExceptionProtocol.getDescriptor(),
                        }, assigner);
    }

    /**
     * The body is empty on purpose; any call forces this class's static initializer to run if it
     * has not run yet.
     */
    public static void internalForceInit()
    {
    }

}
