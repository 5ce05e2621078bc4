package io.spine.server.aggregate

/**
 * The snapshot of an `Aggregate` state.
 * It contains the state of an `Aggregate` and the version of it.
 */
public object SnapshotKt {
    /**
     * Every DSL member delegates straight to the wrapped builder, so the snapshot is only
     * assembled when `_build` runs after the configuring block.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: io.spine.server.aggregate.Snapshot.Builder
    ) {
        /**
         * `_create` and `_build` are published so the inline `snapshot` and `copy` functions can
         * reach the private constructor and the builder from call sites.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.server.aggregate.Snapshot.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.spine.server.aggregate.Snapshot = _builder.build()

        /**
         * The snapshot of an `Aggregate` state.
         */
        public var state: com.google.protobuf.Any
            /**
             * The explicit JVM names keep the accessors matching the protobuf builder's getter and
             * setter names.
             */
            @JvmName("getState")
            get() = _builder.getState()
            @JvmName("setState")
            set(value) {
                _builder.setState(value)
            }
        /**
         * The snapshot of an `Aggregate` state.
         */
        public fun clearState() {
            // Clearing resets the message field to unset, so `hasState` returns false afterwards
            // while `state` still yields the default instance.
            _builder.clearState()
        }
        /**
         * The snapshot of an `Aggregate` state.
         */
        public fun hasState(): kotlin.Boolean {
            // Lets callers tell an unset state apart from an empty default `Any`, which the getter
            // alone cannot show.
            return _builder.hasState()
        }

        /**
         * The value from the `version` field of the corresponding `Aggregate`.
         */
        public var version: io.spine.core.Version
            @JvmName("getVersion")
            get() = _builder.getVersion()
            @JvmName("setVersion")
            set(value) {
                _builder.setVersion(value)
            }
        /**
         * The value from the `version` field of the corresponding `Aggregate`.
         */
        public fun clearVersion() {
            _builder.clearVersion()
        }
        /**
         * The value from the `version` field of the corresponding `Aggregate`.
         */
        public fun hasVersion(): kotlin.Boolean {
            // An unset version reads as the default `Version`, so check presence before trusting
            // its numbers.
            return _builder.hasVersion()
        }

        /**
         * The timestamp of when the snapshot was made.
         */
        public var timestamp: com.google.protobuf.Timestamp
            @JvmName("getTimestamp")
            get() = _builder.getTimestamp()
            @JvmName("setTimestamp")
            set(value) {
                _builder.setTimestamp(value)
            }
        /**
         * The timestamp of when the snapshot was made.
         */
        public fun clearTimestamp() {
            _builder.clearTimestamp()
        }
        /**
         * The timestamp of when the snapshot was made.
         */
        public fun hasTimestamp(): kotlin.Boolean {
            // A snapshot without a timestamp returns the default `Timestamp`, whose fields are all
            // zero, from the getter.
            return _builder.hasTimestamp()
        }

        /**
         * The lifecycle attributes of the `Aggregate` at the moment of snapshotting.
         */
        public var lifecycle: io.spine.server.entity.LifecycleFlags
            @JvmName("getLifecycle")
            get() = _builder.getLifecycle()
            @JvmName("setLifecycle")
            set(value) {
                _builder.setLifecycle(value)
            }
        /**
         * The lifecycle attributes of the `Aggregate` at the moment of snapshotting.
         */
        public fun clearLifecycle() {
            _builder.clearLifecycle()
        }
        /**
         * The lifecycle attributes of the `Aggregate` at the moment of snapshotting.
         */
        public fun hasLifecycle(): kotlin.Boolean {
            // Presence matters here because default lifecycle flags look the same as a
            // deliberately cleared lifecycle.
            return _builder.hasLifecycle()
        }
    }
}
