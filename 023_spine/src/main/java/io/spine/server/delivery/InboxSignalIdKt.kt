/*
 * Builds and copies InboxSignalId values, which hold one string field. The code runs the caller's
 * block against a Dsl that wraps a builder, then builds the result; copy seeds that builder from
 * the existing id.
 */
package io.spine.server.delivery

import com.google.protobuf.kotlin.ProtoDslMarker

public inline fun inboxSignalId(block: InboxSignalIdKt.Dsl.() -> Unit): InboxSignalId =
  InboxSignalIdKt.Dsl._create(InboxSignalId.newBuilder()).apply { block() }._build()
public object InboxSignalIdKt {
  /** Use this DSL to construct a [InboxSignalId] instance. */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: InboxSignalId.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: InboxSignalId.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): InboxSignalId = _builder.build()

    public var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.value
      @JvmName("setValue")
      set(value) {
        _builder.value = value
      }
    /**
     * value is a scalar string with no has method, so after clearing it nothing distinguishes it
     * from a field that was never assigned.
     */
    public fun clearValue() {
      _builder.clearValue()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun InboxSignalId.copy(block: InboxSignalIdKt.Dsl.() -> Unit): InboxSignalId =
  InboxSignalIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
