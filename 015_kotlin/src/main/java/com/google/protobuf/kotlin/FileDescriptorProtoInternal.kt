/*
 * Implements the protobuf FileDescriptorProto message as a mutable builder whose fields are stored
 * in MsgFieldDelegate instances. Six singular fields have a presence bit in presenceMask, indexed
 * by PresenceIndices. The eight repeated fields have no bit and default to empty lists. equals,
 * hashCode, asString and copyInternal all read that mask, so they skip unset fields or show them
 * as <unset>. MARSHALLER connects the message to gRPC: encode writes it to a fresh Buffer through
 * WireEncoder, and decode fills a new instance from a WireDecoder and checks required fields
 * before returning it.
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
public class FileDescriptorProtoInternal : InternalMessage(6), FileDescriptorProto.Builder {
  @InternalRpcApi
  public companion object {
    /**
     * Built once on first access and then shared; nothing is ever set on it, so every field reads
     * as its default.
     */
    public val DEFAULT: FileDescriptorProto by lazy { FileDescriptorProtoInternal() }
  }

  @InternalRpcApi
  public object PresenceIndices {
    public const val name: Int = 0
    public const val `package`: Int = 1
    public const val options: Int = 2
    public const val sourceCodeInfo: Int = 3
    public const val syntax: Int = 4
    public const val edition: Int = 5
  }

  @InternalRpcApi
  public val _size: Int by lazy { computeSize() }

  @InternalRpcApi
  public val _unknownFields: Buffer = Buffer()

  @InternalRpcApi
  internal var _unknownFieldsEncoder: WireEncoder? = null

  /**
   * The number is the presence bit from PresenceIndices. The repeated-field delegates below take
   * no index, so those fields have no has* getter and no clear method.
   */
  internal val __nameDelegate: MsgFieldDelegate<String> = MsgFieldDelegate(0) { "" }

  internal val __packageDelegate: MsgFieldDelegate<String> = MsgFieldDelegate(1) { "" }

  internal val __dependencyDelegate: MsgFieldDelegate<List<String>> =
      MsgFieldDelegate { emptyList() }

  internal val __publicDependencyDelegate: MsgFieldDelegate<List<Int>> =
      MsgFieldDelegate { emptyList() }

  internal val __weakDependencyDelegate: MsgFieldDelegate<List<Int>> =
      MsgFieldDelegate { emptyList() }

  internal val __optionDependencyDelegate: MsgFieldDelegate<List<String>> =
      MsgFieldDelegate { emptyList() }

  internal val __messageTypeDelegate: MsgFieldDelegate<List<DescriptorProto>> =
      MsgFieldDelegate { emptyList() }

  internal val __enumTypeDelegate: MsgFieldDelegate<List<EnumDescriptorProto>> =
      MsgFieldDelegate { emptyList() }

  internal val __serviceDelegate: MsgFieldDelegate<List<ServiceDescriptorProto>> =
      MsgFieldDelegate { emptyList() }

  internal val __extensionDelegate: MsgFieldDelegate<List<FieldDescriptorProto>> =
      MsgFieldDelegate { emptyList() }

  /**
   * When unset, options reads as the shared FileOptionsInternal.DEFAULT rather than a new object.
   */
  internal val __optionsDelegate: MsgFieldDelegate<FileOptions> = MsgFieldDelegate(2) {
      FileOptionsInternal.DEFAULT
  }

  /**
   * When unset, sourceCodeInfo likewise reads as the shared SourceCodeInfoInternal.DEFAULT.
   */
  internal val __sourceCodeInfoDelegate: MsgFieldDelegate<SourceCodeInfo> = MsgFieldDelegate(3) {
      SourceCodeInfoInternal.DEFAULT
  }

  internal val __syntaxDelegate: MsgFieldDelegate<String> = MsgFieldDelegate(4) { "" }

  internal val __editionDelegate: MsgFieldDelegate<Edition> = MsgFieldDelegate(5) {
      Edition.EDITION_UNKNOWN
  }

  /**
   * Lets the anonymous presence object return the enclosing message, because inside that object
   * this refers to the object itself.
   */
  private val _owner: FileDescriptorProtoInternal = this

  @InternalRpcApi
  public val _presence: FileDescriptorProtoPresence =
      object : FileDescriptorProtoPresence, InternalPresenceObject {
    override val _message: FileDescriptorProtoInternal
      get() = _owner

    override val hasName: Boolean
      get() = presenceMask[PresenceIndices.name]

    override val hasPackage: Boolean
      get() = presenceMask[PresenceIndices.`package`]

    override val hasOptions: Boolean
      get() = presenceMask[PresenceIndices.options]

    override val hasSourceCodeInfo: Boolean
      get() = presenceMask[PresenceIndices.sourceCodeInfo]

    override val hasSyntax: Boolean
      get() = presenceMask[PresenceIndices.syntax]

    override val hasEdition: Boolean
      get() = presenceMask[PresenceIndices.edition]
  }

  public override var name: String by __nameDelegate

  public override fun clearName(): Unit = __nameDelegate.clearField(this)

  public override var `package`: String by __packageDelegate

  public override fun clearPackage(): Unit = __packageDelegate.clearField(this)

  public override var dependency: List<String> by __dependencyDelegate

  public override var publicDependency: List<Int> by __publicDependencyDelegate

  public override var weakDependency: List<Int> by __weakDependencyDelegate

  public override var optionDependency: List<String> by __optionDependencyDelegate

  public override var messageType: List<DescriptorProto> by __messageTypeDelegate

  public override var enumType: List<EnumDescriptorProto> by __enumTypeDelegate

  public override var service: List<ServiceDescriptorProto> by __serviceDelegate

  public override var extension: List<FieldDescriptorProto> by __extensionDelegate

  public override var options: FileOptions by __optionsDelegate

  public override fun clearOptions(): Unit = __optionsDelegate.clearField(this)

  public override var sourceCodeInfo: SourceCodeInfo by __sourceCodeInfoDelegate

  public override fun clearSourceCodeInfo(): Unit =
      __sourceCodeInfoDelegate.clearField(this)

  public override var syntax: String by __syntaxDelegate

  public override fun clearSyntax(): Unit = __syntaxDelegate.clearField(this)

  public override var edition: Edition by __editionDelegate

  public override fun clearEdition(): Unit = __editionDelegate.clearField(this)

  @InternalRpcApi
  public object DESCRIPTOR : ProtoDescriptor<FileDescriptorProto> {
    // Fully qualified protobuf type name for this message.
    public override val fullName: String = "google.protobuf.FileDescriptorProto"
  }

  public override fun hashCode(): Int {
    // Required fields are checked first. Unset singular fields contribute 0, while repeated fields
    // always hash their list. For example, with nothing set, the name step gives 0 and the
    // dependency step gives 31*0+1 = 1, because an empty list hashes to 1.
    this.checkRequiredFields()
    var result = if (presenceMask[PresenceIndices.name]) name.hashCode() else 0
    result = 31 * result + if (presenceMask[PresenceIndices.`package`]) `package`.hashCode() else 0
    result = 31 * result + dependency.hashCode()
    result = 31 * result + publicDependency.hashCode()
    result = 31 * result + weakDependency.hashCode()
    result = 31 * result + optionDependency.hashCode()
    result = 31 * result + messageType.hashCode()
    result = 31 * result + enumType.hashCode()
    result = 31 * result + service.hashCode()
    result = 31 * result + extension.hashCode()
    result = 31 * result + if (presenceMask[PresenceIndices.options]) options.hashCode() else 0
    result = 31 * result + if (presenceMask[PresenceIndices.sourceCodeInfo]) sourceCodeInfo.hashCode() else 0
    result = 31 * result + if (presenceMask[PresenceIndices.syntax]) syntax.hashCode() else 0
    result = 31 * result + if (presenceMask[PresenceIndices.edition]) edition.hashCode() else 0
    return result
  }

  public override fun equals(other: Any?): Boolean {
    // Required fields are validated on both messages before any comparison.
    this.checkRequiredFields()
    if (this === other) { return true }
    if (other == null || this::class != other::class) { return false }
    other as FileDescriptorProtoInternal
    other.checkRequiredFields()
    // Because the masks are compared first, a field explicitly set to its default is not equal to
    // the same field left unset. After that, singular fields are compared only where present, and
    // repeated fields are always compared. Unknown fields play no part in equality.
    if (presenceMask != other.presenceMask) { return false }
    if (presenceMask[PresenceIndices.name] && name != other.name) { return false }
    if (presenceMask[PresenceIndices.`package`] && `package` != other.`package`) { return false }
    if (dependency != other.dependency) { return false }
    if (publicDependency != other.publicDependency) { return false }
    if (weakDependency != other.weakDependency) { return false }
    if (optionDependency != other.optionDependency) { return false }
    if (messageType != other.messageType) { return false }
    if (enumType != other.enumType) { return false }
    if (service != other.service) { return false }
    if (extension != other.extension) { return false }
    if (presenceMask[PresenceIndices.options] && options != other.options) { return false }
    if (presenceMask[PresenceIndices.sourceCodeInfo] && sourceCodeInfo != other.sourceCodeInfo) { return false }
    if (presenceMask[PresenceIndices.syntax] && syntax != other.syntax) { return false }
    if (presenceMask[PresenceIndices.edition] && edition != other.edition) { return false }
    return true
  }

  public override fun toString(): String = asString()

  /**
   * Nested messages are rendered through their own asString with indent + 4, so each level is
   * indented four more spaces. The opening line has no indent because it continues the caller's
   * line, and the closing parenthesis uses the caller's indent. Lists print via their toString.
   */
  public fun asString(indent: Int = 0): String {
    val indentString = " ".repeat(indent)
    val nextIndentString = " ".repeat(indent + 4)
    return buildString {
    appendLine("FileDescriptorProto(")
    if (presenceMask[PresenceIndices.name]) {
      appendLine("${nextIndentString}name=${name},")
    } else {
      appendLine("${nextIndentString}name=<unset>,")
    }
    if (presenceMask[PresenceIndices.`package`]) {
      appendLine("${nextIndentString}`package`=${`package`},")
    } else {
      appendLine("${nextIndentString}`package`=<unset>,")
    }
    appendLine("${nextIndentString}dependency=${dependency},")
    appendLine("${nextIndentString}publicDependency=${publicDependency},")
    appendLine("${nextIndentString}weakDependency=${weakDependency},")
    appendLine("${nextIndentString}optionDependency=${optionDependency},")
    appendLine("${nextIndentString}messageType=${messageType},")
    appendLine("${nextIndentString}enumType=${enumType},")
    appendLine("${nextIndentString}service=${service},")
    appendLine("${nextIndentString}extension=${extension},")
    if (presenceMask[PresenceIndices.options]) {
      with(options.asInternal()) {
        appendLine("${nextIndentString}options=${this.asString(indent + 4)},")
      }
    } else {
      appendLine("${nextIndentString}options=<unset>,")
    }
    if (presenceMask[PresenceIndices.sourceCodeInfo]) {
      with(sourceCodeInfo.asInternal()) {
        appendLine("${nextIndentString}sourceCodeInfo=${this.asString(indent + 4)},")
      }
    } else {
      appendLine("${nextIndentString}sourceCodeInfo=<unset>,")
    }
    if (presenceMask[PresenceIndices.syntax]) {
      appendLine("${nextIndentString}syntax=${syntax},")
    } else {
      appendLine("${nextIndentString}syntax=<unset>,")
    }
    if (presenceMask[PresenceIndices.edition]) {
      appendLine("${nextIndentString}edition=${edition},")
    } else {
      appendLine("${nextIndentString}edition=<unset>,")
    }
    append("${indentString})")
    }
  }

  public override fun copyInternal(): FileDescriptorProtoInternal = copyInternal { }

  @InternalRpcApi
  public fun copyInternal(body: FileDescriptorProtoInternal.() -> Unit):
      FileDescriptorProtoInternal {
    // Only present singular fields are assigned; unset ones keep the fresh copy's defaults.
    val copy = FileDescriptorProtoInternal()
    if (presenceMask[PresenceIndices.name]) {
      copy.name = name
    }
    if (presenceMask[PresenceIndices.`package`]) {
      copy.`package` = `package`
    }
    // String and Int lists become new lists holding the same elements. Message lists below are
    // deep-copied element by element with copy().
    copy.dependency = dependency.map { it }
    copy.publicDependency = publicDependency.map { it }
    copy.weakDependency = weakDependency.map { it }
    copy.optionDependency = optionDependency.map { it }
    copy.messageType = messageType.map { it.copy() }
    copy.enumType = enumType.map { it.copy() }
    copy.service = service.map { it.copy() }
    copy.extension = extension.map { it.copy() }
    if (presenceMask[PresenceIndices.options]) {
      // Nested messages are deep-copied only when present.
      copy.options = options.copy()
    }
    if (presenceMask[PresenceIndices.sourceCodeInfo]) {
      copy.sourceCodeInfo = sourceCodeInfo.copy()
    }
    if (presenceMask[PresenceIndices.syntax]) {
      copy.syntax = syntax
    }
    if (presenceMask[PresenceIndices.edition]) {
      copy.edition = edition
    }
    // body runs after every field has been copied, so anything it assigns overrides the copied
    // values.
    copy.body()
    // Unknown fields are appended last, after body has run.
    _unknownFields.copyTo(copy._unknownFields)
    return copy
  }

  @InternalRpcApi
  public object MARSHALLER : GrpcMarshaller<FileDescriptorProto> {
    /**
     * config takes effect only if it is a ProtoConfig; any other type, or null, is passed on as
     * null.
     */
    public override fun encode(value: FileDescriptorProto, config: GrpcMarshallerConfig?): Source {
      val buf = Buffer()
      val encoder = WireEncoder(buf)
      val internalMsg = value.asInternal()
      try {
        internalMsg.encodeWith(encoder, config as? ProtoConfig)
      } catch (@Suppress("SwallowedException") e: IOException) {
        throw ProtobufEncodingException("Failed to encode protobuf message.", e)
      }
      // Flushing before returning pushes everything the encoder still holds into buf, which is
      // returned as the Source.
      encoder.flush()
      return buf
    }

    public override fun decode(source: Source, config: GrpcMarshallerConfig?): FileDescriptorProto =
        WireDecoder(source).use {
      (config as? ProtoConfig)?.let { pbConfig -> it.recursionLimit = pbConfig.recursionLimit }
      val msg = FileDescriptorProtoInternal()
      try {
        FileDescriptorProtoInternal.decodeWith(msg, it, config as? ProtoConfig)
      } catch (e: InvalidProtocolBufferException) {
        // Uses a fixed message when the original exception has none, and keeps that exception as
        // the cause.
        throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
      }
      // Pending unknown-field bytes are flushed first; required fields are then validated before
      // the message is returned.
      msg._unknownFieldsEncoder?.flush()
      msg.checkRequiredFields()
      msg
    }
  }
}
