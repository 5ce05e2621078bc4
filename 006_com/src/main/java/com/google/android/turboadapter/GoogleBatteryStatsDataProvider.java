/*
 * Collects per-UID Bluetooth usage and per-wakelock hold statistics from the batterystats system
 * service and converts them into a PowerDataResult proto. getData first obtains the service
 * interface through getBatteryStatsService. It then passes that same interface to getWakeLockData
 * and getBluetoothData and merges both partial results into one builder. Each entry is keyed by
 * entity type, a name derived from the UID, and an elapsed-realtime timestamp read once per
 * category, so all entries of one category share a timestamp. A failed remote call in one category
 * drops only that category, and the other still contributes.
 */
package com.google.android.turboadapter;

import android.os.BluetoothBatteryStats;
import android.os.BluetoothBatteryStats.UidStats;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemClock;
import android.os.WakeLockStats;
import android.os.WakeLockStats.WakeLock;
import android.util.Log;

import com.android.internal.app.IBatteryStats;
import com.google.android.turboadapter.poweranomalyservice.proto.EntityType;
import com.google.android.turboadapter.poweranomalyservice.proto.Id;
import com.google.android.turboadapter.poweranomalyservice.proto.KeyedPowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult;
import com.google.android.turboadapter.poweranomalyservice.proto.Residency;
import com.google.android.turboadapter.poweranomalyservice.proto.ResourceHolder;

import java.util.List;
import java.util.Optional;

class GoogleBatteryStatsDataProvider extends GooglePowerDataProvider {

    private static final String TAG = "GoogleBatteryStatsDataProvider";

    public GoogleBatteryStatsDataProvider() {
        super(TAG);
    }

    /**
     * Puts the owning UID in front of the wakelock name so equal names held by different UIDs stay
     * distinct; for example, uid 10123 and name "sync" give "10123:sync".
     */
    private static String createWakeLockName(String name, int uid) {
        return String.format("%d:%s", uid, name);
    }

