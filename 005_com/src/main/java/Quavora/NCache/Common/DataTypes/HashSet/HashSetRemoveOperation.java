/*
 * Holds a request to remove a group of JSON values from a named distributed set, reported as
 * HashSetRemove, with the structure kind fixed to Set.
 */
package Quavora.NCache.Common.DataTypes.HashSet;

import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class HashSetRemoveOperation extends HashSetOperationBase
{
    /**
     * Stays null until setCollection is called; the setter stores the given set reference as it
     * is.
     */
    private java.util.Set<ExtendedJsonValueBase> _collection;
    /**
     The collection containing the elements that need to be removed
    */
    public final java.util.Set<ExtendedJsonValueBase> getCollection() {
        return _collection;
    }

    public final void setCollection(java.util.Set<ExtendedJsonValueBase> value) {
        _collection = value;
    }

    /** Initializes a new instance of the HashSetRemoveOperation Class*/
    public HashSetRemoveOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.Set, lockId, lockTimeout);
    }

    @Override
    public HashSetOperationType getHashSetOperationBaseType()
    {
        return HashSetOperationType.HashSetRemove;
    }
}
