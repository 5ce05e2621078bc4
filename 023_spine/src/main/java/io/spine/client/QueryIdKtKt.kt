package io.spine.client

/**
 * A function used to construct an instance of [io.spine.client.QueryId]
 * using its Kotlin DSL API.
 *
 * @param block the code snippet setting the contents of an [io.spine.client.QueryId] instance
 * @return a constructed instance of [io.spine.client.QueryId]
 */
inline fun queryId(block: QueryIdKt.Dsl.() -> Unit): io.spine.client.QueryId =
  QueryIdKt.Dsl._create(io.spine.client.QueryId.newBuilder()).apply { block() }._build()
/**
 * An extension function used to construct a modified copy of
 * [io.spine.client.QueryId]
 * using its Kotlin DSL API.
 *
 * @param block the code snippet setting the contents of an [io.spine.client.QueryId] instance
 * @return a copy of the current [io.spine.client.QueryId] instance, which is modified
 *     as a result of the [block] execution
 */
inline fun io.spine.client.QueryId.copy(block: QueryIdKt.Dsl.() -> Unit): io.spine.client.QueryId =
    QueryIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
