package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

/**
 * Sealed, so every Role case object must be declared in this file and matches on Role can be
 * checked for exhaustiveness. Each case object overrides exactly one isX predicate to true and
 * leaves the rest false.
 */
sealed trait Role extends _root_.scalapb.GeneratedEnum {
  /**
   * Binds the enum type to Role so inherited GeneratedEnum members are typed as Role rather than
   * as the base enum.
   */
  type EnumType = Role
  /**
   * Every predicate defaults to false. Adding a role means adding a predicate here and overriding
   * only that one in its case object.
   */
  def isInvalid: _root_.scala.Boolean = false
  def isIdentifier: _root_.scala.Boolean = false
  def isQualified: _root_.scala.Boolean = false
  def isOperator: _root_.scala.Boolean = false
  def isBinary: _root_.scala.Boolean = false
  def isUnary: _root_.scala.Boolean = false
  def isLeft: _root_.scala.Boolean = false
  def isRight: _root_.scala.Boolean = false
  def isInfix: _root_.scala.Boolean = false
  def isPostfix: _root_.scala.Boolean = false
  def isBitwise: _root_.scala.Boolean = false
  def isBoolean: _root_.scala.Boolean = false
  def isUnsigned: _root_.scala.Boolean = false
  def isLeftShift: _root_.scala.Boolean = false
  def isRightShift: _root_.scala.Boolean = false
  def isOr: _root_.scala.Boolean = false
  def isXor: _root_.scala.Boolean = false
  def isAnd: _root_.scala.Boolean = false
  def isExpression: _root_.scala.Boolean = false
  def isStatement: _root_.scala.Boolean = false
  def isEqual: _root_.scala.Boolean = false
  def isNot: _root_.scala.Boolean = false
  def isLessThan: _root_.scala.Boolean = false
  def isLessThanOrEqual: _root_.scala.Boolean = false
  def isGreaterThan: _root_.scala.Boolean = false
  def isGreaterThanOrEqual: _root_.scala.Boolean = false
  def isIdentical: _root_.scala.Boolean = false
  def isContains: _root_.scala.Boolean = false
  def isIncrement: _root_.scala.Boolean = false
  def isDecrement: _root_.scala.Boolean = false
  def isNegative: _root_.scala.Boolean = false
  def isPositive: _root_.scala.Boolean = false
  def isDereference: _root_.scala.Boolean = false
  def isTakeAddress: _root_.scala.Boolean = false
  def isFile: _root_.scala.Boolean = false
  def isAdd: _root_.scala.Boolean = false
  def isSubstract: _root_.scala.Boolean = false
  def isMultiply: _root_.scala.Boolean = false
  def isDivide: _root_.scala.Boolean = false
  def isModulo: _root_.scala.Boolean = false
  def isPackage: _root_.scala.Boolean = false
  def isDeclaration: _root_.scala.Boolean = false
  def isImport: _root_.scala.Boolean = false
  def isPathname: _root_.scala.Boolean = false
  def isAlias: _root_.scala.Boolean = false
  def isFunction: _root_.scala.Boolean = false
  def isBody: _root_.scala.Boolean = false
  def isName: _root_.scala.Boolean = false
  def isReceiver: _root_.scala.Boolean = false
  def isArgument: _root_.scala.Boolean = false
  def isValue: _root_.scala.Boolean = false
  def isArgsList: _root_.scala.Boolean = false
  def isBase: _root_.scala.Boolean = false
  def isImplements: _root_.scala.Boolean = false
  def isInstance: _root_.scala.Boolean = false
  def isSubtype: _root_.scala.Boolean = false
  def isSubpackage: _root_.scala.Boolean = false
  def isModule: _root_.scala.Boolean = false
  def isFriend: _root_.scala.Boolean = false
  def isWorld: _root_.scala.Boolean = false
  def isIf: _root_.scala.Boolean = false
  def isCondition: _root_.scala.Boolean = false
  def isThen: _root_.scala.Boolean = false
  def isElse: _root_.scala.Boolean = false
  def isSwitch: _root_.scala.Boolean = false
  def isCase: _root_.scala.Boolean = false
  def isDefault: _root_.scala.Boolean = false
  def isFor: _root_.scala.Boolean = false
  def isInitialization: _root_.scala.Boolean = false
  def isUpdate: _root_.scala.Boolean = false
  def isIterator: _root_.scala.Boolean = false
  def isWhile: _root_.scala.Boolean = false
  def isDoWhile: _root_.scala.Boolean = false
  def isBreak: _root_.scala.Boolean = false
  def isContinue: _root_.scala.Boolean = false
  def isGoto: _root_.scala.Boolean = false
  def isBlock: _root_.scala.Boolean = false
  def isScope: _root_.scala.Boolean = false
  def isReturn: _root_.scala.Boolean = false
  def isTry: _root_.scala.Boolean = false
  def isCatch: _root_.scala.Boolean = false
  def isFinally: _root_.scala.Boolean = false
  def isThrow: _root_.scala.Boolean = false
  def isAssert: _root_.scala.Boolean = false
  def isCall: _root_.scala.Boolean = false
  def isCallee: _root_.scala.Boolean = false
  def isPositional: _root_.scala.Boolean = false
  def isNoop: _root_.scala.Boolean = false
  def isLiteral: _root_.scala.Boolean = false
  def isByte: _root_.scala.Boolean = false
  def isByteString: _root_.scala.Boolean = false
  def isCharacter: _root_.scala.Boolean = false
  def isList: _root_.scala.Boolean = false
  def isMap: _root_.scala.Boolean = false
  def isNull: _root_.scala.Boolean = false
  def isNumber: _root_.scala.Boolean = false
  def isRegexp: _root_.scala.Boolean = false
  def isSet: _root_.scala.Boolean = false
  def isString: _root_.scala.Boolean = false
  def isTuple: _root_.scala.Boolean = false
  def isType: _root_.scala.Boolean = false
  def isEntry: _root_.scala.Boolean = false
  def isKey: _root_.scala.Boolean = false
  def isPrimitive: _root_.scala.Boolean = false
  def isAssignment: _root_.scala.Boolean = false
  def isThis: _root_.scala.Boolean = false
  def isComment: _root_.scala.Boolean = false
  def isDocumentation: _root_.scala.Boolean = false
  def isWhitespace: _root_.scala.Boolean = false
  def isIncomplete: _root_.scala.Boolean = false
  def isUnannotated: _root_.scala.Boolean = false
  def isVisibility: _root_.scala.Boolean = false
  def isAnnotation: _root_.scala.Boolean = false
  def isAnonymous: _root_.scala.Boolean = false
  def isEnumeration: _root_.scala.Boolean = false
  def isArithmetic: _root_.scala.Boolean = false
  def isRelational: _root_.scala.Boolean = false
  def isVariable: _root_.scala.Boolean = false

