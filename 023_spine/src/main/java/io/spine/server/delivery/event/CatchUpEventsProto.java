/*
 * Builds, once when the class loads, the protobuf file descriptor for seven catch-up event message
 * types, and keeps a descriptor and a field accessor table for each of them for reflective field
 * access. The static block parses the embedded descriptor data against three dependency
 * descriptors. It then takes each message type by its position in that descriptor and pairs it
 * with an accessor table that lists its field names. Last, it registers three option extensions
 * and updates the descriptor with them. All of this finishes before any static method can run, so
 * getDescriptor always sees the built value.
 */
package io.spine.server.delivery.event;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Holds only static state, and the private constructor keeps it from being instantiated.
 */
public final class CatchUpEventsProto {
  /**
   * These package-level descriptor and accessor-table fields are each assigned exactly once, in
   * the static block, in the same order as the message types in the file descriptor.
   */
  static final Descriptors.Descriptor internal_static_spine_server_catchup_CatchUpRequested_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable internal_static_spine_server_catchup_CatchUpRequested_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_server_catchup_CatchUpStarted_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable internal_static_spine_server_catchup_CatchUpStarted_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_spine_server_catchup_EntityPreparedForCatchUp_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable internal_static_spine_server_catchup_EntityPreparedForCatchUp_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_server_catchup_HistoryEventsRecalled_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable internal_static_spine_server_catchup_HistoryEventsRecalled_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_server_catchup_HistoryFullyRecalled_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable internal_static_spine_server_catchup_HistoryFullyRecalled_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_server_catchup_LiveEventsPickedUp_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable internal_static_spine_server_catchup_LiveEventsPickedUp_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_server_catchup_CatchUpCompleted_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable internal_static_spine_server_catchup_CatchUpCompleted_fieldAccessorTable;
  /**
   * Not final because the static block assigns it, but nothing writes it after class
   * initialization.
   */
  private static Descriptors.FileDescriptor descriptor;
  private CatchUpEventsProto() {
  }
  /**
   * Adds nothing to the registry, so callers can pass any registry without it changing.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The cast picks the lite overload, so both registry types take the same path.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  static {
    // The serialized descriptor is split across concatenated literals and is only meant to be read
    // by the protobuf runtime.
    java.lang.String[] descriptorData = {
        "\n*spine/server/catchup/catch_up_events.pr" +
        "oto\022\024spine.server.catchup\032\023spine/options" +
        ".proto\032\031google/protobuf/any.proto\032#spine/" +
        "server/catchup/catch_up.proto\"w\n\020CatchUp" +
        "Requested\022+\n\002id\030\001 \001(\0132\037.spine.server.cat" +
        "chup.CatchUpId\0226\n\007request\030\002 \001(\0132%.spine." +
        "server.catchup.CatchUp.Request\"=\n\016CatchU" +
        "pStarted\022+\n\002id\030\001 \001(\0132\037.spine.server.catc" +
        "hup.CatchUpId\"r\n\030EntityPreparedForCatchU" +
        "p\022+\n\002id\030\001 \001(\0132\037.spine.server.catchup.Cat" +
        "chUpId\022)\n\013instance_id\030\002 \001(\0132\024.google.pro" +
        "tobuf.Any\"D\n\025HistoryEventsRecalled\022+\n\002id" +
        "\030\001 \001(\0132\037.spine.server.catchup.CatchUpId\"C" +
        "\n\024HistoryFullyRecalled\022+\n\002id\030\001 \001(\0132\037.sp" +
        "ine.server.catchup.CatchUpId\"A\n\022LiveEven" +
        "tsPickedUp\022+\n\002id\030\001 \001(\0132\037.spine.server.ca" +
        "tchup.CatchUpId\"?\n\020CatchUpCompleted\022+\n\002i" +
        "d\030\001 \001(\0132\037.spine.server.catchup.CatchUpId" +
        "Bw\n\036io.spine.server.delivery.eventB\022Catc" +
        "hUpEventsProtoP\001\252\215$\rtype.spine.io\260\215$\001\322\215" +
        "$(\022&io.spine.server.delivery.CatchUpSigna" +
        "lb\006proto3"
    };
    // The dependency descriptors must be passed in the order their imports appear, so that type
    // references in the data resolve. Calling their getDescriptor methods here also initializes
    // those classes first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          io.spine.option.OptionsProto.getDescriptor(),
          com.google.protobuf.AnyProto.getDescriptor(),
          io.spine.server.delivery.CatchUpProto.getDescriptor(),
        });
    // Index 0 is the first message type in the file. Each index from 0 to 6 must match the
    // declaration order, or a descriptor would be bound to the wrong type.
    internal_static_spine_server_catchup_CatchUpRequested_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names are used to find the matching accessor methods on the message class. So
    // "Id" and "Request" must track the message's fields exactly.
    internal_static_spine_server_catchup_CatchUpRequested_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_server_catchup_CatchUpRequested_descriptor,
        new java.lang.String[] { "Id", "Request", });
    internal_static_spine_server_catchup_CatchUpStarted_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_spine_server_catchup_CatchUpStarted_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_server_catchup_CatchUpStarted_descriptor,
        new java.lang.String[] { "Id", });
    internal_static_spine_server_catchup_EntityPreparedForCatchUp_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The multi-word field shows up here in camel case as "InstanceId".
    internal_static_spine_server_catchup_EntityPreparedForCatchUp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_server_catchup_EntityPreparedForCatchUp_descriptor,
        new java.lang.String[] { "Id", "InstanceId", });
    internal_static_spine_server_catchup_HistoryEventsRecalled_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_spine_server_catchup_HistoryEventsRecalled_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_server_catchup_HistoryEventsRecalled_descriptor,
        new java.lang.String[] { "Id", });
    internal_static_spine_server_catchup_HistoryFullyRecalled_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_spine_server_catchup_HistoryFullyRecalled_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_server_catchup_HistoryFullyRecalled_descriptor,
        new java.lang.String[] { "Id", });
    internal_static_spine_server_catchup_LiveEventsPickedUp_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_spine_server_catchup_LiveEventsPickedUp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_server_catchup_LiveEventsPickedUp_descriptor,
        new java.lang.String[] { "Id", });
    // Index 6 is the last of the seven message types. Adding a type means adding a field pair and
    // one more index step.
    internal_static_spine_server_catchup_CatchUpCompleted_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_spine_server_catchup_CatchUpCompleted_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_server_catchup_CatchUpCompleted_descriptor,
        new java.lang.String[] { "Id", });
    // This registry exists only to reinterpret options already in the descriptor. It is not
    // exposed and is discarded after the update.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.spine.option.OptionsProto.everyIs);
    registry.add(io.spine.option.OptionsProto.internalAll);
    registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
    // Re-reads the descriptor's options with the registry, so the three custom options become
    // readable as typed extensions rather than staying unknown fields.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The result is discarded. The call only makes sure each dependency class is initialized
    // before this class finishes loading.
    io.spine.option.OptionsProto.getDescriptor();
    com.google.protobuf.AnyProto.getDescriptor();
    io.spine.server.delivery.CatchUpProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
