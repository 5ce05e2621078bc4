/*
 * Implements the EnumValueOptions protobuf message as a mutable object that can also act as its
 * own builder. Four optional fields each own a bit in presenceMask, and property delegates read
 * and write those fields. The repeated uninterpretedOption list has no presence bit. Equality,
 * hashing, printing and copying all look only at fields whose bit is set, and they also cover the
 * extensions. MARSHALLER turns the message into wire bytes through a WireEncoder and reads it back
 * through a WireDecoder, running checkRequiredFields at the end.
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
 * InternalMessage(4) allocates four presence bits, numbered 0 to 3 in the same order as the
 * delegate indices and PresenceIndices.
 */
@InternalRpcApi
public class EnumValueOptionsInternal :
    InternalMessage(4),
    EnumValueOptions.Builder {
    /**
     * The size is computed by lazy the first time it is read, so it reflects the field values at
     * that moment.
     */
    @InternalRpcApi
    override val _size: Int by lazy { computeSize() }

    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    /**
     * This stays null until something creates it. decode flushes it, when present, before it
     * checks or returns the message.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * Index 0 is the presence bit for deprecated. The lambda supplies false while the field is
     * unset.
     */
    internal val __deprecatedDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate(0, { false })

    /**
     * Reads of features while it is unset return FeatureSetInternal.DEFAULT, which is not a fresh
     * instance.
     */
    internal val __featuresDelegate: MsgFieldDelegate<com.google.protobuf.kotlin.`FeatureSet`> = MsgFieldDelegate(1, { FeatureSetInternal.DEFAULT })

    internal val __debugRedactDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate(2, { false })

    internal val __featureSupportDelegate: MsgFieldDelegate<com.google.protobuf.kotlin.`FieldOptions`.FeatureSupport> = MsgFieldDelegate(3, { FieldOptionsInternal.FeatureSupportInternal.DEFAULT })

    /**
     * This delegate takes no index, so the list has no presence bit and an empty list stands in
     * for "unset".
     */
    internal val __uninterpretedOptionDelegate: MsgFieldDelegate<List<com.google.protobuf.kotlin.UninterpretedOption>> = MsgFieldDelegate { emptyList() }

    /**
     * Gives the anonymous presence object below a name for the outer message, since this inside it
     * refers to the object itself.
     */
    private val _owner: EnumValueOptionsInternal = this

    /**
     * Each has* property reads presenceMask on every access, so it tracks later sets and clears.
     */
    @InternalRpcApi
    public val _presence: com.google.protobuf.kotlin.`EnumValueOptionsPresence` = object : com.google.protobuf.kotlin.`EnumValueOptionsPresence`, InternalPresenceObject {
        public override val _message: com.google.protobuf.kotlin.`EnumValueOptionsInternal` get() = _owner

        override val hasDeprecated: Boolean get() = _message.presenceMask[0]

        override val hasFeatures: Boolean get() = _message.presenceMask[1]

        override val hasDebugRedact: Boolean get() = _message.presenceMask[2]

        override val hasFeatureSupport: Boolean get() = _message.presenceMask[3]
    }

    public override var deprecated: Boolean by __deprecatedDelegate

    public override var features: com.google.protobuf.kotlin.`FeatureSet` by __featuresDelegate

    public override var debugRedact: Boolean by __debugRedactDelegate

    public override var featureSupport: com.google.protobuf.kotlin.`FieldOptions`.FeatureSupport by __featureSupportDelegate

    public override var uninterpretedOption: List<com.google.protobuf.kotlin.UninterpretedOption> by __uninterpretedOptionDelegate

    /**
     * Clearing works through the delegate that owns the bit. uninterpretedOption has no clear
     * method and is emptied by assigning a list.
     */
    public override fun clearDeprecated() {
        __deprecatedDelegate.clearField(this)
    }

    public override fun clearFeatures() {
        __featuresDelegate.clearField(this)
    }

    public override fun clearDebugRedact() {
        __debugRedactDelegate.clearField(this)
    }

    public override fun clearFeatureSupport() {
        __featureSupportDelegate.clearField(this)
    }

    /**
     * An absent field adds 0, whatever value its getter would return. For example, with only
     * debugRedact=true set, the running result is 0, 0, 1231, then 31*1231=38161, then 31*38161+1
     * (empty list hash) = 1182992, before the extensions hash is folded in.
     */
    public override fun hashCode(): Int {
        checkRequiredFields()
        var result = if (presenceMask[0]) deprecated.hashCode() else 0
        result = 31 * result + if (presenceMask[1]) features.hashCode() else 0
        result = 31 * result + if (presenceMask[2]) debugRedact.hashCode() else 0
        result = 31 * result + if (presenceMask[3]) featureSupport.hashCode() else 0
        result = 31 * result + uninterpretedOption.hashCode()
        result = 31 * result + extensionsHashCode()
        return result
    }

    /**
     * Required-field checks run on both sides before any field is compared.
     */
    public override fun equals(other: Any?): Boolean {
        checkRequiredFields()
        if (this === other) return true
        // Comparing exact classes rejects instances of subclasses.
        if (other == null || this::class != other::class) return false

        other as EnumValueOptionsInternal
        other.checkRequiredFields()

        // Comparing the masks first means a field set explicitly to its default is not equal to
        // the same field left unset.
        if (presenceMask != other.presenceMask) return false

        if (presenceMask[0] && deprecated != other.deprecated) return false
        if (presenceMask[1] && features != other.features) return false
        if (presenceMask[2] && debugRedact != other.debugRedact) return false
        if (presenceMask[3] && featureSupport != other.featureSupport) return false

        if (uninterpretedOption != other.uninterpretedOption) return false

        if (!extensionsEqual(other)) return false
        return true
    }

    public override fun toString(): String {
        return asString()
    }

    /**
     * indent is the column of the closing parenthesis. Fields print at indent+4, and nested
     * messages are passed indent+4 so they line up under their field name.
     */
    public fun asString(indent: Int = 0): String {
        val indentString = " ".repeat(indent)
        val nextIndentString = " ".repeat(indent + 4)

        return buildString {
            append("EnumValueOptions(").appendLine()
            if (presenceMask[0]) {
                append(nextIndentString + "deprecated=" + deprecated + ",").appendLine()
            } else append(nextIndentString + "deprecated=<unset>,").appendLine()
            if (presenceMask[1]) {
                append(nextIndentString + "features=" + features.asInternal().asString(indent + 4) + ",").appendLine()
            } else append(nextIndentString + "features=<unset>,").appendLine()
            if (presenceMask[2]) {
                append(nextIndentString + "debugRedact=" + debugRedact + ",").appendLine()
            } else append(nextIndentString + "debugRedact=<unset>,").appendLine()
            if (presenceMask[3]) {
                append(nextIndentString + "featureSupport=" + featureSupport.asInternal().asString(indent + 4) + ",").appendLine()
            } else append(nextIndentString + "featureSupport=<unset>,").appendLine()
            // The list is printed with List.toString, which puts the elements on the same line.
            append(nextIndentString + "uninterpretedOption=" + uninterpretedOption + ",").appendLine()
            appendExtensions(this, nextIndentString)
            append(indentString + ')')
        }
    }

    public override fun copyInternal(): com.google.protobuf.kotlin.`EnumValueOptionsInternal` {
        return copyInternal { }
    }

    @InternalRpcApi
    public fun copyInternal(body: com.google.protobuf.kotlin.`EnumValueOptionsInternal`.() -> Unit): com.google.protobuf.kotlin.`EnumValueOptionsInternal` {
        val copy = com.google.protobuf.kotlin.`EnumValueOptionsInternal`()

        // Fields absent in the source are not assigned, and message-typed values are copied rather
        // than shared.
        if (presenceMask[0]) copy.deprecated = this.deprecated
        if (presenceMask[1]) copy.features = this.features.copy()
        if (presenceMask[2]) copy.debugRedact = this.debugRedact
        if (presenceMask[3]) copy.featureSupport = this.featureSupport.copy()

        copy.uninterpretedOption = this.uninterpretedOption.map { it.copy() } // copy all items

        copy.copyExtensionsFrom(this)
        copy.body()

        this._unknownFields.copyTo(copy._unknownFields)
        return copy
    }

    @InternalRpcApi
    public companion object {
        /**
         * A single empty instance, created on first use and shared by every caller that reads
         * DEFAULT.
         */
        public val DEFAULT: com.google.protobuf.kotlin.`EnumValueOptions` by lazy { com.google.protobuf.kotlin.`EnumValueOptionsInternal`() }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<com.google.protobuf.kotlin.`EnumValueOptions`> {
        override val fullName: String = "google.protobuf.EnumValueOptions"
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<com.google.protobuf.kotlin.`EnumValueOptions`> {
        /**
         * The message is written into a new Buffer. Only an IOException is turned into a
         * ProtobufEncodingException.
         */
        public override fun encode(value: com.google.protobuf.kotlin.`EnumValueOptions`, config: GrpcMarshallerConfig?): Source {
            val buffer = Buffer()

            val encoder = WireEncoder(buffer)
            val internalMsg = value.asInternal()

            try {
                // A config that is not a ProtoConfig becomes null here.
                internalMsg.encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }

            // Flushing pushes any bytes still held by the encoder into buffer before the buffer is
            // returned.
            encoder.flush()
            return buffer
        }

        /**
         * use closes the decoder when the block ends, on success or failure.
         */
        public override fun decode(source: Source, config: GrpcMarshallerConfig?): com.google.protobuf.kotlin.`EnumValueOptions` = WireDecoder(source).use {
            if (config is ProtoConfig) {
                // The recursion limit is changed only for a ProtoConfig. Other configs leave the
                // decoder's own setting in place.
                it.recursionLimit = config.recursionLimit
            }

            val msg = com.google.protobuf.kotlin.`EnumValueOptionsInternal`()

            try {
                Companion.decodeWith(msg, it, config as? ProtoConfig)
            } catch (e: InvalidProtocolBufferException) {
                // The decoder's message is kept when it has one. Otherwise a generic message is
                // used.
                throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
            }
            msg._unknownFieldsEncoder?.flush()

            // This runs only after the unknown-field encoder is flushed, so the message is
            // complete when it is checked.
            msg.checkRequiredFields()

            msg
        }
    }

    /**
     * These constants match the presence bits used by the delegates and by the has* properties.
     */
    @InternalRpcApi
    public object PresenceIndices {
        public const val deprecated: Int = 0

        public const val features: Int = 1

        public const val debugRedact: Int = 2

        public const val featureSupport: Int = 3
    }
}
