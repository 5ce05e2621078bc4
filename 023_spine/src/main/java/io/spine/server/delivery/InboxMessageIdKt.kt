/*
 * Provides a Kotlin DSL over InboxMessageId.Builder that holds a uuid string and a shard index;
 * _create wraps a builder, property setters write straight into it, and _build produces the
 * message. The uuid field has no has-check because a proto3 string is either empty or not, while
 * index is a message field and can be tested with hasIndex.
 */
package io.spine.server.delivery

public object InboxMessageIdKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.delivery.InboxMessageId.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.delivery.InboxMessageId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.delivery.InboxMessageId = _builder.build()

    /**
     * ```
     * The UUID String.
     * ```
     *
     * `string uuid = 1 [json_name = "uuid"];`
     */
    public var uuid: kotlin.String
      @JvmName("getUuid")
      get() = _builder.getUuid()
      @JvmName("setUuid")
      set(value) {
        _builder.setUuid(value)
      }
    /**
     * ```
     * The UUID String.
     * ```
     *
     * `string uuid = 1 [json_name = "uuid"];`
     */
    public fun clearUuid() {
      _builder.clearUuid()
    }

    public var index: io.spine.server.delivery.ShardIndex
      @JvmName("getIndex")
      get() = _builder.getIndex()
      @JvmName("setIndex")
      set(value) {
        _builder.setIndex(value)
      }
    /**
     * After clearing, getIndex returns the default ShardIndex instance and hasIndex returns false.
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
  }
}
