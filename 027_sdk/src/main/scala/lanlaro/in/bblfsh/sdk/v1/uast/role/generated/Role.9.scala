package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

/**
 * Each member keeps value, index and name in step, e.g. 44 is ALIAS, and overrides only its own
 * is-flag.
 */
object Role {
  /**
   * A fixed serial version id lets serialized instances still load after this object is
   * recompiled.
   */
  @SerialVersionUID(0L)
  final case object ALIAS extends Role { override def isAlias = true; override val value = 44; val index = 44; val name = "ALIAS" }
  @SerialVersionUID(0L)
  final case object FUNCTION extends Role { override def isFunction = true; override val value = 45; val index = 45; val name = "FUNCTION" }
  @SerialVersionUID(0L)
  final case object BODY extends Role { override def isBody = true; override val value = 46; val index = 46; val name = "BODY" }
  @SerialVersionUID(0L)
  final case object NAME extends Role { override def isName = true; override val value = 47; val index = 47; val name = "NAME" }
  @SerialVersionUID(0L)
  final case object RECEIVER extends Role { override def isReceiver = true; override val value = 48; val index = 48; val name = "RECEIVER" }
}
