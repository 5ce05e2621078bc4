/*
 * Numbers the aggregate functions 0 to 5 and maps a number back to its function through a map each
 * constant joins when built.
 */
package Quavora.NCache.Common.Enum;

/**
 * The aggregate a record-set column holds; its value is what a column writes when serialized.
 */
public enum AggregateFunctionType
{
    SUM(0),
    COUNT(1),
    MIN(2),
    MAX(3),
    AVG(4),
    TERMFREQ(5);

    private static java.util.HashMap<Integer, AggregateFunctionType> mappings;
    private int intValue;

    private AggregateFunctionType(int value)
    {
        intValue = value;
        // getMappings creates the map on first use, because it is still null while the constants
        // are being built.
        getMappings().put(value, this);
    }

    private static java.util.HashMap<Integer, AggregateFunctionType> getMappings()
    {
        if (mappings == null)
        {
            synchronized (AggregateFunctionType.class)
            {
                if (mappings == null)
                {
                    mappings = new java.util.HashMap<Integer, AggregateFunctionType>();
                }
            }
        }
        return mappings;
    }

    public int getValue()
    {
        return intValue;
    }

    public static AggregateFunctionType forValue(int value)
    {
        // forValue(4) gives AVG; a number outside 0 to 5 gives null.
        return getMappings().get(value);
    }
}
