/*
 * Holds an immutable protobuf message with four fields: a server HttpUri (field 1), a path prefix
 * string (field 2), an AuthorizationRequest (field 7) and an AuthorizationResponse (field 8). It
 * also holds the mutable Builder and the binary parser for that message. Bytes enter through the
 * static parseFrom methods, which hand them to PARSER, whose parsePartialFrom runs the private
 * stream constructor to fill the fields tag by tag; writeTo and getSerializedSize turn the fields
 * back into bytes. New values come from newBuilder or toBuilder, are changed through the Builder's
 * setters and merge methods, and are frozen by build or buildPartial, which copy the Builder's
 * state into a fresh instance. The message caches its serialized size, hash code and
 * initialization check, and the path prefix switches lazily between a String and a UTF-8
 * ByteString.
 */
package io.renvirix.envoy.config.filter.http.ext_authz.v2;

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
import com.google.protobuf.UnknownFieldSet;

import io.renvirix.envoy.api.v2.core.HttpUri;
import io.renvirix.envoy.api.v2.core.HttpUriOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>
 * Protobuf type {@code envoy.config.filter.http.ext_authz.v2.HttpService}
 * </p>
 */
public final class HttpService extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:envoy.config.filter.http.ext_authz.v2.HttpService)
        HttpServiceOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use HttpService.newBuilder() to construct.
    private HttpService(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes only the Builder's unknown fields here; Builder.buildPartial
        // assigns each declared field directly on the new instance after this call returns.
        super(builder);
    }

    /**
     * Used by the default instance and by the parsing constructor. Message fields stay null, which
     * means absent, and the prefix starts as the empty string, which is also the value
     * clearPathPrefix restores.
     */
    private HttpService() {
        pathPrefix_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds the fields that the parsing constructor read but did not recognise; writeTo emits
        // them after the known fields, so unrecognised data survives a parse and serialize round
        // trip.
        return this.unknownFields;
    }

    /**
     * Reads until tag 0 (end of input) or until parseUnknownFieldProto3 returns false. Each tag is
     * the field number shifted left three bits, ORed with wire type 2 (length-delimited). So field
     * 1 gives 8|2=10, field 2 gives 18, field 7 gives 56|2=58 and field 8 gives 66.
     */
    private HttpService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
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
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        HttpUri.Builder subBuilder = null;
                        // If the same message field appears more than once in the input, the later
                        // copy is merged into the earlier one rather than replacing it. For
                        // example, two server_uri entries that each set a different HttpUri field
                        // end up as one HttpUri with both set.
                        if (serverUri_ != null) {
                            subBuilder = serverUri_.toBuilder();
                        }
                        serverUri_ = input.readMessage(HttpUri.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(serverUri_);
                            serverUri_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        // Rejects bytes that are not valid UTF-8, so after parsing pathPrefix_
                        // holds a String. If the field repeats, the last value read wins.
                        String s = input.readStringRequireUtf8();

                        pathPrefix_ = s;
                        break;
                    }
                    case 58: {
                        AuthorizationRequest.Builder subBuilder = null;
                        if (authorizationRequest_ != null) {
                            subBuilder = authorizationRequest_.toBuilder();
                        }
                        authorizationRequest_ = input.readMessage(AuthorizationRequest.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(authorizationRequest_);
                            authorizationRequest_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 66: {
                        AuthorizationResponse.Builder subBuilder = null;
                        if (authorizationResponse_ != null) {
                            subBuilder = authorizationResponse_.toBuilder();
                        }
                        authorizationResponse_ = input.readMessage(AuthorizationResponse.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(authorizationResponse_);
                            authorizationResponse_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Any other tag is kept in unknownFields so that it can be written back
                        // unchanged by writeTo.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // keep whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message attached to an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder the first time they
        // are needed.
        return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HttpService.class, HttpService.Builder.class);
    }

    /**
     * The field number constants equal the tag values used in parsing shifted right by three, and
     * hashCode mixes them in.
     */
    public static final int SERVER_URI_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; the getters then return HttpUri's default instance instead
     * of null.
     */
    private HttpUri serverUri_;

    /**
     * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
     */
    @Override
    public boolean hasServerUri() {
        // Presence is tracked by nullness alone, so a server URI set to an empty HttpUri still
        // counts as present and is still serialized.
        return serverUri_ != null;
    }

    /**
     * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
     */
    @Override
    public HttpUri getServerUri() {
        return serverUri_ == null ? HttpUri.getDefaultInstance() : serverUri_;
    }

    /**
     * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
     */
    @Override
    public HttpUriOrBuilder getServerUriOrBuilder() {
        // An immutable message serves as its own read-only view, so this returns the same object
        // as getServerUri.
        return getServerUri();
    }

    public static final int PATH_PREFIX_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that a form cached by one
     * thread's getter is visible to others. Whichever form is stored, both getters yield the same
     * content.
     */
    private volatile Object pathPrefix_;

    /**
     * <code>string path_prefix = 2;</code>
     */
    @Override
    public String getPathPrefix() {
        // Decodes a ByteString on the first String access and stores the result, so later calls
        // return the cached String without decoding again.
        Object ref = pathPrefix_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            pathPrefix_ = s;
            return s;
        }
    }

    /**
     * <code>string path_prefix = 2;</code>
     */
    @Override
    public ByteString
    getPathPrefixBytes() {
        // The reverse conversion: encodes the String once and caches the bytes. writeTo and
        // getSerializedSize both call this to test for emptiness, so the encoding cost is paid
        // once.
        Object ref = pathPrefix_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            pathPrefix_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AUTHORIZATION_REQUEST_FIELD_NUMBER = 7;
    /**
     * Null means absent; the getters below substitute AuthorizationRequest's default instance.
     */
    private AuthorizationRequest authorizationRequest_;

    /**
     * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
     */
    @Override
    public boolean hasAuthorizationRequest() {
        return authorizationRequest_ != null;
    }

    /**
     * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
     */
    @Override
    public AuthorizationRequest getAuthorizationRequest() {
        // Never returns null, so callers cannot tell absence from an empty request without
        // hasAuthorizationRequest.
        return authorizationRequest_ == null ? AuthorizationRequest.getDefaultInstance() : authorizationRequest_;
    }

    /**
     * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
     */
    @Override
    public AuthorizationRequestOrBuilder getAuthorizationRequestOrBuilder() {
        return getAuthorizationRequest();
    }

    public static final int AUTHORIZATION_RESPONSE_FIELD_NUMBER = 8;
    /**
     * Null means absent; the getters below substitute AuthorizationResponse's default instance.
     */
    private AuthorizationResponse authorizationResponse_;

    /**
     * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
     */
    @Override
    public boolean hasAuthorizationResponse() {
        return authorizationResponse_ != null;
    }

    /**
     * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
     */
    @Override
    public AuthorizationResponse getAuthorizationResponse() {
        // Never returns null; use hasAuthorizationResponse to tell an absent field from an empty
        // one.
        return authorizationResponse_ == null ? AuthorizationResponse.getDefaultInstance() : authorizationResponse_;
    }

    /**
     * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
     */
    @Override
    public AuthorizationResponseOrBuilder getAuthorizationResponseOrBuilder() {
        return getAuthorizationResponse();
    }

    /**
     * Cache of the initialization check: -1 means not yet checked, 1 means true and 0 means false.
     * Only 1 is ever stored, because this message has no required fields to test.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Reads the cache once into a local, so a concurrent store cannot change the value between
        // the two comparisons.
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
        // Fields are written in ascending field number order (1, 2, 7, 8), followed by unknown
        // fields. Absent messages and an empty prefix are skipped, so an instance with nothing set
        // writes only its unknown fields.
        if (serverUri_ != null) {
            output.writeMessage(1, getServerUri());
        }
        // An empty prefix is the proto3 default and is not written. A prefix of "" therefore
        // cannot be told apart on the wire from one that was never set.
        if (!getPathPrefixBytes().isEmpty()) {
            // Passes the raw stored object so that writeString can use whichever form, String or
            // ByteString, is currently cached.
            GeneratedMessageV3.writeString(output, 2, pathPrefix_);
        }
        if (authorizationRequest_ != null) {
            output.writeMessage(7, getAuthorizationRequest());
        }
        if (authorizationResponse_ != null) {
            output.writeMessage(8, getAuthorizationResponse());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. Caching is sound because an instance's fields
        // never change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (serverUri_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStream.computeMessageSize(1, getServerUri());
        }
        if (!getPathPrefixBytes().isEmpty()) {
            // For example, the prefix "/auth" costs one tag byte, one length byte and five data
            // bytes, seven bytes in all.
            size += GeneratedMessageV3.computeStringSize(2, pathPrefix_);
        }
        if (authorizationRequest_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getAuthorizationRequest());
        }
        if (authorizationResponse_ != null) {
            size += CodedOutputStream.computeMessageSize(8, getAuthorizationResponse());
        }
        // Unknown fields count too, so the total matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is a fast path; the field-by-field checks below would reach the same answer.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HttpService)) {
            // For an object that is not an HttpService, the superclass's descriptor-based
            // comparison decides.
            return super.equals(obj);
        }
        HttpService other = (HttpService) obj;

        boolean result = true;
        // Each message field compares presence first, so an absent field never equals a present
        // one holding default values. The prefix compares by String value with no presence check,
        // because it has none.
        result = result && (hasServerUri() == other.hasServerUri());
        if (hasServerUri()) {
            result = result && getServerUri()
                    .equals(other.getServerUri());
        }
        result = result && getPathPrefix()
                .equals(other.getPathPrefix());
        result = result && (hasAuthorizationRequest() == other.hasAuthorizationRequest());
        if (hasAuthorizationRequest()) {
            result = result && getAuthorizationRequest()
                    .equals(other.getAuthorizationRequest());
        }
        result = result && (hasAuthorizationResponse() == other.hasAuthorizationResponse());
        if (hasAuthorizationResponse()) {
            result = result && getAuthorizationResponse()
                    .equals(other.getAuthorizationResponse());
        }
        // Two messages that differ only in unrecognised data are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed. If the real hash is 0, it is recomputed on
        // each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present message field mixes in its field number and then its value's hash, so the
        // same value in different fields gives different hashes. The prefix is mixed in even when
        // empty, matching equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasServerUri()) {
            hash = (37 * hash) + SERVER_URI_FIELD_NUMBER;
            hash = (53 * hash) + getServerUri().hashCode();
        }
        hash = (37 * hash) + PATH_PREFIX_FIELD_NUMBER;
        hash = (53 * hash) + getPathPrefix().hashCode();
        if (hasAuthorizationRequest()) {
            hash = (37 * hash) + AUTHORIZATION_REQUEST_FIELD_NUMBER;
            hash = (53 * hash) + getAuthorizationRequest().hashCode();
        }
        if (hasAuthorizationResponse()) {
            hash = (37 * hash) + AUTHORIZATION_RESPONSE_FIELD_NUMBER;
            hash = (53 * hash) + getAuthorizationResponse().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads delegate to PARSER and report malformed
     * input as InvalidProtocolBufferException.
     */
    public static HttpService parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HttpService parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HttpService parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HttpService parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HttpService parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HttpService parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so I/O failures from the stream
     * surface as IOException rather than as a parse error.
     */
    public static HttpService parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static HttpService parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses only that many bytes, so several messages can
     * share one stream.
     */
    public static HttpService parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static HttpService parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HttpService parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static HttpService parseFrom(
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
     * Starts from the default instance, giving a Builder with every field unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(HttpService prototype) {
        // Copies every set field of prototype into a fresh Builder; message fields are merged into
        // unset ones, which amounts to copying them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain empty Builder is returned; any
        // other instance has its values merged in.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used for nested builders: the given parent is told when this Builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <p>
     * Protobuf type {@code envoy.config.filter.http.ext_authz.v2.HttpService}
     * </p>
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:envoy.config.filter.http.ext_authz.v2.HttpService)
            HttpServiceOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HttpService.class, HttpService.Builder.class);
        }

        // Construct using io.renvirix.envoy.config.filter.http.ext_authz.v2.HttpService.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Creates no field builders even when alwaysUseFieldBuilders is set; the
            // getXxxFieldBuilder methods below create them lazily.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets to the default state. Every message field becomes absent, any nested field
            // builders are dropped so that has-methods return false, and the prefix becomes the
            // empty string.
            super.clear();
            if (serverUriBuilder_ == null) {
                serverUri_ = null;
            } else {
                serverUri_ = null;
                serverUriBuilder_ = null;
            }
            pathPrefix_ = "";

            if (authorizationRequestBuilder_ == null) {
                authorizationRequest_ = null;
            } else {
                authorizationRequest_ = null;
                authorizationRequestBuilder_ = null;
            }
            if (authorizationResponseBuilder_ == null) {
                authorizationResponse_ = null;
            } else {
                authorizationResponse_ = null;
                authorizationResponseBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_descriptor;
        }

        @Override
        public HttpService getDefaultInstanceForType() {
            return HttpService.getDefaultInstance();
        }

        @Override
        public HttpService build() {
            // Throws only if the result reports itself uninitialized, which cannot happen here
            // because HttpService.isInitialized always returns true.
            HttpService result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HttpService buildPartial() {
            // Copies the current state into a new message. For a field held in a field builder,
            // that builder's build() result is used, so later edits through the nested builder
            // leave this result unchanged.
            HttpService result = new HttpService(this);
            if (serverUriBuilder_ == null) {
                result.serverUri_ = serverUri_;
            } else {
                result.serverUri_ = serverUriBuilder_.build();
            }
            // The prefix object is shared as-is, in whichever form (String or ByteString) is
            // cached.
            result.pathPrefix_ = pathPrefix_;
            if (authorizationRequestBuilder_ == null) {
                result.authorizationRequest_ = authorizationRequest_;
            } else {
                result.authorizationRequest_ = authorizationRequestBuilder_.build();
            }
            if (authorizationResponseBuilder_ == null) {
                result.authorizationResponse_ = authorizationResponse_;
            } else {
                result.authorizationResponse_ = authorizationResponseBuilder_.build();
            }
            // Tells the parent, if there is one, that this Builder's state has been consumed,
            // until the next change.
            onBuilt();
            return result;
        }

        @Override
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

        @Override
        public Builder mergeFrom(Message other) {
            // Uses the typed merge when possible; any other Message falls back to the superclass's
            // reflective merge.
            if (other instanceof HttpService) {
                return mergeFrom((HttpService) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(HttpService other) {
            // Merging the default instance would change nothing, so it returns at once without
            // firing onChanged.
            if (other == HttpService.getDefaultInstance()) {
                return this;
            }
            // Message fields merge recursively rather than being replaced, and a field absent in
            // other leaves this Builder's value alone.
            if (other.hasServerUri()) {
                mergeServerUri(other.getServerUri());
            }
            // An empty prefix in other counts as unset and does not overwrite a prefix already
            // held here. For example, merging a message with prefix "" into a Builder holding
            // "/auth" keeps "/auth".
            if (!other.getPathPrefix().isEmpty()) {
                pathPrefix_ = other.pathPrefix_;
                onChanged();
            }
            if (other.hasAuthorizationRequest()) {
                mergeAuthorizationRequest(other.getAuthorizationRequest());
            }
            if (other.hasAuthorizationResponse()) {
                mergeAuthorizationResponse(other.getAuthorizationResponse());
            }
            // Unknown fields from other are added to this Builder's own, so neither side's
            // unrecognised data is lost.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a Builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            HttpService parsedMessage = null;
            try {
                // On a parse error, the partly read message is still merged in the finally block
                // before the exception propagates, so the Builder keeps every field read up to the
                // failure. unwrapIOException rethrows the underlying IOException when the failure
                // came from I/O.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (HttpService) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The nested value lives in exactly one of these two fields. serverUri_ holds it while no
         * field builder exists; once getServerUriFieldBuilder creates serverUriBuilder_, that
         * builder owns the value and serverUri_ stays null.
         */
        private HttpUri serverUri_ = null;
        private SingleFieldBuilderV3<
                HttpUri, HttpUri.Builder, HttpUriOrBuilder> serverUriBuilder_;

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        public boolean hasServerUri() {
            // Either holder counts, so merely asking for the nested builder marks the field
            // present even if nothing in it has been set.
            return serverUriBuilder_ != null || serverUri_ != null;
        }

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        public HttpUri getServerUri() {
            // Reads from whichever holder currently owns the value, falling back to the default
            // instance when neither holds one.
            if (serverUriBuilder_ == null) {
                return serverUri_ == null ? HttpUri.getDefaultInstance() : serverUri_;
            } else {
                return serverUriBuilder_.getMessage();
            }
        }

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        public Builder setServerUri(HttpUri value) {
            // Null is rejected here on the direct path; when a field builder exists, the value is
            // handed to its setMessage instead.
            if (serverUriBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serverUri_ = value;
                onChanged();
            } else {
                serverUriBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        public Builder setServerUri(
                HttpUri.Builder builderForValue) {
            if (serverUriBuilder_ == null) {
                // Builds the given Builder immediately, so later edits to builderForValue do not
                // reach this field.
                serverUri_ = builderForValue.build();
                onChanged();
            } else {
                serverUriBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        public Builder mergeServerUri(HttpUri value) {
            // With an existing value, the fields of value are merged into a copy of it. With no
            // value yet, value is stored as it is, without copying.
            if (serverUriBuilder_ == null) {
                if (serverUri_ != null) {
                    serverUri_ =
                            HttpUri.newBuilder(serverUri_).mergeFrom(value).buildPartial();
                } else {
                    serverUri_ = value;
                }
                onChanged();
            } else {
                serverUriBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        public Builder clearServerUri() {
            // Dropping the field builder as well makes hasServerUri return false again.
            if (serverUriBuilder_ == null) {
                serverUri_ = null;
                onChanged();
            } else {
                serverUri_ = null;
                serverUriBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        public HttpUri.Builder getServerUriBuilder() {

            // Marks the Builder changed before handing out the nested builder, because the caller
            // may edit it directly; the field counts as present from now on.
            onChanged();
            return getServerUriFieldBuilder().getBuilder();
        }

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        public HttpUriOrBuilder getServerUriOrBuilder() {
            // Returns the live nested builder when one exists, so reads see edits made through it.
            if (serverUriBuilder_ != null) {
                return serverUriBuilder_.getMessageOrBuilder();
            } else {
                return serverUri_ == null ?
                        HttpUri.getDefaultInstance() : serverUri_;
            }
        }

        /**
         * <code>.envoy.api.v2.core.HttpUri server_uri = 1;</code>
         */
        private SingleFieldBuilderV3<
                HttpUri, HttpUri.Builder, HttpUriOrBuilder>
        getServerUriFieldBuilder() {
            // Creates the field builder lazily, seeded with the current value, or the default
            // instance when absent. It hands ownership over by nulling serverUri_, which keeps the
            // one-holder rule.
            if (serverUriBuilder_ == null) {
                serverUriBuilder_ = new SingleFieldBuilderV3<
                        HttpUri, HttpUri.Builder, HttpUriOrBuilder>(
                        getServerUri(),
                        getParentForChildren(),
                        isClean());
                serverUri_ = null;
            }
            return serverUriBuilder_;
        }

        /**
         * The Builder's copy of the prefix, which is again either a String or a ByteString.
         */
        private Object pathPrefix_ = "";

        /**
         * <code>string path_prefix = 2;</code>
         */
        public String getPathPrefix() {
            // Same lazy decoding as the message's getter: the first String read converts and
            // caches.
            Object ref = pathPrefix_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                pathPrefix_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string path_prefix = 2;</code>
         */
        public ByteString
        getPathPrefixBytes() {
            Object ref = pathPrefix_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pathPrefix_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string path_prefix = 2;</code>
         */
        public Builder setPathPrefix(
                String value) {
            // Null is rejected. The empty string is allowed and behaves as unset when serialized
            // or merged.
            if (value == null) {
                throw new NullPointerException();
            }

            pathPrefix_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string path_prefix = 2;</code>
         */
        public Builder clearPathPrefix() {

            // Restores the default instance's value, which is the empty string set by the private
            // constructor.
            pathPrefix_ = getDefaultInstance().getPathPrefix();
            onChanged();
            return this;
        }

        /**
         * <code>string path_prefix = 2;</code>
         */
        public Builder setPathPrefixBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 up front, so the stored bytes always decode to a String later.
            checkByteStringIsUtf8(value);

            pathPrefix_ = value;
            onChanged();
            return this;
        }

        /**
         * As with the server URI, the request lives in exactly one of these two fields, depending
         * on whether a field builder has been created.
         */
        private AuthorizationRequest authorizationRequest_ = null;
        private SingleFieldBuilderV3<
                AuthorizationRequest, AuthorizationRequest.Builder, AuthorizationRequestOrBuilder> authorizationRequestBuilder_;

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        public boolean hasAuthorizationRequest() {
            // True once a field builder exists, even if nothing was set through it.
            return authorizationRequestBuilder_ != null || authorizationRequest_ != null;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        public AuthorizationRequest getAuthorizationRequest() {
            if (authorizationRequestBuilder_ == null) {
                return authorizationRequest_ == null ? AuthorizationRequest.getDefaultInstance() : authorizationRequest_;
            } else {
                return authorizationRequestBuilder_.getMessage();
            }
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        public Builder setAuthorizationRequest(AuthorizationRequest value) {
            // Null is rejected on the direct path only; with a field builder the value goes to
            // setMessage.
            if (authorizationRequestBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                authorizationRequest_ = value;
                onChanged();
            } else {
                authorizationRequestBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        public Builder setAuthorizationRequest(
                AuthorizationRequest.Builder builderForValue) {
            if (authorizationRequestBuilder_ == null) {
                // The given Builder is built now, so later edits to it are not seen here.
                authorizationRequest_ = builderForValue.build();
                onChanged();
            } else {
                authorizationRequestBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        public Builder mergeAuthorizationRequest(AuthorizationRequest value) {
            if (authorizationRequestBuilder_ == null) {
                // Merges value into a copy of the existing request if there is one; otherwise
                // value is stored directly.
                if (authorizationRequest_ != null) {
                    authorizationRequest_ =
                            AuthorizationRequest.newBuilder(authorizationRequest_).mergeFrom(value).buildPartial();
                } else {
                    authorizationRequest_ = value;
                }
                onChanged();
            } else {
                authorizationRequestBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        public Builder clearAuthorizationRequest() {
            // Also drops the field builder so that hasAuthorizationRequest returns false.
            if (authorizationRequestBuilder_ == null) {
                authorizationRequest_ = null;
                onChanged();
            } else {
                authorizationRequest_ = null;
                authorizationRequestBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        public AuthorizationRequest.Builder getAuthorizationRequestBuilder() {

            // Fires onChanged before returning the nested builder, since edits to it bypass this
            // Builder's setters.
            onChanged();
            return getAuthorizationRequestFieldBuilder().getBuilder();
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        public AuthorizationRequestOrBuilder getAuthorizationRequestOrBuilder() {
            if (authorizationRequestBuilder_ != null) {
                return authorizationRequestBuilder_.getMessageOrBuilder();
            } else {
                return authorizationRequest_ == null ?
                        AuthorizationRequest.getDefaultInstance() : authorizationRequest_;
            }
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest authorization_request = 7;</code>
         */
        private SingleFieldBuilderV3<
                AuthorizationRequest, AuthorizationRequest.Builder, AuthorizationRequestOrBuilder>
        getAuthorizationRequestFieldBuilder() {
            // Seeds the new field builder with the current request or the default instance, then
            // nulls authorizationRequest_ so the builder alone owns the value.
            if (authorizationRequestBuilder_ == null) {
                authorizationRequestBuilder_ = new SingleFieldBuilderV3<
                        AuthorizationRequest, AuthorizationRequest.Builder, AuthorizationRequestOrBuilder>(
                        getAuthorizationRequest(),
                        getParentForChildren(),
                        isClean());
                authorizationRequest_ = null;
            }
            return authorizationRequestBuilder_;
        }

        /**
         * The response lives in exactly one of these two fields, depending on whether a field
         * builder has been created.
         */
        private AuthorizationResponse authorizationResponse_ = null;
        private SingleFieldBuilderV3<
                AuthorizationResponse, AuthorizationResponse.Builder, AuthorizationResponseOrBuilder> authorizationResponseBuilder_;

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        public boolean hasAuthorizationResponse() {
            // True once a field builder exists, even if nothing was set through it.
            return authorizationResponseBuilder_ != null || authorizationResponse_ != null;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        public AuthorizationResponse getAuthorizationResponse() {
            if (authorizationResponseBuilder_ == null) {
                return authorizationResponse_ == null ? AuthorizationResponse.getDefaultInstance() : authorizationResponse_;
            } else {
                return authorizationResponseBuilder_.getMessage();
            }
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        public Builder setAuthorizationResponse(AuthorizationResponse value) {
            // Null is rejected on the direct path only; with a field builder the value goes to
            // setMessage.
            if (authorizationResponseBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                authorizationResponse_ = value;
                onChanged();
            } else {
                authorizationResponseBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        public Builder setAuthorizationResponse(
                AuthorizationResponse.Builder builderForValue) {
            if (authorizationResponseBuilder_ == null) {
                // The given Builder is built now, so later edits to it are not seen here.
                authorizationResponse_ = builderForValue.build();
                onChanged();
            } else {
                authorizationResponseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        public Builder mergeAuthorizationResponse(AuthorizationResponse value) {
            if (authorizationResponseBuilder_ == null) {
                // Merges value into a copy of the existing response if there is one; otherwise
                // value is stored directly.
                if (authorizationResponse_ != null) {
                    authorizationResponse_ =
                            AuthorizationResponse.newBuilder(authorizationResponse_).mergeFrom(value).buildPartial();
                } else {
                    authorizationResponse_ = value;
                }
                onChanged();
            } else {
                authorizationResponseBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        public Builder clearAuthorizationResponse() {
            // Also drops the field builder so that hasAuthorizationResponse returns false.
            if (authorizationResponseBuilder_ == null) {
                authorizationResponse_ = null;
                onChanged();
            } else {
                authorizationResponse_ = null;
                authorizationResponseBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        public AuthorizationResponse.Builder getAuthorizationResponseBuilder() {

            // Fires onChanged before returning the nested builder, since edits to it bypass this
            // Builder's setters.
            onChanged();
            return getAuthorizationResponseFieldBuilder().getBuilder();
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        public AuthorizationResponseOrBuilder getAuthorizationResponseOrBuilder() {
            if (authorizationResponseBuilder_ != null) {
                return authorizationResponseBuilder_.getMessageOrBuilder();
            } else {
                return authorizationResponse_ == null ?
                        AuthorizationResponse.getDefaultInstance() : authorizationResponse_;
            }
        }

        /**
         * <code>.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse authorization_response = 8;</code>
         */
        private SingleFieldBuilderV3<
                AuthorizationResponse, AuthorizationResponse.Builder, AuthorizationResponseOrBuilder>
        getAuthorizationResponseFieldBuilder() {
            // Seeds the new field builder with the current response or the default instance, then
            // nulls authorizationResponse_ so the builder alone owns the value.
            if (authorizationResponseBuilder_ == null) {
                authorizationResponseBuilder_ = new SingleFieldBuilderV3<
                        AuthorizationResponse, AuthorizationResponse.Builder, AuthorizationResponseOrBuilder>(
                        getAuthorizationResponse(),
                        getParentForChildren(),
                        isClean());
                authorizationResponse_ = null;
            }
            return authorizationResponseBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Uses the superclass's proto3 setter for unknown fields.
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:envoy.config.filter.http.ext_authz.v2.HttpService)
    }

    // @@protoc_insertion_point(class_scope:envoy.config.filter.http.ext_authz.v2.HttpService)
    private static final HttpService DEFAULT_INSTANCE;

    static {
        // Built with the private no-argument constructor, so every field is unset. newBuilder
        // starts from this instance, toBuilder short-circuits on it, and Builder.mergeFrom returns
        // early when given it.
        DEFAULT_INSTANCE = new HttpService();
    }

    public static HttpService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<HttpService>
            PARSER = new AbstractParser<HttpService>() {
        @Override
        public HttpService parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse runs the stream constructor. On failure, that constructor throws with the
            // partly read message attached.
            return new HttpService(input, extensionRegistry);
        }
    };

    public static Parser<HttpService> parser() {
        // The same parser object is returned on every call; it holds no per-parse state, since all
        // state lives in the message being constructed.
        return PARSER;
    }

    @Override
    public Parser<HttpService> getParserForType() {
        return PARSER;
    }

    @Override
    public HttpService getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
