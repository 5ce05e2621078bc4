/*
 * Holds the mutable in-memory form of the protobuf FieldOptions message and of its two nested
 * messages, EditionDefault and FeatureSupport, and converts all three to and from wire bytes. Each
 * singular field is a MsgFieldDelegate tied to a PresenceIndices slot, and the _presence object
 * answers has-questions by reading presenceMask at that slot. Repeated fields get delegates with
 * no slot, so they carry no presence. equals, hashCode, asString and copyInternal all consult
 * presenceMask so that unset fields count as absent rather than as their defaults. The MARSHALLER
 * objects route encoding through WireEncoder and decoding through WireDecoder and rethrow
 * low-level failures as the rpc library's protobuf exceptions.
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
 * One instance serves as both the readable FieldOptions and its Builder, so every setter mutates
 * the same object that readers see. The 11 passed to InternalMessage matches the eleven
 * PresenceIndices slots, 0 through 10, declared at the end of the class.
 */
@InternalRpcApi
public class FieldOptionsInternal : InternalMessage(11), FieldOptions.Builder {
    /**
     * Kotlin's lazy runs computeSize on first read and caches the result, so setter calls made
     * after that first read do not change the value _size returns.
     */
    @InternalRpcApi
    override val _size: Int by lazy { computeSize() }

    /**
     * Each instance starts with its own empty buffer; copyInternal copies these bytes into every
     * copy it makes.
     */
    @InternalRpcApi
    override val _unknownFields: Buffer = kotlinx.io.Buffer()

    /**
     * Stays null unless set elsewhere; MARSHALLER.decode flushes it only when it is non-null.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * The first argument ties the delegate to the presence bit that _presence.hasCtype reads, and
     * the lambda supplies the enum value paired with the field as its default.
     */
    internal val __ctypeDelegate: MsgFieldDelegate<FieldOptions.CType> =
        MsgFieldDelegate(PresenceIndices.ctype) { FieldOptions.CType.STRING }

    /**
     * The Boolean delegates below follow the same pattern as ctype, each with its own
     * PresenceIndices slot and a false default.
     */
    internal val __packedDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate<Boolean>(PresenceIndices.packed) { false }

    internal val __jstypeDelegate: MsgFieldDelegate<FieldOptions.JSType> =
        MsgFieldDelegate(PresenceIndices.jstype) { FieldOptions.JSType.JS_NORMAL }

    internal val __lazyDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate<Boolean>(PresenceIndices.lazy) { false }

    internal val __unverifiedLazyDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate<Boolean>(PresenceIndices.unverifiedLazy) { false }

    internal val __deprecatedDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate<Boolean>(PresenceIndices.deprecated) { false }

    internal val __weakDelegate: MsgFieldDelegate<Boolean> = MsgFieldDelegate<Boolean>(PresenceIndices.weak) { false }

    internal val __debugRedactDelegate: MsgFieldDelegate<Boolean> =
        MsgFieldDelegate<Boolean>(PresenceIndices.debugRedact) { false }

    /**
     * Retention pairs slot 8 with RETENTION_UNKNOWN as its default.
     */
    internal val __retentionDelegate: MsgFieldDelegate<FieldOptions.OptionRetention> =
        MsgFieldDelegate(PresenceIndices.retention) { FieldOptions.OptionRetention.RETENTION_UNKNOWN }

    /**
     * No presence index is passed, so this repeated field has no has-flag in _presence, and
     * equals, hashCode and asString always include it whether or not it was assigned.
     */
    internal val __targetsDelegate: MsgFieldDelegate<List<FieldOptions.OptionTargetType>> =
        MsgFieldDelegate { emptyList() }

    /**
     * Repeated like targets and likewise without a presence slot; copyInternal deep-copies its
     * elements.
     */
    internal val __editionDefaultsDelegate: MsgFieldDelegate<List<FieldOptions.EditionDefault>> =
        MsgFieldDelegate { emptyList() }

    /**
     * Message-typed field: its default is FeatureSetInternal.DEFAULT, and copyInternal copies the
     * value instead of sharing it, but only when slot 9 is set.
     */
    internal val __featuresDelegate: MsgFieldDelegate<FeatureSet> =
        MsgFieldDelegate(PresenceIndices.features) { FeatureSetInternal.DEFAULT }

    /**
     * Default is the nested FeatureSupportInternal.DEFAULT declared further down in this file.
     */
    internal val __featureSupportDelegate: MsgFieldDelegate<FieldOptions.FeatureSupport> =
        MsgFieldDelegate(PresenceIndices.featureSupport) { FeatureSupportInternal.DEFAULT }

    /**
     * The third repeated field without a presence slot; compared and hashed on every call.
     */
    internal val __uninterpretedOptionDelegate: MsgFieldDelegate<List<UninterpretedOption>> =
        MsgFieldDelegate { emptyList() }

