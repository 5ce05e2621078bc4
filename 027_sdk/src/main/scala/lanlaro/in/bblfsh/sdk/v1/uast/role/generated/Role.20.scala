package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

/**
 * Each case object keeps value, index and name in step, and overrides only its own isX flag to
 * true.
 */
object Role {
  /**
   * A fixed serial version UID stops Java serialization from computing one from the class shape.
   */
  @SerialVersionUID(0L)
  case object TUPLE extends Role { override val value = 99; val index = 99; val name = "TUPLE"; override def isTuple = true }
  @SerialVersionUID(0L)
  case object TYPE extends Role { override val value = 100; val index = 100; val name = "TYPE"; override def isType = true }
  @SerialVersionUID(0L)
  case object ENTRY extends Role { override val value = 101; val index = 101; val name = "ENTRY"; override def isEntry = true }
  @SerialVersionUID(0L)
  case object KEY extends Role { override val value = 102; val index = 102; val name = "KEY"; override def isKey = true }
  @SerialVersionUID(0L)
  case object PRIMITIVE extends Role { override val value = 103; val index = 103; val name = "PRIMITIVE"; override def isPrimitive = true }
}
