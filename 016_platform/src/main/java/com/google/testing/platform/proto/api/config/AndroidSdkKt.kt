package com.google.testing.platform.proto.api.config

/**
 * Information about the Android SDK. At least one field must be set.
 */
public object AndroidSdkKt {
  /**
   * DSL over AndroidSdk.Builder. The rule that at least one field is set is not checked here, so
   * building with none set still succeeds.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk.Builder
  ) {
    /**
     * Only _create can construct a Dsl. It is published so the inline androidSdk and copy
     * functions can reach it.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds whatever fields are set, including none.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk = _builder.build()

    /**
     * An input resource path to the Android SDK.
     * This is a (soft) path to the root of the Android SDK intended to be the
     * directory containing `platforms-tools` and `build-tools`. If using this
     * field, all of these fields should generally be omitted so that their
     * defaults are the result of traversing from the root.
     */
    public var sdkPath: com.google.testing.platform.proto.api.core.PathProto.Path
      /**
       * An unset path reads as the default Path instance. Check hasSdkPath to tell unset from
       * empty.
       */
      @JvmName("getSdkPath")
      get() = _builder.getSdkPath()
      @JvmName("setSdkPath")
      set(value) {
        _builder.setSdkPath(value)
      }
    /**
     * An input resource path to the Android SDK.
     */
    public fun clearSdkPath() {
      // Clears only sdkPath. The tool paths stay as they are, even if they were set alongside it.
      _builder.clearSdkPath()
    }
    /**
     * An input resource path to the Android SDK.
     * @return Whether the sdkPath field is set.
     */
    public fun hasSdkPath(): kotlin.Boolean {
      return _builder.hasSdkPath()
    }

    /**
     * An input resource path to `aapt`.
     */
    public var aaptPath: com.google.testing.platform.proto.api.core.PathProto.Path
      /**
       * Each tool path is a separate message field with its own presence, independent of sdkPath.
       */
      @JvmName("getAaptPath")
      get() = _builder.getAaptPath()
      @JvmName("setAaptPath")
      set(value) {
        _builder.setAaptPath(value)
      }
    /**
     * An input resource path to `aapt`.
     */
    public fun clearAaptPath() {
      _builder.clearAaptPath()
    }
    /**
     * An input resource path to `aapt`.
     * @return Whether the aaptPath field is set.
     */
    public fun hasAaptPath(): kotlin.Boolean {
      return _builder.hasAaptPath()
    }

    /**
     * An input resource path to `adb`.
     */
    public var adbPath: com.google.testing.platform.proto.api.core.PathProto.Path
      @JvmName("getAdbPath")
      get() = _builder.getAdbPath()
      @JvmName("setAdbPath")
      set(value) {
        _builder.setAdbPath(value)
      }
    /**
     * An input resource path to `adb`.
     */
    public fun clearAdbPath() {
      _builder.clearAdbPath()
    }
    /**
     * An input resource path to `adb`.
     * @return Whether the adbPath field is set.
     */
    public fun hasAdbPath(): kotlin.Boolean {
      return _builder.hasAdbPath()
    }

    /**
     * An input resource path to `dexdump`.
     */
    public var dexdumpPath: com.google.testing.platform.proto.api.core.PathProto.Path
      @JvmName("getDexdumpPath")
      get() = _builder.getDexdumpPath()
      @JvmName("setDexdumpPath")
      set(value) {
        _builder.setDexdumpPath(value)
      }
    /**
     * An input resource path to `dexdump`.
     */
    public fun clearDexdumpPath() {
      _builder.clearDexdumpPath()
    }
    /**
     * An input resource path to `dexdump`.
     * @return Whether the dexdumpPath field is set.
     */
    public fun hasDexdumpPath(): kotlin.Boolean {
      return _builder.hasDexdumpPath()
    }
  }
}
