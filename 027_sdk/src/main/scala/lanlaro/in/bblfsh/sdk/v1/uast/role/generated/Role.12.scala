package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

object Role {
  /**
   * The fixed serial version keeps this object's serialized form readable across recompiles;
   * changing it breaks reading stored values.
   */
  @SerialVersionUID(0L)
  case object WORLD extends Role {
    /**
     * Every role here sets value and index to the same number, each distinct (59 to 63), so
     * renumbering one means checking the rest.
     */
    val value = 59
    val index = 59
    val name = "WORLD"
    override def isWorld: Boolean = true
  }
  
  /** An `if` statement: if (cond) then [else].
    */
  @SerialVersionUID(0L)
  case object IF extends Role {
    val value = 60
    val index = 60
    val name = "IF"
    override def isIf: Boolean = true
  }
  
  /** A condition in a loop or a branching statement: while (cond);
    * if (cond); for (x, cond, y);
    * cond ? x : y
    */
  @SerialVersionUID(0L)
  case object CONDITION extends Role {
    val value = 61
    val index = 61
    val name = "CONDITION"
    override def isCondition: Boolean = true
  }
  
  /** A "then" clause in a conditional expression: cond ? x : y;
    * if (cond) then;
    * unless (cond) then;
    */
  @SerialVersionUID(0L)
  case object THEN extends Role {
    val value = 62
    val index = 62
    val name = "THEN"
    override def isThen: Boolean = true
  }
  
  /** An "else" clause in a conditional expression: cond ? x : y;
    * if (cond); cond unless;
    */
  @SerialVersionUID(0L)
  case object ELSE extends Role {
    val value = 63
    val index = 63
    val name = "ELSE"
    override def isElse: Boolean = true
  }
  
}
