@file:JvmName("BatchDispatchOutcomeKtKt")

package io.spine.server.dispatch

/**
 * A DSL for constructing a value of class `io.spine.server.dispatch.BatchDispatchOutcome`.
 *
 * Dispatching of signals produces additional information if it happens within a
 * set of signals ("batch"). Such information may contain some inner details of
 * the dispatching process that is shared upon specific requests. For obtaining it
 * use a dispatcher-specific API.
 *
 * @param block A lambda for setting properties of the new instance.
 * @return A new instance of [BatchDispatchOutcome].
 */
public inline fun batchDispatchOutcome(block: BatchDispatchOutcomeKt.Dsl.() -> kotlin.Unit): io.spine.server.dispatch.BatchDispatchOutcome {
    // A fresh builder starts with every field at its default, so whatever the block leaves alone
    // keeps its default.
    return BatchDispatchOutcomeKt.Dsl._create(io.spine.server.dispatch.BatchDispatchOutcome.newBuilder()).apply { block() }._build()
}
/**
 * Constructs a copy of this message, which first sets fields defined in `block`.
 *
 * @param block A lambda to set properties of the copied value.
 * @return A copy of this message with changes according to the [block].
 */
public inline fun io.spine.server.dispatch.BatchDispatchOutcome.copy(block: BatchDispatchOutcomeKt.Dsl.() -> kotlin.Unit): io.spine.server.dispatch.BatchDispatchOutcome {
    // Starts from this message's builder, so fields the block leaves alone keep their values; the
    // receiver is not changed.
    return BatchDispatchOutcomeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
