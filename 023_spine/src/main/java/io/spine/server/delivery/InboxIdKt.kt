package io.spine.server.delivery

/**
 * Kotlin builder DSL for InboxId; every property reads and writes the wrapped Java builder
 * directly.
 */
public object InboxIdKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.delivery.InboxId.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.delivery.InboxId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.delivery.InboxId = _builder.build()

    /**
     * `.spine.client.EntityId entity_id = 1 [json_name = "entityId"];`
     */
    public var entityId: io.spine.client.EntityId
      @JvmName("getEntityId")
      get() = _builder.getEntityId()
      @JvmName("setEntityId")
      set(value) {
        _builder.setEntityId(value)
      }
    /**
     * `.spine.client.EntityId entity_id = 1 [json_name = "entityId"];`
     */
    public fun clearEntityId() {
      _builder.clearEntityId()
    }
    /**
     * `.spine.client.EntityId entity_id = 1 [json_name = "entityId"];`
     * @return Whether the entityId field is set.
     */
    public fun hasEntityId(): kotlin.Boolean {
      return _builder.hasEntityId()
    }

    /**
     * ```
     *  A string representation of the Entity-state type URL.
     * ```
     *
     * `string type_url = 2 [json_name = "typeUrl"];`
     */
    public var typeUrl: kotlin.String
      @JvmName("getTypeUrl")
      get() = _builder.getTypeUrl()
      @JvmName("setTypeUrl")
      set(value) {
        _builder.setTypeUrl(value)
      }
    /**
     * ```
     *  A string representation of the Entity-state type URL.
     * ```
     *
     * `string type_url = 2 [json_name = "typeUrl"];`
     */
    public fun clearTypeUrl() {
      _builder.clearTypeUrl()
    }
  }
}
