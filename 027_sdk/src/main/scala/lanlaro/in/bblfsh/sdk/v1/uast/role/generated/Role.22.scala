// Holds the enum's case objects and its Unrecognized case class. The trait's
// role tests and members used here are declared with the rest of the trait:
//   def isEnumeration: Boolean
//   def isArithmetic: Boolean
//   def isRelational: Boolean
//   def isVariable: Boolean
package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

sealed trait Role extends scalapb.GeneratedEnum

object Role extends scalapb.GeneratedEnumCompanion[Role] {
  @SerialVersionUID(0L)
  case object ENUMERATION extends Role {
    /**
     * The value is the number written on the wire; here it equals index, so renumbering one means
     * changing both.
     */
    val value = 114
    val index = 114
    val name = "ENUMERATION"
    /**
     * Each case object overrides only its own role test.
     */
    override def isEnumeration: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object ARITHMETIC extends Role {
    val value = 115
    val index = 115
    val name = "ARITHMETIC"
    override def isArithmetic: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object RELATIONAL extends Role {
    val value = 116
    val index = 116
    val name = "RELATIONAL"
    override def isRelational: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object VARIABLE extends Role {
    val value = 117
    val index = 117
    val name = "VARIABLE"
    override def isVariable: Boolean = true
  }
  
  @SerialVersionUID(0L)
  final case class Unrecognized(value: Int) extends Role with scalapb.UnrecognizedEnum
  
}
