/*
 * Builds and copies HandlerFailedUnexpectedly messages through a Kotlin DSL. The entry function
 * and copy both wrap a builder in Dsl, apply the caller's block, then build. The entity,
 * handledSignal and error properties each read or write one message field on that builder, with
 * has and clear methods for field presence.
 */
package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A dsl builder for [io.spine.system.server.HandlerFailedUnexpectedly]
 */
public inline fun handlerFailedUnexpectedly(block: io.spine.system.server.HandlerFailedUnexpectedlyKt.Dsl.() -> kotlin.Unit): io.spine.system.server.HandlerFailedUnexpectedly =
    io.spine.system.server.HandlerFailedUnexpectedlyKt.Dsl._create(io.spine.system.server.HandlerFailedUnexpectedly.newBuilder()).apply { block() }._build()

/**
 * A dsl builder for [io.spine.system.server.HandlerFailedUnexpectedly]
 */
@kotlin.Suppress("UNUSED_PARAMETER")
public object HandlerFailedUnexpectedlyKt {
/**
 * A dsl builder for [io.spine.system.server.HandlerFailedUnexpectedly]
 */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: io.spine.system.server.HandlerFailedUnexpectedly.Builder
    ) {
        public companion object {
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.system.server.HandlerFailedUnexpectedly.Builder): Dsl = Dsl(builder)
        }
        @kotlin.PublishedApi
        internal fun _build(): io.spine.system.server.HandlerFailedUnexpectedly = _builder.build()

        /**
         * The `entity` field.
         */
        public var entity: io.spine.core.MessageId
            @JvmName("getEntity")
            get() = _builder.getEntity()
            @JvmName("setEntity")
            set(value) {
                // Assigning replaces the whole entity value; it does not merge into the current
                // one.
                _builder.setEntity(value)
            }
        /**
         * Clears the `entity` field.
         */
        public fun clearEntity() {
            _builder.clearEntity()
        }
        /**
         * @return Whether the entity field is set.
         */
        public fun hasEntity(): kotlin.Boolean {
            // Message-typed fields track presence, so this tells an unset entity from one set to a
            // default instance; the getter alone cannot, because it returns a default instance
            // when the field is unset.
            return _builder.hasEntity()
        }

        /**
         * The `handled_signal` field.
         */
        public var handledSignal: io.spine.core.MessageId
            @JvmName("getHandledSignal")
            get() = _builder.getHandledSignal()
            @JvmName("setHandledSignal")
            set(value) {
                _builder.setHandledSignal(value)
            }
        /**
         * Clears the `handled_signal` field.
         */
        public fun clearHandledSignal() {
            // After clearing, hasHandledSignal returns false and the getter yields the default
            // instance.
            _builder.clearHandledSignal()
        }
        /**
         * @return Whether the handledSignal field is set.
         */
        public fun hasHandledSignal(): kotlin.Boolean {
            return _builder.hasHandledSignal()
        }

        /**
         * The `error` field.
         */
        public var error: io.spine.base.Error
            @JvmName("getError")
            get() = _builder.getError()
            @JvmName("setError")
            set(value) {
                _builder.setError(value)
            }
        /**
         * Clears the `error` field.
         */
        public fun clearError() {
            _builder.clearError()
        }
        /**
         * @return Whether the error field is set.
         */
        public fun hasError(): kotlin.Boolean {
            return _builder.hasError()
        }
    }
}
/**
 * copy leaves the receiver intact and returns a new message with the block's edits applied on top
 * of its current fields.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.HandlerFailedUnexpectedly.copy(block: io.spine.system.server.HandlerFailedUnexpectedlyKt.Dsl.() -> kotlin.Unit): io.spine.system.server.HandlerFailedUnexpectedly =
    io.spine.system.server.HandlerFailedUnexpectedlyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
