/*
 * Implements the mutable form of the google.protobuf.FeatureSet message: eight enum-valued fields,
 * each stored through a MsgFieldDelegate tied to one bit of the presenceMask inherited from
 * InternalMessage. hashCode, equals, asString, copyInternal and the _presence view all check that
 * mask, so unset fields are skipped or printed as <unset> instead of using their defaults.
 * MARSHALLER connects gRPC to the wire format: encode writes the message through a WireEncoder
 * into a Buffer, and decode fills a fresh instance through decodeWith and then flushes its
 * unknown-field encoder. The nested VisibilityFeatureInternal repeats the same pattern for a
 * message with no fields of its own.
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
 * The argument 8 equals the number of PresenceIndices entries (0 through 7), and the nested
 * message with no fields passes 0.
 */
@InternalRpcApi
public class FeatureSetInternal internal constructor() :
    InternalMessage(8), FeatureSet.Builder {

    /**
     * Computed by computeSize on first read and then cached by lazy, so it does not follow field
     * changes made afterwards; read it only once the message is fully built.
     */
    @InternalRpcApi
    public val _size: Int by lazy { computeSize(this) }

    /**
     * Holds the bytes of fields this type does not recognise; copyInternal carries them over to
     * each copy, but equals and hashCode ignore them.
     */
    @InternalRpcApi
    public val _unknownFields: Buffer = Buffer()

    /**
     * Null unless something assigns it; decode flushes it only when it is non-null, after
     * decodeWith has finished.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * Each field pairs a delegate with its bit in PresenceIndices and a lambda that supplies the
     * field's UNKNOWN constant as its default; the next seven fields follow the same pattern with
     * their own index and default.
     */
    internal val __fieldPresenceDelegate: MsgFieldDelegate<FeatureSet.FieldPresence> =
        MsgFieldDelegate(PresenceIndices.fieldPresence) {
            FeatureSet.FieldPresence.FIELD_PRESENCE_UNKNOWN }

    public override var fieldPresence: FeatureSet.FieldPresence by
            __fieldPresenceDelegate

    /**
     * Passes the owning message so the delegate can reach the presenceMask that belongs to this
     * instance.
     */
    public override fun clearFieldPresence(): Unit =
        __fieldPresenceDelegate.clearField(this)

    internal val __enumTypeDelegate: MsgFieldDelegate<FeatureSet.EnumType> =
        MsgFieldDelegate(PresenceIndices.enumType) {
            FeatureSet.EnumType.ENUM_TYPE_UNKNOWN }

    public override var enumType: FeatureSet.EnumType by
            __enumTypeDelegate

    public override fun clearEnumType(): Unit =
        __enumTypeDelegate.clearField(this)

    internal val __repeatedFieldEncodingDelegate: MsgFieldDelegate<FeatureSet.RepeatedFieldEncoding> =
        MsgFieldDelegate(PresenceIndices.repeatedFieldEncoding) {
            FeatureSet.RepeatedFieldEncoding.REPEATED_FIELD_ENCODING_UNKNOWN }

    public override var repeatedFieldEncoding: FeatureSet.RepeatedFieldEncoding by
            __repeatedFieldEncodingDelegate

    public override fun clearRepeatedFieldEncoding(): Unit =
        __repeatedFieldEncodingDelegate.clearField(this)

    internal val __utf8ValidationDelegate: MsgFieldDelegate<FeatureSet.Utf8Validation> =
        MsgFieldDelegate(PresenceIndices.utf8Validation) {
            FeatureSet.Utf8Validation.UTF8_VALIDATION_UNKNOWN }

    public override var utf8Validation: FeatureSet.Utf8Validation by
            __utf8ValidationDelegate

    public override fun clearUtf8Validation(): Unit =
        __utf8ValidationDelegate.clearField(this)

    internal val __messageEncodingDelegate: MsgFieldDelegate<FeatureSet.MessageEncoding> =
        MsgFieldDelegate(PresenceIndices.messageEncoding) {
            FeatureSet.MessageEncoding.MESSAGE_ENCODING_UNKNOWN }

    public override var messageEncoding: FeatureSet.MessageEncoding by
            __messageEncodingDelegate

    public override fun clearMessageEncoding(): Unit =
        __messageEncodingDelegate.clearField(this)

    internal val __jsonFormatDelegate: MsgFieldDelegate<FeatureSet.JsonFormat> =
        MsgFieldDelegate(PresenceIndices.jsonFormat) {
            FeatureSet.JsonFormat.JSON_FORMAT_UNKNOWN }

    public override var jsonFormat: FeatureSet.JsonFormat by
            __jsonFormatDelegate

    public override fun clearJsonFormat(): Unit =
        __jsonFormatDelegate.clearField(this)

    internal val __enforceNamingStyleDelegate: MsgFieldDelegate<FeatureSet.EnforceNamingStyle> =
        MsgFieldDelegate(PresenceIndices.enforceNamingStyle) {
            FeatureSet.EnforceNamingStyle.ENFORCE_NAMING_STYLE_UNKNOWN }

    public override var enforceNamingStyle: FeatureSet.EnforceNamingStyle by
            __enforceNamingStyleDelegate

    public override fun clearEnforceNamingStyle(): Unit =
        __enforceNamingStyleDelegate.clearField(this)

    internal val __defaultSymbolVisibilityDelegate: MsgFieldDelegate<FeatureSet.VisibilityFeature.DefaultSymbolVisibility> =
        MsgFieldDelegate(PresenceIndices.defaultSymbolVisibility) {
            FeatureSet.VisibilityFeature.DefaultSymbolVisibility.DEFAULT_SYMBOL_VISIBILITY_UNKNOWN }

    public override var defaultSymbolVisibility:
            FeatureSet.VisibilityFeature.DefaultSymbolVisibility by
            __defaultSymbolVisibilityDelegate

    public override fun clearDefaultSymbolVisibility(): Unit =
        __defaultSymbolVisibilityDelegate.clearField(this)

    /**
     * Only fields whose presence bit is set contribute, and unset ones add 0. Example: with only
     * enumType set, result is 0 after the first step and h(enumType) after the second, then it is
     * multiplied by 31 six more times, and the last step adds extensionsHashCode, giving 31^7·h +
     * ext with normal Int overflow. This matches equals, which also ignores values behind cleared
     * bits.
     */
    public override fun hashCode(): Int {
        var result = if (presenceMask[PresenceIndices.fieldPresence]) fieldPresence.hashCode() else 0
        result = 31 * result + (if (presenceMask[PresenceIndices.enumType]) enumType.hashCode() else 0)
        result = 31 * result + (if (presenceMask[PresenceIndices.repeatedFieldEncoding]) repeatedFieldEncoding.hashCode() else 0)
        result = 31 * result + (if (presenceMask[PresenceIndices.utf8Validation]) utf8Validation.hashCode() else 0)
        result = 31 * result + (if (presenceMask[PresenceIndices.messageEncoding]) messageEncoding.hashCode() else 0)
        result = 31 * result + (if (presenceMask[PresenceIndices.jsonFormat]) jsonFormat.hashCode() else 0)
        result = 31 * result + (if (presenceMask[PresenceIndices.enforceNamingStyle]) enforceNamingStyle.hashCode() else 0)
        result = 31 * result + (if (presenceMask[PresenceIndices.defaultSymbolVisibility]) defaultSymbolVisibility.hashCode() else 0)
        result = 31 * result + extensionsHashCode()

        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check demands exactly FeatureSetInternal.
        if (other == null || this::class != other::class) return false

        other as FeatureSetInternal

        // The masks must match first, so a field whose bit is set never equals one left unset,
        // even when both getters return the same enum constant.
        if (presenceMask != other.presenceMask) return false

        // Once the masks are equal, checking this instance's bit is enough, because the other
        // message has the same bit.
        if (presenceMask[PresenceIndices.fieldPresence] && fieldPresence != other.fieldPresence) return false

        if (presenceMask[PresenceIndices.enumType] && enumType != other.enumType) return false

        if (presenceMask[PresenceIndices.repeatedFieldEncoding] && repeatedFieldEncoding != other.repeatedFieldEncoding) return false

        if (presenceMask[PresenceIndices.utf8Validation] && utf8Validation != other.utf8Validation) return false

        if (presenceMask[PresenceIndices.messageEncoding] && messageEncoding != other.messageEncoding) return false

        if (presenceMask[PresenceIndices.jsonFormat] && jsonFormat != other.jsonFormat) return false

        if (presenceMask[PresenceIndices.enforceNamingStyle] && enforceNamingStyle != other.enforceNamingStyle) return false

        if (presenceMask[PresenceIndices.defaultSymbolVisibility] && defaultSymbolVisibility != other.defaultSymbolVisibility) return false

        // Extensions are compared last, and only after every set field has matched.
        return extensionsEqual(other)
    }

    public override fun toString(): String = asString()

    /**
     * Field lines are indented by indent + 4 and the closing parenthesis by indent, while the
     * opening "FeatureSet(" gets no indent. Example: asString(2) puts six spaces before each field
     * and "  )" at the end.
     */
    public fun asString(indent: Int = 0): String {
        val currentIndent = " ".repeat(indent)
        val nextIndent = " ".repeat(indent + 4)

        return buildString {
            append("FeatureSet(").append('\n')

            // Every field produces a line whether set or not, so the output always lists all eight
            // names in PresenceIndices order.
            if (presenceMask[PresenceIndices.fieldPresence]) append(nextIndent + "fieldPresence=" + fieldPresence + ',').append('\n') else append(nextIndent + "fieldPresence=<unset>,").append('\n')

            if (presenceMask[PresenceIndices.enumType]) append(nextIndent + "enumType=" + enumType + ',').append('\n') else append(nextIndent + "enumType=<unset>,").append('\n')

            if (presenceMask[PresenceIndices.repeatedFieldEncoding]) append(nextIndent + "repeatedFieldEncoding=" + repeatedFieldEncoding + ',').append('\n') else append(nextIndent + "repeatedFieldEncoding=<unset>,").append('\n')

            if (presenceMask[PresenceIndices.utf8Validation]) append(nextIndent + "utf8Validation=" + utf8Validation + ',').append('\n') else append(nextIndent + "utf8Validation=<unset>,").append('\n')

            if (presenceMask[PresenceIndices.messageEncoding]) append(nextIndent + "messageEncoding=" + messageEncoding + ',').append('\n') else append(nextIndent + "messageEncoding=<unset>,").append('\n')

            if (presenceMask[PresenceIndices.jsonFormat]) append(nextIndent + "jsonFormat=" + jsonFormat + ',').append('\n') else append(nextIndent + "jsonFormat=<unset>,").append('\n')

            if (presenceMask[PresenceIndices.enforceNamingStyle]) append(nextIndent + "enforceNamingStyle=" + enforceNamingStyle + ',').append('\n') else append(nextIndent + "enforceNamingStyle=<unset>,").append('\n')

            if (presenceMask[PresenceIndices.defaultSymbolVisibility]) append(nextIndent + "defaultSymbolVisibility=" + defaultSymbolVisibility + ',').append('\n') else append(nextIndent + "defaultSymbolVisibility=<unset>,").append('\n')

            // Extensions share the indent of the field lines and appear after them.
            appendExtensions(this, nextIndent)

            append(currentIndent + ')')
        }
    }

    /**
     * Copies with an empty body, producing a copy with the same set fields, extensions and unknown
     * fields.
     */
    public override fun copyInternal(): FeatureSetInternal = copyInternal {  }

    /**
     * Only fields whose bit is set are assigned, so defaults are never written into the copy. body
     * runs after fields and extensions are copied, so its assignments override copied values.
     * Unknown fields are appended last, and Buffer.copyTo leaves the source buffer unchanged.
     */
    @InternalRpcApi
    public fun copyInternal(body: FeatureSetInternal.() -> Unit):
            FeatureSetInternal = FeatureSetInternal().also {
        if (presenceMask[PresenceIndices.fieldPresence]) it.fieldPresence = fieldPresence

        if (presenceMask[PresenceIndices.enumType]) it.enumType = enumType

        if (presenceMask[PresenceIndices.repeatedFieldEncoding]) it.repeatedFieldEncoding = repeatedFieldEncoding

        if (presenceMask[PresenceIndices.utf8Validation]) it.utf8Validation = utf8Validation

        if (presenceMask[PresenceIndices.messageEncoding]) it.messageEncoding = messageEncoding

        if (presenceMask[PresenceIndices.jsonFormat]) it.jsonFormat = jsonFormat

        if (presenceMask[PresenceIndices.enforceNamingStyle]) it.enforceNamingStyle = enforceNamingStyle

        if (presenceMask[PresenceIndices.defaultSymbolVisibility]) it.defaultSymbolVisibility = defaultSymbolVisibility

        it.copyExtensionsFrom(this)
        it.body()

        _unknownFields.copyTo(it._unknownFields)
    }

    @InternalRpcApi
    companion object {
        /**
         * Created on first access with no fields set, so every presence bit reads false.
         */
        public val DEFAULT: FeatureSet by lazy { FeatureSetInternal() }
    }

    /**
     * Lets the anonymous presence object below return the outer message, since inside that object
     * this refers to the object itself.
     */
    private val _owner: FeatureSetInternal = this

    @InternalRpcApi
    public val _presence: FeatureSetPresence =
        object : FeatureSetPresence, InternalPresenceObject {
            override val _message: FeatureSetInternal get() = _owner
            override val hasFieldPresence: Boolean get() = presenceMask[PresenceIndices.fieldPresence]
            override val hasEnumType: Boolean get() = presenceMask[PresenceIndices.enumType]
            override val hasRepeatedFieldEncoding: Boolean get() = presenceMask[PresenceIndices.repeatedFieldEncoding]
            override val hasUtf8Validation: Boolean get() = presenceMask[PresenceIndices.utf8Validation]
            override val hasMessageEncoding: Boolean get() = presenceMask[PresenceIndices.messageEncoding]
            override val hasJsonFormat: Boolean get() = presenceMask[PresenceIndices.jsonFormat]
            override val hasEnforceNamingStyle: Boolean get() = presenceMask[PresenceIndices.enforceNamingStyle]
            override val hasDefaultSymbolVisibility: Boolean get() = presenceMask[PresenceIndices.defaultSymbolVisibility]
        }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<FeatureSet> {
        override val fullName: String = "google.protobuf.FeatureSet"
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<FeatureSet> {
        /**
         * A config that is not a ProtoConfig becomes null through as?. Only IOException is
         * rewrapped as ProtobufEncodingException; other exceptions propagate. The encoder is
         * flushed before the buffer is returned as the Source.
         */
        override fun encode(value: FeatureSet, config: GrpcMarshallerConfig?): Source {
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)

            try {
                value.asInternal().encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }

            encoder.flush()
            return buffer
        }

        /**
         * use closes the decoder on both the return and the throw paths. The recursion limit is
         * applied only when config is a ProtoConfig. InvalidProtocolBufferException becomes
         * ProtobufDecodingException, with a fixed message when the original has none. Because use
         * is inline, the inner return exits decode directly.
         */
        override fun decode(source: Source, config: GrpcMarshallerConfig?): FeatureSet {
            WireDecoder(source).use { decoder ->
                (config as? ProtoConfig)?.let { pbConfig ->
                    decoder.setRecursionLimit(pbConfig.recursionLimit)
                }

                return FeatureSetInternal().also { msg ->
                    try {
                        FeatureSetInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                    } catch (exception: InvalidProtocolBufferException) {
                        throw ProtobufDecodingException(exception.message ?: "Failed to decode protobuf message.", exception)
                    }
                    msg._unknownFieldsEncoder?.flush()
                }
            }
        }
    }

    // Bit positions of the fields in presenceMask.
    @InternalRpcApi
    public object PresenceIndices {
        /**
         * Indices run 0 to 7 with no gaps and no repeats, so each field owns one distinct bit in
         * the mask sized by InternalMessage(8).
         */
        public const val fieldPresence: Int = 0

        public const val enumType: Int = 1

        public const val repeatedFieldEncoding: Int = 2

        public const val utf8Validation: Int = 3

        public const val messageEncoding: Int = 4

        public const val jsonFormat: Int = 5

        public const val enforceNamingStyle: Int = 6

        public const val defaultSymbolVisibility: Int = 7
    }

    /**
     * Has no fields of its own, so it passes 0 to InternalMessage and has no presence indices,
     * delegates or _presence view.
     */
    @InternalRpcApi
    public class VisibilityFeatureInternal internal constructor() :
        InternalMessage(0), FeatureSet.VisibilityFeature.Builder {

        /**
         * Like the outer _size, cached on first read by lazy.
         */
        @InternalRpcApi
        public val _size: Int by lazy { computeSize(this) }

        @InternalRpcApi
        public val _unknownFields: Buffer = Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        /**
         * Every instance returns the class hash, which agrees with equals treating any two
         * instances as equal.
         */
        public override fun hashCode(): Int {
            var result = this::class.hashCode()

            return result
        }

        /**
         * With no fields to compare and _unknownFields ignored, any two instances of this class
         * are equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as VisibilityFeatureInternal

            return true
        }

        public override fun toString(): String = asString()

        /**
         * With nothing to list, the output is the header, a newline, then ")" preceded by indent
         * spaces.
         */
        public fun asString(indent: Int = 0): String {
            val currentIndent = " ".repeat(indent)

            return buildString {
                append("FeatureSet.VisibilityFeature(").append('\n')

                append(currentIndent + ')')
            }
        }

        public override fun copyInternal(): VisibilityFeatureInternal =
                copyInternal {  }

        /**
         * Nothing to copy field by field, so body runs on the new instance and the unknown-field
         * bytes are appended afterwards.
         */
        @InternalRpcApi
        public fun copyInternal(body: VisibilityFeatureInternal.() -> Unit):
                VisibilityFeatureInternal = VisibilityFeatureInternal().also {
            it.body()
            _unknownFields.copyTo(it._unknownFields)
        }

        @InternalRpcApi
        companion object {
            /**
             * Created lazily and shared, so callers must not change it.
             */
            public val DEFAULT: FeatureSet.VisibilityFeature by lazy { VisibilityFeatureInternal() }
        }

        @InternalRpcApi
        public object DESCRIPTOR : ProtoDescriptor<FeatureSet.VisibilityFeature> {
            override val fullName: String = "google.protobuf.FeatureSet.VisibilityFeature"
        }

        @InternalRpcApi
        public object MARSHALLER : GrpcMarshaller<FeatureSet.VisibilityFeature> {
            /**
             * Same flow as the outer encode: ProtoConfig is taken through as?, IOException is
             * rewrapped, and the encoder is flushed before the buffer is returned.
             */
            override fun encode(value: FeatureSet.VisibilityFeature, config: GrpcMarshallerConfig?): Source {
                val buffer = Buffer()
                val encoder = WireEncoder(buffer)

                try {
                    value.asInternal().encodeWith(encoder, config as? ProtoConfig)
                } catch (e: IOException) {
                    throw ProtobufEncodingException("Failed to encode protobuf message.", e)
                }

                encoder.flush()
                return buffer
            }

            /**
             * Same flow as the outer decode: the recursion limit is set only for ProtoConfig,
             * decode errors are rewrapped, and the unknown-field encoder is flushed when present.
             */
            override fun decode(source: Source, config: GrpcMarshallerConfig?): FeatureSet.VisibilityFeature {
                WireDecoder(source).use { decoder ->
                    (config as? ProtoConfig)?.let { pbConfig ->
                        decoder.setRecursionLimit(pbConfig.recursionLimit)
                    }

                    return VisibilityFeatureInternal().also { msg ->
                        try {
                            VisibilityFeatureInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                        } catch (exception: InvalidProtocolBufferException) {
                            throw ProtobufDecodingException(exception.message ?: "Failed to decode protobuf message.", exception)
                        }
                        msg._unknownFieldsEncoder?.flush()
                    }
                }
            }
        }
    }
}
