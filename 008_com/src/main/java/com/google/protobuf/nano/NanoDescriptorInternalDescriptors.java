/*
 * Builds a protobuf FileDescriptor once, in a static initializer, from serialized descriptor data
 * that depends on one named class and proto file, and keeps the built root in a public static
 * field through an assigner callback.
 */
package com.google.protobuf.nano;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class NanoDescriptorInternalDescriptors {
  /**
   * Stays null until the build in the static block below hands the root to the assigner.
   */
  public static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
        ""
      };

    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          // Returning null means no extension registry is supplied for the built file.
          return null;
      }
    };

    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      descriptorData,
      NanoDescriptorInternalDescriptors.class,
      new String [] {
        "com.google.protobuf.DescriptorProtosInternalDescriptors"
      },
      new String[] {
        "net/proto2/proto/descriptor.proto"
      },
      assigner
      );
  }
}
