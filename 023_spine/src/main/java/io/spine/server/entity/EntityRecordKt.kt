/*
 * Exposes the fields of an EntityRecord builder as Kotlin properties, so a record can be built or
 * copied inside a lambda block. The builder is private and shared by every accessor, and _build is
 * the only way out of it. Each message field follows the same pattern: a property with get and
 * set, a clear, and a has check. The entity ID and the state are stored as protobuf Any values, so
 * callers pack their own types before assigning them.
 */
package io.spine.server.entity

public object EntityRecordKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.entity.EntityRecord.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.entity.EntityRecord.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current contents, so it must run after the configuring block;
     * assignments made after this call do not reach the returned record.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.entity.EntityRecord = _builder.build()

    /**
     * The ID of the record.
     */
    public var entityId: com.google.protobuf.Any
      /**
       * Reading an unset ID gives the default Any, not null, so use hasEntityId to test for
       * presence.
       */
      @JvmName("getEntityId")
      get() = _builder.getEntityId()
      @JvmName("setEntityId")
      set(value) {
        _builder.setEntityId(value)
      }
    public fun clearEntityId() {
      _builder.clearEntityId()
    }
    /**
     * @return Whether the entityId field is set.
     */
    public fun hasEntityId(): Boolean {
      return _builder.hasEntityId()
    }

    public var state: com.google.protobuf.Any
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    public fun clearState() {
      _builder.clearState()
    }
    /**
     * @return Whether the state field is set.
     */
    public fun hasState(): Boolean {
      return _builder.hasState()
    }

    /**
     * The Version is assigned as a whole message, so replacing it overwrites every field of the
     * previous version.
     */
    public var version: io.spine.core.Version
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    public fun clearVersion() {
      _builder.clearVersion()
    }
    /**
     * @return Whether the version field is set.
     */
    public fun hasVersion(): Boolean {
      return _builder.hasVersion()
    }

    /**
     * Setting the flags replaces the whole nested message; to change one flag, build a new value,
     * for example with LifecycleFlags.copy { deleted = true }.
     */
    public var lifecycleFlags: io.spine.server.entity.LifecycleFlags
      @JvmName("getLifecycleFlags")
      get() = _builder.getLifecycleFlags()
      @JvmName("setLifecycleFlags")
      set(value) {
        _builder.setLifecycleFlags(value)
      }
    /**
     * Clearing removes the nested message, after which hasLifecycleFlags returns false.
     */
    public fun clearLifecycleFlags() {
      _builder.clearLifecycleFlags()
    }
    /**
     * @return Whether the lifecycleFlags field is set.
     */
    public fun hasLifecycleFlags(): Boolean {
      return _builder.hasLifecycleFlags()
    }
  }
}
