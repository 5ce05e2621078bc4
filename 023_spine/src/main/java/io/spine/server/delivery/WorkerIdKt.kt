/*
 * Builds and copies WorkerId values, made of a NodeId message plus a string value. The caller's
 * block writes into one wrapped builder, which is built after the block ends.
 */
package io.spine.server.delivery

import com.google.protobuf.kotlin.ProtoDslMarker

public inline fun workerId(block: WorkerIdKt.Dsl.() -> Unit): WorkerId =
  WorkerIdKt.Dsl._create(WorkerId.newBuilder()).apply { block() }._build()
public object WorkerIdKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: WorkerId.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: WorkerId.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): WorkerId = _builder.build()

    /**
     * nodeId is a message field from another package; because its getter returns a default NodeId
     * when unset, hasNodeId is the way to tell whether one was assigned.
     */
    public var nodeId: io.spine.server.NodeId
      @JvmName("getNodeId")
      get() = _builder.nodeId
      @JvmName("setNodeId")
      set(value) {
        _builder.nodeId = value
      }
    public fun clearNodeId() {
      _builder.clearNodeId()
    }
    public fun hasNodeId(): kotlin.Boolean {
      return _builder.hasNodeId()
    }

    /**
     * Inside the setter, the parameter named value shadows this property, so _builder.value =
     * value assigns the argument to the builder's field.
     */
    public var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.value
      @JvmName("setValue")
      set(value) {
        _builder.value = value
      }
    public fun clearValue() {
      _builder.clearValue()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun WorkerId.copy(block: WorkerIdKt.Dsl.() -> Unit): WorkerId =
  WorkerIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
