/*
 * Models a protobuf enum of driver development stages as a sealed trait, with one case object for
 * each known wire number from 0 to 6 and an Unrecognized case that keeps any other number. Each
 * known object sets exactly one is-predicate to true, and the companion maps numbers back to
 * objects and finds the enum's descriptors.
 */
package lanlaro.in.bblfsh.sdk.v2.protocol.driver

sealed trait DevelopmentStatus extends scalapb.GeneratedEnum {
  type EnumType = DevelopmentStatus
  def isDevInactive: Boolean = false
  def isDevPlanning: Boolean = false
  def isDevPrealpha: Boolean = false
  def isDevAlpha: Boolean = false
  def isDevBeta: Boolean = false
  def isDevStable: Boolean = false
  def isDevMature: Boolean = false
  def companion: scalapb.GeneratedEnumCompanion[DevelopmentStatus] = DevelopmentStatus
}

object DevelopmentStatus extends scalapb.GeneratedEnumCompanion[DevelopmentStatus] with Serializable {
  implicit def enumCompanion: scalapb.GeneratedEnumCompanion[DevelopmentStatus] = this
  
  @SerialVersionUID(0L)
  case object DEV_INACTIVE extends DevelopmentStatus {
    /**
     * value is the wire number and index is the position in values; the two are equal for every
     * known stage.
     */
    val value = 0
    val index = 0
    val name = "DEV_INACTIVE"
    override def isDevInactive: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object DEV_PLANNING extends DevelopmentStatus {
    val value = 1
    val index = 1
    val name = "DEV_PLANNING"
    override def isDevPlanning: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object DEV_PREALPHA extends DevelopmentStatus {
    val value = 2
    val index = 2
    val name = "DEV_PREALPHA"
    override def isDevPrealpha: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object DEV_ALPHA extends DevelopmentStatus {
    val value = 3
    val index = 3
    val name = "DEV_ALPHA"
    override def isDevAlpha: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object DEV_BETA extends DevelopmentStatus {
    val value = 4
    val index = 4
    val name = "DEV_BETA"
    override def isDevBeta: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object DEV_STABLE extends DevelopmentStatus {
    val value = 5
    val index = 5
    val name = "DEV_STABLE"
    override def isDevStable: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object DEV_MATURE extends DevelopmentStatus {
    val value = 6
    val index = 6
    val name = "DEV_MATURE"
    override def isDevMature: Boolean = true
  }
  
  @SerialVersionUID(0L)
  final case class Unrecognized(value: Int) extends DevelopmentStatus with scalapb.UnrecognizedEnum
  
  /**
   * Holds only the seven known stages, in wire-number order, without Unrecognized.
   */
  lazy val values: Seq[DevelopmentStatus] = Seq(DEV_INACTIVE, DEV_PLANNING, DEV_PREALPHA, DEV_ALPHA, DEV_BETA, DEV_STABLE, DEV_MATURE)
  /**
   * Never throws: 4 gives DEV_BETA, while 9 or -1 gives Unrecognized(9) or Unrecognized(-1).
   */
  def fromValue(value: Int): DevelopmentStatus = value match {
    case 0 => DEV_INACTIVE
    case 1 => DEV_PLANNING
    case 2 => DEV_PREALPHA
    case 3 => DEV_ALPHA
    case 4 => DEV_BETA
    case 5 => DEV_STABLE
    case 6 => DEV_MATURE
    case __other => Unrecognized(__other)
  }
  /**
   * Index 1 picks this enum among DriverProto's top-level enums, and the Scala lookup below uses
   * the same index.
   */
  def javaDescriptor: com.google.protobuf.Descriptors.EnumDescriptor = DriverProto.javaDescriptor.getEnumTypes.get(1)
  def scalaDescriptor: scalapb.descriptors.EnumDescriptor = DriverProto.scalaDescriptor.enums(1)
}
