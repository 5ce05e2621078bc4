package com.cyrevik.androidsdk;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The geofence service that the SDK's PendingIntent starts. The host hands it the registry by
 * onInit and configures the shared event builder (getEventBuilder, setCustomIds).
 */
public class BeaconService extends GeofenceService {

    private static BeaconRegistry registry;
    private static EventJsonBuilder eventBuilder;
    private static Context builderContext;

    /** The event builder of the application, made on first use. */
    public static synchronized EventJsonBuilder getEventBuilder(Context context) {
        Context app = context.getApplicationContext();
        if (eventBuilder == null || builderContext != app) {
            eventBuilder = new EventJsonBuilder(app);
            builderContext = app;
        }
        return eventBuilder;
    }

    @Override
    public void onInit(BeaconRegistry registry) {
        BeaconService.registry = registry;
        super.onInit(registry);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "geofence_event".equals(intent.getAction())) {
            EventJsonBuilder builder = getEventBuilder(this);
            handleGeofenceIntent(intent, registry, builder);
            CampaignHandler.Listener listener = resolveCallback(intent);
            if (listener != null && registry != null) {
                new CampaignHandler().dispatch(registry, listener, builder);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
