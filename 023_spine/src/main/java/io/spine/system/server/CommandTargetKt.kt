package io.spine.system.server

/**
 * Holds the Kotlin DSL for CommandTarget; instances are obtained only through commandTarget or
 * CommandTarget.copy.
 */
object CommandTargetKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CommandTarget.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: CommandTarget.Builder): Dsl = Dsl(builder)
    }

    /**
     * Exposed to the inline builder functions; it is called once after the block has run.
     */
    @kotlin.PublishedApi
    internal fun _build(): CommandTarget = _builder.build()

    /**
     * <code>.io.spine.client.EntityId entity_id = 1;</code>
     */
    var entityId: io.spine.client.EntityId
      @JvmName("getEntityId")
      get() = _builder.getEntityId()
      @JvmName("setEntityId")
      set(value) {
        _builder.setEntityId(value)
      }
    /**
     * <code>.io.spine.client.EntityId entity_id = 1;</code>
     */
    fun clearEntityId() {
      _builder.clearEntityId()
    }
    /**
     * <code>.io.spine.client.EntityId entity_id = 1;</code>
     * @return Whether the entityId field is set.
     */
    fun hasEntityId(): kotlin.Boolean {
      return _builder.hasEntityId()
    }

    /**
     * The Type URL of the external entity to dispatch the command to.
     * Such entities may reside in another Bounded Context with an alias exposed
     * by Published Language.
     *
     * <code>string type_url = 2;</code>
     */
    var typeUrl: kotlin.String
      @JvmName("getTypeUrl")
      get() = _builder.getTypeUrl()
      /**
       * A string field has no presence flag, so assigning an empty string cannot be told apart
       * from clearing it.
       */
      @JvmName("setTypeUrl")
      set(value) {
        _builder.setTypeUrl(value)
      }
    /**
     * The Type URL of the external entity to dispatch the command to.
     * Such entities may reside in another Bounded Context with an alias exposed
     * by Published Language.
     *
     * <code>string type_url = 2;</code>
     */
    fun clearTypeUrl() {
      _builder.clearTypeUrl()
    }
  }
}
