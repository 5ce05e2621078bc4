/*
 * Builds the protobuf file descriptor for one proto file when the class is first initialized and
 * publishes it in a public static field. The descriptor is parsed from serialized bytes held in a
 * string array, and this file has no dependencies. The anonymous assigner is the callback that
 * receives the built root descriptor and stores it.
 */
package com.google.rpc.context;

public final class ApiaryMigrationContextProtoInternalDescriptors {

  /**
   * Stays null until the static block below finishes. It is not final because the assigner
   * callback assigns it from inside an inner class.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = new String[] {
        "\n1google/rpc/context/apiary_migration_context.proto\022\022google.rpc.context\"s\n\026ApiaryM"
            + "igrationContext\022\032\n\022apiary_method_name\030\001 \001(\t\022!\n\025original_text_content\030\002 \001"
            + "(\tB\002\010\001\022\032\n\022oauth_access_token\030\003 \001(\tB7\n\026com.google.rpc.contextB\033ApiaryMigr"
            + "ationContextProtoP\001b\006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Both arrays are empty because this file imports no other proto files, so no dependency
    // descriptors have to be loaded first.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      ApiaryMigrationContextProtoInternalDescriptors.class,
      new String[] {
      },
      new String[] {
      }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
