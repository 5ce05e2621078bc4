package com.google.testing.platform.proto.api.core

/**
 * Kotlin builder DSL for TestArtifactProto.Artifact; every property reads and writes straight
 * through to the wrapped builder, so nothing is stored here.
 */
public object ArtifactKt {
  /**
   * Opting in lets this class call protobuf members reserved for generated code; the DSL marker
   * keeps an outer receiver's members out of reach inside a nested block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline artifact and copy functions call this internal factory
       * from outside the module.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact.Builder): Dsl = Dsl(builder)
    }

    /**
     * Validation happens in the builder's build, so any failure surfaces at the end of the block
     * rather than at each setter.
     */
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact = _builder.build()

    /**
     * Label for the artifact.
     */
    public var label: com.google.testing.platform.proto.api.core.LabelProto.Label
      /**
       * Fixed JVM names keep the accessor signatures stable for Java callers.
       */
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    /**
     * Label for the artifact.
     */
    public fun clearLabel() {
      _builder.clearLabel()
    }
    /**
     * Label for the artifact.
     * @return Whether the label field is set.
     */
    public fun hasLabel(): kotlin.Boolean {
      // Message fields track presence, so this tells an unset label apart from one set to the
      // default instance, which the getter alone cannot.
      return _builder.hasLabel()
    }

    /**
     * Path where the artifact is recorded.
     */
    public var sourcePath: com.google.testing.platform.proto.api.core.PathProto.Path
      @JvmName("getSourcePath")
      get() = _builder.getSourcePath()
      @JvmName("setSourcePath")
      set(value) {
        _builder.setSourcePath(value)
      }
    /**
     * Path where the artifact is recorded.
     */
    public fun clearSourcePath() {
      _builder.clearSourcePath()
    }
    /**
     * Path where the artifact is recorded.
     * @return Whether the sourcePath field is set.
     */
    public fun hasSourcePath(): kotlin.Boolean {
      return _builder.hasSourcePath()
    }

    /**
     * Where the client can find this artifact.
     */
    public var destinationPath: com.google.testing.platform.proto.api.core.PathProto.Path
      @JvmName("getDestinationPath")
      get() = _builder.getDestinationPath()
      @JvmName("setDestinationPath")
      set(value) {
        _builder.setDestinationPath(value)
      }
    /**
     * Where the client can find this artifact.
     */
    public fun clearDestinationPath() {
      _builder.clearDestinationPath()
    }
    /**
     * Where the client can find this artifact.
     * @return Whether the destinationPath field is set.
     */
    public fun hasDestinationPath(): kotlin.Boolean {
      return _builder.hasDestinationPath()
    }

    /**
     * A 'tag' that describes this data.
     */
    public var type: com.google.testing.platform.proto.api.core.TestArtifactProto.ArtifactType
      /**
       * Reading type when the stored number has no matching constant gives the enum's unrecognized
       * value; typeValue keeps the raw number.
       */
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * A 'tag' that describes this data, as its raw enum value.
     */
    public var typeValue: kotlin.Int
      @JvmName("getTypeValue")
      get() = _builder.getTypeValue()
      @JvmName("setTypeValue")
      set(value) {
        // Accepts any Int, including numbers with no named constant, so values from newer schemas
        // survive a round trip.
        _builder.setTypeValue(value)
      }
    /**
     * A 'tag' that describes this data.
     */
    public fun clearType() {
      _builder.clearType()
    }

    /**
     * Checksum of the data associated with this artifact.
     */
    public var checksum: kotlin.String
      /**
       * A string field with no has method: cleared and empty read the same, so an empty checksum
       * cannot mean absent.
       */
      @JvmName("getChecksum")
      get() = _builder.getChecksum()
      @JvmName("setChecksum")
      set(value) {
        _builder.setChecksum(value)
      }
    /**
     * Checksum of the data associated with this artifact.
     */
    public fun clearChecksum() {
      _builder.clearChecksum()
    }

    /**
     * MIME type of the data.
     */
    public var mimeType: kotlin.String
      @JvmName("getMimeType")
      get() = _builder.getMimeType()
      @JvmName("setMimeType")
      set(value) {
        _builder.setMimeType(value)
      }
    /**
     * MIME type of the data.
     */
    public fun clearMimeType() {
      _builder.clearMimeType()
    }

    /**
     * Handling of the artifact.
     */
    public var handling: com.google.protobuf.Any
      /**
       * The handling payload is packed as a protobuf Any; readers unpack it according to its type
       * URL.
       */
      @JvmName("getHandling")
      get() = _builder.getHandling()
      @JvmName("setHandling")
      set(value) {
        _builder.setHandling(value)
      }
    /**
     * Handling of the artifact.
     */
    public fun clearHandling() {
      _builder.clearHandling()
    }
    /**
     * Handling of the artifact.
     * @return Whether the handling field is set.
     */
    public fun hasHandling(): kotlin.Boolean {
      return _builder.hasHandling()
    }
  }
}
