/*
 * Creates or edits EventImported messages by passing a block to a Dsl over a protobuf builder,
 * then building the result.
 */
@file:JvmName("EventImportedKtKt")

package io.spine.system.server.event

/**
 * Starts empty, so fields the block skips are left unset.
 */
public inline fun eventImported(block: io.spine.system.server.event.EventImportedKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.EventImported =
  io.spine.system.server.event.EventImportedKt.Dsl._create(io.spine.system.server.event.EventImported.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so copy { whenImported = t } changes only that timestamp and keeps the
 * other fields.
 */
public inline fun io.spine.system.server.event.EventImported.copy(block: io.spine.system.server.event.EventImportedKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.EventImported =
  io.spine.system.server.event.EventImportedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
