package com.google.testing.platform.proto.api.config

/**
 * Kotlin DSL for building [EnvironmentProto.Environment]: output and temporary
 * directories, Android settings, random seed and runfiles root.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object EnvironmentKt {
  /**
   * Wraps one Environment builder; all the DSL accessors below write straight into it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.Builder
  ) {
    public companion object {
      /**
       * Used by the inline builder functions; hidden from Java by JvmSynthetic.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current state, so it must run after the block has finished.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.EnvironmentProto.Environment = _builder.build()

    /**
     * Directory where all output artifacts should be stored.
     */
    public var outputDir: com.google.testing.platform.proto.api.core.PathProto.Path
      /**
       * When unset this returns the default Path, not null; use hasOutputDir() to check presence.
       */
      @JvmName("getOutputDir")
      get() = _builder.getOutputDir()
      @JvmName("setOutputDir")
      set(value) {
        _builder.setOutputDir(value)
      }
    /**
     * Directory where all output artifacts should be stored.
     */
    public fun clearOutputDir() {
      _builder.clearOutputDir()
    }
    /**
     * Directory where all output artifacts should be stored.
     *
     * @return Whether the outputDir field is set.
     */
    public fun hasOutputDir(): kotlin.Boolean {
      return _builder.hasOutputDir()
    }

    /**
     * Temporary directory where other tools may create non-persistent files.
     */
    public var tmpDir: com.google.testing.platform.proto.api.core.PathProto.Path
      /**
       * Gives the default Path when unset; check hasTmpDir() first.
       */
      @JvmName("getTmpDir")
      get() = _builder.getTmpDir()
      @JvmName("setTmpDir")
      set(value) {
        _builder.setTmpDir(value)
      }
    /**
     * Temporary directory where other tools may create non-persistent files.
     */
    public fun clearTmpDir() {
      _builder.clearTmpDir()
    }
    /**
     * Temporary directory where other tools may create non-persistent files.
     *
     * @return Whether the tmpDir field is set.
     */
    public fun hasTmpDir(): kotlin.Boolean {
      return _builder.hasTmpDir()
    }

    /**
     * Gives the default AndroidEnvironment when unset; check hasAndroidEnvironment() first.
     */
    public var androidEnvironment: com.google.testing.platform.proto.api.config.EnvironmentProto.AndroidEnvironment
      @JvmName("getAndroidEnvironment")
      get() = _builder.getAndroidEnvironment()
      @JvmName("setAndroidEnvironment")
      set(value) {
        _builder.setAndroidEnvironment(value)
      }
    public fun clearAndroidEnvironment() {
      _builder.clearAndroidEnvironment()
    }
    /**
     * @return Whether the androidEnvironment field is set.
     */
    public fun hasAndroidEnvironment(): kotlin.Boolean {
      return _builder.hasAndroidEnvironment()
    }

    /**
     * The new random seed batch to use.
     */
    public var randomSeed: kotlin.Long
      /**
       * A Long with no has method, so a seed of 0 reads the same as a seed that was never set.
       */
      @JvmName("getRandomSeed")
      get() = _builder.getRandomSeed()
      @JvmName("setRandomSeed")
      set(value) {
        _builder.setRandomSeed(value)
      }
    /**
     * The new random seed batch to use.
     */
    public fun clearRandomSeed() {
      // Resets the seed to 0.
      _builder.clearRandomSeed()
    }

    /**
     * The common root directory that is used to generate all runfiles.
     */
    public var runfilesDir: com.google.testing.platform.proto.api.core.PathProto.Path
      /**
       * Gives the default Path when unset; check hasRunfilesDir() first.
       */
      @JvmName("getRunfilesDir")
      get() = _builder.getRunfilesDir()
      @JvmName("setRunfilesDir")
      set(value) {
        _builder.setRunfilesDir(value)
      }
    /**
     * The common root directory that is used to generate all runfiles.
     */
    public fun clearRunfilesDir() {
      _builder.clearRunfilesDir()
    }
    /**
     * The common root directory that is used to generate all runfiles.
     *
     * @return Whether the runfilesDir field is set.
     */
    public fun hasRunfilesDir(): kotlin.Boolean {
      return _builder.hasRunfilesDir()
    }
  }
}
