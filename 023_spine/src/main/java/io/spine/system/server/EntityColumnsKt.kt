/*
 * Builds and copies EntityColumns messages through a Kotlin DSL. Both entityColumns and copy wrap
 * a protobuf builder in Dsl, run the caller's block against it, and then build the message, so
 * every edit made in the block lands on that one builder. The columns property exposes the
 * builder's map. Its extension functions route put, set, remove, putAll and clear back to the
 * builder's own map methods.
 */
package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A dsl builder for [io.spine.system.server.EntityColumns]
 */
public inline fun entityColumns(block: EntityColumnsKt.Dsl.() -> kotlin.Unit): io.spine.system.server.EntityColumns =
    EntityColumnsKt.Dsl._create(io.spine.system.server.EntityColumns.newBuilder()).apply { block() }._build()

/**
 * A dsl builder for [io.spine.system.server.EntityColumns]
 */
@kotlin.Suppress("UNUSED_PARAMETER")
public object EntityColumnsKt {
/**
 * A dsl builder for [io.spine.system.server.EntityColumns]
 */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: io.spine.system.server.EntityColumns.Builder
    ) {
        public companion object {
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.system.server.EntityColumns.Builder): Dsl = Dsl(builder)
        }
        @kotlin.PublishedApi
        internal fun _build(): io.spine.system.server.EntityColumns = _builder.build()

        /**
         * An uninstantiable, behavior-only wrapper for the map field `columns`.
         */
        public class ColumnsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * ColumnsProxy serves only as a type tag, so these extension functions apply to this map
         * and to no other DslMap with the same key and value types.
         */
        public val columns: com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ColumnsProxy>
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("getColumnsMap")
            get() = com.google.protobuf.kotlin.DslMap(
            _builder.getColumnsMap()
        )
    /**
         * Puts an entry into the `columns` map.
         */
         @kotlin.jvm.JvmName("putColumns")
         public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ColumnsProxy>.put(key: kotlin.String, value: com.google.protobuf.Any) {
            _builder.putColumns(key, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setColumns")
        public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ColumnsProxy>.set(key: kotlin.String, value: com.google.protobuf.Any) {
            // An indexed assignment such as columns["k"] = v resolves here and forwards to put,
            // which calls putColumns; assigning to an existing key replaces its value.
            put(key, value)
         }
    /**
         * Removes an entry from the `columns` map.
         */
         @kotlin.jvm.JvmName("removeColumns")
         public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ColumnsProxy>.remove(key: kotlin.String) {
            _builder.removeColumns(key)
        }
    /**
         * Puts all entries of the given map into the `columns` map.
         */
         @kotlin.jvm.JvmName("putAllColumns")
         public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ColumnsProxy>.putAll(map: Map<kotlin.String, com.google.protobuf.Any>) {
            _builder.putAllColumns(map)
        }
    /**
         * Clears the `columns` map.
         */
         @kotlin.jvm.JvmName("clearColumns")
         public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ColumnsProxy>.clear() {
            _builder.clearColumns()
        }

    }
}
/**
 * copy starts from toBuilder, so the block sees the receiver's current columns and the receiver
 * itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.EntityColumns.copy(block: EntityColumnsKt.Dsl.() -> kotlin.Unit): io.spine.system.server.EntityColumns =
    EntityColumnsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
