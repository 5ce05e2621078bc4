/*
 * Holds a request to insert one JSON value into a named distributed list next to a pivot value,
 * before or after it as OpType says. The pivot, the value and the side are set through setters
 * after construction; the constructor fixes the structure kind to List, and the operation always
 * reports ListAddWithPivot.
 */
package Quavora.NCache.Common.DataTypes.List;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class ListAddWithPivotOperation extends ListOperationBase
{
    private ExtendedJsonValueBase _pivot;
    /**
     The element <see cref="ExtendedJsonValueBase"/> to locate the position of the insert element
    */
    public final ExtendedJsonValueBase getPivot() {
        return _pivot;
    }

    public final void setPivot(ExtendedJsonValueBase value) {
        _pivot = value;
    }

    /**
     * Distinct from OpType.getValue, which returns a numeric code; this field's getter returns the
     * element to insert.
     */
    private ExtendedJsonValueBase _value;
    /**
     The element <see cref="ExtendedJsonValueBase"/> to be inserted
    */
    public final ExtendedJsonValueBase getValue() {
        return _value;
    }

    public final void setValue(ExtendedJsonValueBase value) {
        _value = value;
    }

    /** Initializes a new instance of the ListAddWithPivotOperation Class*/
    public ListAddWithPivotOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.List, lockId, lockTimeout);
    }

    @Override
    public ListOperationType getListOperationBaseType()
    {
        return ListOperationType.ListAddWithPivot;
    }

    /**
     The type of insert to be performed before/after the pivot element
    */
    private OpType _operationType = OpType.values()[0];
    /**
     * Defaults to values()[0], InsertAfter with code 1, so the operation carries InsertAfter
     * unless setOperationType is called.
     */
    public final OpType getOperationType() { return _operationType; } public final void setOperationType(OpType value) { _operationType = value; }

    public enum OpType
    {
        InsertAfter(1),
        InsertBefore(2);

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

        /**
         * Maps codes 1 and 2 back to constants; any other code, such as 0, yields null rather than
         * an exception.
         */
        public static OpType forValue(int value) {
            return getMappings().get(value);
        }
    }
}
