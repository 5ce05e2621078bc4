/*
 * Declares a read-only view of enum value options and a mutable Builder that extends it with
 * settable fields and clear functions. The annotations tie the interface to a descriptor and a
 * gRPC marshaller in EnumValueOptionsInternal.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(descriptor = EnumValueOptionsInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(marshaller = EnumValueOptionsInternal.MARSHALLER::class)
@SubclassOptInRequired(markerClass = [ProtobufMessagesInheritance::class])
public interface EnumValueOptions {

    public val deprecated: Boolean

    public val features: FeatureSet

    public val debugRedact: Boolean

    public val featureSupport: FieldOptions.FeatureSupport

    public val uninterpretedOption: List<UninterpretedOption>

    /**
     * Each val is redeclared as var, so a Builder can be passed wherever an EnumValueOptions is
     * read.
     */
    @ProtobufMessagesInheritance
    public interface Builder : EnumValueOptions {

        public override var deprecated: Boolean

        public override var features: FeatureSet

        public override var debugRedact: Boolean

        public override var featureSupport: FieldOptions.FeatureSupport

        // Unlike the other four fields, this list has no clear function here.
        public override var uninterpretedOption: List<UninterpretedOption>

        public fun clearDeprecated()

        public fun clearFeatures()

        public fun clearDebugRedact()

        public fun clearFeatureSupport()
    }

    public companion object
}
