/*
 * Builds and modifies InboxMessage values with a Kotlin block syntax layered on the Java protobuf
 * builder. inboxMessage starts from an empty builder, and copy starts from toBuilder() of an
 * existing message. Both wrap that builder in a Dsl through _create, run the caller's block on it,
 * and then call _build. Every property and clear or has method works on that single wrapped
 * builder, so assignments in the block only take effect in the message built after the block
 * returns.
 */
package io.spine.server.delivery

import com.google.protobuf.kotlin.ProtoDslMarker

public inline fun inboxMessage(block: InboxMessageKt.Dsl.() -> Unit): InboxMessage =
  InboxMessageKt.Dsl._create(InboxMessage.newBuilder()).apply { block() }._build()
public object InboxMessageKt {
  /** Use this DSL to construct a [InboxMessage] instance. */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: InboxMessage.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but are called from the public inline functions, which
       * PublishedApi allows; JvmSynthetic keeps them out of Java callers' view.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: InboxMessage.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): InboxMessage = _builder.build()

    /**
     * The getter of an unset message field returns its default instance rather than null, so
     * hasSender is the only way to tell unset apart from set.
     */
    public var sender: InboxId
      @JvmName("getSender")
      get() = _builder.sender
      @JvmName("setSender")
      set(value) {
        _builder.sender = value
      }
    public fun clearSender() {
      _builder.clearSender()
    }
    public fun hasSender(): kotlin.Boolean {
      return _builder.hasSender()
    }

    public var receiver: InboxId
      @JvmName("getReceiver")
      get() = _builder.receiver
      @JvmName("setReceiver")
      set(value) {
        _builder.receiver = value
      }
    public fun clearReceiver() {
      _builder.clearReceiver()
    }
    public fun hasReceiver(): kotlin.Boolean {
      return _builder.hasReceiver()
    }

    public var signalId: InboxSignalId
      @JvmName("getSignalId")
      get() = _builder.signalId
      @JvmName("setSignalId")
      set(value) {
        _builder.signalId = value
      }
    public fun clearSignalId() {
      _builder.clearSignalId()
    }
    public fun hasSignalId(): kotlin.Boolean {
      return _builder.hasSignalId()
    }

    public var signalMessage: com.google.protobuf.Any
      @JvmName("getSignalMessage")
      get() = _builder.signalMessage
      @JvmName("setSignalMessage")
      set(value) {
        _builder.signalMessage = value
      }
    public fun clearSignalMessage() {
      _builder.clearSignalMessage()
    }
    public fun hasSignalMessage(): kotlin.Boolean {
      return _builder.hasSignalMessage()
    }

    /**
     * version is a scalar, so it has no has method, and clearVersion puts it back to 0, which is
     * also what it reads when never set.
     */
    public var version: kotlin.Long
      @JvmName("getVersion")
      get() = _builder.version
      @JvmName("setVersion")
      set(value) {
        _builder.version = value
      }
    public fun clearVersion() {
      _builder.clearVersion()
    }
  }
}
/**
 * Fields the block does not touch keep the receiver's values: msg.copy { version = 3 } gives msg's
 * sender, receiver and signal with version 3, and msg stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun InboxMessage.copy(block: InboxMessageKt.Dsl.() -> Unit): InboxMessage =
  InboxMessageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
