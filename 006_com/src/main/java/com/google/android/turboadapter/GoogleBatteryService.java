/*
 * Exposes the Google Battery HAL to allowed callers through a bound service. onBind connects to
 * the HAL and returns a cached proxy, and onUnbind unlinks the death recipient and drops both the
 * HAL reference and the proxy. The two reads, charging stage with deadline and a feature property,
 * are queued on one background thread and answered through a ResultReceiver with code 0. The
 * writes run on the caller's binder thread and return a boolean. The shared HAL reference is
 * guarded by mLock, and when the HAL process dies it is set to null, so later calls log and fail
 * until the next onBind reconnects.
 */
package com.google.android.turboadapter;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.ServiceManager;
import android.os.ServiceSpecificException;
import android.util.Log;

import com.google.android.systemui.googlebattery.AdaptiveChargingManager;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vendor.google.google_battery.ChargingStage;
import vendor.google.google_battery.IGoogleBattery;

public class GoogleBatteryService extends Service {

    /**
     * Evaluated once when the class loads, so changing the log level afterwards has no effect
     * until the process restarts.
     */
    private static final boolean DEBUG = Log.isLoggable("GoogleBatteryService", Log.DEBUG);
    /**
     * Callers copy mGoogleBattery under this lock and call the HAL outside it, so a slow HAL call
     * never holds the lock against binderDied or onUnbind.
     */
    private final Object mLock = new Object();

    volatile IGoogleBattery mGoogleBattery;

    private final String VERSION = "3";

    /**
     * Runs queued reads one at a time in submission order, and after onDestroy calls shutdown,
     * further execute calls are rejected with RejectedExecutionException.
     */
    ExecutorService mSingleThreadExecutor = Executors.newSingleThreadExecutor();

    private GoogleBatteryProxy mBinder;

    /**
     * Clears the reference when the HAL dies, so proxy calls report the connection as unavailable
     * instead of calling a dead binder.
     */
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient(){
        @Override
        public void binderDied() {
            if (DEBUG) {
                Log.d("GoogleBatteryService", "binderDied");
            }

            synchronized (mLock) {
                mGoogleBattery = null;
            }
        }
    };

    private void destroyHalInterface() {
        if (DEBUG) {
            Log.d("GoogleBatteryService", "destroyHalInterface");
        }

        IGoogleBattery googleBattery;
        // Taking and clearing the reference in one locked step means only one caller ever unlinks
        // a given binder.
        synchronized (mLock) {
            googleBattery = mGoogleBattery;
            mGoogleBattery = null;
        }

        if (googleBattery != null) {
            IBinder binder = googleBattery.asBinder();
            if (binder != null) {
                binder.unlinkToDeath(mDeathRecipient, 0);
            }
        }
    }

    private IGoogleBattery getGoogleBatteryHAL() {
        IGoogleBattery iGoogleBattery = null;
        try {
            // Blocks until the declared HAL instance is available; allowBlocking permits
            // synchronous calls on the returned binder.
            IBinder binder = Binder.allowBlocking(ServiceManager.waitForDeclaredService(
                    "vendor.google.google_battery.IGoogleBattery/default"));
            if (binder != null) {
                iGoogleBattery = IGoogleBattery.Stub.asInterface(binder);
                if (iGoogleBattery != null) {
                    // Linking only after asInterface succeeds keeps the unlink in
                    // destroyHalInterface paired with an actual link.
                    binder.linkToDeath(mDeathRecipient, 0);
                }
            }
        } catch (NoSuchElementException | RemoteException ex) {
            Log.e("GoogleBatteryService", "Failed to get Google Battery HAL: ", ex);
            // The field stays null, so every proxy call fails until a later onBind retries the
            // connection.
            return null;
        }

        return iGoogleBattery;
    }

    private void initHalInterface() {
        if (DEBUG) {
            Log.d("GoogleBatteryService", "initHalInterface");
        }

        synchronized (mLock) {
            // A live connection from an earlier bind is reused rather than linked a second time.
            if (mGoogleBattery == null) {
                mGoogleBattery = getGoogleBatteryHAL();
            }
        }
    }

