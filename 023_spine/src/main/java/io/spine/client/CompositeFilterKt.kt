package io.spine.client

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.jvm.JvmName

/**
 * Holder for the builder-backed DSL of CompositeFilter; the top-level compositeFilter and copy
 * functions are the intended entry points.
 */
object CompositeFilterKt {
  /**
   * A dsl object for constructing [io.spine.client.CompositeFilter].
   *
   * Captures a combination of
   * [filters][io.spine.client.Filter] or [nested_filters][.compositeFilter]
   * and applies the specified logical [operator][.operator] to them.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.client.CompositeFilter.Builder
  ) {
    /**
     * Construction goes only through _create, so each Dsl wraps exactly one builder and every
     * property reads or writes that builder directly.
     */
    companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory, and
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.CompositeFilter.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the current builder state; called once after the block runs, so changes made
     * inside the block are all captured.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.CompositeFilter = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    class FilterProxy private constructor() : DslProxy()

    /**
     * `repeated .spine.client.Filter filter = 1;`
     */
    val filter: com.google.protobuf.kotlin.DslList<io.spine.client.Filter, FilterProxy>
      /**
       * The DslList wraps the builder's current filter list, so reading it inside the block
       * reflects additions already made.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFilterList()
      )

    /**
     * `repeated .spine.client.Filter filter = 1;`
     * @param value The filter to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFilter")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.Filter, FilterProxy>.add(value: io.spine.client.Filter) {
      // The add extensions write to the builder rather than to the list view, which is why DslList
      // itself stays read-only.
      _builder.addFilter(value)
    }

    /**
     * `repeated .spine.client.Filter filter = 1;`
     * @param value The filter to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFilter")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.Filter, FilterProxy>.plusAssign(
      value: io.spine.client.Filter
    ) {
      // Operator form of add, so "filter += value" appends one element in place.
      add(value)
    }

    /**
     * `repeated .spine.client.Filter filter = 1;`
     * @param values The filter to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFilter")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.Filter, FilterProxy>.addAll(
      values: kotlin.collections.Iterable<io.spine.client.Filter>
    ) {
      // Appends in iteration order after the existing elements; an empty iterable leaves the list
      // unchanged.
      _builder.addAllFilter(values)
    }

    /**
     * `repeated .spine.client.Filter filter = 1;`
     * @param values The filter to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFilter")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.Filter, FilterProxy>.plusAssign(
      values: kotlin.collections.Iterable<io.spine.client.Filter>
    ) {
      // Overload of += for iterables; the element type picks this one instead of the single-value
      // overload.
      addAll(values)
    }

    /**
     * `repeated .spine.client.Filter filter = 1;`
     * @param index The index to set the value at.
     * @param value The filter to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFilter")
    operator fun com.google.protobuf.kotlin.DslList<io.spine.client.Filter, FilterProxy>.set(
      index: kotlin.Int,
      value: io.spine.client.Filter
    ) {
      // The index must be within the current list size, since this replaces an existing element
      // and never appends.
      _builder.setFilter(index, value)
    }

    /**
     * `repeated .spine.client.Filter filter = 1;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFilter")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.Filter, FilterProxy>.clear() {
      // Empties only the filter list; operator and compositeFilter stay as they were.
      _builder.clearFilter()
    }

    /**
     * `.spine.client.CompositeFilter.CompositeOperator operator = 2;`
     */
    var operator: io.spine.client.CompositeFilter.CompositeOperator
      /**
       * Explicit JVM names keep the Java-visible accessors as getOperator and setOperator.
       */
      @JvmName("getOperator")
      get() = _builder.getOperator()
      @JvmName("setOperator")
      set(value) {
        _builder.setOperator(value)
      }
    /**
     * `.spine.client.CompositeFilter.CompositeOperator operator = 2;`
     */
    fun clearOperator() {
      // Restores operator to its proto3 default, the enum's zero value.
      _builder.clearOperator()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    class CompositeFilterProxy private constructor() : DslProxy()

    /**
     * `repeated .spine.client.CompositeFilter composite_filter = 3;`
     */
    val compositeFilter: com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, CompositeFilterProxy>
      /**
       * Same live-view rule as filter, but for nested composite filters, which lets filters nest
       * to any depth.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCompositeFilterList()
      )

    /**
     * `repeated .spine.client.CompositeFilter composite_filter = 3;`
     * @param value The compositeFilter to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCompositeFilter")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, CompositeFilterProxy>.add(value: io.spine.client.CompositeFilter) {
      /**
       * Each nested CompositeFilter carries its own operator, independent of this one.
       */
      _builder.addCompositeFilter(value)
    }

    /**
     * `repeated .spine.client.CompositeFilter composite_filter = 3;`
     * @param value The compositeFilter to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCompositeFilter")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, CompositeFilterProxy>.plusAssign(
      value: io.spine.client.CompositeFilter
    ) {
      // Operator form of add for a single nested filter.
      add(value)
    }

    /**
     * `repeated .spine.client.CompositeFilter composite_filter = 3;`
     * @param values The compositeFilter to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCompositeFilter")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, CompositeFilterProxy>.addAll(
      values: kotlin.collections.Iterable<io.spine.client.CompositeFilter>
    ) {
      // Appends nested filters in iteration order.
      _builder.addAllCompositeFilter(values)
    }

    /**
     * `repeated .spine.client.CompositeFilter composite_filter = 3;`
     * @param values The compositeFilter to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCompositeFilter")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, CompositeFilterProxy>.plusAssign(
      values: kotlin.collections.Iterable<io.spine.client.CompositeFilter>
    ) {
      // Iterable overload of += for nested filters.
      addAll(values)
    }

    /**
     * `repeated .spine.client.CompositeFilter composite_filter = 3;`
     * @param index The index to set the value at.
     * @param value The compositeFilter to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCompositeFilter")
    operator fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, CompositeFilterProxy>.set(
      index: kotlin.Int,
      value: io.spine.client.CompositeFilter
    ) {
      // Replaces the nested filter at an existing index; it does not extend the list.
      _builder.setCompositeFilter(index, value)
    }

    /**
     * `repeated .spine.client.CompositeFilter composite_filter = 3;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCompositeFilter")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, CompositeFilterProxy>.clear() {
      // Clears only the nested filters, leaving filter and operator untouched.
      _builder.clearCompositeFilter()
    }
  }
}
