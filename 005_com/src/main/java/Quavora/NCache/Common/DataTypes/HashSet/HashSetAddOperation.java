/*
 * Holds the inputs of a request to add JSON values to a named distributed set: the values to add
 * and whether the add is an Insert or an Add. It reports HashSetAdd as its kind and fixes the
 * structure kind to Set, so callers supply only the name and lock details.
 */
package Quavora.NCache.Common.DataTypes.HashSet;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class HashSetAddOperation extends HashSetOperationBase
{
    private java.util.Set<ExtendedJsonValueBase> _collection;
    /**
     The collection containing the elements to be added
    */
    public final java.util.Set<ExtendedJsonValueBase> getCollection() { return _collection; } public final void setCollection(java.util.Set<ExtendedJsonValueBase> value) { _collection = value; }

    /** Initializes a new instance of the HashSetAddOperation Class*/
    public HashSetAddOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.Set, lockId, lockTimeout);
    }

    @Override
    public HashSetOperationType getHashSetOperationBaseType()
    {
        return HashSetOperationType.HashSetAdd;
    }

    /**
     Returns the type of Add to be performed: Add/Insert
    */
    private OpType _operationType = OpType.values()[0];
    /**
     * Defaults to values()[0], the first declared constant, which is Insert with code 1, so an
     * operation left unset is an Insert.
     */
    public final OpType getOperationType() { return _operationType; } public final void setOperationType(OpType value) { _operationType = value; }

    public enum OpType
    {
        Insert(1),
        Add(2);

        private int intValue;
        /**
         * Has no initializer because the constant constructors fill it through getMappings before
         * the enum's own static initializers run, and an initializer would replace the filled map.
         */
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
        OpType.getMappings().put(value, this);
    }

        public int getValue() {
            return intValue;
        }

        /**
         * Looks up by code, not ordinal: forValue(2) gives Add, and a code with no constant, such
         * as 0, gives null.
         */
        public static OpType forValue(int value) {
            return getMappings().get(value);
        }
    }
}
