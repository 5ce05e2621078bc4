/*
 * Wraps a TestCase message builder in a Kotlin scope so a test case record can be filled in with
 * property assignments and list operators. Dsl owns one builder for its whole life. Every setter,
 * clear, add and set call goes straight to that builder, and _build turns the builder's current
 * state into an immutable message. Scalar and message fields each get a var and a clear function,
 * and message fields also get a has check. The two annotation lists are exposed as DslList views,
 * whose extension functions write back through the builder.
 */
package com.google.testing.platform.proto.api.core

public object TestCaseKt {
  /**
   * Scope for a single message under construction. Its only state is the builder passed to
   * _create, so calls made in one block accumulate, and when a field is written twice the last
   * write wins.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.TestCaseProto.TestCase.Builder
  ) {
    public companion object {
      /**
       * Used by the inline builders in TestCaseKtKt. PublishedApi lets those public inline bodies
       * call this internal function. Because the constructor is private, this is the only way to
       * get a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.TestCaseProto.TestCase.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the live builder without resetting it, so later writes through this Dsl do not
     * change a message that has already been returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.TestCaseProto.TestCase = _builder.build()

    /**
     * Reads and writes go straight to the builder, so a value set earlier in a block can be read
     * back later in the same block.
     */
    public var testClass: kotlin.String
      @JvmName("getTestClass")
      get() = _builder.getTestClass()
      @JvmName("setTestClass")
      set(value) {
        _builder.setTestClass(value)
      }
    /**
     * Returns the field to its unset default instead of storing a value; testPackage and
     * testMethod below follow the same get, set and clear pattern.
     */
    public fun clearTestClass() {
      _builder.clearTestClass()
    }

    public var testPackage: kotlin.String
      @JvmName("getTestPackage")
      get() = _builder.getTestPackage()
      @JvmName("setTestPackage")
      set(value) {
        _builder.setTestPackage(value)
      }
    public fun clearTestPackage() {
      _builder.clearTestPackage()
    }

    public var testMethod: kotlin.String
      @JvmName("getTestMethod")
      get() = _builder.getTestMethod()
      @JvmName("setTestMethod")
      set(value) {
        _builder.setTestMethod(value)
      }
    public fun clearTestMethod() {
      _builder.clearTestMethod()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class TestClassAnnotationProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Gives a new read-only view over the builder's list on each access, and elements change only
     * through the extensions below. The proxy type parameter keeps these extensions on this list
     * and off testMethodAnnotation, which has the same element type. The distinct JvmNames keep
     * the two sets apart once generics are erased.
     */
    public val testClassAnnotation: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestClassAnnotationProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTestClassAnnotationList()
      )
    /**
     * @param value The testClassAnnotation to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTestClassAnnotation")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestClassAnnotationProxy>.add(value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      /**
       * Appends one annotation after any already present; duplicates are kept.
       */
      _builder.addTestClassAnnotation(value)
    }
    /**
     * @param value The testClassAnnotation to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTestClassAnnotation")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestClassAnnotationProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      // Forwards to add, so list += annotation has the same effect as add(annotation).
      add(value)
    }
    /**
     * @param values The testClassAnnotation to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTestClassAnnotation")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestClassAnnotationProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation>) {
      // Appends every element of values in iteration order; an empty Iterable leaves the list
      // unchanged.
      _builder.addAllTestClassAnnotation(values)
    }
    /**
     * @param values The testClassAnnotation to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTestClassAnnotation")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestClassAnnotationProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The testClassAnnotation to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTestClassAnnotation")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestClassAnnotationProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      // Replaces an existing element and never appends, so index must lie in 0 until the current
      // size; with two annotations, index 2 is out of range.
      _builder.setTestClassAnnotation(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTestClassAnnotation")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestClassAnnotationProxy>.clear() {
      // Empties only this repeated field; the other fields and the method annotation list keep
      // their values.
      _builder.clearTestClassAnnotation()
    }


    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class TestMethodAnnotationProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Uses the same view-and-extension scheme as testClassAnnotation, keyed by
     * TestMethodAnnotationProxy so that calls on this list reach the builder's method annotation
     * methods.
     */
    public val testMethodAnnotation: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestMethodAnnotationProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTestMethodAnnotationList()
      )
    /**
     * @param value The testMethodAnnotation to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTestMethodAnnotation")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestMethodAnnotationProxy>.add(value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      _builder.addTestMethodAnnotation(value)
    }
    /**
     * @param value The testMethodAnnotation to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTestMethodAnnotation")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestMethodAnnotationProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      add(value)
    }
    /**
     * @param values The testMethodAnnotation to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTestMethodAnnotation")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestMethodAnnotationProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation>) {
      _builder.addAllTestMethodAnnotation(values)
    }
    /**
     * @param values The testMethodAnnotation to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTestMethodAnnotation")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestMethodAnnotationProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The testMethodAnnotation to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTestMethodAnnotation")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestMethodAnnotationProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      _builder.setTestMethodAnnotation(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTestMethodAnnotation")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, TestMethodAnnotationProxy>.clear() {
      _builder.clearTestMethodAnnotation()
    }

    /**
     * Reading this field when it is unset gives the default Timestamp instance rather than null,
     * so hasStartTime is how to tell an unset time from a set one.
     */
    public var startTime: com.google.protobuf.Timestamp
      @JvmName("getStartTime")
      get() = _builder.getStartTime()
      @JvmName("setStartTime")
      set(value) {
        _builder.setStartTime(value)
      }
    /**
     * After this call, hasStartTime returns false until startTime is assigned again.
     */
    public fun clearStartTime() {
      _builder.clearStartTime()
    }
    /**
     * @return Whether the startTime field is set.
     */
    public fun hasStartTime(): kotlin.Boolean {
      return _builder.hasStartTime()
    }

    public var endTime: com.google.protobuf.Timestamp
      @JvmName("getEndTime")
      get() = _builder.getEndTime()
      @JvmName("setEndTime")
      set(value) {
        _builder.setEndTime(value)
      }
    public fun clearEndTime() {
      _builder.clearEndTime()
    }
    /**
     * @return Whether the endTime field is set.
     */
    public fun hasEndTime(): kotlin.Boolean {
      return _builder.hasEndTime()
    }

    /**
     * Holds the device identifier as a nested message, with the same set, clear and has behavior
     * as the two timestamps.
     */
    public var device: com.google.testing.platform.proto.api.config.DeviceProto.DeviceId
      @JvmName("getDevice")
      get() = _builder.getDevice()
      @JvmName("setDevice")
      set(value) {
        _builder.setDevice(value)
      }
    public fun clearDevice() {
      _builder.clearDevice()
    }
    /**
     * @return Whether the device field is set.
     */
    public fun hasDevice(): kotlin.Boolean {
      return _builder.hasDevice()
    }
  }

}
