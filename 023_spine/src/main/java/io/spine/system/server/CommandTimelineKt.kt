package io.spine.system.server

object CommandTimelineKt {
  /**
   * Marks the DSL scope so that, inside nested builder blocks, members of an outer Dsl cannot be
   * called without an explicit receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: CommandTimeline.Builder
  ) {
    /**
     * The factory stays internal but published because the public inline commandTimeline and copy
     * functions are expanded at call sites outside this module and must still reach it.
     */
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: CommandTimeline.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder, so any field never assigned in the block keeps its protobuf
     * default.
     */
    @kotlin.PublishedApi
    internal fun _build(): CommandTimeline = _builder.build()

    /**
     * The moment when the command was received by the server.
     * The field is always set.
     *
     * <code>.google.protobuf.Timestamp when_received = 1;</code>
     */
    var whenReceived: com.google.protobuf.Timestamp
      @JvmName("getWhenReceived")
      get() = _builder.getWhenReceived()
      /**
       * Setting a message field replaces the whole Timestamp; the value cannot be null, since the
       * property type is non-nullable.
       */
      @JvmName("setWhenReceived")
      set(value) {
        _builder.setWhenReceived(value)
      }
    /**
     * The moment when the command was received by the server.
     * The field is always set.
     *
     * <code>.google.protobuf.Timestamp when_received = 1;</code>
     */
    fun clearWhenReceived() {
      _builder.clearWhenReceived()
    }
    /**
     * The moment when the command was received by the server.
     * The field is always set.
     *
     * <code>.google.protobuf.Timestamp when_received = 1;</code>
     * @return Whether the whenReceived field is set.
     */
    fun hasWhenReceived(): kotlin.Boolean {
      // The getter returns a default Timestamp when the field is absent, so this is the only way
      // to tell "not set" from a zero timestamp.
      return _builder.hasWhenReceived()
    }

    /**
     * The moment when the command was acknowledged as a valid one.
     *
     * <code>.google.protobuf.Timestamp when_acknowledged = 2;</code>
     */
    var whenAcknowledged: com.google.protobuf.Timestamp
      @JvmName("getWhenAcknowledged")
      get() = _builder.getWhenAcknowledged()
      @JvmName("setWhenAcknowledged")
      set(value) {
        _builder.setWhenAcknowledged(value)
      }
    /**
     * The moment when the command was acknowledged as a valid one.
     *
     * <code>.google.protobuf.Timestamp when_acknowledged = 2;</code>
     */
    fun clearWhenAcknowledged() {
      _builder.clearWhenAcknowledged()
    }
    /**
     * The moment when the command was acknowledged as a valid one.
     *
     * <code>.google.protobuf.Timestamp when_acknowledged = 2;</code>
     * @return Whether the whenAcknowledged field is set.
     */
    fun hasWhenAcknowledged(): kotlin.Boolean {
      return _builder.hasWhenAcknowledged()
    }

    /**
     * The moment when the command was scheduled for dispatching in the future.
     *
     * <code>.google.protobuf.Timestamp when_scheduled = 3;</code>
     */
    var whenScheduled: com.google.protobuf.Timestamp
      @JvmName("getWhenScheduled")
      get() = _builder.getWhenScheduled()
      @JvmName("setWhenScheduled")
      set(value) {
        _builder.setWhenScheduled(value)
      }
    /**
     * The moment when the command was scheduled for dispatching in the future.
     *
     * <code>.google.protobuf.Timestamp when_scheduled = 3;</code>
     */
    fun clearWhenScheduled() {
      _builder.clearWhenScheduled()
    }
    /**
     * The moment when the command was scheduled for dispatching in the future.
     *
     * <code>.google.protobuf.Timestamp when_scheduled = 3;</code>
     * @return Whether the whenScheduled field is set.
     */
    fun hasWhenScheduled(): kotlin.Boolean {
      return _builder.hasWhenScheduled()
    }

