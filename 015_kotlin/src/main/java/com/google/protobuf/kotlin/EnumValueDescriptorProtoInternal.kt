/*
 * Implements the enum value descriptor message as one mutable class that serves as both the read
 * view and its Builder. Each field is held in a MsgFieldDelegate whose index, 0 to 2, is also its
 * bit in the inherited presenceMask. Equality, hashing, printing and copying all look only at
 * fields whose bit is set. MARSHALLER encodes a message into a fresh Buffer through encodeWith. It
 * decodes into a new instance through decodeWith, then flushes any buffered unknown fields and
 * checks required fields before returning the message.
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
 * Describes a value within an enum.
 */
@InternalRpcApi
public class EnumValueDescriptorProtoInternal : InternalMessage(3), EnumValueDescriptorProto.Builder {
    /**
     * Kotlin's lazy runs computeSize on the first read and keeps that value for every later read.
     */
    @InternalRpcApi
    public override val _size: Int by lazy { computeSize() }

    /**
     * Holds the bytes of fields this message does not recognise; copyInternal copies them into
     * each copy.
     */
    @InternalRpcApi
    public override val _unknownFields: Buffer = Buffer()

    /**
     * Null unless decoding creates an encoder; MARSHALLER.decode flushes it only when it is set.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * The first argument matches PresenceIndices.name, and the lambda supplies the empty-string
     * default.
     */
    internal val __nameDelegate: MsgFieldDelegate<kotlin.String> = MsgFieldDelegate<kotlin.String>(0) { "" }

    internal val __numberDelegate: MsgFieldDelegate<kotlin.Int> = MsgFieldDelegate<kotlin.Int>(1) { 0 }

    /**
     * The default is the shared EnumValueOptionsInternal.DEFAULT instance rather than a new
     * object.
     */
    internal val __optionsDelegate: MsgFieldDelegate<EnumValueOptions> = MsgFieldDelegate<EnumValueOptions>(2) { EnumValueOptionsInternal.DEFAULT }

    /**
     * Inside the object expression below, `this` means that object, so the presence getters use
     * _owner to reach the message.
     */
    private val _owner: EnumValueDescriptorProtoInternal = this

    /**
     * The flags read presenceMask on each access, so they reflect every later set or clear.
     */
    @InternalRpcApi
    public val _presence: EnumValueDescriptorProtoPresence = object : EnumValueDescriptorProtoPresence, InternalPresenceObject {
        override val _message: EnumValueDescriptorProtoInternal get() = _owner

        override val hasName: kotlin.Boolean get() = _owner.presenceMask[PresenceIndices.name]

        override val hasNumber: kotlin.Boolean get() = _owner.presenceMask[PresenceIndices.number]

        override val hasOptions: kotlin.Boolean get() = _owner.presenceMask[PresenceIndices.options]
    }

    public override var name: kotlin.String
        get() = __nameDelegate.getValue(this, ::name)
        set(value) { __nameDelegate.setValue(this, ::name, value) }

    public override fun clearName(): Unit = __nameDelegate.clearField(this)

    public override var number: kotlin.Int
        get() = __numberDelegate.getValue(this, ::number)
        set(value) { __numberDelegate.setValue(this, ::number, value) }

    public override fun clearNumber(): Unit = __numberDelegate.clearField(this)

    public override var options: EnumValueOptions
        get() = __optionsDelegate.getValue(this, ::options)
        set(value) { __optionsDelegate.setValue(this, ::options, value) }

    public override fun clearOptions(): Unit = __optionsDelegate.clearField(this)

