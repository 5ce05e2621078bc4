/*
 * Jackson maps the JSON object's snake_case names onto the annotated private fields and skips any
 * other name. Because of this, state and ipAddress are filled on reading even though they have no
 * setter.
 */
package com.lanteza.wms.wowzavideo.api.wse.v2.livestreams;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A cloud live stream as the API reads and writes it: id, state, source address and aspect ratio.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WowzaVideoLiveStream {
    @JsonProperty(value = "id")
    private String id;
    /**
     * Read through WowzaVideoLiveStreamState.fromValue, so an unrecognised name becomes UNKNOWN;
     * an absent key leaves the field null.
     */
    @JsonProperty(value = "state")
    private WowzaVideoLiveStreamState state;
    @JsonProperty(value = "ip_address")
    private String ipAddress;
    /**
     * Boxed Integer, so a missing dimension stays null instead of reading as 0.
     */
    @JsonProperty(value = "aspect_ratio_width")
    private Integer aspectRatioWidth;
    @JsonProperty(value = "aspect_ratio_height")
    private Integer aspectRatioHeight;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public WowzaVideoLiveStreamState getState() {
        return this.state;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public Integer getAspectRatioWidth() {
        return this.aspectRatioWidth;
    }

    public void setAspectRatioWidth(Integer aspectRatioWidth) {
        this.aspectRatioWidth = aspectRatioWidth;
    }

    public Integer getAspectRatioHeight() {
        return this.aspectRatioHeight;
    }

    public void setAspectRatioHeight(Integer aspectRatioHeight) {
        this.aspectRatioHeight = aspectRatioHeight;
    }
}
