/*
 * Both functions wrap a Tenant builder in the Dsl, run the block on it and return the message
 * built from it.
 */
package io.spine.server.tenant

@kotlin.jvm.JvmSynthetic
inline fun tenant(block: io.spine.server.tenant.TenantKt.Dsl.() -> kotlin.Unit): io.spine.server.tenant.Tenant =
  io.spine.server.tenant.TenantKt.Dsl._create(io.spine.server.tenant.Tenant.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder, so fields the block leaves alone keep their current values.
 */
@kotlin.jvm.JvmSynthetic
inline fun io.spine.server.tenant.Tenant.copy(block: io.spine.server.tenant.TenantKt.Dsl.() -> kotlin.Unit): io.spine.server.tenant.Tenant =
  io.spine.server.tenant.TenantKt.Dsl._create(this.toBuilder()).apply { block() }._build()
