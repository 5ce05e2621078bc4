package io.spine.system.server.event

/**
 * Holds the Kotlin DSL for building EntityUnarchived; the top-level entityUnarchived and copy
 * functions are its only entry points.
 */
public object EntityUnarchivedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.EntityUnarchived.Builder
  ) {
    /**
     * _create is published so the inline builder functions can call it from other modules; the
     * constructor stays private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.EntityUnarchived.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build on the wrapped builder, so the result is immutable and later changes to the DSL
     * do not reach it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.EntityUnarchived = _builder.build()

    /**
     * `.spine.core.MessageId entity`
     */
    public var entity: io.spine.core.MessageId
      @JvmName("getEntity")
      get() = _builder.getEntity()
      @JvmName("setEntity")
      set(value) {
        _builder.setEntity(value)
      }
    /**
     * `.spine.core.MessageId entity`
     */
    public fun clearEntity() {
      _builder.clearEntity()
    }
    /**
     * `.spine.core.MessageId entity`
     * @return Whether the entity field is set.
     */
    public fun hasEntity(): kotlin.Boolean {
      return _builder.hasEntity()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class SignalIdProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .spine.core.MessageId signal_id`
     */
     public val signalId: com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>
      /**
       * Each read wraps the builder's current list in a new DslList view; changes go through the
       * extension functions below, not through this view.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSignalIdList()
      )
    /**
     * `repeated .spine.core.MessageId signal_id`
     * @param value The signalId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addSignalId")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.add(value: io.spine.core.MessageId) {
      /**
       * The add, plusAssign, set and clear extensions are declared on DslList with SignalIdProxy,
       * so they only resolve on signalId and cannot be mixed up with another repeated field of the
       * same element type.
       */
      _builder.addSignalId(value)
    }
    /**
     * `repeated .spine.core.MessageId signal_id`
     * @param value The signalId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignSignalId")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.plusAssign(value: io.spine.core.MessageId) {
      // Delegates to add, so `signalId += id` and `signalId.add(id)` append the same way.
      add(value)
    }
    /**
     * `repeated .spine.core.MessageId signal_id`
     * @param values The signalId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllSignalId")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.addAll(values: kotlin.collections.Iterable<io.spine.core.MessageId>) {
      // Appends after any existing entries rather than replacing them; call clear first to replace
      // the list.
      _builder.addAllSignalId(values)
    }
    /**
     * `repeated .spine.core.MessageId signal_id`
     * @param values The signalId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllSignalId")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.core.MessageId>) {
      addAll(values)
    }
    /**
     * `repeated .spine.core.MessageId signal_id`
     * @param index The index to set the value at.
     * @param value The signalId to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setSignalId")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.set(index: kotlin.Int, value: io.spine.core.MessageId) {
      // The index must already exist in the list; this replaces an entry and never grows the list,
      // so an index equal to the size is out of range.
      _builder.setSignalId(index, value)
    }
    /**
     * `repeated .spine.core.MessageId signal_id`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearSignalId")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.clear() {
      _builder.clearSignalId()
    }


    /**
     * `.google.protobuf.Timestamp when`
     */
    public var when_: com.google.protobuf.Timestamp
      /**
       * The field is named `when`, which is a Kotlin keyword, so the property and its JVM accessor
       * names carry a trailing underscore.
       */
      @JvmName("getWhen_")
      get() = _builder.getWhen()
      @JvmName("setWhen_")
      set(value) {
        _builder.setWhen(value)
      }
    /**
     * `.google.protobuf.Timestamp when`
     */
    public fun clearWhen_() {
      _builder.clearWhen()
    }
    /**
     * `.google.protobuf.Timestamp when`
     * @return Whether the when field is set.
     */
    public fun hasWhen_(): kotlin.Boolean {
      return _builder.hasWhen()
    }

    /**
     * `.spine.core.Version version`
     */
    public var version: io.spine.core.Version
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    /**
     * `.spine.core.Version version`
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }
    /**
     * `.spine.core.Version version`
     * @return Whether the version field is set.
     */
    public fun hasVersion(): kotlin.Boolean {
      return _builder.hasVersion()
    }
  }
}
