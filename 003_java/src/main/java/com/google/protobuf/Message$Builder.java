package com.google.protobuf;

/**
 * The _2 forms from MessageLite$Builder return MessageLite. These two return Message.
 */
public interface Message$Builder extends MessageLite$Builder, MessageOrBuilder{
  // instance method
	Message build();
  // instance method
  Message buildPartial();
}
