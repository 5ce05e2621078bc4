/*
 * Builds by hand the descriptor of a file with a single enum, Role, whose values are numbered by
 * their position in a list of names. It exposes the descriptor lazily as both a Java and a ScalaPB
 * file descriptor, with no messages or dependencies.
 */
package lanlaro.in.bblfsh.sdk.v1.uast.role.generated

import _root_.com.google.protobuf.DescriptorProtos.{EnumDescriptorProto, EnumValueDescriptorProto, FileDescriptorProto}

/**
 * File object of the UAST role file: its descriptor holds enum 0 Role, whose value names are listed
 * here in value order (the name at position n has value n).
 */
object GeneratedProto extends _root_.scalapb.GeneratedFileObject {
  /**
   * Position is the wire number: ASSIGNMENT sits at position 104, so it is value 104, and the last
   * name, VARIABLE, is 117. Inserting or removing a name shifts every later number, which changes
   * how values already encoded decode.
   */
  private val roleNames: Seq[String] = Seq(
    "INVALID", "IDENTIFIER", "QUALIFIED", "OPERATOR", "BINARY", "UNARY", "LEFT", "RIGHT", "INFIX",
    "POSTFIX", "BITWISE", "BOOLEAN", "UNSIGNED", "LEFT_SHIFT", "RIGHT_SHIFT", "OR", "XOR", "AND",
    "EXPRESSION", "STATEMENT", "EQUAL", "NOT", "LESS_THAN", "LESS_THAN_OR_EQUAL", "GREATER_THAN",
    "GREATER_THAN_OR_EQUAL", "IDENTICAL", "CONTAINS", "INCREMENT", "DECREMENT", "NEGATIVE", "POSITIVE",
    "DEREFERENCE", "TAKE_ADDRESS", "FILE", "ADD", "SUBSTRACT", "MULTIPLY", "DIVIDE", "MODULO", "PACKAGE",
    "DECLARATION", "IMPORT", "PATHNAME", "ALIAS", "FUNCTION", "BODY", "NAME", "RECEIVER", "ARGUMENT",
    "VALUE", "ARGS_LIST", "BASE", "IMPLEMENTS", "INSTANCE", "SUBTYPE", "SUBPACKAGE", "MODULE", "FRIEND",
    "WORLD", "IF", "CONDITION", "THEN", "ELSE", "SWITCH", "CASE", "DEFAULT", "FOR", "INITIALIZATION",
    "UPDATE", "ITERATOR", "WHILE", "DO_WHILE", "BREAK", "CONTINUE", "GOTO", "BLOCK", "SCOPE", "RETURN",
    "TRY", "CATCH", "FINALLY", "THROW", "ASSERT", "CALL", "CALLEE", "POSITIONAL", "NOOP", "LITERAL",
    "BYTE", "BYTE_STRING", "CHARACTER", "LIST", "MAP", "NULL", "NUMBER", "REGEXP", "SET", "STRING",
    "TUPLE", "TYPE", "ENTRY", "KEY", "PRIMITIVE", "ASSIGNMENT", "THIS", "COMMENT", "DOCUMENTATION",
    "WHITESPACE", "INCOMPLETE", "UNANNOTATED", "VISIBILITY", "ANNOTATION", "ANONYMOUS", "ENUMERATION",
    "ARITHMETIC", "RELATIONAL", "VARIABLE")

  private lazy val proto: FileDescriptorProto = FileDescriptorProto.newBuilder()
    .setName("generated.proto")
    .setPackage("sdk.v1.uast.role")
    .setSyntax("proto3")
    .addEnumType(roleNames.zipWithIndex.foldLeft(EnumDescriptorProto.newBuilder().setName("Role")) { case (b, (n, v)) =>
      b.addValue(EnumValueDescriptorProto.newBuilder().setName(n).setNumber(v))
    })
    .build()

  lazy val dependencies: Seq[_root_.scalapb.GeneratedFileObject] = Seq.empty
  lazy val messagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * Both descriptors come from the same proto: the ScalaPB one by reparsing its bytes and the Java
   * one directly, each with no dependency files.
   */
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor =
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(
      _root_.com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(proto.toByteArray), Seq.empty)
  lazy val javaDescriptor: _root_.com.google.protobuf.Descriptors.FileDescriptor =
    _root_.com.google.protobuf.Descriptors.FileDescriptor.buildFrom(proto, Array.empty)
}
