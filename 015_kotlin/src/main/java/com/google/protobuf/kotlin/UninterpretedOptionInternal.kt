/*
 * Holds an UninterpretedOption message and its nested NamePart message as mutable builders, and
 * turns them to and from protobuf wire bytes for gRPC. Each optional scalar field is stored
 * through a MsgFieldDelegate tied to a bit in the inherited presenceMask, and the _presence views
 * read those bits. hashCode, equals, asString and copyInternal all check the presence bits first,
 * so a set field and an unset field with the same default value are treated differently.
 * MARSHALLER encodes through encodeWith into a Buffer, and decodes by filling a fresh instance
 * with decodeWith, then running checkRequiredFields and flushing any unknown-field encoder.
 */
package com.google.protobuf.kotlin

import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import kotlinx.io.Buffer
import kotlinx.io.Source
import kotlinx.io.bytestring.ByteString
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
import kotlinx.rpc.protobuf.internal.protoToString

/**
 * The six presence slots match the six entries in PresenceIndices; the repeated name field has no
 * slot.
 */
@InternalRpcApi class UninterpretedOptionInternal(
) : InternalMessage(presenceFieldCount = 6), UninterpretedOption.Builder {
    @InternalRpcApi
    companion object {
        /**
         * Created lazily on first access, so every read of DEFAULT returns the same shared
         * instance.
         */
        val DEFAULT: UninterpretedOption by lazy { UninterpretedOptionInternal() }
    }

    /**
     * Kotlin lazy runs computeSize once on first read and keeps that value, so edits made after
     * the first read do not change _size.
     */
    @InternalRpcApi
    val _size: Int by lazy { computeSize(this) }

    @InternalRpcApi
    val _unknownFields = Buffer()

    /**
     * Stays null unless something assigns it; MARSHALLER.decode flushes it only when it is
     * non-null.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    // Field Delegates
    internal val __nameDelegate = MsgFieldDelegate<List<UninterpretedOption.NamePart>> { emptyList() }

    /**
     * Each delegate gets its presenceMask bit from PresenceIndices and a lambda that gives the
     * default value, here the empty string.
     */
    internal val __identifierValueDelegate = MsgFieldDelegate(PresenceIndices.identifierValue) { "" }

    internal val __positiveIntValueDelegate = MsgFieldDelegate(PresenceIndices.positiveIntValue) { 0uL }

    internal val __negativeIntValueDelegate = MsgFieldDelegate(PresenceIndices.negativeIntValue) { 0L }

    internal val __doubleValueDelegate = MsgFieldDelegate(PresenceIndices.doubleValue) { 0.0 }

    internal val __stringValueDelegate = MsgFieldDelegate(PresenceIndices.stringValue) { ByteString() }

    internal val __aggregateValueDelegate = MsgFieldDelegate(PresenceIndices.aggregateValue) { "" }

    /**
     * Inside the anonymous presence object `this` means that object, so this alias lets _message
     * point at the enclosing message.
     */
    private val _owner: UninterpretedOptionInternal = this

    @InternalRpcApi
    val _presence: UninterpretedOptionPresence = object: UninterpretedOptionPresence, InternalPresenceObject {
        override val _message get() = _owner

        override val hasIdentifierValue: Boolean
            get() = presenceMask[PresenceIndices.identifierValue]

        override val hasPositiveIntValue: Boolean
            get() = presenceMask[PresenceIndices.positiveIntValue]

        override val hasNegativeIntValue: Boolean
            get() = presenceMask[PresenceIndices.negativeIntValue]

        override val hasDoubleValue: Boolean
            get() = presenceMask[PresenceIndices.doubleValue]

        override val hasStringValue: Boolean
            get() = presenceMask[PresenceIndices.stringValue]

        override val hasAggregateValue: Boolean
            get() = presenceMask[PresenceIndices.aggregateValue]

    }

    // Fields
    override var name: List<UninterpretedOption.NamePart> by __nameDelegate


    override var identifierValue: String by __identifierValueDelegate

    /**
     * Hands this message to the delegate so it can reset the field and its presence bit together;
     * the same pattern is used by every clear* method below.
     */
    override fun clearIdentifierValue() {
        __identifierValueDelegate.clearField(this)
    }

    override var positiveIntValue: ULong by __positiveIntValueDelegate

    override fun clearPositiveIntValue() {
        __positiveIntValueDelegate.clearField(this)
    }

    override var negativeIntValue: Long by __negativeIntValueDelegate

    override fun clearNegativeIntValue() {
        __negativeIntValueDelegate.clearField(this)
    }

    override var doubleValue: Double by __doubleValueDelegate

    override fun clearDoubleValue() {
        __doubleValueDelegate.clearField(this)
    }

    override var stringValue: ByteString by __stringValueDelegate

    override fun clearStringValue() {
        __stringValueDelegate.clearField(this)
    }

    override var aggregateValue: String by __aggregateValueDelegate

    override fun clearAggregateValue() {
        __aggregateValueDelegate.clearField(this)
    }

    /**
     * Unset fields add 0, so with all six optional fields unset the result is name.hashCode()
     * multiplied by 31 six times, with Int overflow wrapping. The order of the steps must match
     * equals so that equal messages hash the same.
     */
    override fun hashCode(): Int {
        checkRequiredFields()
        var result = name.hashCode()
        result = 31 * result + if (_presence.hasIdentifierValue) identifierValue.hashCode() else 0
        result = 31 * result + if (_presence.hasPositiveIntValue) positiveIntValue.hashCode() else 0
        result = 31 * result + if (_presence.hasNegativeIntValue) negativeIntValue.hashCode() else 0
        result = 31 * result + if (_presence.hasDoubleValue) doubleValue.hashCode() else 0
        result = 31 * result + if (_presence.hasStringValue) stringValue.hashCode() else 0
        result = 31 * result + if (_presence.hasAggregateValue) aggregateValue.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Both sides run checkRequiredFields before any comparison, including the identity
        // shortcut.
        checkRequiredFields()
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UninterpretedOptionInternal
        other.checkRequiredFields()
        // Comparing masks first means that after this line both messages have the same fields set,
        // so checking only this side's has* flag is enough below.
        if (presenceMask != other.presenceMask) return false
        if (name != other.name) return false
        if (_presence.hasIdentifierValue && identifierValue != other.identifierValue) return false
        if (_presence.hasPositiveIntValue && positiveIntValue != other.positiveIntValue) return false
        if (_presence.hasNegativeIntValue && negativeIntValue != other.negativeIntValue) return false
        // Comparing raw bits makes two NaN values with the same bits equal and keeps 0.0 and -0.0
        // apart, unlike plain == on Double.
        if (_presence.hasDoubleValue && doubleValue.toBits() != other.doubleValue.toBits()) return false
        if (_presence.hasStringValue && stringValue != other.stringValue) return false
        if (_presence.hasAggregateValue && aggregateValue != other.aggregateValue) return false
        return true
    }

    override fun toString() = asString()

    /**
     * indent applies only to the closing parenthesis; field lines get indent + 4 spaces. For
     * indent = 2, each field line starts with 6 spaces and ")" with 2. The opening line carries no
     * indent, so a caller that nests this output supplies it.
     */
    fun asString(indent: Int = 0): String {
        val indentString = " ".repeat(indent)
        val nextIndentString = " ".repeat(indent + 4)
        return buildString {
            appendLine("UninterpretedOption(")

            // name has no presence bit, so it is always printed, through List.toString.
            appendLine("${nextIndentString}name=$name,")

            if (_presence.hasIdentifierValue) {
                appendLine("${nextIndentString}identifierValue=$identifierValue,")
            } else {
                appendLine("${nextIndentString}identifierValue=<unset>,")
            }

            if (_presence.hasPositiveIntValue) {
                appendLine("${nextIndentString}positiveIntValue=$positiveIntValue,")
            } else {
                appendLine("${nextIndentString}positiveIntValue=<unset>,")
            }

            if (_presence.hasNegativeIntValue) {
                appendLine("${nextIndentString}negativeIntValue=$negativeIntValue,")
            } else {
                appendLine("${nextIndentString}negativeIntValue=<unset>,")
            }

            if (_presence.hasDoubleValue) {
                appendLine("${nextIndentString}doubleValue=$doubleValue,")
            } else {
                appendLine("${nextIndentString}doubleValue=<unset>,")
            }

            if (_presence.hasStringValue) {
                // ByteString values are rendered with protoToString rather than their default
                // toString.
                appendLine("${nextIndentString}stringValue=${stringValue.protoToString()},")
            } else {
                appendLine("${nextIndentString}stringValue=<unset>,")
            }

            if (_presence.hasAggregateValue) {
                appendLine("${nextIndentString}aggregateValue=$aggregateValue,")
            } else {
                appendLine("${nextIndentString}aggregateValue=<unset>,")
            }

            append("$indentString)")
        }
    }

    /**
     * Copies with no changes by passing an empty body.
     */
    override fun copyInternal() = copyInternal { }

    @InternalRpcApi
    fun copyInternal(body: UninterpretedOptionInternal.() -> Unit): UninterpretedOptionInternal {
        val copy = UninterpretedOptionInternal()

        // Copy each field
        copy.name = name.map { it.copy() }
        if (_presence.hasIdentifierValue) copy.identifierValue = this.identifierValue
        if (_presence.hasPositiveIntValue) copy.positiveIntValue = this.positiveIntValue
        if (_presence.hasNegativeIntValue) copy.negativeIntValue = this.negativeIntValue
        if (_presence.hasDoubleValue) copy.doubleValue = this.doubleValue
        if (_presence.hasStringValue) copy.stringValue = this.stringValue
        if (_presence.hasAggregateValue) copy.aggregateValue = this.aggregateValue

        // body runs after the fields are copied, so it can override any copied value, and runs
        // before the unknown fields are appended.
        copy.body()

        // Copy unknown fields
        _unknownFields.copyTo(copy._unknownFields)

        return copy
    }

    @InternalRpcApi
    object DESCRIPTOR : ProtoDescriptor<UninterpretedOption> {
        /**
         * The protobuf full name that identifies this message type.
         */
        override val fullName: String = "google.protobuf.UninterpretedOption"
    }

    @InternalRpcApi
    object MARSHALLER : GrpcMarshaller<UninterpretedOption> {
        /**
         * A config that is not a ProtoConfig becomes null through the safe cast, so encoding then
         * runs without proto-specific settings.
         */
        override fun encode(value: UninterpretedOption, config: GrpcMarshallerConfig?): Source {
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)
            val internalMsg = value.asInternal()

            try {
                internalMsg.encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }

            // Flushing after encodeWith pushes any bytes the encoder still holds into buffer
            // before it is returned as the Source.
            encoder.flush()

            return buffer
        }

        override fun decode(source: Source, config: GrpcMarshallerConfig?): UninterpretedOption {
            // use closes the decoder on every path, including when decoding throws.
            return WireDecoder(source).use { decoder ->
                (config as? ProtoConfig)?.let {
                    // The recursion limit is changed only when a ProtoConfig is given; otherwise
                    // the decoder keeps its own setting.
                    decoder.setRecursionLimit(it.recursionLimit)
                }
                // apply returns the filled instance itself as the decoded UninterpretedOption.
                UninterpretedOptionInternal().apply {
                    try {
                        UninterpretedOptionInternal.decodeWith(this, decoder, config as? ProtoConfig)
                    } catch (e: InvalidProtocolBufferException) {
                        // Keeps the parser's message when it has one, otherwise uses a fixed text,
                        // and attaches the original exception as the cause.
                        throw ProtobufDecodingException(
                            message = e.message ?: "Failed to decode protobuf message.", cause = e
                        )
                    }
                    // Required-field checking runs only after decodeWith has filled every field it
                    // found, and before the unknown-field bytes are flushed.
                    checkRequiredFields()
                    _unknownFieldsEncoder?.flush()
                }
            }
        }
    }

    /**
     * Follows the same pattern as the outer class, with two presence slots for namePart and
     * isExtension.
     */
    @InternalRpcApi
    class NamePartInternal(
    ) : InternalMessage(presenceFieldCount = 2), UninterpretedOption.NamePart.Builder {
        @InternalRpcApi
        companion object {
            /**
             * Created lazily, so each read returns the same empty NamePart instance.
             */
            val DEFAULT: UninterpretedOption.NamePart by lazy { NamePartInternal() }
        }

        /**
         * Computed once on first read, like the outer _size; later edits do not update it.
         */
        @InternalRpcApi
        val _size: Int by lazy { computeSize(this) }

        @InternalRpcApi
        val _unknownFields = Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        // Field Delegates
        internal val __namePartDelegate = MsgFieldDelegate(PresenceIndices.namePart) { "" }

        internal val __isExtensionDelegate = MsgFieldDelegate(PresenceIndices.isExtension) { false }

        /**
         * Lets the anonymous presence object below return the enclosing NamePart as its _message.
         */
        private val _owner: NamePartInternal = this

        @InternalRpcApi
        val _presence: UninterpretedOptionPresence.NamePart = object: UninterpretedOptionPresence.NamePart, InternalPresenceObject {
            override val _message get() = _owner

            override val hasNamePart: Boolean
                get() = presenceMask[PresenceIndices.namePart]

            override val hasIsExtension: Boolean
                get() = presenceMask[PresenceIndices.isExtension]

        }

        // Fields
        override var namePart: String by __namePartDelegate

        /**
         * Resets namePart through its delegate; clearIsExtension does the same for isExtension.
         */
        override fun clearNamePart() {
            __namePartDelegate.clearField(this)
        }

        override var isExtension: Boolean by __isExtensionDelegate

        override fun clearIsExtension() {
            __isExtensionDelegate.clearField(this)
        }

        override fun hashCode(): Int {
            checkRequiredFields()
            // Unset fields add 0. With both fields unset the result is 0; with only namePart set
            // it is namePart.hashCode() * 31.
            var result = if (_presence.hasNamePart) namePart.hashCode() else 0
            result = 31 * result + if (_presence.hasIsExtension) isExtension.hashCode() else 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            checkRequiredFields()
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as NamePartInternal
            other.checkRequiredFields()
            // Equal masks mean both sides set the same fields, so each following check tests only
            // this side's flag.
            if (presenceMask != other.presenceMask) return false
            if (_presence.hasNamePart && namePart != other.namePart) return false
            if (_presence.hasIsExtension && isExtension != other.isExtension) return false
            return true
        }

        override fun toString() = asString()

        /**
         * Uses the same layout as the outer asString: field lines at indent + 4 and the closing
         * parenthesis at indent.
         */
        fun asString(indent: Int = 0): String {
            val indentString = " ".repeat(indent)
            val nextIndentString = " ".repeat(indent + 4)
            return buildString {
                appendLine("UninterpretedOption.NamePart(")

                if (_presence.hasNamePart) {
                    appendLine("${nextIndentString}namePart=$namePart,")
                } else {
                    appendLine("${nextIndentString}namePart=<unset>,")
                }

                if (_presence.hasIsExtension) {
                    appendLine("${nextIndentString}isExtension=$isExtension,")
                } else {
                    appendLine("${nextIndentString}isExtension=<unset>,")
                }

                append("$indentString)")
            }
        }

        override fun copyInternal() = copyInternal { }

        @InternalRpcApi
        fun copyInternal(body: NamePartInternal.() -> Unit): NamePartInternal {
            val copy = NamePartInternal()

            // Copy each field
            if (_presence.hasNamePart) copy.namePart = this.namePart
            if (_presence.hasIsExtension) copy.isExtension = this.isExtension

            copy.body()

            // Copy unknown fields
            _unknownFields.copyTo(copy._unknownFields)

            return copy
        }

        @InternalRpcApi
        object DESCRIPTOR : ProtoDescriptor<UninterpretedOption.NamePart> {
            override val fullName: String = "google.protobuf.UninterpretedOption.NamePart"
        }

        @InternalRpcApi
        object MARSHALLER : GrpcMarshaller<UninterpretedOption.NamePart> {
            /**
             * Works like the outer encode: IOException becomes ProtobufEncodingException, and
             * flush runs before the buffer is returned.
             */
            override fun encode(value: UninterpretedOption.NamePart, config: GrpcMarshallerConfig?): Source {
                val buffer = Buffer()
                val encoder = WireEncoder(buffer)
                val internalMsg = value.asInternal()

                try {
                    internalMsg.encodeWith(encoder, config as? ProtoConfig)
                } catch (e: IOException) {
                    throw ProtobufEncodingException("Failed to encode protobuf message.", e)
                }

                encoder.flush()

                return buffer
            }

            /**
             * Works like the outer decode: the recursion limit is applied only for a ProtoConfig,
             * parse errors are wrapped, required fields are checked, and then unknown fields are
             * flushed.
             */
            override fun decode(source: Source, config: GrpcMarshallerConfig?): UninterpretedOption.NamePart {
                return WireDecoder(source).use { decoder ->
                    (config as? ProtoConfig)?.let {
                        decoder.setRecursionLimit(it.recursionLimit)
                    }
                    NamePartInternal().apply {
                        try {
                            NamePartInternal.decodeWith(this, decoder, config as? ProtoConfig)
                        } catch (e: InvalidProtocolBufferException) {
                            throw ProtobufDecodingException(
                                message = e.message ?: "Failed to decode protobuf message.", cause = e
                            )
                        }
                        checkRequiredFields()
                        _unknownFieldsEncoder?.flush()
                    }
                }
            }
        }
        /**
         * Bit positions in presenceMask; they must stay below presenceFieldCount = 2.
         */
        @InternalRpcApi
        object PresenceIndices {
            @InternalRpcApi const val namePart = 0
            @InternalRpcApi const val isExtension = 1
        }
    }

    /**
     * Bit positions 0 to 5 in the outer presenceMask, one per optional field. They must stay below
     * presenceFieldCount = 6 and be unique, because each has* getter and delegate reads its
     * field's bit by this index.
     */
    @InternalRpcApi
    object PresenceIndices {
        const val identifierValue = 0
        const val positiveIntValue = 1
        const val negativeIntValue = 2
        const val doubleValue = 3
        const val stringValue = 4
        const val aggregateValue = 5
    }
}
