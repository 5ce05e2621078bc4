package lanlaro.in.bblfsh.sdk.v1.protocol.generated

/** / Enum with all the posible response status. Any `Response` contain
  * / a response message must have one of this status.
  *
  * @param value0 `OK` - / The work was completed successfully. This doesnt hame the result is OK,
  * only than there are no errors.
  * @param value1 `ERROR` - / The server was able to resolve the request, but there while the parsing
  * / the a error happen so the AST is not complete or doesnt match the
  * / UAST specificacion.
  * @param value2 `FATAL` - / The server failed to resolve the request. The Response message doesnt
  * / contain an AST. In the errors proper errors are returned.
  */
sealed trait Status extends _root_.scalapb.GeneratedEnum {
  type EnumType = Status
  /**
   * All three tests default to false; each case object overrides only its own, so Unrecognized
   * answers false to all of them.
   */
  def isOk: _root_.scala.Boolean = false
  def isError: _root_.scala.Boolean = false
  def isFatal: _root_.scala.Boolean = false
  def companion: _root_.scalapb.GeneratedEnumCompanion[Status] = Status
}

object Status extends _root_.scalapb.GeneratedEnumCompanion[Status] with _root_.scala.Serializable {
  implicit def enumCompanion: _root_.scalapb.GeneratedEnumCompanion[Status] = this
  @SerialVersionUID(0L)
  case object OK extends Status {
    val value = 0
    val index = 0
    val name = "OK"
    override def isOk: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object ERROR extends Status {
    val value = 1
    val index = 1
    val name = "ERROR"
    override def isError: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object FATAL extends Status {
    val value = 2
    val index = 2
    val name = "FATAL"
    override def isFatal: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  final case class Unrecognized(value: _root_.scala.Int) extends Status with _root_.scalapb.UnrecognizedEnum
  /**
   * Holds only the known statuses; Unrecognized values never appear here.
   */
  lazy val values: Seq[Status] = Seq(OK, ERROR, FATAL)
  def fromValue(value: _root_.scala.Int): Status = value match {
    case 0 => OK
    case 1 => ERROR
    case 2 => FATAL
    // Numbers outside 0..2 are kept as Unrecognized rather than rejected, so fromValue(7) gives
    // Unrecognized(7) and the number survives re-encoding.
    case __other => Unrecognized(__other)
  }
  /**
   * Index 1 is this enum's position among the file's top-level enums, so reordering the proto's
   * enums breaks both lookups.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = GeneratedProto.javaDescriptor.getEnumTypes.get(1)
  def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = GeneratedProto.scalaDescriptor.enums(1)
}
