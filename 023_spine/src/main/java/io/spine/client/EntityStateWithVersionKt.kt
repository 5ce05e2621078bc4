package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.jvm.JvmName

/**
 * Holder for the builder-backed DSL of EntityStateWithVersion.
 */
object EntityStateWithVersionKt {
  /**
   * A dsl object for constructing [io.spine.client.EntityStateWithVersion].
   *
   * A wrapper to send an entity [state] with its [version]
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.client.EntityStateWithVersion.Builder
  ) {
    /**
     * Each Dsl wraps the single builder passed in here.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.EntityStateWithVersion.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder state after the block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.EntityStateWithVersion = _builder.build()

    /**
     * `.google.protobuf.Any state = 1;`
     */
    var state: com.google.protobuf.Any
      /**
       * If state is unset, this returns the default Any; check hasState to tell the cases apart.
       */
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    /**
     * `.google.protobuf.Any state = 1;`
     */
    fun clearState() {
      // After clearing, hasState returns false.
      _builder.clearState()
    }
    /**
     * `.google.protobuf.Any state = 1;`
     * @return Whether the state field is set.
     */
    fun hasState(): kotlin.Boolean {
      // Message-typed fields track presence.
      return _builder.hasState()
    }

    /**
     * `.spine.core.Version version = 2;`
     */
    var version: io.spine.core.Version
      /**
       * If version is unset, this returns the default Version instance.
       */
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    /**
     * `.spine.core.Version version = 2;`
     */
    fun clearVersion() {
      // After clearing, hasVersion returns false, while state stays as it was.
      _builder.clearVersion()
    }
    /**
     * `.spine.core.Version version = 2;`
     * @return Whether the version field is set.
     */
    fun hasVersion(): kotlin.Boolean {
      // Checks presence, not whether the value equals the default.
      return _builder.hasVersion()
    }
  }
}
