/*
 * Gives Kotlin entry points into ArtifactKt.Dsl. artifact starts from an empty builder, copy
 * starts from toBuilder() of an existing message, and both run the block on the DSL before calling
 * _build. The OrNull properties read message-typed fields and return null when the matching
 * has-check is false, instead of the getter's default instance.
 */
package com.google.testing.platform.proto.api.core

/**
 * Builds an artifact with the DSL.
 */
@kotlin.jvm.JvmName("-initializeartifact")
public inline fun artifact(block: com.google.testing.platform.proto.api.core.ArtifactKt.Dsl.() -> kotlin.Unit):
    com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact =
  com.google.testing.platform.proto.api.core.ArtifactKt.Dsl._create(com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged. The returned message differs from it only in fields the block sets
 * or clears.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact.copy(block: com.google.testing.platform.proto.api.core.ArtifactKt.Dsl.() -> kotlin.Unit):
    com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact =
  com.google.testing.platform.proto.api.core.ArtifactKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both built messages and builders, since both implement ArtifactOrBuilder.
 */
public val com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactOrBuilder.labelOrNull: com.google.testing.platform.proto.api.core.LabelProto.Label?
  get() = if (hasLabel()) getLabel() else null

public val com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactOrBuilder.sourcePathOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasSourcePath()) getSourcePath() else null

public val com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactOrBuilder.destinationPathOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasDestinationPath()) getDestinationPath() else null

/**
 * A null result here means handling was never set. Calling getHandling() directly would instead
 * give an empty Any.
 */
public val com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactOrBuilder.handlingOrNull: com.google.protobuf.Any?
  get() = if (hasHandling()) getHandling() else null
