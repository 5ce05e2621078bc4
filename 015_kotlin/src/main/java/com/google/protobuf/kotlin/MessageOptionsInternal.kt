/*
 * Models a mutable protobuf MessageOptions message with six optional fields, each tracked by one
 * bit of an inherited presence mask, plus a repeated uninterpretedOption list, extensions and a
 * buffer of unknown fields. Each field property is delegated to a MsgFieldDelegate, and the number
 * given to each delegate equals that field's PresenceIndices value. The _presence object reads
 * those bits, so equals, hashCode, asString and copyInternal consider only fields that were set.
 * MARSHALLER encodes a message into a Buffer through WireEncoder and decodes one through
 * WireDecoder and decodeWith, wrapping IO and invalid-protobuf errors in the library's encoding
 * and decoding exceptions.
 */
package com.google.protobuf.kotlin

import com.google.protobuf.InvalidProtocolBufferException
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
import java.io.IOException

/**
 * The 6 passed to InternalMessage equals the number of PresenceIndices entries, one per optional
 * field; the repeated uninterpretedOption list has no entry.
 */
@InternalRpcApi
class MessageOptionsInternal : InternalMessage(6), MessageOptions.Builder {
    /**
     * Computed by computeSize on the first read and then cached by lazy for the life of the
     * instance, so it reflects the fields as they were at that first read.
     */
    @InternalRpcApi
    val _size: Int by lazy { computeSize() }

    /**
     * copyInternal copies these bytes into the copy's own buffer after the copy's body has run.
     */
    @InternalRpcApi
    val _unknownFields: Buffer = Buffer()

    /**
     * Stays null unless something assigns it; after decodeWith, decode flushes it only when
     * non-null, before checking required fields.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * The lambda supplies the value the property reports while the field is unset.
     */
    internal val __messageSetWireFormatDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate(0) { false }
    override var messageSetWireFormat: Boolean by __messageSetWireFormatDelegate
    override fun clearMessageSetWireFormat(): Unit = __messageSetWireFormatDelegate.clearField(this)

    internal val __noStandardDescriptorAccessorDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate(1) { false }
    override var noStandardDescriptorAccessor: Boolean by __noStandardDescriptorAccessorDelegate
    override fun clearNoStandardDescriptorAccessor(): Unit =
        __noStandardDescriptorAccessorDelegate.clearField(this)

    internal val __deprecatedDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate(2) { false }
    override var deprecated: Boolean by __deprecatedDelegate
    override fun clearDeprecated(): Unit = __deprecatedDelegate.clearField(this)

    internal val __mapEntryDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate(3) { false }
    override var mapEntry: Boolean by __mapEntryDelegate
    override fun clearMapEntry(): Unit = __mapEntryDelegate.clearField(this)

    internal val __deprecatedLegacyJsonFieldConflictsDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate(4) { false }
    override var deprecatedLegacyJsonFieldConflicts: Boolean by __deprecatedLegacyJsonFieldConflictsDelegate
    override fun clearDeprecatedLegacyJsonFieldConflicts(): Unit =
        __deprecatedLegacyJsonFieldConflictsDelegate.clearField(this)

    /**
     * The default for features is the shared FeatureSetInternal.DEFAULT instance.
     */
    internal val __featuresDelegate: MsgFieldDelegate<FeatureSet> =
        MsgFieldDelegate(5) { FeatureSetInternal.DEFAULT }
    override var features: FeatureSet by __featuresDelegate
    override fun clearFeatures(): Unit = __featuresDelegate.clearField(this)

    /**
     * This delegate is built without an index and there is no clear method for it, so equals,
     * hashCode and asString always include the list, whether or not it was assigned.
     */
    internal val __uninterpretedOptionDelegate: MsgFieldDelegate<List<UninterpretedOption>> =
        MsgFieldDelegate { emptyList() }
    override var uninterpretedOption: List<UninterpretedOption> by __uninterpretedOptionDelegate

    /**
     * Required fields are checked before hashing. Each field is folded in with the usual
     * 31-multiplier chain. An unset field contributes 0, while a field set to false contributes
     * Boolean's hash of false (1237), so explicitly setting a field to its default changes the
     * hash.
     */
    override fun hashCode(): Int {
        checkRequiredFields()
        var newResult = 0
        newResult = 31 * newResult + (if (_presence.hasMessageSetWireFormat) messageSetWireFormat.hashCode() else 0)
        newResult = 31 * newResult + (if (_presence.hasNoStandardDescriptorAccessor) noStandardDescriptorAccessor.hashCode() else 0)
        newResult = 31 * newResult + (if (_presence.hasDeprecated) deprecated.hashCode() else 0)
        newResult = 31 * newResult + (if (_presence.hasMapEntry) mapEntry.hashCode() else 0)
        newResult = 31 * newResult + (if (_presence.hasDeprecatedLegacyJsonFieldConflicts) deprecatedLegacyJsonFieldConflicts.hashCode() else 0)
        newResult = 31 * newResult + (if (_presence.hasFeatures) features.hashCode() else 0)
        newResult = 31 * newResult + uninterpretedOption.hashCode()
        newResult = 31 * newResult + extensionsHashCode()
        return newResult
    }