    private void runOnBackgroundThread(Runnable task) {
        mSingleThreadExecutor.execute(task);
    }

    boolean allowToAccessService() {
        if (DEBUG) {
            Log.d("GoogleBatteryService", "allowToAccessService");
        }

        // Must run on the binder thread of the incoming call, which is why the proxy checks access
        // before queuing work rather than inside the runnables.
        return TurboAdapterAccessChecker.isCallerAllowed(getApplicationContext(),
                Binder.getCallingUid());
    }

    IBinder bindToGoogleBatteryProxy() {
        if (mBinder == null) {
            mBinder = new GoogleBatteryProxy();
        }
        return mBinder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (DEBUG) {
            Log.d("GoogleBatteryService", "onBind");
        }

        // The HAL connection is made before the proxy is returned, so onBind can block while the
        // HAL starts.
        initHalInterface();
        return bindToGoogleBatteryProxy();
    }

    @Override
    public void onDestroy() {
        if (DEBUG) {
            Log.d("GoogleBatteryService", "onDestroy");
        }

        super.onDestroy();
        // shutdown lets reads that are already queued finish, but they find the HAL reference null
        // if onUnbind already ran.
        mSingleThreadExecutor.shutdown();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (DEBUG) {
            Log.d("GoogleBatteryService", "onUnbind");
        }

        // Drops the HAL even if other work is still queued, and those tasks then log and return
        // without answering.
        destroyHalInterface();

        mBinder = null;
        return false;
    }

    class GoogleBatteryProxy extends IGoogleBatteryService.Stub {
        @Override
        public void getChargingStageAndDeadline(final ResultReceiver resultCallback) {
            if (DEBUG) {
                Log.d("GoogleBatteryService", "getChargingStageAndDeadline");
            }

            // A refused caller gets no callback at all rather than an error result.
            if (!allowToAccessService()) {
                return;
            }

            if (resultCallback != null) {
                runOnBackgroundThread(new GetChargingStageAndDeadlineRunnable(resultCallback));
            }
        }

        @Override
        public void getProperty(final int feature, final int id,
                final ResultReceiver resultCallback) {
            if (DEBUG) {
                Log.d("GoogleBatteryService", "getProperty");
            }

            if (!allowToAccessService()) {
                return;
            }

            if (resultCallback != null) {
                runOnBackgroundThread(new GetBatteryPropertyRunnable(feature, id, resultCallback));
            }
        }

        @Override
        public String getVersion() {
            // Answered without an access check.
            return VERSION;
        }

        @Override
        public boolean isAdaptiveChargingEnabled() {
            if (DEBUG) {
                Log.d("GoogleBatteryService", "isAdaptiveChargingEnabled");
            }

            if (!allowToAccessService()) {
                return false;
            }

            // Clearing the identity makes AdaptiveChargingManager act as this service rather than
            // the caller, and the finally block restores it even when a check throws.
            long token = Binder.clearCallingIdentity();
            try {
                final AdaptiveChargingManager manager =
                        new AdaptiveChargingManager(GoogleBatteryService.this.getBaseContext());
                // Reports true only when the feature is both available and enabled, and a refused
                // caller sees false as well.
                return manager.isAvailable() && manager.isEnabled();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }

        @Override
        public boolean setChargingDeadline(int seconds) {
            if (DEBUG) {
                Log.d("GoogleBatteryService", "setChargingDeadline");
            }

            if (!allowToAccessService()) {
                return false;
            }

            IGoogleBattery googleBattery;
            synchronized (mLock) {
                googleBattery = mGoogleBattery;
            }

            if (googleBattery == null) {
                Log.e("GoogleBatteryService", "Google Battery connection no longer available.");
                return false;
            }

            try {
                googleBattery.setChargingDeadline(seconds);
                return true;
            } catch (ServiceSpecificException | RemoteException | IllegalArgumentException ex) {
                Log.e("GoogleBatteryService", "Setting charging deadline failed", ex);
            }
            return false;
        }

        @Override
        public boolean setProperty(int feature, int id, int value) {
            if (DEBUG) {
                Log.d("GoogleBatteryService", "setProperty");
            }

            if (!allowToAccessService()) {
                return false;
            }

            IGoogleBattery googleBattery;
            synchronized (mLock) {
                googleBattery = mGoogleBattery;
            }

            if (googleBattery == null) {
                Log.e("GoogleBatteryService", "Google Battery connection no longer available.");
                return false;
            }

            try {
                googleBattery.setProperty(feature, id, value);
                return true;
            } catch (ServiceSpecificException | RemoteException | IllegalArgumentException ex) {
                Log.e("GoogleBatteryService", "setting battery property failed", ex);
            }
            return false;
        }
    }

