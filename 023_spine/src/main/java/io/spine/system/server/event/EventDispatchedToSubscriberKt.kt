package io.spine.system.server.event

/**
 * Holder for the builder-backed DSL that fills an EventDispatchedToSubscriber; its shape mirrors
 * the reactor variant, and only the message type differs.
 */
public object EventDispatchedToSubscriberKt {
  /**
   * ProtoDslMarker keeps nested DSL blocks from silently setting fields on this outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.EventDispatchedToSubscriber.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.EventDispatchedToSubscriber.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once per builder function after the block runs; it returns the built message and
     * leaves this wrapper unused.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.EventDispatchedToSubscriber = _builder.build()

    /**
     * <pre>
     * The receiver of the event.
     * </pre>
     */
     public var receiver: io.spine.core.MessageId
      @JvmName("getReceiver")
      get() = _builder.getReceiver()
      @JvmName("setReceiver")
      set(value) {
        // Writes through to the wrapped builder with no local state, so a repeated assignment
        // overwrites the earlier one.
        _builder.setReceiver(value)
      }
    /**
     * <pre>
     * The receiver of the event.
     * </pre>
     */
    public fun clearReceiver() {
      _builder.clearReceiver()
    }
     /**
     * <pre>
     * The receiver of the event.
     * </pre>
     */
     public fun hasReceiver(): kotlin.Boolean {
      // Reading receiver while unset yields the default MessageId, never null; this check is the
      // only way to see whether the block set it.
      return _builder.hasReceiver()
    }

    /**
     * <pre>
     * An event which triggered reception.
     * </pre>
     */
     public var payload: io.spine.core.Event
      @JvmName("getPayload")
      get() = _builder.getPayload()
      @JvmName("setPayload")
      set(value) {
        _builder.setPayload(value)
      }
    /**
     * <pre>
     * An event which triggered reception.
     * </pre>
     */
    public fun clearPayload() {
      _builder.clearPayload()
    }
     /**
     * <pre>
     * An event which triggered reception.
     * </pre>
     */
     public fun hasPayload(): kotlin.Boolean {
      return _builder.hasPayload()
    }

    /**
     * <pre>
     * The timestamp of the dispatching.
     * </pre>
     */
     public var whenDispatched: com.google.protobuf.Timestamp
      @JvmName("getWhenDispatched")
      get() = _builder.getWhenDispatched()
      @JvmName("setWhenDispatched")
      set(value) {
        _builder.setWhenDispatched(value)
      }
    /**
     * <pre>
     * The timestamp of the dispatching.
     * </pre>
     */
    public fun clearWhenDispatched() {
      _builder.clearWhenDispatched()
    }
     /**
     * <pre>
     * The timestamp of the dispatching.
     * </pre>
     */
     public fun hasWhenDispatched(): kotlin.Boolean {
      return _builder.hasWhenDispatched()
    }

    /**
     * <pre>
     * `EntityTypeName` of the subscriber entity.
     * </pre>
     */
     public var entityType: io.spine.system.server.EntityTypeName
      @JvmName("getEntityType")
      get() = _builder.getEntityType()
      @JvmName("setEntityType")
      set(value) {
        _builder.setEntityType(value)
      }
    /**
     * <pre>
     * `EntityTypeName` of the subscriber entity.
     * </pre>
     */
    public fun clearEntityType() {
      _builder.clearEntityType()
    }
     /**
     * <pre>
     * `EntityTypeName` of the subscriber entity.
     * </pre>
     */
     public fun hasEntityType(): kotlin.Boolean {
      return _builder.hasEntityType()
    }
  }
}
