package io.spine.server.delivery

/**
 * `CatchUpId` identifies the process of bringing some view up to date.
 */
public object CatchUpIdKt {
    /**
     * Members delegate to the wrapped builder, and the `CatchUpId` is only produced when `_build`
     * runs.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: io.spine.server.delivery.CatchUpId.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.server.delivery.CatchUpId.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.spine.server.delivery.CatchUpId = _builder.build()

        /**
         * A generated unique identifier of the process.
         * ```
         * See `io.spine.base.Identifier.newUuid`
         * ```
         */
        public var uuid: kotlin.String
            /**
             * Both string fields are plain proto3 scalars with no presence check, so an unset
             * value reads as an empty string.
             */
            @JvmName("getUuid")
            get() = _builder.getUuid()
            @JvmName("setUuid")
            set(value) {
                _builder.setUuid(value)
            }
        /**
         * A generated unique identifier of the process.
         * ```
         * See `io.spine.base.Identifier.newUuid`
         * ```
         */
        public fun clearUuid() {
            // After clearing, the getter returns the empty default, just as for a field that was
            // never set.
            _builder.clearUuid()
        }

        /**
         * The class name of the `Projection` being rebuilt.
         */
        public var projectionType: kotlin.String
            @JvmName("getProjectionType")
            get() = _builder.getProjectionType()
            @JvmName("setProjectionType")
            set(value) {
                _builder.setProjectionType(value)
            }
        /**
         * The class name of the `Projection` being rebuilt.
         */
        public fun clearProjectionType() {
            // Clearing leaves the identifier without a projection type, and the DSL adds no check
            // against that.
            _builder.clearProjectionType()
        }
    }
}
