/*
 * Creates Mirror messages by running a Dsl block either over a fresh builder or over a builder
 * taken from an existing message.
 */
package io.spine.system.server

//generated DSL-builder function for io.spine.system.server.Mirror type.
public inline fun mirror(block: io.spine.system.server.MirrorKt.Dsl.() -> kotlin.Unit): io.spine.system.server.Mirror =
  io.spine.system.server.MirrorKt.Dsl._create(io.spine.system.server.Mirror.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep the receiver's values, and the result is a new message.
 */
public inline fun io.spine.system.server.Mirror.copy(block: io.spine.system.server.MirrorKt.Dsl.() -> kotlin.Unit): io.spine.system.server.Mirror =
  io.spine.system.server.MirrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
