package io.spine.system.server.event

/**
 * Holder for the builder-backed DSL that fills an EventImported; the timestamp here is
 * whenImported, not whenDispatched.
 */
public object EventImportedKt {
  /**
   * ProtoDslMarker blocks implicit access to this receiver from nested message DSL blocks.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.EventImported.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.EventImported.Builder): Dsl = Dsl(builder)
    }

    /**
     * Reached only from the inline eventImported and copy functions, which need it published
     * because inline bodies are expanded at the call site.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.EventImported = _builder.build()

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
        // Assignment goes straight to the builder; nothing is buffered, so order within the block
        // matters only when one field is set twice.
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
      return _builder.hasReceiver()
    }

    /**
     * <pre>
     * An event imported to the receiver.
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
     * An event imported to the receiver.
     * </pre>
     */
    public fun clearPayload() {
      // Clearing returns the field to unset, so hasPayload then reports false and the getter gives
      // the default Event.
      _builder.clearPayload()
    }
     /**
     * <pre>
     * An event imported to the receiver.
     * </pre>
     */
     public fun hasPayload(): kotlin.Boolean {
      return _builder.hasPayload()
    }

    /**
     * <pre>
     * The moment of importing.
     * </pre>
     */
     public var whenImported: com.google.protobuf.Timestamp
      @JvmName("getWhenImported")
      get() = _builder.getWhenImported()
      @JvmName("setWhenImported")
      set(value) {
        _builder.setWhenImported(value)
      }
    /**
     * <pre>
     * The moment of importing.
     * </pre>
     */
    public fun clearWhenImported() {
      _builder.clearWhenImported()
    }
     /**
     * <pre>
     * The moment of importing.
     * </pre>
     */
     public fun hasWhenImported(): kotlin.Boolean {
      return _builder.hasWhenImported()
    }

    /**
     * <pre>
     * `EntityTypeName` of the entity which import method has
     * processed the event.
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
     * `EntityTypeName` of the entity which import method has
     * processed the event.
     * </pre>
     */
    public fun clearEntityType() {
      _builder.clearEntityType()
    }
     /**
     * <pre>
     * `EntityTypeName` of the entity which import method has
     * processed the event.
     * </pre>
     */
     public fun hasEntityType(): kotlin.Boolean {
      return _builder.hasEntityType()
    }
  }
}
