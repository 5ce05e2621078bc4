/*
 * Tells the protobuf runtime whether an integer read from the wire is a known entity type: a
 * number is in range when EntityType.forNumber returns a constant for it.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.Internal$EnumVerifier;

final class EntityType$EntityTypeVerifier implements
       Internal$EnumVerifier {
  static final Internal$EnumVerifier
      INSTANCE = new EntityType$EntityTypeVerifier();

  private EntityType$EntityTypeVerifier() {
  }

  @Override
  public boolean isInRange(int number) {
    return EntityType.forNumber(number) != null;
  }
}
