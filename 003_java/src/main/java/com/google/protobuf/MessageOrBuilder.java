/*
 * Adds getDefaultInstanceForType returning Message on top of the lite variant.
 */
package com.google.protobuf;

public interface MessageOrBuilder extends MessageLiteOrBuilder{
    Message getDefaultInstanceForType();// instance method
}
