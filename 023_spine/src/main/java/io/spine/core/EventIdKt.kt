/*
 * Wraps an EventId builder in a Kotlin Dsl with a single string property, value, which reads and
 * writes the builder directly. _create and _build let inline entry functions construct the Dsl and
 * produce the message.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

public object EventIdKt {
    @ProtoDslMarker
    public class Dsl
    private constructor(
        private val _builder: EventId.Builder
    ) {
        public companion object {
            @PublishedApi
            internal 
            fun _create(builder: EventId.Builder): Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): EventId = _builder.build()

        public var value: kotlin.String
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(`value`) {
                _builder.setValue(value)
            }
        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
