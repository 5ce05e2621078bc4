package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

sealed trait Role extends _root_.scalapb.GeneratedEnum

object Role {
  @SerialVersionUID(0L)
  case object SWITCH extends Role {
    /**
     * value is the protobuf wire number; changing it breaks decoding of messages already written.
     */
    val value = 64
    /**
     * index is the position among the descriptor's values, a separate number that equals value
     * here.
     */
    val index = 64
    val name = "SWITCH"
    override def isSwitch: Boolean = true
  }
  @SerialVersionUID(0L)
  case object CASE extends Role {
    val value = 65
    val index = 65
    val name = "CASE"
    override def isCase: Boolean = true
  }
  @SerialVersionUID(0L)
  case object DEFAULT extends Role {
    val value = 66
    val index = 66
    val name = "DEFAULT"
    override def isDefault: Boolean = true
  }
  @SerialVersionUID(0L)
  case object FOR extends Role {
    val value = 67
    val index = 67
    val name = "FOR"
    override def isFor: Boolean = true
  }
  @SerialVersionUID(0L)
  case object INITIALIZATION extends Role {
    val value = 68
    val index = 68
    val name = "INITIALIZATION"
    override def isInitialization: Boolean = true
  }
}
