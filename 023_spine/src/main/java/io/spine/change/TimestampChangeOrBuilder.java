package io.spine.change;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view shared by the message and its builder; the getters return the default Timestamp
 * rather than null when a field is unset.
 */
public interface TimestampChangeOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>.google.protobuf.Timestamp previousValue = 1;</code>
     * @return Whether the previousValue field is set.
     */
    boolean hasPreviousValue();
    /**
     * <code>.google.protobuf.Timestamp previousValue = 1;</code>
     * @return The previousValue.
     */
    Timestamp getPreviousValue();
    /**
     * <code>.google.protobuf.Timestamp previousValue = 1;</code>
     */
    TimestampOrBuilder getPreviousValueOrBuilder();

    /**
     * <code>.google.protobuf.Timestamp newValue = 2;</code>
     * @return Whether the newValue field is set.
     */
    boolean hasNewValue();
    /**
     * <code>.google.protobuf.Timestamp newValue = 2;</code>
     * @return The newValue.
     */
    Timestamp getNewValue();
    /**
     * <code>.google.protobuf.Timestamp newValue = 2;</code>
     */
    TimestampOrBuilder getNewValueOrBuilder();
}
