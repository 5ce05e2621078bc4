/*
 * Implements the mutable backing form of the protobuf ExtensionRangeOptions message and its nested
 * Declaration message, plus gRPC marshallers that move them to and from wire bytes. Every field is
 * stored through a MsgFieldDelegate, and optional fields carry an index into the inherited
 * presenceMask. hashCode, equals, asString and copyInternal all read that mask, so an unset field
 * counts as absent, not as its default value. Encoding converts the value with asInternal and
 * writes it with encodeWith into a WireEncoder over a fresh Buffer. Decoding fills an empty
 * instance through decodeWith, then flushes any unknown-field encoder.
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
 * The constructor argument matches the number of presence-tracked fields listed in
 * PresenceIndices: 2 here, and 5 for DeclarationInternal.
 */
@InternalRpcApi
public class ExtensionRangeOptionsInternal : InternalMessage(2), ExtensionRangeOptions.Builder {
    @InternalRpcApi
    override val _size: Int by lazy { computeSize(this@ExtensionRangeOptionsInternal) }

    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    // ExtensionRangeOptions
    internal val __uninterpretedOptionDelegate: MsgFieldDelegate<List<UninterpretedOption>> = MsgFieldDelegate(defaultProvider = { listOf() })

    override var uninterpretedOption: List<UninterpretedOption> by __uninterpretedOptionDelegate

    // ExtensionRangeOptions
    internal val __declarationDelegate: MsgFieldDelegate<List<ExtensionRangeOptions.Declaration>> = MsgFieldDelegate(defaultProvider = { listOf() })

    override var declaration: List<ExtensionRangeOptions.Declaration> by __declarationDelegate

    // ExtensionRangeOptions
    internal val __featuresDelegate: MsgFieldDelegate<FeatureSet> = MsgFieldDelegate(PresenceIndices.features, defaultProvider = { FeatureSetInternal.DEFAULT })

    override var features: FeatureSet by __featuresDelegate

    /**
     * Passes this message to the delegate, which is given PresenceIndices.features when it is
     * created.
     */
    public override fun clearFeatures(): Unit = __featuresDelegate.clearField(this)

    // ExtensionRangeOptions
    internal val __verificationDelegate: MsgFieldDelegate<ExtensionRangeOptions.VerificationState> = MsgFieldDelegate(PresenceIndices.verification, defaultProvider = { ExtensionRangeOptions.VerificationState.UNVERIFIED })

    override var verification: ExtensionRangeOptions.VerificationState by __verificationDelegate

    public override fun clearVerification(): Unit = __verificationDelegate.clearField(this)

    // the message whose presence bits the presence object reports
    private val _owner: ExtensionRangeOptionsInternal = this

    @InternalRpcApi
    public val _presence: ExtensionRangeOptionsPresence = object : ExtensionRangeOptionsPresence, InternalPresenceObject {
        override val hasFeatures: Boolean get() = presenceMask[0]

        override val hasVerification: Boolean get() = presenceMask[1]

        override val _message: ExtensionRangeOptionsInternal get() = _owner
    }

    /**
     * Starting from empty lists, whose hashCode is 1 each, with features and verification unset: 1
     * becomes 31*1+1=32, then 31*32+0=992, then 31*992+0=30752, and the extensions hash is added
     * last.
     */
    override fun hashCode(): Int {
        // assure that the object is consistent
        this.checkRequiredFields()
        var hash = uninterpretedOption.hashCode()
        hash = 31 * hash + declaration.hashCode()
        // Unset optional fields add 0, so the value a field would report by default never affects
        // the hash.
        hash = 31 * hash +
        if (presenceMask[0]) features.hashCode() else 0
        hash = 31 * hash +
        if (presenceMask[1]) verification.hashCode() else 0
        hash = 31 * hash + extensionsHashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // assure that the object is consistent
        this.checkRequiredFields()
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never compares equal.
        if ((other === null) || (this::class != other::class)) return false

        other as ExtensionRangeOptionsInternal

        other.checkRequiredFields()

        // The masks are compared first, so a field set explicitly to its default differs from the
        // same field left unset. After that, both sides share the same bits, and only set fields
        // are compared.
        if (presenceMask != other.presenceMask) return false
        if (uninterpretedOption != other.uninterpretedOption) return false
        if (declaration != other.declaration) return false
        if (presenceMask[0] && features != other.features) return false
        if (presenceMask[1] && verification != other.verification) return false
        return extensionsEqual(other)
    }

