package io.spine.option

@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun minOption(block: io.spine.option.MinOptionKt.Dsl.() -> kotlin.Unit): io.spine.option.MinOption =
  io.spine.option.MinOptionKt.Dsl._create(io.spine.option.MinOption.newBuilder()).apply { block() }._build()
public object MinOptionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.option.MinOption.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.option.MinOption.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after the block has run, so the message reflects every assignment the block
     * made.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.option.MinOption = _builder.build()

    /**
     * <pre>
     * The actual boundary which is applied to a value type.
     * </pre>
     */
    public var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        // The boundary is kept as text and passed through unparsed, so a string that is not a
        // number is accepted at this point.
        _builder.setValue(value)
      }
    /**
     * <pre>
     * The actual boundary which is applied to a value type.
     * </pre>
     */
    public fun clearValue() {
      _builder.clearValue()
    }

    /**
     * <pre>
     * If set to true will not include the boundary value in range.
     * </pre>
     */
    public var exclusive: kotlin.Boolean
      @JvmName("getExclusive")
      get() = _builder.getExclusive()
      @JvmName("setExclusive")
      set(value) {
        // Going by the field's description, with value "0" and exclusive true, 0 itself falls
        // outside the range; with false, 0 is allowed.
        _builder.setExclusive(value)
      }
    /**
     * <pre>
     * If set to true will not include the boundary value in range.
     * </pre>
     */
    public fun clearExclusive() {
      // Resets to false, the boolean default, which is the same state as never setting it.
      _builder.clearExclusive()
    }

    /**
     * Deprecation only raises a warning; the value is still written to the builder.
     */
    @kotlin.Deprecated(message = "Field msgFormat is deprecated")
    public var msgFormat: kotlin.String
      @JvmName("getMsgFormat")
      get() = _builder.getMsgFormat()
      @JvmName("setMsgFormat")
      set(value) {
        _builder.setMsgFormat(value)
      }
    public fun clearMsgFormat() {
      _builder.clearMsgFormat()
    }

    /**
     * <pre>
     * In the case of a failing constraint, the error message is returned.
     * </pre>
     */
    public var errorMsg: kotlin.String
      @JvmName("getErrorMsg")
      get() = _builder.getErrorMsg()
      @JvmName("setErrorMsg")
      set(value) {
        // The non-null String type means Kotlin callers cannot pass null here.
        _builder.setErrorMsg(value)
      }
    /**
     * <pre>
     * In the case of a failing constraint, the error message is returned.
     * </pre>
     */
    public fun clearErrorMsg() {
      _builder.clearErrorMsg()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.option.MinOption.copy(block: io.spine.option.MinOptionKt.Dsl.() -> kotlin.Unit): io.spine.option.MinOption =
  io.spine.option.MinOptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
