/*
 * Represents the protobuf EnumDescriptorProto message and its nested EnumReservedRange message as
 * mutable builder classes. Each field is stored in a MsgFieldDelegate. Optional fields carry an
 * index into the inherited presenceMask, and repeated fields carry none. Hashing, equality,
 * printing and copying consult presenceMask, so an unset optional field is treated differently
 * from one set to its default. Each class has a MARSHALLER that encodes through a WireEncoder into
 * a Buffer and decodes through a WireDecoder, wrapping codec exceptions in protobuf exceptions.
 * Each class also has a lazily created shared DEFAULT instance.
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
public class EnumDescriptorProtoInternal : InternalMessage(3), EnumDescriptorProto.Builder {
  /**
   * Lazy runs computeSize once, on the first read of _size, and returns that cached value on every
   * later read, even if fields change afterwards.
   */
  private val _sizeDelegate: Lazy<Int> = lazy { computeSize() }

  @InternalRpcApi
  override val _size: Int
    get() = _sizeDelegate.value

  @InternalRpcApi
  override val _unknownFields: Buffer = Buffer()

  @InternalRpcApi
  internal var _unknownFieldsEncoder: WireEncoder? = null

  /**
   * Index 0 matches PresenceIndices.name; an unset name reads as the empty string.
   */
  internal val __nameDelegate: MsgFieldDelegate<String> = MsgFieldDelegate(0) { "" }

  /**
   * A repeated field gets a null index, so it has no presence bit, and equals and hashCode always
   * compare it.
   */
  internal val __valueDelegate: MsgFieldDelegate<List<EnumValueDescriptorProto>> =
      MsgFieldDelegate(null) { emptyList() }

  internal val __optionsDelegate: MsgFieldDelegate<EnumOptions> =
      MsgFieldDelegate(1) { EnumOptionsInternal.DEFAULT }

  internal val __reservedRangeDelegate:
      MsgFieldDelegate<List<EnumDescriptorProto.EnumReservedRange>> =
      MsgFieldDelegate(null) { emptyList() }

  internal val __reservedNameDelegate: MsgFieldDelegate<List<String>> =
      MsgFieldDelegate(null) { emptyList() }

  internal val __visibilityDelegate: MsgFieldDelegate<SymbolVisibility> =
      MsgFieldDelegate(2) { SymbolVisibility.VISIBILITY_UNSET }

  /**
   * Inside the anonymous presence object, this refers to that object, so _owner is how it reaches
   * the enclosing message.
   */
  private val _owner: EnumDescriptorProtoInternal = this

  @InternalRpcApi
  public val _presence: EnumDescriptorProtoPresence =
      object : EnumDescriptorProtoPresence, InternalPresenceObject {
        override val _message: EnumDescriptorProtoInternal
          get() = _owner

        override val hasName: Boolean
          get() = presenceMask[PresenceIndices.name]

        override val hasOptions: Boolean
          get() = presenceMask[PresenceIndices.options]

        override val hasVisibility: Boolean
          get() = presenceMask[PresenceIndices.visibility]
      }

  public override var name: String
    get() = __nameDelegate.getValue(this, this::name)
    set(`value`) {
      __nameDelegate.setValue(this, this::name, value)
    }

  public override fun clearName() {
    __nameDelegate.clearField(this)
  }

  public override var value: List<EnumValueDescriptorProto>
    get() = __valueDelegate.getValue(this, this::value)
    set(`value`) {
      __valueDelegate.setValue(this, this::value, value)
    }

  public override var options: EnumOptions
    get() = __optionsDelegate.getValue(this, this::options)
    set(`value`) {
      __optionsDelegate.setValue(this, this::options, value)
    }

  public override fun clearOptions() {
    __optionsDelegate.clearField(this)
  }

  public override var reservedRange: List<EnumDescriptorProto.EnumReservedRange>
    get() = __reservedRangeDelegate.getValue(this, this::reservedRange)
    set(`value`) {
      __reservedRangeDelegate.setValue(this, this::reservedRange, value)
    }

  public override var reservedName: List<String>
    get() = __reservedNameDelegate.getValue(this, this::reservedName)
    set(`value`) {
      __reservedNameDelegate.setValue(this, this::reservedName, value)
    }

  public override var visibility: SymbolVisibility
    get() = __visibilityDelegate.getValue(this, this::visibility)
    set(`value`) {
      __visibilityDelegate.setValue(this, this::visibility, value)
    }

  public override fun clearVisibility() {
    __visibilityDelegate.clearField(this)
  }

  /**
   * Optional fields contribute 0 when absent, and lists always contribute. checkRequiredFields
   * runs first, so the check's outcome comes before any hashing.
   */
  public override fun hashCode(): Int {
    checkRequiredFields()
    var result__ = if (presenceMask[PresenceIndices.name]) name.hashCode() else 0
    result__ = 31 * result__ + value.hashCode()
    result__ = 31 * result__ + (if (presenceMask[PresenceIndices.options]) options.hashCode() else 0)
    result__ = 31 * result__ + reservedRange.hashCode()
    result__ = 31 * result__ + reservedName.hashCode()
    result__ =
        31 * result__ + (if (presenceMask[PresenceIndices.visibility]) visibility.hashCode() else 0)
    return result__
  }

  /**
   * Both sides pass through checkRequiredFields before any field is compared.
   */
  public override fun equals(other: Any?): Boolean {
    checkRequiredFields()
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as EnumDescriptorProtoInternal
    other.checkRequiredFields()
    // Presence must match exactly. A message with name explicitly set to "" is therefore unequal
    // to one whose name is unset, even though both getters return "".
    if (presenceMask != other.presenceMask) return false
    // Present values are compared only where the masks already agree, so checking this side's bit
    // is enough.
    if (presenceMask[PresenceIndices.name] && name != other.name) return false
    if (value != other.value) return false
    if (presenceMask[PresenceIndices.options] && options != other.options) return false
    if (reservedRange != other.reservedRange) return false
    if (reservedName != other.reservedName) return false
    if (presenceMask[PresenceIndices.visibility] && visibility != other.visibility) return false
    return true
  }

  public override fun toString(): String = asString()

  /**
   * Each field line is indented by indent + 4 spaces, and the closing parenthesis by indent
   * spaces. With indent 0, fields start at column 4. A present options value is printed with
   * indent + 4 so its block nests one level deeper. Lists use their own toString.
   */
  public fun asString(indent: Int = 0): String {
    val currentIndentString = " ".repeat(indent)
    val nextIndentString = " ".repeat(indent + 4)
    return buildString {
      append("EnumDescriptorProto(").append('\n')
      if (presenceMask[PresenceIndices.name]) {
        append("${nextIndentString}name=$name,").append('\n')
      } else {
        append("${nextIndentString}name=<unset>,").append('\n')
      }
      append("${nextIndentString}value=$value,").append('\n')
      if (presenceMask[PresenceIndices.options]) {
        append("${nextIndentString}options=${options.asInternal().asString(indent + 4)},").append('\n')
      } else {
        append("${nextIndentString}options=<unset>,").append('\n')
      }
      append("${nextIndentString}reservedRange=$reservedRange,").append('\n')
      append("${nextIndentString}reservedName=$reservedName,").append('\n')
      if (presenceMask[PresenceIndices.visibility]) {
        append("${nextIndentString}visibility=$visibility,").append('\n')
      } else {
        append("${nextIndentString}visibility=<unset>,").append('\n')
      }
      append(currentIndentString).append(')')
    }
  }

  /**
   * Makes a copy with no extra changes applied.
   */
  public override fun copyInternal(): EnumDescriptorProtoInternal = copyInternal { }

  /**
   * Optional fields are assigned only when present, so unset fields stay unassigned in the copy.
   * Message lists are deep-copied element by element. body runs after the fields are copied, so
   * anything it assigns overrides the copied values.
   */
  @InternalRpcApi
  public fun copyInternal(body: EnumDescriptorProtoInternal.() -> Unit):
      EnumDescriptorProtoInternal {
    val copy = EnumDescriptorProtoInternal()
    if (presenceMask[PresenceIndices.name]) {
      copy.name = name
    }
    copy.value = value.map { it.copy() }
    if (presenceMask[PresenceIndices.options]) {
      copy.options = options.copy()
    }
    copy.reservedRange = reservedRange.map { it.copy() }
    // Builds a new list; the String elements themselves are shared, since strings are immutable.
    copy.reservedName = reservedName.map { it }
    if (presenceMask[PresenceIndices.visibility]) {
      copy.visibility = visibility
    }
    body(copy)
    // Buffer.copyTo copies without consuming, so this message keeps its unknown bytes. The copying
    // happens after body, so body cannot alter the unknown fields the copy receives.
    _unknownFields.copyTo(copy._unknownFields)
    return copy
  }

  @InternalRpcApi
  public object PresenceIndices {
    public const val name: Int = 0

    public const val options: Int = 1

    public const val visibility: Int = 2
  }

  @InternalRpcApi
  public object MARSHALLER : GrpcMarshaller<EnumDescriptorProto> {
    /**
     * A config that is not a ProtoConfig is passed to encodeWith as null. IOException is rethrown
     * as ProtobufEncodingException. The encoder is flushed before the Buffer is returned as the
     * Source, so any bytes still held in the encoder reach the buffer.
     */
    public override fun encode(`value`: EnumDescriptorProto, config: GrpcMarshallerConfig?): Source
        {
      val sink = Buffer()
      val encoder = WireEncoder(sink)
      val msg = value.asInternal()
      try {
        msg.encodeWith(encoder, (config as? ProtoConfig))
      } catch (e: IOException) {
        throw ProtobufEncodingException("Failed to encode protobuf message.", e)
      }
      encoder.flush()
      return sink
    }

    /**
     * use closes the decoder whether decoding returns or throws. The recursion limit is applied
     * only when config is a ProtoConfig. An InvalidProtocolBufferException becomes a
     * ProtobufDecodingException that keeps the original message, or a fixed fallback text when the
     * message is null. checkRequiredFields runs on the fully decoded message before it is
     * returned.
     */
    public override fun decode(source: Source, config: GrpcMarshallerConfig?): EnumDescriptorProto {
      return WireDecoder(source).use { decoder ->
        (config as? ProtoConfig)?.also {
          decoder.setRecursionLimit(it.recursionLimit)
        }
        val msg = EnumDescriptorProtoInternal()
        try {
          Companion.decodeWith(msg, decoder, (config as? ProtoConfig))
        } catch (e: InvalidProtocolBufferException) {
          throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
        }
        msg._unknownFieldsEncoder?.flush()
        msg.checkRequiredFields()
        msg
      }
    }
  }

  @InternalRpcApi
  public object DESCRIPTOR : ProtoDescriptor<EnumDescriptorProto> {
    override val fullName: String
      get() = "google.protobuf.EnumDescriptorProto"
  }

  @InternalRpcApi
  public class EnumReservedRangeInternal : InternalMessage(2),
      EnumDescriptorProto.EnumReservedRange.Builder {
    private val _sizeDelegate: Lazy<Int> = lazy { computeSize() }

    @InternalRpcApi
    override val _size: Int
      get() = _sizeDelegate.value

    @InternalRpcApi
    override val _unknownFields: Buffer = Buffer()

    @InternalRpcApi
    internal var _unknownFieldsEncoder: WireEncoder? = null

    /**
     * Both start and end read as 0 when unset, at presence indices 0 and 1 respectively.
     */
    internal val __startDelegate: MsgFieldDelegate<Int> = MsgFieldDelegate(0) { 0 }

    internal val __endDelegate: MsgFieldDelegate<Int> = MsgFieldDelegate(1) { 0 }

    /**
     * Gives the anonymous presence object below a reference to the enclosing range message.
     */
    private val _owner: EnumReservedRangeInternal = this

    @InternalRpcApi
    public val _presence: EnumDescriptorProtoPresence.EnumReservedRange =
        object : EnumDescriptorProtoPresence.EnumReservedRange, InternalPresenceObject {
          override val _message: EnumReservedRangeInternal
            get() = _owner

          override val hasStart: Boolean
            get() = presenceMask[PresenceIndices.start]

          override val hasEnd: Boolean
            get() = presenceMask[PresenceIndices.end]
        }

    public override var start: Int
      get() = __startDelegate.getValue(this, this::start)
      set(`value`) {
        __startDelegate.setValue(this, this::start, value)
      }

    public override fun clearStart() {
      __startDelegate.clearField(this)
    }

    public override var end: Int
      get() = __endDelegate.getValue(this, this::end)
      set(`value`) {
        __endDelegate.setValue(this, this::end, value)
      }

    public override fun clearEnd() {
      __endDelegate.clearField(this)
    }

    /**
     * Int.hashCode is the value itself. With start=1 and end=5 both set, the result is 1*31+5=36.
     * With only end=5 set, the result is 0*31+5=5.
     */
    public override fun hashCode(): Int {
      var result__ = if (presenceMask[PresenceIndices.start]) start.hashCode() else 0
      result__ = 31 * result__ + (if (presenceMask[PresenceIndices.end]) end.hashCode() else 0)
      return result__
    }

    /**
     * Like the outer equals, this compares presenceMask first and then only the present values,
     * but it makes no checkRequiredFields call.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as EnumReservedRangeInternal
      if (presenceMask != other.presenceMask) return false
      if (presenceMask[PresenceIndices.start] && start != other.start) return false
      if (presenceMask[PresenceIndices.end] && end != other.end) return false
      return true
    }

    public override fun toString(): String = asString()

    /**
     * Uses the same layout as the outer asString, printing <unset> for an absent start or end.
     */
    public fun asString(indent: Int = 0): String {
      val currentIndentString = " ".repeat(indent)
      val nextIndentString = " ".repeat(indent + 4)
      return buildString {
        append("EnumDescriptorProto.EnumReservedRange(").append('\n')
        if (presenceMask[PresenceIndices.start]) {
          append("${nextIndentString}start=$start,").append('\n')
        } else {
          append("${nextIndentString}start=<unset>,").append('\n')
        }
        if (presenceMask[PresenceIndices.end]) {
          append("${nextIndentString}end=$end,").append('\n')
        } else {
          append("${nextIndentString}end=<unset>,").append('\n')
        }
        append(currentIndentString).append(')')
      }
    }

    public override fun copyInternal(): EnumReservedRangeInternal = copyInternal { }

    @InternalRpcApi
    public fun copyInternal(body: EnumReservedRangeInternal.() -> Unit): EnumReservedRangeInternal {
      // Only the present bounds are assigned, body then runs on the copy, and the unknown bytes
      // are copied last.
      val copy = EnumReservedRangeInternal()
      if (presenceMask[PresenceIndices.start]) {
        copy.start = start
      }
      if (presenceMask[PresenceIndices.end]) {
        copy.end = end
      }
      body(copy)
      _unknownFields.copyTo(copy._unknownFields)
      return copy
    }

    @InternalRpcApi
    public object PresenceIndices {
      public const val start: Int = 0

      public const val end: Int = 1
    }

    @InternalRpcApi
    public object MARSHALLER : GrpcMarshaller<EnumDescriptorProto.EnumReservedRange> {
      public override fun encode(`value`: EnumDescriptorProto.EnumReservedRange,
          config: GrpcMarshallerConfig?): Source {
        val sink = Buffer()
        val encoder = WireEncoder(sink)
        val msg = value.asInternal()
        try {
          msg.encodeWith(encoder, (config as? ProtoConfig))
        } catch (e: IOException) {
          throw ProtobufEncodingException("Failed to encode protobuf message.", e)
        }
        encoder.flush()
        return sink
      }

      public override fun decode(source: Source, config: GrpcMarshallerConfig?):
          EnumDescriptorProto.EnumReservedRange {
        return WireDecoder(source).use { decoder ->
          (config as? ProtoConfig)?.also {
            decoder.setRecursionLimit(it.recursionLimit)
          }
          val msg = EnumReservedRangeInternal()
          try {
            Companion.decodeWith(msg, decoder, (config as? ProtoConfig))
          } catch (e: InvalidProtocolBufferException) {
            throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
          }
          msg._unknownFieldsEncoder?.flush()
          msg
        }
      }
    }

    @InternalRpcApi
    public object DESCRIPTOR : ProtoDescriptor<EnumDescriptorProto.EnumReservedRange> {
      override val fullName: String
        get() = "google.protobuf.EnumDescriptorProto.EnumReservedRange"
    }

    @InternalRpcApi
    public companion object {
      /**
       * Creates one range with no fields assigned, on the first read of DEFAULT, and every later
       * read returns that same instance.
       */
      private val defaultDelegate: Lazy<EnumReservedRangeInternal> = lazy { EnumReservedRangeInternal() }

      public val `DEFAULT`: EnumDescriptorProto.EnumReservedRange
        get() = defaultDelegate.value
    }
  }

  @InternalRpcApi
  public companion object {
    /**
     * Creates one message with no fields assigned, on the first access; all DEFAULT reads share
     * it, and EnumOptions-style defaults elsewhere follow the same pattern.
     */
    private val defaultDelegate: Lazy<EnumDescriptorProtoInternal> = lazy { EnumDescriptorProtoInternal() }

    public val `DEFAULT`: EnumDescriptorProto
      get() = defaultDelegate.value
  }
}
