/*
 * Clears all of the Datastore emulator's data when the request path matches a pattern, then
 * answers 200 with plain text; any other path is declined.
 */
package io.gapi.emulators.netty;

import com.google.cloud.datastore.emulator.DatastoreEmulator;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.regex.Pattern;

/** Clears all data of the emulator when a request's path matches. */
public class ResetHandler extends HttpHandler {
  private final Pattern pathPattern;
  private final DatastoreEmulator datastore;

  public ResetHandler(String pathRegex, DatastoreEmulator datastore) {
    this.pathPattern = Pattern.compile(pathRegex);
    this.datastore = datastore;
  }

  @Override
  public boolean handle(ChannelHandlerContext ctx, FullHttpRequest request) {
    // find() matches anywhere in the path unless the pattern is anchored with ^ and $.
    if (!pathPattern.matcher(path(request)).find()) {
      return false;
    }
    // The data is cleared before the answer is written, so a client that has read the reply can
    // count on an empty store.
    datastore.reset();
    respondText(ctx, request, HttpResponseStatus.OK, "Resetting...\n");
    return true;
  }
}
