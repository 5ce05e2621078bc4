// Role enum values MODULO, PACKAGE, DECLARATION, IMPORT and PATHNAME, each with
// its numeric value, index and name, and the flag that marks that one value.
package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

sealed trait Role extends scalapb.GeneratedEnum {
}
object Role {
  @SerialVersionUID(0L)
  case object MODULO extends Role {
    /**
     * value is the protobuf number written when encoding, so changing it breaks reading data
     * already stored with MODULO.
     */
    val value = 39
    /**
     * index is the position in the enum's list of values, not the wire number; here both happen to
     * be 39.
     */
    val index = 39
    val name = "MODULO"
    override def isModulo: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object PACKAGE extends Role {
    val value = 40
    val index = 40
    val name = "PACKAGE"
    override def isPackage: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object DECLARATION extends Role {
    val value = 41
    val index = 41
    val name = "DECLARATION"
    override def isDeclaration: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object IMPORT extends Role {
    val value = 42
    val index = 42
    val name = "IMPORT"
    override def isImport: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object PATHNAME extends Role {
    val value = 43
    val index = 43
    val name = "PATHNAME"
    override def isPathname: Boolean = true
  }
  
}
