/*
 * Builds and copies EntityTypeName messages through a Kotlin DSL that wraps the message's protobuf
 * builder. Each property and each clear or has call reads or writes that builder directly. _build
 * produces the message only after the caller's block has run.
 */
package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A dsl builder for [io.spine.system.server.EntityTypeName]
 */
public inline fun entityTypeName(block: io.spine.system.server.EntityTypeNameKt.Dsl.() -> kotlin.Unit): io.spine.system.server.EntityTypeName =
    io.spine.system.server.EntityTypeNameKt.Dsl._create(io.spine.system.server.EntityTypeName.newBuilder()).apply { block() }._build()

/**
 * A dsl builder for [io.spine.system.server.EntityTypeName]
 */
@kotlin.Suppress("UNUSED_PARAMETER")
public object EntityTypeNameKt {
/**
 * A dsl builder for [io.spine.system.server.EntityTypeName]
 */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: io.spine.system.server.EntityTypeName.Builder
    ) {
        public companion object {
            @kotlin.PublishedApi
            internal fun _create(builder: io.spine.system.server.EntityTypeName.Builder): Dsl = Dsl(builder)
        }
        @kotlin.PublishedApi
        internal fun _build(): io.spine.system.server.EntityTypeName = _builder.build()

        /**
         * The `java_class_name` field.
         */
        public var javaClassName: kotlin.String
            /**
             * Reads go straight to the builder, so a value assigned earlier in the same block is
             * visible here.
             */
            @JvmName("getJavaClassName")
            get() = _builder.getJavaClassName()
            @JvmName("setJavaClassName")
            set(value) {
                _builder.setJavaClassName(value)
            }
        /**
         * Clears the `java_class_name` field.
         */
        public fun clearJavaClassName() {
            _builder.clearJavaClassName()
        }
        /**
         * @return Whether the javaClassName field is set.
         */
        public fun hasJavaClassName(): kotlin.Boolean {
            return _builder.hasJavaClassName()
        }

        /**
         * implCase reports which member of the impl oneof the builder currently holds; clearImpl
         * resets it to the not-set case, whichever member was set.
         */
        public val implCase: io.spine.system.server.EntityTypeName.ImplCase
            @JvmName("getImplCase")
            get() = _builder.getImplCase()

        public fun clearImpl() {
            _builder.clearImpl()
        }
    }
}
/**
 * The block edits a builder seeded from this message, so any field it leaves alone keeps its value
 * in the result.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.EntityTypeName.copy(block: io.spine.system.server.EntityTypeNameKt.Dsl.() -> kotlin.Unit): io.spine.system.server.EntityTypeName =
    io.spine.system.server.EntityTypeNameKt.Dsl._create(this.toBuilder()).apply { block() }._build()
