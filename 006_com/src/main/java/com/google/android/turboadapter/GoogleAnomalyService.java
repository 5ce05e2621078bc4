/*
 * Runs a bound service that lets allowed callers collect power data and trigger reactions through
 * a binder. onCreate builds the collector and the reaction driver that the binder later delegates
 * to. onBind creates the binder on first use and reuses it until onUnbind drops it. Before
 * delegating, collectPowerData and triggerReaction check the calling uid with
 * TurboAdapterAccessChecker and throw SecurityException when it is refused, while the version
 * query is answered without a check.
 */
package com.google.android.turboadapter;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

/**
 * Anomaly TurboAdapter service.
 */
public class GoogleAnomalyService extends Service {
    static final int VERSION = 1;

    GooglePowerDataCollector mPowerDataCollector;
    GoogleReactionDriver mReactionDriver;
    private GoogleAnomalyServiceBinder mBinder;

    /**
     * Binder.getCallingUid only names the remote caller while a binder call is in progress, so
     * this is meant to be called from the binder methods below.
     */
    boolean isCallerAllowed() {
        if (Log.isLoggable("GoogleAnomalyService", Log.DEBUG)) {
            Log.d("GoogleAnomalyService", "isCallerAllowed");
        }

        return TurboAdapterAccessChecker.isCallerAllowed(getApplicationContext(),
                Binder.getCallingUid());
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (Log.isLoggable("GoogleAnomalyService", Log.DEBUG)) {
            Log.d("GoogleAnomalyService", "Binded...");
        }

        // One binder instance serves every client between a bind and the next onUnbind.
        if (mBinder == null) {
            mBinder = new GoogleAnomalyServiceBinder();
        }
        return mBinder;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mPowerDataCollector = new GooglePowerDataCollector(this);
        mReactionDriver = new GoogleReactionDriver();
        Log.i("GoogleAnomalyService", "Created...");
        Log.i("GoogleAnomalyService", "Version: " + VERSION);
    }

    @Override
    public void onDestroy() {
        Log.i("GoogleAnomalyService", "Destroyed...");
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (Log.isLoggable("GoogleAnomalyService", Log.DEBUG)) {
            Log.d("GoogleAnomalyService", "Unbinded...");
        }

        // Returning false asks for no onRebind, so the next bind goes through onBind and creates a
        // fresh binder.
        mBinder = null;
        return false;
    }

    private class GoogleAnomalyServiceBinder extends IGoogleAnomalyService.Stub {
        @Override
        public byte[] collectPowerData(int[] kinds) {
            if (isCallerAllowed()) {
                return mPowerDataCollector.collectPowerData(kinds);
            } else {
                throw new SecurityException("Access denied.");
            }
        }

        @Override
        public int getTurboAdapterVersion() {
            // Returned without an access check, so any client that can bind can read the version.
            return VERSION;
        }

        @Override
        public boolean triggerReaction(String reactionName, String argument) {
            if (Log.isLoggable("GoogleAnomalyService", Log.DEBUG)) {
                Log.d("GoogleAnomalyService", "Triggering reaction " + reactionName
                        + " with the parameter " + argument + ".");
            }
            if (isCallerAllowed()) {
                return mReactionDriver.triggerReaction(reactionName, argument);
            } else {
                throw new SecurityException("Access denied.");
            }
        }
    }
}
