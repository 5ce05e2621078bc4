/*
 * Handles incoming Binder calls for the anomaly-service interface. It reads each call's arguments
 * from the data parcel, passes them to abstract methods that a subclass implements, and writes a
 * no-exception marker and the result into the reply. Codes 1, 2 and 3 lead to power-data
 * collection, reaction triggering and version lookup, and other codes go to Binder's default
 * handling.
 */
package com.google.android.turboadapter;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IGoogleAnomalyService$Stub extends Binder implements IGoogleAnomalyService {
    /**
     * Registers this object as the local implementation for the descriptor, so a caller in the
     * same process that queries that descriptor gets this object directly.
     */
    public IGoogleAnomalyService$Stub() {
        this.attachInterface(this, "com.google.android.turboadapter.IGoogleAnomalyService");
    }

    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user transaction codes must carry the matching interface token, and
        // enforceInterface throws when the caller's token differs.
        if(code >= 1 && code <= 16777215) {
            data.enforceInterface("com.google.android.turboadapter.IGoogleAnomalyService");
        }

        switch(code) {
            case 1598968902: {
                reply.writeString("com.google.android.turboadapter.IGoogleAnomalyService");
                return true;
            }
            case 1: {
                int[] entityTypes = data.createIntArray();
                data.enforceNoDataAvail();
                byte[] powerData = this.collectPowerData(entityTypes);
                reply.writeNoException();
                reply.writeByteArray(powerData);
                return true;
            }
            case 2: {
                String reactionName = data.readString();
                String param = data.readString();
                data.enforceNoDataAvail();
                boolean result = this.triggerReaction(reactionName, param);
                reply.writeNoException();
                reply.writeBoolean(result);
                return true;
            }
            case 3: {
                int version = this.getTurboAdapterVersion();
                reply.writeNoException();
                reply.writeInt(version);
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
