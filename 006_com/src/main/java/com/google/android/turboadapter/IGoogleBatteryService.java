/*
 * Exposes a Binder interface for adaptive charging control; the nested Stub decodes each incoming
 * Parcel in argument order, calls the abstract method a subclass supplies, and writes the
 * no-exception marker plus any return value. Two calls, getChargingStageAndDeadline and
 * getProperty, put nothing after the marker and instead hand a ResultReceiver to the
 * implementation, so any answer to them must come back through that receiver.
 */
package com.google.android.turboadapter;

import android.os.IInterface;
import android.os.RemoteException;
import android.os.ResultReceiver;

/**
 * Binder to the IGoogleBatteryService. Used for adaptive charging.
 */
public interface IGoogleBatteryService extends IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.google.android.turboadapter.IGoogleBatteryService
  {
    private static final java.lang.String DESCRIPTOR = "com.google.android.turboadapter.IGoogleBatteryService";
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
      // Only user call codes carry the interface token, so INTERFACE_TRANSACTION, which lies
      // outside this range, skips enforceInterface and just gets the descriptor back.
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
        case TRANSACTION_setChargingDeadline:
        {
          int _arg0;
          _arg0 = data.readInt();
          data.enforceNoDataAvail();
          boolean _result = this.setChargingDeadline(_arg0);
          reply.writeNoException();
          reply.writeBoolean(_result);
          break;
        }
        case TRANSACTION_getChargingStageAndDeadline:
        {
          android.os.ResultReceiver _arg0;
          // readTypedObject yields null when the caller wrote a null marker, so implementations of
          // getChargingStageAndDeadline can receive a null callback.
          _arg0 = data.readTypedObject(android.os.ResultReceiver.CREATOR);
          data.enforceNoDataAvail();
          // The reply holds only the no-exception marker; the stage and deadline travel back
          // through the receiver, possibly after this transaction has already returned.
          this.getChargingStageAndDeadline(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_isAdaptiveChargingEnabled:
        {
          boolean _result = this.isAdaptiveChargingEnabled();
          reply.writeNoException();
          reply.writeBoolean(_result);
          break;
        }
        case TRANSACTION_getVersion:
        {
          java.lang.String _result = this.getVersion();
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        case TRANSACTION_setProperty:
        {
          // Arguments are read as id, propertyId, value, matching the setProperty parameter order;
          // reading them in another order would silently pass the wrong ints.
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          data.enforceNoDataAvail();
          boolean _result = this.setProperty(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeBoolean(_result);
          break;
        }
        case TRANSACTION_getProperty:
        {
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          android.os.ResultReceiver _arg2;
          // The receiver is read last, after both ints, so the caller must write id, then
          // propertyId, then the receiver.
          _arg2 = data.readTypedObject(android.os.ResultReceiver.CREATOR);
          data.enforceNoDataAvail();
          this.getProperty(_arg0, _arg1, _arg2);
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
     * These offsets are the wire contract shared with clients; they run 0 to 5 in declaration
     * order, and changing any of them breaks callers built against the current numbering.
     */
    static final int TRANSACTION_setChargingDeadline = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getChargingStageAndDeadline = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_isAdaptiveChargingEnabled = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_setProperty = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_getProperty = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
  }
  /**
   * AC charging control:
   */
  public boolean setChargingDeadline(int sec) throws RemoteException;
  /**
   * Sends the current charging deadline and charging stage via the specified
   * ResultReceiver.
   */
  public void getChargingStageAndDeadline(ResultReceiver cb) throws RemoteException;
  /**
   * Returns whether adaptive charging is enabled.
   */
  public boolean isAdaptiveChargingEnabled() throws RemoteException;
  /**
   * Returns the version of this service.
   */
  public java.lang.String getVersion() throws RemoteException;
  public boolean setProperty(int id, int propertyId, int value) throws RemoteException;
  public void getProperty(int id, int propertyId, ResultReceiver cb) throws RemoteException;
}
