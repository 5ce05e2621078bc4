/*
 * Provides a Kotlin DSL over an ExternalEventsWanted builder whose one repeated field, type, is
 * exposed as a DslList. The list only reads through the builder's type list. Every change goes
 * through extension functions declared inside Dsl, so they can be called only within a builder
 * block, and each forwards to the matching builder method. Instances come from _create and end
 * with _build.
 */
package io.spine.server.integration

import com.google.protobuf.kotlin.ProtoDslMarker

object ExternalEventsWantedKt {
  // @@protoc_insertion_point(builder_scope:spine.server.integration.ExternalEventsWanted)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.server.integration.ExternalEventsWanted.Builder
  ) {
    public companion object {
      @Suppress("NOTHING_TO_INLINE")
      @PublishedApi
      internal fun _create(builder: io.spine.server.integration.ExternalEventsWanted.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): io.spine.server.integration.ExternalEventsWanted = _builder.build()

    /**
     * `repeated .spine.server.integration.ExternalEventType type`
     */
     public val type: com.google.protobuf.kotlin.DslList<io.spine.server.integration.ExternalEventType, TypeProxy>
      /**
       * A new DslList wrapper is made on every read, so the wrapper keeps no state of its own.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTypeList()
      )
    /**
     * `repeated .spine.server.integration.ExternalEventType type`
     * @param value The type to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addType")
    public fun com.google.protobuf.kotlin.DslList<io.spine.server.integration.ExternalEventType, TypeProxy>.add(value: io.spine.server.integration.ExternalEventType) {
      // Entries are appended in call order: after add(a) and add(b), the built message lists a,
      // then b.
      _builder.addType(value)
    }
    /**
     * `repeated .spine.server.integration.ExternalEventType type`
     * @param value The type to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignType")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.server.integration.ExternalEventType, TypeProxy>.plusAssign(value: io.spine.server.integration.ExternalEventType) {
      // Lets `type += value` be written; it only forwards to add.
      add(value)
    }
    /**
     * `repeated .spine.server.integration.ExternalEventType type`
     * @param values The values to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllType")
    public fun com.google.protobuf.kotlin.DslList<io.spine.server.integration.ExternalEventType, TypeProxy>.addAll(values: kotlin.collections.Iterable<io.spine.server.integration.ExternalEventType>) {
      _builder.addAllType(values)
    }
    /**
     * `repeated .spine.server.integration.ExternalEventType type`
     * @param values The values to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllType")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.server.integration.ExternalEventType, TypeProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.server.integration.ExternalEventType>) {
      // This overload takes an Iterable, so `type += listOf(a, b)` appends both through addAll, in
      // iteration order.
      addAll(values)
    }
    /**
     * `repeated .spine.server.integration.ExternalEventType type`
     * @param index The index to set the value at.
     * @param value The type to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setType")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.server.integration.ExternalEventType, TypeProxy>.set(index: kotlin.Int, value: io.spine.server.integration.ExternalEventType) {
      // Replaces the entry at index, which must already exist: with [a, b], set(1, c) gives [a, c]
      // and leaves the size at 2.
      _builder.setType(index, value)
    }    /**
     * `repeated .spine.server.integration.ExternalEventType type`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearType")
    public fun com.google.protobuf.kotlin.DslList<io.spine.server.integration.ExternalEventType, TypeProxy>.clear() {
      // Removes every entry, so the next add starts the list again at index 0.
      _builder.clearType()
    }

    /**
     * It is never instantiated because its constructor is private; it serves only as a type
     * argument that ties these extension functions to this field's list.
     */
    public class TypeProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
