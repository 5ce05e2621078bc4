package Quavora.NCache.Common.DataTypes.List;

import Quavora.NCache.Common.DataTypes.DataTypesOperationBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

/**
 * Every subclass shown passes DistributedDataStructure.List and reports its own kind through
 * getListOperationBaseType.
 */
public abstract class ListOperationBase extends DataTypesOperationBase
{
    /** Gets the type of Operation to be performed on the List type */
    public abstract ListOperationType getListOperationBaseType();

    /** Initializes a new instance of the ListOperationBase Class*/
    public ListOperationBase(String name, DistributedDataStructure collectionType, String lockId, TimeSpan lockTimeout)
    {
        super(name, collectionType, lockId, lockTimeout);
    }
}
