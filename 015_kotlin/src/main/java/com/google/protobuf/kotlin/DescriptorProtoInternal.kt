/*
 * Holds the mutable internal form of the protobuf DescriptorProto message and its nested
 * ExtensionRange and ReservedRange messages, and connects each one to gRPC through a marshaller
 * that writes to and reads from a kotlinx.io buffer. Every field is stored in a MsgFieldDelegate.
 * Singular fields carry an index into the shared presenceMask bit set, while repeated fields have
 * no index and fall back to empty lists. The _presence objects, hashCode, equals, asString and
 * copyInternal all consult that mask, so unset fields are handled separately from set ones.
 * Decoding builds a fresh instance, fills it through decodeWith, flushes any unknown-field encoder
 * and hands the instance back.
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
 * Implements the DescriptorProto builder interface directly, so one object serves as both the
 * readable message and its builder. The 3 passed to InternalMessage matches the three entries in
 * PresenceIndices: name, options and visibility.
 */
@InternalRpcApi
public class DescriptorProtoInternal : InternalMessage(3), DescriptorProto.Builder {
    /**
     * computeSize runs only on the first read, and lazy caches the result. The value therefore
     * reflects the fields as they stood at that first access.
     */
    @InternalRpcApi
    override val _size: Int by lazy { computeSize() }

    /**
     * Holds bytes for fields this class does not model. copyInternal duplicates them into every
     * copy.
     */
    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    /**
     * Stays null unless decoding creates it. MARSHALLER.decode flushes it, when present, after
     * decodeWith returns and before the required-field check.
     */
    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * The argument 0 is name's presence bit, the same bit that PresenceIndices.name and
     * _presence.hasName use. An unset name reads as the empty string.
     */
    internal val __nameDelegate = MsgFieldDelegate(0) { "" }

    /**
     * Repeated fields like this one take no presence index and read as an empty list when absent.
     * hashCode and equals include them unconditionally.
     */
    internal val __fieldDelegate = MsgFieldDelegate<List<FieldDescriptorProto>> { emptyList() }

    internal val __extensionDelegate = MsgFieldDelegate<List<FieldDescriptorProto>> { emptyList() }

    internal val __nestedTypeDelegate = MsgFieldDelegate<List<DescriptorProto>> { emptyList() }

    internal val __enumTypeDelegate = MsgFieldDelegate<List<EnumDescriptorProto>> { emptyList() }

    internal val __extensionRangeDelegate = MsgFieldDelegate<List<DescriptorProto.ExtensionRange>> { emptyList() }

    internal val __oneofDeclDelegate = MsgFieldDelegate<List<OneofDescriptorProto>> { emptyList() }

    /**
     * Presence bit 1. When unset, reads return the shared MessageOptionsInternal.DEFAULT instance.
     */
    internal val __optionsDelegate = MsgFieldDelegate(1) { MessageOptionsInternal.DEFAULT }

    internal val __reservedRangeDelegate = MsgFieldDelegate<List<DescriptorProto.ReservedRange>> { emptyList() }

    internal val __reservedNameDelegate = MsgFieldDelegate<List<String>> { emptyList() }

    /**
     * Presence bit 2. The unset default is VISIBILITY_UNSET; whether the field was assigned is
     * read from hasVisibility, not from this value.
     */
    internal val __visibilityDelegate = MsgFieldDelegate<SymbolVisibility>(2) { SymbolVisibility.VISIBILITY_UNSET }

    /**
     * Captures the enclosing message for the anonymous presence object below. Inside that object,
     * a plain this would refer to the presence object itself.
     */
    private val _owner: com.google.protobuf.kotlin.DescriptorProtoInternal = this@DescriptorProtoInternal

    /**
     * Exposes read-only has-flags for the three singular fields by reading bits 0 to 2 of the
     * owner's presenceMask. Repeated fields get no flag because they have no presence bit.
     */
    @InternalRpcApi
    val _presence: DescriptorProtoPresence = object : DescriptorProtoPresence, InternalPresenceObject {
        override val _message: com.google.protobuf.kotlin.DescriptorProtoInternal
            get() = _owner

        override val hasName: Boolean
            get() = _owner.presenceMask.get(0)

        override val hasOptions: Boolean
            get() = _owner.presenceMask.get(1)

        override val hasVisibility: Boolean
            get() = _owner.presenceMask.get(2)
    }

