/*
 * Carries one update for a subscription: a subscription message (field 1), a response message
 * (field 2), and at most one payload, either entity updates (field 12) or event updates (field
 * 13), which share one slot whose active case is an integer. The immutable message reads unset
 * fields as default instances, writes and sizes itself field by field, and caches its size and
 * hash because it never changes. The nested Builder holds each value either as a plain message or
 * in a lazily created field builder; build() runs buildPartial() and then validate(), which
 * rejects a missing subscription or response. PARSER fills a fresh Builder from a coded stream and
 * returns buildPartial(), so the parsing path shown does not run validate().
 */
package io.spine.client;

/**
 * Protobuf type {@code spine.client.SubscriptionUpdate}
 */
public final class SubscriptionUpdate extends com.google.protobuf.GeneratedMessageV3
        implements
        io.spine.client.SubscriptionUpdateMixin, io.spine.validate.ValidatableMessage, SubscriptionUpdateOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SubscriptionUpdate.newBuilder() to construct.
  private SubscriptionUpdate(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves both message fields null and the oneof case at 0, the state of DEFAULT_INSTANCE and of
   * newInstance() results.
   */
  private SubscriptionUpdate() {
    
  }

  @SuppressWarnings({"unused"})
  @Override
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a new message with every field unset, matching DEFAULT_INSTANCE.
    return new SubscriptionUpdate();
  }

  /**
   * Holds fields read from input whose tags matched none of the four known fields; writeTo, equals
   * and hashCode all include them.
   */
  @Override
  public final com.google.protobuf.UnknownFieldSet
  
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * The descriptor also seeds hashCode(), so two message types with identical fields still hash
   * differently.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return io.spine.client.SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs the reflective setField, clearField and clearOneof paths used by
    // the Builder.
    return io.spine.client.SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.spine.client.SubscriptionUpdate.class, io.spine.client.SubscriptionUpdate.Builder.class);
  }

  /**
   * The oneof state: 0 means no payload, 12 means update_ holds an EntityUpdates, 13 means it
   * holds an EventUpdates; every cast of update_ below relies on this pairing.
   */
  private int updateCase_ = 0;
  private Object update_;
  /**
   * The enum numbers equal the field numbers, so getUpdateCase() can map updateCase_ directly
   * through forNumber.
   */
  public enum UpdateCase
      implements com.google.protobuf.Internal.EnumLite,
      InternalOneOfEnum {
    ENTITY_UPDATES(12),
    EVENT_UPDATES(13),
    UPDATE_NOT_SET(0);
    private final int value;
    private UpdateCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static UpdateCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for numbers outside 0, 12 and 13, for example forNumber(5); updateCase_ in this
     * file is only ever set to one of those three values.
     */
    public static UpdateCase forNumber(int value) {
      switch (value) {
        case 12: return ENTITY_UPDATES;
        case 13: return EVENT_UPDATES;
        case 0: return UPDATE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public UpdateCase
  getUpdateCase() {
    return UpdateCase.forNumber(
        updateCase_);
  }

  public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
  /**
   * Null means unset; getSubscription() still returns a default instance, so only
   * hasSubscription() tells an unset field from one set to the default.
   */
  private io.spine.client.Subscription subscription_;
  /**
   * <code>.spine.client.Subscription subscription = 1;</code>
   * @return Whether the subscription field is set.
   */
  @Override
  public boolean hasSubscription() {
    return subscription_ != null;
  }
  /**
   * <code>.spine.client.Subscription subscription = 1;</code>
   * @return The subscription.
   */
  @Override
  public io.spine.client.Subscription getSubscription() {
    // For example, a message parsed from empty bytes has subscription_ null, so this returns
    // Subscription.getDefaultInstance() while hasSubscription() is false.
    return subscription_ == null ? io.spine.client.Subscription.getDefaultInstance() : subscription_;
  }
  /**
   * <code>.spine.client.Subscription subscription = 1;</code>
   */
  @Override
  public io.spine.client.SubscriptionOrBuilder getSubscriptionOrBuilder() {
    return getSubscription();
  }

  public static final int RESPONSE_FIELD_NUMBER = 2;
  private io.spine.core.Response response_;
  /**
   * <code>.spine.core.Response response = 2;</code>
   * @return Whether the response field is set.
   */
  @Override
  public boolean hasResponse() {
    return response_ != null;
  }
  /**
   * <code>.spine.core.Response response = 2;</code>
   * @return The response.
   */
  @Override
  public io.spine.core.Response getResponse() {
    return response_ == null ? io.spine.core.Response.getDefaultInstance() : response_;
  }
  /**
   * <code>.spine.core.Response response = 2;</code>
   */
  @Override
  public io.spine.core.ResponseOrBuilder getResponseOrBuilder() {
    return getResponse();
  }

  public static final int ENTITY_UPDATES_FIELD_NUMBER = 12;
  /**
   * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
   * @return Whether the entityUpdates field is set.
   */
  @Override
  public boolean hasEntityUpdates() {
    // Presence depends only on the case, not the content, so an empty EntityUpdates that was set
    // still counts as present.
    return updateCase_ == 12;
  }
  /**
   * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
   * @return The entityUpdates.
   */
  @Override
  public io.spine.client.EntityUpdates getEntityUpdates() {
    if (updateCase_ == 12) {
       // The cast holds because case 12 is only paired with an EntityUpdates value.
       return (io.spine.client.EntityUpdates) update_;
    }
    // Also reached when event updates occupy the slot: then this returns the default while
    // hasEventUpdates() is true.
    return io.spine.client.EntityUpdates.getDefaultInstance();
  }
  /**
   * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
   */
  @Override
  public io.spine.client.EntityUpdatesOrBuilder getEntityUpdatesOrBuilder() {
    if (updateCase_ == 12) {
       return (io.spine.client.EntityUpdates) update_;
    }
    return io.spine.client.EntityUpdates.getDefaultInstance();
  }

  public static final int EVENT_UPDATES_FIELD_NUMBER = 13;
  /**
   * <code>.spine.client.EventUpdates event_updates = 13;</code>
   * @return Whether the eventUpdates field is set.
   */
  @Override
  public boolean hasEventUpdates() {
    // Same rule as entity updates: presence is case 13 alone.
    return updateCase_ == 13;
  }
  /**
   * <code>.spine.client.EventUpdates event_updates = 13;</code>
   * @return The eventUpdates.
   */
  @Override
  public io.spine.client.EventUpdates getEventUpdates() {
    if (updateCase_ == 13) {
       return (io.spine.client.EventUpdates) update_;
    }
    return io.spine.client.EventUpdates.getDefaultInstance();
  }
  /**
   * <code>.spine.client.EventUpdates event_updates = 13;</code>
   */
  @Override
  public io.spine.client.EventUpdatesOrBuilder getEventUpdatesOrBuilder() {
    if (updateCase_ == 13) {
       return (io.spine.client.EventUpdates) update_;
    }
    return io.spine.client.EventUpdates.getDefaultInstance();
  }

  /**
   * -1 means not yet checked, 1 means initialized; no field here is required, so the first call
   * stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields to inspect, the result is cached as true on the first call.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in number order 1, 2, 12, 13 and then unknown fields; getSerializedSize() must
   * count exactly the same fields or length prefixes written by callers would not match.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (subscription_ != null) {
      output.writeMessage(1, getSubscription());
    }
    if (response_ != null) {
      output.writeMessage(2, getResponse());
    }
    // At most one of the two payload branches runs, because updateCase_ holds a single value.
    if (updateCase_ == 12) {
      output.writeMessage(12, (io.spine.client.EntityUpdates) update_);
    }
    if (updateCase_ == 13) {
      output.writeMessage(13, (io.spine.client.EventUpdates) update_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The cached size starts at -1, so a computed size of 0 for an empty message is still cached
    // and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (subscription_ != null) {
      // Each computeMessageSize counts a tag, a length varint and the body; for field 1 with a
      // 5-byte body that is 1 + 1 + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getSubscription());
    }
    if (response_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getResponse());
    }
    if (updateCase_ == 12) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, (io.spine.client.EntityUpdates) update_);
    }
    if (updateCase_ == 13) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, (io.spine.client.EventUpdates) update_);
    }
    size += getUnknownFields().getSerializedSize();
    // Caching is sound because the message's fields never change after construction.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // For an object of another class the decision is left to the superclass comparison.
    if (!(obj instanceof io.spine.client.SubscriptionUpdate)) {
      return super.equals(obj);
    }
    io.spine.client.SubscriptionUpdate other = (io.spine.client.SubscriptionUpdate) obj;

    // Presence is compared before content, so an unset subscription and one set to the default
    // instance are unequal even though both read back as the default.
    if (hasSubscription() != other.hasSubscription()) return false;
    if (hasSubscription()) {
      if (!getSubscription()
          .equals(other.getSubscription())) return false;
    }
    if (hasResponse() != other.hasResponse()) return false;
    if (hasResponse()) {
      if (!getResponse()
          .equals(other.getResponse())) return false;
    }
    // The cases are compared first, so an empty entity payload and an empty event payload are
    // unequal.
    if (!getUpdateCase().equals(other.getUpdateCase())) return false;
    switch (updateCase_) {
      case 12:
        if (!getEntityUpdates()
            .equals(other.getEntityUpdates())) return false;
        break;
      case 13:
        if (!getEventUpdates()
            .equals(other.getEventUpdates())) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields take part, so two messages differing only in unrecognized input are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41, mixes in the descriptor with 19, then for each present field mixes its
    // number with 37 and its value's hash with 53, finally unknown fields with 29; only fields
    // that equals() compares are mixed in, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasSubscription()) {
      hash = (37 * hash) + SUBSCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getSubscription().hashCode();
    }
    if (hasResponse()) {
      hash = (37 * hash) + RESPONSE_FIELD_NUMBER;
      hash = (53 * hash) + getResponse().hashCode();
    }
    // Only the active payload is mixed in, matching equals(), which compares only the active case.
    switch (updateCase_) {
      case 12:
        hash = (37 * hash) + ENTITY_UPDATES_FIELD_NUMBER;
        hash = (53 * hash) + getEntityUpdates().hashCode();
        break;
      case 13:
        hash = (37 * hash) + EVENT_UPDATES_FIELD_NUMBER;
        hash = (53 * hash) + getEventUpdates().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands the input to PARSER, which throws InvalidProtocolBufferException
   * on malformed bytes, carrying the partly read message.
   */
  public static io.spine.client.SubscriptionUpdate parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.spine.client.SubscriptionUpdate parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.spine.client.SubscriptionUpdate parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.spine.client.SubscriptionUpdate parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.spine.client.SubscriptionUpdate parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.spine.client.SubscriptionUpdate parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants let I/O failures from the stream surface as IOException instead of wrapping
   * them.
   */
  public static io.spine.client.SubscriptionUpdate parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.spine.client.SubscriptionUpdate parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Delimited variants read a varint length first and parse only that many bytes, so several
   * messages can be read one after another from one stream.
   */
  public static io.spine.client.SubscriptionUpdate parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static io.spine.client.SubscriptionUpdate parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.spine.client.SubscriptionUpdate parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.spine.client.SubscriptionUpdate parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the empty default instance, so the new builder has every field unset.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(io.spine.client.SubscriptionUpdate prototype) {
    // Applies merge rules rather than copying: the prototype's present fields are merged into an
    // empty builder, which yields the same values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward, so a nested builder's edits mark the
    // enclosing builder as changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code spine.client.SubscriptionUpdate}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      io.spine.validate.ValidatingBuilder<io.spine.client.SubscriptionUpdate>,
      io.spine.client.SubscriptionUpdateOrBuilder {
    /**
     * Builder state lives in the fields declared further down: a plain message or a field builder
     * for each message field, plus its own copy of the oneof case and slot.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return io.spine.client.SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.spine.client.SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.spine.client.SubscriptionUpdate.class, io.spine.client.SubscriptionUpdate.Builder.class);
    }

    // Construct using io.spine.client.SubscriptionUpdate.newBuilder()
    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      // Used by newBuilderForType(parent) so change notifications reach the enclosing builder.
      super(parent);
    }
    @Override
    public Builder clear() {
      super.clear();
      // The subscription and response field builders are dropped, so hasSubscription() and
      // hasResponse() turn false again.
      if (subscriptionBuilder_ == null) {
        subscription_ = null;
      } else {
        subscription_ = null;
        subscriptionBuilder_ = null;
      }
      if (responseBuilder_ == null) {
        response_ = null;
      } else {
        response_ = null;
        responseBuilder_ = null;
      }
      // The payload field builders are emptied but kept; with updateCase_ at 0 the getters ignore
      // them until a setter or field-builder call selects their case again.
      if (entityUpdatesBuilder_ != null) {
        entityUpdatesBuilder_.clear();
      }
      if (eventUpdatesBuilder_ != null) {
        eventUpdatesBuilder_.clear();
      }
      updateCase_ = 0;
      update_ = null;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return io.spine.client.SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_descriptor;
    }

    @Override
    public io.spine.client.SubscriptionUpdate getDefaultInstanceForType() {
      return io.spine.client.SubscriptionUpdate.getDefaultInstance();
    }

    @Override
    public io.spine.client.SubscriptionUpdate build() {
      // isInitialized() here returns true for any content, so the step that decides rejection is
      // validate().
      io.spine.client.SubscriptionUpdate result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      // For example, a builder with only a subscription set yields one violation for response, and
      // build() throws ValidationException carrying that one violation.
      java.util.Optional<io.spine.validate.ValidationError> error = result.validate();
      if (error.isPresent()) {
        throw new io.spine.validate.ValidationException(error.get().getConstraintViolationList());
      }
      return result;
    }

    @Override
    public io.spine.client.SubscriptionUpdate buildPartial() {
      // Builds a message without checks; where a field builder exists its build() result is taken,
      // otherwise the stored message or null.
      io.spine.client.SubscriptionUpdate result = new io.spine.client.SubscriptionUpdate(this);
      if (subscriptionBuilder_ == null) {
        result.subscription_ = subscription_;
      } else {
        result.subscription_ = subscriptionBuilder_.build();
      }
      if (responseBuilder_ == null) {
        result.response_ = response_;
      } else {
        result.response_ = responseBuilder_.build();
      }
      // Only the active case's payload is copied; a field builder for the other case is ignored.
      if (updateCase_ == 12) {
        if (entityUpdatesBuilder_ == null) {
          result.update_ = update_;
        } else {
          result.update_ = entityUpdatesBuilder_.build();
        }
      }
      if (updateCase_ == 13) {
        if (eventUpdatesBuilder_ == null) {
          result.update_ = update_;
        } else {
          result.update_ = eventUpdatesBuilder_.build();
        }
      }
      // The case is copied last, after the slot, so the result keeps the same case-to-type pairing
      // as the builder.
      result.updateCase_ = updateCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These reflective overrides pass straight to the superclass, which uses the field accessor
     * table.
     */
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact class takes the typed merge below; any other message goes through
      // the reflective merge.
      if (other instanceof io.spine.client.SubscriptionUpdate) {
        return mergeFrom((io.spine.client.SubscriptionUpdate)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.spine.client.SubscriptionUpdate other) {
      // Merging the default instance changes nothing, so it returns at once, compared by
      // reference.
      if (other == io.spine.client.SubscriptionUpdate.getDefaultInstance()) return this;
      if (other.hasSubscription()) {
        // Message fields are merged, not replaced: fields set in the other subscription overwrite
        // or combine with ours, while ours stay where the other is unset.
        mergeSubscription(other.getSubscription());
      }
      if (other.hasResponse()) {
        mergeResponse(other.getResponse());
      }
      // If the other message holds a different case than ours, the merge replaces our payload; for
      // example ours has event updates and the other has entity updates, so the result holds only
      // the entity updates.
      switch (other.getUpdateCase()) {
        case ENTITY_UPDATES: {
          mergeEntityUpdates(other.getEntityUpdates());
          break;
        }
        case EVENT_UPDATES: {
          mergeEventUpdates(other.getEventUpdates());
          break;
        }
        case UPDATE_NOT_SET: {
          break;
        }
      }
      // Unknown fields are combined, not replaced, matching how the known fields merge.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Always true, so build() never throws the uninitialized-message exception for this type.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number times 8 plus the wire type; readTag returns 0 at end of
          // input, which stops the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Field 1 with wire type 2 (length-delimited) gives 1 * 8 + 2 = 10.
            case 10: {
              // Reading into the field builder merges, so two occurrences of field 1 in the input
              // combine into one subscription.
              input.readMessage(
                  getSubscriptionFieldBuilder().getBuilder(),
                  extensionRegistry);

              break;
            } // case 10
            // Field 2 gives 2 * 8 + 2 = 18, read the same way as the subscription.
            case 18: {
              input.readMessage(
                  getResponseFieldBuilder().getBuilder(),
                  extensionRegistry);

              break;
            } // case 18
            // Field 12 gives 12 * 8 + 2 = 96 + 2 = 98.
            case 98: {
              input.readMessage(
                  getEntityUpdatesFieldBuilder().getBuilder(),
                  extensionRegistry);
              // Obtaining the field builder has already switched the case to 12; if event updates
              // were read earlier, this later entity payload wins.
              updateCase_ = 12;
              break;
            } // case 98
            // Field 13 gives 13 * 8 + 2 = 106, handled like field 12 but selecting case 13.
            case 106: {
              input.readMessage(
                  getEventUpdatesFieldBuilder().getBuilder(),
                  extensionRegistry);
              updateCase_ = 13;
              break;
            } // case 106
            default: {
              // Unrecognized fields are kept as unknown fields; a false result marks an end-group
              // tag, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // An InvalidProtocolBufferException that only wraps an I/O failure is rethrown as that
        // underlying IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so whatever was read before the error is reported as a change to
        // any parent builder.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Same encoding as the message's case and slot, except that once a field builder exists for
     * the active case, update_ is null and the content sits in that builder.
     */
    private int updateCase_ = 0;
    private java.lang.Object update_;
    public UpdateCase
        getUpdateCase() {
      return UpdateCase.forNumber(
          updateCase_);
    }

    /**
     * Resets the case and slot but leaves any payload field builders in place; with the case at 0
     * their content is no longer visible through the getters.
     */
    public Builder clearUpdate() {
      updateCase_ = 0;
      update_ = null;
      onChanged();
      return this;
    }


    private io.spine.client.Subscription subscription_;
    /**
     * Exactly one of subscription_ and subscriptionBuilder_ carries the value; creating the field
     * builder moves the value into it and nulls subscription_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.spine.client.Subscription, io.spine.client.Subscription.Builder, io.spine.client.SubscriptionOrBuilder> subscriptionBuilder_;
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     * @return Whether the subscription field is set.
     */
    public boolean hasSubscription() {
      // True as soon as a field builder exists, even an empty one, so calling
      // getSubscriptionBuilder() alone makes the field present.
      return subscriptionBuilder_ != null || subscription_ != null;
    }
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     * @return The subscription.
     */
    public io.spine.client.Subscription getSubscription() {
      if (subscriptionBuilder_ == null) {
        return subscription_ == null ? io.spine.client.Subscription.getDefaultInstance() : subscription_;
      } else {
        return subscriptionBuilder_.getMessage();
      }
    }
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     */
    public Builder setSubscription(io.spine.client.Subscription value) {
      // Replaces any previous value wholesale, unlike mergeSubscription.
      if (subscriptionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        subscription_ = value;
        onChanged();
      } else {
        subscriptionBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     */
    public Builder setSubscription(
        io.spine.client.Subscription.Builder builderForValue) {
      if (subscriptionBuilder_ == null) {
        // The passed builder is built now, so changes made to it afterwards do not reach this
        // message.
        subscription_ = builderForValue.build();
        onChanged();
      } else {
        subscriptionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     */
    public Builder mergeSubscription(io.spine.client.Subscription value) {
      if (subscriptionBuilder_ == null) {
        if (subscription_ != null) {
          // Combines the two values field by field with buildPartial(), so the nested result is
          // not checked here; with no existing value the given one is stored as it is.
          subscription_ =
            io.spine.client.Subscription.newBuilder(subscription_).mergeFrom(value).buildPartial();
        } else {
          subscription_ = value;
        }
        onChanged();
      } else {
        subscriptionBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     */
    public Builder clearSubscription() {
      // Dropping the field builder is what lets hasSubscription() become false again.
      if (subscriptionBuilder_ == null) {
        subscription_ = null;
        onChanged();
      } else {
        subscription_ = null;
        subscriptionBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     */
    public io.spine.client.Subscription.Builder getSubscriptionBuilder() {
      
      // Creating the field builder marks the field present, so the parent is told of a change even
      // before anything is written into it.
      onChanged();
      return getSubscriptionFieldBuilder().getBuilder();
    }
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     */
    @Override
    public io.spine.client.SubscriptionOrBuilder getSubscriptionOrBuilder() {
      if (subscriptionBuilder_ != null) {
        return subscriptionBuilder_.getMessageOrBuilder();
      } else {
        return subscription_ == null ?
            io.spine.client.Subscription.getDefaultInstance() : subscription_;
      }
    }
    /**
     * <code>.spine.client.Subscription subscription = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.spine.client.Subscription, io.spine.client.Subscription.Builder, io.spine.client.SubscriptionOrBuilder>
        getSubscriptionFieldBuilder() {
      if (subscriptionBuilder_ == null) {
        // The field builder is seeded with the current value, or the default instance when unset,
        // and reports changes through this builder.
        subscriptionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.spine.client.Subscription, io.spine.client.Subscription.Builder, io.spine.client.SubscriptionOrBuilder>(
                getSubscription(),
                getParentForChildren(),
                isClean());
        // Nulled so the field builder is the only holder of the value from now on.
        subscription_ = null;
      }
      return subscriptionBuilder_;
    }

    /**
     * Same two-slot storage as subscription: response_ until getResponseFieldBuilder() moves the
     * value into responseBuilder_ and nulls it.
     */
    private io.spine.core.Response response_;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.spine.core.Response, io.spine.core.Response.Builder, io.spine.core.ResponseOrBuilder> responseBuilder_;
    /**
     * <code>.spine.core.Response response = 2;</code>
     * @return Whether the response field is set.
     */
    public boolean hasResponse() {
      return responseBuilder_ != null || response_ != null;
    }
    /**
     * <code>.spine.core.Response response = 2;</code>
     * @return The response.
     */
    public io.spine.core.Response getResponse() {
      if (responseBuilder_ == null) {
        return response_ == null ? io.spine.core.Response.getDefaultInstance() : response_;
      } else {
        return responseBuilder_.getMessage();
      }
    }
    /**
     * <code>.spine.core.Response response = 2;</code>
     */
    public Builder setResponse(io.spine.core.Response value) {
      if (responseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        response_ = value;
        onChanged();
      } else {
        responseBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.spine.core.Response response = 2;</code>
     */
    public Builder setResponse(
        io.spine.core.Response.Builder builderForValue) {
      if (responseBuilder_ == null) {
        response_ = builderForValue.build();
        onChanged();
      } else {
        responseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.spine.core.Response response = 2;</code>
     */
    public Builder mergeResponse(io.spine.core.Response value) {
      if (responseBuilder_ == null) {
        if (response_ != null) {
          // Field-by-field merge, as for subscription: fields set in the given response overwrite
          // or combine with the stored ones.
          response_ =
            io.spine.core.Response.newBuilder(response_).mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        onChanged();
      } else {
        responseBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.spine.core.Response response = 2;</code>
     */
    public Builder clearResponse() {
      if (responseBuilder_ == null) {
        response_ = null;
        onChanged();
      } else {
        response_ = null;
        responseBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.spine.core.Response response = 2;</code>
     */
    public io.spine.core.Response.Builder getResponseBuilder() {
      
      onChanged();
      return getResponseFieldBuilder().getBuilder();
    }
    /**
     * <code>.spine.core.Response response = 2;</code>
     */
    @Override
    public io.spine.core.ResponseOrBuilder getResponseOrBuilder() {
      if (responseBuilder_ != null) {
        return responseBuilder_.getMessageOrBuilder();
      } else {
        return response_ == null ?
            io.spine.core.Response.getDefaultInstance() : response_;
      }
    }
    /**
     * <code>.spine.core.Response response = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.spine.core.Response, io.spine.core.Response.Builder, io.spine.core.ResponseOrBuilder>
        getResponseFieldBuilder() {
      if (responseBuilder_ == null) {
        responseBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.spine.core.Response, io.spine.core.Response.Builder, io.spine.core.ResponseOrBuilder>(
                getResponse(),
                getParentForChildren(),
                isClean());
        response_ = null;
      }
      return responseBuilder_;
    }

    /**
     * Created only on demand; while null, the entity payload, if any, lives directly in update_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.spine.client.EntityUpdates, io.spine.client.EntityUpdates.Builder, io.spine.client.EntityUpdatesOrBuilder> entityUpdatesBuilder_;
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     * @return Whether the entityUpdates field is set.
     */
    @Override
    public boolean hasEntityUpdates() {
      return updateCase_ == 12;
    }
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     * @return The entityUpdates.
     */
    @Override
    public io.spine.client.EntityUpdates getEntityUpdates() {
      // Returns the stored payload or the field builder's current message when case 12 is active,
      // and the default instance in every other combination.
      if (entityUpdatesBuilder_ == null) {
        if (updateCase_ == 12) {
          return (io.spine.client.EntityUpdates) update_;
        }
        return io.spine.client.EntityUpdates.getDefaultInstance();
      } else {
        if (updateCase_ == 12) {
          return entityUpdatesBuilder_.getMessage();
        }
        return io.spine.client.EntityUpdates.getDefaultInstance();
      }
    }
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     */
    public Builder setEntityUpdates(io.spine.client.EntityUpdates value) {
      if (entityUpdatesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Writing update_ drops any event payload held there; the case switch just after makes the
        // entity payload the active one.
        update_ = value;
        onChanged();
      } else {
        entityUpdatesBuilder_.setMessage(value);
      }
      // The case is set on both branches, so this setter always leaves entity updates selected.
      updateCase_ = 12;
      return this;
    }
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     */
    public Builder setEntityUpdates(
        io.spine.client.EntityUpdates.Builder builderForValue) {
      if (entityUpdatesBuilder_ == null) {
        update_ = builderForValue.build();
        onChanged();
      } else {
        entityUpdatesBuilder_.setMessage(builderForValue.build());
      }
      updateCase_ = 12;
      return this;
    }
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     */
    public Builder mergeEntityUpdates(io.spine.client.EntityUpdates value) {
      if (entityUpdatesBuilder_ == null) {
        // Compares by reference with the default instance; a stored default is replaced rather
        // than merged, which gives the same content.
        if (updateCase_ == 12 &&
            update_ != io.spine.client.EntityUpdates.getDefaultInstance()) {
          update_ = io.spine.client.EntityUpdates.newBuilder((io.spine.client.EntityUpdates) update_)
              .mergeFrom(value).buildPartial();
        } else {
          update_ = value;
        }
        onChanged();
      } else {
        // When a field builder already exists and the oneof holds entity updates, the value is
        // merged into it; otherwise setMessage stores the given value alone.
        if (updateCase_ == 12) {
          entityUpdatesBuilder_.mergeFrom(value);
        } else {
          entityUpdatesBuilder_.setMessage(value);
        }
      }
      updateCase_ = 12;
      return this;
    }
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     */
    public Builder clearEntityUpdates() {
      // Acts only while entity updates are selected, so calling it while event updates are active
      // leaves them untouched.
      if (entityUpdatesBuilder_ == null) {
        if (updateCase_ == 12) {
          updateCase_ = 0;
          update_ = null;
          onChanged();
        }
      } else {
        if (updateCase_ == 12) {
          updateCase_ = 0;
          update_ = null;
        }
        // The field builder is emptied whatever the case, so entity content it held is gone even
        // when it was not active.
        entityUpdatesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     */
    public io.spine.client.EntityUpdates.Builder getEntityUpdatesBuilder() {
      // Selects case 13's rival: obtaining this builder switches the case to 12, so any event
      // payload is no longer read.
      return getEntityUpdatesFieldBuilder().getBuilder();
    }
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     */
    @Override
    public io.spine.client.EntityUpdatesOrBuilder getEntityUpdatesOrBuilder() {
      // Prefers the field builder's live view while case 12 is active, so callers see edits made
      // through getEntityUpdatesBuilder().
      if ((updateCase_ == 12) && (entityUpdatesBuilder_ != null)) {
        return entityUpdatesBuilder_.getMessageOrBuilder();
      } else {
        if (updateCase_ == 12) {
          return (io.spine.client.EntityUpdates) update_;
        }
        return io.spine.client.EntityUpdates.getDefaultInstance();
      }
    }
    /**
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.spine.client.EntityUpdates, io.spine.client.EntityUpdates.Builder, io.spine.client.EntityUpdatesOrBuilder> 
        getEntityUpdatesFieldBuilder() {
      if (entityUpdatesBuilder_ == null) {
        // When the slot holds another case's payload or nothing, it is replaced by the default
        // instance so the cast on the seed value below holds.
        if (!(updateCase_ == 12)) {
          update_ = io.spine.client.EntityUpdates.getDefaultInstance();
        }
        entityUpdatesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.spine.client.EntityUpdates, io.spine.client.EntityUpdates.Builder, io.spine.client.EntityUpdatesOrBuilder>(
                (io.spine.client.EntityUpdates) update_,
                getParentForChildren(),
                isClean());
        update_ = null;
      }
      // Every call selects case 12 and reports a change, even when the field builder already
      // existed.
      updateCase_ = 12;
      onChanged();
      return entityUpdatesBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        io.spine.client.EventUpdates, io.spine.client.EventUpdates.Builder, io.spine.client.EventUpdatesOrBuilder> eventUpdatesBuilder_;
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     * @return Whether the eventUpdates field is set.
     */
    @Override
    public boolean hasEventUpdates() {
      // Presence for event updates comes from case 13 alone.
      return updateCase_ == 13;
    }
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     * @return The eventUpdates.
     */
    @Override
    public io.spine.client.EventUpdates getEventUpdates() {
      // Mirrors getEntityUpdates with case 13: stored value or field-builder message when active,
      // otherwise the default instance.
      if (eventUpdatesBuilder_ == null) {
        if (updateCase_ == 13) {
          return (io.spine.client.EventUpdates) update_;
        }
        return io.spine.client.EventUpdates.getDefaultInstance();
      } else {
        if (updateCase_ == 13) {
          return eventUpdatesBuilder_.getMessage();
        }
        return io.spine.client.EventUpdates.getDefaultInstance();
      }
    }
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     */
    public Builder setEventUpdates(io.spine.client.EventUpdates value) {
      if (eventUpdatesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Storing here displaces any entity payload in the shared slot; the case switch below
        // makes event updates active.
        update_ = value;
        onChanged();
      } else {
        eventUpdatesBuilder_.setMessage(value);
      }
      updateCase_ = 13;
      return this;
    }
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     */
    public Builder setEventUpdates(
        io.spine.client.EventUpdates.Builder builderForValue) {
      if (eventUpdatesBuilder_ == null) {
        // The passed builder is built once now; later edits to it are not seen here.
        update_ = builderForValue.build();
        onChanged();
      } else {
        eventUpdatesBuilder_.setMessage(builderForValue.build());
      }
      updateCase_ = 13;
      return this;
    }
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     */
    public Builder mergeEventUpdates(io.spine.client.EventUpdates value) {
      if (eventUpdatesBuilder_ == null) {
        // A stored default instance is replaced rather than merged, compared by reference.
        if (updateCase_ == 13 &&
            update_ != io.spine.client.EventUpdates.getDefaultInstance()) {
          update_ = io.spine.client.EventUpdates.newBuilder((io.spine.client.EventUpdates) update_)
              .mergeFrom(value).buildPartial();
        } else {
          update_ = value;
        }
        onChanged();
      } else {
        // Same sequence as for entity updates: the value is merged into the existing field
        // builder when this case is active, and otherwise set with setMessage.
        if (updateCase_ == 13) {
          eventUpdatesBuilder_.mergeFrom(value);
        } else {
          eventUpdatesBuilder_.setMessage(value);
        }
      }
      updateCase_ = 13;
      return this;
    }
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     */
    public Builder clearEventUpdates() {
      // Only clears while event updates are selected; an active entity payload stays as it is.
      if (eventUpdatesBuilder_ == null) {
        if (updateCase_ == 13) {
          updateCase_ = 0;
          update_ = null;
          onChanged();
        }
      } else {
        if (updateCase_ == 13) {
          updateCase_ = 0;
          update_ = null;
        }
        // Empties the field builder regardless of the active case.
        eventUpdatesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     */
    public io.spine.client.EventUpdates.Builder getEventUpdatesBuilder() {
      // Switches the case to 13 as a side effect, hiding any entity payload.
      return getEventUpdatesFieldBuilder().getBuilder();
    }
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     */
    @Override
    public io.spine.client.EventUpdatesOrBuilder getEventUpdatesOrBuilder() {
      // Returns the live field-builder view while event updates are active so edits through the
      // builder are visible.
      if ((updateCase_ == 13) && (eventUpdatesBuilder_ != null)) {
        return eventUpdatesBuilder_.getMessageOrBuilder();
      } else {
        if (updateCase_ == 13) {
          return (io.spine.client.EventUpdates) update_;
        }
        return io.spine.client.EventUpdates.getDefaultInstance();
      }
    }
    /**
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.spine.client.EventUpdates, io.spine.client.EventUpdates.Builder, io.spine.client.EventUpdatesOrBuilder> 
        getEventUpdatesFieldBuilder() {
      if (eventUpdatesBuilder_ == null) {
        // Seeds with the default instance unless event updates are active, so the cast below never
        // meets an EntityUpdates value.
        if (!(updateCase_ == 13)) {
          update_ = io.spine.client.EventUpdates.getDefaultInstance();
        }
        eventUpdatesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.spine.client.EventUpdates, io.spine.client.EventUpdates.Builder, io.spine.client.EventUpdatesOrBuilder>(
                (io.spine.client.EventUpdates) update_,
                getParentForChildren(),
                isClean());
        update_ = null;
      }
      // Selects case 13 and reports a change on each call.
      updateCase_ = 13;
      onChanged();
      return eventUpdatesBuilder_;
    }
    /**
     * Unknown-field handling is left to the superclass; these overrides only narrow the return
     * type.
     */
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  @Override
  public java.util.Optional<io.spine.validate.ValidationError> validate() {
    java.util.List<io.spine.validate.ConstraintViolation> violations = new java.util.ArrayList<>();
    // Compares the getter's result with the default instance, so both an unset subscription and
    // one explicitly set to an empty Subscription fail.
    if (getSubscription().equals(io.spine.client.Subscription.getDefaultInstance())) {
      String msgFormat = "A value must be set.";
      violations.add(
          io.spine.validate.ConstraintViolation
              .newBuilder()
              .setMsgFormat(msgFormat)
              .setTypeName("type.spine.io/spine.client.SubscriptionUpdate")
              .setFieldPath(io.spine.base.FieldPath.newBuilder().addFieldName("subscription").build())
              .setFieldValue(io.spine.protobuf.TypeConverter.toAny(getSubscription()))
              .build());
    }

    // For example, a message with a non-empty subscription but no response gets exactly one
    // violation, with field path "response".
    if (getResponse().equals(io.spine.core.Response.getDefaultInstance())) {
      String msgFormat = "A value must be set.";
      violations.add(
          io.spine.validate.ConstraintViolation
              .newBuilder()
              .setMsgFormat(msgFormat)
              .setTypeName("type.spine.io/spine.client.SubscriptionUpdate")
              .setFieldPath(io.spine.base.FieldPath.newBuilder().addFieldName("response").build())
              .setFieldValue(io.spine.protobuf.TypeConverter.toAny(getResponse()))
              .build());
    }

    // All violations are returned together, subscription before response, rather than stopping at
    // the first.
    if (!violations.isEmpty()) {
      return java.util.Optional.of(
          io.spine.validate.ValidationError.newBuilder().addAllConstraintViolation(violations).build());
    }
    return java.util.Optional.empty();
  }


  /**
   * Shared empty instance; newBuilder() starts from it and the typed mergeFrom skips it by
   * reference.
   */
  private static final io.spine.client.SubscriptionUpdate DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new io.spine.client.SubscriptionUpdate();
  }

  public static io.spine.client.SubscriptionUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<SubscriptionUpdate>
      PARSER = new com.google.protobuf.AbstractParser<SubscriptionUpdate>() {
    @Override
    public SubscriptionUpdate parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse uses a fresh builder, so no state carries over between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read message is attached to the exception so callers can inspect what was
        // read before the failure.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // A missing-field failure is converted into a protocol exception so callers see one
        // exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped the same way, with the partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial() rather than build(), so this path skips validate() and can return a message
      // without subscription or response.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<SubscriptionUpdate> parser() {
    // Exposes the same single PARSER used by every parseFrom overload.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<SubscriptionUpdate> getParserForType() {
    return PARSER;
  }

  @Override
  public io.spine.client.SubscriptionUpdate getDefaultInstanceForType() {
    // Same shared empty instance as getDefaultInstance().
    return DEFAULT_INSTANCE;
  }

}
