/*
 * Lite message contract, giving lite builders through newBuilderForType_2 and toBuilder_2.
 */
package com.google.protobuf;

public interface MessageLite extends MessageLiteOrBuilder{
    MessageLite$Builder newBuilderForType_2(); //instance
    MessageLite$Builder toBuilder_2(); //instance
}
