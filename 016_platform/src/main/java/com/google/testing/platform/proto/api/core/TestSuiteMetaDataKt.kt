/*
 * Wraps a TestSuiteMetaData builder in a Kotlin DSL, so a block can read and assign the suite
 * name, scheduled case count and device as properties. Every accessor delegates to the one wrapped
 * builder, which is the only state, so reads inside a block see earlier assignments. The
 * constructor is private: instances come only from _create, and the message comes out through
 * _build.
 */
package com.google.testing.platform.proto.api.core

/**
 * Protobuf type `testing_platform.api.core.TestSuiteMetaData`
 */
object TestSuiteMetaDataKt {
  /**
   * ProtoDslMarker is a DslMarker, so inside a nested DSL block this Dsl's members cannot be
   * reached implicitly.
   */
  @kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets public inline builders call this internal factory, and JvmSynthetic
       * hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData = _builder.build()

    /**
     * `string test_suite_name = 1;`
     */
     var testSuiteName: kotlin.String
      @JvmName("getTestSuiteName")
      get() = _builder.getTestSuiteName()
      @JvmName("setTestSuiteName")
      set(value) {
        _builder.setTestSuiteName(value)
      }
    /**
     * `string test_suite_name = 1;`
     */
    fun clearTestSuiteName() {
      _builder.clearTestSuiteName()
    }

    /**
     * `int32 scheduled_test_case_count = 2;`
     */
     var scheduledTestCaseCount: kotlin.Int
      /**
       * A proto3 int32 with no has-method, so a count set to 0 cannot be told apart from a cleared
       * one.
       */
      @JvmName("getScheduledTestCaseCount")
      get() = _builder.getScheduledTestCaseCount()
      @JvmName("setScheduledTestCaseCount")
      set(value) {
        _builder.setScheduledTestCaseCount(value)
      }
    /**
     * `int32 scheduled_test_case_count = 2;`
     */
    fun clearScheduledTestCaseCount() {
      _builder.clearScheduledTestCaseCount()
    }

    /**
     * `.testing_platform.api.config.DeviceId device = 3;`
     */
     var device: com.google.testing.platform.proto.api.config.DeviceProto.DeviceId
      /**
       * When the device is unset this returns a default DeviceId, not null, so use hasDevice() to
       * tell the two cases apart.
       */
      @JvmName("getDevice")
      get() = _builder.getDevice()
      @JvmName("setDevice")
      set(value) {
        _builder.setDevice(value)
      }
    /**
     * `.testing_platform.api.config.DeviceId device = 3;`
     */
    fun clearDevice() {
      _builder.clearDevice()
    }
    /**
     * `.testing_platform.api.config.DeviceId device = 3;`
     * @return Whether the device field is set.
     */
    fun hasDevice(): kotlin.Boolean {
      return _builder.hasDevice()
    }
  }
}
