/*
 * Exposes a Binder interface for sending power hints and an adaptive CPU configuration. The nested
 * Stub checks the interface token, reads each call's arguments in order, and invokes the abstract
 * method a subclass supplies. It replies with only the no-exception marker, since neither method
 * returns a value.
 */
package com.google.android.turboadapter;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder for sending power hints and adaptive CPU configuration.
 */
public interface IGooglePower extends IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.google.android.turboadapter.IGooglePower
  {
    private static final java.lang.String DESCRIPTOR = "com.google.android.turboadapter.IGooglePower";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // The token check applies only to user call codes; INTERFACE_TRANSACTION lies outside this
      // range and is answered with the descriptor alone.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_setPowerHints:
        {
          java.lang.String[] _arg0;
          // The hint array may be null when the caller wrote a null array.
          _arg0 = data.createStringArray();
          int _arg1;
          // The duration is read after the hint array, so the caller must write the array first
          // and the int second.
          _arg1 = data.readInt();
          data.enforceNoDataAvail();
          this.setPowerHints(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_setAdaptiveCpuConfig:
        {
          boolean _arg0;
          _arg0 = data.readBoolean();
          android.os.Bundle _arg1;
          // The Bundle is null when the caller wrote a null marker, so setAdaptiveCpuConfig must
          // cope with a null config.
          _arg1 = data.readTypedObject(android.os.Bundle.CREATOR);
          data.enforceNoDataAvail();
          this.setAdaptiveCpuConfig(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    /**
     * Offsets 0 and 1 are the wire contract; swapping them would route hints and CPU configuration
     * to the wrong method.
     */
    static final int TRANSACTION_setPowerHints = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_setAdaptiveCpuConfig = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  /** Sends a list of power hints. */
  public void setPowerHints(java.lang.String[] hints, int durationMs) throws RemoteException;
  /**
   * Sets the adaptive CPU configuration.
   */
  public void setAdaptiveCpuConfig(boolean enabled, android.os.Bundle config) throws RemoteException;
}
