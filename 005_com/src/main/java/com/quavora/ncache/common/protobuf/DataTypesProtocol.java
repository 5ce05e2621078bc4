/*
 * Defines one schema message that wraps exactly one kind of data-structure command, or lock or
 * counter data, under a name and a Type tag, together with its builder, its Type enum and the
 * static descriptor state they all read. The class initializer at the bottom builds the file
 * descriptor from serialized schema data and the descriptors of the referenced command protocols,
 * then hands the message descriptor and a reflective accessor table to DataTypes. A DataTypes
 * value is made by filling a Builder, directly or by parsing bytes, and then building it once;
 * after that it is only read, sized and written. Presence flags, not values, decide what is
 * merged, sized and serialized.
 */
package com.quavora.ncache.common.protobuf;

/**
 * Static holder for the DataTypes message, its builder and enum, and the descriptor objects they
 * share; the private constructor below means it is never instantiated.
 */
public final class DataTypesProtocol {

    private DataTypesProtocol() {
    }

    /**
     * The body is empty, so the registry passed in is returned to the caller unchanged; this
     * schema declares no extensions.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Message with thirteen optional fields, each stored as a value plus a has-flag. The flag
     * alone decides whether the field is merged, sized and written, so a field explicitly set to
     * its default value, such as dsWriteOption set to 0, still goes on the wire. Instances are
     * filled through the Builder, which writes these private fields directly; none of the
     * message's own methods change them.
     */
    public static final class DataTypes extends
            com.google.protobuf.GeneratedMessage {

        // Use DataTypes.newBuilder() to construct.
        private DataTypes() {
            // Gives every message-typed field its type's shared default instance and type its
            // first constant, so getters never return null even while the matching has-flag is
            // false.
            initFields();
        }

        /**
         * Leaves every field at its Java initializer, so the message-typed fields stay null; only
         * the static block at the end uses it, running initFields later once the descriptors are
         * built.
         */
        private DataTypes(boolean noInit) {
        }
        /**
         * Single shared empty message, assigned in the static block; Builder.mergeFrom compares
         * against it by identity to skip merging an empty value.
         */
        private static final DataTypes defaultInstance;

        public static DataTypes getDefaultInstance() {
            // Returns the same object on every call, so callers may compare with == as the merge
            // code does.
            return defaultInstance;
        }

        public DataTypes getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            // This static field is filled in by the assigner callback in the outer class
            // initializer, so it is null until that initializer has finished.
            return DataTypesProtocol.internal_static_com_quavora_ncache_common_protobuf_DataTypes_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            // The superclass uses this table for reflective access by field name; its accessor
            // names are listed in the outer initializer in field-number order.
            return DataTypesProtocol.internal_static_com_quavora_ncache_common_protobuf_DataTypes_fieldAccessorTable;
        }
        /**
         * Field 1 is a string, so on the wire it carries tag 10, that is (1 << 3) | 2, where 2
         * marks a length-delimited value.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        private boolean hasName;
        /**
         * Starts as the empty string, which is what getName returns when unset and what clearName
         * restores from the default instance.
         */
        private java.lang.String name_ = "";

        public boolean hasName() {
            return hasName;
        }

        public java.lang.String getName() {
            return name_;
        }
        /**
         * Field 2 is an enum encoded as a varint, giving tag 16, that is (2 << 3) | 0.
         */
        public static final int TYPE_FIELD_NUMBER = 2;
        private boolean hasType;
        /**
         * Stays null only on an instance made by the no-init constructor until initFields sets it
         * to LIST; hasType then still reports false until a setter runs.
         */
        private DataTypesProtocol.DataTypes.Type type_;

        public boolean hasType() {
            return hasType;
        }

        public DataTypesProtocol.DataTypes.Type getType() {
            return type_;
        }
        /**
         * Field 3 is a nested message, tag 26, that is (3 << 3) | 2; the same length-delimited
         * wire type applies to every message-typed field below.
         */
        public static final int LISTCOMMAND_FIELD_NUMBER = 3;
        private boolean hasListCommand;
        /**
         * Holds ListCommand's default instance until set; the merge methods treat that default
         * instance as "nothing to merge into".
         */
        private ListCommandProtocol.ListCommand listCommand_;

        public boolean hasListCommand() {
            return hasListCommand;
        }

        public ListCommandProtocol.ListCommand getListCommand() {
            return listCommand_;
        }
        /**
         * Field 4, tag 34, that is (4 << 3) | 2.
         */
        public static final int DICTIONARYCOMMAND_FIELD_NUMBER = 4;
        private boolean hasDictionaryCommand;
        private DictionaryCommandProtocol.DictionaryCommand dictionaryCommand_;

        public boolean hasDictionaryCommand() {
            return hasDictionaryCommand;
        }

        public DictionaryCommandProtocol.DictionaryCommand getDictionaryCommand() {
            return dictionaryCommand_;
        }
        /**
         * Field 5, tag 42, that is (5 << 3) | 2.
         */
        public static final int QUEUECOMMAND_FIELD_NUMBER = 5;
        private boolean hasQueueCommand;
        private QueueCommandProtocol.QueueCommand queueCommand_;

        public boolean hasQueueCommand() {
            return hasQueueCommand;
        }

        public QueueCommandProtocol.QueueCommand getQueueCommand() {
            return queueCommand_;
        }
        /**
         * Field 6, tag 50, that is (6 << 3) | 2.
         */
        public static final int HASHSETCOMMAND_FIELD_NUMBER = 6;
        private boolean hasHashSetCommand;
        private HashSetCommandProtocol.HashSetCommand hashSetCommand_;

        public boolean hasHashSetCommand() {
            return hasHashSetCommand;
        }

        public HashSetCommandProtocol.HashSetCommand getHashSetCommand() {
            return hashSetCommand_;
        }
        /**
         * Field 7, tag 58, that is (7 << 3) | 2.
         */
        public static final int COLLECTIONCOMMAND_FIELD_NUMBER = 7;
        private boolean hasCollectionCommand;
        private CollectionCommandProtocol.CollectionCommand collectionCommand_;

        public boolean hasCollectionCommand() {
            return hasCollectionCommand;
        }

        public CollectionCommandProtocol.CollectionCommand getCollectionCommand() {
            return collectionCommand_;
        }
        /**
         * Field 8, tag 66, that is (8 << 3) | 2.
         */
        public static final int DATATYPEMANAGEMENTCOMMAND_FIELD_NUMBER = 8;
        private boolean hasDataTypeManagementCommand;
        private DataTypeManagementCommandProtocol.DataTypeManagementCommand dataTypeManagementCommand_;

