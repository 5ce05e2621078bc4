package io.spine.system.server.event

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds only the nested DSL class for EntityRestored; unlike EntityDeleted there is no deletion
 * oneof here.
 */
public object EntityRestoredKt {
    /**
     * A DSL for configuring an instance of [EntityRestored].
     *
     * This event is emitted when a deleted entity state was put to the storage again.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: EntityRestored.Builder
    ) {
        /**
         * Internal but PublishedApi so the public inline entityRestored and copy functions can
         * call it from inlined caller code.
         */
        public companion object {
            @JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: EntityRestored.Builder): Dsl = Dsl(builder)
        }

        /**
         * Any checks of the builder for required fields run here, when the DSL block has finished.
         */
        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): EntityRestored = _builder.build()

        /**
         * Writes straight through to the builder; in copy the getter first returns the source
         * message's entity.
         */
        public var entity: io.spine.core.MessageId
            @JvmName("getEntity")
            get() = _builder.getEntity()
            @JvmName("setEntity")
            set(value) {
                _builder.setEntity(value)
            }
        public fun clearEntity() {
            _builder.clearEntity()
        }
        public fun hasEntity(): kotlin.Boolean {
            return _builder.hasEntity()
        }

        /**
         * A DSL proxy object for building
         * [io.spine.system.server.event.EntityRestored] using type-safe Kotlin DSL methods.
         */
        public class SignalIdProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * Returns a [com.google.protobuf.kotlin.DslList] field containing the elements of this field
         * and methods to manipulate the values of this field.
         */
        public val signalId: 
            com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getSignalIdList()
            )
        /**
         * Adds a signal ID.
         *
         * @param value The value to add.
         */
        @JvmName("addSignalId")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.add(value: io.spine.core.MessageId) {
            /**
             * Always appends, so the same ID added twice appears twice.
             */
            _builder.addSignalId(value)
        }/**
         * Adds a signal ID.
         *
         * @param value The value to add.
         */
        @Suppress("NOTHING_TO_INLINE")
        @JvmName("plusAssignSignalId")
        public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.plusAssign(value: io.spine.core.MessageId) {
            add(value)
        }/**
         * Adds all the given signal IDs.
         *
         * @param values The values to add.
         */
        @JvmName("addAllSignalId")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.addAll(values: kotlin.collections.Iterable<io.spine.core.MessageId>) {
            // Appends in iteration order; an empty iterable changes nothing.
            _builder.addAllSignalId(values)
        }/**
         * Adds all the given signal IDs.
         *
         * @param values The values to add.
         */
        @Suppress("NOTHING_TO_INLINE")
        @JvmName("plusAssignAllSignalId")
        public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.core.MessageId>) {
            addAll(values)
        }/**
         * Sets the signal ID at the given index.
         *
         * @param index The index to set the value at.
         * @param value The value to set.
         */
        @JvmName("setSignalId")
        public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.set(index: kotlin.Int, value: io.spine.core.MessageId) {
            // Index must be within the current size; this replaces an element and never appends.
            _builder.setSignalId(index, value)
        }/**
         * Removes all signal IDs.
         */
        @JvmName("clearSignalId")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.clear() {
            // Also drops IDs carried over from the source message in copy.
            _builder.clearSignalId()
        }
        /**
         * Named with a trailing underscore because "when" is a Kotlin keyword; it maps to the
         * builder's "when" field.
         */
        public var when_: com.google.protobuf.Timestamp
            @JvmName("getWhen_")
            get() = _builder.getWhen()
            @JvmName("setWhen_")
            set(value) {
                _builder.setWhen(value)
            }
        public fun clearWhen_() {
            _builder.clearWhen()
        }
        /**
         * Tells an unset timestamp apart from one set to the default value, which the getter alone
         * cannot do.
         */
        public fun hasWhen_(): kotlin.Boolean {
            return _builder.hasWhen()
        }

        /**
         * Unlike EntityStateChanged, which uses newVersion, this event names its field plain
         * version.
         */
        public var version: io.spine.core.Version
            @JvmName("getVersion")
            get() = _builder.getVersion()
            @JvmName("setVersion")
            set(value) {
                _builder.setVersion(value)
            }
        public fun clearVersion() {
            _builder.clearVersion()
        }
        /**
         * Lets callers tell an explicit version from the default one the getter returns when it is
         * unset.
         */
        public fun hasVersion(): kotlin.Boolean {
            return _builder.hasVersion()
        }
    }
}
