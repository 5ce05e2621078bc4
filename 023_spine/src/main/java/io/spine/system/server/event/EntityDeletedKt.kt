package io.spine.system.server.event

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds only the nested DSL class, so builder code stays in one place and the top-level
 * entityDeleted and copy functions can reach it.
 */
public object EntityDeletedKt {
    /**
     * A DSL for configuring an instance of [EntityDeleted].
     *
     * When a system entity is deleted, this event allows to define two possible deletion types:
     *
     * - mark the entity as deleted, yet keep its state in the storage,
     *
     * - or remove the entity state from the storage.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: EntityDeleted.Builder
    ) {
        /**
         * _create and _build are internal yet PublishedApi, because the public inline
         * entityDeleted and copy functions are inlined into callers and must still reach them.
         */
        public companion object {
            @JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: EntityDeleted.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds from the wrapped builder, so any required-field checks of the builder happen
         * here, at the end of the DSL block.
         */
        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): EntityDeleted = _builder.build()

        /**
         * The getter returns the builder's current value and the setter writes straight through,
         * so reads inside a copy block see fields taken from the source message.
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
         * [io.spine.system.server.event.EntityDeleted] using type-safe Kotlin DSL methods.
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
             * Extension on DslList scoped to this class, so adding a signal ID only compiles
             * inside this DSL; it always appends, and adding an ID already present gives a
             * duplicate.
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
            // Appends in iteration order after any elements already present; an empty iterable
            // leaves the list as it was.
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
            // Replaces an existing element only; the index must lie within the current list size,
            // so this cannot grow the list.
            _builder.setSignalId(index, value)
        }/**
         * Removes all signal IDs.
         */
        @JvmName("clearSignalId")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.clear() {
            // Empties the list on the builder, which also drops IDs carried over from the source
            // message in copy.
            _builder.clearSignalId()
        }
        /**
         * The momental of time when the entity has been deleted.
         */
        public var when_: com.google.protobuf.Timestamp
            /**
             * The trailing underscore keeps this name apart from the Kotlin keyword "when"; the
             * builder field it maps to is plain "when".
             */
            @JvmName("getWhen_")
            get() = _builder.getWhen()
            @JvmName("setWhen_")
            set(value) {
                _builder.setWhen(value)
            }
        /**
         * The momental of time when the entity has been deleted.
         */
        public fun clearWhen_() {
            _builder.clearWhen()
        }
        /**
         * The momental of time when the entity has been deleted.
         */
        public fun hasWhen_(): kotlin.Boolean {
            return _builder.hasWhen()
        }

        /**
         * A version of the entity in which the respective mark was set.
         */
        public var version: io.spine.core.Version
            @JvmName("getVersion")
            get() = _builder.getVersion()
            @JvmName("setVersion")
            set(value) {
                _builder.setVersion(value)
            }
        /**
         * A version of the entity in which the respective mark was set.
         */
        public fun clearVersion() {
            _builder.clearVersion()
        }
        /**
         * A version of the entity in which the respective mark was set.
         */
        public fun hasVersion(): kotlin.Boolean {
            return _builder.hasVersion()
        }

        /**
         * Mark the entity as deleted without removing its state.
         */
        public var markedAsDeleted: kotlin.Boolean
            /**
             * Setting this flag selects the "marked" branch of the deletion oneof and drops
             * removedFromStorage, so at most one of the two is ever set.
             */
            @JvmName("getMarkedAsDeleted")
            get() = _builder.getMarkedAsDeleted()
            @JvmName("setMarkedAsDeleted")
            set(value) {
                _builder.setMarkedAsDeleted(value)
            }
        /**
         * Mark the entity as deleted without removing its state.
         */
        public fun clearMarkedAsDeleted() {
            _builder.clearMarkedAsDeleted()
        }
        /**
         * Mark the entity as deleted without removing its state.
         */
        public fun hasMarkedAsDeleted(): kotlin.Boolean {
            return _builder.hasMarkedAsDeleted()
        }

        /**
         * Remove the entity state from the storage.
         */
        public var removedFromStorage: kotlin.Boolean
            /**
             * Setting this flag selects the "removed" branch of the deletion oneof and drops
             * markedAsDeleted; whichever is set last wins.
             */
            @JvmName("getRemovedFromStorage")
            get() = _builder.getRemovedFromStorage()
            @JvmName("setRemovedFromStorage")
            set(value) {
                _builder.setRemovedFromStorage(value)
            }
        /**
         * Remove the entity state from the storage.
         */
        public fun clearRemovedFromStorage() {
            _builder.clearRemovedFromStorage()
        }
        /**
         * Remove the entity state from the storage.
         */
        public fun hasRemovedFromStorage(): kotlin.Boolean {
            return _builder.hasRemovedFromStorage()
        }
        /**
         * Tells which of the deletion fields is set.
         */
        public val deletionCase: EntityDeleted.DeletionCase
            /**
             * Read-only; it reflects whichever of markedAsDeleted or removedFromStorage was set
             * last, or the unset case when neither was.
             */
            @JvmName("getDeletionCase")
            get() = _builder.getDeletionCase()

        /**
         * Clears both deletion flags at once, leaving deletionCase in its unset case.
         */
        public fun clearDeletion() {
            _builder.clearDeletion()
        }
    }
}
