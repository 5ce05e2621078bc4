/*
 * Holds a mutable ServiceOptions message and converts it to and from protobuf wire bytes. Field
 * values live in MsgFieldDelegate instances. The features and deprecated fields carry presence
 * indices 0 and 1, which equality, hashing, printing and copying consult, so a field that is unset
 * is handled apart from one set to its default. MARSHALLER encodes through WireEncoder into a
 * Buffer. It decodes through WireDecoder into a fresh instance, then flushes pending unknown
 * fields and checks required fields before returning it.
 */
package com.google.protobuf.kotlin

import com.google.protobuf.InvalidProtocolBufferException

import java.io.IOException

import kotlinx.io.Buffer
import kotlinx.io.Source
import kotlinx.rpc.grpc.marshaller.GrpcMarshaller
import kotlinx.rpc.grpc.marshaller.GrpcMarshallerConfig
import kotlinx.rpc.internal.utils.InternalRpcApi
import kotlinx.rpc.protobuf.ProtoConfig
import kotlinx.rpc.protobuf.ProtobufDecodingException
import kotlinx.rpc.protobuf.ProtobufEncodingException
import kotlinx.rpc.protobuf.internal.InternalMessage
import kotlinx.rpc.protobuf.internal.InternalPresenceObject
import kotlinx.rpc.protobuf.internal.MsgFieldDelegate
import kotlinx.rpc.protobuf.internal.ProtoDescriptor
import kotlinx.rpc.protobuf.internal.WireDecoder
import kotlinx.rpc.protobuf.internal.WireEncoder

@InternalRpcApi
public class ServiceOptionsInternal : InternalMessage(2), ServiceOptions.Builder {
    @InternalRpcApi
    override val _size: Int by lazy { computeSize() }

    /**
     * Reference to this instance, returned by the presence object as its _message.
     */
    private val _owner: ServiceOptionsInternal = this

    // Presence flags read the message's presence mask (bit 0: features, bit 1: deprecated).
    @InternalRpcApi
    public val _presence: ServiceOptionsPresence =
        object : ServiceOptionsPresence, InternalPresenceObject {
            override val `_message`: ServiceOptionsInternal
                get() = this@ServiceOptionsInternal._owner

            override val hasFeatures: Boolean
                get() = this@ServiceOptionsInternal.presenceMask[0]

            override val hasDeprecated: Boolean
                get() = this@ServiceOptionsInternal.presenceMask[1]
        }

    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    public override var features: FeatureSet
        get() = __featuresDelegate.getValue(this, ::features)
        set(value) = __featuresDelegate.setValue(this, ::features, value)

    public override fun clearFeatures() {
        __featuresDelegate.clearField(this)
    }

    /**
     * Presence index 0 matches PresenceIndices.features; the lambda supplies
     * FeatureSetInternal.DEFAULT.
     */
    internal val __featuresDelegate: MsgFieldDelegate<FeatureSet> =
        MsgFieldDelegate(0) {
            FeatureSetInternal.DEFAULT
        }

    public override var deprecated: Boolean
        get() = __deprecatedDelegate.getValue(this, ::deprecated)
        set(value) = __deprecatedDelegate.setValue(this, ::deprecated, value)

    public override fun clearDeprecated() {
        __deprecatedDelegate.clearField(this)
    }

    internal val __deprecatedDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate(1) {
            false
        }

    public override var uninterpretedOption: List<UninterpretedOption>
        get() = __uninterpretedOptionDelegate.getValue(this, ::uninterpretedOption)
        set(value) = __uninterpretedOptionDelegate.setValue(this, ::uninterpretedOption, value)

    internal val __uninterpretedOptionDelegate: MsgFieldDelegate<List<UninterpretedOption>> =
        MsgFieldDelegate {
            emptyList()
        }

