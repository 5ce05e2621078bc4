/*
 * Describes a lookup on a named map that holds a list of string keys and reports DictionaryGet as
 * its dictionary operation type.
 */
package Quavora.NCache.Common.DataTypes.Dictionary;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

import java.util.List;

public class DictionaryGetOperation extends DictionaryOperationBase {

    public DictionaryGetOperation(String name, String lockId, TimeSpan lockTimeout) {
        super(name, DistributedDataStructure.Map, lockId, lockTimeout);
    }

    @Override
    public DictionaryOperationType getDictionaryOperationBaseType() {
        return DictionaryOperationType.DictionaryGet;
    }

    /**
     * Null until setCollection is called, and the list is kept by reference.
     */
    private List<String> _collection;

    public final List<String> getCollection() {
        return _collection;
    }

    public final void setCollection(List<String> value) {
        _collection = value;
    }
}
