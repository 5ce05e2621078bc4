/*
 * Implements the mutable in-memory form of the protobuf message google.protobuf.FeatureSetDefaults
 * and its nested FeatureSetEditionDefault, along with their gRPC wire marshallers. Each field is
 * stored through a MsgFieldDelegate whose index names a slot in the inherited presenceMask. The
 * _presence objects, copyInternal, equals, hashCode and asString all read that mask to tell set
 * fields from unset ones. The repeated defaults list has no presence slot and is always copied,
 * hashed, compared and printed. MARSHALLER.encode writes a message into a fresh Buffer through a
 * WireEncoder, and decode fills a new instance from a WireDecoder, rethrowing library exceptions
 * as ProtobufEncodingException or ProtobufDecodingException.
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
import kotlinx.rpc.protobuf.internal.InternalExtensionDescriptor
import kotlinx.rpc.protobuf.internal.InternalMessage
import kotlinx.rpc.protobuf.internal.InternalPresenceObject
import kotlinx.rpc.protobuf.internal.MsgFieldDelegate
import kotlinx.rpc.protobuf.internal.ProtoDescriptor
import kotlinx.rpc.protobuf.internal.WireDecoder
import kotlinx.rpc.protobuf.internal.WireEncoder

/**
 * Protobuf type `google.protobuf.FeatureSetDefaults`
 */
@InternalRpcApi
public class FeatureSetDefaultsInternal : InternalMessage(2), FeatureSetDefaults.Builder {
    /**
     * computeSize runs on the first read and lazy caches the result, so the size reflects field
     * values at that moment and is not recomputed after later setters.
     */
    @property:InternalRpcApi
    override val _size: Int by lazy { computeSize() }

    /**
     * Holds raw bytes of fields that were not recognized. copyInternal appends them to the copy,
     * while equals and hashCode ignore them.
     */
    @property:InternalRpcApi
    override val _unknownFields: Buffer = Buffer()
    /**
     * Stays null unless decoding assigns it; MARSHALLER.decode flushes it, when present, before
     * returning the message.
     */
    @property:InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * The list delegate takes no presence index, so the list has no slot in presenceMask and reads
     * as an empty list until assigned.
     */
    internal val __defaultsDelegate = MsgFieldDelegate<List<FeatureSetDefaults.FeatureSetEditionDefault>> {
        emptyList()
    }

    override var defaults: List<FeatureSetDefaults.FeatureSetEditionDefault> by this.__defaultsDelegate

    /**
     * Index 0 is the presenceMask slot that hasMinimumEdition reads and
     * PresenceIndices.minimumEdition names; an unset field reads as EDITION_UNKNOWN.
     */
    internal val __minimumEditionDelegate = MsgFieldDelegate<Edition>(0) { Edition.EDITION_UNKNOWN }

    override var minimumEdition: Edition by this.__minimumEditionDelegate

    override fun clearMinimumEdition() {
        this.__minimumEditionDelegate.clearField(this)
    }

    /**
     * Index 1 matches PresenceIndices.maximumEdition and hasMaximumEdition; an unset field reads
     * as EDITION_UNKNOWN.
     */
    internal val __maximumEditionDelegate = MsgFieldDelegate<Edition>(1) { Edition.EDITION_UNKNOWN }

    override var maximumEdition: Edition by this.__maximumEditionDelegate

    override fun clearMaximumEdition() {
        this.__maximumEditionDelegate.clearField(this)
    }

    /**
     * Inside the anonymous presence object below, this refers to that object, so the enclosing
     * message is captured here for its getters.
     */
    private val _owner: FeatureSetDefaultsInternal = this

