/*
 * Holds a mutable FileOptions message in which each optional field is backed by a MsgFieldDelegate
 * tied to one bit of presenceMask, so the class can tell an unset field from a set one. The
 * properties and clear methods go through those delegates. hashCode, equals, asString and
 * copyInternal read presenceMask bit by bit and handle only the set fields, plus the repeated
 * uninterpretedOption list and the extensions, which they always include. MARSHALLER turns a
 * message into wire bytes through WireEncoder and builds a fresh instance from a Source through
 * WireDecoder, wrapping low-level failures in the library's encoding and decoding exceptions.
 * DEFAULT gives one shared, lazily built empty instance.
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
 * The 20 passed to InternalMessage equals the number of presence indices, 0 through 19, one for
 * each optional field. The repeated uninterpretedOption field takes no index.
 */
@InternalRpcApi
class FileOptionsInternal : FileOptions.Builder, InternalMessage(20) {

  /**
   * Kotlin lazy runs computeSize once, on the first read, and then returns the cached value. The
   * size therefore reflects the fields as they stood at that first read.
   */
  @InternalRpcApi
  override val _size: Int by lazy { computeSize() }

  /**
   * Bit positions in presenceMask, one for each optional field. The has-getters, hashCode, equals,
   * asString and copyInternal index presenceMask with the literals 0 to 19 rather than these
   * names, so any renumbering here must be matched by hand in each of those places.
   */
  @InternalRpcApi
  object PresenceIndices {
    const val javaPackage: Int = 0
    const val javaOuterClassname: Int = 1
    const val javaMultipleFiles: Int = 2
    const val javaGenerateEqualsAndHash: Int = 3
    const val javaStringCheckUtf8: Int = 4
    const val optimizeFor: Int = 5
    const val goPackage: Int = 6
    const val ccGenericServices: Int = 7
    const val javaGenericServices: Int = 8
    const val pyGenericServices: Int = 9
    const val deprecated: Int = 10
    const val ccEnableArenas: Int = 11
    const val objcClassPrefix: Int = 12
    const val csharpNamespace: Int = 13
    const val swiftPrefix: Int = 14
    const val phpClassPrefix: Int = 15
    const val phpNamespace: Int = 16
    const val phpMetadataNamespace: Int = 17
    const val rubyPackage: Int = 18
    const val features: Int = 19
  }

  /**
   * Raw bytes kept alongside the modelled fields. copyInternal copies them into every copy it
   * makes.
   */
  @InternalRpcApi
  override val _unknownFields: Buffer = Buffer()

  /**
   * Starts as null. MARSHALLER.decode flushes it after decoding only when something has assigned
   * it.
   */
  @InternalRpcApi
  internal var _unknownFieldsEncoder: WireEncoder? = null

