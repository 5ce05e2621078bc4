/*
 * Builds and edits ExtensionProto.Extension messages through a Kotlin DSL. The top-level extension
 * function wraps a fresh builder in Dsl, runs the caller's block on it, then builds the message;
 * copy does the same but starts from an existing message's builder. Every property and function on
 * Dsl reads or writes that single wrapped builder, so edits made in a block appear only in the
 * message built after it. The jar list is exposed as a DslList tagged with JarProxy, and its add,
 * plusAssign, set and clear extensions forward to the builder's repeated-field methods.
 */
package com.google.testing.platform.proto.api.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Dsl for ExtensionProto.ExtensionOrBuilder message.
 */
inline fun extension(block: ExtensionKt.Dsl.() -> Unit): ExtensionProto.Extension =
  ExtensionKt.Dsl
    ._create(ExtensionProto.Extension.newBuilder())
    .apply { block() }
    ._build()

object ExtensionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ExtensionProto.Extension.Builder
  ) {
    companion object {
      /**
       * Marked PublishedApi so the public inline extension and copy functions can call it, and
       * JvmSynthetic so Java callers do not see it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ExtensionProto.Extension.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder; calling it again after further edits yields a separate
     * message that reflects those edits.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ExtensionProto.Extension = _builder.build()

    /**
     * `.google.testing.platform.proto.api.core.Label label = 1;`
     */
    var label: LabelProto.Label
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    /**
     * `.google.testing.platform.proto.api.core.Label label = 1;`
     */
    fun clearLabel() {
      _builder.clearLabel()
    }
    /**
     * `.google.testing.platform.proto.api.core.Label label = 1;`
     * @return Whether the label field is set.
     */
    fun hasLabel(): kotlin.Boolean {
      // Needed because getLabel returns the default Label instance when the field is unset, so
      // reading it alone cannot tell unset from empty.
      return _builder.hasLabel()
    }

    /**
     * `string class_name = 2;`
     */
    var className: kotlin.String
      @JvmName("getClassName")
      get() = _builder.getClassName()
      @JvmName("setClassName")
      set(value) {
        _builder.setClassName(value)
      }
    /**
     * `string class_name = 2;`
     */
    fun clearClassName() {
      _builder.clearClassName()
    }

    /**
     * `repeated .google.testing.platform.proto.api.core.Path jar = 3;`
     */
    val jar: com.google.protobuf.kotlin.DslList<PathProto.Path, JarProxy>
      /**
       * Wraps the builder's jar list in a DslList typed with JarProxy, so the extension functions
       * below attach only to this field's list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getJarList()
      )
    /**
     * `repeated .google.testing.platform.proto.api.core.Path jar = 3;`
     * @param value The jar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addJar")
    fun com.google.protobuf.kotlin.DslList<PathProto.Path, JarProxy>.add(value: PathProto.Path) {
      _builder.addJar(value)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Path jar = 3;`
     * @param value The jar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignJar")
    inline operator fun com.google.protobuf.kotlin.DslList<PathProto.Path, JarProxy>.plusAssign(value: PathProto.Path) {
      // Inlined to add, so `jar += path` and `jar.add(path)` both end in the builder's addJar.
      add(value)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Path jar = 3;`
     * @param values The jar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllJar")
    fun com.google.protobuf.kotlin.DslList<PathProto.Path, JarProxy>.addAll(values: kotlin.collections.Iterable<PathProto.Path>) {
      _builder.addAllJar(values)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Path jar = 3;`
     * @param values The jar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllJar")
    inline operator fun com.google.protobuf.kotlin.DslList<PathProto.Path, JarProxy>.plusAssign(values: kotlin.collections.Iterable<PathProto.Path>) {
      // For example, `jar += listOf(a, b)` appends a then b through addAllJar, after any jars
      // already present.
      addAll(values)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Path jar = 3;`
     * @param index The index to set the value at.
     * @param value The jar to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setJar")
    operator fun com.google.protobuf.kotlin.DslList<PathProto.Path, JarProxy>.set(index: kotlin.Int, value: PathProto.Path) {
      // The index must name an existing entry: with two jars, 0 or 1 replaces one, while 2 makes
      // the protobuf list throw IndexOutOfBoundsException.
      _builder.setJar(index, value)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Path jar = 3;`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearJar")
    fun com.google.protobuf.kotlin.DslList<PathProto.Path, JarProxy>.clear() {
      // Removes every jar entry from the builder, leaving an empty list.
      _builder.clearJar()
    }

    /**
     * `bool use_single_class_loader = 4;`
     */
    var useSingleClassLoader: kotlin.Boolean
      @JvmName("getUseSingleClassLoader")
      get() = _builder.getUseSingleClassLoader()
      @JvmName("setUseSingleClassLoader")
      set(value) {
        _builder.setUseSingleClassLoader(value)
      }
    /**
     * `bool use_single_class_loader = 4;`
     */
    fun clearUseSingleClassLoader() {
      // Resets the flag to false, the same value an unset field reads as.
      _builder.clearUseSingleClassLoader()
    }

    /**
     * `.google.protobuf.Any config = 10;`
     */
    var config: com.google.protobuf.Any
      @JvmName("getConfig")
      get() = _builder.getConfig()
      @JvmName("setConfig")
      set(value) {
        _builder.setConfig(value)
      }
    /**
     * `.google.protobuf.Any config = 10;`
     */
    fun clearConfig() {
      _builder.clearConfig()
    }
    /**
     * `.google.protobuf.Any config = 10;`
     * @return Whether the config field is set.
     */
    fun hasConfig(): kotlin.Boolean {
      // Same unset-versus-default distinction as hasLabel, since getConfig returns the default Any
      // when unset.
      return _builder.hasConfig()
    }

    /**
     * `.google.testing.platform.proto.api.core.ConfigResource resource = 11;`
     */
    var resource: ExtensionProto.ConfigResource
      @JvmName("getResource")
      get() = _builder.getResource()
      @JvmName("setResource")
      set(value) {
        _builder.setResource(value)
      }
    /**
     * `.google.testing.platform.proto.api.core.ConfigResource resource = 11;`
     */
    fun clearResource() {
      _builder.clearResource()
    }
    /**
     * `.google.testing.platform.proto.api.core.ConfigResource resource = 11;`
     * @return Whether the resource field is set.
     */
    fun hasResource(): kotlin.Boolean {
      return _builder.hasResource()
    }

    /**
     * Reports which member of the builder's config_type oneof is currently set, or its not-set
     * case.
     */
    val configTypeCase: ExtensionProto.Extension.ConfigTypeCase
      @JvmName("getConfigTypeCase")
      get() = _builder.getConfigTypeCase()

    /**
     * Clears whichever member of the config_type oneof is set.
     */
    fun clearConfigType() {
      _builder.clearConfigType()
    }
    /**
     * Used only as a type tag for the jar DslList; the private constructor means no instance is
     * ever made.
     */
    class JarProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * toBuilder starts from this message's fields, so the receiver is left unchanged and the block's
 * edits go only into the returned copy.
 */
@kotlin.jvm.JvmSynthetic
inline fun ExtensionProto.Extension.copy(block: ExtensionKt.Dsl.() -> kotlin.Unit): ExtensionProto.Extension =
  ExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Available on both messages and builders through ExtensionOrBuilder; returns null instead of the
 * default Label when the field is unset.
 */
val ExtensionProto.ExtensionOrBuilder.labelOrNull: LabelProto.Label?
  get() = if (hasLabel()) getLabel() else null
val ExtensionProto.ExtensionOrBuilder.configOrNull: com.google.protobuf.Any?
  get() = if (hasConfig()) getConfig() else null
val ExtensionProto.ExtensionOrBuilder.resourceOrNull: ExtensionProto.ConfigResource?
  get() = if (hasResource()) getResource() else null
