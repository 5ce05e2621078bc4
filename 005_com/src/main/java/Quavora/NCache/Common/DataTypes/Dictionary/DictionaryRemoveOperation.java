/*
 * Describes a removal from a named map. It holds a list of string keys, a single key and JSON
 * value pair, and an OpType of Remove or KeyValueRemove, and reports DictionaryRemove as its
 * dictionary operation type.
 */
package Quavora.NCache.Common.DataTypes.Dictionary;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

import java.util.List;
import java.util.Map;

public class DictionaryRemoveOperation extends DictionaryOperationBase {

    /**
     * Unlike the other dictionary operations, this field has no default, so getOperationType
     * returns null until setOperationType is called.
     */
    private OpType operationType;
    private List<String> collection;
    /**
     * Holds one key with its JSON value and stays null until setKeyValue is called.
     */
    private Map.Entry<String, ExtendedJsonValueBase> keyValue;

    public DictionaryRemoveOperation(String name, String lockId, TimeSpan lockTimeout) {
        super(name, DistributedDataStructure.Map, lockId, lockTimeout);
    }

    public final OpType getOperationType() {
        return operationType;
    }

    public final void setOperationType(OpType value) {
        operationType = value;
    }

    public final java.util.List<String> getCollection() {
        return collection;
    }

    public final void setCollection(java.util.List<String> value) {
        collection = value;
    }

    public final Map.Entry<String, ExtendedJsonValueBase> getKeyValue() {
        return keyValue;
    }

    public final void setKeyValue(Map.Entry<String, ExtendedJsonValueBase> value) {
        keyValue = value;

    }

    @Override
    public DictionaryOperationType getDictionaryOperationBaseType() {
        return DictionaryOperationType.DictionaryRemove;
    }

    /**
     * Remove is number 1 and KeyValueRemove is 2, one above their ordinals.
     */
    public enum OpType {
        Remove(1),
        KeyValueRemove(2);

        private static java.util.HashMap<Integer, OpType> mappings;
        private int intValue;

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
         * Any number other than 1 or 2 returns null.
         */
        public static OpType forValue(int value) {
            return getMappings().get(value);
        }

        public int getValue() {
            return intValue;
        }
    }
}
