/*
 * Holds one column role, AggregateResultColumn with value 0, and maps a number back to the
 * constant through a map the constructor fills.
 */
package Quavora.NCache.Common.DataStructures;

/**
 * The role of a record-set column; its value is what a column writes when serialized.
 */
public enum ColumnType
{
    AggregateResultColumn(0);

    private static java.util.HashMap<Integer, ColumnType> mappings;
    private int intValue;

    private ColumnType(int value)
    {
        intValue = value;
        // Registers the constant while it is built, using the lazily created map.
        getMappings().put(value, this);
    }

    private static java.util.HashMap<Integer, ColumnType> getMappings()
    {
        if (mappings == null)
        {
            synchronized (ColumnType.class)
            {
                if (mappings == null)
                {
                    mappings = new java.util.HashMap<Integer, ColumnType>();
                }
            }
        }
        return mappings;
    }

    public int getValue()
    {
        return intValue;
    }

    public static ColumnType forValue(int value)
    {
        // forValue(0) gives AggregateResultColumn; any other number gives null.
        return getMappings().get(value);
    }
}
