/*
 * Holds the mutable in-memory form of the EnumOptions message: four optional fields tracked by
 * presence bits, a repeated uninterpretedOption list, extensions, and a buffer of unknown bytes.
 * Each field is backed by a MsgFieldDelegate, and for the four optional fields the delegate's
 * presenceIndex picks a bit in the inherited presenceMask. Copy, equals, hashCode and asString all
 * consult that mask, so an unset field is treated differently from one explicitly set to its
 * default. MARSHALLER turns instances into wire bytes and back, wrapping I/O and parse errors in
 * protobuf exceptions and checking required fields after decoding.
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

/**
 * The argument 4 passed to InternalMessage equals the number of PresenceIndices constants, which
 * run from 0 to 3.
 */
@InternalRpcApi
@OptIn(ProtobufMessagesInheritance::class)
class EnumOptionsInternal :
    InternalMessage(4),
    EnumOptions.Builder {
    /**
     * Computed by lazy once, on first read; field changes made after that read are not reflected,
     * so read it only once the message is fully built.
     */
    @InternalRpcApi
    override val _size: Int by lazy {
        computeSize()
    }

    /**
     * Raw bytes of fields this type does not recognize; copyInternal appends them to the copy, but
     * equals and hashCode ignore them.
     */
    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    /**
     * Null unless something assigns it; decode flushes it, when present, after decodeWith returns.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * Tied to presence bit 0 and given false as its default.
     */
    internal val __allowAliasDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate(
        presenceIndex = PresenceIndices.allowAlias,
        default = { false }
    )

    /**
     * Set this option to true to allow mapping different tag names to the same
     * value.
     */
    override var allowAlias: Boolean by __allowAliasDelegate

    override fun clearAllowAlias() {
        __allowAliasDelegate.clearField(this)
    }

    internal val __deprecatedDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate(
        presenceIndex = PresenceIndices.deprecated,
        default = { false }
    )

    /**
     * Is this enum deprecated?
     * Depending on the target platform, this can emit Deprecated annotations
     * for the enum, or it will be completely ignored; in the very least, this
     * is a formalization for deprecating enums.
     */
    override var deprecated: Boolean by __deprecatedDelegate

    override fun clearDeprecated() {
        __deprecatedDelegate.clearField(this)
    }

    internal val __deprecatedLegacyJsonFieldConflictsDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate(
        presenceIndex = PresenceIndices.deprecatedLegacyJsonFieldConflicts,
        default = { false }
    )

    /**
     * Enable the legacy handling of JSON field name conflicts.  This lowercases
     * and strips underscored from the fields before comparison in proto3 only.
     * The new behavior takes `json_name` into account and applies to proto2 as
     * well.
     *
     * This should only be used as a temporary measure against broken builds due
     * to the change in behavior for JSON field name conflicts.
     */
    override var deprecatedLegacyJsonFieldConflicts: Boolean by __deprecatedLegacyJsonFieldConflictsDelegate

    override fun clearDeprecatedLegacyJsonFieldConflicts() {
        __deprecatedLegacyJsonFieldConflictsDelegate.clearField(this)
    }

    /**
     * The default is the shared FeatureSetInternal.DEFAULT instance, while copyInternal gives each
     * copy its own features via copy() when bit 3 is set.
     */
    internal val __featuresDelegate: MsgFieldDelegate<FeatureSet> = MsgFieldDelegate(
        presenceIndex = PresenceIndices.features,
        default = { FeatureSetInternal.DEFAULT }
    )

    override var features: FeatureSet by __featuresDelegate

    override fun clearFeatures() {
        __featuresDelegate.clearField(this)
    }

    /**
     * Built without a presenceIndex, so this list has no has-flag and is always copied, hashed and
     * compared, even when empty.
     */
    internal val __uninterpretedOptionDelegate: MsgFieldDelegate<List<UninterpretedOption>> = MsgFieldDelegate(
        default = { emptyList() }
    )

    /**
     * The parser stores options it doesn't recognize here.
     */
    override var uninterpretedOption: List<UninterpretedOption> by __uninterpretedOptionDelegate

    /**
     * Captures the outer instance so the anonymous presence object below, where this means the
     * object itself, can return it as _message.
     */
    private val _owner: EnumOptionsInternal = this

    /**
     * Each has-flag reads the outer message's presenceMask bit on every access, so it follows
     * later sets and clears; uninterpretedOption has no flag here.
     */
    @InternalRpcApi
    val _presence: EnumOptionsPresence = object : EnumOptionsPresence, InternalPresenceObject {
        override val _message: EnumOptionsInternal
            get() = _owner

        override val hasAllowAlias: Boolean
            get() = presenceMask[PresenceIndices.allowAlias]

        override val hasDeprecated: Boolean
            get() = presenceMask[PresenceIndices.deprecated]

        override val hasDeprecatedLegacyJsonFieldConflicts: Boolean
            get() = presenceMask[PresenceIndices.deprecatedLegacyJsonFieldConflicts]

        override val hasFeatures: Boolean
            get() = presenceMask[PresenceIndices.features]

    }

    public override fun copyInternal(): EnumOptionsInternal {
        return copyInternal {

        }
    }

    @InternalRpcApi
    fun copyInternal(
        body: EnumOptionsInternal.() -> Unit
    ): EnumOptionsInternal {
        // Only fields whose presence bit is set are assigned, so the copy's presenceMask matches
        // the source's instead of marking every field set. features and each UninterpretedOption
        // are copied with copy(), so the copy shares no nested messages with the source. body runs
        // after fields and extensions are copied, so anything it assigns overrides the source
        // values; the source's unknown bytes are appended after body.
        return EnumOptionsInternal().apply {
            if (this@EnumOptionsInternal.presenceMask[PresenceIndices.allowAlias]) {
                this.allowAlias = this@EnumOptionsInternal.allowAlias
            }
            if (this@EnumOptionsInternal.presenceMask[PresenceIndices.deprecated]) {
                this.deprecated = this@EnumOptionsInternal.deprecated
            }
            if (this@EnumOptionsInternal.presenceMask[PresenceIndices.deprecatedLegacyJsonFieldConflicts]) {
                this.deprecatedLegacyJsonFieldConflicts = this@EnumOptionsInternal.deprecatedLegacyJsonFieldConflicts
            }
            if (this@EnumOptionsInternal.presenceMask[PresenceIndices.features]) {
                this.features = this@EnumOptionsInternal.features.copy()
            }
            this.uninterpretedOption = this@EnumOptionsInternal.uninterpretedOption.map { it.copy() }
            copyExtensionsFrom(this@EnumOptionsInternal)
            body()
            this@EnumOptionsInternal._unknownFields.copyTo(this._unknownFields)
        }
    }

    /**
     * Folds the fields in fixed order with multiplier 31, using 0 for an unset field. With only
     * deprecated set to true, the hash goes 0, then 1231, then 31*1231 = 38161 after the unset
     * legacy field, and so on. Unknown fields are not included.
     */
    override fun hashCode(): Int {
        checkRequiredFields()
        var _hash = if (presenceMask[PresenceIndices.allowAlias]) this.allowAlias.hashCode() else 0
        _hash = 31 * _hash + (if (presenceMask[PresenceIndices.deprecated]) this.deprecated.hashCode() else 0)
        _hash = 31 * _hash + (if (presenceMask[PresenceIndices.deprecatedLegacyJsonFieldConflicts]) this.deprecatedLegacyJsonFieldConflicts.hashCode() else 0)
        _hash = 31 * _hash + (if (presenceMask[PresenceIndices.features]) this.features.hashCode() else 0)
        _hash = 31 * _hash + this.uninterpretedOption.hashCode()
        _hash = 31 * _hash + this.extensionsHashCode()
        return _hash
    }

    /**
     * checkRequiredFields runs on this first and on other once its class is known to match. Masks
     * are compared before values, so a field explicitly set to false differs from one never set;
     * once the masks match, only fields present in both are compared.
     */
    override fun equals(other: Any?): Boolean {
        checkRequiredFields()
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        (other as EnumOptionsInternal).checkRequiredFields()
        if (this.presenceMask != other.presenceMask) {
            return false
        }
        if (presenceMask[PresenceIndices.allowAlias] && this.allowAlias != other.allowAlias) {
            return false
        }
        if (presenceMask[PresenceIndices.deprecated] && this.deprecated != other.deprecated) {
            return false
        }
        if (presenceMask[PresenceIndices.deprecatedLegacyJsonFieldConflicts] && this.deprecatedLegacyJsonFieldConflicts != other.deprecatedLegacyJsonFieldConflicts) {
            return false
        }
        if (presenceMask[PresenceIndices.features] && this.features != other.features) {
            return false
        }
        if (this.uninterpretedOption != other.uninterpretedOption) {
            return false
        }
        if (!this.extensionsEqual(other)) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return this.asString()
    }

    /**
     * Renders one field per line at indent + 4 spaces, printing <unset> where the bit is clear;
     * features is rendered recursively at that deeper indent, and the closing parenthesis lands at
     * the caller's indent, so asString(4) puts fields at 8 spaces.
     */
    fun asString(indent: Int = 0): String {
        val indentString = " ".repeat(indent)
        val nextIndent = indent + 4
        val nextIndentString = " ".repeat(nextIndent)
        return buildString {
            appendLine("${EnumOptions::class.simpleName}(")
            if (presenceMask[PresenceIndices.allowAlias]) {
                appendLine("${nextIndentString}allowAlias=${this@EnumOptionsInternal.allowAlias},")
            } else {
                appendLine("${nextIndentString}allowAlias=<unset>,")
            }
            if (presenceMask[PresenceIndices.deprecated]) {
                appendLine("${nextIndentString}deprecated=${this@EnumOptionsInternal.deprecated},")
            } else {
                appendLine("${nextIndentString}deprecated=<unset>,")
            }
            if (presenceMask[PresenceIndices.deprecatedLegacyJsonFieldConflicts]) {
                appendLine("${nextIndentString}deprecatedLegacyJsonFieldConflicts=${this@EnumOptionsInternal.deprecatedLegacyJsonFieldConflicts},")
            } else {
                appendLine("${nextIndentString}deprecatedLegacyJsonFieldConflicts=<unset>,")
            }
            if (presenceMask[PresenceIndices.features]) {
                appendLine("${nextIndentString}features=${asInternal(this@EnumOptionsInternal.features).asString(nextIndent)},")
            } else {
                appendLine("${nextIndentString}features=<unset>,")
            }
            appendLine("${nextIndentString}uninterpretedOption=${this@EnumOptionsInternal.uninterpretedOption},")
            appendExtensions(this, nextIndentString)
            append("$indentString)")
        }
    }

    @InternalRpcApi
    internal object DESCRIPTOR : ProtoDescriptor<EnumOptions> {
        override val fullName: String = "google.protobuf.EnumOptions"
    }

    @InternalRpcApi
    companion object {
        /**
         * A lazily created instance with no fields set, built once and then reused.
         */
        val DEFAULT: EnumOptions by lazy {
            EnumOptionsInternal()
        }
    }

    @InternalRpcApi
    internal object MARSHALLER : GrpcMarshaller<EnumOptions> {
        /**
         * IOException from encodeWith becomes ProtobufEncodingException, and a config that is not
         * a ProtoConfig is passed on as null. The encoder is flushed before the buffer is
         * returned, so every byte written through it is in the buffer.
         */
        override fun encode(value: EnumOptions, config: GrpcMarshallerConfig?): Source {
            val buf = Buffer()
            val e = WireEncoder(buf)
            val msg = asInternal(value)
            try {
                msg.encodeWith(e, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException("Failed to encode protobuf message.", e)
            }
            e.flush()
            return buf
        }

        /**
         * A ProtoConfig's recursionLimit is set on the decoder before parsing.
         * InvalidProtocolBufferException becomes ProtobufDecodingException, keeping its message
         * when it has one. Pending unknown-field writes are flushed and required fields checked
         * before the message is returned, and use closes the decoder on every path.
         */
        override fun decode(source: Source, config: GrpcMarshallerConfig?): EnumOptions {
            return WireDecoder(source).use { d ->
                (config as? ProtoConfig)?.let { pbConfig ->
                    d.recursionLimit = pbConfig.recursionLimit
                }
                val msg = EnumOptionsInternal()
                try {
                    msg.decodeWith(Companion, d, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    val message = e.message ?: "Failed to decode protobuf message."
                    throw ProtobufDecodingException(message, e)
                }
                msg._unknownFieldsEncoder?.flush()
                msg.checkRequiredFields()
                msg
            }
        }

    }

    /**
     * Bit positions in presenceMask, shared by the field delegates, the presence object, copy,
     * equals, hashCode and asString, so each value must stay unique.
     */
    @InternalRpcApi
    internal object PresenceIndices {
        const val allowAlias = 0
        const val deprecated = 1
        const val deprecatedLegacyJsonFieldConflicts = 2
        const val features = 3
    }

}
