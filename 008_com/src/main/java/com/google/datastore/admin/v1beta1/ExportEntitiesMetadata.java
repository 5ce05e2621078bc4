/*
 * Holds the progress metadata of an entity export as an immutable protocol buffer message, with a
 * mutable Builder to assemble it. The message has four optional nested messages (common metadata,
 * entity progress, byte progress and entity filter) and an output location string. Bytes come in
 * through the static parseFrom overloads, which all go to PARSER and from there to the tag-reading
 * constructor, or to inherited internal routines when the experimental runtime flag is set.
 * Messages go out through writeTo and getSerializedSize, which emit fields in field-number order
 * and skip unset messages and an empty string. The Builder keeps each nested field either as a
 * plain value or inside a lazily created SingleFieldBuilder, and buildPartial copies whichever one
 * is live into a new message. The string field is cached as either a String or a ByteString and
 * converted lazily in each direction.
 */
package com.google.datastore.admin.v1beta1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Once built, fields are assigned only by the parsing constructor, by Builder.buildPartial, or by
 * the lazy String/ByteString conversion of the string field. An unset message field is held as
 * null and read back as the nested type's default instance.
 */
public final class ExportEntitiesMetadata
    extends GeneratedMessage
    implements // @@protoc_insertion_point(message_implements:google.datastore.admin.v1beta1.ExportEntitiesMetadata)
    ExportEntitiesMetadataOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Used by Builder.buildPartial, which fills in every field declared here right after this
   * constructor returns.
   */
  @SuppressWarnings("unused")
  private ExportEntitiesMetadata(final GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the string to empty, its proto3 default, and leaves the four message fields null (unset).
   * DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  private ExportEntitiesMetadata() {
    outputUrlPrefix_ = "";
  }

  /**
   * Returns a fresh blank message for the base class; the parameter only selects this overload and
   * is ignored.
   */
  @Override
  protected Object newInstance(final GeneratedMessage.UnusedPrivateParameter unused) {
    return new ExportEntitiesMetadata();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tag/value pairs until end of input or an end-group tag, filling fields as they arrive. A
   * tag is the field number shifted left three bits plus the wire type, so field 1 as a
   * length-delimited value (wire type 2) arrives as 10 and field 5 as 42. A null registry is
   * rejected before any byte is read.
   */
  private ExportEntitiesMetadata(
      final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    // Collects fields whose numbers this message does not declare, so they survive a
    // parse-then-write round trip.
    final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 10:
            {
              // A message field may appear more than once in the stream. The later occurrence is
              // merged into the earlier one rather than replacing it, so two common entries that
              // each set a different subfield give one message with both subfields set.
              CommonMetadata.Builder subBuilder = null;
              if (this.common_ != null) {
                subBuilder = this.common_.toBuilder();
              }
              this.common_ =
                  input.readMessage(CommonMetadata.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.common_);
                this.common_ = subBuilder.buildPartial();
              }

              break;
            }
          case 18:
            {
              // Tag 18 is 2<<3|2, progress_entities; a repeated occurrence merges into the earlier
              // one, as for field 1.
              Progress.Builder subBuilder = null;
              if (this.progressEntities_ != null) {
                subBuilder = this.progressEntities_.toBuilder();
              }
              this.progressEntities_ =
                  input.readMessage(Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.progressEntities_);
                this.progressEntities_ = subBuilder.buildPartial();
              }

              break;
            }
          case 26:
            {
              // Tag 26 is 3<<3|2, progress_bytes; repeats merge the same way.
              Progress.Builder subBuilder = null;
              if (this.progressBytes_ != null) {
                subBuilder = this.progressBytes_.toBuilder();
              }
              this.progressBytes_ =
                  input.readMessage(Progress.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.progressBytes_);
                this.progressBytes_ = subBuilder.buildPartial();
              }

              break;
            }
          case 34:
            {
              // Tag 34 is 4<<3|2, entity_filter; repeats merge the same way.
              EntityFilter.Builder subBuilder = null;
              if (this.entityFilter_ != null) {
                subBuilder = this.entityFilter_.toBuilder();
              }
              this.entityFilter_ =
                  input.readMessage(EntityFilter.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.entityFilter_);
                this.entityFilter_ = subBuilder.buildPartial();
              }

              break;
            }
          case 42:
            {
              // Tag 42 is 5<<3|2. readStringRequireUtf8 rejects bytes that are not valid UTF-8, so
              // the field holds a decoded String right after parsing. A repeated occurrence simply
              // overwrites the earlier value.
              final String s = input.readStringRequireUtf8();

              this.outputUrlPrefix_ = s;
              break;
            }
          default:
            {
              // Unknown tags are kept in unknownFields. parseUnknownField returns false on an
              // end-group tag, which stops the loop just as tag 0 does.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (final InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller such as Builder.mergeFrom
      // can still use what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (final IOException e) {
      // Any other I/O failure is wrapped in the protobuf exception type, which also carries the
      // partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message attached to an exception carries
      // the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * The descriptor is held by the file-level DatastoreAdminProto class; reflection-based access
   * and the hashCode seed both use it.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreAdminProto
        .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_descriptor;
  }

  /**
   * Binds the descriptor's fields to the accessor methods of this class and of Builder,
   * initializing the table on first use.
   */
  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return DatastoreAdminProto
        .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExportEntitiesMetadata.class, Builder.class);
  }

  /**
   * The field number constants match the literals in writeTo and getSerializedSize and the tags
   * matched in the parsing constructor; all of these must change together.
   */
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null means unset. hasCommon reads presence from this, and getCommon substitutes
   * CommonMetadata's default instance.
   */
  private CommonMetadata common_;

  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   */
  @Override
  public boolean hasCommon() {
    return this.common_ != null;
  }

  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   */
  @Override
  public CommonMetadata getCommon() {
    return this.common_ == null ? CommonMetadata.getDefaultInstance() : this.common_;
  }

  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   */
  @Override
  public CommonMetadataOrBuilder getCommonOrBuilder() {
    // On the immutable message the value itself serves as its read-only OrBuilder view.
    return getCommon();
  }

  public static final int PROGRESS_ENTITIES_FIELD_NUMBER = 2;
  /**
   * Null means unset, as with common_.
   */
  private Progress progressEntities_;

  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   */
  @Override
  public boolean hasProgressEntities() {
    return this.progressEntities_ != null;
  }

  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   */
  @Override
  public Progress getProgressEntities() {
    return this.progressEntities_ == null
        ? Progress.getDefaultInstance()
        : this.progressEntities_;
  }

  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   */
  @Override
  public ProgressOrBuilder getProgressEntitiesOrBuilder() {
    return getProgressEntities();
  }

  public static final int PROGRESS_BYTES_FIELD_NUMBER = 3;
  /**
   * Null means unset, as with common_.
   */
  private Progress progressBytes_;

  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   */
  @Override
  public boolean hasProgressBytes() {
    return this.progressBytes_ != null;
  }

  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   */
  @Override
  public Progress getProgressBytes() {
    return this.progressBytes_ == null
        ? Progress.getDefaultInstance()
        : this.progressBytes_;
  }

  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   */
  @Override
  public ProgressOrBuilder getProgressBytesOrBuilder() {
    return getProgressBytes();
  }

  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  /**
   * Null means unset, as with common_.
   */
  private EntityFilter entityFilter_;

  /**
   * <pre>
   * Description of which entities are being exported.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   */
  @Override
  public boolean hasEntityFilter() {
    return this.entityFilter_ != null;
  }

  /**
   * <pre>
   * Description of which entities are being exported.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   */
  @Override
  public EntityFilter getEntityFilter() {
    return this.entityFilter_ == null
        ? EntityFilter.getDefaultInstance()
        : this.entityFilter_;
  }

  /**
   * <pre>
   * Description of which entities are being exported.
   * </pre>
   *
   * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   */
  @Override
  public EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  public static final int OUTPUT_URL_PREFIX_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a ByteString. The two getters convert lazily and store the converted
   * form back here; volatile makes that cached write visible to other threads that read the same
   * message.
   */
  private volatile Object outputUrlPrefix_;

  /**
   * <pre>
   * Location for the export metadata and data files.
   * </pre>
   *
   * <code>string output_url_prefix = 5;</code>
   */
  @Override
  public String getOutputUrlPrefix() {
    final Object ref = this.outputUrlPrefix_;
    if (ref instanceof String)
    {
      return (String)ref;
    }
    // Otherwise the value is a ByteString. It is decoded as UTF-8 once and the String is cached,
    // so later calls return at the instanceof check.
    final ByteString bs = (ByteString)ref;
    final String s = bs.toStringUtf8();
    this.outputUrlPrefix_ = s;
    return s;
  }

  /**
   * <pre>
   * Location for the export metadata and data files.
   * </pre>
   *
   * <code>string output_url_prefix = 5;</code>
   */
  @Override
  public ByteString getOutputUrlPrefixBytes() {
    final Object ref = this.outputUrlPrefix_;
    if (ref instanceof String) {
      // Encodes the String and caches the bytes. writeTo and getSerializedSize call this on every
      // use, so after the first call they reuse the cached ByteString.
      final ByteString b = ByteString.copyFromUtf8((String)ref);
      this.outputUrlPrefix_ = b;
      return b;
    } else {
      return (ByteString)ref;
    }
  }

  /**
   * Memo for isInitialized: -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    final byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    }

    // This message declares no required fields, so the check passes and 1 is cached.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(final CodedOutputStream output) throws IOException {
    // When the base class reports the experimental runtime, serialization goes to the inherited
    // writeToInternal instead of the field-by-field code below.
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    // Fields are written in ascending field-number order. A message field is written whenever it
    // is non-null, even if it holds its type's default instance, so presence survives a round
    // trip.
    if (this.common_ != null)
    {
      output.writeMessage(1, getCommon());
    }
    if (this.progressEntities_ != null)
    {
      output.writeMessage(2, getProgressEntities());
    }
    if (this.progressBytes_ != null)
    {
      output.writeMessage(3, getProgressBytes());
    }
    if (this.entityFilter_ != null)
    {
      output.writeMessage(4, getEntityFilter());
    }
    // The string is omitted when empty, so an empty output_url_prefix and an unset one serialize
    // identically.
    if (!getOutputUrlPrefixBytes().isEmpty())
    {
      GeneratedMessage.writeString(output, 5, this.outputUrlPrefix_);
    }
    // Unknown fields from parsing or merging are appended after the known ones.
    final UnknownFieldSet unknownFields = this.unknownFields;
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is not modified after it is built, so the first
    // computed size is cached and returned from then on.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    if (usingExperimentalRuntime) {
      size = getSerializedSizeInternal();
      this.memoizedSize = size;
      return this.memoizedSize;
    }
    size = 0;
    if (this.common_ != null)
    {
      // computeMessageSize counts the tag, the length varint and the nested message's own
      // serialized bytes.
      size += CodedOutputStream.computeMessageSize(1, getCommon());
    }
    if (this.progressEntities_ != null)
    {
      size += CodedOutputStream.computeMessageSize(2, getProgressEntities());
    }
    if (this.progressBytes_ != null)
    {
      size += CodedOutputStream.computeMessageSize(3, getProgressBytes());
    }
    if (this.entityFilter_ != null)
    {
      size += CodedOutputStream.computeMessageSize(4, getEntityFilter());
    }
    if (!getOutputUrlPrefixBytes().isEmpty())
    {
      // Worked case for the value "abc": one tag byte (42 fits in a single varint byte), one
      // length byte holding 3, and three data bytes, adding 5 in total.
      size += GeneratedMessage.computeStringSize(5, this.outputUrlPrefix_);
    }
    final UnknownFieldSet unknownFields = this.unknownFields;
    size += unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // A message of another type falls back to the superclass comparison.
    if (obj == this)
     return true;
    if (!(obj instanceof ExportEntitiesMetadata)) {
      return super.equals(obj);
    }
    final ExportEntitiesMetadata other = (ExportEntitiesMetadata) obj;

    // Presence is compared before value. A message whose common is set to CommonMetadata's default
    // instance therefore differs from one with common unset, even though both getters return equal
    // values.
    if (hasCommon() != other.hasCommon())
    {
      return false;
    }
    if (hasCommon())
    {
      if (!getCommon().equals(other.getCommon()))
      {
        return false;
      }
    }
    if (hasProgressEntities() != other.hasProgressEntities())
    {
      return false;
    }
    if (hasProgressEntities())
    {
      if (!getProgressEntities().equals(
          other.getProgressEntities()))
      {
        return false;
      }
    }
    if (hasProgressBytes() != other.hasProgressBytes())
    {
      return false;
    }
    if (hasProgressBytes())
    {
      if (!getProgressBytes().equals(
          other.getProgressBytes()))
      {
        return false;
      }
    }
    if (hasEntityFilter() != other.hasEntityFilter())
    {
      return false;
    }
    if (hasEntityFilter())
    {
      if (!getEntityFilter().equals(
          other.getEntityFilter()))
      {
        return false;
      }
    }
    // The string has no presence, so unset and empty compare equal here.
    if (!getOutputUrlPrefix().equals(
        other.getOutputUrlPrefix()))
    {
      return false;
    }
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown data are not equal.
    if (!this.unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. A hash that happens to compute to 0 is recomputed on
    // each call but stays correct.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // Seeds the hash with the descriptor's hash. For each set message field it mixes in the field
    // number and then the value's hash, so equal values in different fields give different
    // results.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasCommon())
    {
      hash = (37 * hash) + COMMON_FIELD_NUMBER;
      hash = (53 * hash) + getCommon().hashCode();
    }
    if (hasProgressEntities())
    {
      hash = (37 * hash) + PROGRESS_ENTITIES_FIELD_NUMBER;
      hash = (53 * hash) + getProgressEntities().hashCode();
    }
    if (hasProgressBytes())
    {
      hash = (37 * hash) + PROGRESS_BYTES_FIELD_NUMBER;
      hash = (53 * hash) + getProgressBytes().hashCode();
    }
    if (hasEntityFilter())
    {
      hash = (37 * hash) + ENTITY_FILTER_FIELD_NUMBER;
      hash = (53 * hash) + getEntityFilter().hashCode();
    }
    // The string is mixed in unconditionally, which agrees with equals treating unset and empty
    // alike.
    hash = (37 * hash) + OUTPUT_URL_PREFIX_FIELD_NUMBER;
    hash = (53 * hash) + getOutputUrlPrefix().hashCode();
    // Unknown fields are hashed last, matching their part in equals.
    hash = (29 * hash) + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    // Delegates to the holder class below, so the lookup cost is paid only on first use.
    return MutableDefaultLoader.get();
  }

  /**
   * Holder class: its static block runs the first time get is called, not when
   * ExportEntitiesMetadata is loaded. The block stores either the lookup result or the
   * RuntimeException the lookup threw.
   */
  private static final class MutableDefaultLoader {
    private static final Object defaultOrRuntimeException;
    static {
      Object local;
      try {
        // Looks up the mutable counterpart by its fully qualified class name through the inherited
        // static helper.
        local = ExportEntitiesMetadata.internalMutableDefault("com.google.datastore.admin.v1beta1.proto1api.ExportEntitiesMetadata");
      } catch (RuntimeException e) {
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    /**
     * Every call returns the same instance, or rethrows the same stored exception object if the
     * lookup failed.
     */
    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      }
      return (MutableMessage) defaultOrRuntimeException;
    }
  }

  /**
   * Each parseFrom and parseDelimitedFrom overload delegates to PARSER. The ByteBuffer, ByteString
   * and byte[] forms report malformed input as InvalidProtocolBufferException.
   */
  public static ExportEntitiesMetadata parseFrom(final ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExportEntitiesMetadata parseFrom(
      final ByteBuffer data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExportEntitiesMetadata parseFrom(final ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExportEntitiesMetadata parseFrom(
      final ByteString data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExportEntitiesMetadata parseFrom(final byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExportEntitiesMetadata parseFrom(
      final byte[] data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream forms go through parseWithIOException, so an IOException raised by the stream itself
   * reaches the caller as a plain IOException rather than wrapped.
   */
  public static ExportEntitiesMetadata parseFrom(final InputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static ExportEntitiesMetadata parseFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Delimited forms first read a varint length and then parse only that many bytes, so several
   * messages can follow one another in one stream.
   */
  public static ExportEntitiesMetadata parseDelimitedFrom(final InputStream input)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }
  public static ExportEntitiesMetadata parseDelimitedFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExportEntitiesMetadata parseFrom(final CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static ExportEntitiesMetadata parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * A new builder starts from the default instance, which toBuilder turns into an empty Builder
   * without any merge.
   */
  public static Builder newBuilder() {
    return ExportEntitiesMetadata.DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies the set fields of prototype into a fresh builder through Builder.mergeFrom.
   */
  public static Builder newBuilder(final ExportEntitiesMetadata prototype) {
    return ExportEntitiesMetadata.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // DEFAULT_INSTANCE has nothing to copy, so it skips the merge; any other message is merged
    // into the new builder field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder()
        : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      final GeneratedMessage.BuilderParent parent) {
    // Used when this message is edited as a nested field of a parent builder; the parent is passed
    // so that it learns of later changes made here.
    final Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * <pre>
   * Metadata for ExportEntities operations.
   * </pre>
   *
   * Protobuf type {@code google.datastore.admin.v1beta1.ExportEntitiesMetadata}
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:google.datastore.admin.v1beta1.ExportEntitiesMetadata)
      ExportEntitiesMetadataOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExportEntitiesMetadata.class, Builder.class);
    }

    // Construct using com.google.datastore.admin.v1beta1.ExportEntitiesMetadata.newBuilder()
    private Builder() {
      super();

      this.maybeForceBuilderInitialization();
    }

    private Builder(final BuilderParent parent) {
      super(parent);

      this.maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (ExportEntitiesMetadata.alwaysUseFieldBuilders) {
      }
    }

    /**
     * Resets every field to unset or empty and drops every nested field builder. Builders handed
     * out earlier by getCommonBuilder and the like no longer affect this one.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (this.commonBuilder_ == null) {
        this.common_ = null;
      } else {
        this.common_ = null;
        this.commonBuilder_ = null;
      }
      if (this.progressEntitiesBuilder_ == null) {
        this.progressEntities_ = null;
      } else {
        this.progressEntities_ = null;
        this.progressEntitiesBuilder_ = null;
      }
      if (this.progressBytesBuilder_ == null) {
        this.progressBytes_ = null;
      } else {
        this.progressBytes_ = null;
        this.progressBytesBuilder_ = null;
      }
      if (this.entityFilterBuilder_ == null) {
        this.entityFilter_ = null;
      } else {
        this.entityFilter_ = null;
        this.entityFilterBuilder_ = null;
      }
      this.outputUrlPrefix_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1beta1_ExportEntitiesMetadata_descriptor;
    }

    @Override
    public ExportEntitiesMetadata getDefaultInstanceForType() {
      return ExportEntitiesMetadata.getDefaultInstance();
    }

    @Override
    public ExportEntitiesMetadata build() {
      // On the new message isInitialized starts at -1 and returns true, so for this type the
      // uninitialized exception is not thrown.
      final ExportEntitiesMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ExportEntitiesMetadata buildPartial() {
      // Each message field comes from its field builder when one exists, and otherwise from the
      // plain value, which may be null. The string is copied as whatever String or ByteString is
      // currently held.
      final ExportEntitiesMetadata result = new ExportEntitiesMetadata(this);
      if (this.commonBuilder_ == null) {
        result.common_ = this.common_;
      } else {
        result.common_ = this.commonBuilder_.build();
      }
      if (this.progressEntitiesBuilder_ == null) {
        result.progressEntities_ = this.progressEntities_;
      } else {
        result.progressEntities_ = this.progressEntitiesBuilder_.build();
      }
      if (this.progressBytesBuilder_ == null) {
        result.progressBytes_ = this.progressBytes_;
      } else {
        result.progressBytes_ = this.progressBytesBuilder_.build();
      }
      if (this.entityFilterBuilder_ == null) {
        result.entityFilter_ = this.entityFilter_;
      } else {
        result.entityFilter_ = this.entityFilterBuilder_.build();
      }
      result.outputUrlPrefix_ = this.outputUrlPrefix_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(final Message other) {
      // A message of this exact type takes the typed merge below; anything else goes through the
      // reflective superclass merge.
      if (other instanceof ExportEntitiesMetadata) {
        return mergeFrom((ExportEntitiesMetadata) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(final ExportEntitiesMetadata other) {
      // Merging the default instance would change nothing, so the method returns early, detected
      // by identity.
      if (other == ExportEntitiesMetadata.getDefaultInstance())
       return this;
      // A set message field is merged recursively into any existing value rather than replacing
      // it.
      if (other.hasCommon()) {
        this.mergeCommon(other.getCommon());
      }
      if (other.hasProgressEntities()) {
        this.mergeProgressEntities(other.getProgressEntities());
      }
      if (other.hasProgressBytes()) {
        this.mergeProgressBytes(other.getProgressBytes());
      }
      if (other.hasEntityFilter()) {
        this.mergeEntityFilter(other.getEntityFilter());
      }
      // A non-empty string overwrites the current one; an empty one is ignored, so a merge can
      // never clear output_url_prefix. The String or ByteString object is shared as is, not
      // converted.
      if (!other.getOutputUrlPrefix().isEmpty()) {
        this.outputUrlPrefix_ = other.outputUrlPrefix_;
        onChanged();
      }
      // Unknown fields are merged as well, and onChanged is then called whether or not anything
      // was copied.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is never reported as incomplete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // If parsing fails partway, the exception carries the partial message. The finally block
      // merges it before the underlying IOException is rethrown, so a failed merge still applies
      // the fields read before the error.
      ExportEntitiesMetadata parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (final InvalidProtocolBufferException e) {
        parsedMessage = (ExportEntitiesMetadata) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Each message field has two representations: the plain value, used until a nested builder is
     * requested, and the SingleFieldBuilder, which takes over once created. At most one of the two
     * is non-null, and every accessor checks the field builder first.
     */
    private CommonMetadata common_;
    private SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder> commonBuilder_;
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    @Override
    public boolean hasCommon() {
      // Presence is true whenever the field builder exists, even if it still holds the default
      // instance, so calling getCommonBuilder on its own marks the field as set.
      return this.commonBuilder_ != null || this.common_ != null;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    @Override
    public CommonMetadata getCommon() {
      if (this.commonBuilder_ == null) {
        return this.common_ == null ? CommonMetadata.getDefaultInstance() : this.common_;
      } else {
        return this.commonBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(final CommonMetadata value) {
      // Without a field builder, null is rejected here; with one, the value is handed to
      // setMessage.
      if (this.commonBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.common_ = value;
        onChanged();
      } else {
        this.commonBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder setCommon(
        final CommonMetadata.Builder builderForValue) {
      if (this.commonBuilder_ == null) {
        // The supplied builder is built immediately, so later edits to it do not reach this
        // builder.
        this.common_ = builderForValue.build();
        onChanged();
      } else {
        this.commonBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder mergeCommon(final CommonMetadata value) {
      // With an existing value, the fields set in value are overlaid on it through a temporary
      // builder, so merging a value with one subfield set keeps all other existing subfields. With
      // no existing value, value is adopted as is.
      if (this.commonBuilder_ == null) {
        if (this.common_ != null) {
          this.common_ =
              CommonMetadata.newBuilder(this.common_).mergeFrom(value).buildPartial();
        } else {
          this.common_ = value;
        }
        onChanged();
      } else {
        this.commonBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public Builder clearCommon() {
      // Also discards the field builder, so a builder obtained earlier from getCommonBuilder
      // becomes detached from this one.
      if (this.commonBuilder_ == null) {
        this.common_ = null;
        onChanged();
      } else {
        this.common_ = null;
        this.commonBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public CommonMetadata.Builder getCommonBuilder() {
      // Marks the field as set and returns a nested builder whose edits show up in this builder's
      // getCommon and build.
      onChanged();
      return getCommonFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    @Override
    public CommonMetadataOrBuilder getCommonOrBuilder() {
      // Returns a live view of the nested builder when one exists, so no build is needed.
      if (this.commonBuilder_ != null) {
        return this.commonBuilder_.getMessageOrBuilder();
      } else {
        return this.common_ == null ?
            CommonMetadata.getDefaultInstance() : this.common_;
      }
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    private SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        getCommonFieldBuilder() {
      // Created on first need and seeded with the current value or the default instance; the plain
      // field is then cleared, leaving the field builder as sole owner. getParentForChildren lets
      // edits inside the nested builder mark this builder as changed.
      if (this.commonBuilder_ == null) {
        this.commonBuilder_ = new SingleFieldBuilder<>(
                getCommon(),
                getParentForChildren(),
                isClean());
        this.common_ = null;
      }
      return this.commonBuilder_;
    }

    /**
     * The plain value and field builder for progress_entities follow the same scheme as common_:
     * at most one is non-null, and the field builder wins once created.
     */
    private Progress progressEntities_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder> progressEntitiesBuilder_;
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    @Override
    public boolean hasProgressEntities() {
      // As with common, an existing field builder alone counts as presence.
      return this.progressEntitiesBuilder_ != null || this.progressEntities_ != null;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    @Override
    public Progress getProgressEntities() {
      if (this.progressEntitiesBuilder_ == null) {
        return this.progressEntities_ == null ? Progress.getDefaultInstance() : this.progressEntities_;
      } else {
        return this.progressEntitiesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(final Progress value) {
      if (this.progressEntitiesBuilder_ == null) {
        // Null is rejected only on the plain-value path; with a field builder the value goes to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        this.progressEntities_ = value;
        onChanged();
      } else {
        this.progressEntitiesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder setProgressEntities(
        final Progress.Builder builderForValue) {
      if (this.progressEntitiesBuilder_ == null) {
        // Built at once; later edits to builderForValue are not seen.
        this.progressEntities_ = builderForValue.build();
        onChanged();
      } else {
        this.progressEntitiesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder mergeProgressEntities(final Progress value) {
      if (this.progressEntitiesBuilder_ == null) {
        // Overlays value's set fields on an existing value, or adopts value when the field is
        // unset.
        if (this.progressEntities_ != null) {
          this.progressEntities_ =
              Progress.newBuilder(this.progressEntities_)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          this.progressEntities_ = value;
        }
        onChanged();
      } else {
        this.progressEntitiesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Builder clearProgressEntities() {
      if (this.progressEntitiesBuilder_ == null) {
        this.progressEntities_ = null;
        onChanged();
      } else {
        // Discards both representations, so a nested builder handed out earlier no longer feeds
        // into build.
        this.progressEntities_ = null;
        this.progressEntitiesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public Progress.Builder getProgressEntitiesBuilder() {
      // Calling this alone makes hasProgressEntities true, since the field builder now exists.
      onChanged();
      return getProgressEntitiesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    @Override
    public ProgressOrBuilder getProgressEntitiesOrBuilder() {
      if (this.progressEntitiesBuilder_ != null) {
        return this.progressEntitiesBuilder_.getMessageOrBuilder();
      } else {
        return this.progressEntities_ == null ?
            Progress.getDefaultInstance() : this.progressEntities_;
      }
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressEntitiesFieldBuilder() {
      if (this.progressEntitiesBuilder_ == null) {
        // Seeds the field builder with the current value or the default instance, then clears the
        // plain field so only one representation remains.
        this.progressEntitiesBuilder_ = new SingleFieldBuilder<>(
                getProgressEntities(),
                getParentForChildren(),
                isClean());
        this.progressEntities_ = null;
      }
      return this.progressEntitiesBuilder_;
    }

    /**
     * Same two-representation scheme as common_, here for progress_bytes.
     */
    private Progress progressBytes_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder> progressBytesBuilder_;
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    @Override
    public boolean hasProgressBytes() {
      // Presence is true whenever the field builder exists, even before any subfield is changed.
      return this.progressBytesBuilder_ != null || this.progressBytes_ != null;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    @Override
    public Progress getProgressBytes() {
      if (this.progressBytesBuilder_ == null) {
        return this.progressBytes_ == null ? Progress.getDefaultInstance() : this.progressBytes_;
      } else {
        return this.progressBytesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(final Progress value) {
      if (this.progressBytesBuilder_ == null) {
        // Null is rejected only on the plain-value path.
        if (value == null) {
          throw new NullPointerException();
        }
        this.progressBytes_ = value;
        onChanged();
      } else {
        this.progressBytesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder setProgressBytes(
        final Progress.Builder builderForValue) {
      if (this.progressBytesBuilder_ == null) {
        // The supplied builder is built immediately, so later changes to it are not reflected.
        this.progressBytes_ = builderForValue.build();
        onChanged();
      } else {
        this.progressBytesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder mergeProgressBytes(final Progress value) {
      if (this.progressBytesBuilder_ == null) {
        // Merges value's set fields into an existing value; with none, value is stored directly.
        if (this.progressBytes_ != null) {
          this.progressBytes_ =
              Progress.newBuilder(this.progressBytes_)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          this.progressBytes_ = value;
        }
        onChanged();
      } else {
        this.progressBytesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Builder clearProgressBytes() {
      if (this.progressBytesBuilder_ == null) {
        this.progressBytes_ = null;
        onChanged();
      } else {
        // Both representations are dropped, detaching any nested builder handed out earlier.
        this.progressBytes_ = null;
        this.progressBytesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public Progress.Builder getProgressBytesBuilder() {
      // Marks this builder changed and hands out a nested builder, creating the field builder if
      // needed.
      onChanged();
      return getProgressBytesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    @Override
    public ProgressOrBuilder getProgressBytesOrBuilder() {
      if (this.progressBytesBuilder_ != null) {
        return this.progressBytesBuilder_.getMessageOrBuilder();
      } else {
        return this.progressBytes_ == null ?
            Progress.getDefaultInstance() : this.progressBytes_;
      }
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressBytesFieldBuilder() {
      if (this.progressBytesBuilder_ == null) {
        // Seeds with the current value or the default instance and clears the plain field, leaving
        // the field builder as sole holder.
        this.progressBytesBuilder_ = new SingleFieldBuilder<>(
                getProgressBytes(),
                getParentForChildren(),
                isClean());
        this.progressBytes_ = null;
      }
      return this.progressBytesBuilder_;
    }

    /**
     * Same two-representation scheme as common_, here for entity_filter.
     */
    private EntityFilter entityFilter_;
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder> entityFilterBuilder_;
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    @Override
    public boolean hasEntityFilter() {
      // An existing field builder alone counts as presence.
      return this.entityFilterBuilder_ != null || this.entityFilter_ != null;
    }
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    @Override
    public EntityFilter getEntityFilter() {
      if (this.entityFilterBuilder_ == null) {
        return this.entityFilter_ == null ? EntityFilter.getDefaultInstance() : this.entityFilter_;
      } else {
        return this.entityFilterBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(final EntityFilter value) {
      if (this.entityFilterBuilder_ == null) {
        // Null is rejected only when no field builder exists.
        if (value == null) {
          throw new NullPointerException();
        }
        this.entityFilter_ = value;
        onChanged();
      } else {
        this.entityFilterBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder setEntityFilter(
        final EntityFilter.Builder builderForValue) {
      if (this.entityFilterBuilder_ == null) {
        // Builds the supplied builder immediately, so later edits to it are not seen.
        this.entityFilter_ = builderForValue.build();
        onChanged();
      } else {
        this.entityFilterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder mergeEntityFilter(final EntityFilter value) {
      if (this.entityFilterBuilder_ == null) {
        // Overlays value's set subfields on an existing filter, or adopts value when none is set.
        if (this.entityFilter_ != null) {
          this.entityFilter_ =
              EntityFilter.newBuilder(this.entityFilter_)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          this.entityFilter_ = value;
        }
        onChanged();
      } else {
        this.entityFilterBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public Builder clearEntityFilter() {
      if (this.entityFilterBuilder_ == null) {
        this.entityFilter_ = null;
        onChanged();
      } else {
        // Clears both representations, detaching any nested builder obtained earlier.
        this.entityFilter_ = null;
        this.entityFilterBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public EntityFilter.Builder getEntityFilterBuilder() {
      // After this call hasEntityFilter is true, because the field builder now exists.
      onChanged();
      return getEntityFilterFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    @Override
    public EntityFilterOrBuilder getEntityFilterOrBuilder() {
      if (this.entityFilterBuilder_ != null) {
        return this.entityFilterBuilder_.getMessageOrBuilder();
      } else {
        return this.entityFilter_ == null ?
            EntityFilter.getDefaultInstance() : this.entityFilter_;
      }
    }
    /**
     * <pre>
     * Description of which entities are being exported.
     * </pre>
     *
     * <code>.google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      if (this.entityFilterBuilder_ == null) {
        // Seeds with the current filter or the default instance, then clears the plain field so
        // the field builder alone holds the value.
        this.entityFilterBuilder_ = new SingleFieldBuilder<>(
                getEntityFilter(),
                getParentForChildren(),
                isClean());
        this.entityFilter_ = null;
      }
      return this.entityFilterBuilder_;
    }

    /**
     * Starts as the empty string. Like the message's field, it holds a String or a ByteString and
     * converts lazily between them.
     */
    private Object outputUrlPrefix_ = "";
    /**
     * <pre>
     * Location for the export metadata and data files.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     */
    @Override
    public String getOutputUrlPrefix() {
      final Object ref = this.outputUrlPrefix_;
      if (!(ref instanceof String)) {
        // A ByteString reaches this point from setOutputUrlPrefixBytes or from a merge that shared
        // the other message's bytes; it is decoded once and the String is cached.
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        this.outputUrlPrefix_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Location for the export metadata and data files.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     */
    @Override
    public ByteString getOutputUrlPrefixBytes() {
      final Object ref = this.outputUrlPrefix_;
      if (ref instanceof String) {
        // Encodes once and caches the bytes, so repeated calls return the same ByteString.
        final ByteString b = ByteString.copyFromUtf8((String)ref);
        this.outputUrlPrefix_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }
    /**
     * <pre>
     * Location for the export metadata and data files.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     */
    public Builder setOutputUrlPrefix(
        final String value) {
      // Null is rejected. An empty string is accepted and behaves like the unset state for
      // serialization and equality.
      if (value == null) {
    throw new NullPointerException();
  }

      this.outputUrlPrefix_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Location for the export metadata and data files.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     */
    public Builder clearOutputUrlPrefix() {

      // Restores the default instance's value, which is the empty string set by the private
      // constructor.
      this.outputUrlPrefix_ = ExportEntitiesMetadata.getDefaultInstance().getOutputUrlPrefix();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Location for the export metadata and data files.
     * </pre>
     *
     * <code>string output_url_prefix = 5;</code>
     */
    public Builder setOutputUrlPrefixBytes(
        final ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, so only valid UTF-8 is stored
  // through this setter.
  ExportEntitiesMetadata.checkByteStringIsUtf8(value);

      this.outputUrlPrefix_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      // Only delegates to the base builder.
      return super.setUnknownFields(unknownFields);
    }
  }

  // @@protoc_insertion_point(class_scope:google.datastore.admin.v1beta1.ExportEntitiesMetadata)
  private static final ExportEntitiesMetadata DEFAULT_INSTANCE;
  static {
    // Built with the private constructor, so all four message fields are null and the string is
    // empty. newBuilder, toBuilder and Builder.mergeFrom compare against this instance by
    // identity.
    DEFAULT_INSTANCE = new ExportEntitiesMetadata();
  }

  public static ExportEntitiesMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ExportEntitiesMetadata>
      PARSER = new AbstractParser<ExportEntitiesMetadata>() {
        @Override
        public ExportEntitiesMetadata parsePartialFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // With the experimental runtime, the base class's internal merge fills a blank message,
          // which is then made immutable. Otherwise the tag-reading constructor parses the input.
          // Neither path checks initialization; the parseFrom entry points on the Parser do that.
          if (ExportEntitiesMetadata.usingExperimentalRuntime) {
            ExportEntitiesMetadata msg = new ExportEntitiesMetadata();
            msg.mergeFromInternal(input, extensionRegistry);
            msg.makeImmutableInternal();
            return msg;
          }
          return new ExportEntitiesMetadata(input, extensionRegistry);
        }
      };

  public static Parser<ExportEntitiesMetadata> parser() {
    // The same PARSER instance backs parser(), getParserForType and every static parseFrom
    // overload.
    return PARSER;
  }

  @Override
  public Parser<ExportEntitiesMetadata> getParserForType() {
    return PARSER;
  }

  @Override
  public ExportEntitiesMetadata getDefaultInstanceForType() {
    // Returns the same shared instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