  /**
   * Lets generic ScalaPB code reach the Role companion from any Role value.
   */
  def companion: _root_.scalapb.GeneratedEnumCompanion[Role] = lanlaro.in.bblfsh.sdk.v1.uast.role.generated.Role
}

object Role extends _root_.scalapb.GeneratedEnumCompanion[Role] {
  /**
   * A fixed serial version keeps Java-serialized singletons readable after recompiling, as long as
   * the object's shape stays compatible.
   */
  @SerialVersionUID(0L)
  case object INVALID extends Role {
    /**
     * value is the protobuf wire number and index is the position in declaration order. They
     * happen to be equal here, but renumbering one must not silently change the other.
     */
    override val value = 0
    override val index = 0
    override val name = "INVALID"
    /**
     * Only INVALID overrides this predicate, so isInvalid is true for INVALID alone.
     */
    override def isInvalid: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object IDENTIFIER extends Role {
    override val value = 1
    override val index = 1
    override val name = "IDENTIFIER"
    override def isIdentifier: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object QUALIFIED extends Role {
    override val value = 2
    override val index = 2
    override val name = "QUALIFIED"
    override def isQualified: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object OPERATOR extends Role {
    override val value = 3
    override val index = 3
    override val name = "OPERATOR"
    override def isOperator: _root_.scala.Boolean = true
  }
}
