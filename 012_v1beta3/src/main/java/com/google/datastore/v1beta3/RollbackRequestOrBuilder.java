package com.google.datastore.v1beta3;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by a RollbackRequest and its builder; getProjectId and getProjectIdBytes
 * expose one field in two forms.
 */
public interface RollbackRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.datastore.v1beta3.RollbackRequest)
    MessageOrBuilder {

  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   */
  String getProjectId();
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   */
  ByteString
      getProjectIdBytes();

  /**
   * <pre>
   * The transaction identifier.
   * </pre>
   */
  ByteString getTransaction();
}
