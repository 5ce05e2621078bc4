/*
 * Declares four custom options and builds the descriptor that gives them meaning. Two options sit
 * on file options and hold strings. Two sit on field options: one holds a string and one a
 * boolean. When the class loads, a static initializer builds the file descriptor from embedded
 * serialized data. It then binds each extension object to its entry in that descriptor.
 * registerAllExtensions adds all four to a caller's registry so that parsed option messages expose
 * these values.
 */
package com.google.protobuf;

/**
 * <pre>
 * proto/standard.proto
 * </pre>
 */
public  final class Standard {
  private Standard() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    // Without this registration, parsing option messages with the registry would leave these
    // option values as unknown fields.
    registry.add(Standard.serviceID);
    registry.add(Standard.methodName);
    registry.add(Standard.metaNum);
    registry.add(Standard.metaDate);
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is cast to the lite type, so both overloads register the same four
    // extensions.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * <code>extend .google.protobuf.FileOptions { ... }</code>
   */
  public static final int SERVICEID_FIELD_NUMBER = 50000;
  /**
   * <code>extend .google.protobuf.FileOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FileOptions,
      java.lang.String> serviceID = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        String.class,
        null);
  /**
   * <code>extend .google.protobuf.FileOptions { ... }</code>
   */
  public static final int METHODNAME_FIELD_NUMBER = 50001;
  /**
   * <code>extend .google.protobuf.FileOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FileOptions,
      java.lang.String> methodName = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        String.class,
        null);
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final int METANUM_FIELD_NUMBER = 50002;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      java.lang.String> metaNum = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        String.class,
        null);
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final int METADATE_FIELD_NUMBER = 50003;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      java.lang.Boolean> metaDate = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        Boolean.class,
        null);

  /**
   * Non-null once class initialization has finished, because the assigner below sets it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the proto file, split across concatenated literals.
    java.lang.String[] descriptorData = {
      "\n\024proto/standard.proto\032\020descriptor.proto" +
      ":1\n\tserviceID\022\034.google.protobuf.FileOpti" +
      "ons\030\320\206\003 \001(\t:2\n\nmethodName\022\034.google.proto" +
      "buf.FileOptions\030\321\206\003 \001(\t:0\n\007metaNum\022\035.goo" +
      "gle.protobuf.FieldOptions\030\322\206\003 \001(\t:1\n\010met" +
      "aDate\022\035.google.protobuf.FieldOptions\030\323\206\003" +
      " \001(\010B\037\n\023com.google.protobufB\010Standard"
    };
    // The callback receives the built root descriptor and stores it in the static field.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null means no extra registry is supplied for reparsing the options.
            return null;
          }
        };
    // Resolves references against the descriptor.proto file descriptor and calls the assigner, so
    // the descriptor is set before the lines below run.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.DescriptorProtos.getDescriptor(),
        }, assigner);
    // Indexes 0 to 3 must follow the order in which the extensions appear in the serialized data.
    serviceID.internalInit(descriptor.getExtensions().get(0));
    methodName.internalInit(descriptor.getExtensions().get(1));
    metaNum.internalInit(descriptor.getExtensions().get(2));
    metaDate.internalInit(descriptor.getExtensions().get(3));
    // Touches the dependency's descriptor so its class is initialized together with this one.
    com.google.protobuf.DescriptorProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
