package com.google.testing.platform.proto.api.core

/**
 * Represent a single annotation tied to test case.
 * Usually an annotation instance looks like this in java code:
 * @Annotation1(key1 = value1, key2 = value2)
 */
public object AnnotationKt {
  /**
   * The Dsl wraps one builder and writes straight through to it, so every setter and list edit
   * changes the builder passed to _create, not a copy.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation.Builder
  ) {
    public companion object {
      /**
       * Marked PublishedApi so the public inline annotation and copy functions can call it from
       * other modules while it stays internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder; it is called once, after the DSL block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.TestCaseProto.Annotation = _builder.build()

    /**
     * A full classpath of the annotation class defined with package name.
     *
     *
     * An example would be: com.java.TestClass1.TestClass1#testPointer
     *
     * `string className = 1;`
     */
    public var className: kotlin.String
      /**
       * The JvmName keeps the Java-visible accessor name matching the protobuf builder's own
       * getter.
       */
      @JvmName("getClassName")
      get() = _builder.getClassName()
      /**
       * An empty string stores the proto3 default, which reads back the same as clearing the
       * field.
       */
      @JvmName("setClassName")
      set(value) {
        // Protobuf builders reject a null string with a NullPointerException, so Java callers
        // cannot pass null here.
        _builder.setClassName(value)
      }
    /**
     * A full classpath of the annotation class defined with package name.
     *
     *
     * An example would be: com.java.TestClass1.TestClass1#testPointer
     *
     * `string className = 1;`
     */
    public fun clearClassName() {
      // Clearing resets the field to the empty string, its proto3 default.
      _builder.clearClassName()
    }

    /**
     * Marker type that tells the DslList extensions below which repeated field they edit.
     */
    public class AnnotationValueProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * A list of values in annotation class. It can be either direct values to class's field or
     * nested annotations (has recursive hierarchy if that nested annotations may also contain
     * fields).
     *
     * `repeated .com.google.testing.platform.proto.api.core.AnnotationValue annotationValue = 2;`
     */
     public val annotationValue: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue, AnnotationValueProxy>
      /**
       * Each read wraps the builder's current list in a fresh DslList; it is a read-only view, and
       * edits go through the extension functions below, which are selected by
       * AnnotationValueProxy.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAnnotationValueList()
      )
    /**
     * A list of values in annotation class. It can be either direct values to class's field or
     * nested annotations (has recursive hierarchy if that nested annotations may also contain
     * fields).
     *
     * `repeated .com.google.testing.platform.proto.api.core.AnnotationValue annotationValue = 2;`
     * @param value The annotationValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAnnotationValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue, AnnotationValueProxy>.add(value: com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue) {
      /**
       * Appends at the end; a value added twice is kept twice, since repeated fields keep
       * duplicates in order.
       */
      _builder.addAnnotationValue(value)
    }
    /**
     * A list of values in annotation class. It can be either direct values to class's field or
     * nested annotations (has recursive hierarchy if that nested annotations may also contain
     * fields).
     *
     * `repeated .com.google.testing.platform.proto.api.core.AnnotationValue annotationValue = 2;`
     * @param value The annotationValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAnnotationValue")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue, AnnotationValueProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue) {
      // Inline so that += costs no more than a direct add call.
      add(value)
    }
    /**
     * A list of values in annotation class. It can be either direct values to class's field or
     * nested annotations (has recursive hierarchy if that nested annotations may also contain
     * fields).
     *
     * `repeated .com.google.testing.platform.proto.api.core.AnnotationValue annotationValue = 2;`
     * @param values The annotationValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAnnotationValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue, AnnotationValueProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue>) {
      // Appends in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllAnnotationValue(values)
    }
    /**
     * A list of values in annotation class. It can be either direct values to class's field or
     * nested annotations (has recursive hierarchy if that nested annotations may also contain
     * fields).
     *
     * `repeated .com.google.testing.platform.proto.api.core.AnnotationValue annotationValue = 2;`
     * @param values The annotationValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAnnotationValue")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue, AnnotationValueProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue>) {
      // This overload takes an Iterable, so += with a collection appends every element rather than
      // the collection as one element.
      addAll(values)
    }
    /**
     * A list of values in annotation class. It can be either direct values to class's field or
     * nested annotations (has recursive hierarchy if that nested annotations may also contain
     * fields).
     *
     * `repeated .com.google.testing.platform.proto.api.core.AnnotationValue annotationValue = 2;`
     * @param index The index to set the value at.
     * @param value The annotationValue to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAnnotationValue")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue, AnnotationValueProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue) {
      // The index must already exist in the list, from 0 to size minus 1; set replaces an element
      // and never grows the list.
      _builder.setAnnotationValue(index, value)
    }  
    /**
     * A list of values in annotation class. It can be either direct values to class's field or
     * nested annotations (has recursive hierarchy if that nested annotations may also contain
     * fields).
     *
     * `repeated .com.google.testing.platform.proto.api.core.AnnotationValue annotationValue = 2;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAnnotationValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue, AnnotationValueProxy>.clear() {
      // Removes every element, so the encoded message carries no entries for field 2.
      _builder.clearAnnotationValue()
    }

 }
}
