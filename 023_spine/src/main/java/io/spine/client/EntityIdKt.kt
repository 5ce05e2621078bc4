package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.jvm.JvmName

/**
 * Holder for the builder-backed DSL of EntityId.
 */
object EntityIdKt {
  /**
   * A dsl object for constructing [io.spine.client.EntityId].
   *
   * An ID of an entity represented in the form of the entity state Protobuf message.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.client.EntityId.Builder
  ) {
    /**
     * The private constructor plus this factory tie each Dsl to a single builder.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.EntityId.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds once, after the DSL block has finished.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.EntityId = _builder.build()

    /**
     * An identifier of a custom Message ID.
     *
     * `.google.protobuf.Any id = 1;`
     */
    var id: com.google.protobuf.Any
      /**
       * Reading id when it is unset returns the default Any, so use hasId to tell "unset" from
       * "empty".
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * An identifier of a custom Message ID.
     *
     * `.google.protobuf.Any id = 1;`
     */
    fun clearId() {
      // After clearing, hasId returns false.
      _builder.clearId()
    }
    /**
     * An identifier of a custom Message ID.
     *
     * `.google.protobuf.Any id = 1;`
     * @return Whether the id field is set.
     */
    fun hasId(): kotlin.Boolean {
      // Message-typed fields track presence, so this differs from comparing with the default
      // value.
      return _builder.hasId()
    }
  }
}
