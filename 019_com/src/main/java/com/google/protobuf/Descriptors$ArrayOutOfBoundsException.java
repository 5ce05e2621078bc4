/*
 * Declares an unchecked exception that adds nothing beyond RuntimeException's own behavior.
 */
package com.google.protobuf;

public class Descriptors$ArrayOutOfBoundsException extends RuntimeException {}
