/*
 * Holds a request to test whether a named distributed set holds one JSON value, reported as
 * HashSetContains; the set kind is fixed, so callers pass only the name and lock details.
 */
package Quavora.NCache.Common.DataTypes.HashSet;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class HashSetContainsOperation extends HashSetOperationBase
{
    /**
     * Left null until setItem is called; the constructor does not set it.
     */
    private ExtendedJsonValueBase _item;
    /**
     The <see cref="ExtendedJsonValueBase"/> item to be searched against
    */
    public final ExtendedJsonValueBase getItem() {
        return _item;
    }

    public final void setItem(ExtendedJsonValueBase value) {
        _item = value;
    }

    /** Initializes a new instance of the HashSetContainsOperation Class*/
    public HashSetContainsOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.Set, lockId, lockTimeout);
    }

    @Override
    public HashSetOperationType getHashSetOperationBaseType()
    {
        return HashSetOperationType.HashSetContains;
    }
}
