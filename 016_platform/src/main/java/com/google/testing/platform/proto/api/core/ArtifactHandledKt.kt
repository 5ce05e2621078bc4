/*
 * Defines the Kotlin builder scope for TestArtifactProto.ArtifactHandled, whose single message
 * field, artifact, is read, written, cleared and checked for presence by passing each call
 * straight to the wrapped builder.
 */
package com.google.testing.platform.proto.api.core

/**
 * Protobuf Type `ArtifactHandled`
 */
public object ArtifactHandledKt {
  /**
   * Wraps one mutable builder, and every accessor reads or writes it directly, so each change is
   * already in place when _build runs at the end of the block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactHandled.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline artifactHandled and copy functions call this internal
       * factory, since the constructor itself is private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactHandled.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactHandled = _builder.build()

    /**
     * The handled artifact.
     *
     * `.com.google.testing.platform.proto.api.core.Artifact artifact = 1;`
     */
    public var artifact: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact
      @JvmName("getArtifact")
      get() = _builder.getArtifact()
      @JvmName("setArtifact")
      set(value) {
        _builder.setArtifact(value)
      }
    /**
     * The handled artifact.
     *
     * `.com.google.testing.platform.proto.api.core.Artifact artifact = 1;`
     */
    public fun clearArtifact() {
      // After clearing, hasArtifact returns false and the getter yields the default Artifact.
      _builder.clearArtifact()
    }
    /**
     * The handled artifact.
     *
     * `.com.google.testing.platform.proto.api.core.Artifact artifact = 1;`
     * @return Whether the artifact field is set.
     */
    public fun hasArtifact(): kotlin.Boolean {
      return _builder.hasArtifact()
    }
  }
}
