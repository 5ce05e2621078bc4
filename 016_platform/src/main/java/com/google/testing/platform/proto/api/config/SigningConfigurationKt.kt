/*
 * Wraps a SigningConfiguration builder in a Kotlin DSL that holds one keystore Path message and
 * three string fields. Each accessor reads or writes the wrapped builder. _build turns whatever
 * the builder holds at that moment into an immutable message, so fields changed after the block
 * returns are not included.
 */
package com.google.testing.platform.proto.api.config

public object SigningConfigurationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration = _builder.build()

    /**
     * `optional .blaze_jvm_test.Path keystorePath = 1;`
     */
    public var keystorePath: com.google.testing.platform.proto.api.core.PathProto.Path
      /**
       * Reading an unset keystorePath returns the default Path instance rather than null. Callers
       * must use hasKeystorePath to tell an absent path from an empty one.
       */
      @JvmName("getKeystorePath")
      get() = _builder.getKeystorePath()
      @JvmName("setKeystorePath")
      set(value) {
        // Setting replaces any earlier Path as a whole rather than merging it field by field.
        _builder.setKeystorePath(value)
      }
    /**
     * `optional .blaze_jvm_test.Path keystorePath = 1;`
     */
    public fun clearKeystorePath() {
      _builder.clearKeystorePath()
    }
    /**
     * `optional .blaze_jvm_test.Path keystorePath = 1;`
     * @return Whether the keystorePath field is set.
     */
    public fun hasKeystorePath(): kotlin.Boolean {
      // This is the only presence check this Dsl offers. The three string fields expose no has
      // method here, so a read of keyAlias or either password cannot tell an unset value from a
      // default one.
      return _builder.hasKeystorePath()
    }

    /**
     * `optional string keyAlias = 2;`
     */
    public var keyAlias: kotlin.String
      @JvmName("getKeyAlias")
      get() = _builder.getKeyAlias()
      @JvmName("setKeyAlias")
      set(value) {
        _builder.setKeyAlias(value)
      }
    /**
     * `optional string keyAlias = 2;`
     */
    public fun clearKeyAlias() {
      _builder.clearKeyAlias()
    }

    /**
     * `optional string keystorePassword = 3;`
     */
    public var keystorePassword: kotlin.String
      @JvmName("getKeystorePassword")
      get() = _builder.getKeystorePassword()
      @JvmName("setKeystorePassword")
      set(value) {
        // The setter passes the value to the builder as given, and the built message carries it
        // without any check.
        _builder.setKeystorePassword(value)
      }
    /**
     * `optional string keystorePassword = 3;`
     */
    public fun clearKeystorePassword() {
      _builder.clearKeystorePassword()
    }

    /**
     * `optional string keyPassword = 4;`
     */
    public var keyPassword: kotlin.String
      @JvmName("getKeyPassword")
      get() = _builder.getKeyPassword()
      @JvmName("setKeyPassword")
      set(value) {
        _builder.setKeyPassword(value)
      }
    /**
     * `optional string keyPassword = 4;`
     */
    public fun clearKeyPassword() {
      _builder.clearKeyPassword()
    }
  }
}
