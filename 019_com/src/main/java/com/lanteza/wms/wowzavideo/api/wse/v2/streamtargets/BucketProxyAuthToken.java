package com.lanteza.wms.wowzavideo.api.wse.v2.streamtargets;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.net.URI;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * This class serves as a DTO representation of the bucket-proxy auth-token JSON.
 */
public class BucketProxyAuthToken {
    @JsonProperty("bucket_proxy_url")
    private String bucketProxyUrl;
    @JsonProperty("region")
    private String region;
    @JsonProperty("bucket")
    private String bucket;
    @JsonProperty("wildcard_upload_url")
    private boolean wildcardUploadUrl;
    @JsonProperty("surrogate_key")
    private String surrogateKey;
    @JsonProperty("header_prefix")
    private String headerPrefix;
    @JsonProperty("expiration")
    private String expiration;
    @JsonProperty("expiration_fixed")
    private boolean expirationFixed;
    @JsonProperty("uptime_id")
    private String uptimeId;
    @JsonProperty("root_url")
    private String rootUrl;
    @JsonProperty("bpts")
    private String bucketProxyTokenString;

    public BucketProxyAuthToken() {
    }

    public String getBucketProxyUrl() {
        return bucketProxyUrl;
    }

    public String getRegion() {
        return region;
    }

    public String getBucket() {
        return bucket;
    }

    public boolean isWildcardUploadUrl() {
        return wildcardUploadUrl;
    }

    public String getSurrogateKey() {
        return surrogateKey;
    }

    public String getHeaderPrefix() {
        return headerPrefix;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getUptimeId() {
        return uptimeId;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    public String getBucketProxyTokenString() {
        return bucketProxyTokenString;
    }

    /**
     * @return the token's expiration_fixed flag.
     */
    public boolean isTrialToken() {
        return this.expirationFixed;
    }

    /**
     * @return true if this token is already expired, relatively to the providing ZonedDateTime instance.
     */
    public boolean willBeExpired(final ZonedDateTime comparison) {
        final LocalDateTime expirationZonedDateTime = LocalDateTime.parse(this.expiration);
        int zoneSeed = CommandInterfaceRequestEncoder$1.insert();
        final ZonedDateTime zonedExpiration = ZonedDateTime.of(expirationZonedDateTime,
                ZoneId.of(CommandInterfaceRequestEncoder$1.insert(zoneSeed * 4 % zoneSeed == 0 ? ""
                        : LiveStreamRecorderBase$1.startsWith(81, ""), -41 - 30)));
        return comparison.isAfter(zonedExpiration);
    }

    /**
     * Builds the URI for an upload request from the proxy URL, root path, path suffix, token, region and bucket.
     * @return An unencoded URI.
     */
    public URI getRequestUri(String pathSuffix, final boolean isManifest) {
        if (pathSuffix != null && !pathSuffix.startsWith("")) {
            pathSuffix = "" + pathSuffix;
        }
        final String basePath = this.bucketProxyUrl + this.getBucketRootPath() + pathSuffix;
        int regionSeed = LiveStreamRecorderBase$1.startsWith();
        final String regionSeparator = LiveStreamRecorderBase$1.startsWith(1011 / 176,
                regionSeed * 2 % regionSeed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(53, ""));
        int bucketSeed = LiveStreamRecorderBase$1.startsWith();
        final String requestUri = basePath + "" + this.bucketProxyTokenString + regionSeparator + this.region
                + LiveStreamRecorderBase$1.startsWith(939 / 223,
                bucketSeed * 4 % bucketSeed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(9, ""))
                + this.bucket;
        return URI.create(requestUri);
    }

    /**
     * @return The last element of the split root URL, or null if the root URL is not set.
     */
    public String getStreamName() {
        try {
            final String[] rootParts = this.rootUrl.split("");
            return rootParts[rootParts.length - 1];
        } catch (NullPointerException npe) {
            return null;
        }
    }

    /**
     * @return The first element of the split root URL, or null if the root URL is not set.
     */
    public String getBucketRootPath() {
        try {
            return this.rootUrl.split("")[0];
        } catch (NullPointerException npe) {
            return null;
        }
    }

}
