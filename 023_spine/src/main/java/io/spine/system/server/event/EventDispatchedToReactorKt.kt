package io.spine.system.server.event

/**
 * Holder for the builder-backed DSL that fills an EventDispatchedToReactor; instances exist only
 * inside eventDispatchedToReactor and copy, which pass in the builder to wrap.
 */
public object EventDispatchedToReactorKt {
  /**
   * ProtoDslMarker stops a nested message DSL block from implicitly reaching this receiver's
   * properties, so an inner block cannot set an outer field by mistake.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.EventDispatchedToReactor.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.EventDispatchedToReactor.Builder): Dsl = Dsl(builder)
    }

    /**
     * Only the inline builder functions call this; build() here runs once, after the whole block
     * has set its fields.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.EventDispatchedToReactor = _builder.build()

    /**
     * <pre>
     * The receiver of the event.
     * </pre>
     */
     public var receiver: io.spine.core.MessageId
      /**
       * JvmName keeps the JVM accessor names matching the Java builder, so Java callers see the
       * familiar getter and setter names.
       */
      @JvmName("getReceiver")
      get() = _builder.getReceiver()
      @JvmName("setReceiver")
      set(value) {
        // Each setter writes straight into the wrapped builder, so the last assignment in a block
        // wins and no copy is kept in this class.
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
      // Presence check on the message field: reading receiver while unset gives the default
      // instance instead of null, so use this to tell unset from empty.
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
     * `EntityTypeName` of the reactor entity.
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
     * `EntityTypeName` of the reactor entity.
     * </pre>
     */
    public fun clearEntityType() {
      _builder.clearEntityType()
    }
     /**
     * <pre>
     * `EntityTypeName` of the reactor entity.
     * </pre>
     */
     public fun hasEntityType(): kotlin.Boolean {
      return _builder.hasEntityType()
    }
  }
}
