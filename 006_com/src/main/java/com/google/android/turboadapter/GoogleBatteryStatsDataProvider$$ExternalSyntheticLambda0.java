/*
 * Consumer that merges each PowerDataResult it receives into one shared builder, so several
 * partial results accumulate into a single combined result.
 */
package com.google.android.turboadapter;

import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult$Builder;

import java.util.function.Consumer;

public final /* synthetic */ class GoogleBatteryStatsDataProvider$$ExternalSyntheticLambda0 implements Consumer {
    public final /* synthetic */ PowerDataResult$Builder builder;

    public /* synthetic */ GoogleBatteryStatsDataProvider$$ExternalSyntheticLambda0(PowerDataResult$Builder builder) {
        this.builder = builder;
    }

    public final void accept(Object obj) {
        // The cast throws ClassCastException for anything other than a PowerDataResult.
        this.builder.mergeFrom((PowerDataResult) obj);
    }
}
