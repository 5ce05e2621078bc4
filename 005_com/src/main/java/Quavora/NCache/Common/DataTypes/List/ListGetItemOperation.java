/*
 * Holds a request to read one element from a named distributed list, with OpType choosing between
 * First, Last and Index. It reports ListGetItem and fixes the structure kind to List.
 */
package Quavora.NCache.Common.DataTypes.List;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class ListGetItemOperation extends ListOperationBase
{
    /**
     * Holds 0 until setIndex is called.
     */
    private int _index;
    /**
     The index to be fetched
    */
    public final int getIndex() {
        return _index;
    }

    public final void setIndex(int value) {
        _index = value;
    }

    /** Initializes a new instance of the ListGetItemOperation Class*/
    public ListGetItemOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.List, lockId, lockTimeout);
    }

    @Override
    public ListOperationType getListOperationBaseType()
    {
        return ListOperationType.ListGetItem;
    }

    /**
     Type of Get Operation to be performed
    */
    private OpType _operationType = OpType.values()[0];
    /**
     * Defaults to values()[0], First with code 1, so an operation without a setOperationType call
     * carries First, not Index, even if an index was set.
     */
    public final OpType getOperationType() { return _operationType; } public final void setOperationType(OpType value) { _operationType = value; }

    public enum OpType
    {
        First(1),
        Last(2),
        Index(3);

        private int intValue;
        private static java.util.HashMap<Integer, OpType> mappings;
        private static java.util.HashMap<Integer, OpType> getMappings() {
            if (mappings == null) {
                synchronized (OpType.class) {
                    if (mappings == null) {
                        mappings = new java.util.HashMap<Integer, OpType>();
                    }
                }
            }
            return mappings;
        }

        private OpType(int value) {
            intValue = value;
            getMappings().put(value, this);
        }

        public int getValue() {
            return intValue;
        }

        public static OpType forValue(int value) {
            // Returns null for codes outside 1 to 3, since the map has no entry for them, so a
            // caller must check the result for null.
            return getMappings().get(value);
        }
    }
}
