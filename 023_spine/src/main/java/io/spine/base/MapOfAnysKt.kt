package io.spine.base

/**
 * Map Any to Any.
 */
public object MapOfAnysKt {
  /**
   * Creates a new [io.spine.base.MapOfAnys.Entry] with the fields set in the `block`.
   */
  public inline fun entry(block: io.spine.base.MapOfAnysKt.EntryKt.Dsl.() -> kotlin.Unit): io.spine.base.MapOfAnys.Entry =
    io.spine.base.MapOfAnysKt.EntryKt.Dsl._create(io.spine.base.MapOfAnys.Entry.newBuilder()).apply { block() }._build()
  /**
   * `Dsl` for [io.spine.base.MapOfAnys.Entry].
   */
  public object EntryKt {
    @kotlin.OptIn(
      com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
    )
    // The DSL marker keeps an entry block nested inside a mapOfAnys block from silently calling
    // the outer receiver.
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: io.spine.base.MapOfAnys.Entry.Builder
    ) {
      public companion object {
        /**
         * PublishedApi lets the public inline entry and MapOfAnys.Entry.copy reach this private
         * constructor.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: io.spine.base.MapOfAnys.Entry.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): io.spine.base.MapOfAnys.Entry = _builder.build()

      /**
       * `.google.protobuf.Any key = 1;`
       */
      public var key: com.google.protobuf.Any
        /**
         * Reading an unset key gives the default Any, not null. Use hasKey to tell unset from
         * default.
         */
        @JvmName("getKey")
        get() = _builder.getKey()
        @JvmName("setKey")
        set(value) {
          _builder.setKey(value)
        }
      /**
       * `.google.protobuf.Any key = 1;`
       */
      public fun clearKey() {
        // After clearing, hasKey returns false and the getter gives the default Any.
        _builder.clearKey()
      }
      /**
       * `.google.protobuf.Any key = 1;`
       * @return Whether the key field is set.
       */
      public fun hasKey(): kotlin.Boolean {
        return _builder.hasKey()
      }

      /**
       * `.google.protobuf.Any value = 2;`
       */
      public var value: com.google.protobuf.Any
        /**
         * Like key, an unset value reads as the default Any. Use hasValue to tell the two apart.
         */
        @JvmName("getValue")
        get() = _builder.getValue()
        @JvmName("setValue")
        set(value) {
          // The setter parameter is named value as well, so this writes that parameter into the
          // builder field.
          _builder.setValue(value)
        }
      /**
       * `.google.protobuf.Any value = 2;`
       */
      public fun clearValue() {
        _builder.clearValue()
      }
      /**
       * `.google.protobuf.Any value = 2;`
       * @return Whether the value field is set.
       */
      public fun hasValue(): kotlin.Boolean {
        return _builder.hasValue()
      }
    }
  }
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * Entries are built with entry {} inside this block. The marker makes each block reach only its
   * own receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.base.MapOfAnys.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.base.MapOfAnys.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.base.MapOfAnys = _builder.build()

    /**
     * `repeated .spine.base.MapOfAnys.Entry entry = 1;`
     */
     public class EntryProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * `repeated .spine.base.MapOfAnys.Entry entry = 1;`
      */
     public val entry: com.google.protobuf.kotlin.DslList<io.spine.base.MapOfAnys.Entry, EntryProxy>
      /**
       * Entries are a plain list. Order is kept and entries with equal keys are all kept, so
       * nothing here enforces map uniqueness.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEntryList()
      )
    /**
     * `repeated .spine.base.MapOfAnys.Entry entry = 1;`
     * @param value The entry to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEntry")
    public fun com.google.protobuf.kotlin.DslList<io.spine.base.MapOfAnys.Entry, EntryProxy>.add(value: io.spine.base.MapOfAnys.Entry) {
      // Appends even when another entry already has an equal key.
      _builder.addEntry(value)
    }
    /**
     * `repeated .spine.base.MapOfAnys.Entry entry = 1;`
     * @param value The entry to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEntry")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.base.MapOfAnys.Entry, EntryProxy>.plusAssign(value: io.spine.base.MapOfAnys.Entry) {
      add(value)
    }
    /**
     * `repeated .spine.base.MapOfAnys.Entry entry = 1;`
     * @param values The entry to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEntry")
    public fun com.google.protobuf.kotlin.DslList<io.spine.base.MapOfAnys.Entry, EntryProxy>.addAll(values: kotlin.collections.Iterable<io.spine.base.MapOfAnys.Entry>) {
      _builder.addAllEntry(values)
    }
    /**
     * `repeated .spine.base.MapOfAnys.Entry entry = 1;`
     * @param values The entry to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEntry")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.base.MapOfAnys.Entry, EntryProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.base.MapOfAnys.Entry>) {
      addAll(values)
    }
    /**
     * `repeated .spine.base.MapOfAnys.Entry entry = 1;`
     * @param index The index to set the value at.
     * @param value The entry to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEntry")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.base.MapOfAnys.Entry, EntryProxy>.set(index: kotlin.Int, value: io.spine.base.MapOfAnys.Entry) {
      // The index must be below the current entry count.
      _builder.setEntry(index, value)
    }    /**
     * `repeated .spine.base.MapOfAnys.Entry entry = 1;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEntry")
    public fun com.google.protobuf.kotlin.DslList<io.spine.base.MapOfAnys.Entry, EntryProxy>.clear() {
      // Removes every entry, including those copied from the source by copy.
      _builder.clearEntry()
    }
  }
}
