/*
 * Holds one operation's performance record as an immutable protocol buffer message: its op
 * description, session info, node name, memory and compute figures, a nested memory breakdown, and
 * an execution time that can be one of two distributions. Bytes enter through PARSER, which runs a
 * private constructor that reads tags until the input ends. Values can also be gathered in a
 * Builder, whose buildPartial copies them into a fresh message. writeTo and getSerializedSize turn
 * a message back into bytes, and the computed size is cached. The nested OpMemory type must have
 * getSerializedSize run before its packed list is written, and writeTo does this itself.
 */
package org.tensorflow.proto.framework;

/**
 * Instances are read-only once a constructor returns, which is what lets the size and hash code be
 * cached in memoizedSize and memoizedHashCode without ever being invalidated.
 */
public final class OpPerformance extends
    com.google.protobuf.GeneratedMessageV3 implements
    OpPerformanceOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OpPerformance.newBuilder() to construct.
  private OpPerformance(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Unset message fields stay null and numbers stay zero, but node_ must start as an empty String
   * because getNode and getNodeBytes cast it without a null check.
   */
  private OpPerformance() {
    node_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the base class create an empty instance reflectively; the parameter only selects this
    // overload.
    return new OpPerformance();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream, field by field, and is reached only through
   * PARSER.parsePartialFrom; on failure the partly filled object travels inside the thrown
   * exception.
   */
  private OpPerformance(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // The registry is checked before any byte is read, so a null registry fails at once rather
    // than part way through a nested message.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Each pass reads one tag, which is the field number shifted left three bits, OR'd with the
      // wire type; the loop ends on tag 0 or when parseUnknownField reports an end-group tag.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input, or the current length limit, is exhausted, which is
          // the normal way a message ends.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited). If op occurs twice in the
          // input, the second copy is merged into the first: scalars from the later copy win and
          // repeated fields are concatenated.
          case 10: {
            OpInfo.Builder subBuilder = null;
            if (op_ != null) {
              subBuilder = op_.toBuilder();
            }
            op_ = input.readMessage(OpInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(op_);
              op_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 16 is field 2 as a varint. For scalars a repeated occurrence simply overwrites, so
          // the last value in the input is kept.
          case 16: {

            temporaryMemorySize_ = input.readInt64();
            break;
          }
          case 24: {

            computeCost_ = input.readInt64();
            break;
          }
          // Tag 33 is field 4 with wire type 1, a fixed eight-byte little-endian double; tag 65
          // further down is field 8 in the same form.
          case 33: {

            computeEfficiency_ = input.readDouble();
            break;
          }
          // Tag 42 is field 5, length-delimited. readStringRequireUtf8 rejects malformed UTF-8, so
          // node_ only ever receives a valid String here.
          case 42: {
            String s = input.readStringRequireUtf8();

            node_ = s;
            break;
          }
          // Tags 48 and 56 are fields 6 and 7 as varints; a negative int64 takes the full ten
          // bytes on the wire.
          case 48: {

            computeTime_ = input.readInt64();
            break;
          }
          case 56: {

            memoryTime_ = input.readInt64();
            break;
          }
          case 65: {

            memoryEfficiency_ = input.readDouble();
            break;
          }
          // Tag 74 is field 9, the nested OpMemory, merged with any earlier copy the same way op
          // is; its repeated output_memory lists are concatenated.
          case 74: {
            OpMemory.Builder subBuilder = null;
            if (opMemory_ != null) {
              subBuilder = opMemory_.toBuilder();
            }
            opMemory_ = input.readMessage(OpMemory.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(opMemory_);
              opMemory_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 82 is field 10. The value merges with the previous one only when the one-of
          // already holds case 10. If case 11 was read earlier, the log-normal value is dropped
          // and replaced, so with tags 90 then 82 in the input the message ends in case 10.
          case 82: {
            NormalDistribution.Builder subBuilder = null;
            if (executionTimeCase_ == 10) {
              subBuilder = ((NormalDistribution) executionTime_).toBuilder();
            }
            executionTime_ =
                input.readMessage(NormalDistribution.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((NormalDistribution) executionTime_);
              executionTime_ = subBuilder.buildPartial();
            }
            executionTimeCase_ = 10;
            break;
          }
          // Tag 90 is field 11 and mirrors the case above, with the roles of 10 and 11 swapped.
          case 90: {
            LogNormalDistribution.Builder subBuilder = null;
            if (executionTimeCase_ == 11) {
              subBuilder = ((LogNormalDistribution) executionTime_).toBuilder();
            }
            executionTime_ =
                input.readMessage(LogNormalDistribution.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((LogNormalDistribution) executionTime_);
              executionTime_ = subBuilder.buildPartial();
            }
            executionTimeCase_ = 11;
            break;
          }
          // Tag 98 is field 12, the session info, merged with any earlier copy like the other
          // single message fields.
          case 98: {
            SessionInfo.Builder subBuilder = null;
            if (sessionInfo_ != null) {
              subBuilder = sessionInfo_.toBuilder();
            }
            sessionInfo_ = input.readMessage(SessionInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sessionInfo_);
              sessionInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Any other tag is kept, as raw bytes, in unknownFields so that writeTo can emit it
          // again; a false return means an end-group tag was met, which ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching this to the exception lets Builder.mergeFrom recover whatever fields were read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped so that every failure reaching PARSER has the same
      // exception type and carries the partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message carries the unknown fields
      // seen so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the outer file class OpPerformanceDataProtos and is shared by the
    // message and its Builder.
    return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized fills the reflection table on first use and returns the same
    // table later; reflective calls such as setField go through it.
    return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OpPerformance.class, OpPerformance.Builder.class);
  }

  /**
   * Protobuf type {@code tensorflow.OpPerformance.OpMemory}
   */
  public static final class OpMemory extends
      com.google.protobuf.GeneratedMessageV3 implements
      OpMemoryOrBuilder {
  /**
   * OpMemory is a nested message of one repeated int64 and four int64 scalars. It is parsed,
   * built, compared and written with the same steps as its outer message, plus extra steps for the
   * list.
   */
  private static final long serialVersionUID = 0L;
    // Use OpMemory.newBuilder() to construct.
    private OpMemory(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared empty list, so an OpMemory that never saw field 1 never allocates a
     * list.
     */
    private OpMemory() {
      outputMemory_ = emptyLongList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new OpMemory();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses an OpMemory and accepts output_memory both as single varints and as a packed run,
     * appending values in the order they occur.
     */
    private OpMemory(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records that this constructor has replaced the shared empty list with its own
      // growable list, so the list is allocated once however many tags of field 1 appear.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 sent unpacked: one varint per element, each with its own tag.
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                outputMemory_ = newLongList();
                mutable_bitField0_ |= 0x00000001;
              }
              outputMemory_.addLong(input.readInt64());
              break;
            }
            // Tag 10 is field 1 packed. A length varint is followed by that many bytes of bare
            // varints; for example 0A 03 01 AC 02 yields 1, then 300 (AC 02 is 0x2C plus 2 times
            // 128).
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // A packed run of length zero allocates nothing and leaves the shared empty list in
              // place.
              if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                outputMemory_ = newLongList();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                outputMemory_.addLong(input.readInt64());
              }
              // popLimit restores the enclosing limit saved by pushLimit, so the loop goes on
              // reading the fields after the packed run.
              input.popLimit(limit);
              break;
            }
            // Tags 16, 24, 32 and 40 are fields 2 to 5 as varints; the field numbers are not in
            // the order the fields are declared in this class.
            case 16: {

              tempMemory_ = input.readInt64();
              break;
            }
            case 24: {

              deviceTempMemory_ = input.readInt64();
              break;
            }
            case 32: {

              persistentMemory_ = input.readInt64();
              break;
            }
            case 40: {

              devicePersistentMemory_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The list is frozen only if this constructor allocated it, because the shared empty list
        // needs no freezing.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          outputMemory_.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_OpMemory_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_OpMemory_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OpMemory.class, OpMemory.Builder.class);
    }

    /**
     * Field number 1; outputMemory_ is read-only after parsing or buildPartial, so the getters
     * hand it out without copying.
     */
    public static final int OUTPUT_MEMORY_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.LongList outputMemory_;
    /**
     * <code>repeated int64 output_memory = 1;</code>
     * @return A list containing the outputMemory.
     */
    @Override
    public java.util.List<Long>
        getOutputMemoryList() {
      // The list itself is returned; it was frozen at parse or build time, so callers cannot alter
      // this message through it.
      return outputMemory_;
    }
    /**
     * <code>repeated int64 output_memory = 1;</code>
     * @return The count of outputMemory.
     */
    public int getOutputMemoryCount() {
      return outputMemory_.size();
    }
    /**
     * <code>repeated int64 output_memory = 1;</code>
     * @param index The index of the element to return.
     * @return The outputMemory at the given index.
     */
    public long getOutputMemory(int index) {
      // Index must lie in 0 to count minus 1; other values fail in the list, as with any
      // java.util.List.
      return outputMemory_.getLong(index);
    }
    /**
     * Byte length of the packed values without tag and length prefix, or -1 until
     * getSerializedSize has run; writeTo needs it for the length prefix.
     */
    private int outputMemoryMemoizedSerializedSize = -1;

    public static final int TEMP_MEMORY_FIELD_NUMBER = 2;
    private long tempMemory_;
    /**
     * <pre>
     * Total memory allocated for temporary buffers.
     * </pre>
     *
     * <code>int64 temp_memory = 2;</code>
     * @return The tempMemory.
     */
    @Override
    public long getTempMemory() {
      return tempMemory_;
    }

    public static final int PERSISTENT_MEMORY_FIELD_NUMBER = 4;
    private long persistentMemory_;
    /**
     * <pre>
     * Total memory allocated for persistent buffers.
     * </pre>
     *
     * <code>int64 persistent_memory = 4;</code>
     * @return The persistentMemory.
     */
    @Override
    public long getPersistentMemory() {
      return persistentMemory_;
    }

    /**
     * Field number 3 is declared after field 4 here; the order of declarations has no effect on
     * the wire, where writeTo emits fields in ascending number order.
     */
    public static final int DEVICE_TEMP_MEMORY_FIELD_NUMBER = 3;
    private long deviceTempMemory_;
    /**
     * <code>int64 device_temp_memory = 3 [deprecated = true];</code>
     * @return The deviceTempMemory.
     */
    @Override
    @Deprecated public long getDeviceTempMemory() {
      return deviceTempMemory_;
    }

    public static final int DEVICE_PERSISTENT_MEMORY_FIELD_NUMBER = 5;
    private long devicePersistentMemory_;
    /**
     * <code>int64 device_persistent_memory = 5 [deprecated = true];</code>
     * @return The devicePersistentMemory.
     */
    @Override
    @Deprecated public long getDevicePersistentMemory() {
      return devicePersistentMemory_;
    }

    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the check always ends as true and the cache only
      // spares a repeat call.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called only for its side effect of filling outputMemoryMemoizedSerializedSize, which the
      // length prefix below needs; writing without it would use -1 or a stale size.
      getSerializedSize();
      // The list goes out packed: tag 10 and the byte length once, then each value with no tag.
      // With values 1 and 300 the bytes are 0A 03 01 AC 02.
      if (getOutputMemoryList().size() > 0) {
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(outputMemoryMemoizedSerializedSize);
      }
      for (int i = 0; i < outputMemory_.size(); i++) {
        output.writeInt64NoTag(outputMemory_.getLong(i));
      }
      // Zero scalars are skipped, so a zero field and an absent field produce the same bytes and
      // parse back as zero.
      if (tempMemory_ != 0L) {
        output.writeInt64(2, tempMemory_);
      }
      if (deviceTempMemory_ != 0L) {
        output.writeInt64(3, deviceTempMemory_);
      }
      if (persistentMemory_ != 0L) {
        output.writeInt64(4, persistentMemory_);
      }
      if (devicePersistentMemory_ != 0L) {
        output.writeInt64(5, devicePersistentMemory_);
      }
      // Unknown fields kept from parsing are written last, after the known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call, after which the cached value is returned, since
      // the message cannot change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        // Sums the varint size of every element. For values 1 and 300 this gives 1 + 2 = 3; a
        // negative value always costs 10 bytes.
        int dataSize = 0;
        for (int i = 0; i < outputMemory_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(outputMemory_.getLong(i));
        }
        size += dataSize;
        if (!getOutputMemoryList().isEmpty()) {
          // The 1 is the single tag byte 10, and the length varint follows. In the example the
          // size becomes 3 + 1 + 1 = 5, and tempMemory 5 would add 2 more.
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty (as 0), so writeTo never sees -1 after this call.
        outputMemoryMemoizedSerializedSize = dataSize;
      }
      if (tempMemory_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, tempMemory_);
      }
      if (deviceTempMemory_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, deviceTempMemory_);
      }
      if (persistentMemory_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, persistentMemory_);
      }
      if (devicePersistentMemory_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, devicePersistentMemory_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity short-cut; objects of another type go to the base class's comparison rather than
      // returning false directly.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof OpMemory)) {
        return super.equals(obj);
      }
      OpMemory other = (OpMemory) obj;

      // Lists are compared element by element in order, so 1,2 differs from 2,1, and the unknown
      // fields must also match.
      if (!getOutputMemoryList()
          .equals(other.getOutputMemoryList())) return false;
      if (getTempMemory()
          != other.getTempMemory()) return false;
      if (getPersistentMemory()
          != other.getPersistentMemory()) return false;
      if (getDeviceTempMemory()
          != other.getDeviceTempMemory()) return false;
      if (getDevicePersistentMemory()
          != other.getDevicePersistentMemory()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every call
      // without changing the result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The list is mixed in only when non-empty. Each field contributes 37 times the running hash
      // plus its field number, then 53 times that plus the value's hash.
      if (getOutputMemoryCount() > 0) {
        hash = (37 * hash) + OUTPUT_MEMORY_FIELD_NUMBER;
        hash = (53 * hash) + getOutputMemoryList().hashCode();
      }
      hash = (37 * hash) + TEMP_MEMORY_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getTempMemory());
      hash = (37 * hash) + PERSISTENT_MEMORY_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getPersistentMemory());
      hash = (37 * hash) + DEVICE_TEMP_MEMORY_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getDeviceTempMemory());
      hash = (37 * hash) + DEVICE_PERSISTENT_MEMORY_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getDevicePersistentMemory());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static OpMemory parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload hands its input to PARSER, which builds the message through the
      // parsing constructor; the overloads differ only in input type and in whether extensions are
      // resolved through a registry.
      return PARSER.parseFrom(data);
    }
    public static OpMemory parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OpMemory parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OpMemory parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OpMemory parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OpMemory parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OpMemory parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // For streams, parseWithIOException unwraps the library's exception so that plain I/O errors
      // reach the caller as IOException.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OpMemory parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static OpMemory parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and then exactly that many bytes, so several messages can sit
      // one after another in one stream.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static OpMemory parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static OpMemory parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OpMemory parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance maps to a plain new Builder through toBuilder, so a fresh builder
      // starts with every field at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OpMemory prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // For any other instance the builder is filled by mergeFrom; the list is shared, not copied,
      // until the builder first changes it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder with a parent reports its changes upward, so that the enclosing builder knows
      // its nested value changed.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code tensorflow.OpPerformance.OpMemory}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        OpMemoryOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // The Builder returns the same descriptor as the message, so reflective access sees one
        // set of fields for both.
        return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_OpMemory_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_OpMemory_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                OpMemory.class, Builder.class);
      }

      // Construct using org.tensorflow.proto.framework.OpPerformance.OpMemory.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (OpMemory.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // The list returns to the shared empty instance and bit 0x1 is cleared, so the next add
        // makes a fresh private copy.
        super.clear();
        outputMemory_ = emptyLongList();
        bitField0_ = (bitField0_ & ~0x00000001);
        tempMemory_ = 0L;

        persistentMemory_ = 0L;

        deviceTempMemory_ = 0L;

        devicePersistentMemory_ = 0L;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_OpMemory_descriptor;
      }

      @Override
      public OpMemory getDefaultInstanceForType() {
        return OpMemory.getDefaultInstance();
      }

      @Override
      public OpMemory build() {
        // isInitialized always returns true for this message, so build behaves like buildPartial
        // and does not throw here.
        OpMemory result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OpMemory buildPartial() {
        OpMemory result = new OpMemory(this);
        int from_bitField0_ = bitField0_;
        // Freezing the list and clearing bit 0x1 hands the list to the result; any later edit
        // through this builder first copies it, so the built message never changes afterwards.
        if (((bitField0_ & 0x00000001) != 0)) {
          outputMemory_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.outputMemory_ = outputMemory_;
        result.tempMemory_ = tempMemory_;
        result.persistentMemory_ = persistentMemory_;
        result.deviceTempMemory_ = deviceTempMemory_;
        result.devicePersistentMemory_ = devicePersistentMemory_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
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
        // A message of this exact type takes the typed path below; any other message is merged by
        // the base class through reflection.
        if (other instanceof OpMemory) {
          return mergeFrom((OpMemory)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(OpMemory other) {
        // Merging the default instance changes nothing, so it returns at once without flagging a
        // change.
        if (other == OpMemory.getDefaultInstance()) return this;
        if (!other.outputMemory_.isEmpty()) {
          // When this builder's list is empty it simply takes the other list and clears bit 0x1;
          // otherwise it makes its own list mutable and appends, so 1,2 merged with 3 gives 1,2,3.
          if (outputMemory_.isEmpty()) {
            outputMemory_ = other.outputMemory_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOutputMemoryIsMutable();
            outputMemory_.addAll(other.outputMemory_);
          }
          onChanged();
        }
        // Only non-zero values are copied, so a merge can never reset a field to zero; merging
        // tempMemory 0 into 7 leaves 7.
        if (other.getTempMemory() != 0L) {
          setTempMemory(other.getTempMemory());
        }
        if (other.getPersistentMemory() != 0L) {
          setPersistentMemory(other.getPersistentMemory());
        }
        if (other.getDeviceTempMemory() != 0L) {
          setDeviceTempMemory(other.getDeviceTempMemory());
        }
        if (other.getDevicePersistentMemory() != 0L) {
          setDevicePersistentMemory(other.getDevicePersistentMemory());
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
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        OpMemory parsedMessage = null;
        try {
          // Parses a whole message first and then merges it into this builder instead of writing
          // into the builder field by field.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error the fields read so far are still merged in the finally block before
          // the IOException is thrown, so the builder keeps partial data.
          parsedMessage = (OpMemory) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 is set only while outputMemory_ is a private, mutable list owned by this builder;
       * when it is clear the list may be shared with a built message or be the empty instance, and
       * must be copied before any change.
       */
      private int bitField0_;

      private com.google.protobuf.Internal.LongList outputMemory_ = emptyLongList();
      /**
       * Copy-on-write: the first change after a share or a build copies the list, and later
       * changes reuse that copy until the next buildPartial.
       */
      private void ensureOutputMemoryIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          outputMemory_ = mutableCopy(outputMemory_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated int64 output_memory = 1;</code>
       * @return A list containing the outputMemory.
       */
      public java.util.List<Long>
          getOutputMemoryList() {
        // A private mutable list is exposed only as an unmodifiable view, so callers cannot bypass
        // the setters; a shared list is returned as it is.
        return ((bitField0_ & 0x00000001) != 0) ?
                 java.util.Collections.unmodifiableList(outputMemory_) : outputMemory_;
      }
      /**
       * <code>repeated int64 output_memory = 1;</code>
       * @return The count of outputMemory.
       */
      public int getOutputMemoryCount() {
        return outputMemory_.size();
      }
      /**
       * <code>repeated int64 output_memory = 1;</code>
       * @param index The index of the element to return.
       * @return The outputMemory at the given index.
       */
      public long getOutputMemory(int index) {
        return outputMemory_.getLong(index);
      }
      /**
       * <code>repeated int64 output_memory = 1;</code>
       * @param index The index to set the value at.
       * @param value The outputMemory to set.
       * @return This builder for chaining.
       */
      public Builder setOutputMemory(
          int index, long value) {
        // index must lie in 0 to count minus 1, as for any java.util.List set; the list is made
        // private first so a built message is never touched.
        ensureOutputMemoryIsMutable();
        outputMemory_.setLong(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 output_memory = 1;</code>
       * @param value The outputMemory to add.
       * @return This builder for chaining.
       */
      public Builder addOutputMemory(long value) {
        ensureOutputMemoryIsMutable();
        outputMemory_.addLong(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 output_memory = 1;</code>
       * @param values The outputMemory to add.
       * @return This builder for chaining.
       */
      public Builder addAllOutputMemory(
          Iterable<? extends Long> values) {
        ensureOutputMemoryIsMutable();
        // Appends the values in iteration order after any existing elements.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, outputMemory_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 output_memory = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOutputMemory() {
        // Goes back to the shared empty list instead of emptying the current one, which may be
        // shared with a built message.
        outputMemory_ = emptyLongList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      private long tempMemory_ ;
      /**
       * <pre>
       * Total memory allocated for temporary buffers.
       * </pre>
       *
       * <code>int64 temp_memory = 2;</code>
       * @return The tempMemory.
       */
      @Override
      public long getTempMemory() {
        return tempMemory_;
      }
      /**
       * <pre>
       * Total memory allocated for temporary buffers.
       * </pre>
       *
       * <code>int64 temp_memory = 2;</code>
       * @param value The tempMemory to set.
       * @return This builder for chaining.
       */
      public Builder setTempMemory(long value) {

        // Any value is accepted; a value of 0 is not serialized and so behaves like
        // clearTempMemory.
        tempMemory_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Total memory allocated for temporary buffers.
       * </pre>
       *
       * <code>int64 temp_memory = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTempMemory() {

        tempMemory_ = 0L;
        onChanged();
        return this;
      }

      private long persistentMemory_ ;
      /**
       * <pre>
       * Total memory allocated for persistent buffers.
       * </pre>
       *
       * <code>int64 persistent_memory = 4;</code>
       * @return The persistentMemory.
       */
      @Override
      public long getPersistentMemory() {
        return persistentMemory_;
      }
      /**
       * <pre>
       * Total memory allocated for persistent buffers.
       * </pre>
       *
       * <code>int64 persistent_memory = 4;</code>
       * @param value The persistentMemory to set.
       * @return This builder for chaining.
       */
      public Builder setPersistentMemory(long value) {

        persistentMemory_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Total memory allocated for persistent buffers.
       * </pre>
       *
       * <code>int64 persistent_memory = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPersistentMemory() {

        persistentMemory_ = 0L;
        onChanged();
        return this;
      }

      private long deviceTempMemory_ ;
      /**
       * <code>int64 device_temp_memory = 3 [deprecated = true];</code>
       * @return The deviceTempMemory.
       */
      @Override
      @Deprecated public long getDeviceTempMemory() {
        return deviceTempMemory_;
      }
      /**
       * <code>int64 device_temp_memory = 3 [deprecated = true];</code>
       * @param value The deviceTempMemory to set.
       * @return This builder for chaining.
       */
      @Deprecated public Builder setDeviceTempMemory(long value) {

        deviceTempMemory_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 device_temp_memory = 3 [deprecated = true];</code>
       * @return This builder for chaining.
       */
      @Deprecated public Builder clearDeviceTempMemory() {

        deviceTempMemory_ = 0L;
        onChanged();
        return this;
      }

      private long devicePersistentMemory_ ;
      /**
       * <code>int64 device_persistent_memory = 5 [deprecated = true];</code>
       * @return The devicePersistentMemory.
       */
      @Override
      @Deprecated public long getDevicePersistentMemory() {
        return devicePersistentMemory_;
      }
      /**
       * <code>int64 device_persistent_memory = 5 [deprecated = true];</code>
       * @param value The devicePersistentMemory to set.
       * @return This builder for chaining.
       */
      @Deprecated public Builder setDevicePersistentMemory(long value) {

        devicePersistentMemory_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 device_persistent_memory = 5 [deprecated = true];</code>
       * @return This builder for chaining.
       */
      @Deprecated public Builder clearDevicePersistentMemory() {

        devicePersistentMemory_ = 0L;
        onChanged();
        return this;
      }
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

    /**
     * Created once when the class loads; used as the all-defaults value for an unset OpMemory
     * field and as the source of new builders.
     */
    private static final OpMemory DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OpMemory();
    }

    public static OpMemory getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The only entry point for parsing; parsePartialFrom returns the message without running
     * isInitialized.
     */
    private static final com.google.protobuf.Parser<OpMemory>
        PARSER = new com.google.protobuf.AbstractParser<OpMemory>() {
      @Override
      public OpMemory parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new OpMemory(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<OpMemory> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<OpMemory> getParserForType() {
      return PARSER;
    }

    @Override
    public OpMemory getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * A one-of stored in two fields: the case is 0 when nothing is set, 10 when executionTime_ holds
   * a NormalDistribution, and 11 when it holds a LogNormalDistribution. Every reader casts
   * executionTime_ according to the case, so the two must change together.
   */
  private int executionTimeCase_ = 0;
  private Object executionTime_;
  /**
   * Maps each one-of case to the field number it stands for, with 0 for the unset state.
   */
  public enum ExecutionTimeCase
      implements com.google.protobuf.Internal.EnumLite {
    EXECUTION_TIME_NORMAL(10),
    EXECUTION_TIME_LOG_NORMAL(11),
    EXECUTIONTIME_NOT_SET(0);
    private final int value;
    private ExecutionTimeCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ExecutionTimeCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers other than 10, 11 and 0 give null, so callers must not pass arbitrary ints.
     */
    public static ExecutionTimeCase forNumber(int value) {
      switch (value) {
        case 10: return EXECUTION_TIME_NORMAL;
        case 11: return EXECUTION_TIME_LOG_NORMAL;
        case 0: return EXECUTIONTIME_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ExecutionTimeCase
  getExecutionTimeCase() {
    // executionTimeCase_ is only ever set to 0, 10 or 11 in this class, so for a message the
    // result is never null.
    return ExecutionTimeCase.forNumber(
        executionTimeCase_);
  }

  public static final int OP_FIELD_NUMBER = 1;
  /**
   * null means op is absent; hasOp tests this directly, while getOp hides it by returning the
   * default instance.
   */
  private OpInfo op_;
  /**
   * <code>.tensorflow.OpInfo op = 1;</code>
   * @return Whether the op field is set.
   */
  @Override
  public boolean hasOp() {
    return op_ != null;
  }
  /**
   * <code>.tensorflow.OpInfo op = 1;</code>
   * @return The op.
   */
  @Override
  public OpInfo getOp() {
    // Absence yields the shared default OpInfo rather than null, so callers cannot tell unset from
    // empty through this getter and must use hasOp.
    return op_ == null ? OpInfo.getDefaultInstance() : op_;
  }
  /**
   * <code>.tensorflow.OpInfo op = 1;</code>
   */
  @Override
  public OpInfoOrBuilder getOpOrBuilder() {
    return getOp();
  }

  public static final int SESSION_INFO_FIELD_NUMBER = 12;
  private SessionInfo sessionInfo_;
  /**
   * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
   * @return Whether the sessionInfo field is set.
   */
  @Override
  @Deprecated public boolean hasSessionInfo() {
    return sessionInfo_ != null;
  }
  /**
   * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
   * @return The sessionInfo.
   */
  @Override
  @Deprecated public SessionInfo getSessionInfo() {
    return sessionInfo_ == null ? SessionInfo.getDefaultInstance() : sessionInfo_;
  }
  /**
   * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
   */
  @Override
  @Deprecated public SessionInfoOrBuilder getSessionInfoOrBuilder() {
    return getSessionInfo();
  }

  public static final int NODE_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a ByteString and is converted lazily in both directions; volatile
   * makes a swapped-in form visible to other threads, and either form gives the same text.
   */
  private volatile Object node_;
  /**
   * <pre>
   * Node name.
   * </pre>
   *
   * <code>string node = 5;</code>
   * @return The node.
   */
  @Override
  public String getNode() {
    // A ByteString is decoded once and the String cached in its place, so later calls skip the
    // UTF-8 decoding.
    Object ref = node_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      node_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Node name.
   * </pre>
   *
   * <code>string node = 5;</code>
   * @return The bytes for node.
   */
  @Override
  public com.google.protobuf.ByteString
      getNodeBytes() {
    // The opposite conversion: the String is encoded once and the bytes cached; writeTo and
    // getSerializedSize call this for the empty check.
    Object ref = node_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      node_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int TEMPORARY_MEMORY_SIZE_FIELD_NUMBER = 2;
  private long temporaryMemorySize_;
  /**
   * <pre>
   * Temporary memory used by this node.
   * </pre>
   *
   * <code>int64 temporary_memory_size = 2;</code>
   * @return The temporaryMemorySize.
   */
  @Override
  public long getTemporaryMemorySize() {
    return temporaryMemorySize_;
  }

  public static final int COMPUTE_COST_FIELD_NUMBER = 3;
  private long computeCost_;
  /**
   * <code>int64 compute_cost = 3;</code>
   * @return The computeCost.
   */
  @Override
  public long getComputeCost() {
    return computeCost_;
  }

  public static final int COMPUTE_TIME_FIELD_NUMBER = 6;
  private long computeTime_;
  /**
   * <code>int64 compute_time = 6;</code>
   * @return The computeTime.
   */
  @Override
  public long getComputeTime() {
    return computeTime_;
  }

  public static final int MEMORY_TIME_FIELD_NUMBER = 7;
  private long memoryTime_;
  /**
   * <code>int64 memory_time = 7;</code>
   * @return The memoryTime.
   */
  @Override
  public long getMemoryTime() {
    return memoryTime_;
  }

  public static final int COMPUTE_EFFICIENCY_FIELD_NUMBER = 4;
  private double computeEfficiency_;
  /**
   * <code>double compute_efficiency = 4;</code>
   * @return The computeEfficiency.
   */
  @Override
  public double getComputeEfficiency() {
    return computeEfficiency_;
  }

  public static final int MEMORY_EFFICIENCY_FIELD_NUMBER = 8;
  private double memoryEfficiency_;
  /**
   * <code>double memory_efficiency = 8;</code>
   * @return The memoryEfficiency.
   */
  @Override
  public double getMemoryEfficiency() {
    return memoryEfficiency_;
  }

  public static final int EXECUTION_TIME_NORMAL_FIELD_NUMBER = 10;
  /**
   * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
   * @return Whether the executionTimeNormal field is set.
   */
  @Override
  public boolean hasExecutionTimeNormal() {
    // Presence of a one-of member is read from the case alone, not from whether executionTime_ is
    // null.
    return executionTimeCase_ == 10;
  }
  /**
   * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
   * @return The executionTimeNormal.
   */
  @Override
  public NormalDistribution getExecutionTimeNormal() {
    if (executionTimeCase_ == 10) {
      // The cast is correct because case 10 is only ever paired with a NormalDistribution in
      // executionTime_.
      return (NormalDistribution) executionTime_;
    }
    return NormalDistribution.getDefaultInstance();
  }
  /**
   * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
   */
  @Override
  public NormalDistributionOrBuilder getExecutionTimeNormalOrBuilder() {
    if (executionTimeCase_ == 10) {
       return (NormalDistribution) executionTime_;
    }
    return NormalDistribution.getDefaultInstance();
  }

  public static final int EXECUTION_TIME_LOG_NORMAL_FIELD_NUMBER = 11;
  /**
   * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
   * @return Whether the executionTimeLogNormal field is set.
   */
  @Override
  public boolean hasExecutionTimeLogNormal() {
    return executionTimeCase_ == 11;
  }
  /**
   * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
   * @return The executionTimeLogNormal.
   */
  @Override
  public LogNormalDistribution getExecutionTimeLogNormal() {
    if (executionTimeCase_ == 11) {
      return (LogNormalDistribution) executionTime_;
    }
    return LogNormalDistribution.getDefaultInstance();
  }
  /**
   * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
   */
  @Override
  public LogNormalDistributionOrBuilder getExecutionTimeLogNormalOrBuilder() {
    if (executionTimeCase_ == 11) {
       return (LogNormalDistribution) executionTime_;
    }
    return LogNormalDistribution.getDefaultInstance();
  }

  public static final int OP_MEMORY_FIELD_NUMBER = 9;
  private OpMemory opMemory_;
  /**
   * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
   * @return Whether the opMemory field is set.
   */
  @Override
  public boolean hasOpMemory() {
    return opMemory_ != null;
  }
  /**
   * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
   * @return The opMemory.
   */
  @Override
  public OpMemory getOpMemory() {
    return opMemory_ == null ? OpMemory.getDefaultInstance() : opMemory_;
  }
  /**
   * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
   */
  @Override
  public OpMemoryOrBuilder getOpMemoryOrBuilder() {
    return getOpMemory();
  }

  /**
   * Same caching scheme as in OpMemory; there are no required fields, so the result is always
   * true.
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
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in ascending field-number order; message fields are written only when present,
    // even when they would encode to zero bytes.
    if (op_ != null) {
      output.writeMessage(1, getOp());
    }
    if (temporaryMemorySize_ != 0L) {
      output.writeInt64(2, temporaryMemorySize_);
    }
    if (computeCost_ != 0L) {
      output.writeInt64(3, computeCost_);
    }
    // -0.0 compares equal to 0D in Java, so it is skipped like zero and is read back as +0.0.
    if (computeEfficiency_ != 0D) {
      output.writeDouble(4, computeEfficiency_);
    }
    // The empty test uses the byte form, which also caches that form for writeString to use.
    if (!getNodeBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, node_);
    }
    if (computeTime_ != 0L) {
      output.writeInt64(6, computeTime_);
    }
    if (memoryTime_ != 0L) {
      output.writeInt64(7, memoryTime_);
    }
    if (memoryEfficiency_ != 0D) {
      output.writeDouble(8, memoryEfficiency_);
    }
    if (opMemory_ != null) {
      output.writeMessage(9, getOpMemory());
    }
    // At most one of these two branches runs, since the case holds a single value; with case 0
    // neither distribution is written.
    if (executionTimeCase_ == 10) {
      output.writeMessage(10, (NormalDistribution) executionTime_);
    }
    if (executionTimeCase_ == 11) {
      output.writeMessage(11, (LogNormalDistribution) executionTime_);
    }
    if (sessionInfo_ != null) {
      output.writeMessage(12, getSessionInfo());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached after the first call. writeMessage computes the sizes of the nested messages itself,
    // so writeTo does not depend on this call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (op_ != null) {
      // computeMessageSize counts the tag, the length varint and the nested message's own size,
      // which that message caches in turn.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getOp());
    }
    if (temporaryMemorySize_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, temporaryMemorySize_);
    }
    if (computeCost_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, computeCost_);
    }
    if (computeEfficiency_ != 0D) {
      // A double always costs 9 bytes: one tag byte and eight bytes of value.
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(4, computeEfficiency_);
    }
    if (!getNodeBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, node_);
    }
    if (computeTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, computeTime_);
    }
    if (memoryTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(7, memoryTime_);
    }
    if (memoryEfficiency_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(8, memoryEfficiency_);
    }
    if (opMemory_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getOpMemory());
    }
    if (executionTimeCase_ == 10) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, (NormalDistribution) executionTime_);
    }
    if (executionTimeCase_ == 11) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, (LogNormalDistribution) executionTime_);
    }
    if (sessionInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getSessionInfo());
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
    if (!(obj instanceof OpPerformance)) {
      return super.equals(obj);
    }
    OpPerformance other = (OpPerformance) obj;

    // Presence must match first, so an absent op and a present but empty op are different even
    // though getOp returns equal defaults for both.
    if (hasOp() != other.hasOp()) return false;
    if (hasOp()) {
      if (!getOp()
          .equals(other.getOp())) return false;
    }
    if (hasSessionInfo() != other.hasSessionInfo()) return false;
    if (hasSessionInfo()) {
      if (!getSessionInfo()
          .equals(other.getSessionInfo())) return false;
    }
    // Text is compared through getNode, so a String held on one side and a ByteString on the other
    // still compare by content.
    if (!getNode()
        .equals(other.getNode())) return false;
    if (getTemporaryMemorySize()
        != other.getTemporaryMemorySize()) return false;
    if (getComputeCost()
        != other.getComputeCost()) return false;
    if (getComputeTime()
        != other.getComputeTime()) return false;
    if (getMemoryTime()
        != other.getMemoryTime()) return false;
    // Comparing raw bits makes NaN equal to NaN and treats 0.0 and -0.0 as different, which keeps
    // equals consistent with hashCode.
    if (Double.doubleToLongBits(getComputeEfficiency())
        != Double.doubleToLongBits(
            other.getComputeEfficiency())) return false;
    if (Double.doubleToLongBits(getMemoryEfficiency())
        != Double.doubleToLongBits(
            other.getMemoryEfficiency())) return false;
    if (hasOpMemory() != other.hasOpMemory()) return false;
    if (hasOpMemory()) {
      if (!getOpMemory()
          .equals(other.getOpMemory())) return false;
    }
    // Cases are compared first, then only the active member, so two messages with different one-of
    // members are never equal.
    if (!getExecutionTimeCase().equals(other.getExecutionTimeCase())) {
      return false;
    }
    switch (executionTimeCase_) {
      case 10:
        if (!getExecutionTimeNormal()
            .equals(other.getExecutionTimeNormal())) return false;
        break;
      case 11:
        if (!getExecutionTimeLogNormal()
            .equals(other.getExecutionTimeLogNormal())) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Cached like the serialized size; 0 doubles as the not-yet-computed marker.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasOp()) {
      hash = (37 * hash) + OP_FIELD_NUMBER;
      hash = (53 * hash) + getOp().hashCode();
    }
    if (hasSessionInfo()) {
      hash = (37 * hash) + SESSION_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getSessionInfo().hashCode();
    }
    hash = (37 * hash) + NODE_FIELD_NUMBER;
    hash = (53 * hash) + getNode().hashCode();
    hash = (37 * hash) + TEMPORARY_MEMORY_SIZE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getTemporaryMemorySize());
    hash = (37 * hash) + COMPUTE_COST_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getComputeCost());
    hash = (37 * hash) + COMPUTE_TIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getComputeTime());
    hash = (37 * hash) + MEMORY_TIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getMemoryTime());
    hash = (37 * hash) + COMPUTE_EFFICIENCY_FIELD_NUMBER;
    // Doubles are hashed by their bit pattern, matching the bitwise comparison in equals.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getComputeEfficiency()));
    hash = (37 * hash) + MEMORY_EFFICIENCY_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getMemoryEfficiency()));
    if (hasOpMemory()) {
      hash = (37 * hash) + OP_MEMORY_FIELD_NUMBER;
      hash = (53 * hash) + getOpMemory().hashCode();
    }
    // Only the active one-of member, keyed by its field number, goes into the hash.
    switch (executionTimeCase_) {
      case 10:
        hash = (37 * hash) + EXECUTION_TIME_NORMAL_FIELD_NUMBER;
        hash = (53 * hash) + getExecutionTimeNormal().hashCode();
        break;
      case 11:
        hash = (37 * hash) + EXECUTION_TIME_LOG_NORMAL_FIELD_NUMBER;
        hash = (53 * hash) + getExecutionTimeLogNormal().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static OpPerformance parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The parse overloads match the ones on OpMemory: byte forms go straight to PARSER, and stream
    // forms go through the I/O wrappers.
    return PARSER.parseFrom(data);
  }
  public static OpPerformance parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpPerformance parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpPerformance parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpPerformance parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpPerformance parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpPerformance parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OpPerformance parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static OpPerformance parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static OpPerformance parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static OpPerformance parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OpPerformance parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance yields a plain new Builder, so there is no merge step for the common
    // case.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OpPerformance prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Any other instance is merged into a fresh builder; nested messages are taken as they are and
    // are copied only if the builder later edits them.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A nested builder reports its changes to its parent so that the parent's cached state is
    // refreshed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * It's used to describe execution information of a TensorFlow operation,
   * extending OpInfo message
   * </pre>
   *
   * Protobuf type {@code tensorflow.OpPerformance}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      OpPerformanceOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Builder shares the message's descriptor and accessor table, so reflective access works on
      // either.
      return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OpPerformance.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.OpPerformance.newBuilder()
    private Builder() {
      // A Builder keeps each nested message either as a value or, once one is requested, in a
      // nested field builder, but not both at once; buildPartial reads whichever is in use.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (OpPerformance.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches null the value, and the else branch also drops the nested builder, so the
      // field is absent again and a later builder request starts fresh.
      if (opBuilder_ == null) {
        op_ = null;
      } else {
        op_ = null;
        opBuilder_ = null;
      }
      if (sessionInfoBuilder_ == null) {
        sessionInfo_ = null;
      } else {
        sessionInfo_ = null;
        sessionInfoBuilder_ = null;
      }
      node_ = "";

      temporaryMemorySize_ = 0L;

      computeCost_ = 0L;

      computeTime_ = 0L;

      memoryTime_ = 0L;

      computeEfficiency_ = 0D;

      memoryEfficiency_ = 0D;

      if (opMemoryBuilder_ == null) {
        opMemory_ = null;
      } else {
        opMemory_ = null;
        opMemoryBuilder_ = null;
      }
      // Resetting the case to 0 is enough to unset the one-of, because every getter checks the
      // case before reading executionTime_.
      executionTimeCase_ = 0;
      executionTime_ = null;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return OpPerformanceDataProtos.internal_static_tensorflow_OpPerformance_descriptor;
    }

    @Override
    public OpPerformance getDefaultInstanceForType() {
      return OpPerformance.getDefaultInstance();
    }

    @Override
    public OpPerformance build() {
      // The message has no required fields, so the isInitialized check always passes and build
      // does not throw here.
      OpPerformance result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OpPerformance buildPartial() {
      OpPerformance result = new OpPerformance(this);
      // A nested builder in use is built here; its result becomes part of the new message, while
      // the builder itself stays attached to this Builder.
      if (opBuilder_ == null) {
        result.op_ = op_;
      } else {
        result.op_ = opBuilder_.build();
      }
      if (sessionInfoBuilder_ == null) {
        result.sessionInfo_ = sessionInfo_;
      } else {
        result.sessionInfo_ = sessionInfoBuilder_.build();
      }
      result.node_ = node_;
      result.temporaryMemorySize_ = temporaryMemorySize_;
      result.computeCost_ = computeCost_;
      result.computeTime_ = computeTime_;
      result.memoryTime_ = memoryTime_;
      result.computeEfficiency_ = computeEfficiency_;
      result.memoryEfficiency_ = memoryEfficiency_;
      // executionTime_ is copied only for the active case; when a nested builder is in use,
      // executionTime_ was nulled and the value comes from that builder's build.
      if (executionTimeCase_ == 10) {
        if (executionTimeNormalBuilder_ == null) {
          result.executionTime_ = executionTime_;
        } else {
          result.executionTime_ = executionTimeNormalBuilder_.build();
        }
      }
      if (executionTimeCase_ == 11) {
        if (executionTimeLogNormalBuilder_ == null) {
          result.executionTime_ = executionTime_;
        } else {
          result.executionTime_ = executionTimeLogNormalBuilder_.build();
        }
      }
      if (opMemoryBuilder_ == null) {
        result.opMemory_ = opMemory_;
      } else {
        result.opMemory_ = opMemoryBuilder_.build();
      }
      // The case is copied after the value so that the result's case and executionTime_ always
      // agree.
      result.executionTimeCase_ = executionTimeCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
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
      if (other instanceof OpPerformance) {
        return mergeFrom((OpPerformance)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(OpPerformance other) {
      // Same short-cut as for OpMemory; the default instance carries nothing to merge.
      if (other == OpPerformance.getDefaultInstance()) return this;
      if (other.hasOp()) {
        // Single message fields are merged rather than replaced, so op fields this builder already
        // holds survive unless the other message sets them.
        mergeOp(other.getOp());
      }
      if (other.hasSessionInfo()) {
        mergeSessionInfo(other.getSessionInfo());
      }
      // The raw String or ByteString is copied as it is, with no re-encoding; an empty node in the
      // other message never clears this one.
      if (!other.getNode().isEmpty()) {
        node_ = other.node_;
        onChanged();
      }
      // Each scalar is copied only when non-zero, so a merge can never reset a scalar to zero.
      if (other.getTemporaryMemorySize() != 0L) {
        setTemporaryMemorySize(other.getTemporaryMemorySize());
      }
      if (other.getComputeCost() != 0L) {
        setComputeCost(other.getComputeCost());
      }
      if (other.getComputeTime() != 0L) {
        setComputeTime(other.getComputeTime());
      }
      if (other.getMemoryTime() != 0L) {
        setMemoryTime(other.getMemoryTime());
      }
      if (other.getComputeEfficiency() != 0D) {
        setComputeEfficiency(other.getComputeEfficiency());
      }
      if (other.getMemoryEfficiency() != 0D) {
        setMemoryEfficiency(other.getMemoryEfficiency());
      }
      if (other.hasOpMemory()) {
        mergeOpMemory(other.getOpMemory());
      }
      // Only the other message's active member is merged. Merging a log-normal value into a
      // builder holding a normal one switches the case to 11 and discards the normal value.
      switch (other.getExecutionTimeCase()) {
        case EXECUTION_TIME_NORMAL: {
          mergeExecutionTimeNormal(other.getExecutionTimeNormal());
          break;
        }
        case EXECUTION_TIME_LOG_NORMAL: {
          mergeExecutionTimeLogNormal(other.getExecutionTimeLogNormal());
          break;
        }
        case EXECUTIONTIME_NOT_SET: {
          break;
        }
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
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      OpPerformance parsedMessage = null;
      try {
        // As with OpMemory, the parsed message is merged in the finally block, so fields read
        // before an error survive in this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (OpPerformance) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same one-of pair as on the message, except that while a distribution's nested builder
     * exists, executionTime_ is null and the value lives in that builder.
     */
    private int executionTimeCase_ = 0;
    private Object executionTime_;
    public ExecutionTimeCase
        getExecutionTimeCase() {
      return ExecutionTimeCase.forNumber(
          executionTimeCase_);
    }

    public Builder clearExecutionTime() {
      // Only the case and the value are reset; a nested distribution builder made earlier is kept,
      // but getters ignore it because they check the case first.
      executionTimeCase_ = 0;
      executionTime_ = null;
      onChanged();
      return this;
    }


    /**
     * At most one of op_ and opBuilder_ carries the value: once getOpFieldBuilder has run, op_ is
     * null and opBuilder_ holds the value.
     */
    private OpInfo op_;
    private com.google.protobuf.SingleFieldBuilderV3<
        OpInfo, OpInfo.Builder, OpInfoOrBuilder> opBuilder_;
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     * @return Whether the op field is set.
     */
    public boolean hasOp() {
      // True as soon as a nested builder exists, so calling getOpBuilder marks op as present even
      // if nothing is set on it.
      return opBuilder_ != null || op_ != null;
    }
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     * @return The op.
     */
    public OpInfo getOp() {
      if (opBuilder_ == null) {
        return op_ == null ? OpInfo.getDefaultInstance() : op_;
      } else {
        return opBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     */
    public Builder setOp(OpInfo value) {
      if (opBuilder_ == null) {
        // The null check applies only without a nested builder; with one, the value goes to
        // setMessage on that builder instead.
        if (value == null) {
          throw new NullPointerException();
        }
        op_ = value;
        onChanged();
      } else {
        opBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     */
    public Builder setOp(
        OpInfo.Builder builderForValue) {
      if (opBuilder_ == null) {
        // The given builder is built at once, so later changes to it do not reach this field.
        op_ = builderForValue.build();
        onChanged();
      } else {
        opBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     */
    public Builder mergeOp(OpInfo value) {
      if (opBuilder_ == null) {
        // With an existing value, value is merged on top of it: its non-default scalars win and
        // its repeated fields are appended. Without one, value is stored as it is.
        if (op_ != null) {
          op_ =
            OpInfo.newBuilder(op_).mergeFrom(value).buildPartial();
        } else {
          op_ = value;
        }
        onChanged();
      } else {
        opBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     */
    public Builder clearOp() {
      if (opBuilder_ == null) {
        // Without a nested builder this nulls the value and flags a change; with one it drops the
        // builder, so the next request starts from an empty OpInfo.
        op_ = null;
        onChanged();
      } else {
        op_ = null;
        opBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     */
    public OpInfo.Builder getOpBuilder() {

      // Flags a change and switches op to builder mode; edits through the returned builder reach
      // this Builder through the parent link.
      onChanged();
      return getOpFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     */
    public OpInfoOrBuilder getOpOrBuilder() {
      // Returns a live view when a nested builder exists, so what it reports can change as that
      // builder is edited.
      if (opBuilder_ != null) {
        return opBuilder_.getMessageOrBuilder();
      } else {
        return op_ == null ?
            OpInfo.getDefaultInstance() : op_;
      }
    }
    /**
     * <code>.tensorflow.OpInfo op = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        OpInfo, OpInfo.Builder, OpInfoOrBuilder>
        getOpFieldBuilder() {
      if (opBuilder_ == null) {
        // The nested builder is seeded with the current value, or the default instance, and takes
        // ownership; op_ is nulled so there is one source of truth.
        opBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            OpInfo, OpInfo.Builder, OpInfoOrBuilder>(
                getOp(),
                getParentForChildren(),
                isClean());
        op_ = null;
      }
      return opBuilder_;
    }

    /**
     * Same value or nested builder scheme as op, applied to field 12.
     */
    private SessionInfo sessionInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        SessionInfo, SessionInfo.Builder, SessionInfoOrBuilder> sessionInfoBuilder_;
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     * @return Whether the sessionInfo field is set.
     */
    @Deprecated public boolean hasSessionInfo() {
      return sessionInfoBuilder_ != null || sessionInfo_ != null;
    }
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     * @return The sessionInfo.
     */
    @Deprecated public SessionInfo getSessionInfo() {
      if (sessionInfoBuilder_ == null) {
        return sessionInfo_ == null ? SessionInfo.getDefaultInstance() : sessionInfo_;
      } else {
        return sessionInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     */
    @Deprecated public Builder setSessionInfo(SessionInfo value) {
      if (sessionInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sessionInfo_ = value;
        onChanged();
      } else {
        sessionInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     */
    @Deprecated public Builder setSessionInfo(
        SessionInfo.Builder builderForValue) {
      if (sessionInfoBuilder_ == null) {
        sessionInfo_ = builderForValue.build();
        onChanged();
      } else {
        sessionInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     */
    @Deprecated public Builder mergeSessionInfo(SessionInfo value) {
      if (sessionInfoBuilder_ == null) {
        if (sessionInfo_ != null) {
          sessionInfo_ =
            SessionInfo.newBuilder(sessionInfo_).mergeFrom(value).buildPartial();
        } else {
          sessionInfo_ = value;
        }
        onChanged();
      } else {
        sessionInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     */
    @Deprecated public Builder clearSessionInfo() {
      if (sessionInfoBuilder_ == null) {
        sessionInfo_ = null;
        onChanged();
      } else {
        sessionInfo_ = null;
        sessionInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     */
    @Deprecated public SessionInfo.Builder getSessionInfoBuilder() {

      onChanged();
      return getSessionInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     */
    @Deprecated public SessionInfoOrBuilder getSessionInfoOrBuilder() {
      if (sessionInfoBuilder_ != null) {
        return sessionInfoBuilder_.getMessageOrBuilder();
      } else {
        return sessionInfo_ == null ?
            SessionInfo.getDefaultInstance() : sessionInfo_;
      }
    }
    /**
     * <code>.tensorflow.SessionInfo session_info = 12 [deprecated = true];</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        SessionInfo, SessionInfo.Builder, SessionInfoOrBuilder>
        getSessionInfoFieldBuilder() {
      if (sessionInfoBuilder_ == null) {
        sessionInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            SessionInfo, SessionInfo.Builder, SessionInfoOrBuilder>(
                getSessionInfo(),
                getParentForChildren(),
                isClean());
        sessionInfo_ = null;
      }
      return sessionInfoBuilder_;
    }

    /**
     * Holds a String or a ByteString, converted lazily like the message's field; buildPartial
     * passes whichever form is held.
     */
    private Object node_ = "";
    /**
     * <pre>
     * Node name.
     * </pre>
     *
     * <code>string node = 5;</code>
     * @return The node.
     */
    public String getNode() {
      Object ref = node_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        node_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Node name.
     * </pre>
     *
     * <code>string node = 5;</code>
     * @return The bytes for node.
     */
    public com.google.protobuf.ByteString
        getNodeBytes() {
      Object ref = node_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        node_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * Node name.
     * </pre>
     *
     * <code>string node = 5;</code>
     * @param value The node to set.
     * @return This builder for chaining.
     */
    public Builder setNode(
        String value) {
      if (value == null) {
    // Null is rejected here, since getNode and the writers cast node_ without a check.
    throw new NullPointerException();
  }
  
      node_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Node name.
     * </pre>
     *
     * <code>string node = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearNode() {
      
      // Resets to the default instance's node, which is the empty string set by the private
      // constructor.
      node_ = getDefaultInstance().getNode();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Node name.
     * </pre>
     *
     * <code>string node = 5;</code>
     * @param value The bytes for node to set.
     * @return This builder for chaining.
     */
    public Builder setNodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before storing, so node_ only ever holds text that
  // parses back the same.
  checkByteStringIsUtf8(value);
      
      node_ = value;
      onChanged();
      return this;
    }

    private long temporaryMemorySize_ ;
    /**
     * <pre>
     * Temporary memory used by this node.
     * </pre>
     *
     * <code>int64 temporary_memory_size = 2;</code>
     * @return The temporaryMemorySize.
     */
    public long getTemporaryMemorySize() {
      return temporaryMemorySize_;
    }
    /**
     * <pre>
     * Temporary memory used by this node.
     * </pre>
     *
     * <code>int64 temporary_memory_size = 2;</code>
     * @param value The temporaryMemorySize to set.
     * @return This builder for chaining.
     */
    public Builder setTemporaryMemorySize(long value) {
      
      // Stored without checks; 0 is a valid value and, like clearing, causes the field to be left
      // out of the output.
      temporaryMemorySize_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Temporary memory used by this node.
     * </pre>
     *
     * <code>int64 temporary_memory_size = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTemporaryMemorySize() {
      
      temporaryMemorySize_ = 0L;
      onChanged();
      return this;
    }

    private long computeCost_ ;
    /**
     * <code>int64 compute_cost = 3;</code>
     * @return The computeCost.
     */
    public long getComputeCost() {
      return computeCost_;
    }
    /**
     * <code>int64 compute_cost = 3;</code>
     * @param value The computeCost to set.
     * @return This builder for chaining.
     */
    public Builder setComputeCost(long value) {
      
      computeCost_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 compute_cost = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearComputeCost() {
      
      computeCost_ = 0L;
      onChanged();
      return this;
    }

    private long computeTime_ ;
    /**
     * <code>int64 compute_time = 6;</code>
     * @return The computeTime.
     */
    public long getComputeTime() {
      return computeTime_;
    }
    /**
     * <code>int64 compute_time = 6;</code>
     * @param value The computeTime to set.
     * @return This builder for chaining.
     */
    public Builder setComputeTime(long value) {
      
      computeTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 compute_time = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearComputeTime() {
      
      computeTime_ = 0L;
      onChanged();
      return this;
    }

    private long memoryTime_ ;
    /**
     * <code>int64 memory_time = 7;</code>
     * @return The memoryTime.
     */
    public long getMemoryTime() {
      return memoryTime_;
    }
    /**
     * <code>int64 memory_time = 7;</code>
     * @param value The memoryTime to set.
     * @return This builder for chaining.
     */
    public Builder setMemoryTime(long value) {
      
      memoryTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 memory_time = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearMemoryTime() {
      
      memoryTime_ = 0L;
      onChanged();
      return this;
    }

    private double computeEfficiency_ ;
    /**
     * <code>double compute_efficiency = 4;</code>
     * @return The computeEfficiency.
     */
    public double getComputeEfficiency() {
      return computeEfficiency_;
    }
    /**
     * <code>double compute_efficiency = 4;</code>
     * @param value The computeEfficiency to set.
     * @return This builder for chaining.
     */
    public Builder setComputeEfficiency(double value) {
      
      // NaN and negative values are stored as given; only the value 0 is left out of the output.
      computeEfficiency_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double compute_efficiency = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearComputeEfficiency() {
      
      computeEfficiency_ = 0D;
      onChanged();
      return this;
    }

    private double memoryEfficiency_ ;
    /**
     * <code>double memory_efficiency = 8;</code>
     * @return The memoryEfficiency.
     */
    public double getMemoryEfficiency() {
      return memoryEfficiency_;
    }
    /**
     * <code>double memory_efficiency = 8;</code>
     * @param value The memoryEfficiency to set.
     * @return This builder for chaining.
     */
    public Builder setMemoryEfficiency(double value) {
      
      memoryEfficiency_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double memory_efficiency = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearMemoryEfficiency() {
      
      memoryEfficiency_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Exists only after getExecutionTimeNormalBuilder; while the case is 10 it owns the normal
     * distribution and executionTime_ is null.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NormalDistribution, NormalDistribution.Builder, NormalDistributionOrBuilder> executionTimeNormalBuilder_;
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     * @return Whether the executionTimeNormal field is set.
     */
    @Override
    public boolean hasExecutionTimeNormal() {
      return executionTimeCase_ == 10;
    }
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     * @return The executionTimeNormal.
     */
    @Override
    public NormalDistribution getExecutionTimeNormal() {
      // The builder is used only when the case is 10, so a builder left from an earlier case-10
      // period yields the default instance once the case has changed.
      if (executionTimeNormalBuilder_ == null) {
        if (executionTimeCase_ == 10) {
          return (NormalDistribution) executionTime_;
        }
        return NormalDistribution.getDefaultInstance();
      } else {
        if (executionTimeCase_ == 10) {
          return executionTimeNormalBuilder_.getMessage();
        }
        return NormalDistribution.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     */
    public Builder setExecutionTimeNormal(NormalDistribution value) {
      // Setting this member always sets the case to 10, replacing any log-normal value held
      // before.
      if (executionTimeNormalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        executionTime_ = value;
        onChanged();
      } else {
        executionTimeNormalBuilder_.setMessage(value);
      }
      executionTimeCase_ = 10;
      return this;
    }
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     */
    public Builder setExecutionTimeNormal(
        NormalDistribution.Builder builderForValue) {
      if (executionTimeNormalBuilder_ == null) {
        executionTime_ = builderForValue.build();
        onChanged();
      } else {
        executionTimeNormalBuilder_.setMessage(builderForValue.build());
      }
      executionTimeCase_ = 10;
      return this;
    }
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     */
    public Builder mergeExecutionTimeNormal(NormalDistribution value) {
      // Merges only when the builder already holds a non-default normal value; otherwise,
      // including when a log-normal value is held, the given value replaces it outright.
      if (executionTimeNormalBuilder_ == null) {
        if (executionTimeCase_ == 10 &&
            executionTime_ != NormalDistribution.getDefaultInstance()) {
          executionTime_ = NormalDistribution.newBuilder((NormalDistribution) executionTime_)
              .mergeFrom(value).buildPartial();
        } else {
          executionTime_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, the value is merged into it only if the case is 10; otherwise the
        // builder still holds stale content, so setMessage overwrites it.
        if (executionTimeCase_ == 10) {
          executionTimeNormalBuilder_.mergeFrom(value);
        } else {
          executionTimeNormalBuilder_.setMessage(value);
        }
      }
      executionTimeCase_ = 10;
      return this;
    }
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     */
    public Builder clearExecutionTimeNormal() {
      // Does nothing unless this member is active, but with a nested builder that builder's
      // content is cleared whatever the case.
      if (executionTimeNormalBuilder_ == null) {
        if (executionTimeCase_ == 10) {
          executionTimeCase_ = 0;
          executionTime_ = null;
          onChanged();
        }
      } else {
        if (executionTimeCase_ == 10) {
          executionTimeCase_ = 0;
          executionTime_ = null;
        }
        executionTimeNormalBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     */
    public NormalDistribution.Builder getExecutionTimeNormalBuilder() {
      // Calling this always makes case 10 active, so asking for the builder discards a log-normal
      // value held at the time.
      return getExecutionTimeNormalFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     */
    @Override
    public NormalDistributionOrBuilder getExecutionTimeNormalOrBuilder() {
      // Gives a live view only when case 10 is active and a nested builder exists; otherwise it
      // returns the held value or the default instance.
      if ((executionTimeCase_ == 10) && (executionTimeNormalBuilder_ != null)) {
        return executionTimeNormalBuilder_.getMessageOrBuilder();
      } else {
        if (executionTimeCase_ == 10) {
          return (NormalDistribution) executionTime_;
        }
        return NormalDistribution.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.NormalDistribution execution_time_normal = 10;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NormalDistribution, NormalDistribution.Builder, NormalDistributionOrBuilder>
        getExecutionTimeNormalFieldBuilder() {
      if (executionTimeNormalBuilder_ == null) {
        // When another case is active, the builder is seeded with the default instance; this is
        // where a log-normal value is dropped.
        if (!(executionTimeCase_ == 10)) {
          executionTime_ = NormalDistribution.getDefaultInstance();
        }
        executionTimeNormalBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NormalDistribution, NormalDistribution.Builder, NormalDistributionOrBuilder>(
                (NormalDistribution) executionTime_,
                getParentForChildren(),
                isClean());
        // executionTime_ is nulled because the nested builder now owns the value; buildPartial
        // reads it from the builder.
        executionTime_ = null;
      }
      executionTimeCase_ = 10;
      onChanged();;
      return executionTimeNormalBuilder_;
    }

    /**
     * Works like the normal-distribution builder in every step, with case 11 and
     * LogNormalDistribution in place of case 10 and NormalDistribution.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        LogNormalDistribution, LogNormalDistribution.Builder, LogNormalDistributionOrBuilder> executionTimeLogNormalBuilder_;
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     * @return Whether the executionTimeLogNormal field is set.
     */
    @Override
    public boolean hasExecutionTimeLogNormal() {
      return executionTimeCase_ == 11;
    }
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     * @return The executionTimeLogNormal.
     */
    @Override
    public LogNormalDistribution getExecutionTimeLogNormal() {
      if (executionTimeLogNormalBuilder_ == null) {
        if (executionTimeCase_ == 11) {
          return (LogNormalDistribution) executionTime_;
        }
        return LogNormalDistribution.getDefaultInstance();
      } else {
        if (executionTimeCase_ == 11) {
          return executionTimeLogNormalBuilder_.getMessage();
        }
        return LogNormalDistribution.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     */
    public Builder setExecutionTimeLogNormal(LogNormalDistribution value) {
      if (executionTimeLogNormalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        executionTime_ = value;
        onChanged();
      } else {
        executionTimeLogNormalBuilder_.setMessage(value);
      }
      executionTimeCase_ = 11;
      return this;
    }
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     */
    public Builder setExecutionTimeLogNormal(
        LogNormalDistribution.Builder builderForValue) {
      if (executionTimeLogNormalBuilder_ == null) {
        executionTime_ = builderForValue.build();
        onChanged();
      } else {
        executionTimeLogNormalBuilder_.setMessage(builderForValue.build());
      }
      executionTimeCase_ = 11;
      return this;
    }
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     */
    public Builder mergeExecutionTimeLogNormal(LogNormalDistribution value) {
      // Same merge rule as for the normal member, with case 11: a normal value held before is
      // replaced, not merged.
      if (executionTimeLogNormalBuilder_ == null) {
        if (executionTimeCase_ == 11 &&
            executionTime_ != LogNormalDistribution.getDefaultInstance()) {
          executionTime_ = LogNormalDistribution.newBuilder((LogNormalDistribution) executionTime_)
              .mergeFrom(value).buildPartial();
        } else {
          executionTime_ = value;
        }
        onChanged();
      } else {
        if (executionTimeCase_ == 11) {
          executionTimeLogNormalBuilder_.mergeFrom(value);
        } else {
          executionTimeLogNormalBuilder_.setMessage(value);
        }
      }
      executionTimeCase_ = 11;
      return this;
    }
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     */
    public Builder clearExecutionTimeLogNormal() {
      if (executionTimeLogNormalBuilder_ == null) {
        if (executionTimeCase_ == 11) {
          executionTimeCase_ = 0;
          executionTime_ = null;
          onChanged();
        }
      } else {
        if (executionTimeCase_ == 11) {
          executionTimeCase_ = 0;
          executionTime_ = null;
        }
        executionTimeLogNormalBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     */
    public LogNormalDistribution.Builder getExecutionTimeLogNormalBuilder() {
      // Forces case 11, discarding any normal distribution held at the time.
      return getExecutionTimeLogNormalFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     */
    @Override
    public LogNormalDistributionOrBuilder getExecutionTimeLogNormalOrBuilder() {
      if ((executionTimeCase_ == 11) && (executionTimeLogNormalBuilder_ != null)) {
        return executionTimeLogNormalBuilder_.getMessageOrBuilder();
      } else {
        if (executionTimeCase_ == 11) {
          return (LogNormalDistribution) executionTime_;
        }
        return LogNormalDistribution.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.LogNormalDistribution execution_time_log_normal = 11;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        LogNormalDistribution, LogNormalDistribution.Builder, LogNormalDistributionOrBuilder>
        getExecutionTimeLogNormalFieldBuilder() {
      if (executionTimeLogNormalBuilder_ == null) {
        // Seeds with the default instance when case 11 is not active, then nulls executionTime_
        // once the nested builder owns the value.
        if (!(executionTimeCase_ == 11)) {
          executionTime_ = LogNormalDistribution.getDefaultInstance();
        }
        executionTimeLogNormalBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            LogNormalDistribution, LogNormalDistribution.Builder, LogNormalDistributionOrBuilder>(
                (LogNormalDistribution) executionTime_,
                getParentForChildren(),
                isClean());
        executionTime_ = null;
      }
      executionTimeCase_ = 11;
      onChanged();;
      return executionTimeLogNormalBuilder_;
    }

    /**
     * Same value or nested builder scheme as op, applied to the nested memory message in field 9.
     */
    private OpMemory opMemory_;
    private com.google.protobuf.SingleFieldBuilderV3<
        OpMemory, OpMemory.Builder, OpMemoryOrBuilder> opMemoryBuilder_;
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     * @return Whether the opMemory field is set.
     */
    public boolean hasOpMemory() {
      return opMemoryBuilder_ != null || opMemory_ != null;
    }
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     * @return The opMemory.
     */
    public OpMemory getOpMemory() {
      if (opMemoryBuilder_ == null) {
        return opMemory_ == null ? OpMemory.getDefaultInstance() : opMemory_;
      } else {
        return opMemoryBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     */
    public Builder setOpMemory(OpMemory value) {
      if (opMemoryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        opMemory_ = value;
        onChanged();
      } else {
        opMemoryBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     */
    public Builder setOpMemory(
        OpMemory.Builder builderForValue) {
      if (opMemoryBuilder_ == null) {
        opMemory_ = builderForValue.build();
        onChanged();
      } else {
        opMemoryBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     */
    public Builder mergeOpMemory(OpMemory value) {
      if (opMemoryBuilder_ == null) {
        // Merging goes through OpMemory.Builder, so output lists are concatenated and only
        // non-zero scalars overwrite; merging one OpMemory with list 3 into another with list 1,2
        // gives 1,2,3.
        if (opMemory_ != null) {
          opMemory_ =
            OpMemory.newBuilder(opMemory_).mergeFrom(value).buildPartial();
        } else {
          opMemory_ = value;
        }
        onChanged();
      } else {
        opMemoryBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     */
    public Builder clearOpMemory() {
      if (opMemoryBuilder_ == null) {
        // As with op, the else branch drops the nested builder so that a later getOpMemoryBuilder
        // starts from an empty OpMemory.
        opMemory_ = null;
        onChanged();
      } else {
        opMemory_ = null;
        opMemoryBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     */
    public OpMemory.Builder getOpMemoryBuilder() {

      // Flags a change and makes op_memory present from then on, even if nothing is set on the
      // returned builder.
      onChanged();
      return getOpMemoryFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     */
    public OpMemoryOrBuilder getOpMemoryOrBuilder() {
      if (opMemoryBuilder_ != null) {
        return opMemoryBuilder_.getMessageOrBuilder();
      } else {
        return opMemory_ == null ?
            OpMemory.getDefaultInstance() : opMemory_;
      }
    }
    /**
     * <code>.tensorflow.OpPerformance.OpMemory op_memory = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        OpMemory, OpMemory.Builder, OpMemoryOrBuilder>
        getOpMemoryFieldBuilder() {
      if (opMemoryBuilder_ == null) {
        // The current value, or the default instance when unset, seeds the nested builder, and
        // opMemory_ is nulled so only the builder holds it.
        opMemoryBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            OpMemory, OpMemory.Builder, OpMemoryOrBuilder>(
                getOpMemory(),
                getParentForChildren(),
                isClean());
        opMemory_ = null;
      }
      return opMemoryBuilder_;
    }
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

  /**
   * Made once when the class loads; every unset OpPerformance reference resolves to it, and
   * newBuilder starts from it.
   */
  private static final OpPerformance DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OpPerformance();
  }

  public static OpPerformance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser instance; parsePartialFrom runs the parsing constructor, whose exceptions
   * carry the partial message.
   */
  private static final com.google.protobuf.Parser<OpPerformance>
      PARSER = new com.google.protobuf.AbstractParser<OpPerformance>() {
    @Override
    public OpPerformance parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new OpPerformance(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<OpPerformance> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<OpPerformance> getParserForType() {
    return PARSER;
  }

  @Override
  public OpPerformance getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Read-only view of OpMemory fields shared by the message and its Builder, so code can read
   * either one without building first.
   */
  public interface OpMemoryOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    java.util.List<Long> getOutputMemoryList();

    int getOutputMemoryCount();

    long getOutputMemory(int index);

    long getTempMemory();

    long getPersistentMemory();

    @Deprecated
    long getDeviceTempMemory();

    @Deprecated
    long getDevicePersistentMemory();
  }

}
