/*
 * Holds a request to add a list of JSON values to a named distributed list, as an AddRange,
 * InsertAtHead or InsertAtTail chosen through OpType. It reports ListAddWithoutIndex and fixes the
 * structure kind to List; the values and the mode are set after construction.
 */
package Quavora.NCache.Common.DataTypes.List;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

import java.util.List;

public class ListAddWithoutIndexOperation extends ListOperationBase
{
    /**
     * A java.util.List, so the order of the given values is kept and duplicates are allowed,
     * unlike the Set used by the set operations.
     */
    private List<ExtendedJsonValueBase> _collection;
    /**
     The elements to be added to the List
    */
    public final List<ExtendedJsonValueBase> getCollection() {
        return _collection;
    }

    public final void setCollection(List<ExtendedJsonValueBase> value) {
        _collection = value;
    }

    /** Initializes a new instance of the ListAddWithoutIndexOperation*/
    public ListAddWithoutIndexOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.List, lockId, lockTimeout);
    }

    @Override
    public ListOperationType getListOperationBaseType()
    {
        return ListOperationType.ListAddWithoutIndex;
    }

    /**
     AddRange/InsertAtHead/InsertAtTail
    */
    private OpType privateOperationType = OpType.values()[0];
    /**
     * Defaults to values()[0], which is AddRange with code 1, when setOperationType is not called.
     */
    public final OpType getOperationType() {
        return privateOperationType;
    }

    public final void setOperationType(OpType value) {
        privateOperationType = value;
    }

    public enum OpType
    {
        AddRange(1),
        InsertAtHead(2),
        InsertAtTail(3);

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
            // Registers each constant under its code as it is constructed, so forValue(3) finds
            // InsertAtTail once the enum has loaded.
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
