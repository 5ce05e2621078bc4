package io.spine.system.server

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.CommandId

/**
 * Groups the Kotlin DSL for `Substituted` and its nested `Sequence`; each Dsl only wraps a
 * protobuf builder and forwards every call to it.
 */
public object SubstitutedKt {
    /**
     * Builds a new `Substituted.Sequence` configured by the given block.
     */
    public inline fun sequence(block: SequenceKt.Dsl.() -> Unit): Substituted.Sequence =
        SequenceKt.Dsl._create(Substituted.Sequence.newBuilder()).apply { block() }._build()

    /**
     * A Dsl object for `io.spine.system.server.Substituted`.
     */
    @ProtoDslMarker
    public class Dsl private constructor(private val _builder: Substituted.Builder) {
        // The constructor is private, so instances come only from `_create`, which the inline
        // builder functions call with a fresh or copied builder.
        public companion object {
            @PublishedApi
            internal fun _create(builder: Substituted.Builder): Dsl = Dsl(builder)
        }

        // Builds the message from the wrapped builder; a later `_build` on the same Dsl reflects
        // any changes made in between.
        @PublishedApi
        internal fun _build(): Substituted = _builder.build()

        /**
         * The `command` field.
         */
        public var command: CommandId
            @JvmName("getCommand")
            get() = _builder.getCommand()
            @JvmName("setCommand")
            set(value) {
                // `command` and `sequence` both belong to the `kind` oneof, so setting one clears
                // the other in the builder.
                _builder.setCommand(value)
            }
        /**
         * Clears the `command` field.
         */
        public fun clearCommand() {
            // Clears `command` only while it is the set case of `kind`; otherwise the oneof stays
            // as it is.
            _builder.clearCommand()
        }
        /**
         * @return Whether the command field is set.
         */
        public fun hasCommand(): Boolean {
            // True only while `command` is the chosen case of `kind`, even if the id it holds is a
            // default instance.
            return _builder.hasCommand()
        }

    /**
         * The `sequence` field.
         */
        public var sequence: Substituted.Sequence
            @JvmName("getSequence")
            get() = _builder.getSequence()
            @JvmName("setSequence")
            set(value) {
                // Replaces any `command` previously set, since both share the `kind` oneof.
                _builder.setSequence(value)
            }
        /**
         * Clears the `sequence` field.
         */
        public fun clearSequence() {
            _builder.clearSequence()
        }
        /**
         * @return Whether the sequence field is set.
         */
        public fun hasSequence(): Boolean {
            return _builder.hasSequence()
        }

    // Reports which `kind` member is set, or the not-set case after `clearKind` or on a fresh
    // builder.
    public val kindCase: Substituted.KindCase
            @JvmName("getKindCase")
            get() = _builder.getKindCase()

    // Clears whichever `kind` member is set, so neither `command` nor `sequence` survives.
    public fun clearKind() {
            _builder.clearKind()
        }
    }

    /**
     * DSL for the nested `Sequence`, whose only field is the repeated `item` list of command ids.
     */
    public object SequenceKt {
        /**
         * A Dsl object for `io.spine.system.server.Substituted.Sequence`.
         */
        @OptIn(OnlyForUseByGeneratedProtoCode::class)
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: Substituted.Sequence.Builder
        ) {
            public companion object {
                @PublishedApi
                internal fun _create(builder: Substituted.Sequence.Builder): Dsl = Dsl(builder)
            }

            /**
             * Each `sequence { }` call gets its own new builder, so items never leak between built
             * sequences.
             */
            @PublishedApi
            internal fun _build(): Substituted.Sequence = _builder.build()

            /**
             * An instance of the Dsl proxy class for the field `item`.
             */
            public class ItemProxy private constructor() : DslProxy()

            /**
             * The repeated `item` field.
             */
            public val item: DslList<CommandId, ItemProxy>
                get() = DslList(_builder.getItemList())

            /**
             * @param value
             * The item to add.
             */
            @kotlin.jvm.JvmName("addItem")
            public fun DslList<CommandId, ItemProxy>.add(value: CommandId) {
                // Appends to the end, keeping insertion order, and duplicates are kept; a null
                // value is rejected by the protobuf builder.
                _builder.addItem(value)
            }

            /**
             * @param value
             * The item to add.
             */
            @kotlin.jvm.JvmName("plusAssignItem")
            @Suppress("NOTHING_TO_INLINE")
            public inline operator fun DslList<CommandId, ItemProxy>.plusAssign(value: CommandId) {
                // `item += id` goes through `add`, so it has the same ordering and duplicate
                // rules.
                add(value)
            }

            /**
             * @param values
             * The items to add.
             */
            @kotlin.jvm.JvmName("addAllItem")
            public fun DslList<CommandId, ItemProxy>.addAll(values: Iterable<CommandId>) {
                // Appends every element in iteration order; an empty iterable leaves the list
                // unchanged.
                _builder.addAllItem(values)
            }

            /**
             * @param values
             * The items to add.
             */
            @kotlin.jvm.JvmName("plusAssignAllItem")
            @Suppress("NOTHING_TO_INLINE")
            public inline operator fun DslList<CommandId, ItemProxy>.plusAssign(values: Iterable<CommandId>) {
                // `item += ids` takes this overload because the argument is an `Iterable`, not a
                // single id.
                addAll(values)
            }

            /**
             * @param index
             * The index to set the value at.
             * @param value
             * The item to set.
             */
            @kotlin.jvm.JvmName("setItem")
            public operator fun DslList<CommandId, ItemProxy>.set(index: Int, value: CommandId) {
                // Replaces an existing entry only; an index outside 0 until the list size throws
                // instead of growing the list.
                _builder.setItem(index, value)
            }

            /**
             * Clears the repeated `item` field.
             */
            @kotlin.jvm.JvmName("clearItem")
            public fun DslList<CommandId, ItemProxy>.clear() {
                // Removes every item, leaving an empty list instead of an unset field.
                _builder.clearItem()
            }

        }
    }
}
