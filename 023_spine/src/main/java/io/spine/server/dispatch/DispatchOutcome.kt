@file:JvmName("DispatchOutcomeKtKt")

package io.spine.server.dispatch

/**
 * A DSL for constructing a value of class `io.spine.server.dispatch.DispatchOutcome`.
 *
 * This message is used in such scenarios:
 *
 *  1. Signal is dispatched successfully, forcing the dispatching mechanism to produce none,
 *     one, or several new messages.
 *  2. Signal is dispatched unsuccessfully, and the dispatcher causes a throwable, which is then
 *      handled accordingly.
 *
 * @param block A lambda for setting properties of the new instance.
 * @return A new instance of [DispatchOutcome].
 */
public inline fun dispatchOutcome(block: DispatchOutcomeKt.Dsl.() -> kotlin.Unit): io.spine.server.dispatch.DispatchOutcome {
    // With an empty block, the result case stays unset.
    return DispatchOutcomeKt.Dsl._create(io.spine.server.dispatch.DispatchOutcome.newBuilder()).apply { block() }._build()
}
/**
 * Constructs a copy of this message, which first sets fields defined in `block`.
 *
 * @param block A lambda to set properties of the copied value.
 * @return A copy of this message with changes according to the [block].
 */
public inline fun io.spine.server.dispatch.DispatchOutcome.copy(block: DispatchOutcomeKt.Dsl.() -> kotlin.Unit): io.spine.server.dispatch.DispatchOutcome {
    // The copy keeps the source's result unless the block assigns another result field or clears
    // it.
    return DispatchOutcomeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
