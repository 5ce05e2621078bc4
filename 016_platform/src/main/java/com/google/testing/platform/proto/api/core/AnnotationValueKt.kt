package com.google.testing.platform.proto.api.core

/**
 * Represent concrete entry (field) in annotation class.
 * For an annotation like:
 * @Annotation1(key1 = testpointer, key2 = value2)
 * field values are "testpointer" and "value2"
 */
public object AnnotationValueKt {
  /**
   * Same write-through pattern as AnnotationKt.Dsl: each edit goes straight into the wrapped
   * AnnotationValue builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the inline annotationValue and copy functions reach this internal
       * factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called after the DSL block runs to freeze the builder's state into an immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue = _builder.build()

    /**
     * The field name defined in the java code of the instrumentation test.
     *
     * `string fieldName = 1;`
     */
    public var fieldName: kotlin.String
      /**
       * The JvmName keeps the Java accessor name matching the builder's getter.
       */
      @JvmName("getFieldName")
      get() = _builder.getFieldName()
      @JvmName("setFieldName")
      set(value) {
        // Null strings are rejected by the protobuf builder; an empty string is the same as the
        // cleared default.
        _builder.setFieldName(value)
      }
    /**
     * The field name defined in the java code of the instrumentation test.
     *
     * `string fieldName = 1;`
     */
    public fun clearFieldName() {
      // Resets the name to the empty string.
      _builder.clearFieldName()
    }