    public override fun hashCode(): Int {
        // Unset optional fields add 0, and each step multiplies by 31. With only deprecated=true
        // set, the first two steps give 31*0+1231=1231, and the empty list then gives
        // 31*1231+1=38162 before extensions are mixed in.
        checkRequiredFields()
        var result = if (_presence.hasFeatures) features.hashCode() else 0
        result = 31 * result + if (_presence.hasDeprecated) deprecated.hashCode() else 0
        result = 31 * result + uninterpretedOption.hashCode()
        result = 31 * result + extensionsHashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        checkRequiredFields()

        if (this === other) return true

        if (other == null || this::class != other::class) return false

        other as ServiceOptionsInternal

        other.checkRequiredFields()

        // Masks are compared first, so a field set to its default value never equals the same
        // field unset. Once the masks match, each has-flag below is true on both sides.
        if (presenceMask != other.presenceMask) return false

        if (_presence.hasFeatures && features != other.features) return false

        if (_presence.hasDeprecated && deprecated != other.deprecated) return false

        if (uninterpretedOption != other.uninterpretedOption) return false

        if (!extensionsEqual(other)) return false

        return true
    }

    public override fun toString(): String = asString()

    public fun asString(indent: Int = 0): String {
        // Field lines are indented four spaces deeper than the closing parenthesis. With indent 0,
        // each field line starts with four spaces and the closing parenthesis with none.
        val indentString = " ".repeat(indent)
        val nextIndentString = " ".repeat(indent + 4)

        return buildString {
            appendLine("ServiceOptions(")

            if (_presence.hasFeatures)
                appendLine("${nextIndentString}features=${features.asInternal().asString(indent + 4)},")
            else
                appendLine("${nextIndentString}features=<unset>,")

            if (_presence.hasDeprecated)
                appendLine("${nextIndentString}deprecated=$deprecated,")
            else
                appendLine("${nextIndentString}deprecated=<unset>,")

            appendLine("${nextIndentString}uninterpretedOption=$uninterpretedOption,")

            appendExtensions(nextIndentString)

            append("$indentString)")
        }
    }

    public override fun copyInternal(): ServiceOptionsInternal = copyInternal {}

    @InternalRpcApi
    public fun copyInternal(body: ServiceOptionsInternal.() -> Unit): ServiceOptionsInternal = ServiceOptionsInternal().also { copy ->
        if (_presence.hasFeatures)
            copy.features = features.copy()

        if (_presence.hasDeprecated)
            copy.deprecated = deprecated

        copy.uninterpretedOption = uninterpretedOption.map { it.copy() }

        copy.copyExtensionsFrom(this)

        body(copy)

        _unknownFields.copyTo(copy._unknownFields)
    }

    @InternalRpcApi
    public object PresenceIndices {
        public const val features: Int = 0
        public const val deprecated: Int = 1
    }

    @InternalRpcApi
    public companion object {
        public val DEFAULT: ServiceOptions by lazy { ServiceOptionsInternal() }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<ServiceOptions> {
        override val fullName: String = "google.protobuf.ServiceOptions"
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<ServiceOptions> {
        override fun encode(value: ServiceOptions, config: GrpcMarshallerConfig?): Source {
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)

            try {
                // A config that is not a ProtoConfig is passed on as null; an IOException from
                // encoding is rethrown as ProtobufEncodingException.
                value.asInternal().encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }

            encoder.flush()

            return buffer
        }

        override fun decode(source: Source, config: GrpcMarshallerConfig?): ServiceOptions {
            WireDecoder(source).use { decoder ->
                (config as? ProtoConfig)?.let { pbConfig ->
                    decoder.recursionLimit = pbConfig.recursionLimit
                }

                val message = ServiceOptionsInternal()

                try {
                    // InvalidProtocolBufferException becomes ProtobufDecodingException, keeping
                    // the original message when it has one.
                    ServiceOptionsInternal.decodeWith(message, decoder, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
                }

                message._unknownFieldsEncoder?.flush()

                // Required fields are checked only after the whole input has been read and unknown
                // fields flushed.
                message.checkRequiredFields()

                return message
            }
        }
    }
}
