/*
 * Checks EventJsonBuilder end to end. Reported events are stored, and upload posts them as one
 * batch inside an envelope carrying the tracking id and custom ids. A successful upload deletes
 * the rows, while a missing tracking id or a failed POST leaves them stored. The capture server
 * listens on the port of the cyrevik.capture.url system property. The two static helpers here are
 * also used by BeaconServiceTest.
 */
package com.cyrevik.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.os.AsyncTask;

import com.cyrevik.androidsdk.telemetry.Telemetry;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.capture.CaptureServer;

/** The upload goes to the stand-in at the cyrevik.capture.url that surefire sets. */
@RunWith(RobolectricTestRunner.class)
public class EventJsonBuilderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    static int capturePort() {
        // URI.getPort gives -1 when the property's URL names no port.
        return URI.create(System.getProperty("cyrevik.capture.url")).getPort();
    }

    /**
     * Counts the rows in EventStore through its event cursor, which is closed afterwards.
     */
    private static int storedCount(Context context) {
        try (Cursor c = new EventStore(context).getEvents()) {
            return c.getCount();
        }
    }

    /** upload runs on AsyncTask's serial executor: a task queued after it runs once it ended. */
    static void awaitUploads() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Fails the test if the queue has not drained within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Then runs whatever the finished uploads posted back to the main looper.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void buildsStoresAndUploadsEvents() throws Exception {
        EventJsonBuilder builder = new EventJsonBuilder(context);
        ScannedBeacon beacon = new ScannedBeacon(TestConfig.UUID, 1, 2, -70, -59, 1000L);
        beacon.battery = 80;
        Location location = new Location("gps");
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        // An accuracy of 12.7 appears as acc 12 in the scan event, with the fraction dropped.
        location.setAccuracy(12.7f);
        builder.reportScan(beacon, location);
        builder.reportBeacon(beacon, null, 2);
        builder.reportGeofence("fence-1", location, true);
        Telemetry.Reading reading = new Telemetry.Reading();
        reading.voltage = 3000;
        builder.reportTelemetry(beacon, reading);
        // Ids set after reporting still reach the envelope, which is built at upload time.
        builder.setCustomIds("track-1", "c1", null);

        try (CaptureServer server = new CaptureServer(capturePort())) {
            builder.upload(context);
            List<String> batches = server.await(1, 10000);
            assertEquals(1, batches.size());
            JSONObject envelope = new JSONObject(batches.get(0));
            assertEquals("track-1", envelope.getString("t"));
            assertEquals("2.8.1", envelope.getString("v"));
            assertEquals("c1", envelope.getJSONObject("cids").getString("cid1"));
            JSONArray events = envelope.getJSONArray("p");
            // The four events keep the order of the report calls: scan, beacon, geofence,
            // telemetry.
            assertEquals(4, events.length());
            JSONObject scan = events.getJSONObject(0);
            assertEquals("scan", scan.getString("n"));
            assertEquals(TestConfig.UUID, scan.getString("uuid"));
            assertEquals(80, scan.getInt("bat"));
            assertEquals(12, scan.getJSONObject("g").getInt("acc"));
            assertEquals("exit", events.getJSONObject(1).getString("t"));
            assertEquals("geofence", events.getJSONObject(2).getString("n"));
            assertEquals(3000, events.getJSONObject(3).getJSONObject("tlm").getInt("vol"));
            awaitUploads();
            // The successful upload emptied the store.
            assertEquals(0, storedCount(context));
        }
    }

    @Test
    public void eventsStayStoredWithoutTrackingIdOrWhenThePostFails() throws Exception {
        EventJsonBuilder builder = new EventJsonBuilder(context);
        // Stores a single event while no tracking id is set.
        builder.reportAppStart(1, 0, 1);
        try (CaptureServer server = new CaptureServer(capturePort())) {
            builder.upload(context);
            awaitUploads();
            // Without a tracking id, upload sends nothing even though the server is listening.
            assertTrue(server.batches().isEmpty());
        }
        // The stand-in is down now, so the POST fails and nothing is deleted.
        builder.setCustomIds("track-1", null, null);
        // With the tracking id set, the POST is now attempted, and its failure leaves the row in
        // place.
        builder.upload(context);
        awaitUploads();
        assertEquals(1, storedCount(context));
    }

    @Test
    public void beaconFieldsOfABeaconWithoutUuidLeaveTheUuidOut() throws Exception {
        // The beacon has no UUID, so putBeaconFields uses its url as the id.
        ScannedBeacon beacon = new ScannedBeacon(null, 0, 0, -70, -59, 1000L);
        beacon.url = "https://example.com/b";
        JSONObject event = new JSONObject();
        EventJsonBuilder.putBeaconFields(event, beacon);
        assertEquals("https://example.com/b", event.getString("id"));
        assertFalse(event.has("uuid"));
    }

    @Test
    public void notificationCarriesItsTimeInAt() throws Exception {
        JSONObject event = EventJsonBuilder.buildNotificationJson("campaign-1", true, "https://example.com/n");
        // The pattern fixes only the leading date and time, so any zone suffix passes.
        assertTrue(event.getString("at").matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.*"));
    }
}