  /**
   * Each delegate pairs a presence index with a lambda that supplies the field's default value.
   * Text fields default to an empty string and flags to false, except where a different default is
   * given below.
   */
  internal val __javaPackageDelegate =
    MsgFieldDelegate(PresenceIndices.javaPackage) { "" }
  internal val __javaOuterClassnameDelegate =
    MsgFieldDelegate(PresenceIndices.javaOuterClassname) { "" }
  internal val __javaMultipleFilesDelegate =
    MsgFieldDelegate(PresenceIndices.javaMultipleFiles) { false }
  internal val __javaGenerateEqualsAndHashDelegate =
    MsgFieldDelegate(PresenceIndices.javaGenerateEqualsAndHash) { false }
  internal val __javaStringCheckUtf8Delegate =
    MsgFieldDelegate(PresenceIndices.javaStringCheckUtf8) { false }
  /**
   * Defaults to SPEED. The explicit type argument fixes the delegate's value type to the
   * OptimizeMode enum.
   */
  internal val __optimizeForDelegate =
    MsgFieldDelegate<FileOptions.OptimizeMode>(PresenceIndices.optimizeFor) { FileOptions.OptimizeMode.SPEED }
  internal val __goPackageDelegate =
    MsgFieldDelegate(PresenceIndices.goPackage) { "" }
  internal val __ccGenericServicesDelegate =
    MsgFieldDelegate(PresenceIndices.ccGenericServices) { false }
  internal val __javaGenericServicesDelegate =
    MsgFieldDelegate(PresenceIndices.javaGenericServices) { false }
  internal val __pyGenericServicesDelegate =
    MsgFieldDelegate(PresenceIndices.pyGenericServices) { false }
  internal val __deprecatedDelegate =
    MsgFieldDelegate(PresenceIndices.deprecated) { false }
  /**
   * This flag defaults to true, unlike every other Boolean field here, which defaults to false.
   */
  internal val __ccEnableArenasDelegate =
    MsgFieldDelegate(PresenceIndices.ccEnableArenas) { true }
  internal val __objcClassPrefixDelegate =
    MsgFieldDelegate(PresenceIndices.objcClassPrefix) { "" }
  internal val __csharpNamespaceDelegate =
    MsgFieldDelegate(PresenceIndices.csharpNamespace) { "" }
  internal val __swiftPrefixDelegate =
    MsgFieldDelegate(PresenceIndices.swiftPrefix) { "" }
  internal val __phpClassPrefixDelegate =
    MsgFieldDelegate(PresenceIndices.phpClassPrefix) { "" }
  internal val __phpNamespaceDelegate =
    MsgFieldDelegate(PresenceIndices.phpNamespace) { "" }
  internal val __phpMetadataNamespaceDelegate =
    MsgFieldDelegate(PresenceIndices.phpMetadataNamespace) { "" }
  internal val __rubyPackageDelegate =
    MsgFieldDelegate(PresenceIndices.rubyPackage) { "" }
  /**
   * The default is the shared FeatureSetInternal.DEFAULT instance, not a new FeatureSet for each
   * message.
   */
  internal val __featuresDelegate =
    MsgFieldDelegate<FeatureSet>(PresenceIndices.features) { FeatureSetInternal.DEFAULT }
  // repeated field: no presence index
  internal val __uninterpretedOptionDelegate =
    MsgFieldDelegate<List<UninterpretedOption>> { emptyList() }

  /**
   * Each property forwards get and set to its delegate. copyInternal assigns through these setters
   * when it transfers set fields into a new message.
   */
  override var javaPackage: String by __javaPackageDelegate
  override var javaOuterClassname: String by __javaOuterClassnameDelegate
  override var javaMultipleFiles: Boolean by __javaMultipleFilesDelegate
  override var javaGenerateEqualsAndHash: Boolean by __javaGenerateEqualsAndHashDelegate
  override var javaStringCheckUtf8: Boolean by __javaStringCheckUtf8Delegate
  override var optimizeFor: FileOptions.OptimizeMode by __optimizeForDelegate
  override var goPackage: String by __goPackageDelegate
  override var ccGenericServices: Boolean by __ccGenericServicesDelegate
  override var javaGenericServices: Boolean by __javaGenericServicesDelegate
  override var pyGenericServices: Boolean by __pyGenericServicesDelegate
  override var deprecated: Boolean by __deprecatedDelegate
  override var ccEnableArenas: Boolean by __ccEnableArenasDelegate
  override var objcClassPrefix: String by __objcClassPrefixDelegate
  override var csharpNamespace: String by __csharpNamespaceDelegate
  override var swiftPrefix: String by __swiftPrefixDelegate
  override var phpClassPrefix: String by __phpClassPrefixDelegate
  override var phpNamespace: String by __phpNamespaceDelegate
  override var phpMetadataNamespace: String by __phpMetadataNamespaceDelegate
  override var rubyPackage: String by __rubyPackageDelegate
  override var features: FeatureSet by __featuresDelegate
  override var uninterpretedOption: List<UninterpretedOption> by __uninterpretedOptionDelegate

