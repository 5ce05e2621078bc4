package io.gapi.emulators.netty;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Refuses requests whose path names an API version ("/v1beta2/...") that the emulator does not
 * serve; requests for supported versions, and paths without a version, are left to later handlers.
 */
public class UnsupportedApiVersionHandler extends HttpHandler {
  private static final Pattern VERSION = Pattern.compile("^/(v\\d+(?:(?:alpha|beta)\\d*)?)(?:/|$)");

  private final Set<String> supportedVersions = new HashSet<>();

  public void addSupportedVersion(String version) {
    supportedVersions.add(version);
  }

  @Override
  public boolean handle(ChannelHandlerContext ctx, FullHttpRequest request) {
    Matcher matcher = VERSION.matcher(path(request));
    if (!matcher.find() || supportedVersions.contains(matcher.group(1))) {
      return false;
    }
    respondText(
        ctx,
        request,
        HttpResponseStatus.NOT_FOUND,
        String.format("Unsupported API version: %s.\n", matcher.group(1)));
    return true;
  }
}
