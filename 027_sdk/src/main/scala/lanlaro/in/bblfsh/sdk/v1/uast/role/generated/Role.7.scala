// Case objects FILE, ADD, SUBSTRACT, MULTIPLY and DIVIDE of the Role enum, each with its
// numeric value, index and name, and the one classification flag each of them sets.
package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

object Role {

  /**
   * Pinning the serial version at 0 keeps serialized forms stable across rebuilds; deserializing
   * still yields this same singleton.
   */
  @SerialVersionUID(0L)
  case object FILE extends Role {
    /**
     * Value and index match for every case here, running 34 to 38 in declaration order.
     */
    override val value: Int = 34
    val index: Int = 34
    val name: String = "FILE"
    /**
     * Only this flag is overridden; every other is* test is inherited from Role.
     */
    override def isFile: Boolean = true
  }

  @SerialVersionUID(0L)
  case object ADD extends Role {
    override val value: Int = 35
    val index: Int = 35
    val name: String = "ADD"
    override def isAdd: Boolean = true
  }

  @SerialVersionUID(0L)
  case object SUBSTRACT extends Role {
    override val value: Int = 36
    val index: Int = 36
    val name: String = "SUBSTRACT"
    override def isSubstract: Boolean = true
  }

  @SerialVersionUID(0L)
  case object MULTIPLY extends Role {
    override val value: Int = 37
    val index: Int = 37
    val name: String = "MULTIPLY"
    override def isMultiply: Boolean = true
  }

  @SerialVersionUID(0L)
  case object DIVIDE extends Role {
    override val value: Int = 38
    val index: Int = 38
    val name: String = "DIVIDE"
    override def isDivide: Boolean = true
  }

}
