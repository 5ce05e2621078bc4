package com.google.cloud.datastore.core.rep.converter;

import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

/**
 * Converter between message types with the same wire format, done by reserializing the input
 * and parsing it with the target parser.
 */
public class EquivalentMessageConverter<F extends Message, T extends Message>
    implements Function<F, T> {
  private final Parser<T> toParser;

  /**
   *  Create an instance of {@code EquivalentMessageConverter}.
   * @param toParser parser for the target message type
   */
  public static <F extends Message, T extends Message> EquivalentMessageConverter<F, T> create(
          Parser<T> toParser) {
    return new EquivalentMessageConverter<F, T>(toParser);
  }

  EquivalentMessageConverter(Parser<T> toParser) {
    this.toParser = toParser;
  }

  @Override
  public T apply(F input) {
    try {
      // This round-trips through the wire format, so fields are matched by field number, not by
      // name.
      return this.toParser.parseFrom(input.toByteString());
    } catch (InvalidProtocolBufferException e) {
      // A parse failure means the two types are not wire-compatible. It is reported unchecked,
      // with both class names.
      throw new IllegalStateException(
          String.format(
              "The %s message could not be parsed with the %s parser.",
              input.getClass().getName(), this.toParser.getClass().getName()),
          e);
    }
  }
}
