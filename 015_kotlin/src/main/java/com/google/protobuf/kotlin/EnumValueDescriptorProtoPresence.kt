/*
 * Read-only flags that show which enum value descriptor fields are set.
 */
package com.google.protobuf.kotlin

public interface EnumValueDescriptorProtoPresence {
    public val hasName: kotlin.Boolean

    public val hasNumber: kotlin.Boolean

    public val hasOptions: kotlin.Boolean
}
