package com.google.protobuf.proto1api;

import com.google.io.protocol.MessageAppender;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * protocol buffer message com.google.protobuf.proto1api.Duration.
 */
public class Duration extends ProtocolMessage<Duration> {

  private static final long serialVersionUID = 1L;

  /**
   * Field 1: optional int64 seconds.
   */
  private long seconds_ = 0;

  /**
   * Getter for seconds.
   */
  public final long getSeconds() {
    return seconds_;
  }

  /**
   * Returns true if seconds has been set.
   */
  public final boolean hasSeconds() {
    return (presenceBits & 0x00000001) != 0;
  }

  /**
   * Clears the value of seconds and returns this instance.
   */
  public Duration clearSeconds() {
    presenceBits &= ~0x00000001;
    seconds_ = 0;
    return this;
  }

  /**
   * Sets the value of seconds to {@code x} and returns this instance.
   */
  public Duration setSeconds(long x) {
    presenceBits |= 0x00000001;
    seconds_ = x;
    return this;
  }

  /*
   * Field 2: optional int32 nanos.
   */
  private int nanos_ = 0;

  /**
   * Getter for nanos.
   */
  public final int getNanos() {
    return nanos_;
  }

  /**
   * Returns true if nanos has been set.
   */
  public final boolean hasNanos() {
    return (presenceBits & 0x00000002) != 0;
  }

  /**
   * Clears the value of nanos and returns this instance.
   */
  public Duration clearNanos() {
    presenceBits &= ~0x00000002;
    nanos_ = 0;
    return this;
  }

  /**
   * Sets the value of nanos to {@code x} and returns this instance.
   */
  public Duration setNanos(int x) {
    presenceBits |= 0x00000002;
    nanos_ = x;
    return this;
  }

  private int presenceBits;

  private UninterpretedTags uninterpreted;

  /**
   * Copies the contents of {@code other} into {@code this}.
   */
  @Override
  public Duration mergeFrom(Duration other) {
    assert other != this;
    int presenceMask = other.presenceBits;
    if ((presenceMask & 0x00000001) != 0) {
      presenceBits |= 0x00000001;
      seconds_ = other.seconds_;
    }
    if ((presenceMask & 0x00000002) != 0) {
      presenceBits |= 0x00000002;
      nanos_ = other.nanos_;
    }
    if (other.uninterpreted != null) {
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }
    return this;
  }

  /**
   * Compares this to {@code other}, ignoring any uninterpreted fields.
   *
   * @param other The object to compare this to.
   * @return true iff both {@code this} and {@code other} represent equivalent
   *     messages of the same type.
   */
  @Override
  public boolean equalsIgnoreUninterpreted(Duration other) {
    return equals(other, true);
  }

  /**
   * Compares this to {@code other}.
   *
   * @param other The object to compare this to.
   * @return true iff both {@code this} and {@code other} represent equivalent
   *     messages of the same type.
   */
  @Override
  public boolean equals(Duration other) {
    return equals(other, false);
  }

