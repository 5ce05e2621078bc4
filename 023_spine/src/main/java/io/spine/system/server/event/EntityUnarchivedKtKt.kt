package io.spine.system.server.event

/**
 * Creates a new instance of [EntityUnarchived] within the DSL scope.
 * ```
 * entityUnarchived {
 *     ...
 * }
 * ```
 * @param block The block of code to be applied to the new instance.
 * @return A new instance of [EntityUnarchived].
 */
@kotlin.jvm.JvmSynthetic
public inline fun entityUnarchived(block: EntityUnarchivedKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.EntityUnarchived =
    EntityUnarchivedKt.Dsl._create(io.spine.system.server.event.EntityUnarchived.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of [EntityUnarchived] but with the DSL scope.
 * ```
 * val original: EntityUnarchived = ...
 * original.copy {
 *     ...
 * }
 * ```
 * @param block The block of code to be applied to the copy.
 * @return A copy of [EntityUnarchived].
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.EntityUnarchived.copy(block: EntityUnarchivedKt.Dsl.() -> kotlin.Unit):
        io.spine.system.server.event.EntityUnarchived =
    EntityUnarchivedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
