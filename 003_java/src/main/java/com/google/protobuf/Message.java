/*
 * Message interface whose builder factories return Message$Builder, alongside the lite _2
 * factories.
 */
package com.google.protobuf;

public interface Message extends MessageLite, MessageOrBuilder{
		Message$Builder newBuilderForType(); //instance
    Message$Builder toBuilder(); //instance method
}
