/*
 * Holds an immutable message with four optional submessage fields (common metadata, entity
 * progress, byte progress, entity filter) and one string field, along with a Builder that
 * assembles it. Bytes come in through the static parseFrom methods, which all hand off to PARSER,
 * and PARSER uses the stream constructor to read tagged fields until tag 0. Output goes through
 * writeTo and getSerializedSize, which skip absent submessages and an empty string. The Builder
 * keeps each submessage either as a plain value or, once a nested builder is requested, inside a
 * SingleFieldBuilder, and buildPartial copies whichever holder is active into a new message. The
 * string field is stored as either a String or a UTF-8 ByteString, converted lazily, and the last
 * form asked for is cached.
 */
package com.google.datastore.admin.v1beta1;

/**
 * <pre>
 * Metadata for ImportEntities operations.
 * </pre>
 *
 * Protobuf type {@code google.datastore.admin.v1beta1.ImportEntitiesMetadata}
 */
public final class ImportEntitiesMetadata extends com.google.protobuf.GeneratedMessage
    implements ImportEntitiesMetadataOrBuilder {
  /**
   * Fixed identifier for Java serialization; changing it would make forms serialized under the old
   * value fail to deserialize.
   */
  private static final long serialVersionUID = 0L;
  // Use ImportEntitiesMetadata.newBuilder() to construct.
  private ImportEntitiesMetadata(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // No fields are copied here; Builder.buildPartial assigns each field onto the new result right
    // after this call returns.
    super(builder);
  }
  private ImportEntitiesMetadata() {
    // Every submessage field is left null, which the has methods read as absent, and the string
    // starts empty so its getters never meet null; DEFAULT_INSTANCE and the parsing constructor
    // both start from this state.
    inputUrl_ = "";
  }

  @java.lang.Override
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message; the parameter only makes this signature distinct and its
    // value is ignored.
    return new ImportEntitiesMetadata();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Fields read from input whose tags this type does not handle are kept here, so writeTo emits
    // them again unchanged and equals and hashCode take them into account.
    return this.unknownFields;
  }
  private ImportEntitiesMetadata(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The empty constructor runs first, so inputUrl_ is empty and every submessage is null before
    // any tag is read.
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    int mutable_bitField0_ = 0;
    // Collects tags that no case below matches; the finally block stores it in this.unknownFields
    // even when parsing fails partway.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Reading continues until the end of input or until parseUnknownField asks to stop.
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type; for example,
        // field 3 with the length-delimited type 2 gives 3 * 8 + 2 = 26, which the cases below
        // match.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          default: {
            // The unrecognized field is kept in unknownFields; a false result ends the loop
            // instead of reading further.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2. If field 1 appears more than once, the new
          // occurrence is merged into the earlier one instead of replacing it: the old value is
          // turned into a builder, the new one is merged on top, and the result is rebuilt.
          case 10: {
            CommonMetadata.Builder subBuilder = null;
            if (common_ != null) {
              subBuilder = common_.toBuilder();
            }
            // readMessage consumes only the length-prefixed bytes of this field and parses them as
            // a CommonMetadata.
            common_ = input.readMessage(CommonMetadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(common_);
              // buildPartial is used so that rebuilding the merged value does not check
              // initialization here.
              common_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2 (2 * 8 + 2); repeated occurrences are merged in the same way as
          // field 1.
          case 18: {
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
          // Tag 26 is field 3; it has the same Progress type as field 2, and only the field number
          // tells the two apart.
          case 26: {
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
          // Tag 34 is field 4, merged across repeated occurrences like the other submessages.
          case 34: {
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
          // Tag 42 is field 5. Unlike the submessage fields, a later occurrence simply replaces
          // the earlier string.
          case 42: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so inputUrl_ only ever receives a decodable String.
            java.lang.String s = input.readStringRequireUtf8();

            inputUrl_ = s;
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches this partly filled message to the exception so callers can recover the fields
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped in the protocol exception type, so the constructor only
      // declares that one checked exception.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so unknownFields is always set, including on the
      // unfinished message attached to an exception.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema description of this message type, used by reflection-based access and mixed into
   * hashCode.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.datastore.admin.v1beta1.DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The first call binds the shared accessor table to this class and its Builder; later calls
    // return the already bound table.
    return com.google.datastore.admin.v1beta1.DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.class, com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder.class);
  }

  /**
   * Must equal the number encoded in tag 10 of the parsing constructor; it is also mixed into
   * hashCode.
   */
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent; getCommon then returns the shared default instance, never null.
   */
  private com.google.datastore.admin.v1beta1.CommonMetadata common_;
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   */
  public boolean hasCommon() {
    // Presence depends only on whether the reference is null, not on its content, so an explicitly
    // set empty CommonMetadata still counts as present and is serialized.
    return common_ != null;
  }
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   */
  public com.google.datastore.admin.v1beta1.CommonMetadata getCommon() {
    // Callers always get a usable object; an absent field reads as CommonMetadata's default
    // instance.
    return common_ == null ? com.google.datastore.admin.v1beta1.CommonMetadata.getDefaultInstance() : common_;
  }
  /**
   * <pre>
   * Metadata common to all Datastore Admin operations.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
   */
  public com.google.datastore.admin.v1beta1.CommonMetadataOrBuilder getCommonOrBuilder() {
    // On the immutable message the read-only view is just the message itself.
    return getCommon();
  }

  public static final int PROGRESS_ENTITIES_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is absent; it is kept apart from progressBytes_ even though both use
   * Progress.
   */
  private com.google.datastore.admin.v1beta1.Progress progressEntities_;
  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   */
  public boolean hasProgressEntities() {
    return progressEntities_ != null;
  }
  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   */
  public com.google.datastore.admin.v1beta1.Progress getProgressEntities() {
    // Absent reads as Progress's default instance, the same object an absent progressBytes_
    // returns.
    return progressEntities_ == null ? com.google.datastore.admin.v1beta1.Progress.getDefaultInstance() : progressEntities_;
  }
  /**
   * <pre>
   * An estimate of the number of entities processed.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
   */
  public com.google.datastore.admin.v1beta1.ProgressOrBuilder getProgressEntitiesOrBuilder() {
    return getProgressEntities();
  }

  /**
   * Must equal the number encoded in tag 26 of the parsing constructor.
   */
  public static final int PROGRESS_BYTES_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is absent.
   */
  private com.google.datastore.admin.v1beta1.Progress progressBytes_;
  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   */
  public boolean hasProgressBytes() {
    return progressBytes_ != null;
  }
  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   */
  public com.google.datastore.admin.v1beta1.Progress getProgressBytes() {
    // Absent reads as Progress's default instance.
    return progressBytes_ == null ? com.google.datastore.admin.v1beta1.Progress.getDefaultInstance() : progressBytes_;
  }
  /**
   * <pre>
   * An estimate of the number of bytes processed.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
   */
  public com.google.datastore.admin.v1beta1.ProgressOrBuilder getProgressBytesOrBuilder() {
    return getProgressBytes();
  }

  /**
   * Must equal the number encoded in tag 34 of the parsing constructor.
   */
  public static final int ENTITY_FILTER_FIELD_NUMBER = 4;
  /**
   * Null means field 4 is absent.
   */
  private com.google.datastore.admin.v1beta1.EntityFilter entityFilter_;
  /**
   * <pre>
   * Which kinds were included in this import.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   */
  public boolean hasEntityFilter() {
    return entityFilter_ != null;
  }
  /**
   * <pre>
   * Which kinds were included in this import.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   */
  public com.google.datastore.admin.v1beta1.EntityFilter getEntityFilter() {
    // Absent reads as EntityFilter's default instance.
    return entityFilter_ == null ? com.google.datastore.admin.v1beta1.EntityFilter.getDefaultInstance() : entityFilter_;
  }
  /**
   * <pre>
   * Which kinds were included in this import.
   * </pre>
   *
   * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
   */
  public com.google.datastore.admin.v1beta1.EntityFilterOrBuilder getEntityFilterOrBuilder() {
    return getEntityFilter();
  }

  /**
   * Must equal the number encoded in tag 42 of the parsing constructor.
   */
  public static final int INPUT_URL_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a UTF-8 ByteString holding the same text. It is volatile so a form
   * cached by one thread is visible to others; both forms are complete values, so two threads
   * converting at once only repeat the work.
   */
  private volatile java.lang.Object inputUrl_;
  /**
   * <pre>
   * The location of the import metadata file.
   * </pre>
   *
   * <code>optional string input_url = 5;</code>
   */
  public java.lang.String getInputUrl() {
    // The field is read once into a local, so the type check and the cast see the same object even
    // if another thread swaps the cached form in between.
    java.lang.Object ref = inputUrl_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      // Decodes the bytes once and caches the String, so later calls take the first branch without
      // decoding again.
      java.lang.String s = bs.toStringUtf8();
      inputUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The location of the import metadata file.
   * </pre>
   *
   * <code>optional string input_url = 5;</code>
   */
  public com.google.protobuf.ByteString
      getInputUrlBytes() {
    java.lang.Object ref = inputUrl_;
    if (ref instanceof java.lang.String) {
      // Encodes once and caches the ByteString, so writeTo and getSerializedSize can reuse the
      // bytes; alternating calls to the two getters flips the cached form back and forth.
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      inputUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields and no submessage checks are done, so the answer is true; the only value
    // this method stores is 1.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // When usingExperimentalRuntime is set, writing is handed to writeToInternal and the
    // field-by-field path below is skipped.
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    // Fields are written in ascending field-number order, and each absent submessage is skipped
    // entirely.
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
    // An empty string is the default and is not written; testing it through getInputUrlBytes may
    // leave the ByteString form cached in inputUrl_.
    if (!getInputUrlBytes().isEmpty()) {
      // writeString accepts either cached form of inputUrl_ and writes the UTF-8 bytes with tag
      // 42.
      com.google.protobuf.GeneratedMessage.writeString(output, 5, inputUrl_);
    }
    // Unknown fields go last, after all known fields, so data kept from parsing is written out
    // again.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 means not yet computed; the message is immutable, so a computed size stays valid for its
    // lifetime.
    int size = memoizedSize;
    if (size != -1) return size;

    if (usingExperimentalRuntime) {
      // The experimental path caches its own result in the same field, so later calls return early
      // above.
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }

    // The conditions below must match those in writeTo exactly, or the reported size would differ
    // from the bytes written.
    size = 0;
    if (common_ != null) {
      // computeMessageSize counts the tag, the length varint and the body; for example, a
      // CommonMetadata of 5 bytes costs 1 + 1 + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getCommon());
    }
    if (progressEntities_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getProgressEntities());
    }
    if (progressBytes_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getProgressBytes());
    }
    if (entityFilter_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getEntityFilter());
    }
    if (!getInputUrlBytes().isEmpty()) {
      // For example, a 10-character ASCII URL costs 1 tag byte + 1 length byte + 10 data bytes =
      // 12 bytes.
      size += com.google.protobuf.GeneratedMessage.computeStringSize(5, inputUrl_);
    }
    // Unknown fields are counted too, matching their write at the end of writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Same object is equal without comparing fields.
    if (obj == this) {
     return true;
    }
    // A different type is handed to the base class comparison rather than being rejected outright
    // here.
    if (!(obj instanceof com.google.datastore.admin.v1beta1.ImportEntitiesMetadata)) {
      return super.equals(obj);
    }
    com.google.datastore.admin.v1beta1.ImportEntitiesMetadata other = (com.google.datastore.admin.v1beta1.ImportEntitiesMetadata) obj;

    boolean result = true;
    // Presence must match before content is compared, so an absent field and an explicitly set
    // default-valued field make two messages unequal.
    result = result && (hasCommon() == other.hasCommon());
    if (hasCommon()) {
      result = result && getCommon()
          .equals(other.getCommon());
    }
    result = result && (hasProgressEntities() == other.hasProgressEntities());
    if (hasProgressEntities()) {
      result = result && getProgressEntities()
          .equals(other.getProgressEntities());
    }
    result = result && (hasProgressBytes() == other.hasProgressBytes());
    if (hasProgressBytes()) {
      result = result && getProgressBytes()
          .equals(other.getProgressBytes());
    }
    result = result && (hasEntityFilter() == other.hasEntityFilter());
    if (hasEntityFilter()) {
      result = result && getEntityFilter()
          .equals(other.getEntityFilter());
    }
    // The string is compared without a presence check, because an absent value and an empty one
    // are the same here.
    result = result && getInputUrl()
        .equals(other.getInputUrl());
    // Unknown fields take part as well, so two messages with equal known fields but different
    // unrecognized data are unequal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and folds in the descriptor, so equal field values in a different message
    // type give a different hash; for example, after this step hash is 19 * 41 + d = 779 + d,
    // where d is the descriptor's hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasCommon()) {
      // Each present submessage adds its field number and then its own hash; absent ones add
      // nothing, in line with equals, which treats a presence difference as inequality.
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
    // The string is always mixed in, even when empty, matching equals, which compares it
    // unconditionally.
    hash = (37 * hash) + INPUT_URL_FIELD_NUMBER;
    hash = (53 * hash) + getInputUrl().hashCode();
    // Unknown fields are mixed in last, since equals compares them too.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  protected com.google.protobuf.MutableMessage internalMutableDefault() {
    // The mutable default is looked up only through the holder class below, and only on first use.
    return MutableDefaultLoader.get();
  }

  /**
   * Holder class whose static block runs on its first use in get, so the lookup by name is
   * deferred until a mutable default is actually requested.
   */
  private static final class MutableDefaultLoader {
    private static final java.lang.Object defaultOrRuntimeException;
    static {
      java.lang.Object local;
      try {
        // A failing lookup is stored instead of thrown, so class initialization never fails, and
        // every later call to get rethrows that same exception.
        local = internalMutableDefault("com.google.datastore.admin.v1beta1.proto1api.ImportEntitiesMetadata");
      } catch (RuntimeException e) {
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    public static com.google.protobuf.MutableMessage get() {
      // The holder field contains either the found default or the stored exception, and the type
      // test picks which one applies.
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      } else {
        return (com.google.protobuf.MutableMessage) defaultOrRuntimeException;
      }
    }
  }

  /**
   * The in-memory parseFrom overloads all delegate to PARSER and report malformed input as
   * InvalidProtocolBufferException.
   */
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * The registry is used to resolve extensions while parsing; the other behaviour matches the
   * overload without it.
   */
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream input goes through parseWithIOException, so read failures surface as IOException, not
   * only as protocol errors.
   */
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * For a CodedInputStream the caller owns the stream position; parsing starts wherever the stream
   * currently is.
   */
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder newBuilderForType() { return newBuilder(); }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder newBuilder() {
    // toBuilder on the default instance yields a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder newBuilder(com.google.datastore.admin.v1beta1.ImportEntitiesMetadata prototype) {
    // Only fields set on the prototype are copied, since mergeFrom skips absent submessages and an
    // empty string.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder toBuilder() {
    // The default instance has nothing to copy, so skipping mergeFrom avoids needless work; any
    // other message is copied field by field into the new Builder.
    return this == DEFAULT_INSTANCE
        ? new com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder() : new com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder().mergeFrom(this);
  }

  protected com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // A Builder with a parent reports its changes to that parent, so an enclosing builder sees
    // edits made through this nested one.
    com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder builder = new com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Metadata for ImportEntities operations.
   * </pre>
   *
   * Protobuf type {@code google.datastore.admin.v1beta1.ImportEntitiesMetadata}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder>
	        implements com.google.datastore.admin.v1beta1.ImportEntitiesMetadataOrBuilder {
    /**
     * Same descriptor as the message's static getDescriptor, exposed on the Builder.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.datastore.admin.v1beta1.DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the same accessor table to the message class and this Builder for reflection-based
      // access.
      return com.google.datastore.admin.v1beta1.DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.class, com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder.class);
    }

    // Construct using com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // The parent is kept by the base class and notified through onChanged when this Builder
      // changes.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to absent and drops any nested field builder, so the next access starts
     * from fresh state; the string goes back to empty.
     */
    public Builder clear() {
      // State kept by the base builder class is reset first.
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
      inputUrl_ = "";

      return this;
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.datastore.admin.v1beta1.DatastoreAdminProto.internal_static_google_datastore_admin_v1beta1_ImportEntitiesMetadata_descriptor;
    }

    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata getDefaultInstanceForType() {
      return com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.getDefaultInstance();
    }

    /**
     * Since isInitialized always holds for this message, build returns what buildPartial returns
     * and the exception branch is not reached.
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata build() {
      com.google.datastore.admin.v1beta1.ImportEntitiesMetadata result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata buildPartial() {
      // For each submessage the value comes from the nested builder when one exists, else from the
      // plain field, because only one of the two holds the current value.
      com.google.datastore.admin.v1beta1.ImportEntitiesMetadata result = new com.google.datastore.admin.v1beta1.ImportEntitiesMetadata(this);
      if (commonBuilder_ == null) {
        result.common_ = common_;
      } else {
        // Building the nested builder produces the submessage value at this moment; later edits to
        // the nested builder do not change this result.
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
      // The string is passed on in whichever form is cached, String or ByteString.
      result.inputUrl_ = inputUrl_;
      // Tells the base class a message was built from this Builder's current state.
      onBuilt();
      return result;
    }

    /**
     * A message of this exact type takes the field-by-field merge; any other message goes to the
     * base class merge.
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.google.datastore.admin.v1beta1.ImportEntitiesMetadata) {
        return mergeFrom((com.google.datastore.admin.v1beta1.ImportEntitiesMetadata)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder mergeFrom(com.google.datastore.admin.v1beta1.ImportEntitiesMetadata other) {
      // The default instance has nothing set, so merging it changes nothing and returns early.
      if (other == com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.getDefaultInstance()) return this;
      // Submessages are merged recursively, not replaced; for example, if this builder's common
      // has one subfield set and other's has another, the result has both.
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
      // The string is overwritten only when the other message's value is non-empty, so merging a
      // message with an empty URL keeps the current one.
      if (!other.getInputUrl().isEmpty()) {
        inputUrl_ = other.inputUrl_;
        onChanged();
      }
      // The other message's unknown fields are combined with this builder's.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Nothing is ever required here, so a builder is always ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * The whole input is first parsed into a separate message and only then merged, so the builder
     * sees each field's final value from the stream.
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.datastore.admin.v1beta1.ImportEntitiesMetadata parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error the partly read message is kept, so the finally block still merges the
        // fields read before the failure.
        parsedMessage = (com.google.datastore.admin.v1beta1.ImportEntitiesMetadata) e.getUnfinishedMessage();
        // If an IOException caused the failure, that original exception is rethrown instead of the
        // protocol wrapper.
        throw e.unwrapIOException();
      } finally {
        // parsedMessage stays null only when no unfinished message was attached, in which case
        // nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of common_ and commonBuilder_ holds the value: once commonBuilder_ exists,
     * common_ is set to null and all reads and writes go through the nested builder.
     */
    private com.google.datastore.admin.v1beta1.CommonMetadata common_;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.admin.v1beta1.CommonMetadata, com.google.datastore.admin.v1beta1.CommonMetadata.Builder, com.google.datastore.admin.v1beta1.CommonMetadataOrBuilder> commonBuilder_;
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public boolean hasCommon() {
      // A nested builder counts as presence even if nothing was set in it, so calling
      // getCommonBuilder alone makes field 1 present.
      return commonBuilder_ != null || common_ != null;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.admin.v1beta1.CommonMetadata getCommon() {
      // Reads from whichever holder is active; an absent plain value reads as the default
      // instance.
      if (commonBuilder_ == null) {
        return common_ == null ? com.google.datastore.admin.v1beta1.CommonMetadata.getDefaultInstance() : common_;
      } else {
        return commonBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setCommon(com.google.datastore.admin.v1beta1.CommonMetadata value) {
      // In plain mode a null value is rejected; in nested-builder mode the value is handed to the
      // nested builder instead.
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
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setCommon(
        com.google.datastore.admin.v1beta1.CommonMetadata.Builder builderForValue) {
      if (commonBuilder_ == null) {
        // The given builder is built now, so later changes to it do not reach this field.
        common_ = builderForValue.build();
        onChanged();
      } else {
        commonBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder mergeCommon(com.google.datastore.admin.v1beta1.CommonMetadata value) {
      // An existing value is combined field by field with the new one; when the field is absent
      // the given value is taken as it is.
      if (commonBuilder_ == null) {
        if (common_ != null) {
          common_ =
            com.google.datastore.admin.v1beta1.CommonMetadata.newBuilder(common_).mergeFrom(value).buildPartial();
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
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder clearCommon() {
      // In nested-builder mode the nested builder itself is dropped, detaching any reference a
      // caller still holds to it.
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
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.admin.v1beta1.CommonMetadata.Builder getCommonBuilder() {
      // Switches field 1 into nested-builder mode; the returned builder edits this field in place,
      // and onChanged notifies any parent first.
      onChanged();
      return getCommonFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    public com.google.datastore.admin.v1beta1.CommonMetadataOrBuilder getCommonOrBuilder() {
      // Returns a read-only view from whichever holder is active without forcing nested-builder
      // mode.
      if (commonBuilder_ != null) {
        return commonBuilder_.getMessageOrBuilder();
      } else {
        return common_ == null ?
            com.google.datastore.admin.v1beta1.CommonMetadata.getDefaultInstance() : common_;
      }
    }
    /**
     * <pre>
     * Metadata common to all Datastore Admin operations.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.CommonMetadata common = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.admin.v1beta1.CommonMetadata, com.google.datastore.admin.v1beta1.CommonMetadata.Builder, com.google.datastore.admin.v1beta1.CommonMetadataOrBuilder>
        getCommonFieldBuilder() {
      // Created on first request, seeded with the current value (or the default when absent), with
      // this builder as the parent for change notices.
      if (commonBuilder_ == null) {
        commonBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.admin.v1beta1.CommonMetadata, com.google.datastore.admin.v1beta1.CommonMetadata.Builder, com.google.datastore.admin.v1beta1.CommonMetadataOrBuilder>(
                getCommon(),
                getParentForChildren(),
                isClean());
        // Cleared right after handing the value to the nested builder, keeping the rule that only
        // one holder is set.
        common_ = null;
      }
      return commonBuilder_;
    }

    /**
     * Field 2 follows the same one-holder scheme as common_: either progressEntities_ or
     * progressEntitiesBuilder_ carries the value.
     */
    private com.google.datastore.admin.v1beta1.Progress progressEntities_;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.admin.v1beta1.Progress, com.google.datastore.admin.v1beta1.Progress.Builder, com.google.datastore.admin.v1beta1.ProgressOrBuilder> progressEntitiesBuilder_;
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public boolean hasProgressEntities() {
      // Either holder being set counts as presence, including a nested builder that was only
      // requested and never written.
      return progressEntitiesBuilder_ != null || progressEntities_ != null;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.admin.v1beta1.Progress getProgressEntities() {
      // The nested builder's current message wins whenever one exists.
      if (progressEntitiesBuilder_ == null) {
        return progressEntities_ == null ? com.google.datastore.admin.v1beta1.Progress.getDefaultInstance() : progressEntities_;
      } else {
        return progressEntitiesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setProgressEntities(com.google.datastore.admin.v1beta1.Progress value) {
      // A null value is rejected only when no nested builder exists; otherwise the nested builder
      // receives it.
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
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setProgressEntities(
        com.google.datastore.admin.v1beta1.Progress.Builder builderForValue) {
      if (progressEntitiesBuilder_ == null) {
        // The passed builder is built once here; its later edits are not seen.
        progressEntities_ = builderForValue.build();
        onChanged();
      } else {
        progressEntitiesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder mergeProgressEntities(com.google.datastore.admin.v1beta1.Progress value) {
      // An existing Progress is combined field by field with the new one, otherwise the new one is
      // taken as is.
      if (progressEntitiesBuilder_ == null) {
        if (progressEntities_ != null) {
          progressEntities_ =
            com.google.datastore.admin.v1beta1.Progress.newBuilder(progressEntities_).mergeFrom(value).buildPartial();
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
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder clearProgressEntities() {
      // Clearing in nested-builder mode discards the nested builder, so a reference obtained
      // earlier no longer affects this field.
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
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.admin.v1beta1.Progress.Builder getProgressEntitiesBuilder() {
      // Requesting the builder marks the field present, since the nested builder now exists.
      onChanged();
      return getProgressEntitiesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    public com.google.datastore.admin.v1beta1.ProgressOrBuilder getProgressEntitiesOrBuilder() {
      // Gives a read-only view without switching into nested-builder mode.
      if (progressEntitiesBuilder_ != null) {
        return progressEntitiesBuilder_.getMessageOrBuilder();
      } else {
        return progressEntities_ == null ?
            com.google.datastore.admin.v1beta1.Progress.getDefaultInstance() : progressEntities_;
      }
    }
    /**
     * <pre>
     * An estimate of the number of entities processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_entities = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.admin.v1beta1.Progress, com.google.datastore.admin.v1beta1.Progress.Builder, com.google.datastore.admin.v1beta1.ProgressOrBuilder>
        getProgressEntitiesFieldBuilder() {
      // Seeds the nested builder from the current value and then drops the plain value, so the two
      // holders never both carry data.
      if (progressEntitiesBuilder_ == null) {
        progressEntitiesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.admin.v1beta1.Progress, com.google.datastore.admin.v1beta1.Progress.Builder, com.google.datastore.admin.v1beta1.ProgressOrBuilder>(
                getProgressEntities(),
                getParentForChildren(),
                isClean());
        progressEntities_ = null;
      }
      return progressEntitiesBuilder_;
    }

    /**
     * Field 3 uses the same Progress type and the same one-holder scheme as field 2, under its own
     * pair of holders.
     */
    private com.google.datastore.admin.v1beta1.Progress progressBytes_;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.admin.v1beta1.Progress, com.google.datastore.admin.v1beta1.Progress.Builder, com.google.datastore.admin.v1beta1.ProgressOrBuilder> progressBytesBuilder_;
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public boolean hasProgressBytes() {
      // Presence is true as soon as either holder exists.
      return progressBytesBuilder_ != null || progressBytes_ != null;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.admin.v1beta1.Progress getProgressBytes() {
      // Absent with no nested builder reads as Progress's default instance.
      if (progressBytesBuilder_ == null) {
        return progressBytes_ == null ? com.google.datastore.admin.v1beta1.Progress.getDefaultInstance() : progressBytes_;
      } else {
        return progressBytesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setProgressBytes(com.google.datastore.admin.v1beta1.Progress value) {
      // A null value throws in plain mode; in nested-builder mode the value goes to the nested
      // builder.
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
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setProgressBytes(
        com.google.datastore.admin.v1beta1.Progress.Builder builderForValue) {
      if (progressBytesBuilder_ == null) {
        // Takes a built snapshot of the given builder.
        progressBytes_ = builderForValue.build();
        onChanged();
      } else {
        progressBytesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder mergeProgressBytes(com.google.datastore.admin.v1beta1.Progress value) {
      // Merge keeps existing subfields and adds or overwrites the ones set in the given value.
      if (progressBytesBuilder_ == null) {
        if (progressBytes_ != null) {
          progressBytes_ =
            com.google.datastore.admin.v1beta1.Progress.newBuilder(progressBytes_).mergeFrom(value).buildPartial();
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
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder clearProgressBytes() {
      // Both holders end up empty, so hasProgressBytes reports false afterwards.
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
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.admin.v1beta1.Progress.Builder getProgressBytesBuilder() {
      // Switches field 3 into nested-builder mode and returns that builder for in-place edits.
      onChanged();
      return getProgressBytesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    public com.google.datastore.admin.v1beta1.ProgressOrBuilder getProgressBytesOrBuilder() {
      // The nested builder's view is returned when it exists, otherwise the plain value or the
      // default.
      if (progressBytesBuilder_ != null) {
        return progressBytesBuilder_.getMessageOrBuilder();
      } else {
        return progressBytes_ == null ?
            com.google.datastore.admin.v1beta1.Progress.getDefaultInstance() : progressBytes_;
      }
    }
    /**
     * <pre>
     * An estimate of the number of bytes processed.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.Progress progress_bytes = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.admin.v1beta1.Progress, com.google.datastore.admin.v1beta1.Progress.Builder, com.google.datastore.admin.v1beta1.ProgressOrBuilder>
        getProgressBytesFieldBuilder() {
      // Created lazily with the current value and this builder as parent, then the plain value is
      // cleared.
      if (progressBytesBuilder_ == null) {
        progressBytesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.admin.v1beta1.Progress, com.google.datastore.admin.v1beta1.Progress.Builder, com.google.datastore.admin.v1beta1.ProgressOrBuilder>(
                getProgressBytes(),
                getParentForChildren(),
                isClean());
        progressBytes_ = null;
      }
      return progressBytesBuilder_;
    }

    /**
     * Field 4 follows the same one-holder scheme, with entityFilter_ and entityFilterBuilder_.
     */
    private com.google.datastore.admin.v1beta1.EntityFilter entityFilter_;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.admin.v1beta1.EntityFilter, com.google.datastore.admin.v1beta1.EntityFilter.Builder, com.google.datastore.admin.v1beta1.EntityFilterOrBuilder> entityFilterBuilder_;
    /**
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public boolean hasEntityFilter() {
      // Presence is true as soon as either holder exists, even an empty nested builder.
      return entityFilterBuilder_ != null || entityFilter_ != null;
    }
    /**
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.admin.v1beta1.EntityFilter getEntityFilter() {
      // Absent with no nested builder reads as EntityFilter's default instance.
      if (entityFilterBuilder_ == null) {
        return entityFilter_ == null ? com.google.datastore.admin.v1beta1.EntityFilter.getDefaultInstance() : entityFilter_;
      } else {
        return entityFilterBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setEntityFilter(com.google.datastore.admin.v1beta1.EntityFilter value) {
      // A null value throws in plain mode; in nested-builder mode it is handed to the nested
      // builder.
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
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setEntityFilter(
        com.google.datastore.admin.v1beta1.EntityFilter.Builder builderForValue) {
      if (entityFilterBuilder_ == null) {
        // Takes a built snapshot of the given builder.
        entityFilter_ = builderForValue.build();
        onChanged();
      } else {
        entityFilterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder mergeEntityFilter(com.google.datastore.admin.v1beta1.EntityFilter value) {
      // An existing filter is combined with the new one; an absent field simply takes the new
      // value.
      if (entityFilterBuilder_ == null) {
        if (entityFilter_ != null) {
          entityFilter_ =
            com.google.datastore.admin.v1beta1.EntityFilter.newBuilder(entityFilter_).mergeFrom(value).buildPartial();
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
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder clearEntityFilter() {
      // Both holders end up empty, so the field is absent afterwards.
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
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.admin.v1beta1.EntityFilter.Builder getEntityFilterBuilder() {
      // Requesting the builder switches field 4 into nested-builder mode and marks it present.
      onChanged();
      return getEntityFilterFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    public com.google.datastore.admin.v1beta1.EntityFilterOrBuilder getEntityFilterOrBuilder() {
      // Returns a read-only view without creating a nested builder.
      if (entityFilterBuilder_ != null) {
        return entityFilterBuilder_.getMessageOrBuilder();
      } else {
        return entityFilter_ == null ?
            com.google.datastore.admin.v1beta1.EntityFilter.getDefaultInstance() : entityFilter_;
      }
    }
    /**
     * <pre>
     * Which kinds were included in this import.
     * </pre>
     *
     * <code>optional .google.datastore.admin.v1beta1.EntityFilter entity_filter = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.admin.v1beta1.EntityFilter, com.google.datastore.admin.v1beta1.EntityFilter.Builder, com.google.datastore.admin.v1beta1.EntityFilterOrBuilder>
        getEntityFilterFieldBuilder() {
      // Created lazily from the current value with this builder as parent, after which the plain
      // value is cleared.
      if (entityFilterBuilder_ == null) {
        entityFilterBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.admin.v1beta1.EntityFilter, com.google.datastore.admin.v1beta1.EntityFilter.Builder, com.google.datastore.admin.v1beta1.EntityFilterOrBuilder>(
                getEntityFilter(),
                getParentForChildren(),
                isClean());
        entityFilter_ = null;
      }
      return entityFilterBuilder_;
    }

    /**
     * Starts as an empty String and, like the message's field, may later hold the ByteString form
     * instead.
     */
    private java.lang.Object inputUrl_ = "";
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>optional string input_url = 5;</code>
     */
    public java.lang.String getInputUrl() {
      java.lang.Object ref = inputUrl_;
      // Decodes a ByteString once and caches the String, so later calls return it directly.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        inputUrl_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>optional string input_url = 5;</code>
     */
    public com.google.protobuf.ByteString
        getInputUrlBytes() {
      java.lang.Object ref = inputUrl_;
      // Encodes a String once and caches the ByteString for reuse by the next call.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        inputUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>optional string input_url = 5;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setInputUrl(
        java.lang.String value) {
      // A null value is rejected; an empty string is accepted and has the same effect as clearing.
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored as a String; getInputUrlBytes converts and caches it on demand.
      inputUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>optional string input_url = 5;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder clearInputUrl() {
      
      // The default instance's value is the empty string set by the no-argument constructor.
      inputUrl_ = getDefaultInstance().getInputUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The location of the import metadata file.
     * </pre>
     *
     * <code>optional string input_url = 5;</code>
     */
    public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setInputUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws if the bytes are not valid UTF-8, so getInputUrl can always
  // decode what is stored.
  checkByteStringIsUtf8(value);
      
      // Stored as the ByteString itself and decoded only when getInputUrl is called.
      inputUrl_ = value;
      onChanged();
      return this;
    }
    public final com.google.datastore.admin.v1beta1.ImportEntitiesMetadata.Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Overridden only to return this Builder's type, so calls can be chained.
      return super.setUnknownFields(unknownFields);
    }
  }

  /**
   * Shared empty message returned by getDefaultInstance and used as the fallback value throughout.
   */
  private static final com.google.datastore.admin.v1beta1.ImportEntitiesMetadata DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every submessage is absent and the string is
    // empty.
    DEFAULT_INSTANCE = new com.google.datastore.admin.v1beta1.ImportEntitiesMetadata();
  }

  public static com.google.datastore.admin.v1beta1.ImportEntitiesMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ImportEntitiesMetadata>
      PARSER = new com.google.protobuf.AbstractParser<ImportEntitiesMetadata>() {
    public ImportEntitiesMetadata parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The experimental path fills an empty message from the stream and then makes it immutable
      // before returning it.
      if (usingExperimentalRuntime) {
        ImportEntitiesMetadata msg = new ImportEntitiesMetadata();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      // Otherwise the stream constructor reads the fields directly into a new message.
      return new ImportEntitiesMetadata(input, extensionRegistry);
    }
  };

  /**
   * The same PARSER object is returned from both static and instance access.
   */
  public static com.google.protobuf.Parser<ImportEntitiesMetadata> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<ImportEntitiesMetadata> getParserForType() {
    // Instance access to the same shared PARSER.
    return PARSER;
  }

  public com.google.datastore.admin.v1beta1.ImportEntitiesMetadata getDefaultInstanceForType() {
    // Instance access to the same shared default message.
    return DEFAULT_INSTANCE;
  }

}
