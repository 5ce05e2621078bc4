/*
 * Defines one Protocol Buffers message for a counter command, a builder that fills it in place,
 * and a two-value enum that selects the kind of counter operation. A command carries a type, two
 * nested operation messages, a request id, a name, lock info, an int write option and a provider
 * name. Each field pairs its value with a presence flag, and only fields whose flag is set are
 * sized, written and merged. Messages come from parsing bytes or streams through a fresh builder,
 * or from setting fields on a builder and calling build, which hands over its single message and
 * gives up its reference. Static initialization builds the file descriptor from a serialized form
 * plus three dependency descriptors, and reflection and the enum's descriptor lookups depend on
 * it.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class CounterCommandProtocol {

    /**
     * Private, and nothing in the class calls it, so only the static members are used.
     */
    private CounterCommandProtocol() {
    }

    /**
     * Leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {}

    /**
     * Message whose private fields are written only by its nested Builder, which reaches them
     * directly. A message returned by build is no longer reachable through that builder.
     */
    public static final class CounterCommand extends GeneratedMessage {

        /**
         * Used for every message a builder fills, so the enum and message-typed fields start at
         * their defaults rather than null.
         */
        private CounterCommand() {
            initFields();
        }

        /**
         * Skips initFields. The static block below runs it for the shared default instance once
         * the outer class has been initialized.
         */
        private CounterCommand(boolean noInit) {}

        /**
         * Shared empty message. mergeFrom and the merge methods compare against it by identity to
         * skip needless work.
         */
        private static final CounterCommand defaultInstance = new CounterCommand(true);

        static {
            // Calling a static method of the outer class runs its static initializer, so the
            // descriptors are built before this default instance is completed.
            CounterCommandProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        public static CounterCommand getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Value comes from the assigner in the outer static block and stays null until that block
         * has run.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_quavora_ncache_common_protobuf_CounterCommand_descriptor;
        }

        /**
         * Each parseFrom overload parses into a fresh builder and finishes with buildParsed. No
         * field is required, so only malformed input makes parsing fail.
         */
        public static CounterCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        /**
         * The registry is passed down to the stream parser and to the nested messages read from
         * it.
         */
        public static CounterCommand parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static CounterCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static CounterCommand parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        /**
         * Treats the whole remaining stream as one message. Several messages sharing one stream
         * need parseDelimitedFrom.
         */
        public static CounterCommand parseFrom(InputStream input) throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static CounterCommand parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        /**
         * Reads a varint length and then that many bytes. It returns null rather than throwing
         * when the stream is already at its end, so a caller can loop until null.
         */
        public static CounterCommand parseDelimitedFrom(InputStream input) throws IOException {
            Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
        }

        public static CounterCommand parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
        }

        public static CounterCommand parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static CounterCommand parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        /**
         * Each builder owns one new message that it edits in place.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies every set field of prototype into a fresh builder. Because the fresh builder has
         * no nested messages set, prototype's nested messages are taken over as they are.
         */
        public static Builder newBuilder(CounterCommand prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public CounterCommand getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_quavora_ncache_common_protobuf_CounterCommand_fieldAccessorTable;
        }

        /**
         * Each constant pairs its position in the descriptor's value list (index) with its wire
         * number (value), so COUNTER_GET has index 1 and number 2.
         */
        public static enum Type implements ProtocolMessageEnum {

            COUNTER_OPERATIONS(0, 1),
            COUNTER_GET(1, 2);

            /**
             * Lets reflection map wire numbers back to constants. An unknown number gives null,
             * the same as valueOf(int).
             */
            private static Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {

                public Type findValueByNumber(int number) {
                    return Type.valueOf(number);
                }
            };

            private final int value;
            private final int index;

            private Type(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * Any number other than 1 or 2, including 0, returns null. The parser then keeps that
             * number as an unknown field instead of setting the type.
             */
            public static Type valueOf(int value) {
                switch (value) {
                    case 1:
                        return COUNTER_OPERATIONS;
                    case 2:
                        return COUNTER_GET;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * The wire number, not the Java ordinal.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * Looks up by index, so the index given to each constant must match that value's
             * position in the enum descriptor.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * First enum type declared inside the message descriptor.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return CounterCommand.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Indexed by descriptor value index, for use by valueOf(EnumValueDescriptor).
             */
            private static final Type[] VALUES = {
                COUNTER_OPERATIONS, COUNTER_GET,};

            static {
                // Builds the outer descriptors the first time the enum class is initialized.
                CounterCommandProtocol.getDescriptor();
            }

            /**
             * Rejects descriptors that belong to any other enum, then maps by index: a descriptor
             * with index 0 returns COUNTER_OPERATIONS.
             */
            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }
        }

        /**
         * Set by setType or by parsing and cleared by clearType. When it is false the field is
         * neither written nor merged, even though type_ still holds a value.
         */
        private boolean hasType;
        private Type type_;
        /**
         * Field numbers form the upper bits of each wire tag; the parser's case labels below are
         * these numbers shifted left three bits plus the wire type.
         */
        public static final int TYPE_FIELD_NUMBER = 1;

        public boolean hasType() {
            return hasType;
        }

        /**
         * Returns COUNTER_OPERATIONS when unset, so use hasType to tell an explicit value from the
         * default.
         */
        public Type getType() {
            return type_;
        }

        private boolean hasCounterOperations;
        /**
         * Starts as the nested type's default instance; the merge methods test for that instance
         * by identity.
         */
        private CounterOpertionsProtocol.CounterOperations counterOperations_;
        public static final int COUNTEROPERATIONS_FIELD_NUMBER = 2;

        public boolean hasCounterOperations() {
            return hasCounterOperations;
        }

        public CounterOpertionsProtocol.CounterOperations getCounterOperations() {
            return counterOperations_;
        }

        private boolean hasCounterGetOperation;
        private CounterGetOperationProtocol.CounterGetOperation counterGetOperation_;
        public static final int COUNTERGETOPERATION_FIELD_NUMBER = 3;

        public boolean hasCounterGetOperation() {
            return hasCounterGetOperation;
        }

        public CounterGetOperationProtocol.CounterGetOperation getCounterGetOperation() {
            return counterGetOperation_;
        }

        private boolean hasRequestId;
        /**
         * Zero until set. A request id explicitly set to 0 still has hasRequestId true and is
         * written.
         */
        private long requestId_ = 0L;
        /**
         * No field constants exist for numbers 4 and 5. Fields with those numbers fall to the
         * parser's default case and are kept as unknown fields.
         */
        public static final int REQUESTID_FIELD_NUMBER = 6;

        public boolean hasRequestId() {
            return hasRequestId;
        }

        public long getRequestId() {
            return requestId_;
        }

        private boolean hasName;
        private java.lang.String name_ = "";
        public static final int NAME_FIELD_NUMBER = 7;

        public boolean hasName() {
            return hasName;
        }

        public java.lang.String getName() {
            return name_;
        }

        private boolean hasLockInfo;
        private LockInfoProtocol.LockInfo lockInfo_;
        public static final int LOCKINFO_FIELD_NUMBER = 8;

        public boolean hasLockInfo() {
            return hasLockInfo;
        }

        public LockInfoProtocol.LockInfo getLockInfo() {
            return lockInfo_;
        }

        private boolean hasDsWriteOption;
        /**
         * Encoded as int32, so a negative value takes ten bytes on the wire, while small
         * non-negative values take one.
         */
        private int dsWriteOption_ = 0;
        public static final int DSWRITEOPTION_FIELD_NUMBER = 9;

        public boolean hasDsWriteOption() {
            return hasDsWriteOption;
        }

        public int getDsWriteOption() {
            return dsWriteOption_;
        }

        private boolean hasProviderName;
        private String providerName_ = "";
        public static final int PROVIDERNAME_FIELD_NUMBER = 10;

        public boolean hasProviderName() {
            return hasProviderName;
        }

        public String getProviderName() {
            return providerName_;
        }

        /**
         * Strings and scalars get their defaults from the field initializers, so only the enum and
         * message-typed fields need setting here.
         */
        private void initFields() {
            type_ = Type.COUNTER_OPERATIONS;
            counterOperations_ = CounterOpertionsProtocol.CounterOperations.getDefaultInstance();
            counterGetOperation_ = CounterGetOperationProtocol.CounterGetOperation.getDefaultInstance();
            lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
        }

        /**
         * No field is required, so every instance counts as initialized and build never fails for
         * missing fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes present fields in ascending field number and then the unknown fields, in the same
         * order whose sizes getSerializedSize adds up.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size caches first. writeMessage prefixes each nested message with its
            // length, which it takes from that message's size.
            getSerializedSize();
            if (hasType()) {
                // Writes the enum's wire number, so COUNTER_GET goes out as 2.
                output.writeEnum(1, getType().getNumber());
            }
            if (hasCounterOperations()) {
                output.writeMessage(2, getCounterOperations());
            }
            if (hasCounterGetOperation()) {
                output.writeMessage(3, getCounterGetOperation());
            }
            if (hasRequestId()) {
                output.writeInt64(6, getRequestId());
            }
            if (hasName()) {
                output.writeString(7, getName());
            }
            if (hasLockInfo()) {
                output.writeMessage(8, getLockInfo());
            }
            if (hasDsWriteOption()) {
                output.writeInt32(9, getDsWriteOption());
            }
            if (hasProviderName()) {
                output.writeString(10, getProviderName());
            }
            // Unknown fields kept during parsing are written back, so values this class does not
            // recognize survive a round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. Once set it is never recomputed, which holds only because a
         * message no longer changes once its builder has released it.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Each present field adds its tag size plus its payload size. For example, a requestId of
         * 5 adds 2 bytes: one for tag 48 and one for the varint 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasType()) {
                size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
            }
            if (hasCounterOperations()) {
                size += CodedOutputStream.computeMessageSize(2, getCounterOperations());
            }
            if (hasCounterGetOperation()) {
                size += CodedOutputStream.computeMessageSize(3, getCounterGetOperation());
            }
            if (hasRequestId()) {
                size += CodedOutputStream.computeInt64Size(6, getRequestId());
            }
            if (hasName()) {
                size += CodedOutputStream.computeStringSize(7, getName());
            }
            if (hasLockInfo()) {
                size += CodedOutputStream.computeMessageSize(8, getLockInfo());
            }
            if (hasDsWriteOption()) {
                size += CodedOutputStream.computeInt32Size(9, getDsWriteOption());
            }
            if (hasProviderName()) {
                size += CodedOutputStream.computeStringSize(10, getProviderName());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The new builder starts from a copy of this message's set fields; this message itself is
         * not touched.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Edits result in place. buildPartial returns result and nulls the field, so any later
         * setter or getter on the builder fails on the null reference.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> {

            private Builder() {}

            /**
             * Non-null from create until build or buildPartial is called.
             */
            private CounterCommand result;

            /**
             * The only way builders are made here, so result always starts as a new message with
             * its defaults filled in.
             */
            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new CounterCommand();
                return builder;
            }

            @Override
            protected CounterCommand internalGetResult() {
                return result;
            }

            @Override
            public Builder clear() {
                if (result == null) {
                    throw new IllegalStateException("Cannot call clear() after build().");
                }
                result = new CounterCommand();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(result);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CounterCommand.getDescriptor();
            }

            @Override
            public CounterCommand getDefaultInstanceForType() {
                return CounterCommand.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return result.isInitialized();
            }

            @Override
            public CounterCommand build() {
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used after parsing, so that a failed initialization check surfaces as an
             * InvalidProtocolBufferException instead of an unchecked exception.
             */
            private CounterCommand buildParsed()
                    throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public CounterCommand buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                CounterCommand returnMe = result;
                result = null;
                return returnMe;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CounterCommand) {
                    return mergeFrom((CounterCommand) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars and strings present in other overwrite; nested messages present in other are
             * merged into existing ones; fields unset in other are left alone.
             */
            public Builder mergeFrom(CounterCommand other) {
                // Identity check only. An empty message that is not the shared default goes
                // through the full merge, which then adds nothing but its (empty) unknown fields.
                if (other == CounterCommand.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasCounterOperations()) {
                    mergeCounterOperations(other.getCounterOperations());
                }
                if (other.hasCounterGetOperation()) {
                    mergeCounterGetOperation(other.getCounterGetOperation());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasLockInfo()) {
                    mergeLockInfo(other.getLockInfo());
                }
                if (other.hasDsWriteOption()) {
                    setDsWriteOption(other.getDsWriteOption());
                }
                if (other.hasProviderName()) {
                    setProviderName(other.getProviderName());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Starts from the existing unknown fields, so parsing into a builder that already
                // has some adds to them rather than replacing them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        // Case order does not matter to a Java switch. This branch catches field
                        // numbers not listed and listed numbers that arrive with an unexpected
                        // wire type; for example, field 1 as length-delimited is tag 10.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                        case 8: {
                            int rawValue = input.readEnum();
                            Type value = Type.valueOf(rawValue);
                            // Stores an unknown enum number as varint field 1 among the unknown
                            // fields, so it is written back, and leaves the current type as it
                            // was.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                setType(value);
                            }
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2. New data is merged
                        // into any value already present.
                        case 18: {
                            CounterOpertionsProtocol.CounterOperations.Builder subBuilder = CounterOpertionsProtocol.CounterOperations.newBuilder();
                            if (hasCounterOperations()) {
                                subBuilder.mergeFrom(getCounterOperations());
                            }
                            // Reads the length prefix and parses only that many bytes into the
                            // sub-builder.
                            input.readMessage(subBuilder, extensionRegistry);
                            // Takes the merged sub-message without its own initialization check.
                            setCounterOperations(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 26 is field 3, length-delimited, handled the same way as field 2.
                        case 26: {
                            CounterGetOperationProtocol.CounterGetOperation.Builder subBuilder = CounterGetOperationProtocol.CounterGetOperation.newBuilder();
                            if (hasCounterGetOperation()) {
                                subBuilder.mergeFrom(getCounterGetOperation());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setCounterGetOperation(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 48 is field 6 as a varint: (6 << 3) | 0.
                        case 48: {
                            setRequestId(input.readInt64());
                            break;
                        }
                        // Tag 58 is field 7, a length-delimited UTF-8 string.
                        case 58: {
                            setName(input.readString());
                            break;
                        }
                        // Tag 66 is field 8, length-delimited, merged like the other nested
                        // messages.
                        case 66: {
                            LockInfoProtocol.LockInfo.Builder subBuilder = LockInfoProtocol.LockInfo.newBuilder();
                            if (hasLockInfo()) {
                                subBuilder.mergeFrom(getLockInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setLockInfo(subBuilder.buildPartial());
                        }
                        // Ends the field-8 case. Without it, control would fall into the field-9
                        // case and read an extra int32 from the stream.
                        break;
                        // Tag 72 is field 9 as a varint. A negative value arrives as ten bytes,
                        // and readInt32 keeps its low 32 bits.
                        case 72: {
                            setDsWriteOption(input.readInt32());
                            break;
                        }
                        // Tag 82 is field 10, a length-delimited string.
                        case 82: {
                            setProviderName(input.readString());
                            break;
                        }
                    }
                }
            }

            public boolean hasType() {
                return result.hasType();
            }

            public Type getType() {
                return result.getType();
            }

            /**
             * Rejects null. Parsing never passes null here, because unknown numbers are routed to
             * the unknown fields instead.
             */
            public Builder setType(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasType = true;
                result.type_ = value;
                return this;
            }

            /**
             * Restores COUNTER_OPERATIONS and marks the field absent, so it is no longer written.
             */
            public Builder clearType() {
                result.hasType = false;
                result.type_ = Type.COUNTER_OPERATIONS;
                return this;
            }

            public boolean hasCounterOperations() {
                return result.hasCounterOperations();
            }

            public CounterOpertionsProtocol.CounterOperations getCounterOperations() {
                return result.getCounterOperations();
            }

            /**
             * Replaces any existing value outright; mergeCounterOperations combines the two
             * instead.
             */
            public Builder setCounterOperations(CounterOpertionsProtocol.CounterOperations value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasCounterOperations = true;
                result.counterOperations_ = value;
                return this;
            }

            public Builder setCounterOperations(CounterOpertionsProtocol.CounterOperations.Builder builderForValue) {
                result.hasCounterOperations = true;
                result.counterOperations_ = builderForValue.build();
                return this;
            }

            /**
             * If a value other than the shared default is already present, the two are combined,
             * and for subfields set in both, value's wins. Otherwise value is stored as is, which
             * also replaces a present default without building an empty copy.
             */
            public Builder mergeCounterOperations(CounterOpertionsProtocol.CounterOperations value) {
                if (result.hasCounterOperations()
                        && result.counterOperations_ != com.quavora.ncache.common.protobuf.CounterOpertionsProtocol.CounterOperations.getDefaultInstance()) {
                    result.counterOperations_
                            = com.quavora.ncache.common.protobuf.CounterOpertionsProtocol.CounterOperations.newBuilder(result.counterOperations_).mergeFrom(value).buildPartial();
                } else {
                    result.counterOperations_ = value;
                }
                result.hasCounterOperations = true;
                return this;
            }

            /**
             * Marks the field absent and puts back the default instance that the merge check
             * compares against.
             */
            public Builder clearCounterOperations() {
                result.hasCounterOperations = false;
                result.counterOperations_ = com.quavora.ncache.common.protobuf.CounterOpertionsProtocol.CounterOperations.getDefaultInstance();
                return this;
            }

            public boolean hasCounterGetOperation() {
                return result.hasCounterGetOperation();
            }

            public CounterGetOperationProtocol.CounterGetOperation getCounterGetOperation() {
                return result.getCounterGetOperation();
            }

            public Builder setCounterGetOperation(CounterGetOperationProtocol.CounterGetOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasCounterGetOperation = true;
                result.counterGetOperation_ = value;
                return this;
            }

            public Builder setCounterGetOperation(CounterGetOperationProtocol.CounterGetOperation.Builder builderForValue) {
                result.hasCounterGetOperation = true;
                result.counterGetOperation_ = builderForValue.build();
                return this;
            }

            /**
             * Same rule as mergeCounterOperations: combine with a present non-default value,
             * otherwise store value directly.
             */
            public Builder mergeCounterGetOperation(CounterGetOperationProtocol.CounterGetOperation value) {
                if (result.hasCounterGetOperation()
                        && result.counterGetOperation_ != com.quavora.ncache.common.protobuf.CounterGetOperationProtocol.CounterGetOperation.getDefaultInstance()) {
                    result.counterGetOperation_
                            = com.quavora.ncache.common.protobuf.CounterGetOperationProtocol.CounterGetOperation.newBuilder(result.counterGetOperation_).mergeFrom(value).buildPartial();
                } else {
                    result.counterGetOperation_ = value;
                }
                result.hasCounterGetOperation = true;
                return this;
            }

            /**
             * Marks the field absent and restores the default instance.
             */
            public Builder clearCounterGetOperation() {
                result.hasCounterGetOperation = false;
                result.counterGetOperation_ = com.quavora.ncache.common.protobuf.CounterGetOperationProtocol.CounterGetOperation.getDefaultInstance();
                return this;
            }

            public boolean hasRequestId() {
                return result.hasRequestId();
            }

            public long getRequestId() {
                return result.getRequestId();
            }

            /**
             * Accepts any long, including 0 and negative values; presence is tracked by the flag,
             * not the value.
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

            public boolean hasName() {
                return result.hasName();
            }

            public java.lang.String getName() {
                return result.getName();
            }

            /**
             * Rejects null; the parser always supplies a decoded string.
             */
            public Builder setName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasName = true;
                result.name_ = value;
                return this;
            }

            /**
             * Takes the default from the shared default instance and marks the field absent.
             */
            public Builder clearName() {
                result.hasName = false;
                result.name_ = getDefaultInstance().getName();
                return this;
            }

            public boolean hasLockInfo() {
                return result.hasLockInfo();
            }

            public LockInfoProtocol.LockInfo getLockInfo() {
                return result.getLockInfo();
            }

            public Builder setLockInfo(LockInfoProtocol.LockInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasLockInfo = true;
                result.lockInfo_ = value;
                return this;
            }

            public Builder setLockInfo(LockInfoProtocol.LockInfo.Builder builderForValue) {
                result.hasLockInfo = true;
                result.lockInfo_ = builderForValue.build();
                return this;
            }

            /**
             * Combines with a present non-default lock info, with value's set subfields winning;
             * otherwise stores value as is.
             */
            public Builder mergeLockInfo(LockInfoProtocol.LockInfo value) {
                if (result.hasLockInfo()
                        && result.lockInfo_ != LockInfoProtocol.LockInfo.getDefaultInstance()) {
                    result.lockInfo_
                            = LockInfoProtocol.LockInfo.newBuilder(result.lockInfo_).mergeFrom(value).buildPartial();
                } else {
                    result.lockInfo_ = value;
                }
                result.hasLockInfo = true;
                return this;
            }

            public Builder clearLockInfo() {
                result.hasLockInfo = false;
                result.lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
                return this;
            }

            public boolean hasDsWriteOption() {
                return result.hasDsWriteOption();
            }

            public int getDsWriteOption() {
                return result.getDsWriteOption();
            }

            /**
             * No range check: any int is stored and later written as int32.
             */
            public Builder setDsWriteOption(int value) {
                result.hasDsWriteOption = true;
                result.dsWriteOption_ = value;
                return this;
            }

            public Builder clearDsWriteOption() {
                result.hasDsWriteOption = false;
                result.dsWriteOption_ = 0;
                return this;
            }

            public boolean hasProviderName() {
                return result.hasProviderName();
            }

            public String getProviderName() {
                return result.getProviderName();
            }

            public Builder setProviderName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasProviderName = true;
                result.providerName_ = value;
                return this;
            }

            /**
             * Takes the default from the shared default instance and marks the field absent.
             */
            public Builder clearProviderName() {
                result.hasProviderName = false;
                result.providerName_ = getDefaultInstance().getProviderName();
                return this;
            }
            
        }

    }

    /**
     * Both are assigned once by the assigner during static initialization. Until then they are
     * null, and getDescriptor and the accessor-table getter return null.
     */
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_CounterCommand_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_CounterCommand_fieldAccessorTable;

    /**
     * Calling this from another class also runs this class's static initializer, as the enum's
     * static block relies on.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // The protocol's file descriptor in serialized form, split into string pieces. Its field
        // numbers and names have to agree with the parse, write and accessor code above.
        java.lang.String[] descriptorData = {
            "\n\024CounterCommand.proto\022%com.quavora.n",
            "cache.common.protobuf\032\016LockInfo.proto\032\031"
            + "CounterGetOperation.proto\032\027CounterOpera"
            + "tions.proto\"\312\003\n\016CounterCommand\022H\n\004type\030"
            + "\001 \001(\0162:.com.quavora.ncache.common.p"
            + "rotobuf.CounterCommand.Type\022S\n\021counterO"
            + "perations\030\002 \001(\01328.com.quavora.ncache"
            + ".common.protobuf.CounterOperations\022W\n\023c"
            + "ounterGetOperation\030\003 \001(\0132:.com.alachiso"
            + "ft.ncache.common.protobuf.CounterGetOper"
            + "ation\022\021\n\trequestId\030\006 \001(\003\022\f\n\004name\030\007 \001(\t\022A"
            + "\n\010lockInfo\030\010 \001(\0132/.com.quavora.ncach"
            + "e.common.protobuf.LockInfo\022\025\n\rdsWriteOpt"
            + "ion\030\t \001(\005\022\024\n\014providerName\030\n \001(\t\"/\n\004Type\022"
            + "\026\n\022COUNTER_OPERATIONS\020\001\022\017\n\013COUNTER_GET\020"
            + "\002B\030B\026CounterCommandProtocol"
        };
        // Runs once the file descriptor has been built, and publishes it and its derived lookups
        // into the static fields.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner
                = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // First message type of the file; the message's own getDescriptor returns
                        // it.
                        internal_static_com_quavora_ncache_common_protobuf_CounterCommand_descriptor
                        = getDescriptor().getMessageTypes().get(0);
                        // Names are listed in descriptor field order and resolve to getType,
                        // hasType, setType and so on. Renaming an accessor method breaks
                        // reflection through this table.
                        internal_static_com_quavora_ncache_common_protobuf_CounterCommand_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_CounterCommand_descriptor,
                                new java.lang.String[]{"Type", "CounterOperations", "CounterGetOperation", "RequestId", "Name", "LockInfo", "DsWriteOption", "ProviderName",},
                                CounterCommand.class,
                                CounterCommand.Builder.class);
                        // Returning null supplies no extension registry.
                        return null;
                    }
                };
        // The dependency descriptors must correspond to the imports in the serialized data.
        // Calling their getDescriptor methods also initializes those classes first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                    LockInfoProtocol.getDescriptor(),
                    CounterGetOperationProtocol.getDescriptor(),
                    CounterOpertionsProtocol.getDescriptor(),}, assigner);
    }

    /**
     * Empty; calling it only makes the JVM run this class's static initializer, which builds the
     * descriptors.
     */
    public static void internalForceInit() {}
}
