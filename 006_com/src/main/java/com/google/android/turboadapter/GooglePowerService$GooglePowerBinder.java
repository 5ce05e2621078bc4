/*
 * Binder stub for the power service: setPowerHints checks the caller, clamps the duration and
 * sends each hint as a boost through the service's IPowerExt, while setAdaptiveCpuConfig ignores
 * its arguments and only logs a deprecation warning.
 */
package com.google.android.turboadapter;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import google.hardware.power.extension.pixel.IPowerExt;

import java.util.Arrays;

class GooglePowerService$GooglePowerBinder extends IGooglePower$Stub {
    final GooglePowerService service;

    GooglePowerService$GooglePowerBinder(GooglePowerService service) {
        this.service = service;
    }

    public void setAdaptiveCpuConfig(boolean enable, Bundle config) {
        Log.w("GooglePowerService", "setAdaptiveCpuConfig deprecated");
    }

    public void setPowerHints(String[] hints, int duration) throws RemoteException {
        Log.i("GooglePowerService", String.format("setPowerHints(%s, %d)", Arrays.toString(hints), duration));

        if (service.isCallerAllowed()) {
            // Durations above 4 hours, and 0, are capped to 4 hours.
            if(duration > 14400000 || duration == 0) {
                // For example, 20000000 ms or 0 becomes 14400000 ms; negative durations pass
                // through unchanged.
                duration = 14400000;
            }

            IPowerExt powerExt = GooglePowerService.powerExtOf(service);
            // Hints are applied in order; if one fails, the loop stops with a RemoteException, and
            // hints already sent stay applied.
            for (String hint : hints) {
                try {
                    powerExt.setBoost(hint, duration);
                } catch (RuntimeException ex) {
                    Log.e("GooglePowerService", "setPowerHints: failed to set hints", ex);
                    throw new RemoteException("Unable to set hints.");
                }
            }
        } else
            throw new SecurityException("Access denied.");
    }
}
