/*
 * Read-only presence flags for the optional features and deprecated fields.
 */
package com.google.protobuf.kotlin

public interface ServiceOptionsPresence {
    public val hasFeatures: Boolean
    public val hasDeprecated: Boolean
}
