/*
 * Wraps a Version builder in a Kotlin DSL: _create binds a builder, the caller's block sets number
 * and timestamp, and _build returns the finished Version.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

public object VersionKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.core.Version.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.core.Version.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.core.Version = _builder.build()

    /**
     * A plain Int with no has check, so clearNumber resets it to zero, which reads the same as
     * never set.
     */
    public var number: kotlin.Int
      @JvmName("getNumber")
      get() = _builder.getNumber()
      @JvmName("setNumber")
      set(value) {
        _builder.setNumber(value)
      }
    public fun clearNumber() {
      _builder.clearNumber()
    }

    /**
     * Unlike number, timestamp is a message field, so hasTimestamp reports whether it was
     * assigned.
     */
    public var timestamp: com.google.protobuf.Timestamp
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }
    public fun clearTimestamp() {
      _builder.clearTimestamp()
    }
    /**
     * @return Whether the timestamp field is set.
     */
    public fun hasTimestamp(): kotlin.Boolean {
      return _builder.hasTimestamp()
    }
  }
}
