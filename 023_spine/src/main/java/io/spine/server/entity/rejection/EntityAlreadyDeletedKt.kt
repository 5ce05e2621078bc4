/*
 * Exposes an EntityAlreadyDeleted builder to a Kotlin receiver block, with entityId as the only
 * editable field. Each Dsl member forwards to the wrapped builder. _build is called once the block
 * has finished, which yields the immutable message.
 */
package io.spine.server.entity.rejection

import com.google.protobuf.kotlin.ProtoDslMarker

public object EntityAlreadyDeletedKt {

  /**
   * The rejection which signals that the entity with the given ID is already Deleted.
   */
  @ProtoDslMarker
  public class Dsl private constructor(private val _builder: StandardRejections.EntityAlreadyDeleted.Builder) {

      public companion object {
          /**
           * The constructor is private, so only this factory makes a Dsl. PublishedApi allows the
           * inline builder functions to call it.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: StandardRejections.EntityAlreadyDeleted.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): StandardRejections.EntityAlreadyDeleted = _builder.build()

      /**
       * Getter and setter forward to the builder. JvmName fixes their JVM method names.
       */
      public var entityId: com.google.protobuf.Any
          @JvmName("getEntityId")
          get() = _builder.getEntityId()
          @JvmName("setEntityId")
          set(value) {
              _builder.setEntityId(value)
          }

      public fun clearEntityId() {
          _builder.clearEntityId()
      }

      /**
       * An unset field still reads as a default Any, so this is the only presence test.
       */
      public fun hasEntityId(): kotlin.Boolean {
          return _builder.hasEntityId()
      }

  }
}
