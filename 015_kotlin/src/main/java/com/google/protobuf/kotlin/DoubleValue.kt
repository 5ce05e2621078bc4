/*
 * Declares the double wrapper as a one-field interface tied to DoubleValueInternal's descriptor
 * and marshaller. Its Builder makes value writable, and the empty companion gives other code a
 * receiver to extend.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

/**
 * Wrapper message for `double`.
 */
@GeneratedProtoMessage
@WithProtoDescriptor(DoubleValueInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(DoubleValueInternal.MARSHALLER::class)
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
interface DoubleValue {
    val value: Double

    interface Builder : DoubleValue {
        override var value: Double
    }

    companion object
}
