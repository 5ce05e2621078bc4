/*
 * Exposes the descriptor of the system-parameter message and a reflection table for its fields.
 * The static initializer takes the file descriptor from
 * SystemParameterContextProtoInternalDescriptors, picks the file's first message type and pairs
 * that type's fields with nine accessor names.
 */
package com.google.rpc.context;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class SystemParameterContextProto {
  private SystemParameterContextProto() {}

  /**
   * The file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_google_rpc_context_SystemParameterContext_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_google_rpc_context_SystemParameterContext_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private  static final Descriptors.FileDescriptor descriptor;
  static {
    // Reading this field runs the other class's static initializer, which builds the file
    // descriptor and stores it through its assigner.
    descriptor = SystemParameterContextProtoInternalDescriptors.descriptor;
    internal_static_google_rpc_context_SystemParameterContext_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow the descriptor's field order, because the table pairs each field with the
    // name at the same position.
    internal_static_google_rpc_context_SystemParameterContext_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_google_rpc_context_SystemParameterContext_descriptor,
        new String[] { "ApiKey", "Alt", "Callback", "QuotaUser", "FieldMask", "Visibilities", "RequestReason", "ApiClient", "UserProject", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
