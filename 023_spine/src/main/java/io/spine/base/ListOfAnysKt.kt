package io.spine.base

/**
 * A list of Any
 */
public object ListOfAnysKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * The DSL marker keeps a nested block from silently calling this receiver's members.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.base.ListOfAnys.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline listOfAnys and copy reach this private constructor.
       * Java cannot see it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.base.ListOfAnys.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds from the builder's current state. Later additions do not change an already
     * built list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.base.ListOfAnys = _builder.build()

    /**
     * `repeated .google.protobuf.Any value = 1;`
     */
     public class ValueProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * `repeated .google.protobuf.Any value = 1;`
      */
     public val value: com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, ValueProxy>
      /**
       * Writes do not go through this wrapper. The add, set and clear extensions below send them
       * to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getValueList()
      )
    /**
     * `repeated .google.protobuf.Any value = 1;`
     * @param value The value to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, ValueProxy>.add(value: com.google.protobuf.Any) {
      // An Any may pack a message of any type. Nothing here checks or unpacks the packed type.
      _builder.addValue(value)
    }
    /**
     * `repeated .google.protobuf.Any value = 1;`
     * @param value The value to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignValue")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, ValueProxy>.plusAssign(value: com.google.protobuf.Any) {
      add(value)
    }
    /**
     * `repeated .google.protobuf.Any value = 1;`
     * @param values The value to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, ValueProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Any>) {
      _builder.addAllValue(values)
    }
    /**
     * `repeated .google.protobuf.Any value = 1;`
     * @param values The value to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllValue")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, ValueProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Any>) {
      // With an Iterable on the right, += picks this overload and appends every element in order.
      addAll(values)
    }
    /**
     * `repeated .google.protobuf.Any value = 1;`
     * @param index The index to set the value at.
     * @param value The value to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setValue")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, ValueProxy>.set(index: kotlin.Int, value: com.google.protobuf.Any) {
      // The index must be below the current size. Values are replaced, never inserted.
      _builder.setValue(index, value)
    }    /**
     * `repeated .google.protobuf.Any value = 1;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, ValueProxy>.clear() {
      // Drops every value, including those carried over by copy.
      _builder.clearValue()
    }
  }
}
