package io.renvirix.envoy.config.transport_socket.tap.v2alpha;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class TapProto {
    private TapProto() {
    }

    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        final String[] descriptorData = {
                "\n3envoy/config/transport_socket/tap/v2alpha/tap.pro" +
                        "to\u0012)envoy.config.transport_socket.tap.v2alpha\u001a,env" +
                        "oy/config/common/tap/v2alpha/common.proto\u001a\u001c" +
                        "envoy/api/v2/core/base.proto\u001a\u0017validate/vali" +
                        "date.proto\"\u00aa\u0001\n\u0003Tap\u0012Y\n\rcommon_config\u0018\u0001" +
                        " \u0001(\u000b26.envoy.config.common.tap.v2alpha.Common" +
                        "ExtensionConfigB\n\u00ba\u00e9\u00c0\u0003\u0005\u008a\u0001\u0002\u0010\u0001\u0012H\n\u0010" +
                        "transport_socket\u0018\u0002 \u0001(\u000b2\".envoy.api" +
                        ".v2.core.TransportSocketB\n\u00ba\u00e9\u00c0\u0003\u0005\u008a" +
                        "\u0001\u0002\u0010\u0001BI\n7io.envoyproxy.envoy.config.transpor" +
                        "t_socket.tap.v2alphaB\bTapProtoP\u0001Z\u0002v2b\u0006pro" +
                        "to3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };

        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]
                        {
                                io.renvirix.envoy.config.common.tap.v2alpha.CommonProto.getDescriptor(),
                                io.renvirix.envoy.api.v2.core.BaseProto.getDescriptor(),
                                com.lyft.pgv.validate.Validate.getDescriptor(),
                        }, assigner);
        internal_static_envoy_config_transport_socket_tap_v2alpha_Tap_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_envoy_config_transport_socket_tap_v2alpha_Tap_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                TapProto.internal_static_envoy_config_transport_socket_tap_v2alpha_Tap_descriptor,
                new java.lang.String[]{"CommonConfig", "TransportSocket",});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(com.lyft.pgv.validate.Validate.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        io.renvirix.envoy.config.common.tap.v2alpha.CommonProto.getDescriptor();
        io.renvirix.envoy.api.v2.core.BaseProto.getDescriptor();
        com.lyft.pgv.validate.Validate.getDescriptor();
    }

    static final Descriptors.Descriptor internal_static_envoy_config_transport_socket_tap_v2alpha_Tap_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_envoy_config_transport_socket_tap_v2alpha_Tap_fieldAccessorTable;
}
