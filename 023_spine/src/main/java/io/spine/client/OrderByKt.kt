/*
 * Gives OrderBy a Kotlin DSL: the direction and column properties read and write one wrapped
 * builder, and _build turns its current state into a message.
 */
package io.spine.client

@Suppress("unused")
public object OrderByKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.OrderBy.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl; it keeps the given
     * builder itself rather than a copy.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.OrderBy.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds from the builder's state at that moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.OrderBy = _builder.build()

    /**
     * The `direction` field.
     */
    public var direction: io.spine.client.OrderBy.Direction
      @JvmName("getDirection")
      get() = _builder.getDirection()
      @JvmName("setDirection")
      set(value) {
        _builder.setDirection(value)
      }
    /**
     * The `direction` field.
     */
    public fun clearDirection() {
      // Resets direction to its default enum value.
      _builder.clearDirection()
    }

    /**
     * The `column` field.
     */
    public var column: kotlin.String
      @JvmName("getColumn")
      get() = _builder.getColumn()
      @JvmName("setColumn")
      set(value) {
        _builder.setColumn(value)
      }
    /**
     * The `column` field.
     */
    public fun clearColumn() {
      _builder.clearColumn()
    }
  }
}
