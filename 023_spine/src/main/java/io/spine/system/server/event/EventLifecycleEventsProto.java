package io.spine.system.server.event;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import io.spine.core.CommandProto;
import io.spine.core.EventProto;
import io.spine.option.OptionsProto;

public final class EventLifecycleEventsProto {
    static final Descriptors.Descriptor internal_static_spine_system_server_EventCausedCommand_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EventCausedCommand_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_spine_system_server_EventCausedCommands_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_spine_system_server_EventCausedCommands_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n0spine/system/server/event_lifecycle" +
                        "_events.proto\u0012\u0013spine.system.server\u001a\u0013s" +
                        "pine/options.proto\u001a\u0018spine/core/comman" +
                        "d.proto\u001a\u0016spine/core/event.proto\"d\n\022EventCau" +
                        "sedCommand\u0012\037\n\002id\u0018\u0001 \u0001(\u000b2\u0013.spi" +
                        "ne.core.EventId\u0012-\n\bproduced\u0018\u0002 \u0001(" +
                        "\u000b2\u0015.spine.core.CommandIdB\u0004\u00a0\u0085$\u0001\"e\n" +
                        "\023EventCausedCommands\u0012\037\n\002id\u0018\u0001 \u0001(" +
                        "\u000b2\u0013.spine.core.EventId\u0012-\n\bproduced\u0018" +
                        "\u0002 \u0003(\u000b2\u0015.spine.core.CommandIdB\u0004\u00a0\u0085$\u0001" +
                        "BP\n\034io.spine.system.server.eventB\031EventL" +
                        "ifecycleEventsProtoP\u0001\u00aa\u008d$\rtype.spine.io" +
                        "\u00b0\u008d$\u0001b\u0006proto3"
        };
        EventLifecycleEventsProto.descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                OptionsProto.getDescriptor(),
                                CommandProto.getDescriptor(),
                                EventProto.getDescriptor(),
                        });
        internal_static_spine_system_server_EventCausedCommand_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_spine_system_server_EventCausedCommand_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_spine_system_server_EventCausedCommand_descriptor,
                        new String[] { "Id", "Produced", });
        internal_static_spine_system_server_EventCausedCommands_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_spine_system_server_EventCausedCommands_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_spine_system_server_EventCausedCommands_descriptor,
                        new String[] { "Id", "Produced", });
        final ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(OptionsProto.internalAll);
        registry.add(OptionsProto.required);
        registry.add(OptionsProto.typeUrlPrefix);
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(EventLifecycleEventsProto.descriptor, registry);
        OptionsProto.getDescriptor();
        CommandProto.getDescriptor();
        EventProto.getDescriptor();
    }
    private EventLifecycleEventsProto() {}
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry
        );
    }
    public static Descriptors.FileDescriptor getDescriptor() {
        return EventLifecycleEventsProto.descriptor;
    }
}
