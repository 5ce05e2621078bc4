/*
 * Builds ProducedCommands messages with the Kotlin DSL, either from an empty builder or as an
 * edited copy that leaves the source message unchanged.
 */
package io.spine.server.dispatch

public inline fun producedCommands(block: ProducedCommandsKt.Dsl.() -> Unit): ProducedCommands =
    ProducedCommandsKt.Dsl._create(ProducedCommands.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun ProducedCommands.copy(block: ProducedCommandsKt.Dsl.() -> Unit): ProducedCommands =
    ProducedCommandsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
