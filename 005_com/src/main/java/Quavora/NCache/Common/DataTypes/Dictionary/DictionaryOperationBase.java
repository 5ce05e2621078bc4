/*
 * Abstract parent for map operations that makes each subclass report a DictionaryOperationType, so
 * callers holding the base type can tell add, contains, get and remove requests apart.
 */
package Quavora.NCache.Common.DataTypes.Dictionary;

import Quavora.NCache.Common.DataTypes.DataTypesOperationBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public abstract class DictionaryOperationBase extends DataTypesOperationBase {

    public DictionaryOperationBase(String name, DistributedDataStructure dataType, String lockId, TimeSpan lockTimeout) {
        super(name, dataType, lockId, lockTimeout);
    }

    abstract public DictionaryOperationType getDictionaryOperationBaseType();

}
