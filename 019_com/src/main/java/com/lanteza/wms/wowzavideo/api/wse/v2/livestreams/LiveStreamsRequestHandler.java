/*
 * Wraps a REST live-stream API behind typed Java calls, building on ApiRequestHandler. Each public
 * method builds an endpoint URL, sends a request through the shared httpRequestHandler with the
 * inherited httpHeaders, and optionally logs the exchange. It then passes the status and body to
 * handleLiveStreamApiResponse, which turns success into a WowzaVideoLiveStream and failures into
 * typed exceptions. The constructor may replace the inherited apiBasePath with a value from server
 * properties. Create and update check their input locally and report bad input as status 412
 * without sending a request.
 */
package com.lanteza.wms.wowzavideo.api.wse.v2.livestreams;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBaseStrings;
import com.lanteza.wms.server.CommandInterfaceRequestEncoderStrings;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.wowzavideo.api.HttpRequestHandler;
import com.lanteza.wms.wowzavideo.api.WowzaVideoApiException;
import com.lanteza.wms.wowzavideo.api.WowzaVideoNotFoundException;
import com.lanteza.wms.wowzavideo.api.WowzaVideoStateChangeException;
import com.lanteza.wms.wowzavideo.api.wse.v2.ApiRequestHandler;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Objects;

// Strings are decoded at runtime; each decoded string is picked by a guard on a freshly fetched seed.
public class LiveStreamsRequestHandler extends ApiRequestHandler {
    /**
     * CLASS refers to the base class ApiRequestHandler, so CLASSNAME, which starts every debug log
     * line here, is the base class's simple name rather than this subclass's.
     */
    public static final Class<ApiRequestHandler> CLASS = ApiRequestHandler.class;
    public static final String CLASSNAME = CLASS.getSimpleName();
    protected static final String PROPERTY_WV_LIVESTREAMS_API_PATH = "";

    /**
     * @param appInstance IApplicationInstance
     * @param httpRequestHandler HttpRequestHandler to send request
     * @param debugLog boolean
     */
    public LiveStreamsRequestHandler(IApplicationInstance appInstance, HttpRequestHandler httpRequestHandler,
                                     boolean debugLog) {
        // The base class receives the path from initialApiPath; the base path it holds may then be
        // overridden by the property lookups below.
        super(
                initialApiPath(),
                appInstance,
                httpRequestHandler,
                debugLog
        );
        // Despite the variable name, these are server-wide properties from the Server singleton,
        // not properties of appInstance.
        WMSProperties applicationInstanceProperties = Server.getInstance().getProperties();
        int primarySeed = CommandInterfaceRequestEncoderStrings.insert();
        // First lookup of the base path under a computed property key; a null result sends control
        // to the fallback key below.
        String apiBasePath = applicationInstanceProperties
                .getPropertyStr(CommandInterfaceRequestEncoderStrings.insert(primarySeed * 3 % primarySeed != 0
                        ? CommandInterfaceRequestEncoderStrings.insert("", 45) : "", 1386 / 248));
        // The second, fallback key is consulted only when the first lookup yields null.
        if (apiBasePath == null) {
            int fallbackSeed = CommandInterfaceRequestEncoderStrings.insert();
            apiBasePath = applicationInstanceProperties.getPropertyStr(CommandInterfaceRequestEncoderStrings.insert(
                    fallbackSeed * 5 % fallbackSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(126, "") : "",
                    63 * 3));
        }
        // If neither key yields a value, apiBasePath keeps whatever the super constructor set.
        if (apiBasePath != null) {
            super.apiBasePath = apiBasePath;
        }
    }

    // Decodes the path handed to the base class; kept apart since no statement may precede super().
    private static String initialApiPath() {
        // A fresh seed is fetched on every call, so each construction computes the path anew.
        int seed = CommandInterfaceRequestEncoderStrings.insert();
        return CommandInterfaceRequestEncoderStrings.insert(seed * 2 % seed == 0 ? ""
                : CommandInterfaceRequestEncoderStrings.insert("", 18), -26 - -38);
    }

