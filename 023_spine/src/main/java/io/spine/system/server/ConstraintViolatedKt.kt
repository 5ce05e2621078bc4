package io.spine.system.server

object ConstraintViolatedKt {
  /**
   * Blocks implicit calls to enclosing DSL receivers inside nested builder lambdas.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ConstraintViolated.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: ConstraintViolated.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once by the inline builder functions after the block has run; fields left unset keep
     * their protobuf defaults.
     */
    @kotlin.PublishedApi
    internal fun _build(): ConstraintViolated = _builder.build()

    /**
     * The entity which state does not satisfy the constraints.
     * The field is always set.
     *
     * <code>.io.spine.core.MessageId entity = 1;</code>
     */
    var entity: io.spine.core.MessageId
      @JvmName("getEntity")
      get() = _builder.getEntity()
      @JvmName("setEntity")
      set(value) {
        _builder.setEntity(value)
      }
    /**
     * The entity which state does not satisfy the constraints.
     * The field is always set.
     *
     * <code>.io.spine.core.MessageId entity = 1;</code>
     */
    fun clearEntity() {
      _builder.clearEntity()
    }
    /**
     * The entity which state does not satisfy the constraints.
     * The field is always set.
     *
     * <code>.io.spine.core.MessageId entity = 1;</code>
     * @return Whether the entity field is set.
     */
    fun hasEntity(): kotlin.Boolean {
      // The entity getter returns a default MessageId when the field is absent, so presence has to
      // be checked here.
      return _builder.hasEntity()
    }

    /**
     * The ID of the message which was processed by the entity
     * and produced invalid state.
     *
     * <code>.io.spine.core.MessageId last_message = 2;</code>
     */
    var lastMessage: io.spine.core.MessageId
      @JvmName("getLastMessage")
      get() = _builder.getLastMessage()
      @JvmName("setLastMessage")
      set(value) {
        _builder.setLastMessage(value)
      }
    /**
     * The ID of the message which was processed by the entity
     * and produced invalid state.
     *
     * <code>.io.spine.core.MessageId last_message = 2;</code>
     */
    fun clearLastMessage() {
      _builder.clearLastMessage()
    }
    /**
     * The ID of the message which was processed by the entity
     * and produced invalid state.
     *
     * <code>.io.spine.core.MessageId last_message = 2;</code>
     * @return Whether the lastMessage field is set.
     */
    fun hasLastMessage(): kotlin.Boolean {
      return _builder.hasLastMessage()
    }

    /**
     * The ID of the root message of the message flow, to which the `last_message`
     * belongs.
     *
     * The root message is always a command.
     *
     * <code>.io.spine.core.MessageId root_message = 3;</code>
     */
    var rootMessage: io.spine.core.MessageId
      @JvmName("getRootMessage")
      get() = _builder.getRootMessage()
      @JvmName("setRootMessage")
      set(value) {
        _builder.setRootMessage(value)
      }
    /**
     * The ID of the root message of the message flow, to which the `last_message`
     * belongs.
     *
     * The root message is always a command.
     *
     * <code>.io.spine.core.MessageId root_message = 3;</code>
     */
    fun clearRootMessage() {
      _builder.clearRootMessage()
    }
    /**
     * The ID of the root message of the message flow, to which the `last_message`
     * belongs.
     *
     * The root message is always a command.
     *
     * <code>.io.spine.core.MessageId root_message = 3;</code>
     * @return Whether the rootMessage field is set.
     */
    fun hasRootMessage(): kotlin.Boolean {
      return _builder.hasRootMessage()
    }

    /**
     * Each read wraps the builder's current list view; writes go through the extension functions
     * below, never through the list itself.
     */
    val violation: com.google.protobuf.kotlin.DslList<io.spine.validate.ConstraintViolation, Dsl.ViolationProxy>
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getViolationList()
      )
    /**
     * All the violations found in the `last_message` that produced invalid state.
     *
     * <code>repeated .io.spine.validate.ConstraintViolation violation = 4;</code>
     */
    @kotlin.jvm.JvmName("addViolation")
    fun com.google.protobuf.kotlin.DslList<io.spine.validate.ConstraintViolation, Dsl.ViolationProxy>.add(value: io.spine.validate.ConstraintViolation) {
      // Duplicates are kept; every call appends another element.
      _builder.addViolation(value)
    }/**
     * All the violations found in the `last_message` that produced invalid state.
     *
     * <code>repeated .io.spine.validate.ConstraintViolation violation = 4;</code>
     */
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignViolation")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.validate.ConstraintViolation, Dsl.ViolationProxy>.plusAssign(value: io.spine.validate.ConstraintViolation) {
      add(value)
    }/**
     * All the violations found in the `last_message` that produced invalid state.
     *
     * <code>repeated .io.spine.validate.ConstraintViolation violation = 4;</code>
     */
    @kotlin.jvm.JvmName("addAllViolation")
    fun com.google.protobuf.kotlin.DslList<io.spine.validate.ConstraintViolation, Dsl.ViolationProxy>.addAll(values: kotlin.collections.Iterable<io.spine.validate.ConstraintViolation>) {
      // Appends in iteration order after any existing violations; an empty iterable leaves the
      // list unchanged.
      _builder.addAllViolation(values)
    }/**
     * All the violations found in the `last_message` that produced invalid state.
     *
     * <code>repeated .io.spine.validate.ConstraintViolation violation = 4;</code>
     */
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignAllViolation")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.validate.ConstraintViolation, Dsl.ViolationProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.validate.ConstraintViolation>) {
      addAll(values)
    }/**
     * All the violations found in the `last_message` that produced invalid state.
     *
     * <code>repeated .io.spine.validate.ConstraintViolation violation = 4;</code>
     */
    @kotlin.jvm.JvmName("setViolation")
    operator fun com.google.protobuf.kotlin.DslList<io.spine.validate.ConstraintViolation, Dsl.ViolationProxy>.set(index: kotlin.Int, value: io.spine.validate.ConstraintViolation) {
      // Replaces the element at an existing index; an index outside the current size is rejected
      // by the builder rather than growing the list.
      _builder.setViolation(index, value)
    }/**
     * All the violations found in the `last_message` that produced invalid state.
     *
     * <code>repeated .io.spine.validate.ConstraintViolation violation = 4;</code>
     */
    @kotlin.jvm.JvmName("clearViolation")
    fun com.google.protobuf.kotlin.DslList<io.spine.validate.ConstraintViolation, Dsl.ViolationProxy>.clear() {
      // Removes every violation, not just one.
      _builder.clearViolation()
    }

    /**
     * Its private constructor means no instance ever exists; the type only ties the extension
     * functions above to this field's DslList.
     */
    class ViolationProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