    /**
     * Inside the anonymous _presence object, `this` would mean the presence object itself, so this
     * alias gives that object and the property accessors a reference to the message.
     */
    private val _owner: FieldOptionsInternal = this

    /**
     * Exposes one read-only has-flag per singular field; each getter reads the bit at that field's
     * PresenceIndices slot, so it reflects the current mask at the moment it is read rather than a
     * snapshot.
     */
    @InternalRpcApi
    public val _presence: FieldOptionsPresence = object : FieldOptionsPresence, InternalPresenceObject {
        // Lets code holding only the presence view get back to the message it describes.
        override val _message: FieldOptionsInternal
            get() = _owner

        // Reads bit 0 of presenceMask, the same bit that equals, hashCode and asString check
        // before touching ctype.
        override val hasCtype: Boolean
            get() = presenceMask[PresenceIndices.ctype]

        override val hasPacked: Boolean
            get() = presenceMask[PresenceIndices.packed]

        override val hasJstype: Boolean
            get() = presenceMask[PresenceIndices.jstype]

        override val hasLazy: Boolean
            get() = presenceMask[PresenceIndices.lazy]

        override val hasUnverifiedLazy: Boolean
            get() = presenceMask[PresenceIndices.unverifiedLazy]

        override val hasDeprecated: Boolean
            get() = presenceMask[PresenceIndices.deprecated]

        override val hasWeak: Boolean
            get() = presenceMask[PresenceIndices.weak]

        override val hasDebugRedact: Boolean
            get() = presenceMask[PresenceIndices.debugRedact]

        override val hasRetention: Boolean
            get() = presenceMask[PresenceIndices.retention]

        // Slot 9; there is no has-flag for targets, editionDefaults or uninterpretedOption because
        // those delegates have no slot.
        override val hasFeatures: Boolean
            get() = presenceMask[PresenceIndices.features]

        override val hasFeatureSupport: Boolean
            get() = presenceMask[PresenceIndices.featureSupport]
    }

    /**
     * Every accessor passes _owner and its own property reference to the delegate, so all state
     * lives in the delegate and the message's presenceMask, with no backing field here.
     */
    override var ctype: FieldOptions.CType
        get() = __ctypeDelegate.getValue(_owner, this::ctype)
        set(`value`) {
            __ctypeDelegate.setValue(_owner, this::ctype, value)
        }

    /**
     * Clearing goes through the delegate with the owner, so the delegate can act on this message's
     * presence state.
     */
    override fun clearCtype() = __ctypeDelegate.clearField(_owner)

    override var packed: Boolean
        get() = __packedDelegate.getValue(_owner, this::packed)
        set(`value`) {
            __packedDelegate.setValue(_owner, this::packed, value)
        }

    override fun clearPacked() = __packedDelegate.clearField(_owner)

    override var jstype: FieldOptions.JSType
        get() = __jstypeDelegate.getValue(_owner, this::jstype)
        set(`value`) {
            __jstypeDelegate.setValue(_owner, this::jstype, value)
        }

    override fun clearJstype() = __jstypeDelegate.clearField(_owner)

    override var lazy: Boolean
        get() = __lazyDelegate.getValue(_owner, this::lazy)
        set(`value`) {
            __lazyDelegate.setValue(_owner, this::lazy, value)
        }

    override fun clearLazy() = __lazyDelegate.clearField(_owner)

    override var unverifiedLazy: Boolean
        get() = __unverifiedLazyDelegate.getValue(_owner, this::unverifiedLazy)
        set(`value`) {
            __unverifiedLazyDelegate.setValue(_owner, this::unverifiedLazy, value)
        }

    override fun clearUnverifiedLazy() = __unverifiedLazyDelegate.clearField(_owner)

    override var deprecated: Boolean
        get() = __deprecatedDelegate.getValue(_owner, this::deprecated)
        set(`value`) {
            __deprecatedDelegate.setValue(_owner, this::deprecated, value)
        }

    override fun clearDeprecated() = __deprecatedDelegate.clearField(_owner)

    override var weak: Boolean
        get() = __weakDelegate.getValue(_owner, this::weak)
        set(`value`) {
            __weakDelegate.setValue(_owner, this::weak, value)
        }

    override fun clearWeak() = __weakDelegate.clearField(_owner)

    override var debugRedact: Boolean
        get() = __debugRedactDelegate.getValue(_owner, this::debugRedact)
        set(`value`) {
            __debugRedactDelegate.setValue(_owner, this::debugRedact, value)
        }

    override fun clearDebugRedact() = __debugRedactDelegate.clearField(_owner)

    override var retention: FieldOptions.OptionRetention
        get() = __retentionDelegate.getValue(_owner, this::retention)
        set(`value`) {
            __retentionDelegate.setValue(_owner, this::retention, value)
        }

