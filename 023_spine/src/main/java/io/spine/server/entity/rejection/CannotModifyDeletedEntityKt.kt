/*
 * Lets a Kotlin block fill in a CannotModifyDeletedEntity rejection through a wrapped builder. The
 * Dsl only forwards entityId reads, writes, clears and presence checks to that builder. _build is
 * called once the block has finished, which turns the edits into the message.
 */
package io.spine.server.entity.rejection

import com.google.protobuf.kotlin.ProtoDslMarker

public object CannotModifyDeletedEntityKt {

  /**
   * The rejection which notifies that the requested operation cannot be performed because
   * the entity is already Deleted and therefore cannot be modified.
   */
  @ProtoDslMarker
  public class Dsl private constructor(private val _builder: StandardRejections.CannotModifyDeletedEntity.Builder) {

      public companion object {
          /**
           * Private construction means callers reach a Dsl only through this factory, which inline
           * functions can use because of PublishedApi. JvmSynthetic hides it from Java callers.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: StandardRejections.CannotModifyDeletedEntity.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): StandardRejections.CannotModifyDeletedEntity = _builder.build()

      public var entityId: com.google.protobuf.Any
          @JvmName("getEntityId")
          get() = _builder.getEntityId()
          /**
           * JvmName pins the JVM accessor names to getEntityId and setEntityId.
           */
          @JvmName("setEntityId")
          set(value) {
              _builder.setEntityId(value)
          }

      public fun clearEntityId() {
          _builder.clearEntityId()
      }

      /**
       * Reading entityId on an unset field still returns a default Any, so presence must be
       * checked here.
       */
      public fun hasEntityId(): kotlin.Boolean {
          return _builder.hasEntityId()
      }

  }
}
