package com.google.rpc.context;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class SystemParameterContextProtoInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n" +
      "1google/rpc/context/system_parameter_context.proto\u0012\u0012google.rpc.context\"\u00ce\u0001\n" +
      "\u0016SystemParameterContext\u0012\u000f\n" +
      "\u0007api_key\u0018\u0001 \u0001(\t\u0012\u000b\n" +
      "\u0003alt\u0018\u0002 \u0001(\t\u0012\u0010\n" +
      "\bcallback\u0018\u0003 \u0001(\t\u0012\u0012\n" +
      "\n" +
      "quota_user\u0018\u0004 \u0001(\t\u0012\u0012\n" +
      "\n" +
      "field_mask\u0018\u0006 \u0001(\t\u0012\u0014\n" +
      "\fvisibilities\u0018\u0007 \u0001(\t\u0012\u0016\n" +
      "\u000erequest_reason\u0018\b \u0001(\t\u0012\u0012\n" +
      "\n" +
      "api_client\u0018\t \u0001(\t\u0012\u0014\n" +
      "\fuser_project\u0018\n" +
      " \u0001(\tJ\u0004\b\u0005\u0010\u0006B7\n" +
      "\u0016com.google.rpc.contextB\u001bSystemParameterContextProtoP\u0001b\u0006proto3"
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
        SystemParameterContextProtoInternalDescriptors.class,
        new String[]{},
        new String[]{
        },
        assigner);
  }
}
