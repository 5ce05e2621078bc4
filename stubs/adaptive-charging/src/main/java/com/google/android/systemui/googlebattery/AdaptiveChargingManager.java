/*
 * Stand-in for the system UI's AdaptiveChargingManager (outside code that can't be had): the three
 * members GoogleBatteryService calls. Adaptive charging is available where the vendor battery HAL is
 * declared, and enabled unless the secure setting "adaptive_charging_enabled" is set to 0.
 */
package com.google.android.systemui.googlebattery;

import android.content.Context;
import android.os.ServiceManager;
import android.provider.Settings;

public class AdaptiveChargingManager {
    private static final String BATTERY_HAL = "vendor.google.google_battery.IGoogleBattery/default";
    private static final String ENABLED_SETTING = "adaptive_charging_enabled";

    private final Context mContext;

    public AdaptiveChargingManager(Context context) {
        mContext = context;
    }

    public boolean isAvailable() {
        return ServiceManager.isDeclared(BATTERY_HAL);
    }

    public boolean isEnabled() {
        return Settings.Secure.getInt(mContext.getContentResolver(), ENABLED_SETTING, 1) != 0;
    }
}
