/*
 * Holds an immutable protocol buffer message with four optional nested messages (common metadata,
 * entity progress, byte progress and an entity filter) and one input URL string, together with a
 * mutable Builder that produces it. Bytes come in through the static parseFrom methods, which all
 * go through PARSER to the stream-reading constructor; writeTo and getSerializedSize turn a
 * message back into bytes in field-number order. Builders come from newBuilder or toBuilder, are
 * changed through set, merge and clear calls, and yield messages through build or buildPartial.
 * The serialized size and hash code are cached in inherited memo fields, which works because a
 * built message's field values stay fixed.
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

public final class ImportEntitiesMetadata extends GeneratedMessage
    implements
    ImportEntitiesMetadataOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use ImportEntitiesMetadata.newBuilder() to construct.
  private ImportEntitiesMetadata(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the string field to "" so its getters never meet null; the four nested-message fields
   * stay null, and null is how this class marks them absent.
   */
  private ImportEntitiesMetadata() {
    inputUrl_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new ImportEntitiesMetadata();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds the fields of unrecognised numbers kept by the parsing constructor, so writeTo can
    // write them out again unchanged.
    return this.unknownFields;
  }

  /**
   * Reads tags until end of input and fills the fields directly. Each tag is the field number
   * shifted left by three, ORed with wire type 2 (length-delimited); for example field 3 gives 3
   * << 3 | 2 = 26.
   */
  private ImportEntitiesMetadata(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read.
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
          // A tag of 0 is what readTag returns at the end of the input, which ends the loop
          // normally.
          case 0:
            done = true;
            break;
          case 10:
            {
              // If the same nested field appears more than once in the input, the earlier value is
              // merged with the new one rather than replaced. For example, two field-1 records
              // that each set different inner fields end up combined in common_.
              CommonMetadata.Builder subBuilder = null;
              if (common_ != null) {
                subBuilder = common_.toBuilder();
              }
              common_ = input.readMessage(CommonMetadata.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(common_);
                common_ = subBuilder.buildPartial();
              }

              break;
            }
          case 18:
            {
              Progress.Builder subBuilder = null;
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
              // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8. For this
              // plain string field, a later occurrence overwrites an earlier one.
              String s = input.readStringRequireUtf8();

              inputUrl_ = s;
              break;
            }
          default:
            {
              // Unknown fields are copied into unknownFields. parseUnknownField returns false on
              // an end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so callers such as
      // Builder.mergeFrom(CodedInputStream) can still merge what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message that travels with an
      // exception has its unknown fields set and its extensions frozen.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Static descriptor of this message type, held by DatastoreAdminProto; the Builder also returns
   * it for reflection.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreAdminProto
        .internal_static_google_datastore_admin_v1_ImportEntitiesMetadata_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder. This is done lazily on
    // first use, so the shared table is only set up when reflection actually needs it.
    return DatastoreAdminProto
        .internal_static_google_datastore_admin_v1_ImportEntitiesMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ImportEntitiesMetadata.class, ImportEntitiesMetadata.Builder.class);
  }

  /**
   * The field-number constants match the numbers used in the parsing tags, in writeTo and in
   * getSerializedSize, and are mixed into hashCode.
   */
  public static final int COMMON_FIELD_NUMBER = 1;
  private CommonMetadata common_;

  @Override
  public boolean hasCommon() {
    // Presence is tracked only by a null check; a non-null sub-message counts as present even when
    // all of its own fields are default.
    return common_ != null;
  }

  @Override
  public CommonMetadata getCommon() {
    // Never returns null. When the field is absent, the shared default instance is returned, so
    // callers must use hasCommon to tell absent from empty.
    return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
  }

  @Override
  public CommonMetadataOrBuilder getCommonOrBuilder() {
    // The message is immutable, so it can stand in for its own OrBuilder view.
    return getCommon();
  }

  /**
   * Fields 2 and 3 share the Progress type but are stored, serialized and compared separately.
   */
  public static final int PROGRESS_ENTITIES_FIELD_NUMBER = 2;
  private Progress progressEntities_;

  @Override
  public boolean hasProgressEntities() {
    return progressEntities_ != null;
  }

  @Override
  public Progress getProgressEntities() {
    return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
  }

  @Override
  public ProgressOrBuilder getProgressEntitiesOrBuilder() {
    return getProgressEntities();
  }

  public static final int PROGRESS_BYTES_FIELD_NUMBER = 3;
  private Progress progressBytes_;

  @Override
  public boolean hasProgressBytes() {
    return progressBytes_ != null;
  }

  @Override
  public Progress getProgressBytes() {
    return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
  }

  @Override
  public ProgressOrBuilder getProgressBytesOrBuilder() {
    return getProgressBytes();
  }

  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  private EntityFilter entityFilter_;

  @Override
  public boolean hasEntityFilter() {
    return entityFilter_ != null;
  }

  @Override
  public EntityFilter getEntityFilter() {
    return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
  }

  @Override
  public EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  public static final int INPUT_URL_FIELD_NUMBER = 5;
  /**
   * Holds either a String or the UTF-8 ByteString of that string. Each getter converts once and
   * caches the form it returns, so repeated calls of the same getter do no further conversion;
   * volatile makes the swapped reference visible to other threads.
   */
  private volatile Object inputUrl_;

  @Override
  public String getInputUrl() {
    Object ref = inputUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      // The bytes came from readStringRequireUtf8 or setInputUrlBytes, and both of these check the
      // UTF-8, so decoding here does not need to validate again.
      String s = bs.toStringUtf8();
      inputUrl_ = s;
      return s;
    }
  }

  @Override
  public ByteString getInputUrlBytes() {
    Object ref = inputUrl_;
    if (ref instanceof String) {
      // Caching the encoded bytes lets writeTo and getSerializedSize, which both call this method,
      // encode the string only once.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      inputUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 means initialized. The first call stores 1, and no other value is
   * assigned to this field, so isInitialized returns true for this type.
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
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each nested message is written only when present. The string is written only when its UTF-8
    // bytes are non-empty, so an empty URL adds nothing to the output.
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
    if (!getInputUrlBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 5, inputUrl_);
    }
    // Unknown fields read during parsing are written last, after the known fields, so they are not
    // lost in a round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, so the first call computes the size and later calls return the
    // cached value.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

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
    if (!getInputUrlBytes().isEmpty()) {
      // The size includes the tag byte and the length prefix as well as the string bytes; for
      // example "abc" at field 5 adds 1 + 1 + 3 = 5.
      size += GeneratedMessage.computeStringSize(5, inputUrl_);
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
    if (!(obj instanceof ImportEntitiesMetadata)) {
      // Objects of other types are handed to the superclass comparison instead of simply returning
      // false.
      return super.equals(obj);
    }
    ImportEntitiesMetadata other = (ImportEntitiesMetadata) obj;

    // Presence is compared before values, so an absent field and a present but empty field make
    // the messages unequal even though both getters return equal defaults.
    if (hasCommon() != other.hasCommon()) {
      return false;
    }
    if (hasCommon()) {
      if (!getCommon().equals(other.getCommon())) {
        return false;
      }
    }
    if (hasProgressEntities() != other.hasProgressEntities()) {
      return false;
    }
    if (hasProgressEntities()) {
      if (!getProgressEntities().equals(other.getProgressEntities())) {
        return false;
      }
    }
    if (hasProgressBytes() != other.hasProgressBytes()) {
      return false;
    }
    if (hasProgressBytes()) {
      if (!getProgressBytes().equals(other.getProgressBytes())) {
        return false;
      }
    }
    if (hasEntityFilter() != other.hasEntityFilter()) {
      return false;
    }
    if (hasEntityFilter()) {
      if (!getEntityFilter().equals(other.getEntityFilter())) {
        return false;
      }
    }
    // The string is compared by value whatever form each side caches it in, because getInputUrl
    // decodes as needed.
    if (!getInputUrl().equals(other.getInputUrl())) {
      return false;
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that happens to come out as 0 is just computed again
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash separates messages of different types that have the same
    // field contents.
    hash = (19 * hash) + getDescriptor().hashCode();
    // A nested field adds its number and its value only when present, while the URL below is
    // always mixed in, even when it is empty.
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
    hash = (37 * hash) + INPUT_URL_FIELD_NUMBER;
    hash = (53 * hash) + getInputUrl().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands the input to PARSER. The byte-based overloads throw
   * InvalidProtocolBufferException on malformed or incomplete data.
   */
  public static ImportEntitiesMetadata parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ImportEntitiesMetadata parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ImportEntitiesMetadata parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ImportEntitiesMetadata parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ImportEntitiesMetadata parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ImportEntitiesMetadata parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads let the parser's InvalidProtocolBufferException through as the
   * IOException they declare.
   */
  public static ImportEntitiesMetadata parseFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ImportEntitiesMetadata parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static ImportEntitiesMetadata parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static ImportEntitiesMetadata parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ImportEntitiesMetadata parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static ImportEntitiesMetadata parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder without a merge step.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ImportEntitiesMetadata prototype) {
    // Starts from an empty builder and copies the prototype's present fields and non-empty URL
    // into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // Any other instance is copied with the typed mergeFrom, which merges each present nested
    // message and copies the URL only when it is non-empty.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    // This builder reports its changes to the given parent, which is how a builder nested inside
    // another message's builder marks its owner as changed.
    Builder builder = new Builder(parent);
    return builder;
  }

  /** Protobuf type {@code google.datastore.admin.v1.ImportEntitiesMetadata} */
  public static final class Builder
      extends GeneratedMessage.Builder<Builder>
      implements
      ImportEntitiesMetadataOrBuilder {
    /**
     * Mutable counterpart of the message. Each nested field is held either as a plain message or,
     * once a nested builder has been requested, inside a SingleFieldBuilder. The getters, setters
     * and buildPartial all check which of the two holders is in use.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1_ImportEntitiesMetadata_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1_ImportEntitiesMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ImportEntitiesMetadata.class, ImportEntitiesMetadata.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // The body is empty, so this method sets up no nested builders ahead of time.
      if (alwaysUseFieldBuilders) {}
    }

    @Override
    public Builder clear() {
      super.clear();
      // Both branches null the plain field; the nested-builder branch also drops the
      // SingleFieldBuilder, so hasCommon and its peers return false afterwards.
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
      // The URL goes back to "", the same value the message's no-arg constructor sets.
      inputUrl_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return DatastoreAdminProto
          .internal_static_google_datastore_admin_v1_ImportEntitiesMetadata_descriptor;
    }

    @Override
    public ImportEntitiesMetadata getDefaultInstanceForType() {
      return ImportEntitiesMetadata.getDefaultInstance();
    }

    @Override
    public ImportEntitiesMetadata build() {
      // The result of buildPartial is always initialized here, because the message's isInitialized
      // returns true for this type, so this check does not throw.
      ImportEntitiesMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ImportEntitiesMetadata buildPartial() {
      // Takes whichever holder is in use for each nested field. An active SingleFieldBuilder is
      // built into a message at this point, so later edits to it do not change the result.
      ImportEntitiesMetadata result = new ImportEntitiesMetadata(this);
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
      result.inputUrl_ = inputUrl_;
      // Tells the builder machinery that the built state has been handed out.
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(final Message other) {
      if (other instanceof ImportEntitiesMetadata) {
        // A message of this same type goes to the typed merge; any other message is merged field
        // by field through the superclass's reflection.
        return mergeFrom((ImportEntitiesMetadata) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ImportEntitiesMetadata other) {
      // Merging the shared default instance would change nothing, so it returns at once.
      if (other == ImportEntitiesMetadata.getDefaultInstance()) {
        return this;
      }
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
      // An empty URL in other does not clear this builder's URL: with "a" here and "" in other,
      // "a" is kept. The raw String or ByteString reference is copied without conversion.
      if (!other.getInputUrl().isEmpty()) {
        inputUrl_ = other.inputUrl_;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ImportEntitiesMetadata parsedMessage = null;
      try {
        // On a parse failure the finally block still merges the unfinished message attached to the
        // exception, so fields read before the error are kept, and then the underlying IOException
        // is rethrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ImportEntitiesMetadata) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of common_ and commonBuilder_ holds the value; getCommonFieldBuilder moves
     * common_ into commonBuilder_ and nulls it.
     */
    private CommonMetadata common_;
    private SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        commonBuilder_;

    public boolean hasCommon() {
      // Once a nested builder exists the field counts as present even if nothing was set in it;
      // for example, calling getCommonBuilder on a new builder makes this return true.
      return commonBuilder_ != null || common_ != null;
    }

    public CommonMetadata getCommon() {
      if (commonBuilder_ == null) {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      } else {
        // When the nested builder is active, the value is read from it, so edits made through
        // getCommonBuilder are seen here.
        return commonBuilder_.getMessage();
      }
    }

    public Builder setCommon(CommonMetadata value) {
      if (commonBuilder_ == null) {
        // The null check covers only the plain-field branch; in the other branch the value goes
        // straight to the SingleFieldBuilder.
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

    public Builder setCommon(CommonMetadata.Builder builderForValue) {
      if (commonBuilder_ == null) {
        // The given builder is built at once, so later changes to builderForValue do not reach
        // this field.
        common_ = builderForValue.build();
        onChanged();
      } else {
        commonBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeCommon(CommonMetadata value) {
      if (commonBuilder_ == null) {
        if (common_ != null) {
          // An existing value is merged field by field with the new one through a temporary
          // builder; when nothing is present yet, the value is stored as it is.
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

    public Builder clearCommon() {
      if (commonBuilder_ == null) {
        common_ = null;
        onChanged();
      } else {
        // Dropping both holders makes hasCommon false; a builder handed out earlier by
        // getCommonBuilder stops affecting this one.
        common_ = null;
        commonBuilder_ = null;
      }

      return this;
    }

    public CommonMetadata.Builder getCommonBuilder() {

      // Marks this builder as changed before handing out a nested builder, because the caller may
      // edit through it without calling back here.
      onChanged();
      return getCommonFieldBuilder().getBuilder();
    }

    public CommonMetadataOrBuilder getCommonOrBuilder() {
      if (commonBuilder_ != null) {
        // With an active nested builder this returns a live view that follows later edits, not a
        // frozen copy.
        return commonBuilder_.getMessageOrBuilder();
      } else {
        return common_ == null ? CommonMetadata.getDefaultInstance() : common_;
      }
    }

    private SingleFieldBuilder<CommonMetadata, CommonMetadata.Builder, CommonMetadataOrBuilder>
        getCommonFieldBuilder() {
      if (commonBuilder_ == null) {
        // Seeds the nested builder with the current value, or the default instance if absent. It
        // is linked to this builder as parent so that nested edits propagate change notifications;
        // common_ is nulled so the builder is the only holder.
        commonBuilder_ =
            new SingleFieldBuilder<>(getCommon(), getParentForChildren(), isClean());
        common_ = null;
      }
      return commonBuilder_;
    }

    /**
     * Entity-progress state, held in the same two-holder scheme as the common field.
     */
    private Progress progressEntities_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        progressEntitiesBuilder_;

    public boolean hasProgressEntities() {
      return progressEntitiesBuilder_ != null || progressEntities_ != null;
    }

    public Progress getProgressEntities() {
      if (progressEntitiesBuilder_ == null) {
        return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
      } else {
        return progressEntitiesBuilder_.getMessage();
      }
    }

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

    public Builder setProgressEntities(Progress.Builder builderForValue) {
      if (progressEntitiesBuilder_ == null) {
        progressEntities_ = builderForValue.build();
        onChanged();
      } else {
        progressEntitiesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeProgressEntities(Progress value) {
      if (progressEntitiesBuilder_ == null) {
        if (progressEntities_ != null) {
          // Existing progress is merged field by field with the incoming value instead of being
          // replaced.
          progressEntities_ =
              Progress.newBuilder(progressEntities_).mergeFrom(value).buildPartial();
        } else {
          progressEntities_ = value;
        }
        onChanged();
      } else {
        progressEntitiesBuilder_.mergeFrom(value);
      }

      return this;
    }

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
     * Calling this makes hasProgressEntities true from then on, even if the returned builder is
     * never touched.
     */
    public Progress.Builder getProgressEntitiesBuilder() {

      onChanged();
      return getProgressEntitiesFieldBuilder().getBuilder();
    }

    public ProgressOrBuilder getProgressEntitiesOrBuilder() {
      if (progressEntitiesBuilder_ != null) {
        return progressEntitiesBuilder_.getMessageOrBuilder();
      } else {
        return progressEntities_ == null ? Progress.getDefaultInstance() : progressEntities_;
      }
    }

    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressEntitiesFieldBuilder() {
      if (progressEntitiesBuilder_ == null) {
        // Moves the current entity progress, or the default, into a new nested builder and nulls
        // the plain field.
        progressEntitiesBuilder_ =
            new SingleFieldBuilder<>(
                getProgressEntities(), getParentForChildren(), isClean());
        progressEntities_ = null;
      }
      return progressEntitiesBuilder_;
    }

    /**
     * Byte-progress state for field 3, kept apart from the entity progress although it uses the
     * same Progress type.
     */
    private Progress progressBytes_;
    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        progressBytesBuilder_;

    public boolean hasProgressBytes() {
      return progressBytesBuilder_ != null || progressBytes_ != null;
    }

    public Progress getProgressBytes() {
      if (progressBytesBuilder_ == null) {
        return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
      } else {
        return progressBytesBuilder_.getMessage();
      }
    }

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

    public Builder setProgressBytes(Progress.Builder builderForValue) {
      if (progressBytesBuilder_ == null) {
        progressBytes_ = builderForValue.build();
        onChanged();
      } else {
        progressBytesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeProgressBytes(Progress value) {
      if (progressBytesBuilder_ == null) {
        if (progressBytes_ != null) {
          // Merging keeps inner fields of the stored byte progress that the incoming value leaves
          // unset.
          progressBytes_ =
              Progress.newBuilder(progressBytes_).mergeFrom(value).buildPartial();
        } else {
          progressBytes_ = value;
        }
        onChanged();
      } else {
        progressBytesBuilder_.mergeFrom(value);
      }

      return this;
    }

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

    public Progress.Builder getProgressBytesBuilder() {

      onChanged();
      return getProgressBytesFieldBuilder().getBuilder();
    }

    public ProgressOrBuilder getProgressBytesOrBuilder() {
      if (progressBytesBuilder_ != null) {
        return progressBytesBuilder_.getMessageOrBuilder();
      } else {
        return progressBytes_ == null ? Progress.getDefaultInstance() : progressBytes_;
      }
    }

    private SingleFieldBuilder<Progress, Progress.Builder, ProgressOrBuilder>
        getProgressBytesFieldBuilder() {
      if (progressBytesBuilder_ == null) {
        // Moves the current byte progress into a nested builder, after which progressBytes_ stays
        // null until a clear.
        progressBytesBuilder_ =
            new SingleFieldBuilder<>(
                getProgressBytes(), getParentForChildren(), isClean());
        progressBytes_ = null;
      }
      return progressBytesBuilder_;
    }

    /**
     * Entity-filter state, using the same either-plain-or-builder holding as the other nested
     * fields.
     */
    private EntityFilter entityFilter_;
    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        entityFilterBuilder_;

    public boolean hasEntityFilter() {
      return entityFilterBuilder_ != null || entityFilter_ != null;
    }

    public EntityFilter getEntityFilter() {
      if (entityFilterBuilder_ == null) {
        return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
      } else {
        return entityFilterBuilder_.getMessage();
      }
    }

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

    public Builder setEntityFilter(EntityFilter.Builder builderForValue) {
      if (entityFilterBuilder_ == null) {
        entityFilter_ = builderForValue.build();
        onChanged();
      } else {
        entityFilterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeEntityFilter(EntityFilter value) {
      if (entityFilterBuilder_ == null) {
        if (entityFilter_ != null) {
          // An existing filter is combined with the incoming one through a temporary builder; if
          // none is present, the incoming filter is adopted as it is.
          entityFilter_ =
              EntityFilter.newBuilder(entityFilter_).mergeFrom(value).buildPartial();
        } else {
          entityFilter_ = value;
        }
        onChanged();
      } else {
        entityFilterBuilder_.mergeFrom(value);
      }

      return this;
    }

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
     * The returned builder stays tied to this one, so edits made through it appear in the next
     * buildPartial.
     */
    public EntityFilter.Builder getEntityFilterBuilder() {

      onChanged();
      return getEntityFilterFieldBuilder().getBuilder();
    }

    public EntityFilterOrBuilder getEntityFilterOrBuilder() {
      if (entityFilterBuilder_ != null) {
        return entityFilterBuilder_.getMessageOrBuilder();
      } else {
        return entityFilter_ == null ? EntityFilter.getDefaultInstance() : entityFilter_;
      }
    }

    private SingleFieldBuilder<EntityFilter, EntityFilter.Builder, EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      if (entityFilterBuilder_ == null) {
        // Seeds the nested builder with the current filter or the default instance and clears
        // entityFilter_, leaving the builder as its only holder.
        entityFilterBuilder_ =
            new SingleFieldBuilder<>(
                getEntityFilter(), getParentForChildren(), isClean());
        entityFilter_ = null;
      }
      return entityFilterBuilder_;
    }

    /**
     * Like the message's field, this holds a String or a ByteString and converts lazily. It starts
     * as "", so both getters work on a new builder.
     */
    private Object inputUrl_ = "";

    public String getInputUrl() {
      Object ref = inputUrl_;
      // Decodes and caches a ByteString, such as one copied in by mergeFrom or set through
      // setInputUrlBytes; a String is returned directly.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        inputUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString getInputUrlBytes() {
      Object ref = inputUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        inputUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setInputUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      inputUrl_ = value;
      onChanged();
      return this;
    }

    public Builder clearInputUrl() {

      // Resets to the default instance's value, which is "".
      inputUrl_ = getDefaultInstance().getInputUrl();
      onChanged();
      return this;
    }

    public Builder setInputUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected here, so the later decoding in getInputUrl
      // never meets malformed input.
      checkByteStringIsUtf8(value);

      inputUrl_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields completely instead of merging them, unlike the merge done in
      // mergeFrom.
      return super.setUnknownFields(unknownFields);
    }
  }

  /**
   * Shared empty message: every nested field is absent and the URL is "". Builders compare against
   * it by identity in toBuilder and in the typed mergeFrom.
   */
  private static final ImportEntitiesMetadata DEFAULT_INSTANCE = new ImportEntitiesMetadata();

  public static ImportEntitiesMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser shared by all parseFrom methods and returned by parser and getParserForType.
   * parsePartialFrom builds through the stream constructor, and the parse methods inherited from
   * AbstractParser add the initialization check on top.
   */
  private static final Parser<ImportEntitiesMetadata> PARSER =
      new AbstractParser<ImportEntitiesMetadata>() {
        @Override
        public ImportEntitiesMetadata parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ImportEntitiesMetadata(
              input,
              extensionRegistry);
        }
      };

  /**
   * Exposes the shared parser, for example so that containing messages can read this type as a
   * nested field.
   */
  public static Parser<ImportEntitiesMetadata> parser() {
    return PARSER;
  }

  @Override
  public Parser<ImportEntitiesMetadata> getParserForType() {
    return PARSER;
  }

  @Override
  public ImportEntitiesMetadata getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
