package Quavora.NCache.Common;

import Quavora.NCache.Common.DataStructures.ColumnDataType;
import Quavora.NCache.Common.DataStructures.ColumnType;
import Quavora.NCache.Common.Enum.AggregateFunctionType;

public class Common
{
    /**
     * Gives the object as a T, or null when it is not one. An Integer asked for as one of the
     * column enums gives the constant with that value, as the columns write their enums as values.
     */
    public static <T> T as(Object obj, Class<T> type)
    {
        if (obj instanceof Integer)
        {
            int value = (Integer) obj;
            if (type == ColumnType.class)
            {
                return type.cast(ColumnType.forValue(value));
            }
            if (type == ColumnDataType.class)
            {
                return type.cast(ColumnDataType.forValue(value));
            }
            if (type == AggregateFunctionType.class)
            {
                return type.cast(AggregateFunctionType.forValue(value));
            }
        }
        return type.isInstance(obj) ? type.cast(obj) : null;
    }
}
