@file:JvmName("TransactionalEntityExtensions")

package io.spine.server.entity

import io.spine.base.EntityState
import io.spine.validate.ValidatingBuilder

/**
 * Updates the given entity within a transaction.
 *
 * @see TransactionalEntity.builder
 */
fun <I: Any, E, S: EntityState<I>, B: ValidatingBuilder<S>> E.update(block: B.() -> Unit): B
        where E: TransactionalEntity<I, S, B> {
    // The block mutates the builder that builder() returns, and that same builder is returned so
    // callers can chain more changes.
    val builder = builder()
    block(builder)
    return builder
}

/**
 * Alters the entity in a transaction without returning the builder.
 */
fun <I: Any, E, S: EntityState<I>, B: ValidatingBuilder<S>> E.alter(block: B.() -> Unit)
        where E: TransactionalEntity<I, S, B> {
    // Same as update, but the builder is thrown away, so changes count only through the entity's
    // builder.
    block(builder())
}
