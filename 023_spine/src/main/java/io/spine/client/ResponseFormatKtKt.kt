package io.spine.client

/**
 * A function used to construct an instance of [ResponseFormat].
 * using its Kotlin DSL API.
 *
 * @param block the code snippet setting the contents of a [ResponseFormat] instance
 * @return a constructed instance of [ResponseFormat]
 */
inline fun responseFormat(block: ResponseFormatKt.Dsl.() -> Unit): ResponseFormat =
  ResponseFormatKt.Dsl._create(ResponseFormat.newBuilder()).apply { block() }._build()

/**
 * An extension function used to construct a modified copy of [ResponseFormat]
 * using its Kotlin DSL API.
 *
 * @param block the code snippet resetting the contents of an [ResponseFormat] instance
 * @return a copy of the current [ResponseFormat] instance, which is modified
 *     as a result of the [block] execution
 */
inline fun ResponseFormat.copy(block: ResponseFormatKt.Dsl.() -> Unit): ResponseFormat =
    ResponseFormatKt.Dsl._create(this.toBuilder()).apply { block() }._build()
