/*
 * Declares the read-only view of an enum value descriptor message, with its name, number and
 * options, and a Builder that adds setters and a clear method for each field. The annotations link
 * both interfaces to the DESCRIPTOR and MARSHALLER objects of EnumValueDescriptorProtoInternal,
 * which implements Builder.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

/**
 * Describes a value within an enum.
 */
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
@GeneratedProtoMessage
@WithProtoDescriptor(EnumValueDescriptorProtoInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(EnumValueDescriptorProtoInternal.MARSHALLER::class)
public interface EnumValueDescriptorProto {
    public val name: kotlin.String

    public val number: kotlin.Int

    public val options: EnumValueOptions

    /**
     * Describes a value within an enum.
     */
    public interface Builder : EnumValueDescriptorProto {
        public override var name: kotlin.String

        public override var number: kotlin.Int

        public override var options: EnumValueOptions

        public fun clearName()

        public fun clearNumber()

        public fun clearOptions()
    }

    /**
     * The empty companion object gives extension functions a receiver, so they can be called as
     * EnumValueDescriptorProto.someFunction().
     */
    public companion object
}
