/*
 * Models a protobuf enum with two known integer codes plus a fallback case, so unknown codes
 * survive a read and write instead of failing. Integers become cases through fromValue, and both
 * descriptors are taken from the first enum of GeneratedProto.
 */
package lanlaro.in.bblfsh.sdk.v1.protocol.generated

sealed trait Encoding extends _root_.scalapb.GeneratedEnum {
  type EnumType = Encoding
  def isUtf8: Boolean = false
  def isBase64: Boolean = false
  def companion: _root_.scalapb.GeneratedEnumCompanion[Encoding] = Encoding
}

object Encoding extends _root_.scalapb.GeneratedEnumCompanion[Encoding] {
  /**
   * Implicit so that ScalaPB code needing this enum's companion can find it.
   */
  implicit def enumCompanion: _root_.scalapb.GeneratedEnumCompanion[Encoding] = this
  @SerialVersionUID(0L)
  case object UTF8 extends Encoding {
    val value = 0
    val index = 0
    val name = "UTF8"
    override def isUtf8: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object BASE64 extends Encoding {
    val value = 1
    val index = 1
    val name = "BASE64"
    override def isBase64: Boolean = true
  }
  
  @SerialVersionUID(0L)
  final case class Unrecognized(value: Int) extends Encoding with _root_.scalapb.UnrecognizedEnum
  
  /**
   * Lists only the known cases, in index order, and leaves out Unrecognized.
   */
  lazy val values: Seq[Encoding] = Seq(UTF8, BASE64)
  def fromValue(value: Int): Encoding = value match {
    case 0 => UTF8
    case 1 => BASE64
    case __other => new Unrecognized(__other)
  }
  /**
   * Index 0 relies on Encoding being the first enum in that descriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = GeneratedProto.javaDescriptor.getEnumTypes.get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = GeneratedProto.scalaDescriptor.enums(0)
}
