/*
 * Entry points for LogMessage: logMessage builds from an empty builder and copy builds from an
 * existing message's values, both by running the block on a LogMessageKt.Dsl. dateOrNull and
 * timeOrNull return null when their field is unset, instead of a default instance.
 */
@file:JvmName("LogMessageKtKt")

package com.google.testing.platform.proto.api.core

@kotlin.jvm.JvmName("-initializelogMessage")
inline fun logMessage(block: com.google.testing.platform.proto.api.core.LogMessageKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.core.LogMessageProto.LogMessage =
  com.google.testing.platform.proto.api.core.LogMessageKt.Dsl._create(com.google.testing.platform.proto.api.core.LogMessageProto.LogMessage.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.google.testing.platform.proto.api.core.LogMessageProto.LogMessage.copy(block: com.google.testing.platform.proto.api.core.LogMessageKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.LogMessageProto.LogMessage =
  com.google.testing.platform.proto.api.core.LogMessageKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * A LogMessage built with only message set gives null here, whereas getDate would return a default
 * Date.
 */
val com.google.testing.platform.proto.api.core.LogMessageProto.LogMessageOrBuilder.dateOrNull: com.google.type.Date?
  get() = if (hasDate()) getDate() else null

val com.google.testing.platform.proto.api.core.LogMessageProto.LogMessageOrBuilder.timeOrNull: com.google.type.TimeOfDay?
  get() = if (hasTime()) getTime() else null
