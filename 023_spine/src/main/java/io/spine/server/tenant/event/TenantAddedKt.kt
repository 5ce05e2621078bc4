/*
 * Wraps a TenantAdded builder so a Kotlin block can read, set, clear and test its id field; each
 * member forwards straight to the builder, and _build turns the builder's current state into the
 * message.
 */
package io.spine.server.tenant.event

object TenantAddedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: TenantAdded.Builder
  ) {
    /**
     * _create and _build are internal yet published, so the public inline tenantAdded and copy
     * functions can call them from callers in other modules.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: TenantAdded.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): TenantAdded = _builder.build()

    /**
     * <code>.spine.core.TenantId id = 1;</code>
     */
    var id: io.spine.core.TenantId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>.spine.core.TenantId id = 1;</code>
     */
    fun clearId() {
      _builder.clearId()
    }
    /**
     * <code>.spine.core.TenantId id = 1;</code>
     * @return Whether the id field is set.
     */
    fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }
  }
}
