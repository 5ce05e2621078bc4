/*
 * Entry points for building Issue messages: issue starts from an empty builder and copy starts
 * from an existing message, and each runs the block on an IssueKt.Dsl and then builds.
 */
@file:JvmName("IssueKtKt")

package com.google.testing.platform.proto.api.core

@kotlin.jvm.JvmName("-initializeissue")
inline fun issue(block: com.google.testing.platform.proto.api.core.IssueKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.core.IssueProto.Issue =
  com.google.testing.platform.proto.api.core.IssueKt.Dsl._create(com.google.testing.platform.proto.api.core.IssueProto.Issue.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.google.testing.platform.proto.api.core.IssueProto.Issue.copy(block: com.google.testing.platform.proto.api.core.IssueKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.IssueProto.Issue =
  com.google.testing.platform.proto.api.core.IssueKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Checks hasNamespace first because getNamespace alone returns a default Label when the field is
 * unset.
 */
val com.google.testing.platform.proto.api.core.IssueProto.IssueOrBuilder.namespaceOrNull: com.google.testing.platform.proto.api.core.LabelProto.Label?
  get() = if (hasNamespace()) getNamespace() else null
