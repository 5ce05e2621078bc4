/*
 * Presence flags for DescriptorProto's singular fields, with nested interfaces for its two range
 * messages; list fields get no flag.
 */
package com.google.protobuf.kotlin

interface DescriptorProtoPresence {
    interface ExtensionRange {
        val hasStart: Boolean

        val hasEnd: Boolean

        val hasOptions: Boolean
    }

    interface ReservedRange {
        val hasStart: Boolean

        val hasEnd: Boolean
    }

    val hasName: Boolean

    val hasOptions: Boolean

    val hasVisibility: Boolean
}
