package io.spine.client

/**
 * The Dsl wraps a builder that is used only while one entityUpdates or copy block runs.
 */
@Suppress("unused")
public object EntityUpdatesKt {
  /**
   * All edits go straight to the wrapped builder; the Dsl keeps no state of its own.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.EntityUpdates.Builder
  ) {
    public companion object {
      /**
       * This is PublishedApi so the public inline entityUpdates and copy can call it although it
       * is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.EntityUpdates.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() is called once, after the block has returned, so everything set inside the block is
     * in the message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.EntityUpdates = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UpdateProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * The repeated `update` field.
     */
     public val update: com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateUpdate, UpdateProxy>
      /**
       * Every read creates a new DslList view over the builder's current list, so a view kept from
       * before a clear or add may not show later edits.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUpdateList()
      )
    /**
     * The repeated `update` field.
     * @param value The update to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUpdate")
    public fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateUpdate, UpdateProxy>.add(value: io.spine.client.EntityStateUpdate) {
      // Adding goes through the builder, not the view; protobuf builders reject a null element.
      _builder.addUpdate(value)
    }
    /**
     * The repeated `update` field.
     * @param value The update to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUpdate")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateUpdate, UpdateProxy>.plusAssign(value: io.spine.client.EntityStateUpdate) {
      // This is inline so that update += x compiles to the same call as add.
      add(value)
    }
    /**
     * The repeated `update` field.
     * @param values The update to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUpdate")
    public fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateUpdate, UpdateProxy>.addAll(values: Iterable<io.spine.client.EntityStateUpdate>) {
      // Every element is copied into the builder; if one of them is null the protobuf builder
      // throws.
      _builder.addAllUpdate(values)
    }
    /**
     * The repeated `update` field.
     * @param values The update to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUpdate")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateUpdate, UpdateProxy>.plusAssign(values: Iterable<io.spine.client.EntityStateUpdate>) {
      addAll(values)
    }
    /**
     * The repeated `update` field.
     * @param index The index to set the value at.
     * @param value The update to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUpdate")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateUpdate, UpdateProxy>.set(index: Int, value: io.spine.client.EntityStateUpdate) {
      // The index must already exist (0 until size); set never makes the list longer.
      _builder.setUpdate(index, value)
    }
    /**
     * The repeated `update` field.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUpdate")
    public fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateUpdate, UpdateProxy>.clear() {
      // This empties only the update list; other fields of the builder stay as they are.
      _builder.clearUpdate()
    }}
}