    /**
     * Runs on the background thread and sends a Bundle with charging_stage and deadline_seconds,
     * or nothing at all on any failure.
     */
    private final class GetChargingStageAndDeadlineRunnable implements Runnable {
        final ResultReceiver mResultReceiver;

        GetChargingStageAndDeadlineRunnable(final ResultReceiver resultCallback) {
            mResultReceiver = resultCallback;
        }

        @Override
        public void run() {
            IGoogleBattery googleBattery;
            synchronized (mLock) {
                googleBattery = mGoogleBattery;
            }

            if (googleBattery == null) {
                Log.e("GoogleBatteryService", "Google Battery connection no longer available.");
                return;
            }

            try {
                ChargingStage stageAndDeadline = googleBattery.getChargingStageAndDeadline();
                // A null result or null stage ends the call without sending, so the receiver waits
                // with no answer.
                if (stageAndDeadline == null || stageAndDeadline.stage == null) {
                    Log.d("GoogleBatteryService", "getChargingStageAndDeadline stage is invalid");
                    return;
                }
                // Trimming turns a stage reported as "Active " into "Active", so receivers compare
                // stage text without stray padding.
                String stage = stageAndDeadline.stage.trim();
                int seconds = stageAndDeadline.deadlineSecs;
                if (DEBUG) {
                    Log.d("GoogleBatteryService", "getChargingStageAndDeadline stage: "
                            + '"' + stage + '"' + ", seconds: " + seconds);
                }
                Bundle stageBundle = new Bundle();
                stageBundle.putString("charging_stage", stage);
                stageBundle.putInt("deadline_seconds", seconds);
                mResultReceiver.send(0, stageBundle);
            } catch (ServiceSpecificException | RemoteException | IllegalArgumentException ex) {
                Log.e("GoogleBatteryService", "getChargingStageAndDeadline failed", ex);
            }
        }
    }

    /**
     * Reads one HAL property on the background thread and replies with it under the key
     * feature_property.
     */
    private final class GetBatteryPropertyRunnable implements Runnable {
        final int mFeature;
        final int mProperty;
        final ResultReceiver mResultReceiver;

        GetBatteryPropertyRunnable(final int feature, final int id,
                final ResultReceiver resultCallback) {
            mFeature = feature;
            mProperty = id;
            mResultReceiver = resultCallback;
        }

        @Override
        public void run() {
            IGoogleBattery googleBattery;
            synchronized (mLock) {
                googleBattery = mGoogleBattery;
            }

            if (googleBattery == null) {
                Log.e("GoogleBatteryService", "Google Battery connection no longer available.");
                return;
            }

            try {
                // Exceptions thrown here skip the send, so a failed read, like an unavailable HAL,
                // leaves the receiver without a reply.
                int result = googleBattery.getProperty(mFeature, mProperty);
                if (DEBUG) {
                    Log.d("GoogleBatteryService",
                            "getBatteryPropertyCallback value: " + result);
                }
                Bundle propertyBundle = new Bundle();
                propertyBundle.putInt("feature_property", result);
                mResultReceiver.send(0, propertyBundle);
            } catch (ServiceSpecificException | RemoteException | IllegalArgumentException ex) {
                Log.e("GoogleBatteryService", "getProperty failed", ex);
            }
        }
    }
}
