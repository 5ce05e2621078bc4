/*
 * Kotlin DSL over a Subscription builder with two message fields, id and topic. Each field has
 * get, set, clear and has operations, all forwarded to the wrapped builder. Instances come only
 * from _create, and the result comes only from _build.
 */
package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker

public object SubscriptionKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.Subscription.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.Subscription.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.Subscription = _builder.build()

    public var id: io.spine.client.SubscriptionId
      /**
       * Reading an unset field yields the default SubscriptionId instance, so use hasId to tell
       * unset apart from empty.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * After this call, hasId returns false until id is assigned again.
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    public var topic: io.spine.client.Topic
      @JvmName("getTopic")
      get() = _builder.getTopic()
      @JvmName("setTopic")
      set(value) {
        _builder.setTopic(value)
      }
    /**
     * After this call, hasTopic returns false and reading topic yields the default Topic instance.
     */
    public fun clearTopic() {
      _builder.clearTopic()
    }
    /**
     * @return Whether the topic field is set.
     */
    public fun hasTopic(): kotlin.Boolean {
      return _builder.hasTopic()
    }
  }
}