  /**
   * Each clear method hands this message to its delegate's clearField. The repeated
   * uninterpretedOption field has no clear method in this class.
   */
  override fun clearJavaPackage() {
    __javaPackageDelegate.clearField(this)
  }
  override fun clearJavaOuterClassname() {
    __javaOuterClassnameDelegate.clearField(this)
  }
  override fun clearJavaMultipleFiles() {
    __javaMultipleFilesDelegate.clearField(this)
  }
  override fun clearJavaGenerateEqualsAndHash() {
    __javaGenerateEqualsAndHashDelegate.clearField(this)
  }
  override fun clearJavaStringCheckUtf8() {
    __javaStringCheckUtf8Delegate.clearField(this)
  }
  override fun clearOptimizeFor() {
    __optimizeForDelegate.clearField(this)
  }
  override fun clearGoPackage() {
    __goPackageDelegate.clearField(this)
  }
  override fun clearCcGenericServices() {
    __ccGenericServicesDelegate.clearField(this)
  }
  override fun clearJavaGenericServices() {
    __javaGenericServicesDelegate.clearField(this)
  }
  override fun clearPyGenericServices() {
    __pyGenericServicesDelegate.clearField(this)
  }
  override fun clearDeprecated() {
    __deprecatedDelegate.clearField(this)
  }
  override fun clearCcEnableArenas() {
    __ccEnableArenasDelegate.clearField(this)
  }
  override fun clearObjcClassPrefix() {
    __objcClassPrefixDelegate.clearField(this)
  }
  override fun clearCsharpNamespace() {
    __csharpNamespaceDelegate.clearField(this)
  }
  override fun clearSwiftPrefix() {
    __swiftPrefixDelegate.clearField(this)
  }
  override fun clearPhpClassPrefix() {
    __phpClassPrefixDelegate.clearField(this)
  }
  override fun clearPhpNamespace() {
    __phpNamespaceDelegate.clearField(this)
  }
  override fun clearPhpMetadataNamespace() {
    __phpMetadataNamespaceDelegate.clearField(this)
  }
  override fun clearRubyPackage() {
    __rubyPackageDelegate.clearField(this)
  }
  override fun clearFeatures() {
    __featuresDelegate.clearField(this)
  }

  /**
   * Inside the object expression below, this refers to the presence object. The outer message is
   * therefore captured here so that _message can return it.
   */
  private val _owner: FileOptionsInternal = this

  // Exposes which optional fields are set, read from the presence mask.
  @InternalRpcApi
  val _presence: FileOptionsPresence = object : FileOptionsPresence, InternalPresenceObject {
    // Returns the enclosing message through _owner rather than the presence object itself.
    override val _message: FileOptionsInternal get() = _owner

    // Each has-getter reads presenceMask at the literal index that matches its PresenceIndices
    // constant; for example, hasFeatures reads bit 19.
    override val hasJavaPackage: Boolean get() = presenceMask[0]
    override val hasJavaOuterClassname: Boolean get() = presenceMask[1]
    override val hasJavaMultipleFiles: Boolean get() = presenceMask[2]
    override val hasJavaGenerateEqualsAndHash: Boolean get() = presenceMask[3]
    override val hasJavaStringCheckUtf8: Boolean get() = presenceMask[4]
    override val hasOptimizeFor: Boolean get() = presenceMask[5]
    override val hasGoPackage: Boolean get() = presenceMask[6]
    override val hasCcGenericServices: Boolean get() = presenceMask[7]
    override val hasJavaGenericServices: Boolean get() = presenceMask[8]
    override val hasPyGenericServices: Boolean get() = presenceMask[9]
    override val hasDeprecated: Boolean get() = presenceMask[10]
    override val hasCcEnableArenas: Boolean get() = presenceMask[11]
    override val hasObjcClassPrefix: Boolean get() = presenceMask[12]
    override val hasCsharpNamespace: Boolean get() = presenceMask[13]
    override val hasSwiftPrefix: Boolean get() = presenceMask[14]
    override val hasPhpClassPrefix: Boolean get() = presenceMask[15]
    override val hasPhpNamespace: Boolean get() = presenceMask[16]
    override val hasPhpMetadataNamespace: Boolean get() = presenceMask[17]
    override val hasRubyPackage: Boolean get() = presenceMask[18]
    override val hasFeatures: Boolean get() = presenceMask[19]
  }

