/*
 * Implements FileDescriptorSet as a mutable message that also carries extensions and unknown wire
 * fields. Decoding goes through MARSHALLER.decode: it builds an empty instance, fills it through
 * decodeWith, flushes any unknown-field encoder and then validates required fields. Encoding turns
 * any FileDescriptorSet into this internal form and writes it into a fresh Buffer. Equality,
 * hashing and copying are based on the file list and extensions; unknown fields are only carried
 * across by copies.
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
import kotlinx.rpc.protobuf.internal.ProtobufMessagesInheritance
import kotlinx.rpc.protobuf.internal.WireDecoder
import kotlinx.rpc.protobuf.internal.WireEncoder

@InternalRpcApi
@OptIn(ProtobufMessagesInheritance::class)
@Suppress("INVISIBLE_REFERENCE")
public class FileDescriptorSetInternal : InternalMessage(0), FileDescriptorSet.Builder {
    /**
     * Computed by computeSize on first read and then kept for the life of the object.
     */
    @InternalRpcApi
    override val _size: Int by lazy { computeSize() }

    /**
     * Holds raw bytes of unrecognised fields. They are not part of equals or hashCode, but
     * copyInternal copies them.
     */
    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * Supplies an empty list as the default until file is assigned.
     */
    internal val __fileDelegate: MsgFieldDelegate<List<FileDescriptorProto>> =
        MsgFieldDelegate { emptyList() }

    override var file: List<FileDescriptorProto> by __fileDelegate

    /**
     * Captured here because inside the object expression below, this refers to that object rather
     * than the message.
     */
    private val _owner: FileDescriptorSetInternal = this

    @InternalRpcApi
    public val _presence: FileDescriptorSetPresence = object : FileDescriptorSetPresence, InternalPresenceObject {
        override val _message: FileDescriptorSetInternal get() = _owner
    }

    override fun hashCode(): Int {
        // Required fields are checked before hashing, so an invalid message fails here and
        // produces no hash.
        checkRequiredFields()
        var result = file.hashCode()
        result = result * 31 + extensionsHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        checkRequiredFields()
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a different class is never equal even
        // if its fields match.
        if (other == null || this::class != other::class) return false

        other as FileDescriptorSetInternal

        other.checkRequiredFields()

        if (file != other.file) return false

        return extensionsEqual(other)
    }

    override fun toString(): String = asString()

    /**
     * Field lines are indented four more spaces than the closing parenthesis; for example, indent
     * 2 gives 6 spaces before file= and 2 before the final ).
     */
    public fun asString(indent: Int = 0): String = buildString {
        val indentString = " ".repeat(indent)
        val nextIndentString = " ".repeat(indent + 4)

        appendLine("FileDescriptorSet(")
        appendLine("${nextIndentString}file=$file,")
        appendExtensions(nextIndentString)
        append("$indentString)")
    }

    override fun copyInternal(): FileDescriptorSetInternal = copyInternal {}

    @InternalRpcApi
    public fun copyInternal(body: FileDescriptorSetInternal.() -> Unit): FileDescriptorSetInternal {
        val copy = FileDescriptorSetInternal()
        // Each element is passed through copy, so the new list does not share the original element
        // objects.
        copy.file = file.map(FileDescriptorProto::copy)
        copy.copyExtensionsFrom(this@FileDescriptorSetInternal)
        copy.body()
        _unknownFields.copyTo(copy._unknownFields)
        return copy
    }

    @InternalRpcApi
    public companion object {
        /**
         * Built on first access and shared from then on.
         */
        public val DEFAULT: FileDescriptorSet by lazy { FileDescriptorSetInternal() }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<FileDescriptorSet> {
        override val fullName: String = "google.protobuf.FileDescriptorSet"
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<FileDescriptorSet> {
        override fun encode(
            value: FileDescriptorSet,
            config: GrpcMarshallerConfig?,
        ): Source {
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)
            // Any FileDescriptorSet implementation is first turned into the internal form before
            // being written.
            val internalMsg = value.asInternal()

            try {
                // A config that is not a ProtoConfig, or is null, is passed as null.
                internalMsg.encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }
            // The encoder is flushed before the buffer is returned.
            encoder.flush()
            return buffer
        }

        override fun decode(
            source: Source,
            config: GrpcMarshallerConfig?,
        ): FileDescriptorSet {
            // use closes the decoder on every exit path, including a thrown exception.
            WireDecoder(source).use {
                (config as? ProtoConfig)?.let { pbConfig ->
                    it.recursionLimit = pbConfig.recursionLimit
                }

                val msg = FileDescriptorSetInternal()
                try {
                    FileDescriptorSetInternal.decodeWith(msg, it, config as? ProtoConfig)
                } catch (ex: InvalidProtocolBufferException) {
                    // The cause's message is kept when there is one; otherwise the generic text is
                    // used.
                    throw ProtobufDecodingException(ex.message ?: "Failed to decode protobuf message.", ex)
                }
                // The encoder exists only if unknown fields were seen while decoding, so the safe
                // call skips the flush otherwise.
                msg._unknownFieldsEncoder?.flush()
                // Validation runs after all bytes are consumed, so the message is complete when it
                // is checked.
                msg.checkRequiredFields()
                return msg
            }
        }
    }
}
