/*
 * Reports per-UID CPU time, split into user time, system time and their sum, as read by
 * KernelCpuUidUserSysTimeReader. The constructor creates the reader and keeps the PackageManager
 * from the supplied context. getData reads absolute times while holding mCpuTimePerUidLock and
 * adds one GoogleResidencyDataBuilder entry for each UID the reader reports. An entry is named
 * with the package manager's name for the UID when one is found, otherwise with the UID_ format.
 */
package com.google.android.turboadapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.android.internal.annotations.GuardedBy;
import com.android.internal.os.KernelCpuUidTimeReader;
import com.google.android.turboadapter.poweranomalyservice.proto.EntityType;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

class GoogleCpuTimeProvider extends GooglePowerDataProvider {
    /**
     * Guards the reader; getData holds it for the whole read, including every callback invocation.
     */
    final private Object mCpuTimePerUidLock = new Object();

    @GuardedBy("mCpuTimePerUidLock")
    KernelCpuUidTimeReader.KernelCpuUidUserSysTimeReader mCpuUidUserSysTimeReader;

    private final Context mContext;
    /**
     * Stays null when the context is null, in which case every UID falls back to the UID_ name.
     */
    private PackageManager mPackageManager;

    GoogleCpuTimeProvider(Context context) {
        super("GoogleCpuTimeProvider");
        synchronized (mCpuTimePerUidLock) {
            mContext = context;
            if (mContext != null) {
                mPackageManager = mContext.getPackageManager();
            }
            mCpuUidUserSysTimeReader =
                new KernelCpuUidTimeReader.KernelCpuUidUserSysTimeReader(true);
        }
    }

    @Override
    public Optional<PowerDataResult> getData() {
        PowerDataResult.Builder powerDataResult = PowerDataResult.newBuilder();
        synchronized(mCpuTimePerUidLock) {
            // The callback receives each UID with an array whose index 0 is user time and index 1
            // is system time, both in microseconds.
            mCpuUidUserSysTimeReader.readAbsolute((uid, cpuUsTimes) -> {
                // The conversion truncates toward zero; for example, 1999 microseconds becomes 1
                // millisecond.
                long userTimeMs = TimeUnit.MILLISECONDS.convert(cpuUsTimes[0],
                        TimeUnit.MICROSECONDS); // user time in ms
                long systemTimeMs = TimeUnit.MILLISECONDS.convert(cpuUsTimes[1],
                        TimeUnit.MICROSECONDS); // system time in ms

                // Resolve the uid name through the PackageManager when one is available.
                String name = null;
                if (mPackageManager != null) {
                    name = mPackageManager.getNameForUid(uid);
                }

                if (name == null) {
                    // The name could not be resolved. Go with the same UID format we use in
                    // other places.
                    name = createUidName(uid);
                } // If name != null then we got the name from the PackageManager

                // The sum is taken after truncation, so it can be below the converted raw sum; for
                // example, 1500 us + 1500 us gives 1 + 1 = 2 ms rather than 3.
                long totalTimeMs = userTimeMs + systemTimeMs;
                // A supplier is passed rather than a fixed value, so the timestamp is read
                // whenever the builder asks for it, not once per read.
                GoogleResidencyDataBuilder cpuTimeResultBuilder =
                        GoogleResidencyDataBuilder.newBuilder(
                                EntityType.PWR_ENT_CPU_TIME, name, SystemClock::elapsedRealtime);
                cpuTimeResultBuilder.addResidencyData(
                        StateName.USER_TIME.toString(), userTimeMs, 0);
                cpuTimeResultBuilder.addResidencyData(
                        StateName.SYSTEM_TIME.toString(), systemTimeMs, 0);
                cpuTimeResultBuilder.addResidencyData(
                        StateName.TOTAL_TIME.toString(), totalTimeMs, 0);

                powerDataResult.addPowerData(cpuTimeResultBuilder.build());
            });
        }
        PowerDataResult result = powerDataResult.build();
        return result.getPowerDataCount() == 0 ? Optional.empty() : Optional.of(result);
    }
}
