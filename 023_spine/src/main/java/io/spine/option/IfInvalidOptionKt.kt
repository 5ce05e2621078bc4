/*
 * Builds and copies IfInvalidOption messages through a Kotlin DSL that wraps the protobuf builder.
 * ifInvalidOption starts from a new builder and copy starts from this.toBuilder(). Both run the
 * block with a Dsl as receiver and then call _build.
 */
package io.spine.option

@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun ifInvalidOption(block: io.spine.option.IfInvalidOptionKt.Dsl.() -> kotlin.Unit): io.spine.option.IfInvalidOption =
  io.spine.option.IfInvalidOptionKt.Dsl._create(io.spine.option.IfInvalidOption.newBuilder()).apply { block() }._build()
public object IfInvalidOptionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.option.IfInvalidOption.Builder
  ) {
    /**
     * _create is internal but PublishedApi, so the public inline functions can call it at inlined
     * call sites while the constructor stays private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.option.IfInvalidOption.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.option.IfInvalidOption = _builder.build()
  }
}
/**
 * The receiver is not changed: the block edits a builder from toBuilder(), and a new message is
 * returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.option.IfInvalidOption.copy(block: io.spine.option.IfInvalidOptionKt.Dsl.() -> kotlin.Unit): io.spine.option.IfInvalidOption =
  io.spine.option.IfInvalidOptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
