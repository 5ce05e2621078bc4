/*
 * Supplier whose get call returns the result of
 * GooglePowerStatsHalDataProvider.lambda$addEnergyData$0 unchanged.
 */
package com.google.android.turboadapter;

import java.util.function.Supplier;

public final /* synthetic */ class GooglePowerStatsHalDataProvider$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Object get() {
        return GooglePowerStatsHalDataProvider.lambda$addEnergyData$0();
    }
}