  /**
   * Calls checkRequiredFields first, then folds every field into the result with the 31-multiplier
   * scheme. An unset optional field adds 0, whatever its getter would return, while
   * uninterpretedOption and the extensions always add. Worked case: with no bit set and an empty
   * list, result stays 0 through bit 19. The empty list's hashCode of 1 then makes it 31*0+1 = 1,
   * and the last step gives 31*1 + extensionsHashCode().
   */
  override fun hashCode(): Int {
    checkRequiredFields()
    var result = if (presenceMask[0]) javaPackage.hashCode() else 0
    result = 31 * result + (if (presenceMask[1]) javaOuterClassname.hashCode() else 0)
    result = 31 * result + (if (presenceMask[2]) javaMultipleFiles.hashCode() else 0)
    result = 31 * result + (if (presenceMask[3]) javaGenerateEqualsAndHash.hashCode() else 0)
    result = 31 * result + (if (presenceMask[4]) javaStringCheckUtf8.hashCode() else 0)
    result = 31 * result + (if (presenceMask[5]) optimizeFor.hashCode() else 0)
    result = 31 * result + (if (presenceMask[6]) goPackage.hashCode() else 0)
    result = 31 * result + (if (presenceMask[7]) ccGenericServices.hashCode() else 0)
    result = 31 * result + (if (presenceMask[8]) javaGenericServices.hashCode() else 0)
    result = 31 * result + (if (presenceMask[9]) pyGenericServices.hashCode() else 0)
    result = 31 * result + (if (presenceMask[10]) deprecated.hashCode() else 0)
    result = 31 * result + (if (presenceMask[11]) ccEnableArenas.hashCode() else 0)
    result = 31 * result + (if (presenceMask[12]) objcClassPrefix.hashCode() else 0)
    result = 31 * result + (if (presenceMask[13]) csharpNamespace.hashCode() else 0)
    result = 31 * result + (if (presenceMask[14]) swiftPrefix.hashCode() else 0)
    result = 31 * result + (if (presenceMask[15]) phpClassPrefix.hashCode() else 0)
    result = 31 * result + (if (presenceMask[16]) phpNamespace.hashCode() else 0)
    result = 31 * result + (if (presenceMask[17]) phpMetadataNamespace.hashCode() else 0)
    result = 31 * result + (if (presenceMask[18]) rubyPackage.hashCode() else 0)
    result = 31 * result + (if (presenceMask[19]) features.hashCode() else 0)
    result = 31 * result + uninterpretedOption.hashCode()
    result = 31 * result + extensionsHashCode()
    return result
  }

