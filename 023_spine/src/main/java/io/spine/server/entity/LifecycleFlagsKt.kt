/*
 * Offers a Kotlin DSL over the LifecycleFlags builder with two boolean fields, archived and
 * deleted. The inline builder functions wrap a builder with _create, run the block, and then call
 * _build.
 */
package io.spine.server.entity

public object LifecycleFlagsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.entity.LifecycleFlags.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.entity.LifecycleFlags.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.entity.LifecycleFlags = _builder.build()

    /**
     * No has check is offered for this boolean, so an unset flag and one set to false read the
     * same way.
     */
    public var archived: kotlin.Boolean
      @JvmName("getArchived")
      get() = _builder.getArchived()
      @JvmName("setArchived")
      set(value) {
        _builder.setArchived(value)
      }
    /**
     * Resets archived to false, the boolean default, leaving deleted unchanged.
     */
    public fun clearArchived() {
      _builder.clearArchived()
    }

    public var deleted: kotlin.Boolean
      @JvmName("getDeleted")
      get() = _builder.getDeleted()
      @JvmName("setDeleted")
      set(value) {
        _builder.setDeleted(value)
      }
    public fun clearDeleted() {
      _builder.clearDeleted()
    }
  }
}
