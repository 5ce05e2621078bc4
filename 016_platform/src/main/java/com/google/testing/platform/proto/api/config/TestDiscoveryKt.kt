/*
 * Provides a Kotlin builder DSL for TestDiscovery messages. testDiscovery and copy wrap a protobuf
 * builder in Dsl, run the caller's block against it, then build, so every edit made inside the
 * block reaches that one builder before build is called. Dsl keeps no state besides the builder,
 * and each property and list function reads or writes straight through to it.
 */
package com.google.testing.platform.proto.api.config

object TestDiscoveryKt {
  /**
   * Wraps exactly one builder; the private constructor means instances come only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline testDiscovery and copy call this internal factory once
       * they are inlined into caller code.
       */
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.Builder): Dsl = Dsl(builder)
    }

    /**
     * Must run after the block, so that all of the block's edits are in the built message.
     */
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery = _builder.build()

    /**
     * Exists only as a type argument, giving this list a type distinct from ignoreTestPackages, so
     * add, set and clear resolve to the right builder field.
     */
    class AdditionalPackagesToScanProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Each read wraps the builder's current list; edits go through the extension functions below,
     * which call the builder.
     */
    val additionalPackagesToScan: com.google.protobuf.kotlin.DslList<kotlin.String, AdditionalPackagesToScanProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAdditionalPackagesToScanList()
      )
    /**
     * @param value The string to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAdditionalPackagesToScan")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, AdditionalPackagesToScanProxy>.add(value: kotlin.String) {
      // Appends at the end, so adding a value that is already present keeps both copies.
      _builder.addAdditionalPackagesToScan(value)
    }
    /**
     * @param value The string to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAdditionalPackagesToScan")
    
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AdditionalPackagesToScanProxy>.plusAssign(value: kotlin.String) {
      // Lets the block write additionalPackagesToScan += value.
      add(value)
    }
    /**
     * @param values The strings to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAdditionalPackagesToScan")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, AdditionalPackagesToScanProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends in iteration order; an empty iterable changes nothing.
      _builder.addAllAdditionalPackagesToScan(values)
    }
    /**
     * @param values The strings to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAdditionalPackagesToScan")
    
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AdditionalPackagesToScanProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The string to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAdditionalPackagesToScan")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AdditionalPackagesToScanProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing entry; the index must already be in the list, since this does not
      // grow it.
      _builder.setAdditionalPackagesToScan(index, value)
    }  
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAdditionalPackagesToScan")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, AdditionalPackagesToScanProxy>.clear() {
      _builder.clearAdditionalPackagesToScan()
    }

    class IgnoreTestPackagesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Same pattern as additionalPackagesToScan, backed by the builder's ignore list.
     */
    val ignoreTestPackages: com.google.protobuf.kotlin.DslList<kotlin.String, IgnoreTestPackagesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIgnoreTestPackagesList()
      )
    /**
     * @param value The string to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addIgnoreTestPackages")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, IgnoreTestPackagesProxy>.add(value: kotlin.String) {
      _builder.addIgnoreTestPackages(value)
    }
    /**
     * @param value The string to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignIgnoreTestPackages")
    
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, IgnoreTestPackagesProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The strings to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllIgnoreTestPackages")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, IgnoreTestPackagesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllIgnoreTestPackages(values)
    }
    /**
     * @param values The strings to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllIgnoreTestPackages")
    
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, IgnoreTestPackagesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The string to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setIgnoreTestPackages")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, IgnoreTestPackagesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setIgnoreTestPackages(index, value)
    }  
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearIgnoreTestPackages")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, IgnoreTestPackagesProxy>.clear() {
      _builder.clearIgnoreTestPackages()
    }

    /**
     * There is no has-check for this field, so reading cannot tell an unset value from one set to
     * its default.
     */
    var scanTargetPackage: kotlin.Boolean
      @JvmName("getScanTargetPackage")
      get() = _builder.getScanTargetPackage()
      @JvmName("setScanTargetPackage")
      set(value) {
        _builder.setScanTargetPackage(value)
      }
    fun clearScanTargetPackage() {
      _builder.clearScanTargetPackage()
    }

    /**
     * Setting replaces the whole TestFilter rather than merging; reading while unset gives the
     * default instance, not null, so hasTestFilters tells the two apart.
     */
    var testFilters: com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter
      @JvmName("getTestFilters")
      get() = _builder.getTestFilters()
      @JvmName("setTestFilters")
      set(value) {
        _builder.setTestFilters(value)
      }
    fun clearTestFilters() {
      _builder.clearTestFilters()
    }
    /**
     * @return Whether the testFilters field is set.
     */
    fun hasTestFilters(): kotlin.Boolean {
      return _builder.hasTestFilters()
    }
  }
}
/**
 * Starts from an empty builder, so fields the block leaves alone keep their defaults.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("-initializetestDiscovery")
inline fun testDiscovery(block: TestDiscoveryKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery =
  TestDiscoveryKt.Dsl._create(com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.newBuilder()).apply { block() }._build()
/**
 * Starts from a builder copied from the receiver, so untouched fields keep the receiver's values
 * and the receiver is not modified; adding one package to a message listing two yields three,
 * while the original still lists two.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.copy(block: TestDiscoveryKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery =
  TestDiscoveryKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Gives null instead of the default instance when testFilters is unset, for messages and builders
 * alike.
 */
val com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscoveryOrBuilder.testFiltersOrNull: com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter?
  get() = if (hasTestFilters()) getTestFilters() else null
