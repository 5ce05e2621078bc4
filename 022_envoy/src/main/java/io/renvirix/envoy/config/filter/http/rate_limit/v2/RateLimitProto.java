package io.renvirix.envoy.config.filter.http.rate_limit.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GoGoProtos;
import com.lyft.pgv.validate.Validate;

import io.renvirix.envoy.config.ratelimit.v2.RlsProto;

public final class RateLimitProto {
    private RateLimitProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor internal_static_envoy_config_filter_http_rate_limit_v2_RateLimit_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_filter_http_rate_limit_v2_RateLimit_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n7envoy/config/filter/http/rate_limit/v2/rate_limit.proto\u0012&envoy.config.filter.http.rate_limit.v2\u001a#envoy/config/ratelimit/v2/rls.proto\u001a\u001egoogle/protobuf/duration.proto\u001a\u0017validate/validate.proto\u001a\u0014gogoproto/gogo.proto\"\u009e\u0002\n\tRateLimit\u0012\u0019\n\u0006domain\u0018\u0001 \u0001(\tB\t\u00ba\u00e9\u00c0\u0003\u0004r\u0002 \u0001\u0012\u0018\n\u0005stage\u0018\u0002 \u0001(\rB\t\u00ba\u00e9\u00c0\u0003\u0004*\u0002\u0018\n\u0012\u0014\n\frequest_type\u0018\u0003 \u0001(\t\u00120\n\u0007timeout\u0018\u0004 \u0001(\u000b2\u0019.google.protobuf.DurationB\u0004\u0098\u00df\u001f\u0001\u0012\u0019\n\u0011failure_mode_deny\u0018\u0005 \u0001(\b\u0012*\n\"rate_limited_as_resource_exhausted\u0018\u0006 \u0001(\b\u0012M\n\u0012rate_limit_service\u0018\u0007 \u0001(\u000b21.envoy.config.ratelimit.v2.RateLimitServiceConfigBL\n4io.envoyproxy.envoy.config.filter.http.rate_limit.v2B\u000eRateLimitProtoP\u0001Z\u0002v2b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{RlsProto.getDescriptor(), DurationProto.getDescriptor(), Validate.getDescriptor(), GoGoProtos.getDescriptor()}, assigner);
        internal_static_envoy_config_filter_http_rate_limit_v2_RateLimit_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_envoy_config_filter_http_rate_limit_v2_RateLimit_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_config_filter_http_rate_limit_v2_RateLimit_descriptor, new String[]{"Domain", "Stage", "RequestType", "Timeout", "FailureModeDeny", "RateLimitedAsResourceExhausted", "RateLimitService"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(GoGoProtos.stdduration);
        registry.add(Validate.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        RlsProto.getDescriptor();
        DurationProto.getDescriptor();
        Validate.getDescriptor();
        GoGoProtos.getDescriptor();
    }
}
