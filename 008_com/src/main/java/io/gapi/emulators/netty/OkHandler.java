/*
 * Answers a GET of one exact path with the text "Ok\n" and declines every other request, so any
 * later handler still gets it; the emulator tests poll "/" this way until the server is up.
 */
package io.gapi.emulators.netty;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;

/** Answers "Ok" to a GET of one exact path: the emulator's health check. */
public class OkHandler extends HttpHandler {
  private final String path;

  public OkHandler(String path) {
    this.path = path;
  }

  @Override
  public boolean handle(ChannelHandlerContext ctx, FullHttpRequest request) {
    // The path is compared without its query string, so "/?probe=1" still matches a handler built
    // for "/"; a POST or any other method on the same path is declined.
    if (!HttpMethod.GET.equals(request.method()) || !path.equals(path(request))) {
      return false;
    }
    respondText(ctx, request, HttpResponseStatus.OK, "Ok\n");
    return true;
  }
}
