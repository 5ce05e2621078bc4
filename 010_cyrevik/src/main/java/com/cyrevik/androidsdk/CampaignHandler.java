package com.cyrevik.androidsdk;

import android.content.Context;

import com.cyrevik.settings.BeaconMessages;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the campaigns of a registry: each entry of each section is offered to a listener, which
 * decides whether it triggers and builds its event through buildEvent.
 */
public class CampaignHandler {

    public interface Listener {
        void onTrigger(CampaignHandler handler, BeaconMessages.Section section, BeaconMessages.Section.Entry entry, EventJsonBuilder eventBuilder);
    }

    public void dispatch(BeaconRegistry registry, Listener listener, EventJsonBuilder eventBuilder) {
        BeaconMessages.Section[] sections = registry.getFences();
        if (sections == null) {
            return;
        }
        for (BeaconMessages.Section section : sections) {
            if (section == null || section.entries == null) {
                continue;
            }
            for (BeaconMessages.Section.Entry entry : section.entries) {
                listener.onTrigger(this, section, entry, eventBuilder);
            }
        }
    }

    /**
     * A campaign event for the section: "t" is enter for enter and dwell, exit otherwise; each
     * header adds its attributes under its key. Null when the entry has no headers to show.
     */
    public JSONObject buildEvent(Context context, BeaconMessages.Section section, BeaconMessages.Section.Entry.Header[] headers, boolean enterOrDwell) {
        if (headers == null || headers.length == 0) {
            return null;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("n", "campaign");
            event.put("cid", section.title);
            event.put("t", enterOrDwell ? "enter" : "exit");
            event.put("at", EventJsonBuilder.currentTimestamp());
            JSONObject content = new JSONObject();
            for (BeaconMessages.Section.Entry.Header header : headers) {
                JSONObject attributes = new JSONObject();
                if (header.attributes != null) {
                    for (Map.Entry<String, String> a : header.attributes.entrySet()) {
                        attributes.put(a.getKey(), a.getValue());
                    }
                }
                content.put(header.key, attributes);
            }
            event.put("h", content);
        } catch (JSONException e) {
            return null;
        }
        return event;
    }
}
