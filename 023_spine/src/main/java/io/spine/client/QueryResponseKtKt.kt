package io.spine.client

/**
 * A function used to construct an instance of [io.spine.client.QueryResponse].
 * using its Kotlin DSL API.
 *
 * @param block the code snippet setting the contents of a [io.spine.client.QueryResponse] instance
 * @return a constructed instance of [io.spine.client.QueryResponse]
 */
inline fun queryResponse(
  block: QueryResponseKt.Dsl.() -> Unit
): io.spine.client.QueryResponse =
  QueryResponseKt.Dsl._create(io.spine.client.QueryResponse.newBuilder()).apply { block() }._build()
/**
 * An extension function used to construct a modified copy of
 * [io.spine.client.QueryResponse]
 * using its Kotlin DSL API.
 *
 * @param block the code snippet resetting the contents of a [io.spine.client.QueryResponse] instance
 * @return a copy of the current [io.spine.client.QueryResponse] instance, which is modified
 *     as a result of the [block] execution
 */
inline fun io.spine.client.QueryResponse.copy(
  block: QueryResponseKt.Dsl.() -> Unit
): io.spine.client.QueryResponse =
    QueryResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
