/*
 * Builds and holds, when the class loads, the protobuf file descriptor for a routing schema, plus
 * a descriptor and a reflection accessor table for each of its seven message types. These are
 * RouteConfiguration, Route, MethodMatch with its two nested types, RouteMatch and RouteAction.
 * The static block first builds the file from the serialized data and six dependency descriptors,
 * capturing the result through a callback. It then looks up each message type by position and
 * pairs it with its camel-case field names. Last, it re-reads custom options through a registry
 * holding three extensions. The package-private fields are assigned once here and read by other
 * classes in the package.
 */
package io.renvirix.envoy.config.filter.network.dubbo_proxy.v2alpha1;

import com.google.protobuf.Descriptors;

public final class RouteProto {
  /**
   * Each descriptor field has a matching accessor table field, and both are assigned exactly once
   * in the static block below.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteConfiguration_descriptor;
  /**
   * The table pairs a message descriptor with the camel-case names of its fields and oneofs, for
   * reflective access to those fields.
   */
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteConfiguration_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_Route_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_Route_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParameterMatchSpecifier_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParameterMatchSpecifier_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParamsMatchEntry_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParamsMatchEntry_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteMatch_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteMatch_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteAction_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteAction_fieldAccessorTable;

  /**
   * The private constructor blocks instantiation; the class only holds static state.
   */
  private RouteProto() {}

