/*
 * Prepares the shared parts of calls to one HTTP API. The constructor reads the API host name and
 * base path from server properties, and reads the access token from app-instance properties with a
 * server-level value as fallback. It decrypts the token when it can and then fixes a set of three
 * request headers. getEndpointUrl later builds each request URL from a prefix, the host, the base
 * path, the apiPath supplied by the subclass and any extra path parts. Every property key and
 * literal is computed at runtime by helper calls rather than written as a constant.
 */
package com.lanteza.wms.wowzavideo.api.wse.v2;

import com.lanteza.util.StringUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.server.KeyEncryptor;
import com.lanteza.wms.server.ReleaseInfo;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.wowzavideo.api.HttpRequestHandler;

import java.util.Base64;
import java.util.Map;

public abstract class ApiRequestHandler {

    public static final Class<ApiRequestHandler> CLASS = ApiRequestHandler.class;
    public static final String CLASSNAME = CLASS.getSimpleName();

    public static final String DEFAULT_API_HOST_NAME = "";
    public static final String DEFAULT_API_BASE_PATH = "";

    protected static final String PROPERTY_WV_API_HOSTNAME = "";
    protected static final String PROPERTY_WV_API_BASE_PATH = "";
    protected static final String PROPERTY_WV_API_TOKEN = "";

    private final String apiHostName;
    protected String apiBasePath;
    protected String apiPath;
    /**
     * Built once in the constructor with Map.of, so it holds exactly three entries and any attempt
     * to change it throws UnsupportedOperationException.
     */
    protected final Map<String, String> httpHeaders;

    protected final HttpRequestHandler httpRequestHandler;
    protected final WMSLogger logger;
    protected final boolean debugLog;

    public ApiRequestHandler(final String apiPath, IApplicationInstance appInstance, final HttpRequestHandler httpRequestHandler, final boolean debugLog) {
        this.httpRequestHandler = httpRequestHandler;
        this.logger = WMSLoggerFactory.getLoggerObj(CLASS, appInstance);
        this.debugLog = debugLog;
        this.apiPath = apiPath;
        if (!StringUtils.isEmpty(this.apiPath)) {
            if (!apiPath.startsWith("")) this.apiPath = "" + apiPath;
        }

        // The host, base path and server-wide token come from server properties. Only the token
        // lookup also consults the app instance.
        final WMSProperties serverProperties = Server.getInstance().getProperties();
        final WMSProperties appInstanceProperties = appInstance.getProperties();

        int hostKeySeed = CommandInterfaceRequestEncoder$1.insert();
        final String hostNamePropertyKey = CommandInterfaceRequestEncoder$1.insert(hostKeySeed * 5 % hostKeySeed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 120), 55 - -40);
        int hostDefaultSeed = CommandInterfaceRequestEncoder$1.insert();
        // The host name is read once from server properties, with a computed literal as the second
        // argument. The field is final, so a later property change is not seen by an existing
        // handler.
        this.apiHostName = serverProperties.getPropertyStr(hostNamePropertyKey,
                CommandInterfaceRequestEncoder$1.insert(hostDefaultSeed * 4 % hostDefaultSeed == 0 ? ""
                        : CommandInterfaceRequestEncoder$1.insert("", 126), 109 - 20));
        if (apiBasePath == null) {
            int basePathKeySeed = CommandInterfaceRequestEncoder$1.insert();
            final String basePathPropertyKey = CommandInterfaceRequestEncoder$1.insert(basePathKeySeed * 2 % basePathKeySeed == 0 ? ""
                    : LiveStreamRecorderBase$1.startsWith(54, ""), 672 / 187);
            int basePathDefaultSeed = CommandInterfaceRequestEncoder$1.insert();
            this.apiBasePath = serverProperties.getPropertyStr(basePathPropertyKey,
                    CommandInterfaceRequestEncoder$1.insert(basePathDefaultSeed * 4 % basePathDefaultSeed != 0
                            ? LiveStreamRecorderBase$1.startsWith(12, "") : "", 1305 / 207));
        } else {
            this.apiBasePath = apiBasePath;
        }

