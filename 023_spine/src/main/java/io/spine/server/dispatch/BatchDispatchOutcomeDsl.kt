package io.spine.server.dispatch

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds the builder DSL for BatchDispatchOutcome; each Dsl wraps one mutable builder and every
 * property reads or writes straight through to it.
 */
public object BatchDispatchOutcomeKt {
    /**
     * The DSL marker stops an outer receiver's members from being picked up implicitly inside a
     * nested DSL block.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: io.spine.server.dispatch.BatchDispatchOutcome.Builder
    ) {
        /**
         * _create is the only way to get a Dsl, since the constructor is private; the inline
         * builder functions call it, so it must stay published.
         */
        public companion object {
            /**
             * JvmSynthetic hides the factory from Java callers, while PublishedApi lets public
             * inline functions call this internal member.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.server.dispatch.BatchDispatchOutcome.Builder): Dsl = Dsl(builder)
        }

        /**
         * Building is deferred until the block has run, so every change made in the block ends up
         * in the one message returned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.spine.server.dispatch.BatchDispatchOutcome = _builder.build()

        /**
         * An identifier of the target entity the batch of messages was dispatched to.
         */
        public var targetEntity: io.spine.core.MessageId
            /**
             * JvmName keeps the JVM accessor names stable and matching the Java builder's names.
             */
            @JvmName("getTargetEntity")
            get() = _builder.getTargetEntity()
            @JvmName("setTargetEntity")
            set(value) {
                // Assigning a value replaces any target entity set before; there is no merge.
                _builder.setTargetEntity(value)
            }

        /**
         * An identifier of the target entity the batch of messages was dispatched to.
         */
        public fun clearTargetEntity() {
            // After clearing, hasTargetEntity returns false and the getter gives the field's
            // default instance.
            _builder.clearTargetEntity()
        }

        /**
         * An identifier of the target entity the batch of messages was dispatched to.
         * @return Whether the targetEntity field is set.
         */
        public fun hasTargetEntity(): Boolean {
            // Use this, not a check against the getter, to tell an unset message field from a set
            // one.
            return _builder.hasTargetEntity()
        }

        /**
         * A marker type only: it lets the repeated outcome field's DslList extensions be told
         * apart from those of other repeated fields of the same element type.
         */
        public class OutcomeProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * <pre>
         * The outcome of the targeted entity dispatching(s).
         * </pre>
         */
         public val outcome: com.google.protobuf.kotlin.DslList<io.spine.server.dispatch.DispatchOutcome, OutcomeProxy>
            /**
             * The list is a read view over the builder's current outcomes; changes go only through
             * the extension functions below, which write to the builder.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getOutcomeList()
            )

        /**
         * <pre>
         * The outcome of the targeted entity dispatching(s).
         * </pre>
         *
         * @param value The outcome to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOutcome")
        public fun com.google.protobuf.kotlin.DslList<io.spine.server.dispatch.DispatchOutcome, OutcomeProxy>.add(value: io.spine.server.dispatch.DispatchOutcome) {
            /**
             * Appends at the end, so outcomes keep the order in which they were added.
             */
            _builder.addOutcome(value)
        }
        /**
         * <pre>
         * The outcome of the targeted entity dispatching(s).
         * </pre>
         *
         * @param value The outcome to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignOutcome")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.server.dispatch.DispatchOutcome, OutcomeProxy>.plusAssign(value: io.spine.server.dispatch.DispatchOutcome) {
            // Allows outcome += value as shorthand for add.
            add(value)
        }
        /**
         * <pre>
         * The outcome of the targeted entity dispatching(s).
         * </pre>
         *
         * @param values The outcome to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOutcome")
        public fun com.google.protobuf.kotlin.DslList<io.spine.server.dispatch.DispatchOutcome, OutcomeProxy>.addAll(values: Iterable<io.spine.server.dispatch.DispatchOutcome>) {
            // Adds the values in the order they are iterated; an empty iterable changes nothing.
            _builder.addAllOutcome(values)
        }
        /**
         * <pre>
         * The outcome of the targeted entity dispatching(s).
         * </pre>
         *
         * @param values The outcome to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOutcome")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.server.dispatch.DispatchOutcome, OutcomeProxy>.plusAssign(values: Iterable<io.spine.server.dispatch.DispatchOutcome>) {
            // Allows outcome += values for a whole collection.
            addAll(values)
        }
        /**
         * <pre>
         * The outcome of the targeted entity dispatching(s).
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The outcome to set.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOutcome")
        public operator fun com.google.protobuf.kotlin.DslList<io.spine.server.dispatch.DispatchOutcome, OutcomeProxy>.set(index: Int, value: io.spine.server.dispatch.DispatchOutcome) {
            // Replaces the element at an existing index; it does not grow the list, so the index
            // must be below the current size.
            _builder.setOutcome(index, value)
        }/**
         * <pre>
         * The outcome of the targeted entity dispatching(s).
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOutcome")
        public fun com.google.protobuf.kotlin.DslList<io.spine.server.dispatch.DispatchOutcome, OutcomeProxy>.clear() {
            // Removes every outcome collected so far, including ones taken over from the source in
            // copy.
            _builder.clearOutcome()
        }


        /**
         * <pre>
         * Shows if dispatching was completed even for some of the messages.
         * </pre>
         */
        public var successful: kotlin.Boolean
            /**
             * A plain boolean with no presence check; unset and false read the same.
             */
            @JvmName("getSuccessful")
            get() = _builder.getSuccessful()
            @JvmName("setSuccessful")
            set(value) {
                // Set independently of the outcome list; nothing here checks that it agrees with
                // the outcomes.
                _builder.setSuccessful(value)
            }
        /**
         * <pre>
         * Shows if dispatching was completed even for some of the messages.
         * </pre>
         */
        public fun clearSuccessful() {
            // Resets the flag to false.
            _builder.clearSuccessful()
        }
    }
}
