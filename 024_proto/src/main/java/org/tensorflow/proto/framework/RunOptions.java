/*
 * Holds a three-level options message: RunOptions with a trace level, a timeout, an int32
 * interOpThreadPool, two flags and the DebugOptions and Experimental submessages, where
 * Experimental nests a RunHandlerPoolOptions with a single priority. Bytes enter through the
 * static parseFrom overloads, which hand them to each class's PARSER, whose parsePartialFrom runs
 * a private constructor that reads tags until input ends. Output goes through writeTo, with
 * getSerializedSize computing the same byte count in advance. Instances are assembled by a Builder
 * that keeps each submessage either as a plain value or inside a lazily created
 * SingleFieldBuilderV3, and buildPartial copies whichever is live into a new instance. Zero
 * scalars and absent submessages are skipped both on write and on merge, and each class shares one
 * DEFAULT_INSTANCE for absent submessages and as the starting point of newBuilder.
 */
package org.tensorflow.proto.framework;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code tensorflow.RunOptions}
 */
public final class RunOptions extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:tensorflow.RunOptions)
        RunOptionsOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use RunOptions.newBuilder() to construct.
    private RunOptions(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this. It creates the empty shell, and the superclass
        // takes the unknown fields from the builder. buildPartial then assigns every declared
        // field directly.
        super(builder);
    }

    /**
     * Backs DEFAULT_INSTANCE, newInstance and the first step of the parsing constructor. Every
     * field except traceLevel_ keeps its Java default of 0, false or null, and those are exactly
     * the values writeTo treats as not present.
     */
    private RunOptions() {
        // 0 is the number of NO_TRACE, so an instance that never sees tag 8 reports NO_TRACE from
        // getTraceLevel.
        traceLevel_ = 0;
    }

    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives the library's reflection code a blank instance. The parameter is never read and
        // only restricts who can call this.
        return new RunOptions();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds every tag the parsing constructor had no case for, for example field 4 with tag
        // 32. writeTo appends these bytes after the known fields, so they survive a parse and
        // write round trip.
        return this.unknownFields;
    }

    /**
     * Does the actual decoding for PARSER. It reads one tag at a time and stores each known field
     * straight into this instance's private fields. Anything else goes into a local
     * UnknownFieldSet.Builder that is attached to the instance even when decoding fails.
     */
    private RunOptions(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Running the no-argument constructor first puts defaults in place, so any field whose tag
        // never appears in the input keeps its zero or null value.
        this();
        // A null registry is refused before any byte is read, because the same registry is later
        // passed to readMessage for the DebugOptions and Experimental submessages.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as number << 3 | type. For example,
                // field 2 with varint type 0 gives 16, and field 8 with length-delimited type 2
                // gives 66. Each case below matches one such pair exactly.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, so this is the normal way out
                    // of the loop.
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // The raw number is stored with no range check. A value such as 7 is kept
                        // as-is, getTraceLevel maps it to UNRECOGNIZED, and writeTo writes the 7
                        // back unchanged.
                        int rawValue = input.readEnum();

                        traceLevel_ = rawValue;
                        break;
                    }
                    case 16: {

                        // If tag 16 appears more than once, each read overwrites the last, so the
                        // final occurrence wins. The same holds for every scalar case here.
                        timeoutInMs_ = input.readInt64();
                        break;
                    }
                    case 24: {

                        // Tag 24 is field 3 as a varint. readInt32 keeps the sign, so negative
                        // values round-trip.
                        interOpThreadPool_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        // Tag 40 is field 5 as a varint (5 << 3 = 40). Field 4 has no case at all
                        // and falls to the default branch.
                        outputPartitionGraphs_ = input.readBool();
                        break;
                    }
                    case 50: {
                        // Tag 50 is field 6, length-delimited (6 << 3 | 2). A submessage can
                        // arrive in several pieces, so an already-read value is turned into a
                        // builder before the new piece is read.
                        DebugOptions.Builder subBuilder = null;
                        if (debugOptions_ != null) {
                            subBuilder = debugOptions_.toBuilder();
                        }
                        // readMessage reads the length prefix and then decodes exactly that many
                        // bytes with the DebugOptions parser, passing the same registry down.
                        debugOptions_ = input.readMessage(DebugOptions.parser(), extensionRegistry);
                        // When a previous piece existed, the new piece is merged over it rather
                        // than replacing it. Fields set in both pieces take the later value, and
                        // fields set only in the first piece remain.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(debugOptions_);
                            // buildPartial is used so the merged result is not checked for
                            // required fields while decoding is still in progress.
                            debugOptions_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 56: {

                        // Tag 56 is field 7 as a varint. Any nonzero varint is read as true.
                        reportTensorAllocationsUponOom_ = input.readBool();
                        break;
                    }
                    case 66: {
                        // Tag 66 is field 8, length-delimited. It follows the same read-then-merge
                        // steps as DebugOptions, so repeated Experimental pieces combine field by
                        // field.
                        Experimental.Builder subBuilder = null;
                        if (experimental_ != null) {
                            subBuilder = experimental_.toBuilder();
                        }
                        experimental_ = input.readMessage(Experimental.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(experimental_);
                            experimental_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unknown tags are copied into unknownFields. A false return ends the loop
                        // just as tag 0 does, leaving the fields read so far in place.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled instance lets callers such as Builder.mergeFrom recover
            // the fields decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Low-level I/O failures are rethrown as InvalidProtocolBufferException so that
            // callers handle a single exception type, with the partial message attached as above.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and failure alike, so even an unfinished message carries every
            // unknown field seen before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is kept in ConfigProtos. Reflection, TraceLevel.getDescriptor and
        // hashCode all start from this one object.
        return ConfigProtos.internal_static_tensorflow_RunOptions_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class and its Builder on first use. The reflective
        // getField and setField calls rely on this table.
        return ConfigProtos.internal_static_tensorflow_RunOptions_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RunOptions.class, RunOptions.Builder.class);
    }

    /**
     * Protobuf enum {@code tensorflow.RunOptions.TraceLevel}
     */
    public enum TraceLevel
            implements ProtocolMessageEnum {
        /**
         * <code>NO_TRACE = 0;</code>
         */
        NO_TRACE(0),
        /**
         * <code>SOFTWARE_TRACE = 1;</code>
         */
        SOFTWARE_TRACE(1),
        /**
         * <code>HARDWARE_TRACE = 2;</code>
         */
        HARDWARE_TRACE(2),
        /**
         * <code>FULL_TRACE = 3;</code>
         */
        FULL_TRACE(3),
        /**
         * Stands for any wire number with no named constant. It has no real number, so getNumber
         * refuses it and it cannot be written by setTraceLevel.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>NO_TRACE = 0;</code>
         */
        public static final int NO_TRACE_VALUE = 0;
        /**
         * <code>SOFTWARE_TRACE = 1;</code>
         */
        public static final int SOFTWARE_TRACE_VALUE = 1;
        /**
         * <code>HARDWARE_TRACE = 2;</code>
         */
        public static final int HARDWARE_TRACE_VALUE = 2;
        /**
         * <code>FULL_TRACE = 3;</code>
         */
        public static final int FULL_TRACE_VALUE = 3;


        public final int getNumber() {
            // The -1 held by UNRECOGNIZED is never handed out. Calling
            // setTraceLevel(TraceLevel.UNRECOGNIZED) therefore fails here with
            // IllegalArgumentException before anything is stored.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TraceLevel valueOf(int value) {
            // Kept for older callers and simply delegates to forNumber. The getTraceLevel methods
            // still call this form, under a suppressed deprecation warning.
            return forNumber(value);
        }

        public static TraceLevel forNumber(int value) {
            // Only 0 through 3 map to constants. Any other int, including -1, returns null rather
            // than UNRECOGNIZED, and callers such as getTraceLevel make that substitution
            // themselves.
            switch (value) {
                case 0:
                    return NO_TRACE;
                case 1:
                    return SOFTWARE_TRACE;
                case 2:
                    return HARDWARE_TRACE;
                case 3:
                    return FULL_TRACE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TraceLevel>
        internalGetValueMap() {
            // Exposes the number-to-constant lookup to library code that deals with enums
            // generically.
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                TraceLevel> internalValueMap =
                new Internal.EnumLiteMap<TraceLevel>() {
                    // Wraps forNumber, so unknown numbers give null here too.
                    public TraceLevel findValueByNumber(int number) {
                        return TraceLevel.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Looks up the value descriptor by declaration position. This relies on the constants
            // being declared in the same order as the enum's values in the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // TraceLevel is the first enum type nested in RunOptions' descriptor, hence index 0.
            return RunOptions.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() returns a fresh array on every call, so one copy is cached here for the
         * descriptor lookup below.
         */
        private static final TraceLevel[] VALUES = values();

        public static TraceLevel valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors that belong to another enum type, so a matching index from
            // a different enum cannot be mistaken for one of these constants.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value descriptor with no declared position. Those become
            // UNRECOGNIZED; any other index selects the constant declared at that position.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private TraceLevel(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:tensorflow.RunOptions.TraceLevel)
    }

    /**
     * <pre>
     * Options for experimental features.
     * </pre>
     *
     * Protobuf type {@code tensorflow.RunOptions.Experimental}
     */
    public static final class Experimental extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:tensorflow.RunOptions.Experimental)
            ExperimentalOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Experimental.newBuilder() to construct.
        private Experimental(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Unlike RunOptions there is no enum to seed, so every field keeps its Java default: 0,
         * false and null.
         */
        private Experimental() {
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Experimental();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes an Experimental the same way as the outer parsing constructor, but knows only
         * three tags: 8, 16 and 26. Everything else goes to unknown fields.
         */
        private Experimental(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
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

                            // Tag 8 is field 1 as a varint, read as a signed 64-bit value.
                            collectiveGraphKey_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            // Tag 16 is field 2 as a varint. Any nonzero value reads as true.
                            useRunHandlerPool_ = input.readBool();
                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3, length-delimited (3 << 3 | 2). A repeated
                            // occurrence is merged into the earlier value instead of replacing it.
                            RunHandlerPoolOptions.Builder subBuilder = null;
                            if (runHandlerPoolOptions_ != null) {
                                subBuilder = runHandlerPoolOptions_.toBuilder();
                            }
                            runHandlerPoolOptions_ = input.readMessage(RunHandlerPoolOptions.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(runHandlerPoolOptions_);
                                runHandlerPoolOptions_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Experimental.class, Experimental.Builder.class);
        }

        /**
         * Carries one int64 priority. It has the same parse, write, compare and build machinery as
         * its enclosing classes, and an Experimental reaches it through run_handler_pool_options,
         * field 3.
         */
        public
        static final class RunHandlerPoolOptions extends
                GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:tensorflow.RunOptions.Experimental.RunHandlerPoolOptions)
                RunHandlerPoolOptionsOrBuilder {
            private static final long serialVersionUID = 0L;

            // Use RunHandlerPoolOptions.newBuilder() to construct.
            private RunHandlerPoolOptions(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private RunHandlerPoolOptions() {
            }

            @Override
            protected Object newInstance(
                    GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new RunHandlerPoolOptions();
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Only tag 8 is recognised here. Any other tag is kept in unknown fields and written
             * back out after the priority.
             */
            private RunHandlerPoolOptions(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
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

                                // When tag 8 repeats, the final value wins. Zero read from the
                                // wire is stored, but writeTo will not emit it again.
                                priority_ = input.readInt64();
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_RunHandlerPoolOptions_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_RunHandlerPoolOptions_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RunHandlerPoolOptions.class, RunHandlerPoolOptions.Builder.class);
            }

            public static final int PRIORITY_FIELD_NUMBER = 1;
            /**
             * Zero means "not set" for writing, merging and hashing purposes. There is no separate
             * presence flag.
             */
            private long priority_;

            /**
             * <code>int64 priority = 1;</code>
             */
            public long getPriority() {
                return priority_;
            }

            /**
             * Caches the result of isInitialized: -1 means not yet computed and 1 means known to
             * be complete.
             */
            private byte memoizedIsInitialized = -1;

            /**
             * There are no required fields to check, so the first call records 1 and every call
             * returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Skipping zero keeps an unset priority off the wire. A priority of 0 and a
                // missing priority therefore serialize identically, as zero bytes.
                if (priority_ != 0L) {
                    output.writeInt64(1, priority_);
                }
                // Unknown fields follow the known ones, which preserves tags this class did not
                // recognise on parse.
                unknownFields.writeTo(output);
            }

            /**
             * Must add up exactly the bytes writeTo emits, since callers size buffers with it. For
             * example, a priority of 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in total.
             */
            public int getSerializedSize() {
                int size = memoizedSize;
                // memoizedSize is a cache shared with the base class. A value other than -1 means
                // the size was already computed, which only holds as long as the fields do not
                // change after building.
                if (size != -1) return size;

                size = 0;
                if (priority_ != 0L) {
                    size += CodedOutputStream
                            .computeInt64Size(1, priority_);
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
                // Objects of other types are passed to the base class comparison rather than being
                // rejected outright.
                if (!(obj instanceof RunHandlerPoolOptions)) {
                    return super.equals(obj);
                }
                RunHandlerPoolOptions other = (RunHandlerPoolOptions) obj;

                boolean result = true;
                // Priority values and unknown fields must both match, so two messages with equal
                // priority but different unrecognised tags compare unequal.
                result = result && (getPriority()
                        == other.getPriority());
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }

            @Override
            public int hashCode() {
                // A stored 0 means no hash has been cached yet, so a hash that happens to compute
                // to 0 is recomputed on each call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                // The descriptor hash is mixed in first so messages of different types with equal
                // field values tend to hash differently. Then each field number and value is
                // folded in with its own multiplier.
                hash = (19 * hash) + getDescriptor().hashCode();
                hash = (37 * hash) + PRIORITY_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getPriority());
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Every byte-source overload below hands off to PARSER, which ends up in the private
             * parsing constructor. These byte-array, ByteString and ByteBuffer forms report
             * failures as InvalidProtocolBufferException.
             */
            public static RunHandlerPoolOptions parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static RunHandlerPoolOptions parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static RunHandlerPoolOptions parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static RunHandlerPoolOptions parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static RunHandlerPoolOptions parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static RunHandlerPoolOptions parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static RunHandlerPoolOptions parseFrom(InputStream input)
                    throws IOException {
                // The stream forms go through parseWithIOException, which rethrows the underlying
                // IOException instead of leaving it wrapped.
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static RunHandlerPoolOptions parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static RunHandlerPoolOptions parseDelimitedFrom(InputStream input)
                    throws IOException {
                // Reads a varint length prefix first and then exactly that many bytes. This lets
                // several messages share one stream, and it returns null when the stream is
                // already at its end.
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static RunHandlerPoolOptions parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static RunHandlerPoolOptions parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static RunHandlerPoolOptions parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                // The default instance produces an empty builder, so newBuilder needs no separate
                // starting state.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(RunHandlerPoolOptions prototype) {
                // Because only non-default fields are merged, a prototype with priority 0 yields
                // the same builder as newBuilder().
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                // Skipping the merge for the shared default instance avoids copying a message that
                // holds nothing.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                // Used when this message lives inside a parent builder. Passing the parent lets
                // later edits here notify it through onChanged.
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * <pre>
             * Options for run handler thread pool.
             * </pre>
             *
             * Protobuf type {@code tensorflow.RunOptions.Experimental.RunHandlerPoolOptions}
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:tensorflow.RunOptions.Experimental.RunHandlerPoolOptions)
                    RunHandlerPoolOptionsOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_RunHandlerPoolOptions_descriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_RunHandlerPoolOptions_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    RunHandlerPoolOptions.class, Builder.class);
                }

                // Construct using org.tensorflow.proto.framework.RunOptions.Experimental.RunHandlerPoolOptions.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (com.google.protobuf.GeneratedMessageV3
                            .alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * super.clear() resets what the base builder keeps, such as unknown fields. The
                 * field itself is then set back to 0.
                 */
                public Builder clear() {
                    super.clear();
                    priority_ = 0L;

                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_RunHandlerPoolOptions_descriptor;
                }

                @Override
                public RunHandlerPoolOptions getDefaultInstanceForType() {
                    return RunHandlerPoolOptions.getDefaultInstance();
                }

                @Override
                public RunHandlerPoolOptions build() {
                    RunHandlerPoolOptions result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public RunHandlerPoolOptions buildPartial() {
                    // Each call creates a new message from the builder's current values. The
                    // builder stays usable, and later edits do not reach instances already built.
                    RunHandlerPoolOptions result = new RunHandlerPoolOptions(this);
                    result.priority_ = priority_;
                    // onBuilt tells the base builder that a message was produced from it, which it
                    // uses for its change tracking.
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return (Builder) super.clone();
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return (Builder) super.setField(field, value);
                }

                @Override
                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return (Builder) super.clearField(field);
                }

                @Override
                public Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return (Builder) super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index, Object value) {
                    return (Builder) super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return (Builder) super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    // A message of this exact class takes the typed path below. Any other Message
                    // is merged field by field through descriptors in the base class.
                    if (other instanceof RunHandlerPoolOptions) {
                        return mergeFrom((RunHandlerPoolOptions) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(RunHandlerPoolOptions other) {
                    // This identity check is a shortcut. An empty instance that is not the shared
                    // default object still walks every step and still calls onChanged.
                    if (other == RunHandlerPoolOptions.getDefaultInstance()) {
                        return this;
                    }
                    // A zero priority in other leaves this builder's value alone. Merging a
                    // priority of 0 over 5 keeps 5, so merge cannot clear the field.
                    if (other.getPriority() != 0L) {
                        setPriority(other.getPriority());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    RunHandlerPoolOptions parsedMessage = null;
                    try {
                        // parsePartialFrom skips the required-field check, so the decoded message
                        // goes straight into the merge below.
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a decoding error the fields read before the failure are taken from
                        // the exception, merged by the finally block, and the exception is still
                        // thrown.
                        parsedMessage = (RunHandlerPoolOptions) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private long priority_;

                /**
                 * <code>int64 priority = 1;</code>
                 */
                public long getPriority() {
                    return priority_;
                }

                /**
                 * <code>int64 priority = 1;</code>
                 */
                public Builder setPriority(long value) {

                    // Any long is accepted, including negatives, and onChanged lets a parent
                    // builder, if there is one, see the change.
                    priority_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>int64 priority = 1;</code>
                 */
                public Builder clearPriority() {

                    priority_ = 0L;
                    onChanged();
                    return this;
                }

                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }


                // @@protoc_insertion_point(builder_scope:tensorflow.RunOptions.Experimental.RunHandlerPoolOptions)
            }

            // @@protoc_insertion_point(class_scope:tensorflow.RunOptions.Experimental.RunHandlerPoolOptions)
            private static final RunHandlerPoolOptions DEFAULT_INSTANCE;

            static {
                // The single shared empty instance is handed out by getDefaultInstance and
                // returned by getters for an absent submessage.
                DEFAULT_INSTANCE = new RunHandlerPoolOptions();
            }

            public static RunHandlerPoolOptions getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * The only entry point for decoding. AbstractParser supplies the byte-array, stream
             * and delimited variants, and each of them calls parsePartialFrom.
             */
            private static final Parser<RunHandlerPoolOptions>
                    PARSER = new AbstractParser<RunHandlerPoolOptions>() {
                @Override
                public RunHandlerPoolOptions parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Every parse produces a new instance, so parsed messages never share state
                    // with DEFAULT_INSTANCE.
                    return new RunHandlerPoolOptions(input, extensionRegistry);
                }
            };

            public static Parser<RunHandlerPoolOptions> parser() {
                return PARSER;
            }

            @Override
            public Parser<RunHandlerPoolOptions> getParserForType() {
                return PARSER;
            }

            @Override
            public RunHandlerPoolOptions getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        public static final int COLLECTIVE_GRAPH_KEY_FIELD_NUMBER = 1;
        /**
         * Like priority, zero counts as unset. It is not written, and it is not copied by
         * Builder.mergeFrom.
         */
        private long collectiveGraphKey_;

        /**
         * <code>int64 collective_graph_key = 1;</code>
         */
        public long getCollectiveGraphKey() {
            return collectiveGraphKey_;
        }

        public static final int USE_RUN_HANDLER_POOL_FIELD_NUMBER = 2;
        private boolean useRunHandlerPool_;

        /**
         * <code>bool use_run_handler_pool = 2;</code>
         */
        public boolean getUseRunHandlerPool() {
            return useRunHandlerPool_;
        }

        public static final int RUN_HANDLER_POOL_OPTIONS_FIELD_NUMBER = 3;
        /**
         * Null means the submessage is absent. This is the only message field here whose presence
         * is tracked separately from its contents.
         */
        private RunHandlerPoolOptions runHandlerPoolOptions_;

        /**
         * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
         */
        public boolean hasRunHandlerPoolOptions() {
            // Tells an explicitly set empty RunHandlerPoolOptions apart from a missing one.
            // getRunHandlerPoolOptions returns an empty message in both cases.
            return runHandlerPoolOptions_ != null;
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
         */
        public RunHandlerPoolOptions getRunHandlerPoolOptions() {
            // Callers never receive null. An absent field yields the shared default instance,
            // whose priority reads as 0.
            return runHandlerPoolOptions_ == null ? RunHandlerPoolOptions.getDefaultInstance() : runHandlerPoolOptions_;
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
         */
        public RunHandlerPoolOptionsOrBuilder getRunHandlerPoolOptionsOrBuilder() {
            return getRunHandlerPoolOptions();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field number, 1 through 3, with zero and false
            // values left out.
            if (collectiveGraphKey_ != 0L) {
                output.writeInt64(1, collectiveGraphKey_);
            }
            if (useRunHandlerPool_ != false) {
                output.writeBool(2, useRunHandlerPool_);
            }
            // A set submessage is written even when it is empty, as tag 26 with length 0, so its
            // presence survives a round trip.
            if (runHandlerPoolOptions_ != null) {
                output.writeMessage(3, getRunHandlerPoolOptions());
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // Sums the same conditional pieces writeTo emits. For example, a key of 1 plus
            // use_run_handler_pool true costs 2 + 2 = 4 bytes, before any unknown fields.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (collectiveGraphKey_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, collectiveGraphKey_);
            }
            if (useRunHandlerPool_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, useRunHandlerPool_);
            }
            if (runHandlerPoolOptions_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getRunHandlerPoolOptions());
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
            if (!(obj instanceof Experimental)) {
                return super.equals(obj);
            }
            Experimental other = (Experimental) obj;

            boolean result = true;
            result = result && (getCollectiveGraphKey()
                    == other.getCollectiveGraphKey());
            result = result && (getUseRunHandlerPool()
                    == other.getUseRunHandlerPool());
            // Presence must match before contents are compared. An Experimental holding an empty
            // RunHandlerPoolOptions is therefore not equal to one without it.
            result = result && (hasRunHandlerPoolOptions() == other.hasRunHandlerPoolOptions());
            if (hasRunHandlerPoolOptions()) {
                result = result && getRunHandlerPoolOptions()
                        .equals(other.getRunHandlerPoolOptions());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + COLLECTIVE_GRAPH_KEY_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getCollectiveGraphKey());
            hash = (37 * hash) + USE_RUN_HANDLER_POOL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getUseRunHandlerPool());
            // An absent submessage adds nothing to the hash, which keeps the hash consistent with
            // equals treating absent and present as different.
            if (hasRunHandlerPoolOptions()) {
                hash = (37 * hash) + RUN_HANDLER_POOL_OPTIONS_FIELD_NUMBER;
                hash = (53 * hash) + getRunHandlerPoolOptions().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Experimental parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Experimental parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Experimental parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Experimental parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Experimental parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Experimental parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Experimental parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Experimental parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Experimental parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Experimental parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Experimental parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Experimental parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Experimental prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // Copies only non-default fields into the new builder, so a builder made from a parsed
            // message begins with the same contents as that message.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * <pre>
         * Options for experimental features.
         * </pre>
         *
         * Protobuf type {@code tensorflow.RunOptions.Experimental}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:tensorflow.RunOptions.Experimental)
                ExperimentalOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Experimental.class, Builder.class);
            }

            // Construct using org.tensorflow.proto.framework.RunOptions.Experimental.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Dropping both the plain value and the nested field builder makes
             * hasRunHandlerPoolOptions false again afterwards.
             */
            public Builder clear() {
                super.clear();
                collectiveGraphKey_ = 0L;

                useRunHandlerPool_ = false;

                if (runHandlerPoolOptionsBuilder_ == null) {
                    runHandlerPoolOptions_ = null;
                } else {
                    runHandlerPoolOptions_ = null;
                    runHandlerPoolOptionsBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConfigProtos.internal_static_tensorflow_RunOptions_Experimental_descriptor;
            }

            @Override
            public Experimental getDefaultInstanceForType() {
                return Experimental.getDefaultInstance();
            }

            @Override
            public Experimental build() {
                Experimental result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Experimental buildPartial() {
                // Copies scalar fields directly. For the submessage it uses whichever holder is
                // live: the plain value, or a fresh build from the nested field builder.
                Experimental result = new Experimental(this);
                result.collectiveGraphKey_ = collectiveGraphKey_;
                result.useRunHandlerPool_ = useRunHandlerPool_;
                if (runHandlerPoolOptionsBuilder_ == null) {
                    result.runHandlerPoolOptions_ = runHandlerPoolOptions_;
                } else {
                    // Building from the nested field builder captures edits made through
                    // getRunHandlerPoolOptionsBuilder since it was handed out.
                    result.runHandlerPoolOptions_ = runHandlerPoolOptionsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Experimental) {
                    return mergeFrom((Experimental) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Experimental other) {
                if (other == Experimental.getDefaultInstance()) {
                    return this;
                }
                // Only non-default scalars overwrite. Merging an Experimental whose key is 0 keeps
                // this builder's key.
                if (other.getCollectiveGraphKey() != 0L) {
                    setCollectiveGraphKey(other.getCollectiveGraphKey());
                }
                if (other.getUseRunHandlerPool() != false) {
                    setUseRunHandlerPool(other.getUseRunHandlerPool());
                }
                // A present submessage is merged into the existing one, not assigned over it.
                // Merging {priority 3} into {priority 1} gives priority 3, and merging {} leaves
                // 1.
                if (other.hasRunHandlerPoolOptions()) {
                    mergeRunHandlerPoolOptions(other.getRunHandlerPoolOptions());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Experimental parsedMessage = null;
                try {
                    // Decodes a whole Experimental and then merges it. On failure, the partial
                    // result still reaches this builder through the finally block.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Experimental) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long collectiveGraphKey_;

            /**
             * <code>int64 collective_graph_key = 1;</code>
             */
            public long getCollectiveGraphKey() {
                return collectiveGraphKey_;
            }

            /**
             * <code>int64 collective_graph_key = 1;</code>
             */
            public Builder setCollectiveGraphKey(long value) {

                collectiveGraphKey_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 collective_graph_key = 1;</code>
             */
            public Builder clearCollectiveGraphKey() {

                collectiveGraphKey_ = 0L;
                onChanged();
                return this;
            }

            private boolean useRunHandlerPool_;

            /**
             * <code>bool use_run_handler_pool = 2;</code>
             */
            public boolean getUseRunHandlerPool() {
                return useRunHandlerPool_;
            }

            /**
             * <code>bool use_run_handler_pool = 2;</code>
             */
            public Builder setUseRunHandlerPool(boolean value) {

                useRunHandlerPool_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool use_run_handler_pool = 2;</code>
             */
            public Builder clearUseRunHandlerPool() {

                useRunHandlerPool_ = false;
                onChanged();
                return this;
            }

            /**
             * At any time the submessage lives in exactly one of these two fields. Once
             * runHandlerPoolOptionsBuilder_ exists, runHandlerPoolOptions_ is kept null and every
             * read goes through the builder.
             */
            private RunHandlerPoolOptions runHandlerPoolOptions_;
            private SingleFieldBuilderV3<
                    RunHandlerPoolOptions, RunHandlerPoolOptions.Builder, RunHandlerPoolOptionsOrBuilder> runHandlerPoolOptionsBuilder_;

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            public boolean hasRunHandlerPoolOptions() {
                // Turns true as soon as the nested field builder exists. Merely calling
                // getRunHandlerPoolOptionsBuilder therefore marks the field as present, even if
                // nothing is set on it.
                return runHandlerPoolOptionsBuilder_ != null || runHandlerPoolOptions_ != null;
            }

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            public RunHandlerPoolOptions getRunHandlerPoolOptions() {
                if (runHandlerPoolOptionsBuilder_ == null) {
                    return runHandlerPoolOptions_ == null ? RunHandlerPoolOptions.getDefaultInstance() : runHandlerPoolOptions_;
                } else {
                    // Builds from the nested builder, so the result reflects any edits made
                    // through the builder returned earlier.
                    return runHandlerPoolOptionsBuilder_.getMessage();
                }
            }

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            public Builder setRunHandlerPoolOptions(RunHandlerPoolOptions value) {
                if (runHandlerPoolOptionsBuilder_ == null) {
                    // Null is refused here. To remove the submessage, use
                    // clearRunHandlerPoolOptions.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    runHandlerPoolOptions_ = value;
                    onChanged();
                } else {
                    runHandlerPoolOptionsBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            public Builder setRunHandlerPoolOptions(
                    RunHandlerPoolOptions.Builder builderForValue) {
                if (runHandlerPoolOptionsBuilder_ == null) {
                    // The given builder is built right away, so later edits to it do not reach
                    // this field.
                    runHandlerPoolOptions_ = builderForValue.build();
                    onChanged();
                } else {
                    runHandlerPoolOptionsBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            public Builder mergeRunHandlerPoolOptions(RunHandlerPoolOptions value) {
                if (runHandlerPoolOptionsBuilder_ == null) {
                    // With an existing value, the two are combined field by field into a new
                    // instance. With none, the argument is stored as-is.
                    if (runHandlerPoolOptions_ != null) {
                        runHandlerPoolOptions_ =
                                RunHandlerPoolOptions.newBuilder(runHandlerPoolOptions_).mergeFrom(value).buildPartial();
                    } else {
                        runHandlerPoolOptions_ = value;
                    }
                    onChanged();
                } else {
                    runHandlerPoolOptionsBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            public Builder clearRunHandlerPoolOptions() {
                if (runHandlerPoolOptionsBuilder_ == null) {
                    runHandlerPoolOptions_ = null;
                    onChanged();
                } else {
                    runHandlerPoolOptions_ = null;
                    // Dropping the nested builder detaches any builder previously returned by
                    // getRunHandlerPoolOptionsBuilder, so edits made on it afterwards no longer
                    // affect this message.
                    runHandlerPoolOptionsBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            public RunHandlerPoolOptions.Builder getRunHandlerPoolOptionsBuilder() {

                onChanged();
                // Creates the nested field builder on first use, moving the current value into it.
                // The returned builder stays linked, so its edits show up in later builds.
                return getRunHandlerPoolOptionsFieldBuilder().getBuilder();
            }

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            public RunHandlerPoolOptionsOrBuilder getRunHandlerPoolOptionsOrBuilder() {
                if (runHandlerPoolOptionsBuilder_ != null) {
                    // Returns a live view of the field without forcing a field builder to be
                    // created, unlike getRunHandlerPoolOptionsBuilder.
                    return runHandlerPoolOptionsBuilder_.getMessageOrBuilder();
                } else {
                    return runHandlerPoolOptions_ == null ?
                            RunHandlerPoolOptions.getDefaultInstance() : runHandlerPoolOptions_;
                }
            }

            /**
             * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
             */
            private SingleFieldBuilderV3<
                    RunHandlerPoolOptions, RunHandlerPoolOptions.Builder, RunHandlerPoolOptionsOrBuilder>
            getRunHandlerPoolOptionsFieldBuilder() {
                if (runHandlerPoolOptionsBuilder_ == null) {
                    // The current value, or the default instance when the field is absent, seeds
                    // the field builder. Passing getParentForChildren and isClean ties its change
                    // tracking to this builder.
                    runHandlerPoolOptionsBuilder_ = new SingleFieldBuilderV3<
                            RunHandlerPoolOptions, RunHandlerPoolOptions.Builder, RunHandlerPoolOptionsOrBuilder>(
                            getRunHandlerPoolOptions(),
                            getParentForChildren(),
                            isClean());
                    // Nulled so that only the field builder holds the value from now on, keeping
                    // the rule that exactly one holder is live.
                    runHandlerPoolOptions_ = null;
                }
                return runHandlerPoolOptionsBuilder_;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:tensorflow.RunOptions.Experimental)
        }

        // @@protoc_insertion_point(class_scope:tensorflow.RunOptions.Experimental)
        private static final Experimental DEFAULT_INSTANCE;

        static {
            // Built from the private no-argument constructor, so every field holds its Java
            // default.
            DEFAULT_INSTANCE = new Experimental();
        }

        public static Experimental getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Experimental>
                PARSER = new AbstractParser<Experimental>() {
            @Override
            public Experimental parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse runs the Experimental stream constructor, which merges repeated
                // pieces of field 3.
                return new Experimental(input, extensionRegistry);
            }
        };

        public static Parser<Experimental> parser() {
            return PARSER;
        }

        @Override
        public Parser<Experimental> getParserForType() {
            return PARSER;
        }

        @Override
        public Experimental getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Implemented by both RunHandlerPoolOptions and its Builder, so read-only code can accept
         * either.
         */
        public interface RunHandlerPoolOptionsOrBuilder extends
                MessageOrBuilder {

            /**
             * <code>int64 priority = 1;</code>
             */
            long getPriority();
        }

    }

    public static final int TRACE_LEVEL_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number rather than a TraceLevel, so numbers with no constant survive
     * parsing and writing unchanged.
     */
    private int traceLevel_;

    /**
     * <code>.tensorflow.RunOptions.TraceLevel trace_level = 1;</code>
     */
    public int getTraceLevelValue() {
        return traceLevel_;
    }

    /**
     * <code>.tensorflow.RunOptions.TraceLevel trace_level = 1;</code>
     */
    public TraceLevel getTraceLevel() {
        // Maps the stored number to a constant. For example, 2 gives HARDWARE_TRACE, while 9 finds
        // no constant and yields UNRECOGNIZED instead of null.
        @SuppressWarnings("deprecation") TraceLevel result = TraceLevel.valueOf(traceLevel_);
        return result == null ? TraceLevel.UNRECOGNIZED : result;
    }

    public static final int TIMEOUT_IN_MS_FIELD_NUMBER = 2;
    /**
     * Zero means unset here. It is neither written nor carried over by Builder.mergeFrom.
     */
    private long timeoutInMs_;

    /**
     * <code>int64 timeout_in_ms = 2;</code>
     */
    public long getTimeoutInMs() {
        return timeoutInMs_;
    }

    public static final int INTER_OP_THREAD_POOL_FIELD_NUMBER = 3;
    /**
     * An int32 on the wire. A negative value is written as a sign-extended 10-byte varint.
     */
    private int interOpThreadPool_;

    /**
     * <code>int32 inter_op_thread_pool = 3;</code>
     */
    public int getInterOpThreadPool() {
        return interOpThreadPool_;
    }

    public static final int OUTPUT_PARTITION_GRAPHS_FIELD_NUMBER = 5;
    private boolean outputPartitionGraphs_;

    /**
     * <code>bool output_partition_graphs = 5;</code>
     */
    public boolean getOutputPartitionGraphs() {
        return outputPartitionGraphs_;
    }

    public static final int DEBUG_OPTIONS_FIELD_NUMBER = 6;
    private DebugOptions debugOptions_;

    /**
     * <code>.tensorflow.DebugOptions debug_options = 6;</code>
     */
    public boolean hasDebugOptions() {
        // Tells an explicitly set but empty DebugOptions apart from an absent one. Both read back
        // as an empty message through getDebugOptions.
        return debugOptions_ != null;
    }

    /**
     * <code>.tensorflow.DebugOptions debug_options = 6;</code>
     */
    public DebugOptions getDebugOptions() {
        // Never returns null. An absent field gives DebugOptions' shared default instance.
        return debugOptions_ == null ? DebugOptions.getDefaultInstance() : debugOptions_;
    }

    /**
     * <code>.tensorflow.DebugOptions debug_options = 6;</code>
     */
    public DebugOptionsOrBuilder getDebugOptionsOrBuilder() {
        return getDebugOptions();
    }

    public static final int REPORT_TENSOR_ALLOCATIONS_UPON_OOM_FIELD_NUMBER = 7;
    private boolean reportTensorAllocationsUponOom_;

    /**
     * <code>bool report_tensor_allocations_upon_oom = 7;</code>
     */
    public boolean getReportTensorAllocationsUponOom() {
        return reportTensorAllocationsUponOom_;
    }

    public static final int EXPERIMENTAL_FIELD_NUMBER = 8;
    /**
     * Null means absent. Presence affects writeTo, getSerializedSize, equals and hashCode.
     */
    private Experimental experimental_;

    /**
     * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
     */
    public boolean hasExperimental() {
        return experimental_ != null;
    }

    /**
     * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
     */
    public Experimental getExperimental() {
        // Falls back to Experimental's shared default, whose getters all read as zero, false or an
        // empty RunHandlerPoolOptions.
        return experimental_ == null ? Experimental.getDefaultInstance() : experimental_;
    }

    /**
     * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
     */
    public ExperimentalOrBuilder getExperimentalOrBuilder() {
        return getExperimental();
    }

    /**
     * Same cache scheme as in the nested classes: -1 means unknown, and 1 is recorded on the first
     * call because nothing is required.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Comparing with NO_TRACE's number means trace level 0 is never written, so NO_TRACE and
        // an unset level look identical on the wire.
        if (traceLevel_ != TraceLevel.NO_TRACE.getNumber()) {
            // The raw stored number is written, so an unrecognised value read earlier goes out
            // unchanged.
            output.writeEnum(1, traceLevel_);
        }
        if (timeoutInMs_ != 0L) {
            output.writeInt64(2, timeoutInMs_);
        }
        if (interOpThreadPool_ != 0) {
            output.writeInt32(3, interOpThreadPool_);
        }
        // Fields go out in ascending number: 1, 2, 3, 5, 6, 7, 8. There is no field 4 in this
        // class, and a field 4 read earlier appears only among the unknown fields written last.
        if (outputPartitionGraphs_ != false) {
            output.writeBool(5, outputPartitionGraphs_);
        }
        // A set DebugOptions is written even when empty, as tag 50 with length 0, so its presence
        // is kept.
        if (debugOptions_ != null) {
            output.writeMessage(6, getDebugOptions());
        }
        if (reportTensorAllocationsUponOom_ != false) {
            output.writeBool(7, reportTensorAllocationsUponOom_);
        }
        if (experimental_ != null) {
            output.writeMessage(8, getExperimental());
        }
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors writeTo term by term. For example, SOFTWARE_TRACE costs 2 bytes and a timeout of
        // 5000 costs 1 tag byte plus a 2-byte varint, so 5 bytes in total.
        if (traceLevel_ != TraceLevel.NO_TRACE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, traceLevel_);
        }
        if (timeoutInMs_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, timeoutInMs_);
        }
        if (interOpThreadPool_ != 0) {
            // An inter-op value of -1 costs 11 bytes, 1 for the tag and 10 for the sign-extended
            // varint.
            size += CodedOutputStream
                    .computeInt32Size(3, interOpThreadPool_);
        }
        if (outputPartitionGraphs_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(5, outputPartitionGraphs_);
        }
        if (debugOptions_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getDebugOptions());
        }
        if (reportTensorAllocationsUponOom_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(7, reportTensorAllocationsUponOom_);
        }
        if (experimental_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getExperimental());
        }
        size += unknownFields.getSerializedSize();
        // Cached on the assumption that the fields do not change after buildPartial has filled
        // them in.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RunOptions)) {
            return super.equals(obj);
        }
        RunOptions other = (RunOptions) obj;

        boolean result = true;
        // Compares raw numbers rather than enum constants. Two different unrecognised numbers are
        // unequal even though both map to UNRECOGNIZED.
        result = result && traceLevel_ == other.traceLevel_;
        result = result && (getTimeoutInMs()
                == other.getTimeoutInMs());
        result = result && (getInterOpThreadPool()
                == other.getInterOpThreadPool());
        result = result && (getOutputPartitionGraphs()
                == other.getOutputPartitionGraphs());
        // Submessage presence must match before contents are compared, so an absent and an empty
        // DebugOptions differ.
        result = result && (hasDebugOptions() == other.hasDebugOptions());
        if (hasDebugOptions()) {
            result = result && getDebugOptions()
                    .equals(other.getDebugOptions());
        }
        result = result && (getReportTensorAllocationsUponOom()
                == other.getReportTensorAllocationsUponOom());
        result = result && (hasExperimental() == other.hasExperimental());
        if (hasExperimental()) {
            result = result && getExperimental()
                    .equals(other.getExperimental());
        }
        // Unknown fields count too, so parsing the same logical options from byte streams that
        // differ only in unknown tags gives unequal messages.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TRACE_LEVEL_FIELD_NUMBER;
        // The raw trace number is added directly, matching equals, which also compares raw
        // numbers.
        hash = (53 * hash) + traceLevel_;
        hash = (37 * hash) + TIMEOUT_IN_MS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTimeoutInMs());
        hash = (37 * hash) + INTER_OP_THREAD_POOL_FIELD_NUMBER;
        hash = (53 * hash) + getInterOpThreadPool();
        hash = (37 * hash) + OUTPUT_PARTITION_GRAPHS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getOutputPartitionGraphs());
        // Optional submessages add to the hash only when present, just as equals only compares
        // them when present.
        if (hasDebugOptions()) {
            hash = (37 * hash) + DEBUG_OPTIONS_FIELD_NUMBER;
            hash = (53 * hash) + getDebugOptions().hashCode();
        }
        hash = (37 * hash) + REPORT_TENSOR_ALLOCATIONS_UPON_OOM_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getReportTensorAllocationsUponOom());
        if (hasExperimental()) {
            hash = (37 * hash) + EXPERIMENTAL_FIELD_NUMBER;
            hash = (53 * hash) + getExperimental().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        // Caching in the shared field assumes the instance is not modified after it has been
        // built.
        memoizedHashCode = hash;
        return hash;
    }

    public static RunOptions parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Decodes the full buffer through PARSER. Failures, including a truncated buffer, surface
        // as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static RunOptions parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RunOptions parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RunOptions parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RunOptions parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RunOptions parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RunOptions parseFrom(InputStream input)
            throws IOException {
        // The stream forms rethrow a plain IOException from the stream as-is rather than wrapping
        // it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RunOptions parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RunOptions parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length and then that many bytes, which allows several RunOptions to be
        // stored back to back in one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static RunOptions parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RunOptions parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RunOptions parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the empty shared instance, so every field begins at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RunOptions prototype) {
        // Copies only the prototype's non-default fields, with submessages merged, so the
        // builder's values read the same as the prototype's.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned in that case.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Ties the new builder to a parent so edits here can mark the enclosing builder as
        // changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code tensorflow.RunOptions}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:tensorflow.RunOptions)
            RunOptionsOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConfigProtos.internal_static_tensorflow_RunOptions_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConfigProtos.internal_static_tensorflow_RunOptions_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RunOptions.class, Builder.class);
        }

        // Construct using org.tensorflow.proto.framework.RunOptions.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        public Builder clear() {
            super.clear();
            // Resets every scalar to the value writeTo treats as absent, so building right after
            // clear() gives a message that serializes to zero bytes.
            traceLevel_ = 0;

            timeoutInMs_ = 0L;

            interOpThreadPool_ = 0;

            outputPartitionGraphs_ = false;

            // Dropping both holders of each submessage makes hasDebugOptions and hasExperimental
            // report false afterwards.
            if (debugOptionsBuilder_ == null) {
                debugOptions_ = null;
            } else {
                debugOptions_ = null;
                debugOptionsBuilder_ = null;
            }
            reportTensorAllocationsUponOom_ = false;

            if (experimentalBuilder_ == null) {
                experimental_ = null;
            } else {
                experimental_ = null;
                experimentalBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ConfigProtos.internal_static_tensorflow_RunOptions_descriptor;
        }

        @Override
        public RunOptions getDefaultInstanceForType() {
            return RunOptions.getDefaultInstance();
        }

        @Override
        public RunOptions build() {
            // isInitialized is always true for this type, so this never throws. buildPartial does
            // all the work.
            RunOptions result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RunOptions buildPartial() {
            // Assigns each field straight into the new instance's private fields, without going
            // through setters.
            RunOptions result = new RunOptions(this);
            result.traceLevel_ = traceLevel_;
            result.timeoutInMs_ = timeoutInMs_;
            result.interOpThreadPool_ = interOpThreadPool_;
            result.outputPartitionGraphs_ = outputPartitionGraphs_;
            // Uses the live holder. A previously handed-out DebugOptions.Builder is built here, so
            // its edits are included.
            if (debugOptionsBuilder_ == null) {
                result.debugOptions_ = debugOptions_;
            } else {
                result.debugOptions_ = debugOptionsBuilder_.build();
            }
            result.reportTensorAllocationsUponOom_ = reportTensorAllocationsUponOom_;
            if (experimentalBuilder_ == null) {
                result.experimental_ = experimental_;
            } else {
                result.experimental_ = experimentalBuilder_.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective setters and clearers forward to the base builder, which locates the
            // field through the table from internalGetFieldAccessorTable. The overrides only
            // narrow the return type.
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A RunOptions takes the typed merge. Any other Message is merged by walking its
            // fields through descriptors.
            if (other instanceof RunOptions) {
                return mergeFrom((RunOptions) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RunOptions other) {
            // This identity test skips only the shared default object. Any other empty RunOptions
            // still runs each check and calls onChanged.
            if (other == RunOptions.getDefaultInstance()) {
                return this;
            }
            // The raw number is copied, so an unrecognised trace level in other is carried over
            // rather than being rejected.
            if (other.traceLevel_ != 0) {
                setTraceLevelValue(other.getTraceLevelValue());
            }
            // Scalars overwrite only when non-default. A timeout of 0 in other leaves this
            // builder's timeout, for example 500, as it is.
            if (other.getTimeoutInMs() != 0L) {
                setTimeoutInMs(other.getTimeoutInMs());
            }
            if (other.getInterOpThreadPool() != 0) {
                setInterOpThreadPool(other.getInterOpThreadPool());
            }
            if (other.getOutputPartitionGraphs() != false) {
                setOutputPartitionGraphs(other.getOutputPartitionGraphs());
            }
            // Present submessages merge into the current ones field by field instead of replacing
            // them.
            if (other.hasDebugOptions()) {
                mergeDebugOptions(other.getDebugOptions());
            }
            if (other.getReportTensorAllocationsUponOom() != false) {
                setReportTensorAllocationsUponOom(other.getReportTensorAllocationsUponOom());
            }
            if (other.hasExperimental()) {
                mergeExperimental(other.getExperimental());
            }
            // Unknown fields from other are added to those already held, so tags unknown to both
            // sides accumulate.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RunOptions parsedMessage = null;
            try {
                // The stream is decoded into a whole RunOptions first and then merged, so the
                // merge rules above apply to parsed input as well.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Fields read before a decoding error are merged in the finally block before the
                // exception propagates.
                parsedMessage = (RunOptions) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Stores the raw number, the same as the message class, so any int set through
         * setTraceLevelValue is kept and written unchanged.
         */
        private int traceLevel_ = 0;

        /**
         * <code>.tensorflow.RunOptions.TraceLevel trace_level = 1;</code>
         */
        public int getTraceLevelValue() {
            return traceLevel_;
        }

        /**
         * <code>.tensorflow.RunOptions.TraceLevel trace_level = 1;</code>
         */
        public Builder setTraceLevelValue(int value) {
            // Accepts any int without checking it against the known constants. For example, 9 is
            // stored and reads back as UNRECOGNIZED from getTraceLevel.
            traceLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.tensorflow.RunOptions.TraceLevel trace_level = 1;</code>
         */
        public TraceLevel getTraceLevel() {
            // Same lookup as the message getter: unknown numbers become UNRECOGNIZED, never null.
            @SuppressWarnings("deprecation") TraceLevel result = TraceLevel.valueOf(traceLevel_);
            return result == null ? TraceLevel.UNRECOGNIZED : result;
        }

        /**
         * <code>.tensorflow.RunOptions.TraceLevel trace_level = 1;</code>
         */
        public Builder setTraceLevel(TraceLevel value) {
            // Null is refused, and UNRECOGNIZED is rejected by getNumber, so only the four named
            // levels can be stored through this method.
            if (value == null) {
                throw new NullPointerException();
            }

            traceLevel_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.tensorflow.RunOptions.TraceLevel trace_level = 1;</code>
         */
        public Builder clearTraceLevel() {

            // Resets to 0, the NO_TRACE number, which writeTo then omits.
            traceLevel_ = 0;
            onChanged();
            return this;
        }

        private long timeoutInMs_;

        /**
         * <code>int64 timeout_in_ms = 2;</code>
         */
        public long getTimeoutInMs() {
            return timeoutInMs_;
        }

        /**
         * <code>int64 timeout_in_ms = 2;</code>
         */
        public Builder setTimeoutInMs(long value) {

            // Any long is accepted, including 0, which afterwards counts as unset.
            timeoutInMs_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 timeout_in_ms = 2;</code>
         */
        public Builder clearTimeoutInMs() {

            timeoutInMs_ = 0L;
            onChanged();
            return this;
        }

        private int interOpThreadPool_;

        /**
         * <code>int32 inter_op_thread_pool = 3;</code>
         */
        public int getInterOpThreadPool() {
            return interOpThreadPool_;
        }

        /**
         * <code>int32 inter_op_thread_pool = 3;</code>
         */
        public Builder setInterOpThreadPool(int value) {

            // Any int is accepted, and negative values cost 10 varint bytes when written.
            interOpThreadPool_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 inter_op_thread_pool = 3;</code>
         */
        public Builder clearInterOpThreadPool() {

            interOpThreadPool_ = 0;
            onChanged();
            return this;
        }

        private boolean outputPartitionGraphs_;

        /**
         * <code>bool output_partition_graphs = 5;</code>
         */
        public boolean getOutputPartitionGraphs() {
            return outputPartitionGraphs_;
        }

        /**
         * <code>bool output_partition_graphs = 5;</code>
         */
        public Builder setOutputPartitionGraphs(boolean value) {

            // Setting false is the same as clearing, because false is never written or merged.
            outputPartitionGraphs_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool output_partition_graphs = 5;</code>
         */
        public Builder clearOutputPartitionGraphs() {

            outputPartitionGraphs_ = false;
            onChanged();
            return this;
        }

        /**
         * At any time the DebugOptions lives in exactly one of these two fields. Once
         * debugOptionsBuilder_ exists, debugOptions_ stays null until clear.
         */
        private DebugOptions debugOptions_;
        private SingleFieldBuilderV3<
                DebugOptions, DebugOptions.Builder, DebugOptionsOrBuilder> debugOptionsBuilder_;

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        public boolean hasDebugOptions() {
            // Becomes true as soon as the field builder exists. Calling getDebugOptionsBuilder
            // alone therefore makes the field present in the built message.
            return debugOptionsBuilder_ != null || debugOptions_ != null;
        }

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        public DebugOptions getDebugOptions() {
            if (debugOptionsBuilder_ == null) {
                return debugOptions_ == null ? DebugOptions.getDefaultInstance() : debugOptions_;
            } else {
                // Building from the field builder reflects every edit made through a builder
                // handed out earlier.
                return debugOptionsBuilder_.getMessage();
            }
        }

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        public Builder setDebugOptions(DebugOptions value) {
            if (debugOptionsBuilder_ == null) {
                // Null is refused on this path. clearDebugOptions is the way to remove the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                debugOptions_ = value;
                onChanged();
            } else {
                debugOptionsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        public Builder setDebugOptions(
                DebugOptions.Builder builderForValue) {
            if (debugOptionsBuilder_ == null) {
                // The argument is built immediately, so later edits to that builder do not affect
                // this field.
                debugOptions_ = builderForValue.build();
                onChanged();
            } else {
                debugOptionsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        public Builder mergeDebugOptions(DebugOptions value) {
            if (debugOptionsBuilder_ == null) {
                // With an existing value, the two are merged into a new instance; otherwise the
                // argument is stored directly. In both cases the field becomes present.
                if (debugOptions_ != null) {
                    debugOptions_ =
                            DebugOptions.newBuilder(debugOptions_).mergeFrom(value).buildPartial();
                } else {
                    debugOptions_ = value;
                }
                onChanged();
            } else {
                debugOptionsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        public Builder clearDebugOptions() {
            if (debugOptionsBuilder_ == null) {
                debugOptions_ = null;
                onChanged();
            } else {
                // Discarding the field builder detaches any DebugOptions.Builder handed out
                // before, so its later edits are lost.
                debugOptions_ = null;
                debugOptionsBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        public DebugOptions.Builder getDebugOptionsBuilder() {

            // onChanged runs before the builder is handed out, since the caller is expected to
            // edit through it.
            onChanged();
            // The first call moves the current value into a new field builder. Later calls return
            // the same nested builder.
            return getDebugOptionsFieldBuilder().getBuilder();
        }

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        public DebugOptionsOrBuilder getDebugOptionsOrBuilder() {
            if (debugOptionsBuilder_ != null) {
                // Returns a live view without forcing a field builder to be created.
                return debugOptionsBuilder_.getMessageOrBuilder();
            } else {
                return debugOptions_ == null ?
                        DebugOptions.getDefaultInstance() : debugOptions_;
            }
        }

        /**
         * <code>.tensorflow.DebugOptions debug_options = 6;</code>
         */
        private SingleFieldBuilderV3<
                DebugOptions, DebugOptions.Builder, DebugOptionsOrBuilder>
        getDebugOptionsFieldBuilder() {
            if (debugOptionsBuilder_ == null) {
                // The current value, or the default when the field is absent, seeds the field
                // builder. getParentForChildren and isClean link its change notices to this
                // builder.
                debugOptionsBuilder_ = new SingleFieldBuilderV3<
                        DebugOptions, DebugOptions.Builder, DebugOptionsOrBuilder>(
                        getDebugOptions(),
                        getParentForChildren(),
                        isClean());
                // Cleared so that only the field builder holds the value, keeping the rule that
                // exactly one holder is live.
                debugOptions_ = null;
            }
            return debugOptionsBuilder_;
        }

        private boolean reportTensorAllocationsUponOom_;

        /**
         * <code>bool report_tensor_allocations_upon_oom = 7;</code>
         */
        public boolean getReportTensorAllocationsUponOom() {
            return reportTensorAllocationsUponOom_;
        }

        /**
         * <code>bool report_tensor_allocations_upon_oom = 7;</code>
         */
        public Builder setReportTensorAllocationsUponOom(boolean value) {

            reportTensorAllocationsUponOom_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool report_tensor_allocations_upon_oom = 7;</code>
         */
        public Builder clearReportTensorAllocationsUponOom() {

            reportTensorAllocationsUponOom_ = false;
            onChanged();
            return this;
        }

        /**
         * Same two-holder arrangement as DebugOptions: the plain value until
         * getExperimentalFieldBuilder runs, and the field builder from then on.
         */
        private Experimental experimental_;
        private SingleFieldBuilderV3<
                Experimental, Experimental.Builder, ExperimentalOrBuilder> experimentalBuilder_;

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        public boolean hasExperimental() {
            // True once either holder has anything, including a field builder created just by
            // calling getExperimentalBuilder.
            return experimentalBuilder_ != null || experimental_ != null;
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        public Experimental getExperimental() {
            // Never returns null. Absent gives Experimental's default, and the field-builder path
            // builds the current edits.
            if (experimentalBuilder_ == null) {
                return experimental_ == null ? Experimental.getDefaultInstance() : experimental_;
            } else {
                return experimentalBuilder_.getMessage();
            }
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        public Builder setExperimental(Experimental value) {
            if (experimentalBuilder_ == null) {
                // Null is refused here. To drop the submessage, use clearExperimental.
                if (value == null) {
                    throw new NullPointerException();
                }
                experimental_ = value;
                onChanged();
            } else {
                experimentalBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        public Builder setExperimental(
                Experimental.Builder builderForValue) {
            if (experimentalBuilder_ == null) {
                // The given builder is built right away, so its later edits do not reach this
                // field.
                experimental_ = builderForValue.build();
                onChanged();
            } else {
                experimentalBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        public Builder mergeExperimental(Experimental value) {
            if (experimentalBuilder_ == null) {
                // An existing Experimental is combined field by field, with a nested
                // RunHandlerPoolOptions merged one level deeper. With none, the argument is stored
                // directly.
                if (experimental_ != null) {
                    experimental_ =
                            Experimental.newBuilder(experimental_).mergeFrom(value).buildPartial();
                } else {
                    experimental_ = value;
                }
                onChanged();
            } else {
                experimentalBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        public Builder clearExperimental() {
            if (experimentalBuilder_ == null) {
                // With no field builder, clearing just drops the plain value and notifies any
                // parent.
                experimental_ = null;
                onChanged();
            } else {
                experimental_ = null;
                experimentalBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        public Experimental.Builder getExperimentalBuilder() {

            // The change is signalled before the nested builder is returned, since the caller is
            // expected to edit through it.
            onChanged();
            // Creates the field builder on first use, seeding it with the current value or the
            // default.
            return getExperimentalFieldBuilder().getBuilder();
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        public ExperimentalOrBuilder getExperimentalOrBuilder() {
            if (experimentalBuilder_ != null) {
                // Reads through the field builder when one exists, so the view includes pending
                // edits.
                return experimentalBuilder_.getMessageOrBuilder();
            } else {
                return experimental_ == null ?
                        Experimental.getDefaultInstance() : experimental_;
            }
        }

        /**
         * <code>.tensorflow.RunOptions.Experimental experimental = 8;</code>
         */
        private SingleFieldBuilderV3<
                Experimental, Experimental.Builder, ExperimentalOrBuilder>
        getExperimentalFieldBuilder() {
            if (experimentalBuilder_ == null) {
                // Seeds the new field builder with the current value and links it to this
                // builder's parent tracking.
                experimentalBuilder_ = new SingleFieldBuilderV3<
                        Experimental, Experimental.Builder, ExperimentalOrBuilder>(
                        getExperimental(),
                        getParentForChildren(),
                        isClean());
                // Cleared so the field builder is the sole holder of the Experimental value from
                // here on.
                experimental_ = null;
            }
            return experimentalBuilder_;
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the entire unknown-field set. mergeUnknownFields below adds to it instead.
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:tensorflow.RunOptions)
    }

    // @@protoc_insertion_point(class_scope:tensorflow.RunOptions)
    private static final RunOptions DEFAULT_INSTANCE;

    static {
        // The empty instance shared by getDefaultInstance, the submessage getters' fallback and
        // newBuilder.
        DEFAULT_INSTANCE = new RunOptions();
    }

    public static RunOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * PARSER decodes every input form by constructing a RunOptions from the stream. Builders use
     * it too, through mergeFrom.
     */
    private static final Parser<RunOptions>
            PARSER = new AbstractParser<RunOptions>() {
        @Override
        public RunOptions parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call builds a fresh instance, so results never alias DEFAULT_INSTANCE.
            return new RunOptions(input, extensionRegistry);
        }
    };

    public static Parser<RunOptions> parser() {
        // Gives other code, such as a container message reading field 6 or 8 of its own, a way to
        // decode RunOptions without naming this class's constructor.
        return PARSER;
    }

    @Override
    public Parser<RunOptions> getParserForType() {
        return PARSER;
    }

    @Override
    public RunOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Implemented by both Experimental and Experimental.Builder, so code that only reads these
     * fields can accept either one.
     */
    public interface ExperimentalOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 collective_graph_key = 1;</code>
         */
        long getCollectiveGraphKey();

        /**
         * <code>bool use_run_handler_pool = 2;</code>
         */
        boolean getUseRunHandlerPool();

        /**
         * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
         */
        boolean hasRunHandlerPoolOptions();

        /**
         * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
         */
        Experimental.RunHandlerPoolOptions getRunHandlerPoolOptions();

        /**
         * <code>.tensorflow.RunOptions.Experimental.RunHandlerPoolOptions run_handler_pool_options = 3;</code>
         */
        Experimental.RunHandlerPoolOptionsOrBuilder getRunHandlerPoolOptionsOrBuilder();
    }

}
