/*
 * State names for the power data provider; toString returns each constant's label, so RX_TIME
 * gives "RxTime", while name() still gives the constant name.
 */
package com.google.android.turboadapter;

enum GooglePowerDataProvider$StateName {
    WAKELOCK_ACQUIRED("Acquired"),
    SCAN_TIME_ALL("ScanTimeAll"),
    SCAN_TIME_UNFILTERED("ScanTimeUnfiltered"),
    SCAN_RESULT_COUNT("ScanResultCount"),
    RX_TIME("RxTime"),
    TX_TIME("TxTime"),
    USER_TIME("UserTime"),
    SYSTEM_TIME("SystemTime"),
    TOTAL_TIME("TotalTime");

    private final String name;

    private GooglePowerDataProvider$StateName(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
