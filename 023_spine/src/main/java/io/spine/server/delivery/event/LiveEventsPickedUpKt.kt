/*
 * Gives a Kotlin receiver over a LiveEventsPickedUp builder, whose single id field a block can
 * assign, clear or check for presence. A Dsl is made through _create around one builder, edited by
 * the caller's block, and turned into the finished message by _build.
 */
package io.spine.server.delivery.event

import com.google.protobuf.kotlin.ProtoDslMarker

public object LiveEventsPickedUpKt {
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: LiveEventsPickedUp.Builder
    ) {
        public companion object {
            /**
             * PublishedApi is what lets public inline builders reach this internal constructor
             * path, while JvmSynthetic keeps it out of Java's view.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: LiveEventsPickedUp.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): LiveEventsPickedUp = _builder.build()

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
            // This reports whether id was ever assigned, so an explicitly set default CatchUpId
            // still counts as present.
            return _builder.hasId()
        }
    }

}