    /**
     * The moment when the command was dispatched for handling.
     *
     * <code>.google.protobuf.Timestamp when_dispatched = 4;</code>
     */
    var whenDispatched: com.google.protobuf.Timestamp
      @JvmName("getWhenDispatched")
      get() = _builder.getWhenDispatched()
      @JvmName("setWhenDispatched")
      set(value) {
        _builder.setWhenDispatched(value)
      }
    /**
     * The moment when the command was dispatched for handling.
     *
     * <code>.google.protobuf.Timestamp when_dispatched = 4;</code>
     */
    fun clearWhenDispatched() {
      _builder.clearWhenDispatched()
    }
    /**
     * The moment when the command was dispatched for handling.
     *
     * <code>.google.protobuf.Timestamp when_dispatched = 4;</code>
     * @return Whether the whenDispatched field is set.
     */
    fun hasWhenDispatched(): kotlin.Boolean {
      return _builder.hasWhenDispatched()
    }

    /**
     * The moment when the command handler for the command was found.
     *
     * <code>.google.protobuf.Timestamp when_target_assigned = 5;</code>
     */
    var whenTargetAssigned: com.google.protobuf.Timestamp
      @JvmName("getWhenTargetAssigned")
      get() = _builder.getWhenTargetAssigned()
      @JvmName("setWhenTargetAssigned")
      set(value) {
        _builder.setWhenTargetAssigned(value)
      }
    /**
     * The moment when the command handler for the command was found.
     *
     * <code>.google.protobuf.Timestamp when_target_assigned = 5;</code>
     */
    fun clearWhenTargetAssigned() {
      _builder.clearWhenTargetAssigned()
    }
    /**
     * The moment when the command handler for the command was found.
     *
     * <code>.google.protobuf.Timestamp when_target_assigned = 5;</code>
     * @return Whether the whenTargetAssigned field is set.
     */
    fun hasWhenTargetAssigned(): kotlin.Boolean {
      return _builder.hasWhenTargetAssigned()
    }

    /**
     * The moment when the command was handled by the command handler.
     * The information on how the command was handled is determined by the
     * `how_handled` value of type `io.spine.core.Status`.
     *
     * <code>.google.protobuf.Timestamp when_handled = 6;</code>
     */
    var whenHandled: com.google.protobuf.Timestamp
      @JvmName("getWhenHandled")
      get() = _builder.getWhenHandled()
      @JvmName("setWhenHandled")
      set(value) {
        _builder.setWhenHandled(value)
      }
    /**
     * The moment when the command was handled by the command handler.
     * The information on how the command was handled is determined by the
     * `how_handled` value of type `io.spine.core.Status`.
     *
     * <code>.google.protobuf.Timestamp when_handled = 6;</code>
     */
    fun clearWhenHandled() {
      _builder.clearWhenHandled()
    }
    /**
     * The moment when the command was handled by the command handler.
     * The information on how the command was handled is determined by the
     * `how_handled` value of type `io.spine.core.Status`.
     *
     * <code>.google.protobuf.Timestamp when_handled = 6;</code>
     * @return Whether the whenHandled field is set.
     */
    fun hasWhenHandled(): kotlin.Boolean {
      return _builder.hasWhenHandled()
    }

