package io.gapi.emulators.grpc;

import com.google.protobuf.Message;

import io.grpc.Status;
import io.netty.handler.codec.http.FullHttpRequest;

/**
 * Serves gRPC methods over HTTP/1.1 with binary protobuf bodies: the requests that the JSON adapter,
 * added before it, leaves (content types protobuf and octet-stream).
 */
public class HttpProtoAdapter extends HttpRpcAdapter {

  public HttpProtoAdapter() {}

  @Override
  boolean accepts(FullHttpRequest request) {
    return true;
  }

  @Override
  void parse(byte[] body, Message.Builder builder) throws Exception {
    builder.mergeFrom(body);
  }

  @Override
  byte[] print(Message message) {
    return message.toByteArray();
  }

  @Override
  byte[] printError(Status status) {
    return toRpcStatus(status).toByteArray();
  }

  @Override
  String contentType() {
    return "application/x-protobuf";
  }
}
