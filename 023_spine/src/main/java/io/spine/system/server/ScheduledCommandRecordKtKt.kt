/*
 * Assembles a ScheduledCommandRecord in one expression: _create wraps a builder in the Dsl, apply
 * runs the block as its receiver, and _build returns the message.
 */
package io.spine.system.server

//generated DSL-builder function for io.spine.system.server.ScheduledCommandRecord type.
public inline fun scheduledCommandRecord(block: io.spine.system.server.ScheduledCommandRecordKt.Dsl.() -> kotlin.Unit): io.spine.system.server.ScheduledCommandRecord =
  io.spine.system.server.ScheduledCommandRecordKt.Dsl._create(io.spine.system.server.ScheduledCommandRecord.newBuilder()).apply { block() }._build()
/**
 * Differs from scheduledCommandRecord only in its starting builder, so the existing id, command
 * and scheduling time stay unless the block changes them.
 */
public inline fun io.spine.system.server.ScheduledCommandRecord.copy(block: io.spine.system.server.ScheduledCommandRecordKt.Dsl.() -> kotlin.Unit): io.spine.system.server.ScheduledCommandRecord =
  io.spine.system.server.ScheduledCommandRecordKt.Dsl._create(this.toBuilder()).apply { block() }._build()
