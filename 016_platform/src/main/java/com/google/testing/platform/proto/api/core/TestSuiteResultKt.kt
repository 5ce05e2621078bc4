package com.google.testing.platform.proto.api.core

import com.google.protobuf.kotlin.DslProxy

/**
 * ```
 * * This message will hold the result of the suite(tests) ran for given run options(use cases)
 * ```
 *
 * Protobuf type `google.testing.platform.api.core.TestSuiteResult`
 */
object TestSuiteResultKt {
  /**
   * Every read and write here goes straight to _builder; Dsl keeps no state of its own. The opt-in
   * is required because DslList and DslProxy are gated behind OnlyForUseByGeneratedProtoCode.
   * ProtoDslMarker is a DslMarker, so inside a nested DSL lambda the members of this outer Dsl are
   * not picked up implicitly and need an explicit receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl.
     */
    companion object {
      /**
       * PublishedApi is needed because the public inline builders testSuiteResult and copy call
       * this internal function, which Kotlin otherwise forbids. JvmSynthetic hides it from Java
       * callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult.Builder): Dsl = Dsl(builder)
    }

    /**
     * The builder stays attached after build(), so later writes through this Dsl would still
     * change it. The shown builders drop the Dsl right after this call.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult = _builder.build()

    /**
     * `.google.testing.platform.api.core.TestSuiteMetaData test_suite_meta_data = 1;`
     */
    var testSuiteMetaData: com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData
      @JvmName("getTestSuiteMetaData")
      get() = _builder.getTestSuiteMetaData()
      @JvmName("setTestSuiteMetaData")
      set(value) {
        // This replaces the whole submessage rather than merging into it. Afterwards
        // hasTestSuiteMetaData() is true, even when the value equals the default instance.
        _builder.setTestSuiteMetaData(value)
      }
    /**
     * `.google.testing.platform.api.core.TestSuiteMetaData test_suite_meta_data = 1;`
     */
    fun clearTestSuiteMetaData() {
      // After clearing, the getter returns the default instance, not null, and
      // hasTestSuiteMetaData() is false.
      _builder.clearTestSuiteMetaData()
    }
    /**
     * `.google.testing.platform.api.core.TestSuiteMetaData test_suite_meta_data = 1;`
     * @return Whether the testSuiteMetaData field is set.
     */
    fun hasTestSuiteMetaData(): kotlin.Boolean {
      // The getter never returns null, so this is the only way to tell an unset field from one set
      // to an empty message.
      return _builder.hasTestSuiteMetaData()
    }

    /**
     * ```
     * * The final aggregated teststatus for the test suite execution
     * ```
     *
     * `.google.testing.platform.api.core.TestStatus test_status = 2;`
     */
    var testStatus: com.google.testing.platform.proto.api.core.TestStatusProto.TestStatus
      /**
       * This field has no presence check, so a cleared value and an explicit zero-numbered value
       * read the same. If the stored number matches no known constant, this returns UNRECOGNIZED;
       * the raw number stays readable through testStatusValue.
       */
      @JvmName("getTestStatus")
      get() = _builder.getTestStatus()
      @JvmName("setTestStatus")
      set(value) {
        // Passing UNRECOGNIZED throws IllegalArgumentException, because that constant has no wire
        // number.
        _builder.setTestStatus(value)
      }
    /**
     * ```
     * * The final aggregated teststatus for the test suite execution
     * ```
     *
     * `.google.testing.platform.api.core.TestStatus test_status = 2;`
     */
    var testStatusValue: kotlin.Int
      /**
       * This shares storage with testStatus. Setting either one changes what the other reads.
       */
      @JvmName("getTestStatusValue")
      get() = _builder.getTestStatusValue()
      @JvmName("setTestStatusValue")
      set(value) {
        // Any Int is accepted. For example, storing a number with no matching constant reads back
        // unchanged here, while testStatus reads UNRECOGNIZED.
        _builder.setTestStatusValue(value)
      }
    /**
     * ```
     * * The final aggregated teststatus for the test suite execution
     * ```
     *
     * `.google.testing.platform.api.core.TestStatus test_status = 2;`
     */
    fun clearTestStatus() {
      // This resets the stored number to 0, so testStatus afterwards reads the zero-numbered
      // constant.
      _builder.clearTestStatus()
    }

    /**
     * Marker type for the test_result repeated field in the DSL.
     */
    class TestResultProxy private constructor() : DslProxy()
    /**
     * ```
     * * The individual results of each test case that was exercised in this suite execution
     * * Each of this test case result will contain the result of allRepeats/Retries for that
     * * testcase/method. ie This will be the final resolved aggregated result for the testcase/testmethod
     * ```
     *
     * `repeated .google.testing.platform.api.core.TestResult test_result = 3;`
     */
    val testResult: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult, TestResultProxy>
      /**
       * This builds a new read-only wrapper over the builder's current list on each access.
       * Changes go only through the extension functions below. The TestResultProxy type argument
       * makes sure that only the testResult overloads apply to this list and not the ones for
       * issue or outputArtifact.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTestResultList()
      )
    /**
     * ```
     * * The individual results of each test case that was exercised in this suite execution
     * * Each of this test case result will contain the result of allRepeats/Retries for that
     * * testcase/method. ie This will be the final resolved aggregated result for the testcase/testmethod
     * ```
     *
     * `repeated .google.testing.platform.api.core.TestResult test_result = 3;`
     * @param value The testResult to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTestResult")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult, TestResultProxy>.add(value: com.google.testing.platform.proto.api.core.TestResultProto.TestResult) {
      /**
       * The receiver list is never touched; the element is appended to the builder. Order is
       * preserved and duplicates are kept.
       */
      _builder.addTestResult(value)
    }
    /**
     * ```
     * * The individual results of each test case that was exercised in this suite execution
     * * Each of this test case result will contain the result of allRepeats/Retries for that
     * * testcase/method. ie This will be the final resolved aggregated result for the testcase/testmethod
     * ```
     *
     * `repeated .google.testing.platform.api.core.TestResult test_result = 3;`
     * @param value The testResult to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTestResult")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult, TestResultProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.TestResultProto.TestResult) {
      // This makes `testResult += x` work. It resolves cleanly only because testResult is a val:
      // with a var, Kotlin's Collection.plus would make `+=` ambiguous.
      add(value)
    }
    /**
     * ```
     * * The individual results of each test case that was exercised in this suite execution
     * * Each of this test case result will contain the result of allRepeats/Retries for that
     * * testcase/method. ie This will be the final resolved aggregated result for the testcase/testmethod
     * ```
     *
     * `repeated .google.testing.platform.api.core.TestResult test_result = 3;`
     * @param values The testResult to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTestResult")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult, TestResultProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestResultProto.TestResult>) {
      // Elements are appended in iteration order. An empty Iterable leaves the list unchanged.
      _builder.addAllTestResult(values)
    }
    /**
     * ```
     * * The individual results of each test case that was exercised in this suite execution
     * * Each of this test case result will contain the result of allRepeats/Retries for that
     * * testcase/method. ie This will be the final resolved aggregated result for the testcase/testmethod
     * ```
     *
     * `repeated .google.testing.platform.api.core.TestResult test_result = 3;`
     * @param values The testResult to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTestResult")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult, TestResultProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestResultProto.TestResult>) {
      addAll(values)
    }
    /**
     * ```
     * * The individual results of each test case that was exercised in this suite execution
     * * Each of this test case result will contain the result of allRepeats/Retries for that
     * * testcase/method. ie This will be the final resolved aggregated result for the testcase/testmethod
     * ```
     *
     * `repeated .google.testing.platform.api.core.TestResult test_result = 3;`
     * @param index The index to set the value at.
     * @param value The testResult to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTestResult")
    operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult, TestResultProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.TestResultProto.TestResult) {
      // This replaces an existing element and never appends. The index must be in 0 until size, or
      // the underlying list throws IndexOutOfBoundsException.
      _builder.setTestResult(index, value)
    }
    /**
     * ```
     * * The individual results of each test case that was exercised in this suite execution
     * * Each of this test case result will contain the result of allRepeats/Retries for that
     * * testcase/method. ie This will be the final resolved aggregated result for the testcase/testmethod
     * ```
     *
     * `repeated .google.testing.platform.api.core.TestResult test_result = 3;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTestResult")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestResultProto.TestResult, TestResultProxy>.clear() {
      // The JvmName is required here. All three clear() extensions take only a DslList receiver,
      // so after erasure they would share one JVM signature.
      _builder.clearTestResult()
    }

    /**
     * ```
     * * Any platform/DeviceController errors that happened can be attached here.
     * ```
     *
     * `.google.testing.platform.api.core.PlatformError platform_error = 4;`
     */
    var platformError: com.google.testing.platform.proto.api.core.PlatformErrorProto.PlatformError
      /**
       * Unset reads return the default PlatformError, never null. Use hasPlatformError() to tell
       * the cases apart.
       */
      @JvmName("getPlatformError")
      get() = _builder.getPlatformError()
      @JvmName("setPlatformError")
      set(value) {
        // This replaces any earlier error rather than merging into it, and makes
        // hasPlatformError() true.
        _builder.setPlatformError(value)
      }
    /**
     * ```
     * * Any platform/DeviceController errors that happened can be attached here.
     * ```
     *
     * `.google.testing.platform.api.core.PlatformError platform_error = 4;`
     */
    fun clearPlatformError() {
      // Afterwards hasPlatformError() is false and the getter returns the default instance.
      _builder.clearPlatformError()
    }
    /**
     * ```
     * * Any platform/DeviceController errors that happened can be attached here.
     * ```
     *
     * `.google.testing.platform.api.core.PlatformError platform_error = 4;`
     * @return Whether the platformError field is set.
     */
    fun hasPlatformError(): kotlin.Boolean {
      return _builder.hasPlatformError()
    }

