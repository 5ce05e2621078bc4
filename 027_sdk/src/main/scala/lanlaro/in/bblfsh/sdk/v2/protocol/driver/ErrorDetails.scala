/*
 * ErrorDetails carries one choice, Reason, that records which kind of driver error occurred: one
 * of five boolean flags, an unsupported-language string, or nothing. The case class encodes that
 * choice in protobuf wire format (serializedSize, then writeTo) and decodes it with mergeFrom,
 * using field numbers 1 to 6 in every path. The companion also rebuilds messages from Java
 * descriptor field maps and from ScalaPB PMessage values, and it supplies descriptors, the default
 * instance, lenses and field-number constants. Each Reason case overrides only its own accessor,
 * so the size, write and lookup code can ask every accessor, and only the one case that is set
 * contributes. Instances are immutable, so every with or clear method returns a copy.
 */
package lanlaro.in.bblfsh.sdk.v2.protocol.driver

@SerialVersionUID(0L)
final case class ErrorDetails(
    reason: lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.Empty
    ) extends scalapb.GeneratedMessage with scalapb.Message[ErrorDetails] with scalapb.lenses.Updatable[ErrorDetails] {
    /**
     * Zero means the size has not been computed yet. The field is transient, so after Java
     * deserialization it is zero again and the size is recomputed on first use.
     */
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Reason holds exactly one case, so at most one branch below adds to the total. For example,
     * InvalidFileEncoding(true) needs 1 tag byte plus 1 value byte, giving 2.
     * UnsupportedLanguage("go") needs 1 tag byte, 1 length byte and 2 content bytes, giving 4.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      // A false flag is still a set oneof case, so it is counted and written. Only Empty makes
      // every branch skip.
      if (reason.invalidFileEncoding.isDefined) {
        val __value = reason.invalidFileEncoding.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(1, __value)
      };
      if (reason.unsupportedLanguage.isDefined) {
        val __value = reason.unsupportedLanguage.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, __value)
      };
      if (reason.cannotDetectLanguage.isDefined) {
        val __value = reason.cannotDetectLanguage.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(3, __value)
      };
      if (reason.unsupportedTransformMode.isDefined) {
        val __value = reason.unsupportedTransformMode.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(4, __value)
      };
      if (reason.transformFailure.isDefined) {
        val __value = reason.transformFailure.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(5, __value)
      };
      if (reason.driverFailure.isDefined) {
        val __value = reason.driverFailure.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(6, __value)
      };
      __size
    }
    /**
     * Empty messages compute to 0, so they are recomputed on every call. Because the message is
     * immutable, a repeated or concurrent computation stores the same number.
     */
    final override def serializedSize: _root_.scala.Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    /**
     * It must emit exactly the fields and numbers that __computeSerializedValue counted, because
     * callers size their buffers from serializedSize first. Field numbers here must also match the
     * tags that mergeFrom accepts.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      reason.invalidFileEncoding.foreach { __v =>
        val __m = __v
        _output__.writeBool(1, __m)
      };
      reason.unsupportedLanguage.foreach { __v =>
        val __m = __v
        _output__.writeString(2, __m)
      };
      reason.cannotDetectLanguage.foreach { __v =>
        val __m = __v
        _output__.writeBool(3, __m)
      };
      reason.unsupportedTransformMode.foreach { __v =>
        val __m = __v
        _output__.writeBool(4, __m)
      };
      reason.transformFailure.foreach { __v =>
        val __m = __v
        _output__.writeBool(5, __m)
      };
      reason.driverFailure.foreach { __v =>
        val __m = __v
        _output__.writeBool(6, __m)
      };
    }
    /**
     * Decoding starts from this message's reason and returns a new instance, leaving this one
     * unchanged. Each recognised tag replaces __reason, so if a stream carries several oneof
     * fields, the last one read wins.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails = {
      var __reason = this.reason
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        // tag = (field number << 3) | wire type; 0 marks the end of input
        _tag__ match {
          case 0 => _done__ = true
          // Worked tags: field 1 as a varint gives 1<<3|0 = 8, field 2 as length-delimited gives
          // 2<<3|2 = 18, and fields 3 to 6 as varints give 24, 32, 40 and 48.
          case 8 =>
            __reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.InvalidFileEncoding(_input__.readBool())
          case 18 =>
            __reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedLanguage(_input__.readString())
          case 24 =>
            __reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.CannotDetectLanguage(_input__.readBool())
          case 32 =>
            __reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedTransformMode(_input__.readBool())
          case 40 =>
            __reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.TransformFailure(_input__.readBool())
          case 48 =>
            __reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.DriverFailure(_input__.readBool())
          // Unknown tags are skipped and not kept, so re-encoding drops them. A known field number
          // with another wire type also lands here: tag 10, for example, is field 1 with wire type
          // 2, and it leaves __reason unchanged.
          case tag => _input__.skipField(tag)
        }
      }
      ErrorDetails(
          reason = __reason
      )
    }
    /**
     * Returns false both when this case holds false and when another case or Empty is set. To tell
     * these apart, use reason.isInvalidFileEncoding.
     */
    def getInvalidFileEncoding: _root_.scala.Boolean = reason.invalidFileEncoding.getOrElse(false)
    /**
     * Each with method replaces whichever Reason case was set before, not just this flag.
     */
    def withInvalidFileEncoding(__v: _root_.scala.Boolean): ErrorDetails = copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.InvalidFileEncoding(__v))
    /**
     * Returns the empty string when another case or Empty is set.
     */
    def getUnsupportedLanguage: _root_.scala.Predef.String = reason.unsupportedLanguage.getOrElse("")
    def withUnsupportedLanguage(__v: _root_.scala.Predef.String): ErrorDetails = copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedLanguage(__v))
    def getCannotDetectLanguage: _root_.scala.Boolean = reason.cannotDetectLanguage.getOrElse(false)
    def withCannotDetectLanguage(__v: _root_.scala.Boolean): ErrorDetails = copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.CannotDetectLanguage(__v))
    def getUnsupportedTransformMode: _root_.scala.Boolean = reason.unsupportedTransformMode.getOrElse(false)
    def withUnsupportedTransformMode(__v: _root_.scala.Boolean): ErrorDetails = copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedTransformMode(__v))
    def getTransformFailure: _root_.scala.Boolean = reason.transformFailure.getOrElse(false)
    def withTransformFailure(__v: _root_.scala.Boolean): ErrorDetails = copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.TransformFailure(__v))
    def getDriverFailure: _root_.scala.Boolean = reason.driverFailure.getOrElse(false)
    def withDriverFailure(__v: _root_.scala.Boolean): ErrorDetails = copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.DriverFailure(__v))
    /**
     * Sets Reason.Empty, so the encoded message becomes zero bytes long.
     */
    def clearReason: ErrorDetails = copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.Empty)
    def withReason(__v: lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason): ErrorDetails = copy(reason = __v)
    /**
     * Returns the present value boxed, or null when another case or Empty is set. The match is
     * unchecked, so any number outside 1 to 6 throws MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => reason.invalidFileEncoding.orNull
        case 2 => reason.unsupportedLanguage.orNull
        case 3 => reason.cannotDetectLanguage.orNull
        case 4 => reason.unsupportedTransformMode.orNull
        case 5 => reason.transformFailure.orNull
        case 6 => reason.driverFailure.orNull
      }
    }
    /**
     * The require rejects descriptors from other message types. A field whose case is not set
     * yields PEmpty, not a default value.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => reason.invalidFileEncoding.map(_root_.scalapb.descriptors.PBoolean).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => reason.unsupportedLanguage.map(_root_.scalapb.descriptors.PString).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => reason.cannotDetectLanguage.map(_root_.scalapb.descriptors.PBoolean).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => reason.unsupportedTransformMode.map(_root_.scalapb.descriptors.PBoolean).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => reason.transformFailure.map(_root_.scalapb.descriptors.PBoolean).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 6 => reason.driverFailure.map(_root_.scalapb.descriptors.PBoolean).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    /**
     * Renders the message in protobuf text format, with Unicode characters left unescaped.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    /**
     * Links the instance to the object below, which getField uses to check descriptors.
     */
    def companion = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails
}

