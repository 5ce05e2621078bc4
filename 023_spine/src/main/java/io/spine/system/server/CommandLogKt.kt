package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.Command
import io.spine.core.CommandId

/**
 * Same builder-backed DSL pattern for the CommandLog message.
 */
public object CommandLogKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CommandLog.Builder
  ) {
    public companion object {
      /**
       * Published so the inline factories can call it; marked synthetic so Java code does not see
       * it.
       */
      @kotlin.jvm.JvmSynthetic @PublishedApi
      internal fun _create(builder: CommandLog.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder state set up by the DSL block into the message.
     */
    @kotlin.jvm.JvmSynthetic @PublishedApi
    internal fun _build(): CommandLog = _builder.build()

    /**
     * <code>.spine.core.CommandId id = 1;</code>
     *
     * An ID of the command.
     */
    public var id: CommandId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>.spine.core.CommandId id = 1;</code>
     *
     * An ID of the command.
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * <code>.spine.core.CommandId id = 1;</code>
     *
     * An ID of the command.
     * @return Whether the id field is set.
     */
    public fun hasId(): Boolean {
      return _builder.hasId()
    }

    /**
     * <code>.spine.core.Command command = 2;</code>
     */
    public var command: Command
      /**
       * Holds the whole command message, while id holds only its identifier; nothing here checks
       * that the two agree.
       */
      @JvmName("getCommand")
      get() = _builder.getCommand()
      @JvmName("setCommand")
      set(value) {
        _builder.setCommand(value)
      }
    /**
     * <code>.spine.core.Command command = 2;</code>
     */
    public fun clearCommand() {
      _builder.clearCommand()
    }
    /**
     * <code>.spine.core.Command command = 2;</code>
     * @return Whether the command field is set.
     */
    public fun hasCommand(): Boolean {
      return _builder.hasCommand()
    }

    /**
     * <code>.spine.system.server.CommandTarget target = 3;</code>
     */
    public var target: CommandTarget
      @JvmName("getTarget")
      get() = _builder.getTarget()
      @JvmName("setTarget")
      set(value) {
        _builder.setTarget(value)
      }
    /**
     * <code>.spine.system.server.CommandTarget target = 3;</code>
     */
    public fun clearTarget() {
      _builder.clearTarget()
    }
    /**
     * <code>.spine.system.server.CommandTarget target = 3;</code>
     * @return Whether the target field is set.
     */
    public fun hasTarget(): Boolean {
      return _builder.hasTarget()
    }

    /**
     * <code>.spine.system.server.CommandTimeline timeline = 4;</code>
     */
    public var timeline: CommandTimeline
      @JvmName("getTimeline")
      get() = _builder.getTimeline()
      @JvmName("setTimeline")
      set(value) {
        _builder.setTimeline(value)
      }
    /**
     * <code>.spine.system.server.CommandTimeline timeline = 4;</code>
     */
    public fun clearTimeline() {
      _builder.clearTimeline()
    }
    /**
     * <code>.spine.system.server.CommandTimeline timeline = 4;</code>
     * @return Whether the timeline field is set.
     */
    public fun hasTimeline(): Boolean {
      return _builder.hasTimeline()
    }
  }
}