    /**
     * Presence matters here: a message with deprecated set to false is not equal to one where
     * deprecated is unset, because the presence masks are compared first.
     */
    override fun equals(other: Any?): Boolean {
        checkRequiredFields()
        if (this === other) {
            return true
        }
        // Uses the exact runtime class, so a subclass instance never equals a
        // MessageOptionsInternal.
        if (other == null || this::class != other::class) {
            return false
        }
        other as MessageOptionsInternal

        // Both sides are validated before any field is compared.
        other.checkRequiredFields()
        // Once the masks match, it is enough to test each has* flag on this side, because the
        // other message has the same bits set.
        if (presenceMask != other.presenceMask) { return false }
        if (_presence.hasMessageSetWireFormat &&
            messageSetWireFormat != other.messageSetWireFormat) { return false }
        if (_presence.hasNoStandardDescriptorAccessor &&
            noStandardDescriptorAccessor != other.noStandardDescriptorAccessor) { return false }
        if (_presence.hasDeprecated &&
            deprecated != other.deprecated) { return false }
        if (_presence.hasMapEntry &&
            mapEntry != other.mapEntry) { return false }
        if (_presence.hasDeprecatedLegacyJsonFieldConflicts &&
            deprecatedLegacyJsonFieldConflicts != other.deprecatedLegacyJsonFieldConflicts) { return false }
        if (_presence.hasFeatures &&
            features != other.features) { return false }
        if (uninterpretedOption != other.uninterpretedOption) {
            return false
        }
        if (!extensionsEqual(other)) { return false }
        return true
    }

    override fun toString(): String = asString()

    /**
     * Unset optional fields print as <unset>, and the nested features message is rendered with
     * indent + 4. The first line carries no indentation but the closing parenthesis does, so a
     * caller nesting this output supplies the leading position itself.
     */
    fun asString(indent: Int = 0): String {
        val indentString = " ".repeat(indent)
        val nextIndentString = " ".repeat(indent + 4)
        val stringBuilder = StringBuilder()
        stringBuilder.appendLine("MessageOptions(")
        if (_presence.hasMessageSetWireFormat) {
            stringBuilder.appendLine("${nextIndentString}messageSetWireFormat=${messageSetWireFormat},")
        } else {
            stringBuilder.appendLine("${nextIndentString}messageSetWireFormat=<unset>,")
        }
        if (_presence.hasNoStandardDescriptorAccessor) {
            stringBuilder.appendLine("${nextIndentString}noStandardDescriptorAccessor=${noStandardDescriptorAccessor},")
        } else {
            stringBuilder.appendLine("${nextIndentString}noStandardDescriptorAccessor=<unset>,")
        }
        if (_presence.hasDeprecated) {
            stringBuilder.appendLine("${nextIndentString}deprecated=${deprecated},")
        } else {
            stringBuilder.appendLine("${nextIndentString}deprecated=<unset>,")
        }
        if (_presence.hasMapEntry) {
            stringBuilder.appendLine("${nextIndentString}mapEntry=${mapEntry},")
        } else {
            stringBuilder.appendLine("${nextIndentString}mapEntry=<unset>,")
        }
        if (_presence.hasDeprecatedLegacyJsonFieldConflicts) {
            stringBuilder.appendLine("${nextIndentString}deprecatedLegacyJsonFieldConflicts=${deprecatedLegacyJsonFieldConflicts},")
        } else {
            stringBuilder.appendLine("${nextIndentString}deprecatedLegacyJsonFieldConflicts=<unset>,")
        }
        if (_presence.hasFeatures) {
            stringBuilder.appendLine("${nextIndentString}features=${features.asInternal().asString(indent + 4)},")
        } else {
            stringBuilder.appendLine("${nextIndentString}features=<unset>,")
        }
        // The list is printed with List.toString, so its elements are not indented.
        stringBuilder.appendLine("${nextIndentString}uninterpretedOption=${uninterpretedOption},")
        appendExtensions(stringBuilder, nextIndentString)
        stringBuilder.append("${indentString})")
        return stringBuilder.toString()
    }

    /**
     * Same as the builder form with an empty body.
     */
    override fun copyInternal(): MessageOptionsInternal = copyInternal { }

