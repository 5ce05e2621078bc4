/*
 * A message type that declares no fields of its own and keeps everything it reads as uninterpreted
 * tags. Those tags are what merging, equality, hashing, size and output work from. The tag set is
 * created lazily by getUninterpretedForWrite, so a message that has never stored a tag keeps it
 * null. A shared frozen default instance backs getDefaultInstance and the parser, and its mutating
 * methods go to ProtocolSupport.unsupportedOperation.
 */
package com.google.protobuf.nano.proto1api;

import com.google.common.base.Supplier;
import com.google.io.protocol.MessageAppender;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto
extends ProtocolMessage<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto> {

  private static final long serialVersionUID = 1L;

  
  // Uninterpreted fields.
  private UninterpretedTags uninterpreted;
  /**
   * Copies the source's tags into this message and allocates the set only when the source has
   * tags; the assert turns away merging a message into itself when assertions are on.
   */
  @Override
  public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto mergeFrom(
      DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto source) {
    assert source != this;
    if (source.uninterpreted != null) {
      getUninterpretedForWrite().putAll(source.uninterpreted);
    }

    return this;
  }


  @Override
  public boolean equalsIgnoreUninterpreted(
      DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto other) {
    return equals(other, true);
  }

  @Override
  public boolean equals(DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto other) {
    return equals(other, false);
  }

  /**
   * With ignoreUninterpreted true, any non-null other is equal, since there are no other fields to
   * compare. Otherwise the result rests on UninterpretedTags.equivalent, and either argument may
   * be null.
   */
  @Override
  public boolean equals(
      DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto other, boolean ignoreUninterpreted) {
    if (other == null) return false;
    if (other == this) return true;
    return ignoreUninterpreted
        || UninterpretedTags.equivalent(
            uninterpreted, other.uninterpreted);
  }
  @Override
  public boolean equals(Object obj) {
    // Null or any other type gives false, because instanceof is false for null.
    return (obj instanceof DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto)
        ? equals((DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto) obj) : false;
  }

  @Override
  public int hashCode() {
    // The hash starts from a fixed seed, and a null or empty tag set leaves it unchanged, so a
    // fresh message and one whose set was allocated but left empty hash the same.
    int hash = (int) 1680222866;
    if ((uninterpreted != null) && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }


  @Override
  public boolean isInitialized() {
    // There are no required fields to check, so this returns true.
    return true;
  }


  @Override
  public int encodingSize() {
    // The size is only the tags' size, so a message without tags encodes to 0 bytes.
    int size = 0;
    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }
    return size;
  }

  @Override
  public int maxEncodingSize() {
    int size = 0;
    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }
    return size;

  }

  @Override
  public MessageAppender getMessageAppender() {
    // Appended content lands in the uninterpreted set, which is created here if it is absent.
    return getUninterpretedForWrite();
  }

  @Override
  protected DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto internalClear() {
    // Dropping the reference clears all content, and the next write allocates a fresh set.
    uninterpreted = null;
    return this;
  }

  @Override
  public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto newInstance() {
    return new DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * A nested holder class, so the ProtocolType is built only when getProtocolType first reads it.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto.class,
            new Supplier<String>() {
              @Override public String get() {
                return ""
                  + ""
                  + ""
                  + "";
              }
            });
  }

  @Override
  public void outputTo(ProtocolSink sink) {
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }
  @Override
  public boolean merge(ProtocolSource source) {
    // Reads tags until the source is exhausted and stores each tag's bytes under its tag number. A
    // zero tag returns false at once, and the tags read before it stay stored.
    int tag;
    while (source.hasRemaining()) {
      switch (tag = source.getVarInt()) {
        case 0: return false;
        default:
          getUninterpretedForWrite().putBytes(tag,
              source.getUninterpreted(tag));
          break;
      }
    }
    return true;
  }

  @Override
  public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final  DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The shared default is frozen and made immutable when it is built. Its merge and unfreeze
   * methods call ProtocolSupport.unsupportedOperation, freeze returns the instance itself, and
   * isFrozen reports true.
   */
  public static final DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto IMMUTABLE_DEFAULT_INSTANCE = new DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto() {

    private static final long serialVersionUID = 1L;

    {
      // These go through super because this subclass overrides freeze to do nothing and return
      // itself.
      super.freeze();
      super.makeImmutable();
    }

    @Override
    public  DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto mergeFrom(
        DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto source) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource source) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
    @Override
    public DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto freeze() {
      return this;
    }

    @Override
    public  DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean isFrozen() {
      return true;
    }
  };

  @Override
  public Parser<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto> getParserForType() {
    return DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto.parser();
  }

  public static Parser<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization, which runs in textual
   * order, gives the adapter a non-null default; placing this field above it would pass null.
   */
  private static final Parser<DummyEmptyFileMessage_third_party_android_nanoproto_nano_descriptor_proto> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

  /**
   * Every write path goes through here, so the set exists only once something has been stored or
   * appended.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }
  /**
   * text and types each hold one entry, set in the static block below; types is filled with 6 and
   * then its only entry is reset to 0, so it ends as {0}.
   */
  public static final String[] text = new String[1];
  public static final int[] types;
  public static final String style = "";
  public static final String style_content_type = "";
  static {
    text[0] = "";
    types = new int[1];
    Arrays.fill(types, 6);
    types[0] = 0;
  }
}
