package org.tensorflow.proto.distruntime;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ClusterProtos {
   private ClusterProtos() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   private static Descriptors.FileDescriptor descriptor;
   static final Descriptors.Descriptor internal_static_tensorflow_JobDef_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_tensorflow_JobDef_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_tensorflow_JobDef_TasksEntry_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_tensorflow_JobDef_TasksEntry_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_tensorflow_ClusterDef_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_tensorflow_ClusterDef_fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{"\n&tensorflow/core/protobuf/cluster.proto\u0012\ntensorflow\"r\n\u0006JobDef\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012,\n\u0005tasks\u0018\u0002 \u0003(\u000b2\u001d.tensorflow.JobDef.TasksEntry\u001a,\n\nTasksEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\u0005\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"-\n\nClusterDef\u0012\u001f\n\u0003job\u0018\u0001 \u0003(\u000b2\u0012.tensorflow.JobDefB\u008d\u0001\n org.tensorflow.proto.distruntimeB\rClusterProtosP\u0001ZUgithub.com/tensorflow/tensorflow/tensorflow/go/core/protobuf/for_core_protos_go_proto\u00f8\u0001\u0001b\u0006proto3"};
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
      internal_static_tensorflow_JobDef_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_tensorflow_JobDef_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tensorflow_JobDef_descriptor, new String[]{"Name", "Tasks"});
      internal_static_tensorflow_JobDef_TasksEntry_descriptor = (Descriptors.Descriptor)internal_static_tensorflow_JobDef_descriptor.getNestedTypes().get(0);
      internal_static_tensorflow_JobDef_TasksEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tensorflow_JobDef_TasksEntry_descriptor, new String[]{"Key", "Value"});
      internal_static_tensorflow_ClusterDef_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      internal_static_tensorflow_ClusterDef_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tensorflow_ClusterDef_descriptor, new String[]{"Job"});
   }
}
