/*
 * Builds TestCaseProto.AnnotationValue messages the same way: AnnotationValueKt.Dsl wraps a
 * builder, the block edits fields such as fieldValue or fieldAnnotationValue, and _build returns
 * the finished message.
 */
package com.google.testing.platform.proto.api.core

@kotlin.jvm.JvmName("-initializeannotationValue")
public inline fun annotationValue(block: com.google.testing.platform.proto.api.core.AnnotationValueKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue =
  com.google.testing.platform.proto.api.core.AnnotationValueKt.Dsl._create(com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue.newBuilder()).apply { block() }._build()
/**
 * Copies via toBuilder, so fields the block leaves alone are carried over unchanged.
 */
public inline fun com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue.copy(block: com.google.testing.platform.proto.api.core.AnnotationValueKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestCaseProto.AnnotationValue =
  com.google.testing.platform.proto.api.core.AnnotationValueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