        public boolean hasDataTypeManagementCommand() {
            return hasDataTypeManagementCommand;
        }

        public DataTypeManagementCommandProtocol.DataTypeManagementCommand getDataTypeManagementCommand() {
            return dataTypeManagementCommand_;
        }
        /**
         * Field 9, tag 74, that is (9 << 3) | 2.
         */
        public static final int COLLECTIONNOTIFICATIONCOMMAND_FIELD_NUMBER = 9;
        private boolean hasCollectionNotificationCommand;
        private CollectionNotificationCommandProtocol.CollectionNotificationCommand collectionNotificationCommand_;

        public boolean hasCollectionNotificationCommand() {
            return hasCollectionNotificationCommand;
        }

        public CollectionNotificationCommandProtocol.CollectionNotificationCommand getCollectionNotificationCommand() {
            return collectionNotificationCommand_;
        }
        /**
         * Field 10, tag 82, that is (10 << 3) | 2.
         */
        public static final int LOCKINFO_FIELD_NUMBER = 10;
        private boolean hasLockInfo;
        private LockInfoProtocol.LockInfo lockInfo_;

        public boolean hasLockInfo() {
            return hasLockInfo;
        }

        public LockInfoProtocol.LockInfo getLockInfo() {
            return lockInfo_;
        }
        /**
         * Field 11 is an int32 written as a varint with tag 88, that is (11 << 3) | 0; as with any
         * protobuf int32, a negative value is sign-extended and takes ten bytes on the wire.
         */
        public static final int DSWRITEOPTION_FIELD_NUMBER = 11;
        private boolean hasDsWriteOption;
        /**
         * Starts at 0, which clearDsWriteOption restores; hasDsWriteOption tells an explicit 0
         * apart from an unset field.
         */
        private int dsWriteOption_ = 0;

        public boolean hasDsWriteOption() {
            return hasDsWriteOption;
        }

        public int getDsWriteOption() {
            return dsWriteOption_;
        }
        /**
         * Field 12 is a string, tag 98, that is (12 << 3) | 2; like name it starts as the empty
         * string.
         */
        public static final int PROVIDERNAME_FIELD_NUMBER = 12;
        private boolean hasProviderName;
        private java.lang.String providerName_ = "";

        public boolean hasProviderName() {
            return hasProviderName;
        }

        public java.lang.String getProviderName() {
            return providerName_;
        }
        /**
         * Field 13, tag 106, that is (13 << 3) | 2; it is the highest field number, so it is
         * written last before unknown fields.
         */
        public static final int COUNTERCOMMAND_FIELD_NUMBER = 13;
        private boolean hasCounterCommand;
        private CounterCommandProtocol.CounterCommand counterCommand_;

        public boolean hasCounterCommand() {
            return hasCounterCommand;
        }

        public CounterCommandProtocol.CounterCommand getCounterCommand() {
            return counterCommand_;
        }

        /**
         * Does not touch name_, providerName_ or dsWriteOption_, whose Java initializers already
         * give them their defaults; only the enum and the message-typed fields need assigning
         * here.
         */
        private void initFields() {
            // LIST is the first constant, so an unset type reads as LIST; clearType restores the
            // same value.
            type_ = DataTypesProtocol.DataTypes.Type.LIST;
            listCommand_ = ListCommandProtocol.ListCommand.getDefaultInstance();
            dictionaryCommand_ = DictionaryCommandProtocol.DictionaryCommand.getDefaultInstance();
            queueCommand_ = QueueCommandProtocol.QueueCommand.getDefaultInstance();
            hashSetCommand_ = HashSetCommandProtocol.HashSetCommand.getDefaultInstance();
            collectionCommand_ = CollectionCommandProtocol.CollectionCommand.getDefaultInstance();
            dataTypeManagementCommand_ = DataTypeManagementCommandProtocol.DataTypeManagementCommand.getDefaultInstance();
            collectionNotificationCommand_ = CollectionNotificationCommandProtocol.CollectionNotificationCommand.getDefaultInstance();
            lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
            counterCommand_ = CounterCommandProtocol.CounterCommand.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so this is always true; as a result the checks in
            // Builder.build and Builder.buildParsed never throw for this type.
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the total size before any bytes are written; the returned value
            // is not needed here.
            getSerializedSize();
            // Fields go out in ascending field-number order, and only those whose has-flag is
            // true; unset fields cost no bytes.
            if (hasName()) {
                output.writeString(1, getName());
            }
            if (hasType()) {
                // The enum is written by its wire number, not its ordinal: QUEUE is written as 2,
                // though its position in the enum is 1.
                output.writeEnum(2, getType().getNumber());
            }
            if (hasListCommand()) {
                // writeMessage writes the nested message's length before its bytes, so the reader
                // can stop at the right place when parsing the nested part.
                output.writeMessage(3, getListCommand());
            }
            if (hasDictionaryCommand()) {
                output.writeMessage(4, getDictionaryCommand());
            }
            if (hasQueueCommand()) {
                output.writeMessage(5, getQueueCommand());
            }
            if (hasHashSetCommand()) {
                output.writeMessage(6, getHashSetCommand());
            }
            if (hasCollectionCommand()) {
                output.writeMessage(7, getCollectionCommand());
            }
            if (hasDataTypeManagementCommand()) {
                output.writeMessage(8, getDataTypeManagementCommand());
            }
            if (hasCollectionNotificationCommand()) {
                output.writeMessage(9, getCollectionNotificationCommand());
            }
            if (hasLockInfo()) {
                output.writeMessage(10, getLockInfo());
            }
            if (hasDsWriteOption()) {
                // Written with writeInt32, so negative values take the ten-byte sign-extended form
                // counted by computeInt32Size below.
                output.writeInt32(11, getDsWriteOption());
            }
            if (hasProviderName()) {
                output.writeString(12, getProviderName());
            }
            if (hasCounterCommand()) {
                output.writeMessage(13, getCounterCommand());
            }
            // Unknown fields go last, so a field this schema does not know, or an unrecognized
            // Type number kept by the parser, survives a parse-and-write round trip.
            getUnknownFields().writeTo(output);
        }
        /**
         * -1 means not computed yet; a real size is never negative. Nothing in this class resets
         * it, so the first computed value is returned from then on.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // Returns the cached size on every call after the first.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Adds tag, length and payload bytes for each set field. With only name "abc" and type
            // QUEUE set: computeStringSize gives 1 tag byte + 1 length byte + 3 = 5,
            // computeEnumSize(2, 2) gives 1 + 1 = 2, for a total of 7 plus any unknown-field
            // bytes.
            size = 0;
            if (hasName()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getName());
            }
            if (hasType()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, getType().getNumber());
            }
            if (hasListCommand()) {
                // computeMessageSize counts the tag, the varint length prefix and the nested
                // message's own serialized size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getListCommand());
            }
            if (hasDictionaryCommand()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getDictionaryCommand());
            }
            if (hasQueueCommand()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, getQueueCommand());
            }
            if (hasHashSetCommand()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, getHashSetCommand());
            }
            if (hasCollectionCommand()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, getCollectionCommand());
            }
            if (hasDataTypeManagementCommand()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, getDataTypeManagementCommand());
            }
            if (hasCollectionNotificationCommand()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, getCollectionNotificationCommand());
            }
            if (hasLockInfo()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, getLockInfo());
            }
            if (hasDsWriteOption()) {
                // A negative int32 counts as a ten-byte varint here, matching what writeTo emits.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(11, getDsWriteOption());
            }
            if (hasProviderName()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(12, getProviderName());
            }
            if (hasCounterCommand()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(13, getCounterCommand());
            }
            // Unknown-field bytes are part of the size because writeTo writes them too; leaving
            // them out would make the cached size too small.
            size += getUnknownFields().getSerializedSize();
            // Stored only after every field is counted, so an exception part-way leaves the cache
            // at -1.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload follows the same route: a fresh builder, a merge of the given
         * bytes, then buildParsed, which turns an uninitialized result into
         * InvalidProtocolBufferException.
         */
        public static DataTypesProtocol.DataTypes parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        /**
         * The registry is passed down to nested-message parsing; this schema itself declares no
         * extensions.
         */
        public static DataTypesProtocol.DataTypes parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static DataTypesProtocol.DataTypes parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static DataTypesProtocol.DataTypes parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        /**
         * Reads the whole stream as one message, so the stream must hold nothing after it.
         */
        public static DataTypesProtocol.DataTypes parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static DataTypesProtocol.DataTypes parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        /**
         * Reads a varint length prefix and then that many bytes. Returns null instead of throwing
         * when the stream is already at its end before any prefix, so a loop can read messages
         * until null.
         */
        public static DataTypesProtocol.DataTypes parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            DataTypesProtocol.DataTypes.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static DataTypesProtocol.DataTypes parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            DataTypesProtocol.DataTypes.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Parses from a CodedInputStream the caller already has; input is read until tag 0 or an
         * end-group tag.
         */
        public static DataTypesProtocol.DataTypes parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static DataTypesProtocol.DataTypes parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each call allocates a new builder holding a new, empty message.
         */
        public static DataTypesProtocol.DataTypes.Builder newBuilder() {
            return Builder.create();
        }

