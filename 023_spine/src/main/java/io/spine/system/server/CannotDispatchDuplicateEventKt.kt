package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.EventId
import io.spine.core.MessageId

/**
 * Same builder-backed DSL pattern, for the rejection of an event that was dispatched twice.
 */
public object CannotDispatchDuplicateEventKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CannotDispatchDuplicateEvent.Builder
  ) {
    public companion object {
      /**
       * Published and synthetic so the inline factories can reach it while Java callers cannot see
       * it.
       */
      @kotlin.jvm.JvmSynthetic @PublishedApi
      internal fun _create(builder: CannotDispatchDuplicateEvent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic @PublishedApi
    internal fun _build(): CannotDispatchDuplicateEvent = _builder.build()

    /**
     * <code>.spine.core.MessageId entity = 1;</code>
     *
     * An ID of the entity, which rejected the duplicated event.
     */
    public var entity: MessageId
      @JvmName("getEntity")
      get() = _builder.getEntity()
      @JvmName("setEntity")
      set(value) {
        _builder.setEntity(value)
      }
    /**
     * <code>.spine.core.MessageId entity = 1;</code>
     *
     * An ID of the entity, which rejected the duplicated event.
     */
    public fun clearEntity() {
      _builder.clearEntity()
    }
    /**
     * <code>.spine.core.MessageId entity = 1;</code>
     *
     * An ID of the entity, which rejected the duplicated event.
     * @return Whether the entity field is set.
     */
    public fun hasEntity(): Boolean {
      return _builder.hasEntity()
    }

    /**
     * <code>.spine.core.EventId event = 2 [deprecated = true];</code>
     */
    @Deprecated(message = "Field event is deprecated")
    public var event: EventId
      /**
       * The deprecated event field still round-trips through the builder; duplicateEvent is the
       * field to set in new code.
       */
      @JvmName("getEvent")
      get() = _builder.getEvent()
      @JvmName("setEvent")
      set(value) {
        _builder.setEvent(value)
      }
    /**
     * <code>.spine.core.EventId event = 2 [deprecated = true];</code>
     */
    public fun clearEvent() {
      // Unlike the property, this method carries no deprecation mark, so no warning is raised
      // here.
      _builder.clearEvent()
    }
    /**
     * <code>.spine.core.EventId event = 2 [deprecated = true];</code>
     * @return Whether the event field is set.
     */
    public fun hasEvent(): Boolean {
      return _builder.hasEvent()
    }

    /**
     * <code>.spine.core.MessageId duplicate_event = 3;</code>
     *
     * An ID of the duplicated event.
     */
    public var duplicateEvent: MessageId
      @JvmName("getDuplicateEvent")
      get() = _builder.getDuplicateEvent()
      @JvmName("setDuplicateEvent")
      set(value) {
        _builder.setDuplicateEvent(value)
      }
    /**
     * <code>.spine.core.MessageId duplicate_event = 3;</code>
     *
     * An ID of the duplicated event.
     */
    public fun clearDuplicateEvent() {
      _builder.clearDuplicateEvent()
    }
    /**
     * <code>.spine.core.MessageId duplicate_event = 3;</code>
     *
     * An ID of the duplicated event.
     * @return Whether the duplicateEvent field is set.
     */
    public fun hasDuplicateEvent(): Boolean {
      return _builder.hasDuplicateEvent()
    }
  }
}

/**
 * Fields not assigned in the block keep their defaults, including the deprecated event field.
 */
@kotlin.jvm.JvmSynthetic
public inline fun cannotDispatchDuplicateEvent(block: CannotDispatchDuplicateEventKt.Dsl.() -> Unit):
    CannotDispatchDuplicateEvent =
  CannotDispatchDuplicateEventKt.Dsl._create(CannotDispatchDuplicateEvent.newBuilder()).apply {
      block() }._build()
/**
 * Keeps all current values of the receiver, including the deprecated event field, and applies only
 * the block's changes.
 */
public inline fun CannotDispatchDuplicateEvent.copy(block:
    CannotDispatchDuplicateEventKt.Dsl.() -> Unit):
    io.spine.system.server.CannotDispatchDuplicateEvent =
  CannotDispatchDuplicateEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
