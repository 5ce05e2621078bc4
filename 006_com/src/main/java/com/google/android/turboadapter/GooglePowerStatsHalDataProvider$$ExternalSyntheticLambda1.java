/*
 * Supplier whose get call returns the result of
 * GooglePowerStatsHalDataProvider.lambda$addResidencyData$1 unchanged.
 */
package com.google.android.turboadapter;

import java.util.function.Supplier;

public final /* synthetic */ class GooglePowerStatsHalDataProvider$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ Object get() {
        return GooglePowerStatsHalDataProvider.lambda$addResidencyData$1();
    }
}
