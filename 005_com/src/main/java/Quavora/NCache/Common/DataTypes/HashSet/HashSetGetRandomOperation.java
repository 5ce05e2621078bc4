package Quavora.NCache.Common.DataTypes.HashSet;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class HashSetGetRandomOperation extends HashSetOperationBase
{
    /**
     * Starts at 0 and is stored without checks, so a negative count is kept as given.
     */
    private int _count;
    /**
     The number of elements that needs to be fetched
    */
    public final int getCount() {
        return _count;
    }

    public final void setCount(int value) {
        _count = value;
    }

    /** Initializes a new instance of the HashSetGetRandomOperation Class*/
    public HashSetGetRandomOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.Set, lockId, lockTimeout);
    }

    @Override
    public HashSetOperationType getHashSetOperationBaseType()
    {
        // Reported as HashSetGet; HashSetOperationType has no separate random-get kind.
        return HashSetOperationType.HashSetGet;
    }
}
