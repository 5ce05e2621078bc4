/*
 * Read access shared by the node-input-info message and its builder: a node id, plus an indexed,
 * counted list of GraphTransferNodeInput entries that can also be read as OrBuilder views.
 */
package org.tensorflow.proto.framework;

import com.google.protobuf.MessageOrBuilder;

public interface GraphTransferNodeInputInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:tensorflow.GraphTransferNodeInputInfo)
        MessageOrBuilder {

    int getNodeId();

    java.util.List<GraphTransferNodeInput>
    getNodeInputList();
    GraphTransferNodeInput getNodeInput(int index);
    int getNodeInputCount();
    java.util.List<? extends GraphTransferNodeInputOrBuilder>
    getNodeInputOrBuilderList();
    GraphTransferNodeInputOrBuilder getNodeInputOrBuilder(
            int index);
}
