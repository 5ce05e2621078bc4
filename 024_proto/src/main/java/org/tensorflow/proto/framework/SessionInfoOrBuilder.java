package org.tensorflow.proto.framework;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by SessionInfo and its Builder, so code can read the field from either
 * without building first.
 */
public interface SessionInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:tensorflow.SessionInfo)
    MessageOrBuilder {

  /**
   * <code>int64 intra_op_parallelism = 1;</code>
   * @return The intraOpParallelism.
   */
  long getIntraOpParallelism();
}
