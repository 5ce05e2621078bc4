package org.tensorflow.proto.distruntime;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class DeviceFiltersProtos {
   private DeviceFiltersProtos() {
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
   static final Descriptors.Descriptor internal_static_tensorflow_TaskDeviceFilters_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_tensorflow_TaskDeviceFilters_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_tensorflow_JobDeviceFilters_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_tensorflow_JobDeviceFilters_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_tensorflow_JobDeviceFilters_TasksEntry_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_tensorflow_JobDeviceFilters_TasksEntry_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_tensorflow_ClusterDeviceFilters_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_tensorflow_ClusterDeviceFilters_fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{"\n-tensorflow/core/protobuf/device_filters.proto\u0012\ntensorflow\"+\n\u0011TaskDeviceFilters\u0012\u0016\n\u000edevice_filters\u0018\u0001 \u0003(\t\"\u00a5\u0001\n\u0010JobDeviceFilters\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u00126\n\u0005tasks\u0018\u0002 \u0003(\u000b2'.tensorflow.JobDeviceFilters.TasksEntry\u001aK\n\nTasksEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\u0005\u0012,\n\u0005value\u0018\u0002 \u0001(\u000b2\u001d.tensorflow.TaskDeviceFilters:\u00028\u0001\"B\n\u0014ClusterDeviceFilters\u0012*\n\u0004jobs\u0018\u0001 \u0003(\u000b2\u001c.tensorflow.JobDeviceFiltersB\u0093\u0001\n org.tensorflow.proto.distruntimeB\u0013DeviceFiltersProtosP\u0001ZUgithub.com/tensorflow/tensorflow/tensorflow/go/core/protobuf/for_core_protos_go_proto\u00f8\u0001\u0001b\u0006proto3"};
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
      internal_static_tensorflow_TaskDeviceFilters_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_tensorflow_TaskDeviceFilters_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tensorflow_TaskDeviceFilters_descriptor, new String[]{"DeviceFilters"});
      internal_static_tensorflow_JobDeviceFilters_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      internal_static_tensorflow_JobDeviceFilters_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tensorflow_JobDeviceFilters_descriptor, new String[]{"Name", "Tasks"});
      internal_static_tensorflow_JobDeviceFilters_TasksEntry_descriptor = (Descriptors.Descriptor)internal_static_tensorflow_JobDeviceFilters_descriptor.getNestedTypes().get(0);
      internal_static_tensorflow_JobDeviceFilters_TasksEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tensorflow_JobDeviceFilters_TasksEntry_descriptor, new String[]{"Key", "Value"});
      internal_static_tensorflow_ClusterDeviceFilters_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      internal_static_tensorflow_ClusterDeviceFilters_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tensorflow_ClusterDeviceFilters_descriptor, new String[]{"Jobs"});
   }
}
