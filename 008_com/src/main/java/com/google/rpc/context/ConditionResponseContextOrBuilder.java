package com.google.rpc.context;

/**
 * Read view shared by the message and its Builder, so code can read entity_tag from either.
 */
public interface ConditionResponseContextOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string entity_tag = 1;</code>
   * @return The entityTag.
   */
  String getEntityTag();
  /**
   * <code>string entity_tag = 1;</code>
   * @return The bytes for entityTag.
   */
  com.google.protobuf.ByteString
      getEntityTagBytes();
}
