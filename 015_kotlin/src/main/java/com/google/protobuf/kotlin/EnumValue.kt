/*
 * Declares the read-only view of an enum value message, with name, number and options, plus a
 * Builder that makes those properties writable. The annotations bind it to EnumValueInternal's
 * descriptor and marshaller, and subclassing requires opting in to ProtobufMessagesInheritance.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

/**
 * See [EnumValueInternal]
 */
@GeneratedProtoMessage
@WithProtoDescriptor(EnumValueInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(EnumValueInternal.MARSHALLER::class)
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
public interface EnumValue {
    /**
     * Enum value name.
     */
    public val name: String

    /**
     * Enum value number.
     */
    public val number: Int

    /**
     * Protocol buffer options.
     */
    public val options: List<Option>
    /**
     * Extends EnumValue, so a Builder can be passed wherever the read-only view is expected.
     */
    @OptIn(ProtobufMessagesInheritance::class)
    public interface Builder : EnumValue {
        /**
         * Enum value name.
         */
        public override var name: String

        /**
         * Enum value number.
         */
        public override var number: Int

        /**
         * Protocol buffer options.
         */
        public override var options: List<Option>
    }

    /**
     * Empty companion that gives EnumValue.Companion a name extension members can target.
     */
    public companion object
}
