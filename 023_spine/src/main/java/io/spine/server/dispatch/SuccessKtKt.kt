/*
 * Builds Success messages through the Kotlin DSL, from scratch or as a changed copy of an existing
 * message.
 */
package io.spine.server.dispatch

public inline fun success(block: SuccessKt.Dsl.() -> Unit): Success =
    SuccessKt.Dsl._create(Success.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Success.copy(block: SuccessKt.Dsl.() -> Unit): Success =
    SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