    /**
     * Reads and writes pass the property reference to the delegate, which keeps both storage and
     * presence tracking inside MsgFieldDelegate.
     */
    override var name: String
        get() = __nameDelegate.getValue(this, ::name)
        set(value) {
            __nameDelegate.setValue(this, ::name, value)
        }

    override fun clearName() {
        __nameDelegate.clearField(this)
    }

    override var field: List<FieldDescriptorProto>
        get() = __fieldDelegate.getValue(this, ::field)
        set(value) = __fieldDelegate.setValue(this, ::field, value)

    override var extension: List<FieldDescriptorProto>
        get() = __extensionDelegate.getValue(this, ::extension)
        set(value) = __extensionDelegate.setValue(this, ::extension, value)

    override var nestedType: List<DescriptorProto>
        get() = __nestedTypeDelegate.getValue(this, ::nestedType)
        set(value) = __nestedTypeDelegate.setValue(this, ::nestedType, value)

    override var enumType: List<EnumDescriptorProto>
        get() = __enumTypeDelegate.getValue(this, ::enumType)
        set(value) = __enumTypeDelegate.setValue(this, ::enumType, value)

    override var extensionRange: List<DescriptorProto.ExtensionRange>
        get() = __extensionRangeDelegate.getValue(this, ::extensionRange)
        set(value) = __extensionRangeDelegate.setValue(this, ::extensionRange, value)

    override var oneofDecl: List<OneofDescriptorProto>
        get() = __oneofDeclDelegate.getValue(this, ::oneofDecl)
        set(value) = __oneofDeclDelegate.setValue(this, ::oneofDecl, value)

    override var options: MessageOptions
        get() = __optionsDelegate.getValue(this, ::options)
        set(value) {
            __optionsDelegate.setValue(this, ::options, value)
        }

    override fun clearOptions() {
        __optionsDelegate.clearField(this)
    }

    override var reservedRange: List<DescriptorProto.ReservedRange>
        get() = __reservedRangeDelegate.getValue(this, ::reservedRange)
        set(value) = __reservedRangeDelegate.setValue(this, ::reservedRange, value)

    override var reservedName: List<String>
        get() = __reservedNameDelegate.getValue(this, ::reservedName)
        set(value) = __reservedNameDelegate.setValue(this, ::reservedName, value)

    override var visibility: SymbolVisibility
        get() = __visibilityDelegate.getValue(this, ::visibility)
        set(value) {
            __visibilityDelegate.setValue(this, ::visibility, value)
        }

    override fun clearVisibility() {
        __visibilityDelegate.clearField(this)
    }

    /**
     * Calls checkRequiredFields first, then folds the fields in declaration order using the 31
     * multiplier. Unset singular fields contribute 0. Lists always contribute their own hash, so
     * an empty list adds 1. For example, with only name "a" set, the first step gives 97, and the
     * empty field list then gives 31 * 97 + 1 = 3008.
     */
    override fun hashCode(): Int {
        checkRequiredFields()
        var result = if (presenceMask.get(0)) name.hashCode() else 0
        result = 31 * result + field.hashCode()
        result = 31 * result + extension.hashCode()
        result = 31 * result + nestedType.hashCode()
        result = 31 * result + enumType.hashCode()
        result = 31 * result + extensionRange.hashCode()
        result = 31 * result + oneofDecl.hashCode()
        result = 31 * result + (if (presenceMask.get(1)) options.hashCode() else 0)
        result = 31 * result + reservedRange.hashCode()
        result = 31 * result + reservedName.hashCode()
        result = 31 * result + (if (presenceMask.get(2)) visibility.hashCode() else 0)
        return result
    }

