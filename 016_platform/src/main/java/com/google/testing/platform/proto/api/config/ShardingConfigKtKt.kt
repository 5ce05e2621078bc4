package com.google.testing.platform.proto.api.config

/**
 * Protobuf type `blaze_jvm_test.ShardingConfig`
 */
@kotlin.jvm.JvmName("-initializeshardingConfig")
public inline fun shardingConfig(block: com.google.testing.platform.proto.api.config.ShardingConfigKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.config.ShardingConfigProto.ShardingConfig =
  com.google.testing.platform.proto.api.config.ShardingConfigKt.Dsl._create(com.google.testing.platform.proto.api.config.ShardingConfigProto.ShardingConfig.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `blaze_jvm_test.ShardingConfig`
 */
public inline fun com.google.testing.platform.proto.api.config.ShardingConfigProto.ShardingConfig.copy(block: com.google.testing.platform.proto.api.config.ShardingConfigKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.config.ShardingConfigProto.ShardingConfig =
  com.google.testing.platform.proto.api.config.ShardingConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
