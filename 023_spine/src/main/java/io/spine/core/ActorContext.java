package io.spine.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import io.spine.base.FieldPath;
import io.spine.protobuf.TypeConverter;
import io.spine.time.ZoneId;
import io.spine.time.ZoneIdOrBuilder;
import io.spine.time.ZoneOffset;
import io.spine.time.ZoneOffsetOrBuilder;
import io.spine.ui.Language;
import io.spine.validate.ConstraintViolation;
import io.spine.validate.ValidatableMessage;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.util.ArrayList;
import java.util.Optional;

/**
 * The context of an actor who caused the event.
 *
 * <ul>
 *   <li>The {@code actor} is an identifier of a user, which caused the event.
 *
 *   <li>The {@code timestamp} represents the date and time of the event in UTC. It may differ from
 *        the {@linkplain EventContext#getTimestamp() time of the event propagation} and the
 *        {@linkplain EventContext#getTimestamp() time of the event emission}.
 *
 *   <li>The {@code zone_offset} is the difference in hours between the actual local time of the
 *        user when the event took place and the {@code timestamp} in UTC. It is specified in hours.
 *
 *   <li>The {@code language} denotes the user's language chosen as a system language of their
 *        request.
 * </ul>
 *
 * In the {@code multitenant} deployments, the {@code tenant_id} enables to distinguish
 * which tenant the customer belongs to.
 *
 * <p>The {@code zone_offset} and {@code language} are a best guess in this {@code timestamp}
 * making (nonetheless, helpful) that will allow to convert the timestamp in the user's
 * own timezone and system settings in further event processing.
 *
 * <p>An event {@linkplain EventContext#getImportContext() imported} into an application
 * is an exception from a rule of the {@code actor context} correctness. In that case,
 * it may not contain the information about its {@code actor}. An imported event can still have
 * a {@code timestamp} in the {@linkple ActorContext} but also need to be a marker of
 * the import procedure execution.
 */
