package Quavora.NCache.Common.DataTypes;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

/**
 * Carries a collection-wide request (Contains, Count, Clear or GetChunk), chosen by the operation
 * type.
 */
public class CollectionOperation extends DataTypesOperationBase {

    public CollectionOperation(String name, DistributedDataStructure type, String lockId, TimeSpan lockTimeout) {
        super(name, type, lockId, lockTimeout);
    }

    /**
     * No constant has code 0, so forValue(0) returns null and this stays null until
     * setOperationType is called.
     */
    private OpType _operationType = OpType.forValue(0);

    public final OpType getOperationType() {
        return _operationType;
    }

    public final void setOperationType(OpType value) {
        _operationType = value;
    }

    public enum OpType {
        Contains(1), // Indicates that the operation to be performed is "Contains".
        Count(2), // Indicates that the operation to be performed is "Count".
        Clear(3), // Indicates that the operation to be performed is "Clear".
        GetChunk(4); // Indicates that the operation to be performed is "GetChunk".

        /**
         * Has no initializer on purpose: static fields are set after the enum constants are built,
         * so an initializer would replace the filled map with an empty one.
         */
        private static java.util.HashMap<Integer, OpType> mappings;
        private int intValue;

        private OpType(int value) {
            intValue = value;
            // Enum constructors cannot touch the static field directly, so registration goes
            // through getMappings.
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
         * Returns null for a code that no constant declares, such as 0 or 5.
         */
        public static OpType forValue(int value) {
            return getMappings().get(value);
        }

        /**
         * Returns the explicit code, not the ordinal, so reordering constants keeps codes stable.
         */
        public int getValue() {
            return intValue;
        }
    }
}