    /**
     * Create a new Live Stream.
     *
     * @param streamName String
     * @param location String
     * @param provider String
     * @param transcoderType String
     * @param width int
     * @param height int
     * @return {@link WowzaVideoLiveStream} Object containing information about the live stream.
     * @throws IOException if the request body cannot be serialized.
     * @throws WowzaVideoApiException if the API responds with an error, or with status 412 if streamName or
     *         location is null or the dimensions are invalid.
     */
    public WowzaVideoLiveStream createLiveStream(String streamName, String location, String provider, String transcoderType, int width, int height) throws IOException {
        // Validation runs before anything is built. Every failure, including the
        // NullPointerException that Objects.requireNonNull throws with its supplied message, is
        // rethrown as WowzaVideoApiException with status 412, so callers see one exception type
        // for bad input. provider and transcoderType are not checked here.
        try{
            int streamNameSeed = LiveStreamRecorderBaseStrings.startsWith();
            Objects.requireNonNull(streamName, LiveStreamRecorderBaseStrings.startsWith(40 - -13, streamNameSeed * 3 % streamNameSeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 85) : ""));
            int locationSeed = LiveStreamRecorderBaseStrings.startsWith();
            Objects.requireNonNull(location, LiveStreamRecorderBaseStrings.startsWith(-36 - 7, locationSeed * 2 % locationSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(94, "") : ""));
            // width and height are primitives boxed into Integer here, so the both-null branch of
            // isValidDimensions cannot apply, and each value must be positive and divisible by 8.
            // For example, 1280x720 passes because 1280 % 8 and 720 % 8 are both 0, while 854x480
            // fails because 854 % 8 is 6.
            if (!isValidDimensions(width,height)) {
                int dimensionsSeed = LiveStreamRecorderBaseStrings.startsWith();
                throw new WowzaVideoApiException(412, LiveStreamRecorderBaseStrings.startsWith(22 + 59, dimensionsSeed * 3 % dimensionsSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(115, "") : ""));
            }
        }catch (NullPointerException e) {
            // Only NullPointerExceptions from the block above are caught; the message is whichever
            // text requireNonNull received for streamName or location.
            throw new WowzaVideoApiException(412, e.getMessage());
        }