    /**
     * Required fields are checked on both sides first. Presence masks must match exactly, so a
     * message with number set to 0 never equals one with number unset. Only the present fields are
     * compared after that.
     */
    public override fun equals(other: Any?): Boolean {
        checkRequiredFields(this)
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of a subclass never equals this
        // one.
        if (other == null || this::class != other::class) return false

        other as EnumValueDescriptorProtoInternal
        checkRequiredFields(other)

        if (presenceMask != other.presenceMask) {
            return false
        }
        if (presenceMask[PresenceIndices.name] && (!(name == other.name))) {
            return false
        }
        if (presenceMask[PresenceIndices.number] && (!(number == other.number))) {
            return false
        }
        if (presenceMask[PresenceIndices.options] && (!(options == other.options))) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in index order with factor 31, and an absent field adds 0. For example,
     * with only number = 5 set, the result goes 0, then 5, then 155. Equal messages have equal
     * masks, so they always hash alike.
     */
    public override fun hashCode(): Int {
        checkRequiredFields(this)

        var result = 0
        result = 31 * result + if (presenceMask[PresenceIndices.name]) name.hashCode() else 0
        result = 31 * result + if (presenceMask[PresenceIndices.number]) number.hashCode() else 0
        result = 31 * result + if (presenceMask[PresenceIndices.options]) options.hashCode() else 0
        return result
    }

    /**
     * Prints one field per line, indented by indent + 4, and prints an unset field as <unset>. The
     * closing parenthesis goes at indent.
     */
    public fun asString(indent: Int = 0): String {
        val indentStr = " ".repeat(indent)
        val nextIndent = " ".repeat(indent + 4)
        return buildString {
            append("EnumValueDescriptorProto(").append('\n')
            if (presenceMask[PresenceIndices.name]) append(nextIndent + "name=${name},").append('\n') else append(nextIndent + "name=<unset>,").append('\n')
            if (presenceMask[PresenceIndices.number]) append(nextIndent + "number=${number},").append('\n') else append(nextIndent + "number=<unset>,").append('\n')
            // Nested options are printed at indent + 4, so their closing parenthesis lines up with
            // this field.
            if (presenceMask[PresenceIndices.options]) append(nextIndent + "options=${options.asInternal().asString(indent + 4)},").append('\n') else append(nextIndent + "options=<unset>,").append('\n')
            append(indentStr + ')')
        }
    }

    public override fun toString(): String = asString()

    public override fun copyInternal(): EnumValueDescriptorProtoInternal = copyInternal { }

    @InternalRpcApi
    public fun copyInternal(body: EnumValueDescriptorProtoInternal.() -> Unit): EnumValueDescriptorProtoInternal {
        val copy = EnumValueDescriptorProtoInternal()
        if (presenceMask[PresenceIndices.name]) {
            copy.name = name
        }
        if (presenceMask[PresenceIndices.number]) {
            copy.number = number
        }
        if (presenceMask[PresenceIndices.options]) {
            copy.options = options.copy()
        }
        copy.body()
        // copy unknown fields
        _unknownFields.copyTo(copy._unknownFields)
        return copy
    }

    @InternalRpcApi
    public object PresenceIndices {
        public const val name: Int = 0

        public const val number: Int = 1

        public const val options: Int = 2
    }

    @InternalRpcApi
    public companion object {
        /**
         * The default instance is built on first access and then shared by every caller.
         */
        public val DEFAULT: EnumValueDescriptorProto by lazy { EnumValueDescriptorProtoInternal() }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<EnumValueDescriptorProto> {
        override val fullName: kotlin.String = "google.protobuf.EnumValueDescriptorProto"
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<EnumValueDescriptorProto> {
        /**
         * Any config that is not a ProtoConfig is passed on as null. An IOException becomes a
         * ProtobufEncodingException, and the encoder is flushed before the buffer is returned as
         * the Source.
         */
        override fun encode(value: EnumValueDescriptorProto, config: GrpcMarshallerConfig?): Source {
            val sink = Buffer()
            val encoder = WireEncoder(sink)

            try {
                value.asInternal().encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }

            encoder.flush()

            return sink
        }

        /**
         * use closes the decoder on every path. The recursion limit changes only when config is a
         * ProtoConfig with a non-null limit. An InvalidProtocolBufferException becomes a
         * ProtobufDecodingException that keeps the original message, or a fallback text when the
         * message is null.
         */
        override fun decode(source: Source, config: GrpcMarshallerConfig?): EnumValueDescriptorProto {
            return WireDecoder(source).use { decoder ->
                val pbConfig = config as? ProtoConfig
                pbConfig?.recursionLimit?.let { decoder.recursionLimit = it }

                val msg = EnumValueDescriptorProtoInternal()

                try {
                    EnumValueDescriptorProtoInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    throw ProtobufDecodingException(
                        e.message ?: "Failed to decode protobuf message.",
                        e
                    )
                }
                // Flushes any unknown-field encoder created during decoding, before the
                // required-field check and the return.
                msg._unknownFieldsEncoder?.flush()

                checkRequiredFields(msg)
                msg
            }
        }
    }
}
