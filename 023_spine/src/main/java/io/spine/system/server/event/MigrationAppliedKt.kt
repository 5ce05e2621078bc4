package io.spine.system.server.event

/**
 * <pre>
 * An event that occurs when migration operation is applied to an entity.
 * </pre>
 */
public object MigrationAppliedKt {
  /**
   * ProtoDslMarker keeps nested DSL scopes from leaking assignments onto this MigrationApplied
   * builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.MigrationApplied.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.MigrationApplied.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.MigrationApplied = _builder.build()

    /**
     * <pre>
     * The target entity.
     * </pre>
     */
     public var entity: io.spine.core.MessageId
      @JvmName("getEntity")
      get() = _builder.getEntity()
      @JvmName("setEntity")
      set(value) {
        _builder.setEntity(value)
      }
    /**
     * <pre>
     * The target entity.
     * </pre>
     */
    public fun clearEntity() {
      _builder.clearEntity()
    }
     /**
     * <pre>
     * The target entity.
     * </pre>
     */
     public fun hasEntity(): kotlin.Boolean {
      return _builder.hasEntity()
    }

    /**
     * <pre>
     * The moment when the migration operation was applied.
     * </pre>
     */
     public var when_: com.google.protobuf.Timestamp
      /**
       * Named when_ because when is a Kotlin keyword; JvmName pins the JVM accessors to getWhen_
       * and setWhen_, while the builder calls stay getWhen and setWhen.
       */
      @JvmName("getWhen_")
      get() = _builder.getWhen()
      @JvmName("setWhen_")
      set(value) {
        _builder.setWhen(value)
      }
    /**
     * <pre>
     * The moment when the migration operation was applied.
     * </pre>
     */
    public fun clearWhen_() {
      // Maps clearWhen_ onto the builder's clearWhen; the trailing underscore exists only on the
      // Kotlin side.
      _builder.clearWhen()
    }
     /**
     * <pre>
     * The moment when the migration operation was applied.
     * </pre>
     */
     public fun hasWhen_(): kotlin.Boolean {
      // Reading when_ while unset gives a default Timestamp, not null, so presence must be checked
      // here.
      return _builder.hasWhen()
    }
  }
}