object ErrorDetails extends scalapb.GeneratedMessageCompanion[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails] = this
  /**
   * It accepts only descriptors whose containing type is this message. It looks up fields by
   * position 0 to 5 in javaDescriptor. The orElse chain keeps the first present entry in that
   * order, so when a map holds several oneof fields, the lowest position wins, unlike mergeFrom,
   * where the last one wins.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails = {
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    ErrorDetails(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[_root_.scala.Option[_root_.scala.Boolean]].map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.InvalidFileEncoding)
      .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(__fields.get(1)).asInstanceOf[_root_.scala.Option[_root_.scala.Predef.String]].map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedLanguage))
      .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(__fields.get(2)).asInstanceOf[_root_.scala.Option[_root_.scala.Boolean]].map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.CannotDetectLanguage))
      .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(__fields.get(3)).asInstanceOf[_root_.scala.Option[_root_.scala.Boolean]].map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedTransformMode))
      .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(__fields.get(4)).asInstanceOf[_root_.scala.Option[_root_.scala.Boolean]].map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.TransformFailure))
      .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(__fields.get(5)).asInstanceOf[_root_.scala.Option[_root_.scala.Boolean]].map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.DriverFailure))
      .getOrElse(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.Empty)
    )
  }
  /**
   * It works like fromFieldsMap but keys by field number through scalaDescriptor. Here
   * as[Option[...]] turns a PEmpty value into None, so the chain moves on to the next field. Any
   * value that is not a PMessage throws.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      ErrorDetails(
        reason = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Boolean]]).map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.InvalidFileEncoding)
          .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Predef.String]]).map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedLanguage))
          .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Boolean]]).map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.CannotDetectLanguage))
          .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Boolean]]).map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedTransformMode))
          .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Boolean]]).map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.TransformFailure))
          .orElse[lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason](__fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Boolean]]).map(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.DriverFailure))
          .getOrElse(lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 9 must match this message's position among DriverProto's message types. The Java and
   * Scala descriptors use the same index, so both must change together.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = DriverProto.javaDescriptor.getMessageTypes().get(9)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = DriverProto.scalaDescriptor.messages(9)
  /**
   * No field holds a message or enum, so this and enumCompanionForFieldNumber throw MatchError for
   * every number.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__number)
  /**
   * Empty for the same reason: no field holds a nested message type.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * The default carries Reason.Empty, so it serialises to zero bytes and every getter returns its
   * default.
   */
  lazy val defaultInstance = ErrorDetails(
    reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.Empty
  )
  /**
   * The base trait answers false or None for every case. Each subtype overrides only its own pair
   * of members plus number, so callers can query any accessor without pattern matching.
   */
  sealed trait Reason extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isInvalidFileEncoding: _root_.scala.Boolean = false
    def isUnsupportedLanguage: _root_.scala.Boolean = false
    def isCannotDetectLanguage: _root_.scala.Boolean = false
    def isUnsupportedTransformMode: _root_.scala.Boolean = false
    def isTransformFailure: _root_.scala.Boolean = false
    def isDriverFailure: _root_.scala.Boolean = false
    def invalidFileEncoding: _root_.scala.Option[_root_.scala.Boolean] = None
    def unsupportedLanguage: _root_.scala.Option[_root_.scala.Predef.String] = None
    def cannotDetectLanguage: _root_.scala.Option[_root_.scala.Boolean] = None
    def unsupportedTransformMode: _root_.scala.Option[_root_.scala.Boolean] = None
    def transformFailure: _root_.scala.Option[_root_.scala.Boolean] = None
    def driverFailure: _root_.scala.Option[_root_.scala.Boolean] = None
  }
  object Reason extends _root_.scala.Serializable {
    @SerialVersionUID(0L)
    case object Empty extends lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
    
    @SerialVersionUID(0L)
    final case class InvalidFileEncoding(value: _root_.scala.Boolean) extends lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason {
      type ValueType = _root_.scala.Boolean
      override def isInvalidFileEncoding: _root_.scala.Boolean = true
      override def invalidFileEncoding: _root_.scala.Option[_root_.scala.Boolean] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    
    @SerialVersionUID(0L)
    final case class UnsupportedLanguage(value: _root_.scala.Predef.String) extends lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason {
      type ValueType = _root_.scala.Predef.String
      override def isUnsupportedLanguage: _root_.scala.Boolean = true
      override def unsupportedLanguage: _root_.scala.Option[_root_.scala.Predef.String] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    
    @SerialVersionUID(0L)
    final case class CannotDetectLanguage(value: _root_.scala.Boolean) extends lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason {
      type ValueType = _root_.scala.Boolean
      override def isCannotDetectLanguage: _root_.scala.Boolean = true
      override def cannotDetectLanguage: _root_.scala.Option[_root_.scala.Boolean] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    
    @SerialVersionUID(0L)
    final case class UnsupportedTransformMode(value: _root_.scala.Boolean) extends lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason {
      type ValueType = _root_.scala.Boolean
      override def isUnsupportedTransformMode: _root_.scala.Boolean = true
      override def unsupportedTransformMode: _root_.scala.Option[_root_.scala.Boolean] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    
    @SerialVersionUID(0L)
    final case class TransformFailure(value: _root_.scala.Boolean) extends lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason {
      type ValueType = _root_.scala.Boolean
      override def isTransformFailure: _root_.scala.Boolean = true
      override def transformFailure: _root_.scala.Option[_root_.scala.Boolean] = Some(value)
      override def number: _root_.scala.Int = 5
    }
    
    @SerialVersionUID(0L)
    final case class DriverFailure(value: _root_.scala.Boolean) extends lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason {
      type ValueType = _root_.scala.Boolean
      override def isDriverFailure: _root_.scala.Boolean = true
      override def driverFailure: _root_.scala.Option[_root_.scala.Boolean] = Some(value)
      override def number: _root_.scala.Int = 6
    }
  }
  /**
   * Setting a flag through one of these lenses switches the whole oneof to that case and discards
   * any other case. Reading one returns the getter's default when a different case is set.
   */
  implicit class ErrorDetailsLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails](_l) {
    def invalidFileEncoding: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.getInvalidFileEncoding)((c_, f_) => c_.copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.InvalidFileEncoding(f_)))
    def unsupportedLanguage: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.getUnsupportedLanguage)((c_, f_) => c_.copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedLanguage(f_)))
    def cannotDetectLanguage: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.getCannotDetectLanguage)((c_, f_) => c_.copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.CannotDetectLanguage(f_)))
    def unsupportedTransformMode: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.getUnsupportedTransformMode)((c_, f_) => c_.copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.UnsupportedTransformMode(f_)))
    def transformFailure: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.getTransformFailure)((c_, f_) => c_.copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.TransformFailure(f_)))
    def driverFailure: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.getDriverFailure)((c_, f_) => c_.copy(reason = lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason.DriverFailure(f_)))
    /**
     * It sets the whole Reason value, including Empty.
     */
    def reason: _root_.scalapb.lenses.Lens[UpperPB, lanlaro.in.bblfsh.sdk.v2.protocol.driver.ErrorDetails.Reason] = field(_.reason)((c_, f_) => c_.copy(reason = f_))
  }
  /**
   * These constants repeat the field numbers in the wire tags (number<<3|wire type) and in
   * getFieldByNumber. Changing one without the others would break decoding of existing bytes.
   */
  final val INVALID_FILE_ENCODING_FIELD_NUMBER = 1
  final val UNSUPPORTED_LANGUAGE_FIELD_NUMBER = 2
  final val CANNOT_DETECT_LANGUAGE_FIELD_NUMBER = 3
  final val UNSUPPORTED_TRANSFORM_MODE_FIELD_NUMBER = 4
  final val TRANSFORM_FAILURE_FIELD_NUMBER = 5
  final val DRIVER_FAILURE_FIELD_NUMBER = 6
}
