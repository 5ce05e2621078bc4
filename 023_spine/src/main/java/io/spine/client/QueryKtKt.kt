package io.spine.client

/**
 * A function used to construct an instance of [io.spine.client.Query]
 * using its Kotlin DSL API.
 *
 * @param block the code snippet setting the contents of a [io.spine.client.Query] instance
 * @return a constructed instance of [io.spine.client.Query]
 */
inline fun query(block: QueryKt.Dsl.() -> Unit): io.spine.client.Query =
  QueryKt.Dsl._create(io.spine.client.Query.newBuilder()).apply { block() }._build()
/**
 * An extension function used to construct a modified copy of
 * [io.spine.client.Query]
 * using its Kotlin DSL API.
 *
 * @param block the code snippet setting the contents of a [io.spine.client.Query] instance
 * @return a copy of the current [io.spine.client.Query] instance, which is modified
 *     as a result of the [block] execution
 */
inline fun io.spine.client.Query.copy(block: QueryKt.Dsl.() -> Unit): io.spine.client.Query =
    QueryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
