package io.spine.client

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

@Suppress("unused", "UNUSED_PARAMETER")
object ResponseFormatKt {
  /**
   * Opt-in is required for DslList and DslProxy; without it, orderBy and OrderByProxy would not
   * compile.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.client.ResponseFormat.Builder
  ) {
    companion object {
      @PublishedApi
      @Suppress("TYPE_ALIAS")
      internal fun _create(builder: io.spine.client.ResponseFormat.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    @Suppress("TYPE_ALIAS")
    internal fun _build(): io.spine.client.ResponseFormat = _builder.build()

    /**
     * <pre>
     * The field mask, which filters the contents of each record.
     * </pre>
     */
    var fieldMask: com.google.protobuf.FieldMask
      /**
       * An unset mask reads as the default FieldMask, never null; hasFieldMask tells the two
       * apart.
       */
      @JvmName("getFieldMask")
      get() = _builder.getFieldMask()
      @JvmName("setFieldMask")
      set(value) {
        _builder.setFieldMask(value)
      }
    /**
     * <pre>
     * The field mask, which filters the contents of each record.
     * </pre>
     */
    fun clearFieldMask() {
      _builder.clearFieldMask()
    }
    /**
     * <pre>
     * The field mask, which filters the contents of each record.
     * </pre>
     *
     * @return Whether the fieldMask field is set.
     */
    fun hasFieldMask(): kotlin.Boolean {
      return _builder.hasFieldMask()
    }

    /**
     * Marks the [DslList][com.google.protobuf.kotlin.DslList] of the `orderBy` field.
     */
    class OrderByProxy private constructor() : DslProxy()
    /**
     * <pre>
     * The sorting criteria of the records.
     * </pre>
     */
     val orderBy: com.google.protobuf.kotlin.DslList<io.spine.client.OrderBy, OrderByProxy>
      /**
       * Entries stay in insertion order, and each add appends to the end.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOrderByList()
      )
    /**
     * <pre>
     * The sorting criteria of the records.
     * </pre>
     *
     * @param value The orderBy to add.
     */
    @JvmName("addOrderBy")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.OrderBy, OrderByProxy>.add(value: io.spine.client.OrderBy) {
      /**
       * All DslList extensions erase to the same JVM signature; the distinct JvmName avoids that
       * clash.
       */
      _builder.addOrderBy(value)
    }
    /**
     * <pre>
     * The sorting criteria of the records.
     * </pre>
     *
     * @param value The orderBy to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignOrderBy")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.OrderBy, OrderByProxy>.plusAssign(value: io.spine.client.OrderBy) {
      // Inline sugar for add, hidden from Java by JvmSynthetic.
      add(value)
    }
    /**
     * <pre>
     * The sorting criteria of the records.
     * </pre>
     *
     * @param values The orderBy to add.
     */
    @JvmName("addAllOrderBy")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.OrderBy, OrderByProxy>.addAll(values: kotlin.collections.Iterable<io.spine.client.OrderBy>) {
      // Appends after the existing entries; use clear then addAll to replace the whole list.
      _builder.addAllOrderBy(values)
    }
    /**
     * <pre>
     * The sorting criteria of the records.
     * </pre>
     *
     * @param values The orderBy to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllOrderBy")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.OrderBy, OrderByProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.client.OrderBy>) {
      addAll(values)
    }
    /**
     * <pre>
     * The sorting criteria of the records.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The orderBy to set.
     */
    @JvmName("setOrderBy")
    operator fun com.google.protobuf.kotlin.DslList<io.spine.client.OrderBy, OrderByProxy>.set(index: kotlin.Int, value: io.spine.client.OrderBy) {
      // Replaces the entry at index; an index outside 0 until size throws
      // IndexOutOfBoundsException.
      _builder.setOrderBy(index, value)
    }
    /**
     * <pre>
     * The sorting criteria of the records.
     * </pre>
     */
    @JvmName("clearOrderBy")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.OrderBy, OrderByProxy>.clear() {
      // Empties only the orderBy list; other fields stay as they were.
      _builder.clearOrderBy()
    }

    /**
     * <pre>
     * The limit of messages to be returned.
     * </pre>
     */
    var limit: kotlin.Int
      /**
       * A plain Int without presence: unset and cleared both read as 0, and unlike fieldMask there
       * is no has check.
       */
      @JvmName("getLimit")
      get() = _builder.getLimit()
      @JvmName("setLimit")
      set(value) {
        _builder.setLimit(value)
      }
    /**
     * <pre>
     * The limit of messages to be returned.
     * </pre>
     */
    fun clearLimit() {
      _builder.clearLimit()
    }
  }
}