    override fun toString(): String = asString()

    /**
     * Field lines are indented by indent+4 and the closing parenthesis by indent. Nested features
     * are printed with indent+4, so each nesting level moves 4 spaces further in.
     */
    public fun asString(indent: Int = 0): String {
        val i = " ".repeat(indent)
        val i2 = " ".repeat(indent + 4)

        return buildString {
            appendLine("ExtensionRangeOptions(")

            appendLine(i2 + "uninterpretedOption=" + uninterpretedOption + ",")
            appendLine(i2 + "declaration=" + declaration + ",")
            if (presenceMask[0]) appendLine(i2 + "features=" + features.asInternal().asString(indent = indent + 4) + ",")
            else appendLine(i2 + "features=<unset>,")
            if (presenceMask[1]) appendLine(i2 + "verification=" + verification + ",")
            else appendLine(i2 + "verification=<unset>,")
            // Extensions are printed at field indentation, after the declared fields.
            appendExtensions(i2)
            append(i)
            append(')')
        }
    }

    /**
     * Copy with no changes applied.
     */
    override fun copyInternal(): ExtensionRangeOptionsInternal = copyInternal {}

    @InternalRpcApi
    public fun copyInternal(body: ExtensionRangeOptionsInternal.() -> Unit): ExtensionRangeOptionsInternal {
        val copy = ExtensionRangeOptionsInternal()
        copy.uninterpretedOption = uninterpretedOption.map { it.copy() }
        copy.declaration = declaration.map { it.copy() }
        @Suppress("DEPRECATION")
        if (presenceMask[0]) copy.features = features.copy()
        if (presenceMask[1]) copy.verification = verification
        copy.copyExtensionsFrom(this)

        // Runs the caller's edits on the copy before it is returned.
        copy.body()

        // kotlinx.io Buffer.copyTo copies the bytes without consuming this message's buffer, so
        // the original keeps its unknown fields.
        _unknownFields.copyTo(copy._unknownFields)
        return copy
    }

    @InternalRpcApi
    public object PresenceIndices {
        public const val features: Int = 0
        public const val verification: Int = 1
    }

    @InternalRpcApi
    public class DeclarationInternal : InternalMessage(5), ExtensionRangeOptions.Declaration.Builder {
        @InternalRpcApi
        override val _size: Int by lazy { computeSize(this@DeclarationInternal) }

        @InternalRpcApi
        override val _unknownFields: Buffer = Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        // Declaration
        internal val __numberDelegate: MsgFieldDelegate<Int> = MsgFieldDelegate(PresenceIndices.number, defaultProvider = { 0 })

        override var number: Int by __numberDelegate

        public override fun clearNumber(): Unit = __numberDelegate.clearField(this)

        // Declaration
        internal val __fullNameDelegate: MsgFieldDelegate<String> = MsgFieldDelegate(PresenceIndices.fullName, defaultProvider = { "" })

        override var fullName: String by __fullNameDelegate

        public override fun clearFullName(): Unit = __fullNameDelegate.clearField(this)

        // Declaration
        internal val __typeDelegate: MsgFieldDelegate<String> = MsgFieldDelegate(PresenceIndices.type, defaultProvider = { "" })

        override var type: String by __typeDelegate

        public override fun clearType(): Unit = __typeDelegate.clearField(this)

        // Declaration
        internal val __reservedDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate(PresenceIndices.reserved, defaultProvider = { false })

        override var reserved: Boolean by __reservedDelegate

