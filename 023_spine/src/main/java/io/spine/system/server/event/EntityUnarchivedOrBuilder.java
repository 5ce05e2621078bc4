/*
 * Gives one read-only view shared by a message and its builder: an entity MessageId, repeated
 * signal MessageIds, a Timestamp and a Version. It has the same shape as the restore view, and its
 * getters match the names Entity, SignalId, When and Version in this type's accessor table in
 * EntityLogEventsProto.
 */
package io.spine.system.server.event;

import com.google.protobuf.MessageOrBuilder;

import io.spine.annotation.Internal;
import io.spine.core.MessageId;
import io.spine.core.MessageIdOrBuilder;
import io.spine.core.Version;
import io.spine.core.VersionOrBuilder;

@Internal
public interface EntityUnarchivedOrBuilder extends MessageOrBuilder {

    boolean hasEntity();

    MessageId getEntity();

    MessageIdOrBuilder getEntityOrBuilder();

    java.util.List<MessageId> getSignalIdList();

    /**
     * Valid indexes run from 0 up to getSignalIdCount() minus one.
     */
    MessageId getSignalId(int index);

    int getSignalIdCount();

    java.util.List<? extends MessageIdOrBuilder> getSignalIdOrBuilderList();

    MessageIdOrBuilder getSignalIdOrBuilder(int index);

    boolean hasWhen();

    com.google.protobuf.Timestamp getWhen();

    com.google.protobuf.TimestampOrBuilder getWhenOrBuilder();

    boolean hasVersion();

    Version getVersion();

    VersionOrBuilder getVersionOrBuilder();
}
