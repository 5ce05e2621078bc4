package io.spine.system.server.event

/**
 * Holds the Kotlin DSL for EventCausedCommands, which links one event id to a repeated list of
 * produced command ids.
 */
public object EventCausedCommandsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.EventCausedCommands.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.EventCausedCommands.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.EventCausedCommands = _builder.build()

    /**
     * `.spine.core.EventId id`
     */
    public var id: io.spine.core.EventId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * `.spine.core.EventId id`
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * `.spine.core.EventId id`
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ProducedProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .spine.core.CommandId produced`
     */
     public val produced: com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>
      /**
       * Each read wraps the builder's current list in a new DslList view; append and edit through
       * the extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getProducedList()
      )
    /**
     * `repeated .spine.core.CommandId produced`
     * @param value The produced to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addProduced")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.add(value: io.spine.core.CommandId) {
      /**
       * Appends one id; appending an id already in the list keeps both entries, because nothing
       * here removes duplicates.
       */
      _builder.addProduced(value)
    }
    /**
     * `repeated .spine.core.CommandId produced`
     * @param value The produced to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignProduced")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.plusAssign(value: io.spine.core.CommandId) {
      add(value)
    }
    /**
     * `repeated .spine.core.CommandId produced`
     * @param values The produced to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllProduced")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.addAll(values: kotlin.collections.Iterable<io.spine.core.CommandId>) {
      // Keeps the order of values and appends after existing entries; an empty iterable leaves the
      // list unchanged.
      _builder.addAllProduced(values)
    }
    /**
     * `repeated .spine.core.CommandId produced`
     * @param values The produced to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllProduced")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.core.CommandId>) {
      addAll(values)
    }
    /**
     * `repeated .spine.core.CommandId produced`
     * @param index The index to set the value at.
     * @param value The produced to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setProduced")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.set(index: kotlin.Int, value: io.spine.core.CommandId) {
      // Replaces the entry at an existing index; an index outside zero to size minus one is out of
      // range, so use add to extend the list.
      _builder.setProduced(index, value)
    }
    /**
     * `repeated .spine.core.CommandId produced`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearProduced")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.CommandId, ProducedProxy>.clear() {
      // Removes every produced id. This extension is selected by ProducedProxy, so it cannot clear
      // another list, and it does not touch id.
      _builder.clearProduced()
    }

  }
}
