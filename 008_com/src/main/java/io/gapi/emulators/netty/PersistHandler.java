/*
 * Writes the Datastore emulator's data to disk when the request path matches a pattern, and
 * answers with plain text that tells whether the write worked. Both outcomes count as handled, so
 * a matching request never reaches a later handler.
 */
package io.gapi.emulators.netty;

import com.google.cloud.datastore.emulator.DatastoreEmulator;

import io.gapi.emulators.util.PersistException;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.regex.Pattern;

/** Writes the emulator's data to disk when a request's path matches. */
public class PersistHandler extends HttpHandler {
  private final Pattern pathPattern;
  private final DatastoreEmulator datastore;

  public PersistHandler(String pathRegex, DatastoreEmulator datastore) {
    this.pathPattern = Pattern.compile(pathRegex);
    this.datastore = datastore;
  }

  @Override
  public boolean handle(ChannelHandlerContext ctx, FullHttpRequest request) {
    // find() matches anywhere in the path, so an unanchored pattern "/persist" would also match
    // "/a/persist/b"; anchor the pattern to require the whole path.
    if (!pathPattern.matcher(path(request)).find()) {
      return false;
    }
    try {
      datastore.persist();
      respondText(ctx, request, HttpResponseStatus.OK, "Persisted.\n");
    } catch (PersistException e) {
      respondText(
          ctx, request, HttpResponseStatus.INTERNAL_SERVER_ERROR, "Persist failed: " + e.getMessage() + "\n");
    }
    return true;
  }
}
