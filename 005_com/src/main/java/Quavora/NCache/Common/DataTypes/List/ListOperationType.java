/*
 * Numbers list operation kinds by position, so ListSearch has code 8 and reordering the constants
 * changes the codes; forValue throws for codes outside 0 to 8.
 */
package Quavora.NCache.Common.DataTypes.List;

public enum ListOperationType
{
    ListAddWithoutIndex,
    ListAddWithPivot,
    ListBulkIndexRemove,
    ListGetBulk,
    ListGetItem,
    ListInsertWithIndex,
    ListRemoveWithIndex,
    ListRemoveWithoutIndex,
    ListSearch;

    public int getValue() {
        return ordinal();
    }

    public static ListOperationType forValue(int value) {
        return ListOperationType.values()[value];
    }
}