    /**
     * Checks required fields on both sides, then requires identical presence masks before
     * comparing any values. Two messages that read the same values but differ in which fields are
     * marked present are therefore unequal. Singular fields are compared only when present; lists
     * are always compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        checkRequiredFields()
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class is never equal, even
        // with matching field values.
        if (other?.javaClass != this.javaClass) return false
        other as com.google.protobuf.kotlin.DescriptorProtoInternal
        other.checkRequiredFields()

        if (this.presenceMask != other.presenceMask) return false
        if (this.presenceMask.get(0) && name != other.name) return false
        if (field != other.field) return false
        if (extension != other.extension) return false
        if (nestedType != other.nestedType) return false
        if (enumType != other.enumType) return false
        if (extensionRange != other.extensionRange) return false
        if (oneofDecl != other.oneofDecl) return false
        if (presenceMask.get(1) && options != other.options) return false
        if (reservedRange != other.reservedRange) return false
        if (reservedName != other.reservedName) return false
        if (presenceMask.get(2) && visibility != other.visibility) return false

        return true
    }

    override fun toString(): String = asString()

    /**
     * Builds a multi-line dump. The header sits on its own line, each field sits on a line
     * indented by indent + 4 spaces, and the closing parenthesis sits at the caller's indent with
     * no trailing newline. With indent 0, each field line starts after four spaces. The nested
     * options message receives indent + 4, so its layout nests one level under this field.
     */
    fun asString(indent: Int = 0): String {
        val indentString = " ".repeat(indent)
        val nextIndentString = " ".repeat(indent + 4)
        return buildString {
            appendLine("DescriptorProto(")
            // Unset singular fields print as <unset> rather than their default value, so absence
            // stays visible in the output.
            if (presenceMask.get(0)) {
                appendLine(nextIndentString + "name=" + name.toString() + ',')
            } else {
                appendLine(nextIndentString + "name=<unset>,")
            }
            appendLine(nextIndentString + "field=" + field.toString() + ',')
            appendLine(nextIndentString + "extension=" + extension.toString() + ',')
            appendLine(nextIndentString + "nestedType=" + nestedType.toString() + ',')
            appendLine(nextIndentString + "enumType=" + enumType.toString() + ',')
            appendLine(nextIndentString + "extensionRange=" + extensionRange.toString() + ',')
            appendLine(nextIndentString + "oneofDecl=" + oneofDecl.toString() + ',')
            if (presenceMask.get(1)) {
                appendLine(nextIndentString + "options=" + options.asInternal().asString(indent + 4) + ',')
            } else {
                appendLine(nextIndentString + "options=<unset>,")
            }
            appendLine(nextIndentString + "reservedRange=" + reservedRange.toString() + ',')
            appendLine(nextIndentString + "reservedName=" + reservedName.toString() + ',')
            if (presenceMask.get(2)) {
                appendLine(nextIndentString + "visibility=" + visibility.toString() + ',')
            } else {
                appendLine(nextIndentString + "visibility=<unset>,")
            }
            append(indentString + ')')
        }
    }

    /**
     * Copies with an empty customization block.
     */
    public override fun copyInternal(): DescriptorProtoInternal = copyInternal {}

    @InternalRpcApi
    public fun copyInternal(body: DescriptorProtoInternal.() -> Unit): DescriptorProtoInternal {
        val copied = DescriptorProtoInternal()
        if (presenceMask.get(0)) {
            copied.name = name
        }
        copied.field = field.map { it.copy() }
        copied.extension = extension.map { it.copy() }
        copied.nestedType = nestedType.map { it.copy() }
        copied.enumType = enumType.map { it.copy() }
        copied.extensionRange = extensionRange.map { it.copy() }
        copied.oneofDecl = oneofDecl.map { it.copy() }
        if (presenceMask.get(1)) {
            copied.options = options.copy()
        }
        copied.reservedRange = reservedRange.map { it.copy() }
        // Strings are immutable, so a new list holding the same elements is enough to detach the
        // copy from this list.
        copied.reservedName = reservedName.map { it }
        if (presenceMask.get(2)) {
            copied.visibility = visibility
        }
        copied.body()
        // kotlinx.io Buffer.copyTo copies the bytes without consuming them, so this message keeps
        // its own unknown fields.
        _unknownFields.copyTo(copied._unknownFields)
        return copied
    }

