/*
 * Gives Extension messages a Kotlin builder syntax: extension { } and copy { } wrap a protobuf
 * builder in ExtensionKt.Dsl, run the caller's block on it, then build an immutable message. The
 * Dsl owns that builder privately and passes each property read, write, clear and has-check
 * straight to it, so changes apply in block order and only the final build fixes them. The OrNull
 * properties read label, config and resource from a message or builder, turning an unset field
 * into null instead of a default instance.
 */
package com.google.testing.platform.proto.api.core

/**
 * A hyphen is not legal in a Java identifier, so Java code cannot call this function by its JVM
 * name and has to use the Extension builder directly.
 */
@kotlin.jvm.JvmName("-initializeextension")
inline fun extension(block: com.google.testing.platform.proto.api.core.ExtensionKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.core.ExtensionProto.Extension =
  com.google.testing.platform.proto.api.core.ExtensionKt.Dsl._create(com.google.testing.platform.proto.api.core.ExtensionProto.Extension.newBuilder()).apply { block() }._build()
object ExtensionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions extension and copy call this internal
       * factory, because their bodies are inlined into callers in other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.ExtensionProto.Extension = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    var label: com.google.testing.platform.proto.api.core.LabelProto.Label
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    fun clearLabel() {
      _builder.clearLabel()
    }
    /**
     * @return Whether the label field is set.
     */
    fun hasLabel(): kotlin.Boolean {
      return _builder.hasLabel()
    }

    /**
     * When config is unset, the getter returns an empty default Any, so use hasConfig or
     * configOrNull to tell an unset field from an empty one.
     */
    var config: com.google.protobuf.Any
      @JvmName("getConfig")
      get() = _builder.getConfig()
      @JvmName("setConfig")
      set(value) {
        _builder.setConfig(value)
      }
    fun clearConfig() {
      _builder.clearConfig()
    }
    /**
     * @return Whether the config field is set.
     */
    fun hasConfig(): kotlin.Boolean {
      return _builder.hasConfig()
    }

    var resource: com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource
      @JvmName("getResource")
      get() = _builder.getResource()
      @JvmName("setResource")
      set(value) {
        _builder.setResource(value)
      }
    fun clearResource() {
      _builder.clearResource()
    }
    /**
     * @return Whether the resource field is set.
     */
    fun hasResource(): kotlin.Boolean {
      return _builder.hasResource()
    }
  }
}
/**
 * Starts from toBuilder, so fields the block leaves alone keep this message's values, while the
 * receiver stays unchanged because built messages are immutable.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.google.testing.platform.proto.api.core.ExtensionProto.Extension.copy(block: com.google.testing.platform.proto.api.core.ExtensionKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.ExtensionProto.Extension =
  com.google.testing.platform.proto.api.core.ExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * getLabel on an unset field returns a default Label, so hasLabel is checked first; an Extension
 * with only id set gives null here.
 */
val com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder.labelOrNull: com.google.testing.platform.proto.api.core.LabelProto.Label?
  get() = if (hasLabel()) getLabel() else null

val com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder.configOrNull: com.google.protobuf.Any?
  get() = if (hasConfig()) getConfig() else null

val com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder.resourceOrNull: com.google.testing.platform.proto.api.core.ExtensionProto.ConfigResource?
  get() = if (hasResource()) getResource() else null
