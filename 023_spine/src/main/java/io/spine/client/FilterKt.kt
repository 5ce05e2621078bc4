package io.spine.client

/**
 * The wrapper delegates every property straight to the Filter builder.
 */
@Suppress("unused")
public object FilterKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.Filter.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.Filter.Builder): Dsl = Dsl(builder)
    }

    /**
     * The Filter is built after the block runs, so later assignments win.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.Filter = _builder.build()

    /**
     * The `fieldPath` field.
     */
    public var fieldPath: io.spine.base.FieldPath
      /**
       * Reading an unset message field gives its default instance, not null; use hasFieldPath to
       * tell them apart.
       */
      @JvmName("getFieldPath")
      get() = _builder.getFieldPath()
      @JvmName("setFieldPath")
      set(value) {
        _builder.setFieldPath(value)
      }
    /**
     * The `fieldPath` field.
     */
    public fun clearFieldPath() {
      _builder.clearFieldPath()
    }
    /**
     * The `fieldPath` field.
     * @return Whether the fieldPath field is set.
     */
    public fun hasFieldPath(): kotlin.Boolean {
      // This is the only way to tell an unset path from one set to its default.
      return _builder.hasFieldPath()
    }

    /**
     * The `value` field.
     */
    public var value: com.google.protobuf.Any
      /**
       * Reading an unset value gives the default Any, not null.
       */
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * The `value` field.
     */
    public fun clearValue() {
      _builder.clearValue()
    }
    /**
     * The `value` field.
     * @return Whether the value field is set.
     */
    public fun hasValue(): kotlin.Boolean {
      return _builder.hasValue()
    }

    /**
     * The `operator` field.
     */
    public var operator: io.spine.client.Filter.Operator
      /**
       * operator has no has method; an unset enum reads as its zero value.
       */
      @JvmName("getOperator")
      get() = _builder.getOperator()
      @JvmName("setOperator")
      set(value) {
        _builder.setOperator(value)
      }
    /**
     * The `operator` field.
     */
    public fun clearOperator() {
      _builder.clearOperator()
    }
  }
}
