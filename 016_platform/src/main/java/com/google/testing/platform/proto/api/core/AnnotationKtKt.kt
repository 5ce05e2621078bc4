/*
 * Builds TestCaseProto.Annotation messages by running a lambda on AnnotationKt.Dsl: each function
 * wraps a builder in the Dsl, runs the block against it, then calls _build once the block returns.
 */
package com.google.testing.platform.proto.api.core

@kotlin.jvm.JvmName("-initializeannotation")
public inline fun annotation(block: com.google.testing.platform.proto.api.core.AnnotationKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestCaseProto.Annotation =
  com.google.testing.platform.proto.api.core.AnnotationKt.Dsl._create(com.google.testing.platform.proto.api.core.TestCaseProto.Annotation.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so fields the block leaves alone keep their values and the receiver stays
 * unchanged.
 */
public inline fun com.google.testing.platform.proto.api.core.TestCaseProto.Annotation.copy(block: com.google.testing.platform.proto.api.core.AnnotationKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestCaseProto.Annotation =
  com.google.testing.platform.proto.api.core.AnnotationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