        public override fun clearReserved(): Unit = __reservedDelegate.clearField(this)

        // Declaration
        internal val __repeatedDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate(PresenceIndices.repeated, defaultProvider = { false })

        override var repeated: Boolean by __repeatedDelegate

        public override fun clearRepeated(): Unit = __repeatedDelegate.clearField(this)

        // the message whose presence bits the presence object reports
        private val _owner: DeclarationInternal = this

        @InternalRpcApi
        public val _presence: ExtensionRangeOptionsPresence.Declaration = object : ExtensionRangeOptionsPresence.Declaration, InternalPresenceObject {
            override val hasNumber: Boolean get() = presenceMask[0]

            override val hasFullName: Boolean get() = presenceMask[1]

            override val hasType: Boolean get() = presenceMask[2]

            override val hasReserved: Boolean get() = presenceMask[3]

            override val hasRepeated: Boolean get() = presenceMask[4]

            override val _message: DeclarationInternal get() = _owner
        }

        /**
         * Unlike the outer message, no required-field check is made here. Example: with only
         * number=5 set, the four later steps multiply by 31 and add 0, giving 5*31^4 = 4617605.
         */
        override fun hashCode(): Int {
            var hash = if (presenceMask[0]) number.hashCode() else 0
            hash = 31 * hash +
            if (presenceMask[1]) fullName.hashCode() else 0
            hash = 31 * hash +
            if (presenceMask[2]) type.hashCode() else 0
            hash = 31 * hash +
            if (presenceMask[3]) reserved.hashCode() else 0
            hash = 31 * hash +
            if (presenceMask[4]) repeated.hashCode() else 0
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if ((other === null) || (this::class != other::class)) return false

            other as DeclarationInternal

            // Equal masks mean both sides have the same set fields, so each value is compared only
            // when its bit is set.
            if (presenceMask != other.presenceMask) return false
            if (presenceMask[0] && number != other.number) return false
            if (presenceMask[1] && fullName != other.fullName) return false
            if (presenceMask[2] && type != other.type) return false
            if (presenceMask[3] && reserved != other.reserved) return false
            // Written as a negation so the last comparison is the return value. It is true when
            // repeated is unset or the values match.
            return !(presenceMask[4] && repeated != other.repeated)
        }

        override fun toString(): String = asString()

        /**
         * Unset fields print as <unset> instead of their default, which keeps an explicit default
         * visible.
         */
        public fun asString(indent: Int = 0): String {
            val i = " ".repeat(indent)
            val i2 = " ".repeat(indent + 4)

            return buildString {
                appendLine("ExtensionRangeOptions.Declaration(")

                if (presenceMask[0]) appendLine(i2 + "number=" + number + ",")
                else appendLine(i2 + "number=<unset>,")
                if (presenceMask[1]) appendLine(i2 + "fullName=" + fullName + ",")
                else appendLine(i2 + "fullName=<unset>,")
                if (presenceMask[2]) appendLine(i2 + "type=" + type + ",")
                else appendLine(i2 + "type=<unset>,")
                if (presenceMask[3]) appendLine(i2 + "reserved=" + reserved + ",")
                else appendLine(i2 + "reserved=<unset>,")
                if (presenceMask[4]) appendLine(i2 + "repeated=" + repeated + ",")
                else appendLine(i2 + "repeated=<unset>,")
                append(i)
                append(')')
            }
        }

        override fun copyInternal(): DeclarationInternal = copyInternal {}

        @InternalRpcApi
        public fun copyInternal(body: DeclarationInternal.() -> Unit): DeclarationInternal {
            val copy = DeclarationInternal()
            if (presenceMask[0]) copy.number = number
            if (presenceMask[1]) copy.fullName = fullName
            if (presenceMask[2]) copy.type = type
            if (presenceMask[3]) copy.reserved = reserved
            if (presenceMask[4]) copy.repeated = repeated

            copy.body()

            _unknownFields.copyTo(copy._unknownFields)
            return copy
        }

