/*
 * Holds a request to search a named distributed list for one JSON value, reported as ListSearch;
 * only the name, lock id, lock timeout and item are supplied.
 */
package Quavora.NCache.Common.DataTypes.List;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class ListSearchOperation  extends ListOperationBase
{
    /**
     * Null until setItem is called, as the constructor leaves it unset.
     */
    private ExtendedJsonValueBase _item;
    /**
     The <see cref="ExtendedJsonValueBase"/> item to be searched for
    */
    public final ExtendedJsonValueBase getItem() {
        return _item;
    }

    public final void setItem(ExtendedJsonValueBase value) {
        _item = value;
    }

    /** Initializes a new instance of the ListSearchOperation Class*/
    public ListSearchOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.List, lockId, lockTimeout);
    }

    @Override
    public ListOperationType getListOperationBaseType()
    {
        return ListOperationType.ListSearch;
    }
}
