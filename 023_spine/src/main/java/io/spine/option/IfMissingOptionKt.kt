/*
 * Builds and copies IfMissingOption messages through a Kotlin DSL over the protobuf builder.
 * ifMissingOption starts from a new builder and copy from this.toBuilder(). Each runs the block
 * with a Dsl as receiver, then calls _build. Every property reads and writes the wrapped builder
 * directly, so the values set in the block are the ones the built message holds.
 */
package io.spine.option

@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun ifMissingOption(block: io.spine.option.IfMissingOptionKt.Dsl.() -> kotlin.Unit): io.spine.option.IfMissingOption =
  io.spine.option.IfMissingOptionKt.Dsl._create(io.spine.option.IfMissingOption.newBuilder()).apply { block() }._build()
public object IfMissingOptionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.option.IfMissingOption.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.option.IfMissingOption.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.option.IfMissingOption = _builder.build()

    /**
     * Still reads and writes the builder's msgFormat field; the deprecation only adds compiler
     * warnings for Kotlin callers.
     */
    @kotlin.Deprecated(message = "Field msgFormat is deprecated")
    public var msgFormat: kotlin.String
      @JvmName("getMsgFormat")
      get() = _builder.getMsgFormat()
      @JvmName("setMsgFormat")
      set(value) {
        _builder.setMsgFormat(value)
      }
    /**
     * Resets msgFormat on the builder, so the built message carries the field's default.
     */
    public fun clearMsgFormat() {
      _builder.clearMsgFormat()
    }

    /**
     * <pre>
     * In the case of a missing field, the error message returned.
     * </pre>
     */
    public var errorMsg: kotlin.String
      @JvmName("getErrorMsg")
      get() = _builder.getErrorMsg()
      @JvmName("setErrorMsg")
      set(value) {
        _builder.setErrorMsg(value)
      }
    /**
     * <pre>
     * In the case of a missing field, the error message returned.
     * </pre>
     */
    public fun clearErrorMsg() {
      _builder.clearErrorMsg()
    }
  }
}
/**
 * The original message stays as it is; the block edits a builder made by toBuilder(), and a new
 * message is returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.option.IfMissingOption.copy(block: io.spine.option.IfMissingOptionKt.Dsl.() -> kotlin.Unit): io.spine.option.IfMissingOption =
  io.spine.option.IfMissingOptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
