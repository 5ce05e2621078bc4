/*
 * Binder stub that exposes the anomaly service to callers. Power-data collection and reaction
 * triggering are each gated by the service's caller check and handed to its collector or reaction
 * driver. The version query has no check and always returns 1.
 */
package com.google.android.turboadapter;

import android.util.Log;

class GoogleAnomalyService$GoogleAnomalyServiceBinder extends IGoogleAnomalyService$Stub {
    final GoogleAnomalyService service;

    GoogleAnomalyService$GoogleAnomalyServiceBinder(GoogleAnomalyService service) {
        this.service = service;
    }

    public byte[] collectPowerData(int[] powerDataIds) {
        if (this.service.isCallerAllowed()) {
            return this.service.mPowerDataCollector.collectPowerData(powerDataIds);
        } else {
            throw new SecurityException("Access denied.");
        }
    }

    public int getTurboAdapterVersion() {
        return 1;
    }

    public boolean triggerReaction(String reaction, String parameter) {
        // The message is built only when debug logging is enabled for the service tag, and it is
        // logged before the caller check, so denied calls are logged too.
        if (Log.isLoggable(GoogleAnomalyService.TAG, Log.DEBUG)) {
            StringBuilder builder = new StringBuilder();
            builder.append("Triggering reaction ");
            builder.append(reaction);
            builder.append(" with the parameter ");
            builder.append(parameter);
            builder.append(".");
            Log.d(GoogleAnomalyService.TAG, builder.toString());
        }

        if (this.service.isCallerAllowed()) {
            return this.service.mReactionDriver.triggerReaction(reaction, parameter);
        } else {
            throw new SecurityException("Access denied.");
        }
    }
}
