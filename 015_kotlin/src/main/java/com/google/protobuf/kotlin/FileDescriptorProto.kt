/*
 * Declares the read-only view and mutable builder contract for a file descriptor message. Scalar
 * fields, lists of nested descriptor messages and an edition are exposed as read-only properties.
 * The nested Builder turns each one into a writable property. The annotations tie the interface to
 * descriptor and marshaller objects that are declared on FileDescriptorProtoInternal.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(FileDescriptorProtoInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(FileDescriptorProtoInternal.MARSHALLER::class)
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
public interface FileDescriptorProto {
    public val name: String
    public val `package`: String
    public val dependency: List<String>
    public val publicDependency: List<Int>
    public val weakDependency: List<Int>
    public val optionDependency: List<String>
    public val messageType: List<DescriptorProto>
    public val enumType: List<EnumDescriptorProto>
    public val service: List<ServiceDescriptorProto>
    public val extension: List<FieldDescriptorProto>
    public val options: FileOptions
    public val sourceCodeInfo: SourceCodeInfo
    public val syntax: String
    public val edition: Edition

    /**
     * Builder extends the read-only interface, so any builder can be passed where a
     * FileDescriptorProto is expected.
     */
    public interface Builder : FileDescriptorProto {
        override var name: String
        override var `package`: String
        override var dependency: List<String>
        override var publicDependency: List<Int>
        override var weakDependency: List<Int>
        override var optionDependency: List<String>
        override var messageType: List<DescriptorProto>
        override var enumType: List<EnumDescriptorProto>
        override var service: List<ServiceDescriptorProto>
        override var extension: List<FieldDescriptorProto>
        override var options: FileOptions
        override var sourceCodeInfo: SourceCodeInfo
        override var syntax: String
        override var edition: Edition

        /**
         * Clear functions exist only for the six single-valued fields; the list fields have none
         * and are reset by assigning a new list.
         */
        public fun clearName()
        public fun clearPackage()
        public fun clearOptions()
        public fun clearSourceCodeInfo()
        public fun clearSyntax()
        public fun clearEdition()
    }

    /**
     * Left empty so that extension functions can be attached to FileDescriptorProto itself.
     */
    public companion object
}
