/*
 * Holds the mutable internal form of the OneofOptions protobuf message, which also serves as its
 * builder, with an optional features field and a repeated uninterpretedOption list. Field values
 * live in MsgFieldDelegate instances, and presence bits in presenceMask are read through
 * _presence. Equality, hashing, printing and copying therefore treat features as absent unless its
 * bit is set. MARSHALLER turns messages into wire bytes and back for gRPC, decoding into a fresh
 * instance and then checking required fields. DESCRIPTOR supplies the full proto name.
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
class OneofOptionsInternal : InternalMessage(1), OneofOptions.Builder {
    /**
     * Index 0 is the features bit, read by _presence and also used directly as presenceMask[0] in
     * copyInternal.
     */
    @InternalRpcApi
    object PresenceIndices {
        const val features: Int = 0
    }

    @InternalRpcApi
    override val _size: Int by lazy { computeSize() }

    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * Built with index 0, the same one PresenceIndices.features names; the lambda supplies
     * FeatureSetInternal.DEFAULT.
     */
    internal val __featuresDelegate: MsgFieldDelegate<FeatureSet> = MsgFieldDelegate(0) { FeatureSetInternal.DEFAULT }

    override var features: FeatureSet by __featuresDelegate

    override fun clearFeatures() {
        __featuresDelegate.clearField(this)
    }

    /**
     * Created without an index, so the list has no presence bit and is always compared, hashed,
     * printed and copied.
     */
    internal val __uninterpretedOptionDelegate: MsgFieldDelegate<List<UninterpretedOption>> = MsgFieldDelegate { emptyList() }

    override var uninterpretedOption: List<UninterpretedOption> by __uninterpretedOptionDelegate

    override fun hashCode(): Int = with(_owner) {
        checkRequiredFields()

        // An unset features field contributes 0, whatever value reading it through the delegate
        // would give.
        var result = if (_presence.hasFeatures) features.hashCode() else 0
        result = result * 31 + uninterpretedOption.hashCode()
        result = result * 31 + extensionsHashCode()

        result
    }

    override fun equals(other: kotlin.Any?): Boolean = with(_owner) {
        checkRequiredFields()

        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OneofOptionsInternal
        other.checkRequiredFields()

        // Comparing masks first makes a message with features explicitly set to its default
        // unequal to one where features is unset.
        if (presenceMask != other.presenceMask) return false
        if (_presence.hasFeatures && features != other.features) return false
        if (uninterpretedOption != other.uninterpretedOption) return false
        if (!extensionsEqual(other)) return false

        return true
    }

    override fun toString(): String = asString()

    private val _owner: OneofOptionsInternal = this

    fun asString(indent: Int = 0): String = with(_owner) {
        val indentStr = " ".repeat(indent)
        val nextIndent = indent + 4
        val nextIndentStr = " ".repeat(nextIndent)

        val joiner = StringBuilder()
        joiner.append("OneofOptions(").append('\n')
        // The nested message gets nextIndent, so its own closing parenthesis lines up under this
        // field's name.
        if (_presence.hasFeatures) joiner
            .append(nextIndentStr)
            .append("features")
            .append('=')
            .append(features.asInternal().asString(nextIndent))
            .append(',')
            .append('\n')
        else joiner
            .append(nextIndentStr)
            .append("features")
            .append('=')
            .append("<unset>")
            .append(',')
            .append('\n')
        // The list is printed with its own toString, not with the indented form used for features.
        joiner
            .append(nextIndentStr)
            .append("uninterpretedOption")
            .append('=')
            .append(uninterpretedOption)
            .append(',')
            .append('\n')
        appendExtensions(joiner, nextIndentStr)

        joiner.append(indentStr)
        joiner.append(')')

        joiner.toString()
    }

    override fun copyInternal(): OneofOptionsInternal = copyInternal {}

    @InternalRpcApi
    fun copyInternal(body: OneofOptionsInternal.() -> Unit): OneofOptionsInternal {
        val copy = OneofOptionsInternal()
        // Only a set features value is deep-copied, so the copy keeps the same presence state as
        // the source.
        if (presenceMask[0]) {
            copy.features = features.copy()
        }
        copy.uninterpretedOption = uninterpretedOption.map { it.copy() }
        copy.copyExtensionsFrom(this)
        // body runs after fields and extensions are copied, so it can override them; unknown
        // fields are added afterwards.
        copy.body()
        _unknownFields.copyTo(copy._unknownFields)
        return copy
    }

    @InternalRpcApi
    val _presence: OneofOptionsPresence = object : OneofOptionsPresence, InternalPresenceObject {
        override val _message: OneofOptionsInternal get() = _owner
        override val hasFeatures: Boolean get() = this@OneofOptionsInternal.presenceMask[PresenceIndices.features]
    }

    @InternalRpcApi
    companion object {
        val DEFAULT: OneofOptions by lazy { OneofOptionsInternal() }
    }

    @InternalRpcApi
    object MARSHALLER : GrpcMarshaller<OneofOptions> {
        override fun encode(value: OneofOptions, config: GrpcMarshallerConfig?): Source = Buffer().also {
            val encoder = WireEncoder(it)

            try {
                // A config that is not a ProtoConfig is passed on as null.
                value.asInternal().encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }

            // Flushing pushes any bytes still held by the encoder into the returned buffer.
            encoder.flush()
        }

        override fun decode(source: Source, config: GrpcMarshallerConfig?): OneofOptions {
            // use closes the decoder even when decoding throws.
            WireDecoder(source).use {
                (config as? ProtoConfig)?.let { config ->
                    it.setRecursionLimit(config.recursionLimit)
                }

                val msg = OneofOptionsInternal()

                try {
                    OneofOptionsInternal.Companion.decodeWith(msg, it, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    throw ProtobufDecodingException(
                        e.message ?: "Failed to decode protobuf message.",
                        e
                    )
                }
                // Flushes the encoder for unrecognised fields only if decoding created one.
                msg._unknownFieldsEncoder?.flush()

                // Required fields are checked once the whole input is read, so a missing one fails
                // the decode itself.
                msg.checkRequiredFields()
                return msg
            }
        }
    }

    @InternalRpcApi
    object DESCRIPTOR : ProtoDescriptor<OneofOptions> {
        override val fullName: String = "google.protobuf.OneofOptions"
    }
}
