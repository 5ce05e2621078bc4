/*
 * Plays the host's part for one host plug-in, using an in-memory event bus, a publisher that
 * drafts one TestSuiteResult per suite name, and a loopback port picker. main picks a port, runs
 * the plug-in hooks around one test while feeding the publisher in step, records and clears a
 * suite failure, and hands the working draft to afterAll. It then releases the port and prints
 * what was published and what the plug-in sent.
 */
package com.google.testing.platform.api.plugin

import com.google.testing.platform.api.device.DeviceController
import com.google.testing.platform.api.event.Events
import com.google.testing.platform.api.event.get
import com.google.testing.platform.api.event.send
import com.google.testing.platform.api.net.PortPicker
import com.google.testing.platform.api.plugins.PluginConfigImpl
import com.google.testing.platform.api.result.TestResultPublisher
import com.google.testing.platform.proto.api.config.androidSdk
import com.google.testing.platform.proto.api.config.environment
import com.google.testing.platform.proto.api.config.testSetup
import com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail
import com.google.testing.platform.proto.api.core.IssueProto.Issue
import com.google.testing.platform.proto.api.core.TestArtifactProto.Artifact
import com.google.testing.platform.proto.api.core.TestCaseProto.TestCase
import com.google.testing.platform.proto.api.core.TestResultProto.TestResult
import com.google.testing.platform.proto.api.core.TestStatusProto.TestStatus
import com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData
import com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult
import com.google.testing.platform.proto.api.core.artifact
import com.google.testing.platform.proto.api.core.errorDetail
import com.google.testing.platform.proto.api.core.errorSummary
import com.google.testing.platform.proto.api.core.testCase
import com.google.testing.platform.proto.api.core.testResult
import com.google.testing.platform.proto.api.core.testSuiteMetaData
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Short example doing the host's part (the test launcher that loads host plug-ins is its maker's):
 * it keeps an event bus, a result publisher and a loopback port picker, and runs one plug-in
 * through one suite of one test.
 */
object HostPluginExample {
  private class MemoryEvents : Events {
    private val sent = mutableMapOf<String, MutableList<ByteArray>>()
    override fun send(event: String, message: ByteArray) {
      synchronized(sent) { sent.getOrPut(event) { mutableListOf() }.add(message) }
    }
    /**
     * Sends and reads lock the map; get returns a copy, so a list already returned does not change
     * under later sends.
     */
    override fun get(event: String): List<ByteArray> = synchronized(sent) { sent[event].orEmpty().toList() }
  }

  private class MemoryPublisher : TestResultPublisher {
    /**
     * Kept in insertion order, so publish lists suites in the order first seen; failures live
     * apart and never reach a published result.
     */
    private val drafts = linkedMapOf<String, TestSuiteResult.Builder>()
    private val failures = mutableMapOf<String, MutableList<ErrorDetail>>()
    /**
     * Suite whose beforeTestSuite ran last; afterTest files results under it and throws if none
     * has run.
     */
    private var running: String? = null

    /**
     * A draft is made on the first mention of a suite by any call, taking that call's metadata;
     * later calls keep it.
     */
    private fun draft(suite: TestSuiteMetaData) = drafts.getOrPut(suite.testSuiteName) { TestSuiteResult.newBuilder().setTestSuiteMetaData(suite) }

    @Synchronized override fun beforeTestSuite(testSuite: TestSuiteMetaData) { draft(testSuite); running = testSuite.testSuiteName }
    @Synchronized override fun beforeTest(testCase: TestCase) {}
    @Synchronized override fun afterTest(testResult: TestResult) { drafts.getValue(running!!).addTestResult(testResult) }
    @Synchronized override fun addTestSuiteArtifact(testSuite: TestSuiteMetaData, artifact: Artifact) { draft(testSuite).addOutputArtifact(artifact) }
    @Synchronized override fun addTestSuiteIssue(testSuite: TestSuiteMetaData, issue: Issue) { draft(testSuite).addIssue(issue) }
    @Synchronized override fun failTestSuite(testSuite: TestSuiteMetaData, detail: ErrorDetail) {
      failures.getOrPut(testSuite.testSuiteName) { mutableListOf() }.add(detail)
    }
    /**
     * Turns the throwable into an ErrorDetail with its class name and message, empty when null,
     * and lets the synchronized overload record it.
     */
    override fun failTestSuite(testSuite: TestSuiteMetaData, throwable: Throwable) =
      failTestSuite(testSuite, errorDetail { summary = errorSummary { errorMessage = throwable.message.orEmpty(); className = throwable.javaClass.name } })
    @Synchronized override fun clearFailures(testSuite: TestSuiteMetaData) { failures.remove(testSuite.testSuiteName) }
    @Synchronized override fun setTestSuiteStatus(testSuite: TestSuiteMetaData, status: TestStatus) { draft(testSuite).setTestStatus(status) }
    /**
     * build gives an immutable snapshot, so later changes to the draft do not reach it.
     */
    @Synchronized override fun workingDraft(testSuite: TestSuiteMetaData): TestSuiteResult = draft(testSuite).build()
    @Synchronized override fun publish(): List<TestSuiteResult> = drafts.values.map { it.build() }
    @Synchronized fun failureCount(testSuite: TestSuiteMetaData) = failures[testSuite.testSuiteName].orEmpty().size
  }

