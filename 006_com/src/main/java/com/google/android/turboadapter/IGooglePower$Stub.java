/*
 * Handles incoming Binder calls for the power interface and passes their arguments to two abstract
 * setters that a subclass implements. Code 1 passes a string array of hints and an integer, and
 * code 2 passes a flag and a Bundle that may be null. Neither call returns data, so the reply
 * holds only the no-exception marker, and other codes go to Binder's defaults.
 */
package com.google.android.turboadapter;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IGooglePower$Stub extends Binder implements IGooglePower {
    public IGooglePower$Stub() {
        this.attachInterface(this, "com.google.android.turboadapter.IGooglePower");
    }

    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if(code >= 1 && code <= 16777215) {
            data.enforceInterface("com.google.android.turboadapter.IGooglePower");
        }

        switch(code) {
            case 1598968902: {
                reply.writeString("com.google.android.turboadapter.IGooglePower");
                return true;
            }
            case 1: {
                String[] hints = data.createStringArray();
                int sec = data.readInt();
                // Arguments must be read in the same order the caller wrote them, and
                // enforceNoDataAvail rejects a parcel that still has unread bytes.
                data.enforceNoDataAvail();
                this.setPowerHints(hints, sec);
                reply.writeNoException();
                return true;
            }
            case 2: {
                boolean enabled = data.readBoolean();
                Bundle config = data.readTypedObject(Bundle.CREATOR);
                data.enforceNoDataAvail();
                this.setAdaptiveCpuConfig(enabled, config);
                reply.writeNoException();
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
