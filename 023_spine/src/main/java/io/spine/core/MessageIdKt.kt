/*
 * Wraps a MessageId.Builder so that messageId { } and MessageId.copy { } can assign fields inside
 * a block. The inline functions hand in a new or toBuilder() builder through _create, the block
 * changes it through these delegating properties, and _build produces the immutable message.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A type-safe DSL for the message [MessageId][io.spine.core.MessageId].
 */
public object MessageIdKt {
  /**
   * A type-safe DSL for the message [MessageId][io.spine.core.MessageId].
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: MessageId.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: MessageId.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the block, and turns the accumulated builder state into the result.
     */
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): MessageId = _builder.build()

    public var id: com.google.protobuf.Any
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }
    public fun hasId(): kotlin.Boolean = _builder.hasId()

    /**
     * typeUrl is a plain string with no has method, so an unset value and a cleared value read the
     * same. clearTypeUrl restores the protobuf default.
     */
    public var typeUrl: kotlin.String
      @JvmName("getTypeUrl")
      get() = _builder.getTypeUrl()
      @JvmName("setTypeUrl")
      set(value) {
        _builder.setTypeUrl(value)
      }
    public fun clearTypeUrl() {
      _builder.clearTypeUrl()
    }

    public var version: io.spine.core.Version
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    public fun clearVersion() {
      _builder.clearVersion()
    }
    public fun hasVersion(): kotlin.Boolean = _builder.hasVersion()
  }
}
