/*
 * Reads kernel suspend, wakeup-reason and wakelock statistics from the internal suspend control
 * service and converts them into keyed PowerDataResult entries. getData looks the service up once,
 * passes it to the three readers, and merges whatever each returns into a single result. It
 * returns empty when the service is unavailable or nothing was collected. Each reader makes one
 * remote call, returns empty if that call throws RemoteException, and stamps all its entries with
 * one elapsed-realtime reading in milliseconds. The clock and the short-suspend threshold are read
 * through package-private methods, so a subclass can replace them.
 */
package com.google.android.turboadapter;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemClock;
import android.sysprop.SuspendProperties;
import android.system.suspend.internal.ISuspendControlServiceInternal;
import android.system.suspend.internal.SuspendInfo;
import android.system.suspend.internal.WakeLockInfo;
import android.system.suspend.internal.WakeupInfo;
import android.util.Log;

import com.google.android.turboadapter.poweranomalyservice.proto.EntityType;
import com.google.android.turboadapter.poweranomalyservice.proto.Id;
import com.google.android.turboadapter.poweranomalyservice.proto.KeyedPowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult;
import com.google.android.turboadapter.poweranomalyservice.proto.Residency;
import com.google.android.turboadapter.poweranomalyservice.proto.ResourceHolder;
import com.google.android.turboadapter.poweranomalyservice.proto.Scalar;

import java.util.Optional;

class GoogleSuspendControlServiceDataProvider extends GooglePowerDataProvider {

    private static final String TAG = "GoogleSuspendControlServiceDataProvider";
    /**
     * Used when the short-suspend threshold system property is unset.
     */
    private static final Integer DEFAULT_SHORT_SUSPEND_THRESHOLD_MILLIS = 0;

    public GoogleSuspendControlServiceDataProvider() {
        super(TAG);
    }

    /**
     * Appends one scalar entry of type PWR_ENT_KERNEL_SUSPEND; only the entity name tells the
     * statistics apart.
     */
    private void addSuspendPowerData(PowerDataResult.Builder powerDataResultBuilder,
            long timestamp, String entityName, long value) {
        powerDataResultBuilder.addPowerData(KeyedPowerData.newBuilder()
                .setId(Id.newBuilder().setEntityType(EntityType.PWR_ENT_KERNEL_SUSPEND)
                .setEntityName(entityName)
                .setTimestamp(timestamp))
                .setData(PowerData.newBuilder()
                .setScalar(Scalar.newBuilder().setValue(value))));
    }

    /**
     * Return the current elapsed real time in milliseconds.
     */
    long getCurrentElapsedRealtimeMillis() {
        // elapsedRealtime counts from boot and includes time spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Optional<PowerDataResult> getData() {
        // Retrieve the suspend control service interface if present.
        Optional<ISuspendControlServiceInternal> optional = getSuspendControlInternal();

        // If suspend control service internal interface isn't present, simply return empty.
        if (!optional.isPresent()) {
            return Optional.empty();
        }

        PowerDataResult.Builder allBuilder = PowerDataResult.newBuilder();

        // Each reader fails on its own, so a RemoteException in one leaves the other results in
        // place. Merging in this order puts wakelock entries first, then wakeup reasons, then
        // suspend stats.
        getWakeLockData(optional.get()).ifPresent(allBuilder::mergeFrom);
        getWakeupReasonData(optional.get()).ifPresent(allBuilder::mergeFrom);
        getSuspendData(optional.get()).ifPresent(allBuilder::mergeFrom);

        PowerDataResult allResult = allBuilder.build();

        // getSuspendData adds twelve entries whenever its remote call succeeds. An empty result
        // here therefore needs that call to fail and the other two readers to return nothing.
        return allResult.getPowerDataCount() != 0 ? Optional.of(allResult) : Optional.empty();
    }

    int getShortSuspendThresholdMillis() {
        // Falls back to 0 through orElse when the system property has no value.
        return SuspendProperties.short_suspend_threshold_millis()
                .orElse(DEFAULT_SHORT_SUSPEND_THRESHOLD_MILLIS);
    }

