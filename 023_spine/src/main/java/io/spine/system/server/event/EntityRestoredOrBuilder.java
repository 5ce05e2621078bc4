/*
 * Gives one read-only view shared by a message and its builder: an entity MessageId, a repeated
 * list of signal MessageIds, a Timestamp and a Version. These getters match the accessor names
 * Entity, SignalId, When and Version that EntityLogEventsProto lists for this type. Protobuf
 * reflection resolves those names to these methods on the implementing classes.
 */
package io.spine.system.server.event;

import com.google.protobuf.MessageOrBuilder;

import io.spine.annotation.Internal;
import io.spine.core.MessageId;
import io.spine.core.MessageIdOrBuilder;
import io.spine.core.Version;
import io.spine.core.VersionOrBuilder;

@Internal
public interface EntityRestoredOrBuilder extends MessageOrBuilder {

    boolean hasEntity();

    MessageId getEntity();

    MessageIdOrBuilder getEntityOrBuilder();

    java.util.List<MessageId> getSignalIdList();

    /**
     * Valid indexes run from 0 to getSignalIdCount() minus one, so an empty list accepts no index.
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
