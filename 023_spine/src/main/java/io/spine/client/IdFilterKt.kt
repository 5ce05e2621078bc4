package io.spine.client

/**
 * The wrapper exists only during one idFilter or copy block and changes that block's builder.
 */
@Suppress("unused")
public object IdFilterKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.IdFilter.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.IdFilter.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() is called after the block returns, so every id added inside it is in the result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.IdFilter = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class IdProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * The repeated `id` field.
     */
     public val id: com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, IdProxy>
      /**
       * Every read wraps the builder's current list in a new view.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIdList()
      )
    /**
     * The repeated `id` field.
     * @param value The id to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addId")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, IdProxy>.add(value: com.google.protobuf.Any) {
      // Ids are kept in the order they are added; duplicates are not removed.
      _builder.addId(value)
    }
    /**
     * The repeated `id` field.
     * @param value The id to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignId")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, IdProxy>.plusAssign(value: com.google.protobuf.Any) {
      add(value)
    }
    /**
     * The repeated `id` field.
     * @param values The id to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllId")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, IdProxy>.addAll(values: Iterable<com.google.protobuf.Any>) {
      // This adds after existing ids instead of replacing them; call clear first to replace.
      _builder.addAllId(values)
    }
    /**
     * The repeated `id` field.
     * @param values The id to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllId")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, IdProxy>.plusAssign(values: Iterable<com.google.protobuf.Any>) {
      // This is inline so that id += list compiles to the same call as addAll.
      addAll(values)
    }
    /**
     * The repeated `id` field.
     * @param index The index to set the value at.
     * @param value The id to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setId")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, IdProxy>.set(index: Int, value: com.google.protobuf.Any) {
      // The index must already exist; set does not grow the list.
      _builder.setId(index, value)
    }
    /**
     * The repeated `id` field.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearId")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, IdProxy>.clear() {
      // Only the id list is emptied.
      _builder.clearId()
    }}
}
