package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

object Role {

  /**
   * A fixed serial UID keeps serialized forms readable across rebuilds, and each case object
   * deserializes back to its single instance.
   */
  @SerialVersionUID(0L)
  case object POSTFIX extends Role {
    /**
     * value and index are separate members, though both equal 9 here.
     */
    val value = 9
    val index = 9
    val name = "POSTFIX"
    override def isPostfix: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BITWISE extends Role {
    val value = 10
    val index = 10
    val name = "BITWISE"
    override def isBitwise: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BOOLEAN extends Role {
    val value = 11
    val index = 11
    val name = "BOOLEAN"
    override def isBoolean: Boolean = true
  }

  @SerialVersionUID(0L)
  case object UNSIGNED extends Role {
    val value = 12
    val index = 12
    val name = "UNSIGNED"
    override def isUnsigned: Boolean = true
  }

  @SerialVersionUID(0L)
  case object LEFT_SHIFT extends Role {
    val value = 13
    val index = 13
    val name = "LEFT_SHIFT"
    override def isLeftShift: Boolean = true
  }

}
