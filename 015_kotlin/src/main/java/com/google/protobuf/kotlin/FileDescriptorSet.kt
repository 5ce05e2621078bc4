/*
 * Declares the public read-only view and mutable builder for a message that holds a list of file
 * descriptors. Descriptor and marshaller lookups are bound through the annotations to
 * FileDescriptorSetInternal.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(FileDescriptorSetInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(FileDescriptorSetInternal.MARSHALLER::class)
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
public interface FileDescriptorSet {

    public val file: List<FileDescriptorProto>

    /**
     * Re-declares file as var so builders can replace the whole list.
     */
    public interface Builder : FileDescriptorSet {
        override var file: List<FileDescriptorProto>
    }

    public companion object
}
