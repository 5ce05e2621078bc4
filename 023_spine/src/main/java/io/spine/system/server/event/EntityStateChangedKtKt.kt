package io.spine.system.server.event

/**
 * Creates a new instance of [EntityStateChanged] within the DSL scope.
 * ```
 * entityStateChanged {
 *     ...
 * }
 * ```
 * @param block The block of code to be applied to the new instance.
 * @return A new instance of [EntityStateChanged].
 */
@kotlin.jvm.JvmSynthetic
public inline fun entityStateChanged(block: EntityStateChangedKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.EntityStateChanged =
    EntityStateChangedKt.Dsl._create(io.spine.system.server.event.EntityStateChanged.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of [EntityStateChanged] but with the DSL scope.
 * ```
 * val original: EntityStateChanged = ...
 * original.copy {
 *     ...
 * }
 * ```
 * @param block The block of code to be applied to the copy.
 * @return A copy of [EntityStateChanged].
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.EntityStateChanged.copy(block: EntityStateChangedKt.Dsl.() -> kotlin.Unit):
        io.spine.system.server.event.EntityStateChanged =
    EntityStateChangedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
