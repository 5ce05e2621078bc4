package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.Version

/**
 * Groups the Kotlin DSL for building Mirror messages; the object holds no state, only the nested
 * Dsl type.
 */
public object MirrorKt {

    /**
     * ProtoDslMarker stops a nested DSL block from silently calling setters of an outer Dsl
     * receiver through implicit scope.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Mirror.Builder
    ) {

        /**
         * <pre>
         * ID of the mirror entity.
         *
         * The ID is composed of the original identifier telling about tenant reported as `value`,
         * and the string identifier of the current Bounded Context reported as `mirrored_bc`.
         *
         * This allows to ensure the mirror rows persisted in a BC different than the source,
         * are not mixed in the persisted Mirror projection.
         * </pre>
         *
         * `.spine.system.server.MirrorId id = 1;`
         */
        public var id: io.spine.system.server.MirrorId
            /**
             * JvmName keeps the Java-visible accessor names equal to the protobuf builder's own
             * getter and setter names.
             */
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                // Writes straight into the wrapped builder, so every assignment is visible to the
                // later _build call; no copy is kept in the Dsl.
                _builder.setId(value)
            }

        /**
         * Resets the field to its default, after which hasId returns false.
         */
        public fun clearId() {
            _builder.clearId()
        }

        /**
         * <pre>
         * ID of the mirror entity.
         *
         * The ID is composed of the original identifier telling about tenant reported as `value`,
         * and the string identifier of the current Bounded Context reported as `mirrored_bc`.
         *
         * This allows to ensure the mirror rows persisted in a BC different than the source,
         * are not mixed in the persisted Mirror projection.
         * </pre>
         *
         * `.spine.system.server.MirrorId id = 1;`
         */
        public fun hasId(): kotlin.Boolean {
            // Message fields have presence, so this tells an unset id apart from one set to a
            // default MirrorId instance.
            return _builder.hasId()
        }

        /**
         * <pre>
         * The event state.
         * </pre>
         *
         * `.google.protobuf.Any state = 2;`
         */
        public var state: com.google.protobuf.Any
                /**
                 * Reading an unset state yields the default Any instance, not null.
                 */
                @JvmName("getState")
                get() = _builder.getState()
                @JvmName("setState")
                set(value) {
                    _builder.setState(value)
                }

        public fun clearState() {
            _builder.clearState()
        }

        /**
         * <pre>
         * The event state.
         * </pre>
         *
         * `.google.protobuf.Any state = 2;`
         */
        public fun hasState(): kotlin.Boolean {
            return _builder.hasState()
        }

        /**
         * <pre>
         * Archived/deleted status of the event.
         * </pre>
         *
         * `.spine.server.entity.LifecycleFlags lifecycle = 3;`
         */
        public var lifecycle: io.spine.server.entity.LifecycleFlags
                /**
                 * Reading an unset lifecycle yields the default LifecycleFlags instance, not null.
                 */
                @JvmName("getLifecycle")
                get() = _builder.getLifecycle()
                @JvmName("setLifecycle")
                set(value) {
                    _builder.setLifecycle(value)
                }

        public fun clearLifecycle() {
            _builder.clearLifecycle()
        }

        /**
         * <pre>
         * Archived/deleted status of the event.
         * </pre>
         *
         * `.spine.server.entity.LifecycleFlags lifecycle = 3;`
         */
        public fun hasLifecycle(): kotlin.Boolean {
            return _builder.hasLifecycle()
        }

        /**
         * <pre>
         * The entity state column values derived from the event state.
         * </pre>
         *
         * `.spine.system.server.EntityColumns columns = 4;`
         */
        public var columns: io.spine.system.server.EntityColumns
                @JvmName("getColumns")
                get() = _builder.getColumns()
                @JvmName("setColumns")
                set(value) {
                    _builder.setColumns(value)
                }

        public fun clearColumns() {
            _builder.clearColumns()
        }

        /**
         * <pre>
         * The entity state column values derived from the event state.
         * </pre>
         *
         * `.spine.system.server.EntityColumns columns = 4;`
         */
        public fun hasColumns(): kotlin.Boolean {
            return _builder.hasColumns()
        }

        /**
         * <pre>
         * The current version of the event, i. e. [Version.getNumber] of the latest event.
         * </pre>
         *
         * `.spine.core.Version version = 5;`
         */
        public var version: io.spine.core.Version
                /**
                 * Reading an unset version yields the default Version instance, not null.
                 */
                @JvmName("getVersion")
                get() = _builder.getVersion()
                @JvmName("setVersion")
                set(value) {
                    _builder.setVersion(value)
                }

        public fun clearVersion() {
            _builder.clearVersion()
        }

        /**
         * <pre>
         * The current version of the event, i. e. [Version.getNumber] of the latest event.
         * </pre>
         *
         * `.spine.core.Version version = 5;`
         */
        public fun hasVersion(): kotlin.Boolean {
            return _builder.hasVersion()
        }

        /**
         * <pre>
         * The state type URL of the aggregate.
         * </pre>
         *
         * `string aggregate_type = 6;`
         */
        public var aggregateType: kotlin.String
                /**
                 * Plain string field with no has-method: an unset value reads as the empty string
                 * and cannot be told apart from one explicitly set empty.
                 */
                @JvmName("getAggregateType")
                get() = _builder.getAggregateType()
                @JvmName("setAggregateType")
                set(value) {
                    // The protobuf builder rejects null here, so the non-null Kotlin type matches
                    // the builder's rule.
                    _builder.setAggregateType(value)
                }

        public fun clearAggregateType() {
            _builder.clearAggregateType()
        }

        /**
         * <pre>
         * Tells whether the current mirror is the migration of an already existing mirror,
         * or not.
         * </pre>
         *
         * `bool was_migrated = 7;`
         */
        public var wasMigrated: kotlin.Boolean
                /**
                 * Plain bool field with no presence: unset and false read the same.
                 */
                @JvmName("getWasMigrated")
                get() = _builder.getWasMigrated()
                @JvmName("setWasMigrated")
                set(value) {
                    _builder.setWasMigrated(value)
                }

        public fun clearWasMigrated() {
            _builder.clearWasMigrated()
        }
        /**
         * Hidden from Java and published only so the inline builder functions can call it; it
         * finalises the wrapped builder into an immutable Mirror.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): io.spine.system.server.Mirror {
            return _builder.build()
        }

        /**
         * The constructor is private, so the inline builder functions reach it only through this
         * factory.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.system.server.Mirror.Builder): Dsl {
                return Dsl(builder)
            }
        }
    }
}
