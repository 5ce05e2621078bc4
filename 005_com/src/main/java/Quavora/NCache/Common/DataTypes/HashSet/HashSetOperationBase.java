package Quavora.NCache.Common.DataTypes.HashSet;

import Quavora.NCache.Common.DataTypes.DataTypesOperationBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

/**
 * Every subclass shown passes DistributedDataStructure.Set and reports its own kind through
 * getHashSetOperationBaseType.
 */
public abstract class HashSetOperationBase  extends DataTypesOperationBase
{
    /** Get the Type of Operation that has to be performed on Set */
    public abstract HashSetOperationType getHashSetOperationBaseType();

    /** Initializes a new instance of the HashSetOperationBase Class*/
    public HashSetOperationBase(String name, DistributedDataStructure collectionType, String lockId, TimeSpan lockTimeout)
    {
        super(name, collectionType, lockId, lockTimeout);
    }
}
