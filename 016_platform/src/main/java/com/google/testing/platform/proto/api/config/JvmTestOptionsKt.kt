package com.google.testing.platform.proto.api.config

/**
 * Holds the Kotlin builder DSL for JvmTestOptions; only the repeated test_class field has
 * accessors in this object.
 */
public object JvmTestOptionsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.JvmTestOptionsProto.JvmTestOptions.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.JvmTestOptionsProto.JvmTestOptions.Builder): Dsl = Dsl(builder)
    }

    /**
     * Every edit made through the Dsl lands in _builder, so the message returned here reflects all
     * calls made in the block, in order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.JvmTestOptionsProto.JvmTestOptions = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class)
    public class TestClassProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * A list of classnames to indicate which test classes will be run.
     * The classes here are combined with other filtering methods to
     * compute the set of tests to run. To include multiple classes,
     * repeat the "--test_selector" flag.
     * Ex.
     * --test_selector=blaze.LibraryClass
     * --test_selector=blaze.TestClassFilter#my_test_method
     *              --test_selector=blaze.MyTestClass
     * ```
     *
     * `repeated string test_class = 6;`
     */
     public val testClass: com.google.protobuf.kotlin.DslList<kotlin.String, TestClassProxy>
      /**
       * Each read wraps the builder's current list in a new DslList; the list is only a handle,
       * and changes go through the extension functions below, which write to _builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTestClassList()
      )
    /**
     * A list of classnames to indicate which test classes will be run.
     * The classes here are combined with other filtering methods to
     * compute the set of tests to run. To include multiple classes,
     * repeat the "--test_selector" flag.
     * Ex.
     * --test_selector=blaze.LibraryClass
     * --test_selector=blaze.TestClassFilter#my_test_method
     *              --test_selector=blaze.MyTestClass
     * ```
     *
     * `repeated string test_class = 6;`
     * @param value The testClass to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTestClass")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, TestClassProxy>.add(value: kotlin.String) {
      // Appends to the end, so entries keep insertion order and duplicates are kept; adding the
      // same class twice stores it twice.
      _builder.addTestClass(value)
    }
    /**
     * A list of classnames to indicate which test classes will be run.
     * The classes here are combined with other filtering methods to
     * compute the set of tests to run. To include multiple classes,
     * repeat the "--test_selector" flag.
     * Ex.
     * --test_selector=blaze.LibraryClass
     * --test_selector=blaze.TestClassFilter#my_test_method
     *              --test_selector=blaze.MyTestClass
     * ```
     *
     * `repeated string test_class = 6;`
     * @param value The testClass to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTestClass")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, TestClassProxy>.plusAssign(value: kotlin.String) {
      // Lets callers write testClass += "x" in the block; it does the same as add.
      add(value)
    }
    /**
     * A list of classnames to indicate which test classes will be run.
     * The classes here are combined with other filtering methods to
     * compute the set of tests to run. To include multiple classes,
     * repeat the "--test_selector" flag.
     * Ex.
     * --test_selector=blaze.LibraryClass
     * --test_selector=blaze.TestClassFilter#my_test_method
     *              --test_selector=blaze.MyTestClass
     * ```
     *
     * `repeated string test_class = 6;`
     * @param values The testClass to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTestClass")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, TestClassProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Adds the values in iteration order after any existing entries; an empty iterable leaves
      // the list unchanged.
      _builder.addAllTestClass(values)
    }
    /**
     * A list of classnames to indicate which test classes will be run.
     * The classes here are combined with other filtering methods to
     * compute the set of tests to run. To include multiple classes,
     * repeat the "--test_selector" flag.
     * Ex.
     * --test_selector=blaze.LibraryClass
     * --test_selector=blaze.TestClassFilter#my_test_method
     *              --test_selector=blaze.MyTestClass
     * ```
     *
     * `repeated string test_class = 6;`
     * @param values The testClass to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTestClass")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, TestClassProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // Chosen over the single-value plusAssign when the right side is an Iterable of String, so
      // testClass += listOf("a", "b") adds both.
      addAll(values)
    }
    /**
     * A list of classnames to indicate which test classes will be run.
     * The classes here are combined with other filtering methods to
     * compute the set of tests to run. To include multiple classes,
     * repeat the "--test_selector" flag.
     * Ex.
     * --test_selector=blaze.LibraryClass
     * --test_selector=blaze.TestClassFilter#my_test_method
     *              --test_selector=blaze.MyTestClass
     * ```
     *
     * `repeated string test_class = 6;`
     * @param index The index to set the value at.
     * @param value The testClass to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTestClass")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, TestClassProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces the entry at index; index must already exist in the list, since this sets an
      // entry rather than growing the list.
      _builder.setTestClass(index, value)
    }/**
     * A list of classnames to indicate which test classes will be run.
     * The classes here are combined with other filtering methods to
     * compute the set of tests to run. To include multiple classes,
     * repeat the "--test_selector" flag.
     * Ex.
     * --test_selector=blaze.LibraryClass
     * --test_selector=blaze.TestClassFilter#my_test_method
     *              --test_selector=blaze.MyTestClass
     * ```
     *
     * `repeated string test_class = 6;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTestClass")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, TestClassProxy>.clear() {
      // Removes every test_class entry, not just one; later adds start again from an empty list.
      _builder.clearTestClass()
    }
  }
}
