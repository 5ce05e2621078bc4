/*
 * Gives a Kotlin DSL over DeliveryStage.Builder: _create wraps a builder, the caller's block sets
 * index and messagesDelivered through the properties, and _build turns the builder's state into an
 * immutable message. Every property reads and writes the one wrapped builder, so only writes made
 * before _build reach the result.
 */
package io.spine.server.delivery

public object DeliveryStageKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.delivery.DeliveryStage.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.delivery.DeliveryStage.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.delivery.DeliveryStage = _builder.build()

    public var index: io.spine.server.delivery.ShardIndex
      @JvmName("getIndex")
      get() = _builder.getIndex()
      @JvmName("setIndex")
      set(value) {
        _builder.setIndex(value)
      }
    /**
     * Resets index to unset, so hasIndex then returns false.
     */
    public fun clearIndex() {
      _builder.clearIndex()
    }
    /**
     * @return Whether the index field is set.
     */
    public fun hasIndex(): kotlin.Boolean {
      return _builder.hasIndex()
    }

    /**
     * `uint32 messages_delivered = 2 [json_name = "messagesDelivered"];`
     */
    public var messagesDelivered: kotlin.Int
      @JvmName("getMessagesDelivered")
      get() = _builder.getMessagesDelivered()
      /**
       * The proto field is uint32 but Kotlin sees Int, so values above Int.MAX_VALUE read as
       * negative; for example, 3000000000 reads as -1294967296.
       */
      @JvmName("setMessagesDelivered")
      set(value) {
        _builder.setMessagesDelivered(value)
      }
    /**
     * `uint32 messages_delivered = 2 [json_name = "messagesDelivered"];`
     */
    public fun clearMessagesDelivered() {
      _builder.clearMessagesDelivered()
    }
  }
}
