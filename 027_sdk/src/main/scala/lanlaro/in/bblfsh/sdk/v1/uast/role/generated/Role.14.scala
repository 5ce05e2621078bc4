// Case objects for the UPDATE, ITERATOR, WHILE, DO_WHILE and BREAK roles, each with its
// numeric value, index and name.
package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

import scalapb.GeneratedEnum

sealed trait Role extends GeneratedEnum

object Role {
  /**
   * A fixed serial version keeps Java-serialized forms of this singleton readable.
   */
  @SerialVersionUID(0L)
  case object UPDATE extends Role {
    /**
     * Value is the number written on the wire, index the position among the values; they match
     * here, so a change to one must keep the other in step.
     */
    val value = 69
    val index = 69
    val name = "UPDATE"
    override def isUpdate: Boolean = true
  }

  @SerialVersionUID(0L)
  case object ITERATOR extends Role {
    val value = 70
    val index = 70
    val name = "ITERATOR"
    override def isIterator: Boolean = true
  }

  @SerialVersionUID(0L)
  case object WHILE extends Role {
    val value = 71
    val index = 71
    val name = "WHILE"
    override def isWhile: Boolean = true
  }

  @SerialVersionUID(0L)
  case object DO_WHILE extends Role {
    val value = 72
    val index = 72
    val name = "DO_WHILE"
    override def isDoWhile: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BREAK extends Role {
    val value = 73
    val index = 73
    val name = "BREAK"
    override def isBreak: Boolean = true
  }
}
