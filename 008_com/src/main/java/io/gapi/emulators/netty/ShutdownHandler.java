/*
 * Stops the emulator's server when the request path matches a pattern, but only after the
 * plain-text answer has been written, so the client still gets its reply. The stop runs on a
 * separate executor.
 */
package io.gapi.emulators.netty;

import io.gapi.emulators.grpc.GrpcServer;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

/** Stops the server, once the answer is sent, when a request's path matches. */
public class ShutdownHandler extends HttpHandler {
  private final Pattern pathPattern;
  private final GrpcServer server;
  private final ExecutorService executor;

  public ShutdownHandler(String pathRegex, GrpcServer server, ExecutorService executor) {
    this.pathPattern = Pattern.compile(pathRegex);
    this.server = server;
    this.executor = executor;
  }

  @Override
  public boolean handle(ChannelHandlerContext ctx, FullHttpRequest request) {
    if (!pathPattern.matcher(path(request)).find()) {
      return false;
    }
    // The listener fires once the write completes, whether or not it succeeded. It hands stop() to
    // the executor, which keeps the stop off the channel's I/O thread that runs Netty's future
    // listeners.
    respondText(ctx, request, HttpResponseStatus.OK, "Shutting down.\n")
        .addListener(f -> executor.execute(server::stop));
    return true;
  }
}
