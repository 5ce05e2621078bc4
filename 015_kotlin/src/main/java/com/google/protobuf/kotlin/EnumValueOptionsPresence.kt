/*
 * A read-only view that reports which optional EnumValueOptions fields are set.
 */
package com.google.protobuf.kotlin

public interface `EnumValueOptionsPresence` {
    public val hasDeprecated: Boolean

    public val hasFeatures: Boolean

    public val hasDebugRedact: Boolean

    public val hasFeatureSupport: Boolean
}
