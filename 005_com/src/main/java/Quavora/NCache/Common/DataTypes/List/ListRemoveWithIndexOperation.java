/*
 * Holds a request to remove elements of a named distributed list by position, as a Trim,
 * RemoveRange or RemoveAt chosen through OpType, with up to two integer arguments. It reports
 * ListRemoveWithIndex and fixes the structure kind to List.
 */
package Quavora.NCache.Common.DataTypes.List;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class ListRemoveWithIndexOperation  extends ListOperationBase
{
    /**
     * Both arguments default to 0; nothing here checks that they fit the list or that the first
     * does not exceed the second.
     */
    private int _arg1;
    /**
     The argument to be passed to a Trim/RemoveAt Operation
    */
    public final int getArg1() {
        return _arg1;
    }

    public final void setArg1(int value) {
        _arg1 = value;
    }

    private int _arg2;
    /**
     The argument to be passed to a Trim Operation
    */
    public final int getArg2() {
        return _arg2;
    }

    public final void setArg2(int value) {
        _arg2 = value;
    }

    /** Initializes a new instance of the ListRemoveWithIndexOperation Class*/
    public ListRemoveWithIndexOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.List, lockId, lockTimeout);
    }

    @Override
    public ListOperationType getListOperationBaseType()
    {
        return ListOperationType.ListRemoveWithIndex;
    }

    /**
     Get the type of Operation that needs to be carried out: Trim/RemoveRange/RemoveAt
    */
    private OpType _operationType = OpType.values()[0];
    /**
     * Defaults to values()[0], Trim with code 1, so an operation left unset is a Trim.
     */
    public final OpType getOperationType() { return _operationType; } public final void setOperationType(OpType value) { _operationType = value; }

    public enum OpType
    {
        Trim(1),
        RemoveRange(2),
        RemoveAt(3);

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
            // Maps 1, 2 and 3 to Trim, RemoveRange and RemoveAt; other codes give null because the
            // map has no entry for them.
            return getMappings().get(value);
        }
    }
}
