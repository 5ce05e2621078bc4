/*
 * Declares the read-only view of service options: feature settings, a deprecation flag and a list
 * of uninterpreted options. Builder adds setters to the same view, and ServiceOptionsInternal
 * supplies the marshaller and descriptor named in the annotations.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
@WithGrpcMarshaller(ServiceOptionsInternal.MARSHALLER::class)
@WithProtoDescriptor(ServiceOptionsInternal.DESCRIPTOR::class)
public interface ServiceOptions {
    public val features: FeatureSet

    public val deprecated: Boolean

    public val uninterpretedOption: List<UninterpretedOption>

    public interface Builder : ServiceOptions {
        public override var features: FeatureSet

        public override var deprecated: Boolean

        public override var uninterpretedOption: List<UninterpretedOption>

        // Only features and deprecated have clear methods; uninterpretedOption is a list and has
        // none.
        public fun clearFeatures()

        public fun clearDeprecated()

    }

    public companion object
}
