package io.spine.server.dispatch

/**
 * Kotlin DSL wrapper for ProducedEvents; every mutation goes straight to the wrapped builder, so
 * the DSL holds no state of its own.
 */
public object ProducedEventsKt {
    /**
     * The marker stops an outer DSL receiver's members from being called implicitly inside a
     * nested builder block.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: ProducedEvents.Builder
    ) {
        /**
         * The constructor is private, so DSL instances come only from _create, which the public
         * inline builders reach through PublishedApi.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: ProducedEvents.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ProducedEvents = _builder.build()

        /**
         * The `event` repeated field.
         */
         public val event: com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>
          /**
           * Each read wraps the builder's current list in a new DslList view; changes go through
           * the extension functions below.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getEventList()
          )
        /**
         * Adds a value to the `event` field.
         * @param value The event to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addEvent")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.add(value: io.spine.core.Event) {
          _builder.addEvent(value)
        }
        /**
         * Adds a value to the `event` field.
         * @param value The event to add.
         */
        @kotlin.jvm.JvmSynthetic
        @Suppress("NOTHING_TO_INLINE")
        @kotlin.jvm.JvmName("plusAssignEvent")
        public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.plusAssign(value: io.spine.core.Event) {
          // Same as add; this lets callers write event += value inside the block.
          add(value)
        }
        /**
         * Adds all values to the `event` field.
         * @param values The event to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllEvent")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.addAll(values: kotlin.collections.Iterable<io.spine.core.Event>) {
          // Appends in iteration order after any events already present; an empty iterable leaves
          // the field unchanged.
          _builder.addAllEvent(values)
        }
        /**
         * Adds all values to the `event` field.
         * @param values The event to add.
         */
        @kotlin.jvm.JvmSynthetic
        @Suppress("NOTHING_TO_INLINE")
        @kotlin.jvm.JvmName("plusAssignAllEvent")
        public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.core.Event>) {
          addAll(values)
        }
        /**
         * Sets an element of the `event` field.
         * @param index The index to set the value at.
         * @param value The event to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setEvent")
        public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.set(index: kotlin.Int, value: io.spine.core.Event) {
          // The index must already exist in the list; this replaces an element and never appends.
          _builder.setEvent(index, value)
        }
        /**
         * Clears the `event` field.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearEvent")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.Event, EventProxy>.clear() {
          // Removes every event, including ones copied in from an existing message by copy.
          _builder.clearEvent()
        }

        /**
         * The proxy type only tags DslList so that the event extensions apply to this field alone;
         * it is never instantiated.
         */
        public class EventProxy private constructor() : com.google.protobuf.kotlin.DslProxy()   }
}
