/*
 * Holds the protobuf descriptor for the DubboProxy and DubboFilter messages, together with the
 * reflective accessor tables their message classes read. The static initializer builds the file
 * descriptor from the embedded serialized data against four dependencies, one of which is
 * RouteProto in this package. A callback stores the result, and the two message types are then
 * taken out by position. Each type gets an accessor table keyed by camel-case field names. A final
 * pass with an extension registry resolves the validation options. Everything is ready once class
 * initialization finishes.
 */
package io.renvirix.envoy.config.filter.network.dubbo_proxy.v2alpha1;

public final class DubboProxyProto {
  /**
   * Descriptor of the first declared message type (index 0); the DubboProxy message class reads
   * it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboProxy_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboProxy_fieldAccessorTable;
  /**
   * Descriptor of the second declared message type (index 1); swapping the declaration order in
   * descriptorData would swap the two bindings.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboFilter_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboFilter_fieldAccessorTable;

  private DubboProxyProto() {}

  /**
   * Empty body; the ExtensionRegistry overload below routes here, so neither overload adds
   * entries.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Null until the assigner callback below runs during class initialization.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\nBenvoy/config/filter/network/dubbo_proxy/" +
      "v2alpha1/dubbo_proxy.proto\0220envoy.config.filter" +
      ".network.dubbo_proxy.v2alpha1\032<envoy/conf" +
      "ig/filter/network/dubbo_proxy/v2alpha1/ro" +
      "ute.proto\032\031google/protobuf/any.proto\032\027valid" +
      "ate/validate.proto\032\024gogoproto/gogo.proto\"" +
      "\256\003\n\nDubboProxy\022\036\n\013stat_prefix\030\001 \001(\tB\t\272\351" +
      "\300\003\004r\002 \001\022a\n\rprotocol_type\030\002 \001(\0162>.envoy.c" +
      "onfig.filter.network.dubbo_proxy.v2alpha" +
      "1.ProtocolTypeB\n\272\351\300\003\005\202\001\002\020\001\022k\n\022serializati" +
      "on_type\030\003 \001(\0162C.envoy.config.filter.netwo" +
      "rk.dubbo_proxy.v2alpha1.SerializationTyp" +
      "eB\n\272\351\300\003\005\202\001\002\020\001\022Z\n\014route_config\030\004 \003(\0132D.env" +
      "oy.config.filter.network.dubbo_proxy.v2al" +
      "pha1.RouteConfiguration\022T\n\rdubbo_filters" +
      "\030\005 \003(\0132=.envoy.config.filter.network.dubb" +
      "o_proxy.v2alpha1.DubboFilter\"L\n\013DubboFil" +
      "ter\022\027\n\004name\030\001 \001(\tB\t\272\351\300\003\004r\002 \001\022$\n\006config\030\002" +
      " \001(\0132\024.google.protobuf.Any*\031\n\014ProtocolTy" +
      "pe\022\t\n\005Dubbo\020\000*!\n\021SerializationType\022\014\n\010Hes" +
      "sian2\020\000BU\n<io.renvirix.envoy.config.fil" +
      "ter.network.dubbo_proxy.v2alpha1B\017DubboP" +
      "roxyProtoP\001Z\002v2b\006proto3"
    };
    // Stores the root descriptor as soon as it is built, so that getDescriptor() is non-null for
    // the message-type lookups that follow. Returning null defers option resolution to
    // internalUpdateFileDescriptor.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // RouteProto is unqualified because it lives in this package; its getDescriptor() initializes
    // that class first, so the route types it defines exist before this file is built.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          RouteProto.getDescriptor(),
          com.google.protobuf.AnyProto.getDescriptor(),
          com.lyft.pgv.validate.Validate.getDescriptor(),
          com.google.protobuf.GoGoProtos.getDescriptor(),
        }, assigner);
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboProxy_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Five names in field order; for example, "DubboFilters" in fifth position pairs with the
    // repeated filter field and resolves its list accessors reflectively.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboProxy_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboProxy_descriptor,
        new java.lang.String[] { "StatPrefix", "ProtocolType", "SerializationType", "RouteConfig", "DubboFilters", });
    // Index 1 works only while DubboFilter is the second message declared; enum types are kept in
    // a separate list and do not shift this index.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboFilter_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Two names pair with the name and config fields in declaration order.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboFilter_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_DubboFilter_descriptor,
        new java.lang.String[] { "Name", "Config", });
    // Only the validation-rules extension is registered here, so options belonging to other
    // extensions are not resolved by the update that follows.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.lyft.pgv.validate.Validate.rules);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The results are unused; the calls only ensure that each dependency class has been
    // initialized.
    RouteProto.getDescriptor();
    com.google.protobuf.AnyProto.getDescriptor();
    com.lyft.pgv.validate.Validate.getDescriptor();
    com.google.protobuf.GoGoProtos.getDescriptor();
  }
}
