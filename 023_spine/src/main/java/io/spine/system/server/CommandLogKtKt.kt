@file:JvmName("CommandLogKtKt")

package io.spine.system.server

/**
 * Constructs a [CommandLog]
 * using the [CommandLog][CommandLogKt.Dsl] DSL builder.
 */
inline fun commandLog(block: CommandLogKt.Dsl.() -> kotlin.Unit): CommandLog =
  CommandLogKt.Dsl._create(CommandLog.newBuilder()).apply { block() }._build()
/**
 * Constructs a new [CommandLog]
 * using the [CommandLog][CommandLogKt.Dsl] DSL builder applied to an existing [CommandLog].
 */
inline fun CommandLog.copy(block: CommandLogKt.Dsl.() -> kotlin.Unit): CommandLog =
  CommandLogKt.Dsl._create(this.toBuilder()).apply { block() }._build()
