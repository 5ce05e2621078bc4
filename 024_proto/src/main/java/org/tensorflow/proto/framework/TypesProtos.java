/*
 * Builds a protobuf file descriptor once, when the class is initialized, from serialized
 * descriptor bytes embedded as string literals, and hands it out through getDescriptor. The
 * descriptor has no dependencies on other files. The extension-registration methods register
 * nothing: the full-registry overload forwards to the lite one, which is empty. The class cannot
 * be instantiated, so every use goes through its static members.
 */
package org.tensorflow.proto.framework;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class TypesProtos {

  /**
   * Private so the class only serves as a holder for static members.
   */
  private TypesProtos() {
  }

  /**
   * Empty body, so a call leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the lite overload; without it, overload resolution would choose this same
    // method and recurse forever.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    // The static block finishes before any static method runs, so this returns the built
    // descriptor.
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Each character in these literals stands for one byte of the serialized descriptor, written
    // with octal escapes.
    String[] descriptorData = {
      "\n%tensorflow/core/framework/types.proto" +
      "\022\ntensorflow*\252\006\n\010DataType\022\016\n\nDT_INVALID\020" +
      "\000\022\014\n\010DT_FLOAT\020\001\022\r\n\tDT_DOUBLE\020\002\022\014\n\010DT_IN" +
      "T32\020\003\022\014\n\010DT_UINT8\020\004\022\014\n\010DT_INT16\020\005\022\013\n\007DT_" +
      "INT8\020\006\022\r\n\tDT_STRING\020\007\022\020\n\014DT_COMPLEX64\020\010" +
      "\022\014\n\010DT_INT64\020\t\022\013\n\007DT_BOOL\020\n\022\014\n\010DT_QINT8" +
      "\020\013\022\r\n\tDT_QUINT8\020\014\022\r\n\tDT_QINT32\020\r\022\017\n\013DT_" +
      "BFLOAT16\020\016\022\r\n\tDT_QINT16\020\017\022\016\n\nDT_QUINT16" +
      "\020\020\022\r\n\tDT_UINT16\020\021\022\021\n\rDT_COMPLEX128\020\022\022\013\n" +
      "\007DT_HALF\020\023\022\017\n\013DT_RESOURCE\020\024\022\016\n\nDT_VARIAN" +
      "T\020\025\022\r\n\tDT_UINT32\020\026\022\r\n\tDT_UINT64\020\027\022\020\n\014DT" +
      "_FLOAT_REF\020e\022\021\n\rDT_DOUBLE_REF\020f\022\020\n\014DT_IN" +
      "T32_REF\020g\022\020\n\014DT_UINT8_REF\020h\022\020\n\014DT_INT16_" +
      "REF\020i\022\017\n\013DT_INT8_REF\020j\022\021\n\rDT_STRING_REF\020" +
      "k\022\024\n\020DT_COMPLEX64_REF\020l\022\020\n\014DT_INT64_REF\020" +
      "m\022\017\n\013DT_BOOL_REF\020n\022\020\n\014DT_QINT8_REF\020o\022\021\n\r" +
      "DT_QUINT8_REF\020p\022\021\n\rDT_QINT32_REF\020q\022\023\n\017DT" +
      "_BFLOAT16_REF\020r\022\021\n\rDT_QINT16_REF\020s\022\022\n\016DT" +
      "_QUINT16_REF\020t\022\021\n\rDT_UINT16_REF\020u\022\025\n\021DT_" +
      "COMPLEX128_REF\020v\022\017\n\013DT_HALF_REF\020w\022\023\n\017DT_" +
      "RESOURCE_REF\020x\022\022\n\016DT_VARIANT_REF\020y\022\021\n\rDT" +
      "_UINT32_REF\020z\022\021\n\rDT_UINT64_REF\020{B\200\001\n\036org" +
      ".tensorflow.proto.frameworkB\013TypesProtos" +
      "P\001ZLgithub.com/tensorflow/tensorflow/ten" +
      "sorflow/go/core/framework/types_go_proto" +
      "\370\001\001b\006proto3"
    };
    // The empty array means no dependency descriptors. If the data cannot be parsed, the build
    // throws and class initialization fails.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }

}
