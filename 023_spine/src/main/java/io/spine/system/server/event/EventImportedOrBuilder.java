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
 * Read-only view shared by the imported-event message and its builder, with the same four field
 * numbers and types as the dispatch record. Only the timestamp name differs, when_imported in
 * place of when_dispatched. Callers must use the has methods to tell a missing receiver, payload,
 * time or entity type apart from an empty default, since each getter returns the default instance
 * when its field is unset and never null. The OrBuilder getters let a builder be read without
 * first building a message.
 */
@Internal
public interface EventImportedOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * The ID of the entity-importer which the `payload` event is being imported to.
     * </pre>
     *
     * <code>.spine.core.MessageId receiver = 1;</code>
     */
    boolean hasReceiver();
    /**
     * <pre>
     * The ID of the entity-importer which the `payload` event is being imported to.
     * </pre>
     *
     * <code>.spine.core.MessageId receiver = 1;</code>
     */
    MessageId getReceiver();
    /**
     * <pre>
     * The ID of the entity-importer which the `payload` event is being imported to.
     * </pre>
     *
     * <code>.spine.core.MessageId receiver = 1;</code>
     */
    MessageIdOrBuilder getReceiverOrBuilder();

    /**
     * <pre>
     * The event being imported.
     * </pre>
     *
     * <code>.spine.core.Event payload = 2;</code>
     */
    boolean hasPayload();
    /**
     * <pre>
     * The event being imported.
     * </pre>
     *
     * <code>.spine.core.Event payload = 2;</code>
     */
    Event getPayload();
    /**
     * <pre>
     * The event being imported.
     * </pre>
     *
     * <code>.spine.core.Event payload = 2;</code>
     */
    EventOrBuilder getPayloadOrBuilder();

    /**
     * <pre>
     * The time of importing.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp when_imported = 3;</code>
     */
    boolean hasWhenImported();
    /**
     * <pre>
     * The time of importing.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp when_imported = 3;</code>
     */
    Timestamp getWhenImported();
    /**
     * <pre>
     * The time of importing.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp when_imported = 3;</code>
     */
    TimestampOrBuilder getWhenImportedOrBuilder();

    /**
     * <pre>
     * The entity-importer type which imports the `payload` event.
     * </pre>
     *
     * <code>.spine.system.server.EntityTypeName entity_type = 4;</code>
     */
    boolean hasEntityType();
    /**
     * <pre>
     * The entity-importer type which imports the `payload` event.
     * </pre>
     *
     * <code>.spine.system.server.EntityTypeName entity_type = 4;</code>
     */
    EntityTypeName getEntityType();
    /**
     * <pre>
     * The entity-importer type which imports the `payload` event.
     * </pre>
     *
     * <code>.spine.system.server.EntityTypeName entity_type = 4;</code>
     */
    EntityTypeNameOrBuilder getEntityTypeOrBuilder();
}