    override fun clearRetention() = __retentionDelegate.clearField(_owner)

    /**
     * Repeated fields have no clear function; assigning a new list through the setter is the only
     * way to change them.
     */
    override var targets: List<FieldOptions.OptionTargetType>
        get() = __targetsDelegate.getValue(_owner, this::targets)
        set(`value`) {
            __targetsDelegate.setValue(_owner, this::targets, value)
        }

    override var editionDefaults: List<FieldOptions.EditionDefault>
        get() = __editionDefaultsDelegate.getValue(_owner, this::editionDefaults)
        set(`value`) {
            __editionDefaultsDelegate.setValue(_owner, this::editionDefaults, value)
        }

    override var features: FeatureSet
        get() = __featuresDelegate.getValue(_owner, this::features)
        set(`value`) {
            __featuresDelegate.setValue(_owner, this::features, value)
        }

    override fun clearFeatures() = __featuresDelegate.clearField(_owner)

    override var featureSupport: FieldOptions.FeatureSupport
        get() = __featureSupportDelegate.getValue(_owner, this::featureSupport)
        set(`value`) {
            __featureSupportDelegate.setValue(_owner, this::featureSupport, value)
        }

    override fun clearFeatureSupport() = __featureSupportDelegate.clearField(_owner)

    override var uninterpretedOption: List<UninterpretedOption>
        get() = __uninterpretedOptionDelegate.getValue(_owner, this::uninterpretedOption)
        set(`value`) {
            __uninterpretedOptionDelegate.setValue(_owner, this::uninterpretedOption, value)
        }

