package com.google.rpc.context;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class SystemHeaderContextProtoInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n" +
      ".google/rpc/context/system_header_context.proto\u0012\u0012google.rpc." +
      "context\"/\n" +
      "\u0013SystemHeaderContext\u0012\u0018\n" +
      "\u0010project_override\u0018\u0001 \u0001(\tB4\n" +
      "\u0016com.google.rpc.contextB\u0018SystemHeaderContextProtoP\u0001b\u0006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        SystemHeaderContextProtoInternalDescriptors.class,
        new String[]{},
        new String[]{
        },
        assigner);
  }
}
