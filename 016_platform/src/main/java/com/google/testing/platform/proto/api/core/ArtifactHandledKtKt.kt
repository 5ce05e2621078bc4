/*
 * Entry points for building and copying ArtifactHandled messages, plus a nullable accessor for the
 * artifact field on both messages and builders.
 */
package com.google.testing.platform.proto.api.core

/**
 * The hyphen in the JVM name cannot be written in Java source, so this helper can only be called
 * from Kotlin.
 */
@kotlin.jvm.JvmName("-initializeartifactHandled")
public inline fun artifactHandled(block: com.google.testing.platform.proto.api.core.ArtifactHandledKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactHandled =
  com.google.testing.platform.proto.api.core.ArtifactHandledKt.Dsl._create(com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactHandled.newBuilder()).apply { block() }._build()
public inline fun com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactHandled.copy(block: com.google.testing.platform.proto.api.core.ArtifactHandledKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactHandled =
  com.google.testing.platform.proto.api.core.ArtifactHandledKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasArtifact first because getArtifact on an unset field returns a default instance rather
 * than null.
 */
public val com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactHandledOrBuilder.artifactOrNull: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact?
  get() = if (hasArtifact()) getArtifact() else null
