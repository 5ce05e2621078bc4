package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.CommandId
import io.spine.core.MessageId

/**
 * Same builder-backed DSL pattern, for the rejection of a command that was dispatched twice.
 */
public object CannotDispatchDuplicateCommandKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CannotDispatchDuplicateCommand.Builder
  ) {
    public companion object {
      /**
       * Published and synthetic for the same reason: only the inline factories below call it.
       */
      @kotlin.jvm.JvmSynthetic @PublishedApi
      internal fun _create(builder: CannotDispatchDuplicateCommand.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from the builder state left behind by the DSL block.
     */
    @kotlin.jvm.JvmSynthetic @PublishedApi
    internal fun _build(): CannotDispatchDuplicateCommand = _builder.build()

    /**
     * <code>.spine.core.MessageId entity = 2;</code>
     *
     * An ID of the entity, which rejected the duplicated command.
     */
    public var entity: MessageId
      @JvmName("getEntity")
      get() = _builder.getEntity()
      @JvmName("setEntity")
      set(value) {
        _builder.setEntity(value)
      }
    /**
     * <code>.spine.core.MessageId entity = 2;</code>
     *
     * An ID of the entity, which rejected the duplicated command.
     */
    public fun clearEntity() {
      _builder.clearEntity()
    }
    /**
     * <code>.spine.core.MessageId entity = 2;</code>
     *
     * An ID of the entity, which rejected the duplicated command.
     * @return Whether the entity field is set.
     */
    public fun hasEntity(): Boolean {
      return _builder.hasEntity()
    }

    /**
     * <code>.spine.core.CommandId command = 1 [deprecated = true];</code>
     */
    @Deprecated(message = "Field command is deprecated")
    public var command: CommandId
      /**
       * The deprecated command field is still readable and writable so older messages keep
       * round-tripping; duplicateCommand is the field to set in new code.
       */
      @JvmName("getCommand")
      get() = _builder.getCommand()
      @JvmName("setCommand")
      set(value) {
        _builder.setCommand(value)
      }
    /**
     * <code>.spine.core.CommandId command = 1 [deprecated = true];</code>
     */
    public fun clearCommand() {
      // Only the property carries the deprecation mark, so clearing or checking the old field
      // raises no warning.
      _builder.clearCommand()
    }
    /**
     * <code>.spine.core.CommandId command = 1 [deprecated = true];</code>
     * @return Whether the command field is set.
     */
    public fun hasCommand(): Boolean {
      return _builder.hasCommand()
    }

    /**
     * <code>.spine.core.MessageId duplicate_command = 3;</code>
     *
     * An ID of the command, which has a duplicated dispatching.
     */
    public var duplicateCommand: MessageId
      @JvmName("getDuplicateCommand")
      get() = _builder.getDuplicateCommand()
      @JvmName("setDuplicateCommand")
      set(value) {
        _builder.setDuplicateCommand(value)
      }
    /**
     * <code>.spine.core.MessageId duplicate_command = 3;</code>
     *
     * An ID of the command, which has a duplicated dispatching.
     */
    public fun clearDuplicateCommand() {
      _builder.clearDuplicateCommand()
    }
    /**
     * <code>.spine.core.MessageId duplicate_command = 3;</code>
     *
     * An ID of the command, which has a duplicated dispatching.
     * @return Whether the duplicateCommand field is set.
     */
    public fun hasDuplicateCommand(): Boolean {
      return _builder.hasDuplicateCommand()
    }
  }
}

/**
 * Fields not assigned in the block stay at their defaults, including the deprecated command field.
 */
@kotlin.jvm.JvmSynthetic
public inline fun cannotDispatchDuplicateCommand(block: CannotDispatchDuplicateCommandKt.Dsl.() -> Unit):
    CannotDispatchDuplicateCommand =
  CannotDispatchDuplicateCommandKt.Dsl._create(CannotDispatchDuplicateCommand.newBuilder()).apply {
      block() }._build()
/**
 * Copies every current value, including the deprecated command field, and applies only the changes
 * made in the block.
 */
public inline fun CannotDispatchDuplicateCommand.copy(block:
    CannotDispatchDuplicateCommandKt.Dsl.() -> Unit):
    io.spine.system.server.CannotDispatchDuplicateCommand =
  CannotDispatchDuplicateCommandKt.Dsl._create(this.toBuilder()).apply { block() }._build()
