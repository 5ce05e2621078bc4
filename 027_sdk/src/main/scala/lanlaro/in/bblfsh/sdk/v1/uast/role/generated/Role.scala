/*
 * Defines Role, a closed set of syntax-node roles that maps each protobuf enum number from 0 to
 * 117 to one named singleton, plus a wrapper for numbers outside that range. The trait supplies
 * one is-test per role, all false, and each singleton overrides exactly the test that matches it,
 * so callers can check a role without pattern matching. The companion object ties the set to the
 * scalapb runtime: fromValue turns a wire number into a Role, values lists the named roles in
 * number order, and the two descriptor methods link the enum to its entry in GeneratedProto. Every
 * singleton keeps value, index and name in step, and fromValue and values must list the same roles
 * at the same numbers.
 */
package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

/**
 * Sealed, so every Role is one of the singletons in the companion or an Unrecognized wrapper; a
 * match that names only the singletons leaves the wrapper unhandled, and the exhaustiveness check
 * can warn about that. value, index and name stay abstract here and come from the scalapb
 * GeneratedEnum contract, which each subtype fills in.
 */
sealed trait Role extends _root_.scalapb.GeneratedEnum {
  /**
   * Binds the library's abstract enum type to Role, so the members inherited from GeneratedEnum
   * and its companion are typed as Role rather than as a generic enum.
   */
  type EnumType = Role
  /**
   * Each is-test defaults to false here and is turned to true in exactly one singleton; for
   * example Role.fromValue(0).isInvalid is true while Role.fromValue(0).isIdentifier stays false.
   * An Unrecognized value overrides none of them, so every test returns false for it, isInvalid
   * included.
   */
  def isInvalid: _root_.scala.Boolean = false
  def isIdentifier: _root_.scala.Boolean = false
  def isQualified: _root_.scala.Boolean = false
  /**
   * isOperator is true for OPERATOR (3) alone; the more specific operator roles such as BINARY (4)
   * or ADD (35) report false here and answer only their own test.
   */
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
  /**
   * EXPRESSION (18) answers true only to isExpression and STATEMENT (19) only to isStatement, so
   * no single role value reports both.
   */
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
  /**
   * The tests follow the enum numbers rather than a grouping by meaning, which is why isFile (34)
   * sits just before isAdd (35).
   */
  def isFile: _root_.scala.Boolean = false
  /**
   * isAdd through isModulo cover numbers 35 to 39; isSubstract pairs with the constant SUBSTRACT
   * (36).
   */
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
  /**
   * isIf through isElse cover numbers 60 to 63; the singletons for those numbers carry doc
   * comments on the syntax each one marks.
   */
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
  /**
   * isLiteral is true only for LITERAL (88); the literal kinds that follow, such as NUMBER (95) or
   * STRING (98), answer true only to their own test, so NUMBER.isLiteral is false.
   */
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
  /**
   * isIncomplete and isUnannotated are plain flags like the rest, true only for INCOMPLETE (109)
   * and UNANNOTATED (110) respectively.
   */
  def isIncomplete: _root_.scala.Boolean = false
  def isUnannotated: _root_.scala.Boolean = false
  def isVisibility: _root_.scala.Boolean = false
  def isAnnotation: _root_.scala.Boolean = false
  def isAnonymous: _root_.scala.Boolean = false
  def isEnumeration: _root_.scala.Boolean = false
  def isArithmetic: _root_.scala.Boolean = false
  def isRelational: _root_.scala.Boolean = false
  /**
   * isVariable matches the highest named number, 117; a new role needs a false default here, an
   * overriding singleton, an entry at the end of values and a case in fromValue, or the lookups
   * fall out of step.
   */
  def isVariable: _root_.scala.Boolean = false

  /**
   * Points each instance back to the companion object, so library code that holds only a Role can
   * reach values, fromValue and the descriptors without naming the object.
   */
  def companion: _root_.scalapb.GeneratedEnumCompanion[Role] = lanlaro.in.bblfsh.sdk.v1.uast.role.generated.Role
}

