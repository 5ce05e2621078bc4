package org.tensorflow.proto.data.model;

/**
 * Class of a node in the model.
 */
public enum NodeClass
        implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>INTERLEAVE_MANY = 1;</code>
     */
    INTERLEAVE_MANY(1),
    /**
     * <code>ASYNC_INTERLEAVE_MANY = 2;</code>
     */
    ASYNC_INTERLEAVE_MANY(2),
    /**
     * <code>KNOWN_RATIO = 3;</code>
     */
    KNOWN_RATIO(3),
    /**
     * <code>ASYNC_KNOWN_RATIO = 4;</code>
     */
    ASYNC_KNOWN_RATIO(4),
    /**
     * <code>UNKNOWN_RATIO = 5;</code>
     */
    UNKNOWN_RATIO(5),
    /**
     * Stands for wire numbers outside 0 to 5; it has no number of its own, so getNumber throws for
     * it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>INTERLEAVE_MANY = 1;</code>
     */
    public static final int INTERLEAVE_MANY_VALUE = 1;
    /**
     * <code>ASYNC_INTERLEAVE_MANY = 2;</code>
     */
    public static final int ASYNC_INTERLEAVE_MANY_VALUE = 2;
    /**
     * <code>KNOWN_RATIO = 3;</code>
     */
    public static final int KNOWN_RATIO_VALUE = 3;
    /**
     * <code>ASYNC_KNOWN_RATIO = 4;</code>
     */
    public static final int ASYNC_KNOWN_RATIO_VALUE = 4;
    /**
     * <code>UNKNOWN_RATIO = 5;</code>
     */
    public static final int UNKNOWN_RATIO_VALUE = 5;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static NodeClass valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static NodeClass forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return INTERLEAVE_MANY;
            case 2:
                return ASYNC_INTERLEAVE_MANY;
            case 3:
                return KNOWN_RATIO;
            case 4:
                return ASYNC_KNOWN_RATIO;
            case 5:
                return UNKNOWN_RATIO;
            default:
                // Unknown numbers give null rather than UNRECOGNIZED, so callers must check for
                // null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NodeClass>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            NodeClass> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NodeClass>() {
                @Override
                public NodeClass findValueByNumber(int number) {
                    return NodeClass.forNumber(number);
                }
            };

    @Override
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // Uses ordinal as the descriptor index, which holds only while declaration order matches
        // the descriptor; UNRECOGNIZED has ordinal 6 and no matching descriptor value.
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        // Assumes this is the first enum declared in the model protos file.
        return ModelProtos.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on each call.
     */
    private static final NodeClass[] VALUES = values();

    public static NodeClass valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors of another enum type, whose indexes would pick the wrong entry.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value not known to this enum, so it maps to UNRECOGNIZED instead
        // of indexing the array.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // Relies on enum declaration order matching the descriptor's value order, so a descriptor
        // index maps straight to an entry; UNRECOGNIZED is declared last so indexes 0 to 5 stay
        // aligned.
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private NodeClass(int value) {
        this.value = value;
    }
}
