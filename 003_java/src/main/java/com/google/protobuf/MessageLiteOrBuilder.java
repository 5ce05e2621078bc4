/*
 * Root contract for anything giving its lite default instance through getDefaultInstanceForType_2.
 */
package com.google.protobuf;

public interface MessageLiteOrBuilder{
  MessageLite getDefaultInstanceForType_2(); // instance
}