/**
 * Companion and lookup table for Role. It implements GeneratedEnumCompanion, whose name-based
 * lookup works over the values sequence below, so that sequence must hold every named role.
 */
object Role extends _root_.scalapb.GeneratedEnumCompanion[Role] {
  @SerialVersionUID(0L)
  case object INVALID extends Role {
    /**
     * fromValue returns INVALID for 0, so a zero read from an enum field decodes to this role
     * rather than to Unrecognized.
     */
    override val value = 0
    /**
     * index is the role's position in values; it equals the number here because values lists every
     * role from 0 upward with no gaps, and the library uses it as a position when it looks up the
     * matching descriptor value.
     */
    override val index = 0
    /**
     * Name-based lookups in the companion compare against this exact string, case included.
     */
    override val name = "INVALID"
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

  /**
   * These one-line objects keep the same contract as the multi-line ones: value and index both
   * equal the enum number and name repeats the constant, so BINARY is 4, 4 and "BINARY".
   */
  @SerialVersionUID(0L) case object BINARY extends Role { val value = 4; val index = 4; val name = "BINARY"; override def isBinary = true }
  @SerialVersionUID(0L) case object UNARY extends Role { val value = 5; val index = 5; val name = "UNARY"; override def isUnary = true }
  @SerialVersionUID(0L) case object LEFT extends Role { val value = 6; val index = 6; val name = "LEFT"; override def isLeft = true }
  @SerialVersionUID(0L) case object RIGHT extends Role { val value = 7; val index = 7; val name = "RIGHT"; override def isRight = true }
  @SerialVersionUID(0L) case object INFIX extends Role { val value = 8; val index = 8; val name = "INFIX"; override def isInfix = true }

  @SerialVersionUID(0L)
  case object POSTFIX extends Role {
    val value = 9
    val index = 9
    val name = "POSTFIX"
    override def isPostfix: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BITWISE extends Role {
    val value = 10
    val index = 10
    val name = "BITWISE"
    override def isBitwise: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BOOLEAN extends Role {
    val value = 11
    val index = 11
    val name = "BOOLEAN"
    override def isBoolean: Boolean = true
  }

  @SerialVersionUID(0L)
  case object UNSIGNED extends Role {
    val value = 12
    val index = 12
    val name = "UNSIGNED"
    override def isUnsigned: Boolean = true
  }

  @SerialVersionUID(0L)
  case object LEFT_SHIFT extends Role {
    val value = 13
    val index = 13
    val name = "LEFT_SHIFT"
    override def isLeftShift: Boolean = true
  }
  @SerialVersionUID(0L)
  case object RIGHT_SHIFT extends Role {
    override val value = 14
    override val index = 14
    override val name = "RIGHT_SHIFT"
    override def isRightShift: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object OR extends Role {
    override val value = 15
    override val index = 15
    override val name = "OR"
    override def isOr: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object XOR extends Role {
    override val value = 16
    override val index = 16
    override val name = "XOR"
    override def isXor: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object AND extends Role {
    override val value = 17
    override val index = 17
    override val name = "AND"
    override def isAnd: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object EXPRESSION extends Role {
    override val value = 18
    override val index = 18
    override val name = "EXPRESSION"
    override def isExpression: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object STATEMENT extends Role {
    override val value = 19
    /**
     * Writing override on value but not on index or name changes nothing, because all three
     * implement abstract members, where the modifier is optional.
     */
    val index = 19

    val name = "STATEMENT"

    /**
     * The result type is inferred as Boolean from the literal, so this still overrides the trait's
     * Boolean test.
     */
    override def isStatement = true
  }

  @SerialVersionUID(0L)
  case object EQUAL extends Role {
    override val value = 20
    val index = 20

    val name = "EQUAL"

    override def isEqual = true
  }

  @SerialVersionUID(0L)
  case object NOT extends Role {
    override val value = 21
    val index = 21

    val name = "NOT"

    override def isNot = true
  }

  @SerialVersionUID(0L)
  case object LESS_THAN extends Role {
    override val value = 22
    val index = 22

    val name = "LESS_THAN"

    override def isLessThan = true
  }

  @SerialVersionUID(0L)
  case object LESS_THAN_OR_EQUAL extends Role {
    override val value = 23
    val index = 23

    val name = "LESS_THAN_OR_EQUAL"

    override def isLessThanOrEqual = true
  }

  @SerialVersionUID(0L)
  case object GREATER_THAN extends Role {
    val value = 24
    val index = 24
    val name = "GREATER_THAN"
    override def isGreaterThan: Boolean = true
  }

  @SerialVersionUID(0L)
  case object GREATER_THAN_OR_EQUAL extends Role {
    val value = 25
    val index = 25
    val name = "GREATER_THAN_OR_EQUAL"
    override def isGreaterThanOrEqual: Boolean = true
  }

  @SerialVersionUID(0L)
  case object IDENTICAL extends Role {
    val value = 26
    val index = 26
    val name = "IDENTICAL"
    override def isIdentical: Boolean = true
  }

  @SerialVersionUID(0L)
  case object CONTAINS extends Role {
    val value = 27
    val index = 27
    val name = "CONTAINS"
    override def isContains: Boolean = true
  }

  @SerialVersionUID(0L)
  case object INCREMENT extends Role {
    val value = 28
    val index = 28
    val name = "INCREMENT"
    override def isIncrement: Boolean = true
  }

  @SerialVersionUID(0L)
  case object DECREMENT extends Role {
    val value = 29
    val index = 29
    val name = "DECREMENT"
    override def isDecrement: Boolean = true
  }

  @SerialVersionUID(0L)
  case object NEGATIVE extends Role {
    val value = 30
    val index = 30
    val name = "NEGATIVE"
    override def isNegative: Boolean = true
  }

  @SerialVersionUID(0L)
  case object POSITIVE extends Role {
    val value = 31
    val index = 31
    val name = "POSITIVE"
    override def isPositive: Boolean = true
  }

  @SerialVersionUID(0L)
  case object DEREFERENCE extends Role {
    val value = 32
    val index = 32
    val name = "DEREFERENCE"
    override def isDereference: Boolean = true
  }

  @SerialVersionUID(0L)
  case object TAKE_ADDRESS extends Role {
    val value = 33
    val index = 33
    val name = "TAKE_ADDRESS"
    override def isTakeAddress: Boolean = true
  }

  @SerialVersionUID(0L)
  case object FILE extends Role {
    /**
     * The explicit Int and String types only restate what the literals infer; value and index are
     * still equal, 34 for FILE.
     */
    override val value: Int = 34
    val index: Int = 34
    val name: String = "FILE"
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

  @SerialVersionUID(0L)
  case object MODULO extends Role {
    val value = 39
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

  /**
   * ALIAS through RECEIVER (44 to 48) are marked final; a case object cannot be extended anyway,
   * so they behave like the other singletons.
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

  @SerialVersionUID(0L)
  case object ARGUMENT extends Role {
    val value = 49
    val index = 49
    val name = "ARGUMENT"
    override def isArgument: Boolean = true
  }

  @SerialVersionUID(0L)
  case object VALUE extends Role {
    val value = 50
    val index = 50
    val name = "VALUE"
    override def isValue: Boolean = true
  }

  @SerialVersionUID(0L)
  case object ARGS_LIST extends Role {
    val value = 51
    val index = 51
    val name = "ARGS_LIST"
    override def isArgsList: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BASE extends Role {
    val value = 52
    val index = 52
    val name = "BASE"
    override def isBase: Boolean = true
  }

  @SerialVersionUID(0L)
  case object IMPLEMENTS extends Role {
    val value = 53
    val index = 53
    val name = "IMPLEMENTS"
    override def isImplements: Boolean = true
  }

  @SerialVersionUID(0L)
  case object INSTANCE extends Role {
    val value = 54
    val index = 54
    val name = "INSTANCE"
    override def isInstance: Boolean = true
  }
  @SerialVersionUID(0L)
  case object SUBTYPE extends Role {
    val value = 55
    val index = 55
    val name = "SUBTYPE"
    override def isSubtype: Boolean = true
  }
  @SerialVersionUID(0L)
  case object SUBPACKAGE extends Role {
    val value = 56
    val index = 56
    val name = "SUBPACKAGE"
    override def isSubpackage: Boolean = true
  }
  @SerialVersionUID(0L)
  case object MODULE extends Role {
    val value = 57
    val index = 57
    val name = "MODULE"
    override def isModule: Boolean = true
  }
  @SerialVersionUID(0L)
  case object FRIEND extends Role {
    val value = 58
    val index = 58
    val name = "FRIEND"
    override def isFriend: Boolean = true
  }

  @SerialVersionUID(0L)
  case object WORLD extends Role {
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

  @SerialVersionUID(0L)
  case object SWITCH extends Role {
    val value = 64
    val index = 64
    val name = "SWITCH"
    override def isSwitch: Boolean = true
  }
  @SerialVersionUID(0L)
  case object CASE extends Role {
    val value = 65
    val index = 65
    val name = "CASE"
    override def isCase: Boolean = true
  }
  @SerialVersionUID(0L)
  case object DEFAULT extends Role {
    val value = 66
    val index = 66
    val name = "DEFAULT"
    override def isDefault: Boolean = true
  }
  @SerialVersionUID(0L)
  case object FOR extends Role {
    val value = 67
    val index = 67
    val name = "FOR"
    override def isFor: Boolean = true
  }
  @SerialVersionUID(0L)
  case object INITIALIZATION extends Role {
    val value = 68
    val index = 68
    val name = "INITIALIZATION"
    override def isInitialization: Boolean = true
  }

  @SerialVersionUID(0L)
  case object UPDATE extends Role {
    val value = 69
    val index = 69
    val name = "UPDATE"
    override def isUpdate: Boolean = true
  }

  @SerialVersionUID(0L)
  case object ITERATOR extends Role {
    val value = 70
    val index = 70
    val name = "ITERATOR"
    override def isIterator: Boolean = true
  }

  @SerialVersionUID(0L)
  case object WHILE extends Role {
    val value = 71
    val index = 71
    val name = "WHILE"
    override def isWhile: Boolean = true
  }

  @SerialVersionUID(0L)
  case object DO_WHILE extends Role {
    val value = 72
    val index = 72
    val name = "DO_WHILE"
    override def isDoWhile: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BREAK extends Role {
    val value = 73
    val index = 73
    val name = "BREAK"
    override def isBreak: Boolean = true
  }

  @SerialVersionUID(0L)
  case object CONTINUE extends Role {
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

  @SerialVersionUID(0L)
  case object TRY extends Role {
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

  /**
   * NOOP (87) is declared ahead of CALL (84), CALLEE (85) and POSITIONAL (86), with LITERAL (88)
   * between them; declaration order has no effect, because values and fromValue list these roles
   * by number, placing CALL, CALLEE, POSITIONAL, NOOP and LITERAL at positions 84 to 88.
   */
  case object NOOP extends Role {
    override val value: Int = 87
    val index: Int = 87
    val name: String = "NOOP"
    override def isNoop: Boolean = true
  }

  /**
   * CALL keeps value and index at 84 though declared after NOOP, because index must match its slot
   * in values, not its place in this object.
   */
  case object CALL extends Role {
    override val value: Int = 84
    val index: Int = 84
    val name: String = "CALL"
    override def isCall: Boolean = true
  }

  case object LITERAL extends Role {
    override val value: Int = 88
    val index: Int = 88
    val name: String = "LITERAL"
    override def isLiteral: Boolean = true
  }

  case object CALLEE extends Role {
    override val value: Int = 85
    val index: Int = 85
    val name: String = "CALLEE"
    override def isCallee: Boolean = true
  }

  case object POSITIONAL extends Role {
    override val value: Int = 86
    val index: Int = 86
    val name: String = "POSITIONAL"
    override def isPositional: Boolean = true
  }

  @SerialVersionUID(0L)
  case object BYTE extends Role {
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

  /**
   * This is a Role named NULL, unrelated to the Scala null reference; it is reached as Role.NULL,
   * and isNull reports true only for it, number 94.
   */
  @SerialVersionUID(0L)
  case object NULL extends Role {
    val value: Int = 94
    val index: Int = 94
    val name: String = "NULL"

    override def isNull = true
  }
  @SerialVersionUID(0L)
  case object NUMBER extends Role {
    val value: Int = 95
    val index: Int = 95
    val name: String = "NUMBER"

    override def isNumber = true
  }
  @SerialVersionUID(0L)
  case object REGEXP extends Role {
    val value: Int = 96
    val index: Int = 96
    val name: String = "REGEXP"

    override def isRegexp = true
  }
  @SerialVersionUID(0L)
  case object SET extends Role {
    val value: Int = 97
    val index: Int = 97
    val name: String = "SET"

    override def isSet = true
  }
  /**
   * STRING (98) is the last literal kind written with explicit types; the one-line objects TUPLE
   * to PRIMITIVE continue the numbers at 99 to 103.
   */
  @SerialVersionUID(0L)
  case object STRING extends Role {
    val value: Int = 98
    val index: Int = 98
    val name: String = "STRING"

    override def isString = true
  }

  @SerialVersionUID(0L)
  case object TUPLE extends Role { override val value = 99; val index = 99; val name = "TUPLE"; override def isTuple = true }
  @SerialVersionUID(0L)
  case object TYPE extends Role { override val value = 100; val index = 100; val name = "TYPE"; override def isType = true }
  @SerialVersionUID(0L)
  case object ENTRY extends Role { override val value = 101; val index = 101; val name = "ENTRY"; override def isEntry = true }
  @SerialVersionUID(0L)
  case object KEY extends Role { override val value = 102; val index = 102; val name = "KEY"; override def isKey = true }
  @SerialVersionUID(0L)
  case object PRIMITIVE extends Role { override val value = 103; val index = 103; val name = "PRIMITIVE"; override def isPrimitive = true }
  @SerialVersionUID(0L)
  case object ASSIGNMENT extends Role {
    override val value = 104
    override val index = 104
    override val name = "ASSIGNMENT"
    override def isAssignment: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object THIS extends Role {
    override val value = 105
    override val index = 105
    override val name = "THIS"
    override def isThis: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object COMMENT extends Role {
    override val value = 106
    override val index = 106
    override val name = "COMMENT"
    override def isComment: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object DOCUMENTATION extends Role {
    override val value = 107
    override val index = 107
    override val name = "DOCUMENTATION"
    override def isDocumentation: _root_.scala.Boolean = true
  }

  @SerialVersionUID(0L)
  case object WHITESPACE extends Role {
    override val value = 108
    override val index = 108
    override val name = "WHITESPACE"
    override def isWhitespace: _root_.scala.Boolean = true
  }

  case object INCOMPLETE extends Role {
    val value = 109
    val index = 109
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

  @SerialVersionUID(0L)
  case object ENUMERATION extends Role {
    val value = 114
    val index = 114
    val name = "ENUMERATION"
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
  
  /**
   * VARIABLE, 117, is the highest named number; fromValue turns any larger number into
   * Unrecognized.
   */
  @SerialVersionUID(0L)
  case object VARIABLE extends Role {
    val value = 117
    val index = 117
    val name = "VARIABLE"
    override def isVariable: Boolean = true
  }
  
  /**
   * Wraps any number that fromValue does not map to a named role and keeps it as value, so the
   * number survives decoding and re-encoding. Its name and index come from the library's
   * UnrecognizedEnum trait, every is-test returns false, and as a case class two wrappers of the
   * same number compare equal, so Unrecognized(200) == Unrecognized(200).
   */
  @SerialVersionUID(0L)
  final case class Unrecognized(value: Int) extends Role with scalapb.UnrecognizedEnum

  /**
   * Implicit so code that needs a GeneratedEnumCompanion[Role] in scope finds this object without
   * an explicit argument.
   */
  implicit def enumCompanion: _root_.scalapb.GeneratedEnumCompanion[Role] = this
  /**
   * All named roles in number order, 118 entries from INVALID at 0 to VARIABLE at 117, so each
   * role's position equals its index. Unrecognized is left out because its numbers are open-ended.
   * Being lazy, the sequence is built on first access and then reused.
   */
  lazy val values: scala.collection.Seq[Role] = scala.collection.Seq(INVALID, IDENTIFIER, QUALIFIED,
    OPERATOR, BINARY, UNARY, LEFT, RIGHT, INFIX, POSTFIX, BITWISE, BOOLEAN, UNSIGNED, LEFT_SHIFT,
    RIGHT_SHIFT, OR, XOR, AND, EXPRESSION, STATEMENT, EQUAL, NOT, LESS_THAN, LESS_THAN_OR_EQUAL,
    GREATER_THAN, GREATER_THAN_OR_EQUAL, IDENTICAL, CONTAINS, INCREMENT, DECREMENT, NEGATIVE, POSITIVE,
    DEREFERENCE, TAKE_ADDRESS, FILE, ADD, SUBSTRACT, MULTIPLY, DIVIDE, MODULO, PACKAGE, DECLARATION, IMPORT,
    PATHNAME, ALIAS, FUNCTION, BODY, NAME, RECEIVER, ARGUMENT, VALUE, ARGS_LIST, BASE, IMPLEMENTS, INSTANCE,
    SUBTYPE, SUBPACKAGE, MODULE, FRIEND, WORLD, IF, CONDITION, THEN, ELSE, SWITCH, CASE, DEFAULT, FOR,
    INITIALIZATION, UPDATE, ITERATOR, WHILE, DO_WHILE, BREAK, CONTINUE, GOTO, BLOCK, SCOPE, RETURN, TRY,
    CATCH, FINALLY, THROW, ASSERT, CALL, CALLEE, POSITIONAL, NOOP, LITERAL, BYTE, BYTE_STRING, CHARACTER,
    LIST, MAP, NULL, NUMBER, REGEXP, SET, STRING, TUPLE, TYPE, ENTRY, KEY, PRIMITIVE, ASSIGNMENT, THIS,
    COMMENT, DOCUMENTATION, WHITESPACE, INCOMPLETE, UNANNOTATED, VISIBILITY, ANNOTATION, ANONYMOUS,
    ENUMERATION, ARITHMETIC, RELATIONAL, VARIABLE)
  /**
   * Maps a wire number to its Role by direct match and never fails: 61 gives CONDITION, 0 gives
   * INVALID, and a number with no role, such as 118 or -1, gives Unrecognized carrying that
   * number. The cases must agree with each singleton's value, or decoding returns a role whose
   * value differs from the number read.
   */
  def fromValue(value: _root_.scala.Int): Role = value match {
    // Each case mirrors the value field of one singleton; nothing checks the two against each
    // other at compile time, so a changed number must be changed in both places.
    case 0 => INVALID
    case 1 => IDENTIFIER
    case 2 => QUALIFIED
    case 3 => OPERATOR
    case 4 => BINARY
    case 5 => UNARY
    case 6 => LEFT
    case 7 => RIGHT
    case 8 => INFIX
    case 9 => POSTFIX
    case 10 => BITWISE
    case 11 => BOOLEAN
    case 12 => UNSIGNED
    case 13 => LEFT_SHIFT
    case 14 => RIGHT_SHIFT
    case 15 => OR
    case 16 => XOR
    case 17 => AND
    case 18 => EXPRESSION
    case 19 => STATEMENT
    case 20 => EQUAL
    case 21 => NOT
    case 22 => LESS_THAN
    case 23 => LESS_THAN_OR_EQUAL
    case 24 => GREATER_THAN
    case 25 => GREATER_THAN_OR_EQUAL
    case 26 => IDENTICAL
    case 27 => CONTAINS
    case 28 => INCREMENT
    case 29 => DECREMENT
    case 30 => NEGATIVE
    case 31 => POSITIVE
    case 32 => DEREFERENCE
    case 33 => TAKE_ADDRESS
    case 34 => FILE
    case 35 => ADD
    case 36 => SUBSTRACT
    case 37 => MULTIPLY
    case 38 => DIVIDE
    case 39 => MODULO
    case 40 => PACKAGE
    case 41 => DECLARATION
    case 42 => IMPORT
    case 43 => PATHNAME
    case 44 => ALIAS
    case 45 => FUNCTION
    case 46 => BODY
    case 47 => NAME
    case 48 => RECEIVER
    case 49 => ARGUMENT
    case 50 => VALUE
    case 51 => ARGS_LIST
    case 52 => BASE
    case 53 => IMPLEMENTS
    case 54 => INSTANCE
    case 55 => SUBTYPE
    case 56 => SUBPACKAGE
    case 57 => MODULE
    case 58 => FRIEND
    case 59 => WORLD
    case 60 => IF
    case 61 => CONDITION
    case 62 => THEN
    case 63 => ELSE
    case 64 => SWITCH
    case 65 => CASE
    case 66 => DEFAULT
    case 67 => FOR
    case 68 => INITIALIZATION
    case 69 => UPDATE
    case 70 => ITERATOR
    case 71 => WHILE
    case 72 => DO_WHILE
    case 73 => BREAK
    case 74 => CONTINUE
    case 75 => GOTO
    case 76 => BLOCK
    case 77 => SCOPE
    case 78 => RETURN
    case 79 => TRY
    case 80 => CATCH
    case 81 => FINALLY
    case 82 => THROW
    case 83 => ASSERT
    case 84 => CALL
    case 85 => CALLEE
    case 86 => POSITIONAL
    // 87 maps to NOOP although NOOP is declared before CALL; the match goes by number, so
    // declaration order does not matter here.
    case 87 => NOOP
    case 88 => LITERAL
    case 89 => BYTE
    case 90 => BYTE_STRING
    case 91 => CHARACTER
    case 92 => LIST
    case 93 => MAP
    case 94 => NULL
    case 95 => NUMBER
    case 96 => REGEXP
    case 97 => SET
    case 98 => STRING
    case 99 => TUPLE
    case 100 => TYPE
    case 101 => ENTRY
    case 102 => KEY
    case 103 => PRIMITIVE
    case 104 => ASSIGNMENT
    case 105 => THIS
    case 106 => COMMENT
    case 107 => DOCUMENTATION
    case 108 => WHITESPACE
    case 109 => INCOMPLETE
    case 110 => UNANNOTATED
    case 111 => VISIBILITY
    case 112 => ANNOTATION
    case 113 => ANONYMOUS
    case 114 => ENUMERATION
    case 115 => ARITHMETIC
    case 116 => RELATIONAL
    case 117 => VARIABLE
    // Catch-all for every other Int, negative numbers included; it wraps rather than throws, so
    // unknown numbers still decode.
    case __other => Unrecognized(__other)
  }
  /**
   * Returns the Java protobuf descriptor for this enum as entry 0 of the enum types in
   * GeneratedProto's file descriptor, so Role must be the first enum declared in that file for the
   * lookup to match.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = GeneratedProto.javaDescriptor.getEnumTypes.get(0)
  /**
   * Same lookup on the scalapb descriptor model, again taking the first enum, so both descriptor
   * methods refer to the same declaration as long as the enum order in the file holds.
   */
  def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = GeneratedProto.scalaDescriptor.enums(0)
}