    /**
     * Marker type that tells the DslList extensions below which repeated field they edit.
     */
    public class FieldValueProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * The field value defined in the java code of the instrumentation test.
     * Can be string representation of scalar types if they are constants in java code.
     *
     * `repeated string fieldValue = 2;`
     */
     public val fieldValue: com.google.protobuf.kotlin.DslList<kotlin.String, FieldValueProxy>
      /**
       * A fresh read-only view on every access; FieldValueProxy picks out the String list
       * extensions below, so they do not clash with the other repeated fields.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFieldValueList()
      )
    /**
     * The field value defined in the java code of the instrumentation test.
     * Can be string representation of scalar types if they are constants in java code.
     *
     * `repeated string fieldValue = 2;`
     * @param value The fieldValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFieldValue")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldValueProxy>.add(value: kotlin.String) {
      /**
       * Appends one string; duplicates are kept in order.
       */
      _builder.addFieldValue(value)
    }
    /**
     * The field value defined in the java code of the instrumentation test.
     * Can be string representation of scalar types if they are constants in java code.
     *
     * `repeated string fieldValue = 2;`
     * @param value The fieldValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFieldValue")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldValueProxy>.plusAssign(value: kotlin.String) {
      // Inline forwarding so that += matches add.
      add(value)
    }
    /**
     * The field value defined in the java code of the instrumentation test.
     * Can be string representation of scalar types if they are constants in java code.
     *
     * `repeated string fieldValue = 2;`
     * @param values The fieldValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFieldValue")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldValueProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends in iteration order; an empty iterable adds nothing.
      _builder.addAllFieldValue(values)
    }
    /**
     * The field value defined in the java code of the instrumentation test.
     * Can be string representation of scalar types if they are constants in java code.
     *
     * `repeated string fieldValue = 2;`
     * @param values The fieldValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFieldValue")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldValueProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // The Iterable overload appends each string rather than treating the collection as one
      // value.
      addAll(values)
    }
    /**
     * The field value defined in the java code of the instrumentation test.
     * Can be string representation of scalar types if they are constants in java code.
     *
     * `repeated string fieldValue = 2;`
     * @param index The index to set the value at.
     * @param value The fieldValue to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFieldValue")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldValueProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing index only, from 0 to size minus 1, and never extends the list.
      _builder.setFieldValue(index, value)
    }  
    /**
     * The field value defined in the java code of the instrumentation test.
     * Can be string representation of scalar types if they are constants in java code.
     *
     * `repeated string fieldValue = 2;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFieldValue")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FieldValueProxy>.clear() {
      // Empties the string list.
      _builder.clearFieldValue()
    }


    /**
     * The type of the field within annotation class.
     *
     * `.com.google.testing.platform.proto.api.core.Type fieldType = 3;`
     */
    public var fieldType: com.google.testing.platform.proto.api.core.TestCaseProto.Type
      /**
       * fieldType and fieldTypeValue read and write the same field; this one uses the enum
       * constant.
       */
      @JvmName("getFieldType")
      get() = _builder.getFieldType()
      @JvmName("setFieldType")
      set(value) {
        // Protobuf enum setters reject null and the UNRECOGNIZED constant; use fieldTypeValue to
        // store a raw number.
        _builder.setFieldType(value)
      }
    /**
     * The type of the field within annotation class.
     *
     * `.com.google.testing.platform.proto.api.core.Type fieldType = 3;`
     */
    public var fieldTypeValue: kotlin.Int
      /**
       * The raw number form keeps values this build's enum does not know; fieldType reports them
       * as UNRECOGNIZED.
       */
      @JvmName("getFieldTypeValue")
      get() = _builder.getFieldTypeValue()
      @JvmName("setFieldTypeValue")
      set(value) {
        // Any Int is accepted and kept as-is, even one with no matching enum constant.
        _builder.setFieldTypeValue(value)
      }
    /**
     * The type of the field within annotation class.
     *
     * `.com.google.testing.platform.proto.api.core.Type fieldType = 3;`
     */
    public fun clearFieldType() {
      // Resets the type to enum number 0, the proto3 default.
      _builder.clearFieldType()
    }

    /**
     * Set to true for an array fields.
     *
     * `bool isArray = 4;`
     */
    public var isArray: kotlin.Boolean
      /**
       * A false value and a never-set value cannot be told apart, since proto3 bool has no
       * presence.
       */
      @JvmName("getIsArray")
      get() = _builder.getIsArray()
      @JvmName("setIsArray")
      set(value) {
        _builder.setIsArray(value)
      }
    /**
     * Set to true for an array fields.
     *
     * `bool isArray = 4;`
     */
    public fun clearIsArray() {
      // Resets to false.
      _builder.clearIsArray()
    }

    /**
     * Marker type that tells the DslList extensions below which repeated field they edit.
     */
    public class FieldAnnotationValueProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Fill up only if this annotation value represent nested annotation.
     *
     * `repeated .com.google.testing.platform.proto.api.core.Annotation fieldAnnotationValue = 5;`
     */
     public val fieldAnnotationValue: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, FieldAnnotationValueProxy>
      /**
       * A fresh read-only view per access; FieldAnnotationValueProxy selects the Annotation list
       * extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFieldAnnotationValueList()
      )
    /**
     * Fill up only if this annotation value represent nested annotation.
     *
     * `repeated .com.google.testing.platform.proto.api.core.Annotation fieldAnnotationValue = 5;`
     * @param value The fieldAnnotationValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFieldAnnotationValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, FieldAnnotationValueProxy>.add(value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      /**
       * Each added Annotation may itself hold AnnotationValues, which gives the nested hierarchy.
       */
      _builder.addFieldAnnotationValue(value)
    }
    /**
     * Fill up only if this annotation value represent nested annotation.
     *
     * `repeated .com.google.testing.platform.proto.api.core.Annotation fieldAnnotationValue = 5;`
     * @param value The fieldAnnotationValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFieldAnnotationValue")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, FieldAnnotationValueProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      // Inline forwarding for +=.
      add(value)
    }
    /**
     * Fill up only if this annotation value represent nested annotation.
     *
     * `repeated .com.google.testing.platform.proto.api.core.Annotation fieldAnnotationValue = 5;`
     * @param values The fieldAnnotationValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFieldAnnotationValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, FieldAnnotationValueProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation>) {
      // Appends in order; an empty iterable leaves the list unchanged.
      _builder.addAllFieldAnnotationValue(values)
    }
    /**
     * Fill up only if this annotation value represent nested annotation.
     *
     * `repeated .com.google.testing.platform.proto.api.core.Annotation fieldAnnotationValue = 5;`
     * @param values The fieldAnnotationValue to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFieldAnnotationValue")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, FieldAnnotationValueProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation>) {
      // The Iterable overload appends each element individually.
      addAll(values)
    }
    /**
     * Fill up only if this annotation value represent nested annotation.
     *
     * `repeated .com.google.testing.platform.proto.api.core.Annotation fieldAnnotationValue = 5;`
     * @param index The index to set the value at.
     * @param value The fieldAnnotationValue to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFieldAnnotationValue")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, FieldAnnotationValueProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.TestCaseProto.Annotation) {
      // Index must exist, from 0 to size minus 1; the element there is replaced.
      _builder.setFieldAnnotationValue(index, value)
    }  
    /**
     * Fill up only if this annotation value represent nested annotation.
     *
     * `repeated .com.google.testing.platform.proto.api.core.Annotation fieldAnnotationValue = 5;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFieldAnnotationValue")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.TestCaseProto.Annotation, FieldAnnotationValueProxy>.clear() {
      // Removes all nested annotations.
      _builder.clearFieldAnnotationValue()
    }

 }
}
