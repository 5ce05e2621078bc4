/*
 * Exposes the file descriptor for the origin context message and, in its static initializer,
 * derives that message's descriptor and reflection accessor table from it. The file descriptor
 * comes from OriginContextProtoInternalDescriptors; reading that class's field initializes it
 * first, so the descriptor is built before it is used here.
 */
package com.google.rpc.context;

public final class OriginContextProto {
  private OriginContextProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  
  /**
   * Delegates to the lite overload, which has an empty body, so neither overload registers
   * anything.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_rpc_context_OriginContext_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_google_rpc_context_OriginContext_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor = OriginContextProtoInternalDescriptors.descriptor;  static {
    // get(0) takes the first message type in the file; the accessor table below needs this
    // descriptor to be assigned first.
    internal_static_google_rpc_context_OriginContext_descriptor =
    getDescriptor().getMessageTypes().get(0);
    // The protobuf runtime matches these seven camel-case names to the message's accessor methods
    // by field position, so their order must follow the fields.
    internal_static_google_rpc_context_OriginContext_fieldAccessorTable =
          new com.google.protobuf.GeneratedMessage.FieldAccessorTable(    internal_static_google_rpc_context_OriginContext_descriptor,
            new String[] { "RemoteIp", "Origin", "UserAgent", "AcceptLanguage", "RegionCode", "TokenBindingId", "NetworkProject", });
}
}
