/*
 * Kotlin DSL over a TargetFilters builder. It has one message field, idFilter, and one repeated
 * field, filter, of CompositeFilter entries. The repeated field is exposed as a read-only DslList.
 * Changes to it go through extension functions declared inside this Dsl, so the syntax
 * filter.add(x), filter += x and filter[i] = x only compiles within a builder block. All changes
 * land in the wrapped builder before _build runs.
 */
package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker

public object TargetFiltersKt {
  /**
   * The opt-in is required because DslList and DslProxy are marked for use only by generated proto
   * code.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.TargetFilters.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.TargetFilters.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.TargetFilters = _builder.build()

    /**
     * When unset, this reads as the default IdFilter instance; hasIdFilter tells the two apart.
     */
    public var idFilter: io.spine.client.IdFilter
      @JvmName("getIdFilter")
      get() = _builder.getIdFilter()
      @JvmName("setIdFilter")
      set(value) {
        _builder.setIdFilter(value)
      }
    public fun clearIdFilter() {
      _builder.clearIdFilter()
    }
    /**
     * @return Whether the idFilter field is set.
     */
    public fun hasIdFilter(): kotlin.Boolean {
      return _builder.hasIdFilter()
    }

    /**
     * The repeated `filter` field holding [CompositeFilter]s.
     */
    public val filter: com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, FilterProxy>
      /**
       * Each read wraps the builder's current filter list in a new DslList; changes to it go
       * through the extension functions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFilterList()
      )
    /**
     * Appends one entry through the builder. For example, two adds leave two entries in call
     * order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFilter")
    public fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, FilterProxy>.add(value: io.spine.client.CompositeFilter) {
      _builder.addFilter(value)
    }
    /**
     * Enables filter += x; a separate JVM name keeps this overload apart from the Iterable
     * overload.
     */
    @kotlin.jvm.JvmName("plusAssignFilter")
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, FilterProxy>.plusAssign(value: io.spine.client.CompositeFilter) {
      add(value)
    }
    /**
     * Appends the elements in iteration order; an empty iterable leaves the list unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFilter")
    public fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, FilterProxy>.addAll(values: kotlin.collections.Iterable<io.spine.client.CompositeFilter>) {
      _builder.addAllFilter(values)
    }
    @kotlin.jvm.JvmName("plusAssignAllFilter")
    @kotlin.jvm.JvmSynthetic
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, FilterProxy>.plusAssign(values: kotlin.collections.Iterable<CompositeFilter>) {
      addAll(values)
    }
    /**
     * Replaces the entry at index, which must lie within the current size, such as 0 or 1 for a
     * two-entry list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFilter")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, FilterProxy>.set(index: kotlin.Int, value: io.spine.client.CompositeFilter) {
      _builder.setFilter(index, value)
    }
    /**
     * Removes every filter entry; idFilter is left untouched.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFilter")
    public fun com.google.protobuf.kotlin.DslList<io.spine.client.CompositeFilter, FilterProxy>.clear() {
      _builder.clearFilter()
    }

    /**
     * Marker type with a private constructor, so it is never instantiated. It ties these list
     * extensions to the filter field alone.
     */
    public class FilterProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
