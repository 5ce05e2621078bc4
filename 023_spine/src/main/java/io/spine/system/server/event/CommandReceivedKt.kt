/*
 * Wraps a CommandReceived builder so its id and payload fields can be set in a Kotlin lambda.
 * _create wraps an empty or copied builder, the caller's block acts on the id and payload
 * properties, and _build yields the message. The ProtoDslMarker annotation stops a nested block
 * from implicitly reaching this outer wrapper's members.
 */
package io.spine.system.server.event

public object CommandReceivedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.CommandReceived.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.CommandReceived.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.CommandReceived = _builder.build()

    /**
     * <code>.spine.core.CommandId id = 1;</code>
     */
    public var id: io.spine.core.CommandId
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
     * <code>.spine.core.Command payload = 2;</code>
     */
    public var payload: io.spine.core.Command
      /**
       * Returns the default Command instance, not null, when payload is unset, so reading it never
       * needs a null check.
       */
      @JvmName("getPayload")
      get() = _builder.getPayload()
      @JvmName("setPayload")
      set(value) {
        _builder.setPayload(value)
      }
    /**
     * <code>.spine.core.Command payload = 2;</code>
     */
    public fun clearPayload() {
      _builder.clearPayload()
    }
    /**
     * <code>.spine.core.Command payload = 2;</code>
     * @return Whether the payload field is set.
     */
    public fun hasPayload(): kotlin.Boolean {
      // This is the only way to tell an unset payload from one explicitly set to an empty Command.
      return _builder.hasPayload()
    }
  }
}
