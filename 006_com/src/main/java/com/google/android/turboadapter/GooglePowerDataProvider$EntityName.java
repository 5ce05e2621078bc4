/*
 * Entity names used by the power data provider, with each enum constant carrying the label string
 * that toString returns instead of the constant name.
 */
package com.google.android.turboadapter;

enum GooglePowerDataProvider$EntityName {
    NULL("(null)"),
    EMPTY("(empty)"),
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

    private GooglePowerDataProvider$EntityName(String name) {
        this.name = name;
    }

    /**
     * Overrides Enum.toString, so string concatenation and String.valueOf yield the label; for
     * example, COULOMB_COUNT_UAH gives "ChargeCounter (uAh)", while name() still gives the
     * constant name.
     */
    public String toString() {
        return this.name;
    }
}
