package com.google.cloud.datastore.core.rep.proto;

import com.google.protobuf.ByteString;

/**
 * Read-only view shared by Index and its builder, so callers can inspect either without copying.
 */
public interface IndexOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  String getId();

  ByteString
      getIdBytes();

  long getStoredId();

  /**
   * @return Whether the definition field is set.
   */
  boolean hasDefinition();

  /**
   * Returns the default instance, not null, when hasDefinition() is false.
   */
  IndexDefinition getDefinition();

  IndexDefinitionOrBuilder getDefinitionOrBuilder();

  /**
   * @return The enum numeric value on the wire for state.
   */
  int getStateValue();

  Index.State getState();
}
