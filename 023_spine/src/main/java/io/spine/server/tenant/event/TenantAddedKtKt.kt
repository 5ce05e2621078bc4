/*
 * Entry points to the TenantAdded DSL: tenantAdded fills a fresh builder, copy starts from the
 * receiver's builder, and both run the block then build.
 */
package io.spine.server.tenant.event

@kotlin.jvm.JvmSynthetic
inline fun tenantAdded(block: io.spine.server.tenant.event.TenantAddedKt.Dsl.() -> kotlin.Unit): io.spine.server.tenant.event.TenantAdded =
  io.spine.server.tenant.event.TenantAddedKt.Dsl._create(io.spine.server.tenant.event.TenantAdded.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged; the result is a new message.
 */
@kotlin.jvm.JvmSynthetic
inline fun io.spine.server.tenant.event.TenantAdded.copy(block: io.spine.server.tenant.event.TenantAddedKt.Dsl.() -> kotlin.Unit): io.spine.server.tenant.event.TenantAdded =
  io.spine.server.tenant.event.TenantAddedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
