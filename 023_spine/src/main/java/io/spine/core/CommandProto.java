/*
 * Holds the protobuf descriptors for the command message types of the spine.core package, all
 * built once in the static initializer from embedded serialized data plus the descriptors of the
 * files it depends on. From the resulting file descriptor the initializer picks each message
 * descriptor by position and pairs it with a FieldAccessorTable naming its fields, so the message
 * classes of the package can read and write fields by reflection. It then reparses the file's
 * options against a registry of custom option extensions from OptionsProto. All state is static
 * and set before any member can be used, so callers only need getDescriptor.
 */
package io.spine.core;

import com.google.protobuf.Descriptors;

import io.spine.option.OptionsProto;

public final class CommandProto {
  /**
   * Assigned once in the static initializer, and every other descriptor here is read from it, so
   * it must be set before the message type lookups that follow.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Top-level message at index 0; its accessor table names the single field Uuid.
   */
  static final Descriptors.Descriptor internal_static_spine_core_CommandId_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_core_CommandId_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_core_Command_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_core_Command_fieldAccessorTable;
  /**
   * Nested inside Command, so it is taken from Command's nested types rather than from the file's
   * top-level list.
   */
  static final Descriptors.Descriptor internal_static_spine_core_Command_SystemProperties_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_core_Command_SystemProperties_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_core_CommandContext_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_core_CommandContext_fieldAccessorTable;
  /**
   * Entry type behind the Attributes field, with Key and Value as its two fields.
   */
  static final Descriptors.Descriptor internal_static_spine_core_CommandContext_AttributesEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_core_CommandContext_AttributesEntry_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_spine_core_CommandContext_Schedule_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_core_CommandContext_Schedule_fieldAccessorTable;

  /**
   * Private so the class, which has only static members, is never instantiated.
   */
  private CommandProto() {}

