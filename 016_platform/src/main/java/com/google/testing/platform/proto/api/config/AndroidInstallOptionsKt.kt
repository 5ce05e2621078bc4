/*
 * Wraps an AndroidInstallOptions builder in a Kotlin DSL so a block can set, clear and edit the
 * install options before the message is built. The companion's _create pairs a Dsl with a builder
 * and _build returns the built message; the entry functions in AndroidInstallOptionsKtKt call them
 * in that order around the caller's block. Every property and list extension forwards directly to
 * that one builder, so all state lives there and reads inside a block see earlier writes from the
 * same block.
 */
package com.google.testing.platform.proto.api.config

object AndroidInstallOptionsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the inline androidInstallOptions and copy functions reach this internal
       * factory from calling code; JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions = _builder.build()

    /**
     * The scalar and enum options in this class have no has method: clearing resets a field to its
     * default, which for method is the enum's zero value, so a cleared field reads the same as one
     * never set.
     */
    var method: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod
      @JvmName("getMethod")
      get() = _builder.getMethod()
      @JvmName("setMethod")
      set(value) {
        // Assigning UNRECOGNIZED throws, since that constant has no wire number; store an unknown
        // number through methodValue instead.
        _builder.setMethod(value)
      }
    fun clearMethod() {
      _builder.clearMethod()
    }
    /**
     * The enum numeric value on the wire for method.
     */
    var methodValue: kotlin.Int
      /**
       * A number with no matching constant is kept as is, and method then reads as UNRECOGNIZED;
       * setting a listed number makes method read that constant.
       */
      @JvmName("getMethodValue")
      get() = _builder.getMethodValue()
      @JvmName("setMethodValue")
      set(value) {
        _builder.setMethodValue(value)
      }

    /**
     * Like the other Boolean options below, clearing sets it back to false, which is also what a
     * new builder holds.
     */
    var system: kotlin.Boolean
      @JvmName("getSystem")
      get() = _builder.getSystem()
      @JvmName("setSystem")
      set(value) {
        _builder.setSystem(value)
      }
    fun clearSystem() {
      _builder.clearSystem()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class CustomArgsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list as a read-only DslList; add, addAll, +=, set and
      * clear below write to the builder, and appends keep insertion order.
      */
     val customArgs: com.google.protobuf.kotlin.DslList<kotlin.String, CustomArgsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCustomArgsList()
      )
    /**
     * @param value The customArgs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCustomArgs")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, CustomArgsProxy>.add(value: kotlin.String) {
      _builder.addCustomArgs(value)
    }
    /**
     * @param value The customArgs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCustomArgs")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CustomArgsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The customArgs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCustomArgs")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, CustomArgsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllCustomArgs(values)
    }
    /**
     * @param values The customArgs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCustomArgs")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CustomArgsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The customArgs to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCustomArgs")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CustomArgsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Only replaces an entry that already exists; growing the list needs add or addAll, and an
      // index outside the list throws.
      _builder.setCustomArgs(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCustomArgs")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, CustomArgsProxy>.clear() {
      // Empties the whole list at once; these extensions offer no removal of a single entry.
      _builder.clearCustomArgs()
    }


    var replaceExisting: kotlin.Boolean
      @JvmName("getReplaceExisting")
      get() = _builder.getReplaceExisting()
      @JvmName("setReplaceExisting")
      set(value) {
        _builder.setReplaceExisting(value)
      }
    fun clearReplaceExisting() {
      _builder.clearReplaceExisting()
    }

    var allowTestPackages: kotlin.Boolean
      @JvmName("getAllowTestPackages")
      get() = _builder.getAllowTestPackages()
      @JvmName("setAllowTestPackages")
      set(value) {
        _builder.setAllowTestPackages(value)
      }
    fun clearAllowTestPackages() {
      _builder.clearAllowTestPackages()
    }

    /**
     * The non-null Kotlin type rejects null at compile time, and clearInstallerPackageName
     * restores the default instead of storing null; partial and user behave the same.
     */
    var installerPackageName: kotlin.String
      @JvmName("getInstallerPackageName")
      get() = _builder.getInstallerPackageName()
      @JvmName("setInstallerPackageName")
      set(value) {
        _builder.setInstallerPackageName(value)
      }
    fun clearInstallerPackageName() {
      _builder.clearInstallerPackageName()
    }

    var installToFlash: kotlin.Boolean
      @JvmName("getInstallToFlash")
      get() = _builder.getInstallToFlash()
      @JvmName("setInstallToFlash")
      set(value) {
        _builder.setInstallToFlash(value)
      }
    fun clearInstallToFlash() {
      _builder.clearInstallToFlash()
    }

    var allowVersionCodeDowngrade: kotlin.Boolean
      @JvmName("getAllowVersionCodeDowngrade")
      get() = _builder.getAllowVersionCodeDowngrade()
      @JvmName("setAllowVersionCodeDowngrade")
      set(value) {
        _builder.setAllowVersionCodeDowngrade(value)
      }
    fun clearAllowVersionCodeDowngrade() {
      _builder.clearAllowVersionCodeDowngrade()
    }

    var partial: kotlin.String
      @JvmName("getPartial")
      get() = _builder.getPartial()
      @JvmName("setPartial")
      set(value) {
        _builder.setPartial(value)
      }
    fun clearPartial() {
      _builder.clearPartial()
    }

    var grantRuntimePermissions: kotlin.Boolean
      @JvmName("getGrantRuntimePermissions")
      get() = _builder.getGrantRuntimePermissions()
      @JvmName("setGrantRuntimePermissions")
      set(value) {
        _builder.setGrantRuntimePermissions(value)
      }
    fun clearGrantRuntimePermissions() {
      _builder.clearGrantRuntimePermissions()
    }

    var user: kotlin.String
      @JvmName("getUser")
      get() = _builder.getUser()
      @JvmName("setUser")
      set(value) {
        _builder.setUser(value)
      }
    fun clearUser() {
      _builder.clearUser()
    }

    var forceQueryable: kotlin.Boolean
      @JvmName("getForceQueryable")
      get() = _builder.getForceQueryable()
      @JvmName("setForceQueryable")
      set(value) {
        _builder.setForceQueryable(value)
      }
    fun clearForceQueryable() {
      _builder.clearForceQueryable()
    }

    var instant: kotlin.Boolean
      @JvmName("getInstant")
      get() = _builder.getInstant()
      @JvmName("setInstant")
      set(value) {
        _builder.setInstant(value)
      }
    fun clearInstant() {
      // Each option is an independent field, so the order in which a block sets them does not
      // change the built message.
      _builder.clearInstant()
    }
  }
}
