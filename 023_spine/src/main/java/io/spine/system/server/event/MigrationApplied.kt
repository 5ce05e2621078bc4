/*
 * Creates or edits MigrationApplied messages by passing a block to a Dsl over a protobuf builder,
 * then building once.
 */
@file:JvmName("MigrationAppliedKtKt")

package io.spine.system.server.event

/**
 * Starts from a new builder, so entity and when_ stay unset unless the block assigns them.
 */
public inline fun migrationApplied(block: io.spine.system.server.event.MigrationAppliedKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.MigrationApplied =
  io.spine.system.server.event.MigrationAppliedKt.Dsl._create(io.spine.system.server.event.MigrationApplied.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder, so copy { when_ = t } keeps entity and replaces only the
 * timestamp.
 */
public inline fun io.spine.system.server.event.MigrationApplied.copy(block: io.spine.system.server.event.MigrationAppliedKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.MigrationApplied =
  io.spine.system.server.event.MigrationAppliedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
