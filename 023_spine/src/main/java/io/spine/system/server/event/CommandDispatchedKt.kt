/*
 * Kotlin DSL over a CommandDispatched builder that carries the dispatched command's id. Changes
 * made in the block go straight to the wrapped builder, and _build turns that builder into a
 * message.
 */
package io.spine.system.server.event

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.CommandId

public object CommandDispatchedKt {
    /**
     * A Dsl object for `io.spine.system.server.event.CommandDispatched`.
     */
    @ProtoDslMarker
    public class Dsl private constructor(private val _builder: CommandDispatched.Builder) {
        public companion object {
            @PublishedApi
            internal fun _create(builder: CommandDispatched.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds from the same builder the block changed, so every setter call made before this
         * point is in the result.
         */
        @PublishedApi
        internal fun _build(): CommandDispatched = _builder.build()

        /**
         * The `id` field.
         */
        public var id: CommandId
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                _builder.setId(value)
            }
        /**
         * Clears the `id` field.
         */
        public fun clearId() {
            // After clearing, hasId returns false and the getter yields the default CommandId
            // instance.
            _builder.clearId()
        }
        /**
         * @return Whether the id field is set.
         */
        public fun hasId(): Boolean {
            return _builder.hasId()
        }
    }
}
