/*
 * Builds the protobuf file descriptor for eleven event message types that record what happens to
 * entities, and exposes a descriptor and a field accessor table for each type. The static
 * initializer first parses the serialized descriptor data, resolving the types it imports against
 * eight dependency descriptors. It then picks each message type by its position and pairs it with
 * the camel-case names of its accessors. Finally it re-reads the custom options through an
 * extension registry. All state is static and is set once, during class initialization, so nothing
 * here can be used before that initialization finishes.
 */
package io.spine.system.server.event;

/**
 * Serves only as a static holder: every member is static, and the private constructor stops anyone
 * from creating an instance.
 */
public final class EntityLogEventsProto {

    /**
     * Each Descriptor field holds the schema of one message type, taken from the file descriptor
     * by its index. The FieldAccessorTable field after it covers the same type. Because these
     * fields are static final, the static block must assign every one of them exactly once. They
     * are package-private, so only code in this package can reach them.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EntityCreated_descriptor;

    /**
     * A FieldAccessorTable is built from a descriptor plus camel-case names. Protobuf reflection
     * turns each name into getter, has and setter method names on the message and builder classes.
     * A name that matches no real accessor therefore makes reflective access such as getField fail
     * once the table is initialized for those classes.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EntityCreated_fieldAccessorTable;

    /**
     * The subscriber, reactor and command-handler dispatch records, at indices 1, 2 and 3, all use
     * the same four-name accessor layout.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EventDispatchedToSubscriber_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EventDispatchedToSubscriber_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EventDispatchedToReactor_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EventDispatchedToReactor_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_CommandDispatchedToHandler_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_CommandDispatchedToHandler_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EventImported_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EventImported_fieldAccessorTable;

    /**
     * The accessor table for this type carries six names, the most of any type here except
     * EntityDeleted.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EntityStateChanged_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EntityStateChanged_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EntityArchived_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EntityArchived_fieldAccessorTable;

    /**
     * This is the only type whose accessor table has a name beyond its field names; see where the
     * table is built in the static block.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EntityDeleted_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EntityDeleted_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EntityUnarchived_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EntityUnarchived_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_EntityRestored_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EntityRestored_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_spine_system_server_MigrationApplied_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_MigrationApplied_fieldAccessorTable;

    /**
     * Private and empty, so the class cannot be instantiated, even from inside its own package.
     */
    private EntityLogEventsProto() {
    }

