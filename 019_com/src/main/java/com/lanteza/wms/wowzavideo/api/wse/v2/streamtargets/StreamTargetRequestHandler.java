/*
 * Talks to a remote stream-target HTTP API through the inherited request handler: it creates a
 * stream target by POSTing a JSON body, fetches one by id with GET, and obtains, refreshes and
 * deletes an auth token kept in a single field. Each call waits on the retrying request future
 * with join, except the delete, whose response is only logged in a callback. A 200 or 201 response
 * is unwrapped from one top-level JSON field into the result type. Any other status becomes a
 * WowzaVideoAuthException carrying that status and body.
 */
package com.lanteza.wms.wowzavideo.api.wse.v2.streamtargets;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.wowzavideo.api.HttpRequestHandler;
import com.lanteza.wms.wowzavideo.api.WowzaVideoAuthException;
import com.lanteza.wms.wowzavideo.api.wse.v2.ApiRequestHandler;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpResponse;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.Objects;

public class StreamTargetRequestHandler extends ApiRequestHandler {
    public static final Class<StreamTargetRequestHandler> CLASS = StreamTargetRequestHandler.class;
    public static final String CLASSNAME = CLASS.getSimpleName();
    /**
     * Shared by getBucketProxyAuthToken, requestAuthToken and deleteBucketProxyAuthToken. Null
     * means no token is held, so the next get requests a new one with POST. The field is replaced
     * only after a 200 or 201 response parses, and delete clears it.
     */
    private BucketProxyAuthToken authToken;
    
    public StreamTargetRequestHandler(IApplicationInstance applicationInstance, HttpRequestHandler httpRequestHandler, boolean debugLog) {
        // The base class receives the resource path from resourcePath, together with the shared
        // HTTP handler and the debug flag that each logging branch below reads.
        super(resourcePath(), applicationInstance, httpRequestHandler, debugLog);
    }

    /**
     * Supplies the base resource path string; it is static because the constructor needs it in the
     * super call, before any instance field exists.
     */
    private static String resourcePath() {
        int seed = LiveStreamRecorderBase$1.startsWith();
        return LiveStreamRecorderBase$1.startsWith(61 * 13,
                seed * 3 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(124, "") : "");
    }

    public WowzaVideoStreamTarget createWvStreamTarget(String platform, String destinationName) throws IOException {
        // Null arguments are rejected before any request is sent: the NullPointerException from
        // requireNonNull is rethrown as a WowzaVideoAuthException with status 412, keeping its
        // message.
        try {
            int seed = CommandInterfaceRequestEncoder$1.insert();
            Objects.requireNonNull(platform, CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed != 0
                    ? LiveStreamRecorderBase$1.startsWith(79, "") : "", -31 - -4));
            int seed2 = CommandInterfaceRequestEncoder$1.insert();
            Objects.requireNonNull(destinationName, CommandInterfaceRequestEncoder$1.insert(seed2 * 3 % seed2 != 0
                    ? LiveStreamRecorderBase$1.startsWith(52, "") : "", -2 - -55));
        }
        catch (NullPointerException e) {
            throw new WowzaVideoAuthException(412, e.getMessage());
        }
        String endpointUrl = this.getEndpointUrl();
        
        // The body is a two-level object: one outer key holds an object with the platform under
        // one key and the destination name under another, serialized by Jackson. Map.of throws on
        // a null value, which the checks above rule out, and also on duplicate keys.
        int seed = CommandInterfaceRequestEncoder$1.insert();
        String outerKey = CommandInterfaceRequestEncoder$1.insert(seed * 4 % seed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(109, ""), -9 - 54);
        int seed2 = CommandInterfaceRequestEncoder$1.insert();
        String platformKey = CommandInterfaceRequestEncoder$1.insert(seed2 * 4 % seed2 == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(75, ""), 82 + 109);
        int seed3 = CommandInterfaceRequestEncoder$1.insert();
        Map<String, Map<String, String>> map = Map.of(outerKey, Map.of(platformKey, platform,
                CommandInterfaceRequestEncoder$1.insert(seed3 * 3 % seed3 == 0 ? ""
                        : CommandInterfaceRequestEncoder$1.insert("", 93), 3 * 59), destinationName));
        String value = new ObjectMapper().writeValueAsString(map);