  /**
   * The cast routes both registry kinds into the lite overload, so there is one body to change.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    CommandProto.registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Adds nothing to the given registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static {
    // The pieces are concatenated at compile time and their characters taken as bytes of the
    // serialized file description; changing any character changes or breaks the parsed layout that
    // the indexes and name arrays below depend on.
    java.lang.String[] descriptorData = {
      "\n\030spine/core/command.proto\022\nspine.core\032\023" +
      "spine/options.proto\032\037google/protobuf/tim" +
      "estamp.proto\032\036google/protobuf/duration.p" +
      "roto\032\031google/protobuf/any.proto\032\036spine/c" +
      "ore/actor_context.proto\032\034spine/core/diag" +
      "nostics.proto\"3\n\tCommandId\022\014\n\004uuid\030\001 \001(" +
      "\t:\030\332\213$\020\022\016CommandIdMixin\300\213$\001\"\314\002\n\007Command" +
      "\022\'\n\002id\030\001 \001(\0132\025.spine.core.CommandIdB\004\240\205$" +
      "\001\022+\n\007message\030\002 \001(\0132\024.google.protobuf.Any" +
      "B\004\240\205$\001\0221\n\007context\030\003 \001(\0132\032.spine.core.Comm" +
      "andContextB\004\240\205$\001\022E\n\021system_properties\030\004 " +
      "\001(\0132$.spine.core.Command.SystemPropertie" +
      "sB\004\320\207$\001\032Y\n\020SystemProperties\0223\n\017scheduli" +
      "ng_time\030\013 \001(\0132\032.google.protobuf.Timestam" +
      "p:\004\270\213$\001J\004\010\001\020\013J\004\010\014\020\025:\026\332\213$\016\022\014CommandMix" +
      "in\300\213$\001\"\242\003\n\016CommandContext\0225\n\ractor_con" +
      "text\030\001 \001(\0132\030.spine.core.ActorContextB\004\240" +
      "\205$\001\022\026\n\016target_version\030\002 \001(\005\022>\n\nattribu" +
      "tes\030\003 \003(\0132*.spine.core.CommandContext.At" +
      "tributesEntry\0225\n\010schedule\030\004 \001(\0132#.spine." +
      "core.CommandContext.Schedule\022,\n\006origin\030\005" +
      " \001(\0132\022.spine.core.OriginB\010\240\205$\000\350\205$\001\032G\n\017" +
      "AttributesEntry\022\013\n\003key\030\001 \001(\t\022#\n\005value\030\002 " +
      "\001(\0132\024.google.protobuf.Any:\0028\001\0324\n\010Schedul" +
      "e\022(\n\005delay\030\001 \001(\0132\031.google.protobuf.Durat" +
      "ion:\035\332\213$\025\022\023CommandContextMixin\300\213$\001*\244\001\n\026Co" +
      "mmandValidationError\022\013\n\007UNKNOWN\020\000\022\027\n\023UNS" +
      "UPPORTED_COMMAND\020\001\022\023\n\017INVALID_COMMAND\020\002\022" +
      "\022\n\016TENANT_UNKNOWN\020\003\022\027\n\023TENANT_INAPPLICAB" +
      "LE\020\004\022\013\n\007EXPIRED\020\005\022\025\n\021DUPLICATE_COMMAND\020" +
      "\006B0\n\rio.spine.coreB\014CommandProtoP\001\252\215$\rty" +
      "pe.spine.iob\006proto3"
    };
    // Type references are resolved against these six dependency descriptors; calling getDescriptor
    // on each forces that class's static initializer to run first, so each dependency is built
    // before this file.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          OptionsProto.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
          com.google.protobuf.DurationProto.getDescriptor(),
          com.google.protobuf.AnyProto.getDescriptor(),
          ActorContextProto.getDescriptor(),
          DiagnosticsProto.getDescriptor(),
        });
    // The indexes rely on declaration order in the serialized data: CommandId is 0, Command is 1
    // and CommandContext is 2, so reordering the data shifts all three.
    internal_static_spine_core_CommandId_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table uses these camel-case field names to find the matching getter and setter
    // methods on the message class by reflection, and the names must follow field order.
    internal_static_spine_core_CommandId_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_core_CommandId_descriptor,
        new java.lang.String[] { "Uuid", });
    internal_static_spine_core_Command_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_spine_core_Command_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_core_Command_descriptor,
        new java.lang.String[] { "Id", "Message", "Context", "SystemProperties", });
    // Nested indexes count within Command alone, so 0 here is the first message declared inside
    // Command.
    internal_static_spine_core_Command_SystemProperties_descriptor =
      internal_static_spine_core_Command_descriptor.getNestedTypes().get(0);
    internal_static_spine_core_Command_SystemProperties_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_core_Command_SystemProperties_descriptor,
        new java.lang.String[] { "SchedulingTime", });
    internal_static_spine_core_CommandContext_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Five names, one per field in declaration order; a name with no matching accessor makes the
    // reflective lookup fail when the table is first used.
    internal_static_spine_core_CommandContext_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_core_CommandContext_descriptor,
        new java.lang.String[] { "ActorContext", "TargetVersion", "Attributes", "Schedule", "Origin", });
    // AttributesEntry is nested type 0 of CommandContext and Schedule is nested type 1; the two
    // indexes must stay in that order.
    internal_static_spine_core_CommandContext_AttributesEntry_descriptor =
      internal_static_spine_core_CommandContext_descriptor.getNestedTypes().get(0);
    internal_static_spine_core_CommandContext_AttributesEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_core_CommandContext_AttributesEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    internal_static_spine_core_CommandContext_Schedule_descriptor =
      internal_static_spine_core_CommandContext_descriptor.getNestedTypes().get(1);
    internal_static_spine_core_CommandContext_Schedule_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_core_CommandContext_Schedule_descriptor,
        new java.lang.String[] { "Delay", });
    // Registers the custom option extensions from OptionsProto; internalUpdateFileDescriptor then
    // reparses the options of every descriptor in the file with this registry, so values of these
    // extensions become readable as typed options instead of staying unknown fields.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.spine.option.OptionsProto.sPIType);
    registry.add(io.spine.option.OptionsProto.internal);
    registry.add(io.spine.option.OptionsProto.internalType);
    registry.add(io.spine.option.OptionsProto.is);
    registry.add(io.spine.option.OptionsProto.required);
    registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
    registry.add(io.spine.option.OptionsProto.validate);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The returned descriptors are discarded; since each dependency was already touched above,
    // these calls only confirm that those classes are initialized.
    OptionsProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
    com.google.protobuf.DurationProto.getDescriptor();
    com.google.protobuf.AnyProto.getDescriptor();
    ActorContextProto.getDescriptor();
    DiagnosticsProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
