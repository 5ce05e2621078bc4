package com.google.protobuf.kotlin

/**
 * Presence interface exposing presence checks for all fields of the corresponding message.
 */
interface ServiceDescriptorProtoPresence {
    /**
     * `true` if field [name] has been set explicitly.
     */
    val hasName: Boolean

    /**
     * `true` if field [options] has been set explicitly.
     */
    val hasOptions: Boolean
}
