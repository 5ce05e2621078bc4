/*
 * Gives one read-only view shared by a message and its builder: an entity MessageId, an old and a
 * new state each packed as Any, repeated signal MessageIds, a Timestamp and a new Version. These
 * getter names match the six accessor names EntityLogEventsProto lists for this type, including
 * OldState, which the reflective lookup resolves to these methods.
 */
package io.spine.system.server.event;

import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import io.spine.annotation.Internal;
import io.spine.core.MessageId;
import io.spine.core.MessageIdOrBuilder;
import io.spine.core.Version;
import io.spine.core.VersionOrBuilder;

@Internal
public interface EntityStateChangedOrBuilder extends MessageOrBuilder {

    boolean hasEntity();

    MessageId getEntity();

    MessageIdOrBuilder getEntityOrBuilder();

    /**
     * Separate from hasNewState, so a view can have a new state while reporting no old one.
     */
    boolean hasOldState();

    Any getOldState();

    AnyOrBuilder getOldStateOrBuilder();

    boolean hasNewState();

    Any getNewState();

    AnyOrBuilder getNewStateOrBuilder();

    java.util.List<MessageId> getSignalIdList();

    /**
     * The index must be between 0 and getSignalIdCount() minus one.
     */
    MessageId getSignalId(int index);

    int getSignalIdCount();

    java.util.List<? extends MessageIdOrBuilder> getSignalIdOrBuilderList();

    MessageIdOrBuilder getSignalIdOrBuilder(int index);

    boolean hasWhen();

    com.google.protobuf.Timestamp getWhen();

    com.google.protobuf.TimestampOrBuilder getWhenOrBuilder();

    boolean hasNewVersion();

    Version getNewVersion();

    VersionOrBuilder getNewVersionOrBuilder();
}