    /**
     * The body is empty, so this overload adds nothing to the registry it is given. Callers can
     * still call it the same way they would for a file that declares extensions.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Accepts the full registry and hands it on to the Lite overload.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        // The cast is what selects the Lite overload. Without it, overload resolution would choose
        // this same method, which would call itself until the stack overflowed.
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Returns the file descriptor that the static block assigns. Java finishes class
     * initialization before outside code can call this, so outside callers get the built
     * descriptor. Inside the static block, calls to this method work only because they come after
     * the assignment from internalBuildGeneratedFileFrom.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Not final, but the static block writes it exactly once, right after parsing, and no shown
     * code writes it again.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The array holds the serialized file descriptor as string literals whose escape sequences
        // stand for raw bytes. Protobuf joins the pieces and turns the characters back into bytes
        // before parsing. Changing any escape sequence, quote or split point therefore changes the
        // parsed schema or makes parsing throw, and that failure would abort class initialization.
        String[] descriptorData = {"\n+spine/system/server/entity_log_events." + "proto\022\023spine.system.server\032\023spine/options" + ".proto\032\031google/protobuf/any.proto\032\037googl" + "e/protobuf/timestamp.proto\032\034spine/core/d" + "iagnostics.proto\032\030spine/core/command.pro" + "to\032\026spine/core/event.proto\032\030spine/core/v" + "ersion.proto\032%spine/system/server/entity_" + "type.proto\"d\n\rEntityCreated\022+\n\006entity\030\001" + " \001(\0132\025.spine.core.MessageIdB\004\240\205$\001\022&\n\004ki" + "nd\030\002 \001(\0162\022.EntityOption.KindB\004\240\205$\001\"\215\002\n\033E" + "ventDispatchedToSubscriber\022-\n\010receiver\030\001" + " \001(\0132\025.spine.core.MessageIdB\004\240\205$\001\022(\n\007pay" + "load\030\002 \001(\0132\021.spine.core.EventB\004\350\205$\001\0229\n\017w" + "hen_dispatched\030\003 \001(\0132\032.google.protobuf.T" + "imestampB\004\240\205$\001\022>\n\013entity_type\030\004 \001(\0132#.sp" + "ine.system.server.EntityTypeNameB\004\240\205$\001:\032" + "\332\213$\026\022\024EventDispatchedMixin\"\212\002\n\030EventDisp" + "atchedToReactor\022-\n\010receiver\030\001 \001(\0132\025.spin" + "e.core.MessageIdB\004\240\205$\001\022(\n\007payload\030\002 \001(\0132" + "\021.spine.core.EventB\004\350\205$\001\0229\n\017when_dispatc" + "hed\030\003 \001(\0132\032.google.protobuf.TimestampB\004\240" + "\205$\001\022>\n\013entity_type\030\004 \001(\0132#.spine.system." + "server.EntityTypeNameB\004\240\205$\001:\032\332\213$\026\022\024Even" + "tDispatchedMixin\"\220\002\n\032CommandDispatchedTo" + "Handler\022-\n\010receiver\030\001 \001(\0132\025.spine.core.M" + "essageIdB\004\240\205$\001\022*\n\007payload\030\002 \001(\0132\023.spine." + "core.CommandB\004\350\205$\001\0229\n\017when_dispatched\030\003 " + "\001(\0132\032.google.protobuf.TimestampB\004\240\205$\001\022>\n" + "\013entity_type\030\004 \001(\0132#.spine.system.server." + "EntityTypeNameB\004\240\205$\001:\034\332\213$\030\022\026CommandDispa" + "tchedMixin\"\375\001\n\rEventImported\022-\n\010receiver" + "\030\001 \001(\0132\025.spine.core.MessageIdB\004\240\205$\001\022(\n\007p" + "ayload\030\002 \001(\0132\021.spine.core.EventB\004\350\205$\001\0227\n" + "\rwhen_imported\030\003 \001(\0132\032.google.protobuf.Ti" + "mestampB\004\240\205$\001\022>\n\013entity_type\030\004 \001(\0132#.spi" + "ne.system.server.EntityTypeNameB\004\240\205$\001:\032\332\213" + "$\026\022\024EventDispatchedMixin\"\275\002\n\022EntityState" + "Changed\022+\n\006entity\030\001 \001(\0132\025.spine.core.Messa" + "geIdB\004\240\205$\001\022\'\n\told_state\030\006 \001(\0132\024.google.p" + "rotobuf.Any\022-\n\tnew_state\030\002 \001(\0132\024.google.p" + "rotobuf.AnyB\004\240\205$\001\0222\n\tsignal_id\030\003 \003(\0132\025.sp" + "ine.core.MessageIdB\010\240\205$\001\350\205$\001\022(\n\004when\030\004 \001(" + "\0132\032.google.protobuf.Timestamp\022(\n\013new_vers" + "ion\030\005 \001(\0132\023.spine.core.Version:\032\332\213$\026\022\024Ent" + "ityLifecycleEvent\"\335\001\n\016EntityArchived\022+\n\006e" + "ntity\030\001 \001(\0132\025.spine.core.MessageIdB\004\240\205$\001" + "\0222\n\tsignal_id\030\002 \003(\0132\025.spine.core.MessageI" + "dB\010\240\205$\001\350\205$\001\022(\n\004when\030\003 \001(\0132\032.google.proto" + "buf.Timestamp\022$\n\007version\030\004 \001(\0132\023.spine.c" + "ore.Version:\032\332\213$\026\022\024EntityLifecycleEvent\"" + "\245\002\n\rEntityDeleted\022+\n\006entity\030\001 \001(\0132\025.spin" + "e.core.MessageIdB\004\240\205$\001\0222\n\tsignal_id\030\002 \003(" + "\0132\025.spine.core.MessageIdB\010\240\205$\001\350\205$\001\022(\n\004whe" + "n\030\003 \001(\0132\032.google.protobuf.Timestamp\022$\n\007ve" + "rsion\030\004 \001(\0132\023.spine.core.Version\022\033\n\021marke" + "d_as_deleted\030\005 \001(\010H\000\022\036\n\024removed_from_stor" + "age\030\006 \001(\010H\000:\032\332\213$\026\022\024EntityLifecycleEventB" + "\n\n\bdeletion\"\337\001\n\020EntityUnarchived\022+\n\006entit" + "y\030\001 \001(\0132\025.spine.core.MessageIdB\004\240\205$\001\0222\n\t" + "signal_id\030\002 \003(\0132\025.spine.core.MessageIdB\010\240" + "\205$\001\350\205$\001\022(\n\004when\030\003 \001(\0132\032.google.protobuf.T" + "imestamp\022$\n\007version\030\004 \001(\0132\023.spine.core.Ve" + "rsion:\032\332\213$\026\022\024EntityLifecycleEvent\"\335\001\n\016Ent" + "ityRestored\022+\n\006entity\030\001 \001(\0132\025.spine.core." + "MessageIdB\004\240\205$\001\0222\n\tsignal_id\030\002 \003(\0132\025.spi" + "ne.core.MessageIdB\010\240\205$\001\350\205$\001\022(\n\004when\030\003 \001(\013" + "2\032.google.protobuf.Timestamp\022$\n\007version\030" + "\004 \001(\0132\023.spine.core.Version:\032\332\213$\026\022\024Entity" + "LifecycleEvent\"\205\001\n\020MigrationApplied\022+\n\006en" + "tity\030\001 \001(\0132\025.spine.core.MessageIdB\004\240\205$\001\022" + "(\n\004when\030\002 \001(\0132\032.google.protobuf.Timestamp" + ":\032\332\213$\026\022\024EntityLifecycleEventBK\n\034io.spine" + ".system.server.eventB\024EntityLogEventsProt" + "oP\001\252\215$\rtype.spine.io\260\215$\001b\006proto3"};
        // Parses the descriptor data and links every type it imports by name, such as Timestamp or
        // Any, to the dependency descriptors passed in. Calling getDescriptor on each dependency
        // makes that class initialize first, so its descriptor exists before this one points at
        // it. This assignment must come before everything below, because every later step reads
        // getDescriptor.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                                                                                                    new com.google.protobuf.Descriptors.FileDescriptor[]{
                                                                                                            io.spine.option.OptionsProto.getDescriptor(),
                                                                                                            com.google.protobuf.AnyProto.getDescriptor(),
                                                                                                            com.google.protobuf.TimestampProto.getDescriptor(),
                                                                                                            io.spine.core.DiagnosticsProto.getDescriptor(),
                                                                                                            io.spine.core.CommandProto.getDescriptor(),
                                                                                                            io.spine.core.EventProto.getDescriptor(),
                                                                                                            io.spine.core.VersionProto.getDescriptor(),
                                                                                                            io.spine.system.server.EntityTypeProto.getDescriptor()});
        // getMessageTypes lists message types in their declaration order, so index 0 is
        // EntityCreated. Indices 0 through 10 below must follow that same order. Inserting or
        // moving a message type in the data without shifting these indices would attach a field
        // name to the wrong schema; for example, index 7 would stop being EntityDeleted.
        internal_static_spine_system_server_EntityCreated_descriptor = getDescriptor()
                .getMessageTypes()
                .get(0);
        // Gives EntityCreated two accessor names, Entity and Kind, in the same order as its
        // fields.
        internal_static_spine_system_server_EntityCreated_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                internal_static_spine_system_server_EntityCreated_descriptor,
                                                                                                                                                new String[]{"Entity", "Kind"});
        // Index 1 comes right after EntityCreated in the declaration order.
        internal_static_spine_system_server_EventDispatchedToSubscriber_descriptor = getDescriptor()
                .getMessageTypes()
                .get(1);
        // These four names make up the layout that the reactor and command-handler records at
        // indices 2 and 3 repeat exactly.
        internal_static_spine_system_server_EventDispatchedToSubscriber_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                           internal_static_spine_system_server_EventDispatchedToSubscriber_descriptor,
                                                                                                                                                           new String[]{
                                                                                                                                                                   "Receiver",
                                                                                                                                                                   "Payload",
                                                                                                                                                                   "WhenDispatched",
                                                                                                                                                                   "EntityType"});
        // Index 2, for the reactor dispatch record.
        internal_static_spine_system_server_EventDispatchedToReactor_descriptor = getDescriptor()
                .getMessageTypes()
                .get(2);
        internal_static_spine_system_server_EventDispatchedToReactor_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                         internal_static_spine_system_server_EventDispatchedToReactor_descriptor,
                                                                                                                                                         new String[]{
                                                                                                                                                                 "Receiver",
                                                                                                                                                                 "Payload",
                                                                                                                                                                 "WhenDispatched",
                                                                                                                                                                 "EntityType"});
        // Index 3, the last of the three dispatch records with the same shape.
        internal_static_spine_system_server_CommandDispatchedToHandler_descriptor = getDescriptor()
                .getMessageTypes()
                .get(3);
        internal_static_spine_system_server_CommandDispatchedToHandler_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                            internal_static_spine_system_server_CommandDispatchedToHandler_descriptor,
                                                                                                                                                            new String[]{
                                                                                                                                                                    "Receiver",
                                                                                                                                                                    "Payload",
                                                                                                                                                                    "WhenDispatched",
                                                                                                                                                                    "EntityType"});
        // Index 4. EventImported has the same four-name shape as the dispatch records above.
        internal_static_spine_system_server_EventImported_descriptor = getDescriptor()
                .getMessageTypes()
                .get(4);
        // The only difference from the dispatch tables is the timestamp name, WhenImported instead
        // of WhenDispatched, so its accessors are getWhenImported and hasWhenImported.
        internal_static_spine_system_server_EventImported_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                    internal_static_spine_system_server_EventImported_descriptor,
                                                                                                                                                    new String[]{
                                                                                                                                                            "Receiver",
                                                                                                                                                            "Payload",
                                                                                                                                                            "WhenImported",
                                                                                                                                                            "EntityType"});
        // Index 5, for the state-change record.
        internal_static_spine_system_server_EntityStateChanged_descriptor = getDescriptor()
                .getMessageTypes()
                .get(5);
        // Six names, with OldState second. The table follows the order in which the fields are
        // declared, not alphabetical order. The old and new states are packed as Any, which
        // matches the getters in EntityStateChangedOrBuilder.
        internal_static_spine_system_server_EntityStateChanged_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                         internal_static_spine_system_server_EntityStateChanged_descriptor,
                                                                                                                                                         new String[]{
                                                                                                                                                                 "Entity",
                                                                                                                                                                 "OldState",
                                                                                                                                                                 "NewState",
                                                                                                                                                                 "SignalId",
                                                                                                                                                                 "When",
                                                                                                                                                                 "NewVersion"});
        // Index 6. EntityArchived sets the four-name layout (Entity, SignalId, When, Version) that
        // the unarchive and restore records reuse.
        internal_static_spine_system_server_EntityArchived_descriptor = getDescriptor()
                .getMessageTypes()
                .get(6);
        internal_static_spine_system_server_EntityArchived_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                    internal_static_spine_system_server_EntityArchived_descriptor,
                                                                                                                                                    new String[]{
                                                                                                                                                            "Entity",
                                                                                                                                                            "SignalId",
                                                                                                                                                            "When",
                                                                                                                                                            "Version"});
        // Index 7, for EntityDeleted.
        internal_static_spine_system_server_EntityDeleted_descriptor = getDescriptor()
                .getMessageTypes()
                .get(7);
        // Seven names, where the other lifecycle records have four. A FieldAccessorTable lists
        // field names first and oneof names after them, so the trailing Deletion names a oneof of
        // EntityDeleted rather than a field, and it must stay at the end. MarkedAsDeleted and
        // RemovedFromStorage are the two field names beyond the shared four.
        internal_static_spine_system_server_EntityDeleted_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                    internal_static_spine_system_server_EntityDeleted_descriptor,
                                                                                                                                                    new String[]{
                                                                                                                                                            "Entity",
                                                                                                                                                            "SignalId",
                                                                                                                                                            "When",
                                                                                                                                                            "Version",
                                                                                                                                                            "MarkedAsDeleted",
                                                                                                                                                            "RemovedFromStorage",
                                                                                                                                                            "Deletion"});
        // Index 8. Its table matches EntityArchived name for name, so EntityUnarchivedOrBuilder
        // declares the same getters as the archive and restore interfaces.
        internal_static_spine_system_server_EntityUnarchived_descriptor = getDescriptor()
                .getMessageTypes()
                .get(8);
        internal_static_spine_system_server_EntityUnarchived_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                      internal_static_spine_system_server_EntityUnarchived_descriptor,
                                                                                                                                                      new String[]{
                                                                                                                                                              "Entity",
                                                                                                                                                              "SignalId",
                                                                                                                                                              "When",
                                                                                                                                                              "Version"});
        // Index 9. Its table matches EntityArchived, and EntityRestoredOrBuilder exposes the same
        // four accessor groups.
        internal_static_spine_system_server_EntityRestored_descriptor = getDescriptor()
                .getMessageTypes()
                .get(9);
        internal_static_spine_system_server_EntityRestored_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                    internal_static_spine_system_server_EntityRestored_descriptor,
                                                                                                                                                    new String[]{
                                                                                                                                                            "Entity",
                                                                                                                                                            "SignalId",
                                                                                                                                                            "When",
                                                                                                                                                            "Version"});
        // Index 10 is the last message type. MigrationApplied has only Entity and When, with no
        // signal list or version.
        internal_static_spine_system_server_MigrationApplied_descriptor = getDescriptor()
                .getMessageTypes()
                .get(10);
        internal_static_spine_system_server_MigrationApplied_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                                                                                                                                                        internal_static_spine_system_server_MigrationApplied_descriptor,
                                                                                                                                                        new String[]{"Entity", "When"});
        // Collects five custom option extensions from OptionsProto. When the data was first
        // parsed, option values that use them were kept only as unknown fields, and this registry
        // lets them be read as typed extensions.
        com.google.protobuf.ExtensionRegistry registry = com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(io.spine.option.OptionsProto.internalAll);
        registry.add(io.spine.option.OptionsProto.is);
        registry.add(io.spine.option.OptionsProto.required);
        registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
        registry.add(io.spine.option.OptionsProto.validate);
        // Re-parses the options in this file descriptor using the registry, updating the
        // descriptor in place. It must follow the build step, which creates that descriptor.
        // Without it, code that reads these options through the descriptors would find them only
        // as unknown fields.
        com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        io.spine.option.OptionsProto.getDescriptor();
        com.google.protobuf.AnyProto.getDescriptor();
        com.google.protobuf.TimestampProto.getDescriptor();
        io.spine.core.DiagnosticsProto.getDescriptor();
        io.spine.core.CommandProto.getDescriptor();
        io.spine.core.EventProto.getDescriptor();
        io.spine.core.VersionProto.getDescriptor();
        io.spine.system.server.EntityTypeProto.getDescriptor();
    }

}
