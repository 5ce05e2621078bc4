package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

sealed trait Role extends _root_.scalapb.GeneratedEnum {
}

object Role extends _root_.scalapb.GeneratedEnumCompanion[Role] {
  /**
   * A fixed serial version keeps Java-serialized instances readable after recompiling.
   */
  @SerialVersionUID(0L)
  case object CONTINUE extends Role {
    /**
     * The wire number written to protobuf data; changing it makes previously encoded CONTINUE
     * values decode as something else.
     */
    val value = 74
    val index = 74
    val name = "CONTINUE"
    override def isContinue: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object GOTO extends Role {
    val value = 75
    val index = 75
    val name = "GOTO"
    override def isGoto: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object BLOCK extends Role {
    val value = 76
    val index = 76
    val name = "BLOCK"
    override def isBlock: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object SCOPE extends Role {
    val value = 77
    val index = 77
    val name = "SCOPE"
    override def isScope: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object RETURN extends Role {
    val value = 78
    val index = 78
    val name = "RETURN"
    override def isReturn: Boolean = true
  }
  
}
