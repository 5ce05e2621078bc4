/*
 * Declares an unchecked exception with no fields or methods of its own.
 */
package com.google.protobuf;

public class WireFormat$FieldType$NullPointerException extends RuntimeException {}
