/*
 * Declares the read-only shape of a protobuf message description and its two nested range
 * messages. Annotations tie each one to a descriptor and a gRPC marshaller held in
 * DescriptorProtoInternal. Each message has a Builder subinterface that redeclares every property
 * as var, so a builder can be read wherever the message type is expected. Code must opt in to
 * ProtobufMessagesInheritance before it implements these interfaces.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(DescriptorProtoInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(DescriptorProtoInternal.MARSHALLER::class)
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
interface DescriptorProto {
    val name: String

    val field: List<FieldDescriptorProto>

    val extension: List<FieldDescriptorProto>

    /**
     * Recursive: nested messages use this same type, so a description can form a tree of messages.
     */
    val nestedType: List<DescriptorProto>

    val enumType: List<EnumDescriptorProto>

    val extensionRange: List<ExtensionRange>

    val oneofDecl: List<OneofDescriptorProto>

    val options: MessageOptions

    val reservedRange: List<ReservedRange>

    val reservedName: List<String>

    val visibility: SymbolVisibility

    interface Builder : DescriptorProto {
        override var name: String
        override var field: List<FieldDescriptorProto>
        override var extension: List<FieldDescriptorProto>
        override var nestedType: List<DescriptorProto>
        override var enumType: List<EnumDescriptorProto>
        override var extensionRange: List<ExtensionRange>
        override var oneofDecl: List<OneofDescriptorProto>
        override var options: MessageOptions
        override var reservedRange: List<ReservedRange>
        override var reservedName: List<String>
        override var visibility: SymbolVisibility

        /**
         * Only name, options and visibility get clear methods here; the list properties can only
         * be replaced through their var setters.
         */
        fun clearName()

        fun clearOptions()

        fun clearVisibility()
    }

    /**
     * Empty companion, which gives other code a DescriptorProto.Companion receiver to extend.
     */
    companion object

    /**
     * Has its own descriptor and marshaller from the nested ExtensionRangeInternal, so it can be
     * marshalled apart from its parent.
     */
    @GeneratedProtoMessage
    @WithProtoDescriptor(DescriptorProtoInternal.ExtensionRangeInternal.DESCRIPTOR::class)
    @WithGrpcMarshaller(DescriptorProtoInternal.ExtensionRangeInternal.MARSHALLER::class)
    @SubclassOptInRequired(ProtobufMessagesInheritance::class)
    interface ExtensionRange {
        val start: Int

        val end: Int

        val options: ExtensionRangeOptions

        interface Builder : ExtensionRange {
            override var start: Int
            override var end: Int
            override var options: ExtensionRangeOptions

            fun clearStart()

            fun clearEnd()

            fun clearOptions()
        }

        companion object
    }

    @GeneratedProtoMessage
    @WithProtoDescriptor(DescriptorProtoInternal.ReservedRangeInternal.DESCRIPTOR::class)
    @WithGrpcMarshaller(DescriptorProtoInternal.ReservedRangeInternal.MARSHALLER::class)
    @SubclassOptInRequired(ProtobufMessagesInheritance::class)
    interface ReservedRange {
        /**
         * Same start and end pair as ExtensionRange, but with no options field.
         */
        val start: Int

        val end: Int

        interface Builder : ReservedRange {
            override var start: Int
            override var end: Int

            fun clearStart()

            fun clearEnd()
        }

        companion object
    }
}
