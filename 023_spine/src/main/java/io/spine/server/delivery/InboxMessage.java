/*
 * Holds one inbox entry as an immutable Protobuf message: three identifiers, a payload that is
 * either an event or a command, a label, a status, a receive time, a version and a keep-until
 * time. Callers set values on the nested Builder, whose build() runs buildPartial() and then
 * validate(), so a built message has its required fields set and a non-negative version. The
 * message writes itself out through writeTo() and getSerializedSize(), which must cover the same
 * fields under the same conditions. Bytes come back through PARSER, which fills a Builder from the
 * stream and returns buildPartial() without running validate().
 */
package io.spine.server.delivery;

import com.google.protobuf.Timestamp;

import io.spine.annotation.Internal;
import io.spine.base.FieldPath;
import io.spine.protobuf.TypeConverter;
import io.spine.validate.ConstraintViolation;
import io.spine.validate.ValidatableMessage;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.util.ArrayList;
import java.util.Optional;

/**
 * A message in an inbox.
 */
@Internal
public final class InboxMessage extends com.google.protobuf.GeneratedMessageV3
                                implements InboxMessageMixin, ValidatableMessage,
                                InboxMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Collects every broken constraint into one list instead of stopping at the first, and returns
     * empty only when that list stays empty. Presence is tested by comparing with the default
     * instance, so a field set to an empty value counts as missing, just like an unset one.
     * Example: a message with only id set yields five violations, for signal_id, inbox_id, label,
     * status and when_received; version 0 passes. build() turns a non-empty result into a
     * ValidationException. The payload and keep_until are not checked here.
     */
    @java.lang.Override
    public Optional<ValidationError> validate() {
        ArrayList<ConstraintViolation> violations = new ArrayList<>();
        // getId() returns the default instance when id_ is null, so this single equals test covers
        // both an unset id and an id explicitly set to the empty identifier.
        if (getId().equals(io.spine.server.delivery.InboxMessageId.getDefaultInstance())) {
            violations.add(ConstraintViolation.newBuilder()
                    .setMsgFormat("A value must be set.")
                    .setTypeName("type.spine.io/spine.server.delivery.InboxMessage")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("id").build())
                    .setFieldValue(TypeConverter.toAny(getId()))
                    .build());
        }
        // The same presence rule as for id, applied to the signal identifier; an empty one set
        // through the builder is rejected too.
        if (getSignalId().equals(io.spine.server.delivery.InboxSignalId.getDefaultInstance())) {
            violations.add(ConstraintViolation.newBuilder()
                    .setMsgFormat("A value must be set.")
                    .setTypeName("type.spine.io/spine.server.delivery.InboxMessage")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("signal_id").build())
                    .setFieldValue(TypeConverter.toAny(getSignalId()))
                    .build());
        }
        if (getInboxId().equals(io.spine.server.delivery.InboxId.getDefaultInstance())) {
            violations.add(ConstraintViolation.newBuilder()
                    .setMsgFormat("A value must be set.")
                    .setTypeName("type.spine.io/spine.server.delivery.InboxMessage")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("inbox_id").build())
                    .setFieldValue(TypeConverter.toAny(getInboxId()))
                    .build());
        }
        // Compares with the constant for number 0. A number without a constant reads as
        // UNRECOGNIZED in getLabel(), which is not that constant, so such a value passes this
        // check.
        if (getLabel().equals(io.spine.server.delivery.InboxLabel.forNumber(0))) {
            violations.add(ConstraintViolation.newBuilder()
                    .setMsgFormat("A value must be set.")
                    .setTypeName("type.spine.io/spine.server.delivery.InboxMessage")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("label").build())
                    .setFieldValue(TypeConverter.toAny(getLabel()))
                    .build());
        }
        // The same zero-number rule applied to status: a status left at its number-0 value is
        // reported as not set.
        if (getStatus().equals(io.spine.server.delivery.InboxMessageStatus.forNumber(0))) {
            violations.add(ConstraintViolation.newBuilder()
                    .setMsgFormat("A value must be set.")
                    .setTypeName("type.spine.io/spine.server.delivery.InboxMessage")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("status").build())
                    .setFieldValue(TypeConverter.toAny(getStatus()))
                    .build());
        }
        // A Timestamp that was set but holds no seconds and no nanos equals the default instance,
        // so it is treated as absent as well.
        if (getWhenReceived().equals(Timestamp.getDefaultInstance())) {
            violations.add(ConstraintViolation.newBuilder()
                    .setMsgFormat("A value must be set.")
                    .setTypeName("type.spine.io/spine.server.delivery.InboxMessage")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("when_received").build())
                    .setFieldValue(TypeConverter.toAny(getWhenReceived()))
                    .build());
        }
        // Only negative versions fail; zero is accepted even though it is also the unset value.
        // Example: version -1 yields the text "The number must be greater than or equal to 0, but
        // was -1." with the boxed integer stored as the field value.
        if (getVersion() < 0) {
            violations.add(ConstraintViolation.newBuilder()
                    .setMsgFormat("The number must be greater than or equal to 0, but was "
                            + String.valueOf(getVersion()) + ".")
                    .setTypeName("type.spine.io/spine.server.delivery.InboxMessage")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("version").build())
                    .setFieldValue(TypeConverter.toAny(Integer.valueOf(getVersion())))
                    .build());
        }
        // All collected violations go into one ValidationError, so a caller sees every problem at
        // once rather than one per attempt.
        if (!violations.isEmpty()) {
            return Optional.of(ValidationError.newBuilder()
                    .addAllConstraintViolation(violations)
                    .build());
        }
        return Optional.empty();
    }
    /**
     * Used by buildPartial(); the base constructor takes over the builder's unknown fields, and
     * buildPartial() copies the declared field values in right after.
     */
    private InboxMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Creates an instance with every field unset; it backs DEFAULT_INSTANCE and newInstance().
     * label_ and status_ start at 0, the number that validate() rejects.
     */
    private InboxMessage() {
        label_ = 0;
        status_ = 0;
    }

    /**
     * Lets the Protobuf runtime create an empty instance without reaching the private constructor;
     * the parameter only selects this overload.
     */
    @java.lang.Override
    protected java.lang.Object newInstance(
        com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new InboxMessage();
    }

    /**
     * Unknown fields are the ones read from the wire with numbers this message does not declare;
     * keeping them means writeTo() emits them again and equals() and hashCode() take them into
     * account.
     */
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Static descriptor shared by the message and its Builder; hashCode() mixes it in and
     * reflective field access goes through it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return InboxProto.internal_static_spine_server_delivery_InboxMessage_descriptor;
    }

    /**
     * Returns the reflection accessor table, initialised on first use for both this class and its
     * Builder, so that generic getField/setField calls reach the typed fields.
     */
    @java.lang.SuppressWarnings({"rawtypes"})
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return InboxProto.internal_static_spine_server_delivery_InboxMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InboxMessage.class, InboxMessage.Builder.class
        );
    }

    /**
     * payloadCase_ records which member of the payload oneof is held: 5 for event, 6 for command,
     * 0 for none. payload_ holds that member's object and is cast only after checking the case,
     * because the two members share it.
     */
    private int payloadCase_ = 0;
    private java.lang.Object payload_;
    /**
     * Names the numbers kept in payloadCase_; each constant carries the field number of the oneof
     * member it stands for, and PAYLOAD_NOT_SET carries 0.
     */
    public enum PayloadCase implements
            com.google.protobuf.Internal.EnumLite,
            com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
        EVENT(5),
        COMMAND(6),
        PAYLOAD_NOT_SET(0);
        private final int value;
        private PayloadCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static PayloadCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 5, 6 or 0. The case fields in this class are only
         * ever assigned those three values, so getPayloadCase() does not yield null here.
         */
        public static PayloadCase forNumber(int value) {
            switch (value) {
                case 5: return EVENT;
                case 6: return COMMAND;
                case 0: return PAYLOAD_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    /**
     * Turns the stored number into a PayloadCase, the form that switch statements such as the one
     * in Builder.mergeFrom work with.
     */
    public PayloadCase
    getPayloadCase() {
        return PayloadCase.forNumber(
                payloadCase_);
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A null reference means id was never set; hasId() reports that, and getId() substitutes the
     * default instance, so callers never receive null.
     */
    private io.spine.server.delivery.InboxMessageId id_;
    /**
     * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
     */
    public boolean hasId() {
        return id_ != null;
    }
    /**
     * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
     */
    public io.spine.server.delivery.InboxMessageId getId() {
        return id_ == null ? io.spine.server.delivery.InboxMessageId.getDefaultInstance() : id_;
    }
    /**
     * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
     */
    public io.spine.server.delivery.InboxMessageIdOrBuilder getIdOrBuilder() {
        return getId();
    }

    public static final int SIGNAL_ID_FIELD_NUMBER = 2;
    /**
     * Same presence scheme as id: null means unset, and getSignalId() hides that behind the
     * default instance.
     */
    private io.spine.server.delivery.InboxSignalId signalId_;
    /**
     * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
     */
    public boolean hasSignalId() {
        return signalId_ != null;
    }
    /**
     * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
     */
    public io.spine.server.delivery.InboxSignalId getSignalId() {
        return signalId_ == null ? io.spine.server.delivery.InboxSignalId.getDefaultInstance() : signalId_;
    }
    /**
     * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
     */
    public io.spine.server.delivery.InboxSignalIdOrBuilder getSignalIdOrBuilder() {
        return getSignalId();
    }

    public static final int INBOX_ID_FIELD_NUMBER = 3;
    /**
     * Same presence scheme as id for the inbox identifier.
     */
    private io.spine.server.delivery.InboxId inboxId_;
    /**
     * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
     */
    public boolean hasInboxId() {
        return inboxId_ != null;
    }
    /**
     * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
     */
    public io.spine.server.delivery.InboxId getInboxId() {
        return inboxId_ == null ? io.spine.server.delivery.InboxId.getDefaultInstance() : inboxId_;
    }
    /**
     * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
     */
    public io.spine.server.delivery.InboxIdOrBuilder getInboxIdOrBuilder() {
        return getInboxId();
    }

    public static final int EVENT_FIELD_NUMBER = 5;
    /**
     * <code>.spine.core.Event event = 5;</code>
     */
    public boolean hasEvent() {
        // Event presence is read from the oneof case rather than from a null check, because event
        // and command share payload_.
        return payloadCase_ == 5;
    }
    /**
     * <code>.spine.core.Event event = 5;</code>
     */
    public io.spine.core.Event getEvent() {
        // The cast is guarded by the case check, since payload_ may hold a Command; with any other
        // case the empty Event is returned.
        if (payloadCase_ == 5) {
            return (io.spine.core.Event) payload_;
        }
        return io.spine.core.Event.getDefaultInstance();
    }
    /**
     * <code>.spine.core.Event event = 5;</code>
     */
    public io.spine.core.EventOrBuilder getEventOrBuilder() {
        if (payloadCase_ == 5) {
            return (io.spine.core.Event) payload_;
        }
        return io.spine.core.Event.getDefaultInstance();
    }

    public static final int COMMAND_FIELD_NUMBER = 6;
    /**
     * <code>.spine.core.Command command = 6;</code>
     */
    public boolean hasCommand() {
        return payloadCase_ == 6;
    }
    /**
     * <code>.spine.core.Command command = 6;</code>
     */
    public io.spine.core.Command getCommand() {
        // Mirrors getEvent(): payload_ is cast to Command only when the case is 6, otherwise the
        // empty Command comes back.
        if (payloadCase_ == 6) {
            return (io.spine.core.Command) payload_;
        }
        return io.spine.core.Command.getDefaultInstance();
    }
    /**
     * <code>.spine.core.Command command = 6;</code>
     */
    public io.spine.core.CommandOrBuilder getCommandOrBuilder() {
        if (payloadCase_ == 6) {
            return (io.spine.core.Command) payload_;
        }
        return io.spine.core.Command.getDefaultInstance();
    }

    public static final int LABEL_FIELD_NUMBER = 7;
    /**
     * Stored as the raw enum number, so a number without a matching constant survives a
     * parse-and-write round trip unchanged.
     */
    private int label_;
    /**
     * <code>.spine.server.delivery.InboxLabel label = 7;</code>
     */
    public int getLabelValue() {
        return label_;
    }
    /**
     * <code>.spine.server.delivery.InboxLabel label = 7;</code>
     */
    public io.spine.server.delivery.InboxLabel getLabel() {
        // valueOf gives null for numbers with no constant; such values are reported as
        // UNRECOGNIZED, while getLabelValue() still returns the raw number.
        @SuppressWarnings("deprecation")
        io.spine.server.delivery.InboxLabel result = io.spine.server.delivery.InboxLabel.valueOf(label_);
        return result == null ? io.spine.server.delivery.InboxLabel.UNRECOGNIZED : result;
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    /**
     * Raw number for status, kept the same way as label_ so unrecognised numbers are not lost.
     */
    private int status_;
    /**
     * <code>.spine.server.delivery.InboxMessageStatus status = 8;</code>
     */
    public int getStatusValue() {
        return status_;
    }
    /**
     * <code>.spine.server.delivery.InboxMessageStatus status = 8;</code>
     */
    public io.spine.server.delivery.InboxMessageStatus getStatus() {
        // Same mapping as getLabel(): an unmatched number reads as UNRECOGNIZED rather than null.
        @SuppressWarnings("deprecation")
        io.spine.server.delivery.InboxMessageStatus result = io.spine.server.delivery.InboxMessageStatus.valueOf(status_);
        return result == null ? io.spine.server.delivery.InboxMessageStatus.UNRECOGNIZED : result;
    }

    public static final int WHEN_RECEIVED_FIELD_NUMBER = 9;
    private com.google.protobuf.Timestamp whenReceived_;
    /**
     * <code>.google.protobuf.Timestamp when_received = 9;</code>
     */
    public boolean hasWhenReceived() {
        return whenReceived_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp when_received = 9;</code>
     */
    public com.google.protobuf.Timestamp getWhenReceived() {
        return whenReceived_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : whenReceived_;
    }
    /**
     * <code>.google.protobuf.Timestamp when_received = 9;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getWhenReceivedOrBuilder() {
        return getWhenReceived();
    }

    public static final int VERSION_FIELD_NUMBER = 10;
    /**
     * Plain int where 0 means both unset and a real version 0; writeTo() omits it in that case.
     */
    private int version_;
    /**
     * <code>int32 version = 10;</code>
     */
    public int getVersion() {
        return version_;
    }

    public static final int KEEP_UNTIL_FIELD_NUMBER = 11;
    /**
     * Optional timestamp; validate() does not require it, so a built message may lack it and
     * getKeepUntil() then returns the default Timestamp.
     */
    private com.google.protobuf.Timestamp keepUntil_;
    /**
     * <code>.google.protobuf.Timestamp keep_until = 11;</code>
     */
    public boolean hasKeepUntil() {
        return keepUntil_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp keep_until = 11;</code>
     */
    public com.google.protobuf.Timestamp getKeepUntil() {
        return keepUntil_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : keepUntil_;
    }
    /**
     * <code>.google.protobuf.Timestamp keep_until = 11;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getKeepUntilOrBuilder() {
        return getKeepUntil();
    }

    /**
     * Cache for isInitialized(): -1 not yet computed, 1 true, 0 false. This message declares no
     * required fields, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order, skipping unset message fields, enum values
     * equal to the unknown constants and a zero version, then appends the retained unknown fields.
     * Only the oneof member matching payloadCase_ is written, so at most one of fields 5 and 6
     * appears.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
        if (id_ != null) {
            output.writeMessage(1, getId());
        }
        if (signalId_ != null) {
            output.writeMessage(2, getSignalId());
        }
        if (inboxId_ != null) {
            output.writeMessage(3, getInboxId());
        }
        if (payloadCase_ == 5) {
            output.writeMessage(5, (io.spine.core.Event) payload_);
        }
        if (payloadCase_ == 6) {
            output.writeMessage(6, (io.spine.core.Command) payload_);
        }
        // A label equal to the IL_UNKNOWN constant's number is left out; getSerializedSize()
        // applies the same test, so the computed size matches the bytes written.
        if (label_ != io.spine.server.delivery.InboxLabel.IL_UNKNOWN.getNumber()) {
            output.writeEnum(7, label_);
        }
        if (status_ != io.spine.server.delivery.InboxMessageStatus.IMS_UNKNOWN.getNumber()) {
            output.writeEnum(8, status_);
        }
        if (whenReceived_ != null) {
            output.writeMessage(9, getWhenReceived());
        }
        if (version_ != 0) {
            output.writeInt32(
                    10, version_);
        }
        if (keepUntil_ != null) {
            output.writeMessage(11, getKeepUntil());
        }
        // Unknown fields go last so that declared fields keep their ascending order in the output.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up the encoded size of exactly the fields writeTo() emits, under the same conditions;
     * if the two disagreed, length prefixes written for this message inside enclosing messages
     * would not match its bytes. The result is cached in memoizedSize, where -1 marks not
     * computed; the fields do not change after construction, so the cached size stays valid.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getId());
        }
        if (signalId_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getSignalId());
        }
        if (inboxId_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getInboxId());
        }
        if (payloadCase_ == 5) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, (io.spine.core.Event) payload_);
        }
        if (payloadCase_ == 6) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, (io.spine.core.Command) payload_);
        }
        if (label_ != io.spine.server.delivery.InboxLabel.IL_UNKNOWN.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(7, label_);
        }
        if (status_ != io.spine.server.delivery.InboxMessageStatus.IMS_UNKNOWN.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(8, status_);
        }
        if (whenReceived_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, getWhenReceived());
        }
        if (version_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, version_);
        }
        if (keepUntil_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(11, getKeepUntil());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when each message field has the same presence and value, the scalars
     * and the payload case match, the active payload member is equal and the unknown fields match.
     * Any object that is not an InboxMessage is handed to the base class comparison.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof io.spine.server.delivery.InboxMessage)) {
            return super.equals(obj);
        }
        io.spine.server.delivery.InboxMessage other = (io.spine.server.delivery.InboxMessage) obj;

        // Presence is compared first so that an unset id and an id set to the empty instance count
        // as different, even though getId() returns equal values for both.
        if (hasId() != other.hasId()) return false;
        if (hasId()) {
            if (!getId()
                    .equals(other.getId())) return false;
        }
        if (hasSignalId() != other.hasSignalId()) return false;
        if (hasSignalId()) {
            if (!getSignalId()
                    .equals(other.getSignalId())) return false;
        }
        if (hasInboxId() != other.hasInboxId()) return false;
        if (hasInboxId()) {
            if (!getInboxId()
                    .equals(other.getInboxId())) return false;
        }
        // Raw numbers are compared, so two different unrecognised label numbers are unequal
        // although both read as UNRECOGNIZED.
        if (label_ != other.label_) return false;
        if (status_ != other.status_) return false;
        if (hasWhenReceived() != other.hasWhenReceived()) return false;
        if (hasWhenReceived()) {
            if (!getWhenReceived()
                    .equals(other.getWhenReceived())) return false;
        }
        // Version is a plain int and has no presence test, so an unset version and an explicit 0
        // compare equal.
        if (getVersion()
                != other.getVersion()) return false;
        if (hasKeepUntil() != other.hasKeepUntil()) return false;
        if (hasKeepUntil()) {
            if (!getKeepUntil()
                    .equals(other.getKeepUntil())) return false;
        }
        // The case test comes before the switch, so a message holding an event never equals one
        // holding a command; the switch then compares only the active member.
        if (!getPayloadCase().equals(other.getPayloadCase())) return false;
        switch (payloadCase_) {
            case 5:
                if (!getEvent()
                        .equals(other.getEvent())) return false;
                break;
            case 6:
                if (!getCommand()
                        .equals(other.getCommand())) return false;
                break;
            case 0:
            default:
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * Mixes the descriptor hash with, per field, its field number and its value hash using the
     * multipliers 37 and 53. Message fields contribute only when present, while label, status and
     * version contribute every time, matching how equals() treats them. The result is cached in
     * memoizedHashCode, where 0 means not computed.
     */
    @java.lang.Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasId()) {
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId().hashCode();
        }
        if (hasSignalId()) {
            hash = (37 * hash) + SIGNAL_ID_FIELD_NUMBER;
            hash = (53 * hash) + getSignalId().hashCode();
        }
        if (hasInboxId()) {
            hash = (37 * hash) + INBOX_ID_FIELD_NUMBER;
            hash = (53 * hash) + getInboxId().hashCode();
        }
        hash = (37 * hash) + LABEL_FIELD_NUMBER;
        hash = (53 * hash) + label_;
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + status_;
        if (hasWhenReceived()) {
            hash = (37 * hash) + WHEN_RECEIVED_FIELD_NUMBER;
            hash = (53 * hash) + getWhenReceived().hashCode();
        }
        hash = (37 * hash) + VERSION_FIELD_NUMBER;
        hash = (53 * hash) + getVersion();
        if (hasKeepUntil()) {
            hash = (37 * hash) + KEEP_UNTIL_FIELD_NUMBER;
            hash = (53 * hash) + getKeepUntil().hashCode();
        }
        // Only the active payload member contributes, keyed by its own field number, so an event
        // and a command do not feed the same slot.
        switch (payloadCase_) {
            case 5:
                hash = (37 * hash) + EVENT_FIELD_NUMBER;
                hash = (53 * hash) + getEvent().hashCode();
                break;
            case 6:
                hash = (37 * hash) + COMMAND_FIELD_NUMBER;
                hash = (53 * hash) + getCommand().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields are mixed in last, matching equals(), which also compares them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER; parsed messages go through buildPartial()
     * only, so validate() has to be called separately when the inbox rules matter.
     */
    public static io.spine.server.delivery.InboxMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static io.spine.server.delivery.InboxMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.spine.server.delivery.InboxMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static io.spine.server.delivery.InboxMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.spine.server.delivery.InboxMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static io.spine.server.delivery.InboxMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * InputStream overloads use parseWithIOException, which rethrows an underlying stream failure
     * as the original IOException rather than as InvalidProtocolBufferException.
     */
    public static io.spine.server.delivery.InboxMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static io.spine.server.delivery.InboxMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited form reads a varint length prefix first and then exactly that many bytes, so
     * several messages written back to back can be read from one stream in turn.
     */
    public static io.spine.server.delivery.InboxMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static io.spine.server.delivery.InboxMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static io.spine.server.delivery.InboxMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static io.spine.server.delivery.InboxMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder() yields a fresh empty Builder, so the shared
     * default instance is never changed.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies each set field of prototype into a new builder through mergeFrom; fields unset in
     * prototype stay at their defaults.
     */
    public static Builder newBuilder(io.spine.server.delivery.InboxMessage prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it gets a plain new Builder; any other message
     * is merged into one, which takes over its set fields and unknown fields.
     */
    @java.lang.Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, which it notifies through onChanged() when
     * nested inside another builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * A message in an inbox.
     * </pre>
     *
     * Protobuf type {@code spine.server.delivery.InboxMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            io.spine.validate.ValidatingBuilder<io.spine.server.delivery.InboxMessage>,
            io.spine.server.delivery.InboxMessageOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return InboxProto.internal_static_spine_server_delivery_InboxMessage_descriptor;
        }

        @java.lang.SuppressWarnings({"rawtypes"})
        @java.lang.Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InboxProto.internal_static_spine_server_delivery_InboxMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InboxMessage.class, InboxMessage.Builder.class
            );
        }

        // Construct using io.spine.server.delivery.InboxMessage.newBuilder()
        private Builder() {
        }

        /**
         * The parent passed here receives change notices from this builder when it is nested as a
         * field builder.
         */
        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }
        /**
         * Resets the builder to the empty state: the base state including unknown fields, each
         * single message field with its field builder, the scalars and the payload case. Event and
         * command field builders are cleared in place rather than dropped, so a later
         * getEventBuilder() reuses the same object.
         */
        @java.lang.Override
        public Builder clear() {
            super.clear();
            // Both branches null id_; when a field builder exists it is dropped as well, so
            // hasId() turns false.
            if (idBuilder_ == null) {
                id_ = null;
            } else {
                id_ = null;
                idBuilder_ = null;
            }
            if (signalIdBuilder_ == null) {
                signalId_ = null;
            } else {
                signalId_ = null;
                signalIdBuilder_ = null;
            }
            if (inboxIdBuilder_ == null) {
                inboxId_ = null;
            } else {
                inboxId_ = null;
                inboxIdBuilder_ = null;
            }
            if (eventBuilder_ != null) {
                eventBuilder_.clear();
            }
            if (commandBuilder_ != null) {
                commandBuilder_.clear();
            }
            label_ = 0;

            status_ = 0;

            if (whenReceivedBuilder_ == null) {
                whenReceived_ = null;
            } else {
                whenReceived_ = null;
                whenReceivedBuilder_ = null;
            }
            version_ = 0;

            if (keepUntilBuilder_ == null) {
                keepUntil_ = null;
            } else {
                keepUntil_ = null;
                keepUntilBuilder_ = null;
            }
            // Reset after the payload field builders are cleared, so a later getEvent() or
            // getCommand() sees no payload even though a cleared field builder may remain.
            payloadCase_ = 0;
            payload_ = null;
            return this;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return InboxProto.internal_static_spine_server_delivery_InboxMessage_descriptor;
        }

        @java.lang.Override
        public io.spine.server.delivery.InboxMessage getDefaultInstanceForType() {
            return io.spine.server.delivery.InboxMessage.getDefaultInstance();
        }

        /**
         * Builds in three steps: buildPartial() copies the state, isInitialized() (always true for
         * this type) guards Protobuf-required fields, then validate() applies the inbox rules and
         * throws ValidationException carrying all violations. Example: a builder with every field
         * set except status fails with one violation for status, and no message is returned.
         */
        @java.lang.Override
        public io.spine.server.delivery.InboxMessage build() {
            io.spine.server.delivery.InboxMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            Optional<ValidationError> error = result.validate();
            if (error.isPresent()) {
                throw new ValidationException(error.get().getConstraintViolationList());
            }
            return result;
        }

        /**
         * Copies the state into a new message without any checks. For each message field it takes
         * either the plain reference or the value built from its field builder. The payload is
         * taken from the field builder of the active case only, so a leftover event builder is
         * ignored while a command is set. onBuilt() then tells the base class that a message was
         * produced from this state.
         */
        @java.lang.Override
        public io.spine.server.delivery.InboxMessage buildPartial() {
            io.spine.server.delivery.InboxMessage result = new io.spine.server.delivery.InboxMessage(this);
            if (idBuilder_ == null) {
                result.id_ = id_;
            } else {
                result.id_ = idBuilder_.build();
            }
            if (signalIdBuilder_ == null) {
                result.signalId_ = signalId_;
            } else {
                result.signalId_ = signalIdBuilder_.build();
            }
            if (inboxIdBuilder_ == null) {
                result.inboxId_ = inboxId_;
            } else {
                result.inboxId_ = inboxIdBuilder_.build();
            }
            if (payloadCase_ == 5) {
                if (eventBuilder_ == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = eventBuilder_.build();
                }
            }
            if (payloadCase_ == 6) {
                if (commandBuilder_ == null) {
                    result.payload_ = payload_;
                } else {
                    result.payload_ = commandBuilder_.build();
                }
            }
            result.label_ = label_;
            result.status_ = status_;
            if (whenReceivedBuilder_ == null) {
                result.whenReceived_ = whenReceived_;
            } else {
                result.whenReceived_ = whenReceivedBuilder_.build();
            }
            result.version_ = version_;
            if (keepUntilBuilder_ == null) {
                result.keepUntil_ = keepUntil_;
            } else {
                result.keepUntil_ = keepUntilBuilder_.build();
            }
            // The case travels with the payload, so the message reads the same member the builder
            // selected.
            result.payloadCase_ = payloadCase_;
            onBuilt();
            return result;
        }

        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These overrides pass straight to the base class, which routes generic field access
         * through the accessor table; the typed setters below do not go through them.
         */
        @java.lang.Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                java.lang.Object value) {
            return super.setField(field, value);
        }
        @java.lang.Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @java.lang.Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @java.lang.Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, java.lang.Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @java.lang.Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                java.lang.Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * A message of this exact type takes the typed merge below; any other Message goes through
         * the base class's reflective merge, which matches fields by descriptor.
         */
        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof io.spine.server.delivery.InboxMessage) {
                return mergeFrom((io.spine.server.delivery.InboxMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges rather than replaces: message fields merge recursively, and scalars and enums are
         * copied only when non-zero in other, so a zero there never clears a value here. Example:
         * this builder holds version 3; merging a message with version 0 keeps 3, merging one with
         * version 7 gives 7. Merging the default instance returns at once, as it holds nothing.
         */
        public Builder mergeFrom(io.spine.server.delivery.InboxMessage other) {
            if (other == io.spine.server.delivery.InboxMessage.getDefaultInstance()) return this;
            if (other.hasId()) {
                mergeId(other.getId());
            }
            if (other.hasSignalId()) {
                mergeSignalId(other.getSignalId());
            }
            if (other.hasInboxId()) {
                mergeInboxId(other.getInboxId());
            }
            // Raw numbers are copied, so an unrecognised label number in other is kept as it is.
            if (other.label_ != 0) {
                setLabelValue(other.getLabelValue());
            }
            if (other.status_ != 0) {
                setStatusValue(other.getStatusValue());
            }
            if (other.hasWhenReceived()) {
                mergeWhenReceived(other.getWhenReceived());
            }
            if (other.getVersion() != 0) {
                setVersion(other.getVersion());
            }
            if (other.hasKeepUntil()) {
                mergeKeepUntil(other.getKeepUntil());
            }
            // Only the active member of other's payload is merged; when other has no payload this
            // builder's payload stays as it was, and a member of the other kind here is replaced.
            switch (other.getPayloadCase()) {
                case EVENT: {
                    mergeEvent(other.getEvent());
                    break;
                }
                case COMMAND: {
                    mergeCommand(other.getCommand());
                    break;
                }
                case PAYLOAD_NOT_SET: {
                    break;
                }
            }
            // Unknown fields are combined with the ones already held, and onChanged() notifies a
            // parent once after all fields are merged.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * No Protobuf-required fields exist, so this never blocks build(); the inbox rules are
         * enforced later by validate().
         */
        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tag after tag until tag 0, the end of input, or an end-group tag. A tag packs the
         * field number and wire type as number times 8 plus type, so 10 is field 1 with
         * length-delimited type 2, 56 is field 7 as a varint and 80 is field 10 as a varint.
         * Message fields are read into their field builders, so a repeated occurrence merges into
         * the earlier one instead of replacing it.
         */
        @java.lang.Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is rejected up front rather than when a nested message happens to be
            // read.
            if (extensionRegistry == null) {
                throw new java.lang.NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            input.readMessage(
                                    getIdFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 10
                        case 18: {
                            input.readMessage(
                                    getSignalIdFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 18
                        case 26: {
                            input.readMessage(
                                    getInboxIdFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 26
                        // Tag 42 is 5 times 8 plus 2, the event member. Reading through
                        // getEventFieldBuilder() already selects the event case; the assignment
                        // after it keeps the case at 5 once the data is in.
                        case 42: {
                            input.readMessage(
                                    getEventFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 5;
                            break;
                        } // case 42
                        // Tag 50 is 6 times 8 plus 2, the command member. If an event was read
                        // earlier, the command field builder starts from the empty Command,
                        // because the case is not yet 6, and the event is dropped.
                        case 50: {
                            input.readMessage(
                                    getCommandFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            payloadCase_ = 6;
                            break;
                        } // case 50
                        // Read as a raw number with no check against known constants, so unknown
                        // labels are kept and later read as UNRECOGNIZED.
                        case 56: {
                            label_ = input.readEnum();

                            break;
                        } // case 56
                        case 64: {
                            status_ = input.readEnum();

                            break;
                        } // case 64
                        case 74: {
                            input.readMessage(
                                    getWhenReceivedFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 74
                        // Tag 80 is a varint; a negative number is accepted here and only rejected
                        // if build() is later called on this builder.
                        case 80: {
                            version_ = input.readInt32();

                            break;
                        } // case 80
                        case 90: {
                            input.readMessage(
                                    getKeepUntilFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 90
                        // Unknown field numbers go to the unknown field set; parseUnknownField
                        // returns false only for an end-group tag, which ends this message.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // unwrapIOException hands back the original IOException when one caused the
                // failure, so callers see the real cause.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so a parent builder is notified of whatever fields were
                // read before the error.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Builder-side oneof state with the same 5, 6 and 0 encoding as the message; the event and
         * command field builders may hold data while this names another case, and that data is
         * then ignored.
         */
        private int payloadCase_ = 0;
        private java.lang.Object payload_;
        public PayloadCase
        getPayloadCase() {
            return PayloadCase.forNumber(
                    payloadCase_);
        }

        /**
         * Clears only the case and the payload reference; an event or command field builder keeps
         * its content but is ignored until its case is selected again.
         */
        public Builder clearPayload() {
            payloadCase_ = 0;
            payload_ = null;
            onChanged();
            return this;
        }


        /**
         * Each message field of the builder lives in one of two places: this plain reference, or
         * the field builder once getIdBuilder() or parsing has created one, after which the
         * reference is nulled. Every accessor checks idBuilder_ first for that reason.
         */
        private io.spine.server.delivery.InboxMessageId id_;
        private com.google.protobuf.SingleFieldBuilderV3<
                                         io.spine.server.delivery.InboxMessageId, io.spine.server.delivery.InboxMessageId.Builder,
                                         io.spine.server.delivery.InboxMessageIdOrBuilder>
                                 idBuilder_;
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        public boolean hasId() {
            // True once a field builder exists, even if nothing was ever put into it, for example
            // right after getIdBuilder().
            return idBuilder_ != null || id_ != null;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        public io.spine.server.delivery.InboxMessageId getId() {
            if (idBuilder_ == null) {
                return id_ == null ? io.spine.server.delivery.InboxMessageId.getDefaultInstance() : id_;
            } else {
                // Asks the field builder for its current state as a message, so edits made through
                // getIdBuilder() show up here.
                return idBuilder_.getMessage();
            }
        }
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        public Builder setId(io.spine.server.delivery.InboxMessageId value) {
            // Without a field builder, null is rejected here; with one, the value is handed to it,
            // and it sends the change notice itself.
            if (idBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                id_ = value;
                onChanged();
            } else {
                idBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        public Builder setId(
                io.spine.server.delivery.InboxMessageId.Builder builderForValue) {
            // The passed builder is built at once, so later changes to it do not reach this
            // builder.
            if (idBuilder_ == null) {
                id_ = builderForValue.build();
                onChanged();
            } else {
                idBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        public Builder mergeId(io.spine.server.delivery.InboxMessageId value) {
            // With an existing value, the set fields of value are merged onto a copy of it; with
            // none, value is taken as it is.
            if (idBuilder_ == null) {
                if (id_ != null) {
                    id_ =
                      io.spine.server.delivery.InboxMessageId.newBuilder(id_).mergeFrom(value).buildPartial();
                } else {
                    id_ = value;
                }
                onChanged();
            } else {
                idBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        public Builder clearId() {
            // Dropping the field builder along with the value makes hasId() false again; a later
            // getIdBuilder() starts from an empty id.
            if (idBuilder_ == null) {
                id_ = null;
                onChanged();
            } else {
                id_ = null;
                idBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        public io.spine.server.delivery.InboxMessageId.Builder getIdBuilder() {

            // After this call the field builder exists, so hasId() reports true and buildPartial()
            // takes the id from it.
            onChanged();
            return getIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        public io.spine.server.delivery.InboxMessageIdOrBuilder getIdOrBuilder() {
            // Returns the field builder's live view when one exists, so a caller can read the id
            // without building it.
            if (idBuilder_ != null) {
                return idBuilder_.getMessageOrBuilder();
            } else {
                return id_ == null ?
                       io.spine.server.delivery.InboxMessageId.getDefaultInstance() : id_;
            }
        }
        /**
         * <code>.spine.server.delivery.InboxMessageId id = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                        io.spine.server.delivery.InboxMessageId, io.spine.server.delivery.InboxMessageId.Builder,
                        io.spine.server.delivery.InboxMessageIdOrBuilder>
                getIdFieldBuilder() {
            // Created on first use, seeded with the current value or the empty default, and linked
            // to this builder as parent so that nested edits reach it. id_ is then nulled so the
            // field builder alone holds the value.
            if (idBuilder_ == null) {
                idBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                                     io.spine.server.delivery.InboxMessageId, io.spine.server.delivery.InboxMessageId.Builder,
                                     io.spine.server.delivery.InboxMessageIdOrBuilder>(
                                 getId(),
                                 getParentForChildren(),
                                 isClean());
                id_ = null;
            }
            return idBuilder_;
        }

        /**
         * signal_id keeps the same two-slot scheme as id: the plain reference or its field
         * builder, never both at once.
         */
        private io.spine.server.delivery.InboxSignalId signalId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                                         io.spine.server.delivery.InboxSignalId, io.spine.server.delivery.InboxSignalId.Builder,
                                         io.spine.server.delivery.InboxSignalIdOrBuilder>
                                 signalIdBuilder_;
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        public boolean hasSignalId() {
            return signalIdBuilder_ != null || signalId_ != null;
        }
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        public io.spine.server.delivery.InboxSignalId getSignalId() {
            if (signalIdBuilder_ == null) {
                return signalId_ == null ? io.spine.server.delivery.InboxSignalId.getDefaultInstance() : signalId_;
            } else {
                return signalIdBuilder_.getMessage();
            }
        }
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        public Builder setSignalId(io.spine.server.delivery.InboxSignalId value) {
            if (signalIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                signalId_ = value;
                onChanged();
            } else {
                signalIdBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        public Builder setSignalId(
                io.spine.server.delivery.InboxSignalId.Builder builderForValue) {
            if (signalIdBuilder_ == null) {
                signalId_ = builderForValue.build();
                onChanged();
            } else {
                signalIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        public Builder mergeSignalId(io.spine.server.delivery.InboxSignalId value) {
            if (signalIdBuilder_ == null) {
                // Field-by-field merge onto the existing signal id; when none is held, value
                // becomes the signal id as it is.
                if (signalId_ != null) {
                    signalId_ =
                      io.spine.server.delivery.InboxSignalId.newBuilder(signalId_).mergeFrom(value).buildPartial();
                } else {
                    signalId_ = value;
                }
                onChanged();
            } else {
                signalIdBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        public Builder clearSignalId() {
            if (signalIdBuilder_ == null) {
                signalId_ = null;
                onChanged();
            } else {
                signalId_ = null;
                signalIdBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        public io.spine.server.delivery.InboxSignalId.Builder getSignalIdBuilder() {

            // Creates the field builder if needed, so hasSignalId() is true from here on even if
            // nothing is set.
            onChanged();
            return getSignalIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        public io.spine.server.delivery.InboxSignalIdOrBuilder getSignalIdOrBuilder() {
            if (signalIdBuilder_ != null) {
                return signalIdBuilder_.getMessageOrBuilder();
            } else {
                return signalId_ == null ?
                       io.spine.server.delivery.InboxSignalId.getDefaultInstance() : signalId_;
            }
        }
        /**
         * <code>.spine.server.delivery.InboxSignalId signal_id = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                        io.spine.server.delivery.InboxSignalId, io.spine.server.delivery.InboxSignalId.Builder,
                        io.spine.server.delivery.InboxSignalIdOrBuilder>
                getSignalIdFieldBuilder() {
            // Seeds the field builder with the current signal id and nulls the plain reference,
            // keeping a single holder of the value.
            if (signalIdBuilder_ == null) {
                signalIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                                               io.spine.server.delivery.InboxSignalId, io.spine.server.delivery.InboxSignalId.Builder,
                                               io.spine.server.delivery.InboxSignalIdOrBuilder>(
                                       getSignalId(),
                                       getParentForChildren(),
                                       isClean());
                signalId_ = null;
            }
            return signalIdBuilder_;
        }

        /**
         * inbox_id follows the same two-slot scheme as id and signal_id.
         */
        private io.spine.server.delivery.InboxId inboxId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                                         io.spine.server.delivery.InboxId, io.spine.server.delivery.InboxId.Builder,
                                         io.spine.server.delivery.InboxIdOrBuilder>
                                 inboxIdBuilder_;
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        public boolean hasInboxId() {
            return inboxIdBuilder_ != null || inboxId_ != null;
        }
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        public io.spine.server.delivery.InboxId getInboxId() {
            if (inboxIdBuilder_ == null) {
                return inboxId_ == null ? io.spine.server.delivery.InboxId.getDefaultInstance() : inboxId_;
            } else {
                return inboxIdBuilder_.getMessage();
            }
        }
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        public Builder setInboxId(io.spine.server.delivery.InboxId value) {
            if (inboxIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                inboxId_ = value;
                onChanged();
            } else {
                inboxIdBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        public Builder setInboxId(
                io.spine.server.delivery.InboxId.Builder builderForValue) {
            if (inboxIdBuilder_ == null) {
                inboxId_ = builderForValue.build();
                onChanged();
            } else {
                inboxIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        public Builder mergeInboxId(io.spine.server.delivery.InboxId value) {
            if (inboxIdBuilder_ == null) {
                // Field-by-field merge onto the existing inbox id; when none is held, value is
                // taken as it is.
                if (inboxId_ != null) {
                    inboxId_ =
                      io.spine.server.delivery.InboxId.newBuilder(inboxId_).mergeFrom(value).buildPartial();
                } else {
                    inboxId_ = value;
                }
                onChanged();
            } else {
                inboxIdBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        public Builder clearInboxId() {
            if (inboxIdBuilder_ == null) {
                inboxId_ = null;
                onChanged();
            } else {
                inboxId_ = null;
                inboxIdBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        public io.spine.server.delivery.InboxId.Builder getInboxIdBuilder() {

            onChanged();
            return getInboxIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        public io.spine.server.delivery.InboxIdOrBuilder getInboxIdOrBuilder() {
            if (inboxIdBuilder_ != null) {
                return inboxIdBuilder_.getMessageOrBuilder();
            } else {
                return inboxId_ == null ?
                       io.spine.server.delivery.InboxId.getDefaultInstance() : inboxId_;
            }
        }
        /**
         * <code>.spine.server.delivery.InboxId inbox_id = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                        io.spine.server.delivery.InboxId, io.spine.server.delivery.InboxId.Builder,
                        io.spine.server.delivery.InboxIdOrBuilder>
                getInboxIdFieldBuilder() {
            // Seeds the field builder from getInboxId(), so an unset inbox id starts as the empty
            // default, then nulls the plain reference.
            if (inboxIdBuilder_ == null) {
                inboxIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                                               io.spine.server.delivery.InboxId, io.spine.server.delivery.InboxId.Builder,
                                               io.spine.server.delivery.InboxIdOrBuilder>(
                                       getInboxId(),
                                       getParentForChildren(),
                                       isClean());
                inboxId_ = null;
            }
            return inboxIdBuilder_;
        }

        /**
         * The event field builder outlives case changes; getEvent() and buildPartial() consult it
         * only while payloadCase_ is 5.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                                         io.spine.core.Event, io.spine.core.Event.Builder,
                                         io.spine.core.EventOrBuilder>
                                 eventBuilder_;
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        public boolean hasEvent() {
            return payloadCase_ == 5;
        }
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        public io.spine.core.Event getEvent() {
            // With a field builder present, its message is returned only when the case is 5;
            // otherwise the empty Event comes back even if the field builder still holds data.
            if (eventBuilder_ == null) {
                if (payloadCase_ == 5) {
                    return (io.spine.core.Event) payload_;
                }
                return io.spine.core.Event.getDefaultInstance();
            } else {
                if (payloadCase_ == 5) {
                    return eventBuilder_.getMessage();
                }
                return io.spine.core.Event.getDefaultInstance();
            }
        }
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        public Builder setEvent(io.spine.core.Event value) {
            // Setting the event always switches the case to 5, so a command held in payload_ is
            // dropped.
            if (eventBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                eventBuilder_.setMessage(value);
            }
            payloadCase_ = 5;
            return this;
        }
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        public Builder setEvent(
                io.spine.core.Event.Builder builderForValue) {
            if (eventBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                eventBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 5;
            return this;
        }
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        public Builder mergeEvent(io.spine.core.Event value) {
            // Without a field builder, a field-by-field merge happens only when an event other
            // than the shared empty instance is already held; otherwise value becomes the event,
            // replacing any command. With a field builder, it merges when the case is already 5
            // and otherwise overwrites the field builder's old content with value.
            if (eventBuilder_ == null) {
                if (payloadCase_ == 5 &&
                        payload_ != io.spine.core.Event.getDefaultInstance()) {
                    payload_ = io.spine.core.Event.newBuilder((io.spine.core.Event) payload_)
                                             .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 5) {
                    eventBuilder_.mergeFrom(value);
                } else {
                    eventBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 5;
            return this;
        }
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        public Builder clearEvent() {
            // Acts on the case only when it is 5, so clearing the event never removes a command;
            // an existing field builder is emptied either way.
            if (eventBuilder_ == null) {
                if (payloadCase_ == 5) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 5) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                eventBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        public io.spine.core.Event.Builder getEventBuilder() {
            // Calling this selects the event case even if nothing is set afterwards, and replaces
            // a command payload with an empty event.
            return getEventFieldBuilder().getBuilder();
        }
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        public io.spine.core.EventOrBuilder getEventOrBuilder() {
            // Returns the field builder's live view only while the case is 5; with a plain payload
            // it casts, and otherwise gives the empty Event.
            if ((payloadCase_ == 5) && (eventBuilder_ != null)) {
                return eventBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 5) {
                    return (io.spine.core.Event) payload_;
                }
                return io.spine.core.Event.getDefaultInstance();
            }
        }
        /**
         * <code>.spine.core.Event event = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                        io.spine.core.Event, io.spine.core.Event.Builder,
                        io.spine.core.EventOrBuilder>
                getEventFieldBuilder() {
            // When the case is not event, the field builder is seeded with the empty Event, so
            // command data in payload_ is never cast to Event. The case is set to 5 and
            // onChanged() is called on every call, not just the first.
            if (eventBuilder_ == null) {
                if (!(payloadCase_ == 5)) {
                    payload_ = io.spine.core.Event.getDefaultInstance();
                }
                eventBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                                            io.spine.core.Event, io.spine.core.Event.Builder,
                                            io.spine.core.EventOrBuilder>(
                                        (io.spine.core.Event) payload_,
                                        getParentForChildren(),
                                        isClean());
                payload_ = null;
            }
            payloadCase_ = 5;
            onChanged();
            return eventBuilder_;
        }

        /**
         * The command field builder follows the same rules as the event one, with case 6 in place
         * of 5.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                                         io.spine.core.Command, io.spine.core.Command.Builder,
                                         io.spine.core.CommandOrBuilder>
                                 commandBuilder_;
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        public boolean hasCommand() {
            return payloadCase_ == 6;
        }
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        public io.spine.core.Command getCommand() {
            if (commandBuilder_ == null) {
                if (payloadCase_ == 6) {
                    return (io.spine.core.Command) payload_;
                }
                return io.spine.core.Command.getDefaultInstance();
            } else {
                if (payloadCase_ == 6) {
                    return commandBuilder_.getMessage();
                }
                return io.spine.core.Command.getDefaultInstance();
            }
        }
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        public Builder setCommand(io.spine.core.Command value) {
            // Setting the command always switches the case to 6, so an event held in payload_ is
            // dropped.
            if (commandBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                onChanged();
            } else {
                commandBuilder_.setMessage(value);
            }
            payloadCase_ = 6;
            return this;
        }
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        public Builder setCommand(
                io.spine.core.Command.Builder builderForValue) {
            if (commandBuilder_ == null) {
                payload_ = builderForValue.build();
                onChanged();
            } else {
                commandBuilder_.setMessage(builderForValue.build());
            }
            payloadCase_ = 6;
            return this;
        }
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        public Builder mergeCommand(io.spine.core.Command value) {
            // Mirrors mergeEvent(): merges only onto a non-empty command already held, otherwise
            // replaces the payload, including an event.
            if (commandBuilder_ == null) {
                if (payloadCase_ == 6 &&
                        payload_ != io.spine.core.Command.getDefaultInstance()) {
                    payload_ = io.spine.core.Command.newBuilder((io.spine.core.Command) payload_)
                                             .mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                onChanged();
            } else {
                if (payloadCase_ == 6) {
                    commandBuilder_.mergeFrom(value);
                } else {
                    commandBuilder_.setMessage(value);
                }
            }
            payloadCase_ = 6;
            return this;
        }
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        public Builder clearCommand() {
            // Acts on the case only when it is 6, so clearing the command never removes an event.
            if (commandBuilder_ == null) {
                if (payloadCase_ == 6) {
                    payloadCase_ = 0;
                    payload_ = null;
                    onChanged();
                }
            } else {
                if (payloadCase_ == 6) {
                    payloadCase_ = 0;
                    payload_ = null;
                }
                commandBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        public io.spine.core.Command.Builder getCommandBuilder() {
            // Selects the command case even if nothing is set afterwards, replacing an event
            // payload with an empty command.
            return getCommandFieldBuilder().getBuilder();
        }
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        public io.spine.core.CommandOrBuilder getCommandOrBuilder() {
            if ((payloadCase_ == 6) && (commandBuilder_ != null)) {
                return commandBuilder_.getMessageOrBuilder();
            } else {
                if (payloadCase_ == 6) {
                    return (io.spine.core.Command) payload_;
                }
                return io.spine.core.Command.getDefaultInstance();
            }
        }
        /**
         * <code>.spine.core.Command command = 6;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                        io.spine.core.Command, io.spine.core.Command.Builder,
                        io.spine.core.CommandOrBuilder>
                getCommandFieldBuilder() {
            // Seeds with the empty Command unless the case is already 6, so event data is never
            // cast to Command; the case is then fixed at 6.
            if (commandBuilder_ == null) {
                if (!(payloadCase_ == 6)) {
                    payload_ = io.spine.core.Command.getDefaultInstance();
                }
                commandBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                                              io.spine.core.Command, io.spine.core.Command.Builder,
                                              io.spine.core.CommandOrBuilder>(
                                          (io.spine.core.Command) payload_,
                                          getParentForChildren(),
                                          isClean());
                payload_ = null;
            }
            payloadCase_ = 6;
            onChanged();
            return commandBuilder_;
        }

        /**
         * Raw label number; starts at 0, which validate() reports as not set.
         */
        private int label_ = 0;
        /**
         * <code>.spine.server.delivery.InboxLabel label = 7;</code>
         */
        public int getLabelValue() {
            return label_;
        }
        /**
         * <code>.spine.server.delivery.InboxLabel label = 7;</code>
         */
        public Builder setLabelValue(int value) {
            // No range check: any int is stored and, unless it equals the unknown constant's
            // number, written out as it is.
            label_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxLabel label = 7;</code>
         */
        public io.spine.server.delivery.InboxLabel getLabel() {
            @SuppressWarnings("deprecation")
            io.spine.server.delivery.InboxLabel result = io.spine.server.delivery.InboxLabel.valueOf(label_);
            return result == null ? io.spine.server.delivery.InboxLabel.UNRECOGNIZED : result;
        }
        /**
         * <code>.spine.server.delivery.InboxLabel label = 7;</code>
         */
        public Builder setLabel(io.spine.server.delivery.InboxLabel value) {
            // Null is rejected; the constant's number is stored, so setLabel() and setLabelValue()
            // share one representation.
            if (value == null) {
                throw new NullPointerException();
            }

            label_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxLabel label = 7;</code>
         */
        public Builder clearLabel() {

            // Resets to 0, so build() will report the label as not set until a new one is given.
            label_ = 0;
            onChanged();
            return this;
        }

        /**
         * Raw status number, handled like label_; 0 fails validate().
         */
        private int status_ = 0;
        /**
         * <code>.spine.server.delivery.InboxMessageStatus status = 8;</code>
         */
        public int getStatusValue() {
            return status_;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageStatus status = 8;</code>
         */
        public Builder setStatusValue(int value) {
            // Accepts any int without checking it against the status constants.
            status_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageStatus status = 8;</code>
         */
        public io.spine.server.delivery.InboxMessageStatus getStatus() {
            @SuppressWarnings("deprecation")
            io.spine.server.delivery.InboxMessageStatus result = io.spine.server.delivery.InboxMessageStatus.valueOf(status_);
            return result == null ? io.spine.server.delivery.InboxMessageStatus.UNRECOGNIZED : result;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageStatus status = 8;</code>
         */
        public Builder setStatus(io.spine.server.delivery.InboxMessageStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number; getStatus() maps it back to the same constant.
            status_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.spine.server.delivery.InboxMessageStatus status = 8;</code>
         */
        public Builder clearStatus() {

            // Resets to 0, which build() rejects through validate().
            status_ = 0;
            onChanged();
            return this;
        }

        /**
         * when_received uses the same two-slot scheme as the identifier fields.
         */
        private com.google.protobuf.Timestamp whenReceived_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> whenReceivedBuilder_;
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        public boolean hasWhenReceived() {
            return whenReceivedBuilder_ != null || whenReceived_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        public com.google.protobuf.Timestamp getWhenReceived() {
            if (whenReceivedBuilder_ == null) {
                return whenReceived_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : whenReceived_;
            } else {
                return whenReceivedBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        public Builder setWhenReceived(com.google.protobuf.Timestamp value) {
            if (whenReceivedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                whenReceived_ = value;
                onChanged();
            } else {
                whenReceivedBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        public Builder setWhenReceived(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (whenReceivedBuilder_ == null) {
                whenReceived_ = builderForValue.build();
                onChanged();
            } else {
                whenReceivedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        public Builder mergeWhenReceived(com.google.protobuf.Timestamp value) {
            // Timestamp merge is field by field: non-zero seconds or nanos in value overwrite the
            // held ones. Example: held 100 s and 5 ns merged with 200 s and 0 ns gives 200 s and 5
            // ns.
            if (whenReceivedBuilder_ == null) {
                if (whenReceived_ != null) {
                    whenReceived_ =
                      com.google.protobuf.Timestamp.newBuilder(whenReceived_).mergeFrom(value).buildPartial();
                } else {
                    whenReceived_ = value;
                }
                onChanged();
            } else {
                whenReceivedBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        public Builder clearWhenReceived() {
            if (whenReceivedBuilder_ == null) {
                whenReceived_ = null;
                onChanged();
            } else {
                whenReceived_ = null;
                whenReceivedBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        public com.google.protobuf.Timestamp.Builder getWhenReceivedBuilder() {

            // After this call hasWhenReceived() is true, and buildPartial() takes the timestamp
            // from the field builder.
            onChanged();
            return getWhenReceivedFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getWhenReceivedOrBuilder() {
            if (whenReceivedBuilder_ != null) {
                return whenReceivedBuilder_.getMessageOrBuilder();
            } else {
                return whenReceived_ == null ?
                       com.google.protobuf.Timestamp.getDefaultInstance() : whenReceived_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp when_received = 9;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getWhenReceivedFieldBuilder() {
            if (whenReceivedBuilder_ == null) {
                whenReceivedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                                               com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                                       getWhenReceived(),
                                       getParentForChildren(),
                                       isClean());
                whenReceived_ = null;
            }
            return whenReceivedBuilder_;
        }

        /**
         * Builder copy of the version; negative values are accepted here and fail only in build().
         */
        private int version_;
        /**
         * <code>int32 version = 10;</code>
         */
        public int getVersion() {
            return version_;
        }
        /**
         * <code>int32 version = 10;</code>
         */
        public Builder setVersion(int value) {

            // Any int is accepted; buildPartial() lets a negative value through, build() does not.
            version_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 version = 10;</code>
         */
        public Builder clearVersion() {

            version_ = 0;
            onChanged();
            return this;
        }

        /**
         * keep_until follows the same two-slot scheme and is optional for validate().
         */
        private com.google.protobuf.Timestamp keepUntil_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> keepUntilBuilder_;
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        public boolean hasKeepUntil() {
            return keepUntilBuilder_ != null || keepUntil_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        public com.google.protobuf.Timestamp getKeepUntil() {
            if (keepUntilBuilder_ == null) {
                return keepUntil_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : keepUntil_;
            } else {
                return keepUntilBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        public Builder setKeepUntil(com.google.protobuf.Timestamp value) {
            if (keepUntilBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                keepUntil_ = value;
                onChanged();
            } else {
                keepUntilBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        public Builder setKeepUntil(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            if (keepUntilBuilder_ == null) {
                keepUntil_ = builderForValue.build();
                onChanged();
            } else {
                keepUntilBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        public Builder mergeKeepUntil(com.google.protobuf.Timestamp value) {
            // Same field-by-field Timestamp merge as mergeWhenReceived().
            if (keepUntilBuilder_ == null) {
                if (keepUntil_ != null) {
                    keepUntil_ =
                      com.google.protobuf.Timestamp.newBuilder(keepUntil_).mergeFrom(value).buildPartial();
                } else {
                    keepUntil_ = value;
                }
                onChanged();
            } else {
                keepUntilBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        public Builder clearKeepUntil() {
            if (keepUntilBuilder_ == null) {
                keepUntil_ = null;
                onChanged();
            } else {
                keepUntil_ = null;
                keepUntilBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        public com.google.protobuf.Timestamp.Builder getKeepUntilBuilder() {

            onChanged();
            return getKeepUntilFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        public com.google.protobuf.TimestampOrBuilder getKeepUntilOrBuilder() {
            if (keepUntilBuilder_ != null) {
                return keepUntilBuilder_.getMessageOrBuilder();
            } else {
                return keepUntil_ == null ?
                       com.google.protobuf.Timestamp.getDefaultInstance() : keepUntil_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp keep_until = 11;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getKeepUntilFieldBuilder() {
            // Seeds the field builder from getKeepUntil() and nulls the plain reference.
            if (keepUntilBuilder_ == null) {
                keepUntilBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                                                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                                        getKeepUntil(),
                                        getParentForChildren(),
                                        isClean());
                keepUntil_ = null;
            }
            return keepUntilBuilder_;
        }
        /**
         * Replaces the retained unknown fields as a whole, whereas mergeUnknownFields() below
         * combines them with those already held.
         */
        @java.lang.Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty instance built through the private constructor. toBuilder() and mergeFrom
     * compare against it by identity, so it has to stay a single object.
     */
    private static final io.spine.server.delivery.InboxMessage DEFAULT_INSTANCE = new InboxMessage();

    public static io.spine.server.delivery.InboxMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parser behind every parseFrom overload: it fills a fresh Builder from the stream and returns
     * buildPartial(), so parsed messages are not validated.
     */
    private static final com.google.protobuf.Parser<InboxMessage>
            PARSER = new com.google.protobuf.AbstractParser<InboxMessage>() {
        @java.lang.Override
        public InboxMessage parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On failure the exception carries the fields read so far as an unfinished
                // message, so a caller can inspect the partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // A missing-required-field error is turned into InvalidProtocolBufferException, so
                // callers deal with one exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped the same way and also carries the partial
                // message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial() rather than build(), so a stream lacking required inbox fields still
            // parses; the inbox rules are checked only by validate().
            return builder.buildPartial();
        }
    };

    /**
     * Gives static access to the same parser instance that getParserForType() returns.
     */
    public static com.google.protobuf.Parser<InboxMessage> parser() {
        return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<InboxMessage> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public io.spine.server.delivery.InboxMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
