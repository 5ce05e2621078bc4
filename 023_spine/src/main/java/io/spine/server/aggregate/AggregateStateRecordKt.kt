package io.spine.server.aggregate

public object AggregateStateRecordKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.aggregate.AggregateStateRecord.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: io.spine.server.aggregate.AggregateStateRecord.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): io.spine.server.aggregate.AggregateStateRecord = _builder.build()

    /**
     * <pre>
     * The value of the aggregate's identifier.
     * </pre>
     */
    public var `value`: com.google.protobuf.Any
      /**
       * Unset reads as the default Any, not null; hasValue tells it apart from an explicitly set
       * value.
       */
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * <pre>
     * The value of the aggregate's identifier.
     * </pre>
     */
    public fun clearValue() {
      _builder.clearValue()
    }
    /**
     * <pre>
     * The value of the aggregate's identifier.
     * </pre>
     *
     * @return Whether the value field is set.
     */
    public fun hasValue(): Boolean {
      return _builder.hasValue()
    }

    /**
     * <pre>
     * The type of the aggregate's identifier class.
     * </pre>
     */
    public var idType: kotlin.String
      /**
       * A plain string with no has-method, so once cleared it cannot be told apart from one set to
       * the default.
       */
      @JvmName("getIdType")
      get() = _builder.getIdType()
      @JvmName("setIdType")
      set(value) {
        _builder.setIdType(value)
      }
    /**
     * <pre>
     * The type of the aggregate's identifier class.
     * </pre>
     */
    public fun clearIdType() {
      _builder.clearIdType()
    }

    /**
     * <pre>
     * The state value.
     * </pre>
     */
    public var state: com.google.protobuf.Any
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    /**
     * <pre>
     * The state value.
     * </pre>
     */
    public fun clearState() {
      _builder.clearState()
    }
    /**
     * <pre>
     * The state value.
     * </pre>
     *
     * @return Whether the state field is set.
     */
    public fun hasState(): Boolean {
      return _builder.hasState()
    }

    /**
     * <pre>
     * The state version.
     * </pre>
     */
    public var version: io.spine.core.Version
      /**
       * Unset reads as the default Version; check hasVersion before comparing versions.
       */
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    /**
     * <pre>
     * The state version.
     * </pre>
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }
    /**
     * <pre>
     * The state version.
     * </pre>
     *
     * @return Whether the version field is set.
     */
    public fun hasVersion(): Boolean {
      return _builder.hasVersion()
    }

    /**
     * Like idType, there is no has-method, so an unset type and a default one read alike.
     */
    public var aggregateType: kotlin.String
      @JvmName("getAggregateType")
      get() = _builder.getAggregateType()
      @JvmName("setAggregateType")
      set(value) {
        _builder.setAggregateType(value)
      }
    public fun clearAggregateType() {
      _builder.clearAggregateType()
    }

    /**
     * Unset reads as default flags, never null; hasLifecycle shows whether the flags were stored
     * at all.
     */
    public var lifecycle: io.spine.server.entity.LifecycleFlags
      @JvmName("getLifecycle")
      get() = _builder.getLifecycle()
      @JvmName("setLifecycle")
      set(value) {
        _builder.setLifecycle(value)
      }
    public fun clearLifecycle() {
      _builder.clearLifecycle()
    }
    /**
     * @return Whether the lifecycle field is set.
     */
    public fun hasLifecycle(): Boolean {
      return _builder.hasLifecycle()
    }
  }
}
