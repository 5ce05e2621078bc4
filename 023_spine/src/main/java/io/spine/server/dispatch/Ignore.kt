@file:JvmName("IgnoreKtKt")

package io.spine.server.dispatch

/**
 * A DSL for constructing a value of class `io.spine.server.dispatch.Ignore`.
 *
 * This type represents a result of dispatching for the case when the dispatcher
 * caused a throwable indicating that the message should be ignored by the dispatcher.
 *
 * @param block A lambda for setting properties of the new instance.
 * @return A new instance of [Ignore].
 */
public inline fun ignore(block: IgnoreKt.Dsl.() -> kotlin.Unit): io.spine.server.dispatch.Ignore {
    // The reason stays empty unless the block sets it.
    return IgnoreKt.Dsl._create(io.spine.server.dispatch.Ignore.newBuilder()).apply { block() }._build()
}
/**
 * Constructs a copy of this message, which first sets fields defined in `block`.
 *
 * @param block A lambda to set properties of the copied value.
 * @return A copy of this message with changes according to the [block].
 */
public inline fun io.spine.server.dispatch.Ignore.copy(block: IgnoreKt.Dsl.() -> kotlin.Unit): io.spine.server.dispatch.Ignore {
    // Keeps the old reason unless the block sets or clears it.
    return IgnoreKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
