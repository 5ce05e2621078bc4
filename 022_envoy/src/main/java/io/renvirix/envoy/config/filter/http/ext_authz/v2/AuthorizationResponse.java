/*
 * Holds an immutable protocol-buffer message with two optional ListStringMatcher submessages:
 * field 1 for allowed upstream headers and field 2 for allowed client headers. It also keeps any
 * unknown fields so they survive a round trip. Bytes come in through the static parseFrom
 * overloads, which hand them to PARSER; PARSER runs the private stream constructor, which reads
 * tag by tag. The nested Builder either keeps plain values or lazily created field builders and
 * copies them into a new message in buildPartial. A field counts as set when its reference is
 * non-null, and the DEFAULT_INSTANCE and PARSER singletons are shared by every caller.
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

import io.renvirix.envoy.type.matcher.ListStringMatcher;
import io.renvirix.envoy.type.matcher.ListStringMatcherOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>Protobuf type {@code envoy.config.filter.http.ext_authz.v2.AuthorizationResponse}
 */
public  final class AuthorizationResponse extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.config.filter.http.ext_authz.v2.AuthorizationResponse)
    AuthorizationResponseOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use AuthorizationResponse.newBuilder() to construct.
  private AuthorizationResponse(GeneratedMessageV3.Builder<?> builder) {
    // Only base-class state comes from the builder here; buildPartial assigns the two submessage
    // fields after this constructor returns.
    super(builder);
  }
  /**
   * Leaves both fields null, so every has method returns false; used for DEFAULT_INSTANCE and as
   * the first step of parsing.
   */
  private AuthorizationResponse() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until input ends, so a later occurrence of a field combines with an earlier one
   * instead of replacing it.
   */
  private AuthorizationResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read, rather than failing partway through a
    // nested read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any tag other than the two known ones is kept in unknownFields, so writeTo emits it
            // again; a false return, such as for an end-group tag, stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is (1 << 3) | 2: field number 1 with the length-delimited wire type used for
          // embedded messages.
          case 10: {
            ListStringMatcher.Builder subBuilder = null;
            // If field 1 appears twice in the input, the first value is turned into a builder and
            // the second merged into it, following the protocol-buffer rule for repeated
            // occurrences of a singular message field.
            if (allowedUpstreamHeaders_ != null) {
              subBuilder = allowedUpstreamHeaders_.toBuilder();
            }
            allowedUpstreamHeaders_ = input.readMessage(ListStringMatcher.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(allowedUpstreamHeaders_);
              allowedUpstreamHeaders_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is (2 << 3) | 2: field number 2, length-delimited, handled with the same
          // merge-on-repeat steps as field 1.
          case 18: {
            ListStringMatcher.Builder subBuilder = null;
            if (allowedClientHeaders_ != null) {
              subBuilder = allowedClientHeaders_.toBuilder();
            }
            allowedClientHeaders_ = input.readMessage(ListStringMatcher.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(allowedClientHeaders_);
              allowedClientHeaders_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller, such as Builder.mergeFrom, can still
      // recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Stream errors that are not already protocol errors are wrapped so the constructor only
      // throws InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so the unfinished message attached above always carries the unknown
      // fields collected so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared accessor table is set up on first use and drives reflection calls such as
    // Builder.setField.
    return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            AuthorizationResponse.class, AuthorizationResponse.Builder.class);
  }

  /**
   * Matches the 1 in tag 10 and is written by writeTo and mixed into hashCode.
   */
  public static final int ALLOWED_UPSTREAM_HEADERS_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; the message never replaces null with an empty matcher.
   */
  private ListStringMatcher allowedUpstreamHeaders_;
  /**
   * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
   */
  @Override
  public boolean hasAllowedUpstreamHeaders() {
    // A present but empty matcher still reports true, because only the null check decides
    // presence.
    return allowedUpstreamHeaders_ != null;
  }
  /**
   * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
   */
  @Override
  public ListStringMatcher getAllowedUpstreamHeaders() {
    // Never returns null: an absent field yields the shared empty default, so only
    // hasAllowedUpstreamHeaders can tell absent from empty.
    return allowedUpstreamHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedUpstreamHeaders_;
  }
  /**
   * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
   */
  @Override
  public ListStringMatcherOrBuilder getAllowedUpstreamHeadersOrBuilder() {
    // The message is itself an OrBuilder, so the read-only view is the same object the getter
    // returns.
    return getAllowedUpstreamHeaders();
  }

  public static final int ALLOWED_CLIENT_HEADERS_FIELD_NUMBER = 2;
  /**
   * Null means absent, as for field 1; the number 2 matches tag 18.
   */
  private ListStringMatcher allowedClientHeaders_;
  /**
   * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
   */
  @Override
  public boolean hasAllowedClientHeaders() {
    return allowedClientHeaders_ != null;
  }
  /**
   * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
   */
  @Override
  public ListStringMatcher getAllowedClientHeaders() {
    // Returns the shared empty default when absent, so callers need hasAllowedClientHeaders to
    // detect presence.
    return allowedClientHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedClientHeaders_;
  }
  /**
   * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
   */
  @Override
  public ListStringMatcherOrBuilder getAllowedClientHeadersOrBuilder() {
    return getAllowedClientHeaders();
  }

  /**
   * -1 means not yet checked, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked here, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is written before field 2, then unknown fields; an absent field writes no bytes, so
    // a message with nothing set and no unknown fields serializes to zero bytes.
    if (allowedUpstreamHeaders_ != null) {
      output.writeMessage(1, getAllowedUpstreamHeaders());
    }
    if (allowedClientHeaders_ != null) {
      output.writeMessage(2, getAllowedClientHeaders());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The message is immutable, so the size is computed once and cached; -1 marks it as not yet
    // computed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (allowedUpstreamHeaders_ != null) {
      // computeMessageSize counts tag, length prefix and body: a 5-byte matcher in field 1 adds 1
      // tag byte, 1 length byte and 5 body bytes, for 7.
      size += CodedOutputStream
        .computeMessageSize(1, getAllowedUpstreamHeaders());
    }
    if (allowedClientHeaders_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getAllowedClientHeaders());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The identity check skips field comparison when both references are the same object.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof AuthorizationResponse)) {
      // Objects of another type are left to the base class comparison.
      return super.equals(obj);
    }
    AuthorizationResponse other = (AuthorizationResponse) obj;

    boolean result = true;
    // Presence must match first; values are compared only when present, so two messages lacking
    // the field are equal on it.
    result = result && (hasAllowedUpstreamHeaders() == other.hasAllowedUpstreamHeaders());
    if (hasAllowedUpstreamHeaders()) {
      result = result && getAllowedUpstreamHeaders()
          .equals(other.getAllowedUpstreamHeaders());
    }
    result = result && (hasAllowedClientHeaders() == other.hasAllowedClientHeaders());
    if (hasAllowedClientHeaders()) {
      result = result && getAllowedClientHeaders()
          .equals(other.getAllowedClientHeaders());
    }
    // Unknown fields count too, so two messages with equal known fields differ if their unknown
    // bytes differ.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed; any other cached value is returned at once.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor hash keeps equal-looking messages of different types apart; with
    // nothing set the result is 29 * (19 * 41 + d) + u, i.e. 29 * (779 + d) + u, where d is the
    // descriptor hash and u the unknown-fields hash.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasAllowedUpstreamHeaders()) {
      // The field number goes in before the value, so the same matcher placed in field 1 or in
      // field 2 gives different hashes.
      hash = (37 * hash) + ALLOWED_UPSTREAM_HEADERS_FIELD_NUMBER;
      hash = (53 * hash) + getAllowedUpstreamHeaders().hashCode();
    }
    if (hasAllowedClientHeaders()) {
      hash = (37 * hash) + ALLOWED_CLIENT_HEADERS_FIELD_NUMBER;
      hash = (53 * hash) + getAllowedClientHeaders().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads all delegate to PARSER and report malformed input as
   * InvalidProtocolBufferException.
   */
  public static AuthorizationResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AuthorizationResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AuthorizationResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AuthorizationResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AuthorizationResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AuthorizationResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream-based overloads go through parseWithIOException, so a failure of the underlying
   * stream surfaces as its own IOException.
   */
  public static AuthorizationResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static AuthorizationResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length prefix, so several messages can be read one
   * after another from one stream.
   */
  public static AuthorizationResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static AuthorizationResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static AuthorizationResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static AuthorizationResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder without running a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AuthorizationResponse prototype) {
    // The prototype's present fields and unknown fields are copied in through Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so it gets a plain new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told about changes, which lets this builder sit inside an enclosing message
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <p>Protobuf type {@code envoy.config.filter.http.ext_authz.v2.AuthorizationResponse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.config.filter.http.ext_authz.v2.AuthorizationResponse)
      AuthorizationResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AuthorizationResponse.class, Builder.class);
    }

    // Construct using io.renvirix.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (io.renvirix.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Both plain values and any field builders are dropped, so a nested builder handed out
      // earlier by a get...Builder call no longer affects this builder.
      super.clear();
      if (allowedUpstreamHeadersBuilder_ == null) {
        allowedUpstreamHeaders_ = null;
      } else {
        allowedUpstreamHeaders_ = null;
        allowedUpstreamHeadersBuilder_ = null;
      }
      if (allowedClientHeadersBuilder_ == null) {
        allowedClientHeaders_ = null;
      } else {
        allowedClientHeaders_ = null;
        allowedClientHeadersBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_descriptor;
    }

    @Override
    public AuthorizationResponse getDefaultInstanceForType() {
      return AuthorizationResponse.getDefaultInstance();
    }

    @Override
    public AuthorizationResponse build() {
      // isInitialized always returns true for this type, so build never throws here and returns
      // what buildPartial made.
      AuthorizationResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AuthorizationResponse buildPartial() {
      // A field builder, when one exists, is built into a snapshot, so later edits to the builder
      // do not change the returned message.
      AuthorizationResponse result = new AuthorizationResponse(this);
      if (allowedUpstreamHeadersBuilder_ == null) {
        result.allowedUpstreamHeaders_ = allowedUpstreamHeaders_;
      } else {
        result.allowedUpstreamHeaders_ = allowedUpstreamHeadersBuilder_.build();
      }
      if (allowedClientHeadersBuilder_ == null) {
        result.allowedClientHeaders_ = allowedClientHeaders_;
      } else {
        result.allowedClientHeaders_ = allowedClientHeadersBuilder_.build();
      }
      // Records in the base builder that a message was produced from it.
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
      // The reflection-based setters below only delegate to the base class and narrow the return
      // type for chaining.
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
        int index,
        Object value) {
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
      // The same message type uses the field-by-field merge below; any other message goes through
      // the base class's reflective merge.
      if (other instanceof AuthorizationResponse) {
        return mergeFrom((AuthorizationResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AuthorizationResponse other) {
      // The shortcut is by identity only: an empty message that is a different object takes the
      // full path with the same end result.
      if (other == io.renvirix.envoy.config.filter.http.ext_authz.v2.AuthorizationResponse.getDefaultInstance()) return this;
      // Only fields present in other are merged, so an absent field there leaves this builder's
      // value unchanged.
      if (other.hasAllowedUpstreamHeaders()) {
        mergeAllowedUpstreamHeaders(other.getAllowedUpstreamHeaders());
      }
      if (other.hasAllowedClientHeaders()) {
        mergeAllowedClientHeaders(other.getAllowedClientHeaders());
      }
      // Unknown fields are combined as well, then onChanged notifies any parent builder.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The builder has nothing to check, so it always reports itself initialized.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The whole input is parsed into a message first and then merged; on failure the finally
      // block still merges the partial message before the exception propagates, keeping the fields
      // read before the error.
      AuthorizationResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AuthorizationResponse) e.getUnfinishedMessage();
        // unwrapIOException rethrows the stream's own IOException when that was the cause,
        // otherwise the protocol error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Field 1 is held either as this plain value or by the field builder below; once the field
     * builder exists, this value is set to null and the builder owns the field.
     */
    private ListStringMatcher allowedUpstreamHeaders_ = null;
    private SingleFieldBuilderV3<
        ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder> allowedUpstreamHeadersBuilder_;
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    public boolean hasAllowedUpstreamHeaders() {
      // Present if either storage form holds something, matching the two-form storage described
      // above.
      return allowedUpstreamHeadersBuilder_ != null || allowedUpstreamHeaders_ != null;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    public ListStringMatcher getAllowedUpstreamHeaders() {
      if (allowedUpstreamHeadersBuilder_ == null) {
        return allowedUpstreamHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedUpstreamHeaders_;
      } else {
        // With a field builder in use, the current value is whatever that builder builds now.
        return allowedUpstreamHeadersBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    public Builder setAllowedUpstreamHeaders(ListStringMatcher value) {
      // In plain-value mode a null argument is rejected before anything changes.
      if (allowedUpstreamHeadersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        allowedUpstreamHeaders_ = value;
        onChanged();
      } else {
        allowedUpstreamHeadersBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    public Builder setAllowedUpstreamHeaders(
        ListStringMatcher.Builder builderForValue) {
      if (allowedUpstreamHeadersBuilder_ == null) {
        // The argument builder is built immediately, so later changes to builderForValue do not
        // reach this field.
        allowedUpstreamHeaders_ = builderForValue.build();
        onChanged();
      } else {
        allowedUpstreamHeadersBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    public Builder mergeAllowedUpstreamHeaders(ListStringMatcher value) {
      // With no current value the argument is adopted as is, so merging into an unset field has
      // the same effect as setting it; otherwise the two are combined.
      if (allowedUpstreamHeadersBuilder_ == null) {
        if (allowedUpstreamHeaders_ != null) {
          allowedUpstreamHeaders_ =
            ListStringMatcher.newBuilder(allowedUpstreamHeaders_).mergeFrom(value).buildPartial();
        } else {
          allowedUpstreamHeaders_ = value;
        }
        onChanged();
      } else {
        allowedUpstreamHeadersBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    public Builder clearAllowedUpstreamHeaders() {
      // In plain-value mode the value is simply nulled; in field-builder mode the field builder is
      // dropped too, returning to plain-value mode.
      if (allowedUpstreamHeadersBuilder_ == null) {
        allowedUpstreamHeaders_ = null;
        onChanged();
      } else {
        allowedUpstreamHeaders_ = null;
        allowedUpstreamHeadersBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    public ListStringMatcher.Builder getAllowedUpstreamHeadersBuilder() {

      // Switches field 1 to field-builder mode and returns a mutable nested builder whose edits
      // appear in later builds.
      onChanged();
      return getAllowedUpstreamHeadersFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    public ListStringMatcherOrBuilder getAllowedUpstreamHeadersOrBuilder() {
      // Returns a read-only view without building a message, using whichever storage form is
      // active.
      if (allowedUpstreamHeadersBuilder_ != null) {
        return allowedUpstreamHeadersBuilder_.getMessageOrBuilder();
      } else {
        return allowedUpstreamHeaders_ == null ?
            ListStringMatcher.getDefaultInstance() : allowedUpstreamHeaders_;
      }
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_upstream_headers = 1;</code>
     */
    private SingleFieldBuilderV3<
        ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder>
        getAllowedUpstreamHeadersFieldBuilder() {
      // Created on first need, seeded with the current value, or the empty default when absent,
      // and linked to the parent for change notices; the plain value is then nulled so only the
      // field builder holds the field.
      if (allowedUpstreamHeadersBuilder_ == null) {
        allowedUpstreamHeadersBuilder_ = new SingleFieldBuilderV3<
            ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder>(
                getAllowedUpstreamHeaders(),
                getParentForChildren(),
                isClean());
        allowedUpstreamHeaders_ = null;
      }
      return allowedUpstreamHeadersBuilder_;
    }

    /**
     * Field 2 follows the same two-form storage as field 1: a plain value until
     * getAllowedClientHeadersBuilder creates a field builder.
     */
    private ListStringMatcher allowedClientHeaders_ = null;
    private SingleFieldBuilderV3<
        ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder> allowedClientHeadersBuilder_;
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    public boolean hasAllowedClientHeaders() {
      return allowedClientHeadersBuilder_ != null || allowedClientHeaders_ != null;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    public ListStringMatcher getAllowedClientHeaders() {
      if (allowedClientHeadersBuilder_ == null) {
        return allowedClientHeaders_ == null ? ListStringMatcher.getDefaultInstance() : allowedClientHeaders_;
      } else {
        return allowedClientHeadersBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    public Builder setAllowedClientHeaders(ListStringMatcher value) {
      if (allowedClientHeadersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        allowedClientHeaders_ = value;
        onChanged();
      } else {
        allowedClientHeadersBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    public Builder setAllowedClientHeaders(
        ListStringMatcher.Builder builderForValue) {
      if (allowedClientHeadersBuilder_ == null) {
        allowedClientHeaders_ = builderForValue.build();
        onChanged();
      } else {
        allowedClientHeadersBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    public Builder mergeAllowedClientHeaders(ListStringMatcher value) {
      // Adopts the value when field 2 is unset and otherwise combines it with the current value,
      // as for field 1.
      if (allowedClientHeadersBuilder_ == null) {
        if (allowedClientHeaders_ != null) {
          allowedClientHeaders_ =
            ListStringMatcher.newBuilder(allowedClientHeaders_).mergeFrom(value).buildPartial();
        } else {
          allowedClientHeaders_ = value;
        }
        onChanged();
      } else {
        allowedClientHeadersBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    public Builder clearAllowedClientHeaders() {
      // Drops any field builder as well, so builders handed out earlier for field 2 stop affecting
      // this builder.
      if (allowedClientHeadersBuilder_ == null) {
        allowedClientHeaders_ = null;
        onChanged();
      } else {
        allowedClientHeaders_ = null;
        allowedClientHeadersBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    public ListStringMatcher.Builder getAllowedClientHeadersBuilder() {

      onChanged();
      // Puts field 2 into field-builder mode; edits to the returned builder show up in later
      // builds.
      return getAllowedClientHeadersFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    public ListStringMatcherOrBuilder getAllowedClientHeadersOrBuilder() {
      if (allowedClientHeadersBuilder_ != null) {
        return allowedClientHeadersBuilder_.getMessageOrBuilder();
      } else {
        return allowedClientHeaders_ == null ?
            ListStringMatcher.getDefaultInstance() : allowedClientHeaders_;
      }
    }
    /**
     * <code>.envoy.type.matcher.ListStringMatcher allowed_client_headers = 2;</code>
     */
    private SingleFieldBuilderV3<
        ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder>
        getAllowedClientHeadersFieldBuilder() {
      // Seeds the field builder with the current value of field 2, then nulls the plain value so
      // the field builder becomes its sole holder.
      if (allowedClientHeadersBuilder_ == null) {
        allowedClientHeadersBuilder_ = new SingleFieldBuilderV3<
            ListStringMatcher, ListStringMatcher.Builder, ListStringMatcherOrBuilder>(
                getAllowedClientHeaders(),
                getParentForChildren(),
                isClean());
        allowedClientHeaders_ = null;
      }
      return allowedClientHeadersBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 form of the base setter for the unknown fields kept by this message.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.config.filter.http.ext_authz.v2.AuthorizationResponse)
  }

  // @@protoc_insertion_point(class_scope:envoy.config.filter.http.ext_authz.v2.AuthorizationResponse)
  private static final AuthorizationResponse DEFAULT_INSTANCE;
  static {
    // Built once when the class loads; every has method on it returns false, and newBuilder,
    // toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new AuthorizationResponse();
  }

  public static AuthorizationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<AuthorizationResponse>
      PARSER = new AbstractParser<AuthorizationResponse>() {
    @Override
    public AuthorizationResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Every parse through PARSER runs the stream constructor, which keeps unknown fields and
        // merges repeated occurrences of a field.
        return new AuthorizationResponse(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared parser that the parseFrom overloads and Builder.mergeFrom use.
   */
  public static Parser<AuthorizationResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<AuthorizationResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public AuthorizationResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