        @InternalRpcApi
        public object PresenceIndices {
            public const val number: Int = 0
            public const val fullName: Int = 1
            public const val type: Int = 2
            public const val reserved: Int = 3
            public const val repeated: Int = 4
        }

        @InternalRpcApi
        public companion object {
            /**
             * Built lazily as an instance with no fields set, and exposed through the read-only
             * Declaration type.
             */
            public val DEFAULT: ExtensionRangeOptions.Declaration by lazy { DeclarationInternal() }
        }

        @InternalRpcApi
        public object DESCRIPTOR : ProtoDescriptor<ExtensionRangeOptions.Declaration> {
            /**
             * Fully qualified protobuf type name of the nested message.
             */
            override val fullName: String = "google.protobuf.ExtensionRangeOptions.Declaration"
        }

        @InternalRpcApi
        public object MARSHALLER : GrpcMarshaller<ExtensionRangeOptions.Declaration> {
            override public fun encode(value: ExtensionRangeOptions.Declaration, config: GrpcMarshallerConfig?): Source {
                val buffer = Buffer()
                val encoder = WireEncoder(buffer)

                val internal = value.asInternal()
                try {
                    // A config that is not a ProtoConfig becomes null here. Only IOException is
                    // wrapped, so any other exception propagates unchanged.
                    internal.encodeWith(encoder, config as? ProtoConfig)
                } catch (e: IOException) {
                    throw ProtobufEncodingException("Failed to encode protobuf message.", e)
                }

                // Flushing pushes any bytes held in the encoder into buffer before that buffer is
                // returned as the Source.
                encoder.flush()
                return buffer
            }

            override public fun decode(source: Source, config: GrpcMarshallerConfig?): ExtensionRangeOptions.Declaration {
                // use closes the decoder on every exit, including when the wrapped decoding
                // exception is thrown.
                WireDecoder(source).use { decoder ->
                    val protoConfig = config as? ProtoConfig
                    protoConfig?.let {
                        // The recursion limit is applied only when the config is a ProtoConfig.
                        // Otherwise the decoder keeps its own setting.
                        decoder.setRecursionLimit(it.recursionLimit)
                    }

                    val msg = DeclarationInternal()
                    try {
                        DeclarationInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                    } catch (e: InvalidProtocolBufferException) {
                        // Uses the parser's message when it has one, and the fixed text when that
                        // message is null.
                        throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
                    }
                    msg._unknownFieldsEncoder?.flush()
                    // Returned without the checkRequiredFields call that the outer decode makes.
                    return msg
                }
            }
        }
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<ExtensionRangeOptions> {
        override public fun encode(value: ExtensionRangeOptions, config: GrpcMarshallerConfig?): Source {
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)

            val internal = value.asInternal()
            try {
                internal.encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }

            encoder.flush()
            return buffer
        }

        override public fun decode(source: Source, config: GrpcMarshallerConfig?): ExtensionRangeOptions {
            WireDecoder(source).use { decoder ->
                val protoConfig = config as? ProtoConfig
                protoConfig?.let {
                    decoder.setRecursionLimit(it.recursionLimit)
                }

                val msg = ExtensionRangeOptionsInternal()
                try {
                    ExtensionRangeOptionsInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
                }
                msg._unknownFieldsEncoder?.flush()
                // Runs after the unknown-field flush, so every decoded message passes the
                // required-field check before it is returned.
                msg.checkRequiredFields()
                return msg
            }
        }
    }

    @InternalRpcApi
    public companion object {
        /**
         * Shared empty instance, created on first access and exposed as the read-only
         * ExtensionRangeOptions type.
         */
        public val DEFAULT: ExtensionRangeOptions by lazy { ExtensionRangeOptionsInternal() }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<ExtensionRangeOptions> {
        /**
         * Fully qualified protobuf type name of this message.
         */
        override val fullName: String = "google.protobuf.ExtensionRangeOptions"
    }
}
