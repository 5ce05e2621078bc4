/*
 * Registers Google Play Services geofences for the fences in a BeaconRegistry and turns their
 * transitions into stored events and broadcasts; subclasses supply the registry and event builder.
 * onCreate starts activity tracking and connects the API client. onInit registers fences when
 * location permission is granted, though registration does nothing until the client is connected.
 * Registration keeps only the nearest fences plus a reload fence, and crossing that reload fence
 * re-registers around the new position. handleGeofenceIntent reports and broadcasts each triggered
 * fence, while resolveCallback stores the incoming event in pendingEvent so that geofenceCallback
 * can later match it against campaign entries.
 */
package com.cyrevik.androidsdk;

import android.Manifest;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.cyrevik.settings.BeaconMessages;
import com.cyrevik.androidsdk.activity.ActivityStateStore;
import com.cyrevik.androidsdk.activity.ActivityTracker;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract class GeofenceService extends Service {

    public static final String INTENT_GEOFENCE_ENTER = "GeofenceServiceRegionEnter";
    public static final String INTENT_GEOFENCE_EXIT = "GeofenceServiceRegionExit";
    /**
     * Set by resolveCallback and read by geofenceCallback. A later intent replaces it, so the
     * callback works on the most recent geofence intent.
     */
    private GeofencingEvent pendingEvent;
    private GoogleApiClient googleApiClient;
    private ActivityTracker activityTracker;
    /**
     * For each fence in the pending event whose id and transition match the entry's items, builds
     * and stores a campaign event tagged with gid and schedules an upload.
     */
    CampaignHandler.Listener geofenceCallback = new CampaignHandler.Listener() {
        @Override
        public void onTrigger(CampaignHandler campaignHandler, BeaconMessages.Section section, BeaconMessages.Section.Entry entry, EventJsonBuilder eventBuilder) {
            if (pendingEvent == null) {
                return;
            }
            int transition = pendingEvent.getGeofenceTransition();
            for (Geofence g : pendingEvent.getTriggeringGeofences()) {
                if (!isGeofenceTrigger(entry.items, g.getRequestId(), transition)) {
                    continue;
                }
                // The last argument is true for every transition except exit.
                JSONObject event = campaignHandler.buildEvent(getApplicationContext(), section, entry.headers, Geofence.GEOFENCE_TRANSITION_EXIT != transition);
                if (event != null) {
                    EventJsonBuilder.putGeofenceId(event, g.getRequestId());
                    eventBuilder.storeEvent(event);
                    eventBuilder.runUploadTask(getApplicationContext());
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        activityTracker = new ActivityTracker(this);
        activityTracker.start();
        googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        // Saves the activity tracker's state, which relies on onCreate having created the tracker.
        ActivityStateStore store = new ActivityStateStore(this);
        store.save(activityTracker.getState());
        super.onDestroy();
    }

    /**
     * Returns null when the user limits ad tracking or the id cannot be read. The lookup blocks,
     * so it must not run on the main thread.
     */
    static String getAdvertisingId(Context context) {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            if (adInfo != null && adInfo.isLimitAdTrackingEnabled()) {
                return null;
            }
            if (adInfo != null) {
                return adInfo.getId();
            }

        } catch (IOException e) {
        } catch (GooglePlayServicesNotAvailableException e) {
        } catch (GooglePlayServicesRepairableException e) {
        }
        return null;
    }

    protected void handleGeofenceIntent(Intent intent, BeaconRegistry registry, EventJsonBuilder eventBuilder) {
        GeofencingEvent event = parseGeofenceEvent(intent);
        // The event is parsed before the registry check, but both must be present for anything to
        // happen.
        if (registry == null) {
            return;
        }
        if (event == null) {
            return;
        }
        int transition = event.getGeofenceTransition();
        // Dwell transitions produce no events or broadcasts here.
        if (transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
            return;
        }
        Map<String, BeaconMessages.Layout> fenceMap = registry.getFenceMap();
        if (fenceMap == null) {
            return;
        }
        // Any transition other than enter is broadcast as an exit, since dwell has already
        // returned.
        String action = transition == Geofence.GEOFENCE_TRANSITION_ENTER ? INTENT_GEOFENCE_ENTER : INTENT_GEOFENCE_EXIT;
        List<Geofence> triggeredGeofences = event.getTriggeringGeofences();
        boolean registerUpdate = false;
        for (Geofence g : triggeredGeofences) {
            String fenceID = g.getRequestId();
            // The reload fence is internal. It is never reported or broadcast, and it only
            // schedules one re-registration after the loop.
            if (fenceID.equals("reload")) {
                registerUpdate = true;
            } else {
                if (eventBuilder != null) {
                    eventBuilder.reportGeofence(fenceID, event.getTriggeringLocation(), transition == Geofence.GEOFENCE_TRANSITION_ENTER);
                }
                broadcastEvent(action, registry.getFenceBundle(g.getRequestId()));
            }
        }
        if (registerUpdate) {
            updateGeofences(fenceMap);
        }
    }

    public void onInit(BeaconRegistry registry) {
        if (hasLocationPermission()) {
            updateGeofences(registry.getFenceMap());
        }
    }

    private boolean hasLocationPermission() {
        return checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Synchronized so that two re-registrations do not interleave. Nothing is done for an empty
     * map or while the client is not connected.
     */
    private synchronized void updateGeofences(final Map<String, BeaconMessages.Layout> fenceMap) {
        if (fenceMap == null || fenceMap.size() == 0) {
            return;
        }
        if (googleApiClient.isConnected()) {
            registerGeofences(fenceMap);
        }
    }

    private void registerGeofences(final Map<String, BeaconMessages.Layout> fenceMap) {
        // May be null when no fix is known, which selects the single averaged reload fence instead
        // of the nearest fences.
        Location myLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With a dwell initial trigger, a device already inside a fence gets a dwell notification
        // once the loitering delay has passed, rather than an enter.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL);
        final int radius;
        if (myLocation == null) {
            radius = 0;
            addAverageFence(builder, fenceMap);
        } else {
            radius = addNearestFences(builder, myLocation, fenceMap);
        }

        // Always the same intent, so removeGeofences below clears every fence registered by an
        // earlier call before the new set is added.
        final PendingIntent pending = createPendingIntent();
        final Location location = myLocation;
        if (!googleApiClient.isConnected()) {
            return;
        }
        // Adding happens only in the removal callback, so the old and new sets never overlap. The
        // connection is checked again because the callback runs later.
        LocationServices.GeofencingApi.removeGeofences(googleApiClient, pending).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                if (!googleApiClient.isConnected()) {
                    return;
                }
                try {
                    // leaving this "reload" fence re-registers the fences nearest to the new position
                    if (radius != 0) {
                        // Centred on the position used for sorting, with a radius equal to the
                        // edge distance of the nearest fence left out. 300000 ms is five minutes
                        // and 604800000 ms is seven days.
                        GeofencingRequest reloadReq = new GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT).addGeofence(new Geofence.Builder().setRequestId("reload").setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).setNotificationResponsiveness(300000).setCircularRegion(location.getLatitude(), location.getLongitude(), radius).setExpirationDuration(604800000).build()).build();
                        LocationServices.GeofencingApi.addGeofences(googleApiClient, reloadReq, pending).setResultCallback(new ResultCallback<Status>() {
                            @Override
                            public void onResult(@NonNull Status status) {
                                // Takes a fresh fix. If the device is already farther than radius
                                // from the registration point, registration runs again right away.
                                Location myLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                                if (myLocation != null && location.distanceTo(myLocation) > radius) {
                                    updateGeofences(fenceMap);
                                }
                            }
                        });
                    }
                    GeofencingRequest req = builder.build();
                    // An empty request is not sent, which happens when the location is known but
                    // the nearest fence centre is 100 km or more away.
                    if (req.getGeofences().size() > 0) {
                        LocationServices.GeofencingApi.addGeofences(googleApiClient, req, pending);
                    }
                } catch (Exception e) {
                    Log.e("BeaconService", e.toString());
                }
            }
        });
    }

    /**
     * Reached only with a non-empty map, since updateGeofences returns on size 0, so the division
     * never divides by zero. Example: fences at latitudes 10 and 20 give a centre latitude of 15
     * for a 25 km reload fence.
     */
    private void addAverageFence(GeofencingRequest.Builder builder, Map<String, BeaconMessages.Layout> fenceMap) {
        float[] centre = {0, 0};
        for (Map.Entry<String, BeaconMessages.Layout> entry : fenceMap.entrySet()) {
            centre[0] += entry.getValue().minScale;
            centre[1] += entry.getValue().maxScale;
        }
        centre[0] /= fenceMap.size();
        centre[1] /= fenceMap.size();
        builder.addGeofence(new Geofence.Builder().setRequestId("reload").setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).setNotificationResponsiveness(300000).setCircularRegion(centre[0], centre[1], 25000).setExpirationDuration(604800000).build());
    }

    // Adds up to 99 fences nearest to the location; returns the distance to the first fence left out, or 0 if none was left out.
    private int addNearestFences(GeofencingRequest.Builder builder, final Location myLocation, Map<String, BeaconMessages.Layout> fenceMap) {
        Set<Map.Entry<String, BeaconMessages.Layout>> mapEntries = fenceMap.entrySet();
        List<Map.Entry<String, BeaconMessages.Layout>> listEntries = new ArrayList<>(mapEntries);
        // One-element result buffer for distanceBetween, shared by the comparator and the loop.
        final float[] distances = new float[1];
        try {
            Collections.sort(listEntries, new Comparator<Map.Entry<String, BeaconMessages.Layout>>() {

                // Distance is measured to the fence edge, meaning centre distance minus the radius
                // held in columns. Only equal distances compare equal.
                public int compare(Map.Entry<String, BeaconMessages.Layout> left, Map.Entry<String, BeaconMessages.Layout> right) {
                    BeaconMessages.Layout leftLayout = left.getValue();
                    Location.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), leftLayout.minScale, leftLayout.maxScale, distances);
                    float leftDistance = distances[0] - leftLayout.columns;
                    BeaconMessages.Layout rightLayout = right.getValue();
                    Location.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), rightLayout.minScale, rightLayout.maxScale, distances);
                    float rightDistance = distances[0] - rightLayout.columns;
                    float diff = leftDistance - rightDistance;
                    if (diff == 0) {
                        return 0;
                    }
                    return Float.compare(leftDistance, rightDistance);
                }
            });
        } catch (Exception e) {
        }
        // Entries are taken in sorted order. The loop stops at the first entry that is not added,
        // which happens at index 99 at the latest.
        for (int i = 0; i < listEntries.size() && i < 100; i++) {
            Map.Entry<String, BeaconMessages.Layout> entry = listEntries.get(i);
            BeaconMessages.Layout layout = entry.getValue();
            Location.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), layout.minScale, layout.maxScale, distances);
            // The cut-off uses the distance to the centre, while the sort used the distance to the
            // edge.
            if (i < 99 && distances[0] < 100000.0f) {
                Geofence.Builder fenceBuilder = new Geofence.Builder().setRequestId(entry.getKey()).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL | Geofence.GEOFENCE_TRANSITION_ENTER).setNotificationResponsiveness(300000).setCircularRegion(layout.minScale, layout.maxScale, layout.columns).setExpirationDuration(604800000);
                // rows is read as a loitering delay in seconds, e.g. 30 gives 30000 ms, and only
                // then is dwell kept among the transitions. Otherwise dwell is dropped.
                if (layout.rows > 0) {
                    fenceBuilder.setLoiteringDelay(layout.rows * 1000);
                    fenceBuilder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL | Geofence.GEOFENCE_TRANSITION_ENTER);
                } else {
                    fenceBuilder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_ENTER);
                }
                builder.addGeofence(fenceBuilder.build());
                continue;
            }
            Location.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), layout.minScale, layout.maxScale, distances);
            // Edge distance, e.g. a centre 150000 m away with columns 500 gives 149500. If the
            // device is on or inside the fence, the full centre distance is returned instead.
            int distance = Math.round(distances[0]) - layout.columns;
            if (distance <= 0) {
                distance = Math.round(distances[0]);
            }
            return distance;
        }
        return 0;
    }

    private PendingIntent createPendingIntent() {
        // Targets BeaconService with the geofence_event action that parseGeofenceEvent checks for.
        // FLAG_UPDATE_CURRENT keeps one pending intent for request code 0.
        Intent geofenceIntent = new Intent(this, BeaconService.class);
        geofenceIntent.setAction("geofence_event");
        return PendingIntent.getService(this, 0, geofenceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    protected CampaignHandler.Listener resolveCallback(Intent intent) {
        // Must run before the campaign handler invokes geofenceCallback, which relies on the event
        // stored here. A null result means the intent was not a usable geofence event.
        pendingEvent = parseGeofenceEvent(intent);
        return pendingEvent != null ? geofenceCallback : null;
    }

    private GeofencingEvent parseGeofenceEvent(Intent intent) {
        if (intent == null || !"geofence_event".equals(intent.getAction())) {
            return null;
        }
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // Events carrying an error code are dropped, the same as non-geofence intents.
        if (event.hasError()) {
            return null;
        }
        return event;
    }

    public static boolean isGeofenceTrigger(BeaconMessages.Section.Entry.Item[] triggers, String geofenceRequestId, int transition) {
        for (BeaconMessages.Section.Entry.Item t : triggers) {
            // Enter needs enabled, exit needs hidden and dwell needs a positive priority, and the
            // item must also list the fence id among its tags. triggers must not be null, because
            // the loop iterates it directly.
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER && t.enabled || transition == Geofence.GEOFENCE_TRANSITION_EXIT && t.hidden || transition == Geofence.GEOFENCE_TRANSITION_DWELL && t.priority > 0) {
                if (Arrays.asList(t.tags).contains(geofenceRequestId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void broadcastEvent(String action, Bundle extras) {
        final Intent intent = new Intent(action);
        intent.putExtras(extras);
        // The local broadcast goes out first. The package is then set so that the system-wide
        // broadcast reaches only this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        intent.setPackage(getPackageName());
        this.sendBroadcast(intent);
    }
}
