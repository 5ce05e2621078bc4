package io.spine.protobuf;

import com.google.protobuf.Any;
import com.google.protobuf.EnumValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Converts Java values into {@link Any}.
 */
public final class TypeConverter {

    private TypeConverter() {
    }

    /**
     * Packs the value: a message as it is, an {@code Integer} as an {@link Int32Value} and an
     * enum constant as an {@link EnumValue}.
     *
     * @throws IllegalArgumentException if the value has none of these types
     */
    public static Any toAny(Object value) {
        return AnyPacker.pack(toMessage(value));
    }

    private static Message toMessage(Object value) {
        if (value instanceof Message) {
            return (Message) value;
        }
        if (value instanceof Integer) {
            return Int32Value.of((Integer) value);
        }
        if (value instanceof ProtocolMessageEnum) {
            ProtocolMessageEnum e = (ProtocolMessageEnum) value;
            return EnumValue.newBuilder()
                    .setName(e.getValueDescriptor().getName())
                    .setNumber(e.getNumber())
                    .build();
        }
        throw new IllegalArgumentException("Can't convert `" + value + "` into a message.");
    }
}
