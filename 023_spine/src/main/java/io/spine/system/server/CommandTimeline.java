/*
 * Holds an immutable protobuf message with seven optional Timestamp values and a one-of outcome
 * that carries either a Status or a Substituted value, plus its mutable Builder and a shared
 * parser. Values enter through the Builder, by typed setters and merges or by the tag-reading
 * mergeFrom that PARSER drives, and leave through buildPartial, the only place the new instance's
 * field values are set. Each timestamp's presence is a non-null reference. The outcome's presence
 * is the outcomeCase_ number (0, 8 or 9), stored beside one shared outcome_ slot. build() runs
 * isInitialized and validate() after buildPartial, while parsing returns buildPartial output
 * directly.
 */
package io.spine.system.server;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.spine.annotation.Internal;
import io.spine.core.Status;
import io.spine.core.StatusOrBuilder;
import io.spine.validate.ConstraintViolation;
import io.spine.validate.ValidatableMessage;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Optional;

/**
 * Timeline of changes to the {@code Command} state.
 */
@Internal
public final class CommandTimeline extends GeneratedMessageV3
        implements ValidatableMessage, CommandTimelineOrBuilder {

    /**
     * Fixed version number for Java serialization of this class; changing it would make previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 0L;
    // Use CommandTimeline.newBuilder() to construct.
    private CommandTimeline(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this. The superclass constructor takes the builder's unknown
        // fields, and buildPartial then copies each timestamp and the outcome onto the new
        // instance one by one.
        super(builder);
    }

    /**
     * Creates the empty message used for DEFAULT_INSTANCE and newInstance: every timestamp
     * reference is null and outcomeCase_ stays 0, so every has-method returns false on it.
     */
    private CommandTimeline() {
    }

    @Override
    @SuppressWarnings({"unused", "RedundantSuppression"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Gives the protobuf runtime a fresh empty instance; the parameter only selects this
        // overload and is never read.
        return new CommandTimeline();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Fields read with tags this class does not recognise are stored here by
        // parseUnknownField. writeTo, getSerializedSize, equals and hashCode all include them, so
        // they survive a parse followed by a rewrite.
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is shared with the Builder and drives reflective access and the hash seed
        // used in hashCode.
        return CommandLifecycleProto.internal_static_spine_system_server_CommandTimeline_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this class and to Builder on first use;
        // reflective calls such as the Builder's setField and clearOneof go through it.
        return CommandLifecycleProto.internal_static_spine_system_server_CommandTimeline_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CommandTimeline.class, Builder.class);
    }

    /**
     * Number of the outcome member currently held: 0 for none, 8 for how_handled and 9 for
     * substituted, the same as their field numbers. outcome_ holds the matching Status or
     * Substituted and is only read after checking this number.
     */
    private int outcomeCase_ = 0;
    private Object outcome_;

    /**
     * Names for the outcome field numbers, with OUTCOME_NOT_SET standing for 0 when neither member
     * is held.
     */
    public enum OutcomeCase
            implements com.google.protobuf.Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        HOW_HANDLED(8),
        SUBSTITUTED(9),
        OUTCOME_NOT_SET(0);
        private final int value;

        OutcomeCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OutcomeCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 8, 9 or 0; forNumber(5), for example, yields
         * null. Inside this class only stored case numbers are passed, and those are always one of
         * the three.
         */
        public static OutcomeCase forNumber(int value) {
            switch (value) {
                case 8:
                    return HOW_HANDLED;
                case 9:
                    return SUBSTITUTED;
                case 0:
                    return OUTCOME_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Field numbers 1 to 7 identify the seven timestamps on the wire. Each reference stays null
     * until set, which is how presence is tracked without extra flags.
     */
    public static final int WHEN_RECEIVED_FIELD_NUMBER = 1;
    private Timestamp whenReceived_;

    public static final int WHEN_ACKNOWLEDGED_FIELD_NUMBER = 2;
    private Timestamp whenAcknowledged_;

    public static final int WHEN_SCHEDULED_FIELD_NUMBER = 3;
    private Timestamp whenScheduled_;

    public static final int WHEN_DISPATCHED_FIELD_NUMBER = 4;
    private Timestamp whenDispatched_;

    public static final int WHEN_TARGET_ASSIGNED_FIELD_NUMBER = 5;
    private Timestamp whenTargetAssigned_;

    public static final int WHEN_HANDLED_FIELD_NUMBER = 6;
    private Timestamp whenHandled_;

    public static final int WHEN_SUBSTITUTED_FIELD_NUMBER = 7;
    private Timestamp whenSubstituted_;

    /**
     * Numbers 8 and 9 belong to the outcome one-of and share outcome_ instead of having their own
     * storage.
     */
    public static final int HOW_HANDLED_FIELD_NUMBER = 8;

    public static final int SUBSTITUTED_FIELD_NUMBER = 9;

    @Override
    public CommandTimeline.OutcomeCase getOutcomeCase() {
        return CommandTimeline.OutcomeCase.forNumber(
                this.outcomeCase_);
    }

    @Override
    public boolean hasWhenReceived() {
        return this.whenReceived_ != null;
    }

    @Override
    public Timestamp getWhenReceived() {
        // An unset timestamp reads as Timestamp's default instance, never null, so callers must
        // use hasWhenReceived to tell an unset field from one explicitly set to zero. The other
        // six timestamp getters follow the same pattern.
        return this.whenReceived_ == null ? Timestamp.getDefaultInstance() : this.whenReceived_;
    }

    @Override
    public TimestampOrBuilder getWhenReceivedOrBuilder() {
        // The message is immutable, so the OrBuilder view is simply the stored value or the
        // default.
        return getWhenReceived();
    }

    @Override
    public boolean hasWhenAcknowledged() {
        return this.whenAcknowledged_ != null;
    }

    @Override
    public Timestamp getWhenAcknowledged() {
        return this.whenAcknowledged_ == null ? Timestamp.getDefaultInstance() : this.whenAcknowledged_;
    }

    @Override
    public TimestampOrBuilder getWhenAcknowledgedOrBuilder() {
        return getWhenAcknowledged();
    }

    @Override
    public boolean hasWhenScheduled() {
        return this.whenScheduled_ != null;
    }

    @Override
    public Timestamp getWhenScheduled() {
        return this.whenScheduled_ == null ? Timestamp.getDefaultInstance() : this.whenScheduled_;
    }

    @Override
    public TimestampOrBuilder getWhenScheduledOrBuilder() {
        return getWhenScheduled();
    }

    @Override
    public boolean hasWhenDispatched() {
        return this.whenDispatched_ != null;
    }

    @Override
    public Timestamp getWhenDispatched() {
        return this.whenDispatched_ == null ? Timestamp.getDefaultInstance() : this.whenDispatched_;
    }

    @Override
    public TimestampOrBuilder getWhenDispatchedOrBuilder() {
        return getWhenDispatched();
    }

    @Override
    public boolean hasWhenTargetAssigned() {
        return this.whenTargetAssigned_ != null;
    }

    @Override
    public Timestamp getWhenTargetAssigned() {
        return this.whenTargetAssigned_ == null ? Timestamp.getDefaultInstance() : this.whenTargetAssigned_;
    }

    @Override
    public TimestampOrBuilder getWhenTargetAssignedOrBuilder() {
        return getWhenTargetAssigned();
    }

    @Override
    public boolean hasWhenHandled() {
        return this.whenHandled_ != null;
    }

    @Override
    public Timestamp getWhenHandled() {
        return this.whenHandled_ == null ? Timestamp.getDefaultInstance() : this.whenHandled_;
    }

    @Override
    public TimestampOrBuilder getWhenHandledOrBuilder() {
        return getWhenHandled();
    }

    @Override
    public boolean hasWhenSubstituted() {
        return this.whenSubstituted_ != null;
    }

    @Override
    public Timestamp getWhenSubstituted() {
        return this.whenSubstituted_ == null ? Timestamp.getDefaultInstance() : this.whenSubstituted_;
    }

    @Override
    public TimestampOrBuilder getWhenSubstitutedOrBuilder() {
        return getWhenSubstituted();
    }

    @Override
    public boolean hasHowHandled() {
        // Presence of a one-of member is judged by the case number alone, not by checking outcome_
        // for null.
        return this.outcomeCase_ == 8;
    }

    @Override
    public Status getHowHandled() {
        if (this.outcomeCase_ == 8) {
            // The cast relies on outcome_ holding a Status whenever the case is 8; buildPartial
            // only copies the member named by the case.
            return (Status) this.outcome_;
        }
        // When the outcome holds substituted or nothing, this returns an empty Status rather than
        // the other member's value.
        return Status.getDefaultInstance();
    }

    @Override
    public StatusOrBuilder getHowHandledOrBuilder() {
        if (this.outcomeCase_ == 8) {
            return (Status) this.outcome_;
        }
        return Status.getDefaultInstance();
    }

    @Override
    public boolean hasSubstituted() {
        // True only while the case is 9, so at most one of hasHowHandled and hasSubstituted is
        // true at a time.
        return this.outcomeCase_ == 9;
    }

    @Override
    public Substituted getSubstituted() {
        if (this.outcomeCase_ == 9) {
            return (Substituted) this.outcome_;
        }
        return Substituted.getDefaultInstance();
    }

    @Override
    public SubstitutedOrBuilder getSubstitutedOrBuilder() {
        if (this.outcomeCase_ == 9) {
            return (Substituted) this.outcome_;
        }
        return Substituted.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The first call finds -1, checks nothing because this message has no required fields to
        // inspect, stores 1 and returns true. Every later call returns true from the cache.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes present fields in ascending field number, each as a length-delimited nested
        // message, then the unknown fields. The conditions here must match getSerializedSize, or
        // the byte count written would differ from the size reported beforehand.
        if (this.whenReceived_ != null) {
            output.writeMessage(1, getWhenReceived());
        }
        if (this.whenAcknowledged_ != null) {
            output.writeMessage(2, getWhenAcknowledged());
        }
        if (this.whenScheduled_ != null) {
            output.writeMessage(3, getWhenScheduled());
        }
        if (this.whenDispatched_ != null) {
            output.writeMessage(4, getWhenDispatched());
        }
        if (this.whenTargetAssigned_ != null) {
            output.writeMessage(5, getWhenTargetAssigned());
        }
        if (this.whenHandled_ != null) {
            output.writeMessage(6, getWhenHandled());
        }
        if (this.whenSubstituted_ != null) {
            output.writeMessage(7, getWhenSubstituted());
        }
        // Only the member named by the case is written, so a serialized message never carries both
        // 8 and 9.
        if (this.outcomeCase_ == 8) {
            output.writeMessage(8, (Status) this.outcome_);
        }
        if (this.outcomeCase_ == 9) {
            output.writeMessage(9, (Substituted) this.outcome_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Caching is sound because the instance's fields
        // are not assigned again after buildPartial.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.whenReceived_ != null) {
            // computeMessageSize adds a one-byte tag for field numbers below 16, a varint length
            // and the nested bytes. An empty but present Timestamp therefore adds 1 + 1 + 0 = 2
            // bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getWhenReceived());
        }
        if (this.whenAcknowledged_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getWhenAcknowledged());
        }
        if (this.whenScheduled_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getWhenScheduled());
        }
        if (this.whenDispatched_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getWhenDispatched());
        }
        if (this.whenTargetAssigned_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getWhenTargetAssigned());
        }
        if (this.whenHandled_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getWhenHandled());
        }
        if (this.whenSubstituted_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getWhenSubstituted());
        }
        // The oneof cast here mirrors writeTo; the two sizes can only agree if both read the same
        // case number.
        if (this.outcomeCase_ == 8) {
            size += CodedOutputStream
                    .computeMessageSize(8, (Status) this.outcome_);
        }
        if (this.outcomeCase_ == 9) {
            size += CodedOutputStream
                    .computeMessageSize(9, (Substituted) this.outcome_);
        }
        // Unknown fields count toward the size because writeTo emits them after the known ones.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type are handed to the superclass comparison instead of being
        // rejected here.
        if (!(obj instanceof CommandTimeline)) {
            return super.equals(obj);
        }
        CommandTimeline other = (CommandTimeline) obj;

        // Presence is compared before values, so an unset timestamp and one set to the default
        // value count as different even though both getters return the same default instance.
        if (hasWhenReceived() != other.hasWhenReceived()) {
            return false;
        }
        if (hasWhenReceived()) {
            if (!getWhenReceived()
                    .equals(other.getWhenReceived())) {
                return false;
            }
        }
        if (hasWhenAcknowledged() != other.hasWhenAcknowledged()) {
            return false;
        }
        if (hasWhenAcknowledged()) {
            if (!getWhenAcknowledged()
                    .equals(other.getWhenAcknowledged())) {
                return false;
            }
        }
        if (hasWhenScheduled() != other.hasWhenScheduled()) {
            return false;
        }
        if (hasWhenScheduled()) {
            if (!getWhenScheduled()
                    .equals(other.getWhenScheduled())) {
                return false;
            }
        }
        if (hasWhenDispatched() != other.hasWhenDispatched()) {
            return false;
        }
        if (hasWhenDispatched()) {
            if (!getWhenDispatched()
                    .equals(other.getWhenDispatched())) {
                return false;
            }
        }
        if (hasWhenTargetAssigned() != other.hasWhenTargetAssigned()) {
            return false;
        }
        if (hasWhenTargetAssigned()) {
            if (!getWhenTargetAssigned()
                    .equals(other.getWhenTargetAssigned())) {
                return false;
            }
        }
        if (hasWhenHandled() != other.hasWhenHandled()) {
            return false;
        }
        if (hasWhenHandled()) {
            if (!getWhenHandled()
                    .equals(other.getWhenHandled())) {
                return false;
            }
        }
        if (hasWhenSubstituted() != other.hasWhenSubstituted()) {
            return false;
        }
        if (hasWhenSubstituted()) {
            if (!getWhenSubstituted()
                    .equals(other.getWhenSubstituted())) {
                return false;
            }
        }
        // The case numbers must match before member values are compared; two messages with
        // different members are never equal even if both members are empty.
        if (!getOutcomeCase()
                .equals(other.getOutcomeCase())) {
            return false;
        }
        switch (this.outcomeCase_) {
            case 8:
                if (!getHowHandled()
                        .equals(other.getHowHandled())) {
                    return false;
                }
                break;
            case 9:
                if (!getSubstituted()
                        .equals(other.getSubstituted())) {
                    return false;
                }
                break;
            // With no member set there is nothing further to compare in the one-of.
            case 0:
            default:
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("CheckReturnValue")
    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until the value is computed; it is stored at the end of this
        // method.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Each present field folds in its number with factor 37 and its value with 53. With only
        // whenReceived set, hash becomes 53 * (37 * (779 + d) + 1) + t, where 779 = 19 * 41, d is
        // the descriptor hash and t the timestamp hash, all in wrapping int arithmetic.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasWhenReceived()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getWhenReceived().hashCode();
        }
        if (hasWhenAcknowledged()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getWhenAcknowledged().hashCode();
        }
        if (hasWhenScheduled()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getWhenScheduled().hashCode();
        }
        if (hasWhenDispatched()) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getWhenDispatched().hashCode();
        }
        if (hasWhenTargetAssigned()) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getWhenTargetAssigned().hashCode();
        }
        if (hasWhenHandled()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getWhenHandled().hashCode();
        }
        if (hasWhenSubstituted()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getWhenSubstituted().hashCode();
        }
        // The one-of member contributes its own field number, so equal Status and Substituted
        // hashes still mix in differently.
        switch (this.outcomeCase_) {
            case 8:
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getHowHandled().hashCode();
                break;
            case 9:
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getSubstituted().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields are folded in last, matching their part in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static CommandTimeline parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-array, ByteString and ByteBuffer variants all delegate to PARSER. Its result
        // comes from buildPartial, so validate() never runs on parsed messages, and malformed
        // input surfaces as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static CommandTimeline parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed on to readMessage for extensions inside nested messages; this
        // message itself reads no extensions.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommandTimeline parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommandTimeline parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommandTimeline parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommandTimeline parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommandTimeline parseFrom(InputStream input)
            throws IOException {
        // Stream variants go through parseWithIOException, which reports read failures as a plain
        // IOException rather than wrapped in a protobuf exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CommandTimeline parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommandTimeline parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow each other on one stream; at end of stream it returns null instead of a message.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static CommandTimeline parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommandTimeline parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses from an already positioned CodedInputStream, reading until the end tag or the
        // stream limit.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CommandTimeline parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public CommandTimeline.Builder newBuilderForType() {
        // Returns a blank builder; the current instance's values are not copied, unlike toBuilder.
        return newBuilder();
    }

    public static CommandTimeline.Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE skips merging, so this yields a blank Builder without
        // copying anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CommandTimeline.Builder newBuilder(
            CommandTimeline prototype) {
        // Starts blank and merges prototype, so every present timestamp and the prototype's
        // outcome member are taken over.
        return DEFAULT_INSTANCE.toBuilder()
                               .mergeFrom(prototype);
    }

    @Override
    public CommandTimeline.Builder toBuilder() {
        // The identity check avoids a pointless merge of the empty instance; any other instance is
        // copied field by field through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new CommandTimeline.Builder() : new CommandTimeline.Builder().mergeFrom(this);
    }

    @Override
    protected CommandTimeline.Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder that reports its changes to parent, used when this message is edited
        // as a nested field of an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of CommandTimeline. Each timestamp lives either in a plain value field
     * or, once a nested builder has been requested, inside a SingleFieldBuilderV3 with the plain
     * field reset to null; every getter, setter and merge checks which holder is active. The
     * outcome keeps its own case number and one shared slot, mirroring the message.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<CommandTimeline.Builder>
            implements ValidatingBuilder<CommandTimeline>,
            CommandTimelineOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            return CommandLifecycleProto.internal_static_spine_system_server_CommandTimeline_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CommandLifecycleProto.internal_static_spine_system_server_CommandTimeline_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommandTimeline.class, Builder.class);
        }

        // Construct using io.spine.system.server.CommandTimeline.newBuilder()
        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // With a parent, every onChanged call from this builder is forwarded so the enclosing
            // builder knows its nested value changed.
            super(parent);
        }

        @Override
        public CommandTimeline.Builder clear() {
            // Resets every timestamp to unset by dropping both the value and any nested builder,
            // so a nested builder handed out earlier no longer feeds this builder.
            super.clear();
            if (this.whenReceivedBuilder_ == null) {
                this.whenReceived_ = null;
            } else {
                this.whenReceived_ = null;
                this.whenReceivedBuilder_ = null;
            }
            if (this.whenAcknowledgedBuilder_ == null) {
                this.whenAcknowledged_ = null;
            } else {
                this.whenAcknowledged_ = null;
                this.whenAcknowledgedBuilder_ = null;
            }
            if (this.whenScheduledBuilder_ == null) {
                this.whenScheduled_ = null;
            } else {
                this.whenScheduled_ = null;
                this.whenScheduledBuilder_ = null;
            }
            if (this.whenDispatchedBuilder_ == null) {
                this.whenDispatched_ = null;
            } else {
                this.whenDispatched_ = null;
                this.whenDispatchedBuilder_ = null;
            }
            if (this.whenTargetAssignedBuilder_ == null) {
                this.whenTargetAssigned_ = null;
            } else {
                this.whenTargetAssigned_ = null;
                this.whenTargetAssignedBuilder_ = null;
            }
            if (this.whenHandledBuilder_ == null) {
                this.whenHandled_ = null;
            } else {
                this.whenHandled_ = null;
                this.whenHandledBuilder_ = null;
            }
            if (this.whenSubstitutedBuilder_ == null) {
                this.whenSubstituted_ = null;
            } else {
                this.whenSubstituted_ = null;
                this.whenSubstitutedBuilder_ = null;
            }
            // The outcome builders are kept but emptied, and the case drops to 0, so neither
            // member reads as present afterwards.
            if (this.howHandledBuilder_ != null) {
                this.howHandledBuilder_.clear();
            }
            if (this.substitutedBuilder_ != null) {
                this.substitutedBuilder_.clear();
            }
            this.outcomeCase_ = 0;
            this.outcome_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CommandLifecycleProto.internal_static_spine_system_server_CommandTimeline_descriptor;
        }

        @Override
        public CommandTimeline getDefaultInstanceForType() {
            return CommandTimeline.getDefaultInstance();
        }

        @Override
        public CommandTimeline build() {
            // buildPartial copies the state, then two checks run: isInitialized, which is always
            // true for this message, and validate(), whose violations would surface as a
            // ValidationException.
            CommandTimeline result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            Optional<ValidationError> error = result.validate();
            if (error.isPresent()) {
                throw new ValidationException(error.get().getConstraintViolationList());
            }
            return result;
        }

        @Override
        public CommandTimeline buildPartial() {
            // Takes each timestamp from its nested builder when one exists, otherwise the plain
            // value, which may be null to mean unset. The builder stays usable after this call.
            CommandTimeline result = new CommandTimeline(this);
            if (this.whenReceivedBuilder_ == null) {
                result.whenReceived_ = this.whenReceived_;
            } else {
                result.whenReceived_ = this.whenReceivedBuilder_.build();
            }
            if (this.whenAcknowledgedBuilder_ == null) {
                result.whenAcknowledged_ = this.whenAcknowledged_;
            } else {
                result.whenAcknowledged_ = this.whenAcknowledgedBuilder_.build();
            }
            if (this.whenScheduledBuilder_ == null) {
                result.whenScheduled_ = this.whenScheduled_;
            } else {
                result.whenScheduled_ = this.whenScheduledBuilder_.build();
            }
            if (this.whenDispatchedBuilder_ == null) {
                result.whenDispatched_ = this.whenDispatched_;
            } else {
                result.whenDispatched_ = this.whenDispatchedBuilder_.build();
            }
            if (this.whenTargetAssignedBuilder_ == null) {
                result.whenTargetAssigned_ = this.whenTargetAssigned_;
            } else {
                result.whenTargetAssigned_ = this.whenTargetAssignedBuilder_.build();
            }
            if (this.whenHandledBuilder_ == null) {
                result.whenHandled_ = this.whenHandled_;
            } else {
                result.whenHandled_ = this.whenHandledBuilder_.build();
            }
            if (this.whenSubstitutedBuilder_ == null) {
                result.whenSubstituted_ = this.whenSubstituted_;
            } else {
                result.whenSubstituted_ = this.whenSubstitutedBuilder_.build();
            }
            // Only the member named by the case is copied. With case 0 the result's outcome_ stays
            // null, and a nested builder of the member not named is ignored.
            if (this.outcomeCase_ == 8) {
                if (this.howHandledBuilder_ == null) {
                    result.outcome_ = this.outcome_;
                } else {
                    result.outcome_ = this.howHandledBuilder_.build();
                }
            }
            if (this.outcomeCase_ == 9) {
                if (this.substitutedBuilder_ == null) {
                    result.outcome_ = this.outcome_;
                } else {
                    result.outcome_ = this.substitutedBuilder_.build();
                }
            }
            result.outcomeCase_ = this.outcomeCase_;
            // onBuilt marks this builder as clean so that the next change is reported to any
            // parent again.
            onBuilt();
            return result;
        }

        @Override
        public CommandTimeline.Builder clone() {
            return super.clone();
        }

        @Override
        public CommandTimeline.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // These reflective overrides only narrow the return type; the superclass does the work
            // through the accessor table.
            return super.setField(field, value);
        }

        @Override
        public CommandTimeline.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public CommandTimeline.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public CommandTimeline.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public CommandTimeline.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public CommandTimeline.Builder mergeFrom(Message other) {
            // A CommandTimeline takes the typed path below; any other Message is merged
            // reflectively by the superclass.
            if (other instanceof CommandTimeline) {
                return mergeFrom((CommandTimeline) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public CommandTimeline.Builder mergeFrom(CommandTimeline other) {
            // Identity check against the default instance: merging it would change nothing, so it
            // returns early without calling onChanged.
            if (other == CommandTimeline.getDefaultInstance()) {
                return this;
            }
            // Only timestamps present in other are merged, and each merge combines with any value
            // already held rather than replacing it.
            if (other.hasWhenReceived()) {
                mergeWhenReceived(other.getWhenReceived());
            }
            if (other.hasWhenAcknowledged()) {
                mergeWhenAcknowledged(other.getWhenAcknowledged());
            }
            if (other.hasWhenScheduled()) {
                mergeWhenScheduled(other.getWhenScheduled());
            }
            if (other.hasWhenDispatched()) {
                mergeWhenDispatched(other.getWhenDispatched());
            }
            if (other.hasWhenTargetAssigned()) {
                mergeWhenTargetAssigned(other.getWhenTargetAssigned());
            }
            if (other.hasWhenHandled()) {
                mergeWhenHandled(other.getWhenHandled());
            }
            if (other.hasWhenSubstituted()) {
                mergeWhenSubstituted(other.getWhenSubstituted());
            }
            // A how_handled value from other is merged into this builder's Status only if this
            // builder already holds how_handled; otherwise it replaces the held member, so a
            // substituted value here is dropped. The substituted case works the same way.
            switch (other.getOutcomeCase()) {
                case HOW_HANDLED: {
                    mergeHowHandled(other.getHowHandled());
                    break;
                }
                case SUBSTITUTED: {
                    mergeSubstituted(other.getSubstituted());
                    break;
                }
                case OUTCOME_NOT_SET: {
                    break;
                }
            }
            // Unknown fields are merged too, so data this class cannot read is carried across.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no required fields to check, so it always reports itself
            // initialized.
            return true;
        }

        @SuppressWarnings("CheckReturnValue")
        @Override
        public CommandTimeline.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                // Reads tag after tag until readTag returns 0, which marks the end of input. A tag
                // is the field number shifted left by three, ORed with wire type 2 for
                // length-delimited data, so field 1 arrives as 10 and field 9 as 9 * 8 + 2 = 74.
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readMessage merges into the nested builder, so a field that appears
                            // twice on the wire ends up with both occurrences merged rather than
                            // only the last. Requesting the nested builder also marks the field
                            // present even if its payload is empty.
                            input.readMessage(
                                    getWhenReceivedFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 10
                        case 18: {
                            input.readMessage(
                                    getWhenAcknowledgedFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 18
                        case 26: {
                            input.readMessage(
                                    getWhenScheduledFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 26
                        case 34: {
                            input.readMessage(
                                    getWhenDispatchedFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 34
                        case 42: {
                            input.readMessage(
                                    getWhenTargetAssignedFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 42
                        case 50: {
                            input.readMessage(
                                    getWhenHandledFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 50
                        case 58: {
                            input.readMessage(
                                    getWhenSubstitutedFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 58
                        case 66: {
                            // getHowHandledFieldBuilder already switches the case to 8 and this
                            // assignment repeats it. When both 66 and 74 appear, whichever is read
                            // last decides the outcome.
                            input.readMessage(
                                    getHowHandledFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            this.outcomeCase_ = 8;
                            break;
                        } // case 66
                        case 74: {
                            // As with how_handled, requesting the nested builder switches the case
                            // to 9 before the bytes are read, so a how_handled read earlier stops
                            // being reported.
                            input.readMessage(
                                    getSubstitutedFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            this.outcomeCase_ = 9;
                            break;
                        } // case 74
                        default: {
                            // Unrecognised tags are stored as unknown fields. parseUnknownField
                            // returns false on an end-group tag, which also ends the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the protobuf
                // exception only wraps one, so stream failures keep their original type.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so parents still learn about fields merged before
                // the error; PARSER then attaches buildPartial of this partial state to the
                // exception.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Case number for the builder's outcome, kept separately from any built message's case and
         * copied into it by buildPartial.
         */
        private int outcomeCase_ = 0;
        private Object outcome_;

        public CommandTimeline.OutcomeCase getOutcomeCase() {
            return CommandTimeline.OutcomeCase.forNumber(
                    this.outcomeCase_);
        }

        /**
         * Resets only the case and the plain slot; any nested outcome builder is kept, and
         * getHowHandled and getSubstituted return default instances while the case is 0.
         */
        public CommandTimeline.Builder clearOutcome() {
            this.outcomeCase_ = 0;
            this.outcome_ = null;
            onChanged();
            return this;
        }

        /**
         * At most one of whenReceived_ and whenReceivedBuilder_ carries the value: creating the
         * nested builder moves the value into it and nulls the plain field. Each of the other six
         * timestamps uses the same pairing.
         */
        private Timestamp whenReceived_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
                whenReceivedBuilder_;

        public boolean hasWhenReceived() {
            // A field counts as present as soon as its nested builder exists, even if nothing was
            // ever set through it.
            return this.whenReceivedBuilder_ != null || this.whenReceived_ != null;
        }

        public Timestamp getWhenReceived() {
            if (this.whenReceivedBuilder_ == null) {
                return this.whenReceived_ == null ? Timestamp.getDefaultInstance() : this.whenReceived_;
            } else {
                // Reads the nested builder's current state, so edits made through
                // getWhenReceivedBuilder show up here at once.
                return this.whenReceivedBuilder_.getMessage();
            }
        }

        /**
         * Replaces rather than merges. The null check guards only the plain path; with a nested
         * builder active, the value goes to setMessage instead.
         */
        public CommandTimeline.Builder setWhenReceived(Timestamp value) {
            if (this.whenReceivedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.whenReceived_ = value;
                onChanged();
            } else {
                this.whenReceivedBuilder_.setMessage(value);
            }

            return this;
        }

        public CommandTimeline.Builder setWhenReceived(
                Timestamp.Builder builderForValue) {
            if (this.whenReceivedBuilder_ == null) {
                // builderForValue is built once here, so later changes to that builder do not
                // reach this field.
                this.whenReceived_ = builderForValue.build();
                onChanged();
            } else {
                this.whenReceivedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With a value present, the two are combined in a fresh Timestamp builder. Merging a value
         * with seconds 0 and nanos 5 into one with seconds 100 and nanos 0 gives seconds 100 and
         * nanos 5, since default scalars in value are skipped. With nothing present, value is
         * adopted as is.
         */
        public CommandTimeline.Builder mergeWhenReceived(Timestamp value) {
            if (this.whenReceivedBuilder_ == null) {
                if (this.whenReceived_ != null) {
                    this.whenReceived_ =
                            Timestamp.newBuilder(this.whenReceived_).mergeFrom(value)
                                     .buildPartial();
                } else {
                    this.whenReceived_ = value;
                }
                onChanged();
            } else {
                // With a nested builder active, the merge goes into its current state instead of
                // creating a new Timestamp.
                this.whenReceivedBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the nested builder as well as the value ensures hasWhenReceived turns false;
         * keeping the builder would leave the field present.
         */
        public CommandTimeline.Builder clearWhenReceived() {
            if (this.whenReceivedBuilder_ == null) {
                this.whenReceived_ = null;
                onChanged();
            } else {
                this.whenReceived_ = null;
                this.whenReceivedBuilder_ = null;
            }

            return this;
        }

        /**
         * Marks the field present even if the returned builder is never touched; an untouched
         * builder yields a default Timestamp at build time, which writeTo still emits as 2 bytes.
         */
        public Timestamp.Builder getWhenReceivedBuilder() {

            onChanged();
            return getWhenReceivedFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getWhenReceivedOrBuilder() {
            if (this.whenReceivedBuilder_ != null) {
                // While a nested builder is active, this returns its live view rather than a built
                // snapshot.
                return this.whenReceivedBuilder_.getMessageOrBuilder();
            } else {
                return this.whenReceived_ == null ? Timestamp.getDefaultInstance() : this.whenReceived_;
            }
        }

        /**
         * Creates the nested builder on first use, seeded with the current value or the default,
         * and wires it to this builder as parent so edits made through it call back into
         * onChanged.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getWhenReceivedFieldBuilder() {
            if (this.whenReceivedBuilder_ == null) {
                this.whenReceivedBuilder_ = new SingleFieldBuilderV3<>(getWhenReceived(),
                                                                       getParentForChildren(),
                                                                       isClean());
                this.whenReceived_ = null;
            }
            return this.whenReceivedBuilder_;
        }

        private Timestamp whenAcknowledged_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
                whenAcknowledgedBuilder_;

        public boolean hasWhenAcknowledged() {
            return this.whenAcknowledgedBuilder_ != null || this.whenAcknowledged_ != null;
        }

        public Timestamp getWhenAcknowledged() {
            if (this.whenAcknowledgedBuilder_ == null) {
                return this.whenAcknowledged_ == null ? Timestamp.getDefaultInstance() : this.whenAcknowledged_;
            } else {
                return this.whenAcknowledgedBuilder_.getMessage();
            }
        }

        /**
         * Same replace-not-merge rule as setWhenReceived; a later merge of another value combines
         * with the value set here.
         */
        public CommandTimeline.Builder setWhenAcknowledged(Timestamp value) {
            if (this.whenAcknowledgedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.whenAcknowledged_ = value;
                onChanged();
            } else {
                this.whenAcknowledgedBuilder_.setMessage(value);
            }

            return this;
        }

        public CommandTimeline.Builder setWhenAcknowledged(
                Timestamp.Builder builderForValue) {
            if (this.whenAcknowledgedBuilder_ == null) {
                // The passed builder is built immediately, so later edits to it are not seen by
                // this field.
                this.whenAcknowledged_ = builderForValue.build();
                onChanged();
            } else {
                this.whenAcknowledgedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges into an existing acknowledgement time or adopts value when none is held; the
         * nested-builder branch merges into the builder's live state.
         */
        public CommandTimeline.Builder mergeWhenAcknowledged(Timestamp value) {
            if (this.whenAcknowledgedBuilder_ == null) {
                if (this.whenAcknowledged_ != null) {
                    this.whenAcknowledged_ =
                            Timestamp.newBuilder(this.whenAcknowledged_).mergeFrom(value)
                                     .buildPartial();
                } else {
                    this.whenAcknowledged_ = value;
                }
                onChanged();
            } else {
                this.whenAcknowledgedBuilder_.mergeFrom(value);
            }

            return this;
        }

        public CommandTimeline.Builder clearWhenAcknowledged() {
            if (this.whenAcknowledgedBuilder_ == null) {
                this.whenAcknowledged_ = null;
                onChanged();
            } else {
                this.whenAcknowledged_ = null;
                this.whenAcknowledgedBuilder_ = null;
            }

            return this;
        }

        /**
         * Requesting this builder alone makes hasWhenAcknowledged return true from then on, until
         * clearWhenAcknowledged drops it.
         */
        public Timestamp.Builder getWhenAcknowledgedBuilder() {

            onChanged();
            return getWhenAcknowledgedFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getWhenAcknowledgedOrBuilder() {
            if (this.whenAcknowledgedBuilder_ != null) {
                return this.whenAcknowledgedBuilder_.getMessageOrBuilder();
            } else {
                return this.whenAcknowledged_ == null ? Timestamp.getDefaultInstance() : this.whenAcknowledged_;
            }
        }

        /**
         * Seeding with getWhenAcknowledged means the nested builder never starts from null: an
         * unset field gives a builder holding the default Timestamp.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getWhenAcknowledgedFieldBuilder() {
            if (this.whenAcknowledgedBuilder_ == null) {
                this.whenAcknowledgedBuilder_ = new SingleFieldBuilderV3<>(getWhenAcknowledged(),
                                                                           getParentForChildren(),
                                                                           isClean());
                this.whenAcknowledged_ = null;
            }
            return this.whenAcknowledgedBuilder_;
        }

        private Timestamp whenScheduled_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
                whenScheduledBuilder_;

        public boolean hasWhenScheduled() {
            return this.whenScheduledBuilder_ != null || this.whenScheduled_ != null;
        }

        public Timestamp getWhenScheduled() {
            if (this.whenScheduledBuilder_ == null) {
                return this.whenScheduled_ == null ? Timestamp.getDefaultInstance() : this.whenScheduled_;
            } else {
                return this.whenScheduledBuilder_.getMessage();
            }
        }

        /**
         * Replaces the scheduled time outright; a null value is rejected on the plain path.
         */
        public CommandTimeline.Builder setWhenScheduled(Timestamp value) {
            if (this.whenScheduledBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.whenScheduled_ = value;
                onChanged();
            } else {
                this.whenScheduledBuilder_.setMessage(value);
            }

            return this;
        }

        public CommandTimeline.Builder setWhenScheduled(
                Timestamp.Builder builderForValue) {
            if (this.whenScheduledBuilder_ == null) {
                this.whenScheduled_ = builderForValue.build();
                onChanged();
            } else {
                this.whenScheduledBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * An unset scheduled time simply takes value; a set one keeps its fields except those that
         * value sets to non-default numbers.
         */
        public CommandTimeline.Builder mergeWhenScheduled(Timestamp value) {
            if (this.whenScheduledBuilder_ == null) {
                if (this.whenScheduled_ != null) {
                    this.whenScheduled_ =
                            Timestamp.newBuilder(this.whenScheduled_).mergeFrom(value)
                                     .buildPartial();
                } else {
                    this.whenScheduled_ = value;
                }
                onChanged();
            } else {
                this.whenScheduledBuilder_.mergeFrom(value);
            }

            return this;
        }

        public CommandTimeline.Builder clearWhenScheduled() {
            if (this.whenScheduledBuilder_ == null) {
                this.whenScheduled_ = null;
                onChanged();
            } else {
                this.whenScheduled_ = null;
                this.whenScheduledBuilder_ = null;
            }

            return this;
        }

        /**
         * The returned builder stays wired to this builder, so edits through it change what
         * build() later copies into the message.
         */
        public Timestamp.Builder getWhenScheduledBuilder() {

            onChanged();
            return getWhenScheduledFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getWhenScheduledOrBuilder() {
            if (this.whenScheduledBuilder_ != null) {
                return this.whenScheduledBuilder_.getMessageOrBuilder();
            } else {
                return this.whenScheduled_ == null ? Timestamp.getDefaultInstance() : this.whenScheduled_;
            }
        }

        /**
         * After this call the plain whenScheduled_ field is null and the nested builder holds the
         * only copy of the value.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getWhenScheduledFieldBuilder() {
            if (this.whenScheduledBuilder_ == null) {
                this.whenScheduledBuilder_ = new SingleFieldBuilderV3<>(getWhenScheduled(),
                                                                        getParentForChildren(),
                                                                        isClean());
                this.whenScheduled_ = null;
            }
            return this.whenScheduledBuilder_;
        }

        private Timestamp whenDispatched_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
                whenDispatchedBuilder_;

        public boolean hasWhenDispatched() {
            return this.whenDispatchedBuilder_ != null || this.whenDispatched_ != null;
        }

        public Timestamp getWhenDispatched() {
            if (this.whenDispatchedBuilder_ == null) {
                return this.whenDispatched_ == null ? Timestamp.getDefaultInstance() : this.whenDispatched_;
            } else {
                return this.whenDispatchedBuilder_.getMessage();
            }
        }

        /**
         * Sets the dispatch time; with a nested builder active, the new value replaces that
         * builder's contents.
         */
        public CommandTimeline.Builder setWhenDispatched(Timestamp value) {
            if (this.whenDispatchedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.whenDispatched_ = value;
                onChanged();
            } else {
                this.whenDispatchedBuilder_.setMessage(value);
            }

            return this;
        }

        public CommandTimeline.Builder setWhenDispatched(
                Timestamp.Builder builderForValue) {
            if (this.whenDispatchedBuilder_ == null) {
                this.whenDispatched_ = builderForValue.build();
                onChanged();
            } else {
                this.whenDispatchedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merging into an unset dispatch time stores value itself, not a copy built from it.
         */
        public CommandTimeline.Builder mergeWhenDispatched(Timestamp value) {
            if (this.whenDispatchedBuilder_ == null) {
                if (this.whenDispatched_ != null) {
                    this.whenDispatched_ =
                            Timestamp.newBuilder(this.whenDispatched_).mergeFrom(value)
                                     .buildPartial();
                } else {
                    this.whenDispatched_ = value;
                }
                onChanged();
            } else {
                this.whenDispatchedBuilder_.mergeFrom(value);
            }

            return this;
        }

        public CommandTimeline.Builder clearWhenDispatched() {
            if (this.whenDispatchedBuilder_ == null) {
                this.whenDispatched_ = null;
                onChanged();
            } else {
                this.whenDispatched_ = null;
                this.whenDispatchedBuilder_ = null;
            }

            return this;
        }

        /**
         * onChanged is called before the nested builder exists, so a parent is notified even if
         * nothing is edited afterwards.
         */
        public Timestamp.Builder getWhenDispatchedBuilder() {

            onChanged();
            return getWhenDispatchedFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getWhenDispatchedOrBuilder() {
            if (this.whenDispatchedBuilder_ != null) {
                return this.whenDispatchedBuilder_.getMessageOrBuilder();
            } else {
                return this.whenDispatched_ == null ? Timestamp.getDefaultInstance() : this.whenDispatched_;
            }
        }

        /**
         * Lazily creates the nested builder for the dispatch time from the current value, then
         * nulls the plain field.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getWhenDispatchedFieldBuilder() {
            if (this.whenDispatchedBuilder_ == null) {
                this.whenDispatchedBuilder_ = new SingleFieldBuilderV3<>(getWhenDispatched(),
                                                                         getParentForChildren(),
                                                                         isClean());
                this.whenDispatched_ = null;
            }
            return this.whenDispatchedBuilder_;
        }

        private Timestamp whenTargetAssigned_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
                whenTargetAssignedBuilder_;

        public boolean hasWhenTargetAssigned() {
            return this.whenTargetAssignedBuilder_ != null || this.whenTargetAssigned_ != null;
        }

        public Timestamp getWhenTargetAssigned() {
            if (this.whenTargetAssignedBuilder_ == null) {
                return this.whenTargetAssigned_ == null ? Timestamp.getDefaultInstance() : this.whenTargetAssigned_;
            } else {
                return this.whenTargetAssignedBuilder_.getMessage();
            }
        }

        /**
         * Sets the target-assignment time; null is rejected only while no nested builder exists.
         */
        public CommandTimeline.Builder setWhenTargetAssigned(Timestamp value) {
            if (this.whenTargetAssignedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.whenTargetAssigned_ = value;
                onChanged();
            } else {
                this.whenTargetAssignedBuilder_.setMessage(value);
            }

            return this;
        }

        public CommandTimeline.Builder setWhenTargetAssigned(
                Timestamp.Builder builderForValue) {
            if (this.whenTargetAssignedBuilder_ == null) {
                this.whenTargetAssigned_ = builderForValue.build();
                onChanged();
            } else {
                this.whenTargetAssignedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines value with any held target-assignment time, or stores value when the field was
         * unset.
         */
        public CommandTimeline.Builder mergeWhenTargetAssigned(Timestamp value) {
            if (this.whenTargetAssignedBuilder_ == null) {
                if (this.whenTargetAssigned_ != null) {
                    this.whenTargetAssigned_ =
                            Timestamp.newBuilder(this.whenTargetAssigned_).mergeFrom(value)
                                     .buildPartial();
                } else {
                    this.whenTargetAssigned_ = value;
                }
                onChanged();
            } else {
                this.whenTargetAssignedBuilder_.mergeFrom(value);
            }

            return this;
        }

        public CommandTimeline.Builder clearWhenTargetAssigned() {
            if (this.whenTargetAssignedBuilder_ == null) {
                this.whenTargetAssigned_ = null;
                onChanged();
            } else {
                this.whenTargetAssigned_ = null;
                this.whenTargetAssignedBuilder_ = null;
            }

            return this;
        }

        /**
         * Using this builder turns hasWhenTargetAssigned true even before any field of the
         * timestamp is set.
         */
        public Timestamp.Builder getWhenTargetAssignedBuilder() {

            onChanged();
            return getWhenTargetAssignedFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getWhenTargetAssignedOrBuilder() {
            if (this.whenTargetAssignedBuilder_ != null) {
                return this.whenTargetAssignedBuilder_.getMessageOrBuilder();
            } else {
                return this.whenTargetAssigned_ == null ? Timestamp.getDefaultInstance() : this.whenTargetAssigned_;
            }
        }

        /**
         * Creates the nested builder seeded with getWhenTargetAssigned, so an unset field starts
         * as the default Timestamp.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getWhenTargetAssignedFieldBuilder() {
            if (this.whenTargetAssignedBuilder_ == null) {
                this.whenTargetAssignedBuilder_ = new SingleFieldBuilderV3<>(getWhenTargetAssigned(),
                                                                             getParentForChildren(),
                                                                             isClean());
                this.whenTargetAssigned_ = null;
            }
            return this.whenTargetAssignedBuilder_;
        }

        private Timestamp whenHandled_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
                whenHandledBuilder_;

        public boolean hasWhenHandled() {
            return this.whenHandledBuilder_ != null || this.whenHandled_ != null;
        }

        public Timestamp getWhenHandled() {
            if (this.whenHandledBuilder_ == null) {
                return this.whenHandled_ == null ? Timestamp.getDefaultInstance() : this.whenHandled_;
            } else {
                return this.whenHandledBuilder_.getMessage();
            }
        }

        /**
         * Sets the handling time, independent of the how_handled outcome member.
         */
        public CommandTimeline.Builder setWhenHandled(Timestamp value) {
            if (this.whenHandledBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.whenHandled_ = value;
                onChanged();
            } else {
                this.whenHandledBuilder_.setMessage(value);
            }

            return this;
        }

        public CommandTimeline.Builder setWhenHandled(
                Timestamp.Builder builderForValue) {
            if (this.whenHandledBuilder_ == null) {
                this.whenHandled_ = builderForValue.build();
                onChanged();
            } else {
                this.whenHandledBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * An unset handling time takes value as is; a set one is merged field by field in a fresh
         * builder.
         */
        public CommandTimeline.Builder mergeWhenHandled(Timestamp value) {
            if (this.whenHandledBuilder_ == null) {
                if (this.whenHandled_ != null) {
                    this.whenHandled_ =
                            Timestamp.newBuilder(this.whenHandled_).mergeFrom(value)
                                     .buildPartial();
                } else {
                    this.whenHandled_ = value;
                }
                onChanged();
            } else {
                this.whenHandledBuilder_.mergeFrom(value);
            }

            return this;
        }

        public CommandTimeline.Builder clearWhenHandled() {
            if (this.whenHandledBuilder_ == null) {
                this.whenHandled_ = null;
                onChanged();
            } else {
                this.whenHandled_ = null;
                this.whenHandledBuilder_ = null;
            }

            return this;
        }

        /**
         * The returned builder edits the handling time in place; build() picks up its state
         * through buildPartial.
         */
        public Timestamp.Builder getWhenHandledBuilder() {

            onChanged();
            return getWhenHandledFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getWhenHandledOrBuilder() {
            if (this.whenHandledBuilder_ != null) {
                return this.whenHandledBuilder_.getMessageOrBuilder();
            } else {
                return this.whenHandled_ == null ? Timestamp.getDefaultInstance() : this.whenHandled_;
            }
        }

        /**
         * Once created, the nested builder holds the only copy of the handling time until
         * clearWhenHandled drops it.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getWhenHandledFieldBuilder() {
            if (this.whenHandledBuilder_ == null) {
                this.whenHandledBuilder_ = new SingleFieldBuilderV3<>(getWhenHandled(),
                                                                      getParentForChildren(),
                                                                      isClean());
                this.whenHandled_ = null;
            }
            return this.whenHandledBuilder_;
        }

        private Timestamp whenSubstituted_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
                whenSubstitutedBuilder_;

        public boolean hasWhenSubstituted() {
            return this.whenSubstitutedBuilder_ != null || this.whenSubstituted_ != null;
        }

        public Timestamp getWhenSubstituted() {
            if (this.whenSubstitutedBuilder_ == null) {
                return this.whenSubstituted_ == null ? Timestamp.getDefaultInstance() : this.whenSubstituted_;
            } else {
                return this.whenSubstitutedBuilder_.getMessage();
            }
        }

        /**
         * Sets the substitution time, independent of the substituted outcome member.
         */
        public CommandTimeline.Builder setWhenSubstituted(Timestamp value) {
            if (this.whenSubstitutedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.whenSubstituted_ = value;
                onChanged();
            } else {
                this.whenSubstitutedBuilder_.setMessage(value);
            }

            return this;
        }

        public CommandTimeline.Builder setWhenSubstituted(
                Timestamp.Builder builderForValue) {
            if (this.whenSubstitutedBuilder_ == null) {
                this.whenSubstituted_ = builderForValue.build();
                onChanged();
            } else {
                this.whenSubstitutedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges into an existing substitution time or adopts value when unset.
         */
        public CommandTimeline.Builder mergeWhenSubstituted(Timestamp value) {
            if (this.whenSubstitutedBuilder_ == null) {
                if (this.whenSubstituted_ != null) {
                    this.whenSubstituted_ =
                            Timestamp.newBuilder(this.whenSubstituted_).mergeFrom(value)
                                     .buildPartial();
                } else {
                    this.whenSubstituted_ = value;
                }
                onChanged();
            } else {
                this.whenSubstitutedBuilder_.mergeFrom(value);
            }

            return this;
        }

        public CommandTimeline.Builder clearWhenSubstituted() {
            if (this.whenSubstitutedBuilder_ == null) {
                this.whenSubstituted_ = null;
                onChanged();
            } else {
                this.whenSubstituted_ = null;
                this.whenSubstitutedBuilder_ = null;
            }

            return this;
        }

        /**
         * Like the other timestamp builders, this marks the field present as soon as it is called.
         */
        public Timestamp.Builder getWhenSubstitutedBuilder() {

            onChanged();
            return getWhenSubstitutedFieldBuilder().getBuilder();
        }

        public TimestampOrBuilder getWhenSubstitutedOrBuilder() {
            if (this.whenSubstitutedBuilder_ != null) {
                return this.whenSubstitutedBuilder_.getMessageOrBuilder();
            } else {
                return this.whenSubstituted_ == null ? Timestamp.getDefaultInstance() : this.whenSubstituted_;
            }
        }

        /**
         * Seeds the nested builder from getWhenSubstituted and nulls the plain field so only one
         * holder carries the value.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getWhenSubstitutedFieldBuilder() {
            if (this.whenSubstitutedBuilder_ == null) {
                this.whenSubstitutedBuilder_ = new SingleFieldBuilderV3<>(getWhenSubstituted(),
                                                                          getParentForChildren(),
                                                                          isClean());
                this.whenSubstituted_ = null;
            }
            return this.whenSubstitutedBuilder_;
        }

        /**
         * Nested builder for the how_handled member; it may exist while the case names the other
         * member or none.
         */
        private SingleFieldBuilderV3<
                Status, Status.Builder, StatusOrBuilder>
                howHandledBuilder_;

        public boolean hasHowHandled() {
            return this.outcomeCase_ == 8;
        }

        /**
         * When the case is not 8, the default Status comes back even if a nested builder with
         * contents exists, because the case, not the builder, decides presence.
         */
        public Status getHowHandled() {
            if (this.howHandledBuilder_ == null) {
                if (this.outcomeCase_ == 8) {
                    return (Status) this.outcome_;
                }
                return Status.getDefaultInstance();
            } else {
                if (this.outcomeCase_ == 8) {
                    return this.howHandledBuilder_.getMessage();
                }
                return Status.getDefaultInstance();
            }
        }

        /**
         * Always switches the case to 8, so a substituted value held before is discarded.
         */
        public CommandTimeline.Builder setHowHandled(Status value) {
            if (this.howHandledBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.outcome_ = value;
                onChanged();
            } else {
                this.howHandledBuilder_.setMessage(value);
            }
            this.outcomeCase_ = 8;
            return this;
        }

        public CommandTimeline.Builder setHowHandled(
                Status.Builder builderForValue) {
            if (this.howHandledBuilder_ == null) {
                this.outcome_ = builderForValue.build();
                onChanged();
            } else {
                this.howHandledBuilder_.setMessage(builderForValue.build());
            }
            // builderForValue is built at once; the case switches to 8 whether or not a nested
            // builder is active.
            this.outcomeCase_ = 8;
            return this;
        }

        /**
         * The comparison with the default instance is by reference: a stored default Status is
         * simply replaced by value, since merging into an empty message would give the same
         * result.
         */
        public CommandTimeline.Builder mergeHowHandled(Status value) {
            if (this.howHandledBuilder_ == null) {
                if (this.outcomeCase_ == 8 &&
                        this.outcome_ != Status.getDefaultInstance()) {
                    this.outcome_ = Status.newBuilder((Status) this.outcome_)
                                          .mergeFrom(value).buildPartial();
                } else {
                    this.outcome_ = value;
                }
                onChanged();
            } else {
                // With a nested builder, merging only makes sense when it already holds
                // how_handled; otherwise its contents belong to no member and are overwritten by
                // value.
                if (this.outcomeCase_ == 8) {
                    this.howHandledBuilder_.mergeFrom(value);
                } else {
                    this.howHandledBuilder_.setMessage(value);
                }
            }
            this.outcomeCase_ = 8;
            return this;
        }

        /**
         * Changes the case only when it names how_handled, so clearing this member never wipes a
         * held substituted value; a nested builder is emptied either way.
         */
        public CommandTimeline.Builder clearHowHandled() {
            if (this.howHandledBuilder_ == null) {
                if (this.outcomeCase_ == 8) {
                    this.outcomeCase_ = 0;
                    this.outcome_ = null;
                    onChanged();
                }
            } else {
                if (this.outcomeCase_ == 8) {
                    this.outcomeCase_ = 0;
                    this.outcome_ = null;
                }
                this.howHandledBuilder_.clear();
            }
            return this;
        }

        /**
         * Switches the outcome to how_handled as a side effect, even if the caller only reads from
         * the returned builder, so a held substituted value is lost.
         */
        public Status.Builder getHowHandledBuilder() {
            return getHowHandledFieldBuilder().getBuilder();
        }

        public StatusOrBuilder getHowHandledOrBuilder() {
            // The live view is returned only when the case is 8 and a nested builder exists;
            // otherwise the stored Status or the default.
            if ((this.outcomeCase_ == 8) && (this.howHandledBuilder_ != null)) {
                return this.howHandledBuilder_.getMessageOrBuilder();
            } else {
                if (this.outcomeCase_ == 8) {
                    return (Status) this.outcome_;
                }
                return Status.getDefaultInstance();
            }
        }

        /**
         * When the case is not 8, the slot is first filled with an empty Status so the new nested
         * builder starts blank instead of casting a Substituted value. After creation outcome_ is
         * nulled, leaving the nested builder as the sole holder.
         */
        private SingleFieldBuilderV3<
                Status, Status.Builder, StatusOrBuilder>
        getHowHandledFieldBuilder() {
            if (this.howHandledBuilder_ == null) {
                if (!(this.outcomeCase_ == 8)) {
                    this.outcome_ = Status.getDefaultInstance();
                }
                this.howHandledBuilder_ = new SingleFieldBuilderV3<>((Status) this.outcome_,
                                                                     getParentForChildren(),
                                                                     isClean());
                this.outcome_ = null;
            }
            this.outcomeCase_ = 8;
            onChanged();
            return this.howHandledBuilder_;
        }

        /**
         * Nested builder for the substituted member, managed exactly in step with the case number
         * like the how_handled builder.
         */
        private SingleFieldBuilderV3<
                Substituted, Substituted.Builder, SubstitutedOrBuilder>
                substitutedBuilder_;

        public boolean hasSubstituted() {
            return this.outcomeCase_ == 9;
        }

        /**
         * Returns the substituted value only while the case is 9; in any other case the default
         * Substituted is returned.
         */
        public Substituted getSubstituted() {
            if (this.substitutedBuilder_ == null) {
                if (this.outcomeCase_ == 9) {
                    return (Substituted) this.outcome_;
                }
                return Substituted.getDefaultInstance();
            } else {
                if (this.outcomeCase_ == 9) {
                    return this.substitutedBuilder_.getMessage();
                }
                return Substituted.getDefaultInstance();
            }
        }

        /**
         * Always switches the case to 9, discarding a how_handled Status held before.
         */
        public CommandTimeline.Builder setSubstituted(Substituted value) {
            if (this.substitutedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.outcome_ = value;
                onChanged();
            } else {
                this.substitutedBuilder_.setMessage(value);
            }
            this.outcomeCase_ = 9;
            return this;
        }

        public CommandTimeline.Builder setSubstituted(
                Substituted.Builder builderForValue) {
            if (this.substitutedBuilder_ == null) {
                this.outcome_ = builderForValue.build();
                onChanged();
            } else {
                this.substitutedBuilder_.setMessage(builderForValue.build());
            }
            this.outcomeCase_ = 9;
            return this;
        }

        /**
         * A stored value is merged with value only if the case is 9 and it is not the default
         * instance; otherwise value replaces whatever member was held.
         */
        public CommandTimeline.Builder mergeSubstituted(Substituted value) {
            if (this.substitutedBuilder_ == null) {
                if (this.outcomeCase_ == 9 &&
                        this.outcome_ != Substituted.getDefaultInstance()) {
                    this.outcome_ = Substituted.newBuilder((Substituted) this.outcome_)
                                               .mergeFrom(value).buildPartial();
                } else {
                    this.outcome_ = value;
                }
                onChanged();
            } else {
                if (this.outcomeCase_ == 9) {
                    this.substitutedBuilder_.mergeFrom(value);
                } else {
                    this.substitutedBuilder_.setMessage(value);
                }
            }
            this.outcomeCase_ = 9;
            return this;
        }

        /**
         * Resets the case only when it names substituted, leaving a held how_handled value
         * untouched.
         */
        public CommandTimeline.Builder clearSubstituted() {
            if (this.substitutedBuilder_ == null) {
                if (this.outcomeCase_ == 9) {
                    this.outcomeCase_ = 0;
                    this.outcome_ = null;
                    onChanged();
                }
            } else {
                if (this.outcomeCase_ == 9) {
                    this.outcomeCase_ = 0;
                    this.outcome_ = null;
                }
                this.substitutedBuilder_.clear();
            }
            return this;
        }

        /**
         * Calling this selects substituted as the outcome, dropping any how_handled value held
         * before.
         */
        public Substituted.Builder getSubstitutedBuilder() {
            return getSubstitutedFieldBuilder().getBuilder();
        }

        public SubstitutedOrBuilder getSubstitutedOrBuilder() {
            // Prefers the nested builder's live view when the case is 9 and that builder exists.
            if ((this.outcomeCase_ == 9) && (this.substitutedBuilder_ != null)) {
                return this.substitutedBuilder_.getMessageOrBuilder();
            } else {
                if (this.outcomeCase_ == 9) {
                    return (Substituted) this.outcome_;
                }
                return Substituted.getDefaultInstance();
            }
        }

        /**
         * When the case is not 9, the slot is seeded with an empty Substituted first, so the cast
         * below never meets a Status; the case becomes 9 and onChanged fires.
         */
        private SingleFieldBuilderV3<
                Substituted, Substituted.Builder, SubstitutedOrBuilder>
        getSubstitutedFieldBuilder() {
            if (this.substitutedBuilder_ == null) {
                if (!(this.outcomeCase_ == 9)) {
                    this.outcome_ = Substituted.getDefaultInstance();
                }
                this.substitutedBuilder_ = new SingleFieldBuilderV3<>((Substituted) this.outcome_,
                                                                      getParentForChildren(),
                                                                      isClean());
                this.outcome_ = null;
            }
            this.outcomeCase_ = 9;
            onChanged();
            return this.substitutedBuilder_;
        }

        @Override
        public final CommandTimeline.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Narrows the return type so calls can be chained on this builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final CommandTimeline.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges unknown fields, as mergeFrom does with another message's unknown data.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Collects constraint violations in a list and wraps them in a ValidationError when any exist.
     * No check adds to the list here, so every instance returns an empty Optional and build never
     * throws ValidationException for this message.
     */
    @Override
    public Optional<ValidationError> validate() {
        ArrayList<ConstraintViolation> violations = new ArrayList<>();
        if (!violations.isEmpty()) {
            return Optional.of(ValidationError.newBuilder()
                                             .addAllConstraintViolation(violations)
                                             .build());
        }
        return Optional.empty();
    }

    /**
     * Shared empty instance with every timestamp null and case 0; newBuilder, toBuilder and
     * mergeFrom compare against it by reference.
     */
    private static final CommandTimeline DEFAULT_INSTANCE = new CommandTimeline();

    public static CommandTimeline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by merging into a fresh Builder. On failure the exception carries buildPartial of
     * whatever was read so far, and an IOException not already a protobuf exception is wrapped as
     * InvalidProtocolBufferException. Success returns buildPartial, so validate() is skipped.
     */
    private static final Parser<CommandTimeline>
            PARSER = new AbstractParser<CommandTimeline>() {
        @Override
        public CommandTimeline parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                       .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Exposes the single PARSER so callers can parse without going through the static parseFrom
     * overloads.
     */
    public static Parser<CommandTimeline> parser() {
        return PARSER;
    }

    @Override
    public Parser<CommandTimeline> getParserForType() {
        // Instance access to the same PARSER, used where only a message object is at hand.
        return PARSER;
    }

    @Override
    public CommandTimeline getDefaultInstanceForType() {
        // Returns the same shared empty instance as the static getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
