/*
 * Wraps a ShardingConfig builder in the same DSL form as HostAndPortKt. The shard count and shard
 * index appear as Int properties that read and write the builder directly.
 */
package com.google.testing.platform.proto.api.config

public object ShardingConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.ShardingConfigProto.ShardingConfig.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.ShardingConfigProto.ShardingConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.ShardingConfigProto.ShardingConfig = _builder.build()

    /**
     * `int32 shard_count = 1;`
     */
    public var shardCount: kotlin.Int
      /**
       * A plain int32 field has no presence, so this getter returns 0 when the field was never
       * set, and a read cannot tell an unset count from an explicit 0.
       */
      @JvmName("getShardCount")
      get() = _builder.getShardCount()
      @JvmName("setShardCount")
      set(value) {
        _builder.setShardCount(value)
      }
    /**
     * `int32 shard_count = 1;`
     */
    public fun clearShardCount() {
      _builder.clearShardCount()
    }

    /**
     * `int32 shard_index = 2;`
     */
    public var shardIndex: kotlin.Int
      @JvmName("getShardIndex")
      get() = _builder.getShardIndex()
      /**
       * Values pass to the builder unchecked, so nothing here keeps shardIndex below shardCount or
       * keeps either one non-negative.
       */
      @JvmName("setShardIndex")
      set(value) {
        _builder.setShardIndex(value)
      }
    /**
     * `int32 shard_index = 2;`
     */
    public fun clearShardIndex() {
      _builder.clearShardIndex()
    }
  }
}
