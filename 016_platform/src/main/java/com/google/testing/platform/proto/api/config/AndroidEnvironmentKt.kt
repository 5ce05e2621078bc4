/*
 * Builds AndroidEnvironment messages through a Kotlin DSL and reads their optional message fields.
 * androidEnvironment starts from an empty builder and copy starts from toBuilder() of an existing
 * message; both wrap that builder in a Dsl via _create, run the caller's block against it, then
 * call _build. The Dsl keeps no state of its own: every property, has, clear and list operation
 * forwards straight to the one builder. The OrNull extensions accept a message or a builder and
 * turn an unset message field into null.
 */
package com.google.testing.platform.proto.api.config

import com.google.testing.platform.proto.api.core.PathProto

/**
 * Example: androidEnvironment { testLogDir = dir; logcatOptions += "-v" } yields a message with
 * testLogDir set and one logcat option, with every other field left at its default.
 */
@JvmName("-initializeandroidEnvironment")
inline fun androidEnvironment(block: AndroidEnvironmentKt.Dsl.() -> Unit):
    EnvironmentProto.AndroidEnvironment =
  AndroidEnvironmentKt.Dsl._create(EnvironmentProto.AndroidEnvironment.newBuilder())
      .apply { block() }
      ._build()

/**
 * The receiver is not changed; toBuilder() starts a separate builder holding its values, so
 * untouched fields carry over and only what the block sets or clears differs.
 */
inline fun EnvironmentProto.AndroidEnvironment.copy(
  block: AndroidEnvironmentKt.Dsl.() -> Unit
): EnvironmentProto.AndroidEnvironment =
  AndroidEnvironmentKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * A message field getter returns the default instance when the field is unset, so hasAndroidSdk()
 * is checked first to tell an absent SDK from an empty one; the three properties below work the
 * same way.
 */
val EnvironmentProto.AndroidEnvironmentOrBuilder.androidSdkOrNull:
    AndroidSdkProto.AndroidSdk?
  get() = if (hasAndroidSdk()) getAndroidSdk() else null

val EnvironmentProto.AndroidEnvironmentOrBuilder.testLogDirOrNull: PathProto.Path?
  get() = if (hasTestLogDir()) getTestLogDir() else null

val EnvironmentProto.AndroidEnvironmentOrBuilder.testRunLogOrNull: PathProto.Path?
  get() = if (hasTestRunLog()) getTestRunLog() else null

val EnvironmentProto.AndroidEnvironmentOrBuilder.coverageReportPathOrNull:
    PathProto.Path?
  get() = if (hasCoverageReportPath()) getCoverageReportPath() else null

/**
 * Kotlin DSL for building [EnvironmentProto.AndroidEnvironment]: the Android SDK, the test log
 * directory and run log, the coverage report path and the logcat options.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AndroidEnvironmentKt {
  /**
   * The DSL marker stops a nested block from implicitly reaching members of an outer Dsl receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.EnvironmentProto.AndroidEnvironment.Builder
  ) {
    public companion object {
      /**
       * PublishedApi is required because the public inline functions above inline calls to _create
       * and _build; JvmSynthetic hides both from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.EnvironmentProto.AndroidEnvironment.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.EnvironmentProto.AndroidEnvironment = _builder.build()

    /**
     * Reading an unset androidSdk gives the default instance, not null; use hasAndroidSdk to test
     * presence and clearAndroidSdk to unset it.
     */
    public var androidSdk: com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk
      @JvmName("getAndroidSdk")
      get() = _builder.getAndroidSdk()
      @JvmName("setAndroidSdk")
      set(value) {
        _builder.setAndroidSdk(value)
      }
    public fun clearAndroidSdk() {
      _builder.clearAndroidSdk()
    }
    public fun hasAndroidSdk(): kotlin.Boolean {
      return _builder.hasAndroidSdk()
    }

    public var testLogDir: com.google.testing.platform.proto.api.core.PathProto.Path
      @JvmName("getTestLogDir")
      get() = _builder.getTestLogDir()
      @JvmName("setTestLogDir")
      set(value) {
        _builder.setTestLogDir(value)
      }
    public fun clearTestLogDir() {
      _builder.clearTestLogDir()
    }
    public fun hasTestLogDir(): kotlin.Boolean {
      return _builder.hasTestLogDir()
    }

    public var testRunLog: com.google.testing.platform.proto.api.core.PathProto.Path
      @JvmName("getTestRunLog")
      get() = _builder.getTestRunLog()
      @JvmName("setTestRunLog")
      set(value) {
        _builder.setTestRunLog(value)
      }
    public fun clearTestRunLog() {
      _builder.clearTestRunLog()
    }
    public fun hasTestRunLog(): kotlin.Boolean {
      return _builder.hasTestRunLog()
    }

    public var coverageReportPath: com.google.testing.platform.proto.api.core.PathProto.Path
      @JvmName("getCoverageReportPath")
      get() = _builder.getCoverageReportPath()
      @JvmName("setCoverageReportPath")
      set(value) {
        _builder.setCoverageReportPath(value)
      }
    public fun clearCoverageReportPath() {
      _builder.clearCoverageReportPath()
    }
    public fun hasCoverageReportPath(): kotlin.Boolean {
      return _builder.hasCoverageReportPath()
    }

    /**
     * Never instantiated; it only tags the DslList type so the extensions below apply to
     * logcatOptions and to no other repeated string field.
     */
    public class LogcatOptionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Each read wraps the builder's list in a read-only DslList; changes go through the extension
     * functions below, which write to the builder.
     */
    public val logcatOptions: com.google.protobuf.kotlin.DslList<kotlin.String, LogcatOptionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLogcatOptionsList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLogcatOptions")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LogcatOptionsProxy>.add(value: kotlin.String) {
      _builder.addLogcatOptions(value)
    }
    /**
     * Lets a block write logcatOptions += "x"; the Iterable overload below appends a whole
     * collection the same way.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLogcatOptions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LogcatOptionsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLogcatOptions")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LogcatOptionsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllLogcatOptions(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLogcatOptions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LogcatOptionsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * Replaces an existing entry only; an index outside the current list throws.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLogcatOptions")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LogcatOptionsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setLogcatOptions(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLogcatOptions")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LogcatOptionsProxy>.clear() {
      _builder.clearLogcatOptions()
    }
  }
}