  @Override
  public boolean equals(Duration other, boolean ignoreUninterpreted) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    int presenceMask = presenceBits;
    if (presenceMask != other.presenceBits) {
      return false;
    }
    if ((presenceMask & 0x00000001) != 0 && seconds_ != other.seconds_) {
      return false;
    }
    if ((presenceMask & 0x00000002) != 0 && nanos_ != other.nanos_) {
      return false;
    }
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Duration && equals((Duration) other);
  }

  @Override
  public int hashCode() {
    int code = 1010698501;
    int presenceMask = presenceBits;
    code = 31 * code + ((presenceMask & 0x00000001) != 0 ? ProtocolSupport.hashCode(seconds_) : -113);
    code = 31 * code + ((presenceMask & 0x00000002) != 0 ? nanos_ : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      code = 31 * code + uninterpreted.hashCode();
    }
    return code;
  }

  /**
   * Returns {@code true} unless this message contains a required field that
   * has not been assigned a value.
   */
  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public int encodingSize() {
    int size = 0;
    int presenceMask = presenceBits;
    if ((presenceMask & 0x00000003) != 0) {
      if ((presenceMask & 0x00000001) != 0) {
        size += 1 + Protocol.varLongSize(seconds_);
      }
      if ((presenceMask & 0x00000002) != 0) {
        size += 1 + Protocol.varLongSize(nanos_);
      }
    }
    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }
    return size;
  }

  @Override
  public int maxEncodingSize() {
    int size = 22;
    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }
    return size;
  }

  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  /**
   * Clears all field presence and values, including the uninterpreted tags.
   */
  @Override
  protected Duration internalClear() {
    presenceBits = 0;
    seconds_ = 0;
    nanos_ = 0;
    uninterpreted = null;
    return this;
  }

  /**
   * Returns a new, empty instance of this message type.
   */
  @Override
  public Duration newInstance() {
    return new Duration();
  }

  /**
   * Returns the ProtocolType object for this message type that can be used for low level
   * operations (e.g. reflection, modification of uninterpreted fields).  Experienced
   * protocol buffer developers only.
   */
  @Override
  public ProtocolType getProtocolType() {
    return Duration.StaticHolder.protocolType;
  }

  private static final class StaticHolder {

    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        Duration.class,
        "",
        new ProtocolType.FieldType(
            "seconds",
            "seconds",
            1,
            0,
            ProtocolType.FieldBaseType.INT64,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
            "nanos",
            "nanos",
            2,
            1,
            ProtocolType.FieldBaseType.INT32,
            ProtocolType.Presence.OPTIONAL));
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Duration.FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {

    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              Duration.class,
              Duration.StaticHolder.protocolType,
              "com.google.protobuf.DurationProtoInternalDescriptors", 0);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return Duration.FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Streams the encoded representation of this message to the byte sink
   * defined by {@code output}.
   */
  @Override
  public void outputTo(ProtocolSink output) {
    int presenceMask = presenceBits;
    if ((presenceMask & 0x00000001) != 0) {
      output.putByte((byte) 8);
      output.putVarLong(seconds_);
    }
    if ((presenceMask & 0x00000002) != 0) {
      output.putByte((byte) 16);
      output.putVarLong(nanos_);
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  /**
   * Reads a sequence of field tag, wire type, and field value from {@code
   * input}, and merges them into the current message.
   *
   * @return false if a zero tag was read, true otherwise.
   */
  @Override
  public boolean merge(ProtocolSource input) {
    boolean valid = true;
    int presenceMask = presenceBits;
    while (input.hasRemaining()) {
      int tag = input.getVarInt();
      switch (tag) {
        case 0:
          valid = false;
          break;
        case 8:
          presenceMask |= 0x00000001;
          seconds_ = input.getVarLong();
          continue;
        case 16:
          presenceMask |= 0x00000002;
          nanos_ = input.getVarInt();
          continue;
        default:
          getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
          continue;
      }
      break;
    }
    presenceBits = presenceMask;
    return valid;
  }

  /**
   * Returns an immutable default instance of this message type.
   */
  @Override
  public Duration getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  /**
   * Returns an immutable default instance of this message type.
   */
  public static final Duration getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Duration IMMUTABLE_DEFAULT_INSTANCE = new Duration() {

    private static final long serialVersionUID = 1L;

    // Freeze this instance and make it immutable.
    {
      super.freeze();
      super.makeImmutable();
    }

    @Override
    public Duration clearSeconds() {
      return this;
    }

    @Override
    public Duration setSeconds(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Duration clearNanos() {
      return this;
    }

    @Override
    public Duration setNanos(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Duration mergeFrom(Duration other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

    @Override
    public Duration freeze() {
      return this;
    }

    @Override
    public Duration unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean isFrozen() {
      return true;
    }

  };

  /**
   * Returns a {@code Parser<Duration>} for this message, suitable for
   * use in {@code Function}s and {@code Predicate}s.
   */
  @Override
  public Parser<Duration> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the static {@code Parser<Duration>} for this
   * message.  Provided for convenience.
   */
  public static Parser<Duration> parser() {
    return PARSER;
  }

  private static final Parser<Duration> PARSER = new Proto2ParserAdapter<>(Duration.getDefaultInstance());

  /**
   * Gets the uninterpreted data of this message, allocating a new instance if none
   * currently exists.
   *
   * This is useful for clients that want to add specific uninterpreted data to a message.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    UninterpretedTags result = uninterpreted;
    if (result == null) {
      result = new UninterpretedTags();
      uninterpreted = result;
    }
    return result;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.protobuf.Duration";
  }

  /**
   * Constant used in enumerating field numbers for use with various
   * reflection methods.
   */
  public static final int kseconds = 1;
  /**
   * Constant used in enumerating field numbers for use with various
   * reflection methods.
   */
  public static final int knanos = 2;

  public static final String[] text = new String[3];

  public static final int[] types;
  static {
    text[0] = "ErrorCode";
    text[1] = "seconds";
    text[2] = "nanos";
    types = new int[3];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 0;
  }

  public static final String style = "";
  public static final String style_content_type = "";
}