public final class ActorContext extends GeneratedMessageV3 implements
        ValidatableMessage, ActorContextOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Field values are assigned afterwards by buildPartial(). This constructor only keeps the
     * builder's unknown fields.
     */
    private ActorContext(GeneratedMessageV3.Builder<?> builder) {
       super(builder);
    }
    /**
     * Used only for the shared default instance. Every field starts absent and language starts at
     * 0.
     */
    private ActorContext() {
       language_ = 0;
    }

    @Override
    @SuppressWarnings({"unused", "ProtoFieldNameCamelCase"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
       return new ActorContext();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
       getUnknownFields() {
       return this.unknownFields;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
       getDescriptor() {
       return ActorContextProto.internal_static_spine_core_ActorContext_descriptor;
    }

    /**
     * The reflective accessors use this table. It is set up lazily on first use for both the
     * message and builder classes.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
       return ActorContextProto.internal_static_spine_core_ActorContext_fieldAccessorTable
           .ensureFieldAccessorsInitialized(
               ActorContext.class, ActorContext.Builder.class);
    }

    public static final int TENANT_ID_FIELD_NUMBER = 1;
    private TenantId tenantId_;
    /**
     * <pre>
     * ID of a tenant in a multi-tenant application.
     * </pre>
     *
     * <code>.spine.core.TenantId tenant_id = 1;</code>
     * @return Whether the tenantId field is set.
     */
    @Override
    public boolean hasTenantId() {
       return tenantId_ != null;
    }
    /**
     * <pre>
     * ID of a tenant in a multi-tenant application.
     * </pre>
     *
     * <code>.spine.core.TenantId tenant_id = 1;</code>
     * @return The tenantId.
     */
    @Override
    public TenantId getTenantId() {
       // Never returns null. An unset tenant reads as the default TenantId, so use hasTenantId()
       // to tell absent from empty.
       return tenantId_ == null ? TenantId.getDefaultInstance() : tenantId_;
    }
    /**
     *
     *         ID of a tenant in a multi-tenant application.
     *       *
     *
     * <code>.spine.core.TenantId tenant_id = 1;</code>
     */
    @Override
    public TenantIdOrBuilder getTenantIdOrBuilder() {
       return getTenantId();
    }

    public static final int ACTOR_FIELD_NUMBER = 2;
    private UserId actor_;
    /**
     * <pre>
     * The identifier of the user who produced an event.
     * A command message contain an actor, but an event may not (as it may be imported).
     * </pre>
     *
     * <code>.spine.core.UserId actor = 2;</code>
     * @return Whether the actor field is set.
     */
    @Override
    public boolean hasActor() {
       return actor_ != null;
    }
    /**
     * <pre>
     * The identifier of the user who produced an event.
     * A command message contain an actor, but an event may not (as it may be imported).
     * </pre>
     *
     * <code>.spine.core.UserId actor = 2;</code>
     * @return The actor.
     */
    @Override
    public UserId getActor() {
       // An unset actor reads as the default UserId. This is the value validate() rejects.
       return actor_ == null ? UserId.getDefaultInstance() : actor_;
    }
    /**
     *
     *         The identifier of the user who produced an event.
     *         A command message contain an actor, but an event may not (as it may be imported).
     *       *
     *
     * <code>.spine.core.UserId actor = 2;</code>
     */
    @Override
    public UserIdOrBuilder getActorOrBuilder() {
       return getActor();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private Timestamp timestamp_;
    /**
     * <pre>
     * The date and time when the event has taken place in the system in UTC.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
       return timestamp_ != null;
    }
    /**
     * <pre>
     * The date and time when the event has taken place in the system in UTC.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     * @return The timestamp.
     */
    @Override
    public Timestamp getTimestamp() {
       // An unset timestamp reads as the default Timestamp, which validate() also rejects.
       return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }
    /**
     *
     *         The date and time when the event has taken place in the system in UTC.
     *       *
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    @Override
    public TimestampOrBuilder getTimestampOrBuilder() {
       return getTimestamp();
    }

    public static final int ZONE_OFFSET_FIELD_NUMBER = 4;
    private ZoneOffset zoneOffset_;
    /**
     * <pre>
     * A difference in hours between the timestamp when the event was created
     * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
     * This value is of use in serializing the time along with a value of the UTC offset.
     *
     * EVENT IMPORT NOTE.
     * When an event is imported its zone offset value is set to {@code 0},
     * as imported events are effectively the facts of the past which caused no time
     * propagation chain beforehand.
     * </pre>
     *
     * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
     * @return Whether the zoneOffset field is set.
     * @deprecated spine.core.ActorContext.zone_offset is deprecated.
     */
    @Deprecated
    @Override
    public boolean hasZoneOffset() {
       return zoneOffset_ != null;
    }
    /**
     * <pre>
     * A difference in hours between the timestamp when the event was created
     * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
     * This value is of use in serializing the time along with a value of the UTC offset.
     *
     * EVENT IMPORT NOTE.
     * When an event is imported its zone offset value is set to {@code 0},
     * as imported events are effectively the facts of the past which caused no time
     * propagation chain beforehand.
     * </pre>
     *
     * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
     * @return The zoneOffset.
     * @deprecated spine.core.ActorContext.zone_offset is deprecated.
     */
    @Deprecated
    @Override
    public ZoneOffset getZoneOffset() {
       // An unset offset reads as the default ZoneOffset.
       return zoneOffset_ == null ? ZoneOffset.getDefaultInstance() : zoneOffset_;
    }
    /**
     *
     *         A difference in hours between the timestamp when the event was created
     *         and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
     *         This value is of use in serializing the time along with a value of the UTC offset.
     *
     *         EVENT IMPORT NOTE.
     *         When an event is imported its zone offset value is set to {@code 0},
     *         as imported events are effectively the facts of the past which caused no time
     *         propagation chain beforehand.
     *       *
     *
     * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
     * @deprecated spine.core.ActorContext.zone_offset is deprecated.
     */
    @Deprecated
    @Override
    public ZoneOffsetOrBuilder getZoneOffsetOrBuilder() {
       return getZoneOffset();
    }

    public static final int ZONE_ID_FIELD_NUMBER = 6;
    private ZoneId zoneId_;
    /**
     * <pre>
     * A zone identifier at the moment when the event was created
     * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
     * Used to determine the actual time in the zone and the zone's offset.
     * </pre>
     *
     * <code>.spine.time.ZoneId zone_id = 6;</code>
     * @return Whether the zoneId field is set.
     */
    @Override
    public boolean hasZoneId() {
       return zoneId_ != null;
    }
    /**
     * <pre>
     * A zone identifier at the moment when the event was created
     * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
     * Used to determine the actual time in the zone and the zone's offset.
     * </pre>
     *
     * <code>.spine.time.ZoneId zone_id = 6;</code>
     * @return The zoneId.
     */
    @Override
    public ZoneId getZoneId() {
       // An unset zone reads as the default ZoneId.
       return zoneId_ == null ? ZoneId.getDefaultInstance() : zoneId_;
    }
    /**
     *
     *         A zone identifier at the moment when the event was created
     *         and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
     *         Used to determine the actual time in the zone and the zone's offset.
     *       *
     *
     * <code>.spine.time.ZoneId zone_id = 6;</code>
     */
    @Override
    public ZoneIdOrBuilder getZoneIdOrBuilder() {
       return getZoneId();
    }

    public static final int LANGUAGE_FIELD_NUMBER = 5;
    private int language_;
    /**
     * <pre>
     * In which language an event was created.
     * </pre>
     *
     * <code>.spine.ui.Language language = 5;</code>
     * @return The enum numeric value on the wire for language.
     */
    @Override public int getLanguageValue() {
       return language_;
    }
    /**
     * <pre>
     * In which language an event was created.
     * </pre>
     *
     * <code>.spine.ui.Language language = 5;</code>
     * @return The language.
     */
    @Override public Language getLanguage() {
       // An unknown stored number maps to UNRECOGNIZED. getLanguageValue() still returns the raw
       // number.
       @SuppressWarnings("deprecation")
       Language result = Language.valueOf(language_);
       return result == null ? Language.UNRECOGNIZED : result;
    }

    /**
     * Caches the result of isInitialized: -1 is unknown, 1 is true, 0 is false. This type has no
     * required fields, so the computed answer is always true. Constraint checks live in
     * validate(), not here.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
       byte isInitialized = memoizedIsInitialized;
       if (isInitialized == 1) {
           return true;
       }
       if (isInitialized == 0) {
           return false;
       }

       // No field can fail the protobuf initialization check, so the first call settles the cached
       // value to true.
       memoizedIsInitialized = 1;
       return true;
    }

    /**
     * Writes the fields in ascending field number, so language (5) goes before zone_id (6).
     * Message fields are written only when present. Language is skipped when it equals UNDEFINED's
     * number. Unknown fields are appended last, so data from newer schemas survives.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
       if (tenantId_ != null) {
           output.writeMessage(1, getTenantId());
       }
       if (actor_ != null) {
           output.writeMessage(2, getActor());
       }
       if (timestamp_ != null) {
           output.writeMessage(3, getTimestamp());
       }
       if (zoneOffset_ != null) {
           output.writeMessage(4, getZoneOffset());
       }
       // A default enum value is left off the wire. On reading, an absent field and UNDEFINED
       // therefore look the same.
       if (language_ != Language.UNDEFINED.getNumber()) {
           output.writeEnum(5, language_);
       }
       if (zoneId_ != null) {
           output.writeMessage(6, getZoneId());
       }
       getUnknownFields().writeTo(output);
    }

    /**
     * The size is cached in memoizedSize, with -1 meaning "not yet computed". That is sound only
     * because the message is immutable after it is built. The conditions here must match writeTo
     * exactly, or length-prefixed output would be wrong.
     */
    @Override
    public int getSerializedSize() {
       int size = memoizedSize;
       if (size != -1) {
           return size;
       }

       size = 0;
       if (tenantId_ != null) {
           size += com.google.protobuf.CodedOutputStream
             .computeMessageSize(1, getTenantId());
       }
       if (actor_ != null) {
           size += com.google.protobuf.CodedOutputStream
             .computeMessageSize(2, getActor());
       }
       if (timestamp_ != null) {
           size += com.google.protobuf.CodedOutputStream
             .computeMessageSize(3, getTimestamp());
       }
       if (zoneOffset_ != null) {
           size += com.google.protobuf.CodedOutputStream
             .computeMessageSize(4, getZoneOffset());
       }
       // Uses the same skip rule as writeTo. A zero language adds no bytes.
       if (language_ != Language.UNDEFINED.getNumber()) {
           size += com.google.protobuf.CodedOutputStream
             .computeEnumSize(5, language_);
       }
       if (zoneId_ != null) {
           size += com.google.protobuf.CodedOutputStream
             .computeMessageSize(6, getZoneId());
       }
       size += getUnknownFields().getSerializedSize();
       memoizedSize = size;
       return size;
    }

    /**
     * Message fields are compared on presence first and then on value. A set-but-default field is
     * therefore not equal to an unset one, even though both getters return the same value.
     * Language is compared as a raw number. Unknown fields must match too.
     */
    @Override
    public boolean equals(final Object obj) {
       if (obj == this) {
        return true;
       }
       // Other message types are handed to the superclass, which compares them by descriptor and
       // field values.
       if (!(obj instanceof ActorContext)) {
           return super.equals(obj);
       }
       ActorContext other = (ActorContext) obj;

       if (hasTenantId() != other.hasTenantId()) return false;
       if (hasTenantId()) {
           if (!getTenantId()
               .equals(other.getTenantId())) return false;
       }
       if (hasActor() != other.hasActor()) return false;
       if (hasActor()) {
           if (!getActor()
               .equals(other.getActor())) return false;
       }
       if (hasTimestamp() != other.hasTimestamp()) return false;
       if (hasTimestamp()) {
           if (!getTimestamp()
               .equals(other.getTimestamp())) return false;
       }
       if (hasZoneOffset() != other.hasZoneOffset()) return false;
       if (hasZoneOffset()) {
           if (!getZoneOffset()
               .equals(other.getZoneOffset())) return false;
       }
       if (hasZoneId() != other.hasZoneId()) return false;
       if (hasZoneId()) {
           if (!getZoneId()
               .equals(other.getZoneId())) return false;
       }
       if (language_ != other.language_) return false;
       if (!getUnknownFields().equals(other.getUnknownFields())) return false;
       return true;
    }

    /**
     * The hash is cached in memoizedHashCode, with 0 meaning "not yet computed". A real hash of 0
     * is just recomputed on every call. Each present field mixes in its field number before its
     * value, so the same value in different fields hashes differently. Language is always mixed
     * in, even when it is 0.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
       if (memoizedHashCode != 0) {
           return memoizedHashCode;
       }
       int hash = 41;
       hash = (19 * hash) + getDescriptor().hashCode();
       if (hasTenantId()) {
           hash = (37 * hash) + TENANT_ID_FIELD_NUMBER;
           hash = (53 * hash) + getTenantId().hashCode();
       }
       if (hasActor()) {
           hash = (37 * hash) + ACTOR_FIELD_NUMBER;
           hash = (53 * hash) + getActor().hashCode();
       }
       if (hasTimestamp()) {
           hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
           hash = (53 * hash) + getTimestamp().hashCode();
       }
       if (hasZoneOffset()) {
           hash = (37 * hash) + ZONE_OFFSET_FIELD_NUMBER;
           hash = (53 * hash) + getZoneOffset().hashCode();
       }
       if (hasZoneId()) {
           hash = (37 * hash) + ZONE_ID_FIELD_NUMBER;
           hash = (53 * hash) + getZoneId().hashCode();
       }
       hash = (37 * hash) + LANGUAGE_FIELD_NUMBER;
       hash = (53 * hash) + language_;
       hash = (29 * hash) + getUnknownFields().hashCode();
       memoizedHashCode = hash;
       return hash;
    }

    public static ActorContext parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }
    public static ActorContext parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ActorContext parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }
    public static ActorContext parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ActorContext parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }
    public static ActorContext parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ActorContext parseFrom(java.io.InputStream input)
            throws java.io.IOException {
       // Stream parsing turns protobuf parse errors into IOException for the stream-based
       // overloads.
       return GeneratedMessageV3
           .parseWithIOException(PARSER, input);
    }
    public static ActorContext parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
       return GeneratedMessageV3
           .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static ActorContext parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
       return GeneratedMessageV3
           .parseDelimitedWithIOException(PARSER, input);
    }

    public static ActorContext parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
       return GeneratedMessageV3
           .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ActorContext parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
       return GeneratedMessageV3
           .parseWithIOException(PARSER, input);
    }
    public static ActorContext parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
       return GeneratedMessageV3
           .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @SuppressWarnings("RedundantOverride")
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Every new builder starts empty, with language 0 and no message fields present.
     */
    public static Builder newBuilder() {
       return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype, so presence follows the merge rules
     * above.
     */
    public static Builder newBuilder(ActorContext prototype) {
       return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a fresh, empty builder instead of merging an all-default message
     * into one.
     */
    @Override
    public Builder toBuilder() {
       return this == DEFAULT_INSTANCE
           ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is built as a field of a parent builder. Changes made here are
     * reported to that parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
       Builder builder = new Builder(parent);
       return builder;
    }
    /**
     * <pre>
     * The context of an actor who caused the event.
     *
     * &#60ul&#62
     *   &#60li&#62The {@code actor} is an identifier of a user, which caused the event.
     *
     *   &#60li&#62The {@code timestamp} represents the date and time of the event in UTC. It may differ from
     *        the {@linkplain EventContext#getTimestamp() time of the event propagation} and the
     *        {@linkplain EventContext#getTimestamp() time of the event emission}.
     *
     *   &#60li&#62The {@code zone_offset} is the difference in hours between the actual local time of the
     *        user when the event took place and the {@code timestamp} in UTC. It is specified in hours.
     *
     *   &#60li&#62The {@code language} denotes the user's language chosen as a system language of their
     *        request.
     * &#60/ul&#62
     *
     * In the {@code multitenant} deployments, the {@code tenant_id} enables to distinguish
     * which tenant the customer belongs to.
     *
     * &#60p&#62The {@code zone_offset} and {@code language} are a best guess in this {@code timestamp}
     * making (nonetheless, helpful) that will allow to convert the timestamp in the user's
     * own timezone and system settings in further event processing.
     *
     * &#60p&#62An event {@linkplain EventContext#getImportContext() imported} into an application
     * is an exception from a rule of the {@code actor context} correctness. In that case,
     * it may not contain the information about its {@code actor}. An imported event can still have
     * a {@code timestamp} in the {@linkple ActorContext} but also need to be a marker of
     * the import procedure execution.
     * </pre>
     *
     * Protobuf type {@code spine.core.ActorContext}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:spine.core.ActorContext)
            ValidatingBuilder<ActorContext>,
            ActorContextOrBuilder {
       public static final Descriptors.Descriptor
           getDescriptor() {
           return ActorContextProto.internal_static_spine_core_ActorContext_descriptor;
       }

       @Override
       protected FieldAccessorTable
           internalGetFieldAccessorTable() {
           return ActorContextProto.internal_static_spine_core_ActorContext_fieldAccessorTable
               .ensureFieldAccessorsInitialized(
                   ActorContext.class, ActorContext.Builder.class);
       }

       // Construct using io.spine.core.ActorContext.newBuilder()
       private Builder() {

       }

       private Builder(
               BuilderParent parent) {
           super(parent);

       }
       /**
        * Resets every field to absent and drops any nested field builders. Builders already handed
        * out by getXBuilder() are no longer connected to this one afterwards.
        */
       @Override
       public Builder clear() {
           super.clear();
           if (tenantIdBuilder_ == null) {
               tenantId_ = null;
           } else {
               tenantId_ = null;
               tenantIdBuilder_ = null;
           }
           if (actorBuilder_ == null) {
               actor_ = null;
           } else {
               actor_ = null;
               actorBuilder_ = null;
           }
           if (timestampBuilder_ == null) {
               timestamp_ = null;
           } else {
               timestamp_ = null;
               timestampBuilder_ = null;
           }
           if (zoneOffsetBuilder_ == null) {
               zoneOffset_ = null;
           } else {
               zoneOffset_ = null;
               zoneOffsetBuilder_ = null;
           }
           if (zoneIdBuilder_ == null) {
               zoneId_ = null;
           } else {
               zoneId_ = null;
               zoneIdBuilder_ = null;
           }
           // Zero is the enum default and is not written to the wire.
           language_ = 0;
           return this;
       }

       @Override
       public Descriptors.Descriptor
           getDescriptorForType() {
           return ActorContextProto.internal_static_spine_core_ActorContext_descriptor;
       }

       @Override
       public ActorContext getDefaultInstanceForType() {
           return ActorContext.getDefaultInstance();
       }

       /**
        * Builds in two stages: the protobuf initialization check first, then the constraint check
        * from validate(). Missing actor or timestamp raises ValidationException with the whole
        * violation list. Use buildPartial() to get a message without either check.
        */
       @Override
       public ActorContext build() {
           ActorContext result = buildPartial();
           if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
           }
           // This runs on the finished message, not on the builder, so it sees the same values a
           // reader of the result would see.
           Optional<ValidationError> error = result.validate();
           if (error.isPresent()) {
               throw new ValidationException(error.get().getConstraintViolationList());
           }
           return result;
       }

       /**
        * Never validates. The parser also returns messages through this path, so parsed data can
        * lack actor or timestamp. When a nested builder exists, its built value wins over the
        * plain field.
        */
       @Override
       public ActorContext buildPartial() {
           ActorContext result = new ActorContext(this);
           if (tenantIdBuilder_ == null) {
               result.tenantId_ = tenantId_;
           } else {
               result.tenantId_ = tenantIdBuilder_.build();
           }
           if (actorBuilder_ == null) {
               result.actor_ = actor_;
           } else {
               result.actor_ = actorBuilder_.build();
           }
           if (timestampBuilder_ == null) {
               result.timestamp_ = timestamp_;
           } else {
               result.timestamp_ = timestampBuilder_.build();
           }
           if (zoneOffsetBuilder_ == null) {
               result.zoneOffset_ = zoneOffset_;
           } else {
               result.zoneOffset_ = zoneOffsetBuilder_.build();
           }
           if (zoneIdBuilder_ == null) {
               result.zoneId_ = zoneId_;
           } else {
               result.zoneId_ = zoneIdBuilder_.build();
           }
           // Language is copied as its raw number, so values outside the Language enum survive the
           // round trip.
           result.language_ = language_;
           onBuilt();
           return result;
       }

       @Override
       @SuppressWarnings({"unchecked", "RedundantCast"})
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
       @SuppressWarnings({"unchecked", "MergeFromArray"})

       @Override
       public Builder mergeFrom(com.google.protobuf.Message other) {
           // Other message types go through reflective, descriptor-based merging. Only an
           // ActorContext takes the typed path below.
           if (other instanceof ActorContext) {
               return mergeFrom((ActorContext)other);
           } else {
               super.mergeFrom(other);
               return this;
           }
       }

       /**
        * Message fields that are present in other are merged field by field into this builder's
        * values, not replaced. Language is copied only when other's value is non-zero, so merging
        * in a message with UNDEFINED keeps the current language. Unknown fields are appended.
        */
       public Builder mergeFrom(ActorContext other) {
           // Merging the shared default instance would change nothing, so it returns at once.
           if (other == ActorContext.getDefaultInstance()) return this;
           if (other.hasTenantId()) {
               mergeTenantId(other.getTenantId());
           }
           if (other.hasActor()) {
               mergeActor(other.getActor());
           }
           if (other.hasTimestamp()) {
               mergeTimestamp(other.getTimestamp());
           }
           if (other.hasZoneOffset()) {
               mergeZoneOffset(other.getZoneOffset());
           }
           if (other.hasZoneId()) {
               mergeZoneId(other.getZoneId());
           }
           // Scalar rule: a zero value is treated as absent and never overwrites a value that is
           // already set.
           if (other.language_ != 0) {
               setLanguageValue(other.getLanguageValue());
           }
           mergeUnknownFields(other.getUnknownFields());
           onChanged();
           return this;
       }

       /**
        * The builder never blocks build() on initialization. Required-field checks happen only in
        * validate().
        */
       @Override
       public final boolean isInitialized() {
           return true;
       }

       /**
        * Reads tags until end of input (tag 0) or an end-group tag. A tag is the field number
        * shifted left by 3, OR'd with the wire type. For example, 10 = 1<<3 | 2 is
        * length-delimited field 1, and 40 = 5<<3 | 0 is varint field 5. A field that appears more
        * than once is merged into the existing nested builder rather than replacing it, as
        * protobuf requires.
        */
       @Override
       public Builder mergeFrom(
               com.google.protobuf.CodedInputStream input,
               com.google.protobuf.ExtensionRegistryLite extensionRegistry)
               throws java.io.IOException {
           // A null registry is rejected up front, so the failure never happens halfway through a
           // partly read stream.
           if (extensionRegistry == null) {
               throw new NullPointerException();
           }
           try {
               boolean done = false;
               while (!done) {
                   int tag = input.readTag();
                   switch (tag) {
                       case 0:
                           done = true;
                           break;
                       // Field 1 (tenant_id), length-delimited. Reading into the field builder
                       // merges with any value already present.
                       case 10: {
                           input.readMessage(
                               getTenantIdFieldBuilder().getBuilder(),
                               extensionRegistry);

                           break;
                       } // case 10
                       // Field 2 (actor), wire type 2.
                       case 18: {
                           input.readMessage(
                               getActorFieldBuilder().getBuilder(),
                               extensionRegistry);

                           break;
                       } // case 18
                       // Field 3 (timestamp), wire type 2.
                       case 26: {
                           input.readMessage(
                               getTimestampFieldBuilder().getBuilder(),
                               extensionRegistry);

                           break;
                       } // case 26
                       // Field 4 (zone_offset), wire type 2. It is still read even though the
                       // field is deprecated, so older data keeps its offset.
                       case 34: {
                           input.readMessage(
                               getZoneOffsetFieldBuilder().getBuilder(),
                               extensionRegistry);

                           break;
                       } // case 34
                       // Field 5 (language), varint. The number is stored unchecked, so unknown
                       // enum numbers are kept and getLanguage() reports them as UNRECOGNIZED.
                       case 40: {
                           language_ = input.readEnum();

                           break;
                       } // case 40
                       // Field 6 (zone_id), wire type 2. It comes after language on the wire even
                       // though it is declared earlier in this class.
                       case 50: {
                           input.readMessage(
                               getZoneIdFieldBuilder().getBuilder(),
                               extensionRegistry);

                           break;
                       } // case 50
                       // Any other tag is kept in the unknown field set, so it is written back out
                       // and takes part in equals. A false return means an end-group tag, which
                       // ends this message.
                       default: {
                           if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                               done = true; // was an endgroup tag
                           }
                           break;
                       } // default:
                   } // switch (tag)
               } // while (!done)
           } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               // Rethrows the underlying IOException when the protobuf exception only wrapped one,
               // so stream errors reach callers unchanged.
               throw e.unwrapIOException();
           } finally {
               // Runs even on failure so that a parent builder learns about the partly merged
               // fields.
               onChanged();
           } // finally
           return this;
       }

       private TenantId tenantId_;
       private com.google.protobuf.
           SingleFieldBuilderV3<
               TenantId, TenantId.Builder, TenantIdOrBuilder> tenantIdBuilder_;
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        * @return Whether the tenantId field is set.
        */
       public boolean hasTenantId() {
           // Presence is true once a nested builder exists, whatever that builder holds.
           return tenantIdBuilder_ != null || tenantId_ != null;
       }
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        * @return The tenantId.
        */
       public TenantId getTenantId() {
           if (tenantIdBuilder_ == null) {
               return tenantId_ == null ? TenantId.getDefaultInstance() : tenantId_;
           } else {
               return tenantIdBuilder_.getMessage();
           }
       }
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        */
       public Builder setTenantId(TenantId value) {
           // In plain mode, null is rejected with NullPointerException. In nested builder mode,
           // the value goes to setMessage.
           if (tenantIdBuilder_ == null) {
               if (value == null) {
                   throw new NullPointerException();
               }
               tenantId_ = value;
               onChanged();
           } else {
               tenantIdBuilder_.setMessage(value);
           }

           return this;
       }
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        */
       public Builder setTenantId(
               TenantId.Builder builderForValue) {
           if (tenantIdBuilder_ == null) {
               tenantId_ = builderForValue.build();
               onChanged();
           } else {
               tenantIdBuilder_.setMessage(builderForValue.build());
           }

           return this;
       }
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        */
       public Builder mergeTenantId(TenantId value) {
           // If a tenant value exists, the incoming value is merged into it field by field through
           // buildPartial, so nothing is validated here. Otherwise the incoming value is stored as
           // it is.
           if (tenantIdBuilder_ == null) {
               if (tenantId_ != null) {
                   tenantId_ =
                       TenantId.newBuilder(tenantId_).mergeFrom(value).buildPartial();
               } else {
                   tenantId_ = value;
               }
               onChanged();
           } else {
               tenantIdBuilder_.mergeFrom(value);
           }

           return this;
       }
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        */
       public Builder clearTenantId() {
           // Clearing also drops the nested builder. The next getTenantIdBuilder() starts from the
           // default TenantId.
           if (tenantIdBuilder_ == null) {
               tenantId_ = null;
               onChanged();
           } else {
               tenantId_ = null;
               tenantIdBuilder_ = null;
           }

           return this;
       }
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        */
       public TenantId.Builder getTenantIdBuilder() {

           // Notifies any parent builder before the nested builder is handed out, because edits to
           // it will not pass through this builder.
           onChanged();
           return getTenantIdFieldBuilder().getBuilder();
       }
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        */
       @Override
       public TenantIdOrBuilder getTenantIdOrBuilder() {
           if (tenantIdBuilder_ != null) {
               return tenantIdBuilder_.getMessageOrBuilder();
           } else {
               return tenantId_ == null ?
                   TenantId.getDefaultInstance() : tenantId_;
           }
       }
       /**
        * <pre>
        * ID of a tenant in a multi-tenant application.
        * </pre>
        *
        * <code>.spine.core.TenantId tenant_id = 1;</code>
        */
       private com.google.protobuf.SingleFieldBuilderV3<
               TenantId, TenantId.Builder, TenantIdOrBuilder>
               getTenantIdFieldBuilder() {
           // The first call switches the tenant field into nested builder mode. The current value
           // seeds the nested builder, and the plain field is set to null. From then on the nested
           // builder alone holds the value, and every tenant accessor checks it first.
           if (tenantIdBuilder_ == null) {
               tenantIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                       TenantId, TenantId.Builder, TenantIdOrBuilder>(
                               getTenantId(),
                               getParentForChildren(),
                               isClean());
               // Setting this to null keeps a single source of truth for the tenant value.
               // Otherwise a stale plain value could be read after edits made through the nested
               // builder.
               tenantId_ = null;
           }
           return tenantIdBuilder_;
       }

       private UserId actor_;
       private com.google.protobuf.
           SingleFieldBuilderV3<
               UserId, UserId.Builder, UserIdOrBuilder> actorBuilder_;
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        * @return Whether the actor field is set.
        */
       public boolean hasActor() {
           return actorBuilder_ != null || actor_ != null;
       }
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        * @return The actor.
        */
       public UserId getActor() {
           if (actorBuilder_ == null) {
               return actor_ == null ? UserId.getDefaultInstance() : actor_;
           } else {
               return actorBuilder_.getMessage();
           }
       }
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        */
       public Builder setActor(UserId value) {
           // A null actor is rejected in plain mode. To remove the field, use clearActor().
           if (actorBuilder_ == null) {
               if (value == null) {
                   throw new NullPointerException();
               }
               actor_ = value;
               onChanged();
           } else {
               actorBuilder_.setMessage(value);
           }

           return this;
       }
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        */
       public Builder setActor(
               UserId.Builder builderForValue) {
           if (actorBuilder_ == null) {
               actor_ = builderForValue.build();
               onChanged();
           } else {
               actorBuilder_.setMessage(builderForValue.build());
           }

           return this;
       }
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        */
       public Builder mergeActor(UserId value) {
           // Merges field by field into an existing actor. With no actor yet, the incoming value
           // is stored as it is.
           if (actorBuilder_ == null) {
               if (actor_ != null) {
                   actor_ =
                       UserId.newBuilder(actor_).mergeFrom(value).buildPartial();
               } else {
                   actor_ = value;
               }
               onChanged();
           } else {
               actorBuilder_.mergeFrom(value);
           }

           return this;
       }
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        */
       public Builder clearActor() {
           if (actorBuilder_ == null) {
               actor_ = null;
               onChanged();
           } else {
               actor_ = null;
               actorBuilder_ = null;
           }

           return this;
       }
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        */
       public UserId.Builder getActorBuilder() {

           onChanged();
           return getActorFieldBuilder().getBuilder();
       }
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        */
       @Override
       public UserIdOrBuilder getActorOrBuilder() {
           if (actorBuilder_ != null) {
               return actorBuilder_.getMessageOrBuilder();
           } else {
               return actor_ == null ?
                   UserId.getDefaultInstance() : actor_;
           }
       }
       /**
        * <pre>
        * The identifier of the user who produced an event.
        * A command message contain an actor, but an event may not (as it may be imported).
        * </pre>
        *
        * <code>.spine.core.UserId actor = 2;</code>
        */
       private com.google.protobuf.SingleFieldBuilderV3<
               UserId, UserId.Builder, UserIdOrBuilder>
               getActorFieldBuilder() {
           // Same switch to nested builder mode as for tenant_id. After this, actor_ stays null
           // and actorBuilder_ holds the value.
           if (actorBuilder_ == null) {
               actorBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                       UserId, UserId.Builder, UserIdOrBuilder>(
                               getActor(),
                               getParentForChildren(),
                               isClean());
               actor_ = null;
           }
           return actorBuilder_;
       }

       private Timestamp timestamp_;
       private com.google.protobuf.
           SingleFieldBuilderV3<
               Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        * @return Whether the timestamp field is set.
        */
       public boolean hasTimestamp() {
           return timestampBuilder_ != null || timestamp_ != null;
       }
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        * @return The timestamp.
        */
       public Timestamp getTimestamp() {
           if (timestampBuilder_ == null) {
               return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
           } else {
               return timestampBuilder_.getMessage();
           }
       }
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        */
       public Builder setTimestamp(Timestamp value) {
           if (timestampBuilder_ == null) {
               if (value == null) {
                   throw new NullPointerException();
               }
               timestamp_ = value;
               onChanged();
           } else {
               timestampBuilder_.setMessage(value);
           }

           return this;
       }
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        */
       public Builder setTimestamp(
               Timestamp.Builder builderForValue) {
           if (timestampBuilder_ == null) {
               timestamp_ = builderForValue.build();
               onChanged();
           } else {
               timestampBuilder_.setMessage(builderForValue.build());
           }

           return this;
       }
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        */
       public Builder mergeTimestamp(Timestamp value) {
           // Merging Timestamp values combines seconds and nanos by the protobuf rule: a non-zero
           // incoming component replaces the current one.
           if (timestampBuilder_ == null) {
               if (timestamp_ != null) {
                   timestamp_ =
                       Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
               } else {
                   timestamp_ = value;
               }
               onChanged();
           } else {
               timestampBuilder_.mergeFrom(value);
           }

           return this;
       }
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        */
       public Builder clearTimestamp() {
           if (timestampBuilder_ == null) {
               timestamp_ = null;
               onChanged();
           } else {
               timestamp_ = null;
               timestampBuilder_ = null;
           }

           return this;
       }
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        */
       public Timestamp.Builder getTimestampBuilder() {

           onChanged();
           return getTimestampFieldBuilder().getBuilder();
       }
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        */
       @Override
       public TimestampOrBuilder getTimestampOrBuilder() {
           if (timestampBuilder_ != null) {
               return timestampBuilder_.getMessageOrBuilder();
           } else {
               return timestamp_ == null ?
                   Timestamp.getDefaultInstance() : timestamp_;
           }
       }
       /**
        * <pre>
        * The date and time when the event has taken place in the system in UTC.
        * </pre>
        *
        * <code>.google.protobuf.Timestamp timestamp = 3;</code>
        */
       private com.google.protobuf.SingleFieldBuilderV3<
               Timestamp, Timestamp.Builder, TimestampOrBuilder>
               getTimestampFieldBuilder() {
           // Same nested builder switch for timestamp. timestamp_ is nulled so the nested builder
           // is the only holder of the value.
           if (timestampBuilder_ == null) {
               timestampBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                       Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                               getTimestamp(),
                               getParentForChildren(),
                               isClean());
               timestamp_ = null;
           }
           return timestampBuilder_;
       }

       private ZoneOffset zoneOffset_;
       private com.google.protobuf.
           SingleFieldBuilderV3<
               ZoneOffset, ZoneOffset.Builder, ZoneOffsetOrBuilder> zoneOffsetBuilder_;
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        * @return Whether the zoneOffset field is set.
        * @deprecated spine.core.ActorContext.zone_offset is deprecated.
        */
       @Deprecated
       public boolean hasZoneOffset() {
           return zoneOffsetBuilder_ != null || zoneOffset_ != null;
       }
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        * @return The zoneOffset.
        * @deprecated spine.core.ActorContext.zone_offset is deprecated.
        */
       @Deprecated
       public ZoneOffset getZoneOffset() {
           if (zoneOffsetBuilder_ == null) {
               return zoneOffset_ == null ? ZoneOffset.getDefaultInstance() : zoneOffset_;
           } else {
               return zoneOffsetBuilder_.getMessage();
           }
       }
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        * @deprecated spine.core.ActorContext.zone_offset is deprecated.
        */
       @Deprecated
       public Builder setZoneOffset(ZoneOffset value) {
           if (zoneOffsetBuilder_ == null) {
               if (value == null) {
                   throw new NullPointerException();
               }
               zoneOffset_ = value;
               onChanged();
           } else {
               zoneOffsetBuilder_.setMessage(value);
           }

           return this;
       }
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        * @deprecated spine.core.ActorContext.zone_offset is deprecated.
        */
       @Deprecated
       public Builder setZoneOffset(
               ZoneOffset.Builder builderForValue) {
           if (zoneOffsetBuilder_ == null) {
               zoneOffset_ = builderForValue.build();
               onChanged();
           } else {
               zoneOffsetBuilder_.setMessage(builderForValue.build());
           }

           return this;
       }
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        * @deprecated spine.core.ActorContext.zone_offset is deprecated.
        */
       @Deprecated
       public Builder mergeZoneOffset(ZoneOffset value) {
           // Still merges field by field despite the deprecation, so an offset set earlier is kept
           // unless the incoming value overrides it.
           if (zoneOffsetBuilder_ == null) {
               if (zoneOffset_ != null) {
                   zoneOffset_ =
                       ZoneOffset.newBuilder(zoneOffset_).mergeFrom(value).buildPartial();
               } else {
                   zoneOffset_ = value;
               }
               onChanged();
           } else {
               zoneOffsetBuilder_.mergeFrom(value);
           }

           return this;
       }
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        * @deprecated spine.core.ActorContext.zone_offset is deprecated.
        */
       @Deprecated
       public Builder clearZoneOffset() {
           if (zoneOffsetBuilder_ == null) {
               zoneOffset_ = null;
               onChanged();
           } else {
               zoneOffset_ = null;
               zoneOffsetBuilder_ = null;
           }

           return this;
       }
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        * @deprecated spine.core.ActorContext.zone_offset is deprecated.
        */
       @Deprecated
       public ZoneOffset.Builder getZoneOffsetBuilder() {

           onChanged();
           return getZoneOffsetFieldBuilder().getBuilder();
       }
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        * @deprecated spine.core.ActorContext.zone_offset is deprecated.
        */
       @Deprecated
       @Override
       public ZoneOffsetOrBuilder getZoneOffsetOrBuilder() {
           if (zoneOffsetBuilder_ != null) {
               return zoneOffsetBuilder_.getMessageOrBuilder();
           } else {
               return zoneOffset_ == null ?
                   ZoneOffset.getDefaultInstance() : zoneOffset_;
           }
       }
       /**
        * <pre>
        * A difference in hours between the timestamp when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * This value is of use in serializing the time along with a value of the UTC offset.
        *
        * EVENT IMPORT NOTE.
        * When an event is imported its zone offset value is set to {@code 0},
        * as imported events are effectively the facts of the past which caused no time
        * propagation chain beforehand.
        * </pre>
        *
        * <code>.spine.time.ZoneOffset zone_offset = 4 [deprecated = true];</code>
        */
       private com.google.protobuf.SingleFieldBuilderV3<
               ZoneOffset, ZoneOffset.Builder, ZoneOffsetOrBuilder>
               getZoneOffsetFieldBuilder() {
           // Same nested builder switch for the deprecated zone_offset field. It behaves like the
           // other message fields.
           if (zoneOffsetBuilder_ == null) {
               zoneOffsetBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                       ZoneOffset, ZoneOffset.Builder, ZoneOffsetOrBuilder>(
                               getZoneOffset(),
                               getParentForChildren(),
                               isClean());
               zoneOffset_ = null;
           }
           return zoneOffsetBuilder_;
       }

       private ZoneId zoneId_;
       private com.google.protobuf.
           SingleFieldBuilderV3<
               ZoneId, ZoneId.Builder, ZoneIdOrBuilder> zoneIdBuilder_;
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        * @return Whether the zoneId field is set.
        */
       public boolean hasZoneId() {
           return zoneIdBuilder_ != null || zoneId_ != null;
       }
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        * @return The zoneId.
        */
       public ZoneId getZoneId() {
           if (zoneIdBuilder_ == null) {
               return zoneId_ == null ? ZoneId.getDefaultInstance() : zoneId_;
           } else {
               return zoneIdBuilder_.getMessage();
           }
       }
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        */
       public Builder setZoneId(ZoneId value) {
           if (zoneIdBuilder_ == null) {
               if (value == null) {
                   throw new NullPointerException();
               }
               zoneId_ = value;
               onChanged();
           } else {
               zoneIdBuilder_.setMessage(value);
           }

           return this;
       }
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        */
       public Builder setZoneId(
               ZoneId.Builder builderForValue) {
           if (zoneIdBuilder_ == null) {
               zoneId_ = builderForValue.build();
               onChanged();
           } else {
               zoneIdBuilder_.setMessage(builderForValue.build());
           }

           return this;
       }
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        */
       public Builder mergeZoneId(ZoneId value) {
           if (zoneIdBuilder_ == null) {
               if (zoneId_ != null) {
                   zoneId_ =
                       ZoneId.newBuilder(zoneId_).mergeFrom(value).buildPartial();
               } else {
                   zoneId_ = value;
               }
               onChanged();
           } else {
               zoneIdBuilder_.mergeFrom(value);
           }

           return this;
       }
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        */
       public Builder clearZoneId() {
           if (zoneIdBuilder_ == null) {
               zoneId_ = null;
               onChanged();
           } else {
               zoneId_ = null;
               zoneIdBuilder_ = null;
           }

           return this;
       }
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        */
       public ZoneId.Builder getZoneIdBuilder() {

           onChanged();
           return getZoneIdFieldBuilder().getBuilder();
       }
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        */
       @Override
       public ZoneIdOrBuilder getZoneIdOrBuilder() {
           if (zoneIdBuilder_ != null) {
               return zoneIdBuilder_.getMessageOrBuilder();
           } else {
               return zoneId_ == null ?
                   ZoneId.getDefaultInstance() : zoneId_;
           }
       }
       /**
        * <pre>
        * A zone identifier at the moment when the event was created
        * and {@linkplain io.spine.base.EventContext#getTimestamp event emission time}.
        * Used to determine the actual time in the zone and the zone's offset.
        * </pre>
        *
        * <code>.spine.time.ZoneId zone_id = 6;</code>
        */
       private com.google.protobuf.SingleFieldBuilderV3<
               ZoneId, ZoneId.Builder, ZoneIdOrBuilder>
               getZoneIdFieldBuilder() {
           // Same nested builder switch for zone_id.
           if (zoneIdBuilder_ == null) {
               zoneIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                       ZoneId, ZoneId.Builder, ZoneIdOrBuilder>(
                               getZoneId(),
                               getParentForChildren(),
                               isClean());
               zoneId_ = null;
           }
           return zoneIdBuilder_;
       }

       private int language_ = 0;
       /**
        * <pre>
        * In which language an event was created.
        * </pre>
        *
        * <code>.spine.ui.Language language = 5;</code>
        * @return The enum numeric value on the wire for language.
        */
       @Override public int getLanguageValue() {
           return language_;
       }
       /**
        * <pre>
        * In which language an event was created.
        * </pre>
        *
        * <code>.spine.ui.Language language = 5;</code>
        * @param value The enum numeric value on the wire for language to set.
        * @return This builder for chaining.
        */
       public Builder setLanguageValue(int value) {

           language_ = value;
           onChanged();
           return this;
       }
       /**
        * <pre>
        * In which language an event was created.
        * </pre>
        *
        * <code>.spine.ui.Language language = 5;</code>
        * @return The language.
        */
       @Override
       public Language getLanguage() {
           // Maps the stored number back to the enum. A number with no matching constant gives
           // UNRECOGNIZED rather than null.
           @SuppressWarnings("deprecation")
           Language result = Language.valueOf(language_);
           return result == null ? Language.UNRECOGNIZED : result;
       }
       /**
        * <pre>
        * In which language an event was created.
        * </pre>
        *
        * <code>.spine.ui.Language language = 5;</code>
        * @param value The language to set.
        * @return This builder for chaining.
        */
       public Builder setLanguage(Language value) {
           // An enum constant must be given. Use clearLanguage() or setLanguageValue(0) to go back
           // to the default.
           if (value == null) {
               throw new NullPointerException();
           }

           // Only the number is stored, so the enum and the raw setter share one representation.
           language_ = value.getNumber();
           onChanged();
           return this;
       }
       /**
        * <pre>
        * In which language an event was created.
        * </pre>
        *
        * <code>.spine.ui.Language language = 5;</code>
        * @return This builder for chaining.
        */
       public Builder clearLanguage() {

           language_ = 0;
           onChanged();
           return this;
       }
       /**
        * Replaces every unknown field kept from parsing. Those fields are written back by writeTo
        * and compared in equals.
        */
       @Override
       public final Builder setUnknownFields(
               final com.google.protobuf.UnknownFieldSet unknownFields) {
           return super.setUnknownFields(unknownFields);
       }

       /**
        * Adds to the unknown fields already held rather than replacing them.
        */
       @Override
       public final Builder mergeUnknownFields(
               final com.google.protobuf.UnknownFieldSet unknownFields) {
           return super.mergeUnknownFields(unknownFields);
       }


       // @@protoc_insertion_point(builder_scope:spine.core.ActorContext)
    }

    /**
     * Checks the two fields this type requires: actor and timestamp. A field counts as missing
     * when it equals its type's default instance, so an actor that was set to an empty UserId
     * fails just as an unset one does. Both checks always run, so a message missing both fields
     * gets one error that lists two violations. An empty Optional means the message passed.
     */
    @Override
    public Optional<ValidationError> validate() {
           ArrayList<ConstraintViolation> violations = new ArrayList<>();
        // Compares against the default instance rather than calling hasActor(). An explicitly set
        // but empty UserId is therefore still reported with "A value must be set.".
        if (getActor().equals(UserId.getDefaultInstance())) {
            violations.add(
                ConstraintViolation
                    .newBuilder()
                    .setMsgFormat("A value must be set.")
                    .setTypeName("type.spine.io/spine.core.ActorContext")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("actor").build())
                .setFieldValue(TypeConverter.toAny(getActor()))
                .build());
        }

        // The Timestamp default has zero seconds and zero nanos, so a timestamp set exactly to the
        // epoch is reported as missing here.
        if (getTimestamp().equals(Timestamp.getDefaultInstance())) {
            violations.add(
                ConstraintViolation
                    .newBuilder()
                    .setMsgFormat("A value must be set.")
                    .setTypeName("type.spine.io/spine.core.ActorContext")
                    .setFieldPath(FieldPath.newBuilder().addFieldName("timestamp").build())
                .setFieldValue(TypeConverter.toAny(getTimestamp()))
                .build());
        }

        // Violations are grouped into a single ValidationError so that callers see every failing
        // field at once, not just the first one.
        if (!violations.isEmpty()) {
            return
                Optional.of(ValidationError.newBuilder()
                    .addAllConstraintViolation(violations)
                .build());
        }
        return Optional.empty();
    }

    // @@protoc_insertion_point(class_scope:spine.core.ActorContext)
    private static final ActorContext DEFAULT_INSTANCE;
    static {
       // A single shared empty instance. mergeFrom and toBuilder compare against it by identity to
       // skip work.
       DEFAULT_INSTANCE = new ActorContext();
    }

    public static ActorContext getDefaultInstance() {
       return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<ActorContext>
       PARSER = new com.google.protobuf.AbstractParser<ActorContext>() {
       // Parsing never applies validate(). On any failure, the exception carries whatever was read
       // so far through setUnfinishedMessage, so callers can inspect a truncated message.
       @Override
       public ActorContext parsePartialFrom(
               com.google.protobuf.CodedInputStream input,
               com.google.protobuf.ExtensionRegistryLite extensionRegistry)
               throws com.google.protobuf.InvalidProtocolBufferException {
           Builder builder = newBuilder();
           try {
               builder.mergeFrom(input, extensionRegistry);
           } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
           } catch (com.google.protobuf.UninitializedMessageException e) {
               // Missing required content is reported as InvalidProtocolBufferException, so
               // callers of parseFrom only have to handle one exception type.
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
           } catch (java.io.IOException e) {
               // Plain I/O errors are wrapped the same way and keep the partial message.
               throw new com.google.protobuf.InvalidProtocolBufferException(e)
                   .setUnfinishedMessage(builder.buildPartial());
           }
           return builder.buildPartial();
       }
    };

    public static com.google.protobuf.Parser<ActorContext> parser() {
       return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<ActorContext> getParserForType() {
       return PARSER;
    }

    @Override
    public ActorContext getDefaultInstanceForType() {
       return DEFAULT_INSTANCE;
    }

}
