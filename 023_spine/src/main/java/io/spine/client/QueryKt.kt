package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker

@Suppress("unused", "UNUSED_PARAMETER")
object QueryKt {
  /**
   * As a DSL marker, this keeps nested blocks, such as queryId inside query, from implicitly
   * setting fields of this outer Dsl.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.client.Query.Builder
  ) {
    companion object {
      /**
       * Wraps the builder without copying it: every setter below writes straight into it.
       */
      @PublishedApi
      @Suppress("TYPE_ALIAS")
      internal fun _create(builder: io.spine.client.Query.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    @Suppress("TYPE_ALIAS")
    internal fun _build(): io.spine.client.Query = _builder.build()

    /**
     * <pre>
     * The unique ID of this query.
     * </pre>
     */
    var id: io.spine.client.QueryId
      /**
       * An unset id reads as the default QueryId, never null; hasId tells unset from default.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <pre>
     * The unique ID of this query.
     * </pre>
     */
    fun clearId() {
      // Afterwards hasId returns false and the getter returns the default instance.
      _builder.clearId()
    }
    /**
     * <pre>
     * The unique ID of this query.
     * </pre>
     *
     * @return Whether the id field is set.
     */
    fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * <pre>
     * The target entity of this query.
     * </pre>
     */
    var target: io.spine.client.Target
      @JvmName("getTarget")
      get() = _builder.getTarget()
      @JvmName("setTarget")
      set(value) {
        _builder.setTarget(value)
      }
    /**
     * <pre>
     * The target entity of this query.
     * </pre>
     */
    fun clearTarget() {
      _builder.clearTarget()
    }
    /**
     * <pre>
     * The target entity of this query.
     * </pre>
     *
     * @return Whether the target field is set.
     */
    fun hasTarget(): kotlin.Boolean {
      return _builder.hasTarget()
    }

    /**
     * <pre>
     * The context of this query.
     * </pre>
     */
    var context: io.spine.core.ActorContext
      /**
       * Same presence rules as id: an unset context reads as a default ActorContext.
       */
      @JvmName("getContext")
      get() = _builder.getContext()
      @JvmName("setContext")
      set(value) {
        _builder.setContext(value)
      }
    /**
     * <pre>
     * The context of this query.
     * </pre>
     */
    fun clearContext() {
      _builder.clearContext()
    }
    /**
     * <pre>
     * The context of this query.
     * </pre>
     *
     * @return Whether the context field is set.
     */
    fun hasContext(): kotlin.Boolean {
      return _builder.hasContext()
    }

    /**
     * <pre>
     * The criteria of the response format.
     * </pre>
     */
    var format: io.spine.client.ResponseFormat
      /**
       * Limit, ordering and field mask live in ResponseFormat; build one with responseFormat and
       * assign it here.
       */
      @JvmName("getFormat")
      get() = _builder.getFormat()
      @JvmName("setFormat")
      set(value) {
        _builder.setFormat(value)
      }
    /**
     * <pre>
     * The criteria of the response format.
     * </pre>
     */
    fun clearFormat() {
      _builder.clearFormat()
    }
    /**
     * <pre>
     * The criteria of the response format.
     * </pre>
     *
     * @return Whether the format field is set.
     */
    fun hasFormat(): kotlin.Boolean {
      return _builder.hasFormat()
    }
  }
}
