/*
 * Declares the read-only view of a method options message and a Builder that extends it with
 * mutable properties, so a builder can be passed anywhere a MethodOptions is read. The annotations
 * link the interface to the DESCRIPTOR and MARSHALLER classes in MethodOptionsInternal, and
 * subclassing requires opt-in to ProtobufMessagesInheritance.
 */
package com.google.protobuf.kotlin

import kotlin.SubclassOptInRequired
import kotlinx.rpc.grpc.marshaller.WithGrpcMarshaller
import kotlinx.rpc.protobuf.internal.GeneratedProtoMessage
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WithProtoDescriptor

@GeneratedProtoMessage
@WithProtoDescriptor(MethodOptionsInternal.DESCRIPTOR::class)
@WithGrpcMarshaller(MethodOptionsInternal.MARSHALLER::class)
@SubclassOptInRequired(ProtobufMessagesInheritance::class)
public sealed interface MethodOptions {
    public val deprecated: Boolean

    public val idempotencyLevel: IdempotencyLevel

    public val features: FeatureSet

    public val uninterpretedOption: List<UninterpretedOption>

    /**
     * Clear functions exist only for the three single-value fields; uninterpretedOption is changed
     * by assigning a new list.
     */
    public sealed interface Builder : MethodOptions {
        public override var deprecated: Boolean

        public override var idempotencyLevel: IdempotencyLevel

        public override var features: FeatureSet

        public override var uninterpretedOption: List<UninterpretedOption>

        public fun clearDeprecated()

        public fun clearIdempotencyLevel()

        public fun clearFeatures()
    }

    public companion object
    /**
     * Each level carries its number; UNRECOGNIZED wraps any number given to it, e.g.
     * UNRECOGNIZED(7) has number 7.
     */
    public sealed class IdempotencyLevel(
        public open val number: Int,
    ) {
        public data object IDEMPOTENCY_UNKNOWN : IdempotencyLevel(0)

        public data object NO_SIDE_EFFECTS : IdempotencyLevel(1)

        public data object IDEMPOTENT : IdempotencyLevel(2)

        public data class UNRECOGNIZED(
            public override val number: Int,
        ) : IdempotencyLevel(number)

        public companion object {
            /**
             * Built once on first access and holds only the three named levels, never UNRECOGNIZED
             * values.
             */
            public val entries: List<IdempotencyLevel> by lazy {
                listOf(IDEMPOTENCY_UNKNOWN, NO_SIDE_EFFECTS, IDEMPOTENT)
            }
        }
    }
}