    /**
     * Builds one KeyedPowerData per UID in the Bluetooth stats, each with five residencies;
     * returns empty when the remote call throws or no UID is reported.
     */
    private Optional<PowerDataResult> getBluetoothData(IBatteryStats batteryStatsService) {
        BluetoothBatteryStats bluetoothStats;
        try {
            bluetoothStats =
                    batteryStatsService.getBluetoothBatteryStats();
        } catch (RemoteException ex) {
            Log.e(TAG, "Failed to obtain bluetooth stats from battery stats service.", ex);
            return Optional.empty();
        }
        List<UidStats> uidStatsList = bluetoothStats.getUidStats();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Obtained bluetooth stats for "
                            + uidStatsList.size() + " UIDs.");
        }
        // With no UIDs there is nothing to report, so the method returns empty before reading a
        // timestamp or creating any builders.
        if (uidStatsList.size() == 0) {
            return Optional.empty();
        }
        PowerDataResult.Builder powerDataResult = PowerDataResult.newBuilder();
        // Read once before the loop so every Bluetooth entry from this call carries the same
        // timestamp.
        long currentTimestampMillis = getCurrentElapsedRealtimeMillis();
        for (BluetoothBatteryStats.UidStats uidStats : uidStatsList) {
            KeyedPowerData.Builder keyedData = KeyedPowerData.newBuilder();
            keyedData.setId(
                    Id.newBuilder()
                            .setEntityType(EntityType.PWR_ENT_BLUETOOTH)
                            .setEntityName(createUidName(uidStats.uid))
                            .setTimestamp(currentTimestampMillis));
            // Times and counts share one Residency shape: the time-based states put the value in
            // duration with count 0, while SCAN_RESULT_COUNT does the reverse with duration 0.
            PowerData.Builder powerData =  PowerData.newBuilder()
                    .addResidency(Residency.newBuilder()
                            .setStateName(StateName.SCAN_TIME_ALL.toString())
                            .setDuration(uidStats.scanTimeMs)
                            .setCount(0))
                    .addResidency(Residency.newBuilder()
                            .setStateName(StateName.SCAN_TIME_UNFILTERED.toString())
                            .setDuration(uidStats.unoptimizedScanTimeMs)
                            .setCount(0))
                    .addResidency(Residency.newBuilder()
                            .setStateName(StateName.SCAN_RESULT_COUNT.toString())
                            .setDuration(0)
                            .setCount(uidStats.scanResultCount))
                    .addResidency(Residency.newBuilder()
                            .setStateName(StateName.RX_TIME.toString())
                            .setDuration(uidStats.rxTimeMs)
                            .setCount(0))
                    .addResidency(Residency.newBuilder()
                            .setStateName(StateName.TX_TIME.toString())
                            .setDuration(uidStats.txTimeMs)
                            .setCount(0));
            // The resource holder id repeats the UID in numeric form, alongside the UID_ text
            // already used in the entity name.
            keyedData.setData(powerData)
                    .setResourceHolder(ResourceHolder.newBuilder().setId(uidStats.uid));
            powerDataResult.addPowerData(keyedData);
        }
        PowerDataResult result = powerDataResult.build();
        return result.getPowerDataCount() == 0 ? Optional.empty() : Optional.of(result);
    }

    /**
     * Builds one KeyedPowerData per framework wakelock with a single Acquired residency; total
     * held milliseconds go in duration and the acquisition count in count.
     */
    private Optional<PowerDataResult> getWakeLockData(IBatteryStats batteryStatsService) {
        WakeLockStats wakeLockStats;
        try {
            wakeLockStats =
                    batteryStatsService.getWakeLockStats();
        } catch (RemoteException ex) {
            Log.e(TAG, "Failed to obtain wakelock stats from battery stats service.", ex);
            return Optional.empty();
        }
        List<WakeLock> wakeLocks = wakeLockStats.getWakeLocks();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Obtained stats for "
                            + wakeLocks.size() + " wakelocks.");
        }
        if (wakeLocks.size() == 0) {
            return Optional.empty();
        }
        PowerDataResult.Builder powerDataResult = PowerDataResult.newBuilder();
        long currentTimestampMillis = getCurrentElapsedRealtimeMillis();
        for (WakeLock wakeLock : wakeLocks) {
            KeyedPowerData.Builder keyedData = KeyedPowerData.newBuilder();
            String name = wakeLock.name;
            // A null or empty wakelock name is replaced with the "(null)" or "(empty)" marker, so
            // the entity name never ends in a bare colon; for example, uid 1000 with an empty name
            // becomes "1000:(empty)".
            if (name == null) {
                name = EntityName.NULL.toString();
            } else if (name.isEmpty()) {
                name = EntityName.EMPTY.toString();
            }
            keyedData.setId(
                    Id.newBuilder()
                            .setEntityType(EntityType.PWR_ENT_FRAMEWORK_WAKELOCK)
                            .setEntityName(createWakeLockName(name, wakeLock.uid))
                            .setTimestamp(currentTimestampMillis));
            PowerData.Builder powerData =  PowerData.newBuilder()
                    .addResidency(Residency.newBuilder()
                            .setStateName(StateName.WAKELOCK_ACQUIRED.toString())
                            .setDuration(wakeLock.totalWakeLockData.totalTimeHeldMs)
                            .setCount(wakeLock.totalWakeLockData.timesAcquired));
            keyedData.setData(powerData)
                    .setResourceHolder(ResourceHolder.newBuilder().setId(wakeLock.uid));
            powerDataResult.addPowerData(keyedData);
        }
        PowerDataResult result = powerDataResult.build();
        return result.getPowerDataCount() == 0 ? Optional.empty() : Optional.of(result);
    }

    /**
     * Blocks in ServiceManager.waitForService until the batterystats service is registered. Any
     * exception during lookup or wrapping is logged and turned into empty, which makes getData
     * return empty without collecting either category.
     */
    Optional<IBatteryStats> getBatteryStatsService() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Attempt to get service...");
        }
        try {
            return Optional.of(
                    IBatteryStats.Stub.asInterface(
                            ServiceManager.waitForService("batterystats")));
        } catch (Exception ex) {
            Log.e(TAG, "Failed to access battery stats service; unable to get data.", ex);
            return Optional.empty();
        }
    }

    /**
     * Milliseconds since boot, including time spent in deep sleep; each of the two data builders
     * calls this once per call.
     */
    long getCurrentElapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Wakelock entries are merged before Bluetooth entries, so they appear in that order. If both
     * categories are empty or fail, the caller gets empty rather than a result with zero entries.
     */
    @Override
    public Optional<PowerDataResult> getData() {
        Optional<IBatteryStats> batteryStatsService = getBatteryStatsService();
        if (!batteryStatsService.isPresent()) {
            return Optional.empty();
        }
        PowerDataResult.Builder builder = PowerDataResult.newBuilder();
        // mergeFrom appends the partial result's repeated power data entries to the builder's
        // existing ones.
        getWakeLockData(batteryStatsService.get()).ifPresent(builder::mergeFrom);
        getBluetoothData(batteryStatsService.get()).ifPresent(builder::mergeFrom);
        PowerDataResult result = builder.build();
        return result.getPowerDataCount() == 0 ? Optional.empty() : Optional.of(result);
    }
}
