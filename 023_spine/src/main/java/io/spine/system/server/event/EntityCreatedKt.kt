/*
 * Kotlin builder DSL for EntityCreated, which records an entity's MessageId and its kind.
 * entityCreated and copy wrap a builder through _create, apply the caller's block, and finish with
 * _build, with every property delegating to that one builder.
 */
package io.spine.system.server.event

public object EntityCreatedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.EntityCreated.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.EntityCreated.Builder): Dsl =
        Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.EntityCreated = _builder.build()

    /**
     * `.spine.core.MessageId entity = 1;`
     */
    public var entity: io.spine.core.MessageId
      /**
       * When the field is unset, this reads the default MessageId. Use hasEntity to tell an empty
       * value from a missing one.
       */
      @JvmName("getEntity")
      get() = _builder.getEntity()
      @JvmName("setEntity")
      set(value) {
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
     * `.spine.option.Kind kind = 2;`
     */
    public var kind: io.spine.option.EntityOption.Kind
      /**
       * kind is an enum field, so there is no hasKind. An unset kind reads as the enum's
       * zero-numbered value, and clearKind resets it to that value.
       */
      @JvmName("getKind")
      get() = _builder.getKind()
      @JvmName("setKind")
      set(value) {
        _builder.setKind(value)
      }
    /**
     * `.spine.option.Kind kind = 2;`
     */
    public fun clearKind() {
      _builder.clearKind()
    }
  }
}
