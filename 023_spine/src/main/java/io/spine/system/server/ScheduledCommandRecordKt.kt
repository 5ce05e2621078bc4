package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Groups the Kotlin DSL for building ScheduledCommandRecord messages.
 */
public object ScheduledCommandRecordKt {

  /**
   * ProtoDslMarker limits implicit receivers so nested DSL blocks cannot set this record's fields
   * by accident.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.ScheduledCommandRecord.Builder
  ) {

    /**
     * <pre>
     * ID of the scheduled command.
     * </pre>
     *
     * `.spine.core.CommandId id = 1;`
     */
    public var id: io.spine.core.CommandId
      /**
       * An unset id reads as the default CommandId instance; hasId tells whether it was set.
       */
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
     * <pre>
     * ID of the scheduled command.
     * </pre>
     *
     * `.spine.core.CommandId id = 1;`
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * <pre>
     * The command itself.
     * </pre>
     *
     * `.spine.core.Command command = 2;`
     */
    public var command: io.spine.core.Command
      /**
       * An unset command reads as the default Command instance, not null.
       */
      @JvmName("getCommand")
      get() = _builder.getCommand()
      @JvmName("setCommand")
      set(value) {
        _builder.setCommand(value)
      }
    public fun clearCommand() {
      _builder.clearCommand()
    }
    /**
     * <pre>
     * The command itself.
     * </pre>
     *
     * `.spine.core.Command command = 2;`
     */
    public fun hasCommand(): kotlin.Boolean {
      return _builder.hasCommand()
    }

    /**
     * <pre>
     * The scheduling time of the command expressed as `CommandContext.schedule` value.
     * </pre>
     *
     * `.google.protobuf.Timestamp scheduling_time = 3;`
     */
    public var schedulingTime: com.google.protobuf.Timestamp
      /**
       * An unset schedulingTime reads as the default Timestamp, which is the epoch, so check
       * hasSchedulingTime before treating it as a real time.
       */
      @JvmName("getSchedulingTime")
      get() = _builder.getSchedulingTime()
      @JvmName("setSchedulingTime")
      set(value) {
        _builder.setSchedulingTime(value)
      }
    /**
     * After clearing, hasSchedulingTime returns false.
     */
    public fun clearSchedulingTime() {
      _builder.clearSchedulingTime()
    }
    /**
     * <pre>
     * The scheduling time of the command expressed as `CommandContext.schedule` value.
     * </pre>
     *
     * `.google.protobuf.Timestamp scheduling_time = 3;`
     */
    public fun hasSchedulingTime(): kotlin.Boolean {
      return _builder.hasSchedulingTime()
    }
    /**
     * Used only by the inline builder functions; turns the wrapped builder into the immutable
     * record.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.ScheduledCommandRecord {
      return _builder.build()
    }

    /**
     * Factory used by the inline functions because the Dsl constructor is private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.ScheduledCommandRecord.Builder): Dsl {
        return Dsl(builder)
      }
    }
  }
}