    /**
     * Read-only view of which optional fields are set, backed directly by presenceMask, so it
     * follows later changes to the message.
     */
    @property:InternalRpcApi
    public val _presence: FeatureSetDefaultsPresence = object :
        FeatureSetDefaultsPresence, InternalPresenceObject {
        override val _message: FeatureSetDefaultsInternal
            get() = _owner

        override val hasMinimumEdition: Boolean
            get() = _owner.presenceMask[0]

        override val hasMaximumEdition: Boolean
            get() = _owner.presenceMask[1]

        // Forwards to the InternalPresenceObject implementation, naming it explicitly through
        // super<...>.
        public override fun hasExtension(descriptor: InternalExtensionDescriptor<*, *>): Boolean =
            super<InternalPresenceObject>.hasExtension(descriptor)
    }

    override fun copyInternal(): FeatureSetDefaultsInternal = copyInternal {}

    /**
     * Builds a new instance, copies the list element by element and copies the editions only when
     * their presence bit is set, so the copy's presence bits match this message. body then runs on
     * the copy, so its assignments replace copied values; unknown field bytes are appended last.
     */
    @InternalRpcApi
    public fun copyInternal(body: FeatureSetDefaultsInternal.() -> Unit): FeatureSetDefaultsInternal {
        val copy: FeatureSetDefaultsInternal = FeatureSetDefaultsInternal()
        // Mapping through copy() gives the new message its own element objects instead of sharing
        // them with this one.
        copy.defaults = this.defaults.map { it.copy() }

        if (this.presenceMask[0]) {
            copy.minimumEdition = this.minimumEdition
        }

        if (this.presenceMask[1]) {
            copy.maximumEdition = this.maximumEdition
        }

        copy.body()

        this._unknownFields.copyTo(copy._unknownFields)

        return copy
    }

    /**
     * Combines fields in declaration order with factor 31, using 0 for an unset edition. With an
     * empty defaults list (hash 1) and both editions unset: 31*1+0 = 31, then 31*31+0 = 961.
     * Unknown fields are not included.
     */
    override fun hashCode(): Int {
        var hash: Int = this.defaults.hashCode()

        hash = 31 * hash + if (this.presenceMask[0]) this.minimumEdition.hashCode() else 0
        hash = 31 * hash + if (this.presenceMask[1]) this.maximumEdition.hashCode() else 0

        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this.javaClass != other.javaClass) {
            return false
        }
        other as FeatureSetDefaultsInternal

        // The edition checks below read only this message's bits and rely on this comparison
        // having matched the other message's mask.
        if (this.presenceMask != other.presenceMask) {
            return false
        }

        // The list has no presence bit and is always compared, using List equality element by
        // element.
        if (this.defaults != other.defaults) {
            return false
        }

        // Unset fields are skipped, so whatever value an unset delegate would return never affects
        // equality.
        if (this.presenceMask[0]) {
            if (this.minimumEdition != other.minimumEdition) {
                return false
            }
        }

        if (this.presenceMask[1]) {
            if (this.maximumEdition != other.maximumEdition) {
                return false
            }
        }

