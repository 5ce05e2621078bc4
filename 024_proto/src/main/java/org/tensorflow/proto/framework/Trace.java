/*
 * Defines an immutable message with two fields: a map from unsigned 32-bit integer keys to Device
 * messages (field 1) and an ordered list of TraceEvent messages (field 4). Bytes enter through
 * PARSER, which runs the private stream constructor to fill both fields tag by tag, keep
 * unrecognized fields and freeze the list. Builder collects edits, either in a plain list guarded
 * by a mutability bit or in a RepeatedFieldBuilderV3 once nested builders are asked for, and
 * buildPartial hands the map and list to a new Trace. writeTo emits map entries, then events, then
 * unknown fields; size and hash are cached because an instance never changes.
 */
package org.tensorflow.proto.framework;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code tensorflow.profiler.Trace}
 */
public final class Trace extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:tensorflow.profiler.Trace)
        TraceOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Trace.newBuilder() to construct.
  private Trace(GeneratedMessageV3.Builder<?> builder) {
    // Only state held by the base builder, such as unknown fields, is taken here; buildPartial
    // assigns devices_ and traceEvents_ right after this call.
    super(builder);
  }
  private Trace() {
    // The list starts as the shared empty list so readers never see null, while devices_ stays
    // null and internalGetDevices substitutes an empty map when read.
    traceEvents_ = java.util.Collections.emptyList();
  }

  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the protobuf runtime create a blank instance without going through a builder; the
    // result has an empty event list and no devices.
    return new Trace();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Trace(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling this() first gives traceEvents_ the empty list, so a stream that never contains
    // field 4 still yields a usable empty list.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that devices_ has been created and bit 0x2 that traceEvents_ is a fresh
    // ArrayList, so repeated occurrences of a field append to one container instead of replacing
    // it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type; 10 is field 1 with type
        // 2 (length-delimited), 34 is field 4 with type 2, and 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields this message does not know are kept in unknownFields so they are written back
            // out on reserialization; a false return, such as at an end-group tag, stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              devices_ = MapField.newMapField(
                  DevicesDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            MapEntry<Integer, Device>
            devices = input.readMessage(
                DevicesDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // Each map entry arrives as its own small key/value message; if a key occurs twice,
            // put lets the later entry replace the earlier one.
            devices_.getMutableMap().put(
                devices.getKey(), devices.getValue());
            break;
          }
          case 34: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              traceEvents_ = new java.util.ArrayList<TraceEvent>();
              mutable_bitField0_ |= 0x00000002;
            }
            traceEvents_.add(
                input.readMessage(TraceEvent.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets callers such as Builder.mergeFrom recover
      // whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Because this runs in finally, even a message that failed mid-parse ends with an
      // unmodifiable list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        traceEvents_ = java.util.Collections.unmodifiableList(traceEvents_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TraceEventsProtos.internal_static_tensorflow_profiler_Trace_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    // Lets reflection-based access reach the map field; field number 1 is the only map in this
    // message, so any other number throws.
    switch (number) {
      case 1:
        return internalGetDevices();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TraceEventsProtos.internal_static_tensorflow_profiler_Trace_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Trace.class, Builder.class);
  }

  private static final class DevicesDefaultEntryHolder {
    /**
     * Describes one map entry with a uint32 key defaulting to 0 and a Device value defaulting to
     * the Device default instance; the parser, writeTo and getSerializedSize all rely on it, and
     * the holder class delays its creation until first use.
     */
    static final MapEntry<
        Integer, Device> defaultEntry =
            MapEntry
            .<Integer, Device>newDefaultInstance(
                TraceEventsProtos.internal_static_tensorflow_profiler_Trace_DevicesEntry_descriptor,
                WireFormat.FieldType.UINT32,
                0,
                WireFormat.FieldType.MESSAGE,
                Device.getDefaultInstance());
  }
  private MapField<
      Integer, Device> devices_;
  private MapField<Integer, Device>
  internalGetDevices() {
    // A message that never received devices keeps devices_ null; returning an empty map field here
    // means readers need no null checks.
    if (devices_ == null) {
      return MapField.emptyMapField(
          DevicesDefaultEntryHolder.defaultEntry);
    }
    return devices_;
  }

  public static final int DEVICES_FIELD_NUMBER = 1;
  @Override

  public int getDevicesCount() {
    return internalGetDevices().getMap().size();
  }
  @Override

  public boolean containsDevices(
      int key) {

    return internalGetDevices().getMap().containsKey(key);
  }
  /**
   * Use {@link #getDevicesMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<Integer, Device> getDevices() {
    return getDevicesMap();
  }
  @Override

  public java.util.Map<Integer, Device> getDevicesMap() {
    return internalGetDevices().getMap();
  }
  @Override

  public Device getDevicesOrDefault(
      int key,

      Device defaultValue) {

    java.util.Map<
        Integer, Device> map = internalGetDevices().getMap();
    // The containsKey check decides the result, so a missing key returns the caller's
    // defaultValue; for example, asking for key 7 in a map holding only key 3 returns defaultValue
    // unchanged.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public Device getDevicesOrThrow(
      int key) {

    java.util.Map<
        Integer, Device> map = internalGetDevices().getMap();
    // Unlike getDevicesOrDefault, a missing key is reported as an IllegalArgumentException instead
    // of yielding a value.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int TRACE_EVENTS_FIELD_NUMBER = 4;
  private java.util.List<TraceEvent> traceEvents_;
  /**
   * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
   */
  @Override
  public java.util.List<TraceEvent> getTraceEventsList() {
    // The stored list is handed out without copying; the parse path and buildPartial wrap it as
    // unmodifiable before any caller sees it.
    return traceEvents_;
  }
  /**
   * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
   */
  @Override
  public java.util.List<? extends TraceEventOrBuilder>
      getTraceEventsOrBuilderList() {
    return traceEvents_;
  }
  /**
   * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
   */
  @Override
  public int getTraceEventsCount() {
    return traceEvents_.size();
  }
  /**
   * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
   */
  @Override
  public TraceEvent getTraceEvents(int index) {
    return traceEvents_.get(index);
  }
  /**
   * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
   */
  @Override
  public TraceEventOrBuilder getTraceEventsOrBuilder(
      int index) {
    return traceEvents_.get(index);
  }

  /**
   * Cache of the initialization check: -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call always records 1 and every call
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Each map entry is written as a nested key/value message under field number 1, using the
    // entry layout from DevicesDefaultEntryHolder.
    com.google.protobuf.GeneratedMessageV3
      .serializeIntegerMapTo(
        output,
        internalGetDevices(),
        DevicesDefaultEntryHolder.defaultEntry,
        1);
    // Events are written in list order under field 4, and unknown fields go last, so a parse
    // followed by writeTo keeps the event order.
    for (int i = 0; i < traceEvents_.size(); i++) {
      output.writeMessage(4, traceEvents_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; caching is valid because nothing in the message
    // can change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (java.util.Map.Entry<Integer, Device> entry
         : internalGetDevices().getMap().entrySet()) {
      // Each entry is built into a MapEntry message so its length-delimited size matches exactly
      // what serializeIntegerMapTo writes in writeTo.
      MapEntry<Integer, Device>
      devices = DevicesDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(1, devices);
    }
    for (int i = 0; i < traceEvents_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, traceEvents_.get(i));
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
    // Objects that are not a Trace are handed to the base class comparison instead of being
    // declared unequal here.
    if (!(obj instanceof Trace)) {
      return super.equals(obj);
    }
    Trace other = (Trace) obj;

    // Comparing through internalGetDevices means a message whose devices_ is null compares as an
    // empty map.
    if (!internalGetDevices().equals(
        other.internalGetDevices())) return false;
    if (!getTraceEventsList()
        .equals(other.getTraceEventsList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed, so a hash that happens to come out as 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Only non-empty fields mix in their field number and contents, so an absent map and an empty
    // map hash the same, which matches equals.
    if (!internalGetDevices().getMap().isEmpty()) {
      hash = (37 * hash) + DEVICES_FIELD_NUMBER;
      hash = (53 * hash) + internalGetDevices().hashCode();
    }
    if (getTraceEventsCount() > 0) {
      hash = (37 * hash) + TRACE_EVENTS_FIELD_NUMBER;
      hash = (53 * hash) + getTraceEventsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Trace parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload below hands the input to PARSER; the stream variants go through
    // parseWithIOException so stream failures surface as IOException.
    return PARSER.parseFrom(data);
  }
  public static Trace parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Trace parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Trace parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Trace parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Trace parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Trace parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Trace parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Trace parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Trace parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Trace parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Trace parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Building from the default instance yields a fresh Builder with no devices and no events.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Trace prototype) {
    // Starts from an empty builder and merges the prototype, so later builder edits do not alter
    // the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a plain new Builder is returned and the merge
    // is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent builder is told of changes in this nested builder so it can invalidate what it
    // has cached.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code tensorflow.profiler.Trace}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.profiler.Trace)
      TraceOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Builder mirrors the message's read methods and adds mutators, tracking list ownership with
      // bitField0_ and optionally a RepeatedFieldBuilderV3 so built messages never share a list
      // the builder may still change.
      return TraceEventsProtos.internal_static_tensorflow_profiler_Trace_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 1:
          return internalGetDevices();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
      // Unlike internalGetMapField, this returns a map field that can be written, copying it first
      // if it is shared with a built message.
      switch (number) {
        case 1:
          return internalGetMutableDevices();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TraceEventsProtos.internal_static_tensorflow_profiler_Trace_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Trace.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.Trace.newBuilder()
    private Builder() {
      // When the runtime flag alwaysUseFieldBuilders is set, the event list moves into a field
      // builder right away instead of on first nested-builder request.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Trace.alwaysUseFieldBuilders) {
        getTraceEventsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // The map is cleared through the mutable accessor, which copies it first if a built message
      // shares it, so earlier results keep their devices.
      internalGetMutableDevices().clear();
      if (traceEventsBuilder_ == null) {
        // Dropping the ownership bit together with the list means the next edit copies into a
        // fresh ArrayList instead of writing into the shared empty list.
        traceEvents_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        traceEventsBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TraceEventsProtos.internal_static_tensorflow_profiler_Trace_descriptor;
    }

    @Override
    public Trace getDefaultInstanceForType() {
      return Trace.getDefaultInstance();
    }

    @Override
    public Trace build() {
      // Trace.isInitialized always returns true, so build never throws here and behaves like
      // buildPartial.
      Trace result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Trace buildPartial() {
      Trace result = new Trace(this);
      int from_bitField0_ = bitField0_;
      // The built message shares this map field, and making it immutable forces the next builder
      // edit to copy it through internalGetMutableDevices instead of changing the built message.
      result.devices_ = internalGetDevices();
      result.devices_.makeImmutable();
      if (traceEventsBuilder_ == null) {
        // When the builder owns a mutable list, it is wrapped as unmodifiable and the bit cleared,
        // so a later builder edit copies it via ensureTraceEventsIsMutable rather than altering
        // the message just built.
        if (((bitField0_ & 0x00000002) != 0)) {
          traceEvents_ = java.util.Collections.unmodifiableList(traceEvents_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.traceEvents_ = traceEvents_;
      } else {
        result.traceEvents_ = traceEventsBuilder_.build();
      }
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
      // Another Trace takes the typed merge below; any other message falls back to field-by-field
      // merging by descriptor in the base class.
      if (other instanceof Trace) {
        return mergeFrom((Trace)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Trace other) {
      // Merging the default instance would add nothing, so the method returns early without
      // calling onChanged.
      if (other == Trace.getDefaultInstance()) return this;
      // Entries from other are put into this builder's map, so a key present in both ends up with
      // other's Device.
      internalGetMutableDevices().mergeFrom(
          other.internalGetDevices());
      if (traceEventsBuilder_ == null) {
        if (!other.traceEvents_.isEmpty()) {
          // An empty builder list simply adopts other's unmodifiable list without copying;
          // clearing the bit makes the next edit copy it first.
          if (traceEvents_.isEmpty()) {
            traceEvents_ = other.traceEvents_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            // Otherwise the list is made private and other's events are appended after the
            // existing ones; for example, two events here plus three from other give five, in that
            // order.
            ensureTraceEventsIsMutable();
            traceEvents_.addAll(other.traceEvents_);
          }
          onChanged();
        }
      } else {
        if (!other.traceEvents_.isEmpty()) {
          if (traceEventsBuilder_.isEmpty()) {
            // An empty field builder is discarded so other's list can be adopted without copying,
            // then recreated only if the runtime flag demands field builders.
            traceEventsBuilder_.dispose();
            traceEventsBuilder_ = null;
            traceEvents_ = other.traceEvents_;
            bitField0_ = (bitField0_ & ~0x00000002);
            traceEventsBuilder_ =
              Trace.alwaysUseFieldBuilders ?
                 getTraceEventsFieldBuilder() : null;
          } else {
            traceEventsBuilder_.addAllMessages(other.traceEvents_);
          }
        }
      }
      // Unknown fields from other are combined with this builder's, so fields neither side
      // understands still survive the merge.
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
        throws java.io.IOException {
      Trace parsedMessage = null;
      try {
        // On a parse error the partly read message is taken from the exception and merged in the
        // finally block before the error is rethrown, so this builder keeps whatever was read.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Trace) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x2 means traceEvents_ is an ArrayList owned by this builder alone and may be changed in
     * place.
     */
    private int bitField0_;

    private MapField<
        Integer, Device> devices_;
    private MapField<Integer, Device>
    internalGetDevices() {
      if (devices_ == null) {
        return MapField.emptyMapField(
            DevicesDefaultEntryHolder.defaultEntry);
      }
      return devices_;
    }
    private MapField<Integer, Device>
    internalGetMutableDevices() {
      // Copy-on-write: a map frozen by buildPartial reports not mutable and is copied here, so
      // edits never reach an already built Trace.
      onChanged();;
      if (devices_ == null) {
        devices_ = MapField.newMapField(
            DevicesDefaultEntryHolder.defaultEntry);
      }
      if (!devices_.isMutable()) {
        devices_ = devices_.copy();
      }
      return devices_;
    }

    public int getDevicesCount() {
      return internalGetDevices().getMap().size();
    }
    /**
     * <pre>
     * Devices in the trace.
     * </pre>
     *
     * <code>map&lt;uint32, .tensorflow.profiler.Device&gt; devices = 1;</code>
     */

    @Override
    public boolean containsDevices(
        int key) {

      // Reads go through internalGetDevices, which never allocates, so checking an empty builder
      // leaves devices_ null.
      return internalGetDevices().getMap().containsKey(key);
    }
    /**
     * Use {@link #getDevicesMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Integer, Device> getDevices() {
      return getDevicesMap();
    }
    /**
     * <pre>
     * Devices in the trace.
     * </pre>
     *
     * <code>map&lt;uint32, .tensorflow.profiler.Device&gt; devices = 1;</code>
     */
    @Override

    public java.util.Map<Integer, Device> getDevicesMap() {
      return internalGetDevices().getMap();
    }
    /**
     * <pre>
     * Devices in the trace.
     * </pre>
     *
     * <code>map&lt;uint32, .tensorflow.profiler.Device&gt; devices = 1;</code>
     */
    @Override

    public Device getDevicesOrDefault(
        int key,

        Device defaultValue) {

      java.util.Map<
          Integer, Device> map = internalGetDevices().getMap();
      // Returns the caller's defaultValue when the key is absent, the same rule as the message's
      // own getDevicesOrDefault.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Devices in the trace.
     * </pre>
     *
     * <code>map&lt;uint32, .tensorflow.profiler.Device&gt; devices = 1;</code>
     */
    @Override

    public Device getDevicesOrThrow(
        int key) {

      java.util.Map<
          Integer, Device> map = internalGetDevices().getMap();
      if (!map.containsKey(key)) {
        // A missing key raises IllegalArgumentException rather than returning a value.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearDevices() {
      // Clearing goes through the mutable accessor, so a map shared with a built message is copied
      // before being emptied.
      internalGetMutableDevices().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <pre>
     * Devices in the trace.
     * </pre>
     *
     * <code>map&lt;uint32, .tensorflow.profiler.Device&gt; devices = 1;</code>
     */

    public Builder removeDevices(
        int key) {

      // Removing a key that is not present leaves the map as it was, but the builder is still
      // marked changed by the mutable accessor.
      internalGetMutableDevices().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<Integer, Device>
    getMutableDevices() {
      // Returns the builder's live map, so writes to it change this builder directly without
      // passing through putDevices.
      return internalGetMutableDevices().getMutableMap();
    }
    /**
     * <pre>
     * Devices in the trace.
     * </pre>
     *
     * <code>map&lt;uint32, .tensorflow.profiler.Device&gt; devices = 1;</code>
     */
    public Builder putDevices(
        int key,
        Device value) {

      // Null values are refused before the map is touched, so a failed put leaves the builder
      // unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      internalGetMutableDevices().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <pre>
     * Devices in the trace.
     * </pre>
     *
     * <code>map&lt;uint32, .tensorflow.profiler.Device&gt; devices = 1;</code>
     */

    public Builder putAllDevices(
        java.util.Map<Integer, Device> values) {
      // Entries are copied in one by one, so keys already present take the values from the given
      // map.
      internalGetMutableDevices().getMutableMap()
          .putAll(values);
      return this;
    }

    private java.util.List<TraceEvent> traceEvents_ =
      java.util.Collections.emptyList();
    private void ensureTraceEventsIsMutable() {
      // Copy-on-write for the list: the first edit after adoption or build copies the current
      // contents into a private ArrayList and sets the ownership bit.
      if (!((bitField0_ & 0x00000002) != 0)) {
        traceEvents_ = new java.util.ArrayList<TraceEvent>(traceEvents_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * While this is non-null it owns the events and traceEvents_ is null, which is why every list
     * accessor below first checks which holder is active.
     */
    private RepeatedFieldBuilderV3<
        TraceEvent, TraceEvent.Builder, TraceEventOrBuilder> traceEventsBuilder_;

    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public java.util.List<TraceEvent> getTraceEventsList() {
      if (traceEventsBuilder_ == null) {
        // An unmodifiable view stops callers from changing the builder's list without going
        // through the methods that manage ownership.
        return java.util.Collections.unmodifiableList(traceEvents_);
      } else {
        return traceEventsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public int getTraceEventsCount() {
      if (traceEventsBuilder_ == null) {
        return traceEvents_.size();
      } else {
        return traceEventsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public TraceEvent getTraceEvents(int index) {
      if (traceEventsBuilder_ == null) {
        return traceEvents_.get(index);
      } else {
        return traceEventsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder setTraceEvents(
        int index, TraceEvent value) {
      if (traceEventsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTraceEventsIsMutable();
        traceEvents_.set(index, value);
        onChanged();
      } else {
        traceEventsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder setTraceEvents(
        int index, TraceEvent.Builder builderForValue) {
      if (traceEventsBuilder_ == null) {
        ensureTraceEventsIsMutable();
        // builderForValue is built at once, so later edits to that builder do not change the
        // stored element.
        traceEvents_.set(index, builderForValue.build());
        onChanged();
      } else {
        traceEventsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder addTraceEvents(TraceEvent value) {
      if (traceEventsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTraceEventsIsMutable();
        traceEvents_.add(value);
        onChanged();
      } else {
        traceEventsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder addTraceEvents(
        int index, TraceEvent value) {
      if (traceEventsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTraceEventsIsMutable();
        traceEvents_.add(index, value);
        onChanged();
      } else {
        traceEventsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder addTraceEvents(
        TraceEvent.Builder builderForValue) {
      // The value is built at call time; the plain-list path does the same copy-on-write step as
      // the other add methods before appending.
      if (traceEventsBuilder_ == null) {
        ensureTraceEventsIsMutable();
        traceEvents_.add(builderForValue.build());
        onChanged();
      } else {
        traceEventsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder addTraceEvents(
        int index, TraceEvent.Builder builderForValue) {
      if (traceEventsBuilder_ == null) {
        ensureTraceEventsIsMutable();
        traceEvents_.add(index, builderForValue.build());
        onChanged();
      } else {
        traceEventsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder addAllTraceEvents(
        Iterable<? extends TraceEvent> values) {
      if (traceEventsBuilder_ == null) {
        ensureTraceEventsIsMutable();
        // Appends every element of values in order after the existing events, once the list has
        // been made private to this builder.
        AbstractMessageLite.Builder.addAll(
            values, traceEvents_);
        onChanged();
      } else {
        traceEventsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder clearTraceEvents() {
      if (traceEventsBuilder_ == null) {
        // Resetting to the shared empty list and clearing the ownership bit keeps the plain-list
        // invariants the other methods rely on.
        traceEvents_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        traceEventsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public Builder removeTraceEvents(int index) {
      if (traceEventsBuilder_ == null) {
        ensureTraceEventsIsMutable();
        // The list is made private before removal so a list shared with a built message is never
        // shortened.
        traceEvents_.remove(index);
        onChanged();
      } else {
        traceEventsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public TraceEvent.Builder getTraceEventsBuilder(
        int index) {
      // Asking for a nested builder moves the events into a field builder for the rest of this
      // builder's life.
      return getTraceEventsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public TraceEventOrBuilder getTraceEventsOrBuilder(
        int index) {
      if (traceEventsBuilder_ == null) {
        return traceEvents_.get(index);  } else {
        return traceEventsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public java.util.List<? extends TraceEventOrBuilder>
         getTraceEventsOrBuilderList() {
      if (traceEventsBuilder_ != null) {
        return traceEventsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(traceEvents_);
      }
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public TraceEvent.Builder addTraceEventsBuilder() {
      // Appends a builder seeded with the TraceEvent default instance; its edits appear in the
      // next build of this Trace.
      return getTraceEventsFieldBuilder().addBuilder(
          TraceEvent.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public TraceEvent.Builder addTraceEventsBuilder(
        int index) {
      return getTraceEventsFieldBuilder().addBuilder(
          index, TraceEvent.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.profiler.TraceEvent trace_events = 4;</code>
     */
    public java.util.List<TraceEvent.Builder>
         getTraceEventsBuilderList() {
      return getTraceEventsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TraceEvent, TraceEvent.Builder, TraceEventOrBuilder>
        getTraceEventsFieldBuilder() {
      if (traceEventsBuilder_ == null) {
        // The field builder takes over the current list, along with whether this builder owns it,
        // the parent for change notices and the clean state; traceEvents_ is then nulled so only
        // one holder exists.
        traceEventsBuilder_ = new RepeatedFieldBuilderV3<
            TraceEvent, TraceEvent.Builder, TraceEventOrBuilder>(
                traceEvents_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        traceEvents_ = null;
      }
      return traceEventsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:tensorflow.profiler.Trace)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.profiler.Trace)
  private static final Trace DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so it carries an empty event list and a null
    // devices_ that reads as an empty map.
    DEFAULT_INSTANCE = new Trace();
  }

  public static Trace getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Trace>
      PARSER = new AbstractParser<Trace>() {
    @Override
    public Trace parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse runs the stream constructor on a new instance; it performs no initialization
      // check itself.
      return new Trace(input, extensionRegistry);
    }
  };

  public static Parser<Trace> parser() {
    return PARSER;
  }

  @Override
  public Parser<Trace> getParserForType() {
    return PARSER;
  }

  @Override
  public Trace getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
