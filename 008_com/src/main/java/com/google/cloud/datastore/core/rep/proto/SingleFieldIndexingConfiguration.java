/*
 * Holds one immutable indexing configuration record: a collection id, a property path, a workflow
 * state number, an error flag, a list of SingleFieldIndex entries, an ancestor collection id and
 * an ancestor property path. Bytes come in through PARSER, which runs the parsing constructor to
 * read tagged fields one by one. They go out through writeTo, which, like getSerializedSize, skips
 * every field still at its default value. The nested Builder collects edits in plain fields or in
 * lazily created field builders, and buildPartial moves them into a new message. Hash code,
 * serialized size and the initialization check are each computed once and cached, which is sound
 * because a built message never changes.
 */
package com.google.cloud.datastore.core.rep.proto;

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
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code cloud.datastore.core.rep.SingleFieldIndexingConfiguration}
 */
public final class SingleFieldIndexingConfiguration extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:cloud.datastore.core.rep.SingleFieldIndexingConfiguration)
    SingleFieldIndexingConfigurationOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * buildPartial always stores 0 here, because no field of this message tracks its presence
   * through bits.
   */
  private int bitField0_;
  // Use SingleFieldIndexingConfiguration.newBuilder() to construct.
  private SingleFieldIndexingConfiguration(GeneratedMessage.Builder<?> builder) {
    // The field values are copied in by Builder.buildPartial after this constructor returns.
    super(builder);
  }
  /**
   * Sets every field to its default: empty strings, state 0 and a shared empty immutable list.
   * Both property paths stay null, which the has-methods treat as absent. DEFAULT_INSTANCE,
   * newInstance and the parsing constructor all start from this state.
   */
  private SingleFieldIndexingConfiguration() {
    collectionId_ = "";
    state_ = 0;
    indexes_ = java.util.Collections.emptyList();
    ancestorCollectionId_ = "";
  }

  /**
   * Lets the base class create a blank instance whose fields hold their default values.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new SingleFieldIndexingConfiguration();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Unknown fields kept from parsing are written back by writeTo, so data from newer schemas
    // survives a round trip.
    return this.unknownFields;
  }
  /**
   * Reads one tag after another until it gets tag 0 or an end-group tag, and stores each known
   * field. Each tag is the field number shifted left by three bits, ORed with the wire type. So
   * collection_id (field 1, length-delimited type 2) arrives as 10, and state (field 3, varint
   * type 0) arrives as 24.
   */
  private SingleFieldIndexingConfiguration(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bit 0x00000010 records that indexes_ has been replaced by a fresh ArrayList during
    // this parse. The list is therefore created only once, and the finally block freezes it only
    // if it was created.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes are not
            // valid UTF-8, so a bad id fails the whole parse.
            String s = input.readStringRequireUtf8();

            collectionId_ = s;
            break;
          }
          // Field 2 (2<<3|2 = 18). A message field may appear several times on the wire. A later
          // occurrence is merged into the earlier one instead of replacing it, which is why the
          // old value goes through a sub-builder.
          case 18: {
            PropertyPath.Builder subBuilder = null;
            if (propertyPath_ != null) {
              subBuilder = propertyPath_.toBuilder();
            }
            propertyPath_ = input.readMessage(PropertyPath.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyPath_);
              propertyPath_ = subBuilder.buildPartial();
            }

            break;
          }
          case 24: {
            // Field 3 (3<<3|0 = 24). The raw number is stored even when no enum constant matches,
            // so an unknown state survives a round trip. getState reports such a value as
            // UNRECOGNIZED.
            int rawValue = input.readEnum();

            state_ = rawValue;
            break;
          }
          case 32: {

            // Field 4 (4<<3|0 = 32), a varint read as a boolean.
            error_ = input.readBool();
            break;
          }
          case 42: {
            // Field 5 (5<<3|2 = 42). Each occurrence appends one element. The first occurrence
            // swaps the shared empty list for a private ArrayList.
            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
              indexes_ = new java.util.ArrayList<SingleFieldIndex>();
              mutable_bitField0_ |= 0x00000010;
            }
            indexes_.add(
                input.readMessage(SingleFieldIndex.parser(), extensionRegistry));
            break;
          }
          case 50: {
            // Field 6 (6<<3|2 = 50), read and checked as UTF-8 like field 1.
            String s = input.readStringRequireUtf8();

            ancestorCollectionId_ = s;
            break;
          }
          // Field 8 (8<<3|2 = 66), merged on repeats like field 2. No case reads field 7, so a tag
          // for 7 goes to default and is kept as an unknown field.
          case 66: {
            PropertyPath.Builder subBuilder = null;
            if (ancestorPropertyPath_ != null) {
              subBuilder = ancestorPropertyPath_.toBuilder();
            }
            ancestorPropertyPath_ = input.readMessage(PropertyPath.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(ancestorPropertyPath_);
              ancestorPropertyPath_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Tags that match no case are stored in unknownFields. parseUnknownField returns false
            // on an end-group tag, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so Builder.mergeFrom can still
      // keep the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so that callers only have to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This block runs on success and on failure alike. Even an unfinished message therefore
      // carries a read-only list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000010) != 0)) {
        indexes_ = java.util.Collections.unmodifiableList(indexes_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The schema descriptor is shared by the message and its Builder and drives reflective
    // operations.
    return Rep.internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is set up on first use, binding reflective field access to this class and
    // to Builder.
    return Rep.internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SingleFieldIndexingConfiguration.class, Builder.class);
  }

  public static final int COLLECTION_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts to the form it needs and stores
   * that form back in the field, so the same form is not converted twice in a row. The field is
   * volatile so that the swapped reference is visible to other threads.
   */
  private volatile Object collectionId_;
  /**
   * <code>string collection_id = 1;</code>
   * @return The collectionId.
   */
  @Override
  public String getCollectionId() {
    Object ref = collectionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      collectionId_ = s;
      return s;
    }
  }
  /**
   * <code>string collection_id = 1;</code>
   * @return The bytes for collectionId.
   */
  @Override
  public ByteString
      getCollectionIdBytes() {
    // Example: after parsing, the field holds a String. writeTo calls this method, which encodes
    // the String once and leaves a ByteString in the field. A later getCollectionId then decodes
    // it back and stores the String again.
    Object ref = collectionId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      collectionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROPERTY_PATH_FIELD_NUMBER = 2;
  /**
   * Null means the field is absent. The getters substitute PropertyPath's default instance, so
   * callers never receive null.
   */
  private PropertyPath propertyPath_;
  /**
   * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
   * @return Whether the propertyPath field is set.
   */
  @Override
  public boolean hasPropertyPath() {
    return propertyPath_ != null;
  }
  /**
   * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
   * @return The propertyPath.
   */
  @Override
  public PropertyPath getPropertyPath() {
    return propertyPath_ == null ? PropertyPath.getDefaultInstance() : propertyPath_;
  }
  /**
   * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
   */
  @Override
  public PropertyPathOrBuilder getPropertyPathOrBuilder() {
    // An immutable message is its own read-only view, so the message itself is returned.
    return getPropertyPath();
  }

  public static final int STATE_FIELD_NUMBER = 3;
  /**
   * Stores the raw wire number, not the enum constant, so values that ConsistentWorkflowState does
   * not define are preserved.
   */
  private int state_;
  /**
   * <code>.cloud.datastore.core.rep.ConsistentWorkflowState state = 3;</code>
   * @return The enum numeric value on the wire for state.
   */
  @Override public int getStateValue() {
    return state_;
  }
  /**
   * <code>.cloud.datastore.core.rep.ConsistentWorkflowState state = 3;</code>
   * @return The state.
   */
  @Override public ConsistentWorkflowState getState() {
    // forNumber gives null for a number that has no constant. In that case this method returns
    // UNRECOGNIZED, while getStateValue still returns the stored number.
    ConsistentWorkflowState result = ConsistentWorkflowState.forNumber(state_);
    return result == null ? ConsistentWorkflowState.UNRECOGNIZED : result;
  }

  public static final int ERROR_FIELD_NUMBER = 4;
  private boolean error_;
  /**
   * <code>bool error = 4;</code>
   * @return The error.
   */
  @Override
  public boolean getError() {
    return error_;
  }

  public static final int INDEXES_FIELD_NUMBER = 5;
  /**
   * The list getters return this list without copying it. The parsing constructor wraps it
   * read-only, and buildPartial does the same for any list the builder owns.
   */
  private List<SingleFieldIndex> indexes_;
  /**
   * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
   */
  @Override
  public List<SingleFieldIndex> getIndexesList() {
    return indexes_;
  }
  /**
   * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
   */
  @Override
  public List<? extends SingleFieldIndexOrBuilder>
      getIndexesOrBuilderList() {
    return indexes_;
  }
  /**
   * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
   */
  @Override
  public int getIndexesCount() {
    return indexes_.size();
  }
  /**
   * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
   */
  @Override
  public SingleFieldIndex getIndexes(int index) {
    // The index must lie in 0..getIndexesCount()-1, or the list's get throws
    // IndexOutOfBoundsException.
    return indexes_.get(index);
  }
  /**
   * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
   */
  @Override
  public SingleFieldIndexOrBuilder getIndexesOrBuilder(
      int index) {
    return indexes_.get(index);
  }

  public static final int ANCESTOR_COLLECTION_ID_FIELD_NUMBER = 6;
  /**
   * Holds a String or a ByteString and is converted on demand, the same way as collectionId_.
   */
  private volatile Object ancestorCollectionId_;
  /**
   * <code>string ancestor_collection_id = 6;</code>
   * @return The ancestorCollectionId.
   */
  @Override
  public String getAncestorCollectionId() {
    Object ref = ancestorCollectionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      ancestorCollectionId_ = s;
      return s;
    }
  }
  /**
   * <code>string ancestor_collection_id = 6;</code>
   * @return The bytes for ancestorCollectionId.
   */
  @Override
  public ByteString
      getAncestorCollectionIdBytes() {
    Object ref = ancestorCollectionId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      ancestorCollectionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ANCESTOR_PROPERTY_PATH_FIELD_NUMBER = 8;
  /**
   * Null means the field is absent. The getters substitute the default instance, as they do for
   * propertyPath_.
   */
  private PropertyPath ancestorPropertyPath_;
  /**
   * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
   * @return Whether the ancestorPropertyPath field is set.
   */
  @Override
  public boolean hasAncestorPropertyPath() {
    return ancestorPropertyPath_ != null;
  }
  /**
   * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
   * @return The ancestorPropertyPath.
   */
  @Override
  public PropertyPath getAncestorPropertyPath() {
    return ancestorPropertyPath_ == null ? PropertyPath.getDefaultInstance() : ancestorPropertyPath_;
  }
  /**
   * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
   */
  @Override
  public PropertyPathOrBuilder getAncestorPropertyPathOrBuilder() {
    return getAncestorPropertyPath();
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not. This message declares no
   * checks, so the first call stores 1 and every later call returns true from the cache.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // usingExperimentalRuntime is inherited from the base class and hands serialization to the
    // base class's internal writer. The rest of the method writes field by field.
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    // Fields at their default are left out. An empty string, a state equal to the UNSPECIFIED
    // constant's number, false, an absent path and an empty list each write nothing.
    // getCollectionIdBytes also caches the UTF-8 form before writeString uses it.
    if (!getCollectionIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, collectionId_);
    }
    if (propertyPath_ != null) {
      output.writeMessage(2, getPropertyPath());
    }
    if (state_ != ConsistentWorkflowState.SINGLE_FIELD_WORKFLOW_STATE_UNSPECIFIED.getNumber()) {
      output.writeEnum(3, state_);
    }
    if (error_ != false) {
      output.writeBool(4, error_);
    }
    // Each element is written as its own field-5 record, in list order.
    for (int i = 0; i < indexes_.size(); i++) {
      output.writeMessage(5, indexes_.get(i));
    }
    if (!getAncestorCollectionIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 6, ancestorCollectionId_);
    }
    if (ancestorPropertyPath_ != null) {
      output.writeMessage(8, getAncestorPropertyPath());
    }
    // Unknown fields are written last, after all known fields, so data read from an unknown schema
    // is passed along unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed, and the cached value stays valid because the
    // message is immutable. The conditions below match writeTo one for one. If they drifted apart,
    // the length prefixes of enclosing messages would not match the bytes actually written.
    int size = memoizedSize;
    if (size != -1) return size;

    if (usingExperimentalRuntime) {
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }

    size = 0;
    // Example: with only collection id "ab" set, computeStringSize(1, ...) gives 1 tag byte, plus
    // 1 length byte, plus 2 data bytes, for a total of 4.
    if (!getCollectionIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(1, collectionId_);
    }
    if (propertyPath_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getPropertyPath());
    }
    if (state_ != ConsistentWorkflowState.SINGLE_FIELD_WORKFLOW_STATE_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream.computeEnumSize(3, state_);
    }
    if (error_ != false) {
      size += CodedOutputStream.computeBoolSize(4, error_);
    }
    for (int i = 0; i < indexes_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(5, indexes_.get(i));
    }
    if (!getAncestorCollectionIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(6, ancestorCollectionId_);
    }
    if (ancestorPropertyPath_ != null) {
      size += CodedOutputStream.computeMessageSize(8, getAncestorPropertyPath());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Comparing an instance with itself returns true at once, without comparing fields.
    if (obj == this) {
     return true;
    }
    // Objects of any other class fall back to the base class's comparison.
    if (!(obj instanceof SingleFieldIndexingConfiguration)) {
      return super.equals(obj);
    }
    SingleFieldIndexingConfiguration other = (SingleFieldIndexingConfiguration) obj;

    if (!getCollectionId()
        .equals(other.getCollectionId())) return false;
    // Presence is compared first because getPropertyPath returns the default instance when the
    // path is absent. Without this check, an absent path would equal an explicitly set empty path.
    if (hasPropertyPath() != other.hasPropertyPath()) return false;
    if (hasPropertyPath()) {
      if (!getPropertyPath()
          .equals(other.getPropertyPath())) return false;
    }
    // Raw numbers are compared, so two messages carrying the same unrecognised state value are
    // still equal.
    if (state_ != other.state_) return false;
    if (getError()
        != other.getError()) return false;
    if (!getIndexesList()
        .equals(other.getIndexesList())) return false;
    if (!getAncestorCollectionId()
        .equals(other.getAncestorCollectionId())) return false;
    if (hasAncestorPropertyPath() != other.hasAncestorPropertyPath()) return false;
    if (hasAncestorPropertyPath()) {
      if (!getAncestorPropertyPath()
          .equals(other.getAncestorPropertyPath())) return false;
    }
    // Unknown fields take part in equality, so messages that differ only in unrecognised data are
    // not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 means the hash has not been computed. A hash that really comes out as 0 is
    // simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor's hash ties the result to this message type. Each field mixes in its field
    // number (times 37) before its value (times 53), so the same value in different fields changes
    // the hash differently. Paths and the list are mixed in only when present or non-empty, which
    // matches equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + COLLECTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCollectionId().hashCode();
    if (hasPropertyPath()) {
      hash = (37 * hash) + PROPERTY_PATH_FIELD_NUMBER;
      hash = (53 * hash) + getPropertyPath().hashCode();
    }
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + state_;
    hash = (37 * hash) + ERROR_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getError());
    if (getIndexesCount() > 0) {
      hash = (37 * hash) + INDEXES_FIELD_NUMBER;
      hash = (53 * hash) + getIndexesList().hashCode();
    }
    hash = (37 * hash) + ANCESTOR_COLLECTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAncestorCollectionId().hashCode();
    if (hasAncestorPropertyPath()) {
      hash = (37 * hash) + ANCESTOR_PROPERTY_PATH_FIELD_NUMBER;
      hash = (53 * hash) + getAncestorPropertyPath().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage
      internalMutableDefault() {
    // The lookup goes through the holder class below, so it runs once, and only when this method
    // is first called.
    return MutableDefaultLoader.get();
  }
  /**
   * The static block runs when get is first used. A RuntimeException from the lookup is stored
   * instead of thrown, so the class still initialises. Every later call to get then rethrows that
   * same exception.
   */
  private static final class MutableDefaultLoader {
    private static final Object defaultOrRuntimeException;
    static {
      Object local;
      try {
        local = internalMutableDefault(
            "com.google.cloud.datastore.core.rep.proto.proto1api.SingleFieldIndexingConfiguration");
      } catch (RuntimeException e) {
        local = e;
      }
      defaultOrRuntimeException = local;
    }
    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      }
      return (MutableMessage) defaultOrRuntimeException;
    }
  }

  public static SingleFieldIndexingConfiguration parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-based parseFrom overload delegates to PARSER, which builds the message through
    // parsePartialFrom. Failures surface as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static SingleFieldIndexingConfiguration parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SingleFieldIndexingConfiguration parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SingleFieldIndexingConfiguration parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SingleFieldIndexingConfiguration parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SingleFieldIndexingConfiguration parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SingleFieldIndexingConfiguration parseFrom(InputStream input)
      throws IOException {
    // The stream forms go through parseWithIOException, which reports plain I/O failures as
    // IOException instead of wrapping them.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static SingleFieldIndexingConfiguration parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static SingleFieldIndexingConfiguration parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited forms first read a varint length and then parse exactly that many bytes, so
    // several messages can follow one another in one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SingleFieldIndexingConfiguration parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SingleFieldIndexingConfiguration parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static SingleFieldIndexingConfiguration parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder returns a fresh, empty Builder for the default instance, so the new builder starts
    // with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SingleFieldIndexingConfiguration prototype) {
    // The prototype's non-default fields are copied into a fresh builder under the rules of
    // Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Every other message is copied into the new builder through mergeFrom, which skips fields
    // still at their default.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder attached to a parent builder, for editing this message as a nested field. Its
    // changes are reported to the parent through BuilderParent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cloud.datastore.core.rep.SingleFieldIndexingConfiguration}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:cloud.datastore.core.rep.SingleFieldIndexingConfiguration)
      SingleFieldIndexingConfigurationOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Rep.internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Rep.internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SingleFieldIndexingConfiguration.class, Builder.class);
    }

    // Construct using com.google.cloud.datastore.core.rep.proto.SingleFieldIndexingConfiguration.newBuilder()
    private Builder() {
      // May move the indexes list into a field builder at once; see
      // maybeForceBuilderInitialization.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When alwaysUseFieldBuilders is set, indexes go into a RepeatedFieldBuilder at construction
      // instead of on the first nested edit.
      if (SingleFieldIndexingConfiguration.alwaysUseFieldBuilders) {
        getIndexesFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Each path's field builder is dropped, not cleared. The indexes builder, if one exists, is
      // cleared in place and kept.
      super.clear();
      collectionId_ = "";
      if (propertyPathBuilder_ == null) {
        propertyPath_ = null;
      } else {
        propertyPath_ = null;
        propertyPathBuilder_ = null;
      }
      state_ = 0;
      error_ = false;
      if (indexesBuilder_ == null) {
        indexes_ = java.util.Collections.emptyList();
        // Clearing the ownership bit marks the shared empty list as not owned, so the next add
        // copies it before writing.
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        indexesBuilder_.clear();
      }
      ancestorCollectionId_ = "";
      if (ancestorPropertyPathBuilder_ == null) {
        ancestorPropertyPath_ = null;
      } else {
        ancestorPropertyPath_ = null;
        ancestorPropertyPathBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return Rep.internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_descriptor;
    }

    @Override
    public SingleFieldIndexingConfiguration getDefaultInstanceForType() {
      return SingleFieldIndexingConfiguration.getDefaultInstance();
    }

    @Override
    public SingleFieldIndexingConfiguration build() {
      // isInitialized is always true for this message, so the check never throws. This check is
      // the only difference from buildPartial.
      SingleFieldIndexingConfiguration result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SingleFieldIndexingConfiguration buildPartial() {
      // Values are moved over, not deep-copied. Strings and immutable lists are shared between
      // builder and result, and each field builder is asked for a built snapshot.
      SingleFieldIndexingConfiguration result = new SingleFieldIndexingConfiguration(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.collectionId_ = collectionId_;
      if (propertyPathBuilder_ == null) {
        result.propertyPath_ = propertyPath_;
      } else {
        result.propertyPath_ = propertyPathBuilder_.build();
      }
      result.state_ = state_;
      result.error_ = error_;
      // In plain-list mode the builder's own ArrayList is wrapped read-only and its ownership bit
      // cleared, so the result and the builder share one list. The next edit on the builder copies
      // it through ensureIndexesIsMutable and leaves the built message unchanged.
      if (indexesBuilder_ == null) {
        if (((bitField0_ & 0x00000010) != 0)) {
          indexes_ = java.util.Collections.unmodifiableList(indexes_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.indexes_ = indexes_;
      } else {
        result.indexes_ = indexesBuilder_.build();
      }
      result.ancestorCollectionId_ = ancestorCollectionId_;
      if (ancestorPropertyPathBuilder_ == null) {
        result.ancestorPropertyPath_ = ancestorPropertyPath_;
      } else {
        result.ancestorPropertyPath_ = ancestorPropertyPathBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      // Tells the base builder that a message has been built from this builder's current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Messages of this exact class take the typed merge below. Any other Message goes through
      // the base class's descriptor-driven merge.
      if (other instanceof SingleFieldIndexingConfiguration) {
        return mergeFrom((SingleFieldIndexingConfiguration)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SingleFieldIndexingConfiguration other) {
      // Merging the default instance would change nothing, so the method returns at once.
      if (other == SingleFieldIndexingConfiguration.getDefaultInstance()) return this;
      // A string, enum or boolean is copied only when the other message's value is not the
      // default. Example: this builder has id "a"; if other has "", the id stays "a"; if other has
      // "b", it becomes "b".
      if (!other.getCollectionId().isEmpty()) {
        collectionId_ = other.collectionId_;
        onChanged();
      }
      // A present path is merged field by field into any existing path instead of replacing it.
      if (other.hasPropertyPath()) {
        mergePropertyPath(other.getPropertyPath());
      }
      if (other.state_ != 0) {
        setStateValue(other.getStateValue());
      }
      if (other.getError() != false) {
        setError(other.getError());
      }
      // Lists are concatenated, with the other message's elements placed after this builder's. If
      // this list is empty, the other message's immutable list is taken as is and the ownership
      // bit cleared, so no copy is made until the next edit.
      if (indexesBuilder_ == null) {
        if (!other.indexes_.isEmpty()) {
          if (indexes_.isEmpty()) {
            indexes_ = other.indexes_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureIndexesIsMutable();
            indexes_.addAll(other.indexes_);
          }
          onChanged();
        }
      } else {
        if (!other.indexes_.isEmpty()) {
          // An empty field builder is discarded and the other list adopted in the same way. A new
          // field builder is created again only if alwaysUseFieldBuilders demands it.
          if (indexesBuilder_.isEmpty()) {
            indexesBuilder_.dispose();
            indexesBuilder_ = null;
            indexes_ = other.indexes_;
            bitField0_ = (bitField0_ & ~0x00000010);
            indexesBuilder_ =
              SingleFieldIndexingConfiguration.alwaysUseFieldBuilders ?
                 getIndexesFieldBuilder() : null;
          } else {
            indexesBuilder_.addAllMessages(other.indexes_);
          }
        }
      }
      if (!other.getAncestorCollectionId().isEmpty()) {
        ancestorCollectionId_ = other.ancestorCollectionId_;
        onChanged();
      }
      if (other.hasAncestorPropertyPath()) {
        mergeAncestorPropertyPath(other.getAncestorPropertyPath());
      }
      // Unknown fields from the other message are merged with this builder's unknown fields.
      this.mergeUnknownFields(other.unknownFields);
      // Reports the change to any parent builder, even when every field of other was at its
      // default.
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
      // The input is parsed into a separate message, which is then merged into this builder. If
      // parsing fails, the fields read before the failure are still merged through the unfinished
      // message in the finally block, and the error is then rethrown with any wrapped IOException
      // unwrapped.
      SingleFieldIndexingConfiguration parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SingleFieldIndexingConfiguration) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0x00000010 is used. It is set while indexes_ is a private ArrayList that this
     * builder may change in place. It is clear while indexes_ may be shared with a built message,
     * with another message or with the empty-list constant.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString and is converted lazily by the two getters below, the same
     * way as the message's field.
     */
    private Object collectionId_ = "";
    /**
     * <code>string collection_id = 1;</code>
     * @return The collectionId.
     */
    public String getCollectionId() {
      Object ref = collectionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        collectionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string collection_id = 1;</code>
     * @return The bytes for collectionId.
     */
    public ByteString
        getCollectionIdBytes() {
      Object ref = collectionId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        collectionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string collection_id = 1;</code>
     * @param value The collectionId to set.
     * @return This builder for chaining.
     */
    public Builder setCollectionId(
        String value) {
      // A null value is rejected before anything changes, so a failed call leaves the builder
      // untouched.
      if (value == null) {
    throw new NullPointerException();
  }

      collectionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string collection_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCollectionId() {

      // Resets the field to the default instance's value, which is the same value that clear uses.
      collectionId_ = getDefaultInstance().getCollectionId();
      onChanged();
      return this;
    }
    /**
     * <code>string collection_id = 1;</code>
     * @param value The bytes for collectionId to set.
     * @return This builder for chaining.
     */
    public Builder setCollectionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so getCollectionId can always decode what
  // was stored.
  checkByteStringIsUtf8(value);

      collectionId_ = value;
      onChanged();
      return this;
    }

    /**
     * This field has two storage modes. In the first only propertyPath_ holds the value. Once
     * getPropertyPathFieldBuilder has run, propertyPathBuilder_ holds it and propertyPath_ is
     * null. Each accessor below checks which mode is active.
     */
    private PropertyPath propertyPath_;
    private SingleFieldBuilder<
        PropertyPath, PropertyPath.Builder, PropertyPathOrBuilder> propertyPathBuilder_;
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     * @return Whether the propertyPath field is set.
     */
    public boolean hasPropertyPath() {
      // In builder mode the field counts as present, even if the nested builder has never been
      // edited.
      return propertyPathBuilder_ != null || propertyPath_ != null;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     * @return The propertyPath.
     */
    public PropertyPath getPropertyPath() {
      if (propertyPathBuilder_ == null) {
        return propertyPath_ == null ? PropertyPath.getDefaultInstance() : propertyPath_;
      } else {
        return propertyPathBuilder_.getMessage();
      }
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     */
    public Builder setPropertyPath(PropertyPath value) {
      if (propertyPathBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        propertyPath_ = value;
        onChanged();
      } else {
        // In builder mode the value goes to the field builder, which reports the change to this
        // builder itself.
        propertyPathBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     */
    public Builder setPropertyPath(
        PropertyPath.Builder builderForValue) {
      if (propertyPathBuilder_ == null) {
        // The builder is built at call time, so later edits to builderForValue do not reach this
        // field.
        propertyPath_ = builderForValue.build();
        onChanged();
      } else {
        propertyPathBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     */
    public Builder mergePropertyPath(PropertyPath value) {
      // With an existing value, the two are combined through a temporary PropertyPath builder.
      // With none, the value is taken as is. buildPartial skips the initialization check on the
      // combined result.
      if (propertyPathBuilder_ == null) {
        if (propertyPath_ != null) {
          propertyPath_ =
            PropertyPath.newBuilder(propertyPath_).mergeFrom(value).buildPartial();
        } else {
          propertyPath_ = value;
        }
        onChanged();
      } else {
        propertyPathBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     */
    public Builder clearPropertyPath() {
      // Returns the field to absent. In builder mode the field builder is dropped, so the next
      // nested edit starts a new one.
      if (propertyPathBuilder_ == null) {
        propertyPath_ = null;
        onChanged();
      } else {
        propertyPath_ = null;
        propertyPathBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     */
    public PropertyPath.Builder getPropertyPathBuilder() {

      // Switches the field to builder mode for good and returns the nested builder. Edits made
      // through it appear in this builder's next build.
      onChanged();
      return getPropertyPathFieldBuilder().getBuilder();
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     */
    public PropertyPathOrBuilder getPropertyPathOrBuilder() {
      if (propertyPathBuilder_ != null) {
        return propertyPathBuilder_.getMessageOrBuilder();
      } else {
        return propertyPath_ == null ?
            PropertyPath.getDefaultInstance() : propertyPath_;
      }
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath property_path = 2;</code>
     */
    private SingleFieldBuilder<
        PropertyPath, PropertyPath.Builder, PropertyPathOrBuilder>
        getPropertyPathFieldBuilder() {
      // Created on first need and seeded with the current value, or with the default instance when
      // the field is absent. It is linked to this builder as parent so that nested edits mark this
      // builder changed. The plain field is then nulled, so only one copy is live.
      if (propertyPathBuilder_ == null) {
        propertyPathBuilder_ = new SingleFieldBuilder<
            PropertyPath, PropertyPath.Builder, PropertyPathOrBuilder>(
                getPropertyPath(),
                getParentForChildren(),
                isClean());
        propertyPath_ = null;
      }
      return propertyPathBuilder_;
    }

    /**
     * Raw enum number. setStateValue accepts any int, including numbers that have no constant.
     */
    private int state_ = 0;
    /**
     * <code>.cloud.datastore.core.rep.ConsistentWorkflowState state = 3;</code>
     * @return The enum numeric value on the wire for state.
     */
    @Override public int getStateValue() {
      return state_;
    }
    /**
     * <code>.cloud.datastore.core.rep.ConsistentWorkflowState state = 3;</code>
     * @param value The enum numeric value on the wire for state to set.
     * @return This builder for chaining.
     */
    public Builder setStateValue(int value) {
      // The value is stored without checking it against ConsistentWorkflowState, so writeTo sends
      // it as given.
      state_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.ConsistentWorkflowState state = 3;</code>
     * @return The state.
     */
    @Override
    public ConsistentWorkflowState getState() {
      ConsistentWorkflowState result = ConsistentWorkflowState.forNumber(state_);
      return result == null ? ConsistentWorkflowState.UNRECOGNIZED : result;
    }
    /**
     * <code>.cloud.datastore.core.rep.ConsistentWorkflowState state = 3;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(ConsistentWorkflowState value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // The constant's wire number is stored, so getStateValue then returns that number.
      state_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.ConsistentWorkflowState state = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {

      state_ = 0;
      onChanged();
      return this;
    }

    private boolean error_ ;
    /**
     * <code>bool error = 4;</code>
     * @return The error.
     */
    @Override
    public boolean getError() {
      return error_;
    }
    /**
     * <code>bool error = 4;</code>
     * @param value The error to set.
     * @return This builder for chaining.
     */
    public Builder setError(boolean value) {

      error_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool error = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearError() {

      error_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list with the ownership bit clear.
     * ensureIndexesIsMutable copies it before the first write.
     */
    private List<SingleFieldIndex> indexes_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: after construction, after buildPartial or after adopting another message's
     * list, the first mutating call copies the elements into a new ArrayList and sets the bit.
     * Later calls change that list directly. Example: after build() on two elements, addIndexes
     * copies both and appends a third, and the built message still has two.
     */
    private void ensureIndexesIsMutable() {
      if (!((bitField0_ & 0x00000010) != 0)) {
        indexes_ = new java.util.ArrayList<SingleFieldIndex>(indexes_);
        bitField0_ |= 0x00000010;
       }
    }

    /**
     * Once created, it replaces indexes_, which becomes null, and every list method below goes
     * through it.
     */
    private RepeatedFieldBuilder<
        SingleFieldIndex, SingleFieldIndex.Builder, SingleFieldIndexOrBuilder> indexesBuilder_;

    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public List<SingleFieldIndex> getIndexesList() {
      if (indexesBuilder_ == null) {
        // The builder's list is returned behind a read-only view, so callers cannot change it
        // except through the builder's methods.
        return java.util.Collections.unmodifiableList(indexes_);
      } else {
        return indexesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public int getIndexesCount() {
      if (indexesBuilder_ == null) {
        return indexes_.size();
      } else {
        return indexesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public SingleFieldIndex getIndexes(int index) {
      if (indexesBuilder_ == null) {
        return indexes_.get(index);
      } else {
        return indexesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder setIndexes(
        int index, SingleFieldIndex value) {
      // Replaces the element at the index, which must lie in 0..getIndexesCount()-1.
      if (indexesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIndexesIsMutable();
        indexes_.set(index, value);
        onChanged();
      } else {
        indexesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder setIndexes(
        int index, SingleFieldIndex.Builder builderForValue) {
      if (indexesBuilder_ == null) {
        ensureIndexesIsMutable();
        // The element is built at call time, so later edits to builderForValue do not change the
        // list.
        indexes_.set(index, builderForValue.build());
        onChanged();
      } else {
        indexesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder addIndexes(SingleFieldIndex value) {
      if (indexesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIndexesIsMutable();
        indexes_.add(value);
        onChanged();
      } else {
        indexesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder addIndexes(
        int index, SingleFieldIndex value) {
      if (indexesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIndexesIsMutable();
        // The index may range from 0 to getIndexesCount() inclusive, and later elements shift up
        // by one.
        indexes_.add(index, value);
        onChanged();
      } else {
        indexesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder addIndexes(
        SingleFieldIndex.Builder builderForValue) {
      if (indexesBuilder_ == null) {
        ensureIndexesIsMutable();
        indexes_.add(builderForValue.build());
        onChanged();
      } else {
        indexesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder addIndexes(
        int index, SingleFieldIndex.Builder builderForValue) {
      if (indexesBuilder_ == null) {
        ensureIndexesIsMutable();
        indexes_.add(index, builderForValue.build());
        onChanged();
      } else {
        indexesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder addAllIndexes(
        Iterable<? extends SingleFieldIndex> values) {
      if (indexesBuilder_ == null) {
        // The values are appended in iteration order to the builder's own copy of the list.
        ensureIndexesIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, indexes_);
        onChanged();
      } else {
        indexesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder clearIndexes() {
      if (indexesBuilder_ == null) {
        // Returns to the shared empty list with the bit clear, so no copy is made until the next
        // add.
        indexes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        indexesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public Builder removeIndexes(int index) {
      if (indexesBuilder_ == null) {
        ensureIndexesIsMutable();
        // Later elements shift down by one, so indexes read before the call go stale.
        indexes_.remove(index);
        onChanged();
      } else {
        indexesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public SingleFieldIndex.Builder getIndexesBuilder(
        int index) {
      // Switches the whole list to builder mode and returns a live builder for one element.
      return getIndexesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public SingleFieldIndexOrBuilder getIndexesOrBuilder(
        int index) {
      if (indexesBuilder_ == null) {
        return indexes_.get(index);
      } else {
        return indexesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public List<? extends SingleFieldIndexOrBuilder>
         getIndexesOrBuilderList() {
      if (indexesBuilder_ != null) {
        return indexesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(indexes_);
      }
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public SingleFieldIndex.Builder addIndexesBuilder() {
      // Appends an element seeded from the default instance and returns its live builder. This
      // also switches the list to builder mode.
      return getIndexesFieldBuilder().addBuilder(
          SingleFieldIndex.getDefaultInstance());
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public SingleFieldIndex.Builder addIndexesBuilder(
        int index) {
      return getIndexesFieldBuilder().addBuilder(
          index, SingleFieldIndex.getDefaultInstance());
    }
    /**
     * <code>repeated .cloud.datastore.core.rep.SingleFieldIndex indexes = 5;</code>
     */
    public List<SingleFieldIndex.Builder>
         getIndexesBuilderList() {
      return getIndexesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        SingleFieldIndex, SingleFieldIndex.Builder, SingleFieldIndexOrBuilder>
        getIndexesFieldBuilder() {
      if (indexesBuilder_ == null) {
        // The current list is handed over together with its ownership bit, so the
        // RepeatedFieldBuilder knows whether it may change that list or must copy it first.
        indexesBuilder_ = new RepeatedFieldBuilder<
            SingleFieldIndex, SingleFieldIndex.Builder, SingleFieldIndexOrBuilder>(
                indexes_,
                ((bitField0_ & 0x00000010) != 0),
                getParentForChildren(),
                isClean());
        indexes_ = null;
      }
      return indexesBuilder_;
    }

    /**
     * Holds a String or a ByteString and is converted lazily, like collectionId_.
     */
    private Object ancestorCollectionId_ = "";
    /**
     * <code>string ancestor_collection_id = 6;</code>
     * @return The ancestorCollectionId.
     */
    public String getAncestorCollectionId() {
      Object ref = ancestorCollectionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        ancestorCollectionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string ancestor_collection_id = 6;</code>
     * @return The bytes for ancestorCollectionId.
     */
    public ByteString
        getAncestorCollectionIdBytes() {
      Object ref = ancestorCollectionId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ancestorCollectionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string ancestor_collection_id = 6;</code>
     * @param value The ancestorCollectionId to set.
     * @return This builder for chaining.
     */
    public Builder setAncestorCollectionId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      ancestorCollectionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string ancestor_collection_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearAncestorCollectionId() {

      ancestorCollectionId_ = getDefaultInstance().getAncestorCollectionId();
      onChanged();
      return this;
    }
    /**
     * <code>string ancestor_collection_id = 6;</code>
     * @param value The bytes for ancestorCollectionId to set.
     * @return This builder for chaining.
     */
    public Builder setAncestorCollectionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as setCollectionIdBytes does.
  checkByteStringIsUtf8(value);

      ancestorCollectionId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same two storage modes as propertyPath_: either the plain field or the field
     * builder, never both.
     */
    private PropertyPath ancestorPropertyPath_;
    private SingleFieldBuilder<
        PropertyPath, PropertyPath.Builder, PropertyPathOrBuilder> ancestorPropertyPathBuilder_;
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     * @return Whether the ancestorPropertyPath field is set.
     */
    public boolean hasAncestorPropertyPath() {
      return ancestorPropertyPathBuilder_ != null || ancestorPropertyPath_ != null;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     * @return The ancestorPropertyPath.
     */
    public PropertyPath getAncestorPropertyPath() {
      if (ancestorPropertyPathBuilder_ == null) {
        return ancestorPropertyPath_ == null ? PropertyPath.getDefaultInstance() : ancestorPropertyPath_;
      } else {
        return ancestorPropertyPathBuilder_.getMessage();
      }
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     */
    public Builder setAncestorPropertyPath(PropertyPath value) {
      if (ancestorPropertyPathBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ancestorPropertyPath_ = value;
        onChanged();
      } else {
        ancestorPropertyPathBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     */
    public Builder setAncestorPropertyPath(
        PropertyPath.Builder builderForValue) {
      if (ancestorPropertyPathBuilder_ == null) {
        ancestorPropertyPath_ = builderForValue.build();
        onChanged();
      } else {
        ancestorPropertyPathBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     */
    public Builder mergeAncestorPropertyPath(PropertyPath value) {
      // Uses the same merge rule as mergePropertyPath: it combines with an existing value, or
      // takes the value as is when the field is absent.
      if (ancestorPropertyPathBuilder_ == null) {
        if (ancestorPropertyPath_ != null) {
          ancestorPropertyPath_ =
            PropertyPath.newBuilder(ancestorPropertyPath_).mergeFrom(value).buildPartial();
        } else {
          ancestorPropertyPath_ = value;
        }
        onChanged();
      } else {
        ancestorPropertyPathBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     */
    public Builder clearAncestorPropertyPath() {
      if (ancestorPropertyPathBuilder_ == null) {
        ancestorPropertyPath_ = null;
        onChanged();
      } else {
        ancestorPropertyPath_ = null;
        ancestorPropertyPathBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     */
    public PropertyPath.Builder getAncestorPropertyPathBuilder() {

      // Switches the field to builder mode for good; edits made through the returned builder
      // appear in the next build.
      onChanged();
      return getAncestorPropertyPathFieldBuilder().getBuilder();
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     */
    public PropertyPathOrBuilder getAncestorPropertyPathOrBuilder() {
      if (ancestorPropertyPathBuilder_ != null) {
        return ancestorPropertyPathBuilder_.getMessageOrBuilder();
      } else {
        return ancestorPropertyPath_ == null ?
            PropertyPath.getDefaultInstance() : ancestorPropertyPath_;
      }
    }
    /**
     * <code>.cloud.datastore.core.rep.PropertyPath ancestor_property_path = 8;</code>
     */
    private SingleFieldBuilder<
        PropertyPath, PropertyPath.Builder, PropertyPathOrBuilder>
        getAncestorPropertyPathFieldBuilder() {
      if (ancestorPropertyPathBuilder_ == null) {
        // Seeded with the current or default value and linked to this builder as parent; the plain
        // field is then nulled.
        ancestorPropertyPathBuilder_ = new SingleFieldBuilder<
            PropertyPath, PropertyPath.Builder, PropertyPathOrBuilder>(
                getAncestorPropertyPath(),
                getParentForChildren(),
                isClean());
        ancestorPropertyPath_ = null;
      }
      return ancestorPropertyPathBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:cloud.datastore.core.rep.SingleFieldIndexingConfiguration)
  }

  // @@protoc_insertion_point(class_scope:cloud.datastore.core.rep.SingleFieldIndexingConfiguration)
  private static final SingleFieldIndexingConfiguration DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default. newBuilder,
    // toBuilder and mergeFrom compare against this exact instance.
    DEFAULT_INSTANCE = new SingleFieldIndexingConfiguration();
  }

  public static SingleFieldIndexingConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A single parser is shared by parser(), getParserForType() and every parseFrom overload.
   */
  private static final Parser<SingleFieldIndexingConfiguration>
      PARSER = new AbstractParser<SingleFieldIndexingConfiguration>() {
    @Override
    public SingleFieldIndexingConfiguration parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // With the experimental runtime, the base class fills a blank message and then freezes it.
      // Otherwise the parsing constructor reads the fields.
      if (usingExperimentalRuntime) {
        SingleFieldIndexingConfiguration msg = new SingleFieldIndexingConfiguration();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      return new SingleFieldIndexingConfiguration(input, extensionRegistry);
    }
  };

  public static Parser<SingleFieldIndexingConfiguration> parser() {
    return PARSER;
  }

  @Override
  public Parser<SingleFieldIndexingConfiguration> getParserForType() {
    return PARSER;
  }

  @Override
  public SingleFieldIndexingConfiguration getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