    /**
     * Starts from checkRequiredFields, then folds each field in with the usual multiply-by-31
     * step, in PresenceIndices order followed by the lists and extensions.
     */
    override fun hashCode(): Int {
        checkRequiredFields()
        // An unset singular field contributes 0 rather than its default's hash, which keeps the
        // result consistent with equals, where unset fields are never compared.
        var result = if (presenceMask.get(PresenceIndices.ctype)) ctype.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.packed))
            packed.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.jstype))
            jstype.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.lazy))
            lazy.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.unverifiedLazy))
            unverifiedLazy.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.deprecated))
            deprecated.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.weak))
            weak.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.debugRedact))
            debugRedact.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.retention))
            retention.hashCode() else 0
        // Lists are hashed unconditionally. If all three lists read as empty (each with hash 1)
        // and no singular field is set, the sum reaches 1 at targets, 32 at editionDefaults, 992
        // and 30752 after the two unset messages, and 953313 at uninterpretedOption.
        result = 31 * result + targets.hashCode()
        result = 31 * result + editionDefaults.hashCode()
        result = 31 * result + if (presenceMask.get(PresenceIndices.features))
            features.hashCode() else 0
        result = 31 * result + if (presenceMask.get(PresenceIndices.featureSupport))
            featureSupport.hashCode() else 0
        result = 31 * result + uninterpretedOption.hashCode()
        // Continuing that example, the result is 29552703 plus whatever extensionsHashCode
        // returns.
        result = 31 * result + extensionsHashCode()
        return result
    }

    /**
     * Both sides run checkRequiredFields before any comparison, the other side only after the type
     * check has confirmed it is a FieldOptionsInternal.
     */
    override fun equals(other: Any?): Boolean {
        checkRequiredFields()
        if (this === other) return true
        // The check is on the exact runtime class, so only another FieldOptionsInternal can be
        // equal to this one, never a different implementation of FieldOptions.
        if (other === null || this::class !== other::class) return false
        other as FieldOptionsInternal
        other.checkRequiredFields()
        // Masks must match first, so a field that is set on one side and unset on the other makes
        // the two unequal even when both getters return the same value.
        if (presenceMask != other.presenceMask) return false
        // Because the masks were just found equal, checking this side's bit is enough to know the
        // field is set on both sides.
        if (presenceMask.get(PresenceIndices.ctype) && ctype !=
                other.ctype) return false
        if (presenceMask.get(PresenceIndices.packed) && packed !=
                other.packed) return false
        if (presenceMask.get(PresenceIndices.jstype) && jstype !=
                other.jstype) return false
        if (presenceMask.get(PresenceIndices.lazy) && lazy !=
                other.lazy) return false
        if (presenceMask.get(PresenceIndices.unverifiedLazy) &&
                unverifiedLazy != other.unverifiedLazy) return false
        if (presenceMask.get(PresenceIndices.deprecated) &&
                deprecated != other.deprecated) return false
        if (presenceMask.get(PresenceIndices.weak) && weak !=
                other.weak) return false
        if (presenceMask.get(PresenceIndices.debugRedact) &&
                debugRedact != other.debugRedact) return false
        if (presenceMask.get(PresenceIndices.retention) &&
                retention != other.retention) return false
        // Lists are compared element by element with no presence check.
        if (targets != other.targets) return false
        if (editionDefaults != other.editionDefaults) return false
        if (presenceMask.get(PresenceIndices.features) && features !=
                other.features) return false
        if (presenceMask.get(PresenceIndices.featureSupport) &&
                featureSupport != other.featureSupport) return false
        if (uninterpretedOption != other.uninterpretedOption) return false
        // Extensions are compared last, after every ordinary field has matched.
        if (!extensionsEqual(other)) return false
        return true
    }

    override fun toString(): String = asString()

    /**
     * Prints one field per line at indent + 4 spaces, writes `<unset>` for any singular field
     * whose bit is clear, and closes at the caller's indent. Lists print through their own
     * toString.
     */
    public fun asString(indent: Int = 0): String {
        val outerIndent = " ".repeat(indent)
        val innerIndent = " ".repeat(indent + 4)
        return buildString {
            append("FieldOptions(").append('\n')
            if (presenceMask.get(PresenceIndices.ctype)) append(innerIndent + "ctype=" +
                    ctype + ',').append('\n') else append(innerIndent + "ctype=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.packed)) append(innerIndent + "packed=" +
                    packed + ',').append('\n') else append(innerIndent + "packed=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.jstype)) append(innerIndent + "jstype=" +
                    jstype + ',').append('\n') else append(innerIndent + "jstype=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.lazy)) append(innerIndent + "lazy=" +
                    lazy + ',').append('\n') else append(innerIndent + "lazy=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.unverifiedLazy)) append(innerIndent +
                    "unverifiedLazy=" + unverifiedLazy + ',').append('\n') else
                    append(innerIndent + "unverifiedLazy=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.deprecated)) append(innerIndent + "deprecated=" +
                    deprecated + ',').append('\n') else append(innerIndent + "deprecated=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.weak)) append(innerIndent + "weak=" +
                    weak + ',').append('\n') else append(innerIndent + "weak=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.debugRedact)) append(innerIndent + "debugRedact=" +
                    debugRedact + ',').append('\n') else append(innerIndent + "debugRedact=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.retention)) append(innerIndent + "retention=" +
                    retention + ',').append('\n') else append(innerIndent + "retention=<unset>,").append('\n')
            append(innerIndent + "targets=" + targets + ',').append('\n')
            append(innerIndent + "editionDefaults=" + editionDefaults + ',').append('\n')
            // Nested messages are rendered with indent + 4. For a FeatureSupportInternal value
            // printed from indent 0, the entry opens as
            // "featureSupport=FieldOptions.FeatureSupport(" at 4 spaces, its fields sit at 8
            // spaces, and its ")," lands back at 4 spaces.
            if (presenceMask.get(PresenceIndices.features)) append(innerIndent + "features=" +
                    (features.asInternal()).asString(indent + 4) + ',').append('\n') else
                    append(innerIndent + "features=<unset>,").append('\n')
            if (presenceMask.get(PresenceIndices.featureSupport)) append(innerIndent + "featureSupport=" +
                    (featureSupport.asInternal()).asString(indent + 4) + ',').append('\n') else
                    append(innerIndent + "featureSupport=<unset>,").append('\n')
            append(innerIndent + "uninterpretedOption=" + uninterpretedOption + ',').append('\n')
            // Extension entries are added at the same inner indent, after all regular fields and
            // before the closing parenthesis.
            appendExtensions(this@buildString, innerIndent)
            append("${outerIndent})")
        }
    }

    /**
     * A plain copy is the customizing copy with an empty body.
     */
    override fun copyInternal(): FieldOptionsInternal = copyInternal { }

    @InternalRpcApi
    public fun copyInternal(body: FieldOptionsInternal.() -> Unit): FieldOptionsInternal {
        val copy = FieldOptionsInternal()
        // Assigning only set fields keeps unset fields off the copy's setters, so the copy's
        // presence is built up only from fields that are set here.
        if (presenceMask.get(PresenceIndices.ctype)) copy.ctype = ctype
        if (presenceMask.get(PresenceIndices.packed)) copy.packed = packed
        if (presenceMask.get(PresenceIndices.jstype)) copy.jstype = jstype
        if (presenceMask.get(PresenceIndices.lazy)) copy.lazy = lazy
        if (presenceMask.get(PresenceIndices.unverifiedLazy)) copy.unverifiedLazy =
                unverifiedLazy
        if (presenceMask.get(PresenceIndices.deprecated)) copy.deprecated = deprecated
        if (presenceMask.get(PresenceIndices.weak)) copy.weak = weak
        if (presenceMask.get(PresenceIndices.debugRedact)) copy.debugRedact = debugRedact
        if (presenceMask.get(PresenceIndices.retention)) copy.retention = retention
        // The identity map makes a new list while reusing the same enum values, so later changes
        // to either message's list do not affect the other.
        copy.targets = targets.map { element ->  element  }
        copy.editionDefaults =
                editionDefaults.map { element ->  element.copy()  }
        if (presenceMask.get(PresenceIndices.features)) copy.features =
                features.copy()
        if (presenceMask.get(PresenceIndices.featureSupport)) copy.featureSupport =
                featureSupport.copy()
        copy.uninterpretedOption =
                uninterpretedOption.map { element ->  element.copy()  }
        // Extensions are carried over before body runs, so body can still change them.
        copy.copyExtensionsFrom(this)
        // Called after every field copy but before the unknown-field bytes are appended.
        copy.body()

        // kotlinx.io's Buffer.copyTo appends the bytes without consuming them, so this message
        // keeps its own unknown fields intact.
        this._unknownFields.copyTo(copy._unknownFields)

        return copy
    }

    @InternalRpcApi
    public companion object {
        /**
         * Created by lazy on first access and then reused; it is a fresh instance with no presence
         * bits set.
         */
        public val DEFAULT: FieldOptions by lazy { FieldOptionsInternal() }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<FieldOptions> {
        /**
         * The fully qualified protobuf type name of the message.
         */
        override val fullName: String = "google.protobuf.FieldOptions"
    }

    @InternalRpcApi
    public class EditionDefaultInternal : InternalMessage(2), FieldOptions.EditionDefault.Builder {
        @InternalRpcApi
        override val _size: Int by lazy { computeSize() }

        @InternalRpcApi
        override val _unknownFields: Buffer = kotlinx.io.Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        /**
         * Slot 0, paired with EDITION_UNKNOWN as its default.
         */
        internal val __editionDelegate: MsgFieldDelegate<Edition> = MsgFieldDelegate(PresenceIndices.edition) {
            Edition.EDITION_UNKNOWN
        }

        /**
         * Slot 1, paired with an empty string as its default.
         */
        internal val __valueDelegate: MsgFieldDelegate<String> = MsgFieldDelegate<String>(PresenceIndices.value) { "" }

        /**
         * Same role as the outer _owner: gives the anonymous presence object a way to reach this
         * message.
         */
        private val _owner: EditionDefaultInternal = this

        @InternalRpcApi
        public val _presence: FieldOptionsPresence.EditionDefault = object :
                FieldOptionsPresence.EditionDefault, InternalPresenceObject {
            override val _message: EditionDefaultInternal
                get() = _owner

            override val hasEdition: Boolean
                get() = presenceMask[PresenceIndices.edition]

            override val hasValue: Boolean
                get() = presenceMask[PresenceIndices.value]
        }

        override var edition: Edition
            get() = __editionDelegate.getValue(_owner, this::edition)
            set(`value`) {
                __editionDelegate.setValue(_owner, this::edition, value)
            }

        override fun clearEdition() = __editionDelegate.clearField(_owner)

        /**
         * The setter's parameter is also named value, so inside the setter `value` means the
         * incoming argument, while this::value still refers to the property itself.
         */
        override var value: String
            get() = __valueDelegate.getValue(_owner, this::value)
            set(`value`) {
                __valueDelegate.setValue(_owner, this::value, value)
            }

        override fun clearValue() = __valueDelegate.clearField(_owner)

        /**
         * With only value set to "a", the edition term is 0 and the result is 31 * 0 +
         * "a".hashCode(), which is 97.
         */
        override fun hashCode(): Int {
            var result = if (presenceMask.get(PresenceIndices.edition)) edition.hashCode() else 0
            result = 31 * result + if (presenceMask.get(PresenceIndices.value))
                value.hashCode() else 0
            return result
        }

        /**
         * Same structure as the outer equals: exact class match, then equal masks, then only set
         * fields compared, but with no required-field or extension checks.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other === null || this::class !== other::class) return false
            other as EditionDefaultInternal
            if (presenceMask != other.presenceMask) return false
            if (presenceMask.get(PresenceIndices.edition) && edition !=
                    other.edition) return false
            if (presenceMask.get(PresenceIndices.value) && value !=
                    other.value) return false
            return true
        }

        override fun toString(): String = asString()

        /**
         * At indent 0, with edition unset and value "x", the output is
         * "FieldOptions.EditionDefault(", then "    edition=<unset>,", then "    value=x,", then
         * ")", each on its own line.
         */
        public fun asString(indent: Int = 0): String {
            val outerIndent = " ".repeat(indent)
            val innerIndent = " ".repeat(indent + 4)
            return buildString {
                append("FieldOptions.EditionDefault(").append('\n')
                if (presenceMask.get(PresenceIndices.edition))
                        append(innerIndent + "edition=" + edition + ',').append('\n') else append(innerIndent +
                        "edition=<unset>,").append('\n')
                if (presenceMask.get(PresenceIndices.value))
                        append(innerIndent + "value=" + value + ',').append('\n') else append(innerIndent +
                        "value=<unset>,").append('\n')
                append("${outerIndent})")
            }
        }

        override fun copyInternal(): EditionDefaultInternal = copyInternal { }

        @InternalRpcApi
        public fun copyInternal(body: EditionDefaultInternal.() -> Unit):
                EditionDefaultInternal {
            // Copies only set fields, so the copy ends up with the same presence bits as the
            // original.
            val copy = EditionDefaultInternal()
            if (presenceMask.get(PresenceIndices.edition)) copy.edition =
                    edition
            if (presenceMask.get(PresenceIndices.value)) copy.value =
                    value
            // body runs before the unknown fields are appended, matching the outer copyInternal.
            copy.body()

            this._unknownFields.copyTo(copy._unknownFields)

            return copy
        }

        @InternalRpcApi
        public companion object {
            /**
             * Lazily created single instance with nothing set; it is the value the outer
             * editionDefaults elements copy from when none is given.
             */
            public val DEFAULT: FieldOptions.EditionDefault by lazy {
                EditionDefaultInternal()
            }
        }

        @InternalRpcApi
        public object DESCRIPTOR : ProtoDescriptor<FieldOptions.EditionDefault> {
            override val fullName: String = "google.protobuf.FieldOptions.EditionDefault"
        }

        @InternalRpcApi
        public object MARSHALLER : GrpcMarshaller<FieldOptions.EditionDefault> {
            /**
             * Writes into a new Buffer and returns that Buffer as the Source. Only an IOException
             * is wrapped; other exceptions pass through unchanged.
             */
            override fun encode(`value`: FieldOptions.EditionDefault, config: GrpcMarshallerConfig?): Source {
                val buffer = Buffer()

                val encoder = WireEncoder(buffer)

                try {
                    // `as?` turns a missing config or a non-ProtoConfig config into null instead
                    // of throwing.
                    value.asInternal().encodeWith(encoder, config as? ProtoConfig)
                } catch (e: IOException) {
                    throw ProtobufEncodingException("Failed to encode protobuf message.", e)
                }

                // The encoder is flushed before the buffer is returned, so bytes it still holds
                // are written into the buffer first.
                encoder.flush()

                return buffer
            }

            /**
             * `use` closes the decoder whether decoding succeeds or throws. The recursion limit is
             * applied only when the config is a ProtoConfig; otherwise the decoder keeps its own
             * setting.
             */
            override fun decode(source: Source, config: GrpcMarshallerConfig?): FieldOptions.EditionDefault =
                    WireDecoder(source).use { decoder ->
                        if (config is ProtoConfig) decoder.setRecursionLimit(config.recursionLimit)

                        val msg = EditionDefaultInternal()

                        try {
                            // Fills msg in place; the message is returned only if this call
                            // completes without throwing.
                            EditionDefaultInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                        } catch (e: InvalidProtocolBufferException) {
                            // Keeps the parser's message when it has one and substitutes generic
                            // text only when that message is null; exceptions of other types are
                            // not caught here.
                            throw ProtobufDecodingException(e.message ?:
                                    "Failed to decode protobuf message.", e)
                        }
                        // The unknown-field encoder is flushed only when one was created.
                        msg._unknownFieldsEncoder?.flush()

                        msg
                    }
        }

        @InternalRpcApi
        public object PresenceIndices {
            const val edition: Int = 0

            const val value: Int = 1
        }

    }

    @InternalRpcApi
    public class FeatureSupportInternal : InternalMessage(4), FieldOptions.FeatureSupport.Builder {
        @InternalRpcApi
        override val _size: Int by lazy { computeSize() }

        @InternalRpcApi
        override val _unknownFields: Buffer = kotlinx.io.Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        /**
         * The three Edition-typed fields all pair with EDITION_UNKNOWN as their default, while
         * each has its own slot: 0, 1 and 3.
         */
        internal val __editionIntroducedDelegate: MsgFieldDelegate<Edition> =
                MsgFieldDelegate(PresenceIndices.editionIntroduced) {
            Edition.EDITION_UNKNOWN
        }

        internal val __editionDeprecatedDelegate: MsgFieldDelegate<Edition> =
                MsgFieldDelegate(PresenceIndices.editionDeprecated) {
            Edition.EDITION_UNKNOWN
        }

        /**
         * The string field sits at slot 2, between editionDeprecated and editionRemoved, and pairs
         * with an empty string as its default.
         */
        internal val __deprecationWarningDelegate: MsgFieldDelegate<String> =
                MsgFieldDelegate<String>(PresenceIndices.deprecationWarning) { "" }

        internal val __editionRemovedDelegate: MsgFieldDelegate<Edition> =
                MsgFieldDelegate(PresenceIndices.editionRemoved) {
            Edition.EDITION_UNKNOWN
        }

        private val _owner: FeatureSupportInternal = this

        /**
         * Each has-flag reads the bit at its field's slot in this message's presenceMask.
         */
        @InternalRpcApi
        public val _presence: FieldOptionsPresence.FeatureSupport = object :
                FieldOptionsPresence.FeatureSupport, InternalPresenceObject {
            override val _message: FeatureSupportInternal
                get() = _owner

            override val hasEditionIntroduced: Boolean
                get() = presenceMask[PresenceIndices.editionIntroduced]

            override val hasEditionDeprecated: Boolean
                get() = presenceMask[PresenceIndices.editionDeprecated]

            override val hasDeprecationWarning: Boolean
                get() = presenceMask[PresenceIndices.deprecationWarning]

            override val hasEditionRemoved: Boolean
                get() = presenceMask[PresenceIndices.editionRemoved]
        }

        override var editionIntroduced: Edition
            get() = __editionIntroducedDelegate.getValue(_owner, this::editionIntroduced)
            set(`value`) {
                __editionIntroducedDelegate.setValue(_owner, this::editionIntroduced, value)
            }

        override fun clearEditionIntroduced() = __editionIntroducedDelegate.clearField(_owner)

        override var editionDeprecated: Edition
            get() = __editionDeprecatedDelegate.getValue(_owner, this::editionDeprecated)
            set(`value`) {
                __editionDeprecatedDelegate.setValue(_owner, this::editionDeprecated, value)
            }

        override fun clearEditionDeprecated() = __editionDeprecatedDelegate.clearField(_owner)

        override var deprecationWarning: String
            get() = __deprecationWarningDelegate.getValue(_owner, this::deprecationWarning)
            set(`value`) {
                __deprecationWarningDelegate.setValue(_owner, this::deprecationWarning, value)
            }

        override fun clearDeprecationWarning() = __deprecationWarningDelegate.clearField(_owner)

        override var editionRemoved: Edition
            get() = __editionRemovedDelegate.getValue(_owner, this::editionRemoved)
            set(`value`) {
                __editionRemovedDelegate.setValue(_owner, this::editionRemoved, value)
            }

        override fun clearEditionRemoved() = __editionRemovedDelegate.clearField(_owner)

        /**
         * Fields are folded in slot order, 0 to 3; an unset field adds 0 before the next
         * multiplication by 31.
         */
        override fun hashCode(): Int {
            var result = if (presenceMask.get(PresenceIndices.editionIntroduced))
                editionIntroduced.hashCode() else 0
            result = 31 * result + if (presenceMask.get(PresenceIndices.editionDeprecated))
                editionDeprecated.hashCode() else 0
            result = 31 * result + if (presenceMask.get(PresenceIndices.deprecationWarning))
                deprecationWarning.hashCode() else 0
            result = 31 * result + if (presenceMask.get(PresenceIndices.editionRemoved))
                editionRemoved.hashCode() else 0
            return result
        }

        /**
         * Unequal masks end the comparison early; once the masks match, only fields set on both
         * sides are compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other === null || this::class !== other::class) return false
            other as FeatureSupportInternal
            if (presenceMask != other.presenceMask) return false
            if (presenceMask.get(PresenceIndices.editionIntroduced) &&
                    editionIntroduced != other.editionIntroduced) return false
            if (presenceMask.get(PresenceIndices.editionDeprecated) &&
                    editionDeprecated != other.editionDeprecated) return false
            if (presenceMask.get(PresenceIndices.deprecationWarning) &&
                    deprecationWarning != other.deprecationWarning) return false
            if (presenceMask.get(PresenceIndices.editionRemoved) &&
                    editionRemoved != other.editionRemoved) return false
            return true
        }

        override fun toString(): String = asString()

        /**
         * Used by the outer asString with indent + 4, which places its ")" at the outer message's
         * field indent.
         */
        public fun asString(indent: Int = 0): String {
            val outerIndent = " ".repeat(indent)
            val innerIndent = " ".repeat(indent + 4)
            return buildString {
                append("FieldOptions.FeatureSupport(").append('\n')
                if (presenceMask.get(PresenceIndices.editionIntroduced))
                        append(innerIndent + "editionIntroduced=" + editionIntroduced + ',').append('\n')
                                else append(innerIndent + "editionIntroduced=<unset>,").append('\n')
                if (presenceMask.get(PresenceIndices.editionDeprecated))
                        append(innerIndent + "editionDeprecated=" + editionDeprecated + ',').append('\n')
                                else append(innerIndent + "editionDeprecated=<unset>,").append('\n')
                if (presenceMask.get(PresenceIndices.deprecationWarning))
                        append(innerIndent + "deprecationWarning=" + deprecationWarning + ',').append('\n')
                                else append(innerIndent + "deprecationWarning=<unset>,").append('\n')
                if (presenceMask.get(PresenceIndices.editionRemoved))
                        append(innerIndent + "editionRemoved=" + editionRemoved + ',').append('\n') else
                        append(innerIndent + "editionRemoved=<unset>,").append('\n')
                append("${outerIndent})")
            }
        }

        override fun copyInternal(): FeatureSupportInternal = copyInternal { }

        @InternalRpcApi
        public fun copyInternal(body: FeatureSupportInternal.() -> Unit):
                FeatureSupportInternal {
            // Copies only set fields, runs body, then appends the unknown-field bytes without
            // consuming the source buffer.
            val copy = FeatureSupportInternal()
            if (presenceMask.get(PresenceIndices.editionIntroduced))
                    copy.editionIntroduced = editionIntroduced
            if (presenceMask.get(PresenceIndices.editionDeprecated))
                    copy.editionDeprecated = editionDeprecated
            if (presenceMask.get(PresenceIndices.deprecationWarning))
                    copy.deprecationWarning = deprecationWarning
            if (presenceMask.get(PresenceIndices.editionRemoved))
                    copy.editionRemoved = editionRemoved
            copy.body()

            this._unknownFields.copyTo(copy._unknownFields)

            return copy
        }

        @InternalRpcApi
        public companion object {
            public val DEFAULT: FieldOptions.FeatureSupport by lazy {
                FeatureSupportInternal()
            }
        }

        @InternalRpcApi
        public object DESCRIPTOR : ProtoDescriptor<FieldOptions.FeatureSupport> {
            override val fullName: String = "google.protobuf.FieldOptions.FeatureSupport"
        }

        /**
         * Encodes and decodes FeatureSupport with the same flush and exception-wrapping steps as
         * the other marshallers.
         */
        @InternalRpcApi
        public object MARSHALLER : GrpcMarshaller<FieldOptions.FeatureSupport> {
            override fun encode(`value`: FieldOptions.FeatureSupport, config: GrpcMarshallerConfig?): Source {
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
             * The decoder is closed through `use` after msg is built; no required-field check
             * follows here.
             */
            override fun decode(source: Source, config: GrpcMarshallerConfig?): FieldOptions.FeatureSupport =
                    WireDecoder(source).use { decoder ->
                        if (config is ProtoConfig) decoder.setRecursionLimit(config.recursionLimit)

                        val msg = FeatureSupportInternal()

                        try {
                            FeatureSupportInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                        } catch (e: InvalidProtocolBufferException) {
                            throw ProtobufDecodingException(e.message ?:
                                    "Failed to decode protobuf message.", e)
                        }
                        // Flushed only if decoding created an unknown-field encoder.
                        msg._unknownFieldsEncoder?.flush()

                        msg
                    }
        }

        @InternalRpcApi
        public object PresenceIndices {
            const val editionIntroduced: Int = 0

            const val editionDeprecated: Int = 1

            const val deprecationWarning: Int = 2

            const val editionRemoved: Int = 3
        }

    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<FieldOptions> {
        /**
         * value.asInternal() is encoded into a fresh Buffer; an IOException becomes a
         * ProtobufEncodingException that keeps the original as its cause.
         */
        override fun encode(`value`: FieldOptions, config: GrpcMarshallerConfig?): Source {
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
         * Builds an empty FieldOptionsInternal, lets decodeWith fill it, applying the ProtoConfig
         * recursion limit first when one is given, and closes the decoder through `use`.
         */
        override fun decode(source: Source, config: GrpcMarshallerConfig?): FieldOptions =
                WireDecoder(source).use { decoder ->
                    if (config is ProtoConfig) decoder.setRecursionLimit(config.recursionLimit)

                    val msg = FieldOptionsInternal()

                    try {
                        FieldOptionsInternal.decodeWith(msg, decoder, config as? ProtoConfig)
                    } catch (e: InvalidProtocolBufferException) {
                        // Failures from the parser are rethrown as ProtobufDecodingException; the
                        // parser's own message is kept unless it is null.
                        throw ProtobufDecodingException(e.message ?:
                                "Failed to decode protobuf message.", e)
                    }
                    // Runs before checkRequiredFields, so the unknown-field encoder is flushed
                    // even when that check then throws.
                    msg._unknownFieldsEncoder?.flush()

                    // Only this outer decode calls checkRequiredFields; the two nested marshallers
                    // return their message without it.
                    msg.checkRequiredFields()

                    msg
                }
    }

    @InternalRpcApi
    public object PresenceIndices {
        const val ctype: Int = 0

        const val packed: Int = 1

        const val jstype: Int = 2

        const val lazy: Int = 3

        const val unverifiedLazy: Int = 4

        const val deprecated: Int = 5

        const val weak: Int = 6

        const val debugRedact: Int = 7

        const val retention: Int = 8

        /**
         * The two message-typed fields take the last two slots, 9 and 10.
         */
        const val features: Int = 9

        const val featureSupport: Int = 10
    }
}
