package io.spine.server.delivery.event

/**
 * ```
 *  The marker event indicating that
 *  the pending historical entity history is caught up,
 *  and all the pending events are dispatched.
 *
 *  The entity continues to pick up separate live events.
 * ```
 *
 * Protobuf type `spine.server.delivery.LiveEventsPickedUp`
 */
public inline fun liveEventsPickedUp(block: LiveEventsPickedUpKt.Dsl.() -> Unit): LiveEventsPickedUp =
    LiveEventsPickedUpKt.Dsl._create(LiveEventsPickedUp.newBuilder()).apply { block() }._build()
/**
 * Starts from a builder copied off this message, so the original stays unchanged and fields the
 * block leaves alone keep their values.
 */
public inline fun LiveEventsPickedUp.copy(block: LiveEventsPickedUpKt.Dsl.() -> Unit): LiveEventsPickedUp =
    LiveEventsPickedUpKt.Dsl._create(this.toBuilder()).apply { block() }._build()
