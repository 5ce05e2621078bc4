package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

object Role {

  /**
   * The fixed serial version keeps Java-serialized copies of this singleton readable after
   * recompiling.
   */
  @SerialVersionUID(0L)
  case object BYTE extends Role {
    /**
     * Value and index are equal in every case here, so renumber both together.
     */
    val value = 89
    val index = 89
    val name = "BYTE"
    override def isByte: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BYTE_STRING extends Role {
    val value = 90
    val index = 90
    val name = "BYTE_STRING"
    override def isByteString: Boolean = true
  }

  @SerialVersionUID(0L)
  case object CHARACTER extends Role {
    val value = 91
    val index = 91
    val name = "CHARACTER"
    override def isCharacter: Boolean = true
  }

  @SerialVersionUID(0L)
  case object LIST extends Role {
    val value = 92
    val index = 92
    val name = "LIST"
    override def isList: Boolean = true
  }

  @SerialVersionUID(0L)
  case object MAP extends Role {
    val value = 93
    val index = 93
    val name = "MAP"
    override def isMap: Boolean = true
  }

}
