/*
 * Holds the protobuf descriptor for the ClientSSLAuth message and the reflective accessor table
 * that its message class reads. The static initializer builds the file descriptor from the
 * embedded serialized data and four dependency descriptors, and a callback stores the result. It
 * then takes out the single message type and binds its four field names to accessor methods. A
 * second pass with an extension registry resolves custom options. getDescriptor and both
 * package-level fields are complete once class initialization finishes.
 */
package io.renvirix.envoy.config.filter.network.client_ssl_auth.v2;

public final class ClientSslAuthProto {
  /**
   * Message-type descriptor taken at index 0 of the file's message types; it is package-private so
   * the message class in this package can reach it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_descriptor;
  /**
   * Each camel-case name given in the initializer is used to look up that field's accessor methods
   * by reflection on the message class.
   */
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_fieldAccessorTable;

  private ClientSslAuthProto() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  /**
   * Casts to the lite registry type and delegates, so both overloads add the same entries; the
   * lite overload's body is empty.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Null until the assigner callback in the static initializer runs; class initialization
    // completes that before any outside caller gets here.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\nDenvoy/config/filter/network/client_ssl_auth/v2/client_ssl_auth." +
      "proto\022.envoy.config.filter.network.client_ssl" +
      "_auth.v2\032\037envoy/api/v2/core/address.proto\032\036" +
      "google/protobuf/duration.proto\032\027validate/" +
      "validate.proto\032\024gogoproto/gogo.proto\"\301\001\n\r" +
      "ClientSSLAuth\022#\n\020auth_api_cluster\030\001 \001(\tB\t" +
      "\272\351\300\003\004r\002 \001\022\036\n\013stat_prefix\030\002 \001(\tB\t\272\351\300\003\004r" +
      "\002 \001\0226\n\rrefresh_delay\030\003 \001(\0132\031.google.prot" +
      "obuf.DurationB\004\230\337\037\001\0223\n\rip_white_list\030\004 " +
      "\003(\0132\034.envoy.api.v2.core.CidrRangeBX\n<io.e" +
      "nvoyproxy.envoy.config.filter.network.cli" +
      "ent_ssl_auth.v2B\022ClientSslAuthProtoP\001Z\002v2" +
      "b\006proto3"
    };
    // internalBuildGeneratedFileFrom passes the built root to this callback, and storing it in
    // descriptor is what lets getDescriptor() work on the following lines. Returning null applies
    // no extension registry during the build; options are resolved further down.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Dependency descriptors must exist before this file's descriptor is built; calling each
    // getDescriptor() initializes that class first if it is not yet initialized.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          io.renvirix.envoy.api.v2.core.AddressProto.getDescriptor(),
          com.google.protobuf.DurationProto.getDescriptor(),
          com.lyft.pgv.validate.Validate.getDescriptor(),
          com.google.protobuf.GoGoProtos.getDescriptor(),
        }, assigner);
    // Index 0 is the first message type declared in descriptorData; adding a message ahead of it
    // would bind this field to the wrong type.
    internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names follow the descriptor's field order: for example, "RefreshDelay" in third position
    // pairs with the third field and resolves getRefreshDelay and its related methods.
    internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_client_ssl_auth_v2_ClientSSLAuth_descriptor,
        new java.lang.String[] { "AuthApiCluster", "StatPrefix", "RefreshDelay", "IpWhiteList", });
    // Options in descriptorData stay unresolved until they are re-read with these extensions
    // registered. internalUpdateFileDescriptor replaces them with parsed values such as the
    // validation rules.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.protobuf.GoGoProtos.stdduration);
    registry.add(com.lyft.pgv.validate.Validate.rules);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The return values are discarded; each call only makes sure that the dependency class is
    // initialized.
    io.renvirix.envoy.api.v2.core.AddressProto.getDescriptor();
    com.google.protobuf.DurationProto.getDescriptor();
    com.lyft.pgv.validate.Validate.getDescriptor();
    com.google.protobuf.GoGoProtos.getDescriptor();
  }
}
