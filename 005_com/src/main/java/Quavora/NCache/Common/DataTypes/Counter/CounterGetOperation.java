/*
 * Describes a read of a named counter; the structure type is always fixed to Counter and only lock
 * settings vary.
 */
package Quavora.NCache.Common.DataTypes.Counter;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class CounterGetOperation extends CounterOperationBase {

    public CounterGetOperation(String name, String lockId, TimeSpan lockTimeout) {
        super(name, DistributedDataStructure.Counter, lockId, lockTimeout);
    }
}
