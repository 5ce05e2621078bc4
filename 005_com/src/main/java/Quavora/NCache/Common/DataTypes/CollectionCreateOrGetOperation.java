/*
 * Describes a create-or-get request for a named distributed data structure that carries no lock.
 */
package Quavora.NCache.Common.DataTypes;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class CollectionCreateOrGetOperation extends DataTypesOperationBase {

    public CollectionCreateOrGetOperation(String name, DistributedDataStructure dataType) {
        // A null lock id makes the base constructor choose IGNORE_LOCK, and TimeSpan.MaxValue
        // fills the lock timeout.
        super(name, dataType, null, TimeSpan.MaxValue);

    }
}
