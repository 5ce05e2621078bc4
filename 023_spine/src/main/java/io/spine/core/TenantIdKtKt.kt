package io.spine.core

/**
 * Constructs a message of the type [io.spine.core.TenantId] using Kotlin type-safe builder.
 */
public inline fun tenantId(block: TenantIdKt.Dsl.() -> Unit): io.spine.core.TenantId =
  io.spine.core.TenantIdKt.Dsl._create(io.spine.core.TenantId.newBuilder()).apply { block() }._build()

/**
 * Constructs a copy of message of the type [io.spine.core.TenantId] using Kotlin type-safe builder.
 */
public inline fun io.spine.core.TenantId.copy(block: TenantIdKt.Dsl.() -> Unit): io.spine.core.TenantId =
  io.spine.core.TenantIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
