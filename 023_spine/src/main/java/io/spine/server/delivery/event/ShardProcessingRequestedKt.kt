/*
 * Wraps a mutable ShardProcessingRequested builder in a Kotlin receiver, so that a block can fill
 * in the shard index, the delivery run info and the catch-up process id before the event is built.
 * A Dsl comes only from _create around one builder; the caller's block edits it through the
 * properties, and _build finishes it. All the accessors share that single builder, so reads inside
 * the block see the values written earlier in it, and a field never set stays absent.
 */
package io.spine.server.delivery.event

import com.google.protobuf.kotlin.ProtoDslMarker

public object ShardProcessingRequestedKt {
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: ShardProcessingRequested.Builder
    ) {
        public companion object {
            /**
             * PublishedApi allows public inline functions to reach this internal factory, and
             * JvmSynthetic hides it from Java code.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: ShardProcessingRequested.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ShardProcessingRequested = _builder.build()

        /**
         * `.spine.server.delivery.ShardIndex index = 1;`
         */
        public var index: io.spine.server.delivery.ShardIndex
            @JvmName("getIndex")
            get() = _builder.getIndex()
            @JvmName("setIndex")
            set(value) {
                _builder.setIndex(value)
            }
        /**
         * `.spine.server.delivery.ShardIndex index = 1;`
         */
        public fun clearIndex() {
            // Once cleared, index reads as its default and hasIndex returns false.
            _builder.clearIndex()
        }
        /**
         * `.spine.server.delivery.ShardIndex index = 1;`
         * @return Whether the index field is set.
         */
        public fun hasIndex(): Boolean {
            return _builder.hasIndex()
        }

        /**
         * `.spine.server.delivery.DeliveryRunInfo run_info = 2;`
         */
        public var runInfo: io.spine.server.delivery.DeliveryRunInfo
            @JvmName("getRunInfo")
            get() = _builder.getRunInfo()
            @JvmName("setRunInfo")
            set(value) {
                _builder.setRunInfo(value)
            }
        /**
         * `.spine.server.delivery.DeliveryRunInfo run_info = 2;`
         */
        public fun clearRunInfo() {
            _builder.clearRunInfo()
        }
        /**
         * `.spine.server.delivery.DeliveryRunInfo run_info = 2;`
         * @return Whether the runInfo field is set.
         */
        public fun hasRunInfo(): Boolean {
            // True whenever runInfo was assigned, even to a default DeliveryRunInfo, because
            // presence is tracked separately from the value.
            return _builder.hasRunInfo()
        }

        /**
         * `.spine.server.delivery.CatchUpId process = 3;`
         */
        public var process: io.spine.server.delivery.CatchUpId
            @JvmName("getProcess")
            get() = _builder.getProcess()
            @JvmName("setProcess")
            set(value) {
                _builder.setProcess(value)
            }
        /**
         * `.spine.server.delivery.CatchUpId process = 3;`
         */
        public fun clearProcess() {
            _builder.clearProcess()
        }
        /**
         * `.spine.server.delivery.CatchUpId process = 3;`
         * @return Whether the process field is set.
         */
        public fun hasProcess(): Boolean {
            // Each of the three fields has its own presence flag, so process may be absent while
            // index and runInfo are set.
            return _builder.hasProcess()
        }
    }

}