        return true
    }

    override fun toString(): String = asString()

    /**
     * Renders one field per line, indented by indent+4 spaces, with the closing parenthesis
     * indented by indent; unset optional fields print as <unset>. For indent = 4, field lines
     * start with 8 spaces and the ')' line with 4.
     */
    public fun asString(indent: Int = 0): String {
        val indentString = " ".repeat(indent)

        val nextIndentString = " ".repeat(indent + 4)

        // The header line gets no leading indent, because a parent printing this message as a
        // field has already written the indent and the field name on that line.
        val builder: StringBuilder = StringBuilder()

            .append("FeatureSetDefaults(").append('\n')

        // The list prints through List.toString, which calls each element's toString and so
        // renders elements at indent 0, not indent + 4.
        builder.append(nextIndentString + "defaults=" + this.defaults + ",").append('\n')

        run {
            if (this.presenceMask[0]) {
                builder.append(nextIndentString + "minimumEdition=" + this.minimumEdition + ",").append('\n')
            } else {
                builder.append(nextIndentString + "minimumEdition=<unset>,").append('\n')
            }
        }

        run {
            if (this.presenceMask[1]) {
                builder.append(nextIndentString + "maximumEdition=" + this.maximumEdition + ",").append('\n')
            } else {
                builder.append(nextIndentString + "maximumEdition=<unset>,").append('\n')
            }
        }

        builder.append(indentString + ')')

        return builder.toString()
    }

    @InternalRpcApi
    public companion object {
        /**
         * One shared empty instance with no field set, created on first access.
         */
        public val DEFAULT: FeatureSetDefaults by lazy {
            FeatureSetDefaultsInternal()
        }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<FeatureSetDefaults> {
        override val fullName: String = "google.protobuf.FeatureSetDefaults"
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<FeatureSetDefaults> {
        /**
         * Encodes into a fresh Buffer and returns that buffer as the Source; a config that is not
         * a ProtoConfig is passed on as null.
         */
        override fun encode(value: FeatureSetDefaults, config: GrpcMarshallerConfig?): Source {
            val buffer: Buffer = Buffer()

            val encoder: WireEncoder = WireEncoder(buffer)

            val internalMsg = asInternal(value)

            try {
                encodeWith(internalMsg, encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                // Only IOException is rewrapped, keeping the original as cause; other exceptions
                // propagate unchanged.
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }

            // Flushing pushes any bytes the encoder still holds into buffer before it is handed
            // back.
            encoder.flush()

            return buffer
        }

        override fun decode(source: Source, config: GrpcMarshallerConfig?): FeatureSetDefaults {
            val decoder: WireDecoder = WireDecoder(source)

            // use closes the decoder when the block ends, whether by return or by exception.
            decoder.use {
                val pbConfig = config as? ProtoConfig
                // The recursion limit changes only for a ProtoConfig; otherwise the decoder keeps
                // its own setting.
                if (pbConfig != null) {
                    it.setRecursionLimit(pbConfig.recursionLimit)
                }

                val msg = FeatureSetDefaultsInternal()

                try {
                    decodeWith(FeatureSetDefaultsInternal, msg, it, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    // Keeps the parser's message when it has one and falls back to fixed text
                    // otherwise.
                    throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
                }
                // Runs after decodeWith, so bytes written through this encoder while decoding are
                // flushed before the message is returned.
                msg._unknownFieldsEncoder?.flush()

                return msg
            }
        }
    }

    /**
     * Protobuf type `google.protobuf.FeatureSetDefaults.FeatureSetEditionDefault`
     */
    @InternalRpcApi
    public class FeatureSetEditionDefaultInternal : InternalMessage(3),
        FeatureSetDefaults.FeatureSetEditionDefault.Builder {
        /**
         * As in the outer class, the size is computed once on first read and then cached.
         */
        @property:InternalRpcApi
        override val _size: Int by lazy { computeSize() }

        @property:InternalRpcApi
        override val _unknownFields: Buffer = Buffer()
        @property:InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        /**
         * Slot 0 of presenceMask, matching PresenceIndices.edition and hasEdition.
         */
        internal val __editionDelegate = MsgFieldDelegate<Edition>(0) { Edition.EDITION_UNKNOWN }

        override var edition: Edition by this.__editionDelegate

        override fun clearEdition() {
            this.__editionDelegate.clearField(this)
        }

        /**
         * When unset, this reads as the shared FeatureSetInternal.DEFAULT instance; slot 1 matches
         * PresenceIndices.overridableFeatures.
         */
        internal val __overridableFeaturesDelegate = MsgFieldDelegate<FeatureSet>(1) { FeatureSetInternal.DEFAULT }

        override var overridableFeatures: FeatureSet by this.__overridableFeaturesDelegate

        override fun clearOverridableFeatures() {
            this.__overridableFeaturesDelegate.clearField(this)
        }

        /**
         * Same unset value as overridableFeatures, using presence slot 2.
         */
        internal val __fixedFeaturesDelegate = MsgFieldDelegate<FeatureSet>(2) { FeatureSetInternal.DEFAULT }

        override var fixedFeatures: FeatureSet by this.__fixedFeaturesDelegate

        override fun clearFixedFeatures() {
            this.__fixedFeaturesDelegate.clearField(this)
        }

        /**
         * Captured for the same reason as in the outer class: inside the object below, this is the
         * presence object.
         */
        private val _owner: FeatureSetEditionDefaultInternal = this

        @property:InternalRpcApi
        public val _presence: FeatureSetDefaultsPresence.FeatureSetEditionDefault = object :
            FeatureSetDefaultsPresence.FeatureSetEditionDefault, InternalPresenceObject {
            override val _message: FeatureSetEditionDefaultInternal
                get() = _owner

            override val hasEdition: Boolean
                get() = _owner.presenceMask[0]

            override val hasOverridableFeatures: Boolean
                get() = _owner.presenceMask[1]

            override val hasFixedFeatures: Boolean
                get() = _owner.presenceMask[2]

            public override fun hasExtension(descriptor: InternalExtensionDescriptor<*, *>): Boolean =
                super<InternalPresenceObject>.hasExtension(descriptor)
        }

        override fun copyInternal(): FeatureSetEditionDefaultInternal = copyInternal {}

        /**
         * Copies only fields whose presence bit is set, and copies both FeatureSet fields through
         * copy() so the new message does not share them. body runs after that and before unknown
         * bytes are appended.
         */
        @InternalRpcApi
        public fun copyInternal(body: FeatureSetEditionDefaultInternal.() -> Unit):
            FeatureSetEditionDefaultInternal {
            val copy: FeatureSetEditionDefaultInternal = FeatureSetEditionDefaultInternal()

            if (this.presenceMask[0]) {
                copy.edition = this.edition
            }

            if (this.presenceMask[1]) {
                copy.overridableFeatures = this.overridableFeatures.copy()
            }

            if (this.presenceMask[2]) {
                copy.fixedFeatures = this.fixedFeatures.copy()
            }

            copy.body()

            this._unknownFields.copyTo(copy._unknownFields)

            return copy
        }

        /**
         * Unlike the outer hash, this one starts from the first field with no seed, so a message
         * with no field set hashes to 0. With only fixedFeatures set, to a value hashing to h, the
         * result is 31*(31*0+0)+h = h.
         */
        override fun hashCode(): Int {
            var hash: Int = if (this.presenceMask[0]) this.edition.hashCode() else 0

            hash = 31 * hash + if (this.presenceMask[1]) this.overridableFeatures.hashCode() else 0
            hash = 31 * hash + if (this.presenceMask[2]) this.fixedFeatures.hashCode() else 0

            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this.javaClass != other.javaClass) {
                return false
            }
            other as FeatureSetEditionDefaultInternal

            if (this.presenceMask != other.presenceMask) {
                return false
            }

            if (this.presenceMask[0]) {
                if (this.edition != other.edition) {
                    return false
                }
            }

            if (this.presenceMask[1]) {
                if (this.overridableFeatures != other.overridableFeatures) {
                    return false
                }
            }

            if (this.presenceMask[2]) {
                if (this.fixedFeatures != other.fixedFeatures) {
                    return false
                }
            }

            return true
        }

        override fun toString(): String = asString()

        /**
         * Nested FeatureSet fields render through asString(indent + 4), so their lines sit one
         * step deeper than this message's own field lines.
         */
        public fun asString(indent: Int = 0): String {
            val indentString = " ".repeat(indent)

            val nextIndentString = " ".repeat(indent + 4)

            val builder: StringBuilder = StringBuilder()

                .append("FeatureSetDefaults.FeatureSetEditionDefault(").append('\n')

            run {
                if (this.presenceMask[0]) {
                    builder.append(nextIndentString + "edition=" + this.edition + ",").append('\n')
                } else {
                    builder.append(nextIndentString + "edition=<unset>,").append('\n')
                }
            }

            run {
                if (this.presenceMask[1]) {
                    builder.append(nextIndentString + "overridableFeatures=" +
                        asInternal(this.overridableFeatures).asString(indent + 4) + ",").append('\n')
                } else {
                    builder.append(nextIndentString + "overridableFeatures=<unset>,").append('\n')
                }
            }

            run {
                if (this.presenceMask[2]) {
                    builder.append(nextIndentString + "fixedFeatures=" +
                        asInternal(this.fixedFeatures).asString(indent + 4) + ",").append('\n')
                } else {
                    builder.append(nextIndentString + "fixedFeatures=<unset>,").append('\n')
                }
            }

            builder.append(indentString + ')')

            return builder.toString()
        }

        @InternalRpcApi
        public companion object {
            /**
             * Shared empty instance whose FeatureSet fields read as FeatureSetInternal.DEFAULT.
             */
            public val DEFAULT: FeatureSetDefaults.FeatureSetEditionDefault by lazy {
                FeatureSetEditionDefaultInternal()
            }
        }

        @InternalRpcApi
        public object DESCRIPTOR : ProtoDescriptor<FeatureSetDefaults.FeatureSetEditionDefault> {
            override val fullName: String = "google.protobuf.FeatureSetDefaults.FeatureSetEditionDefault"
        }

        @InternalRpcApi
        public object MARSHALLER : GrpcMarshaller<FeatureSetDefaults.FeatureSetEditionDefault> {
            /**
             * Same steps as the outer encoder: a fresh buffer, IOException rethrown as
             * ProtobufEncodingException, and a flush before return.
             */
            override
                fun encode(value: FeatureSetDefaults.FeatureSetEditionDefault, config: GrpcMarshallerConfig?):
                    Source {
                val buffer: Buffer = Buffer()

                val encoder: WireEncoder = WireEncoder(buffer)

                val internalMsg = asInternal(value)

                try {
                    encodeWith(internalMsg, encoder, config as? ProtoConfig)
                } catch (e: IOException) {
                    throw ProtobufEncodingException("Failed to encode protobuf message.", e)
                }

                encoder.flush()

                return buffer
            }

            /**
             * Mirrors the outer decoder: the recursion limit comes from a ProtoConfig,
             * InvalidProtocolBufferException is rewrapped, and the unknown-field encoder is
             * flushed before return.
             */
            override
                fun decode(source: Source, config: GrpcMarshallerConfig?):
                    FeatureSetDefaults.FeatureSetEditionDefault {
                val decoder: WireDecoder = WireDecoder(source)

                decoder.use {
                    val pbConfig = config as? ProtoConfig
                    if (pbConfig != null) {
                        it.setRecursionLimit(pbConfig.recursionLimit)
                    }

                    val msg = FeatureSetEditionDefaultInternal()

                    try {
                        decodeWith(FeatureSetEditionDefaultInternal, msg, it, config as? ProtoConfig)
                    } catch (e: InvalidProtocolBufferException) {
                        throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
                    }
                    msg._unknownFieldsEncoder?.flush()

                    return msg
                }
            }
        }

        /**
         * Names this message's presenceMask slots. These numbers must stay equal to the indices
         * given to the delegates and to the bits read by _presence.
         */
        @InternalRpcApi
        public object PresenceIndices {
            public const val edition: Int = 0

            public const val overridableFeatures: Int = 1

            public const val fixedFeatures: Int = 2
        }
    }

    /**
     * Slots for the outer message's two optional fields, equal to the delegate indices 0 and 1 and
     * to the bits read by hasMinimumEdition and hasMaximumEdition.
     */
    @InternalRpcApi
    public object PresenceIndices {
        public const val minimumEdition: Int = 0

        public const val maximumEdition: Int = 1
    }
}
