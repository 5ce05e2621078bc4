package com.google.datastore.v1beta3;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * <pre>
 * A batch of results produced by a query.
 * </pre>
 *
 * Protobuf type {@code google.datastore.v1beta3.QueryResultBatch}
 */
public  final class QueryResultBatch extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.QueryResultBatch)
    QueryResultBatchOrBuilder {
  private int bitField0_;
  // Use QueryResultBatch.newBuilder() to construct.
  private QueryResultBatch(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * These defaults are what every field reads as when it is absent from the input. writeTo never
   * emits them, so a default value and an absent field cannot be told apart.
   */
  private QueryResultBatch() {
    skippedResults_ = 0;
    skippedCursor_ = ByteString.EMPTY;
    entityResultType_ = 0;
    entityResults_ = java.util.Collections.emptyList();
    endCursor_ = ByteString.EMPTY;
    moreResults_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Unknown fields are never retained by this message, so this is always empty.
    return UnknownFieldSet.getDefaultInstance();
  }
  private QueryResultBatch(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number shifted left by three, ORed with the wire type. For
        // example, 18 is (2 << 3) | 2: field 2, length-delimited. A tag of 0 means the end of
        // input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unknown fields are skipped and not kept anywhere. getUnknownFields always returns the
          // empty set, so they are lost when the message is written out again. A false return from
          // skipField means an end-group tag, which also ends this message.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is (1 << 3) | 0, field 1 as a varint. The raw number is stored without checking
          // it, so values this enum does not know survive a round trip. getEntityResultType maps
          // them to UNRECOGNIZED.
          case 8: {
            int rawValue = input.readEnum();

            entityResultType_ = rawValue;
            break;
          }
          case 18: {
            // Bit 0x08 marks that entityResults_ is a private ArrayList owned by this parse. The
            // first element swaps out the shared empty list, and later elements reuse the
            // ArrayList. Repeated occurrences of field 2 are appended in wire order.
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              entityResults_ = new java.util.ArrayList<EntityResult>();
              mutable_bitField0_ |= 0x00000008;
            }
            entityResults_.add(
                input.readMessage(EntityResult.parser(), extensionRegistry));
            break;
          }
          // Tag 26 is field 3, length-delimited. If the field appears more than once, the last
          // occurrence wins.
          case 26: {

            skippedCursor_ = input.readBytes();
            break;
          }
          // Tag 34 is field 4, length-delimited. If the field appears more than once, the last
          // occurrence wins.
          case 34: {

            endCursor_ = input.readBytes();
            break;
          }
          // Tag 40 is field 5 as a varint. As with field 1, an unknown number is kept as is.
          case 40: {
            int rawValue = input.readEnum();

            moreResults_ = rawValue;
            break;
          }
          // Tag 48 is field 6 as a varint. A negative int32 takes ten bytes on the wire.
          case 48: {

            skippedResults_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The constructor cannot throw the checked parse exception, so it is wrapped here; the
      // parser below unwraps it again. The partly filled message is attached so callers can
      // recover what was read before the failure.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // This runs on success and on failure alike, so even a partial message handed out through
      // the exception never exposes a growable list.
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        entityResults_ = java.util.Collections.unmodifiableList(entityResults_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            QueryResultBatch.class, QueryResultBatch.Builder.class);
  }

  /**
   * <pre>
   * The possible values for the `more_results` field.
   * </pre>
   *
   * Protobuf enum {@code google.datastore.v1beta3.QueryResultBatch.MoreResultsType}
   */
  public enum MoreResultsType
      implements ProtocolMessageEnum {
    /**
     * <code>MORE_RESULTS_TYPE_UNSPECIFIED = 0;</code>
     *
     * <pre>
     * Unspecified. This value is never used.
     * </pre>
     */
    MORE_RESULTS_TYPE_UNSPECIFIED(0, 0),
    /**
     * <code>NOT_FINISHED = 1;</code>
     *
     * <pre>
     * There may be additional batches to fetch from this query.
     * </pre>
     */
    NOT_FINISHED(1, 1),
    /**
     * <code>MORE_RESULTS_AFTER_LIMIT = 2;</code>
     *
     * <pre>
     * The query is finished, but there may be more results after the limit.
     * </pre>
     */
    MORE_RESULTS_AFTER_LIMIT(2, 2),
    /**
     * <code>MORE_RESULTS_AFTER_CURSOR = 4;</code>
     *
     * <pre>
     * The query is finished, but there may be more results after the end
     * cursor.
     * </pre>
     */
    MORE_RESULTS_AFTER_CURSOR(3, 4),
    /**
     * <code>NO_MORE_RESULTS = 3;</code>
     *
     * <pre>
     * The query has been exhausted.
     * </pre>
     */
    NO_MORE_RESULTS(4, 3),
    /**
     * This stands for any number not listed. It has index -1, so getNumber throws for it and
     * getValueDescriptor cannot be used on it.
     */
    UNRECOGNIZED(-1, -1),
    ;

    /**
     * <code>MORE_RESULTS_TYPE_UNSPECIFIED = 0;</code>
     *
     * <pre>
     * Unspecified. This value is never used.
     * </pre>
     */
    public static final int MORE_RESULTS_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>NOT_FINISHED = 1;</code>
     *
     * <pre>
     * There may be additional batches to fetch from this query.
     * </pre>
     */
    public static final int NOT_FINISHED_VALUE = 1;
    /**
     * <code>MORE_RESULTS_AFTER_LIMIT = 2;</code>
     *
     * <pre>
     * The query is finished, but there may be more results after the limit.
     * </pre>
     */
    public static final int MORE_RESULTS_AFTER_LIMIT_VALUE = 2;
    /**
     * <code>MORE_RESULTS_AFTER_CURSOR = 4;</code>
     *
     * <pre>
     * The query is finished, but there may be more results after the end
     * cursor.
     * </pre>
     */
    public static final int MORE_RESULTS_AFTER_CURSOR_VALUE = 4;
    /**
     * <code>NO_MORE_RESULTS = 3;</code>
     *
     * <pre>
     * The query has been exhausted.
     * </pre>
     */
    public static final int NO_MORE_RESULTS_VALUE = 3;


    /**
     * Calling this on UNRECOGNIZED throws. Use the raw *_Value getters to read a number that this
     * enum does not know.
     */
    public final int getNumber() {
      if (index == -1) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * This looks up by wire number, not by declaration position, so 3 maps to NO_MORE_RESULTS and
     * 4 maps to MORE_RESULTS_AFTER_CURSOR. Any other number returns null, and callers turn that
     * into UNRECOGNIZED.
     */
    public static MoreResultsType valueOf(int value) {
      switch (value) {
        case 0: return MORE_RESULTS_TYPE_UNSPECIFIED;
        case 1: return NOT_FINISHED;
        case 2: return MORE_RESULTS_AFTER_LIMIT;
        case 3: return NO_MORE_RESULTS;
        case 4: return MORE_RESULTS_AFTER_CURSOR;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<MoreResultsType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        MoreResultsType> internalValueMap =
          new Internal.EnumLiteMap<MoreResultsType>() {
            public MoreResultsType findValueByNumber(int number) {
              return MoreResultsType.valueOf(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return QueryResultBatch.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * This is indexed by declaration position, which must match the descriptor's value index.
     */
    private static final MoreResultsType[] VALUES = values();

    public static MoreResultsType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor that belongs to another enum type is rejected before its index is used here.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private MoreResultsType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:google.datastore.v1beta3.QueryResultBatch.MoreResultsType)
  }

  public static final int SKIPPED_RESULTS_FIELD_NUMBER = 6;
  private int skippedResults_;
  /**
   * <pre>
   * The number of results skipped, typically because of an offset.
   * </pre>
   *
   * <code>optional int32 skipped_results = 6;</code>
   */
  public int getSkippedResults() {
    return skippedResults_;
  }

  public static final int SKIPPED_CURSOR_FIELD_NUMBER = 3;
  private ByteString skippedCursor_;
  /**
   * <pre>
   * A cursor that points to the position after the last skipped result.
   * Will be set when `skipped_results` != 0.
   * </pre>
   *
   * <code>optional bytes skipped_cursor = 3;</code>
   */
  public ByteString getSkippedCursor() {
    return skippedCursor_;
  }

  public static final int ENTITY_RESULT_TYPE_FIELD_NUMBER = 1;
  private int entityResultType_;
  /**
   * <pre>
   * The result type for every entity in `entity_results`.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
   */
  public int getEntityResultTypeValue() {
    return entityResultType_;
  }
  /**
   * <pre>
   * The result type for every entity in `entity_results`.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
   */
  public EntityResult.ResultType getEntityResultType() {
    // A stored number outside the known set is reported as UNRECOGNIZED rather than null. The
    // number itself is still available from getEntityResultTypeValue.
    EntityResult.ResultType result = EntityResult.ResultType.valueOf(entityResultType_);
    return result == null ? EntityResult.ResultType.UNRECOGNIZED : result;
  }

  public static final int ENTITY_RESULTS_FIELD_NUMBER = 2;
  private List<EntityResult> entityResults_;
  /**
   * <pre>
   * The results for this batch.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public List<EntityResult> getEntityResultsList() {
    return entityResults_;
  }
  /**
   * <pre>
   * The results for this batch.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public List<? extends EntityResultOrBuilder> 
      getEntityResultsOrBuilderList() {
    return entityResults_;
  }
  /**
   * <pre>
   * The results for this batch.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public int getEntityResultsCount() {
    return entityResults_.size();
  }
  /**
   * <pre>
   * The results for this batch.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public EntityResult getEntityResults(int index) {
    return entityResults_.get(index);
  }
  /**
   * <pre>
   * The results for this batch.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public EntityResultOrBuilder getEntityResultsOrBuilder(
      int index) {
    return entityResults_.get(index);
  }

  public static final int END_CURSOR_FIELD_NUMBER = 4;
  private ByteString endCursor_;
  /**
   * <pre>
   * A cursor that points to the position after the last result in the batch.
   * </pre>
   *
   * <code>optional bytes end_cursor = 4;</code>
   */
  public ByteString getEndCursor() {
    return endCursor_;
  }

  public static final int MORE_RESULTS_FIELD_NUMBER = 5;
  private int moreResults_;
  /**
   * <pre>
   * The state of the query after the current batch.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
   */
  public int getMoreResultsValue() {
    return moreResults_;
  }
  /**
   * <pre>
   * The state of the query after the current batch.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
   */
  public MoreResultsType getMoreResults() {
    // A stored number outside the known set is reported as UNRECOGNIZED rather than null. The
    // number itself is still available from getMoreResultsValue.
    MoreResultsType result = MoreResultsType.valueOf(moreResults_);
    return result == null ? MoreResultsType.UNRECOGNIZED : result;
  }

  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  /**
   * There are no required fields, so the answer is always true. It is cached in
   * memoizedIsInitialized: -1 means not yet known, 1 means true and 0 means false.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in ascending field-number order. Scalars equal to their default (0, or
   * empty bytes) are left out. getSerializedSize must apply exactly the same conditions, or
   * length-prefixed output will be wrong.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (entityResultType_ != EntityResult.ResultType.RESULT_TYPE_UNSPECIFIED.getNumber()) {
      output.writeEnum(1, entityResultType_);
    }
    for (int i = 0; i < entityResults_.size(); i++) {
      output.writeMessage(2, entityResults_.get(i));
    }
    if (!skippedCursor_.isEmpty()) {
      output.writeBytes(3, skippedCursor_);
    }
    if (!endCursor_.isEmpty()) {
      output.writeBytes(4, endCursor_);
    }
    if (moreResults_ != MoreResultsType.MORE_RESULTS_TYPE_UNSPECIFIED.getNumber()) {
      output.writeEnum(5, moreResults_);
    }
    if (skippedResults_ != 0) {
      output.writeInt32(6, skippedResults_);
    }
  }

  /**
   * The result is cached in memoizedSize, with -1 meaning not computed. This is valid only because
   * the message is immutable once built.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (entityResultType_ != EntityResult.ResultType.RESULT_TYPE_UNSPECIFIED.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, entityResultType_);
    }
    for (int i = 0; i < entityResults_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, entityResults_.get(i));
    }
    if (!skippedCursor_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, skippedCursor_);
    }
    if (!endCursor_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, endCursor_);
    }
    if (moreResults_ != MoreResultsType.MORE_RESULTS_TYPE_UNSPECIFIED.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(5, moreResults_);
    }
    // Zero is skipped, but a negative count is written and takes ten bytes.
    if (skippedResults_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, skippedResults_);
    }
    memoizedSize = size;
    return size;
  }

  public static QueryResultBatch parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryResultBatch parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryResultBatch parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryResultBatch parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryResultBatch parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static QueryResultBatch parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static QueryResultBatch parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static QueryResultBatch parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static QueryResultBatch parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static QueryResultBatch parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public QueryResultBatch.Builder newBuilderForType() { return newBuilder(); }
  public static QueryResultBatch.Builder newBuilder() {
    // newBuilder starts from the default instance, and toBuilder avoids a merge for that case.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static QueryResultBatch.Builder newBuilder(QueryResultBatch prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public QueryResultBatch.Builder toBuilder() {
    // Merging the default instance would change nothing, so a plain new builder is returned
    // directly.
    return this == DEFAULT_INSTANCE
        ? new QueryResultBatch.Builder() : new QueryResultBatch.Builder().mergeFrom(this);
  }

  @Override
  protected QueryResultBatch.Builder newBuilderForType(
      BuilderParent parent) {
    QueryResultBatch.Builder builder = new QueryResultBatch.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A batch of results produced by a query.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1beta3.QueryResultBatch}
   */
  public  static final class Builder extends
      GeneratedMessage.Builder<QueryResultBatch.Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.QueryResultBatch)
      QueryResultBatchOrBuilder {
    private int bitField0_;
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QueryResultBatch.class, QueryResultBatch.Builder.class);
    }

    // Construct using com.google.datastore.v1beta3.QueryResultBatch.newBuilder()
    private Builder() {
      // Normally the nested-builder view of entity_results is created lazily. When
      // alwaysUseFieldBuilders is set, it is created up front instead.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (QueryResultBatch.alwaysUseFieldBuilders) {
        getEntityResultsFieldBuilder();
      }
    }
    public QueryResultBatch.Builder clear() {
      super.clear();
      skippedResults_ = 0;

      skippedCursor_ = ByteString.EMPTY;

      entityResultType_ = 0;

      // Once a field builder exists, entityResults_ is null, so the list has to be cleared through
      // that builder.
      if (entityResultsBuilder_ == null) {
        entityResults_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        entityResultsBuilder_.clear();
      }
      endCursor_ = ByteString.EMPTY;

      moreResults_ = 0;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor;
    }

    public QueryResultBatch getDefaultInstanceForType() {
      return QueryResultBatch.getDefaultInstance();
    }

    public QueryResultBatch build() {
      QueryResultBatch result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public QueryResultBatch buildPartial() {
      // to_bitField0_ is never set, so the built message always gets 0 here. It has no presence
      // bits to carry.
      QueryResultBatch result = new QueryResultBatch(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.skippedResults_ = skippedResults_;
      result.skippedCursor_ = skippedCursor_;
      result.entityResultType_ = entityResultType_;
      if (entityResultsBuilder_ == null) {
        // The list is frozen and handed to the result as is, without a copy. Clearing bit 0x08
        // makes the next mutation on this builder copy the list first, so the built message is
        // never changed afterwards.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          entityResults_ = java.util.Collections.unmodifiableList(entityResults_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.entityResults_ = entityResults_;
      } else {
        result.entityResults_ = entityResultsBuilder_.build();
      }
      result.endCursor_ = endCursor_;
      result.moreResults_ = moreResults_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public QueryResultBatch.Builder mergeFrom(Message other) {
      // A QueryResultBatch takes the field-by-field merge path. Any other message goes through the
      // reflective merge in the superclass.
      if (other instanceof QueryResultBatch) {
        return mergeFrom((QueryResultBatch)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Scalars from other overwrite the values here only when they differ from their defaults. A
     * zero or empty value in other never clears a value already set here. Entity results are
     * appended, never replaced.
     */
    public QueryResultBatch.Builder mergeFrom(QueryResultBatch other) {
      if (other == QueryResultBatch.getDefaultInstance()) return this;
      if (other.getSkippedResults() != 0) {
        setSkippedResults(other.getSkippedResults());
      }
      if (other.getSkippedCursor() != ByteString.EMPTY) {
        setSkippedCursor(other.getSkippedCursor());
      }
      if (other.entityResultType_ != 0) {
        setEntityResultTypeValue(other.getEntityResultTypeValue());
      }
      if (entityResultsBuilder_ == null) {
        if (!other.entityResults_.isEmpty()) {
          // When this list is empty, other's list is shared instead of copied. The cleared bit
          // forces a copy before any later add, so other is never changed through this builder.
          if (entityResults_.isEmpty()) {
            entityResults_ = other.entityResults_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureEntityResultsIsMutable();
            entityResults_.addAll(other.entityResults_);
          }
          onChanged();
        }
      } else {
        if (!other.entityResults_.isEmpty()) {
          // An empty field builder is thrown away so that other's list can be shared. A new field
          // builder is made only if alwaysUseFieldBuilders demands it.
          if (entityResultsBuilder_.isEmpty()) {
            entityResultsBuilder_.dispose();
            entityResultsBuilder_ = null;
            entityResults_ = other.entityResults_;
            bitField0_ = (bitField0_ & ~0x00000008);
            entityResultsBuilder_ = 
              QueryResultBatch.alwaysUseFieldBuilders ?
                 getEntityResultsFieldBuilder() : null;
          } else {
            entityResultsBuilder_.addAllMessages(other.entityResults_);
          }
        }
      }
      if (other.getEndCursor() != ByteString.EMPTY) {
        setEndCursor(other.getEndCursor());
      }
      if (other.moreResults_ != 0) {
        setMoreResultsValue(other.getMoreResultsValue());
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public QueryResultBatch.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      QueryResultBatch parsedMessage = null;
      // Whatever was parsed before a failure is still merged in the finally block, and the
      // exception is then rethrown. On a parse error, this builder may therefore hold part of the
      // input.
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (QueryResultBatch) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int skippedResults_ ;
    /**
     * <pre>
     * The number of results skipped, typically because of an offset.
     * </pre>
     *
     * <code>optional int32 skipped_results = 6;</code>
     */
    public int getSkippedResults() {
      return skippedResults_;
    }
    /**
     * <pre>
     * The number of results skipped, typically because of an offset.
     * </pre>
     *
     * <code>optional int32 skipped_results = 6;</code>
     */
    public QueryResultBatch.Builder setSkippedResults(int value) {
      
      skippedResults_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The number of results skipped, typically because of an offset.
     * </pre>
     *
     * <code>optional int32 skipped_results = 6;</code>
     */
    public QueryResultBatch.Builder clearSkippedResults() {
      
      skippedResults_ = 0;
      onChanged();
      return this;
    }

    /**
     * Setters reject null, so this field is never null.
     */
    private ByteString skippedCursor_ = ByteString.EMPTY;
    /**
     * <pre>
     * A cursor that points to the position after the last skipped result.
     * Will be set when `skipped_results` != 0.
     * </pre>
     *
     * <code>optional bytes skipped_cursor = 3;</code>
     */
    public ByteString getSkippedCursor() {
      return skippedCursor_;
    }
    /**
     * <pre>
     * A cursor that points to the position after the last skipped result.
     * Will be set when `skipped_results` != 0.
     * </pre>
     *
     * <code>optional bytes skipped_cursor = 3;</code>
     */
    public QueryResultBatch.Builder setSkippedCursor(ByteString value) {
      // Null is rejected. Use clearSkippedCursor to reset the field to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      skippedCursor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * A cursor that points to the position after the last skipped result.
     * Will be set when `skipped_results` != 0.
     * </pre>
     *
     * <code>optional bytes skipped_cursor = 3;</code>
     */
    public QueryResultBatch.Builder clearSkippedCursor() {
      
      skippedCursor_ = getDefaultInstance().getSkippedCursor();
      onChanged();
      return this;
    }

    private int entityResultType_ = 0;
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public int getEntityResultTypeValue() {
      return entityResultType_;
    }
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public Builder setEntityResultTypeValue(int value) {
      // No range check is done here. Any int is stored and written as is, and a number the enum
      // does not know reads back as UNRECOGNIZED.
      entityResultType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public EntityResult.ResultType getEntityResultType() {
      EntityResult.ResultType result = EntityResult.ResultType.valueOf(entityResultType_);
      return result == null ? EntityResult.ResultType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public QueryResultBatch.Builder setEntityResultType(EntityResult.ResultType value) {
      // UNRECOGNIZED passes this null check, but its getNumber throws, so it cannot be set this
      // way.
      if (value == null) {
        throw new NullPointerException();
      }
      
      entityResultType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public QueryResultBatch.Builder clearEntityResultType() {
      
      entityResultType_ = 0;
      onChanged();
      return this;
    }

    /**
     * This starts as the shared immutable empty list. ensureEntityResultsIsMutable replaces it
     * with a private ArrayList before the first change.
     */
    private List<EntityResult> entityResults_ =
      java.util.Collections.emptyList();
    /**
     * Bit 0x08 set means entityResults_ is this builder's own ArrayList. Without the bit, the list
     * may be shared with a built message or with another message, and must be copied before it is
     * written to.
     */
    private void ensureEntityResultsIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        entityResults_ = new java.util.ArrayList<EntityResult>(entityResults_);
        bitField0_ |= 0x00000008;
       }
    }

    private RepeatedFieldBuilder<
        EntityResult, EntityResult.Builder, EntityResultOrBuilder> entityResultsBuilder_;

    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public List<EntityResult> getEntityResultsList() {
      // The list is wrapped so callers cannot bypass the copy-on-write bit and change a shared
      // list.
      if (entityResultsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(entityResults_);
      } else {
        return entityResultsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public int getEntityResultsCount() {
      if (entityResultsBuilder_ == null) {
        return entityResults_.size();
      } else {
        return entityResultsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResult getEntityResults(int index) {
      if (entityResultsBuilder_ == null) {
        return entityResults_.get(index);
      } else {
        return entityResultsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder setEntityResults(
        int index, EntityResult value) {
      // Null is checked only on the plain-list path. On the field-builder path, that check is left
      // to the field builder.
      if (entityResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntityResultsIsMutable();
        entityResults_.set(index, value);
        onChanged();
      } else {
        entityResultsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder setEntityResults(
        int index, EntityResult.Builder builderForValue) {
      // The builder is built at call time, so later changes to builderForValue are not seen here.
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        entityResults_.set(index, builderForValue.build());
        onChanged();
      } else {
        entityResultsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder addEntityResults(EntityResult value) {
      if (entityResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntityResultsIsMutable();
        entityResults_.add(value);
        onChanged();
      } else {
        entityResultsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder addEntityResults(
        int index, EntityResult value) {
      if (entityResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntityResultsIsMutable();
        entityResults_.add(index, value);
        onChanged();
      } else {
        entityResultsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder addEntityResults(
        EntityResult.Builder builderForValue) {
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        entityResults_.add(builderForValue.build());
        onChanged();
      } else {
        entityResultsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder addEntityResults(
        int index, EntityResult.Builder builderForValue) {
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        entityResults_.add(index, builderForValue.build());
        onChanged();
      } else {
        entityResultsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder addAllEntityResults(
        Iterable<? extends EntityResult> values) {
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, entityResults_);
        onChanged();
      } else {
        entityResultsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder clearEntityResults() {
      if (entityResultsBuilder_ == null) {
        entityResults_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        entityResultsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public QueryResultBatch.Builder removeEntityResults(int index) {
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        entityResults_.remove(index);
        onChanged();
      } else {
        entityResultsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResult.Builder getEntityResultsBuilder(
        int index) {
      // Asking for a nested builder switches this field to the field-builder form for the rest of
      // this builder's life.
      return getEntityResultsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResultOrBuilder getEntityResultsOrBuilder(
        int index) {
      if (entityResultsBuilder_ == null) {
        return entityResults_.get(index);  } else {
        return entityResultsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public List<? extends EntityResultOrBuilder> 
         getEntityResultsOrBuilderList() {
      if (entityResultsBuilder_ != null) {
        return entityResultsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(entityResults_);
      }
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResult.Builder addEntityResultsBuilder() {
      return getEntityResultsFieldBuilder().addBuilder(
          EntityResult.getDefaultInstance());
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResult.Builder addEntityResultsBuilder(
        int index) {
      return getEntityResultsFieldBuilder().addBuilder(
          index, EntityResult.getDefaultInstance());
    }
    /**
     * <pre>
     * The results for this batch.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public List<EntityResult.Builder> 
         getEntityResultsBuilderList() {
      return getEntityResultsFieldBuilder().getBuilderList();
    }
    /**
     * After this runs, entityResults_ is null and the field builder holds the elements. Every
     * accessor must check entityResultsBuilder_ first. The mutable bit tells the field builder
     * whether it may take over the list or must copy it.
     */
    private RepeatedFieldBuilder<
        EntityResult, EntityResult.Builder, EntityResultOrBuilder> 
        getEntityResultsFieldBuilder() {
      if (entityResultsBuilder_ == null) {
        entityResultsBuilder_ = new RepeatedFieldBuilder<
            EntityResult, EntityResult.Builder, EntityResultOrBuilder>(
                entityResults_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        entityResults_ = null;
      }
      return entityResultsBuilder_;
    }

    private ByteString endCursor_ = ByteString.EMPTY;
    /**
     * <pre>
     * A cursor that points to the position after the last result in the batch.
     * </pre>
     *
     * <code>optional bytes end_cursor = 4;</code>
     */
    public ByteString getEndCursor() {
      return endCursor_;
    }
    /**
     * <pre>
     * A cursor that points to the position after the last result in the batch.
     * </pre>
     *
     * <code>optional bytes end_cursor = 4;</code>
     */
    public QueryResultBatch.Builder setEndCursor(ByteString value) {
      // Null is rejected. Use clearEndCursor to reset the field to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      endCursor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * A cursor that points to the position after the last result in the batch.
     * </pre>
     *
     * <code>optional bytes end_cursor = 4;</code>
     */
    public QueryResultBatch.Builder clearEndCursor() {
      
      endCursor_ = getDefaultInstance().getEndCursor();
      onChanged();
      return this;
    }

    private int moreResults_ = 0;
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public int getMoreResultsValue() {
      return moreResults_;
    }
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public Builder setMoreResultsValue(int value) {
      // No range check is done here. A number the enum does not know is kept and read back as
      // UNRECOGNIZED.
      moreResults_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public MoreResultsType getMoreResults() {
      MoreResultsType result = MoreResultsType.valueOf(moreResults_);
      return result == null ? MoreResultsType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public QueryResultBatch.Builder setMoreResults(MoreResultsType value) {
      // UNRECOGNIZED passes this null check, but its getNumber throws, so it cannot be set this
      // way.
      if (value == null) {
        throw new NullPointerException();
      }
      
      moreResults_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public QueryResultBatch.Builder clearMoreResults() {
      
      moreResults_ = 0;
      onChanged();
      return this;
    }
    /**
     * Unknown fields are never kept, so these calls have no effect.
     */
    public final QueryResultBatch.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    public final QueryResultBatch.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.QueryResultBatch)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1beta3.QueryResultBatch)
  private static final QueryResultBatch DEFAULT_INSTANCE;
  static {
    // This is the all-defaults message. Builders compare against it by identity to skip work.
    DEFAULT_INSTANCE = new QueryResultBatch();
  }

  public static QueryResultBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<QueryResultBatch>
      PARSER = new AbstractParser<QueryResultBatch>() {
      public QueryResultBatch parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parse errors arrive wrapped in a RuntimeException from the constructor. They are
        // unwrapped here so callers see InvalidProtocolBufferException. Any other runtime error is
        // rethrown unchanged.
        try {
          return new QueryResultBatch(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

  public static Parser<QueryResultBatch> parser() {
    return PARSER;
  }

  @Override
  public Parser<QueryResultBatch> getParserForType() {
    return PARSER;
  }

  public QueryResultBatch getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
