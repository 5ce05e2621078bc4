package io.spine.server.dispatch

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds the builder DSL for Ignore, which carries only a text reason.
 */
public object IgnoreKt {
    /**
     * Keeps outer DSL receivers from being used implicitly inside this block.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: io.spine.server.dispatch.Ignore.Builder
    ) {
        /**
         * The only way to wrap a builder; used by ignore() and copy.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.server.dispatch.Ignore.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds once the block has finished.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.spine.server.dispatch.Ignore = _builder.build()

        /**
         * <pre>
         * A detailed reason why the message should not be dispatched.
         * </pre>
         */
        public var reason: kotlin.String
            /**
             * A proto3 string: an unset reason reads as an empty string, not null.
             */
            @JvmName("getReason")
            get() = _builder.getReason()
            @JvmName("setReason")
            set(value) {
                // The value is non-null in Kotlin; an empty string reads the same as unset.
                _builder.setReason(value)
            }
        /**
         * <pre>
         * A detailed reason why the message should not be dispatched.
         * </pre>
         */
        public fun clearReason() {
            // Resets the reason to an empty string.
            _builder.clearReason()
        }
    }
}
