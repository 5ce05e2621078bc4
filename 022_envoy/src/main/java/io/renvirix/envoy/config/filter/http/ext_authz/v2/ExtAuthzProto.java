package io.renvirix.envoy.config.filter.http.ext_authz.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.lyft.pgv.validate.Validate;

import io.renvirix.envoy.api.v2.core.BaseProto;
import io.renvirix.envoy.api.v2.core.GrpcServiceProto;
import io.renvirix.envoy.api.v2.core.HttpUriProto;
import io.renvirix.envoy.type.matcher.StringProto;

public final class ExtAuthzProto {
    
    private ExtAuthzProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    
    static final Descriptors.Descriptor internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthz_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthz_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_ContextExtensionsEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_ContextExtensionsEntry_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n5envoy/config/filter/http/ext_authz/v2/ext_authz.proto\u0012%envoy.config.filter.http.ext_authz.v2\u001a\u001cenvoy/api/v2/core/base.proto\u001a$envoy/api/v2/core/grpc_service.proto\u001a envoy/api/v2/core/http_uri.proto\u001a\u001fenvoy/type/matcher/string.proto\u001a\u0017validate/validate.proto\"\u00b6\u0001\n\bExtAuthz\u00126\n\fgrpc_service\u0018\u0001 \u0001(\u000b2\u001e.envoy.api.v2.core.GrpcServiceH\0\u0012J\n\fhttp_service\u0018\u0003 \u0001(\u000b22.envoy.config.filter.http.ext_authz.v2.HttpServiceH\0\u0012\u001a\n\u0012failure_mode_allow\u0018\u0002 \u0001(\bB\n\n\bservices\"\u00a4\u0002\n\u000bHttpService\u0012.\n\nserver_uri\u0018\u0001 \u0001(\u000b2\u001a.envoy.api.v2.core.HttpUri\u0012\u0013\n\u000bpath_prefix\u0018\u0002 \u0001(\t\u0012Z\n\u0015authorization_request\u0018\u0007 \u0001(\u000b2;.envoy.config.filter.http.ext_authz.v2.AuthorizationRequest\u0012\\\n\u0016authorization_response\u0018\b \u0001(\u000b2<.envoy.config.filter.http.ext_authz.v2.AuthorizationResponseJ\u0004\b\u0003\u0010\u0004J\u0004\b\u0004\u0010\u0005J\u0004\b\u0005\u0010\u0006J\u0004\b\u0006\u0010\u0007\"\u008e\u0001\n\u0014AuthorizationRequest\u0012>\n\u000fallowed_headers\u0018\u0001 \u0001(\u000b2%.envoy.type.matcher.ListStringMatcher\u00126\n\u000eheaders_to_add\u0018\u0002 \u0003(\u000b2\u001e.envoy.api.v2.core.HeaderValue\"\u00a7\u0001\n\u0015AuthorizationResponse\u0012G\n\u0018allowed_upstream_headers\u0018\u0001 \u0001(\u000b2%.envoy.type.matcher.ListStringMatcher\u0012E\n\u0016allowed_client_headers\u0018\u0002 \u0001(\u000b2%.envoy.type.matcher.ListStringMatcher\"\u00a0\u0001\n\u0010ExtAuthzPerRoute\u0012\u001d\n\bdisabled\u0018\u0001 \u0001(\bB\t\u00ba\u00e9\u00c0\u0003\u0004j\u0002\b\u0001H\0\u0012Z\n\u000echeck_settings\u0018\u0002 \u0001(\u000b24.envoy.config.filter.http.ext_authz.v2.CheckSettingsB\n\u00ba\u00e9\u00c0\u0003\u0005\u008a\u0001\u0002\u0010\u0001H\0B\u0011\n\boverride\u0012\u0005\u00b8\u00e9\u00c0\u0003\u0001\"\u00b2\u0001\n\rCheckSettings\u0012g\n\u0012context_extensions\u0018\u0001 \u0003(\u000b2K.envoy.config.filter.http.ext_authz.v2.CheckSettings.ContextExtensionsEntry\u001a8\n\u0016ContextExtensionsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001BH\n1io.renvirix.envoy.config.filter.http.ext_authz.v2B\rExtAuthzProtoP\u0001Z\u0002v2b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { BaseProto.getDescriptor(), GrpcServiceProto.getDescriptor(), HttpUriProto.getDescriptor(), StringProto.getDescriptor(), Validate.getDescriptor() }, assigner);
        internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthz_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthz_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthz_descriptor, new String[] { "GrpcService", "HttpService", "FailureModeAllow", "Services" });
        internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_config_filter_http_ext_authz_v2_HttpService_descriptor, new String[] { "ServerUri", "PathPrefix", "AuthorizationRequest", "AuthorizationResponse" });
        internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationRequest_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationRequest_descriptor, new String[] { "AllowedHeaders", "HeadersToAdd" });
        internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_config_filter_http_ext_authz_v2_AuthorizationResponse_descriptor, new String[] { "AllowedUpstreamHeaders", "AllowedClientHeaders" });
        internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_descriptor, new String[] { "Disabled", "CheckSettings", "Override" });
        internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_descriptor, new String[] { "ContextExtensions" });
        internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_ContextExtensionsEntry_descriptor = (Descriptors.Descriptor) internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_descriptor.getNestedTypes().get(0);
        internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_ContextExtensionsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_config_filter_http_ext_authz_v2_CheckSettings_ContextExtensionsEntry_descriptor, new String[] { "Key", "Value" });

        // Register the definitions of the required rules for data validation.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Validate.required);
        registry.add(Validate.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);

        // Make sure all the dependencies of the protocol buffer are initialized.
        BaseProto.getDescriptor();
        GrpcServiceProto.getDescriptor();
        HttpUriProto.getDescriptor();
        StringProto.getDescriptor();
        Validate.getDescriptor();
    }
}