    /**
     * Marker type for the output_artifact repeated field in the DSL.
     */
    class OutputArtifactProxy private constructor() : DslProxy()
    /**
     * ```
     * * The output artifacts generated across the different stages of the test orchestration
     * * This will correspond to the final output(ie it would have undergone all copy/transforms)
     * * till the final destination. ie (temp device folder to tmp host folder to dest folder)
     * ```
     *
     * `repeated .google.testing.platform.api.core.Artifact output_artifact = 5;`
     */
    val outputArtifact: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>
      /**
       * As with testResult, this is a fresh read-only view. OutputArtifactProxy keeps the artifact
       * overloads separate from the other lists.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOutputArtifactList()
      )
    /**
     * ```
     * * The output artifacts generated across the different stages of the test orchestration
     * * This will correspond to the final output(ie it would have undergone all copy/transforms)
     * * till the final destination. ie (temp device folder to tmp host folder to dest folder)
     * ```
     *
     * `repeated .google.testing.platform.api.core.Artifact output_artifact = 5;`
     * @param value The outputArtifact to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addOutputArtifact")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.add(value: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact) {
      /**
       * Appends at the end and keeps duplicates, so adding the same artifact twice stores it
       * twice.
       */
      _builder.addOutputArtifact(value)
    }
    /**
     * ```
     * * The output artifacts generated across the different stages of the test orchestration
     * * This will correspond to the final output(ie it would have undergone all copy/transforms)
     * * till the final destination. ie (temp device folder to tmp host folder to dest folder)
     * ```
     *
     * `repeated .google.testing.platform.api.core.Artifact output_artifact = 5;`
     * @param value The outputArtifact to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignOutputArtifact")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact) {
      add(value)
    }
    /**
     * ```
     * * The output artifacts generated across the different stages of the test orchestration
     * * This will correspond to the final output(ie it would have undergone all copy/transforms)
     * * till the final destination. ie (temp device folder to tmp host folder to dest folder)
     * ```
     *
     * `repeated .google.testing.platform.api.core.Artifact output_artifact = 5;`
     * @param values The outputArtifact to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllOutputArtifact")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact>) {
      _builder.addAllOutputArtifact(values)
    }
    /**
     * ```
     * * The output artifacts generated across the different stages of the test orchestration
     * * This will correspond to the final output(ie it would have undergone all copy/transforms)
     * * till the final destination. ie (temp device folder to tmp host folder to dest folder)
     * ```
     *
     * `repeated .google.testing.platform.api.core.Artifact output_artifact = 5;`
     * @param values The outputArtifact to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllOutputArtifact")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact>) {
      addAll(values)
    }
    /**
     * ```
     * * The output artifacts generated across the different stages of the test orchestration
     * * This will correspond to the final output(ie it would have undergone all copy/transforms)
     * * till the final destination. ie (temp device folder to tmp host folder to dest folder)
     * ```
     *
     * `repeated .google.testing.platform.api.core.Artifact output_artifact = 5;`
     * @param index The index to set the value at.
     * @param value The outputArtifact to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setOutputArtifact")
    operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact) {
      // Replaces in place; an index outside 0 until size throws.
      _builder.setOutputArtifact(index, value)
    }
    /**
     * ```
     * * The output artifacts generated across the different stages of the test orchestration
     * * This will correspond to the final output(ie it would have undergone all copy/transforms)
     * * till the final destination. ie (temp device folder to tmp host folder to dest folder)
     * ```
     *
     * `repeated .google.testing.platform.api.core.Artifact output_artifact = 5;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearOutputArtifact")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact, OutputArtifactProxy>.clear() {
      _builder.clearOutputArtifact()
    }

    /**
     * Marker type for the issue repeated field in the DSL.
     */
    class IssueProxy private constructor() : DslProxy()
    /**
     * ```
     * * Non-crashing/killing issues detected by tools can be categorized and added here.
     * * Low severity log issues. ie Ignorable warnings etc.
     * * Leaks. ie Leaked Activity, Objects etc. Leaks will indicate a failure.
     * * Crashes and ANR will be in test_result.failure and will NOT be duplicated here.
     * * Crashes: ie Uncaught Exceptions etc
     * * ANR: ANR trace etc
     * * Overall any potential bug that the test targets need to know about goes here.
     * ```
     *
     * `repeated .google.testing.platform.api.core.Issue issue = 6;`
     */
    val issue: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.IssueProto.Issue, IssueProxy>
      /**
       * As with testResult, this is a fresh read-only view. IssueProxy keeps the issue overloads
       * separate from the other lists.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIssueList()
      )
    /**
     * ```
     * * Non-crashing/killing issues detected by tools can be categorized and added here.
     * * Low severity log issues. ie Ignorable warnings etc.
     * * Leaks. ie Leaked Activity, Objects etc. Leaks will indicate a failure.
     * * Crashes and ANR will be in test_result.failure and will NOT be duplicated here.
     * * Crashes: ie Uncaught Exceptions etc
     * * ANR: ANR trace etc
     * * Overall any potential bug that the test targets need to know about goes here.
     * ```
     *
     * `repeated .google.testing.platform.api.core.Issue issue = 6;`
     * @param value The issue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addIssue")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.IssueProto.Issue, IssueProxy>.add(value: com.google.testing.platform.proto.api.core.IssueProto.Issue) {
      /**
       * Appends at the end and keeps duplicates, so adding the same issue twice stores it twice.
       */
      _builder.addIssue(value)
    }
    /**
     * ```
     * * Non-crashing/killing issues detected by tools can be categorized and added here.
     * * Low severity log issues. ie Ignorable warnings etc.
     * * Leaks. ie Leaked Activity, Objects etc. Leaks will indicate a failure.
     * * Crashes and ANR will be in test_result.failure and will NOT be duplicated here.
     * * Crashes: ie Uncaught Exceptions etc
     * * ANR: ANR trace etc
     * * Overall any potential bug that the test targets need to know about goes here.
     * ```
     *
     * `repeated .google.testing.platform.api.core.Issue issue = 6;`
     * @param value The issue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignIssue")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.IssueProto.Issue, IssueProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.IssueProto.Issue) {
      add(value)
    }
    /**
     * ```
     * * Non-crashing/killing issues detected by tools can be categorized and added here.
     * * Low severity log issues. ie Ignorable warnings etc.
     * * Leaks. ie Leaked Activity, Objects etc. Leaks will indicate a failure.
     * * Crashes and ANR will be in test_result.failure and will NOT be duplicated here.
     * * Crashes: ie Uncaught Exceptions etc
     * * ANR: ANR trace etc
     * * Overall any potential bug that the test targets need to know about goes here.
     * ```
     *
     * `repeated .google.testing.platform.api.core.Issue issue = 6;`
     * @param values The issue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllIssue")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.IssueProto.Issue, IssueProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.IssueProto.Issue>) {
      _builder.addAllIssue(values)
    }
    /**
     * ```
     * * Non-crashing/killing issues detected by tools can be categorized and added here.
     * * Low severity log issues. ie Ignorable warnings etc.
     * * Leaks. ie Leaked Activity, Objects etc. Leaks will indicate a failure.
     * * Crashes and ANR will be in test_result.failure and will NOT be duplicated here.
     * * Crashes: ie Uncaught Exceptions etc
     * * ANR: ANR trace etc
     * * Overall any potential bug that the test targets need to know about goes here.
     * ```
     *
     * `repeated .google.testing.platform.api.core.Issue issue = 6;`
     * @param values The issue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllIssue")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.IssueProto.Issue, IssueProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.IssueProto.Issue>) {
      addAll(values)
    }
    /**
     * ```
     * * Non-crashing/killing issues detected by tools can be categorized and added here.
     * * Low severity log issues. ie Ignorable warnings etc.
     * * Leaks. ie Leaked Activity, Objects etc. Leaks will indicate a failure.
     * * Crashes and ANR will be in test_result.failure and will NOT be duplicated here.
     * * Crashes: ie Uncaught Exceptions etc
     * * ANR: ANR trace etc
     * * Overall any potential bug that the test targets need to know about goes here.
     * ```
     *
     * `repeated .google.testing.platform.api.core.Issue issue = 6;`
     * @param index The index to set the value at.
     * @param value The issue to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setIssue")
    operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.IssueProto.Issue, IssueProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.IssueProto.Issue) {
      // Replaces in place; an index outside 0 until size throws.
      _builder.setIssue(index, value)
    }
    /**
     * ```
     * * Non-crashing/killing issues detected by tools can be categorized and added here.
     * * Low severity log issues. ie Ignorable warnings etc.
     * * Leaks. ie Leaked Activity, Objects etc. Leaks will indicate a failure.
     * * Crashes and ANR will be in test_result.failure and will NOT be duplicated here.
     * * Crashes: ie Uncaught Exceptions etc
     * * ANR: ANR trace etc
     * * Overall any potential bug that the test targets need to know about goes here.
     * ```
     *
     * `repeated .google.testing.platform.api.core.Issue issue = 6;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearIssue")
    fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.IssueProto.Issue, IssueProxy>.clear() {
      // Removes every issue. The other repeated fields are left as they are.
      _builder.clearIssue()
    }
  }
}
