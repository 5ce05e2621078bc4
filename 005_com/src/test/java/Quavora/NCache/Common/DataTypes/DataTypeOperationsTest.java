/*
 * Checks that distributed data-structure operations keep the arguments given to their constructors
 * and setters. Each one must also report its structure type and how it treats locks. assertBase
 * holds what all of them share: a lock date at epoch millisecond 0, write-through options present
 * and read-through options absent.
 */
package Quavora.NCache.Common.DataTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import Quavora.NCache.Common.DataTypes.Counter.CounterOperation;
import Quavora.NCache.Common.DataTypes.Dictionary.DictionaryAddOperation;
import Quavora.NCache.Common.DataTypes.Dictionary.DictionaryOperationType;
import Quavora.NCache.Common.DataTypes.HashSet.HashSetAddOperation;
import Quavora.NCache.Common.DataTypes.HashSet.HashSetOperationType;
import Quavora.NCache.Common.DataTypes.List.ListInsertWithIndexOperation;
import Quavora.NCache.Common.DataTypes.List.ListOperationType;
import Quavora.NCache.Common.JSON.ExtendedJsonValueBase;
import Quavora.NCache.Common.Locking.LockAccessType;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.util.TimeSpan;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class DataTypeOperationsTest
{
    /**
     * An anonymous subclass gives an item value without needing any concrete JSON type.
     */
    private final ExtendedJsonValueBase value = new ExtendedJsonValueBase() { };
    private final TimeSpan timeout = new TimeSpan();

    private static void assertBase(DataTypesOperationBase operation, String name, DistributedDataStructure type,
            LockAccessType access)
    {
        assertEquals(name, operation.getName());
        assertEquals(type, operation.getType());
        assertEquals(access, operation.getLockAccessType());
        assertEquals(0, operation.getLockDate().getTime());
        assertNotNull(operation.getWriteThruOptions());
        assertNull(operation.getReadThruOptions());
    }

    @Test
    public void operationsCarryTheirArguments()
    {
        ListInsertWithIndexOperation insert = new ListInsertWithIndexOperation("list", "lock-1", timeout);
        insert.setIndex(3);
        insert.setItem(value);
        // A non-empty lock id gives DONT_RELEASE. The empty id for the set and the null id for the
        // map below both give IGNORE_LOCK.
        assertBase(insert, "list", DistributedDataStructure.List, LockAccessType.DONT_RELEASE);
        assertEquals(ListOperationType.ListInsertWithIndex, insert.getListOperationBaseType());
        assertEquals("lock-1", insert.getLockId());
        // assertSame checks that the very TimeSpan instance is kept, not just an equal one.
        assertSame(timeout, insert.getLockTimeout());
        assertEquals(3, insert.getIndex());
        assertSame(value, insert.getItem());

        HashSetAddOperation add = new HashSetAddOperation("set", "", timeout);
        // Set.of gives an immutable set; the check only needs getCollection to return an equal
        // set.
        add.setCollection(Set.of(value));
        assertBase(add, "set", DistributedDataStructure.Set, LockAccessType.IGNORE_LOCK);
        assertEquals(HashSetOperationType.HashSetAdd, add.getHashSetOperationBaseType());
        assertEquals(Set.of(value), add.getCollection());

        DictionaryAddOperation put = new DictionaryAddOperation("map", null, timeout);
        put.setCollection(Map.of("k", value));
        assertBase(put, "map", DistributedDataStructure.Map, LockAccessType.IGNORE_LOCK);
        assertEquals(DictionaryOperationType.DictionaryAdd, put.getDictionaryOperationBaseType());
        assertSame(value, put.getCollection().get("k"));

        CounterOperation counter = new CounterOperation("counter", "lock-2", timeout);
        counter.setValue(-5);
        counter.setOperationType(CounterOperation.OpType.DecrementBy);
        assertBase(counter, "counter", DistributedDataStructure.Counter, LockAccessType.DONT_RELEASE);
        assertEquals(-5, counter.getValue());
        // DecrementBy carries numeric code 2. The value -5 is kept as given, sign included.
        assertEquals(2, counter.getOperationType().getValue());

        // Create-or-get takes no lock id or timeout, so it uses IGNORE_LOCK and the shared
        // TimeSpan.MaxValue instance.
        CollectionCreateOrGetOperation createOrGet = new CollectionCreateOrGetOperation("list", DistributedDataStructure.List);
        assertBase(createOrGet, "list", DistributedDataStructure.List, LockAccessType.IGNORE_LOCK);
        assertSame(TimeSpan.MaxValue, createOrGet.getLockTimeout());
    }
}
