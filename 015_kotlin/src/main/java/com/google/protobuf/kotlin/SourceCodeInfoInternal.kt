/*
 * Represents the protobuf SourceCodeInfo message and its nested Location as mutable Kotlin
 * messages, and marshals them to and from the protobuf wire format. Each MARSHALLER's encode
 * writes a message through a WireEncoder into a Buffer, and its decode fills a fresh instance from
 * a WireDecoder. Field values live in MsgFieldDelegate instances. The optional comment strings of
 * Location also own bits in presenceMask, and equals, hashCode, asString and copyInternal read
 * those bits, so an unset string is skipped, hashed as 0 or printed as <unset>. copyInternal
 * builds a new instance, copies the fields, runs a caller block on it, and then appends the
 * unknown-field bytes.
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
class SourceCodeInfoInternal : InternalMessage(0), SourceCodeInfo.Builder {
    @InternalRpcApi
    companion object {
        /**
         * Built once on first access; it is a fresh instance with every field at its default, so
         * location is an empty list.
         */
        val DEFAULT: SourceCodeInfo by lazy { SourceCodeInfoInternal() }
    }

    @InternalRpcApi
    object DESCRIPTOR : ProtoDescriptor<SourceCodeInfo> {
        override val fullName: String = "google.protobuf.SourceCodeInfo"
    }

    @InternalRpcApi
    object MARSHALLER : GrpcMarshaller<SourceCodeInfo> {
        override fun encode(value: SourceCodeInfo, config: GrpcMarshallerConfig?): kotlinx.io.Source {
            // The returned Buffer is the Source handed back to the caller, so encoder.flush() must
            // run before returning, or bytes still held by the encoder would be missing.
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)
            val internalMsg = asInternal(value)
            try {
                // A config that is not a ProtoConfig becomes null through the safe cast, and
                // encoding proceeds without it; an IOException is rewrapped as
                // ProtobufEncodingException.
                internalMsg.encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }
            encoder.flush()
            return buffer
        }

        override fun decode(source: kotlinx.io.Source, config: GrpcMarshallerConfig?): SourceCodeInfo {
            // use closes the decoder when the block ends, including when it throws.
            return WireDecoder(source).use {
                // The recursion limit is overridden only for a ProtoConfig; any other config, or
                // null, leaves the decoder's own limit in place.
                if (config is ProtoConfig) {
                    it.recursionLimit = config.recursionLimit
                }

                val msg = SourceCodeInfoInternal()
                try {
                    SourceCodeInfoInternal.decodeWith(msg, it, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    // The original exception's message is kept when present; a null message gets
                    // the generic text.
                    throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
                }

                // The unknown-fields encoder is flushed after decoding; the safe call skips this
                // when no such encoder was created.
                msg._unknownFieldsEncoder?.flush()

                msg as SourceCodeInfo
            }
        }
    }

    @InternalRpcApi
    class LocationInternal : InternalMessage(2), SourceCodeInfo.Location.Builder {
        @InternalRpcApi
        companion object {
            val DEFAULT: SourceCodeInfo.Location by lazy { LocationInternal() }
        }

        @InternalRpcApi
        object DESCRIPTOR : ProtoDescriptor<SourceCodeInfo.Location> {
            override val fullName: String = "google.protobuf.SourceCodeInfo.Location"
        }

        @InternalRpcApi
        object MARSHALLER : GrpcMarshaller<SourceCodeInfo.Location> {
            override fun encode(
                value: SourceCodeInfo.Location,
                config: GrpcMarshallerConfig?
            ): kotlinx.io.Source {
                // Same steps as the outer encode: write into a Buffer, rewrap any IOException,
                // flush, then return the Buffer.
                val buffer = Buffer()
                val encoder = WireEncoder(buffer)
                val internalMsg = asInternal(value)
                try {
                    internalMsg.encodeWith(encoder, config as? ProtoConfig)
                } catch (e: IOException) {
                    throw ProtobufEncodingException("Failed to encode protobuf message.", e)
                }
                encoder.flush()
                return buffer
            }

            override fun decode(
                source: kotlinx.io.Source,
                config: GrpcMarshallerConfig?
            ): SourceCodeInfo.Location {
                // Same decode steps as the outer MARSHALLER, but it builds and fills a
                // LocationInternal.
                return WireDecoder(source).use {
                    if (config is ProtoConfig) {
                        it.recursionLimit = config.recursionLimit
                    }

                    val msg = SourceCodeInfoInternal.LocationInternal()
                    try {
                        SourceCodeInfoInternal.LocationInternal.decodeWith(
                            msg,
                            it,
                            config as? ProtoConfig,
                        )
                    } catch (e: InvalidProtocolBufferException) {
                        throw ProtobufDecodingException(
                            e.message ?: "Failed to decode protobuf message.", e
                        )
                    }

                    msg._unknownFieldsEncoder?.flush()

                    msg as SourceCodeInfo.Location
                }
            }
        }

        // Bit positions of the optional fields in presenceMask.
        @InternalRpcApi
        object PresenceIndices {
            const val leadingComments: Int = 0
            const val trailingComments: Int = 1
        }

        /**
         * Lets the anonymous presence object below return its owning message from _message.
         */
        private val _owner: LocationInternal = this

        @InternalRpcApi
        val _presence: SourceCodeInfoPresence.Location =
            object : SourceCodeInfoPresence.Location, InternalPresenceObject {
                override val _message: LocationInternal get() = this@LocationInternal._owner

                // Each has-property reads only its presenceMask bit, not the string, so a field
                // explicitly set to "" still reports true.
                override val hasLeadingComments: Boolean
                    get() = presenceMask[PresenceIndices.leadingComments]

                override val hasTrailingComments: Boolean
                    get() = presenceMask[PresenceIndices.trailingComments]
            }

        /**
         * Computed on first read and cached; later changes to fields do not update this value.
         */
        @InternalRpcApi
        override val _size: Int by lazy { computeSize() }

        @InternalRpcApi
        override val _unknownFields: Buffer = Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        /**
         * path, span and leadingDetachedComments get no presence index, so an empty list cannot be
         * told apart from an unset one.
         */
        internal val __pathDelegate = MsgFieldDelegate<kotlin.collections.List<kotlin.Int>> { emptyList() }

        internal val __spanDelegate = MsgFieldDelegate<kotlin.collections.List<kotlin.Int>> { emptyList() }

        /**
         * The index ties this delegate to bit 0 of presenceMask, the bit that hasLeadingComments,
         * equals, hashCode and asString check.
         */
        internal val __leadingCommentsDelegate =
            MsgFieldDelegate<kotlin.String>(PresenceIndices.leadingComments) { "" }

        internal val __trailingCommentsDelegate =
            MsgFieldDelegate<kotlin.String>(PresenceIndices.trailingComments) { "" }

        internal val __leadingDetachedCommentsDelegate =
            MsgFieldDelegate<kotlin.collections.List<kotlin.String>> { emptyList() }

        override var path: kotlin.collections.List<kotlin.Int> by __pathDelegate

        override var span: kotlin.collections.List<kotlin.Int> by __spanDelegate

        override var leadingComments: kotlin.String by __leadingCommentsDelegate

        override var trailingComments: kotlin.String by __trailingCommentsDelegate

        override var leadingDetachedComments: kotlin.collections.List<kotlin.String> by
                __leadingDetachedCommentsDelegate

        /**
         * Clearing goes through the delegate, so the value and its presence bit are handled in one
         * place.
         */
        override fun clearLeadingComments() {
            __leadingCommentsDelegate.clearField(this)
        }

        override fun clearTrailingComments() {
            __trailingCommentsDelegate.clearField(this)
        }

        /**
         * Combines the fields with the usual multiply-by-31 pattern. An unset comment adds 0
         * whatever value it holds, which keeps hashCode consistent with equals, since equals
         * ignores the value of an unset comment.
         */
        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + span.hashCode()
            result = 31 *
                        result +
                        if (presenceMask[PresenceIndices.leadingComments]) leadingComments.hashCode() else 0
            result = 31 *
                        result +
                        if (presenceMask[PresenceIndices.trailingComments]) trailingComments.hashCode() else 0
            result = 31 * result + leadingDetachedComments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            // Comparing the masks first means two messages that differ only in which comments are
            // set are unequal, even when the stored strings match. After this check, each string
            // is compared only where its bit is set.
            if (presenceMask != (other as LocationInternal).presenceMask) return false
            if (path != other.path) return false
            if (span != other.span) return false

            if (presenceMask[PresenceIndices.leadingComments]) {
                if (leadingComments != other.leadingComments) return false
            }

            if (presenceMask[PresenceIndices.trailingComments]) {
                if (trailingComments != other.trailingComments) return false
            }

            if (leadingDetachedComments != other.leadingDetachedComments) return false
            return true
        }

        override fun toString(): String = asString()

        /**
         * Field lines are indented by indent + 4 and the closing parenthesis by indent. The
         * opening line gets no indent, so it continues whatever text precedes it; with indent 0,
         * fields start after four spaces.
         */
        fun asString(indent: Int = 0): String = buildString {
            val i = " ".repeat(indent)
            val ii = " ".repeat(indent + 4)
            append("SourceCodeInfo.Location", '(', '\n')
            append(ii, "path=$path", ',').append('\n')
            append(ii, "span=$span", ',').append('\n')

            // An unset comment prints as <unset> rather than its stored default, so "" and unset
            // can be told apart in the output.
            if (presenceMask[PresenceIndices.leadingComments]) append(ii, "leadingComments=$leadingComments", ',').append('\n') else append(ii,
                        "leadingComments=<unset>"
                    ,
                        ',').append('\n')

            if (presenceMask[PresenceIndices.trailingComments]) append(ii, "trailingComments=$trailingComments", ',').append('\n') else append(ii,
                        "trailingComments=<unset>"
                    ,
                        ',').append('\n')

            append(ii, "leadingDetachedComments=$leadingDetachedComments", ',').append('\n')
            append(i, ')')
        }

        override fun copyInternal(): LocationInternal = copyInternal {}

        /**
         * The lists are rebuilt with map, so the copy owns new list objects. Comments are copied
         * only when their bit is set, so an unset field stays unset in the copy. body runs after
         * the field copy and can override any field. The unknown-field bytes are copied after body
         * runs.
         */
        @InternalRpcApi
        fun copyInternal(body: LocationInternal.() -> Unit): LocationInternal = LocationInternal().also {
            it.path = path.map { it }
            it.span = span.map { it }
            if (presenceMask[PresenceIndices.leadingComments]) it.leadingComments = leadingComments
            if (presenceMask[PresenceIndices.trailingComments]) it.trailingComments = trailingComments
            it.leadingDetachedComments = leadingDetachedComments.map { it }
            body(it)
            _unknownFields.copyTo(it._unknownFields)
        }
    }

    /**
     * Lets the presence object below return its owning message from _message.
     */
    private val _owner: SourceCodeInfoInternal = this

    @InternalRpcApi
    val _presence: SourceCodeInfoPresence = object : SourceCodeInfoPresence, InternalPresenceObject {
        override val _message: SourceCodeInfoInternal get() = this@SourceCodeInfoInternal._owner
    }

    @InternalRpcApi
    override val _size: Int by lazy { computeSize() }

    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    internal val __locationDelegate =
        MsgFieldDelegate<kotlin.collections.List<SourceCodeInfo.Location>> { emptyList() }

    override var location: kotlin.collections.List<SourceCodeInfo.Location> by __locationDelegate

    override fun hashCode(): Int {
        // Extension values take part in the hash as well, matching the extensionsEqual check in
        // equals.
        var result = location.hashCode()
        result = 31 * result + extensionsHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // List equality calls each Location's equals in order, so element order matters.
        if (location != (other as SourceCodeInfoInternal).location) return false
        if (!extensionsEqual(other)) return false
        return true
    }

    override fun toString(): String = asString()

    fun asString(indent: Int = 0): String = buildString {
        val i = " ".repeat(indent)
        val ii = " ".repeat(indent + 4)
        append("SourceCodeInfo", '(', '\n')
        append(ii, "location=$location", ',').append('\n')
        // Extension entries are printed after the regular fields, at the same indent.
        appendExtensions(this, ii)
        append(i, ')')
    }

    override fun copyInternal(): SourceCodeInfoInternal = copyInternal {}

    @InternalRpcApi
    fun copyInternal(body: SourceCodeInfoInternal.() -> Unit): SourceCodeInfoInternal = SourceCodeInfoInternal()
        .also {
            // Each Location is copied with copy(), so the new message shares no Location objects
            // with this one; inside the map, it is the list element, not the new message.
            it.location = location.map { it.copy() }
            // Extensions are copied before body runs, so body can still change them.
            it.copyExtensionsFrom(this)
            body(it)
            _unknownFields.copyTo(it._unknownFields)
        }
}
