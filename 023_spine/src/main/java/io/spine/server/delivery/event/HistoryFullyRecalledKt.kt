/*
 * Wraps a mutable HistoryFullyRecalled builder in a Kotlin receiver, so that a caller's block can
 * set, clear or test the message's only field, id. The call order is fixed: _create takes the
 * builder, the block edits it through the Dsl, and _build produces the message.
 */
package io.spine.server.delivery.event

import com.google.protobuf.kotlin.ProtoDslMarker

public object HistoryFullyRecalledKt {
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: HistoryFullyRecalled.Builder
    ) {
        public companion object {
            /**
             * PublishedApi lets public inline functions call this internal factory, and
             * JvmSynthetic hides it from Java callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: HistoryFullyRecalled.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): HistoryFullyRecalled = _builder.build()

        /**
         * `.spine.server.delivery.CatchUpId id = 1;`
         */
        public var id: io.spine.server.delivery.CatchUpId
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                _builder.setId(value)
            }
        /**
         * `.spine.server.delivery.CatchUpId id = 1;`
         */
        public fun clearId() {
            _builder.clearId()
        }
        /**
         * `.spine.server.delivery.CatchUpId id = 1;`
         * @return Whether the id field is set.
         */
        public fun hasId(): Boolean {
            return _builder.hasId()
        }
    }

}
