package Quavora.NCache.Common.DataTypes.List;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

/**
 * Index and count both default to 0 and are stored without range checks, so negative values pass
 * through unchanged.
 */
public class ListGetBulkOperation extends ListOperationBase
{
    private int _index;
    /**
     The starting index in the List
    */
    public final int getIndex() {
        return _index;
    }

    public final void setIndex(int value) {
        _index = value;
    }

    private int _count;
    /**
     The number of elements to be retrieved from the starting index
    */
    public final int getCount() {
        return _count;
    }

    public final void setCount(int value) {
        _count = value;
    }

    /** Initializes a new instance of the ListGetBulkOperation Class*/
    public ListGetBulkOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.List, lockId, lockTimeout);
    }

    @Override
    public ListOperationType getListOperationBaseType()
    {
        return ListOperationType.ListGetBulk;
    }
}
