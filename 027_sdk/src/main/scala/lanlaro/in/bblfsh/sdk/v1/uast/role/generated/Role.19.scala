package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

object Role {
  @SerialVersionUID(0L)
  case object NULL extends Role {
    /**
     * value and index match for every role here (94 to 98), so changing one without the other
     * makes them disagree.
     */
    val value: Int = 94
    val index: Int = 94
    val name: String = "NULL"

    /**
     * This is the only predicate NULL overrides.
     */
    override def isNull = true
  }
  @SerialVersionUID(0L)
  case object NUMBER extends Role {
    val value: Int = 95
    val index: Int = 95
    val name: String = "NUMBER"

    override def isNumber = true
  }
  @SerialVersionUID(0L)
  case object REGEXP extends Role {
    val value: Int = 96
    val index: Int = 96
    val name: String = "REGEXP"

    override def isRegexp = true
  }
  @SerialVersionUID(0L)
  case object SET extends Role {
    val value: Int = 97
    val index: Int = 97
    val name: String = "SET"

    override def isSet = true
  }
  @SerialVersionUID(0L)
  case object STRING extends Role {
    val value: Int = 98
    val index: Int = 98
    val name: String = "STRING"

    override def isString = true
  }
}
