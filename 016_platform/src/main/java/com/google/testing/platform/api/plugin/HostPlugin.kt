/*
 * Defines a configurable host-side plugin with hooks at suite level and at test level. Every hook
 * receives a DeviceController, and the after-hooks also receive results. canRun reports whether
 * the plugin runs or is skipped.
 */
package com.google.testing.platform.api.plugin

import com.google.testing.platform.api.config.Configurable
import com.google.testing.platform.api.device.DeviceController
import com.google.testing.platform.proto.api.core.TestCaseProto
import com.google.testing.platform.proto.api.core.TestResultProto
import com.google.testing.platform.proto.api.core.TestSuiteResultProto

/**
 * Host-side plugin.
 */
public interface HostPlugin : Configurable {

  public fun beforeAll(deviceController: DeviceController)

  /**
   * testCase is nullable, so implementations must handle a null test case.
   */
  public fun beforeEach(testCase: TestCaseProto.TestCase?, deviceController: DeviceController)

  /**
   * cancelled defaults to false when a caller omits it, as it does for afterAll.
   */
  public fun afterEach(
    testResult: TestResultProto.TestResult,
    deviceController: DeviceController,
    cancelled: Boolean = false,
  )

  public fun afterAll(
    testSuiteResult: TestSuiteResultProto.TestSuiteResult,
    deviceController: DeviceController,
    cancelled: Boolean = false,
  )

  /** [canRun] return true for running, false for a skip. */
  public fun canRun(): Boolean
}
