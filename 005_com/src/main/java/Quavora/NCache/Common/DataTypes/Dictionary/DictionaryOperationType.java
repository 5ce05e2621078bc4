/*
 * Numbers dictionary operation kinds by declaration order, 0 to 4; forValue throws
 * ArrayIndexOutOfBoundsException outside that range.
 */
package Quavora.NCache.Common.DataTypes.Dictionary;

public enum DictionaryOperationType {

    DictionaryAdd,
    DictionaryContains,
    DictionaryGet,
    DictionaryRemove,
    GetDictionaryChunk;

    public static DictionaryOperationType forValue(int value) {
        return values()[value];
    }

    public int getValue() {
        return this.ordinal();
    }
}
