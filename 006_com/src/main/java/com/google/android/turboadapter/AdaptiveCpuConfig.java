package com.google.android.turboadapter;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;

import com.android.internal.annotations.VisibleForTesting;

import google.hardware.power.extension.pixel.IPowerExt;

/**
 * Class responsible for configuring the adaptive cpu hint.
 */
final class AdaptiveCpuConfig {

    // The name of the adaptive cpu hint.
    @VisibleForTesting static final String HINT_NAME = "ADAPTIVE_CPU";
    // Properties to customize the adaptive cpu hint.
    // During enabled state, the time window for processing the hint.
    @VisibleForTesting static final String ENABLED_HINT_TIMEOUT_MS_PROPERTY =
            "debug.adaptivecpu.enabled_hint_timeout_ms";
    // The maximum amount of time the hint stays active.
    @VisibleForTesting static final String HINT_TIMEOUT_MS_PROPERTY =
            "debug.adaptivecpu.hint_timeout_ms";
    // Percentage value for how much of the time it should throttle instead of let it boost.
    @VisibleForTesting static final String RANDOM_THROTTLE_DECISION_PERCENT_PROPERTY =
            "debug.adaptivecpu.random_throttle_decision_percent";
    // Successive iteration timeout.
    @VisibleForTesting static final String ITERATION_SLEEP_DURATION_MS_PROPERTY =
            "debug.adaptivecpu.iteration_sleep_duration_ms";

    /**
     * Propagate the configuration to the adaptive cpu hint.
     *
     * @param enabled When {@code true}, the adaptive cpu feature is enabled.
     * @param config A bundle containing adaptive cpu configs.
     * @param powerExt The power ext interface.
     */
    static void propagateConfig(boolean enabled, Bundle config, IPowerExt powerExt)
            throws RemoteException {
        // Every key is written on each call, so a missing or non-Long entry clears the old
        // property instead of leaving a stale value.
        propagateLongProperty(config, "iteration_sleep_duration_ms",
                ITERATION_SLEEP_DURATION_MS_PROPERTY);
        propagateLongProperty(config, "hint_timeout_ms", HINT_TIMEOUT_MS_PROPERTY);
        propagateLongProperty(config, "random_throttle_decision_percent",
                RANDOM_THROTTLE_DECISION_PERCENT_PROPERTY);
        propagateLongProperty(config, "enabled_hint_timeout_ms",
                ENABLED_HINT_TIMEOUT_MS_PROPERTY);

        // Properties are set before the mode is switched so the hint starts with the new values; a
        // RemoteException here propagates to the caller.
        powerExt.setMode(HINT_NAME, enabled);
    }

    /**
     * Propagate the long property from the config bundle to system properties.
     *
     * @param config  The config bundle.
     * @param key     The config name.
     * @param propKey The system property.
     */
    private static void propagateLongProperty(Bundle config, String key, String propKey) {
        Object value = config.get(key);
        // Only Long passes; an Integer or String under the same key is treated as wrong and clears
        // the property.
        if (value instanceof Long) {
            Log.d("AdaptiveCpuConfig",
                    "Propagating " + key + ", value=" + value);
            SystemProperties.set(propKey, value.toString());
        } else {
            Log.d("AdaptiveCpuConfig", "Clearing " + key +
                    " as incorrect type found, value=" + value);
            // An empty value resets the property rather than keeping the previous setting.
            SystemProperties.set(propKey, "");
        }
    }
}
