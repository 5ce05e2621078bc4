/*
 * Abstract parent for counter operations that adds nothing beyond passing the name, structure type
 * and lock settings through to the shared operation base.
 */
package Quavora.NCache.Common.DataTypes.Counter;

import Quavora.NCache.Common.DataTypes.DataTypesOperationBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public abstract class CounterOperationBase extends DataTypesOperationBase { 

    public CounterOperationBase(String name, DistributedDataStructure dataType, String lockId, TimeSpan lockTimeout) {
        super(name, dataType, lockId, lockTimeout);

    }
}
