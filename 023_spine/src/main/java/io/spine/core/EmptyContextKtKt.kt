/*
 * emptyContext builds from a new builder and copy from the receiver's toBuilder, each running the
 * block on the wrapping Dsl before building.
 */
package io.spine.core

public inline fun emptyContext(block: EmptyContextKt.Dsl.() -> Unit): io.spine.core.EmptyContext =
  EmptyContextKt.Dsl._create(io.spine.core.EmptyContext.newBuilder()).apply { block() }._build()
public inline fun io.spine.core.EmptyContext.copy(block: io.spine.core.EmptyContextKt.Dsl.() -> Unit): io.spine.core.EmptyContext =
  io.spine.core.EmptyContextKt.Dsl._create(this.toBuilder()).apply { block() }._build()
