/*
 * Builds by hand, with the protobuf Java builders, the descriptor of a file holding the Encoding
 * and Status enums. Both the Java and the ScalaPB file descriptors are derived from it lazily on
 * first use.
 */
package lanlaro.in.bblfsh.sdk.v1.protocol.generated

import _root_.com.google.protobuf.DescriptorProtos.{EnumDescriptorProto, EnumValueDescriptorProto, FileDescriptorProto}

/**
 * File object of the v1 protocol file: its descriptor holds enum 0 Encoding and enum 1 Status, the
 * two enums of this package, built in code from their values.
 */
object GeneratedProto extends _root_.scalapb.GeneratedFileObject {
  /**
   * Values are added in argument order, which fixes each value's index, while its number is the
   * paired Int.
   */
  private def enumType(name: String, values: (String, Int)*): EnumDescriptorProto =
    values.foldLeft(EnumDescriptorProto.newBuilder().setName(name)) { case (b, (n, v)) =>
      b.addValue(EnumValueDescriptorProto.newBuilder().setName(n).setNumber(v))
    }.build()

  private lazy val proto: FileDescriptorProto = FileDescriptorProto.newBuilder()
    .setName("generated.proto")
    .setPackage("sdk.v1.protocol")
    .setSyntax("proto3")
    .addEnumType(enumType("Encoding", "UTF8" -> 0, "BASE64" -> 1))
    .addEnumType(enumType("Status", "OK" -> 0, "ERROR" -> 1, "FATAL" -> 2))
    .build()

  lazy val dependencies: Seq[_root_.scalapb.GeneratedFileObject] = Seq.empty
  lazy val messagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq.empty
  /**
   * The ScalaPB view comes from the Java proto's bytes reparsed as ScalaPB's FileDescriptorProto,
   * so both views describe the same enums.
   */
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor =
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(
      _root_.com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(proto.toByteArray), Seq.empty)
  lazy val javaDescriptor: _root_.com.google.protobuf.Descriptors.FileDescriptor =
    _root_.com.google.protobuf.Descriptors.FileDescriptor.buildFrom(proto, Array.empty)
}
