package io.spine.server.delivery

/**
 * Kotlin builder DSL for InboxMessage, the record kept in the Inbox storage; each property
 * delegates to the Java builder it wraps.
 */
public object InboxMessageKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.delivery.InboxMessage.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.delivery.InboxMessage.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.delivery.InboxMessage = _builder.build()

    /**
     * `.spine.server.delivery.InboxMessageId id = 1 [json_name = "id"];`
     */
    public var id: io.spine.server.delivery.InboxMessageId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * `.spine.server.delivery.InboxMessageId id = 1 [json_name = "id"];`
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * `.spine.server.delivery.InboxMessageId id = 1 [json_name = "id"];`
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * `.spine.server.delivery.InboxSignalId signal_id = 2 [json_name = "signalId"];`
     */
    public var signalId: io.spine.server.delivery.InboxSignalId
      @JvmName("getSignalId")
      get() = _builder.getSignalId()
      @JvmName("setSignalId")
      set(value) {
        _builder.setSignalId(value)
      }
    /**
     * `.spine.server.delivery.InboxSignalId signal_id = 2 [json_name = "signalId"];`
     */
    public fun clearSignalId() {
      _builder.clearSignalId()
    }
    /**
     * `.spine.server.delivery.InboxSignalId signal_id = 2 [json_name = "signalId"];`
     * @return Whether the signalId field is set.
     */
    public fun hasSignalId(): kotlin.Boolean {
      return _builder.hasSignalId()
    }

    /**
     * `.spine.server.delivery.InboxId inbox_id = 3 [json_name = "inboxId"];`
     */
    public var inboxId: io.spine.server.delivery.InboxId
      @JvmName("getInboxId")
      get() = _builder.getInboxId()
      @JvmName("setInboxId")
      set(value) {
        _builder.setInboxId(value)
      }
    /**
     * `.spine.server.delivery.InboxId inbox_id = 3 [json_name = "inboxId"];`
     */
    public fun clearInboxId() {
      _builder.clearInboxId()
    }
    /**
     * `.spine.server.delivery.InboxId inbox_id = 3 [json_name = "inboxId"];`
     * @return Whether the inboxId field is set.
     */
    public fun hasInboxId(): kotlin.Boolean {
      return _builder.hasInboxId()
    }

    /**
     * ```
     * Event payload.
     * ```
     *
     * `.spine.core.Event event = 4 [json_name = "event"];`
     */
    public var event: io.spine.core.Event
      @JvmName("getEvent")
      get() = _builder.getEvent()
      @JvmName("setEvent")
      set(value) {
        _builder.setEvent(value)
      }
    /**
     * ```
     * Event payload.
     * ```
     *
     * `.spine.core.Event event = 4 [json_name = "event"];`
     */
    public fun clearEvent() {
      _builder.clearEvent()
    }
    /**
     * ```
     * Event payload.
     * ```
     *
     * `.spine.core.Event event = 4 [json_name = "event"];`
     * @return Whether the event field is set.
     */
    public fun hasEvent(): kotlin.Boolean {
      return _builder.hasEvent()
    }

    /**
     * ```
     * Command payload.
     * ```
     *
     * `.spine.core.Command command = 5 [json_name = "command"];`
     */
    public var command: io.spine.core.Command
      @JvmName("getCommand")
      get() = _builder.getCommand()
      @JvmName("setCommand")
      set(value) {
        _builder.setCommand(value)
      }
    /**
     * ```
     * Command payload.
     * ```
     *
     * `.spine.core.Command command = 5 [json_name = "command"];`
     */
    public fun clearCommand() {
      _builder.clearCommand()
    }
    /**
     * ```
     * Command payload.
     * ```
     *
     * `.spine.core.Command command = 5 [json_name = "command"];`
     * @return Whether the command field is set.
     */
    public fun hasCommand(): kotlin.Boolean {
      return _builder.hasCommand()
    }

    /**
     * `.spine.server.delivery.InboxLabel label = 7 [json_name = "label"];`
     */
    public var label: io.spine.server.delivery.InboxLabel
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    /**
     * `.spine.server.delivery.InboxLabel label = 7 [json_name = "label"];`
     */
    public fun clearLabel() {
      _builder.clearLabel()
    }

    /**
     * `.spine.server.delivery.InboxMessageStatus status = 8 [json_name = "status"];`
     */
    public var status: io.spine.server.delivery.InboxMessageStatus
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    /**
     * `.spine.server.delivery.InboxMessageStatus status = 8 [json_name = "status"];`
     */
    public fun clearStatus() {
      _builder.clearStatus()
    }

    /**
     * ```
     * When the message has been received by this server node
     * ```
     *
     * `.google.protobuf.Timestamp when_received = 9 [json_name = "whenReceived"];`
     */
    public var whenReceived: com.google.protobuf.Timestamp
      @JvmName("getWhenReceived")
      get() = _builder.getWhenReceived()
      @JvmName("setWhenReceived")
      set(value) {
        _builder.setWhenReceived(value)
      }
    /**
     * ```
     * When the message has been received by this server node
     * ```
     *
     * `.google.protobuf.Timestamp when_received = 9 [json_name = "whenReceived"];`
     */
    public fun clearWhenReceived() {
      _builder.clearWhenReceived()
    }
    /**
     * ```
     * When the message has been received by this server node
     * ```
     *
     * `.google.protobuf.Timestamp when_received = 9 [json_name = "whenReceived"];`
     * @return Whether the whenReceived field is set.
     */
    public fun hasWhenReceived(): kotlin.Boolean {
      return _builder.hasWhenReceived()
    }

    /**
     * ```
     * The version for optimistic Spine Storage concurrency control.
     * ```
     *
     * `int32 version = 10 [json_name = "version"];`
     */
    public var version: kotlin.Int
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    /**
     * ```
     * The version for optimistic Spine Storage concurrency control.
     * ```
     *
     * `int32 version = 10 [json_name = "version"];`
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }

    /**
     * ```
     * Until when the message should be kept in the Inbox Storage.
     * ```
     *
     * `.google.protobuf.Timestamp keep_until = 11 [json_name = "keepUntil"];`
     */
    public var keepUntil: com.google.protobuf.Timestamp
      @JvmName("getKeepUntil")
      get() = _builder.getKeepUntil()
      @JvmName("setKeepUntil")
      set(value) {
        _builder.setKeepUntil(value)
      }
    /**
     * ```
     * Until when the message should be kept in the Inbox Storage.
     * ```
     *
     * `.google.protobuf.Timestamp keep_until = 11 [json_name = "keepUntil"];`
     */
    public fun clearKeepUntil() {
      _builder.clearKeepUntil()
    }
    /**
     * ```
     * Until when the message should be kept in the Inbox Storage.
     * ```
     *
     * `.google.protobuf.Timestamp keep_until = 11 [json_name = "keepUntil"];`
     * @return Whether the keepUntil field is set.
     */
    public fun hasKeepUntil(): kotlin.Boolean {
      return _builder.hasKeepUntil()
    }

    /**
     * Tells which payload, if any, is set: event, command, or not set; read this before the event
     * or command getters, which return default instances otherwise.
     */
    public val payloadCase: io.spine.server.delivery.InboxMessage.PayloadCase
      @JvmName("getPayloadCase")
      get() = _builder.payloadCase

    /**
     * Clears whichever payload is set, event or command, returning payloadCase to not set.
     */
    public fun clearPayload() {
      _builder.clearPayload()
    }
  }
}
/**
 * Starts from an empty builder, so any field the block does not assign keeps its protobuf default
 * when build() runs after the block.
 */
public inline fun inboxMessage(block: InboxMessageKt.Dsl.() -> Unit): InboxMessage =
  InboxMessageKt.Dsl._create(InboxMessage.newBuilder()).apply { block() }._build()
/**
 * Works on toBuilder(), so fields the block leaves alone keep this message's values, and the
 * receiver itself is not changed.
 */
@kotlin.jvm.JvmSynthetic
public inline fun InboxMessage.copy(block: InboxMessageKt.Dsl.() -> Unit): InboxMessage =
  InboxMessageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
