/*
 * Builds by hand a descriptor for the driver file with two enums and one real message,
 * ErrorDetails, which sits behind placeholder messages. It exposes the descriptor lazily as both
 * Java and ScalaPB file descriptors, which share one FileDescriptorProto.
 */
package lanlaro.in.bblfsh.sdk.v2.protocol.driver

import _root_.com.google.protobuf.DescriptorProtos.{DescriptorProto, EnumDescriptorProto, EnumValueDescriptorProto,
  FieldDescriptorProto, FileDescriptorProto, OneofDescriptorProto}
import FieldDescriptorProto.{Label, Type}

/**
 * File object of the v2 driver file: enum 0 Mode, enum 1 DevelopmentStatus and message 9 ErrorDetails
 * with its oneof reason. Messages 0 to 8 of the file are not part of this tree; empty messages hold
 * their places so that ErrorDetails keeps index 9.
 */
object DriverProto extends _root_.scalapb.GeneratedFileObject {
  /**
   * The fold keeps argument order, so a value's index is its position in the list, which can
   * differ from its number.
   */
  private def enumType(name: String, values: (String, Int)*): EnumDescriptorProto =
    values.foldLeft(EnumDescriptorProto.newBuilder().setName(name)) { case (b, (n, v)) =>
      b.addValue(EnumValueDescriptorProto.newBuilder().setName(n).setNumber(v))
    }.build()

  /**
   * Every reason field is optional and points at oneof index 0, the only oneof declared, so a
   * message has at most one reason set.
   */
  private def reasonField(name: String, number: Int, tpe: Type): FieldDescriptorProto =
    FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setLabel(Label.LABEL_OPTIONAL)
      .setType(tpe).setOneofIndex(0).build()

  /**
   * Field numbers 1 to 6 are the wire tags. Renumbering breaks decoding of bytes already written,
   * while renaming changes only the text form.
   */
  private lazy val errorDetails: DescriptorProto = DescriptorProto.newBuilder()
    .setName("ErrorDetails")
    .addOneofDecl(OneofDescriptorProto.newBuilder().setName("reason"))
    .addField(reasonField("invalid_file_encoding", 1, Type.TYPE_BOOL))
    .addField(reasonField("unsupported_language", 2, Type.TYPE_STRING))
    .addField(reasonField("cannot_detect_language", 3, Type.TYPE_BOOL))
    .addField(reasonField("unsupported_transform_mode", 4, Type.TYPE_BOOL))
    .addField(reasonField("transform_failure", 5, Type.TYPE_BOOL))
    .addField(reasonField("driver_failure", 6, Type.TYPE_BOOL))
    .build()

  private lazy val proto: FileDescriptorProto = {
    val b = FileDescriptorProto.newBuilder()
      .setName("driver.proto")
      .setPackage("sdk.v2.protocol.driver")
      .setSyntax("proto3")
      .addEnumType(enumType("Mode", "DEFAULT_MODE" -> 0, "NATIVE" -> 1, "PREPROCESSED" -> 2, "ANNOTATED" -> 4, "SEMANTIC" -> 8))
      .addEnumType(enumType("DevelopmentStatus", "DEV_INACTIVE" -> 0, "DEV_PLANNING" -> 1, "DEV_PREALPHA" -> 2,
        "DEV_ALPHA" -> 3, "DEV_BETA" -> 4, "DEV_STABLE" -> 5, "DEV_MATURE" -> 6))
    (0 until 9).foreach(i => b.addMessageType(DescriptorProto.newBuilder().setName("Message" + i)))
    b.addMessageType(errorDetails).build()
  }

  lazy val dependencies: Seq[_root_.scalapb.GeneratedFileObject] = Seq.empty
  /**
   * Only ErrorDetails has a companion, since the placeholder messages have none.
   */
  lazy val messagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_]] = Seq(ErrorDetails)
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor =
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(
      _root_.com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(proto.toByteArray), Seq.empty)
  lazy val javaDescriptor: _root_.com.google.protobuf.Descriptors.FileDescriptor =
    _root_.com.google.protobuf.Descriptors.FileDescriptor.buildFrom(proto, Array.empty)
}
