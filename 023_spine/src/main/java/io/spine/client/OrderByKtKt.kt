package io.spine.client

/**
 * A function used to construct an instance of [io.spine.client.OrderBy]
 * using its Kotlin DSL API.
 *
 * @param block the code snippet setting the orders of a [io.spine.client.OrderBy] instance
 * @return a constructed instance of [io.spine.client.OrderBy]
 */
inline fun orderBy(block: OrderByKt.Dsl.() -> Unit): io.spine.client.OrderBy =
  OrderByKt.Dsl._create(io.spine.client.OrderBy.newBuilder()).apply { block() }._build()
/**
 * An extension function used to construct a modified copy of
 * [io.spine.client.OrderBy]
 * using its Kotlin DSL API.
 *
 * @param block the code snippet setting the orders of an [io.spine.client.OrderBy] instance
 * @return a copy of the current [io.spine.client.OrderBy] instance, which is modified
 *     as a result of the [block] execution
 */
inline fun io.spine.client.OrderBy.copy(block: OrderByKt.Dsl.() -> Unit):
  io.spine.client.OrderBy =
    OrderByKt.Dsl._create(this.toBuilder()).apply { block() }._build()
