/*
 * Builds a KeyedPowerData protobuf-lite message by filling its data, id and resource-holder fields
 * from other builders. Each setter builds its argument, writes the result into the working
 * instance and returns this builder, so calls chain in any order.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyedPowerData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    KeyedPowerData$Builder() {
        super(KeyedPowerData._$$Nest$sfgetDEFAULT_INSTANCE());
    }

    public KeyedPowerData$Builder setData(PowerData$Builder builder) {
        // copyOnWrite runs before each write so a message already returned by build() is not
        // changed by later setters.
        copyOnWrite();
        KeyedPowerData._$$Nest$msetData((KeyedPowerData) instance, (PowerData) builder.build());
        return this;
    }

    public KeyedPowerData$Builder setId(Id$Builder builder) {
        copyOnWrite();
        KeyedPowerData._$$Nest$msetId((KeyedPowerData) instance, (Id) builder.build());
        return this;
    }

    public KeyedPowerData$Builder setResourceHolder(ResourceHolder$Builder builder) {
        copyOnWrite();
        KeyedPowerData._$$Nest$msetResourceHolder((KeyedPowerData) instance, (ResourceHolder) builder.build());
        return this;
    }
}
