/*
 * Lite builder contract; the _2 build methods return MessageLite, and builders are Cloneable.
 */
package com.google.protobuf;

public interface MessageLite$Builder extends MessageLiteOrBuilder, Cloneable {
    MessageLite build_2();
    MessageLite buildPartial_2();
}
