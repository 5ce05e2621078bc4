package io.renvirix.envoy.config.filter.http.ip_tagging.v2;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.renvirix.envoy.api.v2.core.CidrRange;
import io.renvirix.envoy.api.v2.core.CidrRangeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * The IP tagging filter is used to tag requests based on the IP address.
 * </pre>
 *
 * Protobuf type {@code envoy.config.filter.http.ip_tagging.v2.IPTagging}
 */
public  final class IPTagging extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:envoy.config.filter.http.ip_tagging.v2.IPTagging)
        IPTaggingOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    // Use IPTagging.newBuilder() to construct.
    private IPTagging(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Defaults are 0 (BOTH) and the shared empty list. The stream constructor starts from these
     * too, so fields absent from the input keep them.
     */
    private IPTagging() {
        requestType_ = 0;
        ipTags_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private IPTagging(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before reading, because nested IPTag parsing passes it on.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input or at the end of a length-delimited
                    // sub-message, which is the only normal exit from the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A request_type
                    // sent in any other wire type falls through to the unknown-field branch
                    // instead.
                    case 8: {
                        int rawValue = input.readEnum();

                        // The raw number is stored without checking it against RequestType.
                        // Numbers outside 0..2 survive a parse and reserialize unchanged, and
                        // getRequestType reports them as UNRECOGNIZED.
                        requestType_ = rawValue;
                        break;
                    }
                    // Tag 34 is field 4 with wire type 2 (length-delimited): (4 << 3) | 2 = 34.
                    // Each occurrence carries one IPTag, so repeated tags append in wire order.
                    case 34: {
                        // Bit 0x2 records that ipTags_ has been replaced by a private ArrayList.
                        // Only the first ip_tags entry allocates; until then the field still
                        // points at the shared empty list, which must not be mutated.
                        if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                            ipTags_ = new ArrayList<IPTag>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        ipTags_.add(
                                input.readMessage(IPTag.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Unrecognized fields are kept in unknownFields and written back out by
                        // writeTo. A false return means an end-group tag was read, which ends this
                        // message.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the half-read message, so a caller can merge whatever fields
            // arrived before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so this constructor only ever throws
            // InvalidProtocolBufferException, which is what the parser contract declares.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // The list is frozen only if this parse allocated it. Otherwise ipTags_ is still the
            // shared immutable empty list. This runs in finally, so a message attached to a parse
            // failure also holds an unmodifiable list.
            if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                ipTags_ = Collections.unmodifiableList(ipTags_);
            }
            // The unknown-field set is built even when parsing fails, so the partial message
            // handed out through setUnfinishedMessage is fully formed.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IPTagging.class, IPTagging.Builder.class);
    }

    /**
     * <pre>
     * The type of requests the filter should apply to. The supported types
     * are internal, external or both. The filter defaults to both.
     * </pre>
     *
     * Protobuf enum {@code envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType}
     */
    public enum RequestType
            implements ProtocolMessageEnum {
        /**
         * <pre>
         * Both external and internal requests will be tagged.
         * </pre>
         *
         * <code>BOTH = 0;</code>
         */
        BOTH(0),
        /**
         * <pre>
         * Only internal requests will be tagged.
         * </pre>
         *
         * <code>INTERNAL = 1;</code>
         */
        INTERNAL(1),
        /**
         * <pre>
         * Only external requests will be tagged.
         * </pre>
         *
         * <code>EXTERNAL = 2;</code>
         */
        EXTERNAL(2),
        /**
         * UNRECOGNIZED stands for any number outside 0..2 read from the wire. Its -1 is never
         * serialized.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * Both external and internal requests will be tagged.
         * </pre>
         *
         * <code>BOTH = 0;</code>
         */
        public static final int BOTH_VALUE = 0;
        /**
         * <pre>
         * Only internal requests will be tagged.
         * </pre>
         *
         * <code>INTERNAL = 1;</code>
         */
        public static final int INTERNAL_VALUE = 1;
        /**
         * <pre>
         * Only external requests will be tagged.
         * </pre>
         *
         * <code>EXTERNAL = 2;</code>
         */
        public static final int EXTERNAL_VALUE = 2;


        /**
         * UNRECOGNIZED has no wire number, so asking for one throws. Raw numbers for unknown
         * values are only available through getRequestTypeValue.
         */
        public final int getNumber() {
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
        public static RequestType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Numbers 0, 1 and 2 map to constants. Anything else returns null, not UNRECOGNIZED.
         * Callers map null themselves, as getRequestType does.
         */
        public static RequestType forNumber(int value) {
            switch (value) {
                case 0: return BOTH;
                case 1: return INTERNAL;
                case 2: return EXTERNAL;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<RequestType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Shared lookup from number to constant, used by the runtime when mapping enum numbers. It
         * returns null for unknown numbers, as forNumber does.
         */
        private static final Internal.EnumLiteMap<
                RequestType> internalValueMap =
                new Internal.EnumLiteMap<RequestType>() {
                    public RequestType findValueByNumber(int number) {
                        return RequestType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // The constant's ordinal is used as the index into the descriptor's values, so the
            // declaration order of BOTH, INTERNAL and EXTERNAL must match the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // RequestType is the first enum declared inside IPTagging, which is index 0.
            return IPTagging.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * The array from values() is cached once, because each call to values() returns a new
         * copy.
         */
        private static final RequestType[] VALUES = values();

        public static RequestType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Descriptors from other enum types are rejected, so an index is never looked up in
            // the wrong table.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index -1 marks a value the descriptor does not know, which maps to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private RequestType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType)
    }

    public interface IPTagOrBuilder extends
            // @@protoc_insertion_point(interface_extends:envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag)
            MessageOrBuilder {

        /**
         * <pre>
         * Specifies the IP tag name to apply.
         * </pre>
         *
         * <code>string ip_tag_name = 1;</code>
         */
        String getIpTagName();
        /**
         * <pre>
         * Specifies the IP tag name to apply.
         * </pre>
         *
         * <code>string ip_tag_name = 1;</code>
         */
        ByteString
        getIpTagNameBytes();

        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        List<CidrRange>
        getIpListList();
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        CidrRange getIpList(int index);
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        int getIpListCount();
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        List<? extends CidrRangeOrBuilder>
        getIpListOrBuilderList();
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        CidrRangeOrBuilder getIpListOrBuilder(
                int index);
    }
    /**
     * <pre>
     * Specifies the ip tag name to apply to a http request with a specific IP address if matched.
     * </pre>
     *
     * Protobuf type {@code envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag}
     */
    public  static final class IPTag extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag)
            IPTagOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        // Use IPTag.newBuilder() to construct.
        private IPTag(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * An empty name and the shared empty list. Parsing starts from these, so absent fields
         * stay at their defaults.
         */
        private IPTag() {
            ipTagName_ = "";
            ipList_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private IPTag(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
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
                        // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10, which is the
                        // ip_tag_name string.
                        case 10: {
                            // A string field must be valid UTF-8. Bad bytes make the parse throw
                            // rather than store a garbled name.
                            String s = input.readStringRequireUtf8();

                            ipTagName_ = s;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18. Each occurrence
                        // adds one CidrRange to ip_list.
                        case 18: {
                            // The same copy-on-first-add scheme as ip_tags. Bit 0x2 means ipList_
                            // is a fresh ArrayList owned by this parse.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                ipList_ = new ArrayList<CidrRange>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            ipList_.add(
                                    input.readMessage(CidrRange.parser(), extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                // Freeze only a list this parse created. The default empty list is already
                // immutable.
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    ipList_ = Collections.unmodifiableList(ipList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IPTag.class, IPTag.Builder.class);
        }

        public static final int IP_TAG_NAME_FIELD_NUMBER = 1;
        /**
         * This field holds either a String or a UTF-8 ByteString, whichever form was last asked
         * for. Each getter converts and caches its own form. It is volatile so the cached
         * reference is published whole between threads. A race only redoes an equal conversion.
         */
        private volatile Object ipTagName_;
        /**
         * <pre>
         * Specifies the IP tag name to apply.
         * </pre>
         *
         * <code>string ip_tag_name = 1;</code>
         */
        public String getIpTagName() {
            Object ref = ipTagName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // The decoded String replaces the bytes, so later getIpTagName calls skip
                // decoding. Bytes reaching the message through the stream constructor or
                // setIpTagNameBytes were UTF-8 checked first.
                String s = bs.toStringUtf8();
                ipTagName_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * Specifies the IP tag name to apply.
         * </pre>
         *
         * <code>string ip_tag_name = 1;</code>
         */
        public ByteString
        getIpTagNameBytes() {
            Object ref = ipTagName_;
            if (ref instanceof String) {
                // The encoded bytes replace the String, so writeTo and getSerializedSize, which
                // both call this, encode only once.
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                ipTagName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IP_LIST_FIELD_NUMBER = 2;
        private List<CidrRange> ipList_;
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        public List<CidrRange> getIpListList() {
            return ipList_;
        }
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        public List<? extends CidrRangeOrBuilder>
        getIpListOrBuilderList() {
            return ipList_;
        }
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        public int getIpListCount() {
            return ipList_.size();
        }
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        public CidrRange getIpList(int index) {
            return ipList_.get(index);
        }
        /**
         * <pre>
         * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
         * All addresses will be associated with the IP tag name.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
         */
        public CidrRangeOrBuilder getIpListOrBuilder(
                int index) {
            return ipList_.get(index);
        }

        /**
         * -1 means not yet checked, 1 true, 0 false. IPTag has no required fields, so the check
         * always ends up true.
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The empty name is the field default and is never written. A message with an empty
            // name therefore serializes the same as one that never set it.
            if (!getIpTagNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, ipTagName_);
            }
            // ip_list entries are written one tag each, in list order, so parsing restores the
            // same order.
            for (int i = 0; i < ipList_.size(); i++) {
                output.writeMessage(2, ipList_.get(i));
            }
            // Unknown fields go last, after the known fields, so they survive a round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize of -1 means "not yet computed". The message is immutable after
            // construction, so the first result is reused.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // These checks must match writeTo exactly. Otherwise the size would disagree with the
            // bytes written, and length-prefixed output would be corrupt.
            if (!getIpTagNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, ipTagName_);
            }
            for (int i = 0; i < ipList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, ipList_.get(i));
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
            // Anything that is not an IPTag goes to the superclass comparison, which compares by
            // descriptor and field values.
            if (!(obj instanceof IPTag)) {
                return super.equals(obj);
            }
            IPTag other = (IPTag) obj;

            boolean result = true;
            // Names are compared as decoded Strings, so a String-backed and a ByteString-backed
            // copy of the same name are equal.
            result = result && getIpTagName()
                    .equals(other.getIpTagName());
            result = result && getIpListList()
                    .equals(other.getIpListList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means "not yet computed". A message whose hash really comes out as 0 is recomputed
            // on every call but stays correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The descriptor hash is mixed in first, so messages of different types with equal
            // field values rarely collide.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + IP_TAG_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getIpTagName().hashCode();
            // An empty list adds nothing, so an empty ip_list hashes like an unset one. This
            // matches equals, where both are equal empty lists.
            if (getIpListCount() > 0) {
                hash = (37 * hash) + IP_LIST_FIELD_NUMBER;
                hash = (53 * hash) + getIpListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static IPTag parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IPTag parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IPTag parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IPTag parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IPTag parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IPTag parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IPTag parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException reports the stream's own IOException rather than wrapping it in
            // InvalidProtocolBufferException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static IPTag parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * The delimited form first reads a varint byte length, then parses exactly that many
         * bytes. This allows several messages to be read in sequence from one stream.
         */
        public static IPTag parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static IPTag parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static IPTag parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static IPTag parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(IPTag prototype) {
            // Fields of the prototype are merged onto a blank builder. The result is an
            // independent builder and the prototype is untouched.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a blank Builder is returned directly.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * <pre>
         * Specifies the ip tag name to apply to a http request with a specific IP address if matched.
         * </pre>
         *
         * Protobuf type {@code envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag)
                IPTagOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                IPTag.class, IPTag.Builder.class);
            }

            // Construct using io.renvirix.envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the runtime forces field builders, the field builder is created up front,
                // and the list branch in each accessor is never taken.
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getIpListFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                ipTagName_ = "";

                // In list mode, clear swaps in the shared empty list and drops ownership. In
                // field-builder mode the field builder empties itself and stays in use.
                if (ipListBuilder_ == null) {
                    ipList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ipListBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_descriptor;
            }

            @Override
            public IPTag getDefaultInstanceForType() {
                return IPTag.getDefaultInstance();
            }

            @Override
            public IPTag build() {
                // build additionally checks isInitialized. With no required fields it never
                // throws, so build and buildPartial return the same result.
                IPTag result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IPTag buildPartial() {
                IPTag result = new IPTag(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.ipTagName_ = ipTagName_;
                if (ipListBuilder_ == null) {
                    // Freeze the list and clear ownership before handing it to the message. The
                    // built message then shares the list, and any later builder edit copies it
                    // first, so the message never changes after build.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        ipList_ = Collections.unmodifiableList(ipList_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.ipList_ = ipList_;
                } else {
                    result.ipList_ = ipListBuilder_.build();
                }
                // to_bitField0_ stays 0 because neither field of this message tracks presence with
                // a bit.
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
                if (other instanceof IPTag) {
                    return mergeFrom((IPTag)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(IPTag other) {
                // Merging the shared default instance changes nothing, so it returns early. The
                // check is by identity only, so an equal but distinct empty message still goes
                // through the full merge.
                if (other == IPTag.getDefaultInstance()) {
                    return this;
                }
                // A non-empty name overwrites this builder's name. An empty name is skipped, so a
                // merge can never clear a name that is already set.
                if (!other.getIpTagName().isEmpty()) {
                    ipTagName_ = other.ipTagName_;
                    onChanged();
                }
                if (ipListBuilder_ == null) {
                    // Repeated fields append rather than replace: merging a tag with two ranges
                    // into one holding three leaves five.
                    if (!other.ipList_.isEmpty()) {
                        if (ipList_.isEmpty()) {
                            // When this builder has no ranges, it adopts the other message's
                            // immutable list instead of copying. Clearing bit 0x2 marks it as not
                            // owned, so the next edit copies it first.
                            ipList_ = other.ipList_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // The existing list may be shared or immutable, so it is copied into a
                            // private ArrayList before appending.
                            ensureIpListIsMutable();
                            ipList_.addAll(other.ipList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.ipList_.isEmpty()) {
                        // An empty field builder is thrown away so the other list can be adopted
                        // without copying, as in the branch above. It is recreated only when
                        // alwaysUseFieldBuilders is set.
                        if (ipListBuilder_.isEmpty()) {
                            ipListBuilder_.dispose();
                            ipListBuilder_ = null;
                            ipList_ = other.ipList_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            ipListBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getIpListFieldBuilder() : null;
                        } else {
                            ipListBuilder_.addAllMessages(other.ipList_);
                        }
                    }
                }
                // Unknown fields from the other message are merged in as well, so fields this
                // class cannot read are carried through a merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                IPTag parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser attaches the half-built message to the exception, and the finally
                    // block merges it.
                    parsedMessage = (IPTag) e.getUnfinishedMessage();
                    // unwrapIOException hands back the original I/O error if there was one, so
                    // callers see the same exception type the stream threw.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            /**
             * Starts as "" so an unset name reads as empty, matching the default instance.
             */
            private Object ipTagName_ = "";
            /**
             * <pre>
             * Specifies the IP tag name to apply.
             * </pre>
             *
             * <code>string ip_tag_name = 1;</code>
             */
            public String getIpTagName() {
                Object ref = ipTagName_;
                // Same lazy String/ByteString caching as in the message, but this field is not
                // volatile. A Builder is meant for a single thread.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ipTagName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * Specifies the IP tag name to apply.
             * </pre>
             *
             * <code>string ip_tag_name = 1;</code>
             */
            public ByteString
            getIpTagNameBytes() {
                Object ref = ipTagName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ipTagName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * Specifies the IP tag name to apply.
             * </pre>
             *
             * <code>string ip_tag_name = 1;</code>
             */
            public Builder setIpTagName(
                    String value) {
                // Null is rejected. Use clearIpTagName to reset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                ipTagName_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * Specifies the IP tag name to apply.
             * </pre>
             *
             * <code>string ip_tag_name = 1;</code>
             */
            public Builder clearIpTagName() {

                // Resets to the default instance's name, which is the empty string that writeTo
                // skips.
                ipTagName_ = getDefaultInstance().getIpTagName();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * Specifies the IP tag name to apply.
             * </pre>
             *
             * <code>string ip_tag_name = 1;</code>
             */
            public Builder setIpTagNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes must be valid UTF-8, because getIpTagName later decodes them. Invalid
                // input throws here and leaves the field unchanged.
                checkByteStringIsUtf8(value);

                ipTagName_ = value;
                onChanged();
                return this;
            }

            private List<CidrRange> ipList_ =
                    Collections.emptyList();
            /**
             * Copy-on-write. The current list may be the shared empty list or one adopted from a
             * message, so it is copied once and bit 0x2 set. Later edits then go straight to the
             * copy.
             */
            private void ensureIpListIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    ipList_ = new ArrayList<CidrRange>(ipList_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Two storage modes. While this is null, entries live in ipList_. Once created, it
             * owns the entries and ipList_ is set to null. Every accessor branches on this field.
             */
            private RepeatedFieldBuilderV3<
                    CidrRange, CidrRange.Builder, CidrRangeOrBuilder> ipListBuilder_;

            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public List<CidrRange> getIpListList() {
                if (ipListBuilder_ == null) {
                    // An unmodifiable view, not a copy. It reflects later changes made through
                    // this builder, but cannot be written to.
                    return Collections.unmodifiableList(ipList_);
                } else {
                    return ipListBuilder_.getMessageList();
                }
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public int getIpListCount() {
                if (ipListBuilder_ == null) {
                    return ipList_.size();
                } else {
                    return ipListBuilder_.getCount();
                }
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public CidrRange getIpList(int index) {
                if (ipListBuilder_ == null) {
                    return ipList_.get(index);
                } else {
                    return ipListBuilder_.getMessage(index);
                }
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder setIpList(
                    int index, CidrRange value) {
                if (ipListBuilder_ == null) {
                    // Nulls are checked here only in list mode. In field-builder mode the field
                    // builder receives the value directly.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIpListIsMutable();
                    ipList_.set(index, value);
                    onChanged();
                } else {
                    ipListBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder setIpList(
                    int index, CidrRange.Builder builderForValue) {
                if (ipListBuilder_ == null) {
                    ensureIpListIsMutable();
                    // The nested builder is built at this moment. Later changes to builderForValue
                    // do not reach this list.
                    ipList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    ipListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder addIpList(CidrRange value) {
                if (ipListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIpListIsMutable();
                    ipList_.add(value);
                    onChanged();
                } else {
                    ipListBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder addIpList(
                    int index, CidrRange value) {
                if (ipListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIpListIsMutable();
                    ipList_.add(index, value);
                    onChanged();
                } else {
                    ipListBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder addIpList(
                    CidrRange.Builder builderForValue) {
                if (ipListBuilder_ == null) {
                    ensureIpListIsMutable();
                    ipList_.add(builderForValue.build());
                    onChanged();
                } else {
                    ipListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder addIpList(
                    int index, CidrRange.Builder builderForValue) {
                if (ipListBuilder_ == null) {
                    ensureIpListIsMutable();
                    ipList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    ipListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder addAllIpList(
                    Iterable<? extends CidrRange> values) {
                if (ipListBuilder_ == null) {
                    ensureIpListIsMutable();
                    // addAll is used for any Iterable. A null element in values makes it throw.
                    AbstractMessageLite.Builder.addAll(
                            values, ipList_);
                    onChanged();
                } else {
                    ipListBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder clearIpList() {
                if (ipListBuilder_ == null) {
                    ipList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    ipListBuilder_.clear();
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public Builder removeIpList(int index) {
                if (ipListBuilder_ == null) {
                    ensureIpListIsMutable();
                    // The list is made mutable first, because a shared or adopted list cannot be
                    // changed in place.
                    ipList_.remove(index);
                    onChanged();
                } else {
                    ipListBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public CidrRange.Builder getIpListBuilder(
                    int index) {
                // Asking for a nested builder switches this field to field-builder mode for the
                // rest of this builder's life.
                return getIpListFieldBuilder().getBuilder(index);
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public CidrRangeOrBuilder getIpListOrBuilder(
                    int index) {
                if (ipListBuilder_ == null) {
                    return ipList_.get(index);
                } else {
                    return ipListBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public List<? extends CidrRangeOrBuilder>
            getIpListOrBuilderList() {
                if (ipListBuilder_ != null) {
                    return ipListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(ipList_);
                }
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public CidrRange.Builder addIpListBuilder() {
                // Appends an empty CidrRange and returns its builder. Edits made through the
                // returned builder show up in this list.
                return getIpListFieldBuilder().addBuilder(
                        CidrRange.getDefaultInstance());
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public CidrRange.Builder addIpListBuilder(
                    int index) {
                return getIpListFieldBuilder().addBuilder(
                        index, CidrRange.getDefaultInstance());
            }
            /**
             * <pre>
             * A list of IP address and subnet masks (e.g. 203.0.113.1/24).
             * All addresses will be associated with the IP tag name.
             * </pre>
             *
             * <code>repeated .envoy.api.v2.core.CidrRange ip_list = 2;</code>
             */
            public List<CidrRange.Builder>
            getIpListBuilderList() {
                return getIpListFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    CidrRange, CidrRange.Builder, CidrRangeOrBuilder>
            getIpListFieldBuilder() {
                // The builder takes over the current list. The ownership bit tells it whether it
                // may mutate that list or must copy it first.
                if (ipListBuilder_ == null) {
                    ipListBuilder_ = new RepeatedFieldBuilderV3<
                            CidrRange, CidrRange.Builder, CidrRangeOrBuilder>(
                            ipList_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // ipList_ is dropped so no path can read a stale list once the field builder
                    // owns the entries.
                    ipList_ = null;
                }
                return ipListBuilder_;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The proto3 form of setUnknownFields is used, which stores unknown fields as this
                // syntax expects.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag)
        }

        // @@protoc_insertion_point(class_scope:envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag)
        private static final IPTag DEFAULT_INSTANCE;
        static {
            // Created once at class load and shared. It has an empty name and empty list, and
            // every newBuilder starts from it.
            DEFAULT_INSTANCE = new IPTag();
        }

        public static IPTag getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<IPTag>
                PARSER = new AbstractParser<IPTag>() {
            @Override
            public IPTag parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse entry point ends in the stream constructor above, through this
                // parser.
                return new IPTag(input, extensionRegistry);
            }
        };

        public static Parser<IPTag> parser() {
            return PARSER;
        }

        @Override
        public Parser<IPTag> getParserForType() {
            return PARSER;
        }

        @Override
        public IPTag getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The field number is 1, so request_type uses tag 8 on the wire.
     */
    public static final int REQUEST_TYPE_FIELD_NUMBER = 1;
    private int requestType_;
    /**
     * <code>.envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType request_type = 1;</code>
     * @return The enum numeric value on the wire for requestType.
     */
    @Override public int getRequestTypeValue() {
        return requestType_;
    }
    /**
     * <code>.envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType request_type = 1;</code>
     * @return The requestType.
     */
    @Override public RequestType getRequestType() {
        // The number is mapped without throwing. A null result, meaning a number that RequestType
        // does not define, becomes UNRECOGNIZED, while getRequestTypeValue still returns the raw
        // number.
        RequestType result = RequestType.valueOf(requestType_);
        return result == null ? RequestType.UNRECOGNIZED : result;
    }

    /**
     * The field number is 4, so ip_tags uses tag 34 on the wire.
     */
    public static final int IP_TAGS_FIELD_NUMBER = 4;
    private List<IPTag> ipTags_;
    /**
     * <pre>
     * Supplies the IP tag names and the IP address subnets.
     * </pre>
     *
     * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
     */
    @Override
    public List<IPTag> getIpTagsList() {
        return ipTags_;
    }
    /**
     * <pre>
     * Supplies the IP tag names and the IP address subnets.
     * </pre>
     *
     * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
     */
    @Override
    public List<? extends IPTagOrBuilder>
    getIpTagsOrBuilderList() {
        return ipTags_;
    }
    /**
     * <pre>
     * Supplies the IP tag names and the IP address subnets.
     * </pre>
     *
     * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
     */
    @Override
    public int getIpTagsCount() {
        return ipTags_.size();
    }
    /**
     * <pre>
     * Supplies the IP tag names and the IP address subnets.
     * </pre>
     *
     * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
     */
    @Override
    public IPTag getIpTags(int index) {
        return ipTags_.get(index);
    }
    /**
     * <pre>
     * Supplies the IP tag names and the IP address subnets.
     * </pre>
     *
     * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
     */
    @Override
    public IPTagOrBuilder getIpTagsOrBuilder(
            int index) {
        return ipTags_.get(index);
    }

    /**
     * -1 means unchecked. IPTagging and IPTag have no required fields, so the result is always
     * true.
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
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // BOTH is number 0, the proto3 default, so it is left off the wire. Parsing an absent
        // field gives 0, which is BOTH again.
        if (requestType_ != RequestType.BOTH.getNumber()) {
            output.writeEnum(1, requestType_);
        }
        // Tags are written one field-4 record each, in order, so parsing rebuilds the same
        // sequence.
        for (int i = 0; i < ipTags_.size(); i++) {
            output.writeMessage(4, ipTags_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // This must mirror writeTo. Both skip BOTH, so an IPTagging with request type BOTH and no
        // tags has size 0.
        if (requestType_ != RequestType.BOTH.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, requestType_);
        }
        for (int i = 0; i < ipTags_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, ipTags_.get(i));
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
        if (!(obj instanceof IPTagging)) {
            return super.equals(obj);
        }
        IPTagging other = (IPTagging) obj;

        boolean result = true;
        // Raw numbers are compared, so two different unrecognized values are not equal, even
        // though both read back as UNRECOGNIZED.
        result = result && requestType_ == other.requestType_;
        result = result && getIpTagsList()
                .equals(other.getIpTagsList());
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
        hash = (37 * hash) + REQUEST_TYPE_FIELD_NUMBER;
        // The raw enum number goes into the hash, keeping hashCode consistent with the raw
        // comparison in equals.
        hash = (53 * hash) + requestType_;
        // An empty tag list is skipped, so empty and unset hash alike, as equals also treats them.
        if (getIpTagsCount() > 0) {
            hash = (37 * hash) + IP_TAGS_FIELD_NUMBER;
            hash = (53 * hash) + getIpTagsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static IPTagging parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static IPTagging parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IPTagging parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static IPTagging parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IPTagging parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static IPTagging parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IPTagging parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static IPTagging parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static IPTagging parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static IPTagging parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static IPTagging parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static IPTagging parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IPTagging prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * The IP tagging filter is used to tag requests based on the IP address.
     * </pre>
     *
     * Protobuf type {@code envoy.config.filter.http.ip_tagging.v2.IPTagging}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:envoy.config.filter.http.ip_tagging.v2.IPTagging)
            IPTaggingOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IPTagging.class, IPTagging.Builder.class);
        }

        // Construct using io.renvirix.envoy.config.filter.http.ip_tagging.v2.IPTagging.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getIpTagsFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            requestType_ = 0;

            if (ipTagsBuilder_ == null) {
                ipTags_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                ipTagsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IpTaggingProto.internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_descriptor;
        }

        @Override
        public IPTagging getDefaultInstanceForType() {
            return IPTagging.getDefaultInstance();
        }

        @Override
        public IPTagging build() {
            IPTagging result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IPTagging buildPartial() {
            IPTagging result = new IPTagging(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            result.requestType_ = requestType_;
            if (ipTagsBuilder_ == null) {
                // Freeze and release ownership before sharing the list with the message, so later
                // builder edits cannot change the built message.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    ipTags_ = Collections.unmodifiableList(ipTags_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.ipTags_ = ipTags_;
            } else {
                result.ipTags_ = ipTagsBuilder_.build();
            }
            // No presence bits are used by this message, so this is 0.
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
            if (other instanceof IPTagging) {
                return mergeFrom((IPTagging)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IPTagging other) {
            if (other == IPTagging.getDefaultInstance()) {
                return this;
            }
            // Only a non-zero request type overwrites. BOTH cannot be merged over another value,
            // because 0 is indistinguishable from unset.
            if (other.requestType_ != 0) {
                setRequestTypeValue(other.getRequestTypeValue());
            }
            if (ipTagsBuilder_ == null) {
                if (!other.ipTags_.isEmpty()) {
                    // This adopts the other message's immutable list without copying, as
                    // IPTag.Builder does for ip_list. Clearing bit 0x2 forces a copy before the
                    // next edit.
                    if (ipTags_.isEmpty()) {
                        ipTags_ = other.ipTags_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureIpTagsIsMutable();
                        ipTags_.addAll(other.ipTags_);
                    }
                    onChanged();
                }
            } else {
                if (!other.ipTags_.isEmpty()) {
                    // An empty field builder is discarded so the other list can be adopted
                    // directly.
                    if (ipTagsBuilder_.isEmpty()) {
                        ipTagsBuilder_.dispose();
                        ipTagsBuilder_ = null;
                        ipTags_ = other.ipTags_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        ipTagsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getIpTagsFieldBuilder() : null;
                    } else {
                        ipTagsBuilder_.addAllMessages(other.ipTags_);
                    }
                }
            }
            // Unknown fields from the other message are carried over as well.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            IPTagging parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The half-parsed message is recovered so the finally block can merge the fields
                // that were read.
                parsedMessage = (IPTagging) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        private int bitField0_;

        private int requestType_ = 0;
        /**
         * <code>.envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType request_type = 1;</code>
         * @return The enum numeric value on the wire for requestType.
         */
        @Override public int getRequestTypeValue() {
            return requestType_;
        }
        /**
         * <code>.envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType request_type = 1;</code>
         * @param value The enum numeric value on the wire for requestType to set.
         * @return This builder for chaining.
         */
        public Builder setRequestTypeValue(int value) {
            // Any int is accepted, including numbers RequestType does not define. They are written
            // to the wire as-is.
            requestType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType request_type = 1;</code>
         * @return The requestType.
         */
        @Override
        public RequestType getRequestType() {
            RequestType result = RequestType.valueOf(requestType_);
            return result == null ? RequestType.UNRECOGNIZED : result;
        }
        /**
         * <code>.envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType request_type = 1;</code>
         * @param value The requestType to set.
         * @return This builder for chaining.
         */
        public Builder setRequestType(RequestType value) {
            // Null is rejected. UNRECOGNIZED is not accepted either, because getNumber throws for
            // it.
            if (value == null) {
                throw new NullPointerException();
            }

            // Only BOTH, INTERNAL and EXTERNAL reach this point. Their numbers 0, 1 and 2 are
            // stored.
            requestType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.envoy.config.filter.http.ip_tagging.v2.IPTagging.RequestType request_type = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRequestType() {

            // Resets to 0, which is BOTH and is omitted when serialized.
            requestType_ = 0;
            onChanged();
            return this;
        }

        private List<IPTag> ipTags_ =
                Collections.emptyList();
        /**
         * Copy-on-write, as in IPTag.Builder. The list is copied into a private ArrayList once,
         * and bit 0x2 marks the builder as its owner.
         */
        private void ensureIpTagsIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                ipTags_ = new ArrayList<IPTag>(ipTags_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * When non-null this owns the tags, and ipTags_ is null. Accessors branch on it.
         */
        private RepeatedFieldBuilderV3<
                IPTag, IPTag.Builder, IPTagOrBuilder> ipTagsBuilder_;

        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public List<IPTag> getIpTagsList() {
            if (ipTagsBuilder_ == null) {
                // An unmodifiable live view of the builder's current list.
                return Collections.unmodifiableList(ipTags_);
            } else {
                return ipTagsBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public int getIpTagsCount() {
            if (ipTagsBuilder_ == null) {
                return ipTags_.size();
            } else {
                return ipTagsBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public IPTag getIpTags(int index) {
            if (ipTagsBuilder_ == null) {
                return ipTags_.get(index);
            } else {
                return ipTagsBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder setIpTags(
                int index, IPTag value) {
            if (ipTagsBuilder_ == null) {
                // Nulls are rejected here only in list mode. The field builder does its own
                // handling.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIpTagsIsMutable();
                ipTags_.set(index, value);
                onChanged();
            } else {
                ipTagsBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder setIpTags(
                int index, IPTag.Builder builderForValue) {
            if (ipTagsBuilder_ == null) {
                ensureIpTagsIsMutable();
                // The nested builder is built at the time of the call. Later changes to
                // builderForValue are not reflected in the list.
                ipTags_.set(index, builderForValue.build());
                onChanged();
            } else {
                ipTagsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder addIpTags(IPTag value) {
            if (ipTagsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIpTagsIsMutable();
                ipTags_.add(value);
                onChanged();
            } else {
                ipTagsBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder addIpTags(
                int index, IPTag value) {
            if (ipTagsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIpTagsIsMutable();
                ipTags_.add(index, value);
                onChanged();
            } else {
                ipTagsBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder addIpTags(
                IPTag.Builder builderForValue) {
            if (ipTagsBuilder_ == null) {
                ensureIpTagsIsMutable();
                ipTags_.add(builderForValue.build());
                onChanged();
            } else {
                ipTagsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder addIpTags(
                int index, IPTag.Builder builderForValue) {
            if (ipTagsBuilder_ == null) {
                ensureIpTagsIsMutable();
                ipTags_.add(index, builderForValue.build());
                onChanged();
            } else {
                ipTagsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder addAllIpTags(
                Iterable<? extends IPTag> values) {
            if (ipTagsBuilder_ == null) {
                ensureIpTagsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, ipTags_);
                onChanged();
            } else {
                ipTagsBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder clearIpTags() {
            if (ipTagsBuilder_ == null) {
                ipTags_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                ipTagsBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public Builder removeIpTags(int index) {
            if (ipTagsBuilder_ == null) {
                ensureIpTagsIsMutable();
                ipTags_.remove(index);
                onChanged();
            } else {
                ipTagsBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public IPTag.Builder getIpTagsBuilder(
                int index) {
            // Returning a nested builder switches this field to field-builder mode for the rest of
            // this builder's life.
            return getIpTagsFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public IPTagOrBuilder getIpTagsOrBuilder(
                int index) {
            if (ipTagsBuilder_ == null) {
                return ipTags_.get(index);
            } else {
                return ipTagsBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public List<? extends IPTagOrBuilder>
        getIpTagsOrBuilderList() {
            if (ipTagsBuilder_ != null) {
                return ipTagsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(ipTags_);
            }
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public IPTag.Builder addIpTagsBuilder() {
            // Appends a default IPTag and returns its builder. Edits through that builder change
            // this list.
            return getIpTagsFieldBuilder().addBuilder(
                    IPTag.getDefaultInstance());
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public IPTag.Builder addIpTagsBuilder(
                int index) {
            return getIpTagsFieldBuilder().addBuilder(
                    index, IPTag.getDefaultInstance());
        }
        /**
         * <pre>
         * Supplies the IP tag names and the IP address subnets.
         * </pre>
         *
         * <code>repeated .envoy.config.filter.http.ip_tagging.v2.IPTagging.IPTag ip_tags = 4;</code>
         */
        public List<IPTag.Builder>
        getIpTagsBuilderList() {
            return getIpTagsFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                IPTag, IPTag.Builder, IPTagOrBuilder>
        getIpTagsFieldBuilder() {
            // The ownership bit passed here lets the field builder decide whether to copy the list
            // before mutating it.
            if (ipTagsBuilder_ == null) {
                ipTagsBuilder_ = new RepeatedFieldBuilderV3<
                        IPTag, IPTag.Builder, IPTagOrBuilder>(
                        ipTags_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                // ipTags_ is cleared so only the field builder holds the entries from now on.
                ipTags_ = null;
            }
            return ipTagsBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:envoy.config.filter.http.ip_tagging.v2.IPTagging)
    }

    // @@protoc_insertion_point(class_scope:envoy.config.filter.http.ip_tagging.v2.IPTagging)
    private static final IPTagging DEFAULT_INSTANCE;
    static {
        // The shared empty instance: request type BOTH (0) and no tags.
        DEFAULT_INSTANCE = new IPTagging();
    }

    public static IPTagging getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<IPTagging>
            PARSER = new AbstractParser<IPTagging>() {
        @Override
        public IPTagging parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All IPTagging parsing goes through the stream constructor.
            return new IPTagging(input, extensionRegistry);
        }
    };

    public static Parser<IPTagging> parser() {
        return PARSER;
    }

    @Override
    public Parser<IPTagging> getParserForType() {
        return PARSER;
    }

    @Override
    public IPTagging getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
