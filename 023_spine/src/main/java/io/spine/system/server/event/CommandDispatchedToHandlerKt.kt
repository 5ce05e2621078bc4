package io.spine.system.server.event

import com.google.protobuf.Timestamp
import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.Command
import io.spine.core.MessageId
import io.spine.system.server.EntityTypeName

/**
 * DSL for `CommandDispatchedToHandler`, which records the receiver, the command, the dispatch time
 * and the entity type.
 */
public object CommandDispatchedToHandlerKt {
    /**
     * A Dsl object for `io.spine.system.server.event.CommandDispatchedToHandler`.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: CommandDispatchedToHandler.Builder
    ) {
        public companion object {
            /**
             * Lets the public inline builders reach this factory while it stays out of the public
             * API.
             */
            @PublishedApi
            internal fun _create(builder: CommandDispatchedToHandler.Builder): Dsl = Dsl(builder)
        }

        /**
         * Unset message fields build as their default instances; this does not check that all four
         * fields are set.
         */
        @PublishedApi
        internal fun _build(): CommandDispatchedToHandler = _builder.build()

        /**
         * The `receiver` field.
         */
        public var receiver: MessageId
            /**
             * When `receiver` is unset this returns a default `MessageId`, not null; use
             * `hasReceiver` to tell the two apart.
             */
            @JvmName("getReceiver")
            get() = _builder.getReceiver()
            @JvmName("setReceiver")
            set(value) {
                _builder.setReceiver(value)
            }
        /**
         * Clears the `receiver` field.
         */
        public fun clearReceiver() {
            _builder.clearReceiver()
        }
        /**
         * @return Whether the receiver field is set.
         */
        public fun hasReceiver(): Boolean {
            return _builder.hasReceiver()
        }

    /**
         * The `payload` field.
         */
        public var payload: Command
            /**
             * Holds the whole `Command`, not just its id as in the other events.
             */
            @JvmName("getPayload")
            get() = _builder.getPayload()
            @JvmName("setPayload")
            set(value) {
                _builder.setPayload(value)
            }
        /**
         * Clears the `payload` field.
         */
        public fun clearPayload() {
            _builder.clearPayload()
        }
        /**
         * @return Whether the payload field is set.
         */
        public fun hasPayload(): Boolean {
            return _builder.hasPayload()
        }

    /**
         * The `when_dispatched` field.
         */
        public var whenDispatched: Timestamp
            /**
             * An unset timestamp reads as zero seconds and zero nanos; `hasWhenDispatched` tells
             * it apart from a real time.
             */
            @JvmName("getWhenDispatched")
            get() = _builder.getWhenDispatched()
            @JvmName("setWhenDispatched")
            set(value) {
                _builder.setWhenDispatched(value)
            }
        /**
         * Clears the `when_dispatched` field.
         */
        public fun clearWhenDispatched() {
            _builder.clearWhenDispatched()
        }
        /**
         * @return Whether the whenDispatched field is set.
         */
        public fun hasWhenDispatched(): Boolean {
            return _builder.hasWhenDispatched()
        }

    /**
         * The `entity_type` field.
         */
        public var entityType: EntityTypeName
            /**
             * When `entityType` is unset this returns a default `EntityTypeName`, not null;
             * `hasEntityType` tells the two apart.
             */
            @JvmName("getEntityType")
            get() = _builder.getEntityType()
            @JvmName("setEntityType")
            set(value) {
                _builder.setEntityType(value)
            }
        /**
         * Clears the `entity_type` field.
         */
        public fun clearEntityType() {
            _builder.clearEntityType()
        }
        /**
         * @return Whether the entityType field is set.
         */
        public fun hasEntityType(): Boolean {
            return _builder.hasEntityType()
        }
    }
}
