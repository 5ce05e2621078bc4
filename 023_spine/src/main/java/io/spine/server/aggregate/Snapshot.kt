/*
 * Kotlin DSL for Snapshot: the block edits a wrapped protobuf builder, then _build returns the
 * finished message.
 */
@file:JvmName("SnapshotKtKt")

package io.spine.server.aggregate

/**
 * Starts from a new builder, so fields the block leaves alone stay unset.
 */
@kotlin.jvm.JvmSynthetic
public inline fun snapshot(block: io.spine.server.aggregate.SnapshotKt.Dsl.() -> kotlin.Unit):
  io.spine.server.aggregate.Snapshot =
  io.spine.server.aggregate.SnapshotKt.Dsl._create(io.spine.server.aggregate.Snapshot.newBuilder()).apply { block() }._build()
/**
 * Copies this message's fields into a builder first, so the receiver stays unchanged.
 */
public inline fun io.spine.server.aggregate.Snapshot.copy(block: io.spine.server.aggregate.SnapshotKt.Dsl.()
  -> kotlin.Unit): io.spine.server.aggregate.Snapshot =
  io.spine.server.aggregate.SnapshotKt.Dsl._create(this.toBuilder()).apply { block() }._build()
