package io.spine.server.entity;

import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import io.spine.core.Version;
import io.spine.core.VersionOrBuilder;

/**
 * Read access to an entity record; the ID and state are packed as Any, so callers must unpack them
 * to the concrete type, and each nested field can be tested for presence with its has method.
 */
public interface EntityRecordOrBuilder extends
        // @@protoc_insertion_point(interface_extends:spine.server.entity.EntityRecord)
        MessageOrBuilder {

    /**
     * <pre>
     * The packed Entity ID.
     * Uses format of {@code Any}, since the ID may be of any type.
     * </pre>
     *
     * <code>.google.protobuf.Any entity_id = 1;</code>
     * @return Whether the entityId field is set.
     */
    boolean hasEntityId();
    /**
     * <pre>
     * The packed Entity ID.
     * Uses format of {@code Any}, since the ID may be of any type.
     * </pre>
     *
     * <code>.google.protobuf.Any entity_id = 1;</code>
     * @return The entityId.
     */
    Any getEntityId();
    /**
     * <pre>
     * The packed Entity ID.
     * Uses format of {@code Any}, since the ID may be of any type.
     * </pre>
     *
     * <code>.google.protobuf.Any entity_id = 1;</code>
     */
    AnyOrBuilder getEntityIdOrBuilder();

    /**
     * <code>.google.protobuf.Any state = 2;</code>
     * @return Whether the state field is set.
     */
    boolean hasState();
    /**
     * <code>.google.protobuf.Any state = 2;</code>
     * @return The state.
     */
    Any getState();
    /**
     * <code>.google.protobuf.Any state = 2;</code>
     */
    AnyOrBuilder getStateOrBuilder();

    /**
     * <code>.spine.core.Version version = 3;</code>
     * @return Whether the version field is set.
     */
    boolean hasVersion();
    /**
     * <code>.spine.core.Version version = 3;</code>
     * @return The version.
     */
    Version getVersion();
    /**
     * <code>.spine.core.Version version = 3;</code>
     */
    VersionOrBuilder getVersionOrBuilder();

    /**
     * <code>.spine.server.entity.LifecycleFlags lifecycle_flags = 4;</code>
     * @return Whether the lifecycleFlags field is set.
     */
    boolean hasLifecycleFlags();
    /**
     * <code>.spine.server.entity.LifecycleFlags lifecycle_flags = 4;</code>
     * @return The lifecycleFlags.
     */
    LifecycleFlags getLifecycleFlags();
    /**
     * <code>.spine.server.entity.LifecycleFlags lifecycle_flags = 4;</code>
     */
    LifecycleFlagsOrBuilder getLifecycleFlagsOrBuilder();
}
