/*
 * Builds Scalar messages that hold one long value, starting from the default instance.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Scalar$Builder extends GeneratedMessageLite.Builder<Scalar, Scalar$Builder> implements MessageLiteOrBuilder {
    Scalar$Builder() {
        super(Scalar.DEFAULT_INSTANCE);
    }

    public Scalar$Builder setValue(long value) {
        // Copy on the first write so an earlier build result stays unchanged.
        copyOnWrite();
        ((Scalar) this.instance).setValue(value);
        return this;
    }
}
