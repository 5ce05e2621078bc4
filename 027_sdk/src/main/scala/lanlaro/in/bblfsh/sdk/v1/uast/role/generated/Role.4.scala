package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

object Role {
  /**
   * A fixed serial version ID keeps Java-serialized forms of this object readable after
   * recompiling.
   */
  @SerialVersionUID(0L)
  case object STATEMENT extends Role {
    /**
     * Value and index are both 19 here, and every role shown keeps the two numbers equal.
     */
    override val value = 19
    val index = 19

    val name = "STATEMENT"

    override def isStatement = true
  }

  @SerialVersionUID(0L)
  case object EQUAL extends Role {
    override val value = 20
    val index = 20

    val name = "EQUAL"

    override def isEqual = true
  }

  @SerialVersionUID(0L)
  case object NOT extends Role {
    override val value = 21
    val index = 21

    val name = "NOT"

    override def isNot = true
  }

  @SerialVersionUID(0L)
  case object LESS_THAN extends Role {
    override val value = 22
    val index = 22

    val name = "LESS_THAN"

    override def isLessThan = true
  }

  @SerialVersionUID(0L)
  case object LESS_THAN_OR_EQUAL extends Role {
    override val value = 23
    val index = 23

    val name = "LESS_THAN_OR_EQUAL"

    override def isLessThanOrEqual = true
  }

}
