/*
 * Collects power statistics from two native calls through JNI and merges them into one
 * PowerDataResult proto. A static initializer loads the native library and records whether it
 * succeeded; without it getData returns empty. getData runs every registered call, merges each
 * returned byte array into one builder, logs and skips null results, and discards everything on a
 * parse failure.
 */
package com.google.android.turboadapter;

import android.util.Log;

import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

class GooglePowerStatsHalDataProvider extends GooglePowerDataProvider {

    /**
     * Written only by the static initializer, which runs before any instance exists, so getData
     * sees its final value.
     */
    static boolean sIsJniLoaded = false; // default to false
    private static final String TAG = "GooglePowerStatsHalDataProvider";
    /**
     * Keys serve only as labels in error logs; HashMap iteration order is unspecified, so the
     * order in which results are merged is not fixed.
     */
    Map<String, Supplier<byte[]>> mMethodMap = new HashMap<>();

    public GooglePowerStatsHalDataProvider() {
        super(TAG);
        mMethodMap.put("getResidencies",
                () -> {
                    return getResidenciesNative();
                });
        mMethodMap.put("getRailEnergy",
                () -> {
                    return getRailEnergyNative();
                });
    }

    // Expose calls to those that are accessible via PowerStatsHal API
    private static native byte[] getResidenciesNative();

    private static native byte[] getRailEnergyNative();

    static {
        try {
            System.loadLibrary("powerstatshaldataprovider");
            // Reached only when loadLibrary returns without throwing.
            sIsJniLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "Failed to load powerstatshaldataprovider library: " + e.getMessage());
        }
    }

    @Override
    public Optional<PowerDataResult> getData() {
        // Check that the JNI library was loaded
        if (!sIsJniLoaded) {
            return Optional.empty();
        }

        PowerDataResult.Builder allBuilder = PowerDataResult.newBuilder();
        // Collect all of the various data sources together into a single
        // PowerDataResult proto
        try {
            for (Map.Entry<String, Supplier<byte[]>> entry : mMethodMap.entrySet()) {
                byte[] protoData = entry.getValue().get();

                if (protoData != null) {
                    // mergeFrom parses the bytes as a PowerDataResult and appends its repeated
                    // entries to those already merged.
                    allBuilder.mergeFrom(protoData);
                } else {
                    Log.e(TAG, "Error getting data via native call: " + entry.getKey());
                }
            }
        } catch (InvalidProtocolBufferException e) {
            Log.e(TAG, "Failed to parse protobuf", e);
            // One malformed payload discards the data merged from every other call.
            return Optional.empty();
        }

        PowerDataResult allResult = allBuilder.build();

        // Returns empty when no call produced any entry, for example when both native calls
        // returned null.
        return allResult.getPowerDataCount() != 0 ? Optional.of(allResult) : Optional.empty();
    }
}
