/*
 * Carries a request to register or unregister notifications on a named data structure. It holds
 * three short callback ids for add, update and remove, an item-expiration flag, an optional event
 * data filter and the registration kind. All of these are plain mutable properties set after
 * construction, while lock handling comes from the base constructor.
 */
package Quavora.NCache.Common.DataTypes;

import com.quavora.ncache.runtime.caching.DistributedDataStructure;
import com.quavora.ncache.runtime.events.DataTypeEventDataFilter;
import com.quavora.ncache.runtime.util.TimeSpan;

public class CollectionNotifRegOperation extends DataTypesOperationBase {
   private short addCallbackId;
    private short updateCallbackId;
    private short removeCallbackId;
    private boolean notifyItemExpiration;
    /**
     * forValue(0) yields Register, so a new request registers unless setRegType is called.
     */
    private RegistrationType regType = RegistrationType.forValue(0);
    private DataTypeEventDataFilter filter;
    public short getAddCallbackId(){ return addCallbackId;}
    public void setAddCallbackId(short value){ addCallbackId = value;}
    public short getUpdateCallbackId(){ return updateCallbackId;}
    public void setUpdateCallbackId(short value){ updateCallbackId = value;}
    public short getRemoveCallbackId(){ return removeCallbackId;}
    public void setRemoveCallbackId(short value){ removeCallbackId = value;}
    public boolean getNotifyItemExpiration(){ return notifyItemExpiration;}
    public void setNotifyItemExpiration(boolean value){ notifyItemExpiration = value;}
    public RegistrationType getRegType(){ return regType;}
    public void setRegType(RegistrationType value){ regType = value;}
    public DataTypeEventDataFilter getFilter(){ return filter;}
    public void setFilter(DataTypeEventDataFilter value){ filter = value;}
    public CollectionNotifRegOperation(String name, DistributedDataStructure dataType, String lockId, TimeSpan lockTimeout)
    {
        super(name, dataType, lockId, lockTimeout);

    }
    /**
     * getValue and forValue follow declaration order, Register 0 and Unregister 1. Reordering the
     * constants changes their numbers, and forValue throws ArrayIndexOutOfBoundsException for any
     * other number.
     */
    public enum RegistrationType
    {
        Register,
        Unregister;

        public int getValue() {
            return this.ordinal();
        }

        public static RegistrationType forValue(int value) {
            return values()[value];
        }
    }
}
