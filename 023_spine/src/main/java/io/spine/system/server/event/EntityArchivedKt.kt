package io.spine.system.server.event

/**
 * Builder DSL for EntityArchived; fields are declared in the order entity, signal_id (3), when
 * (4), version (2), which does not follow their field numbers.
 */
public object EntityArchivedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.EntityArchived.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.EntityArchived.Builder): Dsl =
        Dsl(builder)
    }

    /**
     * Builds the message from whatever the block set; fields it never touched keep their defaults.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.EntityArchived = _builder.build()

    /**
     * `.spine.core.MessageId entity = 1;`
     */
    public var entity: io.spine.core.MessageId
      @JvmName("getEntity")
      get() = _builder.getEntity()
      @JvmName("setEntity")
      set(value) {
        // Names the entity whose record was archived.
        _builder.setEntity(value)
      }
    /**
     * `.spine.core.MessageId entity = 1;`
     */
    public fun clearEntity() {
      _builder.clearEntity()
    }
    /**
     * `.spine.core.MessageId entity = 1;`
     * @return Whether the entity field is set.
     */
    public fun hasEntity(): kotlin.Boolean {
      return _builder.hasEntity()
    }

    /**
     * Marks the [DslList] of the `signal_id` field.
     */
    public class SignalIdProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <pre>
     * The ID of the signal that triggered the entity clean-up.
     * </pre>
     *
     * `repeated .spine.core.MessageId signal_id = 3;`
     */
     public val signalId: com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>
      /**
       * Offers a view of the signal IDs in the builder; reading it adds or changes nothing.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSignalIdList()
      )
    /**
     * <pre>
     * The ID of the signal that triggered the entity clean-up.
     * </pre>
     *
     * `repeated .spine.core.MessageId signal_id = 3;`
     * @param value The signalId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSignalId")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.add(value: io.spine.core.MessageId) {
      /**
       * Adds one more triggering signal; earlier ones stay and order follows the calls.
       */
      _builder.addSignalId(value)
    }
    /**
     * <pre>
     * The ID of the signal that triggered the entity clean-up.
     * </pre>
     *
     * `repeated .spine.core.MessageId signal_id = 3;`
     * @param value The signalId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSignalId")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.plusAssign(value: io.spine.core.MessageId) {
      // Enables signalId += id as shorthand for add.
      add(value)
    }
    /**
     * <pre>
     * The ID of the signal that triggered the entity clean-up.
     * </pre>
     *
     * `repeated .spine.core.MessageId signal_id = 3;`
     * @param values The signalId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSignalId")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.addAll(values: kotlin.collections.Iterable<io.spine.core.MessageId>) {
      // Appends all given IDs in iteration order; an empty iterable changes nothing.
      _builder.addAllSignalId(values)
    }
    /**
     * <pre>
     * The ID of the signal that triggered the entity clean-up.
     * </pre>
     *
     * `repeated .spine.core.MessageId signal_id = 3;`
     * @param values The signalId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSignalId")
    public inline operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.core.MessageId>) {
      addAll(values)
    }
    /**
     * <pre>
     * The ID of the signal that triggered the entity clean-up.
     * </pre>
     *
     * `repeated .spine.core.MessageId signal_id = 3;`
     * @param index The index to set the value at.
     * @param value The signalId to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSignalId")
    public operator fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.set(index: kotlin.Int, value: io.spine.core.MessageId) {
      // Replaces an existing entry; the index must already exist in the list.
      _builder.setSignalId(index, value)
    }
    /**
     * <pre>
     * The ID of the signal that triggered the entity clean-up.
     * </pre>
     *
     * `repeated .spine.core.MessageId signal_id = 3;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSignalId")
    public fun com.google.protobuf.kotlin.DslList<io.spine.core.MessageId, SignalIdProxy>.clear() {
      // Drops all signal IDs at once.
      _builder.clearSignalId()
    }

    /**
     * `.google.protobuf.Timestamp when = 4;`
     */
    public var when_: com.google.protobuf.Timestamp
      /**
       * Named with a trailing underscore because when is a Kotlin keyword; JvmName keeps the JVM
       * accessor names the same.
       */
      @JvmName("getWhen_")
      get() = _builder.getWhen()
      @JvmName("setWhen_")
      set(value) {
        _builder.setWhen(value)
      }
    /**
     * `.google.protobuf.Timestamp when = 4;`
     */
    public fun clearWhen_() {
      _builder.clearWhen()
    }
    /**
     * `.google.protobuf.Timestamp when = 4;`
     * @return Whether the when field is set.
     */
    public fun hasWhen_(): kotlin.Boolean {
      // Lets a caller tell an unset timestamp from one that was set explicitly.
      return _builder.hasWhen()
    }

    /**
     * <pre>
     * The current version of the entity.
     * </pre>
     *
     * `.spine.core.Version version = 2;`
     */
    public var version: io.spine.core.Version
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        // Records the entity version current at archiving, per the field comment.
        _builder.setVersion(value)
      }
    /**
     * <pre>
     * The current version of the entity.
     * </pre>
     *
     * `.spine.core.Version version = 2;`
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }
    /**
     * <pre>
     * The current version of the entity.
     * </pre>
     *
     * `.spine.core.Version version = 2;`
     * @return Whether the version field is set.
     */
    public fun hasVersion(): kotlin.Boolean {
      return _builder.hasVersion()
    }
  }
}
