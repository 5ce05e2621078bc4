/*
 * Kotlin builder DSL for the CommandTransformed message, which pairs a command ID with the single
 * ID it was turned into. The commandTransformed and copy functions wrap a
 * CommandTransformed.Builder in Dsl through _create, run the caller's block, then call _build.
 * Each property and each clear or has call reads or writes that one builder.
 */
package io.spine.system.server.event

public object CommandTransformedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.CommandTransformed.Builder
  ) {
    /**
     * _create keeps the given builder itself, so writes made in the block land on it. copy passes
     * in toBuilder(), so the source message is left unchanged.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.CommandTransformed.Builder):
          Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.CommandTransformed = _builder.build()

    /**
     * `.spine.core.CommandId id = 1;`
     */
    public var id: io.spine.core.CommandId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * `.spine.core.CommandId id = 1;`
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * `.spine.core.CommandId id = 1;`
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * `.spine.core.CommandId produced = 2;`
     */
    public var produced: io.spine.core.CommandId
      /**
       * This is a singular field, so setting it again replaces the earlier ID. In CommandSplit,
       * produced is instead a repeated list.
       */
      @JvmName("getProduced")
      get() = _builder.getProduced()
      @JvmName("setProduced")
      set(value) {
        _builder.setProduced(value)
      }
    /**
     * `.spine.core.CommandId produced = 2;`
     */
    public fun clearProduced() {
      _builder.clearProduced()
    }
    /**
     * `.spine.core.CommandId produced = 2;`
     * @return Whether the produced field is set.
     */
    public fun hasProduced(): kotlin.Boolean {
      return _builder.hasProduced()
    }
  }
}
