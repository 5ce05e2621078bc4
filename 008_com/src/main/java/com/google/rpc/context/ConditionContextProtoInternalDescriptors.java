/*
 * Builds and publishes the file descriptor for a proto file that imports one other proto file. The
 * serialized descriptor bytes are passed to the protobuf runtime together with the dependency's
 * descriptor-holder class name and file path. The runtime loads that dependency, links it into
 * this file, and passes the finished root to the assigner, which stores it in the public field.
 * ConditionContextProto reads that field, so this class must finish initializing first.
 */
package com.google.rpc.context;

public final class ConditionContextProtoInternalDescriptors {

  /**
   * Null until the static block has run. ConditionContextProto copies it into its own final field.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = new String[] {
        "\n*google/rpc/context/condition_context.proto\022\022google.rpc.context\032\033google/api/visi"
            + "bility.proto\"E\n\005Match\022\023\n\013entity_tags\030\001 \003(\t\022\016\n\006exists\030\002 \001(\010:\027\372\322\344\223\002"
            + "\021\022\017GOOGLE_INTERNAL\"\221\001\n\027ConditionRequestContext\022+\n\010if_match\030\001 \001(\0132"
            + "\031.google.rpc.context.Match\0220\n\rif_none_match\030\002 \001(\0132\031.google.rpc.c"
            + "ontext.Match:\027\372\322\344\223\002\021\022\017GOOGLE_INTERNAL\"G\n\030ConditionResponseCon"
            + "text\022\022\n\nentity_tag\030\001 \001(\t:\027\372\322\344\223\002\021\022\017GOOGLE_INTERNALB1"
            + "\n\026com.google.rpc.contextB\025ConditionContextProtoP\001b\006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The two arrays are parallel: the class named at each position is loaded reflectively to
    // supply the descriptor of the proto file listed at the same position. Both must keep matching
    // entries.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      ConditionContextProtoInternalDescriptors.class,
      new String[] {
        "com.google.api.VisibilityProtoInternalDescriptors",
      },
      new String[] {
        "google/api/visibility.proto",
      }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