  /**
   * Two messages are equal only if they share the same runtime class and identical presenceMask,
   * have equal values in every set field, and have equal uninterpretedOption lists and equal
   * extensions. Both sides run checkRequiredFields before any field is compared.
   */
  override fun equals(other: Any?): Boolean {
    checkRequiredFields()
    if (this === other) return true
    // The javaClass comparison rejects subclasses as well as unrelated types, so the cast on the
    // next line cannot fail.
    if (other == null || javaClass != other.javaClass) return false
    other as FileOptionsInternal
    other.checkRequiredFields()
    // Comparing masks first means a message with a field's bit set never equals one with that bit
    // clear, even when both getters return the same value.
    if (presenceMask != other.presenceMask) return false
    // Once the masks match, only fields whose bit is set are compared, and unset fields are
    // skipped.
    if (presenceMask[0] && javaPackage != other.javaPackage) return false
    if (presenceMask[1] && javaOuterClassname != other.javaOuterClassname) return false
    if (presenceMask[2] && javaMultipleFiles != other.javaMultipleFiles) return false
    if (presenceMask[3] && javaGenerateEqualsAndHash != other.javaGenerateEqualsAndHash) return false
    if (presenceMask[4] && javaStringCheckUtf8 != other.javaStringCheckUtf8) return false
    if (presenceMask[5] && optimizeFor != other.optimizeFor) return false
    if (presenceMask[6] && goPackage != other.goPackage) return false
    if (presenceMask[7] && ccGenericServices != other.ccGenericServices) return false
    if (presenceMask[8] && javaGenericServices != other.javaGenericServices) return false
    if (presenceMask[9] && pyGenericServices != other.pyGenericServices) return false
    if (presenceMask[10] && deprecated != other.deprecated) return false
    if (presenceMask[11] && ccEnableArenas != other.ccEnableArenas) return false
    if (presenceMask[12] && objcClassPrefix != other.objcClassPrefix) return false
    if (presenceMask[13] && csharpNamespace != other.csharpNamespace) return false
    if (presenceMask[14] && swiftPrefix != other.swiftPrefix) return false
    if (presenceMask[15] && phpClassPrefix != other.phpClassPrefix) return false
    if (presenceMask[16] && phpNamespace != other.phpNamespace) return false
    if (presenceMask[17] && phpMetadataNamespace != other.phpMetadataNamespace) return false
    if (presenceMask[18] && rubyPackage != other.rubyPackage) return false
    if (presenceMask[19] && features != other.features) return false
    if (uninterpretedOption != other.uninterpretedOption) return false
    return extensionsEqual(other)
  }

  override fun toString(): String = asString()