  /** Keeps each picked port bound on loopback until it is released, so no one else takes it meanwhile. */
  private class LoopbackPortPicker : PortPicker {
    private val held = mutableMapOf<Int, ServerSocket>()
    @Synchronized override fun pickUnusedPort(): Int =
      ServerSocket(0, 1, InetAddress.getLoopbackAddress()).let { held[it.localPort] = it; it.localPort }
    /**
     * An unknown or already released port finds no socket, so nothing is closed.
     */
    @Synchronized override fun releasePort(port: Int) { held.remove(port)?.close() }
  }

  /** A plug-in that reports every finished test on the event bus. */
  private class ReportingPlugin(private val events: Events) : HostPlugin {
    override fun beforeAll(deviceController: DeviceController) {}
    override fun beforeEach(testCase: TestCase?, deviceController: DeviceController) {}
    override fun afterEach(testResult: TestResult, deviceController: DeviceController, cancelled: Boolean) = events.send(testResult)
    override fun afterAll(testSuiteResult: TestSuiteResult, deviceController: DeviceController, cancelled: Boolean) {
      println("plug-in saw suite ${testSuiteResult.testSuiteMetaData.testSuiteName} with ${testSuiteResult.testResultCount} result(s)")
    }
    override fun canRun(): Boolean = true
  }

  @JvmStatic
  fun main(args: Array<String>) {
    // Only the run messages are given; the seed 1 is printed below to show it is kept.
    val config = PluginConfigImpl(environment { randomSeed = 1 }, testSetup { }, androidSdk { })
    val events = MemoryEvents()
    val publisher = MemoryPublisher()
    val ports = LoopbackPortPicker()
    val device = object : DeviceController {}
    val plugin: HostPlugin = ReportingPlugin(events)
    val port = ports.pickUnusedPort()
    println("config seed ${config.environment.randomSeed}, port $port picked")
    val suite = testSuiteMetaData { testSuiteName = "example"; scheduledTestCaseCount = 1 }
    // Each plug-in hook is followed by the matching publisher call: beforeAll then
    // beforeTestSuite, beforeEach then beforeTest, afterEach then afterTest.
    if (plugin.canRun()) {
      plugin.beforeAll(device)
      publisher.beforeTestSuite(suite)
      val case = testCase { testClass = "ExampleTest"; testMethod = "works" }
      plugin.beforeEach(case, device)
      publisher.beforeTest(case)
      val result = testResult { testCase = case }
      // The cancelled argument is left out, so it takes the default that HostPlugin declares.
      plugin.afterEach(result, device)
      publisher.afterTest(result)
      publisher.addTestSuiteArtifact(suite, artifact { mimeType = "text/plain" })
      // Recorded, counted as 1, then cleared, so the final line reports 0 failures.
      publisher.failTestSuite(suite, IllegalStateException("device lost"))
      println("failures recorded ${publisher.failureCount(suite)}")
      publisher.clearFailures(suite)
      // MemoryPublisher does not override afterTestSuite, so the interface's own body runs.
      publisher.afterTestSuite(suite)
      // afterAll receives a snapshot holding one result and one artifact.
      plugin.afterAll(publisher.workingDraft(suite), device)
    }
    ports.releasePort(port)
    println("port $port released")
    val published = publisher.publish()
    // The example suite is the only draft; its one artifact came from addTestSuiteArtifact.
    println("published ${published.size} suite(s), ${published[0].outputArtifactCount} artifact(s), failures ${publisher.failureCount(suite)}")
    println("events: ${events.get<TestResult>().map { it.testCase.testClass + "." + it.testCase.testMethod }}")
  }
}
