/*
 * Defines the in-memory form of the protobuf GeneratedCodeInfo message and its nested Annotation
 * message, with value equality, text rendering, deep copying and gRPC marshalling.
 * GeneratedCodeInfoInternal holds a list of annotations, and AnnotationInternal holds path,
 * sourceFile, begin, end and semantic. Annotation fields are stored through MsgFieldDelegate, and
 * the optional ones are tracked by bits in presenceMask at the positions named in PresenceIndices.
 * equals, hashCode, asString and copyInternal all read that mask, so unset fields are skipped or
 * shown as unset. Each MARSHALLER turns a message into a fresh Buffer through WireEncoder, and
 * reads one back by filling a new instance through WireDecoder and decodeWith.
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
public class GeneratedCodeInfoInternal : InternalMessage(0), GeneratedCodeInfo.Builder {
    @InternalRpcApi
    override val _size: Int by lazy {
        computeSize(message = this)
    }

    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    /**
     * Internal and nullable; decode flushes it only when it is non-null after decodeWith returns.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * Starts as an empty list and has no presence index, so the list is always compared and
     * copied.
     */
    internal val __annotationDelegate: MsgFieldDelegate<List<GeneratedCodeInfo.Annotation>> = MsgFieldDelegate { emptyList() }
    override var annotation: List<GeneratedCodeInfo.Annotation> by __annotationDelegate

    override fun hashCode(): Int {
        // Only the annotation list feeds the hash, which matches equals; unknown fields are
        // ignored by both.
        var result = annotation.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Exact runtime class match is required, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as GeneratedCodeInfoInternal

        if (annotation != other.annotation) return false

        return true
    }

    override fun toString(): String {
        return asString()
    }

    @OptIn(InternalRpcApi::class)
    public fun asString(indent: Int = 0): String {
        val indentString = " ".repeat(n = indent)
        val nextIndentString = " ".repeat(n = indent + 4)
        val sb = StringBuilder()
        sb.appendLine("GeneratedCodeInfo(")
        sb.appendLine("${nextIndentString}annotation=$annotation,")

        sb.append(indentString)
        sb.append(')')
        return sb.toString()
    }

    @Suppress("USELESS_CAST")
    @OptIn(InternalRpcApi::class)
    override fun copyInternal(): GeneratedCodeInfoInternal = copyInternal {}

    @InternalRpcApi
    public fun copyInternal(body: GeneratedCodeInfoInternal.() -> Unit): GeneratedCodeInfoInternal {
        val msg = GeneratedCodeInfoInternal()
        msg.annotation = annotation.map { it.copy() }
        msg.body()
        this._unknownFields.copyTo(msg._unknownFields)
        return msg
    }

    @InternalRpcApi
    public class AnnotationInternal : InternalMessage(4), GeneratedCodeInfo.Annotation.Builder {
        @InternalRpcApi
        override val _size: Int by lazy {
            computeSize(message = this)
        }

        @InternalRpcApi
        override val _unknownFields: Buffer = Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        /**
         * Repeated field with no presence index; its default is an empty list.
         */
        internal val __pathDelegate: MsgFieldDelegate<List<Int>> = MsgFieldDelegate { emptyList() }
        override var path: List<Int> by __pathDelegate

        /**
         * Optional field whose presence bit is PresenceIndices.sourceFile; it reads as an empty
         * string by default.
         */
        internal val __sourceFileDelegate: MsgFieldDelegate<String> = MsgFieldDelegate(PresenceIndices.sourceFile) { "" }
        override var sourceFile: String by __sourceFileDelegate

        override fun clearSourceFile() {
            // Clearing goes through the delegate with this message, so the delegate can act on
            // this instance's presence state.
            __sourceFileDelegate.clearField(message = this)
        }

        internal val __beginDelegate: MsgFieldDelegate<Int> = MsgFieldDelegate(PresenceIndices.begin) { 0 }
        override var begin: Int by __beginDelegate

        override fun clearBegin() {
            __beginDelegate.clearField(message = this)
        }

        internal val __endDelegate: MsgFieldDelegate<Int> = MsgFieldDelegate(PresenceIndices.end) { 0 }
        override var end: Int by __endDelegate

        override fun clearEnd() {
            __endDelegate.clearField(message = this)
        }

        /**
         * Defaults to Semantic.NONE when unset.
         */
        internal val __semanticDelegate: MsgFieldDelegate<GeneratedCodeInfo.Annotation.Semantic> = MsgFieldDelegate(
            PresenceIndices.semantic
        ) { GeneratedCodeInfo.Annotation.Semantic.NONE }
        override var semantic: GeneratedCodeInfo.Annotation.Semantic by __semanticDelegate

        override fun clearSemantic() {
            __semanticDelegate.clearField(message = this)
        }

        /**
         * Kept so the anonymous presence object below can hand out the enclosing message as
         * _message.
         */
        private val _owner: AnnotationInternal = this

        // Reports which optional fields are set, backed by the presence mask
        @InternalRpcApi
        public val _presence: GeneratedCodeInfoPresence.Annotation = object : GeneratedCodeInfoPresence.Annotation, InternalPresenceObject {
            override val _message: AnnotationInternal get() = this@AnnotationInternal._owner

            override val hasSourceFile: Boolean get() = presenceMask[PresenceIndices.sourceFile]

            override val hasBegin: Boolean get() = presenceMask[PresenceIndices.begin]

            override val hasEnd: Boolean get() = presenceMask[PresenceIndices.end]

            override val hasSemantic: Boolean get() = presenceMask[PresenceIndices.semantic]
        }

        override fun hashCode(): Int {
            // Only fields whose presence bit is set feed the hash; an unset one adds 0. For
            // example, with only begin = 5 set and path hash p, the steps give p*31, then
            // (p*31)*31+5, then two more *31 steps, each adding 0.
            var result = path.hashCode()
            result = 31 * result + if (presenceMask[PresenceIndices.sourceFile]) sourceFile.hashCode() else 0
            result = 31 * result + if (presenceMask[PresenceIndices.begin]) begin.hashCode() else 0
            result = 31 * result + if (presenceMask[PresenceIndices.end]) end.hashCode() else 0
            result = 31 * result + if (presenceMask[PresenceIndices.semantic]) semantic.hashCode() else 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other == null || this::class != other::class) return false

            other as AnnotationInternal

            // Masks are compared first, so a field set on one side and unset on the other makes
            // the messages unequal. After that, only set fields are compared, which keeps equals
            // consistent with hashCode.
            if (presenceMask != other.presenceMask) return false
            if (path != other.path) return false
            if (presenceMask[PresenceIndices.sourceFile] && sourceFile != other.sourceFile) return false

            if (presenceMask[PresenceIndices.begin] && begin != other.begin) return false

            if (presenceMask[PresenceIndices.end] && end != other.end) return false

            if (presenceMask[PresenceIndices.semantic] && semantic != other.semantic) return false

            return true
        }

        override fun toString(): String {
            return asString()
        }

        @OptIn(InternalRpcApi::class)
        public fun asString(indent: Int = 0): String {
            val indentString = " ".repeat(n = indent)
            val nextIndentString = " ".repeat(n = indent + 4)
            val sb = StringBuilder()
            sb.appendLine("GeneratedCodeInfo.Annotation(")
            sb.appendLine("${nextIndentString}path=$path,")

            if (presenceMask[PresenceIndices.sourceFile]) {
                sb.appendLine("${nextIndentString}sourceFile=${sourceFile},")
            } else {
                sb.appendLine("${nextIndentString}sourceFile=<unset>,")
            }

            if (presenceMask[PresenceIndices.begin]) {
                sb.appendLine("${nextIndentString}begin=${begin},")
            } else {
                sb.appendLine("${nextIndentString}begin=<unset>,")
            }

            if (presenceMask[PresenceIndices.end]) {
                sb.appendLine("${nextIndentString}end=${end},")
            } else {
                sb.appendLine("${nextIndentString}end=<unset>,")
            }

            if (presenceMask[PresenceIndices.semantic]) {
                sb.appendLine("${nextIndentString}semantic=$semantic,")
            } else {
                sb.appendLine("${nextIndentString}semantic=<unset>,")
            }

            sb.append(indentString)
            sb.append(')')
            return sb.toString()
        }

        @Suppress("USELESS_CAST")
        @OptIn(InternalRpcApi::class)
        override fun copyInternal(): AnnotationInternal = copyInternal {}

        @InternalRpcApi
        public fun copyInternal(body: AnnotationInternal.() -> Unit): AnnotationInternal {
            val msg = AnnotationInternal()
            msg.path = path.map { it }
            if (presenceMask[PresenceIndices.sourceFile]) {
                msg.sourceFile = sourceFile
            }

            if (presenceMask[PresenceIndices.begin]) {
                msg.begin = begin
            }

            if (presenceMask[PresenceIndices.end]) {
                msg.end = end
            }

            if (presenceMask[PresenceIndices.semantic]) {
                msg.semantic = semantic
            }

            msg.body()
            this._unknownFields.copyTo(msg._unknownFields)
            return msg
        }

        @InternalRpcApi
        public companion object {
            /** Default instance */
            public val DEFAULT: GeneratedCodeInfo.Annotation by lazy {
                AnnotationInternal()
            }
        }

        @InternalRpcApi
        public object DESCRIPTOR : ProtoDescriptor<GeneratedCodeInfo.Annotation> {
            /**
             * The protobuf full name of the message type.
             */
            override val fullName: String = "google.protobuf.GeneratedCodeInfo.Annotation"

        }

        @InternalRpcApi
        public object MARSHALLER : GrpcMarshaller<GeneratedCodeInfo.Annotation> {
            /**
             * Encodes into a new Buffer. An IOException from encodeWith is wrapped in
             * ProtobufEncodingException. config is passed on only when it is a ProtoConfig;
             * otherwise null is passed.
             */
            override fun encode(value: GeneratedCodeInfo.Annotation, config: GrpcMarshallerConfig?): Source {
                val buffer = Buffer()
                val encoder = WireEncoder(buffer)

                val internalMsg = value.asInternal()
                try {
                    internalMsg.encodeWith(
                        encoder,
                        config as? ProtoConfig,
                    )
                } catch (e: IOException) {
                    throw ProtobufEncodingException(message = "Failed to encode protobuf message.", cause = e)
                }

                // Flushes the encoder before returning, so any bytes it still holds reach the
                // buffer.
                encoder.flush()
                return buffer
            }

            override fun decode(source: Source, config: GrpcMarshallerConfig?): GeneratedCodeInfo.Annotation {
                // use closes the decoder even when decoding throws. The recursion limit is copied
                // only from a ProtoConfig; any other config leaves the decoder's limit unchanged.
                return WireDecoder(source).use {
                    (config as? ProtoConfig)?.let { pbConfig ->
                        it.recursionLimit = pbConfig.recursionLimit
                    }

                    val msg = AnnotationInternal()
                    try {
                        Companion.decodeWith(
                            msg,
                            it,
                            config as? ProtoConfig,
                        )
                    } catch (e: InvalidProtocolBufferException) {
                        // Keeps the decoder's own message when it has one and falls back to a
                        // fixed text when it is null.
                        val message = e.message ?: "Failed to decode protobuf message."
                        throw ProtobufDecodingException(message = message, cause = e)
                    }
                    // If decoding created an unknown-fields encoder, it is flushed here so the
                    // retained unknown bytes are complete in _unknownFields before the message is
                    // returned.
                    msg._unknownFieldsEncoder?.flush()
                    msg
                }
            }
        }

        @InternalRpcApi
        public object PresenceIndices {
            const val sourceFile = 0
            const val begin = 1
            const val end = 2
            const val semantic = 3
        }
    }

    @InternalRpcApi
    public companion object {
        /** Default instance */
        public val DEFAULT: GeneratedCodeInfo by lazy {
            GeneratedCodeInfoInternal()
        }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<GeneratedCodeInfo> {
        /**
         * The protobuf full name of the message type.
         */
        override val fullName: String = "google.protobuf.GeneratedCodeInfo"

    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<GeneratedCodeInfo> {
        /**
         * Same flow as the Annotation marshaller: encode into a fresh Buffer, wrap any
         * IOException, then flush the encoder and return the buffer.
         */
        override fun encode(value: GeneratedCodeInfo, config: GrpcMarshallerConfig?): Source {
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)

            val internalMsg = value.asInternal()
            try {
                internalMsg.encodeWith(
                    encoder,
                    config as? ProtoConfig,
                )
            } catch (e: IOException) {
                throw ProtobufEncodingException(message = "Failed to encode protobuf message.", cause = e)
            }

            encoder.flush()
            return buffer
        }

        override fun decode(source: Source, config: GrpcMarshallerConfig?): GeneratedCodeInfo {
            // Creates a fresh message and fills it with decodeWith. The recursion limit is taken
            // from a ProtoConfig when one is given. InvalidProtocolBufferException becomes
            // ProtobufDecodingException, and the unknown-fields encoder is flushed before the
            // message is returned.
            return WireDecoder(source).use {
                (config as? ProtoConfig)?.let { pbConfig ->
                    it.recursionLimit = pbConfig.recursionLimit
                }

                val msg = GeneratedCodeInfoInternal()
                try {
                    Companion.decodeWith(
                        msg,
                        it,
                        config as? ProtoConfig,
                    )
                } catch (e: InvalidProtocolBufferException) {
                    val message = e.message ?: "Failed to decode protobuf message."
                    throw ProtobufDecodingException(message = message, cause = e)
                }
                msg._unknownFieldsEncoder?.flush()
                msg
            }
        }
    }
}
