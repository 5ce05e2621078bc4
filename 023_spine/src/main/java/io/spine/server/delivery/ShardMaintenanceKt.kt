/*
 * Builds and copies ShardMaintenance values, whose only field is a ShardIndex id. shardMaintenance
 * and copy both wrap a builder in the Dsl, apply the caller's block and then build.
 */
package io.spine.server.delivery

import com.google.protobuf.kotlin.ProtoDslMarker

public inline fun shardMaintenance(block: ShardMaintenanceKt.Dsl.() -> Unit): ShardMaintenance =
  ShardMaintenanceKt.Dsl._create(ShardMaintenance.newBuilder()).apply { block() }._build()
public object ShardMaintenanceKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: ShardMaintenance.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ShardMaintenance.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ShardMaintenance = _builder.build()

    /**
     * The id can be filled in with the nested ShardIndex builder, e.g. id = shardIndex { index =
     * 0; ofTotal = 4 }.
     */
    public var id: ShardIndex
      @JvmName("getId")
      get() = _builder.id
      @JvmName("setId")
      set(value) {
        _builder.id = value
      }
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * This reports whether id was set, because reading an unset id yields a default ShardIndex
     * rather than null.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun ShardMaintenance.copy(block: ShardMaintenanceKt.Dsl.() -> Unit): ShardMaintenance =
  ShardMaintenanceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
