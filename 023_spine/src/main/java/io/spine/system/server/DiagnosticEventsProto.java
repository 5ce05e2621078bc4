/*
 * Holds the protobuf descriptors for six diagnostic event message types of the system server
 * package, built once when the class is first initialized. The static initializer parses a
 * serialized file descriptor, links it against seven dependency file descriptors, then picks each
 * message descriptor by its position and pairs it with a field accessor table. Finally it
 * registers four option extensions and re-reads the file's options through them. The
 * package-private static fields are the shared state that code in this package reads after
 * initialization.
 */
package io.spine.system.server;

public final class DiagnosticEventsProto {
  /**
   * Only static members are used, so no instance is ever created.
   */
  private DiagnosticEventsProto() {}
  /**
   * Empty because this file declares no extensions of its own, so there is nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it this call would resolve to this same method
    // and recurse without end.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each of the six message types gets a descriptor and a matching accessor table, both assigned
   * exactly once in the static initializer below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_system_server_ConstraintViolated_descriptor;
  /**
   * Pairs the message descriptor with the camel-case field names that protobuf reflection uses to
   * find the getters and setters of the message class.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_system_server_ConstraintViolated_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_system_server_CannotDispatchDuplicateCommand_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_system_server_CannotDispatchDuplicateCommand_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_system_server_CannotDispatchDuplicateEvent_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_system_server_CannotDispatchDuplicateEvent_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_system_server_HandlerFailedUnexpectedly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_system_server_HandlerFailedUnexpectedly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_system_server_RoutingFailed_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_system_server_RoutingFailed_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_system_server_AggregateHistoryCorrupted_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_system_server_AggregateHistoryCorrupted_fieldAccessorTable;

  /**
   * The static initializer runs before any outside caller can reach this method, so callers always
   * get the built descriptor rather than null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned only in the static initializer, after which it is never reassigned.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor is split into several literals that are joined at compile
    // time into one string. Each char in it stands for one byte of the serialized form.
    java.lang.String[] descriptorData = {
      "\n+spine/system/server/diagnostic_events." +
      "proto\022\023spine.system.server\032\023spine/option" +
      "s.proto\032\026spine/base/error.proto\032\030spine/c" +
      "ore/command.proto\032\034spine/core/diagnostic" +
      "s.proto\032\026spine/core/event.proto\032%spine/s" +
      "ystem/server/entity_type.proto\032%spine/va" +
      "lidate/validation_error.proto\"\345\001\n\022Constr" +
      "aintViolated\022+\n\006entity\030\001 \001(\0132\025.spine.cor" +
      "e.MessageIdB\004\240\205$\000\0221\n\014last_message\030\002 \001(\0132" +
      "\025.spine.core.MessageIdB\004\240\205$\000\0221\n\014root_mes" +
      "sage\030\003 \001(\0132\025.spine.core.MessageIdB\004\240\205$\000\022" +
      "<\n\tviolation\030\004 \003(\0132#.spine.validate.Cons" +
      "traintViolationB\004\240\205$\000\"\304\001\n\036CannotDispatch" +
      "DuplicateCommand\022%\n\006entity\030\001 \001(\0132\025.spine" +
      ".core.MessageId\022*\n\007command\030\002 \001(\0132\025.spine" +
      ".core.CommandIdB\002\030\001\0220\n\021duplicate_command" +
      "\030\003 \001(\0132\025.spine.core.MessageId:\035\332\213$\031\022\027Can" +
      "notDispatchDuplicate\"\274\001\n\034CannotDispatchD" +
      "uplicateEvent\022%\n\006entity\030\001 \001(\0132\025.spine.co" +
      "re.MessageId\022&\n\005event\030\002 \001(\0132\023.spine.core" +
      ".EventIdB\002\030\001\022.\n\017duplicate_event\030\003 \001(\0132\025." +
      "spine.core.MessageId:\035\332\213$\031\022\027CannotDispat" +
      "chDuplicate\"\223\001\n\031HandlerFailedUnexpectedl" +
      "y\022%\n\006entity\030\001 \001(\0132\025.spine.core.MessageId" +
      "\022-\n\016handled_signal\030\002 \001(\0132\025.spine.core.Me" +
      "ssageId\022 \n\005error\030\003 \001(\0132\021.spine.base.Erro" +
      "r\"\232\001\n\rRoutingFailed\022-\n\016handled_signal\030\001 " +
      "\001(\0132\025.spine.core.MessageId\0228\n\013entity_type" +
      "\030\002 \001(\0132#.spine.system.server.EntityTypeN" +
      "ame\022 \n\005error\030\003 \001(\0132\021.spine.base.Error\"\240\002" +
      "\n\031AggregateHistoryCorrupted\022%\n\006entity\030\001 " +
      "\001(\0132\025.spine.core.MessageId\0228\n\013entity_type" +
      "\030\002 \001(\0132#.spine.system.server.EntityTypeN" +
      "ame\0224\n\025last_successful_event\030\003 \001(\0132\025.spi" +
      "ne.core.MessageId\022.\n\017erroneous_event\030\004 \001(" +
      "\0132\025.spine.core.MessageId\022 \n\005error\030\005 \001(\0132" +
      "\021.spine.base.Error\022\032\n\022interrupted_events" +
      "\030\006 \001(\rBW\n\026io.spine.system.serverB\025Diagnos" +
      "ticEventsProtoP\001\252\215$\rtype.spine.io\322\215$\021\022\017D" +
      "iagnosticEventb\006proto3"
    };
    // Parses the serialized bytes and resolves the file's imports against the dependency
    // descriptors listed here, so each imported file must appear in this array. Building fails if
    // a referenced type cannot be found among them.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          io.spine.option.OptionsProto.getDescriptor(),
          io.spine.base.ErrorProto.getDescriptor(),
          io.spine.core.CommandProto.getDescriptor(),
          io.spine.core.DiagnosticsProto.getDescriptor(),
          io.spine.core.EventProto.getDescriptor(),
          io.spine.system.server.EntityTypeProto.getDescriptor(),
          io.spine.validate.ValidationErrorProto.getDescriptor(),
        });
    // This relies on `descriptor` having been assigned just above, because `getDescriptor()` would
    // otherwise return null. Indexes 0 to 5 follow the declaration order of the message types in
    // the serialized data, so reordering them would mismatch a descriptor with another type's
    // accessor table.
    internal_static_spine_system_server_ConstraintViolated_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the field order of the message; here, for example, "LastMessage" is
    // the second of four entries.
    internal_static_spine_system_server_ConstraintViolated_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_system_server_ConstraintViolated_descriptor,
        new java.lang.String[] { "Entity", "LastMessage", "RootMessage", "Violation", });
    // Index 1 supplies the duplicate-command type, whose table lists three fields.
    internal_static_spine_system_server_CannotDispatchDuplicateCommand_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_spine_system_server_CannotDispatchDuplicateCommand_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_system_server_CannotDispatchDuplicateCommand_descriptor,
        new java.lang.String[] { "Entity", "Command", "DuplicateCommand", });
    // Index 2 supplies the duplicate-event type, which mirrors the command case with an event in
    // place of a command.
    internal_static_spine_system_server_CannotDispatchDuplicateEvent_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_spine_system_server_CannotDispatchDuplicateEvent_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_system_server_CannotDispatchDuplicateEvent_descriptor,
        new java.lang.String[] { "Entity", "Event", "DuplicateEvent", });
    // Index 3 supplies the handler-failure type, whose table ends with "Error".
    internal_static_spine_system_server_HandlerFailedUnexpectedly_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_spine_system_server_HandlerFailedUnexpectedly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_system_server_HandlerFailedUnexpectedly_descriptor,
        new java.lang.String[] { "Entity", "HandledSignal", "Error", });
    // Index 4 supplies the routing-failure type, whose table starts with "HandledSignal" and has
    // no "Entity" entry.
    internal_static_spine_system_server_RoutingFailed_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_spine_system_server_RoutingFailed_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_system_server_RoutingFailed_descriptor,
        new java.lang.String[] { "HandledSignal", "EntityType", "Error", });
    // Index 5 supplies the last and largest type, whose accessor table lists six field names.
    internal_static_spine_system_server_AggregateHistoryCorrupted_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_spine_system_server_AggregateHistoryCorrupted_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_system_server_AggregateHistoryCorrupted_descriptor,
        new java.lang.String[] { "Entity", "EntityType", "LastSuccessfulEvent", "ErroneousEvent", "Error", "InterruptedEvents", });
    // A fresh registry holds only the custom option extensions this file's options refer to.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    // These four options are added so the descriptor's options can be read as typed extensions.
    registry.add(io.spine.option.OptionsProto.everyIs);
    registry.add(io.spine.option.OptionsProto.is);
    registry.add(io.spine.option.OptionsProto.required);
    registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
    // Re-parses the descriptor's options with the registry above. Without this step, values of
    // these four options would remain unknown fields in the options.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Each call returns the dependency's descriptor, which was already obtained when the
    // dependency array above was built.
    io.spine.option.OptionsProto.getDescriptor();
    io.spine.base.ErrorProto.getDescriptor();
    io.spine.core.CommandProto.getDescriptor();
    io.spine.core.DiagnosticsProto.getDescriptor();
    io.spine.core.EventProto.getDescriptor();
    io.spine.system.server.EntityTypeProto.getDescriptor();
    io.spine.validate.ValidationErrorProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
