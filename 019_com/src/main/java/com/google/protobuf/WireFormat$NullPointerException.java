/*
 * Declares an unchecked exception type that relies entirely on RuntimeException for its behavior.
 */
package com.google.protobuf;

public class WireFormat$NullPointerException extends RuntimeException {}
