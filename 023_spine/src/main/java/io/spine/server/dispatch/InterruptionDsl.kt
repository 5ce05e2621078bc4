package io.spine.server.dispatch

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds the builder DSL for Interruption, which records where batch dispatching stopped.
 */
public object InterruptionKt {
    /**
     * Keeps outer DSL receivers from being used implicitly inside this block.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: io.spine.server.dispatch.Interruption.Builder
    ) {
        /**
         * The private constructor leaves this factory as the only entry point for the inline
         * builders.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.server.dispatch.Interruption.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds once the block has finished.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.spine.server.dispatch.Interruption = _builder.build()

        /**
         * <pre>
         * Where exactly the dispatching process stopped.
         * </pre>
         */
        public var stoppedAt: io.spine.core.MessageId
            /**
             * If stoppedAt is unset, this returns the default MessageId; check hasStoppedAt first.
             */
            @JvmName("getStoppedAt")
            get() = _builder.getStoppedAt()
            @JvmName("setStoppedAt")
            set(value) {
                // Assigning a value replaces any stoppedAt set before.
                _builder.setStoppedAt(value)
            }
        /**
         * <pre>
         * Where exactly the dispatching process stopped.
         * </pre>
         */
        public fun clearStoppedAt() {
            // After clearing, hasStoppedAt returns false.
            _builder.clearStoppedAt()
        }
        /**
         * <pre>
         * Where exactly the dispatching process stopped.
         * </pre>
         *
         * @return Whether the stoppedAt field is set.
         */
        public fun hasStoppedAt(): Boolean {
            // The only reliable way to tell an unset stoppedAt from a default value.
            return _builder.hasStoppedAt()
        }
    }
}
