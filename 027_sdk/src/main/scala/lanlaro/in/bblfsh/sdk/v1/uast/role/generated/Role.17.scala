package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

import scalapb.GeneratedEnum

/**
 * Sealed, so every Role is one of the case objects below and pattern matches on it are checked for
 * exhaustiveness.
 */
sealed trait Role extends GeneratedEnum

object Role {

  case object NOOP extends Role {
    /**
     * The protobuf wire number; index repeats it, so neither follows declaration order (87, 84,
     * 88, 85, 86).
     */
    override val value: Int = 87
    val index: Int = 87
    val name: String = "NOOP"
    override def isNoop: Boolean = true
  }

  case object CALL extends Role {
    override val value: Int = 84
    val index: Int = 84
    val name: String = "CALL"
    override def isCall: Boolean = true
  }

  case object LITERAL extends Role {
    override val value: Int = 88
    val index: Int = 88
    val name: String = "LITERAL"
    override def isLiteral: Boolean = true
  }

  case object CALLEE extends Role {
    override val value: Int = 85
    val index: Int = 85
    val name: String = "CALLEE"
    override def isCallee: Boolean = true
  }

  case object POSITIONAL extends Role {
    override val value: Int = 86
    val index: Int = 86
    val name: String = "POSITIONAL"
    override def isPositional: Boolean = true
  }

}
