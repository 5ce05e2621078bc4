/*
 * Describes a change to a named counter: an operation kind chosen from OpType and a long operand
 * in _value. Each kind maps to a number starting at 1 through a lazily built static table.
 */
package Quavora.NCache.Common.DataTypes.Counter;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class CounterOperation extends CounterOperationBase {

    public CounterOperation(String name, String lockId, TimeSpan lockTimeout) {
        super(name, DistributedDataStructure.Counter, lockId, lockTimeout);

    }

    private long _value;

    public final long getValue() {
        return _value;
    }

    public final void setValue(long value) {
        _value = value;
    }

    /**
     * values()[0] is IncrementBy, whose number is 1; forValue(0) would give null instead, since no
     * constant maps to 0.
     */
    private OpType _operationType = OpType.values()[0];

    public final OpType getOperationType() {
        return _operationType;
    }

    public final void setOperationType(OpType value) {
        _operationType = value;
    }

    public enum OpType {
        IncrementBy(1), // Indicates that the operation to be performed is "IncrementBy".
        DecrementBy(2), // Indicates that the operation to be performed is "DecrementBy".
        SetValue(3); // Indicates that the operation to be performed is "SetValue".

        private static java.util.HashMap<Integer, OpType> mappings;
        private int intValue;

        /**
         * Enum constructors may not read static fields directly, so the table is reached through
         * getMappings, which creates it on first use while the constants are being built. An
         * initializer on mappings would run after the constants and discard their entries.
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
         * Returns null for any number without a constant, such as 0 or 4.
         */
        public static OpType forValue(int value) {
            return getMappings().get(value);
        }

        public int getValue() {
            return this.intValue;
        }
    }
}
