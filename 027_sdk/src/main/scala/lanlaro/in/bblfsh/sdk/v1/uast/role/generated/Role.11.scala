package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

import scalapb.GeneratedEnum

sealed trait Role extends GeneratedEnum

object Role {
  /**
   * A fixed UID keeps Java-serialized copies of this object readable across rebuilds.
   */
  @SerialVersionUID(0L)
  case object INSTANCE extends Role {
    /**
     * The value is the protobuf number written on the wire, so changing it breaks decoding of
     * existing messages; it matches index here.
     */
    val value = 54
    val index = 54
    val name = "INSTANCE"
    override def isInstance: Boolean = true
  }
  @SerialVersionUID(0L)
  case object SUBTYPE extends Role {
    val value = 55
    val index = 55
    val name = "SUBTYPE"
    override def isSubtype: Boolean = true
  }
  @SerialVersionUID(0L)
  case object SUBPACKAGE extends Role {
    val value = 56
    val index = 56
    val name = "SUBPACKAGE"
    override def isSubpackage: Boolean = true
  }
  @SerialVersionUID(0L)
  case object MODULE extends Role {
    val value = 57
    val index = 57
    val name = "MODULE"
    override def isModule: Boolean = true
  }
  @SerialVersionUID(0L)
  case object FRIEND extends Role {
    val value = 58
    val index = 58
    val name = "FRIEND"
    override def isFriend: Boolean = true
  }
}
