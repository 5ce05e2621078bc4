package io.spine.server.aggregate

public object AggregateHistoryKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.aggregate.AggregateHistory.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.aggregate.AggregateHistory.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.aggregate.AggregateHistory = _builder.build()

    /**
     * <pre>
     * The snapshot of the aggregate's state.
     * </pre>
     */
    public var snapshot: io.spine.server.aggregate.Snapshot
      /**
       * An unset snapshot reads as the default instance, never null; use hasSnapshot to check
       * whether one was stored.
       */
      @JvmName("getSnapshot")
      get() = _builder.getSnapshot()
      @JvmName("setSnapshot")
      set(value) {
        _builder.setSnapshot(value)
      }
    /**
     * <pre>
     * The snapshot of the aggregate's state.
     * </pre>
     */
    public fun clearSnapshot() {
      _builder.clearSnapshot()
    }
    /**
     * <pre>
     * The snapshot of the aggregate's state.
     * </pre>
     *
     * @return Whether the snapshot field is set.
     */
    public fun hasSnapshot(): Boolean {
      return _builder.hasSnapshot()
    }

    /**
     * <pre>
     * Events that happened in the aggregate,
     * which are not included into the `snapshot`.
     * </pre>
     */
    public val event: com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>
      /**
       * Each read wraps the builder's current event list; change the events through add, set or
       * clear below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEventList()
      )
    /**
     * <pre>
     * Events that happened in the aggregate,
     * which are not included into the `snapshot`.
     * </pre>
     *
     * @param value The event to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEvent")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.add(value: io.spine.core.Event) {
      // Appends after the existing events, so events keep the order in which they were added.
      _builder.addEvent(value)
    }
    /**
     * <pre>
     * Events that happened in the aggregate,
     * which are not included into the `snapshot`.
     * </pre>
     *
     * @param value The event to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEvent")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.plusAssign(value: io.spine.core.Event) {
      // Inline shorthand for add, so `event += e` and `event.add(e)` have the same effect.
      add(value)
    }
    /**
     * <pre>
     * Events that happened in the aggregate,
     * which are not included into the `snapshot`.
     * </pre>
     *
     * @param values The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEvent")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.addAll(values: kotlin.collections.Iterable<io.spine.core.Event>) {
      // Appends in the iteration order of values; an empty iterable leaves the list unchanged.
      _builder.addAllEvent(values)
    }
    /**
     * <pre>
     * Events that happened in the aggregate,
     * which are not included into the `snapshot`.
     * </pre>
     *
     * @param values The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEvent")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.core.Event>) {
      addAll(values)
    }
    /**
     * <pre>
     * Events that happened in the aggregate,
     * which are not included into the `snapshot`.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The event to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEvent")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.set(index: kotlin.Int, value: io.spine.core.Event) {
      // Replaces, never inserts; index must lie within the current list size, otherwise the list
      // raises IndexOutOfBoundsException.
      _builder.setEvent(index, value)
    }
    /**
     * <pre>
     * Events that happened in the aggregate,
     * which are not included into the `snapshot`.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEvent")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.clear() {
      // Removes every event but leaves the snapshot as it is.
      _builder.clearEvent()
    }

    /**
     * Never instantiated; it only tags the DslList type, so these extensions apply to the event
     * field alone.
     */
    public class EventProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
