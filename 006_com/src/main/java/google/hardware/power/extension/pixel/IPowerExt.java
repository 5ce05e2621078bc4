/*
 * Client-side Binder interface that sends string-named boost and mode requests to a power
 * extension service. asInterface wraps an IBinder. It returns an in-process implementation when
 * one exists, otherwise a Proxy that packs each call into a one-way Parcel transaction. Calls
 * return without waiting for the remote side to act.
 */
package google.hardware.power.extension.pixel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPowerExt extends android.os.IInterface
{
  /**
   * Serves both as the local-interface lookup key and as the interface token written first into
   * every Parcel, so the receiver can check which interface the call targets.
   */
  public static final String DESCRIPTOR = "google$hardware$power$extension$pixel$IPowerExt".replace('$', '.');
  public void setBoost(String type, int durationMs) throws RemoteException;
  public void setMode(String type, boolean enabled) throws RemoteException;
  public static abstract class Stub extends android.os.Binder implements google.hardware.power.extension.pixel.IPowerExt
  {
    /**
     * Returns null for a null binder. queryLocalInterface finds an object registered under
     * DESCRIPTOR in this process, which lets calls skip parceling.
     */
    public static google.hardware.power.extension.pixel.IPowerExt asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
      if ((iface instanceof IPowerExt)) {
        return (IPowerExt) iface;
      }
      return new google.hardware.power.extension.pixel.IPowerExt.Stub.Proxy(binder);
    }
    private static class Proxy implements google.hardware.power.extension.pixel.IPowerExt
    {
      private IBinder mRemote;
      
      Proxy(IBinder remote) {
        mRemote = remote;
      }
      public IBinder asBinder() {
        return mRemote;
      }
      private int mCachedVersion = -1;
      private String mCachedHash = "-1";
      public void setBoost(String type, int durationMs) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(type);
          _data.writeInt(durationMs);
          // With FLAG_ONEWAY and a null reply parcel, no result or remote exception comes back. A
          // false return, reported as unimplemented, is the only failure detected here.
          boolean _status = mRemote.transact(3, _data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status) {
            throw new RemoteException("Method setBoost is unimplemented.");
          }
        }
        finally {
          // Recycling in finally returns the pooled Parcel even when transact throws.
          _data.recycle();
        }
      }
      public void setMode(String type, boolean enabled) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(type);
          _data.writeBoolean(enabled);
          // Code 1 here and 3 in setBoost select the method on the receiving side, so they must
          // match its numbering.
          boolean _status = mRemote.transact(1, _data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status) {
            throw new RemoteException("Method setMode is unimplemented.");
          }
        }
        finally {
          _data.recycle();
        }
      }
    }
  }
}
