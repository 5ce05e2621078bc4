/*
 * Defines the protobuf enum of power entity kinds and maps each constant to its wire number.
 * forNumber turns a number back into a constant. The verifier lets the protobuf runtime tell known
 * numbers from unknown ones while parsing.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

/**
 * Protobuf enum {@code com.google.android.turboadapter.poweranomalyservice.proto.EntityType}
 */
public enum EntityType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PWR_ENT_UNDEFINED = 0;</code>
   */
  PWR_ENT_UNDEFINED(0),
  /**
   * <code>PWR_ENT_POWER_RAIL = 1;</code>
   */
  PWR_ENT_POWER_RAIL(1),
  /**
   * <code>PWR_ENT_SUBSYSTEM_RESIDENCY = 2;</code>
   */
  PWR_ENT_SUBSYSTEM_RESIDENCY(2),
  /**
   * <code>PWR_ENT_KERNEL_SUSPEND = 3;</code>
   */
  PWR_ENT_KERNEL_SUSPEND(3),
  /**
   * <code>PWR_ENT_KERNEL_WAKE_REASON = 4;</code>
   */
  PWR_ENT_KERNEL_WAKE_REASON(4),
  /**
   * <code>PWR_ENT_CPU_TIME = 5;</code>
   */
  PWR_ENT_CPU_TIME(5),
  /**
   * <code>PWR_ENT_KERNEL_WAKESOURCE = 6;</code>
   */
  PWR_ENT_KERNEL_WAKESOURCE(6),
  /**
   * <code>PWR_ENT_NATIVE_WAKELOCK = 7;</code>
   */
  PWR_ENT_NATIVE_WAKELOCK(7),
  /**
   * <code>PWR_ENT_FRAMEWORK_WAKELOCK = 8;</code>
   */
  PWR_ENT_FRAMEWORK_WAKELOCK(8),
  /**
   * <code>PWR_ENT_COULOMB_COUNTER = 9;</code>
   */
  PWR_ENT_COULOMB_COUNTER(9),
  /**
   * <code>PWR_ENT_NOTIFICATIONS = 10;</code>
   */
  PWR_ENT_NOTIFICATIONS(10),
  /**
   * <code>PWR_ENT_USAGE_SCALAR = 11;</code>
   */
  PWR_ENT_USAGE_SCALAR(11),
  /**
   * <code>PWR_ENT_USAGE_RESIDENCY = 12;</code>
   */
  PWR_ENT_USAGE_RESIDENCY(12),
  /**
   * <code>PWR_ENT_BLUETOOTH = 13;</code>
   */
  PWR_ENT_BLUETOOTH(13),
  /**
   * The semicolon ends the constant list; wire numbers run without gaps from 0 to 13, and any new
   * constant needs a matching case in forNumber.
   */
  ;


  @Override
  public final int getNumber() {
    // Returns the number passed to the constructor, which is the value written on the wire; for
    // example, PWR_ENT_CPU_TIME gives 5.
    return value;
  }

  /**
   * Returns null rather than throwing for any number outside 0 to 13, so callers must null-check;
   * for example, 14 or -1 gives null.
   */
  public static EntityType forNumber(int value) {
    switch (value) {
      case 0: return PWR_ENT_UNDEFINED;
      case 1: return PWR_ENT_POWER_RAIL;
      case 2: return PWR_ENT_SUBSYSTEM_RESIDENCY;
      case 3: return PWR_ENT_KERNEL_SUSPEND;
      case 4: return PWR_ENT_KERNEL_WAKE_REASON;
      case 5: return PWR_ENT_CPU_TIME;
      case 6: return PWR_ENT_KERNEL_WAKESOURCE;
      case 7: return PWR_ENT_NATIVE_WAKELOCK;
      case 8: return PWR_ENT_FRAMEWORK_WAKELOCK;
      case 9: return PWR_ENT_COULOMB_COUNTER;
      case 10: return PWR_ENT_NOTIFICATIONS;
      case 11: return PWR_ENT_USAGE_SCALAR;
      case 12: return PWR_ENT_USAGE_RESIDENCY;
      case 13: return PWR_ENT_BLUETOOTH;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      EntityType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EntityType>() {
          @Override
          public EntityType findValueByNumber(int number) {
            return EntityType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return EntityTypeVerifier.INSTANCE;
  }

  private static final class EntityTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new EntityTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // A number counts as in range exactly when forNumber finds a constant for it; for
            // example, 13 is true and 14 is false.
            return EntityType.forNumber(number) != null;
          }
        };

  private final int value;

  /**
   * Each constant stores its wire number here, and getNumber later reads it back.
   */
  private EntityType(int value) {
    this.value = value;
  }
}
