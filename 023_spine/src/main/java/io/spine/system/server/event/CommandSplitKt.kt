package io.spine.system.server.event

/**
 * Holds the Kotlin builder DSL for CommandSplit; the top-level commandSplit and copy functions are
 * its only entry points.
 */
public object CommandSplitKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.CommandSplit.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.CommandSplit.Builder): Dsl =
        Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.CommandSplit = _builder.build()

    /**
     * `.spine.core.CommandId id = 1;`
     */
    public var id: io.spine.core.CommandId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        // Replaces the whole id message rather than merging it into the current one.
        _builder.setId(value)
      }
    /**
     * `.spine.core.CommandId id = 1;`
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * `.spine.core.CommandId id = 1;`
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * Marks the [DslList] of the `produced` field.
     */
    public class ProducedProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .spine.core.CommandId produced = 2;`
     */
     public val produced: com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>
      /**
       * Wraps the builder's current produced list; use add, set or clear to change the field,
       * since reading this property does not copy values into the message.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getProducedList()
      )
    /**
     * `repeated .spine.core.CommandId produced = 2;`
     * @param value The produced to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addProduced")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.add(value: io.spine.core.CommandId) {
      /**
       * Appends at the end, so produced keeps the order of the calls and duplicates are kept.
       */
      _builder.addProduced(value)
    }
    /**
     * `repeated .spine.core.CommandId produced = 2;`
     * @param value The produced to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignProduced")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.plusAssign(value: io.spine.core.CommandId) {
      // Lets produced += id be used as shorthand for add.
      add(value)
    }
    /**
     * `repeated .spine.core.CommandId produced = 2;`
     * @param values The produced to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllProduced")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.addAll(values: kotlin.collections.Iterable<io.spine.core.CommandId>) {
      // Appends every element in iteration order; an empty iterable leaves the list as it is.
      _builder.addAllProduced(values)
    }
    /**
     * `repeated .spine.core.CommandId produced = 2;`
     * @param values The produced to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllProduced")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.core.CommandId>) {
      addAll(values)
    }
    /**
     * `repeated .spine.core.CommandId produced = 2;`
     * @param index The index to set the value at.
     * @param value The produced to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setProduced")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.set(index: kotlin.Int, value: io.spine.core.CommandId) {
      // Index must fall within the current list size; this does not grow the list.
      _builder.setProduced(index, value)
    }
    /**
     * `repeated .spine.core.CommandId produced = 2;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearProduced")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.clear() {
      // Removes every produced entry, leaving the repeated field empty.
      _builder.clearProduced()
    }
  }
}
