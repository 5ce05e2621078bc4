/*
 * Numbers set operation kinds by declaration order, so getValue and forValue depend on that order.
 */
package Quavora.NCache.Common.DataTypes.HashSet;

public enum HashSetOperationType
{
    HashSetAdd,
HashSetContains,
HashSetGet,
HashSetRemove,
HashSetRemoveRandom,
GetHashSetChunk;

    public int getValue() {
        return this.ordinal();
    }

    public static HashSetOperationType forValue(int value) {
        return values()[value];
    }
}
