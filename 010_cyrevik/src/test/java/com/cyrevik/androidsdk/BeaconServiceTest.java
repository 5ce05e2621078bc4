/*
 * Drives BeaconService under Robolectric with TestConfig's parsed config and built geofence
 * intents. It then inspects what the service leaves behind: rows in EventStore, local and app-wide
 * enter broadcasts, and a started TaskService. One test carries the scheduled upload through to
 * the capture server. The other shows an exit that causes no campaign, no local broadcast and no
 * upload.
 */
package com.cyrevik.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.location.Geofence;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import stub.capture.CaptureServer;

@RunWith(RobolectricTestRunner.class)
public class BeaconServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Intent> local = new ArrayList<>();
    private final List<Intent> global = new ArrayList<>();
    private ServiceController<BeaconService> controller;

    @Before
    public void setUp() {
        // Robolectric reads no <meta-data> from the manifest; Play services checks this one.
        Bundle metaData = new Bundle();
        metaData.putInt("com.google.android.gms.version", 12451000);
        // The metadata goes onto the package info that Robolectric serves, where the Play services
        // check reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        // Fine location is granted up front, because geofencing requires it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocalBroadcastManager.getInstance(app).registerReceiver(collect(local), new IntentFilter(GeofenceService.INTENT_GEOFENCE_ENTER));
        // Both registrations listen for the same enter action, so a test can count local and
        // app-wide broadcasts separately.
        app.registerReceiver(collect(global), new IntentFilter(GeofenceService.INTENT_GEOFENCE_ENTER));
        controller = Robolectric.buildService(BeaconService.class).create();
        // The service receives its registry through onInit before any intent is delivered.
        controller.get().onInit(BeaconRegistry.parse(MessageNano.toByteArray(TestConfig.build())));
    }

    private static BroadcastReceiver collect(final List<Intent> into) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                into.add(intent);
            }
        };
    }

    private List<JSONObject> storedEvents() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        try (Cursor c = new EventStore(app).getEvents()) {
            while (c.moveToNext()) {
                // Column 1 of the event cursor holds the event's JSON text.
                events.add(new JSONObject(c.getString(1)));
            }
        }
        return events;
    }

    @Test
    public void enterStoresEventsBroadcastsAndSchedulesUpload() throws Exception {
        // Without a tracking id an upload posts nothing (see EventJsonBuilderTest), so the id is
        // set before the enter.
        BeaconService.getEventBuilder(app).setCustomIds("track-1", null, null);
        controller.withIntent(TestConfig.geofenceIntent(app, Geofence.GEOFENCE_TRANSITION_ENTER, "fence-1")).startCommand(0, 1);
        // Runs the work the service posted to the main looper before anything is checked.
        ShadowLooper.idleMainLooper();

        List<JSONObject> events = storedEvents();
        // One geofence event for the transition, plus one campaign event for campaign-7.
        assertEquals(2, events.size());
        assertEquals("geofence", events.get(0).getString("n"));
        assertEquals("enter", events.get(0).getString("t"));
        assertEquals("fence-1", events.get(0).getString("id"));
        // The campaign whose trigger lists the fence for enter builds its event.
        assertEquals("campaign-7", events.get(1).getString("cid"));
        assertEquals("fence-1", events.get(1).getString("gid"));
        assertEquals("Welcome", events.get(1).getJSONObject("h").getJSONObject("message").getString("text"));
        // The upload is only scheduled at this point: it shows up as a started TaskService intent,
        // not as a finished run.
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(TaskService.class.getName(), upload.getComponent().getClassName());

        assertEquals(1, local.size());
        assertEquals(1, global.size());
        assertEquals("fence-1", local.get(0).getStringExtra("GeofenceID"));
        assertEquals(200, global.get(0).getIntExtra("radius", 0));
        assertEquals("Gate", global.get(0).getStringExtra("label"));

        // The scheduled task uploads through the builder the host configured.
        try (CaptureServer server = new CaptureServer(EventJsonBuilderTest.capturePort())) {
            // Running the service for that intent performs the upload, and awaitUploads then waits
            // for its background work.
            Robolectric.buildService(TaskService.class, upload).create().startCommand(0, 2);
            EventJsonBuilderTest.awaitUploads();
            assertEquals(2, new JSONObject(server.batches().get(0)).getJSONArray("p").length());
        }
        // A successful POST removes the uploaded rows.
        assertEquals(0, storedEvents().size());
        controller.destroy();
    }

    @Test
    public void reloadFenceIsNotReportedAndExitMatchesNoCampaign() throws Exception {
        // Two fences exit here. The one named reload is dropped, and only fence-1 is recorded.
        controller.withIntent(TestConfig.geofenceIntent(app, Geofence.GEOFENCE_TRANSITION_EXIT, "reload", "fence-1")).startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        List<JSONObject> events = storedEvents();
        assertEquals(1, events.size());
        assertEquals("exit", events.get(0).getString("t"));
        assertEquals("fence-1", events.get(0).getString("id"));
        // No campaign matches an exit, so no upload is scheduled and nothing is broadcast locally.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(0, local.size());
    }
}
