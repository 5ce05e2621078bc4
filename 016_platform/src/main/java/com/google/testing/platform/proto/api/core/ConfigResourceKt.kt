package com.google.testing.platform.proto.api.core

/**
 * Builder DSL for ExtensionProto.ConfigResource, where path and raw are two cases of the single
 * data choice.
 */
public object ConfigResourceKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource = _builder.build()

    /**
     * Encoding of this resource
     */
    public var encoding: com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource.Encoding
      @JvmName("getEncoding")
      get() = _builder.getEncoding()
      @JvmName("setEncoding")
      set(value) {
        _builder.setEncoding(value)
      }
    /**
     * Encoding of this resource, as its raw enum value
     */
    public var encodingValue: kotlin.Int
      /**
       * Raw number behind encoding; unknown numbers are kept here even when the enum getter cannot
       * name them.
       */
      @JvmName("getEncodingValue")
      get() = _builder.getEncodingValue()
      @JvmName("setEncodingValue")
      set(value) {
        _builder.setEncodingValue(value)
      }
    /**
     * Encoding of this resource
     */
    public fun clearEncoding() {
      _builder.clearEncoding()
    }

    /**
     * The path of the resource.
     */
    public var path: com.google.testing.platform.proto.api.core.PathProto.Path
      @JvmName("getPath")
      get() = _builder.getPath()
      @JvmName("setPath")
      set(value) {
        // Setting path switches the data case to path and drops any raw value already set.
        _builder.setPath(value)
      }
    /**
     * The path of the resource.
     */
    public fun clearPath() {
      _builder.clearPath()
    }
    /**
     * The path of the resource.
     * @return Whether the path field is set.
     */
    public fun hasPath(): kotlin.Boolean {
      return _builder.hasPath()
    }

    /**
     * Actual data
     */
    public var raw: kotlin.String
      @JvmName("getRaw")
      get() = _builder.getRaw()
      @JvmName("setRaw")
      set(value) {
        // Setting raw replaces a path set earlier, and the reverse; within one block the last of
        // the two assignments wins.
        _builder.setRaw(value)
      }
    /**
     * Actual data
     */
    public fun clearRaw() {
      _builder.clearRaw()
    }
    /**
     * Actual data
     * @return Whether the raw field is set.
     */
    public fun hasRaw(): kotlin.Boolean {
      // Raw is part of the data choice, so presence is tracked: an empty raw string that was set
      // still counts as set.
      return _builder.hasRaw()
    }

    /**
     * Reports which of path or raw holds the data, or the not-set case when neither does.
     */
    public val dataCase: com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource.DataCase
      @JvmName("getDataCase")
      get() = _builder.getDataCase()

    /**
     * Clears whichever of path or raw is set, returning dataCase to not set.
     */
    public fun clearData() {
      _builder.clearData()
    }
  }
}
