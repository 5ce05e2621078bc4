@file:JvmName("InterruptionKtKt")

package io.spine.server.dispatch

/**
 * A DSL for constructing a value of class `io.spine.server.dispatch.Interruption`.
 *
 * This message contains an identifier of the message that caused the dispatching interruption
 * during batch signal dispatching.
 *
 * @param block A lambda for setting properties of the new instance.
 * @return A new instance of [Interruption].
 */
public inline fun interruption(block: InterruptionKt.Dsl.() -> kotlin.Unit): io.spine.server.dispatch.Interruption {
    // Nothing here makes stoppedAt required; if the block leaves it unset, it stays unset.
    return InterruptionKt.Dsl._create(io.spine.server.dispatch.Interruption.newBuilder()).apply { block() }._build()
}
/**
 * Constructs a copy of this message, which first sets fields defined in `block`.
 *
 * @param block A lambda to set properties of the copied value.
 * @return A copy of this message with changes according to the [block].
 */
public inline fun io.spine.server.dispatch.Interruption.copy(block: InterruptionKt.Dsl.() -> kotlin.Unit): io.spine.server.dispatch.Interruption {
    // The copy keeps the source's stoppedAt unless the block changes or clears it.
    return InterruptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