    /**
     * Access the suspend HAL interal service interface.
     *
     * @return suspend interface if present.
     */
    Optional<ISuspendControlServiceInternal> getSuspendControlInternal() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Attempt to get service...");
        }

        try {
            // If the lookup yields null, asInterface returns null and Optional.of throws
            // NullPointerException; the broad catch turns that into an empty result as well.
            return Optional.of(
                    ISuspendControlServiceInternal.Stub
                            .asInterface(ServiceManager
                                    .waitForService("suspend_control_internal")));
        } catch (Exception e) {
            Log.e(TAG, "Failed to access suspend control service; unable to get data.", e);
            return Optional.empty();
        }
    }

    /**
     * Gets the {@link SuspendInfo} from suspend HAL and add it to the
     * power data.
     *
     * @return the {@link PowerDataResult}.
     */
    Optional<PowerDataResult> getSuspendData(ISuspendControlServiceInternal suspendServiceInternal) {
        SuspendInfo suspendInfo;
        try {
            suspendInfo = suspendServiceInternal.getSuspendStats();
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to obtain suspend stats from suspend HAL.", e);
            return Optional.empty();
        }

        // Read here so the threshold in force is reported alongside the stats, as the last entry.
        int shortSuspendThresholdMillis = getShortSuspendThresholdMillis();

        PowerDataResult.Builder powerDataResultBuilder = PowerDataResult.newBuilder();

        // One timestamp for all twelve entries, so they read as a single snapshot.
        long curTimestamp = getCurrentElapsedRealtimeMillis();
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.SUSPEND_ATTEMPT_COUNT.toString(), suspendInfo.suspendAttemptCount);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.FAILED_SUSPEND_COUNT.toString(), suspendInfo.failedSuspendCount);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.SHORT_SUSPEND_COUNT.toString(), suspendInfo.shortSuspendCount);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.TOTAL_SUSPEND_TIME.toString(), suspendInfo.suspendTimeMillis);
        // Derived rather than read: total suspend time minus short suspend time, so 10,000 ms
        // total with 1,500 ms short gives 8,500 ms.
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.GOOD_SUSPEND_TIME.toString(),
                suspendInfo.suspendTimeMillis - suspendInfo.shortSuspendTimeMillis);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.SHORT_SUSPEND_TIME.toString(), suspendInfo.shortSuspendTimeMillis);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.SUSPEND_OVERHEAD_TIME.toString(),
                suspendInfo.suspendOverheadTimeMillis);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.FAILED_SUSPEND_OVERHEAD_TIME.toString(),
                suspendInfo.failedSuspendOverheadTimeMillis);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.NEW_BACKOFF_COUNT.toString(), suspendInfo.newBackoffCount);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.BACKOFF_CONTINUE_COUNT.toString(), suspendInfo.backoffContinueCount);
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.SLEEP_TIME.toString(), suspendInfo.sleepTimeMillis);
        // The int threshold widens to long; with the property unset it reports 0.
        addSuspendPowerData(powerDataResultBuilder, curTimestamp,
                EntityName.SHORT_SUSPEND_THRESHOLD_TIME.toString(),
                shortSuspendThresholdMillis);

        // Always present once the remote call succeeds, with exactly twelve entries even if every
        // value is zero.
        return Optional.of(powerDataResultBuilder.build());
    }

    /**
     * Gets the {@link WakeupInfo} from suspend HAL and add it to the
     * power data.
     *
     * @return the {@link PowerDataResult}.
     */
    Optional<PowerDataResult> getWakeupReasonData(ISuspendControlServiceInternal
            suspendServiceInternal) {
        WakeupInfo[] wakeupReasons;
        try {
            wakeupReasons = suspendServiceInternal.getWakeupStats();
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to obtain wakeup reason stats from suspend HAL.", e);
            return Optional.empty();
        }

        PowerDataResult.Builder powerDataResultBuilder = PowerDataResult.newBuilder();

        long curTimestamp = getCurrentElapsedRealtimeMillis();
        // One scalar entry per wakeup reason, named by the reason and valued by its count; names
        // are used as given, so two reasons with the same name yield two entries.
        for (WakeupInfo wakeupReason : wakeupReasons) {
            powerDataResultBuilder.addPowerData(KeyedPowerData.newBuilder()
                    .setId(Id.newBuilder().setEntityType(
                        EntityType.PWR_ENT_KERNEL_WAKE_REASON)
                        .setEntityName(wakeupReason.name)
                    .setTimestamp(curTimestamp))
                    .setData(PowerData.newBuilder().setScalar(Scalar.newBuilder().setValue(
                        wakeupReason.count))));
        }

        PowerDataResult powerDataResult = powerDataResultBuilder.build();

        // An empty stats array yields an empty Optional rather than an empty result.
        return powerDataResult.getPowerDataCount() != 0 ?
                Optional.of(powerDataResult) : Optional.empty();
    }

    /**
     * Gets the {@link WakeLockInfo} from suspend HAL and add it to the
     * power data.
     *
     * @return the {@link PowerDataResult}.
     */
    Optional<PowerDataResult> getWakeLockData(ISuspendControlServiceInternal
            suspendServiceInternal) {
        WakeLockInfo[] wakeLocks;
        try {
            wakeLocks = suspendServiceInternal.getWakeLockStats();
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to obtain wakelock stats from suspend HAL.", e);
            return Optional.empty();
        }

        PowerDataResult.Builder powerDataResultBuilder = PowerDataResult.newBuilder();

        long curTimestamp = getCurrentElapsedRealtimeMillis();
        for (WakeLockInfo wakeLock : wakeLocks) {
            // Each wakelock becomes one entry holding a single WAKELOCK_ACQUIRED residency. Its
            // duration is the wakelock's total time and its count is the active count.
            KeyedPowerData.Builder keyedPowerDataBuilder = KeyedPowerData.newBuilder();
            // Kernel wakesources and native wakelocks get different entity types, so equal names
            // stay separate keys; an empty name is replaced by EntityName.EMPTY.
            keyedPowerDataBuilder.setId(Id.newBuilder().setEntityType(
                        wakeLock.isKernelWakelock
                        ? EntityType.PWR_ENT_KERNEL_WAKESOURCE
                        : EntityType.PWR_ENT_NATIVE_WAKELOCK)
                    .setEntityName(wakeLock.name.isEmpty()
                        ? EntityName.EMPTY.toString() : wakeLock.name)
                    .setTimestamp(curTimestamp))
                    .setData(PowerData.newBuilder().addResidency(Residency.newBuilder()
                            .setStateName(StateName.WAKELOCK_ACQUIRED.toString())
                            .setDuration(wakeLock.totalTime)
                            .setCount(wakeLock.activeCount)));

            // Native wakelocks are reported under their holder's pid; kernel wakelocks have
            // no resource holder
            if (!wakeLock.isKernelWakelock) {
                keyedPowerDataBuilder.setResourceHolder(ResourceHolder.newBuilder()
                .setId(wakeLock.pid));
            }
            // Added only after the optional holder is set, because adding a builder stores the
            // value it builds at that moment.
            powerDataResultBuilder.addPowerData(keyedPowerDataBuilder);
        }

        PowerDataResult powerDataResult = powerDataResultBuilder.build();

        // No wakelocks yields an empty Optional, matching the wakeup-reason reader.
        return powerDataResult.getPowerDataCount() != 0 ?
                Optional.of(powerDataResult) : Optional.empty();
    }
}
