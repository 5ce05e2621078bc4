/*
 * Describes adding entries to a named map: a map from string keys to JSON values in _collection,
 * plus an OpType of Insert or Add. getDictionaryOperationBaseType tags it DictionaryAdd, so
 * dictionary operations can be told apart through their common base.
 */
package Quavora.NCache.Common.DataTypes.Dictionary;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

import java.util.Map;

public class DictionaryAddOperation extends DictionaryOperationBase {

    public DictionaryAddOperation(String name, String lockId, TimeSpan lockTimeout) {
        super(name, DistributedDataStructure.Map, lockId, lockTimeout);
    }

    /**
     * Null until setCollection is called, and the setter stores the given reference as is.
     */
    private Map<String, ExtendedJsonValueBase> _collection;

    public final Map<String, ExtendedJsonValueBase> getCollection() {
        return _collection;
    }

    public void setCollection(Map<String, ExtendedJsonValueBase> value) {
        _collection = value;
    }

    @Override
    public DictionaryOperationType getDictionaryOperationBaseType() {
        return DictionaryOperationType.DictionaryAdd;
    }

    /**
     * values()[0] is Insert, number 1, so new operations insert unless set to Add.
     */
    private OpType _operationType = OpType.values()[0];

    public final OpType getOperationType() {
        return _operationType;
    }

    public final void setOperationType(OpType value) {
        _operationType = value;
    }

    public enum OpType {
        Insert(1), // Indicates that the operation to be performed is "Insert".
        Add(2); // Indicates that the operation to be performed is "Add".

        private static java.util.HashMap<Integer, OpType> mappings;
        private int intValue;

        /**
         * Registers each constant under its number through getMappings, because an enum
         * constructor cannot touch the static field directly.
         */
        private OpType(int value) {
            intValue = value;
            getMappings().put(value, this);
        }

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

        /**
         * Maps 1 to Insert and 2 to Add; any other number, including 0, gives null.
         */
        public static OpType forValue(int value) {
            return getMappings().get(value);
        }

        public int getValue() {
            return intValue;
        }
    }
}
