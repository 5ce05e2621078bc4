/*
 * Builds and copies MirrorId messages through a Kotlin DSL whose properties forward to the
 * protobuf builder for the value and typeUrl fields. The entry function and copy differ only in
 * whether the builder starts empty or from an existing message.
 */
package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A dsl builder for [io.spine.system.server.MirrorId]
 */
public inline fun mirrorId(block: io.spine.system.server.MirrorIdKt.Dsl.() -> kotlin.Unit): io.spine.system.server.MirrorId =
    io.spine.system.server.MirrorIdKt.Dsl._create(io.spine.system.server.MirrorId.newBuilder()).apply { block() }._build()

/**
 * A dsl builder for [io.spine.system.server.MirrorId]
 */
@kotlin.Suppress("UNUSED_PARAMETER")
public object MirrorIdKt {
/**
 * A dsl builder for [io.spine.system.server.MirrorId]
 */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: io.spine.system.server.MirrorId.Builder
    ) {
        public companion object {
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.system.server.MirrorId.Builder): Dsl = Dsl(builder)
        }
        @kotlin.PublishedApi
        internal fun _build(): io.spine.system.server.MirrorId = _builder.build()

        /**
         * The `value` field.
         */
        public var value: com.google.protobuf.Any
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }
        /**
         * Clears the `value` field.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
        /**
         * @return Whether the value field is set.
         */
        public fun hasValue(): kotlin.Boolean {
            // value is a message field, so its presence is tracked; typeUrl is a plain string with
            // no has method, so an unset typeUrl cannot be told from one set to its default.
            return _builder.hasValue()
        }

        /**
         * The `type_url` field.
         */
        public var typeUrl: kotlin.String
            @JvmName("getTypeUrl")
            get() = _builder.getTypeUrl()
            @JvmName("setTypeUrl")
            set(value) {
                _builder.setTypeUrl(value)
            }
        /**
         * Clears the `type_url` field.
         */
        public fun clearTypeUrl() {
            // Clearing resets typeUrl to its default, and because the field has no presence,
            // readers see the same result as if it had never been set.
            _builder.clearTypeUrl()
        }
    }
}
/**
 * The block works on a builder copied from this message through toBuilder, so the original
 * MirrorId is not modified.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.MirrorId.copy(block: io.spine.system.server.MirrorIdKt.Dsl.() -> kotlin.Unit): io.spine.system.server.MirrorId =
    io.spine.system.server.MirrorIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
