/*
 * Builds protobuf Enrichment and Enrichment.Container messages through Kotlin lambda blocks. Each
 * entry function creates a protobuf builder, wraps it in the matching Dsl through _create, runs
 * the caller's block against that Dsl, and then calls _build to produce the message. A Dsl keeps
 * no state of its own: every property and function reads or writes the wrapped builder directly.
 * The copy functions start from toBuilder() of an existing message instead of an empty builder, so
 * the original message is left unchanged.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

public object EnrichmentKt {
    public inline fun container(block: ContainerKt.Dsl.() -> Unit): Enrichment.Container =
        ContainerKt.Dsl._create(Enrichment.Container.newBuilder()).apply { block() }._build()

    public object ContainerKt {
        @ProtoDslMarker
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class Dsl
        // The constructor is private, so a Dsl can only come from _create, and each instance is
        // tied to the builder that an entry function passes in.
        private constructor(
            private val _builder: Enrichment.Container.Builder
        ) {
            public companion object {
                @PublishedApi
                internal 
                fun _create(builder: Enrichment.Container.Builder): Dsl = Dsl(builder)
           }

            // Builds the Container from everything the block wrote; the entry functions call it
            // once, after the block returns.
            @kotlin.PublishedApi
            internal fun _build(): Enrichment.Container = _builder.build()

            /**
             * An uninstantiable, behaviorless type to represent the field in
             * generics.
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            public class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

            /**
             * The entries of the proto's `items` map.
             * @see com.google.protobuf.kotlin.DslMap
             */
            public val items: com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ItemsProxy>
                // Each read wraps the builder's current itemsMap in a new DslMap, so the view is
                // never cached. Edits go through the extension functions below, which call the
                // builder.
                @kotlin.jvm.JvmSynthetic
                @JvmName("getItemsMap")
                get() = com.google.protobuf.kotlin.DslMap(
                    _builder.itemsMap
                )
            /**
             * Puts an entry into the `items` map.
             */
            @kotlin.jvm.JvmSynthetic
            @JvmName("setItems")
            @Suppress("NOTHING_TO_INLINE")
            public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ItemsProxy>.set(key: kotlin.String, value: com.google.protobuf.Any) {
                // The syntax items[key] = value lands here and forwards to put, so both spellings
                // take one path to the builder. For example, items["a"] = x ends in
                // _builder.putItems("a", x).
                put(key, value)
            }
            /**
             * Associates the specified [value] with the specified [key] in the `items` map.
             */
            @kotlin.jvm.JvmSynthetic
            @JvmName("putItems")
            public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ItemsProxy>.put(key: kotlin.String, value: com.google.protobuf.Any) {
                // Writes straight into the builder's map. Putting a key that is already present
                // replaces its value, as with any map.
                _builder.putItems(key, value)
            }
            /**
             * Removes the specified [key] from the `items` map.
             */
            @kotlin.jvm.JvmSynthetic
            @JvmName("removeItems")
            public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ItemsProxy>.remove(key: kotlin.String) {
                _builder.removeItems(key)
            }
            /**
             * Puts all the entries in the `items` map.
             */
            @kotlin.jvm.JvmSynthetic
            @JvmName("putAllItems")
            public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ItemsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, com.google.protobuf.Any>) {
                // Copies each entry of map into the builder; for keys already present, the value
                // from map is kept.
                _builder.putAllItems(map)
            }
            /**
             * Clears the `items` map
             */
            @kotlin.jvm.JvmSynthetic
            @JvmName("clearItems")
            public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.google.protobuf.Any, ItemsProxy>.clear() {
                _builder.clearItems()
            }

        }
    }

    @ProtoDslMarker
    public class Dsl
    private constructor(
        private val _builder: Enrichment.Builder
    ) {
        public companion object {
            @PublishedApi
            internal 
            fun _create(builder: Enrichment.Builder): Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): Enrichment = _builder.build()

        // This field tracks presence, so hasDoNotEnrich() can tell an explicitly set false apart
        // from a field that was never set.
        public var doNotEnrich: kotlin.Boolean
            @JvmName("getDoNotEnrich")
            get() = _builder.getDoNotEnrich()
            @JvmName("setDoNotEnrich")
            set(`value`) {
                _builder.setDoNotEnrich(value)
            }
        public fun clearDoNotEnrich() {
            _builder.clearDoNotEnrich()
        }
        /**
         * @return Whether the doNotEnrich property has been set.
         */
        public fun hasDoNotEnrich(): kotlin.Boolean {
            return _builder.hasDoNotEnrich()
        }

        // Reading container when it was never set returns the default Container rather than null,
        // so check hasContainer() before relying on the value.
        public var container: Enrichment.Container
            @JvmName("getContainer")
            get() = _builder.getContainer()
            @JvmName("setContainer")
            set(`value`) {
                _builder.setContainer(value)
            }
        public fun clearContainer() {
            _builder.clearContainer()
        }
        /**
         * @return Whether the container property has been set.
         */
        public fun hasContainer(): kotlin.Boolean {
            return _builder.hasContainer()
        }

        public 
        // Reports which member of the mode oneof the builder currently holds. clearMode() drops
        // whichever member is set.
        val modeCase: Enrichment.ModeCase
            @JvmName("getModeCase")
            get() = _builder.getModeCase()
        public fun clearMode() {
            _builder.clearMode()
        }
    }
}

/**
 * Builds an Enrichment from an empty builder; any field the block leaves alone keeps its protobuf
 * default.
 */
public inline fun enrichment(block: EnrichmentKt.Dsl.() -> Unit): Enrichment =
    EnrichmentKt.Dsl._create(Enrichment.newBuilder()).apply { block() }._build()

/**
 * Every field of this message is carried over through toBuilder(), so the returned copy differs
 * only in what the block sets or clears.
 */
public inline fun Enrichment.copy(block: EnrichmentKt.Dsl.() -> Unit): Enrichment =
    EnrichmentKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works like the Enrichment copy, applied to a Container and its items map.
 */
public inline fun Enrichment.Container.copy(block: EnrichmentKt.ContainerKt.Dsl.() -> Unit): Enrichment.Container =
    EnrichmentKt.ContainerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
