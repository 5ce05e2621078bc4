package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

/**
 * Sealed, so every case must live in this file and matches on Role get exhaustiveness checks.
 */
sealed trait Role extends scalapb.GeneratedEnum

object Role {
  /**
   * value is the protobuf wire number; changing it breaks decoding of data already serialized.
   */
  @SerialVersionUID(0L) case object BINARY extends Role { val value = 4; val index = 4; val name = "BINARY"; override def isBinary = true }
  @SerialVersionUID(0L) case object UNARY extends Role { val value = 5; val index = 5; val name = "UNARY"; override def isUnary = true }
  @SerialVersionUID(0L) case object LEFT extends Role { val value = 6; val index = 6; val name = "LEFT"; override def isLeft = true }
  @SerialVersionUID(0L) case object RIGHT extends Role { val value = 7; val index = 7; val name = "RIGHT"; override def isRight = true }
  @SerialVersionUID(0L) case object INFIX extends Role { val value = 8; val index = 8; val name = "INFIX"; override def isInfix = true }
}
