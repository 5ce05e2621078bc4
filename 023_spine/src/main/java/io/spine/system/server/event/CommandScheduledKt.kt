/*
 * Gives Kotlin callers a block-based way to fill a CommandScheduled message's id and schedule.
 * commandScheduled or copy passes a builder to _create, the block works through the properties
 * below, and _build produces the message. JvmName pins the accessor names to getX and setX, and
 * the JvmSynthetic members are not visible to Java code.
 */
package io.spine.system.server.event

public object CommandScheduledKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.CommandScheduled.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.CommandScheduled.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.CommandScheduled = _builder.build()

    /**
     * <code>.spine.core.CommandId id = 1;</code>
     */
    public var id: io.spine.core.CommandId
      /**
       * Yields the default CommandId when the field is unset, never null.
       */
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

    /**
     * <code>.spine.core.CommandContext.Schedule schedule = 2;</code>
     */
    public var schedule: io.spine.core.CommandContext.Schedule
      @JvmName("getSchedule")
      get() = _builder.getSchedule()
      @JvmName("setSchedule")
      set(value) {
        _builder.setSchedule(value)
      }
    /**
     * <code>.spine.core.CommandContext.Schedule schedule = 2;</code>
     */
    public fun clearSchedule() {
      // After this, hasSchedule returns false and the message is built without a schedule, even
      // when copy started from a message that had one.
      _builder.clearSchedule()
    }
    /**
     * <code>.spine.core.CommandContext.Schedule schedule = 2;</code>
     * @return Whether the schedule field is set.
     */
    public fun hasSchedule(): kotlin.Boolean {
      return _builder.hasSchedule()
    }
  }
}