    @InternalRpcApi
    public companion object {
        /**
         * Built once, on first access, from the no-argument constructor, then returned to every
         * caller.
         */
        public val DEFAULT: DescriptorProto by lazy { DescriptorProtoInternal() }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<DescriptorProto> {
        /**
         * The fully qualified protobuf type name of this message.
         */
        override val fullName: String = "google.protobuf.DescriptorProto"
    }

    /**
     * Follows the outer class's layout for the extension-range message. It has three singular
     * fields with presence bits 0 to 2 and no repeated fields, matching the 3 passed to
     * InternalMessage.
     */
    @InternalRpcApi
    public class ExtensionRangeInternal : InternalMessage(3), DescriptorProto.ExtensionRange.Builder {
        @InternalRpcApi
        override val _size: Int by lazy { computeSize() }

        @InternalRpcApi
        override val _unknownFields: Buffer = Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        /**
         * Presence bit 0. An unset start reads 0, and hasStart reports bit 0 separately from the
         * value.
         */
        internal val __startDelegate = MsgFieldDelegate(0) { 0 }

        internal val __endDelegate = MsgFieldDelegate(1) { 0 }

        /**
         * Presence bit 2. When unset, reads return the shared
         * ExtensionRangeOptionsInternal.DEFAULT.
         */
        internal val __optionsDelegate = MsgFieldDelegate(2) { ExtensionRangeOptionsInternal.DEFAULT }

        /**
         * Captures this extension range for the anonymous presence object, where a plain this
         * would mean that object.
         */
        private val _owner: com.google.protobuf.kotlin.DescriptorProtoInternal.ExtensionRangeInternal = this@ExtensionRangeInternal

        @InternalRpcApi
        val _presence: DescriptorProtoPresence.ExtensionRange = object : DescriptorProtoPresence.ExtensionRange, InternalPresenceObject {
            override val _message: com.google.protobuf.kotlin.DescriptorProtoInternal.ExtensionRangeInternal
                get() = _owner

            override val hasStart: Boolean
                get() = _owner.presenceMask.get(0)

            override val hasEnd: Boolean
                get() = _owner.presenceMask.get(1)

            override val hasOptions: Boolean
                get() = _owner.presenceMask.get(2)
        }

        override var start: Int
            get() = __startDelegate.getValue(this, ::start)
            set(value) {
                __startDelegate.setValue(this, ::start, value)
            }

        override fun clearStart() {
            __startDelegate.clearField(this)
        }

        override var end: Int
            get() = __endDelegate.getValue(this, ::end)
            set(value) {
                __endDelegate.setValue(this, ::end, value)
            }

        override fun clearEnd() {
            __endDelegate.clearField(this)
        }

        override var options: ExtensionRangeOptions
            get() = __optionsDelegate.getValue(this, ::options)
            set(value) {
                __optionsDelegate.setValue(this, ::options, value)
            }

        override fun clearOptions() {
            __optionsDelegate.clearField(this)
        }

        /**
         * Starts from start's hash when present, then mixes in end and options with the 31
         * multiplier, using 0 for each unset field. For start 1, end 5 and no options: 1, then 31
         * * 1 + 5 = 36, then 31 * 36 + 0 = 1116.
         */
        override fun hashCode(): Int {
            checkRequiredFields()
            var result = if (presenceMask.get(0)) start.hashCode() else 0
            result = 31 * result + (if (presenceMask.get(1)) end.hashCode() else 0)
            result = 31 * result + (if (presenceMask.get(2)) options.hashCode() else 0)
            return result
        }

        /**
         * Requires the same presence mask on both sides, then compares only the fields marked
         * present.
         */
        override fun equals(other: Any?): Boolean {
            checkRequiredFields()
            if (this === other) return true
            if (other?.javaClass != this.javaClass) return false
            other as com.google.protobuf.kotlin.DescriptorProtoInternal.ExtensionRangeInternal
            other.checkRequiredFields()

            if (this.presenceMask != other.presenceMask) return false
            if (this.presenceMask.get(0) && start != other.start) return false
            if (this.presenceMask.get(1) && end != other.end) return false
            if (presenceMask.get(2) && options != other.options) return false

            return true
        }

        override fun toString(): String = asString()

        /**
         * Uses the same layout as the outer asString. The options field is nested one level deeper
         * by passing indent + 4.
         */
        fun asString(indent: Int = 0): String {
            val indentString = " ".repeat(indent)
            val nextIndentString = " ".repeat(indent + 4)
            return buildString {
                appendLine("DescriptorProto.ExtensionRange(")
                if (presenceMask.get(0)) {
                    appendLine(nextIndentString + "start=" + start.toString() + ',')
                } else {
                    appendLine(nextIndentString + "start=<unset>,")
                }
                if (presenceMask.get(1)) {
                    appendLine(nextIndentString + "end=" + end.toString() + ',')
                } else {
                    appendLine(nextIndentString + "end=<unset>,")
                }
                if (presenceMask.get(2)) {
                    appendLine(nextIndentString + "options=" + options.asInternal().asString(indent + 4) + ',')
                } else {
                    appendLine(nextIndentString + "options=<unset>,")
                }
                append(indentString + ')')
            }
        }

        public override fun copyInternal(): ExtensionRangeInternal = copyInternal {}

        @InternalRpcApi
        public fun copyInternal(body: ExtensionRangeInternal.() -> Unit): ExtensionRangeInternal {
            val copied = ExtensionRangeInternal()
            if (presenceMask.get(0)) {
                copied.start = start
            }
            if (presenceMask.get(1)) {
                copied.end = end
            }
            if (presenceMask.get(2)) {
                copied.options = options.copy()
            }
            copied.body()
            _unknownFields.copyTo(copied._unknownFields)
            return copied
        }

        @InternalRpcApi
        public companion object {
            /**
             * A shared instance, built once on first access.
             */
            public val DEFAULT: DescriptorProto.ExtensionRange by lazy { ExtensionRangeInternal() }
        }

        @InternalRpcApi
        public object DESCRIPTOR : ProtoDescriptor<DescriptorProto.ExtensionRange> {
            override val fullName: String = "google.protobuf.DescriptorProto.ExtensionRange"
        }

        @InternalRpcApi
        public object MARSHALLER : GrpcMarshaller<DescriptorProto.ExtensionRange> {
            override fun encode(
                value: DescriptorProto.ExtensionRange,
                config: GrpcMarshallerConfig?
            ): Source {
                // Writes into a fresh Buffer, which is returned as the Source. A config that is
                // not a ProtoConfig becomes null through the safe cast, so encodeWith receives no
                // protobuf options rather than failing on the cast.
                val buffer = Buffer()
                val encoder = WireEncoder(buffer)
                val internalMsg = value.asInternal()
                try {
                    internalMsg.encodeWith(encoder, config as? ProtoConfig)
                } catch (e: IOException) {
                    // Any IOException during encoding surfaces as a ProtobufEncodingException,
                    // with the original exception as its cause.
                    throw ProtobufEncodingException(message = "Failed to encode protobuf message.", cause = e)
                }

                // Flushes before returning, so any bytes the encoder still holds reach the buffer
                // before the caller reads it.
                encoder.flush()

                return buffer
            }

            /**
             * use closes the decoder on every path, including when decoding throws. The recursion
             * limit is applied only when config is a ProtoConfig; otherwise the decoder keeps its
             * own setting.
             */
            override fun decode(source: Source, config: GrpcMarshallerConfig?): DescriptorProto.ExtensionRange {
                return WireDecoder(source).use {
                    (config as? ProtoConfig)?.let { pbConfig -> it.setRecursionLimit(pbConfig.recursionLimit) }

                    val msg = ExtensionRangeInternal()
                    try {
                        // decodeWith fills the already-created msg in place. An
                        // InvalidProtocolBufferException is rethrown as a
                        // ProtobufDecodingException, which keeps the original message when there
                        // is one and falls back to a generic text when there is not.
                        ExtensionRangeInternal.decodeWith(msg, it, config as? ProtoConfig)
                    } catch (e: InvalidProtocolBufferException) {
                        throw ProtobufDecodingException(
                            message = e.message ?: "Failed to decode protobuf message.",
                            cause = e
                        )
                    }
                    // Runs only if decoding created an unknown-field encoder.
                    msg._unknownFieldsEncoder?.flush()

                    // Runs on the fully decoded and flushed message, just before it is returned.
                    msg.checkRequiredFields()

                    msg
                }
            }
        }

        @InternalRpcApi
        public object PresenceIndices {
            public const val start: Int = 0

            public const val end: Int = 1

            public const val options: Int = 2
        }
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<DescriptorProto> {
        override fun encode(value: DescriptorProto, config: GrpcMarshallerConfig?): Source {
            val buffer = Buffer()
            val encoder = WireEncoder(buffer)
            val internalMsg = value.asInternal()
            try {
                internalMsg.encodeWith(encoder, config as? ProtoConfig)
            } catch (e: IOException) {
                throw ProtobufEncodingException(message = "Failed to encode protobuf message.", cause = e)
            }

            // Without this flush, bytes still held by the encoder might not be in the buffer when
            // the caller reads it.
            encoder.flush()

            return buffer
        }

        override fun decode(source: Source, config: GrpcMarshallerConfig?): DescriptorProto {
            return WireDecoder(source).use {
                (config as? ProtoConfig)?.let { pbConfig -> it.setRecursionLimit(pbConfig.recursionLimit) }

                val msg = DescriptorProtoInternal()
                try {
                    // A decoding failure is rethrown as a ProtobufDecodingException. The new msg
                    // is then never returned, and use still closes the decoder.
                    DescriptorProtoInternal.decodeWith(msg, it, config as? ProtoConfig)
                } catch (e: InvalidProtocolBufferException) {
                    throw ProtobufDecodingException(
                        message = e.message ?: "Failed to decode protobuf message.",
                        cause = e
                    )
                }
                // Flushes unknown-field output collected during decoding, before required fields
                // are checked.
                msg._unknownFieldsEncoder?.flush()

                // Checks required fields on the fully decoded message before it is returned.
                msg.checkRequiredFields()

                msg
            }
        }
    }

    @InternalRpcApi
    public object PresenceIndices {
        public const val name: Int = 0

        public const val options: Int = 1

        public const val visibility: Int = 2
    }

    /**
     * Follows the same layout for the reserved-range message: two singular fields with presence
     * bits 0 and 1, matching the 2 passed to InternalMessage.
     */
    @InternalRpcApi
    public class ReservedRangeInternal : InternalMessage(2), DescriptorProto.ReservedRange.Builder {
        @InternalRpcApi
        override val _size: Int by lazy { computeSize() }

        @InternalRpcApi
        override val _unknownFields: Buffer = Buffer()

        @InternalRpcApi
        internal var _unknownFieldsEncoder: WireEncoder? = null

        /**
         * Both fields read 0 when unset. Only hasStart and hasEnd tell an unset value apart from
         * an assigned one.
         */
        internal val __startDelegate = MsgFieldDelegate(0) { 0 }

        internal val __endDelegate = MsgFieldDelegate(1) { 0 }

        /**
         * Captures this reserved range for the anonymous presence object below.
         */
        private val _owner: com.google.protobuf.kotlin.DescriptorProtoInternal.ReservedRangeInternal = this@ReservedRangeInternal

        @InternalRpcApi
        val _presence: DescriptorProtoPresence.ReservedRange = object : DescriptorProtoPresence.ReservedRange, InternalPresenceObject {
            override val _message: com.google.protobuf.kotlin.DescriptorProtoInternal.ReservedRangeInternal
                get() = _owner

            override val hasStart: Boolean
                get() = _owner.presenceMask.get(0)

            override val hasEnd: Boolean
                get() = _owner.presenceMask.get(1)
        }

        override var start: Int
            get() = __startDelegate.getValue(this, ::start)
            set(value) {
                __startDelegate.setValue(this, ::start, value)
            }

        override fun clearStart() {
            __startDelegate.clearField(this)
        }

        override var end: Int
            get() = __endDelegate.getValue(this, ::end)
            set(value) {
                __endDelegate.setValue(this, ::end, value)
            }

        override fun clearEnd() {
            __endDelegate.clearField(this)
        }

        /**
         * Mixes start and end with the 31 multiplier, using 0 for an unset field. With start 2 and
         * end 9, the result is 31 * 2 + 9 = 71. With only end 9 set, the result is 31 * 0 + 9 = 9.
         */
        override fun hashCode(): Int {
            var result = if (presenceMask.get(0)) start.hashCode() else 0
            result = 31 * result + (if (presenceMask.get(1)) end.hashCode() else 0)
            return result
        }

        /**
         * Equal presence masks are required first, then only the fields marked present are
         * compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != this.javaClass) return false
            other as com.google.protobuf.kotlin.DescriptorProtoInternal.ReservedRangeInternal

            if (this.presenceMask != other.presenceMask) return false
            if (this.presenceMask.get(0) && start != other.start) return false
            if (this.presenceMask.get(1) && end != other.end) return false

            return true
        }

        override fun toString(): String = asString()

        /**
         * Prints start and end on lines indented by indent + 4, showing <unset> for absent fields.
         * The closing parenthesis sits at the caller's indent.
         */
        fun asString(indent: Int = 0): String {
            val indentString = " ".repeat(indent)
            val nextIndentString = " ".repeat(indent + 4)
            return buildString {
                appendLine("DescriptorProto.ReservedRange(")
                if (presenceMask.get(0)) {
                    appendLine(nextIndentString + "start=" + start.toString() + ',')
                } else {
                    appendLine(nextIndentString + "start=<unset>,")
                }
                if (presenceMask.get(1)) {
                    appendLine(nextIndentString + "end=" + end.toString() + ',')
                } else {
                    appendLine(nextIndentString + "end=<unset>,")
                }
                append(indentString + ')')
            }
        }

        public override fun copyInternal(): ReservedRangeInternal = copyInternal {}

        @InternalRpcApi
        public fun copyInternal(body: ReservedRangeInternal.() -> Unit): ReservedRangeInternal {
            val copied = ReservedRangeInternal()
            if (presenceMask.get(0)) {
                copied.start = start
            }
            if (presenceMask.get(1)) {
                copied.end = end
            }
            copied.body()
            _unknownFields.copyTo(copied._unknownFields)
            return copied
        }

        @InternalRpcApi
        public companion object {
            /**
             * A shared instance, built once on first access.
             */
            public val DEFAULT: DescriptorProto.ReservedRange by lazy { ReservedRangeInternal() }
        }

        @InternalRpcApi
        public object DESCRIPTOR : ProtoDescriptor<DescriptorProto.ReservedRange> {
            override val fullName: String = "google.protobuf.DescriptorProto.ReservedRange"
        }

        @InternalRpcApi
        public object MARSHALLER : GrpcMarshaller<DescriptorProto.ReservedRange> {
            override fun encode(
                value: DescriptorProto.ReservedRange,
                config: GrpcMarshallerConfig?
            ): Source {
                val buffer = Buffer()
                val encoder = WireEncoder(buffer)
                val internalMsg = value.asInternal()
                try {
                    internalMsg.encodeWith(encoder, config as? ProtoConfig)
                } catch (e: IOException) {
                    throw ProtobufEncodingException(message = "Failed to encode protobuf message.", cause = e)
                }

                encoder.flush()

                return buffer
            }

            override fun decode(source: Source, config: GrpcMarshallerConfig?): DescriptorProto.ReservedRange {
                return WireDecoder(source).use {
                    (config as? ProtoConfig)?.let { pbConfig -> it.setRecursionLimit(pbConfig.recursionLimit) }

                    val msg = ReservedRangeInternal()
                    try {
                        ReservedRangeInternal.decodeWith(msg, it, config as? ProtoConfig)
                    } catch (e: InvalidProtocolBufferException) {
                        throw ProtobufDecodingException(
                            message = e.message ?: "Failed to decode protobuf message.",
                            cause = e
                        )
                    }
                    msg._unknownFieldsEncoder?.flush()

                    msg
                }
            }
        }

        @InternalRpcApi
        public object PresenceIndices {
            public const val start: Int = 0

            public const val end: Int = 1
        }
    }
}
