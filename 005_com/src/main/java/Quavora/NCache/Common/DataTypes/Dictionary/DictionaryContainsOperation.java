/*
 * Describes a membership test on a named map. It holds a key string, a JSON value and an OpType of
 * ContainsKey or Contains, and reports DictionaryContains as its dictionary operation type.
 */
package Quavora.NCache.Common.DataTypes.Dictionary;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class DictionaryContainsOperation extends DictionaryOperationBase {

    public DictionaryContainsOperation(String name, String lockId, TimeSpan lockTimeout) {
        super(name, DistributedDataStructure.Map, lockId, lockTimeout);
    }

    private String _key;

    public final String getKey() {
        return _key;
    }

    public final void setKey(String value) {
        _key = value;
    }

    private ExtendedJsonValueBase _value;

    public final ExtendedJsonValueBase getValue() {
        return _value;
    }

    public final void setValue(ExtendedJsonValueBase value) {
        _value = value;
    }

    /**
     * values()[0] is ContainsKey, number 1, and stays the kind until setOperationType is called.
     */
    private OpType operationType = OpType.values()[0];

    public final OpType getOperationType() {
        return operationType;
    }

    public final void setOperationType(OpType value) {
        operationType = value;
    }

    @Override
    public DictionaryOperationType getDictionaryOperationBaseType() {
        return DictionaryOperationType.DictionaryContains;
    }

    /**
     * Numbers start at 1, one above the ordinals: forValue(1) is ContainsKey while values()[1] is
     * Contains, so the two lookups must not be mixed.
     */
    public enum OpType {
        ContainsKey(1),
        Contains(2);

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
         * Returns null for numbers with no constant, such as 0 or 3.
         */
        public static OpType forValue(int value) {
            return getMappings().get(value);
        }

        public int getValue() {
            return intValue;
        }
    }
}
