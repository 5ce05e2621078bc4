package io.spine.option

@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun isOption(block: io.spine.option.IsOptionKt.Dsl.() -> kotlin.Unit): io.spine.option.IsOption =
  io.spine.option.IsOptionKt.Dsl._create(io.spine.option.IsOption.newBuilder()).apply { block() }._build()
public object IsOptionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.option.IsOption.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.option.IsOption.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds once per call. A receiver that escapes the block and is changed later does not affect
     * the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.option.IsOption = _builder.build()

    /**
     * <pre>
     * Generation of the class for this prototype.
     * </pre>
     */
    public var generate: kotlin.Boolean
      @JvmName("getGenerate")
      get() = _builder.getGenerate()
      @JvmName("setGenerate")
      set(value) {
        // Stored as given; the builder default applies until this is set.
        _builder.setGenerate(value)
      }
    /**
     * <pre>
     * Generation of the class for this prototype.
     * </pre>
     */
    public fun clearGenerate() {
      _builder.clearGenerate()
    }

    /**
     * <pre>
     * Java type to be used for Java code generation.
     * </pre>
     */
    public var javaType: kotlin.String
      @JvmName("getJavaType")
      get() = _builder.getJavaType()
      @JvmName("setJavaType")
      set(value) {
        // The string is stored as given; nothing here checks that it names a Java type.
        _builder.setJavaType(value)
      }
    /**
     * <pre>
     * Java type to be used for Java code generation.
     * </pre>
     */
    public fun clearJavaType() {
      _builder.clearJavaType()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.option.IsOption.copy(block: io.spine.option.IsOptionKt.Dsl.() -> kotlin.Unit): io.spine.option.IsOption =
  io.spine.option.IsOptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