        // The create request goes to the endpoint without an id, unlike the other calls, which
        // pass liveStreamId.
        String url = getEndpointUrl();
        int streamKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        // Each key and fixed value of the request body comes from its own seed; the variable names
        // give the role each string plays in the map below.
        String streamKey = LiveStreamRecorderBaseStrings.startsWith(13 + 12, streamKeySeed * 2 % streamKeySeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 104));
        int transcoderTypeKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String transcoderTypeKey = LiveStreamRecorderBaseStrings.startsWith(1016 / 218, transcoderTypeKeySeed * 5 % transcoderTypeKeySeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(65, "") : "");
        int attributesKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String attributesKey = LiveStreamRecorderBaseStrings.startsWith(103 + 32, attributesKeySeed * 2 % attributesKeySeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 14));
        int nameKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String nameKey = LiveStreamRecorderBaseStrings.startsWith(29 - -29, nameKeySeed * 4 % nameKeySeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 108));
        int locationKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String locationKey = LiveStreamRecorderBaseStrings.startsWith(41 * 29, locationKeySeed * 4 % locationKeySeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(100, ""));
        int providerKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String providerKey = LiveStreamRecorderBaseStrings.startsWith(902 / 208, providerKeySeed * 4 % providerKeySeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(77, ""));
        int heightKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String heightKey = LiveStreamRecorderBaseStrings.startsWith(3 * 63, heightKeySeed * 5 % heightKeySeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(35, ""));
        // Explicit boxing, so height and width go into the Object-valued map as Integer values.
        Integer nullableHeight = height;
        int widthKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String widthKey = LiveStreamRecorderBaseStrings.startsWith(-39 - -27, widthKeySeed * 2 % widthKeySeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 83));
        Integer nullableWidth = width;
        int typeKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String typeKey = LiveStreamRecorderBaseStrings.startsWith(288 / 49, typeKeySeed * 4 % typeKeySeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(41, ""));
        int sourceKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String sourceKey = LiveStreamRecorderBaseStrings.startsWith(41 * 25, sourceKeySeed * 2 % sourceKeySeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(12, "") : "");
        int typeSourceKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        String typeSourceKey = LiveStreamRecorderBaseStrings.startsWith(53 * 17, typeSourceKeySeed * 3 % typeSourceKeySeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 56) : "");
        int transcoderTypeValueSeed = LiveStreamRecorderBaseStrings.startsWith();
        String transcoderTypeValue = LiveStreamRecorderBaseStrings.startsWith(1195 / 226, transcoderTypeValueSeed * 5 % transcoderTypeValueSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(48, "") : "");
        int extraPropertySeed = LiveStreamRecorderBaseStrings.startsWith();
        String extraProperty = LiveStreamRecorderBaseStrings.startsWith(-49 - 13, extraPropertySeed * 2 % extraPropertySeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(23, ""));

        // Map.of throws NullPointerException for any null key or value, so a null provider or
        // transcoderType fails here, outside the try block, as a plain NullPointerException rather
        // than a 412. It also throws IllegalArgumentException if two computed keys are equal. The
        // body is one attributesKey entry wrapping nine fields. Three of them, under sourceKey,
        // typeSourceKey and extraProperty, carry computed constants rather than arguments. Map.of
        // has no fixed iteration order, so the field order in the JSON is not fixed either.
        Map<String, Object> parameters = Map.of(
                attributesKey,
                Map.of(
                        nameKey, streamName,
                        locationKey, location,
                        providerKey, provider,
                        heightKey, nullableHeight,
                        widthKey, nullableWidth,
                        typeKey, transcoderType,
                        sourceKey, transcoderTypeKey,
                        typeSourceKey, transcoderTypeValue,
                        extraProperty, streamKey
                )
        );

        // Uses a new ObjectMapper with default settings. A serialization failure surfaces as
        // JsonProcessingException, which is the IOException this method declares.
        String jsonRequest = new ObjectMapper().writeValueAsString(parameters);

        // Sent through the handler's retrying POST with the inherited httpHeaders; the result of
        // join is the response that is logged and parsed below.
        HttpResponse<String> response = httpRequestHandler.postWithRetry(URI.create(url), jsonRequest,
                httpHeaders).join();
        // Only when debugLog was set at construction, logs the class name, a label, the URL, a
        // label, the status code and a label followed by the raw body.
        if (debugLog){
            int beforeUrlSeed = LiveStreamRecorderBaseStrings.startsWith();
            String beforeUrl = LiveStreamRecorderBaseStrings.startsWith(1182 / 172, beforeUrlSeed * 5 % beforeUrlSeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(17, ""));
            int beforeStatusSeed = LiveStreamRecorderBaseStrings.startsWith();
            String beforeStatus = LiveStreamRecorderBaseStrings.startsWith(318 / 78, beforeStatusSeed * 3 % beforeStatusSeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 106));
            int statusCode = response.statusCode();
            int beforeBodySeed = LiveStreamRecorderBaseStrings.startsWith();
            logger.info(CLASSNAME + beforeUrl + url + beforeStatus + statusCode +
                    LiveStreamRecorderBaseStrings.startsWith(66 + 41, beforeBodySeed * 5 % beforeBodySeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(47, "") : "") +
                    response.body());
        }
        // A 200 or 201 response yields the parsed stream; 404, 422 and any other status throw from
        // handleLiveStreamApiResponse.
        return handleLiveStreamApiResponse(response.statusCode(),response.body());
    }
    /**
     * Update the aspect ratio of a live stream.
     * @param liveStreamId String
     * @param aspectRatioWidth Integer
     * @param aspectRatioHeight Integer
     * @return {@link WowzaVideoLiveStream} Object containing live stream state associated with id.
     * @throws WowzaVideoNotFoundException the stream specified is not valid or found.
     * @throws WowzaVideoApiException if the API responds with an error, or with status 412 if liveStreamId is
     *         null or the dimensions are invalid.
     * @throws WowzaVideoStateChangeException if the API responds with status 422.
     */
    public WowzaVideoLiveStream updateLiveStream(String liveStreamId, Integer aspectRatioWidth, Integer aspectRatioHeight){
        // As in createLiveStream, a null id and invalid dimensions both become status 412. Here
        // the dimensions are Integer, so one null and one non-null value can make
        // isValidDimensions throw NullPointerException while unboxing. That exception is caught
        // below and also reported as 412.
        try {
            int liveStreamIdSeed = LiveStreamRecorderBaseStrings.startsWith();
            Objects.requireNonNull(liveStreamId, LiveStreamRecorderBaseStrings.startsWith(45 - -29, liveStreamIdSeed * 4 % liveStreamIdSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(48, "") : ""));
            if (!isValidDimensions(aspectRatioWidth, aspectRatioHeight)) {
                int dimensionsSeed = LiveStreamRecorderBaseStrings.startsWith();
                String dimensionsMessage = dimensionsSeed * 4 % dimensionsSeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 23);
                throw new WowzaVideoApiException(412, LiveStreamRecorderBaseStrings.startsWith(-35 - 28, dimensionsMessage));
            }
        }catch (NullPointerException e) {
            throw new WowzaVideoApiException(412, e.getMessage());
        }
        // The URL names the single stream by its id, with no action argument.
        String url = getEndpointUrl(liveStreamId);

        // Only the id and the two aspect-ratio fields are set on a new object, which is then
        // wrapped under one computed key.
        WowzaVideoLiveStream liveStream = new WowzaVideoLiveStream();
        liveStream.setId(liveStreamId);
        liveStream.setAspectRatioHeight(aspectRatioHeight);
        liveStream.setAspectRatioWidth(aspectRatioWidth);

        int streamKeySeed = LiveStreamRecorderBaseStrings.startsWith();
        Map<String, Object> parameters = Map.of(LiveStreamRecorderBaseStrings.startsWith(-30 - 1, streamKeySeed * 3 % streamKeySeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 54) : ""), liveStream);
        try {
            // NON_NULL inclusion drops null properties, so aspect ratios passed as null and any
            // other null property of liveStream are left out of the PATCH body instead of being
            // sent as JSON nulls.
            String jsonRequest = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL).writeValueAsString(parameters);
            // Sent as a PATCH through the retrying handler, with the same shared headers as the
            // other calls.
            HttpResponse<String> response = httpRequestHandler.patchWithRetry(URI.create(url), jsonRequest,
                    httpHeaders).join();
            // Same log layout as in createLiveStream, with this method's URL, status and body.
            if (debugLog) {
                int beforeUrlSeed = LiveStreamRecorderBaseStrings.startsWith();
                String beforeUrl = LiveStreamRecorderBaseStrings.startsWith(174 / 58, beforeUrlSeed * 2 % beforeUrlSeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 106) : "");
                int beforeStatusSeed = LiveStreamRecorderBaseStrings.startsWith();
                String beforeStatus = LiveStreamRecorderBaseStrings.startsWith(87 + 101, beforeStatusSeed * 4 % beforeStatusSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(4, "") : "");
                int statusCode = response.statusCode();
                int beforeBodySeed = LiveStreamRecorderBaseStrings.startsWith();
                logger.info(CLASSNAME + beforeUrl
                        + url + beforeStatus +
                        statusCode + LiveStreamRecorderBaseStrings.startsWith(55 - -63, beforeBodySeed * 2 % beforeBodySeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 104))
                        + response.body());
            }
            return handleLiveStreamApiResponse(response.statusCode(), response.body());
        } catch (JsonProcessingException e) {
            // A serialization failure is reported as WowzaVideoApiException with status 500
            // instead of escaping as the checked exception, which this method does not declare.
            int serializationSeed = LiveStreamRecorderBaseStrings.startsWith();
            String serializationMessage = serializationSeed * 4 % serializationSeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(56, "");
            throw new WowzaVideoApiException(500, LiveStreamRecorderBaseStrings.startsWith(-37 - -16, serializationMessage));
        }
    }


    /**
     * Every public call here ends in this method. Statuses 200 and 201 succeed. 422 becomes
     * WowzaVideoStateChangeException and 404 becomes WowzaVideoNotFoundException. Every other
     * status, including other 2xx codes such as 204, becomes WowzaVideoApiException, and each
     * exception carries the status and the raw body.
     */
    final WowzaVideoLiveStream handleLiveStreamApiResponse(int statusCode, String body) {
        switch (statusCode) {
            case 200:
            case 201:
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    // A success status with a body that is not valid JSON ends in an unchecked
                    // RuntimeException wrapping the parse error.
                    JsonNode node = mapper.readTree(body);
                    int streamKeySeed = CommandInterfaceRequestEncoderStrings.insert();
                    // The stream is read from one computed child field of the root, not from the
                    // root itself. If that field is absent, node.get returns null and convertValue
                    // then returns null as the result.
                    return mapper.convertValue(node.get(CommandInterfaceRequestEncoderStrings.insert(streamKeySeed * 3 % streamKeySeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 40) : "", 13 * 3)), WowzaVideoLiveStream.class);
                } catch (JsonProcessingException e) {
                    throw new RuntimeException(e);
                }
            case 422:
                throw new WowzaVideoStateChangeException(statusCode,body);
            case 404:
                throw new WowzaVideoNotFoundException(statusCode,body);
            default:
                throw new WowzaVideoApiException(statusCode,body);
        }
    }

    /**
     * Start a live stream.
     * @param liveStreamId String
     * @return {@link WowzaVideoLiveStreamState} enum status.
     * @throws WowzaVideoApiException if the API responds with an error.
     */
    public WowzaVideoLiveStreamState startLiveStream(String liveStreamId) throws JsonProcessingException {
        // The second argument to getEndpointUrl selects the action for this stream id. The id goes
        // in as given; this method does no null or format check of its own.
        int actionSeed = LiveStreamRecorderBaseStrings.startsWith();
        String url = getEndpointUrl(liveStreamId, LiveStreamRecorderBaseStrings.startsWith(1134 / 238, actionSeed * 4 % actionSeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 54)));
        // A PUT with a null body; the request carries only the URL and the shared headers.
        HttpResponse<String> response = httpRequestHandler.putWithRetry(URI.create(url), null,
                httpHeaders).join();
        // Same log layout as the other calls, built from this request's URL and response.
        if (debugLog) {
            int beforeUrlSeed = LiveStreamRecorderBaseStrings.startsWith();
            String beforeUrl = LiveStreamRecorderBaseStrings.startsWith(-61 - 62, beforeUrlSeed * 4 % beforeUrlSeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 69));
            int beforeStatusSeed = LiveStreamRecorderBaseStrings.startsWith();
            String beforeStatus = LiveStreamRecorderBaseStrings.startsWith(1316 / 194, beforeStatusSeed * 5 % beforeStatusSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(31, "") : "");
            int statusCode = response.statusCode();
            int beforeBodySeed = LiveStreamRecorderBaseStrings.startsWith();
            logger.info(CLASSNAME + beforeUrl + url +
                    beforeStatus +
                    statusCode + LiveStreamRecorderBaseStrings.startsWith(1326 / 196, beforeBodySeed * 2 % beforeBodySeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(40, "")) + response.body());
        }

        // Only the state of the parsed stream is returned; error statuses still throw before
        // getState is reached.
        return handleLiveStreamApiResponse(response.statusCode(), response.body()).getState();
    }

    /**
     * Stop a live stream.
     *
     * @param liveStreamId String
     * @return {@link WowzaVideoLiveStreamState} enum.
     * @throws WowzaVideoApiException if the API responds with an error.
     */
    public WowzaVideoLiveStreamState stopLiveStream(String liveStreamId) throws JsonProcessingException {
        // Same flow as startLiveStream, but its strings come from
        // CommandInterfaceRequestEncoderStrings.insert. That call takes its arguments in the
        // opposite order: the guarded string first, the number second.
        int actionSeed = CommandInterfaceRequestEncoderStrings.insert();
        String url = getEndpointUrl(liveStreamId, CommandInterfaceRequestEncoderStrings.insert(actionSeed * 3 % actionSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(8, "") : "", 51 - 37));
        // A PUT with a null body, like the start call, but sent to a different action URL.
        HttpResponse<String> response = httpRequestHandler.putWithRetry(URI.create(url), null,
                httpHeaders).join();
        // The log strings come from the same helper as the action string above.
        if (debugLog) {
            int beforeUrlSeed = CommandInterfaceRequestEncoderStrings.insert();
            String beforeUrl = CommandInterfaceRequestEncoderStrings.insert(beforeUrlSeed * 5 % beforeUrlSeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(9, ""), 39 * 27);
            int beforeStatusSeed = CommandInterfaceRequestEncoderStrings.insert();
            String beforeStatus = CommandInterfaceRequestEncoderStrings.insert(beforeStatusSeed * 3 % beforeStatusSeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 27) : "", 48 - -35);
            int statusCode = response.statusCode();
            int beforeBodySeed = CommandInterfaceRequestEncoderStrings.insert();
            logger.info(CLASSNAME + beforeUrl + url +
                    beforeStatus +
                    statusCode +
                    CommandInterfaceRequestEncoderStrings.insert(beforeBodySeed * 3 % beforeBodySeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(92, "") : "", 62 - 12) +
                    response.body());
        }

        // Returns only the state; a 404 or 422 surfaces as the matching exception instead.
        return handleLiveStreamApiResponse(response.statusCode(), response.body()).getState();
    }
    /**
     * Get the current state of a live stream.
     *
     * @param liveStreamId String
     * @return {@link WowzaVideoLiveStreamState} enum.
     * @throws WowzaVideoApiException if the API responds with an error.
     */
    public WowzaVideoLiveStreamState getLiveStreamState(String liveStreamId) throws JsonProcessingException {
        // Builds a GET URL for a further action of the same stream; no request body is sent.
        int actionSeed = CommandInterfaceRequestEncoderStrings.insert();
        String url = getEndpointUrl(liveStreamId, CommandInterfaceRequestEncoderStrings.insert(actionSeed * 5 % actionSeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(94, ""), -30 - 28));
        // A GET through the retrying handler, with only the URL and the shared headers.
        HttpResponse<String> response = httpRequestHandler.getWithRetry(URI.create(url), httpHeaders).join();
        // Written only when debugLog is true, with the same label, URL, status and body order as
        // the other calls.
        if (debugLog) {
            int beforeUrlSeed = CommandInterfaceRequestEncoderStrings.insert();
            String beforeUrl = CommandInterfaceRequestEncoderStrings.insert(beforeUrlSeed * 3 % beforeUrlSeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(7, ""), -45 - -37);
            int beforeStatusSeed = CommandInterfaceRequestEncoderStrings.insert();
            String beforeStatus = CommandInterfaceRequestEncoderStrings.insert(beforeStatusSeed * 2 % beforeStatusSeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 21) : "", -29 - 14);
            int statusCode = response.statusCode();
            int beforeBodySeed = CommandInterfaceRequestEncoderStrings.insert();
            logger.info(CLASSNAME + beforeUrl + url + beforeStatus +
                    statusCode + CommandInterfaceRequestEncoderStrings.insert(beforeBodySeed * 2 % beforeBodySeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 112) : "", 64 - 36) + response.body());

        }
        // Only the state field is returned; the rest of the parsed stream is dropped.
        return handleLiveStreamApiResponse(response.statusCode(), response.body()).getState();
    }


    /**
     * Get Information about a live stream.
     *
     * @param liveStreamId String
     * @return {@link WowzaVideoLiveStream} Object containing information about the live stream.
     * @throws WowzaVideoApiException if the API responds with an error.
     */
    public WowzaVideoLiveStream getLiveStreamInfo(String liveStreamId) throws JsonProcessingException {
        // Uses the plain per-stream endpoint with no action, the same URL form that
        // updateLiveStream patches.
        String url = getEndpointUrl(liveStreamId);
        // A plain GET, retried by the handler as for the other reads.
        HttpResponse<String> response = httpRequestHandler.getWithRetry(URI.create(url), httpHeaders).join();
        if (debugLog) {
            int beforeUrlSeed = LiveStreamRecorderBaseStrings.startsWith();
            String beforeUrl = LiveStreamRecorderBaseStrings.startsWith(44 - 2, beforeUrlSeed * 3 % beforeUrlSeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(33, ""));
            int beforeStatusSeed = LiveStreamRecorderBaseStrings.startsWith();
            String beforeStatus = LiveStreamRecorderBaseStrings.startsWith(127 + 4, beforeStatusSeed * 4 % beforeStatusSeed != 0 ? CommandInterfaceRequestEncoderStrings.insert("", 49) : "");
            int statusCode = response.statusCode();
            int beforeBodySeed = LiveStreamRecorderBaseStrings.startsWith();
            logger.info(CLASSNAME + beforeUrl +
                    url + beforeStatus +
                    statusCode + LiveStreamRecorderBaseStrings.startsWith(59 * 35, beforeBodySeed * 3 % beforeBodySeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(106, "")) +
                    response.body());
        }
        // Returns the whole parsed stream rather than a single field of it.
        return handleLiveStreamApiResponse(response.statusCode(), response.body());
    }

    /**
     * Get the IP address of a live stream.
     *
     * @param liveStreamId String
     * @return String, Containing ip address information for the live stream.
     * @throws WowzaVideoNotFoundException the stream specified is not valid or found.
     * @throws WowzaVideoApiException if the API responds with an error.
     * @throws WowzaVideoStateChangeException if the API responds with status 422.
     */
    public String getLiveStreamAddress(String liveStreamId) throws JsonProcessingException {
        // A GET on another action URL of the stream. Only getIpAddress of the parsed result is
        // returned to the caller.
        int actionSeed = LiveStreamRecorderBaseStrings.startsWith();
        String url = getEndpointUrl(liveStreamId, LiveStreamRecorderBaseStrings.startsWith(29 * 37, actionSeed * 3 % actionSeed == 0 ? "" : LiveStreamRecorderBaseStrings.startsWith(44, "")));
        HttpResponse<String> response = httpRequestHandler.getWithRetry(URI.create(url), httpHeaders).join();
        // Same log layout as the other calls, kept behind the debugLog flag.
        if (debugLog) {
            int beforeUrlSeed = LiveStreamRecorderBaseStrings.startsWith();
            String beforeUrl = LiveStreamRecorderBaseStrings.startsWith(68 - 21, beforeUrlSeed * 4 % beforeUrlSeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(39, "") : "");
            int beforeStatusSeed = LiveStreamRecorderBaseStrings.startsWith();
            String beforeStatus = LiveStreamRecorderBaseStrings.startsWith(93 + 26, beforeStatusSeed * 4 % beforeStatusSeed == 0 ? "" : CommandInterfaceRequestEncoderStrings.insert("", 25));
            int statusCode = response.statusCode();
            int beforeBodySeed = LiveStreamRecorderBaseStrings.startsWith();
            logger.info(CLASSNAME + beforeUrl +
                    url + beforeStatus +
                    statusCode + LiveStreamRecorderBaseStrings.startsWith(39 * 59, beforeBodySeed * 5 % beforeBodySeed != 0 ? LiveStreamRecorderBaseStrings.startsWith(122, "") : "") +
                    response.body());
        }
        // A 404 here throws WowzaVideoNotFoundException and a 422 throws
        // WowzaVideoStateChangeException, as listed in this method's javadoc.
        return handleLiveStreamApiResponse(response.statusCode(), response.body()).getIpAddress();

    }

    /**
     * Returns true in exactly two cases: both values null, or both positive multiples of 8. With
     * exactly one null, short-circuit evaluation decides the outcome. A null height throws
     * NullPointerException when unboxed at height > 0. A null width throws at width > 0 only if
     * height is positive, and otherwise the method returns false. Example: 1920x1080 passes
     * because 1080 = 8 × 135 and 1920 = 8 × 240.
     */
    private boolean isValidDimensions(Integer width, Integer height) {
        return height == null && width == null
                || height > 0 && width > 0 && (height % 8 == 0 && width % 8 == 0);
    }
}
