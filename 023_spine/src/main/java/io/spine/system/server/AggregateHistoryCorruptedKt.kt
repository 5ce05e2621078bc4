package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.MessageId

/**
 * Kotlin DSL over the protobuf builder, so a message can be built with property assignments inside
 * a block instead of chained builder calls.
 */
public object AggregateHistoryCorruptedKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: AggregateHistoryCorrupted.Builder
  ) {
    public companion object {
      /**
       * Marked published so the inline top-level factories can call it from other modules, and
       * synthetic so it stays hidden from Java callers.
       */
      @kotlin.jvm.JvmSynthetic @PublishedApi
      internal fun _create(builder: AggregateHistoryCorrupted.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once at the end of a DSL block; the message returned is built from whatever the block
     * left in the builder.
     */
    @kotlin.jvm.JvmSynthetic @PublishedApi
    internal fun _build(): AggregateHistoryCorrupted = _builder.build()

    /**
     * <code>.spine.core.MessageId entity = 1;</code>
     *
     * An ID of the corrupted aggregate.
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
     * An ID of the corrupted aggregate.
     */
    public fun clearEntity() {
      _builder.clearEntity()
    }
    /**
     * <code>.spine.core.MessageId entity = 1;</code>
     *
     * An ID of the corrupted aggregate.
     * @return Whether the entity field is set.
     */
    public fun hasEntity(): Boolean {
      return _builder.hasEntity()
    }

    /**
     * <code>.spine.system.server.EntityTypeName entity_type = 2;</code>
     *
     * A type of the aggregate.
     */
    public var entityType: EntityTypeName
      @JvmName("getEntityType")
      get() = _builder.getEntityType()
      @JvmName("setEntityType")
      set(value) {
        _builder.setEntityType(value)
      }
    /**
     * <code>.spine.system.server.EntityTypeName entity_type = 2;</code>
     *
     * A type of the aggregate.
     */
    public fun clearEntityType() {
      _builder.clearEntityType()
    }
    /**
     * <code>.spine.system.server.EntityTypeName entity_type = 2;</code>
     *
     * A type of the aggregate.
     * @return Whether the entityType field is set.
     */
    public fun hasEntityType(): Boolean {
      return _builder.hasEntityType()
    }

    /**
     * <code>.spine.core.MessageId last_successful_event = 3;</code>
     *
     * An ID of the last successfully dispatched event.
     */
    public var lastSuccessfulEvent: MessageId
      @JvmName("getLastSuccessfulEvent")
      get() = _builder.getLastSuccessfulEvent()
      @JvmName("setLastSuccessfulEvent")
      set(value) {
        _builder.setLastSuccessfulEvent(value)
      }
    /**
     * <code>.spine.core.MessageId last_successful_event = 3;</code>
     *
     * An ID of the last successfully dispatched event.
     */
    public fun clearLastSuccessfulEvent() {
      _builder.clearLastSuccessfulEvent()
    }
    /**
     * <code>.spine.core.MessageId last_successful_event = 3;</code>
     *
     * An ID of the last successfully dispatched event.
     * @return Whether the lastSuccessfulEvent field is set.
     */
    public fun hasLastSuccessfulEvent(): Boolean {
      return _builder.hasLastSuccessfulEvent()
    }

    /**
     * <code>.spine.core.MessageId erroneous_event = 4;</code>
     *
     * An ID of the event, which caused the error during the dispatching.
     */
    public var erroneousEvent: MessageId
      @JvmName("getErroneousEvent")
      get() = _builder.getErroneousEvent()
      @JvmName("setErroneousEvent")
      set(value) {
        _builder.setErroneousEvent(value)
      }
    /**
     * <code>.spine.core.MessageId erroneous_event = 4;</code>
     *
     * An ID of the event, which caused the error during the dispatching.
     */
    public fun clearErroneousEvent() {
      _builder.clearErroneousEvent()
    }
    /**
     * <code>.spine.core.MessageId erroneous_event = 4;</code>
     *
     * An ID of the event, which caused the error during the dispatching.
     * @return Whether the erroneousEvent field is set.
     */
    public fun hasErroneousEvent(): Boolean {
      return _builder.hasErroneousEvent()
    }

    /**
     * <code>.spine.base.Error error = 5;</code>
     *
     * The error occurred during the dispatching.
     */
    public var error: io.spine.base.Error
      /**
       * Fully qualified because a bare Error would resolve to kotlin.Error instead of the Spine
       * message type.
       */
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    /**
     * <code>.spine.base.Error error = 5;</code>
     *
     * The error occurred during the dispatching.
     */
    public fun clearError() {
      _builder.clearError()
    }
    /**
     * <code>.spine.base.Error error = 5;</code>
     *
     * The error occurred during the dispatching.
     * @return Whether the error field is set.
     */
    public fun hasError(): Boolean {
      return _builder.hasError()
    }

    /**
     * <code>uint32 interrupted_events = 6;</code>
     *
     * A number of events that were skipped during the dispatching.
     */
    public var interruptedEvents: Int
      /**
       * The field is uint32 in the schema but surfaces as a signed Int, so counts above
       * Int.MAX_VALUE read back negative; 4294967295 reads as -1.
       */
      @JvmName("getInterruptedEvents")
      get() = _builder.getInterruptedEvents()
      @JvmName("setInterruptedEvents")
      set(value) {
        _builder.setInterruptedEvents(value)
      }
    /**
     * <code>uint32 interrupted_events = 6;</code>
     *
     * A number of events that were skipped during the dispatching.
     */
    public fun clearInterruptedEvents() {
      // Resets the count to zero; there is no hasInterruptedEvents, because a scalar field cannot
      // tell an unset value from an explicit zero.
      _builder.clearInterruptedEvents()
    }
  }
}

/**
 * Starts from a fresh builder, so any field the block never assigns keeps its protobuf default
 * value.
 */
@kotlin.jvm.JvmSynthetic
public inline fun aggregateHistoryCorrupted(block: AggregateHistoryCorruptedKt.Dsl.() -> Unit):
    AggregateHistoryCorrupted =
  AggregateHistoryCorruptedKt.Dsl._create(AggregateHistoryCorrupted.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder, so fields the block leaves alone keep their current values;
 * the receiver itself is not changed.
 */
public inline fun AggregateHistoryCorrupted.copy(block:
    AggregateHistoryCorruptedKt.Dsl.() -> Unit):
    io.spine.system.server.AggregateHistoryCorrupted =
  AggregateHistoryCorruptedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
