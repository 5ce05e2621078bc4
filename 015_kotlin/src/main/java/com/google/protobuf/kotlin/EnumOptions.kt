/*
 * Declares the read-only shape of an enum-options message and a mutable Builder that extends it.
 * The annotations name the descriptor and marshaller classes nested in EnumOptionsInternal.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(descriptor = EnumOptionsInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(marshaller = EnumOptionsInternal.MARSHALLER::class)
@SubclassOptInRequired(markerClass = ProtobufMessagesInheritance::class)
public interface EnumOptions {
    public val allowAlias: Boolean

    @Deprecated(message = "This declaration is deprecated in .proto file")
    public val deprecatedLegacyJsonFieldConflicts: Boolean

    public val deprecated: Boolean

    public val features: FeatureSet

    public val uninterpretedOption: List<UninterpretedOption>

    /**
     * Redeclares every property as var, so a Builder can be read as EnumOptions and also changed.
     */
    public interface Builder : EnumOptions {
        public override var allowAlias: Boolean

        public override var deprecatedLegacyJsonFieldConflicts: Boolean

        public override var deprecated: Boolean

        public override var features: FeatureSet

        public override var uninterpretedOption: List<UninterpretedOption>

        // Clear functions cover four fields; uninterpretedOption has none and changes only by
        // assigning a list.
        public fun clearAllowAlias()

        public fun clearDeprecatedLegacyJsonFieldConflicts()

        public fun clearDeprecated()

        public fun clearFeatures()
    }

    public companion object
}
