package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each setter copies the shared message before writing, so messages already built from this
 * builder stay unchanged.
 */
public  final class Id$Builder extends
    GeneratedMessageLite$Builder implements
    MessageLiteOrBuilder {
  Id$Builder() {
    super(Id.getDefaultInstance());
  }

  /**
   * @param value The entityName to set.
   * @return This builder for chaining.
   */
  public Id$Builder setEntityName(
      String value) {
    // setEntityName on the message calls getClass on the value, so a null name throws
    // NullPointerException.
    copyOnWrite();
    ((Id) instance).setEntityName(value);
    return this;
  }

  /**
   * @param value The entityType to set.
   * @return This builder for chaining.
   */
  public Id$Builder setEntityType(EntityType value) {
    copyOnWrite();
    ((Id) instance).setEntityType(value);
    return this;
  }

  /**
   * @param value The timestamp to set.
   * @return This builder for chaining.
   */
  public Id$Builder setTimestamp(long value) {
    copyOnWrite();
    ((Id) instance).setTimestamp(value);
    return this;
  }
}
