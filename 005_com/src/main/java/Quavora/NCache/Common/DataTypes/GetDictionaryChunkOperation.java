/*
 * Adds a KeyValuePairedEnumerationFilter to the collection chunk operation, choosing
 * BothKeysAndValues, KeysOnly or ValuesOnly.
 */
package Quavora.NCache.Common.DataTypes;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class GetDictionaryChunkOperation extends GetCollectionChunkOperation {

    public GetDictionaryChunkOperation(String name, DistributedDataStructure type, String lockId, TimeSpan lockTimeout) {
        super(name, type, lockId, lockTimeout);
    }

    /**
     * Null until setFilter is called; no default such as BothKeysAndValues is applied.
     */
    private KeyValuePairedEnumerationFilter filter;

    public final KeyValuePairedEnumerationFilter getFilter() {
        return filter;
    }

    public final void setFilter(KeyValuePairedEnumerationFilter value) {
        filter = value;
    }

}
