package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker

public object TargetKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.Target.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.Target.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.Target = _builder.build()

    /**
     * Type of the target objects.
     */
    public var type: kotlin.String
      /**
       * Reads an empty string, never null, when unset; clearType() resets it to empty, so an empty
       * type and an unset one read the same.
       */
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * Type of the target objects.
     */
    public fun clearType() {
      _builder.clearType()
    }

    /**
     * Whether all the objects of this type should be included.
     */
    public var includeAll: kotlin.Boolean
      /**
       * Reads false when unset, so only hasIncludeAll() tells an explicit false from no value.
       */
      @JvmName("getIncludeAll")
      get() = _builder.getIncludeAll()
      @JvmName("setIncludeAll")
      set(value) {
        _builder.setIncludeAll(value)
      }
    /**
     * Whether all the objects of this type should be included.
     */
    public fun clearIncludeAll() {
      _builder.clearIncludeAll()
    }
    /**
     * Whether all the objects of this type should be included.
     *
     * @return Whether the includeAll field is set.
     */
    public fun hasIncludeAll(): kotlin.Boolean {
      return _builder.hasIncludeAll()
    }

    /**
     * Filters defining a set of properties that objects of this type must match.
     */
    public var filters: io.spine.client.TargetFilters
      /**
       * Reads the default instance when unset; check hasFilters() before relying on its contents.
       */
      @JvmName("getFilters")
      get() = _builder.getFilters()
      @JvmName("setFilters")
      set(value) {
        _builder.setFilters(value)
      }
    /**
     * Filters defining a set of properties that objects of this type must match.
     */
    public fun clearFilters() {
      _builder.clearFilters()
    }
    /**
     * Filters defining a set of properties that objects of this type must match.
     *
     * @return Whether the filters field is set.
     */
    public fun hasFilters(): kotlin.Boolean {
      return _builder.hasFilters()
    }

    /**
     * Tells which member of the criterion oneof is set; setting a member drops any other, and
     * clearCriterion() returns to the not-set case.
     */
    public val criterionCase: io.spine.client.Target.CriterionCase
      @JvmName("getCriterionCase")
      get() = _builder.getCriterionCase()
    public fun clearCriterion() {
      _builder.clearCriterion()
    }
  }
}
