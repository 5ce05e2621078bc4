package io.spine.base

public object FieldPathKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * The DSL marker stops a block nested in this DSL from silently calling this receiver's members.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.base.FieldPath.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline fieldPath and copy call this internal factory.
       * JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.base.FieldPath.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's state at this moment. Names added afterwards do not reach the
     * returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.base.FieldPath = _builder.build()

    /**
     * `repeated string field_name = 1;`
     */
     public class FieldNameProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * `repeated string field_name = 1;`
      */
     public val fieldName: com.google.protobuf.kotlin.DslList<kotlin.String, FieldNameProxy>
      /**
       * Reading goes through this wrapper. The extension functions below write straight to the
       * builder, so a change made in a block shows up on the next read.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFieldNameList()
      )
    /**
     * `repeated string field_name = 1;`
     * @param value The fieldName to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFieldName")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldNameProxy>.add(value: kotlin.String) {
      _builder.addFieldName(value)
    }
    /**
     * `repeated string field_name = 1;`
     * @param value The fieldName to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFieldName")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldNameProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * `repeated string field_name = 1;`
     * @param values The fieldName to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFieldName")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldNameProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllFieldName(values)
    }
    /**
     * `repeated string field_name = 1;`
     * @param values The fieldName to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFieldName")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldNameProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * `repeated string field_name = 1;`
     * @param index The index to set the value at.
     * @param value The fieldName to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFieldName")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldNameProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must be below the current number of names. The list never grows here.
      _builder.setFieldName(index, value)
    }    /**
     * `repeated string field_name = 1;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFieldName")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldNameProxy>.clear() {
      // Removes every name held by the builder, including those copied in by copy.
      _builder.clearFieldName()
    }
  }
}
