/*
 * Wraps the Java builders of the command context and its schedule in Kotlin DSL scopes. A Dsl
 * instance holds one builder: callers get it through _create, set and clear fields through its
 * properties and functions, then produce the message with _build. Map entries are written through
 * extension functions on DslMap that call the builder directly. ScheduleKt.Dsl follows the same
 * pattern for the nested schedule message.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Kotlin builder DSL for [CommandContext] and its nested [CommandContext.Schedule]; each property
 * delegates to the Java builder it wraps.
 */
public object CommandContextKt {
  /**
   * The constructor is private, so _create in the companion is the one way to get an instance, and
   * every change lands in the wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CommandContext.Builder,
  ) {
    public companion object {
      /**
       * _create is internal, but PublishedApi lets public inline builder functions call it;
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: CommandContext.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): CommandContext = _builder.build()

    public var actorContext: io.spine.core.ActorContext
      /**
       * JvmName fixes the JVM names of the accessors so they match the builder's getter and setter
       * names.
       */
      @JvmName("getActorContext")
      get() = _builder.getActorContext()
      @JvmName("setActorContext")
      set(value) {
        _builder.setActorContext(value)
      }
    public fun clearActorContext() {
      _builder.clearActorContext()
    }
    public fun hasActorContext(): kotlin.Boolean = _builder.hasActorContext()

    /**
     * Unlike the message fields above, this one has no has-function; clearing returns it to the
     * builder's default value.
     */
    public var targetVersion: kotlin.Int
      @JvmName("getTargetVersion")
      get() = _builder.getTargetVersion()
      @JvmName("setTargetVersion")
      set(value) {
        _builder.setTargetVersion(value)
      }
    public fun clearTargetVersion() {
      _builder.clearTargetVersion()
    }

    /**
     * The proxy exists only as a type argument that ties the DslMap extension functions below to
     * this map; its private constructor means it is never created.
     */
    public class AttributesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    public val attributes: com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, AttributesProxy>
      /**
       * Each read wraps the builder's current map view in a new DslMap; the view is for reading,
       * and writes go through the extension functions below.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getAttributesMap")
      get() = com.google.protobuf.kotlin.DslMap(_builder.getAttributesMap())
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAttributes")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, AttributesProxy>.put(key: kotlin.String, value: com.google.protobuf.Any) {
      _builder.putAttributes(key, value)
    }
    /**
     * Lets callers write attributes[key] = value; it is inlined and forwards to put, so both forms
     * reach putAttributes.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setAttributes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, AttributesProxy>.set(key: kotlin.String, value: com.google.protobuf.Any) {
      put(key, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeAttributes")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, AttributesProxy>.remove(key: kotlin.String) {
      _builder.removeAttributes(key)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllAttributes")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, AttributesProxy>.putAll(map: kotlin.collections.Map<kotlin.String, com.google.protobuf.Any>) {
      _builder.putAllAttributes(map)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearAttributes")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, AttributesProxy>.clear() {
      _builder.clearAttributes()
    }

    public var schedule: io.spine.core.CommandContext.Schedule
      @JvmName("getSchedule")
      get() = _builder.getSchedule()
      @JvmName("setSchedule")
      set(value) {
        _builder.setSchedule(value)
      }
    public fun clearSchedule() {
      _builder.clearSchedule()
    }
    public fun hasSchedule(): kotlin.Boolean = _builder.hasSchedule()

    public var origin: io.spine.core.Origin
      @JvmName("getOrigin")
      get() = _builder.getOrigin()
      @JvmName("setOrigin")
      set(value) {
        _builder.setOrigin(value)
      }
    public fun clearOrigin() {
      _builder.clearOrigin()
    }
    public fun hasOrigin(): kotlin.Boolean = _builder.hasOrigin()
  }

  /**
   * Same structure as the outer Dsl, over the builder of the nested schedule message.
   */
  public object ScheduleKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: CommandContext.Schedule.Builder,
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: CommandContext.Schedule.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): CommandContext.Schedule = _builder.build()

      /**
       * Only the delay is exposed; hasDelay tells a set Duration from the default one returned
       * when it is unset.
       */
      public var delay: com.google.protobuf.Duration
        @JvmName("getDelay")
        get() = _builder.getDelay()
        @JvmName("setDelay")
        set(value) {
          _builder.setDelay(value)
        }
      public fun clearDelay() {
        _builder.clearDelay()
      }
      public fun hasDelay(): kotlin.Boolean = _builder.hasDelay()
    }
  }
}
