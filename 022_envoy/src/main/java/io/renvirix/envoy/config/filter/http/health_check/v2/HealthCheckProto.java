/*
 * Builds and holds the protobuf descriptor for the health-check HTTP filter configuration schema.
 * A static initializer parses the serialized file descriptor against the descriptors of its
 * imports and stores the result through a callback. It then derives the message descriptors and
 * reflection accessor tables, which it keeps in package-private fields for other code in the
 * package. The class must finish initializing before those fields or getDescriptor are used.
 */
package io.renvirix.envoy.config.filter.http.health_check.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class HealthCheckProto {
  /**
   * Registers nothing: the body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the Lite overload instead of recursing into this one, since ExtensionRegistry
    // extends ExtensionRegistryLite.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the HealthCheck message, set once in the static block below.
   */
  static final Descriptors.Descriptor
    internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_descriptor;
  /**
   * Links each HealthCheck field to accessor methods looked up by reflection from the camel-case
   * names given in the static block.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_fieldAccessorTable;
  /**
   * Descriptor of the map-entry type nested in HealthCheck, one key/value pair of the cluster
   * percentages map.
   */
  static final Descriptors.Descriptor
    internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_ClusterMinHealthyPercentagesEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_ClusterMinHealthyPercentagesEntry_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Set by the assigner callback during static initialization, so any call made after the class
    // has initialized gets the built descriptor.
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string pieces; the builder joins them and reads each
    // char as one byte of the encoded data.
    java.lang.String[] descriptorData = {
      "\n;envoy/config/filter/http/health_check/v2/" +
      "health_check.proto\022(envoy.config.filter.h" +
      "ttp.health_check.v2\032\036google/protobuf/dura" +
      "tion.proto\032\036google/protobuf/wrappers.prot" +
      "o\032\036envoy/api/v2/route/route.proto\032\030envoy" +
      "/type/percent.proto\032\027validate/validate.p" +
      "roto\032\024gogoproto/gogo.proto\"\246\003\n\013HealthChe" +
      "ck\022A\n\021pass_through_mode\030\001 \001(\0132\032.google." +
      "protobuf.BoolValueB\n\272\351\300\003\005\212\001\002\020\001\0223\n\ncach" +
      "e_time\030\003 \001(\0132\031.google.protobuf.DurationB" +
      "\004\230\337\037\001\022\200\001\n\037cluster_min_healthy_percentage" +
      "s\030\004 \003(\0132W.envoy.config.filter.http.health" +
      "_check.v2.HealthCheck.ClusterMinHealthyPe" +
      "rcentagesEntry\0222\n\007headers\030\005 \003(\0132!.envoy." +
      "api.v2.route.HeaderMatcher\032X\n!ClusterMin" +
      "HealthyPercentagesEntry\022\013\n\003key\030\001 \001(\t\022\"\n\005" +
      "value\030\002 \001(\0132\023.envoy.type.Percent:\0028\001J\004\010\002\020" +
      "\003R\010endpointBN\n4io.renvirix.envoy.confi" +
      "g.filter.http.health_check.v2B\020HealthChec" +
      "kProtoP\001Z\002v2b\006proto3"
    };
    // The builder calls this with the finished root; returning null hands back no extension
    // registry at this point, because options are re-read later.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Parses the data, resolves type references against the import descriptors in the array, then
    // invokes the assigner, which fills descriptor.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.google.protobuf.DurationProto.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
          io.renvirix.envoy.api.v2.route.RouteProto.getDescriptor(),
          io.renvirix.envoy.type.PercentProto.getDescriptor(),
          com.lyft.pgv.validate.Validate.getDescriptor(),
          com.google.protobuf.GoGoProtos.getDescriptor(),
        }, assigner);
    // Index 0 is the first top-level message type in the parsed file.
    internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table pairs names with fields by position, so this order must match the descriptor's
    // field order; for example, position 0 maps to getPassThroughMode and its setters.
    internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_descriptor,
        new java.lang.String[] { "PassThroughMode", "CacheTime", "ClusterMinHealthyPercentages", "Headers", });
    // The map-entry type is HealthCheck's first nested type.
    internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_ClusterMinHealthyPercentagesEntry_descriptor =
      internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_descriptor.getNestedTypes().get(0);
    internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_ClusterMinHealthyPercentagesEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_http_health_check_v2_HealthCheck_ClusterMinHealthyPercentagesEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Registers the option extensions this schema uses, so internalUpdateFileDescriptor can turn
    // options held as unknown fields into typed extension values.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(
        com.google.protobuf.GoGoProtos.stdduration);
    registry.add(com.lyft.pgv.validate.Validate.rules);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Repeats the dependency lookups so each import's holder class stays referenced and is
    // initialized.
    com.google.protobuf.DurationProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    io.renvirix.envoy.api.v2.route.RouteProto.getDescriptor();
    io.renvirix.envoy.type.PercentProto.getDescriptor();
    com.lyft.pgv.validate.Validate.getDescriptor();
    com.google.protobuf.GoGoProtos.getDescriptor();
  }

  /**
   * No instances: the class exposes only static members.
   */
  private HealthCheckProto() {}
}
