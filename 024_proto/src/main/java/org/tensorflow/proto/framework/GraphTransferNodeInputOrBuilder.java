/*
 * Read access to the node id and output port, shared by GraphTransferNodeInput and its Builder so
 * callers can read from either.
 */
package org.tensorflow.proto.framework;

import com.google.protobuf.MessageOrBuilder;

public interface GraphTransferNodeInputOrBuilder extends
        // @@protoc_insertion_point(interface_extends:tensorflow.GraphTransferNodeInput)
        MessageOrBuilder {

    /**
     * <code>int32 node_id = 1;</code>
     */
    int getNodeId();

    /**
     * <code>int32 output_port = 2;</code>
     */
    int getOutputPort();
}
