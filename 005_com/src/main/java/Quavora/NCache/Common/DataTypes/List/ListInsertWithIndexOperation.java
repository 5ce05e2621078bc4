/*
 * Holds a request that places one JSON value at a given index of a named distributed list, either
 * as an Add or as an Update chosen through OpType. The item, index and mode are set after
 * construction; the constructor fixes the structure kind to List, and the operation always reports
 * ListInsertWithIndex.
 */
package Quavora.NCache.Common.DataTypes.List;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class ListInsertWithIndexOperation extends ListOperationBase
{
    private ExtendedJsonValueBase _item;
    /**
     The <see cref="ExtendedJsonValueBase"/> item to be inserted
    */
    public final ExtendedJsonValueBase getItem() {
        return _item;
    }

    public final void setItem(ExtendedJsonValueBase value) {
        _item = value;
    }

    /**
     * Holds 0 until setIndex is called; no range check is made here.
     */
    private int _index;
    /**
     The index of the list where the item needs to be inserted
    */
    public final int getIndex() {
        return _index;
    }

    public final void setIndex(int value) {
        _index = value;
    }

    /**
     The type of insert / update
    */
    private OpType _operationType = OpType.values()[0];
    /**
     * Defaults to values()[0], Add with code 1, so Update must be chosen with setOperationType.
     */
    public final OpType getOperationType() { return _operationType; } public final void setOperationType(OpType value) { _operationType = value; }

    /** Initializes a new instance of the ListInsertWithIndexOperation Class*/
    public ListInsertWithIndexOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.List, lockId, lockTimeout);
    }

    @Override
    public ListOperationType getListOperationBaseType()
    {
        return ListOperationType.ListInsertWithIndex;
    }

    public enum OpType
    {
        Add(1),
        Update(2);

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
            // Each constant puts itself in the lazily made map under its code, so forValue(2)
            // returns Update and forValue(5) returns null.
            getMappings().put(value, this);
        }

        public int getValue() {
            return intValue;
        }

        public static OpType forValue(int value) {
            return getMappings().get(value);
        }
    }
}
