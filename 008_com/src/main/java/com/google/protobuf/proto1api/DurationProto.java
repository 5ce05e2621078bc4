/*
 * Empty holder class with a private constructor, so it cannot be instantiated.
 */
package com.google.protobuf.proto1api;

public final class DurationProto {
  private DurationProto() {}
}
