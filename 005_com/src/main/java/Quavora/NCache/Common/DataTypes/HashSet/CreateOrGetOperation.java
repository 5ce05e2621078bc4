/*
 * Describes a create-or-get request for a named distributed data structure of a given kind,
 * passing the base no lock id and the maximum lock timeout.
 */
package Quavora.NCache.Common.DataTypes.HashSet;

import Quavora.NCache.Common.DataTypes.DataTypesOperationBase;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

public class CreateOrGetOperation  extends DataTypesOperationBase
{
    /** Initializes a new instance of the CreateOrGetOperation Class*/
    public CreateOrGetOperation(String name, DistributedDataStructure dataType)
    {
        super(name, dataType, null, TimeSpan.MaxValue);
    }
}
