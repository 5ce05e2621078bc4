package com.huawei.thor.profiler.wire;

import com.google.protobuf.MessageLite;

/**
 * Receives the protobuf messages read from a connection.
 *
 * @param <M> message type
 */
public interface PbMessageReadCallback<M extends MessageLite> {
    /**
     * Handles one message.
     *
     * @param message the message read
     * @return true to read the next message, false to stop reading
     */
    boolean onComplete(M message);

    /**
     * Handles a failure of the reading.
     *
     * @param ex the failure
     */
    void onFailure(Throwable ex);
}
