/*
 * Exposes a Binder interface for reading power anomaly data and triggering reactions. The nested
 * Stub receives each incoming Parcel and checks the interface token. It then unpacks the arguments
 * in the order they were written, calls the abstract method a subclass supplies, and writes the
 * no-exception marker followed by the result. Callers must write arguments in the same order and
 * with the same types the Stub reads them, or the typed reads and enforceNoDataAvail fail.
 */
package com.google.android.turboadapter;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Anomaly data service.
 */
public interface IGoogleAnomalyService extends IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.google.android.turboadapter.IGoogleAnomalyService
  {
    /**
     * Token that every call-range transaction must carry; it is also returned for
     * INTERFACE_TRANSACTION so clients can confirm which interface this binder implements.
     */
    private static final java.lang.String DESCRIPTOR = "com.google.android.turboadapter.IGoogleAnomalyService";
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
      // Only user call codes carry the interface token; system codes such as INTERFACE_TRANSACTION
      // fall outside this range and skip the check.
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
        case TRANSACTION_getTurboAdapterVersion:
        {
          int _result = this.getTurboAdapterVersion();
          reply.writeNoException();
          reply.writeInt(_result);
          break;
        }
        case TRANSACTION_collectPowerData:
        {
          int[] _arg0;
          _arg0 = data.createIntArray();
          data.enforceNoDataAvail();
          byte[] _result = this.collectPowerData(_arg0);
          reply.writeNoException();
          reply.writeByteArray(_result);
          break;
        }
        case TRANSACTION_triggerReaction:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          data.enforceNoDataAvail();
          boolean _result = this.triggerReaction(_arg0, _arg1);
          reply.writeNoException();
          reply.writeBoolean(_result);
          break;
        }
        default:
        {
          // Unknown codes go to Binder, which handles the remaining system transactions and
          // returns false for anything else.
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    /**
     * Transaction codes are the wire contract and do not follow declaration order:
     * collectPowerData is offset 0, triggerReaction 1 and getTurboAdapterVersion 2, so renumbering
     * breaks clients built against these values.
     */
    static final int TRANSACTION_getTurboAdapterVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_collectPowerData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_triggerReaction = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public int getTurboAdapterVersion() throws RemoteException;
  /**
   * Returns the power anomaly data identified by the given collector ids.
   */
  public byte[] collectPowerData(int[] collectorIds) throws RemoteException;
  /**
   * Triggers a TurboReaction and returns whether the operation was successful.
   */
  public boolean triggerReaction(java.lang.String reactionName, java.lang.String argument) throws RemoteException;
}
