/*
 * Builds a protobuf file descriptor once, when the class loads, from serialized descriptor data
 * and the descriptors of three dependency files. It then derives a descriptor and a field accessor
 * table for each of five message types. The static initializer runs in a fixed order: build the
 * file descriptor, look up message types by index, build the accessor tables, then register the
 * option extensions and update the descriptor with them. Other code reaches the results through
 * getDescriptor and the package-private static fields.
 */
package io.spine.client;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import io.spine.option.OptionsProto;

public final class FiltersProto {

    /**
     * Each descriptor field is paired with the accessor table declared after it, and both are
     * assigned exactly once in the static initializer.
     */
    static final Descriptors.Descriptor internal_static_spine_client_Target_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable internal_static_spine_client_Target_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_spine_client_TargetFilters_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_spine_client_TargetFilters_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_spine_client_CompositeFilter_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_spine_client_CompositeFilter_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_spine_client_Filter_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_spine_client_Filter_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_spine_client_IdFilter_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_spine_client_IdFilter_fieldAccessorTable;

    /**
     * Assigned only in the static initializer; the lookups that follow call getDescriptor, so this
     * assignment must come before them or they would dereference null.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The serialized descriptor is stored as concatenated string chunks whose escapes carry
        // raw bytes, so changing any single character breaks parsing when the class loads.
        String[] descriptorData = {
                "\n\32spine/client/filters.proto\022\fspine.client\032\023spine/options.proto" +
                        "\032\031google/protobuf/any.proto\032\033spine/base/field_path.proto" +
                        "\"\217\001\n\006Target\022\022\n\004type\030\001 \001(\tB\004\240\205$\001\022\025\n\013incl" +
                        "ude_all\030\002 \001(\bH\000\0224\n\007filters\030\003 \001(\0132\033.spin" +
                        "e.client.TargetFiltersB\004\350\205$\001H\000:\021\332\213$\r\022" +
                        "\013TargetMixinB\021\n\tcriterion\022\004\230\212$\001\"\213\001\n\rTa" +
                        "rgetFilters\022/\n\tid_filter\030\001 \001(\0132\026.spine.c" +
                        "lient.IdFilterB\004\350\205$\001\0223\n\006filter\030\002 \003(\0132\035.s" +
                        "pine.client.CompositeFilterB\004\350\205$\001:\024\362\212$\020" +
                        "id_filter|filter\"\241\002\n\017CompositeFilter\022*\n" +
                        "\006filter\030\001 \003(\0132\024.spine.client.FilterB\004\350\205$" +
                        "\001\022G\n\boperator\030\002 \001(\0162/.spine.client.Compos" +
                        "iteFilter.CompositeOperatorB\004\240\205$\001\022=\n\020com" +
                        "posite_filter\030\003 \003(\0132\035.spine.client.Compos" +
                        "iteFilterB\004\350\205$\001\">\n\021CompositeOperator\022\024\n\020" +
                        "CCF_CO_UNDEFINED\020\000\022\007\n\003ALL\020\001\022\n\n\006EITHER\020\002:" +
                        "\032\332\213$\026\022\024CompositeFilterMixin\"\242\002\n\006Filter\022" +
                        "/\n\nfield_path\030\001 \001(\0132\025.spine.base.FieldPa" +
                        "thB\004\240\205$\001\022)\n\005value\030\002 \001(\0132\024.google.protobu" +
                        "f.AnyB\004\240\205$\001\0225\n\boperator\030\003 \001(\0162\035.spine.cl" +
                        "ient.Filter.OperatorB\004\240\205$\001\"r\n\010Operator\022" +
                        "\021\n\rCFO_UNDEFINED\020\000\022\t\n\005EQUAL\020\001\022\020\n\fGREATER" +
                        "_THAN\020\002\022\r\n\tLESS_THAN\020\004\022\024\n\020GREATER_OR_EQU" +
                        "AL\020\005\022\021\n\rLESS_OR_EQUAL\020\006:\021\332\213$\r\022\013FilterMix" +
                        "in\"6\n\010IdFilter\022*\n\002id\030\001 \003(\0132\024.google.prot" +
                        "obuf.AnyB\010\240\205$\001\350\205$\001B2\n\017io.spine.clientB\014F" +
                        "iltersProtoP\001\252\215$\rtype.spine.iob\006proto3"
        };

        // The dependency array supplies the imported files' descriptors so that fields referring
        // to their types can be linked; calling their getters also forces those classes to
        // initialize first.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{ OptionsProto.getDescriptor(),
                        com.google.protobuf.AnyProto.getDescriptor(),
                        io.spine.base.FieldPathProto.getDescriptor(), });
        // The index passed to get is the position of the message type in the serialized data, so
        // indexes 0 to 4 must follow that order, or a descriptor field would point at the wrong
        // type.
        internal_static_spine_client_Target_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The name array holds camel-case names that the table uses to find accessor methods on
        // the message and builder classes, so its entries and their order must match the type's
        // declaration.
        internal_static_spine_client_Target_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_spine_client_Target_descriptor,
                new String[]{ "Type", "IncludeAll", "Filters", "Criterion", });
        internal_static_spine_client_TargetFilters_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_spine_client_TargetFilters_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_spine_client_TargetFilters_descriptor,
                new String[]{ "IdFilter", "Filter", });
        internal_static_spine_client_CompositeFilter_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_spine_client_CompositeFilter_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_spine_client_CompositeFilter_descriptor,
                new String[]{ "Filter", "Operator", "CompositeFilter", });
        internal_static_spine_client_Filter_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_spine_client_Filter_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_spine_client_Filter_descriptor,
                new String[]{ "FieldPath", "Value", "Operator", });
        internal_static_spine_client_IdFilter_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_spine_client_IdFilter_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_spine_client_IdFilter_descriptor,
                new String[]{ "Id", });
        // The registry holds OptionsProto extensions so that custom options in the data can be
        // read as typed extension values instead of staying unknown fields.
        com.google.protobuf.ExtensionRegistry registry = com.google.protobuf.ExtensionRegistry
                .newInstance();
        registry.add(OptionsProto.is);
        registry.add(OptionsProto.isRequired);
        registry.add(OptionsProto.required);
        registry.add(OptionsProto.requiredField);
        registry.add(OptionsProto.typeUrlPrefix);
        registry.add(OptionsProto.validate);
        // Re-parses the options of the already built descriptor against the registry, so it must
        // run after the build at the top of the initializer.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        // The returned descriptors are discarded, so these calls change no state of this class.
        OptionsProto.getDescriptor();
        com.google.protobuf.AnyProto.getDescriptor();
        io.spine.base.FieldPathProto.getDescriptor();
    }

    /**
     * Has an empty body, so no extensions are added to the given registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the Lite overload, so this method delegates to the empty one instead of
     * calling itself forever.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * The private constructor prevents instances; the class only holds static state.
     */
    private FiltersProto() {
    }

    /**
     * Returns the descriptor from the static initializer; if building it had thrown, class
     * initialization would have failed, so no caller reaches this method with it unset.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
