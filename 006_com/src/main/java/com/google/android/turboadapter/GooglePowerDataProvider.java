/*
 * Base class for the power data sources. Each subclass implements getData, and callers go through
 * retrieveData, which wraps getData with debug logging under the tag given at construction. The
 * class also holds the shared display strings for entity and state names and the UID naming helper
 * that the providers use.
 */
package com.google.android.turboadapter;

import android.util.Log;

import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult;

import java.util.Optional;

abstract class GooglePowerDataProvider {
    private final String tag;

    GooglePowerDataProvider(String tag) {
        this.tag = tag;
    }

    abstract Optional<PowerDataResult> getData();

    Optional<PowerDataResult> retrieveData() {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Retrieving data begin");
        }
        // getData must return a non-null Optional, because it is dereferenced on the next line.
        Optional<PowerDataResult> data = getData();
        int count = data.isPresent() ? data.get().getPowerDataCount() : 0;
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Retrieving data end: count=" + count);
        }
        return data;
    }

    /** Tertiary entity names. These are those descriptive strings like "(null)" or "(empty)" */
    enum EntityName {
        /**
         * NULL and EMPTY stand in for null or empty wakelock names in
         * GoogleBatteryStatsDataProvider.
         */
        NULL("(null)"),
        EMPTY("(empty)"),
        /**
         * Prefix that createUidName puts in front of the number.
         */
        UID_PREFIX("UID_"),
        COULOMB_COUNT_UAH("ChargeCounter (uAh)"),
        SUSPEND_ATTEMPT_COUNT("SuspendAttemptCount"),
        FAILED_SUSPEND_COUNT("FailedSuspendCount"),
        SHORT_SUSPEND_COUNT("ShortSuspendCount"),
        TOTAL_SUSPEND_TIME("TotalSuspendTimeMillis"),
        GOOD_SUSPEND_TIME("GoodSuspendTimeMillis"),
        SHORT_SUSPEND_TIME("ShortSuspendTimeMillis"),
        SUSPEND_OVERHEAD_TIME("SuspendOverheadTimeMillis"),
        FAILED_SUSPEND_OVERHEAD_TIME("FailedSuspendOverheadTimeMillis"),
        NEW_BACKOFF_COUNT("NewBackoffCount"),
        BACKOFF_CONTINUE_COUNT("BackoffContinueCount"),
        SLEEP_TIME("SleepTimeMillis"),
        SHORT_SUSPEND_THRESHOLD_TIME("ShortSuspendThresholdMillis");
        private final String name;

        private EntityName(String name) {
            this.name = name;
        }

        /**
         * Returns the display string rather than the constant's name, and that string is what the
         * providers write into the protos.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /** These are the residency state names. */
    enum StateName {
        /**
         * The single residency of a framework wakelock, with total held time as duration and times
         * acquired as count.
         */
        WAKELOCK_ACQUIRED("Acquired"),
        SCAN_TIME_ALL("ScanTimeAll"),
        SCAN_TIME_UNFILTERED("ScanTimeUnfiltered"),
        SCAN_RESULT_COUNT("ScanResultCount"),
        RX_TIME("RxTime"),
        TX_TIME("TxTime"),
        /**
         * The three CPU states; TOTAL_TIME holds the sum of the other two, computed after each is
         * converted to milliseconds.
         */
        USER_TIME("UserTime"),
        SYSTEM_TIME("SystemTime"),
        TOTAL_TIME("TotalTime");
        private final String name;

        private StateName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Formats a UID as an entity name, for example "UID_1000". */
    static String createUidName(int uid) {
        // %s calls the enum's toString, so the output uses the prefix string and not the constant
        // name UID_PREFIX.
        return String.format(
                "%s%d",
                EntityName.UID_PREFIX, uid
        );
    }
}
