// Value objects of the Role enum: ARGUMENT, VALUE, ARGS_LIST, BASE and IMPLEMENTS,
// each with its number, index and name and the one role flag it sets.
package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

import scalapb.GeneratedEnum

/**
 * Sealed so the compiler can check matches over Role for missing cases.
 */
sealed trait Role extends GeneratedEnum

object Role {
  /**
   * A fixed serialVersionUID keeps Java-serialized instances readable across rebuilds.
   */
  @SerialVersionUID(0L)
  case object ARGUMENT extends Role {
    /**
     * value is the protobuf wire number, so renumbering makes already-encoded data decode as a
     * different role.
     */
    val value = 49
    val index = 49
    val name = "ARGUMENT"
    override def isArgument: Boolean = true
  }

  @SerialVersionUID(0L)
  case object VALUE extends Role {
    val value = 50
    val index = 50
    val name = "VALUE"
    override def isValue: Boolean = true
  }

  @SerialVersionUID(0L)
  case object ARGS_LIST extends Role {
    val value = 51
    val index = 51
    val name = "ARGS_LIST"
    override def isArgsList: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BASE extends Role {
    val value = 52
    val index = 52
    val name = "BASE"
    override def isBase: Boolean = true
  }

  @SerialVersionUID(0L)
  case object IMPLEMENTS extends Role {
    val value = 53
    val index = 53
    val name = "IMPLEMENTS"
    override def isImplements: Boolean = true
  }
}
