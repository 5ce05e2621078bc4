/*
 * Builds and copies ShardSessionRecord values, which tie a ShardIndex to the Timestamp it was last
 * picked and the WorkerId holding it. All three fields are messages, so each has a has method
 * beside its getter, setter and clear. Both entry points route the block through one wrapped
 * builder and build once the block returns.
 */
package io.spine.server.delivery

import com.google.protobuf.kotlin.ProtoDslMarker

public inline fun shardSessionRecord(block: ShardSessionRecordKt.Dsl.() -> Unit): ShardSessionRecord =
  ShardSessionRecordKt.Dsl._create(ShardSessionRecord.newBuilder()).apply { block() }._build()
public object ShardSessionRecordKt {
  /** Use this DSL to construct a [ShardSessionRecord] instance. */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: ShardSessionRecord.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ShardSessionRecord.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ShardSessionRecord = _builder.build()

    /**
     * Reading index when unset yields a default ShardIndex instead of null, so check hasIndex
     * before treating its numbers as real.
     */
    public var index: ShardIndex
      @JvmName("getIndex")
      get() = _builder.index
      @JvmName("setIndex")
      set(value) {
        _builder.index = value
      }
    public fun clearIndex() {
      _builder.clearIndex()
    }
    public fun hasIndex(): kotlin.Boolean {
      return _builder.hasIndex()
    }

    /**
     * whenLastPicked takes a protobuf Timestamp; clearing it makes hasWhenLastPicked false again.
     */
    public var whenLastPicked: com.google.protobuf.Timestamp
      @JvmName("getWhenLastPicked")
      get() = _builder.whenLastPicked
      @JvmName("setWhenLastPicked")
      set(value) {
        _builder.whenLastPicked = value
      }
    public fun clearWhenLastPicked() {
      _builder.clearWhenLastPicked()
    }
    public fun hasWhenLastPicked(): kotlin.Boolean {
      return _builder.hasWhenLastPicked()
    }

    public var worker: WorkerId
      @JvmName("getWorker")
      get() = _builder.worker
      @JvmName("setWorker")
      set(value) {
        _builder.worker = value
      }
    /**
     * Clearing worker lets a copy keep index and whenLastPicked while dropping the worker, e.g.
     * record.copy { clearWorker() }.
     */
    public fun clearWorker() {
      _builder.clearWorker()
    }
    public fun hasWorker(): kotlin.Boolean {
      return _builder.hasWorker()
    }
  }
}
/**
 * The result starts as a full copy of the receiver, so only fields the block assigns or clears
 * differ from it.
 */
@kotlin.jvm.JvmSynthetic
public inline fun ShardSessionRecord.copy(block: ShardSessionRecordKt.Dsl.() -> Unit): ShardSessionRecord =
  ShardSessionRecordKt.Dsl._create(this.toBuilder()).apply { block() }._build()
