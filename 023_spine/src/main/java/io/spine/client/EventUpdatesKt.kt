package io.spine.client

/**
 * Same pattern as the update DSL: the wrapper lives only as long as one eventUpdates or copy
 * block.
 */
@Suppress("unused")
public object EventUpdatesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.EventUpdates.Builder
  ) {
    /**
     * This is PublishedApi so the inline eventUpdates and copy can reach it from other modules.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.EventUpdates.Builder): Dsl = Dsl(builder)
    }

    /**
     * The builder is built only after the block finishes, so the result holds every edit made
     * inside it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.EventUpdates = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class EventProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * The repeated `event` field.
     */
     public val event: com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>
      /**
       * Each read wraps the builder's current event list in a new view; prefer reading it again to
       * keeping an old view.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEventList()
      )
    /**
     * The repeated `event` field.
     * @param value The event to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEvent")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.add(value: io.spine.core.Event) {
      // The event is appended at the end, so insertion order is kept.
      _builder.addEvent(value)
    }
    /**
     * The repeated `event` field.
     * @param value The event to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEvent")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.plusAssign(value: io.spine.core.Event) {
      add(value)
    }
    /**
     * The repeated `event` field.
     * @param values The event to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEvent")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.addAll(values: Iterable<io.spine.core.Event>) {
      // This adds after any events already there; call clear first to replace the list.
      _builder.addAllEvent(values)
    }
    /**
     * The repeated `event` field.
     * @param values The event to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEvent")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.plusAssign(values: Iterable<io.spine.core.Event>) {
      // This is inline so that event += list is the same as addAll.
      addAll(values)
    }
    /**
     * The repeated `event` field.
     * @param index The index to set the value at.
     * @param value The event to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEvent")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.set(index: Int, value: io.spine.core.Event) {
      // The index must be within the current size; out of range the builder throws.
      _builder.setEvent(index, value)
    }
    /**
     * The repeated `event` field.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEvent")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.clear() {
      // This only clears events; with copy, other fields keep their source values.
      _builder.clearEvent()
    }}
}
