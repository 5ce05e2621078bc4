/*
 * Holds the mutable state of a MethodOptions message and moves it to and from gRPC byte streams.
 * Each optional field lives in a MsgFieldDelegate whose _fieldNumber (0 to 2) matches a
 * PresenceIndices position in the inherited presenceMask. Presence checks, equality, hashing,
 * printing and copying all read that mask to skip unset fields. MARSHALLER encodes the message
 * into a Buffer through a WireEncoder, and decodes by filling a fresh instance from a WireDecoder,
 * flushing its unknown-field encoder, then checking required fields.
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
 * The 3 passed to InternalMessage equals the number of PresenceIndices entries.
 */
@InternalRpcApi
class MethodOptionsInternal : InternalMessage(3), MethodOptions.Builder {
/**
 * Computed by lazy on first read and cached, so it reflects the fields as they stand at that
 * moment.
 */
@InternalRpcApi
override val _size: Int by lazy { this.computeSize() }

@InternalRpcApi
override val _unknownFields: Buffer = Buffer()

/**
 * Stays null unless set during decoding; MARSHALLER.decode flushes it, when non-null, before
 * checking required fields.
 */
@InternalRpcApi
internal var _unknownFieldsEncoder: WireEncoder? = null

internal val __deprecatedDelegate = MsgFieldDelegate<Boolean>(
_fieldNumber = 0,
_default = { false },
)

internal val __idempotencyLevelDelegate = MsgFieldDelegate<MethodOptions.IdempotencyLevel>(
_fieldNumber = 1,
_default = { MethodOptions.IdempotencyLevel.IDEMPOTENCY_UNKNOWN },
)

internal val __featuresDelegate = MsgFieldDelegate<FeatureSet>(
_fieldNumber = 2,
_default = { FeatureSetInternal.DEFAULT },
)

/**
 * Has no field number and no presence bit, so the list is always compared, hashed, printed and
 * copied, and it reads as empty when never assigned.
 */
internal val __uninterpretedOptionDelegate = MsgFieldDelegate<List<UninterpretedOption>>(
_default = { emptyList() },
)

/**
 * Bit positions in presenceMask, shared by _presence, equals, hashCode, asString and copyInternal.
 */
@InternalRpcApi
object PresenceIndices {
  const val deprecated: Int = 0
  const val idempotencyLevel: Int = 1
  const val features: Int = 2
}

@InternalRpcApi
object DESCRIPTOR : ProtoDescriptor<MethodOptions> {
  override val fullName: String = "google.protobuf.MethodOptions"
}

@InternalRpcApi
object MARSHALLER : GrpcMarshaller<MethodOptions> {
  /**
   * A config that is not a ProtoConfig is passed on as null, and an IOException is rethrown as
   * ProtobufEncodingException; flushing before returning makes sure all written bytes are in the
   * buffer.
   */
  override fun encode(value: MethodOptions, config: GrpcMarshallerConfig?): Source {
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

  override fun decode(source: Source, config: GrpcMarshallerConfig?): MethodOptions {
    // use closes the decoder even when decoding throws, and the recursion limit changes only when
    // a ProtoConfig is given.
    return WireDecoder(source).use { decoder ->
      (config as? ProtoConfig)?.let { pbConfig ->
      decoder.recursionLimit = pbConfig.recursionLimit
      }
      val msg = MethodOptionsInternal()
      try {
      MethodOptionsInternal.decodeWith(msg, decoder, config as? ProtoConfig)
      } catch (e: InvalidProtocolBufferException) {
      // Keeps the original message when there is one and falls back to a generic text otherwise.
      throw ProtobufDecodingException(message = e.message
      ?: "Failed to decode protobuf message.", cause = e)
      }
      msg._unknownFieldsEncoder?.flush()
      checkRequiredFields(msg = msg)
      msg
    }
  }
}

@InternalRpcApi
companion object {
  /**
   * An empty instance created on first access, with every field unset.
   */
  val DEFAULT: MethodOptions by lazy { MethodOptionsInternal() }
}

override var deprecated: Boolean by __deprecatedDelegate

override var idempotencyLevel: MethodOptions.IdempotencyLevel by __idempotencyLevelDelegate

override var features: FeatureSet by __featuresDelegate

override var uninterpretedOption: List<UninterpretedOption> by __uninterpretedOptionDelegate

/**
 * Lets the anonymous presence object below refer to the enclosing message.
 */
private val _owner: MethodOptionsInternal = this

@InternalRpcApi
val _presence: MethodOptionsPresence = object : MethodOptionsPresence, InternalPresenceObject {
  override val _message: MethodOptionsInternal get() = _owner

  override val hasDeprecated: Boolean get() = presenceMask[PresenceIndices.deprecated]

  override val hasIdempotencyLevel: Boolean get() = presenceMask[PresenceIndices.idempotencyLevel]

  override val hasFeatures: Boolean get() = presenceMask[PresenceIndices.features]

  override fun hasExtension(descriptor: InternalExtensionDescriptor<*, *>): Boolean {
    return super<InternalPresenceObject>.hasExtension(descriptor)
  }
}

override fun clearDeprecated() {
  __deprecatedDelegate.clearField(msg = this)
}

override fun clearIdempotencyLevel() {
  __idempotencyLevelDelegate.clearField(msg = this)
}

override fun clearFeatures() {
  __featuresDelegate.clearField(msg = this)
}

/**
 * Unset fields add 0, so with only deprecated=true set, the first three steps give 1231, 38161 and
 * 1182991 before the list and extension hashes are mixed in.
 */
override fun hashCode(): Int {
  checkRequiredFields(msg = this)
  var result = if (presenceMask[PresenceIndices.deprecated]) deprecated.hashCode() else 0
  result = 31 * result + if (presenceMask[PresenceIndices.idempotencyLevel]) idempotencyLevel.hashCode() else 0
  result = 31 * result + if (presenceMask[PresenceIndices.features]) features.hashCode() else 0
  result = 31 * result + uninterpretedOption.hashCode()
  result = 31 * result + extensionsHashCode()
  return result
}

/**
 * Masks must match first, so a field explicitly set to its default differs from an unset one;
 * values are compared only for fields marked present.
 */
override fun equals(other: Any?): Boolean {
  checkRequiredFields(msg = this)
  if (this === other)
  return true

  if (other == null)
  return false

  if (this::class != other::class)
  return false

  checkRequiredFields(msg = other as MethodOptionsInternal)
  if (presenceMask != other.presenceMask)
  return false

  if (presenceMask[PresenceIndices.deprecated] && deprecated != other.deprecated)
  return false

  if (presenceMask[PresenceIndices.idempotencyLevel] && idempotencyLevel != other.idempotencyLevel)
  return false

  if (presenceMask[PresenceIndices.features] && features != other.features)
  return false

  if (uninterpretedOption != other.uninterpretedOption)
  return false

  return this.extensionsEqual(other)
}

override fun toString(): String {
  return asString()
}

/**
 * Field lines use indent+4 and the closing parenthesis uses indent; the first line has no prefix,
 * because a nested caller writes it right after "features=".
 */
fun asString(indent: Int = 0): String {
  val indentString = " ".repeat(n = indent)
  val nextIndentString = " ".repeat(n = indent + 4)
  val builder = StringBuilder()
  builder.appendLine("MethodOptions(")
  if (presenceMask[PresenceIndices.deprecated]) {
  builder.appendLine("${nextIndentString}deprecated=$deprecated,")
  } else {
  builder.appendLine("${nextIndentString}deprecated=<unset>,")
  }
  if (presenceMask[PresenceIndices.idempotencyLevel]) {
  builder.appendLine("${nextIndentString}idempotencyLevel=$idempotencyLevel,")
  } else {
  builder.appendLine("${nextIndentString}idempotencyLevel=<unset>,")
  }
  if (presenceMask[PresenceIndices.features]) {
  builder.appendLine("${nextIndentString}features=${features.asInternal().asString(indent + 4)},")
  } else {
  builder.appendLine("${nextIndentString}features=<unset>,")
  }
  builder.appendLine("${nextIndentString}uninterpretedOption=$uninterpretedOption,")
  this.appendExtensions(builder, nextIndentString)
  builder.append(indentString).append(')')
  return builder.toString()
}

override fun copyInternal(): MethodOptionsInternal {
  return copyInternal({ })
}

@InternalRpcApi
fun copyInternal(body: MethodOptionsInternal.() -> Unit): MethodOptionsInternal {
  val copy = MethodOptionsInternal()
  if (presenceMask[PresenceIndices.deprecated]) {
  copy.deprecated = deprecated
  }
  if (presenceMask[PresenceIndices.idempotencyLevel]) {
  copy.idempotencyLevel = idempotencyLevel
  }
  if (presenceMask[PresenceIndices.features]) {
  copy.features = features.copy()
  }
  copy.uninterpretedOption = uninterpretedOption.map { it.copy() }
  copy.copyExtensionsFrom(this)
  body(copy)
  _unknownFields.copyTo(copy._unknownFields)
  return copy
}
}
