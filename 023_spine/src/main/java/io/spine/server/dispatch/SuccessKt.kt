/*
 * Wraps a Success builder in a Kotlin DSL whose members read, set, clear and test the
 * producedEvents, producedCommands and rejection fields and read or clear the exhaust oneof. A Dsl
 * is created only through _create, changed inside a caller's block, then turned into an immutable
 * message by _build, the order the inline functions in SuccessKtKt follow.
 */
package io.spine.server.dispatch

public object SuccessKt {
    /**
     * The DSL marker keeps lambdas nested inside a DSL block from implicitly calling this Dsl's
     * members through an outer receiver.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Success.Builder
    ) {
        public companion object {
            /**
             * PublishedApi lets the public inline builders call this internal factory, and
             * JvmSynthetic hides it from Java callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Success.Builder): Dsl = Dsl(builder)
        }

        /**
         * Runs after the caller's block, so every assignment made in the block is in the built
         * message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Success = _builder.build()

        /**
         * The `producedEvents` field.
         */
        public var producedEvents: io.spine.server.dispatch.ProducedEvents
          /**
           * Reading an unset field yields the protobuf default instance, so hasProducedEvents is
           * the way to tell unset from empty.
           */
          @kotlin.jvm.JvmSynthetic
          @JvmName("getProducedEvents")
          get() = _builder.getProducedEvents()
          @kotlin.jvm.JvmSynthetic
          @JvmName("setProducedEvents")
          set(value) {
            _builder.setProducedEvents(value)
          }
        /**
         * Clears the `producedEvents` field.
         */
        public fun clearProducedEvents() {
          _builder.clearProducedEvents()
        }
        /**
         * @return Whether the producedEvents field is set.
         */
        public fun hasProducedEvents(): kotlin.Boolean {
          return _builder.hasProducedEvents()
        }

        /**
         * The `producedCommands` field.
         */
        public var producedCommands: io.spine.server.dispatch.ProducedCommands
          @kotlin.jvm.JvmSynthetic
          @JvmName("getProducedCommands")
          get() = _builder.getProducedCommands()
          @kotlin.jvm.JvmSynthetic
          @JvmName("setProducedCommands")
          set(value) {
            _builder.setProducedCommands(value)
          }
        /**
         * Clears the `producedCommands` field.
         */
        public fun clearProducedCommands() {
          _builder.clearProducedCommands()
        }
        /**
         * @return Whether the producedCommands field is set.
         */
        public fun hasProducedCommands(): kotlin.Boolean {
          return _builder.hasProducedCommands()
        }

        /**
         * The `rejection` field.
         */
        public var rejection: io.spine.core.Event
          @kotlin.jvm.JvmSynthetic
          @JvmName("getRejection")
          get() = _builder.getRejection()
          @kotlin.jvm.JvmSynthetic
          @JvmName("setRejection")
          set(value) {
            _builder.setRejection(value)
          }
        /**
         * Clears the `rejection` field.
         */
        public fun clearRejection() {
          _builder.clearRejection()
        }
        /**
         * @return Whether the rejection field is set.
         */
        public fun hasRejection(): kotlin.Boolean {
          return _builder.hasRejection()
        }

        /**
         * Which of the `exhaust` oneof fields is set.
         */
        public val exhaustCase: io.spine.server.dispatch.Success.ExhaustCase
          /**
           * Reports which oneof member the builder holds at this moment, after any earlier set or
           * clear calls in the block.
           */
          @JvmName("getExhaustCase")
          get() = _builder.getExhaustCase()

        /**
         * Leaves no member of the exhaust oneof set.
         */
        public fun clearExhaust() {
          _builder.clearExhaust()
        }}
}
