package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

object Role {
  /**
   * Pinning the serial version UID keeps Java-serialized instances readable even when the class
   * shape changes.
   */
  @SerialVersionUID(0L)
  case object GREATER_THAN extends Role {
    /**
     * For every case here, value and index are equal, running from 24 to 28 in declaration order.
     */
    val value = 24
    val index = 24
    val name = "GREATER_THAN"
    override def isGreaterThan: Boolean = true
  }

  @SerialVersionUID(0L)
  case object GREATER_THAN_OR_EQUAL extends Role {
    val value = 25
    val index = 25
    val name = "GREATER_THAN_OR_EQUAL"
    override def isGreaterThanOrEqual: Boolean = true
  }

  @SerialVersionUID(0L)
  case object IDENTICAL extends Role {
    val value = 26
    val index = 26
    val name = "IDENTICAL"
    override def isIdentical: Boolean = true
  }

  @SerialVersionUID(0L)
  case object CONTAINS extends Role {
    val value = 27
    val index = 27
    val name = "CONTAINS"
    override def isContains: Boolean = true
  }

  @SerialVersionUID(0L)
  case object INCREMENT extends Role {
    val value = 28
    val index = 28
    val name = "INCREMENT"
    override def isIncrement: Boolean = true
  }

}