        public DataTypesProtocol.DataTypes.Builder newBuilderForType() {
            // Ignores this instance's field values; the builder starts empty.
            return newBuilder();
        }

        /**
         * Copies every flagged field of the prototype into a fresh builder; for the default
         * instance the identity check in mergeFrom returns at once, leaving the builder empty.
         */
        public static DataTypesProtocol.DataTypes.Builder newBuilder(DataTypesProtocol.DataTypes prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public DataTypesProtocol.DataTypes.Builder toBuilder() {
            // The message itself is not changed; edits go into a copy held by the new builder.
            return newBuilder(this);
        }

        /**
         * Fills one DataTypes instance in place through the private fields of result. buildPartial
         * hands out that same object and sets result to null, so each builder yields one message;
         * a later build, buildPartial or clear throws IllegalStateException.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessage.Builder<DataTypesProtocol.DataTypes.Builder> {

            /**
             * The message being filled, or null once it has been handed out by buildPartial.
             */
            private DataTypesProtocol.DataTypes result;

            // Construct using DataTypes.newBuilder()
            private Builder() {
            }

            /**
             * The only place a builder is made, always with a fresh result, so setters never see a
             * null result before the first build.
             */
            private static DataTypesProtocol.DataTypes.Builder create() {
                DataTypesProtocol.DataTypes.Builder builder = new DataTypesProtocol.DataTypes.Builder();
                builder.result = new DataTypesProtocol.DataTypes();
                return builder;
            }

            @Override
            protected DataTypesProtocol.DataTypes internalGetResult() {
                // Lets the superclass's generic code read and write the message under
                // construction.
                return result;
            }

            @Override
            public DataTypesProtocol.DataTypes.Builder clear() {
                // After build the message belongs to the caller; clearing would have nothing to
                // reset, so it fails instead.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                // Replaces the message rather than resetting each field, which also drops any
                // unknown fields gathered so far.
                result = new DataTypesProtocol.DataTypes();
                return this;
            }

            @Override
            public DataTypesProtocol.DataTypes.Builder clone() {
                // Merges the current fields into a new builder, so the clone and this builder
                // never share one result object.
                return create().mergeFrom(result);
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return DataTypesProtocol.DataTypes.getDescriptor();
            }

            @Override
            public DataTypesProtocol.DataTypes getDefaultInstanceForType() {
                return DataTypesProtocol.DataTypes.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                // Delegates to the message, which always answers true for this type.
                return result.isInitialized();
            }

            @Override
            public DataTypesProtocol.DataTypes build() {
                // When result is already null, the check is skipped so that buildPartial raises
                // the clearer "already been called" error.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private DataTypesProtocol.DataTypes buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public DataTypesProtocol.DataTypes buildPartial() {
                // Guards against reuse: the message handed out before must not be changed by later
                // setter calls.
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                DataTypesProtocol.DataTypes returnMe = result;
                // Drops the builder's reference so the returned message can no longer be reached
                // and changed through this builder.
                result = null;
                return returnMe;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // A message of this exact class takes the typed merge below; any other message is
                // merged field by field through the superclass's descriptor-driven code.
                if (other instanceof DataTypesProtocol.DataTypes) {
                    return mergeFrom((DataTypesProtocol.DataTypes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DataTypesProtocol.DataTypes.Builder mergeFrom(DataTypesProtocol.DataTypes other) {
                // Identity check with the shared empty message; merging it would change nothing,
                // so it is skipped.
                if (other == DataTypesProtocol.DataTypes.getDefaultInstance()) {
                    return this;
                }
                // Scalar and string fields set on other overwrite this builder's values, while
                // message-typed fields are merged recursively through the mergeX methods; fields
                // not set on other are left alone.
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasType()) {
                    // A set enum overwrites; the value already comes from a built message, so it
                    // is never null.
                    setType(other.getType());
                }
                if (other.hasListCommand()) {
                    mergeListCommand(other.getListCommand());
                }
                if (other.hasDictionaryCommand()) {
                    mergeDictionaryCommand(other.getDictionaryCommand());
                }
                if (other.hasQueueCommand()) {
                    mergeQueueCommand(other.getQueueCommand());
                }
                if (other.hasHashSetCommand()) {
                    mergeHashSetCommand(other.getHashSetCommand());
                }
                if (other.hasCollectionCommand()) {
                    mergeCollectionCommand(other.getCollectionCommand());
                }
                if (other.hasDataTypeManagementCommand()) {
                    mergeDataTypeManagementCommand(other.getDataTypeManagementCommand());
                }
                if (other.hasCollectionNotificationCommand()) {
                    mergeCollectionNotificationCommand(other.getCollectionNotificationCommand());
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
                if (other.hasCounterCommand()) {
                    mergeCounterCommand(other.getCounterCommand());
                }
                // Unknown fields of other are added to this builder's unknown fields, keeping
                // fields neither side recognizes.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the builder's existing unknown fields so that parsing adds to them
                // rather than replacing fields gathered by an earlier merge.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                while (true) {
                    // Each tag is (field number << 3) | wire type; the case labels below are those
                    // combined values, not bare field numbers.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input, or the current length-limited nested message, has
                        // ended; the gathered unknown fields are saved before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default: {
                            // Any tag not listed, including a known field number with an
                            // unexpected wire type, is kept in unknownFields; parseUnknownField
                            // returns false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // Tag 10: field 1, wire type 2. A repeated occurrence simply overwrites,
                        // so the last name in the input wins.
                        case 10: {
                            setName(input.readString());
                            break;
                        }
                        // Tag 16: field 2, wire type 0 (varint).
                        case 16: {
                            int rawValue = input.readEnum();
                            DataTypes.Type value = DataTypes.Type.valueOf(rawValue);
                            // A number with no constant, for example 9, gives null from valueOf;
                            // it is kept as varint field 2 among the unknown fields, and type
                            // stays as it was before.
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                setType(value);
                            }
                            break;
                        }
                        // Tag 26: field 3, a length-delimited nested message.
                        case 26: {
                            ListCommandProtocol.ListCommand.Builder subBuilder = ListCommandProtocol.ListCommand.newBuilder();
                            // If the field was already read earlier in the input, the new bytes
                            // are merged into the earlier value, so repeated occurrences of a
                            // singular message field combine instead of replacing each other.
                            if (hasListCommand()) {
                                subBuilder.mergeFrom(getListCommand());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial skips any required-field check on the nested message;
                            // this message's own isInitialized does not look at it either.
                            setListCommand(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 34: field 4; the same read-merge-store steps as field 3 follow.
                        case 34: {
                            DictionaryCommandProtocol.DictionaryCommand.Builder subBuilder = DictionaryCommandProtocol.DictionaryCommand.newBuilder();
                            if (hasDictionaryCommand()) {
                                subBuilder.mergeFrom(getDictionaryCommand());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setDictionaryCommand(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 42: field 5.
                        case 42: {
                            QueueCommandProtocol.QueueCommand.Builder subBuilder = QueueCommandProtocol.QueueCommand.newBuilder();
                            if (hasQueueCommand()) {
                                subBuilder.mergeFrom(getQueueCommand());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setQueueCommand(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 50: field 6.
                        case 50: {
                            HashSetCommandProtocol.HashSetCommand.Builder subBuilder = HashSetCommandProtocol.HashSetCommand.newBuilder();
                            if (hasHashSetCommand()) {
                                subBuilder.mergeFrom(getHashSetCommand());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setHashSetCommand(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 58: field 7.
                        case 58: {
                            CollectionCommandProtocol.CollectionCommand.Builder subBuilder = CollectionCommandProtocol.CollectionCommand.newBuilder();
                            if (hasCollectionCommand()) {
                                subBuilder.mergeFrom(getCollectionCommand());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setCollectionCommand(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 66: field 8.
                        case 66: {
                            DataTypeManagementCommandProtocol.DataTypeManagementCommand.Builder subBuilder = DataTypeManagementCommandProtocol.DataTypeManagementCommand.newBuilder();
                            if (hasDataTypeManagementCommand()) {
                                subBuilder.mergeFrom(getDataTypeManagementCommand());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setDataTypeManagementCommand(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 74: field 9.
                        case 74: {
                            CollectionNotificationCommandProtocol.CollectionNotificationCommand.Builder subBuilder = CollectionNotificationCommandProtocol.CollectionNotificationCommand.newBuilder();
                            if (hasCollectionNotificationCommand()) {
                                subBuilder.mergeFrom(getCollectionNotificationCommand());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setCollectionNotificationCommand(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 82: field 10.
                        case 82: {
                            LockInfoProtocol.LockInfo.Builder subBuilder = LockInfoProtocol.LockInfo.newBuilder();
                            if (hasLockInfo()) {
                                subBuilder.mergeFrom(getLockInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setLockInfo(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 88: field 11, wire type 0; readInt32 reads the varint and keeps its
                        // low 32 bits.
                        case 88: {
                            setDsWriteOption(input.readInt32());
                            break;
                        }
                        // Tag 98: field 12, wire type 2; as with name, the last occurrence wins.
                        case 98: {
                            setProviderName(input.readString());
                            break;
                        }
                        // Tag 106: field 13, a nested message merged like the others.
                        case 106: {
                            CounterCommandProtocol.CounterCommand.Builder subBuilder = CounterCommandProtocol.CounterCommand.newBuilder();
                            if (hasCounterCommand()) {
                                subBuilder.mergeFrom(getCounterCommand());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setCounterCommand(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            public boolean hasName() {
                return result.hasName();
            }

            public java.lang.String getName() {
                return result.getName();
            }

            public DataTypesProtocol.DataTypes.Builder setName(java.lang.String value) {
                // Rejects null before touching result, so a failed call leaves the flag and the
                // value as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasName = true;
                result.name_ = value;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearName() {
                // Restores the default instance's name, the empty string, and clears the flag, so
                // the field is neither sized nor written.
                result.hasName = false;
                result.name_ = DataTypesProtocol.DataTypes.getDefaultInstance().getName();
                return this;
            }

            public boolean hasType() {
                return result.hasType();
            }

            public DataTypesProtocol.DataTypes.Type getType() {
                return result.getType();
            }

            public DataTypesProtocol.DataTypes.Builder setType(DataTypesProtocol.DataTypes.Type value) {
                // null would break getType().getNumber() in writeTo and getSerializedSize, so it
                // is refused here.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasType = true;
                result.type_ = value;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearType() {
                result.hasType = false;
                // LIST matches what initFields assigns, so a cleared builder reads the same as a
                // new one.
                result.type_ = DataTypesProtocol.DataTypes.Type.LIST;
                return this;
            }

            public boolean hasListCommand() {
                return result.hasListCommand();
            }

            public ListCommandProtocol.ListCommand getListCommand() {
                return result.getListCommand();
            }

            public DataTypesProtocol.DataTypes.Builder setListCommand(ListCommandProtocol.ListCommand value) {
                // The value is stored by reference, not copied; built messages are only read
                // afterwards.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasListCommand = true;
                result.listCommand_ = value;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder setListCommand(ListCommandProtocol.ListCommand.Builder builderForValue) {
                // Stores whatever the given builder's build() returns, so that builder's own
                // checks apply to it.
                result.hasListCommand = true;
                result.listCommand_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeListCommand(ListCommandProtocol.ListCommand value) {
                // Merges only into a real earlier value: if the field is unset or holds the shared
                // default instance, value is stored as is. Otherwise a new message is built from
                // the current one with value's set fields applied on top, and the current object
                // is left as it was.
                if (result.hasListCommand()
                        && result.listCommand_ != ListCommandProtocol.ListCommand.getDefaultInstance()) {
                    result.listCommand_ =
                            ListCommandProtocol.ListCommand.newBuilder(result.listCommand_).mergeFrom(value).buildPartial();
                } else {
                    result.listCommand_ = value;
                }
                // The flag is set after either branch, so merging even an empty value marks the
                // field present.
                result.hasListCommand = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearListCommand() {
                // Clearing puts back the shared default instance, which the merge methods then
                // treat as empty.
                result.hasListCommand = false;
                result.listCommand_ = ListCommandProtocol.ListCommand.getDefaultInstance();
                return this;
            }

            public boolean hasDictionaryCommand() {
                return result.hasDictionaryCommand();
            }

            public DictionaryCommandProtocol.DictionaryCommand getDictionaryCommand() {
                return result.getDictionaryCommand();
            }

            /**
             * Same null rule as the other message setters: null is refused before result changes.
             */
            public DataTypesProtocol.DataTypes.Builder setDictionaryCommand(DictionaryCommandProtocol.DictionaryCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasDictionaryCommand = true;
                result.dictionaryCommand_ = value;
                return this;
            }

            /**
             * Takes the built value of the given builder.
             */
            public DataTypesProtocol.DataTypes.Builder setDictionaryCommand(DictionaryCommandProtocol.DictionaryCommand.Builder builderForValue) {
                result.hasDictionaryCommand = true;
                result.dictionaryCommand_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeDictionaryCommand(DictionaryCommandProtocol.DictionaryCommand value) {
                // Same rule as mergeListCommand: a new message is built only when a non-default
                // dictionary command is already set.
                if (result.hasDictionaryCommand()
                        && result.dictionaryCommand_ != DictionaryCommandProtocol.DictionaryCommand.getDefaultInstance()) {
                    result.dictionaryCommand_ =
                            DictionaryCommandProtocol.DictionaryCommand.newBuilder(result.dictionaryCommand_).
                            mergeFrom(value).buildPartial();
                } else {
                    result.dictionaryCommand_ = value;
                }
                result.hasDictionaryCommand = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearDictionaryCommand() {
                // Clearing resets both the flag and the value, so a later merge stores its
                // argument directly.
                result.hasDictionaryCommand = false;
                result.dictionaryCommand_ =
                        DictionaryCommandProtocol.DictionaryCommand.getDefaultInstance();
                return this;
            }

            public boolean hasQueueCommand() {
                return result.hasQueueCommand();
            }

            public QueueCommandProtocol.QueueCommand getQueueCommand() {
                return result.getQueueCommand();
            }

            /**
             * Stores the given queue command by reference and marks field 5 present.
             */
            public DataTypesProtocol.DataTypes.Builder setQueueCommand(QueueCommandProtocol.QueueCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasQueueCommand = true;
                result.queueCommand_ = value;
                return this;
            }

            /**
             * Takes the built value of the given builder.
             */
            public DataTypesProtocol.DataTypes.Builder setQueueCommand(QueueCommandProtocol.QueueCommand.Builder builderForValue) {
                result.hasQueueCommand = true;
                result.queueCommand_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeQueueCommand(QueueCommandProtocol.QueueCommand value) {
                // Merges into the current queue command only when it is set and not the shared
                // default instance.
                if (result.hasQueueCommand()
                        && result.queueCommand_ != QueueCommandProtocol.QueueCommand.getDefaultInstance()) {
                    result.queueCommand_ =
                            QueueCommandProtocol.QueueCommand.newBuilder(result.queueCommand_).mergeFrom(value).buildPartial();
                } else {
                    result.queueCommand_ = value;
                }
                result.hasQueueCommand = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearQueueCommand() {
                // Resets field 5 so writeTo and getSerializedSize skip it.
                result.hasQueueCommand = false;
                result.queueCommand_ = QueueCommandProtocol.QueueCommand.getDefaultInstance();
                return this;
            }

            public boolean hasHashSetCommand() {
                return result.hasHashSetCommand();
            }

            public HashSetCommandProtocol.HashSetCommand getHashSetCommand() {
                return result.getHashSetCommand();
            }

            /**
             * Stores the given hash-set command by reference and marks field 6 present.
             */
            public DataTypesProtocol.DataTypes.Builder setHashSetCommand(HashSetCommandProtocol.HashSetCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasHashSetCommand = true;
                result.hashSetCommand_ = value;
                return this;
            }

            /**
             * Takes the built value of the given builder.
             */
            public DataTypesProtocol.DataTypes.Builder setHashSetCommand(HashSetCommandProtocol.HashSetCommand.Builder builderForValue) {
                result.hasHashSetCommand = true;
                result.hashSetCommand_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeHashSetCommand(HashSetCommandProtocol.HashSetCommand value) {
                // A non-default current value is copied and merged with value; otherwise value
                // replaces it.
                if (result.hasHashSetCommand()
                        && result.hashSetCommand_ != HashSetCommandProtocol.HashSetCommand.getDefaultInstance()) {
                    result.hashSetCommand_ =
                            HashSetCommandProtocol.HashSetCommand.newBuilder(result.hashSetCommand_).mergeFrom(value).buildPartial();
                } else {
                    result.hashSetCommand_ = value;
                }
                result.hasHashSetCommand = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearHashSetCommand() {
                // Resets field 6 to the shared default instance and clears its flag.
                result.hasHashSetCommand = false;
                result.hashSetCommand_ =
                        HashSetCommandProtocol.HashSetCommand.getDefaultInstance();
                return this;
            }

            public boolean hasCollectionCommand() {
                return result.hasCollectionCommand();
            }

            public CollectionCommandProtocol.CollectionCommand getCollectionCommand() {
                return result.getCollectionCommand();
            }

            /**
             * Stores the given collection command by reference and marks field 7 present.
             */
            public DataTypesProtocol.DataTypes.Builder setCollectionCommand(CollectionCommandProtocol.CollectionCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasCollectionCommand = true;
                result.collectionCommand_ = value;
                return this;
            }

            /**
             * Takes the built value of the given builder.
             */
            public DataTypesProtocol.DataTypes.Builder setCollectionCommand(CollectionCommandProtocol.CollectionCommand.Builder builderForValue) {
                result.hasCollectionCommand = true;
                result.collectionCommand_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeCollectionCommand(CollectionCommandProtocol.CollectionCommand value) {
                // Same merge rule: copy-and-merge only when field 7 already holds a non-default
                // message.
                if (result.hasCollectionCommand()
                        && result.collectionCommand_ != CollectionCommandProtocol.CollectionCommand.getDefaultInstance()) {
                    result.collectionCommand_ =
                            CollectionCommandProtocol.CollectionCommand.newBuilder(result.collectionCommand_).mergeFrom(value).buildPartial();
                } else {
                    result.collectionCommand_ = value;
                }
                result.hasCollectionCommand = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearCollectionCommand() {
                // Resets field 7 to the shared default instance and clears its flag.
                result.hasCollectionCommand = false;
                result.collectionCommand_ =
                        CollectionCommandProtocol.CollectionCommand.getDefaultInstance();
                return this;
            }

            public boolean hasDataTypeManagementCommand() {
                return result.hasDataTypeManagementCommand();
            }

            public DataTypeManagementCommandProtocol.DataTypeManagementCommand getDataTypeManagementCommand() {
                return result.getDataTypeManagementCommand();
            }

            /**
             * Stores the given management command by reference and marks field 8 present.
             */
            public DataTypesProtocol.DataTypes.Builder setDataTypeManagementCommand(DataTypeManagementCommandProtocol.DataTypeManagementCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasDataTypeManagementCommand = true;
                result.dataTypeManagementCommand_ = value;
                return this;
            }

            /**
             * Takes the built value of the given builder.
             */
            public DataTypesProtocol.DataTypes.Builder setDataTypeManagementCommand(DataTypeManagementCommandProtocol.DataTypeManagementCommand.Builder builderForValue) {
                result.hasDataTypeManagementCommand = true;
                result.dataTypeManagementCommand_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeDataTypeManagementCommand(DataTypeManagementCommandProtocol.DataTypeManagementCommand value) {
                // Same merge rule for field 8: an unset or default value is replaced outright.
                if (result.hasDataTypeManagementCommand()
                        && result.dataTypeManagementCommand_ != DataTypeManagementCommandProtocol.DataTypeManagementCommand.getDefaultInstance()) {
                    result.dataTypeManagementCommand_ =
                            DataTypeManagementCommandProtocol.DataTypeManagementCommand.newBuilder(result.dataTypeManagementCommand_).mergeFrom(value).buildPartial();
                } else {
                    result.dataTypeManagementCommand_ = value;
                }
                result.hasDataTypeManagementCommand = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearDataTypeManagementCommand() {
                // Resets field 8 to the shared default instance and clears its flag.
                result.hasDataTypeManagementCommand = false;
                result.dataTypeManagementCommand_ =
                        DataTypeManagementCommandProtocol.DataTypeManagementCommand.getDefaultInstance();
                return this;
            }

            public boolean hasCollectionNotificationCommand() {
                return result.hasCollectionNotificationCommand();
            }

            public CollectionNotificationCommandProtocol.CollectionNotificationCommand getCollectionNotificationCommand() {
                return result.getCollectionNotificationCommand();
            }

            /**
             * Stores the given notification command by reference and marks field 9 present.
             */
            public DataTypesProtocol.DataTypes.Builder setCollectionNotificationCommand(CollectionNotificationCommandProtocol.CollectionNotificationCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasCollectionNotificationCommand = true;
                result.collectionNotificationCommand_ = value;
                return this;
            }

            /**
             * Takes the built value of the given builder.
             */
            public DataTypesProtocol.DataTypes.Builder setCollectionNotificationCommand(CollectionNotificationCommandProtocol.CollectionNotificationCommand.Builder builderForValue) {
                result.hasCollectionNotificationCommand = true;
                result.collectionNotificationCommand_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeCollectionNotificationCommand(CollectionNotificationCommandProtocol.CollectionNotificationCommand value) {
                // Same merge rule for field 9; the parser's repeated-field handling goes through
                // setCollectionNotificationCommand instead, after merging in a sub-builder.
                if (result.hasCollectionNotificationCommand()
                        && result.collectionNotificationCommand_ != CollectionNotificationCommandProtocol.CollectionNotificationCommand.getDefaultInstance()) {
                    result.collectionNotificationCommand_ =
                            CollectionNotificationCommandProtocol.CollectionNotificationCommand.newBuilder(result.collectionNotificationCommand_).mergeFrom(value).buildPartial();
                } else {
                    result.collectionNotificationCommand_ = value;
                }
                result.hasCollectionNotificationCommand = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearCollectionNotificationCommand() {
                // Resets field 9 to the shared default instance and clears its flag.
                result.hasCollectionNotificationCommand = false;
                result.collectionNotificationCommand_ =
                        CollectionNotificationCommandProtocol.CollectionNotificationCommand.getDefaultInstance();
                return this;
            }

            public boolean hasLockInfo() {
                return result.hasLockInfo();
            }

            public LockInfoProtocol.LockInfo getLockInfo() {
                return result.getLockInfo();
            }

            /**
             * Stores the given lock info by reference and marks field 10 present.
             */
            public DataTypesProtocol.DataTypes.Builder setLockInfo(LockInfoProtocol.LockInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasLockInfo = true;
                result.lockInfo_ = value;
                return this;
            }

            /**
             * Takes the built value of the given builder.
             */
            public DataTypesProtocol.DataTypes.Builder setLockInfo(LockInfoProtocol.LockInfo.Builder builderForValue) {
                result.hasLockInfo = true;
                result.lockInfo_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeLockInfo(LockInfoProtocol.LockInfo value) {
                // Same merge rule for field 10: copy-and-merge only into a non-default value.
                if (result.hasLockInfo()
                        && result.lockInfo_ != LockInfoProtocol.LockInfo.getDefaultInstance()) {
                    result.lockInfo_ =
                            LockInfoProtocol.LockInfo.newBuilder(result.lockInfo_).mergeFrom(value).buildPartial();
                } else {
                    result.lockInfo_ = value;
                }
                result.hasLockInfo = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearLockInfo() {
                // Resets field 10 to the shared default instance and clears its flag.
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
             * Every int is accepted, negatives included; only the flag records that the value was
             * given.
             */
            public DataTypesProtocol.DataTypes.Builder setDsWriteOption(int value) {
                result.hasDsWriteOption = true;
                result.dsWriteOption_ = value;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearDsWriteOption() {
                // 0 is the initial value, so after clearing the builder reads as if the field was
                // never set.
                result.hasDsWriteOption = false;
                result.dsWriteOption_ = 0;
                return this;
            }

            public boolean hasProviderName() {
                return result.hasProviderName();
            }

            public java.lang.String getProviderName() {
                return result.getProviderName();
            }

            public DataTypesProtocol.DataTypes.Builder setProviderName(java.lang.String value) {
                // Same null rule as setName: null is refused before result changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasProviderName = true;
                result.providerName_ = value;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearProviderName() {
                result.hasProviderName = false;
                // Restores the default instance's providerName, the empty string.
                result.providerName_ = DataTypesProtocol.DataTypes.getDefaultInstance().getProviderName();
                return this;
            }

            public boolean hasCounterCommand() {
                return result.hasCounterCommand();
            }

            public CounterCommandProtocol.CounterCommand getCounterCommand() {
                return result.getCounterCommand();
            }

            /**
             * Stores the given counter command by reference and marks field 13 present.
             */
            public DataTypesProtocol.DataTypes.Builder setCounterCommand(CounterCommandProtocol.CounterCommand value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasCounterCommand = true;
                result.counterCommand_ = value;
                return this;
            }

            /**
             * Takes the built value of the given builder.
             */
            public DataTypesProtocol.DataTypes.Builder setCounterCommand(CounterCommandProtocol.CounterCommand.Builder builderForValue) {
                result.hasCounterCommand = true;
                result.counterCommand_ = builderForValue.build();
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder mergeCounterCommand(CounterCommandProtocol.CounterCommand value) {
                // Same merge rule for field 13: copy-and-merge only when a non-default counter
                // command is already set.
                if (result.hasCounterCommand()
                        && result.counterCommand_ != CounterCommandProtocol.CounterCommand.getDefaultInstance()) {
                    result.counterCommand_ =
                            CounterCommandProtocol.CounterCommand.newBuilder(result.counterCommand_).mergeFrom(value).buildPartial();
                } else {
                    result.counterCommand_ = value;
                }
                result.hasCounterCommand = true;
                return this;
            }

            public DataTypesProtocol.DataTypes.Builder clearCounterCommand() {
                // Resets field 13 to the shared default instance and clears its flag.
                result.hasCounterCommand = false;
                result.counterCommand_ =
                        CounterCommandProtocol.CounterCommand.getDefaultInstance();
                return this;
            }
        }

        /**
         * Each constant carries two numbers: its index, the position in the schema's value list
         * used for descriptor lookups, and its value, the number used on the wire. They differ by
         * one here, so an ordinal must never be written in place of getNumber.
         */
        public static enum Type
                implements com.google.protobuf.ProtocolMessageEnum {

            /**
             * LIST has index 0 and wire number 1; a raw 0 on the wire therefore has no constant
             * and ends up among the unknown fields.
             */
            LIST(0, 1),
            QUEUE(1, 2),
            SET(2, 3),
            DICTIONARY(3, 4),
            COLLECTION(4, 5),
            MANAGEMENT(5, 6),
            NOTIFICATION(6, 7),
            COUNTER(7, 8),;

            public final int getNumber() {
                // Returns the wire number that writeTo and getSerializedSize encode, for example 8
                // for COUNTER.
                return value;
            }

            public static Type valueOf(int value) {
                // Maps wire numbers 1 to 8 to constants; any other number, including 0 and
                // negatives, yields null, which the parser checks for.
                switch (value) {
                    case 1:
                        return LIST;
                    case 2:
                        return QUEUE;
                    case 3:
                        return SET;
                    case 4:
                        return DICTIONARY;
                    case 5:
                        return COLLECTION;
                    case 6:
                        return MANAGEMENT;
                    case 7:
                        return NOTIFICATION;
                    case 8:
                        return COUNTER;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Type>
                    internalGetValueMap() {
                // The library uses this map to turn wire numbers into constants; it goes through
                // the same valueOf, so unknown numbers also give null here.
                return internalValueMap;
            }
            private static com.google.protobuf.Internal.EnumLiteMap<Type>
                    internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Type>() {

                        public Type findValueByNumber(int number) {
                            return Type.valueOf(number);
                        }
                    };

            public final com.google.protobuf.Descriptors.EnumValueDescriptor
                    getValueDescriptor() {
                // index matches the constant's position in the descriptor's value list, e.g. SET
                // at 2 gets the third entry.
                return getDescriptor().getValues().get(index);
            }

            public final com.google.protobuf.Descriptors.EnumDescriptor
                    getDescriptorForType() {
                return getDescriptor();
            }

            public static final com.google.protobuf.Descriptors.EnumDescriptor
                    getDescriptor() {
                // Type is the first and only enum nested in DataTypes, hence position 0.
                return DataTypesProtocol.DataTypes.getDescriptor().getEnumTypes().get(0);
            }
            /**
             * Kept in index order so valueOf(descriptor) can look a constant up by its descriptor
             * index.
             */
            private static final Type[] VALUES = {
                LIST, QUEUE, SET, DICTIONARY, COLLECTION, MANAGEMENT, NOTIFICATION, COUNTER,};

            public static Type valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // A descriptor from another enum, even one with the same value names, is refused
                // so its index cannot pick the wrong constant.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Indexes by descriptor position, not wire number: index 3 gives DICTIONARY, whose
                // wire number is 4.
                return VALUES[desc.getIndex()];
            }
            private final int index;
            private final int value;

            private Type(int index, int value) {
                this.index = index;
                this.value = value;
            }

            static {
                // Touching the outer class's descriptor forces its static initializer to run, so
                // the descriptor lookups above have data to return once this enum is used.
                DataTypesProtocol.getDescriptor();
            }
        }

        static {
            // The default instance is created with the no-init constructor first, because
            // initFields uses the default instances of the referenced command types.
            defaultInstance = new DataTypes(true);
            // Calling the empty static method forces the outer class's static initializer to run,
            // which builds the descriptors before initFields runs below.
            DataTypesProtocol.internalForceInit();
            // Only now are the message-typed fields and type given their defaults on the shared
            // instance.
            defaultInstance.initFields();
        }
    }
    /**
     * Both fields are set by the assigner callback below; getDescriptor and
     * internalGetFieldAccessorTable in DataTypes return them.
     */
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_DataTypes_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_DataTypes_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        // Holds the file descriptor once the static initializer below has run; until then it is
        // null.
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;


    /**
     * Has no body; calling it makes the JVM run this class's static initializer if it has not
     * already, as DataTypes' static block relies on.
     */
    public static void internalForceInit() {
    }
    static {
        // The file's schema in serialized descriptor form, split over several string literals; the
        // library parses it at class load. Field numbers and types must agree with the
        // hand-written tags and accessors above, or reflection and the wire format fall out of
        // step.
        java.lang.String[] descriptorData = {
            "\n\017DataTypes.proto\022%com.quavora.ncach"
            + "e.common.protobuf\032\021ListCommand.proto\032\027Di"
            + "ctionaryCommand.proto\032\027CollectionCommand"
            + ".proto\032\037DataTypeManagementCommand.proto\032"
            + "\016LockInfo.proto\032\022QueueCommand.proto\032#Col"
            + "lectionNotificationCommand.proto\032\024HashSe"
            + "tCommand.proto\032\024CounterCommand.proto\"\361\007"
            + "\n\tDataTypes\022\014\n\004name\030\001 \001(\t\022C\n\004type\030\002 \001(\0162"
            + "5.com.quavora.ncache.common.protobuf."
            + "DataTypes.Type\022G\n\013listCommand\030\003 \001(\01322.com"
            + ".quavora.ncache.common.protobuf.ListC"
            + "ommand\022S\n\021dictionaryCommand\030\004 \001(\0132"
            + "8.com.quavora.ncache.common.protobuf."
            + "DictionaryCommand\022I\n\014queueCommand\030\005 \001(\0132"
            + "3.com.quavora.ncache.common.protobuf."
            + "QueueCommand\022M\n\016hashSetCommand\030\006 \001(\01325"
            + ".com.quavora.ncache.common.protobuf.H"
            + "ashSetCommand\022S\n\021collectionCommand\030\007 \001(\013"
            + "28.com.quavora.ncache.common.protobuf"
            + ".CollectionCommand\022c\n\031dataTypeManagement"
            + "Command\030\010 \001(\0132@.com.quavora.ncache.co"
            + "mmon.protobuf.DataTypeManagementCommand\022"
            + "k\n\035collectionNotificationCommand\030\t \001(\0132D"
            + ".com.quavora.ncache.common.protobuf.C"
            + "ollectionNotificationCommand\022A\n\010lockInfo"
            + "\030\n \001(\0132/.com.quavora.ncache.common.pr"
            + "otobuf.LockInfo\022\025\n\rdsWriteOption\030\013 \001(\005\022\024"
            + "\n\014providerName\030\014 \001(\t\022M\n\016counterCommand\030\r"
            + " \001(\01325.com.quavora.ncache.common.prot"
            + "obuf.CounterCommand\"s\n\004Type\022\010\n\004LIST\020\001\022\t"
            + "\n\005QUEUE\020\002\022\007\n\003SET\020\003\022\016\n\nDICTIONARY\020\004\022\016\n\nCO"
            + "LLECTION\020\005\022\016\n\nMANAGEMENT\020\006\022\020\n\014NOTIFICATI"
            + "ON\020\007\022\013\n\007COUNTER\020\010B\023B\021DataTypesProtocol"
        };
        // Called back by the library once the file descriptor is built; it publishes that
        // descriptor and the per-message lookup objects into the static fields.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Must be assigned first, since the next statement reads it back through
                        // getDescriptor.
                        descriptor = root;
                        // DataTypes is the file's first message type, hence position 0.
                        internal_static_com_quavora_ncache_common_protobuf_DataTypes_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are listed in field-number order, from Name to CounterCommand;
                        // the table uses each one to find the matching has/get/set methods by
                        // name, so a renamed or reordered entry breaks reflective access.
                        internal_static_com_quavora_ncache_common_protobuf_DataTypes_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_DataTypes_descriptor,
                                new java.lang.String[]{
                                    "Name",
                                    "Type",
                                    "ListCommand",
                                    "DictionaryCommand",
                                    "QueueCommand",
                                    "HashSetCommand",
                                    "CollectionCommand",
                                    "DataTypeManagementCommand",
                                    "CollectionNotificationCommand",
                                    "LockInfo",
                                    "DsWriteOption",
                                    "ProviderName",
                                    "CounterCommand",},
                                DataTypesProtocol.DataTypes.class,
                                DataTypesProtocol.DataTypes.Builder.class);
                        // Returning null tells the library that no extension registry is needed to
                        // re-read the schema.
                        return null;
                    }
                };
        // Builds the descriptor from the serialized data and the descriptors of the nine
        // referenced protocol classes; calling their getDescriptor methods here makes their own
        // initializers run first, so their types can be resolved.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                    ListCommandProtocol.getDescriptor(),
                    DictionaryCommandProtocol.getDescriptor(),
                    CollectionCommandProtocol.getDescriptor(),
                    DataTypeManagementCommandProtocol.getDescriptor(),
                    LockInfoProtocol.getDescriptor(),
                    QueueCommandProtocol.getDescriptor(),
                    CollectionNotificationCommandProtocol.getDescriptor(),
                    HashSetCommandProtocol.getDescriptor(),
                    CounterCommandProtocol.getDescriptor(),
                }, assigner);
    }
}
