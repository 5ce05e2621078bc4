/*
 * Answers every OPTIONS request, whatever its path, with an empty 200 response carrying the CORS
 * allow headers, so cross-origin browser calls to the HTTP APIs can proceed. Requests of any other
 * method are declined for later handlers.
 */
package io.gapi.emulators.netty;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;

/** Answers CORS preflight (OPTIONS) requests for any path. */
public class OptionsHandler extends HttpHandler {

  @Override
  public boolean handle(ChannelHandlerContext ctx, FullHttpRequest request) {
    if (!HttpMethod.OPTIONS.equals(request.method())) {
      return false;
    }
    // An empty body, with the content length set to 0 further down, so the client knows the
    // response is complete.
    FullHttpResponse response =
        new DefaultFullHttpResponse(
            request.protocolVersion(), HttpResponseStatus.OK, Unpooled.EMPTY_BUFFER);
    response.headers().set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_ORIGIN, "*");
    response.headers().set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_METHODS, "GET, POST, PUT, PATCH, DELETE, OPTIONS");
    // The headers the browser asked for are echoed back as allowed, so any custom header passes
    // the preflight; without the request header, only Content-Type and Authorization are allowed.
    String requested = request.headers().get(HttpHeaderNames.ACCESS_CONTROL_REQUEST_HEADERS);
    response.headers().set(
        HttpHeaderNames.ACCESS_CONTROL_ALLOW_HEADERS,
        requested != null ? requested : "Content-Type, Authorization");
    // Lets the browser reuse this preflight answer for 3600 seconds, one hour, before it sends
    // another.
    response.headers().set(HttpHeaderNames.ACCESS_CONTROL_MAX_AGE, "3600");
    HttpUtil.setContentLength(response, 0);
    ctx.writeAndFlush(response);
    return true;
  }
}