  /**
   * Builds a multi-line dump in which each field line is indented by indent+4 spaces and the
   * closing parenthesis by indent. With indent 0, the field lines start with four spaces and the
   * last line is a bare ")". Unset optional fields print as <unset>, while the list is always
   * printed with its own toString.
   */
  fun asString(indent: Int = 0): String {
    val indentString = " ".repeat(indent)
    val nextIndentString = " ".repeat(indent + 4)
    return buildString {
      appendLine("FileOptions(")
      if (presenceMask[0]) {
        appendLine("${nextIndentString}javaPackage=${javaPackage},")
      } else {
        appendLine("${nextIndentString}javaPackage=<unset>,")
      }
      if (presenceMask[1]) {
        appendLine("${nextIndentString}javaOuterClassname=${javaOuterClassname},")
      } else {
        appendLine("${nextIndentString}javaOuterClassname=<unset>,")
      }
      if (presenceMask[2]) {
        appendLine("${nextIndentString}javaMultipleFiles=${javaMultipleFiles},")
      } else {
        appendLine("${nextIndentString}javaMultipleFiles=<unset>,")
      }
      if (presenceMask[3]) {
        appendLine("${nextIndentString}javaGenerateEqualsAndHash=${javaGenerateEqualsAndHash},")
      } else {
        appendLine("${nextIndentString}javaGenerateEqualsAndHash=<unset>,")
      }
      if (presenceMask[4]) {
        appendLine("${nextIndentString}javaStringCheckUtf8=${javaStringCheckUtf8},")
      } else {
        appendLine("${nextIndentString}javaStringCheckUtf8=<unset>,")
      }
      if (presenceMask[5]) {
        appendLine("${nextIndentString}optimizeFor=${optimizeFor},")
      } else {
        appendLine("${nextIndentString}optimizeFor=<unset>,")
      }
      if (presenceMask[6]) {
        appendLine("${nextIndentString}goPackage=${goPackage},")
      } else {
        appendLine("${nextIndentString}goPackage=<unset>,")
      }
      if (presenceMask[7]) {
        appendLine("${nextIndentString}ccGenericServices=${ccGenericServices},")
      } else {
        appendLine("${nextIndentString}ccGenericServices=<unset>,")
      }
      if (presenceMask[8]) {
        appendLine("${nextIndentString}javaGenericServices=${javaGenericServices},")
      } else {
        appendLine("${nextIndentString}javaGenericServices=<unset>,")
      }
      if (presenceMask[9]) {
        appendLine("${nextIndentString}pyGenericServices=${pyGenericServices},")
      } else {
        appendLine("${nextIndentString}pyGenericServices=<unset>,")
      }
      if (presenceMask[10]) {
        appendLine("${nextIndentString}deprecated=${deprecated},")
      } else {
        appendLine("${nextIndentString}deprecated=<unset>,")
      }
      if (presenceMask[11]) {
        appendLine("${nextIndentString}ccEnableArenas=${ccEnableArenas},")
      } else {
        appendLine("${nextIndentString}ccEnableArenas=<unset>,")
      }
      if (presenceMask[12]) {
        appendLine("${nextIndentString}objcClassPrefix=${objcClassPrefix},")
      } else {
        appendLine("${nextIndentString}objcClassPrefix=<unset>,")
      }
      if (presenceMask[13]) {
        appendLine("${nextIndentString}csharpNamespace=${csharpNamespace},")
      } else {
        appendLine("${nextIndentString}csharpNamespace=<unset>,")
      }
      if (presenceMask[14]) {
        appendLine("${nextIndentString}swiftPrefix=${swiftPrefix},")
      } else {
        appendLine("${nextIndentString}swiftPrefix=<unset>,")
      }
      if (presenceMask[15]) {
        appendLine("${nextIndentString}phpClassPrefix=${phpClassPrefix},")
      } else {
        appendLine("${nextIndentString}phpClassPrefix=<unset>,")
      }
      if (presenceMask[16]) {
        appendLine("${nextIndentString}phpNamespace=${phpNamespace},")
      } else {
        appendLine("${nextIndentString}phpNamespace=<unset>,")
      }
      if (presenceMask[17]) {
        appendLine("${nextIndentString}phpMetadataNamespace=${phpMetadataNamespace},")
      } else {
        appendLine("${nextIndentString}phpMetadataNamespace=<unset>,")
      }
      if (presenceMask[18]) {
        appendLine("${nextIndentString}rubyPackage=${rubyPackage},")
      } else {
        appendLine("${nextIndentString}rubyPackage=<unset>,")
      }
      if (presenceMask[19]) {
        // The nested message is printed through asInternal and its asString at indent+4. Its field
        // lines therefore sit four spaces deeper, and its closing parenthesis lines up with this
        // message's field lines.
        appendLine("${nextIndentString}features=${asInternal(features).asString(indent = indent + 4)},")
      } else {
        appendLine("${nextIndentString}features=<unset>,")
      }
      appendLine("${nextIndentString}uninterpretedOption=${uninterpretedOption},")
      // Extension lines are appended at the same depth as the field lines, before the closing
      // parenthesis.
      appendExtensions(this, nextIndentString)
      append("${indentString})")
    }
  }

  /**
   * The no-argument form copies with an empty body.
   */
  override fun copyInternal(): FileOptionsInternal = copyInternal { }

