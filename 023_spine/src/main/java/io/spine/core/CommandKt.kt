/*
 * Kotlin DSL wrapper around the Command builder and its nested SystemProperties builder. A block
 * passed to command or copy runs against Dsl, where each property getter and setter reads or
 * writes the wrapped builder directly, so changes accumulate until _build produces the immutable
 * message. The nested systemProperties function builds a SystemProperties value that can then be
 * assigned to the systemProperties property. Calls must happen in order: _create, then the block,
 * then _build; the Dsl holds no state of its own beyond the builder.
 */
package io.spine.core

public object CommandKt {
  /**
   * ProtoDslMarker is a DSL marker, so inside nested DSL blocks the members of an outer Dsl are
   * not reachable implicitly; the outer receiver must be named explicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.core.Command.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory after
       * inlining, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.core.Command.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.core.Command = _builder.build()

    /**
     * For an unset message field the getter returns the protobuf default instance rather than
     * null, so use hasId to tell an unset field from an empty one.
     */
    public var id: io.spine.core.CommandId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    public var message: com.google.protobuf.Any
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    public fun clearMessage() {
      _builder.clearMessage()
    }
    /**
     * @return Whether the message field is set.
     */
    public fun hasMessage(): kotlin.Boolean {
      return _builder.hasMessage()
    }

    public var context: io.spine.core.CommandContext
      @JvmName("getContext")
      get() = _builder.getContext()
      @JvmName("setContext")
      set(value) {
        _builder.setContext(value)
      }
    public fun clearContext() {
      _builder.clearContext()
    }
    /**
     * @return Whether the context field is set.
     */
    public fun hasContext(): kotlin.Boolean {
      return _builder.hasContext()
    }

    public var systemProperties: io.spine.core.Command.SystemProperties
      @JvmName("getSystemProperties")
      get() = _builder.getSystemProperties()
      @JvmName("setSystemProperties")
      set(value) {
        _builder.setSystemProperties(value)
      }
    public fun clearSystemProperties() {
      _builder.clearSystemProperties()
    }
    /**
     * @return Whether the systemProperties field is set.
     */
    public fun hasSystemProperties(): kotlin.Boolean {
      return _builder.hasSystemProperties()
    }
  }

  /**
   * Builds SystemProperties from an empty builder; assign the result to systemProperties inside a
   * command block, since this function does not attach it to any Command.
   */
  public inline fun systemProperties(block: io.spine.core.CommandKt.SystemPropertiesKt.Dsl.() -> Unit): io.spine.core.Command.SystemProperties =
    io.spine.core.CommandKt.SystemPropertiesKt.Dsl._create(io.spine.core.Command.SystemProperties.newBuilder()).apply { block() }._build()

  public object SystemPropertiesKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: io.spine.core.Command.SystemProperties.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: io.spine.core.Command.SystemProperties.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): io.spine.core.Command.SystemProperties = _builder.build()

      public var schedulingTime: com.google.protobuf.Timestamp
        @JvmName("getSchedulingTime")
        get() = _builder.getSchedulingTime()
        @JvmName("setSchedulingTime")
        set(value) {
          _builder.setSchedulingTime(value)
        }
      public fun clearSchedulingTime() {
        _builder.clearSchedulingTime()
      }
      /**
       * @return Whether the schedulingTime field is set.
       */
      public fun hasSchedulingTime(): kotlin.Boolean {
        return _builder.hasSchedulingTime()
      }
    }
  }
}
