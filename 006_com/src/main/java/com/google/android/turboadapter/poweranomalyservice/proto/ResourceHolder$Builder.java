/*
 * Builds ResourceHolder messages from the default instance. Its setters for an integer id and a
 * name each copy the working instance, then set the field and return this builder.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceHolder$Builder extends GeneratedMessageLite.Builder<ResourceHolder, ResourceHolder$Builder> implements MessageLiteOrBuilder {
    ResourceHolder$Builder() {
        super(ResourceHolder.DEFAULT_INSTANCE);
    }

    public ResourceHolder$Builder setId(int id) {
        // Without this copy, setting the id could change a previously built message.
        copyOnWrite();
        ((ResourceHolder) this.instance).setId(id);
        return this;
    }

    public ResourceHolder$Builder setName(String name) {
        copyOnWrite();
        ((ResourceHolder) this.instance).setName(name);
        return this;
    }
}
