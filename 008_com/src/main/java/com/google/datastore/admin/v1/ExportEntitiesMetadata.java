/*
 * Holds an immutable protocol buffer message with four optional sub-messages (common,
 * progress_entities, progress_bytes, entity_filter) and one string (output_url_prefix), plus a
 * mutable Builder that assembles it. Bytes come in through the static parseFrom overloads or
 * Builder.mergeFrom. Both routes go through PARSER into the private stream constructor, which
 * reads tag by tag and keeps any unrecognized fields in unknownFields. Data goes back out through
 * writeTo and getSerializedSize, which emit only sub-messages that are set and a prefix that is
 * non-empty. The message and its builder each cache the prefix lazily as either String or
 * ByteString, and the message memoizes its size and hash because its field values are fixed once
 * built.
 */
package com.google.datastore.admin.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code google.datastore.admin.v1.ExportEntitiesMetadata}
 */
public final class ExportEntitiesMetadata extends GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:google.datastore.admin.v1.ExportEntitiesMetadata)
    ExportEntitiesMetadataOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ExportEntitiesMetadata.newBuilder() to construct.
  private ExportEntitiesMetadata(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starts with every sub-message null, which means unset, and the prefix as the empty string.
   * This is the state that DEFAULT_INSTANCE has and that the stream constructor starts parsing
   * from.
   */
  private ExportEntitiesMetadata() {
    outputUrlPrefix_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(GeneratedMessage.UnusedPrivateParameter unused) {
    // Gives the library a fresh empty instance; the parameter only marks this as the library's own
    // hook.
    return new ExportEntitiesMetadata();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * Parses one message until readTag returns 0 (end of input) or an end-group tag is seen. Each
   * tag is (field number << 3) | wire type, so 10, 18, 26, 34 and 42 are fields 1 to 5 with wire
   * type 2 (length-delimited). For example, 34 = 4 << 3 | 2 is entity_filter. If a sub-message
   * field appears more than once, later occurrences are merged into the earlier value, while a
   * repeated string simply overwrites it. A null registry fails at once with NullPointerException.
   */
  private ExportEntitiesMetadata(
      CodedInputStream input ,
      ExtensionRegistryLite extensionRegistry )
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
          case 10:
            {
              CommonMetadata.Builder subBuilder = null;
              // Keeps the value from an earlier occurrence of field 1 so the new occurrence can be
              // merged onto it instead of replacing it.
              if (common_ != null) {
                subBuilder = common_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes as a
              // CommonMetadata.
              common_ = input.readMessage(CommonMetadata.parser(), extensionRegistry);
              // Example: a first occurrence sets one field of common and a second sets another;
              // after this merge common_ carries both.
              if (subBuilder != null) {
                subBuilder.mergeFrom(common_);
                common_ = subBuilder.buildPartial();
              }

              break;
            }
          case 18:
            {
              Progress.Builder subBuilder = null;
              // Same merge-on-repeat handling as common, here for field 2.
              if (progressEntities_ != null) {
                subBuilder = progressEntities_.toBuilder();
              }
              progressEntities_ = input.readMessage(Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(progressEntities_);
                progressEntities_ = subBuilder.buildPartial();
              }

              break;
            }
          case 26:
            {
              Progress.Builder subBuilder = null;
              // Field 3 uses the same Progress type as field 2 but is kept in its own slot.
              if (progressBytes_ != null) {
                subBuilder = progressBytes_.toBuilder();
              }
              progressBytes_ = input.readMessage(Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(progressBytes_);
                progressBytes_ = subBuilder.buildPartial();
              }

              break;
            }
          case 34:
            {
              EntityFilter.Builder subBuilder = null;
              // Same merge-on-repeat handling for field 4.
              if (entityFilter_ != null) {
                subBuilder = entityFilter_.toBuilder();
              }
              entityFilter_ = input.readMessage(EntityFilter.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entityFilter_);
                entityFilter_ = subBuilder.buildPartial();
              }

              break;
            }
          case 42:
            {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8, so
              // only valid text is stored here, already decoded as a String.
              String s = input.readStringRequireUtf8();

              outputUrlPrefix_ = s;
              break;
            }
          default:
            {
              // parseUnknownField records the field in unknownFields and returns false only for an
              // end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message to the exception, so a caller such as Builder.mergeFrom
      // can still merge what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O errors, so this constructor only throws InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even an unfinished message carries the unknown fields
      // read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // The descriptor describes the five fields for reflection-based access and for comparing
    // types.
    return com.google.datastore.admin.v1.DatastoreAdminProto
        .internal_static_google_datastore_admin_v1_ExportEntitiesMetadata_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Maps field descriptors to this class's accessors; ensureFieldAccessorsInitialized fills the
    // table in on first use.
    return com.google.datastore.admin.v1.DatastoreAdminProto
        .internal_static_google_datastore_admin_v1_ExportEntitiesMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.datastore.admin.v1.ExportEntitiesMetadata.class,
            com.google.datastore.admin.v1.ExportEntitiesMetadata.Builder.class);
  }

  /**
   * Example: 1 << 3 | 2 = 10, the tag that the stream constructor matches for this field.
   */
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null means unset. The getters substitute the default instance, so readers never see null,
   * while hasCommon can still tell an unset field from one set to its default.
   */
  private CommonMetadata common_;
  /**
   * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
   *
   * @return Whether the common field is set.
   */
  @Override
  public boolean hasCommon() {
    return common_ != null;
  }
  /**
   * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
   *
   * @return The common.
   */
  @Override
  public CommonMetadata getCommon() {
    return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
  }
  /**
   * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
   */
  @Override
  public CommonMetadataOrBuilder getCommonOrBuilder() {
    // The message is immutable, so it serves as its own read-only view.
    return getCommon();
  }

  /**
   * Example: 2 << 3 | 2 = 18, the tag for this field.
   */
  public static final int PROGRESS_ENTITIES_FIELD_NUMBER = 2;
  private Progress progressEntities_;
  /**
   * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
   *
   * @return Whether the progressEntities field is set.
   */
  @Override
  public boolean hasProgressEntities() {
    return progressEntities_ != null;
  }
  /**
   * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
   *
   * @return The progressEntities.
   */
  @Override
  public Progress getProgressEntities() {
    return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
  }
  /**
   * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
   */
  @Override
  public ProgressOrBuilder getProgressEntitiesOrBuilder() {
    return getProgressEntities();
  }

  /**
   * Example: 3 << 3 | 2 = 26, the tag for this field.
   */
  public static final int PROGRESS_BYTES_FIELD_NUMBER = 3;
  private Progress progressBytes_;
  /**
   * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
   *
   * @return Whether the progressBytes field is set.
   */
  @Override
  public boolean hasProgressBytes() {
    return progressBytes_ != null;
  }
  /**
   * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
   *
   * @return The progressBytes.
   */
  @Override
  public Progress getProgressBytes() {
    return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
  }
  /**
   * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
   */
  @Override
  public ProgressOrBuilder getProgressBytesOrBuilder() {
    return getProgressBytes();
  }

  /**
   * Example: 4 << 3 | 2 = 34, the tag for this field.
   */
  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  private EntityFilter entityFilter_;
  /**
   * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
   *
   * @return Whether the entityFilter field is set.
   */
  @Override
  public boolean hasEntityFilter() {
    return entityFilter_ != null;
  }
  /**
   * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
   *
   * @return The entityFilter.
   */
  @Override
  public EntityFilter getEntityFilter() {
    return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
  }
  /**
   * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
   */
  @Override
  public EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  /**
   * Example: 5 << 3 | 2 = 42; strings share wire type 2 with sub-messages.
   */
  public static final int OUTPUT_URL_PREFIX_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts on first use and stores the
   * converted form in place of the old one. Because the field is volatile, a swapped reference is
   * visible to other threads; if two threads race, both convert, and both forms encode the same
   * text.
   */
  private volatile Object outputUrlPrefix_;
  /**
   * <code>string output_url_prefix = 5;</code>
   *
   * @return The outputUrlPrefix.
   */
  @Override
  public String getOutputUrlPrefix() {
    Object ref = outputUrlPrefix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Reached when the field holds bytes, for example after getOutputUrlPrefixBytes has been
      // called. The decoded String replaces the bytes, so later calls return at once.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      outputUrlPrefix_ = s;
      return s;
    }
  }
  /**
   * <code>string output_url_prefix = 5;</code>
   *
   * @return The bytes for outputUrlPrefix.
   */
  @Override
  public ByteString getOutputUrlPrefixBytes() {
    Object ref = outputUrlPrefix_;
    if (ref instanceof String) {
      // Encodes once and keeps the bytes, so repeated calls from writeTo and getSerializedSize
      // reuse the same ByteString.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      outputUrlPrefix_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * The value -1 means not yet checked, 0 means false and 1 means true.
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

    // No field of this message is required, so the first check stores 1 and every later call
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (common_ != null) {
      output.writeMessage(1, getCommon());
    }
    if (progressEntities_ != null) {
      output.writeMessage(2, getProgressEntities());
    }
    if (progressBytes_ != null) {
      output.writeMessage(3, getProgressBytes());
    }
    if (entityFilter_ != null) {
      output.writeMessage(4, getEntityFilter());
    }
    // getOutputUrlPrefixBytes also caches the encoded form, and writeString accepts whichever form
    // the field holds.
    if (!getOutputUrlPrefixBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 5, outputUrlPrefix_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The value -1 means not yet computed. The message does not change after it is built, so the
    // first result is kept in memoizedSize.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // The conditions mirror writeTo, so the size matches exactly what writeTo emits. Each
    // computeMessageSize counts the tag, the length prefix and the nested bytes.
    size = 0;
    if (common_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getCommon());
    }
    if (progressEntities_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getProgressEntities());
    }
    if (progressBytes_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getProgressBytes());
    }
    if (entityFilter_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getEntityFilter());
    }
    if (!getOutputUrlPrefixBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(5, outputUrlPrefix_);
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
    if (!(obj instanceof com.google.datastore.admin.v1.ExportEntitiesMetadata)) {
      // An object of another type is handed to the superclass comparison, not rejected outright.
      return super.equals(obj);
    }
    com.google.datastore.admin.v1.ExportEntitiesMetadata other =
        (com.google.datastore.admin.v1.ExportEntitiesMetadata) obj;

    // Presence is compared before values, so an unset common differs from a common explicitly set
    // to its default instance.
    if (hasCommon() != other.hasCommon()) return false;
    if (hasCommon()) {
      if (!getCommon().equals(other.getCommon())) return false;
    }
    if (hasProgressEntities() != other.hasProgressEntities()) return false;
    if (hasProgressEntities()) {
      if (!getProgressEntities().equals(other.getProgressEntities())) return false;
    }
    if (hasProgressBytes() != other.hasProgressBytes()) return false;
    if (hasProgressBytes()) {
      if (!getProgressBytes().equals(other.getProgressBytes())) return false;
    }
    if (hasEntityFilter() != other.hasEntityFilter()) return false;
    if (hasEntityFilter()) {
      if (!getEntityFilter().equals(other.getEntityFilter())) return false;
    }
    // Compares decoded text, so a prefix cached as a String and one cached as a ByteString with
    // the same content are equal.
    if (!getOutputUrlPrefix().equals(other.getOutputUrlPrefix())) return false;
    // Unknown fields count toward equality, so two messages parsed from inputs that differ only in
    // unrecognized fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The value 0 means not computed, so a hash that happens to equal 0 is worked out again on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor makes the hash depend on the message type as well as on its field
    // values.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Only present sub-messages contribute, matching equals, which compares values only when
    // presence agrees.
    if (hasCommon()) {
      hash = (37 * hash) + COMMON_FIELD_NUMBER;
      hash = (53 * hash) + getCommon().hashCode();
    }
    if (hasProgressEntities()) {
      hash = (37 * hash) + PROGRESS_ENTITIES_FIELD_NUMBER;
      hash = (53 * hash) + getProgressEntities().hashCode();
    }
    if (hasProgressBytes()) {
      hash = (37 * hash) + PROGRESS_BYTES_FIELD_NUMBER;
      hash = (53 * hash) + getProgressBytes().hashCode();
    }
    if (hasEntityFilter()) {
      hash = (37 * hash) + ENTITY_FILTER_FIELD_NUMBER;
      hash = (53 * hash) + getEntityFilter().hashCode();
    }
    // The prefix is always mixed in, even when empty, just as equals always compares it.
    hash = (37 * hash) + OUTPUT_URL_PREFIX_FIELD_NUMBER;
    hash = (53 * hash) + getOutputUrlPrefix().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. The ByteBuffer, ByteString and byte[] forms
   * throw only InvalidProtocolBufferException.
   */
  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps a wrapped I/O failure, so stream read errors surface as the
    // underlying IOException.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseDelimitedFrom(
      InputStream input) throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from the same stream. Returns null if the stream is already at its
    // end.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(
      CodedInputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance takes the shortcut that yields a bare empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(com.google.datastore.admin.v1.ExportEntitiesMetadata prototype) {
    // Starts empty and merges the prototype, so only its set sub-messages and non-empty prefix are
    // copied, together with its unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a bare Builder is made directly; any other
    // message is copied in through mergeFrom.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // Creates a builder tied to a parent builder, used when this message is edited as a nested
    // field of another message. Edits are reported to the parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.datastore.admin.v1.ExportEntitiesMetadata}
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:google.datastore.admin.v1.ExportEntitiesMetadata)
      com.google.datastore.admin.v1.ExportEntitiesMetadataOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return com.google.datastore.admin.v1.DatastoreAdminProto
          .internal_static_google_datastore_admin_v1_ExportEntitiesMetadata_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      // Returns the same table as the message class, so reflective access works on both the
      // message and the builder.
      return com.google.datastore.admin.v1.DatastoreAdminProto
          .internal_static_google_datastore_admin_v1_ExportEntitiesMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.datastore.admin.v1.ExportEntitiesMetadata.class,
              com.google.datastore.admin.v1.ExportEntitiesMetadata.Builder.class);
    }

    // Construct using com.google.datastore.admin.v1.ExportEntitiesMetadata.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (ExportEntitiesMetadata.alwaysUseFieldBuilders) {}
    }

    @Override
    public Builder clear() {
      // super.clear resets the unknown fields. The steps below drop each stored sub-message and
      // any nested field builder, so every has method returns false afterwards.
      super.clear();
      if (commonBuilder_ == null) {
        common_ = null;
      } else {
        common_ = null;
        commonBuilder_ = null;
      }
      if (progressEntitiesBuilder_ == null) {
        progressEntities_ = null;
      } else {
        progressEntities_ = null;
        progressEntitiesBuilder_ = null;
      }
      if (progressBytesBuilder_ == null) {
        progressBytes_ = null;
      } else {
        progressBytes_ = null;
        progressBytesBuilder_ = null;
      }
      if (entityFilterBuilder_ == null) {
        entityFilter_ = null;
      } else {
        entityFilter_ = null;
        entityFilterBuilder_ = null;
      }
      // Back to the empty string, which is the prefix's unset state.
      outputUrlPrefix_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return com.google.datastore.admin.v1.DatastoreAdminProto
          .internal_static_google_datastore_admin_v1_ExportEntitiesMetadata_descriptor;
    }

    @Override
    public com.google.datastore.admin.v1.ExportEntitiesMetadata getDefaultInstanceForType() {
      return com.google.datastore.admin.v1.ExportEntitiesMetadata.getDefaultInstance();
    }

    @Override
    public com.google.datastore.admin.v1.ExportEntitiesMetadata build() {
      // isInitialized on this message only ever returns true, so build gives the same result as
      // buildPartial and never throws here.
      com.google.datastore.admin.v1.ExportEntitiesMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.datastore.admin.v1.ExportEntitiesMetadata buildPartial() {
      // For each sub-message, the nested builder's build result is used when a nested builder
      // exists; otherwise the stored message is used, which may be null for unset.
      com.google.datastore.admin.v1.ExportEntitiesMetadata result =
          new com.google.datastore.admin.v1.ExportEntitiesMetadata(this);
      if (commonBuilder_ == null) {
        result.common_ = common_;
      } else {
        result.common_ = commonBuilder_.build();
      }
      if (progressEntitiesBuilder_ == null) {
        result.progressEntities_ = progressEntities_;
      } else {
        result.progressEntities_ = progressEntitiesBuilder_.build();
      }
      if (progressBytesBuilder_ == null) {
        result.progressBytes_ = progressBytes_;
      } else {
        result.progressBytes_ = progressBytesBuilder_.build();
      }
      if (entityFilterBuilder_ == null) {
        result.entityFilter_ = entityFilter_;
      } else {
        result.entityFilter_ = entityFilterBuilder_.build();
      }
      // The prefix is copied in whichever form it is currently cached, String or ByteString.
      result.outputUrlPrefix_ = outputUrlPrefix_;
      // onBuilt marks the builder clean, so the next edit notifies any parent builder again.
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof com.google.datastore.admin.v1.ExportEntitiesMetadata) {
        return mergeFrom((com.google.datastore.admin.v1.ExportEntitiesMetadata) other);
      } else {
        // Any other Message is merged by the superclass, field by field through descriptors.
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.datastore.admin.v1.ExportEntitiesMetadata other) {
      // The default instance has nothing to contribute, so the identity check skips all the work.
      if (other == com.google.datastore.admin.v1.ExportEntitiesMetadata.getDefaultInstance())
        return this;
      // Present sub-messages are merged into existing ones, not swapped in, so fields already set
      // here survive unless the other message sets them too.
      if (other.hasCommon()) {
        mergeCommon(other.getCommon());
      }
      if (other.hasProgressEntities()) {
        mergeProgressEntities(other.getProgressEntities());
      }
      if (other.hasProgressBytes()) {
        mergeProgressBytes(other.getProgressBytes());
      }
      if (other.hasEntityFilter()) {
        mergeEntityFilter(other.getEntityFilter());
      }
      // The prefix overwrites only when the other one is non-empty. Example: if this builder has
      // "a" and other has "", the result keeps "a"; if other has "b", the result has "b".
      if (!other.getOutputUrlPrefix().isEmpty()) {
        // Copies the cached form as it is, String or ByteString, so no conversion happens here.
        outputUrlPrefix_ = other.outputUrlPrefix_;
        onChanged();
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
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message and merges it. If parsing fails, the finally block still merges
      // whatever was read before the error, and then the exception propagates. unwrapIOException
      // rethrows an underlying I/O failure as that original IOException.
      com.google.datastore.admin.v1.ExportEntitiesMetadata parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage =
            (com.google.datastore.admin.v1.ExportEntitiesMetadata) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Each sub-message is held either as a plain message in common_ or, once a nested builder is
     * requested, in commonBuilder_. getCommonFieldBuilder moves the value over and nulls common_,
     * so every accessor checks commonBuilder_ first.
     */
    private CommonMetadata common_;
    private SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        commonBuilder_;
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     *
     * @return Whether the common field is set.
     */
    public boolean hasCommon() {
      // Once a nested builder exists, the field counts as set even if nothing was written into it.
      return commonBuilder_ != null || common_ != null;
    }
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     *
     * @return The common.
     */
    public CommonMetadata getCommon() {
      if (commonBuilder_ == null) {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      } else {
        return commonBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(CommonMetadata value) {
      // Replaces the value outright rather than merging. If a nested builder exists, the value
      // goes into it, so anyone holding that builder sees the change.
      if (commonBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        common_ = value;
        onChanged();
      } else {
        commonBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(CommonMetadata.Builder builderForValue) {
      if (commonBuilder_ == null) {
        // The argument is built at call time, so later edits to builderForValue do not reach this
        // field.
        common_ = builderForValue.build();
        onChanged();
      } else {
        commonBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     */
    public Builder mergeCommon(CommonMetadata value) {
      // With an existing value, merges into a copy and keeps the result through buildPartial; with
      // no value, the argument is taken as it is. Sub-message fields set in value override the old
      // ones, and unset ones keep their old values.
      if (commonBuilder_ == null) {
        if (common_ != null) {
          common_ = CommonMetadata.newBuilder(common_).mergeFrom(value).buildPartial();
        } else {
          common_ = value;
        }
        onChanged();
      } else {
        commonBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     */
    public Builder clearCommon() {
      // Drops both holders, so hasCommon returns false afterwards.
      if (commonBuilder_ == null) {
        common_ = null;
        onChanged();
      } else {
        common_ = null;
        commonBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadata.Builder getCommonBuilder() {

      // onChanged is signalled up front because the caller can then edit the returned builder
      // freely. Creating the nested builder also makes hasCommon true from here on.
      onChanged();
      return getCommonFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     */
    public CommonMetadataOrBuilder getCommonOrBuilder() {
      // Returns a live view: the nested builder's current state while one exists, otherwise the
      // stored message or the default instance.
      if (commonBuilder_ != null) {
        return commonBuilder_.getMessageOrBuilder();
      } else {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      }
    }
    /**
     * <code>.google.datastore.admin.v1.CommonMetadata common = 1;</code>
     */
    private SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        getCommonFieldBuilder() {
      // Created lazily and seeded with getCommon(), which is the default instance when the field
      // is unset. Passing getParentForChildren lets edits made through the nested builder reach
      // this builder's onChanged.
      if (commonBuilder_ == null) {
        commonBuilder_ =
            new SingleFieldBuilder<>(getCommon(), getParentForChildren(), isClean());
        // The nested builder now owns the value, so the plain copy is cleared to keep a single
        // source of truth.
        common_ = null;
      }
      return commonBuilder_;
    }

    /**
     * Uses the same two-holder scheme as common, for field 2.
     */
    private Progress progressEntities_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        progressEntitiesBuilder_;
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     *
     * @return Whether the progressEntities field is set.
     */
    public boolean hasProgressEntities() {
      return progressEntitiesBuilder_ != null || progressEntities_ != null;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     *
     * @return The progressEntities.
     */
    public Progress getProgressEntities() {
      if (progressEntitiesBuilder_ == null) {
        return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
      } else {
        return progressEntitiesBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(Progress value) {
      if (progressEntitiesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        progressEntities_ = value;
        onChanged();
      } else {
        progressEntitiesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(Progress.Builder builderForValue) {
      if (progressEntitiesBuilder_ == null) {
        // The argument is built at call time, so the field does not follow later edits to
        // builderForValue.
        progressEntities_ = builderForValue.build();
        onChanged();
      } else {
        progressEntitiesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     */
    public Builder mergeProgressEntities(Progress value) {
      if (progressEntitiesBuilder_ == null) {
        if (progressEntities_ != null) {
          // Progress.newBuilder copies the existing value first, so fields set in value win and
          // the rest keep their old values.
          progressEntities_ = Progress.newBuilder(progressEntities_).mergeFrom(value).buildPartial();
        } else {
          progressEntities_ = value;
        }
        onChanged();
      } else {
        progressEntitiesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     */
    public Builder clearProgressEntities() {
      if (progressEntitiesBuilder_ == null) {
        progressEntities_ = null;
        onChanged();
      } else {
        progressEntities_ = null;
        progressEntitiesBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     */
    public Progress.Builder getProgressEntitiesBuilder() {

      onChanged();
      return getProgressEntitiesFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     */
    public ProgressOrBuilder getProgressEntitiesOrBuilder() {
      if (progressEntitiesBuilder_ != null) {
        return progressEntitiesBuilder_.getMessageOrBuilder();
      } else {
        return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
      }
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_entities = 2;</code>
     */
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressEntitiesFieldBuilder() {
      // Seeded with getProgressEntities(), so an unset field gives a nested builder that starts
      // from Progress's default instance.
      if (progressEntitiesBuilder_ == null) {
        progressEntitiesBuilder_ =
            new SingleFieldBuilder<>(
                getProgressEntities(), getParentForChildren(), isClean());
        progressEntities_ = null;
      }
      return progressEntitiesBuilder_;
    }

    /**
     * Uses the same two-holder scheme for field 3; it is independent of progressEntities_ even
     * though both hold Progress.
     */
    private Progress progressBytes_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        progressBytesBuilder_;
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     *
     * @return Whether the progressBytes field is set.
     */
    public boolean hasProgressBytes() {
      return progressBytesBuilder_ != null || progressBytes_ != null;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     *
     * @return The progressBytes.
     */
    public Progress getProgressBytes() {
      if (progressBytesBuilder_ == null) {
        return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
      } else {
        return progressBytesBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(Progress value) {
      if (progressBytesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        progressBytes_ = value;
        onChanged();
      } else {
        progressBytesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(Progress.Builder builderForValue) {
      if (progressBytesBuilder_ == null) {
        progressBytes_ = builderForValue.build();
        onChanged();
      } else {
        progressBytesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     */
    public Builder mergeProgressBytes(Progress value) {
      if (progressBytesBuilder_ == null) {
        if (progressBytes_ != null) {
          // Merges into a copy of the existing value rather than changing it, since the existing
          // message may be shared.
          progressBytes_ = Progress.newBuilder(progressBytes_).mergeFrom(value).buildPartial();
        } else {
          progressBytes_ = value;
        }
        onChanged();
      } else {
        progressBytesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     */
    public Builder clearProgressBytes() {
      if (progressBytesBuilder_ == null) {
        progressBytes_ = null;
        onChanged();
      } else {
        progressBytes_ = null;
        progressBytesBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     */
    public Progress.Builder getProgressBytesBuilder() {

      // Signals a change before handing out the builder, because edits through it bypass this
      // builder's setters.
      onChanged();
      return getProgressBytesFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     */
    public ProgressOrBuilder getProgressBytesOrBuilder() {
      if (progressBytesBuilder_ != null) {
        return progressBytesBuilder_.getMessageOrBuilder();
      } else {
        return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
      }
    }
    /**
     * <code>.google.datastore.admin.v1.Progress progress_bytes = 3;</code>
     */
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressBytesFieldBuilder() {
      if (progressBytesBuilder_ == null) {
        progressBytesBuilder_ =
            new SingleFieldBuilder<>(
                getProgressBytes(), getParentForChildren(), isClean());
        // The plain copy is nulled so that only progressBytesBuilder_ carries the value from here
        // on.
        progressBytes_ = null;
      }
      return progressBytesBuilder_;
    }

    /**
     * Uses the same two-holder scheme for field 4.
     */
    private EntityFilter entityFilter_;
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        entityFilterBuilder_;
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     *
     * @return Whether the entityFilter field is set.
     */
    public boolean hasEntityFilter() {
      return entityFilterBuilder_ != null || entityFilter_ != null;
    }
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     *
     * @return The entityFilter.
     */
    public EntityFilter getEntityFilter() {
      if (entityFilterBuilder_ == null) {
        return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
      } else {
        return entityFilterBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(EntityFilter value) {
      if (entityFilterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        entityFilter_ = value;
        onChanged();
      } else {
        entityFilterBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(EntityFilter.Builder builderForValue) {
      if (entityFilterBuilder_ == null) {
        entityFilter_ = builderForValue.build();
        onChanged();
      } else {
        entityFilterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder mergeEntityFilter(EntityFilter value) {
      if (entityFilterBuilder_ == null) {
        if (entityFilter_ != null) {
          // Fields set in value override those in the existing filter, and unset ones keep their
          // old values.
          entityFilter_ = EntityFilter.newBuilder(entityFilter_).mergeFrom(value).buildPartial();
        } else {
          entityFilter_ = value;
        }
        onChanged();
      } else {
        entityFilterBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     */
    public Builder clearEntityFilter() {
      if (entityFilterBuilder_ == null) {
        entityFilter_ = null;
        onChanged();
      } else {
        entityFilter_ = null;
        entityFilterBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilter.Builder getEntityFilterBuilder() {

      onChanged();
      return getEntityFilterFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilterOrBuilder getEntityFilterOrBuilder() {
      if (entityFilterBuilder_ != null) {
        return entityFilterBuilder_.getMessageOrBuilder();
      } else {
        return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
      }
    }
    /**
     * <code>.google.datastore.admin.v1.EntityFilter entity_filter = 4;</code>
     */
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      if (entityFilterBuilder_ == null) {
        entityFilterBuilder_ =
            new SingleFieldBuilder<>(getEntityFilter(), getParentForChildren(), isClean());
        // After this point, getEntityFilter and hasEntityFilter read through entityFilterBuilder_.
        entityFilter_ = null;
      }
      return entityFilterBuilder_;
    }

    /**
     * Starts as the empty string, the unset state, and holds a String or ByteString just as the
     * message's field does.
     */
    private Object outputUrlPrefix_ = "";
    /**
     * <code>string output_url_prefix = 5;</code>
     *
     * @return The outputUrlPrefix.
     */
    public String getOutputUrlPrefix() {
      Object ref = outputUrlPrefix_;
      // Decodes stored bytes once and keeps the String for later calls.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        outputUrlPrefix_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string output_url_prefix = 5;</code>
     *
     * @return The bytes for outputUrlPrefix.
     */
    public ByteString getOutputUrlPrefixBytes() {
      Object ref = outputUrlPrefix_;
      if (ref instanceof String) {
        // Encodes once and keeps the bytes, so buildPartial hands the encoded form to the message.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        outputUrlPrefix_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string output_url_prefix = 5;</code>
     *
     * @param value The outputUrlPrefix to set.
     * @return This builder for chaining.
     */
    public Builder setOutputUrlPrefix(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Stored as given, with encoding deferred until bytes are needed. An empty string is
      // accepted and then is not written by writeTo.
      outputUrlPrefix_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string output_url_prefix = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearOutputUrlPrefix() {

      // Restores the default instance's value, the empty string, so the field is not written by
      // writeTo.
      outputUrlPrefix_ = getDefaultInstance().getOutputUrlPrefix();
      onChanged();
      return this;
    }
    /**
     * <code>string output_url_prefix = 5;</code>
     *
     * @param value The bytes for outputUrlPrefix to set.
     * @return This builder for chaining.
     */
    public Builder setOutputUrlPrefixBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // so getOutputUrlPrefix can always decode what is stored.
      checkByteStringIsUtf8(value);

      // Kept as bytes, so it is decoded only if getOutputUrlPrefix is called.
      outputUrlPrefix_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      // Delegates to the superclass and replaces the whole unknown field set rather than merging
      // into it.
      return super.setUnknownFields(unknownFields);
    }
  }

  // @@protoc_insertion_point(class_scope:google.datastore.admin.v1.ExportEntitiesMetadata)
  private static final com.google.datastore.admin.v1.ExportEntitiesMetadata DEFAULT_INSTANCE;

  static {
    // This shared empty message is returned by getDefaultInstance and seeds newBuilder. The
    // identity checks against it in toBuilder and mergeFrom skip work.
    DEFAULT_INSTANCE = new com.google.datastore.admin.v1.ExportEntitiesMetadata();
  }

  public static com.google.datastore.admin.v1.ExportEntitiesMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here: parsePartialFrom runs the stream constructor. AbstractParser's
   * non-partial methods then check isInitialized, which always passes for this type.
   */
  private static final Parser<ExportEntitiesMetadata> PARSER =
      new AbstractParser<ExportEntitiesMetadata>() {
        @Override
        public ExportEntitiesMetadata parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ExportEntitiesMetadata(input, extensionRegistry);
        }
      };

  /**
   * Exposed so that other messages holding this type as a field can parse it with readMessage, as
   * the stream constructor here does with CommonMetadata.parser().
   */
  public static Parser<ExportEntitiesMetadata> parser() {
    return PARSER;
  }

  @Override
  public Parser<ExportEntitiesMetadata> getParserForType() {
    // Returns the same shared PARSER, so parsing by instance and by class behave the same way.
    return PARSER;
  }

  @Override
  public com.google.datastore.admin.v1.ExportEntitiesMetadata getDefaultInstanceForType() {
    // The same shared empty message as getDefaultInstance, reached through an instance for generic
    // code.
    return DEFAULT_INSTANCE;
  }
}
