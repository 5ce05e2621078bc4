/*
 * Declares an unchecked exception type; all of its behavior comes from RuntimeException.
 */
package com.google.protobuf;

public class Descriptors$FileDescriptor$ArrayOutOfBoundsException extends RuntimeException {}
