/*
 * Wraps a protobuf EntityRecordChange builder in a Kotlin DSL whose properties read and write that
 * builder directly, holding no state of their own. Inline callers first get a Dsl from _create,
 * then run their block against it, then call _build once to produce the immutable message. Because
 * every setter writes straight to the shared builder, a later assignment to the same field
 * replaces the earlier one.
 */
package io.spine.server.entity

public object EntityRecordChangeKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.entity.EntityRecordChange.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline builder functions call this internal factory, while
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.entity.EntityRecordChange.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.entity.EntityRecordChange = _builder.build()

    public var previousValue: io.spine.server.entity.EntityRecord
      @JvmName("getPreviousValue")
      get() = _builder.getPreviousValue()
      @JvmName("setPreviousValue")
      set(value) {
        _builder.setPreviousValue(value)
      }
    /**
     * After clearing, hasPreviousValue returns false and the getter returns the default
     * EntityRecord instance.
     */
    public fun clearPreviousValue() {
      _builder.clearPreviousValue()
    }
    /**
     * @return Whether the previousValue field is set.
     */
    public fun hasPreviousValue(): Boolean {
      // Use this rather than the getter to tell an unset field apart from one set to an empty
      // record, because protobuf getters return a default instance when the field is unset.
      return _builder.hasPreviousValue()
    }

    public var newValue: io.spine.server.entity.EntityRecord
      @JvmName("getNewValue")
      get() = _builder.getNewValue()
      @JvmName("setNewValue")
      set(value) {
        _builder.setNewValue(value)
      }
    public fun clearNewValue() {
      _builder.clearNewValue()
    }
    /**
     * @return Whether the newValue field is set.
     */
    public fun hasNewValue(): Boolean {
      return _builder.hasNewValue()
    }
  }
}
