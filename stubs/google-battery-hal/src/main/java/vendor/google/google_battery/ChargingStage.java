/*
 * Stand-in for the vendor battery HAL's ChargingStage parcelable (device code that can't be had):
 * only the two fields that GoogleBatteryService reads.
 */
package vendor.google.google_battery;

public class ChargingStage {
    /** Name of the current charging stage. */
    public String stage;
    /** Seconds left until the charging deadline. */
    public int deadlineSecs;
}
