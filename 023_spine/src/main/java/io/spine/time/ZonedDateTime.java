/*
 * Represents a local date-time paired with a time-zone as an immutable protobuf message with two
 * optional message fields: field 1 for the date-time and field 2 for the zone. The nested Builder
 * collects the fields, and buildPartial copies them into a new message. build also runs
 * isInitialized and validate, and throws when either field is unset or the date-time fails its own
 * validation. PARSER decodes bytes through Builder.mergeFrom(CodedInputStream) and returns
 * buildPartial, so parsed messages skip validate. Serialized size and hash code are cached on
 * first use, which relies on a built message never changing.
 */
package io.spine.time;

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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.spine.base.FieldPath;
import io.spine.protobuf.TypeConverter;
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
 * A local date-time together with a time-zone.
 */
public final class ZonedDateTime
        extends GeneratedMessageV3
        implements ZonedDateTimeTemporal, ValidatableMessage,
        ZonedDateTimeOrBuilder {

    private static final long serialVersionUID = 0L;

    /** The local date-time. */
    private LocalDateTime dateTime_;
    /** The time-zone. */
    private ZoneId zone_;

    /**
     * Used by buildPartial; the superclass takes the builder's unknown fields, while buildPartial
     * assigns the two field values right after this constructor returns.
     */
    private ZonedDateTime(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves both fields null, which the getters report as absent; DEFAULT_INSTANCE and
     * newInstance are created this way.
     */
    private ZonedDateTime() {
    }

    /**
     * Returns a fresh message with both fields absent rather than the shared DEFAULT_INSTANCE.
     */
    @SuppressWarnings("unused")
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new ZonedDateTime();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The descriptor for spine.time.ZonedDateTime is kept in TimeProto; hashCode mixes its hash
     * in, so the hash depends on the message type as well as on the field values.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return TimeProto.internal_static_spine_time_ZonedDateTime_descriptor;
    }

    /**
     * Binds the reflective field accessors to this class and its Builder; setField, clearField and
     * the other reflective Builder calls go through this table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TimeProto.internal_static_spine_time_ZonedDateTime_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ZonedDateTime.class, ZonedDateTime.Builder.class);
    }

    /**
     * Matches the field number that writeTo and getSerializedSize use for the date-time and that
     * hashCode mixes in.
     */
    public static final int DATE_TIME_FIELD_NUMBER = 1;
    @Override
    public boolean hasDateTime() {
        // Presence is tracked by null, so a date-time explicitly set to the default instance still
        // counts as present here, while validate treats it as unset.
        return (this.dateTime_ != null);
    }
    @Override
    public LocalDateTime getDateTime() {
        // Never returns null: an absent field reads as LocalDateTime's default instance, so
        // callers must use hasDateTime to tell absent from default.
        return this.dateTime_ == null ? LocalDateTime.getDefaultInstance() : this.dateTime_;
    }
    @Override
    public LocalDateTimeOrBuilder getDateTimeOrBuilder() {
        // The message is immutable, so its read-only view is simply the stored value.
        return getDateTime();
    }

    /**
     * Matches the field number that writeTo and getSerializedSize use for the zone and that
     * hashCode mixes in.
     */
    public static final int ZONE_FIELD_NUMBER = 2;
    @Override
    public boolean hasZone() {
        return (this.zone_ != null);
    }
    @Override
    public ZoneId getZone() {
        // Never returns null: an absent zone reads as ZoneId's default instance, so callers must
        // use hasZone to tell the two apart.
        return this.zone_ == null ? ZoneId.getDefaultInstance() : this.zone_;
    }
    @Override
    public ZoneIdOrBuilder getZoneOrBuilder() {
        return getZone();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // This message has no required fields, so the first call stores 1 and every later call
        // returns true from the cache.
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

    /**
     * Writes only present fields, date-time as field 1 and then zone as field 2, each
     * length-delimited, followed by any unknown fields kept from parsing. A message with both
     * fields absent and no unknown fields therefore serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (this.dateTime_ != null) {
            output.writeMessage(1, getDateTime());
        }
        if (this.zone_ != null) {
            output.writeMessage(2, getZone());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until computed; because the message is immutable, the first result
        // stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each present field costs its tag, its length prefix and the nested message bytes, as
        // computed by computeMessageSize, which matches exactly what writeTo emits.
        if (this.dateTime_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getDateTime());
        }
        if (this.zone_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getZone());
        }
        // Unknown fields are counted because writeTo also writes them.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal only when both fields agree in presence and in value and their
     * unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another type is handed to the superclass comparison rather than rejected
        // here.
        if (!(obj instanceof ZonedDateTime)) {
            return super.equals(obj);
        }
        ZonedDateTime other = (ZonedDateTime) obj;

        // Comparing presence first keeps an absent field distinct from one set to the default
        // value, since the getters return the same default for both.
        if (hasDateTime() != other.hasDateTime()) {
            return false;
        }
        if (hasDateTime()) {
            if (!getDateTime()
                    .equals(other.getDateTime())) {
                return false;
            }
        }
        if (hasZone() != other.hasZone()) {
            return false;
        }
        if (hasZone()) {
            if (!getZone()
                    .equals(other.getZone())) {
                return false;
            }
        }
        return (getUnknownFields().equals(other.getUnknownFields()));
    }

    @Override
    public int hashCode() {
        // Zero marks the cache as empty, so a hash that happens to compute to zero is recomputed
        // on each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Mixes in the type, then each present field as its field number followed by its value
        // hash, then the unknown fields. With only the zone set, the steps are 41, times 19 plus
        // the descriptor hash, times 37 plus 2, times 53 plus the zone hash, then times 29 plus
        // the unknown-fields hash, with int overflow wrapping around.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasDateTime()) {
            hash = (37 * hash) + DATE_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getDateTime().hashCode();
        }
        if (hasZone()) {
            hash = (37 * hash) + ZONE_FIELD_NUMBER;
            hash = (53 * hash) + getZone().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload decodes one whole message through PARSER and throws
     * InvalidProtocolBufferException on malformed bytes. The result comes from buildPartial and is
     * not validated, so a message lacking either field can be returned.
     */
    public static ZonedDateTime parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ZonedDateTime parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ZonedDateTime parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ZonedDateTime parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ZonedDateTime parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ZonedDateTime parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants report I/O failures as IOException rather than wrapping them in
     * InvalidProtocolBufferException.
     */
    public static ZonedDateTime parseFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ZonedDateTime parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static ZonedDateTime
    parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ZonedDateTime parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ZonedDateTime parseFrom(final CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ZonedDateTime parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public ZonedDateTime.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty Builder; calling toBuilder on DEFAULT_INSTANCE skips the merge step.
     */
    public static ZonedDateTime.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the present fields and unknown fields of prototype into a fresh builder through the
     * typed mergeFrom.
     */
    public static ZonedDateTime.Builder
    newBuilder(final ZonedDateTime prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public ZonedDateTime.Builder toBuilder() {
        // The default instance has nothing to copy, so a plain new builder is enough; any other
        // message is merged in field by field.
        return this == DEFAULT_INSTANCE
               ? new ZonedDateTime.Builder()
               : new ZonedDateTime.Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside a parent builder, so that changes in this builder
     * notify that parent.
     */
    @Override
    protected ZonedDateTime.Builder
    newBuilderForType(final BuilderParent parent) {
        final ZonedDateTime.Builder builder =
                new ZonedDateTime.Builder(parent);
        return builder;
    }

    /**
     * Builder for {@link ZonedDateTime} messages, validating the result on {@link #build()}.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<ZonedDateTime.Builder>
            implements ValidatingBuilder<ZonedDateTime>,
            ZonedDateTimeOrBuilder {

        /**
         * Each field lives in one of two places: this plain value, or the SingleFieldBuilderV3
         * below once a nested builder has been requested, at which point the plain value is set to
         * null. Every accessor checks the field builder first.
         */
        private LocalDateTime dateTime_ = null;
        private SingleFieldBuilderV3<LocalDateTime, LocalDateTime.Builder,
                LocalDateTimeOrBuilder> dateTimeBuilder_;
        private ZoneId zone_ = null;
        private SingleFieldBuilderV3<ZoneId, ZoneId.Builder,
                ZoneIdOrBuilder> zoneBuilder_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TimeProto.internal_static_spine_time_ZonedDateTime_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TimeProto.internal_static_spine_time_ZonedDateTime_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZonedDateTime.class, ZonedDateTime.Builder.class);
        }

        private Builder() {
        }

        private Builder(final BuilderParent parent) {
            super(parent);
        }

        /**
         * Drops both the value and any field builder for each field, so a cleared builder reports
         * both fields absent.
         */
        @Override
        public ZonedDateTime.Builder clear() {
            super.clear();
            if (this.dateTimeBuilder_ == null) {
                this.dateTime_ = null;
            } else {
                this.dateTime_ = null;
                this.dateTimeBuilder_ = null;
            }
            if (this.zoneBuilder_ == null) {
                this.zone_ = null;
            } else {
                this.zone_ = null;
                this.zoneBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TimeProto.internal_static_spine_time_ZonedDateTime_descriptor;
        }

        @Override
        public ZonedDateTime getDefaultInstanceForType() {
            return ZonedDateTime.getDefaultInstance();
        }

        /**
         * Builds, throws UninitializedMessageException if isInitialized fails, and otherwise
         * throws ValidationException carrying the violations from validate. For example, a builder
         * with only the date-time set fails because the zone is unset.
         */
        @Override
        public ZonedDateTime build() {
            final ZonedDateTime result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            // Validation runs on the built message rather than on the builder, so the same rules
            // apply as for any other ZonedDateTime passed to validate.
            final Optional<ValidationError> error = result.validate();
            if (error.isPresent()) {
                throw new ValidationException(error.get()
                                                  .getConstraintViolationList());
            }
            return result;
        }

        /**
         * Copies each field from whichever storage currently holds it, building nested field
         * builders into messages, and performs no validation.
         */
        @Override
        public ZonedDateTime buildPartial() {
            final ZonedDateTime result = new ZonedDateTime(this);
            if (this.dateTimeBuilder_ == null) {
                result.dateTime_ = this.dateTime_;
            } else {
                result.dateTime_ = this.dateTimeBuilder_.build();
            }
            if (this.zoneBuilder_ == null) {
                result.zone_ = this.zone_;
            } else {
                result.zone_ = this.zoneBuilder_.build();
            }
            // Marks the builder as clean, so that the next change notifies any parent builder
            // again.
            onBuilt();
            return result;
        }

        @Override
        public ZonedDateTime.Builder clone() {
            return super.clone();
        }

        @Override
        public ZonedDateTime.Builder
        setField(final Descriptors.FieldDescriptor field,
                 final Object value) {
            return super.setField(field, value);
        }

        @Override
        public ZonedDateTime.Builder
        clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public ZonedDateTime.Builder
        clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public ZonedDateTime.Builder
        setRepeatedField(final Descriptors.FieldDescriptor field,
                         final int index,
                         final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public ZonedDateTime.Builder
        addRepeatedField(final Descriptors.FieldDescriptor field,
                         final Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A ZonedDateTime goes through the typed merge below; any other Message is merged
         * reflectively by the superclass.
         */
        @Override
        public ZonedDateTime.Builder
        mergeFrom(final Message other) {
            if (other instanceof ZonedDateTime) {
                return mergeFrom((ZonedDateTime) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public ZonedDateTime.Builder
        mergeFrom(final ZonedDateTime other) {
            // The identity check against the shared default instance skips the work when there is
            // nothing to merge.
            if (other == ZonedDateTime.getDefaultInstance()) {
                return this;
            }
            // Present fields are merged rather than replaced: mergeDateTime combines the nested
            // messages field by field, and fields absent in other leave this builder untouched.
            if (other.hasDateTime()) {
                mergeDateTime(other.getDateTime());
            }
            if (other.hasZone()) {
                mergeZone(other.getZone());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * With no required fields, the builder always counts as initialized; completeness is
         * checked by validate inside build instead.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until end of input or an end-group tag, filling each known field through its
         * nested field builder. Repeated occurrences of the same field therefore merge into one
         * value, as protobuf specifies for message fields.
         */
        @Override
        public ZonedDateTime.Builder
        mergeFrom(final CodedInputStream input,
                  final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry must be non-null even though this message declares no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as number times 8 plus type.
                    // So 10 is field 1 and 18 is field 2, both with wire type 2, which is
                    // length-delimited.
                    final int tag = input.readTag();
                    switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        input.readMessage(
                                getDateTimeFieldBuilder().getBuilder(),
                                extensionRegistry);
                        break;
                    }
                    case 18: {
                        input.readMessage(
                                getZoneFieldBuilder().getBuilder(),
                                extensionRegistry);
                        break;
                    }
                    // Unrecognized fields are kept in the unknown-field set so that writeTo writes
                    // them back out; parseUnknownField returns false only on an end-group tag.
                    default: {
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Unwraps an IOException that the protobuf layer had wrapped, so callers see the
                // underlying I/O failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder learns about fields already merged
                // before the error.
                onChanged();
            }
            return this;
        }

        /**
         * Presence also counts the field builder, so calling getDateTimeBuilder alone makes the
         * field present even if nothing is set on it.
         */
        @Override
        public boolean hasDateTime() {
            return ((this.dateTimeBuilder_ != null) || (this.dateTime_ != null));
        }
        /**
         * Reads from the field builder when one exists; otherwise an absent value reads as the
         * default instance.
         */
        @Override
        public LocalDateTime getDateTime() {
            if (this.dateTimeBuilder_ == null) {
                return this.dateTime_ == null
                       ? LocalDateTime.getDefaultInstance()
                       : this.dateTime_;
            } else {
                return this.dateTimeBuilder_.getMessage();
            }
        }

        /**
         * Replaces the whole date-time. With no field builder, null is rejected with
         * NullPointerException; otherwise the value is handed to the field builder.
         */
        public ZonedDateTime.Builder
        setDateTime(final LocalDateTime value) {
            if (this.dateTimeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.dateTime_ = value;
                onChanged();
            } else {
                this.dateTimeBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The given builder is built immediately, so later changes to it do not affect this
         * builder.
         */
        public ZonedDateTime.Builder
        setDateTime(
                final LocalDateTime.Builder builderForValue) {
            if (this.dateTimeBuilder_ == null) {
                this.dateTime_ = builderForValue.build();
                onChanged();
            } else {
                this.dateTimeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * If a value is already stored, the new one is merged over it field by field and finished
         * with buildPartial; otherwise it is stored as given. With a field builder, the merge
         * happens inside that builder.
         */
        public ZonedDateTime.Builder
        mergeDateTime(final LocalDateTime value) {
            if (this.dateTimeBuilder_ == null) {
                if (this.dateTime_ != null) {
                    this.dateTime_ = LocalDateTime.newBuilder(this.dateTime_)
                            .mergeFrom(value).buildPartial();
                } else {
                    this.dateTime_ = value;
                }
                onChanged();
            } else {
                this.dateTimeBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Both branches leave the field absent. With a field builder, it is dropped, so later
         * edits through a builder handed out earlier by getDateTimeBuilder no longer reach this
         * builder.
         */
        public ZonedDateTime.Builder
        clearDateTime() {
            if (this.dateTimeBuilder_ == null) {
                this.dateTime_ = null;
                onChanged();
            } else {
                this.dateTime_ = null;
                this.dateTimeBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches the field to builder storage and marks this builder changed before returning
         * the nested builder, whose later edits flow into this builder.
         */
        public LocalDateTime.Builder getDateTimeBuilder() {

            onChanged();
            return getDateTimeFieldBuilder().getBuilder();
        }

        /**
         * Returns the live nested builder's view when one exists, so the view reflects edits made
         * through it.
         */
        @Override
        public LocalDateTimeOrBuilder getDateTimeOrBuilder() {
            if (this.dateTimeBuilder_ != null) {
                return this.dateTimeBuilder_.getMessageOrBuilder();
            } else {
                return this.dateTime_ == null ? LocalDateTime.getDefaultInstance() : this.dateTime_;
            }
        }

        /**
         * Created on first use and seeded with the current value or the default instance; the
         * plain value is then nulled, so only the field builder holds the date-time. isClean tells
         * it whether this builder currently needs to notify its parent.
         */
        private SingleFieldBuilderV3<LocalDateTime, LocalDateTime.Builder, LocalDateTimeOrBuilder> getDateTimeFieldBuilder() {
            if (this.dateTimeBuilder_ == null) {
                this.dateTimeBuilder_ = new SingleFieldBuilderV3<>(
                        getDateTime(),
                        getParentForChildren(),
                        isClean());
                this.dateTime_ = null;
            }
            return this.dateTimeBuilder_;
        }

        /**
         * Uses the same two-place storage and presence rule as the date-time accessors, so
         * getZoneBuilder alone makes the zone present.
         */
        @Override
        public boolean hasZone() {
            return ((this.zoneBuilder_ != null) || (this.zone_ != null));
        }
        @Override
        public ZoneId getZone() {
            if (this.zoneBuilder_ == null) {
                return this.zone_ == null
                       ? ZoneId.getDefaultInstance()
                       : this.zone_;
            } else {
                return this.zoneBuilder_.getMessage();
            }
        }

        /**
         * Replaces the whole zone; null is rejected only when no field builder exists, otherwise
         * the value is handed to the field builder.
         */
        public ZonedDateTime.Builder
        setZone(final ZoneId value) {
            if (this.zoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.zone_ = value;
                onChanged();
            } else {
                this.zoneBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The given zone builder is built immediately, so later changes to it are not seen here.
         */
        public ZonedDateTime.Builder
        setZone(
                final ZoneId.Builder builderForValue) {
            if (this.zoneBuilder_ == null) {
                this.zone_ = builderForValue.build();
                onChanged();
            } else {
                this.zoneBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * An existing zone is merged with the new one field by field through buildPartial; an
         * absent zone simply takes the given value.
         */
        public ZonedDateTime.Builder
        mergeZone(final ZoneId value) {
            if (this.zoneBuilder_ == null) {
                if (this.zone_ != null) {
                    this.zone_ = ZoneId.newBuilder(this.zone_)
                            .mergeFrom(value).buildPartial();
                } else {
                    this.zone_ = value;
                }
                onChanged();
            } else {
                this.zoneBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Leaves the zone absent and drops any field builder, detaching a nested builder handed
         * out earlier.
         */
        public ZonedDateTime.Builder
        clearZone() {
            if (this.zoneBuilder_ == null) {
                this.zone_ = null;
                onChanged();
            } else {
                this.zone_ = null;
                this.zoneBuilder_ = null;
            }

            return this;
        }

        /**
         * Moves the zone into builder storage and returns the nested builder after marking this
         * builder changed.
         */
        public ZoneId.Builder getZoneBuilder() {

            onChanged();
            return getZoneFieldBuilder().getBuilder();
        }

        @Override
        public ZoneIdOrBuilder getZoneOrBuilder() {
            if (this.zoneBuilder_ != null) {
                return this.zoneBuilder_.getMessageOrBuilder();
            } else {
                return this.zone_ == null ?
                       ZoneId.getDefaultInstance() : this.zone_;
            }
        }

        /**
         * Seeds the field builder with the current zone or the default instance, then nulls the
         * plain value so that only one place holds the zone.
         */
        private SingleFieldBuilderV3<ZoneId, ZoneId.Builder, ZoneIdOrBuilder> getZoneFieldBuilder() {
            if (this.zoneBuilder_ == null) {
                this.zoneBuilder_ = new SingleFieldBuilderV3<>(
                        getZone(),
                        getParentForChildren(),
                        isClean());
                this.zone_ = null;
            }
            return this.zoneBuilder_;
        }

        /**
         * This override and the next only narrow the return type to ZonedDateTime.Builder so that
         * calls can be chained.
         */
        @Override
        public final ZonedDateTime.Builder
        setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ZonedDateTime.Builder
        mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Collects every violation rather than stopping at the first. A date-time equal to the default
     * instance yields "A value must be set.", while a non-default one is validated in turn and any
     * failures are nested under a "date_time" entry. A default zone yields "A value must be set."
     * for "zone". For example, the default instance yields two violations, one for each field.
     */
    @Override
    public Optional<ValidationError> validate() {
        final ArrayList<ConstraintViolation> violations = new ArrayList<>();

        // ----- Validate a `date_time`. -----
        if (!this.getDateTime()
                    .equals(
                            LocalDateTime.getDefaultInstance())) {
            // Nested validation runs only for a non-default date-time, so its own rules are never
            // checked against an unset value.
            final Optional<ValidationError> generatedValidationErrorDateTime =
                    this.getDateTime()
                            .validate();
            if (generatedValidationErrorDateTime.isPresent()) {
                violations.add(
                        ConstraintViolation.newBuilder()
                                .setMsgFormat("The message must have valid properties.")
                                .setTypeName("type.spine.io/spine.time.ZonedDateTime")
                                .setFieldPath(
                                        FieldPath.newBuilder()
                                                .addFieldName(
                                                        "date_time")
                                                .build())
                                .setFieldValue(
                                        TypeConverter.toAny(
                                                this.getDateTime()))
                                .addAllViolation(
                                        generatedValidationErrorDateTime
                                                .get()
                                                .getConstraintViolationList())
                                .build());
            }
        }
        // Presence is judged by comparison with the default instance rather than by hasDateTime,
        // so a date-time that is explicitly set but equal to the default is reported as missing.
        if (this.getDateTime()
                    .equals(
                            LocalDateTime.getDefaultInstance())) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("A value must be set.")
                            .setTypeName("type.spine.io/spine.time.ZonedDateTime")
                            .setFieldPath(
                                    FieldPath.newBuilder()
                                            .addFieldName(
                                                    "date_time")
                                            .build())
                            .setFieldValue(
                                    TypeConverter.toAny(
                                            this.getDateTime()))
                            .build());
        }

        // ----- Validate a `zone`. -----
        if (this.getZone()
                    .equals(
                            ZoneId.getDefaultInstance())) {
            // Only emptiness is checked for the zone; its content is not validated further here.
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("A value must be set.")
                            .setTypeName("type.spine.io/spine.time.ZonedDateTime")
                            .setFieldPath(
                                    FieldPath.newBuilder()
                                            .addFieldName(
                                                    "zone")
                                            .build())
                            .setFieldValue(
                                    TypeConverter.toAny(
                                            this.getZone()))
                            .build());
        }
        // An empty list means the message passed, which is reported as an empty Optional rather
        // than as an error with no violations.
        if (!violations.isEmpty()) {
            return Optional.of(
                    ValidationError.newBuilder()
                            .addAllConstraintViolation(violations)
                            .build());
        } else {
            return Optional.empty();
        }
    }
    /**
     * Shared empty message with both fields absent; newBuilder, getDefaultInstance and the merge
     * shortcut all start from or compare against this one object.
     */
    private static final ZonedDateTime
            DEFAULT_INSTANCE = new ZonedDateTime();

    public static ZonedDateTime
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by merging the input into a new builder and returning buildPartial, which skips
     * validate. On any failure, the thrown exception carries the fields read so far as its
     * unfinished message.
     */
    private static final Parser<ZonedDateTime>
            PARSER = new AbstractParser<ZonedDateTime>() {
        @Override
        public ZonedDateTime
        parsePartialFrom(final CodedInputStream input,
                         final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            final ZonedDateTime.Builder builder =
                    newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(
                        builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converts an UninitializedMessageException into InvalidProtocolBufferException,
                // so callers handle a single exception type.
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O errors are wrapped the same way and also carry the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Returns the same PARSER used by every parseFrom overload and by getParserForType.
     */
    public static Parser<ZonedDateTime> parser() {
        return PARSER;
    }

    @Override
    public Parser<ZonedDateTime>
    getParserForType() {
        return PARSER;
    }

    @Override
    public ZonedDateTime
    getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
