package io.spine.system.server.event

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds only the nested DSL class, which the top-level builder functions reach through the
 * internal members below.
 */
public object EntityStateChangedKt {
    /**
     * A DSL for configuring an instance of [EntityStateChanged].
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: EntityStateChanged.Builder
    ) {
        /**
         * Internal but PublishedApi so public inline construction functions may call it from code
         * inlined into callers.
         */
        public companion object {
            @JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: EntityStateChanged.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds from the wrapped builder when the DSL block returns, so required-field checks run
         * at that point.
         */
        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): EntityStateChanged = _builder.build()

        /**
         * The ID of the entity, which state has changed.
         */
        public var entity: io.spine.core.MessageId
            /**
             * Writes go to the builder right away, so a later read in the same block sees the new
             * value.
             */
            @JvmName("getEntity")
            get() = _builder.getEntity()
            @JvmName("setEntity")
            set(value) {
                _builder.setEntity(value)
            }
        /**
         * The ID of the entity, which state has changed.
         */
        public fun clearEntity() {
            _builder.clearEntity()
        }
        /**
         * The ID of the entity, which state has changed.
         */
        public fun hasEntity(): kotlin.Boolean {
            return _builder.hasEntity()
        }

        /**
         * The state before the message was handled.
         */
        public var oldState: com.google.protobuf.Any
            /**
             * Held as a packed Any, so any message type fits; callers must unpack it to the right
             * type.
             */
            @JvmName("getOldState")
            get() = _builder.getOldState()
            @JvmName("setOldState")
            set(value) {
                _builder.setOldState(value)
            }
        /**
         * The state before the message was handled.
         */
        public fun clearOldState() {
            _builder.clearOldState()
        }
        /**
         * The state before the message was handled.
         */
        public fun hasOldState(): kotlin.Boolean {
            // Separates "no old state" from an empty packed Any, which the getter alone would not
            // show.
            return _builder.hasOldState()
        }

        /**
         * The state after the message was handled.
         */
        public var newState: com.google.protobuf.Any
            /**
             * Packed Any too; nothing here requires it to hold the same type as oldState.
             */
            @JvmName("getNewState")
            get() = _builder.getNewState()
            @JvmName("setNewState")
            set(value) {
                _builder.setNewState(value)
            }
        /**
         * The state after the message was handled.
         */
        public fun clearNewState() {
            _builder.clearNewState()
        }
        /**
         * The state after the message was handled.
         */
        public fun hasNewState(): kotlin.Boolean {
            return _builder.hasNewState()
        }

        /**
         * A DSL proxy object for building
         * [io.spine.system.server.event.EntityStateChanged] using type-safe Kotlin DSL methods.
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
             * Always appends; the same ID may be present more than once.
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
            // Appends in iteration order; an empty iterable leaves the list unchanged.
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
            // Index must already exist in the list; this replaces an element and cannot extend the
            // list.
            _builder.setSignalId(index, value)
        }/**
         * Removes all signal IDs.
         */
        @JvmName("clearSignalId")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.clear() {
            // In copy this also removes the IDs taken from the source event.
            _builder.clearSignalId()
        }
        /**
         * The momental of time when the entity state change occurred.
         */
        public var when_: com.google.protobuf.Timestamp
            /**
             * The underscore avoids the Kotlin keyword "when"; the builder field is plain "when".
             */
            @JvmName("getWhen_")
            get() = _builder.getWhen()
            @JvmName("setWhen_")
            set(value) {
                _builder.setWhen(value)
            }
        /**
         * The momental of time when the entity state change occurred.
         */
        public fun clearWhen_() {
            _builder.clearWhen()
        }
        /**
         * The momental of time when the entity state change occurred.
         */
        public fun hasWhen_(): kotlin.Boolean {
            return _builder.hasWhen()
        }

        /**
         * A version of the entity after the state has been changed.
         */
        public var newVersion: io.spine.core.Version
            /**
             * Holds the version after the change; unlike EntityDeleted and EntityRestored, there
             * is no plain version field.
             */
            @JvmName("getNewVersion")
            get() = _builder.getNewVersion()
            @JvmName("setNewVersion")
            set(value) {
                _builder.setNewVersion(value)
            }
        /**
         * A version of the entity after the state has been changed.
         */
        public fun clearNewVersion() {
            _builder.clearNewVersion()
        }
        /**
         * A version of the entity after the state has been changed.
         */
        public fun hasNewVersion(): kotlin.Boolean {
            return _builder.hasNewVersion()
        }
    }
}
