/*
 * Defines the protobuf driver Mode enum, where each case object carries a wire value, a dense
 * position index and a name, and overrides exactly one is* flag. Wire values run 0, 1, 2, 4, 8
 * while indexes run 0 to 4. fromValue turns wire ints back into cases, keeping unknown ints in
 * Unrecognized.
 */
package lanlaro.in.bblfsh.sdk.v2.protocol.driver

sealed trait Mode extends _root_.scalapb.GeneratedEnum {
  type EnumType = Mode
  def isDefaultMode: _root_.scala.Boolean = false
  def isNative: _root_.scala.Boolean = false
  def isPreprocessed: _root_.scala.Boolean = false
  def isAnnotated: _root_.scala.Boolean = false
  def isSemantic: _root_.scala.Boolean = false
  def companion: _root_.scalapb.GeneratedEnumCompanion[Mode] = lanlaro.in.bblfsh.sdk.v2.protocol.driver.Mode
}

object Mode extends _root_.scalapb.GeneratedEnumCompanion[Mode] with _root_.scala.Serializable {
  implicit def enumCompanion: _root_.scalapb.GeneratedEnumCompanion[Mode] = this
  
  @SerialVersionUID(0L)
  case object DEFAULT_MODE extends Mode {
    val value = 0
    val index = 0
    val name = "DEFAULT_MODE"
    override def isDefaultMode: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object NATIVE extends Mode {
    val value = 1
    val index = 1
    val name = "NATIVE"
    override def isNative: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object PREPROCESSED extends Mode {
    val value = 2
    val index = 2
    val name = "PREPROCESSED"
    override def isPreprocessed: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object ANNOTATED extends Mode {
    /**
     * Value and index part ways from here: ANNOTATED is value 4 but index 3, and fromValue matches
     * on value only.
     */
    val value = 4
    val index = 3
    val name = "ANNOTATED"
    override def isAnnotated: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object SEMANTIC extends Mode {
    val value = 8
    val index = 4
    val name = "SEMANTIC"
    override def isSemantic: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  final case class Unrecognized(value: _root_.scala.Int) extends Mode with _root_.scalapb.UnrecognizedEnum
  
  /**
   * Lists only the known cases, in index order, without Unrecognized.
   */
  lazy val values: scala.collection.Seq[Mode] = scala.collection.Seq(DEFAULT_MODE, NATIVE, PREPROCESSED, ANNOTATED, SEMANTIC)
  def fromValue(value: _root_.scala.Int): Mode = value match {
    case 0 => DEFAULT_MODE
    case 1 => NATIVE
    case 2 => PREPROCESSED
    case 4 => ANNOTATED
    case 8 => SEMANTIC
    // For example, fromValue(3) yields Unrecognized(3), not NATIVE or PREPROCESSED.
    case __other => Unrecognized(__other)
  }
  /**
   * Reads enum slot 0 of the driver file, so Mode must stay the first enum declared there.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = DriverProto.javaDescriptor.getEnumTypes().get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = DriverProto.scalaDescriptor.enums(0)
}
