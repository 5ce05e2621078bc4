package com.google.cloud.datastore.emulator.impl;

import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;

/** A property name with one of its values; equal when both are equal. */
@AutoValue
abstract class NameValue {
  abstract String name();

  abstract PropertyValue value();

  static NameValue of(String name, PropertyValue value) {
    return new AutoValue_NameValue(name, value);
  }
}
