package com.google.testing.platform.proto.api.config

/**
 * Kotlin builder DSL for AndroidInstallationHandling. Each Dsl wraps one mutable builder and
 * forwards every read and write straight to it, so the DSL holds no state of its own.
 */
public object AndroidInstallationHandlingKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.Builder
  ) {
    /**
     * The constructor is private, so a Dsl comes only from _create. PublishedApi lets the public
     * inline androidInstallationHandling and copy call it from outside the module.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder. The Dsl should not be used after the block that owns it has
     * returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling = _builder.build()

    /**
     * Reading an unset message field gives the default instance, not null. Use hasOptions or
     * optionsOrNull to tell "unset" from "set to empty".
     */
    public var options: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions
      @JvmName("getOptions")
      get() = _builder.getOptions()
      @JvmName("setOptions")
      set(value) {
        _builder.setOptions(value)
      }
    /**
     * After clearing, hasOptions is false and the getter again returns the default instance.
     */
    public fun clearOptions() {
      _builder.clearOptions()
    }
    /**
     * @return Whether the options field is set.
     */
    public fun hasOptions(): kotlin.Boolean {
      return _builder.hasOptions()
    }

    /**
     * An additional APK file that should be installed.
     */
    public val additional: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.PathProto.Path, AdditionalProxy>
      /**
       * Each read wraps the builder's current list in a new DslList view. Writes go through the
       * extension functions below, never through the view itself.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAdditionalList()
      )
    /**
     * An additional APK file that should be installed.
     * @param value The additional to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAdditional")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.PathProto.Path, AdditionalProxy>.add(value: com.google.testing.platform.proto.api.core.PathProto.Path) {
      // Appends in call order. Duplicates are kept, since a repeated field has no uniqueness rule.
      _builder.addAdditional(value)
    }
    /**
     * An additional APK file that should be installed.
     * @param value The additional to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAdditional")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.PathProto.Path, AdditionalProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.PathProto.Path) {
      // Lets callers write additional += path. It is inline and only forwards to add, so both
      // forms behave the same.
      add(value)
    }
    /**
     * An additional APK file that should be installed.
     * @param values The additional to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAdditional")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.PathProto.Path, AdditionalProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.PathProto.Path>) {
      // Appends the whole iterable after any existing entries. An empty iterable leaves the list
      // as it was.
      _builder.addAllAdditional(values)
    }
    /**
     * An additional APK file that should be installed.
     * @param values The additional to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAdditional")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.PathProto.Path, AdditionalProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.PathProto.Path>) {
      addAll(values)
    }
    /**
     * An additional APK file that should be installed.
     * @param index The index to set the value at.
     * @param value The additional to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAdditional")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.PathProto.Path, AdditionalProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.PathProto.Path) {
      // Replaces an existing element. The index must be within 0 until the current size, because
      // this does not grow the list.
      _builder.setAdditional(index, value)
    }
    /**
     * An additional APK file that should be installed.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAdditional")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.PathProto.Path, AdditionalProxy>.clear() {
      // Empties only this repeated field; the other fields are untouched.
      _builder.clearAdditional()
    }


    /**
     * A scalar bool has no presence tracking, so there is no hasUnrelated. Unset and false read
     * the same.
     */
    public var unrelated: kotlin.Boolean
      @JvmName("getUnrelated")
      get() = _builder.getUnrelated()
      @JvmName("setUnrelated")
      set(value) {
        _builder.setUnrelated(value)
      }
    public fun clearUnrelated() {
      _builder.clearUnrelated()
    }

    /**
     * Same view-and-extension pattern as additional. The proxy type keeps these extensions from
     * applying to the other list.
     */
    public val postInstallCommand: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, PostInstallCommandProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPostInstallCommandList()
      )
    /**
     * @param value The postInstallCommand to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPostInstallCommand")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, PostInstallCommandProxy>.add(value: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand) {
      // Appends in call order, and duplicate commands are kept.
      _builder.addPostInstallCommand(value)
    }
    /**
     * @param value The postInstallCommand to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPostInstallCommand")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, PostInstallCommandProxy>.plusAssign(value: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand) {
      add(value)
    }
    /**
     * @param values The postInstallCommand to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPostInstallCommand")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, PostInstallCommandProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand>) {
      _builder.addAllPostInstallCommand(values)
    }
    /**
     * @param values The postInstallCommand to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPostInstallCommand")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, PostInstallCommandProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The postInstallCommand to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPostInstallCommand")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, PostInstallCommandProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand) {
      // The index must already exist; this does not append.
      _builder.setPostInstallCommand(index, value)
    }
    /**
     * Clears only the post-install commands.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPostInstallCommand")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, PostInstallCommandProxy>.clear() {
      _builder.clearPostInstallCommand()
    }


    /**
     * A signing configuration that should be used during installation.
     */
    public var signingConfiguration: com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration
      @JvmName("getSigningConfiguration")
      get() = _builder.getSigningConfiguration()
      @JvmName("setSigningConfiguration")
      set(value) {
        _builder.setSigningConfiguration(value)
      }
    /**
     * A signing configuration that should be used during installation.
     */
    public fun clearSigningConfiguration() {
      _builder.clearSigningConfiguration()
    }
    /**
     * A signing configuration that should be used during installation.
     * @return Whether the signingConfiguration field is set.
     */
    public fun hasSigningConfiguration(): kotlin.Boolean {
      return _builder.hasSigningConfiguration()
    }

    /**
     * Marker types that are never instantiated. They only tell apart DslLists that might share an
     * element type, so each field's add, set and clear resolve to the right builder list.
     */
    public class PostInstallCommandProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class AdditionalProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
