/*
 * Holds Arrow serialization options as a protobuf message with one enum field, number 2, for the
 * buffer compression codec, plus any unknown fields. The class computes and memoizes its encoded
 * size and writes itself to a CodedOutputStream. The companion parses the same wire form back in,
 * rebuilds the message from descriptor-based PMessage values, and supplies descriptors and lenses.
 * The nested CompressionCodec enum maps wire numbers 0, 1 and 2 to case objects and keeps any
 * other number as Unrecognized, so unknown codec values survive a parse and a write.
 */
package com.google.cloud.bigquery.storage.v1.arrow

/** Contains options specific to Arrow Serialization.
  *
  * @param bufferCompression
  *   The compression codec to use for Arrow buffers in serialized record
  *   batches.
  */
@SerialVersionUID(0L)
final case class ArrowSerializationOptions(
    bufferCompression: com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec =
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec.COMPRESSION_UNSPECIFIED,
    unknownFields: _root_.scalapb.UnknownFieldSet =
      _root_.scalapb.UnknownFieldSet.empty
) extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[ArrowSerializationOptions] {
  /**
   * Caches the encoded size plus one, so 0 means not yet computed. Being transient, it restarts at
   * 0 after Java deserialization and is recomputed.
   */
  @transient
  private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
  private[this] def __computeSerializedSize(): _root_.scala.Int = {
    var __size = 0

    {
      // The proto3 default 0 is left off the wire. For ZSTD (2), computeEnumSize counts one tag
      // byte and one varint byte, giving 2.
      val __value = bufferCompression.value
      if (__value != 0) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, __value)
      }
    };
    // Unknown fields count toward the size because writeTo emits them too.
    __size += unknownFields.serializedSize
    __size
  }
  override def serializedSize: _root_.scala.Int = {
    var read = __serializedSizeMemoized
    if (read == 0) {
      // The +1 lets a size of 0, such as the default message with no unknown fields, still be
      // cached as 1 and returned as 0. Threads that race here only store the same value.
      read = __computeSerializedSize() + 1
      __serializedSizeMemoized = read
    }
    read - 1
  }
  /**
   * Writes in the same order and with the same zero-skipping as __computeSerializedSize, so the
   * bytes written match serializedSize.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    {
      val __v = bufferCompression.value
      if (__v != 0) {
        _output__.writeEnum(2, __v)
      }
    };
    unknownFields.writeTo(_output__)
  }
  def withBufferCompression(
      __v: com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
  ): ArrowSerializationOptions = copy(bufferCompression = __v)
  def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) =
    copy(unknownFields = __v)
  def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
  /**
   * Returns the Java enum value descriptor, or null when the codec is the default 0. Any field
   * number other than 2 throws MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 2 => {
        val __t = bufferCompression.javaValueDescriptor
        if (__t.getNumber() != 0) __t else null
      }
    }
  }
  def getField(
      __field: _root_.scalapb.descriptors.FieldDescriptor
  ): _root_.scalapb.descriptors.PValue = {
    // Throws IllegalArgumentException when given a field descriptor that belongs to another
    // message type.
    _root_.scala.Predef.require(
      __field.containingMessage eq companion.scalaDescriptor
    )
    (__field.number: @_root_.scala.unchecked) match {
      case 2 => _root_.scalapb.descriptors.PEnum(bufferCompression.scalaValueDescriptor)
    }
  }
  def toProtoString: _root_.scala.Predef.String =
    _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion
      : com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.type =
    com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions
}

object ArrowSerializationOptions
    extends scalapb.GeneratedMessageCompanion[
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions
    ] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[
    com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions
  ] = this
  def parseFrom(
      `_input__`: _root_.com.google.protobuf.CodedInputStream
  ): com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions = {
    var __bufferCompression
        : com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec =
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec.COMPRESSION_UNSPECIFIED
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      // readTag returns 0 at end of input, which ends the loop.
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // 16 is field number 2 shifted left three bits with wire type 0 (varint). Field 2 sent
        // with any other wire type falls to the unknown-field branch.
        case 16 =>
          // If field 2 appears more than once, the last value wins. Out-of-range numbers become
          // Unrecognized instead of failing.
          __bufferCompression = com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
            .fromValue(_input__.readEnum())
        case tag =>
          // The builder is created only when the first unknown tag is seen. Without one, the
          // message shares UnknownFieldSet.empty.
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions(
      bufferCompression = __bufferCompression,
      unknownFields = if (_unknownFields__ == null) {
        _root_.scalapb.UnknownFieldSet.empty
      } else {
        _unknownFields__.result()
      }
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[
    com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions
  ] = _root_.scalapb.descriptors.Reads {
    // When field 2 is missing from the map, the default's descriptor is used, so the codec number
    // becomes 0.
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(
        __fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor),
        "FieldDescriptor does not match message type."
      )
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions(
        bufferCompression = com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
          .fromValue(
            __fieldsMap
              .get(scalaDescriptor.findFieldByNumber(2).get)
              .map(_.as[_root_.scalapb.descriptors.EnumValueDescriptor])
              .getOrElse(
                com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec.COMPRESSION_UNSPECIFIED.scalaValueDescriptor
              )
              .number
          )
      )
    // Any PValue other than a PMessage is rejected.
    case _ =>
      throw new RuntimeException("Expected PMessage")
  }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    // Index 2 is this message's position among the top-level messages of ArrowProto. It must agree
    // with the index used by scalaDescriptor.
    ArrowProto.javaDescriptor.getMessageTypes().get(2)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    ArrowProto.scalaDescriptor.messages(2)
  /**
   * The message has no message-typed fields, so every number throws.
   */
  def messageCompanionForFieldNumber(
      __number: _root_.scala.Int
  ): _root_.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__number)
  lazy val nestedMessagesCompanions
      : Seq[_root_.scalapb.GeneratedMessageCompanion[
        _ <: _root_.scalapb.GeneratedMessage
      ]] = Seq.empty
  /**
   * Only field 2 has an enum companion. Other numbers throw MatchError.
   */
  def enumCompanionForFieldNumber(
      __fieldNumber: _root_.scala.Int
  ): _root_.scalapb.GeneratedEnumCompanion[_] = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 2 => com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
    }
  }
  lazy val defaultInstance = com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions(
    bufferCompression = com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec.COMPRESSION_UNSPECIFIED
  )
  /**
   * value is the number written on the wire. The isX flags below are overridden to true only by
   * the matching case object.
   */
  sealed abstract class CompressionCodec(val value: _root_.scala.Int)
      extends _root_.scalapb.GeneratedEnum {
    type EnumType = CompressionCodec
    def isCompressionUnspecified: _root_.scala.Boolean = false
    def isLz4Frame: _root_.scala.Boolean = false
    def isZstd: _root_.scala.Boolean = false
    def companion: _root_.scalapb.GeneratedEnumCompanion[CompressionCodec] =
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
    /**
     * The cast is sound because every codec other than Unrecognized mixes in Recognized.
     */
    final def asRecognized: _root_.scala.Option[
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec.Recognized
    ] =
      if (isUnrecognized) _root_.scala.None
      else
        _root_.scala.Some(
          this.asInstanceOf[
            com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec.Recognized
          ]
        )
  }

  object CompressionCodec
      extends _root_.scalapb.GeneratedEnumCompanion[CompressionCodec] {
    sealed trait Recognized
        extends com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
    implicit def enumCompanion
        : _root_.scalapb.GeneratedEnumCompanion[CompressionCodec] = this

    @SerialVersionUID(0L)
    case object COMPRESSION_UNSPECIFIED
        extends CompressionCodec(0)
        with CompressionCodec.Recognized {
      val index = 0
      val name = "COMPRESSION_UNSPECIFIED"
      override def isCompressionUnspecified: _root_.scala.Boolean = true
    }

    @SerialVersionUID(0L)
    case object LZ4_FRAME extends CompressionCodec(1) with CompressionCodec.Recognized {
      val index = 1
      val name = "LZ4_FRAME"
      override def isLz4Frame: _root_.scala.Boolean = true
    }

    @SerialVersionUID(0L)
    case object ZSTD extends CompressionCodec(2) with CompressionCodec.Recognized {
      val index = 2
      val name = "ZSTD"
      override def isZstd: _root_.scala.Boolean = true
    }

    /**
     * Keeps the raw number so that it is written back unchanged. For example, 7 parses to
     * Unrecognized(7), and writeTo emits 7 again.
     */
    @SerialVersionUID(0L)
    final case class Unrecognized(unrecognizedValue: _root_.scala.Int)
        extends CompressionCodec(unrecognizedValue)
        with _root_.scalapb.UnrecognizedEnum

    /**
     * Lists only the recognized codecs in wire-number order. Unrecognized values never appear
     * here.
     */
    lazy val values: scala.collection.immutable.Seq[CompressionCodec.Recognized] =
      scala.collection.immutable.Seq(
        COMPRESSION_UNSPECIFIED,
        LZ4_FRAME,
        ZSTD
      )
    /**
     * Total over all ints: for example, 1 gives LZ4_FRAME and -3 gives Unrecognized(-3).
     */
    def fromValue(__value: _root_.scala.Int): CompressionCodec = __value match {
      case 0  => COMPRESSION_UNSPECIFIED
      case 1  => LZ4_FRAME
      case 2  => ZSTD
      case __other => Unrecognized(__other)
    }
    /**
     * The enum is the first enum nested in this message's descriptor, on both the Java and the
     * Scala side.
     */
    def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor =
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.javaDescriptor
        .getEnumTypes()
        .get(0)
    def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor =
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.scalaDescriptor
        .enums(0)
  }
  /**
   * Lets callers reach bufferCompression through a lens that starts at an enclosing message, so
   * they can read it or set it by copying.
   */
  implicit class ArrowSerializationOptionsLens[UpperPB](
      _l: _root_.scalapb.lenses.Lens[UpperPB, ArrowSerializationOptions]
  ) extends _root_.scalapb.lenses.ObjectLens[UpperPB, ArrowSerializationOptions](_l) {
    def bufferCompression: _root_.scalapb.lenses.Lens[
      UpperPB,
      com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
    ] = field(_.bufferCompression)((c_, f_) => c_.copy(bufferCompression = f_))
  }
  final val BUFFER_COMPRESSION_FIELD_NUMBER = 2
  /**
   * Positional factory that leaves unknownFields empty.
   */
  def of(
      bufferCompression: com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
  ): _root_.com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions =
    _root_.com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions(
      bufferCompression
    )
}
