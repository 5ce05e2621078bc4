/*
 * Holds the protobuf descriptors for the MessageId and Origin message types of spine.core, built
 * once in the static initializer from embedded serialized data and the descriptors of the files it
 * depends on. Each message descriptor is taken by position from the file and paired with a
 * FieldAccessorTable of its field names, and then the file's options are reparsed against a
 * registry of OptionsProto extensions. CommandProto lists this class's descriptor among its
 * dependencies, so initializing CommandProto initializes this class along the way.
 */
package io.spine.core;

import com.google.protobuf.Descriptors;

import io.spine.option.OptionsProto;

public final class DiagnosticsProto {
  /**
   * Set once in the static initializer and returned by getDescriptor; both message descriptors are
   * read from it.
   */
  private static Descriptors.FileDescriptor descriptor;
  static final Descriptors.Descriptor internal_static_spine_core_MessageId_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_core_MessageId_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_core_Origin_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_core_Origin_fieldAccessorTable;

  private DiagnosticsProto() {}

  /**
   * Casts to the lite overload so both registry kinds share one body, which adds nothing.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    DiagnosticsProto.registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static {
    java.lang.String[] descriptorData = {
      "\n\034spine/core/diagnostics.proto\022\nspine.cor" +
      "e\032\023spine/options.proto\032\031google/protobuf/a" +
      "ny.proto\032\036spine/core/actor_context.proto" +
      "\032\030spine/core/version.proto\"\243\001\n\tMessageId\022" +
      "*\n\002id\030\001 \001(\0132\024.google.protobuf.AnyB\010\240\205$\001\350" +
      "\205$\001\022\026\n\010type_url\030\002 \001(\tB\004\240\205$\001\022.\n\007version\030" +
      "\003 \001(\0132\023.spine.core.VersionB\010\240\205$\000\350\205$\001:\"\332\213" +
      "$\036\022\034io.spine.core.MessageIdMixin\"\306\001\n\006Ori" +
      "gin\0220\n\007message\030\001 \001(\0132\025.spine.core.Message" +
      "IdB\010\240\205$\001\350\205$\001\0222\n\014grand_origin\030\002 \001(\0132\022.spin" +
      "e.core.OriginB\010\240\205$\000\350\205$\001\0225\n\ractor_context" +
      "\030\003 \001(\0132\030.spine.core.ActorContextB\004\350\205$\001:\037" +
      "\332\213$\033\022\031io.spine.core.OriginMixinB4\n\rio.sp" +
      "ine.coreB\020DiagnosticsProtoP\001\252\215$\rtype.spi" +
      "ne.iob\006proto3"
    };
    // References are resolved against these four dependency descriptors; each getDescriptor call
    // initializes that class first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          OptionsProto.getDescriptor(),
          com.google.protobuf.AnyProto.getDescriptor(),
          ActorContextProto.getDescriptor(),
          VersionProto.getDescriptor(),
        });
    // MessageId is top-level type 0 and Origin is type 1, matching their order in the serialized
    // data.
    internal_static_spine_core_MessageId_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Id, TypeUrl and Version, in field order, name the accessors found by reflection on the
    // message class.
    internal_static_spine_core_MessageId_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_core_MessageId_descriptor,
        new java.lang.String[] { "Id", "TypeUrl", "Version", });
    internal_static_spine_core_Origin_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_spine_core_Origin_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_core_Origin_descriptor,
        new java.lang.String[] { "Message", "GrandOrigin", "ActorContext", });
    // Registers four option extensions, a subset of those CommandProto registers, so that
    // reparsing makes these options readable on this file's descriptors.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.spine.option.OptionsProto.is);
    registry.add(io.spine.option.OptionsProto.required);
    registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
    registry.add(io.spine.option.OptionsProto.validate);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Kept for their initialization effect only; the returned descriptors are discarded.
    OptionsProto.getDescriptor();
    com.google.protobuf.AnyProto.getDescriptor();
    ActorContextProto.getDescriptor();
    VersionProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
