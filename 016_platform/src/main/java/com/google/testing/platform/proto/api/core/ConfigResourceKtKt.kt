/*
 * Builds ConfigResource messages through ConfigResourceKt.Dsl, either from a fresh builder or from
 * a copy of an existing message. It also exposes the path field as a nullable value.
 */
package com.google.testing.platform.proto.api.core

/**
 * Builds a resource given either by reference (path) or inline (raw).
 */
@kotlin.jvm.JvmName("-initializeconfigResource")
public inline fun configResource(block: com.google.testing.platform.proto.api.core.ConfigResourceKt.Dsl.() -> kotlin.Unit):
    com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource =
  com.google.testing.platform.proto.api.core.ConfigResourceKt.Dsl._create(com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource.newBuilder()).apply { block() }._build()
/**
 * dataCase and clearData in the DSL show that path and raw share one oneof, so setting raw in the
 * block replaces a copied path.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource.copy(block: com.google.testing.platform.proto.api.core.ConfigResourceKt.Dsl.() -> kotlin.Unit):
    com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource =
  com.google.testing.platform.proto.api.core.ConfigResourceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when data holds raw or nothing, because hasPath is false in both cases.
 */
public val com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResourceOrBuilder.pathOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasPath()) getPath() else null
