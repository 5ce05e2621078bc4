/*
 * Exposes an EntityAlreadyArchived builder to Kotlin as a receiver whose one field, entityId,
 * forwards to the builder. A Dsl is made only by _create and finished only by _build. The builder
 * functions in the companion file make these two calls around the user's block.
 */
package io.spine.server.entity.rejection

import com.google.protobuf.kotlin.ProtoDslMarker

public object EntityAlreadyArchivedKt {

  /**
   * The rejection which signals that the entity with the given ID is already Archived.
   */
  @ProtoDslMarker
  public class Dsl private constructor(private val _builder: StandardRejections.EntityAlreadyArchived.Builder) {

      public companion object {
          /**
           * Internal yet PublishedApi, so the public inline entityAlreadyArchived and copy can
           * call it.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: StandardRejections.EntityAlreadyArchived.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): StandardRejections.EntityAlreadyArchived = _builder.build()

      /**
       * Property syntax over the builder. Assigning to it overwrites any earlier ID, and
       * clearEntityId undoes it.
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
       * Unset reads give a default Any, so presence can only be told here.
       */
      public fun hasEntityId(): kotlin.Boolean {
          return _builder.hasEntityId()
      }

  }
}
