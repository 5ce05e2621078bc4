package io.spine.server.entity;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder; both return the default EntityRecord for an
 * unset field, so use the has methods to tell unset from empty.
 */
public interface EntityRecordChangeOrBuilder extends
        // @@protoc_insertion_point(interface_extends:spine.server.entity.EntityRecordChange)
        MessageOrBuilder {

    /**
     * <pre>
     * the previous state of the record
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
     * @return Whether the previousValue field is set.
     */
    boolean hasPreviousValue();
    /**
     * <pre>
     * the previous state of the record
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
     * @return The previousValue.
     */
    EntityRecord getPreviousValue();
    /**
     * <pre>
     * the previous state of the record
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
     */
    EntityRecordOrBuilder getPreviousValueOrBuilder();

    /**
     * <pre>
     * the new state of the record value
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
     * @return Whether the newValue field is set.
     */
    boolean hasNewValue();
    /**
     * <pre>
     * the new state of the record value
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
     * @return The newValue.
     */
    EntityRecord getNewValue();
    /**
     * <pre>
     * the new state of the record value
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
     */
    EntityRecordOrBuilder getNewValueOrBuilder();
}