        int serverTokenSeed = CommandInterfaceRequestEncoder$1.insert();
        final String apiTokenDefaultValue = serverProperties.getPropertyStr(CommandInterfaceRequestEncoder$1.insert(serverTokenSeed * 5 % serverTokenSeed
                != 0 ? LiveStreamRecorderBase$1.startsWith(21, "") : "", 55 + 68));
        int appTokenSeed = CommandInterfaceRequestEncoder$1.insert();
        // The app-instance lookup gets the server-level token as its second argument, the same
        // position that holds the host-name default above.
        String apiToken = appInstanceProperties.getPropertyStr(CommandInterfaceRequestEncoder$1.insert(appTokenSeed * 2 % appTokenSeed
                == 0 ? "" : LiveStreamRecorderBase$1.startsWith(22, ""), 874 / 223), apiTokenDefaultValue);
        // Base64 decoding and decryption are tried on the value as read. If either throws, for
        // example on malformed Base64 or a null value, the exception is swallowed and the original
        // value is kept.
        try {
            byte[] tokenBytes = KeyEncryptor.decryptKey(Base64.getDecoder().decode(apiToken));
            apiToken = new String(tokenBytes);
        } catch (Exception ingored) {
        }
        final String apiToken_ = apiToken;
        int infoSeed = CommandInterfaceRequestEncoder$1.insert();
        String TOKEN_LAST_5_DIGITS = (String) MediaStreamBase.sinfo.get(CommandInterfaceRequestEncoder$1.insert(infoSeed * 4 % infoSeed != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 112) : "", 157 / 44));
        // Keeps only the last five characters: for a 12-character value, substring(7) returns
        // characters 7 to 11. A value shorter than five characters throws
        // StringIndexOutOfBoundsException, and a null result throws NullPointerException, so the
        // constructor fails in either case.
        TOKEN_LAST_5_DIGITS = TOKEN_LAST_5_DIGITS.substring(TOKEN_LAST_5_DIGITS.length() - 5);
        int tokenHeaderNameSeed = CommandInterfaceRequestEncoder$1.insert();
        final String tokenHeaderName = CommandInterfaceRequestEncoder$1.insert(tokenHeaderNameSeed * 3 % tokenHeaderNameSeed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(110, ""), 233 / 38);
        int tokenHeaderValueSeed = CommandInterfaceRequestEncoder$1.insert();
        // The token header value is a computed prefix followed by the token, decrypted if
        // decryption succeeded.
        final String tokenHeaderValue = CommandInterfaceRequestEncoder$1.insert(tokenHeaderValueSeed * 2 % tokenHeaderValueSeed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(85, ""), 372 / 67) + apiToken_;
        int keySeed = CommandInterfaceRequestEncoder$1.insert();
        final String key = CommandInterfaceRequestEncoder$1.insert(keySeed * 3 % keySeed != 0
                ? LiveStreamRecorderBase$1.startsWith(46, "") : "", 99 - 42);
        int versionHeaderSeed = CommandInterfaceRequestEncoder$1.insert();
        // Map.of throws NullPointerException on a null key or value and IllegalArgumentException
        // on duplicate keys. The three computed header names must therefore differ, and the token,
        // the five-character suffix and the release version must all be non-null.
        this.httpHeaders = Map.of(tokenHeaderName, tokenHeaderValue, key, TOKEN_LAST_5_DIGITS,
                CommandInterfaceRequestEncoder$1.insert(versionHeaderSeed * 5 % versionHeaderSeed != 0
                        ? LiveStreamRecorderBase$1.startsWith(20, "") : "", 37 * 37),
                ReleaseInfo.getVersion());
    }

    protected String getEndpointUrl(final String... pathParts) {
        // A null or zero-length pathParts adds nothing. Otherwise the parts are joined with the
        // shown literal and another literal is put in front.
        String fullPathParam = "";
        if (pathParts != null && pathParts.length != 0) {
            fullPathParam = String.join("", pathParts);
            fullPathParam = "" + fullPathParam;
        }
        int prefixSeed = LiveStreamRecorderBase$1.startsWith();
        // The URL is the computed prefix, then host, base path, apiPath and the joined parts in
        // that order. Plain concatenation adds nothing between them, so any separators must
        // already be inside those pieces.
        return LiveStreamRecorderBase$1.startsWith(3 * 11, prefixSeed * 5 % prefixSeed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(65, ""))
                + this.apiHostName + this.apiBasePath + this.apiPath + fullPathParam;
    }

}
