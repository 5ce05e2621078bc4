/*
 * Kotlin builder DSL for NodeId, a message with one string field. nodeId builds from scratch and
 * copy builds from an existing message; both run the block against a wrapped builder and then
 * build.
 */
package io.spine.server

public inline fun nodeId(block: NodeIdKt.Dsl.() -> Unit): NodeId =
  NodeIdKt.Dsl._create(NodeId.newBuilder()).apply { block() }._build()
public object NodeIdKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.NodeId.Builder
  ) {
    /**
     * Internal factory that the inline entry points reach through PublishedApi; Java cannot see
     * it.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.NodeId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.NodeId = _builder.build()

    /**
     * `string value`
     */
    public var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * `string value`
     */
    public fun clearValue() {
      _builder.clearValue()
    }
  }
}
/**
 * Starts from toBuilder(), so an empty block returns a message equal to the receiver.
 */
public inline fun NodeId.copy(block: io.spine.server.NodeIdKt.Dsl.() -> Unit): io.spine.server.NodeId =
  io.spine.server.NodeIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
