/*
 * Declares the read-only Option message, holding a name and an Any value, plus a Builder that
 * makes both writable.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(descriptor = OptionInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(marshaller = OptionInternal.MARSHALLER::class)
@SubclassOptInRequired(markerClass = ProtobufMessagesInheritance::class)
interface Option {
    val name: String

    val value: com.google.protobuf.kotlin.Any

    /**
     * Only value gets a clear method; name has a setter but cannot be cleared.
     */
    interface Builder : Option {
        override var name: String
        override var value: com.google.protobuf.kotlin.Any
        fun clearValue()
    }

    companion object
}
