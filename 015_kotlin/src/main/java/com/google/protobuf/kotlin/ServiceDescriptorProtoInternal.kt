/*
 * Holds the mutable state of a ServiceDescriptorProto: a name, a list of methods and a
 * ServiceOptions value, and it also serves as its builder. Each field is read and written through
 * a MsgFieldDelegate, and the name and options fields set a bit in the inherited presenceMask.
 * That mask drives equality, hashing, string output and copying, so a field that is unset is
 * treated differently from one set to its default. The nested MARSHALLER turns instances into wire
 * bytes and back, keeping any fields it does not recognise in _unknownFields.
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

/**
 * The 2 passed to InternalMessage matches the two entries of PresenceIndices, name at 0 and
 * options at 1.
 */
@InternalRpcApi
class ServiceDescriptorProtoInternal : InternalMessage(2), ServiceDescriptorProto.Builder {
    /**
     * Computed once, on first read; later changes to the fields do not refresh this value.
     */
    @InternalRpcApi
    public val _size: Int by lazy { computeSize() }

    @InternalRpcApi
    public val _unknownFields: Buffer = Buffer()

    /**
     * Stays null unless decoding creates it; MARSHALLER.decode flushes it after decoding so its
     * bytes reach _unknownFields.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    internal val __nameDelegate: MsgFieldDelegate<String> = MsgFieldDelegate(PresenceIndices.name, { "" })

    /**
     * Has no presence index, so the method list always counts in equals, hashCode and copying,
     * even when it is empty.
     */
    internal val __methodDelegate: MsgFieldDelegate<List<MethodDescriptorProto>> = MsgFieldDelegate { emptyList() }

    internal val __optionsDelegate: MsgFieldDelegate<ServiceOptions> = MsgFieldDelegate(PresenceIndices.options, { ServiceOptionsInternal.DEFAULT })

    /**
     * Captured so the anonymous presence object below can return the enclosing message, since
     * `this` inside that object refers to the object itself.
     */
    private val _owner: ServiceDescriptorProtoInternal = this

    // Presence view backed by this message's presence mask
    @InternalRpcApi
    public val _presence: ServiceDescriptorProtoPresence = object : ServiceDescriptorProtoPresence, InternalPresenceObject {
        override val _message: ServiceDescriptorProtoInternal
            get() = _owner

        override val hasName: Boolean
            get() = presenceMask[0]

        override val hasOptions: Boolean
            get() = presenceMask[1]
    }

    public override var name: String by __nameDelegate

    public override var method: List<MethodDescriptorProto> by __methodDelegate

    public override var options: ServiceOptions by __optionsDelegate

    public override fun clearName() {
        __nameDelegate.clearField(this)
    }

    public override fun clearOptions() {
        __optionsDelegate.clearField(this)
    }

    /**
     * Unset fields add 0. For example, with name unset and an empty method list: 0, then 31*0 + 1
     * (an empty list hashes to 1) = 1, then 31*1 + 0 = 31.
     */
    public override fun hashCode(): Int {
        checkRequiredFields(this)
        var result = if (presenceMask[0]) name.hashCode() else 0
        result = 31 * result + method.hashCode()
        result = 31 * result + (if (presenceMask[1]) options.hashCode() else 0)

        return result
    }

    public override fun equals(other: Any?): Boolean {
        checkRequiredFields(this)

        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false

        other as ServiceDescriptorProtoInternal
        checkRequiredFields(other)

        // Presence bits are compared first, so an unset name never equals a name explicitly set to
        // "".
        if (presenceMask != other.presenceMask) return false

        if (presenceMask[0] && this.name != other.name) return false
        if (this.method != other.method) return false
        if (presenceMask[1] && this.options != other.options) return false

        return true
    }

    public override fun toString(): String = asString()

    public fun asString(indent: Int = 0): String {
        val indentString = " ".repeat(indent)
        val nextIndentString = " ".repeat(indent + 4)
        val builder = StringBuilder()

        builder.append("ServiceDescriptorProto(")
        builder.appendLine()

        if (presenceMask[0]) {
            builder.append("${nextIndentString}name=${this.name},")
            builder.appendLine()
        } else {
            builder.append("${nextIndentString}name=<unset>,")
            builder.appendLine()
        }

        builder.append("${nextIndentString}method=${this.method},")
        builder.appendLine()

        if (presenceMask[1]) {
            // Nested options are printed four spaces deeper than this message's fields.
            builder.append("${nextIndentString}options=${asInternal(this.options).asString(indent + 4)},")
            builder.appendLine()
        } else {
            builder.append("${nextIndentString}options=<unset>,")
            builder.appendLine()
        }

        builder.append("${indentString})")
        return builder.toString()
    }

    public override fun copyInternal(): ServiceDescriptorProtoInternal = copyInternal { }

    @InternalRpcApi
    public fun copyInternal(body: ServiceDescriptorProtoInternal.() -> Unit): ServiceDescriptorProtoInternal {
        val decoded = ServiceDescriptorProtoInternal()
        if (presenceMask[0]) decoded.name = this@ServiceDescriptorProtoInternal.name
        decoded.method = this@ServiceDescriptorProtoInternal.method.map { it.copy() }
        if (presenceMask[1]) decoded.options = this@ServiceDescriptorProtoInternal.options.copy()

        // The body runs after the copied fields are set, so it can overwrite them. Unknown fields
        // are copied after the body has run.
        decoded.body()
        this@ServiceDescriptorProtoInternal._unknownFields.copyTo(decoded._unknownFields)
        return decoded
    }

    @InternalRpcApi
    public object PresenceIndices {
        public const val name: Int = 0

        public const val options: Int = 1
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<ServiceDescriptorProto> {
        public override fun encode(value: ServiceDescriptorProto, config: GrpcMarshallerConfig?): Source {
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)
            val msg = asInternal(value)

            try {
                // Any ServiceOptions is first turned into the internal class; only an IOException
                // is rewrapped, as ProtobufEncodingException.
                msg.encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }
            // Flushing pushes any bytes the encoder still holds into buffer before the buffer is
            // returned.
            encoder.flush()

            return buffer
        }

        public override fun decode(source: Source, config: GrpcMarshallerConfig?): ServiceDescriptorProto {
            WireDecoder(source).use { decoder ->
                (config as? ProtoConfig)?.let { decoder.recursionLimit = it.recursionLimit }
                val msg = ServiceDescriptorProtoInternal()

                try {
                    ServiceDescriptorProtoInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    // The original message is kept when present, with a generic text as fallback.
                    throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
                }
                msg._unknownFieldsEncoder?.flush()

                // Runs only after decoding succeeds and unknown fields are flushed, so the
                // returned message has passed the required-field check.
                checkRequiredFields(msg)
                return msg
            }
        }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<ServiceDescriptorProto> {
        public override val fullName: String = "google.protobuf.ServiceDescriptorProto"
    }

    @InternalRpcApi
    public companion object {
        /**
         * Created on first access and shared from then on. It is a fresh instance, so it has no
         * fields marked present.
         */
        public val DEFAULT: ServiceDescriptorProto by lazy { ServiceDescriptorProtoInternal() }

    }
}
