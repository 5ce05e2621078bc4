package com.google.testing.platform.api.result

import com.google.errorprone.annotations.ThreadSafe
import com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail
import com.google.testing.platform.proto.api.core.IssueProto.Issue
import com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact
import com.google.testing.platform.proto.api.core.TestCaseProto.TestCase
import com.google.testing.platform.proto.api.core.TestResultProto.TestResult
import com.google.testing.platform.proto.api.core.TestStatusProto.TestStatus
import com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData
import com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult

/**
 * Interface to publish test results.
 *
 * Thread-safety: implementations are responsible for being thread safe.
 */
@ThreadSafe
interface TestResultPublisher {
  /**
   * Before running a test suite.
   *
   * @param testSuite running test suite.
   */
  fun beforeTestSuite(testSuite: TestSuiteMetaData)

  /**
   * Before running a specific test.
   *
   * @param testCase test to be run.
   */
  fun beforeTest(testCase: TestCase)

  /**
   * After running a specific test.
   *
   * @param testResult result of the test.
   */
  fun afterTest(testResult: TestResult)

  /** After running a test suite. */
  fun afterTestSuite(testSuite: TestSuiteMetaData) {}

  /**
   * Adds an artifact on a test suite.
   *
   * @param testSuite the test suite
   * @param artifact Artifact to be added to test suite.
   */
  fun addTestSuiteArtifact(testSuite: TestSuiteMetaData, artifact: Artifact)

  /**
   * Adds an issue to a test suite.
   */
  fun addTestSuiteIssue(testSuite: TestSuiteMetaData, issue: Issue)

  /**
   * Fails a test suite with a detailed error detail.
   *
   * @param testSuite the test suite.
   * @param detail the error detail.
   */
  fun failTestSuite(testSuite: TestSuiteMetaData, detail: ErrorDetail)

  /**
   * Fails a test suite with a throwable.
   *
   * @param testSuite the test suite.
   * @param throwable the throwable.
   */
  fun failTestSuite(testSuite: TestSuiteMetaData, throwable: Throwable)

  /**
   * Removes failures recorded for the suite, such as those added by either failTestSuite overload;
   * implementations decide which records count as failures.
   */
  fun clearFailures(testSuite: TestSuiteMetaData)

  /**
   * Sets the suite's status directly rather than deriving it from test results, so a later call
   * overrides an earlier one.
   */
  fun setTestSuiteStatus(testSuite: TestSuiteMetaData, status: TestStatus): Unit

  /**
   * Returns the suite's result as built so far, before publishing, so callers can inspect progress
   * without ending the run.
   */
  fun workingDraft(testSuite: TestSuiteMetaData): TestSuiteResult

  /**
   * Returns one result per suite; implementations must stay thread safe, since publishing may
   * overlap with calls still recording results.
   */
  fun publish(): List<TestSuiteResult>
}
