package io.spine.server.dispatch

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds the builder DSL for DispatchOutcome, whose result fields share one oneof.
 */
public object DispatchOutcomeKt {
    /**
     * Keeps outer DSL receivers from being used implicitly inside nested message blocks.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: io.spine.server.dispatch.DispatchOutcome.Builder
    ) {
        /**
         * The private constructor leaves this factory as the only entry point for the inline
         * builders.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.server.dispatch.DispatchOutcome.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds once, after the whole block has run.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.spine.server.dispatch.DispatchOutcome = _builder.build()

        /**
         * <pre>
         * Signalises that the dispatched signal should be propagated by another message
         * as a result of the dispatching.
         * </pre>
         */
        public var propagatedSignal: io.spine.core.MessageId
            /**
             * The result fields below share one slot: reading a field that is not the current case
             * returns its default instance.
             */
            @JvmName("getPropagatedSignal")
            get() = _builder.getPropagatedSignal()
            @JvmName("setPropagatedSignal")
            set(value) {
                // Setting propagatedSignal selects it as the result case and drops any other
                // result set before.
                _builder.setPropagatedSignal(value)
            }
        /**
         * <pre>
         * Signalises that the dispatched signal should be propagated by another message
         * as a result of the dispatching.
         * </pre>
         */
        public fun clearPropagatedSignal() {
            _builder.clearPropagatedSignal()
        }
        /**
         * <pre>
         * Signalises that the dispatched signal should be propagated by another message
         * as a result of the dispatching.
         * </pre>
         *
         * @return Whether the propagatedSignal field is set.
         */
        public fun hasPropagatedSignal(): Boolean {
            return _builder.hasPropagatedSignal()
        }

        /**
         * <pre>
         * Shows that the message was dispatched successfully.
         * It may produce additional information, represented by the message type.
         * </pre>
         */
        public var success: io.spine.server.dispatch.Success
            @JvmName("getSuccess")
            get() = _builder.getSuccess()
            @JvmName("setSuccess")
            set(value) {
                // Setting success replaces any error, interruption, ignore or propagated signal
                // set before.
                _builder.setSuccess(value)
            }
        /**
         * <pre>
         * Shows that the message was dispatched successfully.
         * It may produce additional information, represented by the message type.
         * </pre>
         */
        public fun clearSuccess() {
            _builder.clearSuccess()
        }
        /**
         * <pre>
         * Shows that the message was dispatched successfully.
         * It may produce additional information, represented by the message type.
         * </pre>
         *
         * @return Whether the success field is set.
         */
        public fun hasSuccess(): Boolean {
            return _builder.hasSuccess()
        }

        /**
         * <pre>
         * A failure information.
         * </pre>
         */
        public var error: io.spine.base.Error
            @JvmName("getError")
            get() = _builder.getError()
            @JvmName("setError")
            set(value) {
                // Setting error clears whichever other result was set; only the last result
                // assigned survives.
                _builder.setError(value)
            }
        /**
         * <pre>
         * A failure information.
         * </pre>
         */
        public fun clearError() {
            _builder.clearError()
        }
        /**
         * <pre>
         * A failure information.
         * </pre>
         *
         * @return Whether the error field is set.
         */
        public fun hasError(): Boolean {
            return _builder.hasError()
        }

        /**
         * <pre>
         * Contains an identifier of the message that caused the dispatching interruption.
         * </pre>
         */
        public var interrupted: io.spine.server.dispatch.Interruption
            @JvmName("getInterrupted")
            get() = _builder.getInterrupted()
            @JvmName("setInterrupted")
            set(value) {
                // Setting interrupted replaces the current result in the oneof.
                _builder.setInterrupted(value)
            }
        /**
         * <pre>
         * Contains an identifier of the message that caused the dispatching interruption.
         * </pre>
         */
        public fun clearInterrupted() {
            _builder.clearInterrupted()
        }
        /**
         * <pre>
         * Contains an identifier of the message that caused the dispatching interruption.
         * </pre>
         *
         * @return Whether the interrupted field is set.
         */
        public fun hasInterrupted(): Boolean {
            return _builder.hasInterrupted()
        }

        /**
         * <pre>
         * Contains a reason of signals ignoring by the dispatcher.
         * </pre>
         */
        public var ignored: io.spine.server.dispatch.Ignore
            @JvmName("getIgnored")
            get() = _builder.getIgnored()
            @JvmName("setIgnored")
            set(value) {
                // Setting ignored replaces the current result in the oneof.
                _builder.setIgnored(value)
            }
        /**
         * <pre>
         * Contains a reason of signals ignoring by the dispatcher.
         * </pre>
         */
        public fun clearIgnored() {
            _builder.clearIgnored()
        }
        /**
         * <pre>
         * Contains a reason of signals ignoring by the dispatcher.
         * </pre>
         *
         * @return Whether the ignored field is set.
         */
        public fun hasIgnored(): Boolean {
            return _builder.hasIgnored()
        }

        /**
         * Tells which result field is set; a switch on this is cheaper than calling each has
         * method in turn.
         */
        public val resultCase: io.spine.server.dispatch.DispatchOutcome.ResultCase
            @JvmName("getResultCase")
            get() = _builder.getResultCase()

        /**
         * Unsets whichever result is present, leaving the result case empty.
         */
        public fun clearResult() {
            _builder.clearResult()
        }
    }
}
