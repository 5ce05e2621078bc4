/*
 * Read-only view of which MethodOptions optional fields were explicitly set.
 */
package com.google.protobuf.kotlin

interface MethodOptionsPresence {
    val hasDeprecated: Boolean

    val hasIdempotencyLevel: Boolean

    val hasFeatures: Boolean
}
