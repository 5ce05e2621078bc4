/*
 * Builds and holds the protobuf descriptor for the IP-tagging HTTP filter configuration schema,
 * following the same steps as the other descriptor holders. The static block parses the serialized
 * descriptor against the address, wrappers and validation imports, and a callback captures the
 * root. It then resolves the IPTagging message and its nested IPTag type and builds their
 * reflection tables. Finally, it re-reads options with the validation extension registered.
 */
package io.renvirix.envoy.config.filter.http.ip_tagging.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class IpTaggingProto {
  /**
   * Empty body: nothing is added to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast dispatches to the Lite overload; without it this call would recurse into itself.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * IPTagging message descriptor, assigned once during static initialization.
   */
  static final Descriptors.Descriptor
    internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_descriptor;
  /**
   * Reflection table for IPTagging's fields, built from the camel-case names below.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_fieldAccessorTable;
  /**
   * Descriptor of IPTag, the type nested inside IPTagging.
   */
  static final Descriptors.Descriptor
    internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Only non-null once the static block has run the assigner.
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Encoded descriptor bytes, one per char, split across concatenated string pieces.
    java.lang.String[] descriptorData = {
      "\n7envoy/config/filter/http/ip_tagging/v2/i" +
      "p_tagging.proto\022&envoy.config.filter.http" +
      ".ip_tagging.v2\032\037envoy/api/v2/core/address" +
      ".proto\032\036google/protobuf/wrappers.proto\032\027" +
      "validate/validate.proto\"\304\002\n\tIPTagging\022_\n" +
      "\014request_type\030\001 \001(\0162=.envoy.config.filte" +
      "r.http.ip_tagging.v2.IPTagging.RequestTy" +
      "peB\n\272\351\300\003\005\202\001\002\020\001\022T\n\007ip_tags\030\004 \003(\01327.env" +
      "oy.config.filter.http.ip_tagging.v2.IPTag" +
      "ging.IPTagB\n\272\351\300\003\005\222\001\002\010\001\032K\n\005IPTag\022\023\n\013ip_" +
      "tag_name\030\001 \001(\t\022-\n\007ip_list\030\002 \003(\0132\034.envoy." +
      "api.v2.core.CidrRange\"3\n\013RequestType\022\010\n\004" +
      "BOTH\020\000\022\014\n\010INTERNAL\020\001\022\014\n\010EXTERNAL\020\002BJ\n2io" +
      ".renvirix.envoy.config.filter.http.ip_t" +
      "agging.v2B\016IpTaggingProtoP\001Z\002v2b\006proto3"
    };
    // The callback stores the built root in the static field; null means no registry is returned
    // here.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The array lists already-built descriptors for the imports the encoded data names; they must
    // be available before this file can link its field types.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          io.renvirix.envoy.api.v2.core.AddressProto.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.lyft.pgv.validate.Validate.getDescriptor(),
        }, assigner);
    // The first top-level message in this file is IPTagging.
    internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Positional names: RequestType pairs with field 0 and IpTags with field 1.
    internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_descriptor,
        new java.lang.String[] { "RequestType", "IpTags", });
    // IPTag is the first nested type of IPTagging.
    internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_descriptor =
      internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_descriptor.getNestedTypes().get(0);
    // IpTagName and IpList follow IPTag's field order, which yields accessors such as getIpTagName
    // and getIpList.
    internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_filter_http_ip_tagging_v2_IPTagging_IPTag_descriptor,
        new java.lang.String[] { "IpTagName", "IpList", });
    // Only the validation rules extension is registered here, so only those options become typed
    // values when the descriptor is updated.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.lyft.pgv.validate.Validate.rules);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touches each import's holder again so its class is initialized alongside this one.
    io.renvirix.envoy.api.v2.core.AddressProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    com.lyft.pgv.validate.Validate.getDescriptor();
  }

  /**
   * Blocks instantiation of this static-only holder.
   */
  private IpTaggingProto() {}
}
