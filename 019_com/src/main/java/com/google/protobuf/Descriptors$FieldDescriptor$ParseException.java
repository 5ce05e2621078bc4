/*
 * Declares an unchecked exception; it only inherits constructors and behavior from
 * RuntimeException.
 */
package com.google.protobuf;

public class Descriptors$FieldDescriptor$ParseException extends RuntimeException {}
