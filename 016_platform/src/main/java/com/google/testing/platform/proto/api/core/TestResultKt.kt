package com.google.testing.platform.proto.api.core

/**
 * ```
 * A Test can have some associated details which might
 * give some information. We keep the data as generic
 * string key value pairs
 * ```
 *
 * Protobuf type `testing_platform.api.core.TestResult`
 */
object TestResultKt {
  /**
   * Builds a `TestResult.TestDetailsEntry` with the DSL.
   */
  @kotlin.jvm.JvmName("-initializetestDetailsEntry")
  inline fun testDetailsEntry(block: com.google.testing.platform.proto.api.core.TestResultKt.TestDetailsEntryKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry =
    com.google.testing.platform.proto.api.core.TestResultKt.TestDetailsEntryKt.Dsl._create(com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry.newBuilder()).apply { block() }._build()

  /**
   * Protobuf type `testing_platform.api.core.TestResult`
   */
  @kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.TestResultProto.TestResult.Builder
  ) {
    // The constructor is private, so this factory is the only way to wrap a builder; PublishedApi
    // lets the public inline builders call it after inlining into caller code.
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.TestResultProto.TestResult.Builder): Dsl = Dsl(builder)
    }

    // Every top-level builder and copy function ends with this call, so required-field checks and
    // message immutability come from the builder's build step, once per block.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.TestResultProto.TestResult = _builder.build()

    /**
     * `.testing_platform.api.core.TestCase test_case = 1;`
     */
     var testCase: com.google.testing.platform.proto.api.core.TestCaseProto.TestCase
      // Reading an unset message field returns its default instance rather than null, so use
      // hasTestCase or testCaseOrNull to tell unset from empty.
      @JvmName("getTestCase")
      get() = _builder.getTestCase()
      @JvmName("setTestCase")
      set(value) {
        // Assigning replaces the whole nested message; to change one inner field, copy the current
        // value and assign the result.
        _builder.setTestCase(value)
      }
    /**
     * `.testing_platform.api.core.TestCase test_case = 1;`
     */
    fun clearTestCase() {
      _builder.clearTestCase()
    }
    /**
     * `.testing_platform.api.core.TestCase test_case = 1;`
     * @return Whether the testCase field is set.
     */
    fun hasTestCase(): kotlin.Boolean {
      return _builder.hasTestCase()
    }

    /**
     * `.testing_platform.api.core.TestStatus test_status = 2;`
     */
     var testStatus: com.google.testing.platform.proto.api.core.TestStatusProto.TestStatus
      // Enum view of field 2; a number with no matching constant reads as the unrecognized value,
      // while testStatusValue keeps the raw number.
      @JvmName("getTestStatus")
      get() = _builder.getTestStatus()
      @JvmName("setTestStatus")
      set(value) {
        _builder.setTestStatus(value)
      }
    /**
     * `.testing_platform.api.core.TestStatus test_status = 2;`
     */
     var testStatusValue: kotlin.Int
      // Raw number view of the same field as testStatus; setting either one overwrites the other.
      @JvmName("getTestStatusValue")
      get() = _builder.getTestStatusValue()
      @JvmName("setTestStatusValue")
      set(value) {
        _builder.setTestStatusValue(value)
      }
    /**
     * `.testing_platform.api.core.TestStatus test_status = 2;`
     */
    fun clearTestStatus() {
      _builder.clearTestStatus()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class DetailsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * @return A list containing the details.
     */
    val details: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry, DetailsProxy>
      // Each read wraps the builder's current list in a new DslList; the proxy type only keeps
      // details and outputArtifact from sharing extension functions, since both lists hold message
      // types.
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDetailsList()
      )
    /**
     * Adds a value to the details.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDetails")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry, DetailsProxy>.add(value: com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry) {
      /**
       * Extension functions on the proxy-typed list let "details.add(x)" and "details += x" reach
       * the builder, because the DslList itself offers no mutation.
       */
      _builder.addDetails(value)
    }
    /**
     * Adds a value to the details.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDetails")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry, DetailsProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry) {
      // Forwards to add so both spellings behave the same; an entry added twice is kept twice, as
      // repeated fields do not remove duplicates.
      add(value)
    }
    /**
     * Adds all the values to the details.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDetails")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry, DetailsProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry>) {
      // Appends in the iteration order of values; an empty iterable leaves the list unchanged.
      _builder.addAllDetails(values)
    }
    /**
     * Adds all the values to the details.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDetails")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry, DetailsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry>) {
      addAll(values)
    }
    /**
     * Sets the value at the given index.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDetails")
    operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry, DetailsProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry) {
      // Replaces an existing element only; index must be within the current size, so it cannot
      // grow the list.
      _builder.setDetails(index, value)
    }
    /**
     * Removes all the elements from the details.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDetails")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry, DetailsProxy>.clear() {
      // Empties the list; later adds start again at index zero.
      _builder.clearDetails()
    }

    /**
     * `.testing_platform.api.core.Error error = 4;`
     */
     var error: com.google.testing.platform.proto.api.core.ErrorProto.Error
      // Like testCase, an unset error reads as the default instance, so check hasError or
      // errorOrNull first.
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    /**
     * `.testing_platform.api.core.Error error = 4;`
     */
    fun clearError() {
      _builder.clearError()
    }
    /**
     * `.testing_platform.api.core.Error error = 4;`
     * @return Whether the error field is set.
     */
    fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }

    /**
     * ```
     * List of output artifacts given by app
     * ```
     *
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class OutputArtifactProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * ```
     * List of output artifacts given by app
     * ```
     *
     * @return A list containing the outputArtifact.
     */
    val outputArtifact: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOutputArtifactList()
      )
    /**
     * ```
     * List of output artifacts given by app
     * ```
     *
     * Adds a value to the outputArtifact.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addOutputArtifact")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.add(value: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact) {
      /**
       * Adds to the outputArtifact list, kept apart from details by its own proxy type even though
       * both extensions are named add.
       */
      _builder.addOutputArtifact(value)
    }
    /**
     * ```
     * List of output artifacts given by app
     * ```
     *
     * Adds a value to the outputArtifact.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignOutputArtifact")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact) {
      add(value)
    }
    /**
     * ```
     * List of output artifacts given by app
     * ```
     *
     * Adds all the values to the outputArtifact.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllOutputArtifact")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact>) {
      _builder.addAllOutputArtifact(values)
    }
    /**
     * ```
     * List of output artifacts given by app
     * ```
     *
     * Adds all the values to the outputArtifact.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllOutputArtifact")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact>) {
      addAll(values)
    }
    /**
     * ```
     * List of output artifacts given by app
     * ```
     *
     * Sets the value at the given index.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setOutputArtifact")
    operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact) {
      // Index rules match setDetails: it must already exist in outputArtifact.
      _builder.setOutputArtifact(index, value)
    }
    /**
     * ```
     * List of output artifacts given by app
     * ```
     *
     * Removes all the elements from the outputArtifact.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearOutputArtifact")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.clear() {
      _builder.clearOutputArtifact()
    }
  }
  /**
   * Builds the TestDetailsEntry type used by details; key and value are both plain strings.
   */
  object TestDetailsEntryKt {
    @kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry = _builder.build()

      /**
       * `string key = 1;`
       */
       var key: kotlin.String
        /**
         * An unset key reads as an empty string, so an unset key and a key set to empty look the
         * same here.
         */
        @JvmName("getKey")
        get() = _builder.getKey()
        @JvmName("setKey")
        set(value) {
          _builder.setKey(value)
        }
      /**
       * `string key = 1;`
       */
      fun clearKey() {
        _builder.clearKey()
      }

      /**
       * ```
       * String representation of the value
       * ```
       *
       * `string value = 2;`
       */
       var value: kotlin.String
        /**
         * Like key, value reads as an empty string when unset, and there is no has method to tell
         * the two apart.
         */
        @JvmName("getValue")
        get() = _builder.getValue()
        @JvmName("setValue")
        set(value) {
          _builder.setValue(value)
        }
      /**
       * ```
       * String representation of the value
       * ```
       *
       * `string value = 2;`
       */
      fun clearValue() {
        _builder.clearValue()
      }
    }
  }
}
