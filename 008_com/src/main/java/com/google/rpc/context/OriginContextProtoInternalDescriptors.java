/*
 * Builds the file descriptor from serialized descriptor data once, during class initialization.
 * internalBuildGeneratedFileFrom parses the data and passes the resulting root descriptor to the
 * assigner, which stores it in the public static field.
 */
package com.google.rpc.context;

public final class OriginContextProtoInternalDescriptors {
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  /**
   * The runtime calls this with the built root descriptor, and it only records that descriptor in
   * the field.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner
      = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Returning null supplies no extension registry for re-parsing the descriptor's options.
          return null;
        }
      };

  static {
    // The pieces are concatenated into protobuf wire-format bytes, so editing any one of them by
    // hand would corrupt the descriptor.
    String[] descriptorData = {
        "\n\'google/rpc/context/origin_context.proto\022" +
        "\022google.rpc.context\"\247\001\n\rOriginContext\022\021" +
        "\n\tremote_ip\030\001 \001(\t\022\016\n\006origin\030\002 \001(\t\022\022\n\nuse" +
        "r_agent\030\003 \001(\t\022\027\n\017accept_language\030\004 \001(\t\022\023" +
        "\n\013region_code\030\005 \001(\t\022\030\n\020token_binding_id\030" +
        "\006 \001(\t\022\027\n\017network_project\030\007 \001(\tB.\n\026com.g" +
        "oogle.rpc.contextB\022OriginContextProtoP\001b" +
        "\006proto3"
    };
    // The two empty arrays name no dependency classes or files, so the descriptor is built with no
    // imports.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        OriginContextProtoInternalDescriptors.class,
        new String[0],
        new String[0],
        assigner);
  }

}
