/*
 * Holds the settings every data structure operation shares: name and structure type, lock id, lock
 * mode, lock date and timeout, write-thru and read-thru options, an initial value and a data
 * source listener id. The constructor fixes name, type, lock id, lock mode and lock date, whose
 * setters are private. Timeout, thru options, initial value and listener id stay publicly settable
 * afterwards.
 */
package Quavora.NCache.Common.DataTypes;

import Quavora.NCache.Common.Locking.LockAccessType;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.caching.ReadThruOptions;
import com.quavora.ncache.runtime.caching.WriteThruOptions;
import com.quavora.ncache.runtime.util.TimeSpan;

public class DataTypesOperationBase {

    public DataTypesOperationBase(String name, DistributedDataStructure dataType, String lockId, TimeSpan lockTimeout) {
        this.setName(name);
        this.setType(dataType);

        this.setLockId(lockId);
        // A non-empty lock id selects DONT_RELEASE; a null or empty id selects IGNORE_LOCK, so an
        // empty id behaves the same as null.
        if (lockId != null && !lockId.isEmpty()) {
            this.setLockAccessType(LockAccessType.DONT_RELEASE);
        } else {
            this.setLockAccessType(LockAccessType.IGNORE_LOCK);
        }

        // Overwrites the field default, so a null timeout passed in replaces the new TimeSpan()
        // default with null.
        this.setLockTimeout(lockTimeout);
        // Repeats the field default, leaving the lock date at the epoch, time zero.
        this.setLockDate(new java.util.Date(0));

        // Write-thru options always start as a fresh default object, while read-thru options stay
        // null until setReadThruOptions is called.
        this.setWriteThruOptions(new WriteThruOptions());
    }

    private String _name;

    public final String getName() {
        return _name;
    }
    private void setName(String value) {
        _name = value;
    }

    private DistributedDataStructure _type;

    public final DistributedDataStructure getType() {
        return _type;
    }
    private void setType(DistributedDataStructure value) {
        _type = value;
    }

    /**
     * Typed Object, although the constructor only ever stores the String it receives, which may be
     * null.
     */
    private Object _lockId;

    public final Object getLockId() {
        return _lockId;
    }
    private void setLockId(Object value) {
        _lockId = value;
    }

    private java.util.Date _lockDate = new java.util.Date(0);

    public final java.util.Date getLockDate() {
        return _lockDate;
    }
    private void setLockDate(java.util.Date value) {
        _lockDate = value;
    }

    private LockAccessType _lockAccessType;

    public final LockAccessType getLockAccessType() {
        return _lockAccessType;
    }
    private void setLockAccessType(LockAccessType value) {
        _lockAccessType = value;
    }

    private TimeSpan _lockTimeout = new TimeSpan();

    public final TimeSpan getLockTimeout() {
        return _lockTimeout;
    }

    public final void setLockTimeout(TimeSpan value) {
        _lockTimeout = value;
    }

    private WriteThruOptions _writeThruOptions;

    public final WriteThruOptions getWriteThruOptions() {
        return _writeThruOptions;
    }
    public final void setWriteThruOptions(WriteThruOptions value) {
        _writeThruOptions = value;
    }

    private ReadThruOptions _readThruOptions;

    public final ReadThruOptions getReadThruOptions() {
        return _readThruOptions;
    }
    public final void setReadThruOptions(ReadThruOptions value) {
        _readThruOptions = value;
    }

    /**
     * Stays 0 unless setInitialValue is called.
     */
    private long _initialValue;

    public final long getInitialValue() {
        return _initialValue;
    }

    public final void setInitialValue(long value) {
        _initialValue = value;
    }

    private short _onDataSourceModifiedListenerId;

    /**
     * Defaults to 0 until set.
     */
    public void setDataSourceModifiedListenerIdInternal(short Id) {
        _onDataSourceModifiedListenerId = Id;
    }

    public short getDataSourceModifiedListenerIdInternal() {
        return _onDataSourceModifiedListenerId;
    }
}
