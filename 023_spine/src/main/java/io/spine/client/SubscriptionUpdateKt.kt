/*
 * Kotlin DSL over a SubscriptionUpdate builder. It exposes four message fields and the update
 * oneof, whose current case can be read and cleared. Every property and function delegates to the
 * single builder held by the Dsl. The inline factories create it with _create, run the caller's
 * block, then call _build once.
 */
package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.Response

public object SubscriptionUpdateKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.SubscriptionUpdate.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.SubscriptionUpdate.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder exactly as the block left it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.SubscriptionUpdate = _builder.build()

    public var subscription: io.spine.client.Subscription
      /**
       * Returns the default Subscription instance when the field is unset, so check
       * hasSubscription before relying on its content.
       */
      @JvmName("getSubscription")
      get() = _builder.getSubscription()
      @JvmName("setSubscription")
      set(value) {
        _builder.setSubscription(value)
      }
    public fun clearSubscription() {
      _builder.clearSubscription()
    }
    /**
     * @return Whether the subscription field is set.
     */
    public fun hasSubscription(): kotlin.Boolean {
      return _builder.hasSubscription()
    }

    /**
     * Typed with Response from io.spine.core, imported above, and not with a type from this
     * package.
     */
    public var response: Response
      @JvmName("getResponse")
      get() = _builder.getResponse()
      @JvmName("setResponse")
      set(value) {
        _builder.setResponse(value)
      }
    public fun clearResponse() {
      _builder.clearResponse()
    }
    /**
     * @return Whether the response field is set.
     */
    public fun hasResponse(): kotlin.Boolean {
      return _builder.hasResponse()
    }

    /**
     * Read, set and clear go directly to the builder, like the other message fields.
     */
    public var entityUpdates: io.spine.client.EntityUpdates
      @JvmName("getEntityUpdates")
      get() = _builder.getEntityUpdates()
      @JvmName("setEntityUpdates")
      set(value) {
        _builder.setEntityUpdates(value)
      }
    public fun clearEntityUpdates() {
      _builder.clearEntityUpdates()
    }
    /**
     * @return Whether the entityUpdates field is set.
     */
    public fun hasEntityUpdates(): kotlin.Boolean {
      return _builder.hasEntityUpdates()
    }

    public var eventUpdates: io.spine.client.EventUpdates
      @JvmName("getEventUpdates")
      get() = _builder.getEventUpdates()
      @JvmName("setEventUpdates")
      set(value) {
        _builder.setEventUpdates(value)
      }
    public fun clearEventUpdates() {
      _builder.clearEventUpdates()
    }
    /**
     * @return Whether the eventUpdates field is set.
     */
    public fun hasEventUpdates(): kotlin.Boolean {
      return _builder.hasEventUpdates()
    }

    /**
     * Reports which member of the update oneof the builder currently holds. Setting a member of
     * that oneof replaces any member set before it, and the case changes accordingly.
     */
    public val updateCase: io.spine.client.SubscriptionUpdate.UpdateCase
      @JvmName("getUpdateCase")
      get() = _builder.getUpdateCase()
    /**
     * Clears whichever member of the update oneof is set, which leaves updateCase at its not-set
     * value.
     */
    public fun clearUpdate() {
      _builder.clearUpdate()
    }
  }
}
