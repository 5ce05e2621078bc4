/*
 * Builds a PowerData protobuf-lite message from residency entries and a scalar, each taken from
 * its own builder and built at the time of the call.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PowerData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    PowerData$Builder() {
        super(PowerData._$$Nest$sfgetDEFAULT_INSTANCE());
    }

    public PowerData$Builder addResidency(Residency$Builder builder) {
        copyOnWrite();
        // The nested builder is built here, so later changes to it are not seen in this message.
        PowerData._$$Nest$maddResidency((PowerData) instance, (Residency) builder.build());
        return this;
    }

    public PowerData$Builder setScalar(Scalar$Builder builder) {
        copyOnWrite();
        PowerData._$$Nest$msetScalar((PowerData) instance, (Scalar) builder.build());
        return this;
    }
}
