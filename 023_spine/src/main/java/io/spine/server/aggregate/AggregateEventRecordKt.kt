package io.spine.server.aggregate

public object AggregateEventRecordKt {
  /**
   * The DSL marker keeps outer receivers out of implicit scope in nested blocks, so an unqualified
   * name resolves to this record only.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.aggregate.AggregateEventRecord.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: io.spine.server.aggregate.AggregateEventRecord.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): io.spine.server.aggregate.AggregateEventRecord = _builder.build()

    /**
     * Reads the default instance rather than null when unset; hasId tells the two apart.
     */
    public var id: io.spine.server.aggregate.AggregateEventRecordId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * @return Whether the id field is set.
     */
    public fun hasId(): Boolean {
      return _builder.hasId()
    }

    /**
     * An unset timestamp reads as the default Timestamp, not null; check hasTimestamp before
     * treating the value as real.
     */
    public var timestamp: com.google.protobuf.Timestamp
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }
    public fun clearTimestamp() {
      _builder.clearTimestamp()
    }
    /**
     * @return Whether the timestamp field is set.
     */
    public fun hasTimestamp(): Boolean {
      return _builder.hasTimestamp()
    }

    public var event: io.spine.core.Event
      @JvmName("getEvent")
      get() = _builder.getEvent()
      @JvmName("setEvent")
      set(value) {
        _builder.setEvent(value)
      }
    public fun clearEvent() {
      _builder.clearEvent()
    }
    /**
     * @return Whether the event field is set.
     */
    public fun hasEvent(): Boolean {
      return _builder.hasEvent()
    }

    public var snapshot: io.spine.server.aggregate.Snapshot
      @JvmName("getSnapshot")
      get() = _builder.getSnapshot()
      @JvmName("setSnapshot")
      set(value) {
        _builder.setSnapshot(value)
      }
    public fun clearSnapshot() {
      _builder.clearSnapshot()
    }
    /**
     * @return Whether the snapshot field is set.
     */
    public fun hasSnapshot(): Boolean {
      return _builder.hasSnapshot()
    }

    /**
     * <pre>
     * ID of the aggregate as packed `Any` value.
     * </pre>
     */
    public var aggregateId: com.google.protobuf.Any
      @JvmName("getAggregateId")
      get() = _builder.getAggregateId()
      @JvmName("setAggregateId")
      set(value) {
        _builder.setAggregateId(value)
      }
    /**
     * <pre>
     * ID of the aggregate as packed `Any` value.
     * </pre>
     */
    public fun clearAggregateId() {
      _builder.clearAggregateId()
    }
    /**
     * <pre>
     * ID of the aggregate as packed `Any` value.
     * </pre>
     *
     * @return Whether the aggregateId field is set.
     */
    public fun hasAggregateId(): Boolean {
      return _builder.hasAggregateId()
    }

    /**
     * Reports which member of the kind oneof is set, or NOT_SET if none is; setting another member
     * replaces the current one.
     */
    public val kindCase: io.spine.server.aggregate.AggregateEventRecord.KindCase
      @JvmName("getKindCase")
      get() = _builder.getKindCase()

    /**
     * Unsets whichever kind member is set and leaves fields outside the oneof untouched.
     */
    public fun clearKind() {
      _builder.clearKind()
    }
  }
}
