package Quavora.NCache.Common.DataTypes;

/**
 * The wire value is the ordinal, so the declaration order must not change.
 */
public enum KeyValuePairedEnumerationFilter {

    BothKeysAndValues, //Returned Result Set Contains Both Keys And Values
    KeysOnly, //Returned Result Set Contains only Keys
    ValuesOnly; //Returned Result Set Contains only Values

    /**
     * Accepts 0 to 2 only; other values throw ArrayIndexOutOfBoundsException.
     */
    public static KeyValuePairedEnumerationFilter forValue(int value) {
        return values()[value];
    }

    public int getValue() {
        return this.ordinal();
    }
}
