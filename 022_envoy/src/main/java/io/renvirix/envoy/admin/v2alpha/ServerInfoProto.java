package io.renvirix.envoy.admin.v2alpha;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ServerInfoProto {
  private ServerInfoProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  static final Descriptors.Descriptor internal_static_envoy_admin_v2alpha_ServerInfo_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_admin_v2alpha_ServerInfo_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_envoy_admin_v2alpha_CommandLineOptions_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_admin_v2alpha_CommandLineOptions_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
        "\n%envoy/admin/v2alpha/server_info.proto\u0012\u0013envoy.admin.v2a" +
            "lpha\u001a\u001egoogle/protobuf/duration.proto\"\u00d2\u0002\n\nServerInfo\u0012\u000f\n" +
            "\u0007version\u0018\u0001 \u0001(\t\u00124\n\u0005state\u0018\u0002 \u0001(\u000e2%.en" +
            "voy.admin.v2alpha.ServerInfo.State\u00127\n\u0014uptime_current_epoch\u0018\u0003 \u0001" +
            "(\u000b2\u0019.google.protobuf.Duration\u00124\n\u0011uptime_all_epochs\u0018\u0004 \u0001(" +
            "\u000b2\u0019.google.protobuf.Duration\u0012E\n\u0014command_line_options\u0018" +
            "\u0006 \u0001(\u000b2\'.envoy.admin.v2alpha.CommandLineOptions\"G\n\u0005St" +
            "ate\u0012\b\n\u0004LIVE\u0010\u0000\u0012\f\n\bDRAINING\u0010\u0001\u0012\u0014\n\u0010PRE_INITIALIZIN" +
            "G\u0010\u0002\u0012\u0010\n\fINITIALIZING\u0010\u0003\"\u00d2\u0006\n\u0012CommandLineOptions\u0012\u000f\n" +
            "\u0007base_id\u0018\u0001 \u0001(\u0004\u0012\u0013\n\u000bconcurrency\u0018\u0002 \u0001(\r" +
            "\u0012\u0013\n\u000bconfig_path\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bconfig_yaml\u0018\u0004" +
            " \u0001(\t\u0012\u001c\n\u0014allow_unknown_fields\u0018\u0005 \u0001(\b\u0012\u001a\n\u0012admin" +
            "_address_path\u0018\u0006 \u0001(\t\u0012S\n\u0018local_address_ip_version" +
            "\u0018\u0007 \u0001(\u000e21.envoy.admin.v2alpha.CommandLineOptions.IpVers" +
            "ion\u0012\u0011\n\tlog_level\u0018\b \u0001(\t\u0012\u001b\n\u0013component_log_level" +
            "\u0018\t \u0001(\t\u0012\u0012\n\nlog_format\u0018\n \u0001(\t\u0012\u0010\n\blog_path\u0018\u000b \u0001(\t" +
            "\u0012\u001b\n\u0013hot_restart_version\u0018\f \u0001(\b\u0012\u0017\n\u000fservice_clus" +
            "ter\u0018\r \u0001(\t\u0012\u0014\n\fservice_node\u0018\u000e \u0001(\t\u0012\u0014\n\fservice_zone\u0018" +
            "\u000f \u0001(\t\u00126\n\u0013file_flush_interval\u0018\u0010 \u0001(\u000b2\u0019.googl" +
            "e.protobuf.Duration\u0012-\n\ndrain_time\u0018\u0011 \u0001(\u000b2\u0019.google" +
            ".protobuf.Duration\u00127\n\u0014parent_shutdown_time\u0018\u0012 \u0001(\u000b2" +
            "\u0019.google.protobuf.Duration\u0012:\n\u0004mode\u0018\u0013 \u0001(\u000e2" +
            ",.envoy.admin.v2alpha.CommandLineOptions.Mode\u0012\u0011\n\tma" +
            "x_stats\u0018\u0014 \u0001(\u0004\u0012\u0018\n\u0010max_obj_name_len\u0018\u0015 \u0001(\u0004\u0012\u001b\n" +
            "\u0013disable_hot_restart\u0018\u0016 \u0001(\b\u0012\u001c\n\u0014enable_mutex_t" +
            "racing\u0018\u0017 \u0001(\b\u0012\u0015\n\rrestart_epoch\u0018\u0018 \u0001(\r\"\u001b\n" +
            "\tIpVersion\u0012\u0006\n\u0002v4\u0010\u0000\u0012\u0006\n\u0002v6\u0010\u0001\"-\n\u0004Mod" +
            "e\u0012\t\n\u0005Serve\u0010\u0000\u0012\f\n\bValidate\u0010\u0001\u0012\f\n\bInitO" +
            "nly\u0010\u0002B6\n!io.envoyproxy.envoy.admin" +
            ".v2alphaB\u000fServerInfoProtoP\u0001b\u0006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
                com.google.protobuf.DurationProto.getDescriptor(),
            }, assigner);
    internal_static_envoy_admin_v2alpha_ServerInfo_descriptor =
        getDescriptor().getMessageTypes().get(0);
    internal_static_envoy_admin_v2alpha_ServerInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_admin_v2alpha_ServerInfo_descriptor,
        new String[] {"Version", "State", "UptimeCurrentEpoch", "UptimeAllEpochs",
            "CommandLineOptions",});
    internal_static_envoy_admin_v2alpha_CommandLineOptions_descriptor =
        getDescriptor().getMessageTypes().get(1);
    internal_static_envoy_admin_v2alpha_CommandLineOptions_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_admin_v2alpha_CommandLineOptions_descriptor,
        new String[] {"BaseId", "Concurrency", "ConfigPath", "ConfigYaml", "AllowUnknownFields",
            "AdminAddressPath", "LocalAddressIpVersion", "LogLevel", "ComponentLogLevel",
            "LogFormat", "LogPath", "HotRestartVersion", "ServiceCluster", "ServiceNode",
            "ServiceZone", "FileFlushInterval", "DrainTime", "ParentShutdownTime", "Mode",
            "MaxStats", "MaxObjNameLen", "DisableHotRestart", "EnableMutexTracing",
            "RestartEpoch",});
    com.google.protobuf.DurationProto.getDescriptor();
  }
}
