package io.spine.system.server.event;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import io.spine.annotation.Internal;
import io.spine.core.Event;
import io.spine.core.EventOrBuilder;
import io.spine.core.MessageId;
import io.spine.core.MessageIdOrBuilder;
import io.spine.system.server.EntityTypeName;
import io.spine.system.server.EntityTypeNameOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code can inspect an event-dispatch
 * record without caring which one it holds. Each message field has a has method, a getter and an
 * OrBuilder getter. Because these fields are messages in proto3, the has method is the only way to
 * tell an unset field from one set to its default instance: an unset getter returns the default
 * instance, never null. Field numbers 1 to 4 are part of the wire format, so renumbering them
 * would break reading of records already stored or sent.
 */
@Internal
public interface EventDispatchedToSubscriberOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * The ID of the entity-subscriber, which the `payload` event is being dispatched to.
     * </pre>
     *
     * <code>.spine.core.MessageId receiver = 1;</code>
     */
    boolean hasReceiver();
    /**
     * <pre>
     * The ID of the entity-subscriber, which the `payload` event is being dispatched to.
     * </pre>
     *
     * <code>.spine.core.MessageId receiver = 1;</code>
     */
    MessageId getReceiver();
    /**
     * <pre>
     * The ID of the entity-subscriber, which the `payload` event is being dispatched to.
     * </pre>
     *
     * <code>.spine.core.MessageId receiver = 1;</code>
     */
    MessageIdOrBuilder getReceiverOrBuilder();

    /**
     * <pre>
     * The `payload` of dispatching.
     * </pre>
     *
     * <code>.spine.core.Event payload = 2;</code>
     */
    boolean hasPayload();
    /**
     * <pre>
     * The `payload` of dispatching.
     * </pre>
     *
     * <code>.spine.core.Event payload = 2;</code>
     */
    Event getPayload();
    /**
     * <pre>
     * The `payload` of dispatching.
     * </pre>
     *
     * <code>.spine.core.Event payload = 2;</code>
     */
    EventOrBuilder getPayloadOrBuilder();

    /**
     * <pre>
     * The time of the event dispatching.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp when_dispatched = 3;</code>
     */
    boolean hasWhenDispatched();
    /**
     * <pre>
     * The time of the event dispatching.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp when_dispatched = 3;</code>
     */
    Timestamp getWhenDispatched();
    /**
     * <pre>
     * The time of the event dispatching.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp when_dispatched = 3;</code>
     */
    TimestampOrBuilder getWhenDispatchedOrBuilder();

    /**
     * <pre>
     * The entity-subscriber type to which the `payload` is dispatched.
     * </pre>
     *
     * <code>.spine.system.server.EntityTypeName entity_type = 4;</code>
     */
    boolean hasEntityType();
    /**
     * <pre>
     * The entity-subscriber type to which the `payload` is dispatched.
     * </pre>
     *
     * <code>.spine.system.server.EntityTypeName entity_type = 4;</code>
     */
    EntityTypeName getEntityType();
    /**
     * <pre>
     * The entity-subscriber type to which the `payload` is dispatched.
     * </pre>
     *
     * <code>.spine.system.server.EntityTypeName entity_type = 4;</code>
     */
    EntityTypeNameOrBuilder getEntityTypeOrBuilder();
}
