package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

import scalapb.GeneratedEnum

/**
 * Sealed, so every Role must be declared in this file, and matches on Role can be checked for
 * exhaustiveness.
 */
sealed trait Role extends GeneratedEnum

object Role {
  /**
   * A fixed serial version keeps Java-serialized instances of this object readable across
   * rebuilds.
   */
  @SerialVersionUID(0L)
  case object TRY extends Role {
    /**
     * The protobuf wire number; changing it misreads data already encoded with 79.
     */
    val value = 79;
    val index = 79;
    val name = "TRY";

    /** Indicates a role of the node in a try statement. */
    override def isTry: Boolean = true;
  }

  @SerialVersionUID(0L)
  case object CATCH extends Role {
    val value = 80;
    val index = 80;
    val name = "CATCH";

    /** Indicates a role of the node in a catch clause. */
    override def isCatch: Boolean = true;
  }

  @SerialVersionUID(0L)
  case object FINALLY extends Role {
    val value = 81;
    val index = 81;
    val name = "FINALLY";

    /** Indicates a role of the node in a finally clause. */
    override def isFinally: Boolean = true;
  }

  @SerialVersionUID(0L)
  case object THROW extends Role {
    val value = 82;
    val index = 82;
    val name = "THROW";

    /** Indicates a role of the node in a throw statement. */
    override def isThrow: Boolean = true;
  }

  @SerialVersionUID(0L)
  case object ASSERT extends Role {
    val value = 83;
    val index = 83;
    val name = "ASSERT";

    /** Indicates a role of the node in an assert statement. */
    override def isAssert: Boolean = true;
  }
}
