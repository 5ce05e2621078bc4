/*
 * Builds and holds the protobuf file descriptor for the JWT authentication filter configuration,
 * plus one message descriptor and one reflection field accessor table for each message type it
 * declares. All the work happens once, in the static initializer. It parses the embedded
 * serialized descriptor against the descriptors of the files it imports, and an assigner callback
 * stores the result in a shared static field. It then looks up each message type by position and
 * pairs it with the names of its fields. Last, it re-reads the custom validation options through
 * an extension registry so they resolve to known extensions.
 */
package io.renvirix.envoy.config.filter.http.jwt_authn.v2alpha;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ConfigProto {
  /**
   * Only static members exist, so the private constructor stops anyone from creating instances.
   */
  private ConfigProto() {}

  /**
   * Registers nothing, because this descriptor declares no extensions of its own; callers may
   * still invoke it uniformly alongside other descriptor holders.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast is required: ExtensionRegistry extends ExtensionRegistryLite, so without it
    // overload resolution would pick this same method and recurse until the stack overflows.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Each descriptor and accessor-table pair below is written exactly once in the static
   * initializer, in message order. Callers must not read a pair before class initialization
   * finishes.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtProvider_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtProvider_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RemoteJwks_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RemoteJwks_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtHeader_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtHeader_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_ProviderWithAudiences_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_ProviderWithAudiences_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirement_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirement_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementOrList_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementOrList_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementAndList_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementAndList_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RequirementRule_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RequirementRule_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_ProvidersEntry_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_ProvidersEntry_fieldAccessorTable;

  /**
   * Returns the descriptor that the assigner set during static initialization. Any external call
   * triggers class initialization first, so callers never see it unset.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Not final because the assigner callback writes it from inside the static block, not through a
   * direct assignment.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor bytes split into string chunks; the protobuf runtime joins and parses
    // them, so they must not be edited by hand.
    String[] descriptorData = {
      "\n7envoy/config/filter/http/jwt_authn/v2al"
          + "pha/config.proto\022*envoy.config.filter.htt"
          + "p.jwt_authn.v2alpha\032\034envoy/api/v2/core/b"
          + "ase.proto\032 envoy/api/v2/core/http_uri.pr"
          + "oto\032\036envoy/api/v2/route/route.proto\032\036goo"
          + "gle/protobuf/duration.proto\032\033google/prot"
          + "obuf/empty.proto\032\036google/protobuf/wrappe"
          + "rs.proto\032\027validate/validate.proto\"\217\003\n\013J"
          + "wtProvider\022\031\n\006issuer\030\001 \001(\tB\t\272\351\300\003\004r\002 \001\022\021"
          + "\n\taudiences\030\002 \003(\t\022M\n\013remote_jwks\030\003 \001(\0132"
          + "6.envoy.config.filter.http.jwt_authn.v2al"
          + "pha.RemoteJwksH\000\0223\n\nlocal_jwks\030\004 \001(\0132\035.e"
          + "nvoy.api.v2.core.DataSourceH\000\022\017\n\007forward"
          + "\030\005 \001(\b\022K\n\ffrom_headers\030\006 \003(\01325.envoy.con"
          + "fig.filter.http.jwt_authn.v2alpha.JwtHea"
          + "der\022\023\n\013from_params\030\007 \003(\t\022\036\n\026forward_pay"
          + "load_header\030\010 \001(\t\022\033\n\023payload_in_metadata"
          + "\030\t \001(\tB\036\n\025jwks_source_specifier\022\005\270\351\300\003\001\"m"
          + "\n\nRemoteJwks\022,\n\010http_uri\030\001 \001(\0132\032.envoy.a"
          + "pi.v2.core.HttpUri\0221\n\016cache_duration\030\002 \001"
          + "(\0132\031.google.protobuf.Duration\":\n\tJwtHead"
          + "er\022\027\n\004name\030\001 \001(\tB\t\272\351\300\003\004r\002 \001\022\024\n\014value_pr"
          + "efix\030\002 \001(\t\"A\n\025ProviderWithAudiences\022\025\n\rp"
          + "rovider_name\030\001 \001(\t\022\021\n\taudiences\030\002 \003(\t\"\217\003"
          + "\n\016JwtRequirement\022\027\n\rprovider_name\030\001 \001(\tH"
          + "\000\022c\n\026provider_and_audiences\030\002 \001(\0132A.envo"
          + "y.config.filter.http.jwt_authn.v2alpha.P"
          + "roviderWithAudiencesH\000\022X\n\frequires_any\030\003"
          + " \001(\0132@.envoy.config.filter.http.jwt_authn"
          + ".v2alpha.JwtRequirementOrListH\000\022Y\n\frequ"
          + "ires_all\030\004 \001(\0132A.envoy.config.filter.http"
          + ".jwt_authn.v2alpha.JwtRequirementAndList"
          + "H\000\0229\n\027allow_missing_or_failed\030\005 \001(\0132\026.go"
          + "ogle.protobuf.EmptyH\000B\017\n\rrequires_type\"t"
          + "\n\024JwtRequirementOrList\022\\\n\014requirements\030\001"
          + " \003(\0132:.envoy.config.filter.http.jwt_authn"
          + ".v2alpha.JwtRequirementB\n\272\351\300\003\005\222\001\002\010\002\"u\n\025Jw"
          + "tRequirementAndList\022\\\n\014requirements\030\001 \003("
          + "\0132:.envoy.config.filter.http.jwt_authn.v2"
          + "alpha.JwtRequirementB\n\272\351\300\003\005\222\001\002\010\002\"\232\001\n\017R"
          + "equirementRule\0229\n\005match\030\001 \001(\0132\036.envoy.ap"
          + "i.v2.route.RouteMatchB\n\272\351\300\003\005\212\001\002\020\001\022L\n\brequ"
          + "ires\030\002 \001(\0132:.envoy.config.filter.http.jwt"
          + "_authn.v2alpha.JwtRequirement\"\253\002\n\021JwtAut"
          + "hentication\022_\n\tproviders\030\001 \003(\0132L.envoy."
          + "config.filter.http.jwt_authn.v2alpha.Jwt"
          + "Authentication.ProvidersEntry\022J\n\005rules\030\002 "
          + "\003(\0132;.envoy.config.filter.http.jwt_authn."
          + "v2alpha.RequirementRule\032i\n\016ProvidersEntr"
          + "y\022\013\n\003key\030\001 \001(\t\022F\n\005value\030\002 \001(\01327.envoy.co"
          + "nfig.filter.http.jwt_authn.v2alpha.JwtPr"
          + "ovider:\0028\001BG\n6io.renvirix.envoy.config."
          + "filter.http.jwt_authn.v2alphaB\013ConfigPro"
          + "toP\001b\006proto3"
    };
    // Callback the runtime invokes with the built file descriptor, which is the only way the
    // parsed result reaches this class.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            // Must happen before the getMessageTypes lookups below, since they read the descriptor
            // through getDescriptor.
            descriptor = root;
            // Returning null asks the runtime not to re-parse with an extension registry now; the
            // custom options are resolved later through internalUpdateFileDescriptor.
            return null;
          }
        };
    // The dependency array must contain every file the serialized data imports, so cross-file type
    // references such as the core, route and well-known types resolve. Calling each getDescriptor
    // here also forces those classes to initialize first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
          io.renvirix.envoy.api.v2.core.BaseProto.getDescriptor(),
          io.renvirix.envoy.api.v2.core.HttpUriProto.getDescriptor(),
          io.renvirix.envoy.api.v2.route.RouteProto.getDescriptor(),
          com.google.protobuf.DurationProto.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.lyft.pgv.validate.Validate.getDescriptor(),
        },
        assigner);
    // Index 0 is the first top-level message in the serialized data; every index used below must
    // match that declaration order, or a descriptor would pair with the wrong accessor table.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtProvider_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // The names list the fields in declaration order, followed by oneof names. There are nine
    // fields here plus the JwksSourceSpecifier oneof, giving ten entries. Reflection builds getter
    // and setter method names from these entries, so a wrong count or spelling breaks reflective
    // access.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtProvider_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtProvider_descriptor,
            new String[] {
              "Issuer",
              "Audiences",
              "RemoteJwks",
              "LocalJwks",
              "Forward",
              "FromHeaders",
              "FromParams",
              "ForwardPayloadHeader",
              "PayloadInMetadata",
              "JwksSourceSpecifier",
            });
    // Second top-level message; its table below lists its two fields and has no oneof entry.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RemoteJwks_descriptor =
        getDescriptor().getMessageTypes().get(1);
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RemoteJwks_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RemoteJwks_descriptor,
            new String[] {
              "HttpUri", "CacheDuration",
            });
    // Third top-level message, read at index 2.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtHeader_descriptor =
        getDescriptor().getMessageTypes().get(2);
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtHeader_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtHeader_descriptor,
            new String[] {
              "Name", "ValuePrefix",
            });
    // Fourth top-level message, read at index 3.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_ProviderWithAudiences_descriptor =
        getDescriptor().getMessageTypes().get(3);
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_ProviderWithAudiences_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_ProviderWithAudiences_descriptor,
            new String[] {
              "ProviderName", "Audiences",
            });
    // Fifth top-level message, read at index 4; its table lists five fields followed by the
    // RequiresType oneof, six names in all.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirement_descriptor =
        getDescriptor().getMessageTypes().get(4);
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirement_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirement_descriptor,
            new String[] {
              "ProviderName",
              "ProviderAndAudiences",
              "RequiresAny",
              "RequiresAll",
              "AllowMissingOrFailed",
              "RequiresType",
            });
    // Sixth top-level message, read at index 5, with one repeated field.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementOrList_descriptor =
        getDescriptor().getMessageTypes().get(5);
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementOrList_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementOrList_descriptor,
            new String[] {
              "Requirements",
            });
    // Seventh top-level message, read at index 6. It has the same single field name as the
    // previous list type but its own descriptor and table.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementAndList_descriptor =
        getDescriptor().getMessageTypes().get(6);
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementAndList_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtRequirementAndList_descriptor,
            new String[] {
              "Requirements",
            });
    // Eighth top-level message, read at index 7.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RequirementRule_descriptor =
        getDescriptor().getMessageTypes().get(7);
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RequirementRule_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_RequirementRule_descriptor,
            new String[] {
              "Match", "Requires",
            });
    // Ninth top-level message, read at index 8; the map entry type below hangs off this
    // descriptor, so it must be set first.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_descriptor =
        getDescriptor().getMessageTypes().get(8);
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_descriptor,
            new String[] {
              "Providers", "Rules",
            });
    // The entry type for the providers map is nested inside its parent message, not at file level,
    // so it is taken from getNestedTypes and not from getMessageTypes.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_ProvidersEntry_descriptor =
        internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_descriptor
            .getNestedTypes()
            .get(0);
    // Map entries always have exactly two fields, named Key and Value here.
    internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_ProvidersEntry_fieldAccessorTable =
        new GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_config_filter_http_jwt_authn_v2alpha_JwtAuthentication_ProvidersEntry_descriptor,
            new String[] {
              "Key", "Value",
            });
    // Fresh registry that holds only the validation extensions. It is used to turn the raw option
    // bytes on fields and messages into typed extension values.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    // Both validation extensions must be registered. Any option not in the registry stays an
    // unknown field and cannot be read as an extension.
    registry.add(com.lyft.pgv.validate.Validate.required);
    registry.add(com.lyft.pgv.validate.Validate.rules);
    // Re-parses the descriptor's options with the registry, so the validation rules on fields
    // become readable through the descriptor's option getters.
    com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(
        descriptor, registry);
    // These calls discard their return values. Their only effect is to make sure each dependency
    // class has been initialized.
    io.renvirix.envoy.api.v2.core.BaseProto.getDescriptor();
    io.renvirix.envoy.api.v2.core.HttpUriProto.getDescriptor();
    io.renvirix.envoy.api.v2.route.RouteProto.getDescriptor();
    com.google.protobuf.DurationProto.getDescriptor();
    com.google.protobuf.EmptyProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    com.lyft.pgv.validate.Validate.getDescriptor();
  }
}
