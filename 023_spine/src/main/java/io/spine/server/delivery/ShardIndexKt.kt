/*
 * Builds and copies ShardIndex values, which pair a shard's index with a total count. The block's
 * assignments go into a wrapped builder, and the message is built only after the block returns.
 */
package io.spine.server.delivery

import com.google.protobuf.kotlin.ProtoDslMarker

public inline fun shardIndex(block: ShardIndexKt.Dsl.() -> Unit): ShardIndex =
  ShardIndexKt.Dsl._create(ShardIndex.newBuilder()).apply { block() }._build()
public object ShardIndexKt {
  /** Use this DSL to construct a [ShardIndex] instance. */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: ShardIndex.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ShardIndex.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ShardIndex = _builder.build()

    /**
     * The two ints are independent setters with no check between them: shardIndex { index = 2;
     * ofTotal = 5 } stores exactly 2 and 5 as given.
     */
    public var index: kotlin.Int
      @JvmName("getIndex")
      get() = _builder.index
      @JvmName("setIndex")
      set(value) {
        _builder.index = value
      }
    public fun clearIndex() {
      _builder.clearIndex()
    }

    public var ofTotal: kotlin.Int
      @JvmName("getOfTotal")
      get() = _builder.ofTotal
      @JvmName("setOfTotal")
      set(value) {
        _builder.ofTotal = value
      }
    /**
     * Like clearIndex, this resets the scalar to 0, and with no has method that cannot be told
     * apart from an explicit 0.
     */
    public fun clearOfTotal() {
      _builder.clearOfTotal()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun ShardIndex.copy(block: ShardIndexKt.Dsl.() -> Unit): ShardIndex =
  ShardIndexKt.Dsl._create(this.toBuilder()).apply { block() }._build()
