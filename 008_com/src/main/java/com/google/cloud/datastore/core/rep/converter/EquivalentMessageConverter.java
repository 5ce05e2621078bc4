package com.google.cloud.datastore.core.rep.converter;

import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

/**
 * Converter between message types with the same wire format, done by reserializing the input
 * and parsing it with the target parser.
 */
public class EquivalentMessageConverter<F, T>
    implements Function<F, T> {
  private final Parser<T> toParser;
  // The App Engine SDK's v3 messages sit on the SDK's own protobuf runtime; their parser is used
  // when the target is one of them, and their bytes when the input is.
  private final com.google.appengine.repackaged.com.google.protobuf.Parser<T> toSdkParser;

  /**
   *  Create an instance of {@code EquivalentMessageConverter}.
   * @param toParser parser for the target message type
   */
  public static <F, T extends Message> EquivalentMessageConverter<F, T> create(
          Parser<T> toParser) {
    return new EquivalentMessageConverter<F, T>(toParser, null);
  }

  public static <F, T> EquivalentMessageConverter<F, T> create(
      com.google.appengine.repackaged.com.google.protobuf.Parser<T> toSdkParser) {
    return new EquivalentMessageConverter<F, T>(null, toSdkParser);
  }

  EquivalentMessageConverter(
      Parser<T> toParser,
      com.google.appengine.repackaged.com.google.protobuf.Parser<T> toSdkParser) {
    this.toParser = toParser;
    this.toSdkParser = toSdkParser;
  }

  @Override
  public T apply(F input) {
    try {
      // This round-trips through the wire format, so fields are matched by field number, not by
      // name.
      byte[] bytes = input instanceof Message
          ? ((Message) input).toByteArray()
          : ((com.google.appengine.repackaged.com.google.protobuf.MessageLite) input).toByteArray();
      return this.toParser != null
          ? this.toParser.parseFrom(bytes) : this.toSdkParser.parseFrom(bytes);
    } catch (InvalidProtocolBufferException
        | com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // A parse failure means the two types are not wire-compatible. It is reported unchecked,
      // with both class names.
      throw new IllegalStateException(
          String.format(
              "The %s message could not be parsed with the %s parser.",
              input.getClass().getName(),
              (toParser != null ? toParser : toSdkParser).getClass().getName()),
          e);
    }
  }
}
