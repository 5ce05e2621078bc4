package com.google.longrunning

/**
 * OperationsPowerApiHandler names the Empty serializer google_protobuf_EmptySerializer; the generated
 * Operations.Serializers holds it as EmptySerializer. This alias joins the two names.
 */
package object operations {
  val google_protobuf_EmptySerializer: akka.grpc.ProtobufSerializer[com.google.protobuf.empty.Empty] =
    Operations.Serializers.EmptySerializer
}
