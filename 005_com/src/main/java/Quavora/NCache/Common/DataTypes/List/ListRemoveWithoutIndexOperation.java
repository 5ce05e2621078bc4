/*
 * Holds a request to remove given JSON values from a named distributed list, reported as
 * ListRemoveWithoutIndex, with the structure kind fixed to List.
 */
package Quavora.NCache.Common.DataTypes.List;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

import java.util.List;

public class ListRemoveWithoutIndexOperation  extends ListOperationBase
{
    /**
     * A List rather than a Set, so the same value may appear more than once; it stays null until
     * setCollection is called.
     */
    private List<ExtendedJsonValueBase> _collection;
    /**
     The List of elements to be removed
    */
    public final List<ExtendedJsonValueBase> getCollection() {
        return _collection;
    }

    public final void setCollection(List<ExtendedJsonValueBase> value) {
        _collection = value;
    }

    /** Initializes a new instance of the ListRemoveWithoutIndexOperation Class*/
    public ListRemoveWithoutIndexOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.List, lockId, lockTimeout);
    }

    @Override
    public ListOperationType getListOperationBaseType()
    {
        return ListOperationType.ListRemoveWithoutIndex;
    }
}
