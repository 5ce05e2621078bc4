/*
 * Jackson data holder for one stream target as the API returns it, with unknown JSON properties
 * ignored; only the id and a single playback URL are exposed.
 */
package com.lanteza.wms.wowzavideo.api.wse.v2.streamtargets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WowzaVideoStreamTarget {
    @JsonProperty(value = "id")
    private String id;
    @JsonProperty(value = "name")
    private String name;
    @JsonProperty(value = "region")
    private String region;
    /**
     * Maps a key to a list of entries, each a string-to-string map; getPlaybackUrl reads from it.
     */
    @JsonProperty(value = "playback_urls")
    private Map<String, List<Map<String, String>>> playbackUrls;

    public String getId() {
        return this.id;
    }

    /**
     * When the map has entries, takes the first entry of the list under one key and returns its
     * value under another key. An empty map yields a fixed fallback string from the helper call
     * instead.
     */
    public String getPlaybackUrl() {
        if (!this.playbackUrls.isEmpty()) {
            int seed = LiveStreamRecorderBase$1.startsWith();
            Map<String, String> playbackUrl = this.playbackUrls.get(LiveStreamRecorderBase$1.startsWith(949 / 154,
                    seed * 5 % seed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 68))).get(0);
            int seed2 = LiveStreamRecorderBase$1.startsWith();
            return playbackUrl.get(LiveStreamRecorderBase$1.startsWith(66 + 17,
                    seed2 * 5 % seed2 != 0 ? LiveStreamRecorderBase$1.startsWith(74, "") : ""));
        }
        int seed = LiveStreamRecorderBase$1.startsWith();
        return LiveStreamRecorderBase$1.startsWith(-11 - -5,
                seed * 2 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(61, "") : "");
    }
}
