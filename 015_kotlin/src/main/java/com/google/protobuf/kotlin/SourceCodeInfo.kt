/*
 * Declares the read-only and builder views of the SourceCodeInfo message and its nested Location
 * message. Each read-only interface exposes vals, and its Builder extends it with the same
 * properties redeclared as vars, so a Builder fits wherever the read-only type is expected.
 * Location's builder also offers clear methods for the two comment strings that
 * SourceCodeInfoPresence.Location flags. Annotations tie each interface to descriptor and
 * marshaller objects in SourceCodeInfoInternal and require opt-in to subclass it.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired

import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(SourceCodeInfoInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(SourceCodeInfoInternal.MARSHALLER::class)
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
public interface SourceCodeInfo {
    public val location: List<SourceCodeInfo.Location>

    public interface Builder : SourceCodeInfo {
        override var location: List<SourceCodeInfo.Location>
    }

    @GeneratedProtoMessage
    @WithProtoDescriptor(SourceCodeInfoInternal.LocationInternal.DESCRIPTOR::class)
    @WithGrpcMarshaller(SourceCodeInfoInternal.LocationInternal.MARSHALLER::class)
    @SubclassOptInRequired(ProtobufMessagesInheritance::class)
    public interface Location {
        public val path: List<Int>
        public val span: List<Int>
        public val leadingComments: String
        public val trailingComments: String
        public val leadingDetachedComments: List<String>

        public interface Builder : Location {
            override var path: List<Int>
            override var span: List<Int>
            override var leadingComments: String
            override var trailingComments: String
            override var leadingDetachedComments: List<String>

            public fun clearLeadingComments()

            public fun clearTrailingComments()
        }

        public companion object
    }

    public companion object
}