  /**
   * The body is empty, so nothing is added to the registry and any registry may be passed in.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast is required: without it, overload resolution picks this same method again and the
   * call recurses forever.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Class initialization runs the static block before any outside caller reaches this method, so
   * callers see the descriptor already assigned.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The field is not final because the anonymous assigner sets it from inside a callback, not
   * directly in the initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor is split over concatenated literals, and each char carries
    // one byte. The literals must stay byte-for-byte intact, or the build below fails.
    String[] descriptorData = {
      "\n<envoy/config/filter/network/dubbo_proxy/v2" +
      "alpha1/route.proto\0220envoy.config.filter.n" +
      "etwork.dubbo_proxy.v2alpha1\032\036envoy/api/v2" +
      "/route/route.proto\032\037envoy/type/matcher/st" +
      "ring.proto\032\026envoy/type/range.proto\032\036goog" +
      "le/protobuf/wrappers.proto\032\027validate/val" +
      "idate.proto\032\024gogoproto/gogo.proto\"\244\001\n\022Ro" +
      "uteConfiguration\022\014\n\004name\030\001 \001(\t\022\021\n\tinterf" +
      "ace\030\002 \001(\t\022\r\n\005group\030\003 \001(\t\022\017\n\007version\030\004 \001" +
      "(\t\022M\n\006routes\030\005 \003(\01327.envoy.config.filter" +
      ".network.dubbo_proxy.v2alpha1.RouteB\004\310\336" +
      "\037\000\"\302\001\n\005Route\022[\n\005match\030\001 \001(\0132<.envoy.conf" +
      "ig.filter.network.dubbo_proxy.v2alpha1.R" +
      "outeMatchB\016\272\351\300\003\005\212\001\002\020\001\310\336\037\000\022\\\n\005rou" +
      "te\030\002 \001(\0132=.envoy.config.filter.network.d" +
      "ubbo_proxy.v2alpha1.RouteActionB\016\272\351\300\003\005\212" +
      "\001\002\020\001\310\336\037\000\"\256\003\n\013MethodMatch\022/\n\004name\030\001 \001(\0132" +
      "!.envoy.type.matcher.StringMatcher\022d\n\014pa" +
      "rams_match\030\002 \003(\0132N.envoy.config.filter.n" +
      "etwork.dubbo_proxy.v2alpha1.MethodMatch." +
      "ParamsMatchEntry\032|\n\027ParameterMatchSpecif" +
      "ier\022\025\n\013exact_match\030\003 \001(\tH\000\022-\n\013range_match" +
      "\030\004 \001(\0132\026.envoy.type.Int64RangeH\000B\033\n\031para" +
      "meter_match_specifier\032\211\001\n\020ParamsMatchEnt" +
      "ry\022\013\n\003key\030\001 \001(\r\022d\n\005value\030\002 \001(\0132U.envoy.c" +
      "onfig.filter.network.dubbo_proxy.v2alpha" +
      "1.MethodMatch.ParameterMatchSpecifier:\0028" +
      "\001\"\217\001\n\nRouteMatch\022M\n\006method\030\001 \001(\0132=.envoy" +
      ".config.filter.network.dubbo_proxy.v2alp" +
      "ha1.MethodMatch\0222\n\007headers\030\002 \003(" +
      "\0132!.envoy.api.v2.route.HeaderMatcher\"~\n\013" +
      "RouteAction\022\021\n\007cluster\030\001 \001(\tH\000\022@\n\021weight" +
      "ed_clusters\030\002 \001(\0132#.envoy.api.v2.route.W" +
      "eightedClusterH\000B\032\n\021cluster_specifier\022\005\270" +
      "\351\300\003\001BP\n<io.renvirix.envoy.config.filte" +
      "r.network.dubbo_proxy.v2alpha1B\nRoutePro" +
      "toP\001Z\002v2b\006proto3"
    };
    // The callback receives the built root descriptor. Storing it here is what lets the
    // getDescriptor calls from the lookups onward work. Returning null supplies no registry at
    // build time, so custom options are resolved later instead.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // The dependency array supplies the descriptors the schema refers to, such as the header
    // matcher, string matcher and range types. Calling getDescriptor on each class also forces
    // that class's own initialization first. Building fails if a needed dependency is left out.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          io.renvirix.envoy.api.v2.route.RouteProto.getDescriptor(),
          io.renvirix.envoy.type.matcher.StringProto.getDescriptor(),
          io.renvirix.envoy.type.RangeProto.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.lyft.pgv.validate.Validate.getDescriptor(),
          com.google.protobuf.GoGoProtos.getDescriptor(),
        }, assigner);
    // Top-level message types are indexed in declaration order, so index 0 here through 4 for
    // RouteAction. Reordering messages in the schema would shift every index used below.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteConfiguration_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names follow field declaration order, so "Name" is field 1 and "Routes" is field 5.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteConfiguration_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteConfiguration_descriptor,
        new String[] { "Name", "Interface", "Group", "Version", "Routes", });
    // Index 1 is Route, with fields "Match" and "Route".
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_Route_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_Route_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_Route_descriptor,
        new String[] { "Match", "Route", });
    // Index 2 is MethodMatch. Its nested types are read from its own descriptor below, not from
    // the file's top-level list.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_descriptor,
        new String[] { "Name", "ParamsMatch", });
    // Nested index 0 is ParameterMatchSpecifier within MethodMatch.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParameterMatchSpecifier_descriptor =
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_descriptor.getNestedTypes().get(0);
    // Field names come first, then oneof names. Here "ExactMatch" and "RangeMatch" are the two
    // fields, and "ParameterMatchSpecifier" is the oneof that holds at most one of them.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParameterMatchSpecifier_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParameterMatchSpecifier_descriptor,
        new String[] { "ExactMatch", "RangeMatch", "ParameterMatchSpecifier", });
    // Nested index 1 is the map entry type behind the ParamsMatch map field. Its two fields are
    // the key and the value.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParamsMatchEntry_descriptor =
      internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_descriptor.getNestedTypes().get(1);
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParamsMatchEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_MethodMatch_ParamsMatchEntry_descriptor,
        new String[] { "Key", "Value", });
    // Index 3 is RouteMatch, with a method matcher and a repeated headers field.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteMatch_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteMatch_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteMatch_descriptor,
        new String[] { "Method", "Headers", });
    // Index 4 is RouteAction. As above, "Cluster" and "WeightedClusters" are fields and
    // "ClusterSpecifier" is their oneof.
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteAction_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteAction_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_network_dubbo_proxy_v2alpha1_RouteAction_descriptor,
        new String[] { "Cluster", "WeightedClusters", "ClusterSpecifier", });
    // Custom options were left unresolved at build time. This registry lists the three option
    // extensions the schema uses, so the update call can re-parse the stored options and make
    // their values readable as known extensions.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.protobuf.GoGoProtos.nullable);
    registry.add(com.lyft.pgv.validate.Validate.required);
    registry.add(com.lyft.pgv.validate.Validate.rules);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // These calls discard their results. They only make sure each dependency class has finished
    // its own static initialization.
    io.renvirix.envoy.api.v2.route.RouteProto.getDescriptor();
    io.renvirix.envoy.type.matcher.StringProto.getDescriptor();
    io.renvirix.envoy.type.RangeProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    com.lyft.pgv.validate.Validate.getDescriptor();
    com.google.protobuf.GoGoProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
