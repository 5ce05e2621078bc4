package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.jvm.JvmName

/**
 * Holder for the builder-backed DSL of EntityStateUpdate.
 */
object EntityStateUpdateKt {
  /**
   * A dsl object for constructing [io.spine.client.EntityStateUpdate].
   *
   * Represents a newly discovered change to an entity state.
   *
   *
   * If a filter matches the newer entity state, the latter is represented in the [state]
   * field. Otherwise, the entity no longer matches the filter, and the `no_longer_matching`
   * field is set to `true`. In the latter case, [state] contains the last known match
   * of the filter.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.client.EntityStateUpdate.Builder
  ) {
    /**
     * Each Dsl wraps the single builder passed in here.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.EntityStateUpdate.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds after the block; whichever kind member was set last is the one kept.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.EntityStateUpdate = _builder.build()

    /**
     * Identifier of the entity.
     *
     * `.google.protobuf.Any id = 1;`
     */
    var id: com.google.protobuf.Any
      /**
       * Setting id does not affect the kind oneof.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Identifier of the entity.
     *
     * `.google.protobuf.Any id = 1;`
     */
    fun clearId() {
      // After clearing, hasId returns false.
      _builder.clearId()
    }
    /**
     * Identifier of the entity.
     *
     * `.google.protobuf.Any id = 1;`
     * @return Whether the id field is set.
     */
    fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * The newly observed entity state.
     *
     * `.google.protobuf.Any state = 2;`
     */
    var state: com.google.protobuf.Any
      /**
       * state belongs to the kind oneof, so setting it clears noLongerMatching.
       */
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    /**
     * The newly observed entity state.
     *
     * `.google.protobuf.Any state = 2;`
     */
    fun clearState() {
      // Clears state only if it is the active kind member.
      _builder.clearState()
    }
    /**
     * The newly observed entity state.
     *
     * `.google.protobuf.Any state = 2;`
     * @return Whether the state field is set.
     */
    fun hasState(): kotlin.Boolean {
      // Returns true only while state is the active kind member.
      return _builder.hasState()
    }

    /**
     * `bool no_longer_matching = 3;`
     */
    var noLongerMatching: kotlin.Boolean
      /**
       * Setting this, even to false, makes it the active kind member and drops state.
       */
      @JvmName("getNoLongerMatching")
      get() = _builder.getNoLongerMatching()
      @JvmName("setNoLongerMatching")
      set(value) {
        _builder.setNoLongerMatching(value)
      }
    /**
     * `bool no_longer_matching = 3;`
     */
    fun clearNoLongerMatching() {
      // After clearing, hasNoLongerMatching returns false.
      _builder.clearNoLongerMatching()
    }
    /**
     * `bool no_longer_matching = 3;`
     * @return Whether the noLongerMatching field is set.
     */
    fun hasNoLongerMatching(): kotlin.Boolean {
      // Presence comes from the oneof, so false can still count as set.
      return _builder.hasNoLongerMatching()
    }

    /**
     * Tells which kind member is active, or that none is set.
     */
    val kindCase: io.spine.client.EntityStateUpdate.KindCase
      @JvmName("getKindCase")
      get() = _builder.getKindCase()

    /**
     * Clears whichever kind member is set, leaving id unchanged.
     */
    fun clearKind() {
      _builder.clearKind()
    }
  }
}