    @InternalRpcApi
    fun copyInternal(body: MessageOptionsInternal.() -> Unit): MessageOptionsInternal {
        val copy = MessageOptionsInternal()
        if (_presence.hasMessageSetWireFormat) {
            copy.messageSetWireFormat = messageSetWireFormat
        }
        if (_presence.hasNoStandardDescriptorAccessor) {
            copy.noStandardDescriptorAccessor = noStandardDescriptorAccessor
        }
        if (_presence.hasDeprecated) {
            copy.deprecated = deprecated
        }
        if (_presence.hasMapEntry) {
            copy.mapEntry = mapEntry
        }
        if (_presence.hasDeprecatedLegacyJsonFieldConflicts) {
            copy.deprecatedLegacyJsonFieldConflicts = deprecatedLegacyJsonFieldConflicts
        }
        if (_presence.hasFeatures) {
            copy.features = features.copy()
        }
        copy.uninterpretedOption = uninterpretedOption.map { msg -> msg.copy() }
        copy.copyExtensionsFrom(this)
        copy.body()
        _unknownFields.copyTo(copy._unknownFields)

        return copy
    }


    @InternalRpcApi
    companion object {

        /**
         * A single lazily created empty instance shared by every caller.
         */
        val DEFAULT: MessageOptions by lazy { MessageOptionsInternal() }
    }

    @InternalRpcApi
    object DESCRIPTOR : ProtoDescriptor<MessageOptions> {
        /**
         * The fully qualified protobuf type name.
         */
        override val fullName: String = "google.protobuf.MessageOptions"
    }

    @InternalRpcApi
    object MARSHALLER : GrpcMarshaller<MessageOptions> {
        /**
         * A config that is not a ProtoConfig is passed to encodeWith as null. Only IOException is
         * wrapped; any other exception propagates unchanged.
         */
        override fun encode(value: MessageOptions, config: GrpcMarshallerConfig?): Source {
            val out = Buffer()
            val _encoder = WireEncoder(out)
            val internalMsg = value.asInternal()
            try {
                internalMsg.encodeWith(_encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }
            // The flush is needed so that bytes still held by the encoder reach out before the
            // buffer is returned as the Source.
            _encoder.flush()
            return out
        }

        /**
         * use closes the decoder even when decoding throws. The recursion limit is applied only
         * when config is a ProtoConfig; otherwise the decoder keeps its own setting.
         */
        override fun decode(source: Source, config: GrpcMarshallerConfig?): MessageOptions {
            return WireDecoder(source).use { _decoder ->
                (config as? ProtoConfig)?.let { config -> _decoder.setRecursionLimit(config.recursionLimit) }
                val _message = MessageOptionsInternal()
                try {
                    MessageOptionsInternal.decodeWith(_message, _decoder, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    // Keeps the original message when there is one, and falls back to a fixed text
                    // when the message is null.
                    throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
                }
                // Pending unknown-field bytes are flushed, and required fields are validated,
                // before the message is handed back, so a message missing required data fails here
                // rather than later.
                _message._unknownFieldsEncoder?.flush()
                _message.checkRequiredFields()
                _message
            }
        }
    }

    // Bit positions of the optional fields in the inherited presence mask.
    @InternalRpcApi
    object PresenceIndices {
        const val messageSetWireFormat: Int = 0
        const val noStandardDescriptorAccessor: Int = 1
        const val deprecated: Int = 2
        const val mapEntry: Int = 3
        const val deprecatedLegacyJsonFieldConflicts: Int = 4
        const val features: Int = 5
    }

    /**
     * Captures the outer instance, because inside the object expression below `this` refers to the
     * presence object rather than the message.
     */
    private val _owner: MessageOptionsInternal = this

    /**
     * Each has* property reads one bit of the inherited presenceMask at the index given in
     * PresenceIndices; _message exposes the owning message.
     */
    @InternalRpcApi
    val _presence: MessageOptionsPresence = object : MessageOptionsPresence, InternalPresenceObject {
        override val _message: MessageOptionsInternal
            get() = _owner

        override val hasMessageSetWireFormat: Boolean
            get() = presenceMask[PresenceIndices.messageSetWireFormat]
        override val hasNoStandardDescriptorAccessor: Boolean
            get() = presenceMask[PresenceIndices.noStandardDescriptorAccessor]
        override val hasDeprecated: Boolean
            get() = presenceMask[PresenceIndices.deprecated]
        override val hasMapEntry: Boolean
            get() = presenceMask[PresenceIndices.mapEntry]
        override val hasDeprecatedLegacyJsonFieldConflicts: Boolean
            get() = presenceMask[PresenceIndices.deprecatedLegacyJsonFieldConflicts]
        override val hasFeatures: Boolean
            get() = presenceMask[PresenceIndices.features]
    }


}
