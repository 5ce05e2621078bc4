package com.google.protobuf.kotlin

import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

/**
 * A protocol buffer message type.
 *
 * @param name The fully qualified message name.
 * @param fields The list of fields.
 * @param oneofs The list of types appearing in `oneof` definitions in this type.
 * @param options The protocol buffer options.
 * @param sourceContext The source context.
 * @param syntax The source syntax.
 * @param edition The source edition string.
 */
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
@GeneratedProtoMessage
@WithProtoDescriptor(TypeInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(TypeInternal.MARSHALLER::class)
interface Type {
    val name: String
    val fields: List<Field>
    val oneofs: List<String>
    val options: List<Option>
    val sourceContext: SourceContext
    val syntax: Syntax
    val edition: String

    /**
     * A Builder is also a Type, so a builder can be read wherever a Type is expected.
     */
    interface Builder: Type {
        override var name: String
        override var fields: List<Field>
        override var oneofs: List<String>
        override var options: List<Option>
        override var sourceContext: SourceContext
        override var syntax: Syntax
        override var edition: String

        /**
         * Clears the source context field, which has its own clear method unlike the other fields.
         */
        fun clearSourceContext()
    }

    /**
     * Left empty so that extension functions such as invoke can be declared on it.
     */
    companion object {}
}
