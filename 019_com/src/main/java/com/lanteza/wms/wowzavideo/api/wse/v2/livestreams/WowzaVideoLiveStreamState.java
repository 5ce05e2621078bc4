package com.lanteza.wms.wowzavideo.api.wse.v2.livestreams;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Locale;

/**
 * The state of a cloud live stream as the API names it (lower case); an unknown name reads as UNKNOWN.
 */
public enum WowzaVideoLiveStreamState {
    STARTING, STARTED, STOPPING, STOPPED, RESETTING, UNKNOWN;

    @JsonCreator
    public static WowzaVideoLiveStreamState fromValue(String value) {
        if (value != null) {
            for (WowzaVideoLiveStreamState state : values()) {
                if (state.name().equalsIgnoreCase(value.trim()))
                    return state;
            }
        }
        return UNKNOWN;
    }

    @JsonValue
    public String toValue() {
        return name().toLowerCase(Locale.ENGLISH);
    }
}