    /**
     * The moment when the command was handled by substituting class delegate.
     * The implies that the command was *not* handled by the delegate,
     * but by the receiving entity view.
     * The information on how the command was handled is determined by the
     * `how_handled` value of type `io.spine.core.Status`.
     *
     * <code>.google.protobuf.Timestamp when_substituted = 7;</code>
     */
    var whenSubstituted: com.google.protobuf.Timestamp
      @JvmName("getWhenSubstituted")
      get() = _builder.getWhenSubstituted()
      @JvmName("setWhenSubstituted")
      set(value) {
        _builder.setWhenSubstituted(value)
      }
    /**
     * The moment when the command was handled by substituting class delegate.
     * The implies that the command was *not* handled by the delegate,
     * but by the receiving entity view.
     * The information on how the command was handled is determined by the
     * `how_handled` value of type `io.spine.core.Status`.
     *
     * <code>.google.protobuf.Timestamp when_substituted = 7;</code>
     */
    fun clearWhenSubstituted() {
      _builder.clearWhenSubstituted()
    }
    /**
     * The moment when the command was handled by substituting class delegate.
     * The implies that the command was *not* handled by the delegate,
     * but by the receiving entity view.
     * The information on how the command was handled is determined by the
     * `how_handled` value of type `io.spine.core.Status`.
     *
     * <code>.google.protobuf.Timestamp when_substituted = 7;</code>
     * @return Whether the whenSubstituted field is set.
     */
    fun hasWhenSubstituted(): kotlin.Boolean {
      return _builder.hasWhenSubstituted()
    }

    /**
     * Indicates the success, failure or error for the command.
     * Note that the value may be set to `Status.getDefaultInstance`
     * in case of the command substitution.
     *
     * This property is not set in `SubstitutedCommand` instances.
     *
     * <code>.io.spine.core.Status how_handled = 8;</code>
     */
    var howHandled: io.spine.core.Status
      @JvmName("getHowHandled")
      get() = _builder.getHowHandled()
      /**
       * A default Status may be stored here deliberately, so hasHowHandled can be true even when
       * the value equals the default instance.
       */
      @JvmName("setHowHandled")
      set(value) {
        _builder.setHowHandled(value)
      }
    /**
     * Indicates the success, failure or error for the command.
     * Note that the value may be set to `Status.getDefaultInstance`
     * in case of the command substitution.
     *
     * This property is not set in `SubstitutedCommand` instances.
     *
     * <code>.io.spine.core.Status how_handled = 8;</code>
     */
    fun clearHowHandled() {
      _builder.clearHowHandled()
    }
    /**
     * Indicates the success, failure or error for the command.
     * Note that the value may be set to `Status.getDefaultInstance`
     * in case of the command substitution.
     *
     * This property is not set in `SubstitutedCommand` instances.
     *
     * <code>.io.spine.core.Status how_handled = 8;</code>
     * @return Whether the howHandled field is set.
     */
    fun hasHowHandled(): kotlin.Boolean {
      return _builder.hasHowHandled()
    }

    /**
     * Information on how the command was substituted.
     * Valid only for `SubstitutedCommand` instances.
     *
     * <code>.io.spine.system.server.Substituted substituted = 9;</code>
     */
    var substituted: io.spine.system.server.Substituted
      @JvmName("getSubstituted")
      get() = _builder.getSubstituted()
      /**
       * Substituted takes a message value and, like the other fields, is checked for presence
       * through hasSubstituted rather than by comparing it with a default.
       */
      @JvmName("setSubstituted")
      set(value) {
        _builder.setSubstituted(value)
      }
    /**
     * Information on how the command was substituted.
     * Valid only for `SubstitutedCommand` instances.
     *
     * <code>.io.spine.system.server.Substituted substituted = 9;</code>
     */
    fun clearSubstituted() {
      _builder.clearSubstituted()
    }
    /**
     * Information on how the command was substituted.
     * Valid only for `SubstitutedCommand` instances.
     *
     * <code>.io.spine.system.server.Substituted substituted = 9;</code>
     * @return Whether the substituted field is set.
     */
    fun hasSubstituted(): kotlin.Boolean {
      return _builder.hasSubstituted()
    }

    /**
     * Reported by the builder, so it reflects the last oneof field assigned; assigning another
     * member of the same oneof replaces the earlier one.
     */
    val outcomeCase: io.spine.system.server.CommandTimeline.OutcomeCase
      @JvmName("getOutcomeCase")
      get() = _builder.getOutcomeCase()
    /**
     * Clears whichever field of the outcome oneof is set, so outcomeCase afterwards reports that
     * no case is set.
     */
    fun clearOutcome() {
      _builder.clearOutcome()
    }
  }
}
