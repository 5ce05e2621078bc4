package io.renvirix.envoy.config.filter.network.client_ssl_auth.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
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
 * Client TLS authentication filter configuration.
 * </pre>
 *
 * Protobuf type {@code envoy.config.filter.network.client_ssl_auth.v2.ClientSSLAuth}
 */
public final class ClientSSLAuth extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:envoy.config.filter.network.client_ssl_auth.v2.ClientSSLAuth)
        ClientSSLAuthOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ClientSSLAuth.newBuilder() to construct.
    private ClientSSLAuth(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * This sets proto3 defaults: empty strings, an unset refreshDelay_ (null) and the shared
     * immutable empty list. It is used for DEFAULT_INSTANCE and as the starting point for parsing.
     */
    private ClientSSLAuth() {
        authApiCluster_ = "";
        statPrefix_ = "";
        ipWhiteList_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private ClientSSLAuth(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front, before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are kept in unknownFields so they survive a
                        // re-serialisation. A false return ends the loop.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tags are (field number << 3) | wire type. Strings and messages use wire type
                    // 2, so field 1 is 1*8+2 = 10, field 2 is 18, field 3 is 26 and field 4 is 34.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        authApiCluster_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        statPrefix_ = s;
                        break;
                    }
                    case 26: {
                        Duration.Builder subBuilder = null;
                        // If field 3 occurs more than once on the wire, later occurrences are
                        // merged into the earlier Duration rather than replacing it.
                        if (refreshDelay_ != null) {
                            subBuilder = refreshDelay_.toBuilder();
                        }
                        refreshDelay_ = input.readMessage(Duration.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(refreshDelay_);
                            refreshDelay_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        // Bit 0x8 records that ipWhiteList_ has been replaced by a private
                        // ArrayList. The first field-4 record swaps out the shared empty list from
                        // the constructor, and later records append to it.
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            ipWhiteList_ = new ArrayList<CidrRange>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        ipWhiteList_.add(
                                input.readMessage(CidrRange.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message travels with the exception, so callers can recover what
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs even when parsing fails, so the unfinished message attached to the
            // exception also holds an unmodifiable list. The list is wrapped only if a field-4
            // record was read. Otherwise it is still the shared empty list.
            if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                ipWhiteList_ = Collections.unmodifiableList(ipWhiteList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ClientSslAuthProto.internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ClientSslAuthProto.internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClientSSLAuth.class, ClientSSLAuth.Builder.class);
    }

    private int bitField0_;
    public static final int AUTH_API_CLUSTER_FIELD_NUMBER = 1;
    private volatile Object authApiCluster_;
    /**
     * <pre>
     * The cluster that runs the authentication service.
     * </pre>
     *
     * <code>string auth_api_cluster = 1;</code>
     *
     * @return The authApiCluster.
     */
    @Override
    public String getAuthApiCluster() {
        // The field holds either a String or a ByteString. The decoded form replaces the stored
        // one, so later calls skip the UTF-8 conversion. The field is volatile so the cached value
        // is published to other threads, and a race only repeats the same conversion.
        Object ref = authApiCluster_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            authApiCluster_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * The cluster that runs the authentication service.
     * </pre>
     *
     * <code>string auth_api_cluster = 1;</code>
     *
     * @return The bytes for authApiCluster.
     */
    @Override
    public ByteString
    getAuthApiClusterBytes() {
        // This is the inverse cache. After this call the field holds the ByteString, and
        // getAuthApiCluster will decode it again on its next call.
        Object ref = authApiCluster_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            authApiCluster_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STAT_PREFIX_FIELD_NUMBER = 2;
    private volatile Object statPrefix_;
    /**
     * <pre>
     * The prefix to use when emitting statistics.
     * </pre>
     *
     * <code>string stat_prefix = 2;</code>
     *
     * @return The statPrefix.
     */
    @Override
    public String getStatPrefix() {
        Object ref = statPrefix_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            statPrefix_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * The prefix to use when emitting statistics.
     * </pre>
     *
     * <code>string stat_prefix = 2;</code>
     *
     * @return The bytes for statPrefix.
     */
    @Override
    public ByteString
    getStatPrefixBytes() {
        Object ref = statPrefix_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            statPrefix_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REFRESH_DELAY_FIELD_NUMBER = 3;
    private Duration refreshDelay_;
    /**
     * <pre>
     * Delay between refreshes from the authentication service.
     * </pre>
     *
     * <code>.google.protobuf.Duration refresh_delay = 3;</code>
     *
     * @return Whether the refreshDelay field is set.
     */
    @Override
    public boolean hasRefreshDelay() {
        return refreshDelay_ != null;
    }
    /**
     * <pre>
     * Delay between refreshes from the authentication service.
     * </pre>
     *
     * <code>.google.protobuf.Duration refresh_delay = 3;</code>
     *
     * @return The refreshDelay.
     */
    @Override
    public Duration getRefreshDelay() {
        // This never returns null. An unset field reads as the default Duration, so use
        // hasRefreshDelay to tell unset from zero.
        return refreshDelay_ == null ? Duration.getDefaultInstance() : refreshDelay_;
    }
    /**
     * <pre>
     * Delay between refreshes from the authentication service.
     * </pre>
     *
     * <code>.google.protobuf.Duration refresh_delay = 3;</code>
     */
    @Override
    public DurationOrBuilder
    getRefreshDelayOrBuilder() {
        return getRefreshDelay();
    }

    public static final int IP_WHITE_LIST_FIELD_NUMBER = 4;
    private List<CidrRange> ipWhiteList_;
    /**
     * <pre>
     * An optional list of IP address and subnet masks that should be white
     * listed for access by the filter.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
     */
    @Override
    public List<CidrRange> getIpWhiteListList() {
        // The internal list is returned directly. After parsing or buildPartial it is either
        // unmodifiable or the shared empty list, so callers cannot change this message through it.
        return ipWhiteList_;
    }
    /**
     * <pre>
     * An optional list of IP address and subnet masks that should be white
     * listed for access by the filter.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
     */
    @Override
    public List<? extends CidrRangeOrBuilder>
    getIpWhiteListOrBuilderList() {
        return ipWhiteList_;
    }
    /**
     * <pre>
     * An optional list of IP address and subnet masks that should be white
     * listed for access by the filter.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
     */
    @Override
    public int getIpWhiteListCount() {
        return ipWhiteList_.size();
    }
    /**
     * <pre>
     * An optional list of IP address and subnet masks that should be white
     * listed for access by the filter.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
     */
    @Override
    public CidrRange getIpWhiteList(int index) {
        return ipWhiteList_.get(index);
    }
    /**
     * <pre>
     * An optional list of IP address and subnet masks that should be white
     * listed for access by the filter.
     * </pre>
     *
     * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
     */
    @Override
    public CidrRangeOrBuilder getIpWhiteListOrBuilder(
            int index) {
        return ipWhiteList_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // -1 means not yet computed, 1 true and 0 false. This message has no required fields, so
        // the result is always true once computed.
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
        // proto3 strings have no presence, so an empty string is not written at all and reads back
        // as empty.
        if (!getAuthApiClusterBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, authApiCluster_);
        }
        if (!getStatPrefixBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, statPrefix_);
        }
        // Unlike the strings, refresh_delay is written whenever it is set, even to a zero
        // Duration, because presence is tracked by null.
        if (refreshDelay_ != null) {
            output.writeMessage(3, getRefreshDelay());
        }
        for (int i = 0; i < ipWhiteList_.size(); i++) {
            output.writeMessage(4, ipWhiteList_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The message does not change after construction,
        // so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getAuthApiClusterBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, authApiCluster_);
        }
        if (!getStatPrefixBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, statPrefix_);
        }
        if (refreshDelay_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getRefreshDelay());
        }
        for (int i = 0; i < ipWhiteList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, ipWhiteList_.get(i));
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
        if (!(obj instanceof ClientSSLAuth)) {
            // Objects of another type fall back to the superclass comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        ClientSSLAuth other = (ClientSSLAuth) obj;

        boolean result = true;
        result = result && getAuthApiCluster()
                .equals(other.getAuthApiCluster());
        result = result && getStatPrefix()
                .equals(other.getStatPrefix());
        // Presence is compared first, so an unset delay and an explicit zero Duration are not
        // equal.
        result = result && (hasRefreshDelay() == other.hasRefreshDelay());
        if (hasRefreshDelay()) {
            result = result && getRefreshDelay()
                    .equals(other.getRefreshDelay());
        }
        result = result && getIpWhiteListList()
                .equals(other.getIpWhiteListList());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash that really works out to 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + AUTH_API_CLUSTER_FIELD_NUMBER;
        hash = (53 * hash) + getAuthApiCluster().hashCode();
        hash = (37 * hash) + STAT_PREFIX_FIELD_NUMBER;
        hash = (53 * hash) + getStatPrefix().hashCode();
        if (hasRefreshDelay()) {
            hash = (37 * hash) + REFRESH_DELAY_FIELD_NUMBER;
            hash = (53 * hash) + getRefreshDelay().hashCode();
        }
        // An empty list contributes nothing, matching how an absent field 4 would hash.
        if (getIpWhiteListCount() > 0) {
            hash = (37 * hash) + IP_WHITE_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getIpWhiteListList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ClientSSLAuth parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ClientSSLAuth parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientSSLAuth parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ClientSSLAuth parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientSSLAuth parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ClientSSLAuth parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientSSLAuth parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ClientSSLAuth parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ClientSSLAuth parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ClientSSLAuth parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ClientSSLAuth parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ClientSSLAuth parseFrom(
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
    public static Builder newBuilder(ClientSSLAuth prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder and the merge
        // is skipped.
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
     * Client TLS authentication filter configuration.
     * </pre>
     *
     * Protobuf type {@code envoy.config.filter.network.client_ssl_auth.v2.ClientSSLAuth}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:envoy.config.filter.network.client_ssl_auth.v2.ClientSSLAuth)
            ClientSSLAuthOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ClientSslAuthProto.internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ClientSslAuthProto.internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClientSSLAuth.class, ClientSSLAuth.Builder.class);
        }

        // Construct using ClientSSLAuth.newBuilder()
        private Builder() {
            // The field builder is created eagerly only when alwaysUseFieldBuilders is set.
            // Otherwise the plain list is used until a nested builder is asked for.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (ClientSSLAuth.alwaysUseFieldBuilders) {
                getIpWhiteListFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            authApiCluster_ = "";

            statPrefix_ = "";

            // Both branches null refreshDelay_. Dropping refreshDelayBuilder_ detaches any
            // Duration.Builder handed out earlier, so later edits to it no longer affect this
            // builder.
            if (refreshDelayBuilder_ == null) {
                refreshDelay_ = null;
            } else {
                refreshDelay_ = null;
                refreshDelayBuilder_ = null;
            }
            // Resetting to the shared empty list clears the mutable bit, so the next edit
            // allocates a fresh ArrayList.
            if (ipWhiteListBuilder_ == null) {
                ipWhiteList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                ipWhiteListBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ClientSslAuthProto.internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_descriptor;
        }

        @Override
        public ClientSSLAuth getDefaultInstanceForType() {
            return ClientSSLAuth.getDefaultInstance();
        }

        @Override
        public ClientSSLAuth build() {
            ClientSSLAuth result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ClientSSLAuth buildPartial() {
            ClientSSLAuth result = new ClientSSLAuth(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            result.authApiCluster_ = authApiCluster_;
            result.statPrefix_ = statPrefix_;
            if (refreshDelayBuilder_ == null) {
                result.refreshDelay_ = refreshDelay_;
            } else {
                result.refreshDelay_ = refreshDelayBuilder_.build();
            }
            if (ipWhiteListBuilder_ == null) {
                // The list is frozen and shared with the result, and the bit is cleared. A later
                // edit on this builder then copies the list (see ensureIpWhiteListIsMutable)
                // instead of changing the built message.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    ipWhiteList_ = Collections.unmodifiableList(ipWhiteList_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.ipWhiteList_ = ipWhiteList_;
            } else {
                result.ipWhiteList_ = ipWhiteListBuilder_.build();
            }
            // to_bitField0_ is never changed from 0, so built messages always carry a zero
            // bitField0_.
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
            if (other instanceof ClientSSLAuth) {
                return mergeFrom((ClientSSLAuth)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ClientSSLAuth other) {
            // Identity comparison is a fast path. Merging the default instance changes nothing.
            if (other == ClientSSLAuth.getDefaultInstance()) {
                return this;
            }
            // Empty strings in other are treated as unset and never overwrite a value already in
            // this builder.
            if (!other.getAuthApiCluster().isEmpty()) {
                authApiCluster_ = other.authApiCluster_;
                onChanged();
            }
            if (!other.getStatPrefix().isEmpty()) {
                statPrefix_ = other.statPrefix_;
                onChanged();
            }
            if (other.hasRefreshDelay()) {
                mergeRefreshDelay(other.getRefreshDelay());
            }
            // Entries from other are appended, never replace existing ones. For example, merging a
            // list of 2 ranges into a builder holding 3 gives 5 ranges.
            if (ipWhiteListBuilder_ == null) {
                if (!other.ipWhiteList_.isEmpty()) {
                    // When this list is empty, the other message's immutable list is adopted
                    // without copying. The bit is cleared so any later edit copies it first.
                    if (ipWhiteList_.isEmpty()) {
                        ipWhiteList_ = other.ipWhiteList_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureIpWhiteListIsMutable();
                        ipWhiteList_.addAll(other.ipWhiteList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.ipWhiteList_.isEmpty()) {
                    // An empty field builder is thrown away and the other list adopted directly. A
                    // new field builder is made only when alwaysUseFieldBuilders is set.
                    if (ipWhiteListBuilder_.isEmpty()) {
                        ipWhiteListBuilder_.dispose();
                        ipWhiteListBuilder_ = null;
                        ipWhiteList_ = other.ipWhiteList_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        ipWhiteListBuilder_ =
                                ClientSSLAuth.alwaysUseFieldBuilders ?
                                        getIpWhiteListFieldBuilder() : null;
                    } else {
                        ipWhiteListBuilder_.addAllMessages(other.ipWhiteList_);
                    }
                }
            }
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
            ClientSSLAuth parsedMessage = null;
            try {
                // If parsing fails midway, whatever was read is still merged into this builder (in
                // finally) before the error is rethrown. The builder may therefore hold partial
                // data afterwards.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ClientSSLAuth) e.getUnfinishedMessage();
                // This rethrows the original IOException when one caused the failure, rather than
                // the wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        private int bitField0_;

        private Object authApiCluster_ = "";
        /**
         * <pre>
         * The cluster that runs the authentication service.
         * </pre>
         *
         * <code>string auth_api_cluster = 1;</code>
         *
         * @return The authApiCluster.
         */
        public String getAuthApiCluster() {
            Object ref = authApiCluster_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                authApiCluster_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * The cluster that runs the authentication service.
         * </pre>
         *
         * <code>string auth_api_cluster = 1;</code>
         *
         * @return The bytes for authApiCluster.
         */
        public ByteString
        getAuthApiClusterBytes() {
            Object ref = authApiCluster_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                authApiCluster_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * The cluster that runs the authentication service.
         * </pre>
         *
         * <code>string auth_api_cluster = 1;</code>
         *
         * @param value The authApiCluster to set.
         * @return This builder for chaining.
         */
        public Builder setAuthApiCluster(
                String value) {
            // Null is rejected because the field is a proto3 string with no null state. Use
            // clearAuthApiCluster to reset it.
            if (value == null) {
                throw new NullPointerException();
            }

            authApiCluster_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The cluster that runs the authentication service.
         * </pre>
         *
         * <code>string auth_api_cluster = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAuthApiCluster() {

            // This resets the field to the default instance's value, an empty string.
            authApiCluster_ = getDefaultInstance().getAuthApiCluster();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The cluster that runs the authentication service.
         * </pre>
         *
         * <code>string auth_api_cluster = 1;</code>
         *
         * @param value The bytes for authApiCluster to set.
         * @return This builder for chaining.
         */
        public Builder setAuthApiClusterBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so getAuthApiCluster can always
            // decode the stored value.
            checkByteStringIsUtf8(value);

            authApiCluster_ = value;
            onChanged();
            return this;
        }

        private Object statPrefix_ = "";
        /**
         * <pre>
         * The prefix to use when emitting statistics.
         * </pre>
         *
         * <code>string stat_prefix = 2;</code>
         *
         * @return The statPrefix.
         */
        public String getStatPrefix() {
            Object ref = statPrefix_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                statPrefix_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * The prefix to use when emitting statistics.
         * </pre>
         *
         * <code>string stat_prefix = 2;</code>
         *
         * @return The bytes for statPrefix.
         */
        public ByteString
        getStatPrefixBytes() {
            Object ref = statPrefix_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                statPrefix_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * The prefix to use when emitting statistics.
         * </pre>
         *
         * <code>string stat_prefix = 2;</code>
         *
         * @param value The statPrefix to set.
         * @return This builder for chaining.
         */
        public Builder setStatPrefix(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            statPrefix_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The prefix to use when emitting statistics.
         * </pre>
         *
         * <code>string stat_prefix = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatPrefix() {

            statPrefix_ = getDefaultInstance().getStatPrefix();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The prefix to use when emitting statistics.
         * </pre>
         *
         * <code>string stat_prefix = 2;</code>
         *
         * @param value The bytes for statPrefix to set.
         * @return This builder for chaining.
         */
        public Builder setStatPrefixBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as for auth_api_cluster. Invalid bytes throw and leave the field
            // unchanged.
            checkByteStringIsUtf8(value);

            statPrefix_ = value;
            onChanged();
            return this;
        }

        private Duration refreshDelay_;
        private SingleFieldBuilderV3<
                Duration, Duration.Builder, DurationOrBuilder> refreshDelayBuilder_;
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         *
         * @return Whether the refreshDelay field is set.
         */
        public boolean hasRefreshDelay() {
            // This is also true once a field builder exists, even if nothing was ever set through
            // it.
            return refreshDelayBuilder_ != null || refreshDelay_ != null;
        }
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         *
         * @return The refreshDelay.
         */
        public Duration getRefreshDelay() {
            if (refreshDelayBuilder_ == null) {
                return refreshDelay_ == null ? Duration.getDefaultInstance() : refreshDelay_;
            } else {
                return refreshDelayBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         */
        public Builder setRefreshDelay(Duration value) {
            // The null check happens here only on the plain path. With a field builder, setMessage
            // receives the value as is.
            if (refreshDelayBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                refreshDelay_ = value;
                onChanged();
            } else {
                refreshDelayBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         */
        public Builder setRefreshDelay(
                Duration.Builder builderForValue) {
            // This calls build() on the argument, so a null builderForValue throws
            // NullPointerException on both paths.
            if (refreshDelayBuilder_ == null) {
                refreshDelay_ = builderForValue.build();
                onChanged();
            } else {
                refreshDelayBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         */
        public Builder mergeRefreshDelay(Duration value) {
            // If a value is already present, the two are merged field by field. Otherwise the
            // argument is stored as is.
            if (refreshDelayBuilder_ == null) {
                if (refreshDelay_ != null) {
                    refreshDelay_ =
                            Duration.newBuilder(refreshDelay_).mergeFrom(value).buildPartial();
                } else {
                    refreshDelay_ = value;
                }
                onChanged();
            } else {
                refreshDelayBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         */
        public Builder clearRefreshDelay() {
            // Dropping the field builder detaches any Duration.Builder returned earlier from
            // getRefreshDelayBuilder.
            if (refreshDelayBuilder_ == null) {
                refreshDelay_ = null;
                onChanged();
            } else {
                refreshDelay_ = null;
                refreshDelayBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         */
        public Duration.Builder getRefreshDelayBuilder() {

            // Asking for the builder marks the field as set. hasRefreshDelay is true afterwards,
            // and a default Duration will be serialised even if it is never edited.
            onChanged();
            return getRefreshDelayFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         */
        public DurationOrBuilder getRefreshDelayOrBuilder() {
            if (refreshDelayBuilder_ != null) {
                return refreshDelayBuilder_.getMessageOrBuilder();
            } else {
                return refreshDelay_ == null ?
                        Duration.getDefaultInstance() : refreshDelay_;
            }
        }
        /**
         * <pre>
         * Delay between refreshes from the authentication service.
         * </pre>
         *
         * <code>.google.protobuf.Duration refresh_delay = 3;</code>
         */
        private SingleFieldBuilderV3<
                Duration, Duration.Builder, DurationOrBuilder>
        getRefreshDelayFieldBuilder() {
            // Once the field builder exists, it owns the value and refreshDelay_ is nulled. Every
            // accessor checks refreshDelayBuilder_ first for this reason.
            if (refreshDelayBuilder_ == null) {
                refreshDelayBuilder_ = new SingleFieldBuilderV3<
                        Duration, Duration.Builder, DurationOrBuilder>(
                        getRefreshDelay(),
                        getParentForChildren(),
                        isClean());
                refreshDelay_ = null;
            }
            return refreshDelayBuilder_;
        }

        private List<CidrRange> ipWhiteList_ =
                Collections.emptyList();
        /**
         * Copy-on-write: the list may be shared with a built or parsed message, so it is copied
         * before the first change. Bit 0x8 then marks the copy as owned by this builder.
         */
        private void ensureIpWhiteListIsMutable() {
            if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                ipWhiteList_ = new ArrayList<CidrRange>(ipWhiteList_);
                bitField0_ |= 0x00000008;
            }
        }

        private RepeatedFieldBuilderV3<
                CidrRange, CidrRange.Builder, CidrRangeOrBuilder> ipWhiteListBuilder_;

        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public List<CidrRange> getIpWhiteListList() {
            if (ipWhiteListBuilder_ == null) {
                // The wrapper stops callers changing the builder's list directly, which would
                // bypass ensureIpWhiteListIsMutable and onChanged.
                return Collections.unmodifiableList(ipWhiteList_);
            } else {
                return ipWhiteListBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public int getIpWhiteListCount() {
            if (ipWhiteListBuilder_ == null) {
                return ipWhiteList_.size();
            } else {
                return ipWhiteListBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public CidrRange getIpWhiteList(int index) {
            if (ipWhiteListBuilder_ == null) {
                return ipWhiteList_.get(index);
            } else {
                return ipWhiteListBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder setIpWhiteList(
                int index, CidrRange value) {
            if (ipWhiteListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIpWhiteListIsMutable();
                ipWhiteList_.set(index, value);
                onChanged();
            } else {
                ipWhiteListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder setIpWhiteList(
                int index, CidrRange.Builder builderForValue) {
            if (ipWhiteListBuilder_ == null) {
                ensureIpWhiteListIsMutable();
                ipWhiteList_.set(index, builderForValue.build());
                onChanged();
            } else {
                ipWhiteListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder addIpWhiteList(CidrRange value) {
            if (ipWhiteListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIpWhiteListIsMutable();
                ipWhiteList_.add(value);
                onChanged();
            } else {
                ipWhiteListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder addIpWhiteList(
                int index, CidrRange value) {
            if (ipWhiteListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIpWhiteListIsMutable();
                ipWhiteList_.add(index, value);
                onChanged();
            } else {
                ipWhiteListBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder addIpWhiteList(
                CidrRange.Builder builderForValue) {
            if (ipWhiteListBuilder_ == null) {
                ensureIpWhiteListIsMutable();
                ipWhiteList_.add(builderForValue.build());
                onChanged();
            } else {
                ipWhiteListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder addIpWhiteList(
                int index, CidrRange.Builder builderForValue) {
            if (ipWhiteListBuilder_ == null) {
                ensureIpWhiteListIsMutable();
                ipWhiteList_.add(index, builderForValue.build());
                onChanged();
            } else {
                ipWhiteListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder addAllIpWhiteList(
                Iterable<? extends CidrRange> values) {
            if (ipWhiteListBuilder_ == null) {
                ensureIpWhiteListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, ipWhiteList_);
                onChanged();
            } else {
                ipWhiteListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder clearIpWhiteList() {
            if (ipWhiteListBuilder_ == null) {
                ipWhiteList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                ipWhiteListBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public Builder removeIpWhiteList(int index) {
            if (ipWhiteListBuilder_ == null) {
                ensureIpWhiteListIsMutable();
                ipWhiteList_.remove(index);
                onChanged();
            } else {
                ipWhiteListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public CidrRange.Builder getIpWhiteListBuilder(
                int index) {
            // This switches the list to field-builder mode for the rest of the builder's life.
            // Later edits go through ipWhiteListBuilder_.
            return getIpWhiteListFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public CidrRangeOrBuilder getIpWhiteListOrBuilder(
                int index) {
            if (ipWhiteListBuilder_ == null) {
                return ipWhiteList_.get(index);  } else {
                return ipWhiteListBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public List<? extends CidrRangeOrBuilder>
        getIpWhiteListOrBuilderList() {
            if (ipWhiteListBuilder_ != null) {
                return ipWhiteListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(ipWhiteList_);
            }
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public CidrRange.Builder addIpWhiteListBuilder() {
            return getIpWhiteListFieldBuilder().addBuilder(
                    CidrRange.getDefaultInstance());
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public CidrRange.Builder addIpWhiteListBuilder(
                int index) {
            return getIpWhiteListFieldBuilder().addBuilder(
                    index, CidrRange.getDefaultInstance());
        }
        /**
         * <pre>
         * An optional list of IP address and subnet masks that should be white
         * listed for access by the filter.
         * </pre>
         *
         * <code>repeated .envoy.api.v2.core.CidrRange ip_white_list = 4;</code>
         */
        public List<CidrRange.Builder>
        getIpWhiteListBuilderList() {
            return getIpWhiteListFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                CidrRange, CidrRange.Builder, CidrRangeOrBuilder>
        getIpWhiteListFieldBuilder() {
            if (ipWhiteListBuilder_ == null) {
                // The bit tells the field builder whether it may modify the list in place or must
                // copy it first. After hand-over ipWhiteList_ is nulled, so every path must check
                // ipWhiteListBuilder_ first.
                ipWhiteListBuilder_ = new RepeatedFieldBuilderV3<
                        CidrRange, CidrRange.Builder, CidrRangeOrBuilder>(
                        ipWhiteList_,
                        ((bitField0_ & 0x00000008) == 0x00000008),
                        getParentForChildren(),
                        isClean());
                ipWhiteList_ = null;
            }
            return ipWhiteListBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are stored with proto3 rules.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:envoy.config.filter.network.client_ssl_auth.v2.ClientSSLAuth)
    }

    // @@protoc_insertion_point(class_scope:envoy.config.filter.network.client_ssl_auth.v2.ClientSSLAuth)
    private static final ClientSSLAuth DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is shared and must never be changed. newBuilder always starts from it
        // through toBuilder.
        DEFAULT_INSTANCE = new ClientSSLAuth();
    }

    public static ClientSSLAuth getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ClientSSLAuth>
            PARSER = new AbstractParser<ClientSSLAuth>() {
        @Override
        public ClientSSLAuth parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path goes through this constructor, which does the tag-by-tag reading.
            return new ClientSSLAuth(input, extensionRegistry);
        }
    };

    public static Parser<ClientSSLAuth> parser() {
        return PARSER;
    }

    @Override
    public Parser<ClientSSLAuth> getParserForType() {
        return PARSER;
    }

    @Override
    public ClientSSLAuth getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
