/*
 * Declares an unchecked exception type with no members beyond those RuntimeException provides.
 */
package com.google.protobuf;

public class Descriptors$DescriptorPool$ArrayOutOfBoundsException extends RuntimeException {}
