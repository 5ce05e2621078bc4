package com.cyrevik.androidsdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Uploads the stored events in the background, through the event builder that the host
 * configured on BeaconService.
 */
public class TaskService extends Service {

    public static void schedule(Context context) {
        context.startService(new Intent(context, TaskService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BeaconService.getEventBuilder(this).upload(getApplicationContext());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
