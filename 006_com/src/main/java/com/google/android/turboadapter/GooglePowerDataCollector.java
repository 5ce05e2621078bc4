/*
 * Runs the selected power data providers and serializes their combined output into one
 * PowerDataResult byte array. The constructor registers five providers under the fixed integer ids
 * 0 to 4. collectPowerData runs each registered provider whose id appears in the caller's array
 * and merges the results in the map's iteration order. The result's error count records how many
 * selected providers returned no data, or is 1 when the id array is null.
 */
package com.google.android.turboadapter;

import android.content.Context;
import android.util.Log;

import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

class GooglePowerDataCollector {
    private final Map<Integer, GooglePowerDataProvider> mMajorProviders;
    /**
     * These static fields are reassigned by every new collector; collectPowerData reads only the
     * instance's map.
     */
    private static GooglePowerDataProvider mPowerStatsHalDataProvider;
    private static GooglePowerDataProvider mSuspendControlProvider;
    private static GooglePowerDataProvider mCpuTimeProvider;
    private static GooglePowerDataProvider mBatteryPropertiesProvider;
    private static GooglePowerDataProvider mFrameworkWakelocksProvider;

    public GooglePowerDataCollector(Context context) {
        Map<Integer, GooglePowerDataProvider> m = new HashMap<Integer, GooglePowerDataProvider>();

        mPowerStatsHalDataProvider = new GooglePowerStatsHalDataProvider();
        m.put(0, mPowerStatsHalDataProvider);
        mSuspendControlProvider = new GoogleSuspendControlServiceDataProvider();
        m.put(1, mSuspendControlProvider);
        mCpuTimeProvider = new GoogleCpuTimeProvider(context);
        m.put(2, mCpuTimeProvider);
        mBatteryPropertiesProvider = new GoogleBatteryPropertiesDataProvider();
        m.put(4, mBatteryPropertiesProvider);
        mFrameworkWakelocksProvider = new GoogleBatteryStatsDataProvider();
        // The battery stats provider takes id 3 even though it is registered after id 4; the map
        // key, not registration order, identifies a provider, and a HashMap does not keep
        // insertion order.
        m.put(3, mFrameworkWakelocksProvider);

        mMajorProviders = Collections.unmodifiableMap(m);
    }

    /**
     * Linear scan. Duplicate ids in the array do not run a provider twice, because the outer loop
     * visits each map entry once, and ids with no provider are ignored.
     */
    private boolean contains(int[] array, int v) {
        for (int i : array) {
          if (i == v) {
            return true;
          }
        }
        return false;
    }

    byte[] collectPowerData(int[] providerIds) {
        int errorCount = 0;
        PowerDataResult.Builder powerDataResult = PowerDataResult.newBuilder();
        // A null array still produces a serialized result, holding no data and an error count of
        // 1.
        if (providerIds == null) {
            Log.e("GooglePowerDataCollector", "The provider ID array was null.");
            errorCount = 1;
        } else {
            for (Map.Entry<Integer, GooglePowerDataProvider> e : mMajorProviders.entrySet()) {
                int id = e.getKey();
                GooglePowerDataProvider p = e.getValue();
                if (p == null) {
                    Log.e("GooglePowerDataCollector", "Uninitialized data provider for id " + id + ".");
                    continue;
                }
                if (!contains(providerIds, id)) {
                    continue;
                }
                // An empty Optional counts as an error even when the provider simply had nothing
                // to report, for example no wakelocks and no Bluetooth UIDs.
                Optional<PowerDataResult> data = p.retrieveData();
                if (data.isPresent()) {
                    powerDataResult.mergeFrom(data.get());
                } else {
                    Log.e("GooglePowerDataCollector", "Got null from data provider (id: " + id + ").");
                    ++errorCount;
                }
            }
        }
        powerDataResult.setErrorCount(errorCount);
        return powerDataResult.build().toByteArray();
    }
}
