package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

sealed trait Role extends _root_.scalapb.GeneratedEnum

object Role extends _root_.scalapb.GeneratedEnumCompanion[Role] {

  case object INCOMPLETE extends Role {
    /**
     * The protobuf wire number; changing it makes previously encoded messages decode as a
     * different role.
     */
    val value = 109
    val index = 109
    /**
     * Must match the proto enum label, since text and JSON forms use this name.
     */
    val name = "INCOMPLETE"
    override def isIncomplete: Boolean = true
  }

  case object UNANNOTATED extends Role {
    val value = 110
    val index = 110
    val name = "UNANNOTATED"
    override def isUnannotated: Boolean = true
  }

  case object VISIBILITY extends Role {
    val value = 111
    val index = 111
    val name = "VISIBILITY"
    override def isVisibility: Boolean = true
  }

  case object ANNOTATION extends Role {
    val value = 112
    val index = 112
    val name = "ANNOTATION"
    override def isAnnotation: Boolean = true
  }

  case object ANONYMOUS extends Role {
    val value = 113
    val index = 113
    val name = "ANONYMOUS"
    override def isAnonymous: Boolean = true
  }
}
