package io.spine.client

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

@Suppress("unused", "UNUSED_PARAMETER")
object QueryResponseKt {
  /**
   * DslList and DslProxy are opt-in APIs; without this, the message list and MessageProxy would
   * not compile.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.client.QueryResponse.Builder
  ) {
    companion object {
      @PublishedApi
      @Suppress("TYPE_ALIAS")
      internal fun _create(builder: io.spine.client.QueryResponse.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    @Suppress("TYPE_ALIAS")
    internal fun _build(): io.spine.client.QueryResponse = _builder.build()

    /**
     * <pre>
     * The response of this query.
     * </pre>
     */
    var response: io.spine.core.Response
      /**
       * An unset response reads as the default Response, never null; check hasResponse.
       */
      @JvmName("getResponse")
      get() = _builder.getResponse()
      @JvmName("setResponse")
      set(value) {
        _builder.setResponse(value)
      }
    /**
     * <pre>
     * The response of this query.
     * </pre>
     */
    fun clearResponse() {
      _builder.clearResponse()
    }
    /**
     * <pre>
     * The response of this query.
     * </pre>
     *
     * @return Whether the response field is set.
     */
    fun hasResponse(): kotlin.Boolean {
      return _builder.hasResponse()
    }

    /**
     * Marks the [DslList][com.google.protobuf.kotlin.DslList] of the `message` field.
     */
    class MessageProxy private constructor() : DslProxy()
    /**
     * <pre>
     * The entities which match the query criteria.
     * </pre>
     */
     val message: com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateWithVersion, MessageProxy>
      /**
       * Wraps the builder's list on each access; changes go only through the extensions below,
       * which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMessageList()
      )
    /**
     * <pre>
     * The entities which match the query criteria.
     * </pre>
     *
     * @param value The message to add.
     */
    @JvmName("addMessage")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateWithVersion, MessageProxy>.add(value: io.spine.client.EntityStateWithVersion) {
      /**
       * JvmName gives each extension a distinct JVM name, since add, set and clear erase to
       * DslList parameters and would clash.
       */
      _builder.addMessage(value)
    }
    /**
     * <pre>
     * The entities which match the query criteria.
     * </pre>
     *
     * @param value The message to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignMessage")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateWithVersion, MessageProxy>.plusAssign(value: io.spine.client.EntityStateWithVersion) {
      // Same as add; JvmSynthetic hides this operator from Java, which calls addMessage instead.
      add(value)
    }
    /**
     * <pre>
     * The entities which match the query criteria.
     * </pre>
     *
     * @param values The messages to add.
     */
    @JvmName("addAllMessage")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateWithVersion, MessageProxy>.addAll(values: kotlin.collections.Iterable<io.spine.client.EntityStateWithVersion>) {
      // Appends in iteration order after the existing entries without replacing them; call clear
      // first to replace.
      _builder.addAllMessage(values)
    }
    /**
     * <pre>
     * The entities which match the query criteria.
     * </pre>
     *
     * @param values The messages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllMessage")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateWithVersion, MessageProxy>.plusAssign(values: kotlin.collections.Iterable<io.spine.client.EntityStateWithVersion>) {
      addAll(values)
    }
    /**
     * <pre>
     * The entities which match the query criteria.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The message to set.
     */
    @JvmName("setMessage")
    operator fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateWithVersion, MessageProxy>.set(index: kotlin.Int, value: io.spine.client.EntityStateWithVersion) {
      // Replaces an entry and never appends; an index outside 0 until size throws
      // IndexOutOfBoundsException.
      _builder.setMessage(index, value)
    }
    /**
     * <pre>
     * The entities which match the query criteria.
     * </pre>
     */
    @JvmName("clearMessage")
    fun com.google.protobuf.kotlin.DslList<io.spine.client.EntityStateWithVersion, MessageProxy>.clear() {
      // Removes every entry; the proxy type confines this to message and no other repeated field.
      _builder.clearMessage()
    }
  }
}
