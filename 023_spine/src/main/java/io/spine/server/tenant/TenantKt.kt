package io.spine.server.tenant

/**
 * Kotlin DSL over a Tenant builder; each property reads and writes the wrapped builder directly,
 * with no copy kept.
 */
object TenantKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Tenant.Builder
  ) {
    companion object {
      /**
       * Internal but published, so the inline tenant and copy functions can call it once they are
       * expanded in callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Tenant.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Tenant = _builder.build()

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
      // Tells an unset id apart from a set one; the getter returns a default TenantId, not null,
      // when unset.
      return _builder.hasId()
    }

    /**
     * The timestamp of the tenant creation.
     *
     * <code>.google.protobuf.Timestamp when_created = 2;</code>
     */
    var whenCreated: com.google.protobuf.Timestamp
      @JvmName("getWhenCreated")
      get() = _builder.getWhenCreated()
      @JvmName("setWhenCreated")
      set(value) {
        _builder.setWhenCreated(value)
      }
    /**
     * The timestamp of the tenant creation.
     *
     * <code>.google.protobuf.Timestamp when_created = 2;</code>
     */
    fun clearWhenCreated() {
      // After clearing, hasWhenCreated returns false until a timestamp is set again.
      _builder.clearWhenCreated()
    }
    /**
     * The timestamp of the tenant creation.
     *
     * <code>.google.protobuf.Timestamp when_created = 2;</code>
     * @return Whether the whenCreated field is set.
     */
    fun hasWhenCreated(): kotlin.Boolean {
      return _builder.hasWhenCreated()
    }
  }
}
