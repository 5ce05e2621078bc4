/*
 * Builds CommandDispatchedToHandler messages by applying a block to a Dsl around a fresh builder,
 * or, for copy, around this message's toBuilder, then calling _build.
 */
@file:kotlin.jvm.JvmName("CommandDispatchedToHandlerKtKt")

package io.spine.system.server.event

public inline fun commandDispatchedToHandler(block: CommandDispatchedToHandlerKt.Dsl.() -> Unit):
  CommandDispatchedToHandler =
  CommandDispatchedToHandlerKt.Dsl._create(CommandDispatchedToHandler.newBuilder())
      .apply { block() }._build()
public inline fun CommandDispatchedToHandler.copy(block: CommandDispatchedToHandlerKt.Dsl.() -> Unit):
  CommandDispatchedToHandler =
  CommandDispatchedToHandlerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
