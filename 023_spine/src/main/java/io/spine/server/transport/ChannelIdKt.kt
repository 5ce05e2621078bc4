/*
 * Wraps a ChannelId builder so a Kotlin block can read, set and clear its target type; every
 * member forwards to the builder and _build returns the message.
 */
package io.spine.server.transport

object ChannelIdKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ChannelId.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ChannelId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ChannelId = _builder.build()

    /**
     * <code>string target_type = 1;</code>
     */
    var targetType: kotlin.String
      /**
       * Only get, set and clear are offered for this string field; unlike the id fields elsewhere
       * it has no has-check.
       */
      @JvmName("getTargetType")
      get() = _builder.getTargetType()
      @JvmName("setTargetType")
      set(value) {
        _builder.setTargetType(value)
      }
    /**
     * <code>string target_type = 1;</code>
     */
    fun clearTargetType() {
      _builder.clearTargetType()
    }
  }
}
