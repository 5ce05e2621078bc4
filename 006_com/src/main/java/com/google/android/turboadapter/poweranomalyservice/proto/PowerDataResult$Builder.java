/*
 * Builds a PowerDataResult protobuf-lite message holding keyed power-data entries and an error
 * count, with each setter returning this builder for chaining.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PowerDataResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    PowerDataResult$Builder() {
        super(PowerDataResult._$$Nest$sfgetDEFAULT_INSTANCE());
    }

    public PowerDataResult$Builder addPowerData(KeyedPowerData$Builder builder) {
        copyOnWrite();
        PowerDataResult._$$Nest$maddPowerData((PowerDataResult) instance, (KeyedPowerData) builder.build());
        return this;
    }

    public PowerDataResult$Builder setErrorCount(int i) {
        copyOnWrite();
        // The count is passed through as given, and this builder does not check its range.
        PowerDataResult._$$Nest$msetErrorCount((PowerDataResult) instance, i);
        return this;
    }
}
