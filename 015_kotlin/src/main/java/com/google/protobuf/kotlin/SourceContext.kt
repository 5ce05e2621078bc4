/*
 * Declares the SourceContext message as a read-only fileName property plus a Builder that makes it
 * writable. Annotations point at SourceContextInternal's descriptor and marshaller and require
 * opt-in to subclass.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired

import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(SourceContextInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(SourceContextInternal.MARSHALLER::class)
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
public interface SourceContext {
    public val fileName: String

    public interface Builder : SourceContext {
        override var fileName: String
    }

    public companion object
}
