package io.gapi.emulators.netty;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.nio.charset.StandardCharsets;

/**
 * An HTTP/1.1 handler of the emulator server. The server offers each request to its handlers in
 * the order they were added; the first one that accepts the request answers it.
 */
public abstract class HttpHandler {

  /**
   * Answers the request and returns true, or returns false (writing nothing) when the request is
   * not for this handler. Runs on a worker thread, so it may block.
   */
  public abstract boolean handle(ChannelHandlerContext ctx, FullHttpRequest request)
      throws Exception;

  /** The request path without its query string. */
  protected static String path(FullHttpRequest request) {
    return new QueryStringDecoder(request.uri()).path();
  }

  protected static ChannelFuture respond(
      ChannelHandlerContext ctx,
      FullHttpRequest request,
      HttpResponseStatus status,
      String contentType,
      byte[] body) {
    FullHttpResponse response =
        new DefaultFullHttpResponse(request.protocolVersion(), status, Unpooled.wrappedBuffer(body));
    response.headers().set(HttpHeaderNames.CONTENT_TYPE, contentType);
    response.headers().set(HttpHeaderNames.ACCESS_CONTROL_ALLOW_ORIGIN, "*");
    HttpUtil.setContentLength(response, body.length);
    boolean keepAlive = HttpUtil.isKeepAlive(request);
    if (keepAlive) {
      response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
    }
    ChannelFuture future = ctx.writeAndFlush(response);
    if (!keepAlive) {
      future.addListener(ChannelFutureListener.CLOSE);
    }
    return future;
  }

  protected static ChannelFuture respondText(
      ChannelHandlerContext ctx, FullHttpRequest request, HttpResponseStatus status, String text) {
    return respond(
        ctx, request, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
  }
}
