package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

/**
 * Sealed, so every role must be declared in this file and matches on Role can be checked for
 * exhaustiveness.
 */
sealed trait Role extends scalapb.GeneratedEnum

object Role {

  @SerialVersionUID(0L)
  case object DECREMENT extends Role {
    /**
     * The wire number; changing it makes previously serialized data decode as a different role.
     */
    val value = 29
    val index = 29
    val name = "DECREMENT"
    override def isDecrement: Boolean = true
  }

  @SerialVersionUID(0L)
  case object NEGATIVE extends Role {
    val value = 30
    val index = 30
    val name = "NEGATIVE"
    override def isNegative: Boolean = true
  }

  @SerialVersionUID(0L)
  case object POSITIVE extends Role {
    val value = 31
    val index = 31
    val name = "POSITIVE"
    override def isPositive: Boolean = true
  }

  @SerialVersionUID(0L)
  case object DEREFERENCE extends Role {
    val value = 32
    val index = 32
    val name = "DEREFERENCE"
    override def isDereference: Boolean = true
  }

  @SerialVersionUID(0L)
  case object TAKE_ADDRESS extends Role {
    val value = 33
    val index = 33
    val name = "TAKE_ADDRESS"
    override def isTakeAddress: Boolean = true
  }

}
