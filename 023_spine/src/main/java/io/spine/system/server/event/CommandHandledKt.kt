/*
 * Offers a lambda-based way to set the single id field of a CommandHandled message. commandHandled
 * starts from an empty builder, and copy starts from toBuilder of an existing message. Both hand
 * the builder to _create, run the caller's block against the wrapper, then call _build.
 */
package io.spine.system.server.event

public object CommandHandledKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.CommandHandled.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.CommandHandled.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder, so any field the block left untouched keeps its copied or
     * default value.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.CommandHandled = _builder.build()

    /**
     * <code>.spine.core.CommandId id = 1;</code>
     */
    public var id: io.spine.core.CommandId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>.spine.core.CommandId id = 1;</code>
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * <code>.spine.core.CommandId id = 1;</code>
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }
  }
}