  /**
   * Creates a fresh message and assigns only the fields whose bit is set, so unset fields remain
   * unset in the copy. features and each uninterpretedOption element go through their own copy()
   * rather than being assigned directly.
   */
  @InternalRpcApi
  fun copyInternal(body: FileOptionsInternal.() -> Unit): FileOptionsInternal {
    val copy = FileOptionsInternal()

    if (presenceMask[0]) copy.javaPackage = javaPackage
    if (presenceMask[1]) copy.javaOuterClassname = javaOuterClassname
    if (presenceMask[2]) copy.javaMultipleFiles = javaMultipleFiles
    if (presenceMask[3]) copy.javaGenerateEqualsAndHash = javaGenerateEqualsAndHash
    if (presenceMask[4]) copy.javaStringCheckUtf8 = javaStringCheckUtf8
    if (presenceMask[5]) copy.optimizeFor = optimizeFor
    if (presenceMask[6]) copy.goPackage = goPackage
    if (presenceMask[7]) copy.ccGenericServices = ccGenericServices
    if (presenceMask[8]) copy.javaGenericServices = javaGenericServices
    if (presenceMask[9]) copy.pyGenericServices = pyGenericServices
    if (presenceMask[10]) copy.deprecated = deprecated
    if (presenceMask[11]) copy.ccEnableArenas = ccEnableArenas
    if (presenceMask[12]) copy.objcClassPrefix = objcClassPrefix
    if (presenceMask[13]) copy.csharpNamespace = csharpNamespace
    if (presenceMask[14]) copy.swiftPrefix = swiftPrefix
    if (presenceMask[15]) copy.phpClassPrefix = phpClassPrefix
    if (presenceMask[16]) copy.phpNamespace = phpNamespace
    if (presenceMask[17]) copy.phpMetadataNamespace = phpMetadataNamespace
    if (presenceMask[18]) copy.rubyPackage = rubyPackage
    if (presenceMask[19]) copy.features = features.copy()
    copy.uninterpretedOption = uninterpretedOption.map { it.copy() }

    copy.copyExtensionsFrom(this)

    // body runs after the fields and extensions have been copied, so it can override any of them.
    // The unknown-field bytes are transferred only after body returns.
    copy.body()
    // In kotlinx.io, copyTo writes the bytes into the copy's buffer without consuming this
    // message's _unknownFields, so the source keeps them.
    _unknownFields.copyTo(copy._unknownFields)

    return copy
  }

  @InternalRpcApi
  object DESCRIPTOR : ProtoDescriptor<FileOptions> {
    /**
     * Identifies the message by its full protobuf type name.
     */
    override val fullName: String = "google.protobuf.FileOptions"
  }

  @InternalRpcApi
  object MARSHALLER : GrpcMarshaller<FileOptions> {
    /**
     * Encodes into a fresh Buffer. A config that is null or is not a ProtoConfig is passed on to
     * encodeWith as null.
     */
    override fun encode(value: FileOptions, config: GrpcMarshallerConfig?): Source {
      val buffer = Buffer()
      val encoder = WireEncoder(buffer)
      val msg = asInternal(value)
      try {
        msg.encodeWith(
          encoder,
          config?.let { it as? ProtoConfig },
        )
      } catch (e: IOException) {
        // An IOException from encoding is rethrown as ProtobufEncodingException, with the original
        // kept as the cause. Other exceptions pass through unchanged.
        throw ProtobufEncodingException("Failed to encode protobuf message.", e)
      }
      // The flush happens after encodeWith returns and before the buffer is handed out as the
      // Source, so whatever the encoder still holds is written first.
      encoder.flush()
      return buffer
    }
    override fun decode(source: Source, config: GrpcMarshallerConfig?): FileOptions {
      // use closes the decoder on every exit, including a thrown exception. The recursion limit is
      // taken only from a ProtoConfig; with any other config, or none, the decoder keeps its own
      // setting.
      WireDecoder(source).use { decoder ->
        (config as? ProtoConfig)?.let { decoder.recursionLimit = it.recursionLimit }
        // Decoding fills a newly created message, so nothing from an earlier decode carries over.
        val msg = FileOptionsInternal()

        try {
          FileOptionsInternal.decodeWith(
            msg,
            decoder,
            config?.let { it as? ProtoConfig },
          )
        } catch (e: InvalidProtocolBufferException) {
          // An InvalidProtocolBufferException becomes a ProtobufDecodingException. Its message is
          // kept when it has one; otherwise a fixed text is used.
          throw ProtobufDecodingException(e.message ?: "Failed to decode protobuf message.", e)
        }

        // Runs after decodeWith and before the required-field check, and only when an
        // unknown-fields encoder exists.
        msg._unknownFieldsEncoder?.flush()

        // Required fields are checked only once the whole input has been read, on the fully
        // decoded message.
        msg.checkRequiredFields()
        return msg
      }
    }
  }

  @InternalRpcApi
  companion object {
    /**
     * Built once, on first access, as an empty FileOptionsInternal. The same instance is returned
     * to every reader of DEFAULT, so any change to it would be seen everywhere.
     */
    val DEFAULT: FileOptions by lazy { FileOptionsInternal() }
  }
}
