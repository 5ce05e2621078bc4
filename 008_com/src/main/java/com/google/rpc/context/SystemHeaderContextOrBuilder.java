package com.google.rpc.context;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code can read project_override from
 * either one.
 */
public interface SystemHeaderContextOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.rpc.context.SystemHeaderContext)
    MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The value of the `x-goog-project-override` HTTP header.
   * </pre>
   *
   * <code>string project_override = 1;</code>
   *
   * @return The projectOverride.
   */
  String getProjectOverride();

  /**
   *
   *
   * <pre>
   * The value of the `x-goog-project-override` HTTP header.
   * </pre>
   *
   * <code>string project_override = 1;</code>
   *
   * @return The bytes for projectOverride.
   */
  ByteString getProjectOverrideBytes();
}
