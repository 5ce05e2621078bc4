/*
 * Adds an int index and an int version to the collection operation, both 0 until set; operation
 * type and lock settings are inherited unchanged.
 */
package Quavora.NCache.Common.DataTypes;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class GetCollectionChunkOperation extends CollectionOperation {

    public GetCollectionChunkOperation(String name, DistributedDataStructure type, String lockId, TimeSpan lockTimeout) {
        super(name, type, lockId, lockTimeout);
    }

    private int index;

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int value) {
        index = value;
    }

    private int version;

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int value) {
        version = value;
    }

}
