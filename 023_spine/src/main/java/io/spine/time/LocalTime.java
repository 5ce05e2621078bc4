/*
 * Represents a time of day as four integer fields (hour, minute, second and nano) in a protocol
 * buffer message that can be parsed, serialized, compared and checked against range rules.
 * Messages come from three places: the nested Builder, the static parseFrom overloads through
 * PARSER, or the shared DEFAULT_INSTANCE, which has every field at zero. Builder.build copies the
 * builder values into a new message through buildPartial and then runs validate. If any field is
 * out of range, it throws ValidationException. Parsing goes through buildPartial only, so a parsed
 * message can hold out-of-range values. Serialized size and hash code are cached in the message
 * after their first computation.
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
 * The four values are plain ints, so a zero in any field cannot be told apart from an unset field.
 * Midnight, 00:00:00.0, therefore equals the default instance and serializes to no bytes beyond
 * any unknown fields.
 */
public  final class LocalTime extends GeneratedMessageV3 implements LocalTimeMixin, ValidatableMessage,
                                                                 LocalTimeOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers set the wire tags: a tag is the field number shifted left by three, combined
     * with varint wire type 0. So hour is tag 8, minute 16, second 24 and nano 32, which is how
     * Builder.mergeFrom matches them.
     */
    public static final int HOUR_FIELD_NUMBER = 1;
    /**
     * Values reach these fields only through buildPartial. Nothing here limits their range;
     * validate reports values outside it.
     */
    private int hour_;
    public static final int MINUTE_FIELD_NUMBER = 2;
    private int minute_;
    public static final int SECOND_FIELD_NUMBER = 3;
    private int second_;
    public static final int NANO_FIELD_NUMBER = 4;
    private int nano_;

    /**
     * Hands the builder to the base class; buildPartial assigns the four int fields right after
     * this constructor returns.
     */
    private LocalTime(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves every field at zero; used for DEFAULT_INSTANCE and newInstance.
     */
    private LocalTime() {
    }

    @Override
    protected java.lang.Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new LocalTime();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Descriptor held in TimeProto; Builder.getDescriptorForType returns the same one, and its
     * hash seeds hashCode.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TimeProto.internal_static_spine_time_LocalTime_descriptor;
    }

    /**
     * Binds reflective access by field descriptor, such as setField, to this class and its
     * Builder; the table is prepared on first use.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return TimeProto.internal_static_spine_time_LocalTime_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LocalTime.class, LocalTime.Builder.class);
    }


    @Override
    public int getHour() {
        return hour_;
    }

    @Override
    public int getMinute() {
        return minute_;
    }

    @Override
    public int getSecond() {
        return second_;
    }

    @Override
    public int getNano() {
        return nano_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The first call stores 1 and returns true, and every later call returns true from the
        // cache, because the code has no required fields to check.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields equal to zero are skipped, so defaults take no bytes. For example, hour 5 writes tag
     * 8 and then varint 5, two bytes in all. Unknown fields kept from parsing are written last, so
     * they survive a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (hour_ != 0) {
            output.writeInt32(1, hour_);
        }
        if (minute_ != 0) {
            output.writeInt32(2, minute_);
        }
        if (second_ != 0) {
            output.writeInt32(3, second_);
        }
        if (nano_ != 0) {
            output.writeInt32(4, nano_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 marks the size as not yet computed. The sum is cached because the
        // message's values never change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each set field costs its tag byte plus its varint. Hour 23 costs 2 bytes. Nano 999999999
        // needs 30 bits, so it takes 5 varint bytes plus 1 tag byte. A negative int32 takes 10
        // varint bytes because it is sign-extended to 64 bits.
        if (hour_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, hour_);
        }
        if (minute_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, minute_);
        }
        if (second_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, second_);
        }
        if (nano_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, nano_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity check first as a cheap shortcut.
        if (obj == this) {
            return true;
        }
        // An argument that is not a LocalTime is handed to the base class comparison.
        if (!(obj instanceof LocalTime)) {
            return super.equals(obj);
        }
        LocalTime other = (LocalTime) obj;

        // Values are compared one by one, and the unknown fields are compared last. Two times
        // parsed from bytes that carry different unrecognized extras are therefore unequal even
        // when all four values match.
        if (getHour()
                != other.getHour()) {
            return false;
        }
        if (getMinute()
                != other.getMinute()) {
            return false;
        }
        if (getSecond()
                != other.getSecond()) {
            return false;
        }
        if (getNano()
                != other.getNano()) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet cached; a hash that happens to compute to zero is recomputed on each
        // call, giving the same result each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each field number and value, and the unknown fields using fixed
        // multipliers. Equal messages have equal values and equal unknown fields, so this stays
        // consistent with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + HOUR_FIELD_NUMBER;
        hash = (53 * hash) + getHour();
        hash = (37 * hash) + MINUTE_FIELD_NUMBER;
        hash = (53 * hash) + getMinute();
        hash = (37 * hash) + SECOND_FIELD_NUMBER;
        hash = (53 * hash) + getSecond();
        hash = (37 * hash) + NANO_FIELD_NUMBER;
        hash = (53 * hash) + getNano();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER, which reads through Builder.mergeFrom and
     * returns buildPartial. The results are therefore not range-checked; call validate on parsed
     * input when the bounds matter.
     */
    public static LocalTime parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LocalTime parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LocalTime parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LocalTime parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LocalTime parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LocalTime parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants report read failures as IOException instead of wrapping them in
     * InvalidProtocolBufferException.
     */
    public static LocalTime parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static LocalTime parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static LocalTime parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static LocalTime parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LocalTime parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static LocalTime parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public LocalTime.Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Every builder starts from the default instance, so all four values begin at zero.
     */
    public static LocalTime.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only the prototype's non-zero values are merged, which on a fresh builder yields the same
     * values as the prototype.
     */
    public static LocalTime.Builder newBuilder(LocalTime prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public LocalTime.Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain empty builder. Any other
        // message is copied through mergeFrom(LocalTime).
        return this == DEFAULT_INSTANCE
                ? new LocalTime.Builder() : new LocalTime.Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent, so that changes reported through onChanged reach that
     * parent when this message sits inside another builder.
     */
    @Override
    protected LocalTime.Builder newBuilderForType(
            BuilderParent parent) {
        LocalTime.Builder builder = new LocalTime.Builder(parent);
        return builder;
    }

    /**
     * Mutable holder for the four values until build or buildPartial copies them into a new
     * LocalTime. The setters accept any int, so out-of-range values surface only when build runs
     * validate.
     */
    public  static final class Builder extends
            GeneratedMessageV3.Builder<LocalTime.Builder> implements
                                                              ValidatingBuilder<LocalTime>,
                                                              LocalTimeOrBuilder  {
        private int hour_;

        private int minute_;

        private int second_;

        private int nano_;


        public static final Descriptors.Descriptor getDescriptor() {
            return TimeProto.internal_static_spine_time_LocalTime_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return TimeProto.internal_static_spine_time_LocalTime_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LocalTime.class, LocalTime.Builder.class);
        }


        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Resets the four values to zero; the base class clear also drops any unknown fields.
         */
        @Override
        public LocalTime.Builder clear() {
            super.clear();
            hour_ = 0;

            minute_ = 0;

            second_ = 0;

            nano_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TimeProto.internal_static_spine_time_LocalTime_descriptor;
        }

        @Override
        public LocalTime getDefaultInstanceForType() {
            return LocalTime.getDefaultInstance();
        }

        /**
         * The steps run in order. The message is created first, then isInitialized is checked (it
         * is always true here), and then validate runs. Any violation throws ValidationException
         * listing every broken constraint; for example, hour 24 with minute -1 gives two entries.
         */
        @Override
        public LocalTime build() {
            LocalTime result = buildPartial();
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
        public LocalTime buildPartial() {
            // Copies the four values with no range checks. The parser relies on this to return
            // whatever it read, and build adds the check afterwards.
            LocalTime result = new LocalTime(this);
            result.hour_ = hour_;
            result.minute_ = minute_;
            result.second_ = second_;
            result.nano_ = nano_;
            onBuilt();
            return result;
        }

        @Override
        public LocalTime.Builder clone() {
            return super.clone();
        }
        @Override
        public LocalTime.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public LocalTime.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public LocalTime.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public LocalTime.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public LocalTime.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * A LocalTime goes to the typed merge below. Any other Message type is merged reflectively
         * by the base class.
         */
        @Override
        public LocalTime.Builder mergeFrom(
                Message other) {
            if (other instanceof LocalTime) {
                return mergeFrom((LocalTime)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public LocalTime.Builder mergeFrom(
                LocalTime other) {
            // Merging the shared default instance, found by identity, changes nothing.
            if (other == LocalTime.getDefaultInstance()) return this;
            // Only non-zero values overwrite, so a merge can never reset a field to zero. If this
            // builder has hour 5 and the other has hour 0, hour stays 5; if the other has hour 7,
            // it replaces the 5.
            if (other.getHour() !=
                    0) {
                setHour(other.getHour());
            }
            if (other.getMinute() !=
                    0) {
                setMinute(other.getMinute());
            }
            if (other.getSecond() !=
                    0) {
                setSecond(other.getSecond());
            }
            if (other.getNano() !=
                    0) {
                setNano(other.getNano());
            }
            // Unknown fields are combined rather than replaced; onChanged then notifies any parent
            // builder.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * A builder is always initialized because there are no required fields. Range rules are
         * enforced separately, by validate inside build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public LocalTime.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Reads until tag 0, which marks the end of input. A field that appears twice
                    // keeps its last value, since each case simply overwrites.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            hour_ = input.readInt32();

                            break;
                        } // case 8
                        case 16: {
                            minute_ = input.readInt32();

                            break;
                        } // case 16
                        case 24: {
                            second_ = input.readInt32();

                            break;
                        } // case 24
                        case 32: {
                            nano_ = input.readInt32();

                            break;
                        } // case 32
                        // Unrecognized tags are kept as unknown fields. When parseUnknownField
                        // returns false, it has met an end-group tag, which ends this message.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf layer wrapped an IOException, this rethrows the underlying I/O
                // error so callers see it directly.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs even when parsing fails, because some values may already have
                // been overwritten by the partial read.
                onChanged();
            } // finally
            return this;
        }


        @Override
        public int getHour() {
            return hour_;
        }

        /**
         * Accepts any int, for example 25 or -1, with no check here; the change is reported
         * through onChanged.
         */
        public LocalTime.Builder setHour(int value) {

            hour_ = value;
            onChanged();
            return this;
        }

        /**
         * Zero is the same as unset, so a cleared field is left out of the serialized form.
         */
        public LocalTime.Builder clearHour() {

            hour_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getMinute() {
            return minute_;
        }

        public LocalTime.Builder setMinute(int value) {

            minute_ = value;
            onChanged();
            return this;
        }

        public LocalTime.Builder clearMinute() {

            minute_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getSecond() {
            return second_;
        }

        public LocalTime.Builder setSecond(int value) {

            second_ = value;
            onChanged();
            return this;
        }

        public LocalTime.Builder clearSecond() {

            second_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getNano() {
            return nano_;
        }

        public LocalTime.Builder setNano(int value) {

            nano_ = value;
            onChanged();
            return this;
        }

        public LocalTime.Builder clearNano() {

            nano_ = 0;
            onChanged();
            return this;
        }
        /**
         * These final overrides only narrow the return type to LocalTime.Builder, so calls can be
         * chained.
         */
        @Override
        public final LocalTime.Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final LocalTime.Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }
    /**
     * Checks each field against its inclusive range: hour 0 to 23, minute and second 0 to 59, nano
     * 0 to 999999999. It collects every violation instead of stopping at the first. Each entry
     * records the field path, the offending value wrapped in Any, and a message text. For example,
     * 23:59:59.999999999 passes, while second 60 yields one violation.
     */
    @Override public  Optional<ValidationError> validate() {
        ArrayList<ConstraintViolation> violations = new ArrayList<>();
        // A single value cannot be both above the upper bound and below zero, so each field adds
        // at most one violation.
        if (getHour() > 23) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("The number must be less than or equal to 23, but was " + getHour() + ".")
                            .setTypeName("type.spine.io/spine.time.LocalTime")
                            .setFieldPath(FieldPath.newBuilder().addFieldName("hour").build())
                            .setFieldValue(TypeConverter.toAny(getHour()))
                            .build()
            );
        }
        if (getHour() < 0) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("The number must be greater than or equal to 0, but was " + getHour() + ".")
                            .setTypeName("type.spine.io/spine.time.LocalTime")
                            .setFieldPath(FieldPath.newBuilder().addFieldName("hour").build())
                            .setFieldValue(TypeConverter.toAny(getHour()))
                            .build()
            );
        }
        if (getMinute() > 59) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("The number must be less than or equal to 59, but was " + getMinute() + ".")
                            .setTypeName("type.spine.io/spine.time.LocalTime")
                            .setFieldPath(FieldPath.newBuilder().addFieldName("minute").build())
                            .setFieldValue(TypeConverter.toAny(getMinute()))
                            .build()
            );
        }
        if (getMinute() < 0) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("The number must be greater than or equal to 0, but was " + getMinute() + ".")
                            .setTypeName("type.spine.io/spine.time.LocalTime")
                            .setFieldPath(FieldPath.newBuilder().addFieldName("minute").build())
                            .setFieldValue(TypeConverter.toAny(getMinute()))
                            .build()
            );
        }
        if (getSecond() > 59) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("The number must be less than or equal to 59, but was " + getSecond() + ".")
                            .setTypeName("type.spine.io/spine.time.LocalTime")
                            .setFieldPath(FieldPath.newBuilder().addFieldName("second").build())
                            .setFieldValue(TypeConverter.toAny(getSecond()))
                            .build()
            );
        }
        if (getSecond() < 0) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("The number must be greater than or equal to 0, but was " + getSecond() + ".")
                            .setTypeName("type.spine.io/spine.time.LocalTime")
                            .setFieldPath(FieldPath.newBuilder().addFieldName("second").build())
                            .setFieldValue(TypeConverter.toAny(getSecond()))
                            .build()
            );
        }
        if (getNano() > 999999999) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("The number must be less than or equal to 999999999, but was " + getNano() + ".")
                            .setTypeName("type.spine.io/spine.time.LocalTime")
                            .setFieldPath(FieldPath.newBuilder().addFieldName("nano").build())
                            .setFieldValue(TypeConverter.toAny(getNano()))
                            .build()
            );
        }
        if (getNano() < 0) {
            violations.add(
                    ConstraintViolation.newBuilder()
                            .setMsgFormat("The number must be greater than or equal to 0, but was " + getNano() + ".")
                            .setTypeName("type.spine.io/spine.time.LocalTime")
                            .setFieldPath(FieldPath.newBuilder().addFieldName("nano").build())
                            .setFieldValue(TypeConverter.toAny(getNano()))
                            .build()
            );
        }
        // A ValidationError is built only when at least one violation exists, so an empty Optional
        // means every field is in range.
        if (!violations.isEmpty()) {
            return Optional.of(
                    ValidationError.newBuilder()
                            .addAllConstraintViolation(violations)
                            .build()
            );
        }
        return Optional.empty();
    }
    /**
     * Shared all-zero instance. The identity comparisons with it in toBuilder and mergeFrom depend
     * on there being just this one.
     */
    private static final LocalTime DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LocalTime();
    }

    public static LocalTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parser behind every parseFrom overload, also returned by parser() and getParserForType. It
     * finishes with buildPartial, so validation never runs on parsed messages.
     */
    private static final Parser<LocalTime>
            PARSER = new AbstractParser<LocalTime>() {
        @Override
        public LocalTime parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            LocalTime.Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partly filled message is attached to the exception, so callers
                // can inspect what was read before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // A missing-field failure is converted to InvalidProtocolBufferException, so
                // callers handle a single exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped the same way and also carry the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Same instance as getParserForType, usable statically without a message at hand.
     */
    public static Parser<LocalTime> parser() {
        return PARSER;
    }

    @Override
    public Parser<LocalTime> getParserForType() {
        return PARSER;
    }

    @Override
    public LocalTime getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
