/*
 * An empty read interface shared by `RollbackResponse` and its Builder, since the message has no
 * fields.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.MessageOrBuilder;

public interface RollbackResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.datastore.v1beta3.RollbackResponse)
    MessageOrBuilder {
}
