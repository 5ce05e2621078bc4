/*
 * Turns SDK events such as beacon scans, beacon and geofence transitions, app starts, conversions
 * and telemetry readings into compact JSON objects, stores each one as a string through
 * EventStore, and later sends the stored events in one batch. Each report method builds its object
 * and passes it to storeEvent, and a JSONException there drops that event silently. upload runs
 * uploadEvents on a background thread. That method wraps all stored rows with device and app
 * metadata in buildPayload, posts them to the capture URL and deletes them only after a successful
 * post. setCustomIds must supply a tracking id first, since upload does nothing while it is null.
 */
package com.cyrevik.androidsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.cyrevik.androidsdk.telemetry.Telemetry;
import com.cyrevik.androidsdk.utils.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventJsonBuilder {

    private static final String API_VERSION = "2.8.1";
    /**
     * A JVM system property of that name overrides the default endpoint.
     */
    private static final String CAPTURE_URL = System.getProperty("cyrevik.capture.url", "https://api.capture-endpoint.example/v1/capture");
    private final EventStore eventStore;
    private final String androidId;
    /**
     * Stays null until setCustomIds is called. While it is null, upload returns without sending
     * anything.
     */
    private String trackingId;
    private String customId1;
    private String customId2;
    private String appVersion;
    private String appPackage;

    public EventJsonBuilder(Context context) {
        eventStore = new EventStore(context);
        androidId = getAndroidId(context);
        try {
            // If the package lookup fails, both fields stay null, and org.json's put with a null
            // value leaves the av and aid keys out of the payload.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            appPackage = packageInfo.packageName;
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds a notification event but does not store it. dis is 1 when success is true and 0
     * otherwise.
     */
    public static JSONObject buildNotificationJson(String frameIdent, boolean success, String uri) {
        JSONObject eventJSON = new JSONObject();
        try {
            eventJSON.put("n", "notification");
            eventJSON.put("at", currentTimestamp());
            eventJSON.put("cid", frameIdent);
            eventJSON.put("dis", success ? 1 : 0);
        } catch (JSONException e) {
        }
        return eventJSON;
    }

    /**
     * Each report method builds and then stores. A JSONException from building means nothing is
     * stored and no error reaches the caller.
     */
    public void reportScan(ScannedBeacon beacon, Location location) {
        try {
            JSONObject eventJSON = buildScanJson(beacon, location);
            storeEvent(eventJSON);
        } catch (JSONException e) {
        }
    }

    public void reportBeacon(ScannedBeacon b, Location location, int transition) {
        try {
            JSONObject eventJSON = buildBeaconJson(b, location, transition);
            storeEvent(eventJSON);
        } catch (JSONException e) {
        }
    }

    public void reportGeofence(String requestId, Location location, boolean isTrigger) {
        try {
            JSONObject eventJSON = buildGeofenceJson(requestId, location, isTrigger);
            storeEvent(eventJSON);
        } catch (JSONException e) {
        }
    }

    public void reportAppStart(int ble, int nfc, int geofence) {
        try {
            JSONObject eventJSON = buildAppStartJson(ble, nfc, geofence);
            storeEvent(eventJSON);
        } catch (JSONException e) {
        }
    }

    public void reportConversion(String frameIdent, String activity) {
        try {
            JSONObject eventJSON = buildConversionJson(frameIdent, activity);
            storeEvent(eventJSON);
        } catch (JSONException e) {
        }
    }

    private JSONObject buildConversionJson(String frameIdent, String activity) throws JSONException {
        JSONObject eventJSON = new JSONObject();
        eventJSON.put("n", "conversion");
        eventJSON.put("at", currentTimestamp());
        eventJSON.put("trg", activity);
        eventJSON.put("cid", frameIdent);
        return eventJSON;
    }

    private JSONObject buildScanJson(ScannedBeacon b, Location location) throws JSONException {
        JSONObject eventJSON = new JSONObject();
        eventJSON.put("n", "scan");
        putBeaconIds(eventJSON, b);
        eventJSON.put("rssi", b.getRssi());
        eventJSON.put("cal", b.getCalibration());
        // A battery value of 0 is treated as unknown and the key is omitted.
        if (b.battery != 0) {
            eventJSON.put("bat", b.battery);
        }
        if (b.raw != null) {
            eventJSON.put("raw", b.raw);
        }
        // The event time is the beacon's own scan timestamp, not the time of reporting.
        eventJSON.put("at", formatMillis(b.getTimestamp()));
        if (location != null) {
            JSONObject jsonLocation = new JSONObject();
            jsonLocation.put("lat", location.getLatitude());
            jsonLocation.put("lon", location.getLongitude());
            // Accuracy is truncated, not rounded, e.g. 12.9 metres becomes 12.
            jsonLocation.put("acc", Float.valueOf(location.getAccuracy()).intValue());
            jsonLocation.put("ts", formatMillis(location.getTime()));
            eventJSON.put("g", jsonLocation);
        }
        return eventJSON;
    }

    private JSONObject buildBeaconJson(ScannedBeacon b, Location location, int transition) throws JSONException {
        JSONObject eventJSON = new JSONObject();
        // Unlike scan events, at is the reporting time, while entered_at comes from the beacon's
        // enteredAt.
        eventJSON.put("t", transitionName(transition));
        eventJSON.put("n", "beacon");
        eventJSON.put("at", currentTimestamp());
        eventJSON.put("entered_at", formatMillis(b.enteredAt));
        eventJSON.put("id", b.getId());
        putBeaconIds(eventJSON, b);
        eventJSON.put("rssi", b.getRssi());
        eventJSON.put("cal", b.getCalibration());
        if (b.battery != 0) {
            eventJSON.put("bat", b.battery);
        }
        if (b.raw != null) {
            eventJSON.put("raw", b.raw);
        }
        if (location != null) {
            JSONObject jsonLocation = new JSONObject();
            jsonLocation.put("lat", location.getLatitude());
            jsonLocation.put("lon", location.getLongitude());
            jsonLocation.put("acc", Float.valueOf(location.getAccuracy()).intValue());
            jsonLocation.put("ts", formatMillis(location.getTime()));
            eventJSON.put("g", jsonLocation);
        }
        return eventJSON;
    }

    // iBeacons are identified by uuid/major/minor, Eddystone-URL by url, Eddystone-UID by namespace and instance
    private void putBeaconIds(JSONObject eventJSON, ScannedBeacon b) throws JSONException {
        // The first non-empty identifier wins: a beacon with a uuid never reports its url, and the
        // namespace pair is used only when both uuid and url are empty.
        if (!TextUtils.isEmpty(b.getUuid())) {
            eventJSON.put("uuid", b.getUuid());
            eventJSON.put("major", b.getMajor());
            eventJSON.put("minor", b.getMinor());
        } else if (!TextUtils.isEmpty(b.url)) {
            eventJSON.put("url", b.url);
        } else {
            eventJSON.put("instance_id", b.instanceId);
            eventJSON.put("namespace_id", b.namespaceId);
        }
    }

    /**
     * Only 1 and 2 have names here. Any other value is reported as dwell.
     */
    private String transitionName(int transition) {
        switch (transition) {
            case 1:
                return "enter";
            case 2:
                return "exit";
        }
        return "dwell";
    }

    private JSONObject buildGeofenceJson(String requestId, Location location, boolean isTrigger) throws JSONException {
        JSONObject eventJSON = new JSONObject();
        // isTrigger true means entry, and every other call is recorded as exit.
        if (isTrigger) {
            eventJSON.put("t", "enter");
        } else {
            eventJSON.put("t", "exit");
        }
        eventJSON.put("n", "geofence");
        eventJSON.put("id", requestId);
        eventJSON.put("at", formatMillis(System.currentTimeMillis()));
        if (location != null) {
            JSONObject jsonLocation = new JSONObject();
            jsonLocation.put("lat", location.getLatitude());
            jsonLocation.put("lon", location.getLongitude());
            jsonLocation.put("acc", Float.valueOf(location.getAccuracy()).intValue());
            jsonLocation.put("ts", formatMillis(location.getTime()));
            eventJSON.put("g", jsonLocation);
        }
        return eventJSON;
    }

    /**
     * Static helper for adding beacon details to an event built elsewhere. A null beacon leaves
     * the object untouched, and unlike putBeaconIds it always writes the iBeacon fields.
     */
    public static void putBeaconFields(JSONObject eventJSON, ScannedBeacon b) {
        if (b != null) {
            try {
                eventJSON.put("entered_at", formatMillis(b.enteredAt));
                eventJSON.put("id", b.getId());
                eventJSON.put("uuid", b.getUuid());
                eventJSON.put("major", b.getMajor());
                eventJSON.put("minor", b.getMinor());
            } catch (JSONException e) {
            }
        }
    }

    public static void putGeofenceId(JSONObject eventJSON, String geofenceId) {
        try {
            eventJSON.put("gid", geofenceId);
        } catch (JSONException e) {
        }
    }

    private JSONObject buildAppStartJson(int ble, int nfc, int geofence) throws JSONException {
        JSONObject eventJSON = new JSONObject();
        eventJSON.put("n", "appstart");
        eventJSON.put("at", currentTimestamp());
        eventJSON.put("ble", ble);
        eventJSON.put("nfc", nfc);
        eventJSON.put("loc", geofence);
        return eventJSON;
    }

    /**
     * Column 1 of each row is the stored JSON text, and uploadEvents reads column 0 as the event
     * id. The cursor must sit before its first row, because the comma test relies on the first
     * moveToNext landing at position 0.
     */
    String buildPayload(Cursor cursor, String trackingId, String adId) {
        StringBuilder events = new StringBuilder("[");
        while (cursor.moveToNext()) {
            if (cursor.getPosition() != 0) {
                events.append(",");
            }
            // Rows are joined as raw text and then parsed as one JSONArray, so every stored string
            // must be valid JSON. If parsing fails, the exception is printed and the returned
            // object holds only the keys put before p.
            events.append(cursor.getString(1));
        }
        events.append("]");

        JSONObject json = new JSONObject();
        try {
            json.put("t", trackingId);
            json.put("u", androidId);
            json.put("os", "Android");
            json.put("v", API_VERSION);
            json.put("d", Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.PRODUCT + ")");
            json.put("osv", Build.VERSION.RELEASE);
            json.put("av", appVersion);
            json.put("aid", appPackage);
            json.put("at", currentTimestamp());
            json.put("p", new JSONArray(events.toString()));
            JSONObject cids = new JSONObject();
            // cids is always present, possibly empty, and each identifier is added only when it is
            // non-empty.
            if (!TextUtils.isEmpty(adId)) {
                cids.put("adid", adId);
            }
            if (!TextUtils.isEmpty(customId1)) {
                cids.put("cid1", customId1);
            }
            if (!TextUtils.isEmpty(customId2)) {
                cids.put("cid2", customId2);
            }
            json.put("cids", cids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    static String currentTimestamp() {
        return formatDate(new Date());
    }

    private static String formatMillis(long millis) {
        return formatDate(new Date(millis));
    }

    static String formatDate(Date date) {
        String result;
        // With ZZZZZ the offset comes out with a colon, such as +05:30, which the older branch
        // rebuilds.
        if (Build.VERSION.SDK_INT >= 18) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
            result = formatter.format(date);
        } else {
            // older platforms lack the ZZZZZ pattern, so the colon is inserted into the offset by hand
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            result = formatter.format(date);
            // Splits before the last two characters of the offset, so +0530 becomes +05:30.
            result = result.substring(0, result.length() - 2) + ":" + result.substring(result.length() - 2, result.length());
        }
        return result;
    }

    void runUploadTask(final Context context) {
        // Scheduling is delegated to TaskService, and this method does not upload by itself.
        TaskService.schedule(context);
    }

    public void upload(final Context context) {
        if (trackingId == null) {
            return;
        }
        AsyncTask<Void, Void, Void> uploadTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... arg0) {
                // The trackingId field is read when the task runs. The advertising id lookup
                // happens here on the background thread because it blocks.
                uploadEvents(context, trackingId, GeofenceService.getAdvertisingId(context));
                return null;
            }
        };
        uploadTask.execute();
    }

    /**
     * Synchronized so that two upload tasks on the same builder run one after the other rather
     * than reading and deleting the same rows at the same time.
     */
    private synchronized void uploadEvents(Context context, String trackingId, String adId) {
        Cursor cursor = eventStore.getEvents();
        if (cursor.getCount() == 0) {
            cursor.close();
            return;
        }
        String payload = buildPayload(cursor, trackingId, adId);
        if (payload == null) {
            cursor.close();
            return;
        }
        // buildPayload leaves the cursor past the end, so it is moved back to the last row to read
        // the id of the newest event sent.
        cursor.moveToLast();
        int lastId = cursor.getInt(0);
        cursor.close();
        // Rows are deleted only when the post succeeds, passing the last sent id. On failure they
        // stay stored for the next upload.
        if (HttpUtils.post(context, CAPTURE_URL, payload)) {
            eventStore.deleteUntil(lastId);
        }
    }

    public void storeEvent(JSONObject eventJSON) {
        eventStore.add(eventJSON.toString());
    }

    public void reportTelemetry(ScannedBeacon beacon, Telemetry.Reading telemetry) {
        try {
            JSONObject eventJSON = buildTelemetryJson(beacon, telemetry);
            storeEvent(eventJSON);
        } catch (JSONException e) {
        }
    }

    private JSONObject buildTelemetryJson(ScannedBeacon b, Telemetry.Reading telemetry) throws JSONException {
        JSONObject eventJSON = new JSONObject();
        eventJSON.put("n", "tlm");
        putBeaconIds(eventJSON, b);
        // Like scan events, the time comes from the reading rather than the clock.
        eventJSON.put("at", formatMillis(telemetry.timestamp));
        JSONObject telemetryJSON = new JSONObject();
        telemetryJSON.put("vol", telemetry.voltage);
        telemetryJSON.put("cnt", telemetry.count);
        telemetryJSON.put("up", telemetry.uptime);
        telemetryJSON.put("temp", telemetry.temperature);
        eventJSON.put("tlm", telemetryJSON);
        return eventJSON;
    }

    /**
     * Passing a null tracking id turns uploading off. Empty custom ids are left out of the
     * payload's cids.
     */
    public void setCustomIds(String trackingId, String customId1, String customId2) {
        this.trackingId = trackingId;
        this.customId1 = customId1;
        this.customId2 = customId2;
    }
}
