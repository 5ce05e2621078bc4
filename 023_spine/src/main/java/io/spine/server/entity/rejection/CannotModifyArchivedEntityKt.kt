/*
 * Wraps a CannotModifyArchivedEntity builder so that a Kotlin block can set, read or clear the
 * entity ID. _create opens a Dsl over a builder, the block edits that builder in place, and _build
 * turns it into the finished message.
 */
package io.spine.server.entity.rejection

import com.google.protobuf.kotlin.ProtoDslMarker

public object CannotModifyArchivedEntityKt {

  /**
   * The rejection which notifies that the requested operation cannot be performed because
   * the entity is already Archived and therefore cannot be modified.
   */
  @ProtoDslMarker
  public class Dsl private constructor(private val _builder: StandardRejections.CannotModifyArchivedEntity.Builder) {

      public companion object {
          /**
           * The constructor is private, so this is the only way to get a Dsl. PublishedApi lets
           * the public inline builder functions call this internal member.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: StandardRejections.CannotModifyArchivedEntity.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): StandardRejections.CannotModifyArchivedEntity = _builder.build()

      /**
       * Every read and write goes straight to the wrapped builder, so the Dsl holds no state of
       * its own.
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
       * The getter returns a default Any when the field is unset, so only this call tells an unset
       * ID apart from an empty one.
       */
      public fun hasEntityId(): kotlin.Boolean {
          return _builder.hasEntityId()
      }

  }
}
