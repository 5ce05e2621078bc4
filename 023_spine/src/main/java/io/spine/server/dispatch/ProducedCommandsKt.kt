package io.spine.server.dispatch

/**
 * Kotlin DSL wrapper for ProducedCommands; every mutation goes straight to the wrapped builder, so
 * the DSL holds no state of its own.
 */
public object ProducedCommandsKt {
    /**
     * The marker stops an outer DSL receiver's members from being called implicitly inside a
     * nested builder block.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: ProducedCommands.Builder
    ) {
        /**
         * The constructor is private, so DSL instances come only from _create, which the public
         * inline builders reach through PublishedApi.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: ProducedCommands.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ProducedCommands = _builder.build()

        /**
         * The `command` repeated field.
         */
         public val command: com.google.protobuf.kotlin.DslList<io.spine.core.Command, CommandProxy>
          /**
           * Each read wraps the builder's current list in a new DslList view; changes go through
           * the extension functions below, not through the view itself.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getCommandList()
          )
        /**
         * Adds a value to the `command` field.
         * @param value The command to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addCommand")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.Command, CommandProxy>.add(value: io.spine.core.Command) {
          _builder.addCommand(value)
        }
        /**
         * Adds a value to the `command` field.
         * @param value The command to add.
         */
        @kotlin.jvm.JvmSynthetic
        @Suppress("NOTHING_TO_INLINE")
        @kotlin.jvm.JvmName("plusAssignCommand")
        public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Command, CommandProxy>.plusAssign(value: io.spine.core.Command) {
          // Same as add; this lets callers write command += value inside the block.
          add(value)
        }
        /**
         * Adds all values to the `command` field.
         * @param values The command to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllCommand")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.Command, CommandProxy>.addAll(values: kotlin.collections.Iterable<io.spine.core.Command>) {
          // Appends in iteration order after any commands already present; an empty iterable
          // leaves the field unchanged.
          _builder.addAllCommand(values)
        }
        /**
         * Adds all values to the `command` field.
         * @param values The command to add.
         */
        @kotlin.jvm.JvmSynthetic
        @Suppress("NOTHING_TO_INLINE")
        @kotlin.jvm.JvmName("plusAssignAllCommand")
        public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Command, CommandProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.core.Command>) {
          addAll(values)
        }
        /**
         * Sets an element of the `command` field.
         * @param index The index to set the value at.
         * @param value The command to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setCommand")
        public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.Command, CommandProxy>.set(index: kotlin.Int, value: io.spine.core.Command) {
          // The index must already exist in the list; this replaces an element and never appends.
          _builder.setCommand(index, value)
        }
        /**
         * Clears the `command` field.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearCommand")
        public fun com.google.protobuf.kotlin.DslList<io.spine.core.Command, CommandProxy>.clear() {
          // Removes every command, including ones copied in from an existing message by copy.
          _builder.clearCommand()
        }

        /**
         * The proxy type only tags DslList so that the command extensions apply to this field
         * alone; it is never instantiated.
         */
        public class CommandProxy private constructor() : com.google.protobuf.kotlin.DslProxy()   }
}
