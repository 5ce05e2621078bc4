/*
 * Runs the whole host flow once as a program. JUnitCore executes the Robolectric test Host, which
 * starts BeaconService with TestConfig, sets ids, reports an app start and delivers a geofence
 * enter. Host then runs the TaskService that the enter scheduled and prints each uploaded batch.
 * main prints the trace of each failure and exits with 0 on success, 1 otherwise.
 */
package com.cyrevik.androidsdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.location.Geofence;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import stub.capture.CaptureServer;

/**
 * Example: plays the host app under Robolectric. It starts BeaconService, hands it a parsed
 * config (onInit), sets the tracking ids, reports an app start, delivers a geofence enter and
 * runs the upload task that the campaign scheduled; the batch goes to the stand-in endpoint.
 */
public class CyrevikExample {

    public static void main(String[] args) {
        // The test goes through JUnitCore so that the Robolectric runner can set up the Android
        // environment; a direct call to run would have none.
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {

        @Test
        public void run() throws Exception {
            try (CaptureServer server = new CaptureServer(0)) {
                // A URL set from outside wins. Otherwise uploads go to this run's capture server,
                // and its URL is set before any upload happens.
                if (System.getProperty("cyrevik.capture.url") == null) {
                    System.setProperty("cyrevik.capture.url", server.url());
                }
                Application app = RuntimeEnvironment.getApplication();
                Bundle metaData = new Bundle();
                metaData.putInt("com.google.android.gms.version", 12451000);
                // Uses the same Play services metadata and fine location grant as
                // BeaconServiceTest.
                shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

                ServiceController<BeaconService> service = Robolectric.buildService(BeaconService.class).create();
                service.get().onInit(BeaconRegistry.parse(MessageNano.toByteArray(TestConfig.build())));
                EventJsonBuilder events = BeaconService.getEventBuilder(app);
                // The ids are set before the enter, so the scheduled upload has a tracking id to
                // send.
                events.setCustomIds("example-tracking-id", "customer-42", null);
                events.reportAppStart(1, 0, 1);

                service.withIntent(TestConfig.geofenceIntent(app, Geofence.GEOFENCE_TRANSITION_ENTER, "fence-1")).startCommand(0, 1);
                ShadowLooper.idleMainLooper();
                // The enter's campaign started TaskService; its intent is taken here and run by
                // hand.
                Intent task = shadowOf(app).getNextStartedService();
                System.out.println("scheduled: " + task.getComponent().getShortClassName());
                Robolectric.buildService(TaskService.class, task).create().startCommand(0, 2);
                // Prints each batch that reached the capture server.
                for (String batch : server.await(1, 20000)) {
                    System.out.println("uploaded to " + System.getProperty("cyrevik.capture.url") + ": " + batch);
                }
                service.destroy();
            }
        }
    }
}
