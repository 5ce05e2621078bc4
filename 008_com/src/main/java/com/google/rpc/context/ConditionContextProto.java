/*
 * Exposes a proto file's descriptor and resolves three message descriptors from it, each paired
 * with a reflective field accessor table. The file descriptor is taken from
 * ConditionContextProtoInternalDescriptors. This class then indexes its message types by position
 * and attaches field names. Finally, options in the file are re-read against a registry that holds
 * the visibility extension, so they become typed extension values instead of unknown fields. All
 * of this runs once, during class initialization.
 */
package com.google.rpc.context;

public final class ConditionContextProto {
    private ConditionContextProto() {}

    /**
     * Has an empty body, so registering this file adds nothing to the registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        // The cast makes the call go to the Lite overload above; without it, this method would
        // call itself forever.
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }
    static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_rpc_context_Match_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_google_rpc_context_Match_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_rpc_context_ConditionRequestContext_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_google_rpc_context_ConditionRequestContext_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_rpc_context_ConditionResponseContext_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_google_rpc_context_ConditionResponseContext_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * calls getDescriptor(). If the block were moved above this line, every lookup in it would see
     * null.
     */
    private static final com.google.protobuf.Descriptors.FileDescriptor
            descriptor = ConditionContextProtoInternalDescriptors.descriptor;
    
    static {
        // Indices 0, 1 and 2 follow the order in which the message types are declared in the file.
        // Reordering them there would attach the wrong descriptor to each field.
        internal_static_google_rpc_context_Match_descriptor =
                com.google.rpc.context.ConditionContextProto.getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case forms used to find the generated accessor methods by
        // reflection. They must appear in the same order as the message's fields.
        internal_static_google_rpc_context_Match_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_google_rpc_context_Match_descriptor,
                new String[] {"EntityTags", "Exists",});
        internal_static_google_rpc_context_ConditionRequestContext_descriptor =
                com.google.rpc.context.ConditionContextProto.getDescriptor().getMessageTypes().get(1);
        internal_static_google_rpc_context_ConditionRequestContext_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_google_rpc_context_ConditionRequestContext_descriptor,
                new String[] {"IfMatch", "IfNoneMatch",});
        internal_static_google_rpc_context_ConditionResponseContext_descriptor =
                com.google.rpc.context.ConditionContextProto.getDescriptor().getMessageTypes().get(2);
        internal_static_google_rpc_context_ConditionResponseContext_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_google_rpc_context_ConditionResponseContext_descriptor,
                new String[] {"EntityTag",});
        // Options such as the visibility setting on each message are first parsed without knowing
        // the extension. Updating the descriptor with this registry re-parses them as the
        // messageVisibility extension.
        com.google.protobuf.ExtensionRegistry registry =
                com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(com.google.api.VisibilityProto.messageVisibility);
        com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
        // The return value is discarded. The call only makes sure the VisibilityProto class is
        // initialized.
        com.google.api.VisibilityProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
