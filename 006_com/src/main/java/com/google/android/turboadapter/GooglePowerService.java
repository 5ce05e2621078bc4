/*
 * Bound Android service whose binder forwards power requests to the Pixel extension of the power
 * HAL. Both binder calls log their arguments and reject callers that TurboAdapterAccessChecker
 * does not allow. They then resolve the extension through getPowerExt, which waits for the
 * declared power HAL service and casts that binder's extension to IPowerExt. setPowerHints sends
 * each hint as a boost with a capped duration, while setAdaptiveCpuConfig hands the flag, bundle
 * and extension to AdaptiveCpuConfig. The binder is created on the first bind and dropped on
 * unbind.
 */
package com.google.android.turboadapter;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import google.hardware.power.extension.pixel.IPowerExt;

import java.util.Arrays;

public class GooglePowerService extends Service {
    /**
     * Created lazily in onBind and cleared in onUnbind, so a bind after an unbind gets a new
     * binder object.
     */
    private GooglePowerBinder mBinder;

    private class GooglePowerBinder extends IGooglePower.Stub {
        @Override
        public void setPowerHints(String[] hints, int durationMs) throws RemoteException {
            Log.i("GooglePowerService", String.format("setPowerHints(%s, %d)",
                        Arrays.toString(hints), durationMs));
            // The check runs after logging, so denied calls still appear in the log with their
            // arguments.
            if (!isCallerAllowed())
                throw new SecurityException("Access denied.");
            // 4 * 60 * 60 * 1000 is 14,400,000 ms, four hours; zero or any longer duration is
            // replaced by it, so a request of 20,000,000 ms becomes 14,400,000.
            if (durationMs == 0 || durationMs > 4 * 60 * 60 * 1000)
                durationMs = 4 * 60 * 60 * 1000;
            // Looked up once per call, before the loop, so a lookup failure throws RemoteException
            // before any hint is sent.
            IPowerExt ext = getPowerExt();
            for (String hint : hints) {
                try {
                    ext.setBoost(hint, durationMs);
                } catch (RuntimeException e) {
                    Log.e("GooglePowerService", "setPowerHints: failed to set hints", e);
                    // A failing hint stops the loop: hints earlier in the array stay boosted and
                    // the remaining ones are not sent.
                    throw new RemoteException("Unable to set hints.");
                }
            }
        }
        @Override
        public void setAdaptiveCpuConfig(boolean enabled, Bundle bundle) throws RemoteException {
            Log.i("GooglePowerService", String.format("setAdaptiveCpuConfig(enabled=%s, bundle=%s)",
                        enabled, bundle));
            if (!isCallerAllowed())
                throw new SecurityException("Access denied.");
            AdaptiveCpuConfig.propagateConfig(
                    enabled,
                    bundle,
                    getPowerExt()
            );
        }
    }

    /**
     * Uses the binder calling UID, so it identifies the remote caller only when run inside a
     * binder transaction.
     */
    boolean isCallerAllowed() {
        return TurboAdapterAccessChecker.isCallerAllowed(getApplicationContext(),
                Binder.getCallingUid());
    }

    /**
     * Throws RemoteException when the power service binder is null or its extension does not cast
     * to IPowerExt, so callers never receive null.
     */
    IPowerExt getPowerExt() throws RemoteException {
        IBinder binder = getPowerServiceBinder();
        if (binder != null) {
            IBinder ext = binder.getExtension();

            var ret = IPowerExt.Stub.asInterface(ext);
            if (ret != null) {
                return ret;
            }

            throw new RemoteException("Unable to get the Power extension.");
        }
        throw new RemoteException("Unable to find the Power service.");
    }

    IBinder getPowerServiceBinder() {
        // waitForDeclaredService blocks while a declared service starts, and returns null when the
        // service is not declared.
        return ServiceManager.waitForDeclaredService("android.hardware.power.IPower/default");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (mBinder == null) {
            mBinder = new GooglePowerBinder();
        }
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false tells the system not to call onRebind when clients bind again.
        mBinder = null;
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
