/*
 * Holds a certificate's details as one protobuf message: a path, a serial number, a repeated list
 * of subject alternate names, a count of days until expiry, and two Timestamps marking the start
 * and end of validity, together with a mutable Builder. Bytes come in through the static parseFrom
 * methods, which all hand off to PARSER and from there to the stream-reading constructor. writeTo
 * and getSerializedSize go the other way, and both leave out fields still at their defaults. A
 * Builder starts from DEFAULT_INSTANCE or from an existing message, is filled through setters or
 * merges, and buildPartial turns it into a new message by handing over its list and Timestamps.
 * Descriptor and reflection tables come from CertsProto.
 */
package io.renvirix.envoy.admin.v2alpha;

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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are made in only three places: the builder constructor, the stream constructor, and
 * the no-argument constructor that creates DEFAULT_INSTANCE. No public method reassigns a field,
 * apart from the getters that cache a converted string form.
 */
public final class CertificateDetails extends
        GeneratedMessageV3 implements
        CertificateDetailsOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits for the message. buildPartial copies in to_bitField0_, which nothing ever
     * sets, so this stays 0, and no method in this class reads it.
     */
    private int bitField0_;

    // Use CertificateDetails.newBuilder() to construct.
    private CertificateDetails(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor leaves the fields unset. buildPartial assigns each one right after
        // this call returns.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE and as the first step of the stream constructor. Parsing
     * therefore starts from proto3 defaults: empty strings, the shared empty list, zero days, and
     * null Timestamps, which count as absent.
     */
    private CertificateDetails() {
        path_ = "";
        serialNumber_ = "";
        subjectAltNames_ = Collections.emptyList();
        daysUntilExpiration_ = 0L;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private CertificateDetails(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Seeding defaults first means any field missing from the input keeps its proto3 default
        // value.
        this();
        // The registry is required even though this type declares no extensions. It is passed on
        // to the nested readMessage calls and to unknown-field parsing.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Local bits, kept apart from bitField0_. Bit 0x4 records that subjectAltNames_ has
        // already been replaced by a fresh ArrayList, so the first element allocates the list and
        // later ones just append.
        int mutable_bitField0_ = 0;
        // Fields with unrecognised tags are collected here and kept, so writeTo can emit them
        // again unchanged.
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, plus the wire type. readTag
                // returns 0 at the end of the input, and that ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unknown fields go into the set. A false result means an end-group tag was
                    // read, which also ends this message.
                    default:
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Tag 10 is field 1 (1<<3 = 8) with wire type 2, which is length-delimited:
                    // the path string. readStringRequireUtf8 rejects invalid UTF-8. If field 1
                    // appears twice, the later value simply overwrites the earlier one.
                    case 10:
                        {
                            String s =
                                input.readStringRequireUtf8();

                            path_ = s;
                            break;
                        }
                    // Tag 18 is field 2 (16) plus wire type 2: the serial number. It gets the same
                    // UTF-8 check and the same last-one-wins rule as path.
                    case 18:
                        {
                            String s =
                                input.readStringRequireUtf8();

                            serialNumber_ = s;
                            break;
                        }
                    // Tag 26 is field 3 (24) plus wire type 2. Each occurrence carries one
                    // SubjectAlternateName, so three occurrences give a three-element list in
                    // input order.
                    case 26:
                        {
                            // The shared empty list set by this() cannot be added to, so it is
                            // swapped for an ArrayList on the first element only.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                subjectAltNames_ = new ArrayList<SubjectAlternateName>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            subjectAltNames_.add(
                                    input.readMessage(SubjectAlternateName.parser(), extensionRegistry));
                            break;
                        }
                    // Tag 32 is field 4 (4<<3 = 32) with wire type 0, a varint. The uint64 lands
                    // in a signed long, so values above Long.MAX_VALUE read back as negative
                    // numbers.
                    case 32:
                        {

                            daysUntilExpiration_ = input.readUInt64();
                            break;
                        }
                    // Tag 42 is field 5 (40) plus wire type 2: valid_from. If the field appears
                    // twice, the second Timestamp is merged into the first instead of replacing
                    // it, as protobuf requires for repeated singular message fields.
                    case 42:
                        {
                            Timestamp.Builder subBuilder = null;
                            if (validFrom_ != null) {
                                subBuilder = validFrom_.toBuilder();
                            }
                            validFrom_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(validFrom_);
                                validFrom_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    // Tag 50 is field 6 (48) plus wire type 2: expiration_time, merged in the same
                    // way as valid_from.
                    case 50:
                        {
                            Timestamp.Builder subBuilder = null;
                            if (expirationTime_ != null) {
                                subBuilder = expirationTime_.toBuilder();
                            }
                            expirationTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(expirationTime_);
                                expirationTime_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception.
            // Builder.mergeFrom(CodedInputStream) can then still merge whatever was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that parser callers see one exception type, and this
            // one also carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure. The list is frozen only if it was replaced,
            // because the empty list from this() is already unmodifiable.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                subjectAltNames_ = Collections.unmodifiableList(subjectAltNames_);
            }
            // Unknown fields are attached even after a failure, so the partial message holds
            // everything parsed up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The schema descriptor, also returned by the Builder's own getDescriptor. Reflection-based
     * protobuf APIs use it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return CertsProto.internal_static_envoy_admin_v2alpha_CertificateDetails_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and to
        // Builder on first use. Later calls return the same table.
        return CertsProto.internal_static_envoy_admin_v2alpha_CertificateDetails_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CertificateDetails.class, Builder.class);
    }

    public static final int PATH_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString: the parser stores a String, while the Builder
     * may pass in either form. It is volatile so that the converted value a getter writes back is
     * visible to other threads.
     */
    private volatile Object path_;
    /**
     * <code>string path = 1;</code>
     */
    @Override
    public String getPath() {
        // Converts once and writes the String back into path_, so later calls take the early
        // return. Example: a ByteString of the bytes 'a','b' becomes "ab", and path_ holds that
        // String from then on.
        Object ref = path_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            path_ = s;
            return s;
        }
    }
    /**
     * <code>string path = 1;</code>
     */
    @Override
    public ByteString
    getPathBytes() {
        // The mirror of getPath: a String is encoded once and the ByteString is cached. writeTo
        // and getSerializedSize call this for their emptiness checks.
        Object ref = path_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            path_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SERIAL_NUMBER_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString storage and lazy conversion as path_.
     */
    private volatile Object serialNumber_;
    /**
     * <code>string serial_number = 2;</code>
     */
    @Override
    public String getSerialNumber() {
        Object ref = serialNumber_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            serialNumber_ = s;
            return s;
        }
    }
    /**
     * <code>string serial_number = 2;</code>
     */
    @Override
    public ByteString
    getSerialNumberBytes() {
        Object ref = serialNumber_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            serialNumber_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SUBJECT_ALT_NAMES_FIELD_NUMBER = 3;
    /**
     * The list getters return this list itself rather than a copy. Before a message is handed out,
     * the parsing constructor and buildPartial wrap a newly filled list with
     * Collections.unmodifiableList; otherwise it is still the shared empty list or another
     * message's list.
     */
    private List<SubjectAlternateName> subjectAltNames_;
    /**
     * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
     */
    @Override
    public List<SubjectAlternateName> getSubjectAltNamesList() {
        return subjectAltNames_;
    }
    /**
     * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
     */
    @Override
    public List<? extends SubjectAlternateNameOrBuilder>
    getSubjectAltNamesOrBuilderList() {
        // The same list, typed as OrBuilder views. A built message has no nested builders to
        // expose, so the elements themselves serve.
        return subjectAltNames_;
    }
    /**
     * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
     */
    @Override
    public int getSubjectAltNamesCount() {
        return subjectAltNames_.size();
    }
    /**
     * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
     */
    @Override
    public SubjectAlternateName getSubjectAltNames(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to count minus one.
        return subjectAltNames_.get(index);
    }
    /**
     * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
     */
    @Override
    public SubjectAlternateNameOrBuilder getSubjectAltNamesOrBuilder(
            int index) {
        return subjectAltNames_.get(index);
    }

    public static final int DAYS_UNTIL_EXPIRATION_FIELD_NUMBER = 4;
    /**
     * Stored as a signed long although the wire type is uint64. Callers that need the full
     * unsigned range can read it with Long.toUnsignedString or Long.compareUnsigned.
     */
    private long daysUntilExpiration_;
    /**
     * <pre>
     * Number of days from now until the certificate expires.
     * </pre>
     *
     * <code>uint64 days_until_expiration = 4;</code>
     */
    @Override
    public long getDaysUntilExpiration() {
        return daysUntilExpiration_;
    }

    public static final int VALID_FROM_FIELD_NUMBER = 5;
    /**
     * null means absent. hasValidFrom tests for null, while getValidFrom substitutes the default
     * Timestamp (zero seconds, zero nanos), so check presence before trusting a zero time.
     */
    private Timestamp validFrom_;
    /**
     * <pre>
     * Indicates the time at which the certificate becomes valid
     * </pre>
     *
     * <code>.google.protobuf.Timestamp valid_from = 5;</code>
     */
    @Override
    public boolean hasValidFrom() {
        return validFrom_ != null;
    }
    /**
     * <pre>
     * Indicates the time at which the certificate becomes valid
     * </pre>
     *
     * <code>.google.protobuf.Timestamp valid_from = 5;</code>
     */
    @Override
    public Timestamp getValidFrom() {
        return validFrom_ == null ? Timestamp.getDefaultInstance() : validFrom_;
    }
    /**
     * <pre>
     * Indicates the time at which the certificate becomes valid
     * </pre>
     *
     * <code>.google.protobuf.Timestamp valid_from = 5;</code>
     */
    @Override
    public TimestampOrBuilder getValidFromOrBuilder() {
        // Returns the message itself, since a built message is its own OrBuilder.
        return getValidFrom();
    }

    public static final int EXPIRATION_TIME_FIELD_NUMBER = 6;
    /**
     * Follows the same null-means-absent rule as validFrom_.
     */
    private Timestamp expirationTime_;
    /**
     * <pre>
     * Indicates the time at which the certificate expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
     */
    @Override
    public boolean hasExpirationTime() {
        return expirationTime_ != null;
    }
    /**
     * <pre>
     * Indicates the time at which the certificate expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
     */
    @Override
    public Timestamp getExpirationTime() {
        return expirationTime_ == null ? Timestamp.getDefaultInstance() : expirationTime_;
    }
    /**
     * <pre>
     * Indicates the time at which the certificate expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
     */
    @Override
    public TimestampOrBuilder getExpirationTimeOrBuilder() {
        return getExpirationTime();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // No field is required, so nothing is checked before 1 is cached. As a result, this
        // returns true for every instance.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 leaves out default values, so an empty path writes nothing. Calling getPathBytes
        // here also caches the encoded form in path_, which writeString then reuses.
        if (!getPathBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, path_);
        }
        if (!getSerialNumberBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, serialNumber_);
        }
        // Each element is written as its own field-3 record, in list order. An empty list writes
        // nothing.
        for (int i = 0; i < subjectAltNames_.size(); i++) {
            output.writeMessage(3, subjectAltNames_.get(i));
        }
        // Zero is skipped. Any other value, including one that looks negative in the long, is
        // written as a varint of up to ten bytes.
        if (daysUntilExpiration_ != 0L) {
            output.writeUInt64(4, daysUntilExpiration_);
        }
        // Presence decides, not content. A Timestamp that is set but empty is still written, as
        // tag 42 followed by a length of 0.
        if (validFrom_ != null) {
            output.writeMessage(5, getValidFrom());
        }
        if (expirationTime_ != null) {
            output.writeMessage(6, getExpirationTime());
        }
        // Unknown fields from parsing go last, so a message that is parsed and then serialised
        // again keeps data this class does not understand.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation. The result can be cached because
        // nothing in the message changes after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Example: a path of "ab" alone costs 1 tag byte, 1 length byte and 2 data bytes, 4 in
        // all. Adding daysUntilExpiration 30 adds 1 tag byte and a 1-byte varint, for 6.
        size = 0;
        // Uses the same skip rules as writeTo, so the total matches exactly what writeTo emits.
        // The two methods must change together.
        if (!getPathBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, path_);
        }
        if (!getSerialNumberBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, serialNumber_);
        }
        for (int i = 0; i < subjectAltNames_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, subjectAltNames_.get(i));
        }
        if (daysUntilExpiration_ != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(4, daysUntilExpiration_);
        }
        if (validFrom_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getValidFrom());
        }
        if (expirationTime_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getExpirationTime());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Arguments that are not CertificateDetails fall through to the base class implementation.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateDetails)) {
            return super.equals(obj);
        }
        CertificateDetails other = (CertificateDetails) obj;

        boolean result = true;
        // Strings compare by decoded text, so a String and a ByteString holding the same
        // characters are equal.
        result = result && getPath()
                .equals(other.getPath());
        result = result && getSerialNumber()
                .equals(other.getSerialNumber());
        result = result && getSubjectAltNamesList()
                .equals(other.getSubjectAltNamesList());
        result = result && (getDaysUntilExpiration()
                == other.getDaysUntilExpiration());
        // Presence must match first. An absent valid_from and a present zero Timestamp are
        // unequal, even though getValidFrom returns equal values for both.
        result = result && (hasValidFrom() == other.hasValidFrom());
        if (hasValidFrom()) {
            result = result && getValidFrom()
                    .equals(other.getValidFrom());
        }
        result = result && (hasExpirationTime() == other.hasExpirationTime());
        if (hasExpirationTime()) {
            result = result && getExpirationTime()
                    .equals(other.getExpirationTime());
        }
        // Unknown fields count too, so two messages with the same known fields but different
        // unrecognised data are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A genuine hash of 0 is simply recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and its value with fixed multipliers. The
        // descriptor's hash keeps messages of different types apart.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PATH_FIELD_NUMBER;
        hash = (53 * hash) + getPath().hashCode();
        hash = (37 * hash) + SERIAL_NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getSerialNumber().hashCode();
        // The list and the Timestamps contribute only when present or non-empty, which is
        // consistent with equals treating all empty lists as equal.
        if (getSubjectAltNamesCount() > 0) {
            hash = (37 * hash) + SUBJECT_ALT_NAMES_FIELD_NUMBER;
            hash = (53 * hash) + getSubjectAltNamesList().hashCode();
        }
        hash = (37 * hash) + DAYS_UNTIL_EXPIRATION_FIELD_NUMBER;
        // hashLong folds the 64 bits into an int by XORing the high half with the low half.
        hash = (53 * hash) + Internal.hashLong(
                getDaysUntilExpiration());
        if (hasValidFrom()) {
            hash = (37 * hash) + VALID_FROM_FIELD_NUMBER;
            hash = (53 * hash) + getValidFrom().hashCode();
        }
        if (hasExpirationTime()) {
            hash = (37 * hash) + EXPIRATION_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getExpirationTime().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER and then the stream constructor. The in-memory
     * forms throw InvalidProtocolBufferException on malformed data.
     */
    public static CertificateDetails parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CertificateDetails parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CertificateDetails parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CertificateDetails parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CertificateDetails parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CertificateDetails parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream and CodedInputStream forms use parseWithIOException, which rethrows a
     * wrapped IOException as a plain IOException.
     */
    public static CertificateDetails parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static CertificateDetails parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * one after another from one stream. Returns null if the stream is already at its end.
     */
    public static CertificateDetails parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static CertificateDetails parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CertificateDetails parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static CertificateDetails parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Always starts from the default instance, which toBuilder turns into a fresh, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder through the typed mergeFrom.
     */
    public static Builder newBuilder(CertificateDetails prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder linked to a parent notifies that parent through onChanged, so edits to a
        // nested builder mark the enclosing builder as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * Details of CA, client or server certificates.
     * </pre>
     *
     * Protobuf type {@code envoy.admin.v2alpha.CertificateDetails}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            CertificateDetailsOrBuilder {
        /**
         * Bit 0x4 set means subjectAltNames_ is an ArrayList owned by this builder, which may be
         * edited in place. Bit clear means the list may be shared (the empty list, or a list given
         * to or taken from a message) and must be copied before any edit.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return CertsProto.internal_static_envoy_admin_v2alpha_CertificateDetails_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CertsProto.internal_static_envoy_admin_v2alpha_CertificateDetails_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CertificateDetails.class, Builder.class);
        }

        // Construct using io.renvirix.envoy.admin.v2alpha.CertificateDetails.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When this flag from GeneratedMessageV3 is set, the list switches to field-builder
            // mode at once instead of on the first request for a nested builder.
            if (CertificateDetails.alwaysUseFieldBuilders) {
                getSubjectAltNamesFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its proto3 default. Afterwards hasValidFrom and
            // hasExpirationTime report false.
            super.clear();
            path_ = "";

            serialNumber_ = "";

            if (subjectAltNamesBuilder_ == null) {
                subjectAltNames_ = Collections.emptyList();
                // Clearing the bit makes the next add copy the shared empty list into a new
                // ArrayList.
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                subjectAltNamesBuilder_.clear();
            }
            daysUntilExpiration_ = 0L;

            if (validFromBuilder_ == null) {
                validFrom_ = null;
            } else {
                validFrom_ = null;
                validFromBuilder_ = null;
            }
            if (expirationTimeBuilder_ == null) {
                expirationTime_ = null;
            } else {
                expirationTime_ = null;
                expirationTimeBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CertsProto.internal_static_envoy_admin_v2alpha_CertificateDetails_descriptor;
        }

        @Override
        public CertificateDetails getDefaultInstanceForType() {
            return CertificateDetails.getDefaultInstance();
        }

        @Override
        public CertificateDetails build() {
            // isInitialized returns true for every message of this type, so this behaves exactly
            // like buildPartial and never throws here.
            CertificateDetails result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CertificateDetails buildPartial() {
            // Copies each field into a new message. path_ and serialNumber_ are handed over in
            // whichever form they hold, String or ByteString.
            CertificateDetails result = new CertificateDetails(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            result.path_ = path_;
            result.serialNumber_ = serialNumber_;
            if (subjectAltNamesBuilder_ == null) {
                // The builder's own ArrayList is frozen and given to the message, and the bit is
                // cleared. A later add in this builder then copies the list instead of changing
                // the built message's list.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subjectAltNames_ = Collections.unmodifiableList(subjectAltNames_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.subjectAltNames_ = subjectAltNames_;
            } else {
                result.subjectAltNames_ = subjectAltNamesBuilder_.build();
            }
            result.daysUntilExpiration_ = daysUntilExpiration_;
            if (validFromBuilder_ == null) {
                result.validFrom_ = validFrom_;
            } else {
                // The field builder produces its current Timestamp and stays attached, so further
                // edits affect later builds only.
                result.validFrom_ = validFromBuilder_.build();
            }
            if (expirationTimeBuilder_ == null) {
                result.expirationTime_ = expirationTime_;
            } else {
                result.expirationTime_ = expirationTimeBuilder_.build();
            }
            // to_bitField0_ is never set above, so the message's bits are 0.
            result.bitField0_ = to_bitField0_;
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
            // A CertificateDetails goes to the typed merge. Any other Message is handed to the
            // base class merge.
            if (other instanceof CertificateDetails) {
                return mergeFrom((CertificateDetails)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CertificateDetails other) {
            // Merging the default instance would change nothing, so this returns before any
            // onChanged call.
            if (other == CertificateDetails.getDefaultInstance()) {
                return this;
            }
            // Proto3 merge rule: a non-empty string in other overwrites, while an empty one leaves
            // this builder's value in place. The raw field is copied, keeping other's String or
            // ByteString form.
            if (!other.getPath().isEmpty()) {
                path_ = other.path_;
                onChanged();
            }
            if (!other.getSerialNumber().isEmpty()) {
                serialNumber_ = other.serialNumber_;
                onChanged();
            }
            if (subjectAltNamesBuilder_ == null) {
                // Repeated fields append rather than replace. Example: this builder holds [A] and
                // other holds [B, C]. ensureSubjectAltNamesIsMutable copies [A] if it is shared,
                // and the result is [A, B, C].
                if (!other.subjectAltNames_.isEmpty()) {
                    // When this builder has no elements yet, other's list is shared without
                    // copying and the bit is cleared, so the first later edit makes a copy.
                    if (subjectAltNames_.isEmpty()) {
                        subjectAltNames_ = other.subjectAltNames_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureSubjectAltNamesIsMutable();
                        subjectAltNames_.addAll(other.subjectAltNames_);
                    }
                    onChanged();
                }
            } else {
                if (!other.subjectAltNames_.isEmpty()) {
                    // An empty field builder is thrown away and other's list adopted in the same
                    // way. A new field builder is made from that list only when
                    // alwaysUseFieldBuilders is set.
                    if (subjectAltNamesBuilder_.isEmpty()) {
                        subjectAltNamesBuilder_.dispose();
                        subjectAltNamesBuilder_ = null;
                        subjectAltNames_ = other.subjectAltNames_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        subjectAltNamesBuilder_ =
                                CertificateDetails.alwaysUseFieldBuilders ?
                                        getSubjectAltNamesFieldBuilder() : null;
                    } else {
                        subjectAltNamesBuilder_.addAllMessages(other.subjectAltNames_);
                    }
                }
            }
            // In proto3 a zero cannot be told apart from unset, so only a non-zero count
            // overwrites.
            if (other.getDaysUntilExpiration() != 0L) {
                setDaysUntilExpiration(other.getDaysUntilExpiration());
            }
            // Timestamps merge field by field through mergeValidFrom and mergeExpirationTime
            // instead of being replaced.
            if (other.hasValidFrom()) {
                mergeValidFrom(other.getValidFrom());
            }
            if (other.hasExpirationTime()) {
                mergeExpirationTime(other.getExpirationTime());
            }
            // Unknown fields from other are merged as well, and then the builder is marked changed
            // once more.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CertificateDetails parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor. On failure, the exception still
                // carries whatever was read.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message is merged in the finally block before the exception leaves,
                // so this builder keeps every field read before the error. unwrapIOException
                // rethrows an underlying IOException as itself.
                parsedMessage = (CertificateDetails) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as the message's path_, with each converted
         * form written back in place. Unlike that field, this one is not volatile.
         */
        private Object path_ = "";
        /**
         * <code>string path = 1;</code>
         */
        public String getPath() {
            Object ref = path_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                path_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string path = 1;</code>
         */
        public ByteString
        getPathBytes() {
            Object ref = path_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                path_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string path = 1;</code>
         */
        public Builder setPath(
                String value) {
            // null is rejected, so path_ is never null; unset is represented by the empty string.
            if (value == null) {
                throw new NullPointerException();
            }

            path_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string path = 1;</code>
         */
        public Builder clearPath() {

            // The default instance's path is the empty string, which writeTo then leaves out.
            path_ = getDefaultInstance().getPath();
            onChanged();
            return this;
        }
        /**
         * <code>string path = 1;</code>
         */
        public Builder setPathBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, so the later decoding in
            // getPath receives well-formed text.
            checkByteStringIsUtf8(value);

            path_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same storage scheme as path_. The setters, clear method and byte forms below
         * behave the same way as path's.
         */
        private Object serialNumber_ = "";
        /**
         * <code>string serial_number = 2;</code>
         */
        public String getSerialNumber() {
            Object ref = serialNumber_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                serialNumber_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string serial_number = 2;</code>
         */
        public ByteString
        getSerialNumberBytes() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serialNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string serial_number = 2;</code>
         */
        public Builder setSerialNumber(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            serialNumber_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string serial_number = 2;</code>
         */
        public Builder clearSerialNumber() {

            serialNumber_ = getDefaultInstance().getSerialNumber();
            onChanged();
            return this;
        }
        /**
         * <code>string serial_number = 2;</code>
         */
        public Builder setSerialNumberBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            serialNumber_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x4 clear. It becomes null once
         * getSubjectAltNamesFieldBuilder takes over the elements.
         */
        private List<SubjectAlternateName> subjectAltNames_ =
                Collections.emptyList();
        /**
         * Copy-on-write: the first edit after sharing copies the current elements into a new
         * ArrayList and sets the bit, and later edits reuse that list. Example: with a shared [A],
         * adding B first copies to a new [A] and then appends, leaving the shared list untouched.
         */
        private void ensureSubjectAltNamesIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                subjectAltNames_ = new ArrayList<SubjectAlternateName>(subjectAltNames_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Non-null once nested builders are requested. From then on it holds the elements and
         * subjectAltNames_ stays null, until mergeFrom discards it while it is empty.
         */
        private RepeatedFieldBuilderV3<
                SubjectAlternateName, SubjectAlternateName.Builder, SubjectAlternateNameOrBuilder> subjectAltNamesBuilder_;

        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public List<SubjectAlternateName> getSubjectAltNamesList() {
            if (subjectAltNamesBuilder_ == null) {
                // An unmodifiable view rather than a snapshot, so callers cannot edit past the
                // copy-on-write rule.
                return Collections.unmodifiableList(subjectAltNames_);
            } else {
                return subjectAltNamesBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public int getSubjectAltNamesCount() {
            if (subjectAltNamesBuilder_ == null) {
                return subjectAltNames_.size();
            } else {
                return subjectAltNamesBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public SubjectAlternateName getSubjectAltNames(int index) {
            if (subjectAltNamesBuilder_ == null) {
                return subjectAltNames_.get(index);
            } else {
                return subjectAltNamesBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder setSubjectAltNames(
                int index, SubjectAlternateName value) {
            if (subjectAltNamesBuilder_ == null) {
                // Null elements are refused before the list is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectAltNamesIsMutable();
                subjectAltNames_.set(index, value);
                onChanged();
            } else {
                subjectAltNamesBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder setSubjectAltNames(
                int index, SubjectAlternateName.Builder builderForValue) {
            if (subjectAltNamesBuilder_ == null) {
                ensureSubjectAltNamesIsMutable();
                // The nested builder is built at call time, so later changes to builderForValue do
                // not reach this list.
                subjectAltNames_.set(index, builderForValue.build());
                onChanged();
            } else {
                subjectAltNamesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder addSubjectAltNames(SubjectAlternateName value) {
            if (subjectAltNamesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectAltNamesIsMutable();
                subjectAltNames_.add(value);
                onChanged();
            } else {
                subjectAltNamesBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder addSubjectAltNames(
                int index, SubjectAlternateName value) {
            if (subjectAltNamesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubjectAltNamesIsMutable();
                subjectAltNames_.add(index, value);
                onChanged();
            } else {
                subjectAltNamesBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder addSubjectAltNames(
                SubjectAlternateName.Builder builderForValue) {
            if (subjectAltNamesBuilder_ == null) {
                ensureSubjectAltNamesIsMutable();
                subjectAltNames_.add(builderForValue.build());
                onChanged();
            } else {
                subjectAltNamesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder addSubjectAltNames(
                int index, SubjectAlternateName.Builder builderForValue) {
            if (subjectAltNamesBuilder_ == null) {
                ensureSubjectAltNamesIsMutable();
                subjectAltNames_.add(index, builderForValue.build());
                onChanged();
            } else {
                subjectAltNamesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder addAllSubjectAltNames(
                Iterable<? extends SubjectAlternateName> values) {
            if (subjectAltNamesBuilder_ == null) {
                ensureSubjectAltNamesIsMutable();
                // Appends every element of values, in iteration order, to the list this builder
                // now owns.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, subjectAltNames_);
                onChanged();
            } else {
                subjectAltNamesBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder clearSubjectAltNames() {
            if (subjectAltNamesBuilder_ == null) {
                // Goes back to the shared empty list instead of emptying in place, because the
                // current list may belong to a built message.
                subjectAltNames_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                // In field-builder mode the field builder is emptied but kept.
                subjectAltNamesBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public Builder removeSubjectAltNames(int index) {
            if (subjectAltNamesBuilder_ == null) {
                ensureSubjectAltNamesIsMutable();
                subjectAltNames_.remove(index);
                onChanged();
            } else {
                subjectAltNamesBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public SubjectAlternateName.Builder getSubjectAltNamesBuilder(
                int index) {
            // Requesting a nested builder switches the list into field-builder mode. Edits to the
            // returned builder show up in later builds.
            return getSubjectAltNamesFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public SubjectAlternateNameOrBuilder getSubjectAltNamesOrBuilder(
                int index) {
            if (subjectAltNamesBuilder_ == null) {
                return subjectAltNames_.get(index);  } else {
                return subjectAltNamesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public List<? extends SubjectAlternateNameOrBuilder>
        getSubjectAltNamesOrBuilderList() {
            if (subjectAltNamesBuilder_ != null) {
                return subjectAltNamesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(subjectAltNames_);
            }
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public SubjectAlternateName.Builder addSubjectAltNamesBuilder() {
            // Appends a new element that starts as the default SubjectAlternateName and returns
            // its builder for filling in.
            return getSubjectAltNamesFieldBuilder().addBuilder(
                    SubjectAlternateName.getDefaultInstance());
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public SubjectAlternateName.Builder addSubjectAltNamesBuilder(
                int index) {
            return getSubjectAltNamesFieldBuilder().addBuilder(
                    index, SubjectAlternateName.getDefaultInstance());
        }
        /**
         * <code>repeated .envoy.admin.v2alpha.SubjectAlternateName subject_alt_names = 3;</code>
         */
        public List<SubjectAlternateName.Builder>
        getSubjectAltNamesBuilderList() {
            return getSubjectAltNamesFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                SubjectAlternateName, SubjectAlternateName.Builder, SubjectAlternateNameOrBuilder>
        getSubjectAltNamesFieldBuilder() {
            if (subjectAltNamesBuilder_ == null) {
                // The field builder takes over the current list, and the bit tells it whether that
                // list is already private and may be edited in place. Setting subjectAltNames_ to
                // null afterwards makes every access go through the field builder.
                subjectAltNamesBuilder_ = new RepeatedFieldBuilderV3<
                        SubjectAlternateName, SubjectAlternateName.Builder, SubjectAlternateNameOrBuilder>(
                        subjectAltNames_,
                        ((bitField0_ & 0x00000004) == 0x00000004),
                        getParentForChildren(),
                        isClean());
                subjectAltNames_ = null;
            }
            return subjectAltNamesBuilder_;
        }

        /**
         * A signed long holding a uint64. The setter accepts any value, and writeTo skips only 0.
         */
        private long daysUntilExpiration_ ;
        /**
         * <pre>
         * Number of days from now until the certificate expires.
         * </pre>
         *
         * <code>uint64 days_until_expiration = 4;</code>
         */
        @Override
        public long getDaysUntilExpiration() {
            return daysUntilExpiration_;
        }
        /**
         * <pre>
         * Number of days from now until the certificate expires.
         * </pre>
         *
         * <code>uint64 days_until_expiration = 4;</code>
         */
        public Builder setDaysUntilExpiration(long value) {

            // There is no range check; a negative long is written as the matching large unsigned
            // value.
            daysUntilExpiration_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Number of days from now until the certificate expires.
         * </pre>
         *
         * <code>uint64 days_until_expiration = 4;</code>
         */
        public Builder clearDaysUntilExpiration() {

            daysUntilExpiration_ = 0L;
            onChanged();
            return this;
        }

        /**
         * null means absent, as in the message. Once validFromBuilder_ is made it takes over, and
         * validFrom_ is kept null.
         */
        private Timestamp validFrom_ = null;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> validFromBuilder_;
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        public boolean hasValidFrom() {
            // The field counts as present if either form exists, so merely requesting
            // getValidFromBuilder marks it present. Example: on a fresh builder,
            // getValidFromBuilder() followed by build() gives a message whose hasValidFrom() is
            // true and which holds a zero Timestamp.
            return validFromBuilder_ != null || validFrom_ != null;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        public Timestamp getValidFrom() {
            if (validFromBuilder_ == null) {
                // An absent field reads as the default Timestamp, never as null.
                return validFrom_ == null ? Timestamp.getDefaultInstance() : validFrom_;
            } else {
                return validFromBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        public Builder setValidFrom(Timestamp value) {
            if (validFromBuilder_ == null) {
                // Null is refused in plain-value mode; clearValidFrom is the way to unset the
                // field.
                if (value == null) {
                    throw new NullPointerException();
                }
                validFrom_ = value;
                onChanged();
            } else {
                validFromBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        public Builder setValidFrom(
                Timestamp.Builder builderForValue) {
            if (validFromBuilder_ == null) {
                // Built at call time, so later edits to builderForValue are not seen.
                validFrom_ = builderForValue.build();
                onChanged();
            } else {
                validFromBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        public Builder mergeValidFrom(Timestamp value) {
            // Merges field by field into an existing value; when nothing is set, value is adopted
            // as is. Example: existing seconds=100, nanos=5 merged with seconds=0, nanos=7 gives
            // seconds=100, nanos=7, since the proto3 merge skips zero scalars.
            if (validFromBuilder_ == null) {
                if (validFrom_ != null) {
                    validFrom_ =
                            Timestamp.newBuilder(validFrom_).mergeFrom(value).buildPartial();
                } else {
                    validFrom_ = value;
                }
                onChanged();
            } else {
                validFromBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        public Builder clearValidFrom() {
            // Drops both forms, so hasValidFrom becomes false. In field-builder mode the field
            // builder is discarded, and a later request starts a new one.
            if (validFromBuilder_ == null) {
                validFrom_ = null;
                onChanged();
            } else {
                validFrom_ = null;
                validFromBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        public Timestamp.Builder getValidFromBuilder() {

            // Marks this builder as changed before handing out the nested builder, whose edits
            // then reach buildPartial.
            onChanged();
            return getValidFromFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        public TimestampOrBuilder getValidFromOrBuilder() {
            // Prefers the live field builder's view, so callers see edits that have not been built
            // yet.
            if (validFromBuilder_ != null) {
                return validFromBuilder_.getMessageOrBuilder();
            } else {
                return validFrom_ == null ?
                        Timestamp.getDefaultInstance() : validFrom_;
            }
        }
        /**
         * <pre>
         * Indicates the time at which the certificate becomes valid
         * </pre>
         *
         * <code>.google.protobuf.Timestamp valid_from = 5;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getValidFromFieldBuilder() {
            if (validFromBuilder_ == null) {
                // Seeded with the current value, or with the default Timestamp when the field is
                // absent. validFrom_ is then cleared so that the field builder alone holds the
                // value.
                validFromBuilder_ = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getValidFrom(),
                        getParentForChildren(),
                        isClean());
                validFrom_ = null;
            }
            return validFromBuilder_;
        }

        /**
         * Uses the same two-form scheme as validFrom_, and each method below mirrors its
         * valid_from counterpart.
         */
        private Timestamp expirationTime_ = null;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> expirationTimeBuilder_;
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        public boolean hasExpirationTime() {
            // Present if either the plain value or the field builder exists.
            return expirationTimeBuilder_ != null || expirationTime_ != null;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        public Timestamp getExpirationTime() {
            if (expirationTimeBuilder_ == null) {
                // An absent field reads as the default Timestamp, never as null.
                return expirationTime_ == null ? Timestamp.getDefaultInstance() : expirationTime_;
            } else {
                return expirationTimeBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        public Builder setExpirationTime(Timestamp value) {
            if (expirationTimeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                expirationTime_ = value;
                onChanged();
            } else {
                expirationTimeBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        public Builder setExpirationTime(
                Timestamp.Builder builderForValue) {
            if (expirationTimeBuilder_ == null) {
                expirationTime_ = builderForValue.build();
                onChanged();
            } else {
                expirationTimeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        public Builder mergeExpirationTime(Timestamp value) {
            if (expirationTimeBuilder_ == null) {
                if (expirationTime_ != null) {
                    // Example: existing seconds=50, nanos=0 merged with seconds=80, nanos=3 gives
                    // seconds=80, nanos=3, because both incoming values are non-zero.
                    expirationTime_ =
                            Timestamp.newBuilder(expirationTime_).mergeFrom(value).buildPartial();
                } else {
                    expirationTime_ = value;
                }
                onChanged();
            } else {
                expirationTimeBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        public Builder clearExpirationTime() {
            if (expirationTimeBuilder_ == null) {
                expirationTime_ = null;
                onChanged();
            } else {
                expirationTime_ = null;
                expirationTimeBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        public Timestamp.Builder getExpirationTimeBuilder() {

            // Marks the builder changed first; requesting this builder alone makes
            // hasExpirationTime true.
            onChanged();
            return getExpirationTimeFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        public TimestampOrBuilder getExpirationTimeOrBuilder() {
            if (expirationTimeBuilder_ != null) {
                return expirationTimeBuilder_.getMessageOrBuilder();
            } else {
                return expirationTime_ == null ?
                        Timestamp.getDefaultInstance() : expirationTime_;
            }
        }
        /**
         * <pre>
         * Indicates the time at which the certificate expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiration_time = 6;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getExpirationTimeFieldBuilder() {
            if (expirationTimeBuilder_ == null) {
                // Seeded with getExpirationTime, so an absent field starts as the default
                // Timestamp. expirationTime_ is then nulled to leave the field builder as the
                // single holder.
                expirationTimeBuilder_ = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getExpirationTime(),
                        getParentForChildren(),
                        isClean());
                expirationTime_ = null;
            }
            return expirationTimeBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set through the base class's proto3 setter, while
            // mergeUnknownFields below combines sets instead.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Created once at class load with every field at its default. toBuilder and the typed
     * mergeFrom compare against it by identity, so an empty message built elsewhere goes through
     * the normal merge, with the same outcome.
     */
    private static final CertificateDetails DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CertificateDetails();
    }

    public static CertificateDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<CertificateDetails>
            PARSER = new AbstractParser<CertificateDetails>() {
        @Override
        public CertificateDetails parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CertificateDetails(input, extensionRegistry);
        }
    };

    public static Parser<CertificateDetails> parser() {
        return PARSER;
    }

    @Override
    public Parser<CertificateDetails> getParserForType() {
        return PARSER;
    }

    @Override
    public CertificateDetails getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
