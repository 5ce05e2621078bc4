/*
 * Builds Residency messages from the default instance. Each setter calls copyOnWrite, then sets
 * the field on the working instance and returns this builder so calls can chain.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Residency$Builder extends GeneratedMessageLite.Builder<Residency, Residency$Builder> implements MessageLiteOrBuilder {
    Residency$Builder() {
        super(Residency.DEFAULT_INSTANCE);
    }

    public Residency$Builder setCount(long count) {
        // Copy before writing so that a message already built from this builder keeps its old
        // values.
        copyOnWrite();
        ((Residency) this.instance).setCount(count);
        return this;
    }

    public Residency$Builder setDuration(long duration) {
        copyOnWrite();
        ((Residency) this.instance).setDuration(duration);
        return this;
    }

    public Residency$Builder setStateName(String stateName) {
        copyOnWrite();
        ((Residency) this.instance).setStateName(stateName);
        return this;
    }
}