        // join blocks until the retrying POST completes; a failed future surfaces as an unchecked
        // CompletionException rather than an IOException.
        HttpResponse<String> httpResponse = this.httpRequestHandler.postWithRetry(URI.create(endpointUrl), value, this.httpHeaders).join();
        // Debug output joins the class name, URL, status code and full response body with label
        // strings from the helper calls.
        if (this.debugLog) {
            int seed4 = CommandInterfaceRequestEncoder$1.insert();
            String urlLabel = CommandInterfaceRequestEncoder$1.insert(seed4 * 2 % seed4 != 0
                    ? LiveStreamRecorderBase$1.startsWith(46, "") : "", 37 - 3);
            int seed5 = CommandInterfaceRequestEncoder$1.insert();
            String statusLabel = CommandInterfaceRequestEncoder$1.insert(seed5 * 5 % seed5 == 0 ? ""
                    : CommandInterfaceRequestEncoder$1.insert("", 39), 756 / 141);
            int statusCode = httpResponse.statusCode();
            int seed6 = CommandInterfaceRequestEncoder$1.insert();
            this.logger.info(CLASSNAME + urlLabel + endpointUrl + statusLabel + statusCode
                    + CommandInterfaceRequestEncoder$1.insert(seed6 * 5 % seed6 != 0
                    ? CommandInterfaceRequestEncoder$1.insert("", 59) : "", 72 - 28) + httpResponse.body());
        }
        // Status and body go to handleApiResponse, which either maps the result or throws.
        return this.handleApiResponse(httpResponse.statusCode(), httpResponse.body());
    }

    /**
     * Shared by create and refresh. For 200 or 201 the body is parsed as a tree, and only the node
     * under one top-level field is converted to WowzaVideoStreamTarget; if that field is absent,
     * get returns null and convertValue passes the null through. Malformed JSON becomes a
     * RuntimeException wrapping the parse error. Any other status throws WowzaVideoAuthException
     * with the raw body, so callers never receive a failed status as a return value.
     */
    final WowzaVideoStreamTarget handleApiResponse(int statusCode, String responseBody) {
        if (statusCode == 200 || statusCode == 201) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                JsonNode rootNode = objectMapper.readTree(responseBody);
                int seed = LiveStreamRecorderBase$1.startsWith();
                return objectMapper.convertValue(rootNode.get(LiveStreamRecorderBase$1.startsWith(200 / 57,
                        seed * 3 % seed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 76))),
                        WowzaVideoStreamTarget.class);
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        }
        throw new WowzaVideoAuthException(statusCode, responseBody);
    }

    /**
     * Fetches the current state of an existing stream target by id with a blocking GET; the 412
     * null check and the response handling follow createWvStreamTarget.
     */
    public WowzaVideoStreamTarget refreshWvStreamTarget(String streamTargetId) {
        try {
            int seed = LiveStreamRecorderBase$1.startsWith();
            Objects.requireNonNull(streamTargetId, LiveStreamRecorderBase$1.startsWith(82 + 15,
                    seed * 3 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(88, "")));
        }
        catch (NullPointerException e) {
            throw new WowzaVideoAuthException(412, e.getMessage());
        }
        String endpointUrl = this.getEndpointUrl(streamTargetId);
        
        HttpResponse<String> httpResponse = this.httpRequestHandler.getWithRetry(URI.create(endpointUrl), this.httpHeaders).join();
        if (this.debugLog) {
            int seed = LiveStreamRecorderBase$1.startsWith();
            String urlLabel = LiveStreamRecorderBase$1.startsWith(4 + 34,
                    seed * 4 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(11, ""));
            int seed2 = LiveStreamRecorderBase$1.startsWith();
            String statusLabel = LiveStreamRecorderBase$1.startsWith(27 * 21,
                    seed2 * 4 % seed2 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(95, ""));
            int statusCode = httpResponse.statusCode();
            int seed3 = LiveStreamRecorderBase$1.startsWith();
            this.logger.info(CLASSNAME + urlLabel + endpointUrl + statusLabel + statusCode
                    + LiveStreamRecorderBase$1.startsWith(59 - 9, seed3 * 4 % seed3 != 0
                    ? LiveStreamRecorderBase$1.startsWith(9, "") : "") + httpResponse.body());
        }
        return this.handleApiResponse(httpResponse.statusCode(), httpResponse.body());
    }

    /**
     * Returns the held token, first obtaining or renewing it as needed; the current time is taken
     * in a fixed zone given by the helper call. If an IOException or InterruptedException is
     * caught, it is logged with the uptime id and the existing token is still returned, possibly
     * null or unrenewed.
     */
    public BucketProxyAuthToken getBucketProxyAuthToken(String uptimeId) {
        int seed = LiveStreamRecorderBase$1.startsWith();
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(LiveStreamRecorderBase$1.startsWith(15 * 49,
                seed * 3 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 65) : "")));
        try {
            // With no token held, a fresh one is requested by POST, which is signalled by passing
            // null as the second argument.
            if (this.authToken == null) {
                this.requestAuthToken(uptimeId, null);
            } else if (this.authToken.isTrialToken() && this.authToken.willBeExpired(now)) {
                // Trial tokens are checked before the refresh branch. A trial token already
                // expired at now is not renewed; the call ends with status 410 instead. A
                // non-trial token in the same state falls through to the refresh below.
                int seed2 = LiveStreamRecorderBase$1.startsWith();
                throw new WowzaVideoAuthException(410, LiveStreamRecorderBase$1.startsWith(19 * 39,
                        seed2 * 4 % seed2 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(11, "")));
            } else if (this.authToken.willBeExpired(now.plusSeconds(30L))) {
                // refresh the token shortly before it expires
                this.requestAuthToken(uptimeId, this.authToken.getUptimeId());
            }
        } catch (IOException | InterruptedException e) {
            WMSLogger logger = WMSLoggerFactory.getLogger(CLASS);
            int seed2 = LiveStreamRecorderBase$1.startsWith();
            logger.error(CLASSNAME + LiveStreamRecorderBase$1.startsWith(3 * 39, seed2 * 2 % seed2 != 0
                    ? CommandInterfaceRequestEncoder$1.insert("", 79) : "") + uptimeId + "", e);
        }
        // Because of the 30 second margin above, a non-trial token that willBeExpired places
        // within the next 30 seconds is renewed before it is returned here, not after it lapses.
        return this.authToken;
    }

    /**
     * Fetches a token and stores it in authToken. With authUptimeId null it POSTs with no body to
     * a URL built from uptimeId and a path segment; otherwise it GETs the same URL with
     * authUptimeId appended. A status other than 200 or 201 throws WowzaVideoAuthException before
     * the field is touched, so the old token survives a failed refresh.
     */
    private final void requestAuthToken(String uptimeId, String authUptimeId) throws IOException, InterruptedException {
        HttpResponse<String> httpResponse;
        try {
            int seed = LiveStreamRecorderBase$1.startsWith();
            String endpointUrl = this.getEndpointUrl(uptimeId, LiveStreamRecorderBase$1.startsWith(58 - 21,
                    seed * 5 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 29) : ""));
            if (authUptimeId == null) {
                httpResponse = this.httpRequestHandler.postWithRetry(URI.create(endpointUrl), null, this.httpHeaders).join();
            } else {
                httpResponse = this.httpRequestHandler.getWithRetry(URI.create(endpointUrl + "" + authUptimeId), this.httpHeaders).join();
            }
            int statusCode = httpResponse.statusCode();
            String authResponseBody = httpResponse.body();
            if (this.debugLog) {
                int seed2 = LiveStreamRecorderBase$1.startsWith();
                String urlLabel = LiveStreamRecorderBase$1.startsWith(-27 - -18, seed2 * 2 % seed2 != 0
                        ? CommandInterfaceRequestEncoder$1.insert("", 39) : "");
                String uptimeSuffix = authUptimeId != null ? "" + authUptimeId : "";
                int seed3 = LiveStreamRecorderBase$1.startsWith();
                String statusLabel = LiveStreamRecorderBase$1.startsWith(19 - 31, seed3 * 3 % seed3 == 0 ? ""
                        : CommandInterfaceRequestEncoder$1.insert("", 13));
                int loggedStatusCode = httpResponse.statusCode();
                int seed4 = LiveStreamRecorderBase$1.startsWith();
                // the response body carries the auth token, so it is not logged
                this.logger.info(CLASSNAME + urlLabel + endpointUrl + uptimeSuffix + statusLabel + loggedStatusCode
                        + LiveStreamRecorderBase$1.startsWith(11 * 49, seed4 * 2 % seed4 != 0
                        ? LiveStreamRecorderBase$1.startsWith(74, "") : "") + "[redacted]");
            }
            if (statusCode != 200 && statusCode != 201) {
                throw new WowzaVideoAuthException(statusCode, authResponseBody);
            }
            this.authToken = this.parseAuthToken(authResponseBody);
            return;
        } catch (StreamTargetRequestHandler$ArrayOutOfBoundsException e) {
            // A StreamTargetRequestHandler$ArrayOutOfBoundsException raised anywhere in the block
            // ends the call without an error, leaving authToken as it was.
            return;
        }
    }

    /**
     * Uses the same unwrapping as handleApiResponse: the token is converted from the node under
     * one top-level field, and malformed JSON is rethrown as an unchecked RuntimeException.
     */
    private final BucketProxyAuthToken parseAuthToken(String responseBody) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            JsonNode rootNode = objectMapper.readTree(responseBody);
            int seed = CommandInterfaceRequestEncoder$1.insert();
            return objectMapper.convertValue(rootNode.get(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed != 0
                    ? LiveStreamRecorderBase$1.startsWith(6, "") : "", 1487 / 235)), BucketProxyAuthToken.class);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes the held token on the server and forgets it locally; with no token held it does
     * nothing, so a second call sends no request.
     */
    public void deleteBucketProxyAuthToken(String streamTargetId) {
        if (this.authToken != null) {
            int seed = LiveStreamRecorderBase$1.startsWith();
            // The URL combines the stream target id, a path segment and the uptime id stored in
            // the token, read here before the field is cleared below.
            String endpointUrl = this.getEndpointUrl(streamTargetId, LiveStreamRecorderBase$1.startsWith(-34 - -5,
                    seed * 5 % seed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 97)),
                    this.authToken.getUptimeId());
            
            // The delete is not awaited: the method returns at once. The thenAccept callback runs
            // only if the future completes normally, and it only logs, and only when debug logging
            // is on.
            this.httpRequestHandler.deleteWithRetry(URI.create(endpointUrl), this.httpHeaders).thenAccept(httpResponse -> {
                if (this.debugLog) {
                    int seed1 = LiveStreamRecorderBase$1.startsWith();
                    String idLabel = LiveStreamRecorderBase$1.startsWith(59 * 63,
                            seed1 * 5 % seed1 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(49, ""));
                    int seed2 = LiveStreamRecorderBase$1.startsWith();
                    String urlLabel = LiveStreamRecorderBase$1.startsWith(57 * 13,
                            seed2 * 2 % seed2 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 60));
                    int seed3 = LiveStreamRecorderBase$1.startsWith();
                    String statusLabel = LiveStreamRecorderBase$1.startsWith(4 - -28,
                            seed3 * 2 % seed3 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 45) : "");
                    int statusCode = httpResponse.statusCode();
                    int seed4 = LiveStreamRecorderBase$1.startsWith();
                    this.logger.info(CLASSNAME + idLabel + streamTargetId + urlLabel + endpointUrl + statusLabel + statusCode
                            + LiveStreamRecorderBase$1.startsWith(-39 - 58, seed4 * 4 % seed4 != 0
                            ? LiveStreamRecorderBase$1.startsWith(101, "") : "") + httpResponse.body());
                }
            });
            // The token is dropped at once, before the delete completes, so the next
            // getBucketProxyAuthToken call requests a new one by POST whatever the outcome of the
            // delete.
            this.authToken = null;
        }
    }
}
