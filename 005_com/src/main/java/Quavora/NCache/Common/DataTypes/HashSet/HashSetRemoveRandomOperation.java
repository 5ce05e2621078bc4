/*
 * Describes a request to remove a random element from a named distributed set; it carries nothing
 * beyond the name and lock details, and it reports HashSetRemoveRandom.
 */
package Quavora.NCache.Common.DataTypes.HashSet;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class HashSetRemoveRandomOperation extends HashSetOperationBase
{
     /** Initializes a new instance of the HashSetRemoveRandomOperation Class*/
    public HashSetRemoveRandomOperation(String name, String lockId, TimeSpan lockTimeout)
    {
        super(name, DistributedDataStructure.Set, lockId, lockTimeout);
    }

    @Override
    public HashSetOperationType getHashSetOperationBaseType()
    {
        return HashSetOperationType.HashSetRemoveRandom;
    }
}
