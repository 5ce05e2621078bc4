/*
 * Numbers each column data type from 0 to 15 and maps a number back to its constant through a map
 * the constants fill as they are built.
 */
package Quavora.NCache.Common.DataStructures;

/**
 * The data type of a record-set column; its value is what a column writes when serialized.
 */
public enum ColumnDataType
{
    Byte(0),
    SByte(1),
    Bool(2),
    Char(3),
    Int16(4),
    UInt16(5),
    Int32(6),
    UInt32(7),
    Int64(8),
    UInt64(9),
    Float(10),
    Double(11),
    Decimal(12),
    DateTime(13),
    String(14),
    AverageResult(15);

    private static java.util.HashMap<Integer, ColumnDataType> mappings;
    private int intValue;

    private ColumnDataType(int value)
    {
        intValue = value;
        // Enum constants are built before other static fields are set up, so getMappings creates
        // the map on demand here.
        getMappings().put(value, this);
    }

    private static java.util.HashMap<Integer, ColumnDataType> getMappings()
    {
        if (mappings == null)
        {
            synchronized (ColumnDataType.class)
            {
                if (mappings == null)
                {
                    mappings = new java.util.HashMap<Integer, ColumnDataType>();
                }
            }
        }
        return mappings;
    }

    public int getValue()
    {
        return intValue;
    }

    public static ColumnDataType forValue(int value)
    {
        // A number no constant has, such as 16, gives null.
        return getMappings().get(value);
    }
}
