/*
 * Top-level builders for Substituted and its Sequence: each wraps a protobuf builder in the
 * matching Dsl, applies the block to it, then builds a new message.
 */
@file:kotlin.jvm.JvmName("SubstitutedKtKt")

package io.spine.system.server

public inline fun substituted(block: SubstitutedKt.Dsl.() -> Unit): Substituted =
  SubstitutedKt.Dsl._create(Substituted.newBuilder()).apply { block() }._build()
public inline fun Substituted.copy(block: SubstitutedKt.Dsl.() -> Unit): Substituted =
  SubstitutedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Substituted.Sequence.copy(block: SubstitutedKt.SequenceKt.Dsl.() -> Unit): Substituted.Sequence =
  SubstitutedKt.SequenceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
